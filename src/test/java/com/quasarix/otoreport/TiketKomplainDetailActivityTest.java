/*
 * Drives the ticket conversation screen, started with a ticket id in kodedata and a status,
 * against the same test server as the list screen's test, whose helpers it imports. Tests edit a
 * ticket's messages or status in server.data through ticket() and then check what the screen
 * fetches. They cover message paging with a show-more row at the top, replies, reopening and
 * closing, copying, the app lock, and the dialogs for server refusals and pushed alerts. start()
 * returns before any request ends, for tests that wait for a dialog; open() also settles.
 */
package com.quasarix.otoreport;

import static com.quasarix.otoreport.TiketKomplainActivityTest.click;
import static com.quasarix.otoreport.TiketKomplainActivityTest.dialogTitled;
import static com.quasarix.otoreport.TiketKomplainActivityTest.message;
import static com.quasarix.otoreport.TiketKomplainActivityTest.press;
import static com.quasarix.otoreport.TiketKomplainActivityTest.settle;
import static com.quasarix.otoreport.TiketKomplainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.quasarix.otoreport.library.DatabaseHelper;

public class TiketKomplainDetailActivityTest extends AppTestBase {

    @Before
    public void loginBudi() throws Exception {
        startServer();
        login("M0001");
    }

    private static TiketKomplainDetailActivity start(String ticket, String status) {
        return Robolectric.buildActivity(TiketKomplainDetailActivity.class,
                new Intent().putExtra("kodedata", ticket).putExtra("status", status)).setup().get();
    }

    private static TiketKomplainDetailActivity open(String ticket, String status) throws InterruptedException {
        TiketKomplainDetailActivity activity = start(ticket, status);
        settle();
        return activity;
    }

    private static ListView list(TiketKomplainDetailActivity activity) {
        return activity.findViewById(R.id.messages_list_view);
    }

    private static String header(TiketKomplainDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tiket_status)).getText().toString();
    }

    private JSONObject ticket(String id) throws Exception {
        JSONArray tickets = server.data.getJSONArray("tickets");
        // The loop has no bound: an id not present runs off the end of the array, and
        // getJSONObject then throws a JSONException. The returned object is the server's live
        // data, so changing it changes later answers.
        for (int i = 0; ; i++) {
            if (tickets.getJSONObject(i).getString("id").equals(id)) {
                return tickets.getJSONObject(i);
            }
        }
    }

    @Test
    public void openingShowsTitleStatusAndMessagesOldestFirst() throws Exception {
        TiketKomplainDetailActivity activity = open("101", "1");
        // The header is built from the ticket id and a status word: status 1 gives Dibuka, 2 gives
        // Diproses, and 3 gives Ditutup, as the reopen test shows.
        assertEquals("Tiket #101 (Dibuka)", header(activity));
        assertEquals("Transaksi pulsa gagal tapi saldo terpotong",
                ((TextView) activity.findViewById(R.id.layout_judul)).getText().toString());
        ListView list = list(activity);
        // Ticket 101 holds two messages, listed oldest first, so the staff answer is row 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Pulsa 10.000 ke 081234567890 gagal tapi saldo saya terpotong", text(list, 0, R.id.pesan));
        assertEquals("Mohon ditunggu, transaksi sedang kami cek", text(list, 1, R.id.pesan));
        View staff = list.getAdapter().getView(1, null, list).findViewById(R.id.data_message);
        // A staff message is laid out with START gravity.
        assertEquals(Gravity.START, ((LinearLayout.LayoutParams) staff.getLayoutParams()).gravity);

        assertEquals("Tiket #102 (Diproses)", header(open("102", "2")));
    }

    @Test
    public void olderMessagesComeWithShowMore() throws Exception {
        JSONArray messages = ticket("102").getJSONArray("messages");
        for (int i = 0; i < 10; i++) {
            // Ten new messages, ids 50 to 59, join the two ticket 102 already has, for 12 in all.
            messages.put(new JSONObject().put("id", String.valueOf(50 + i)).put("tgldata", "2026-12-04 09:0" + i)
                    .put("pesan", "Pesan " + i).put("jenis", "outbox").put("status", "0"));
        }
        TiketKomplainDetailActivity activity = open("102", "2");
        ListView list = list(activity);
        // Only the newest ten fit one page, so the list is a show-more row at position 0 plus ten
        // messages: 11 rows, with Pesan 0 right under the marker.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("Tampilkan lebih banyak", text(list, 0, R.id.kasir));
        assertEquals("Pesan 0", text(list, 1, R.id.pesan));

        shadowOf(activity).clickMenuItem(R.id.action_reload);
        settle();
        assertEquals(11, list.getAdapter().getCount());
        click(list, 0);
        // Loading the older page adds the 2 original messages and drops the marker: 10 + 2 = 12,
        // with the first original message on top and Pesan 9 last.
        idleUntil(() -> list.getAdapter().getCount() == 12);
        assertEquals("Deposit 100.000 lewat transfer bank belum masuk", text(list, 0, R.id.pesan));
        assertEquals("Pesan 9", text(list, 11, R.id.pesan));

        messages.put(new JSONObject().put("id", "60").put("tgldata", "2026-12-04 10:00").put("pesan", "Pesan baru")
                .put("jenis", "inbox").put("status", "0"));
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        settle();
        click(list, 0);
        settle();
        // After one more message and a reload, show more must reach all 13 messages with no marker
        // and no duplicates.
        assertEquals(13, list.getAdapter().getCount());
    }

    @Test
    public void reloadAfterShowMoreLetsTheNextShowMoreLoadTheFollowingPage() throws Exception {
        JSONArray messages = ticket("102").getJSONArray("messages");
        for (int i = 0; i < 25; i++) {
            // Twenty-five added messages plus the two originals make 27.
            messages.put(new JSONObject().put("id", String.valueOf(50 + i)).put("tgldata", "2026-12-04 09:" + (10 + i))
                    .put("pesan", "Pesan " + i).put("jenis", "outbox").put("status", "0"));
        }
        TiketKomplainDetailActivity activity = open("102", "2");
        ListView list = list(activity);
        click(list, 0);
        settle();
        // One show more brings 20 messages plus the marker row, giving 21.
        assertEquals(21, list.getAdapter().getCount());

        shadowOf(activity).clickMenuItem(R.id.action_reload);
        settle();
        click(list, 0);
        settle();
        // After the reload, a single show more must reach all 27 rows with the marker gone, the
        // oldest message on top.
        assertEquals(27, list.getAdapter().getCount());
        assertEquals("Deposit 100.000 lewat transfer bank belum masuk", text(list, 0, R.id.pesan));
    }

    @Test
    public void replyIsShownAtOnceAndIsInTheNextFetch() throws Exception {
        TiketKomplainDetailActivity activity = open("101", "1");
        ListView list = list(activity);
        EditText field = activity.findViewById(R.id.edit_text_pesan);
        field.setText("Nomor tujuan sudah benar");
        activity.findViewById(R.id.button_send).performClick();
        // The reply is checked right after the click, before the server answers, so it is added to
        // the list locally with the placeholder time and the input is emptied.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Nomor tujuan sudah benar", text(list, 2, R.id.pesan));
        assertEquals("Baru saja", text(list, 2, R.id.tgl));
        assertEquals("", field.getText().toString());

        JSONArray messages = ticket("101").getJSONArray("messages");
        // Waiting until the server stores the reply, and then until the reloaded row has a real
        // time, shows that the fetched copy replaces the local row rather than adding a second
        // one.
        idleUntil(() -> messages.length() == 3);
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        idleUntil(() -> !text(list, 2, R.id.tgl).equals("Baru saja"));
        assertEquals("Nomor tujuan sudah benar", text(list, 2, R.id.pesan));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        TiketKomplainDetailActivity activity = open("101", "1");
        activity.findViewById(R.id.button_send).performClick();
        // Sending with an empty field only shows a toast; the list stays at its two messages.
        assertEquals("Tulis pesan terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list(activity).getAdapter().getCount());
    }

    @Test
    public void reopenAndCloseFromTheMenuChangeTheStatus() throws Exception {
        TiketKomplainDetailActivity activity = open("103", "3");
        View reply = activity.findViewById(R.id.layout_reply);
        android.view.Menu menu = ((Toolbar) activity.findViewById(R.id.my_toolbar)).getMenu();
        // A closed ticket (status 3) hides the reply area and shows only menu item 1, which
        // reopens it.
        assertEquals(View.GONE, reply.getVisibility());
        // Menu items are looked up by the plain ids 1 and 2, not resource ids.
        assertTrue(menu.findItem(1).isVisible());
        assertFalse(menu.findItem(2).isVisible());

        shadowOf(activity).clickMenuItem(1);
        // Reopening is only complete when the header shows status 1; then the reply area, the
        // server's status and menu item 2, which closes the ticket, all follow.
        idleUntil(() -> header(activity).equals("Tiket #103 (Dibuka)"));
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("1", ticket("103").getString("status"));
        assertTrue(menu.findItem(2).isVisible());

        shadowOf(activity).clickMenuItem(2);
        idleUntil(() -> header(activity).equals("Tiket #103 (Ditutup)"));
        // Closing hides the reply area again, stores status 3 and brings back the reopen item.
        assertEquals(View.GONE, reply.getVisibility());
        assertEquals("3", ticket("103").getString("status"));
        assertTrue(menu.findItem(1).isVisible());
    }

    @Test
    public void longPressCopiesTheMessage() throws Exception {
        ListView list = list(open("101", "1"));
        // The long-click listener is called directly with row 1's freshly built view, position 1
        // and id 1.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(1, null, list), 1, 1);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Mohon ditunggu, transaksi sedang kami cek", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Pesan disalin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLockAsksThePasswordAgainUntilItIsRight() throws Exception {
        // The app lock is switched on with password 1234 through the default preferences, and
        // commit writes them before the screen starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "1234").commit();
        TiketKomplainDetailActivity activity = start("101", "1");
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.editTextPassword)).setText("0000");
        // A wrong password leads to an Error dialog rather than closing the screen.
        press(lock, AlertDialog.BUTTON_POSITIVE);
        AlertDialog error = dialogTitled("Error");
        assertEquals("Password salah", message(error));

        // Dismissing the error with its negative button brings the password dialog back as the
        // latest alert dialog.
        press(error, AlertDialog.BUTTON_NEGATIVE);
        lock = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.editTextPassword)).setText("1234");
        press(lock, AlertDialog.BUTTON_POSITIVE);
        assertFalse(lock.isShowing());
        // The right password closes the lock and the screen stays open.
        assertFalse(activity.isFinishing());

        start("101", "1");
        // On a second start the newest alert dialog has no password field, so the lock is not
        // asked again once it has been passed.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editTextPassword));
    }

    @Test
    public void serverRefusalsShowTheirDialogs() throws Exception {
        // A token the server refuses makes the first fetch fail with the session notice.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).saveToken("kunci-lama");
        TiketKomplainDetailActivity activity = start("101", "1");
        AlertDialog refused = dialogTitled("Informasi");
        // On opening, the refusal arrives with the title Informasi and the session text as its
        // message; the positive button goes to MainActivity.
        assertEquals("Sesi berakhir", message(refused));
        press(refused, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(2);
        // The close action shows the same refusal in a dialog titled with that text, and its
        // positive button restarts MainActivity with the logout extra.
        press(dialogTitled("Sesi berakhir"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("logout", false));

        // With version 4.0 on the server, the close action shows the update notice instead, and
        // its positive button opens the app's store page.
        server.data.put("version", "4.0");
        shadowOf(activity).clickMenuItem(2);
        press(dialogTitled("Pembaruan tersedia"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.quasarix.otoreport",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushAlertShowsItsDialogAndReloadsTheTicket() throws Exception {
        TiketKomplainDetailActivity activity = open("101", "1");
        // The new staff message is added to the server's data before the broadcast, so the reload
        // it triggers fetches three messages.
        ticket("101").getJSONArray("messages").put(new JSONObject().put("id", "9").put("tgldata", "2026-12-03 11:00")
                .put("pesan", "Saldo sudah kami kembalikan").put("jenis", "outbox").put("status", "0"));
        // The gbc extra points to an image served by the test server, shown in the alert.
        activity.sendBroadcast(new Intent(activity.getPackageName() + ".updsts").setPackage(activity.getPackageName())
                .putExtra("act", "alert").putExtra("judul", "Tiket dibalas").putExtra("pesan", "CS membalas tiket Anda")
                .putExtra("gbc", server.url() + "images/news/news1.png"));
        ListView list = list(activity);
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("Saldo sudah kami kembalikan", text(list, 2, R.id.pesan));
        // The alert is a plain dialog rather than an AlertDialog, so its title is read from its
        // own txt_judul view.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txt_judul);
        assertEquals("Tiket dibalas", title.getText().toString());
    }
}
