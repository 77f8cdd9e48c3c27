/*
 * Drives the complaint-ticket list screen against the test server, whose live JSON in server.data
 * each test may edit before opening the screen. A member is logged in before each test. The static
 * helpers wait for request dialogs, find alert dialogs by title and read list rows straight from
 * the adapter; the detail screen's test reuses them. Tests cover paging, search, ticket creation,
 * opening a ticket, and the update, session and transaction dialogs.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.quasarix.otoreport.library.DatabaseHelper;

public class TiketKomplainActivityTest extends AppTestBase {

    /**
     * Runs before every test, so each test starts with the server up and member M0001 logged in.
     */
    @Before
    public void loginBudi() throws Exception {
        startServer();
        login("M0001");
    }

    /** Waits until every dialog shown so far (the progress dialogs of the requests) is closed. */
    static void settle() throws InterruptedException {
        // noneMatch is true on an empty list, so if no dialog has been shown yet this returns at
        // once; call it only after the request has put up its dialog.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Waits for an AlertDialog with this title and returns it. */
    static AlertDialog dialogTitled(String title) throws InterruptedException {
        // Only the latest alert dialog is looked at, so an older dialog with the same title no
        // longer counts once a newer one is shown; String.valueOf turns a null title into the text
        // null.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Running the looper's queued tasks lets the button's listener act before the caller looks
        // at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        // Reads the dialog's standard message view; a dialog built without a message has no such
        // view, and the cast-and-read then throws a NullPointerException.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of view id in row position of the list, as its adapter draws it. */
    static String text(ListView list, int position, int id) {
        // A fresh row is built with no view to recycle, so the text is what the adapter produces
        // now, independent of which rows are laid out on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void click(ListView list, int position) {
        // The row's id is passed as the position itself, so a listener that reads the id gets the
        // position, not the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private TiketKomplainActivity open() throws InterruptedException {
        TiketKomplainActivity activity = Robolectric.buildActivity(TiketKomplainActivity.class).setup().get();
        // Settling after setup makes sure the first list request has finished before the test
        // reads the list.
        settle();
        return activity;
    }

    private static ListView list(TiketKomplainActivity activity) {
        return activity.findViewById(R.id.notificationListView);
    }

    private static String legend(TiketKomplainActivity activity) {
        return ((TextView) activity.findViewById(R.id.legendtxtv)).getText().toString();
    }

    @Test
    public void listShowsTheMembersTicketsNewestFirstWithLegendAndMarks() throws Exception {
        ListView list = list(open());
        // Three tickets come back for this member; row 0 being TK0103 shows the newest first, and
        // the stsbaca column carries one status mark per row.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("TK0103", text(list, 0, R.id.notiket));
        assertEquals("Ganti nomor HP akun", text(list, 0, R.id.jdljdl));
        assertEquals("(Ditutup)", text(list, 0, R.id.stsbaca));
        assertEquals("(Diproses)", text(list, 1, R.id.stsbaca));
        assertEquals("(Belum dibaca)", text(list, 2, R.id.stsbaca));
        assertEquals("Mohon ditunggu, transaksi sedang kami cek", text(list, 2, R.id.tekstesan));
    }

    @Test
    public void openingATicketMarksItReadInTheNextList() throws Exception {
        TiketKomplainActivity activity = open();
        assertEquals("Total 3 tiket, 1 belum dibaca", legend(activity));
        // Opening ticket 101 on the detail screen is what marks it read on the server; nothing in
        // this test changes the data directly.
        Robolectric.buildActivity(TiketKomplainDetailActivity.class, new Intent().putExtra("kodedata", "101")
                .putExtra("status", "1")).setup();
        settle();

        activity = open();
        // The legend counts are recomputed from the new fetch: still 3 tickets, but now none
        // unread, and the last row shows the read mark.
        assertEquals("Total 3 tiket, 0 belum dibaca", legend(activity));
        assertEquals("(Dibaca)", text(list(activity), 2, R.id.stsbaca));
    }

    @Test
    public void showMoreLoadsTheNextPage() throws Exception {
        JSONArray tickets = server.data.getJSONArray("tickets");
        for (int i = 0; i < 20; i++) {
            // Each copy of the first ticket gets a new id 200 to 219 and matching idtiket, so the
            // server holds 3 + 20 = 23 tickets.
            tickets.put(new JSONObject(tickets.getJSONObject(0).toString()).put("id", String.valueOf(200 + i))
                    .put("idtiket", "TK0" + (200 + i)));
        }
        TiketKomplainActivity activity = open();
        ListView list = list(activity);
        // The first page shows 20 tickets plus a show-more row at position 20, giving 21.
        assertEquals(21, list.getAdapter().getCount());
        assertEquals("Tampilkan lebih banyak", text(list, 20, R.id.notiket));

        click(list, 20);
        // Loading the next page adds the 3 remaining tickets and drops the show-more row: 20 + 3 =
        // 23, with the oldest, TK0101, last.
        idleUntil(() -> list.getAdapter().getCount() == 23);
        assertEquals("TK0101", text(list, 22, R.id.notiket));

        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        settle();
        // After refresh, show more must again land on 23 rows, so reloading does not leave
        // duplicates or skip a page.
        click(list, 20);
        settle();
        assertEquals(23, list.getAdapter().getCount());
    }

    @Test
    public void searchAsYouTypeNarrowsTheListByTitleAndClearingShowsAll() throws Exception {
        TiketKomplainActivity activity = open();
        ListView list = list(activity);
        MenuItem item = ((Toolbar) activity.findViewById(R.id.maintoolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();

        // Passing false means the query is not submitted, so the filter runs as text is typed;
        // lower-case deposit matching the title Deposit shows the match ignores case.
        search.setQuery("deposit", false);
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("Deposit belum masuk", text(list, 0, R.id.jdljdl));

        search.setQuery("voucher", false);
        idleUntil(() -> list.getAdapter().getCount() == 0);
        // With no match, the legend switches to its empty-list text instead of the counts.
        assertEquals("Belum ada tiket komplain", legend(activity));

        // The close button both empties the query and restores all 3 tickets.
        search.findViewById(R.id.search_close_btn).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("", search.getQuery().toString());
    }

    @Test
    public void clearingTheSearchAfterTheSessionNoticeKeepsTheScreen() throws Exception {
        // Logging out locally before opening makes the first request end with the session notice,
        // so no list has loaded when the search is cleared.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).logout();
        TiketKomplainActivity activity = Robolectric.buildActivity(TiketKomplainActivity.class).setup().get();
        dialogTitled("Sesi berakhir").cancel();
        MenuItem item = ((Toolbar) activity.findViewById(R.id.maintoolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        // The only check is that clearing the search with no loaded list leaves an empty query
        // without throwing.
        item.getActionView().findViewById(R.id.search_close_btn).performClick();
        assertEquals("", ((SearchView) item.getActionView()).getQuery().toString());
    }

    @Test
    public void newTicketNeedsItsMessageAndThenIsInTheReloadedList() throws Exception {
        TiketKomplainActivity activity = open();
        // The action_filter menu item opens the new-ticket form.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.et_username)).setText("Token PLN belum muncul");
        form.findViewById(R.id.btn_submit).performClick();
        // Only the title is filled, and the refusal comes back as a dialog whose message says the
        // field must be filled.
        assertTrue(message(dialogTitled("Tiket gagal dibuat")).contains("harus diisi"));

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.et_username)).setText("Token PLN belum muncul");
        ((EditText) form.findViewById(R.id.et_password)).setText("Beli token 50.000 tapi token tidak muncul");
        form.findViewById(R.id.btn_submit).performClick();
        AlertDialog done = dialogTitled("Informasi");
        // The server's answer names the new ticket number TK0105 in the confirmation.
        assertTrue(message(done).contains("TK0105 terkirim"));

        // Pressing the positive button reloads the list, which grows to 4 with the new ticket
        // first.
        press(done, AlertDialog.BUTTON_POSITIVE);
        ListView list = list(activity);
        idleUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("Token PLN belum muncul", text(list, 0, R.id.jdljdl));
        assertEquals("Beli token 50.000 tapi token tidak muncul", text(list, 0, R.id.tekstesan));
    }

    @Test
    public void newTicketAnsweredWithAnotherStatusFreesTheScreen() throws Exception {
        // Replaces the server's answer to request 10140 with field 0001 set to 02 and an encrypted
        // text under 0011.
        server.on("10140", request -> new JSONObject().put("0001", "02")
                .put("0011", server.encrypt("Tiket sedang diantrekan", "")));
        TiketKomplainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.et_username)).setText("Token PLN belum muncul");
        ((EditText) form.findViewById(R.id.et_password)).setText("Beli token 50.000 tapi token tidak muncul");
        form.findViewById(R.id.btn_submit).performClick();
        // Passes only if settle returns, so every progress dialog is closed after that answer.
        settle();
    }

    @Test
    public void tappingATicketOpensItsConversation() throws Exception {
        TiketKomplainActivity activity = open();
        click(list(activity), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiketKomplainDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen is given the ticket's id, 103, not its idtiket TK0103, plus its
        // status.
        assertEquals("103", started.getStringExtra("kodedata"));
        assertEquals("3", started.getStringExtra("status"));
    }

    @Test
    public void updateNoticeOpensTheStoreAndForcedLogoutLogsOut() throws Exception {
        // A version of 4.0 in the server data brings up the update notice on the screen's first
        // request.
        server.data.put("version", "4.0");
        TiketKomplainActivity activity = Robolectric.buildActivity(TiketKomplainActivity.class).setup().get();
        AlertDialog update = dialogTitled("Pembaruan tersedia");
        press(update, AlertDialog.BUTTON_POSITIVE);
        // The positive button starts an activity whose data is the app's store page.
        assertEquals("market://details?id=com.quasarix.otoreport",
                shadowOf(activity).getNextStartedActivity().getDataString());

        server.data.put("version", "3.9");
        // With the version back at 3.9 and a saved token the server refuses, as the expected
        // dialog shows, the session-ended dialog is the one to wait for.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).saveToken("kunci-lama");
        activity = Robolectric.buildActivity(TiketKomplainActivity.class).setup().get();
        press(dialogTitled("Sesi berakhir"), AlertDialog.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Its positive button restarts MainActivity with the logout extra set.
        assertTrue(started.getBooleanExtra("logout", false));
    }

    @Test
    public void successfulTransactionAlertOpensTheReceipt() throws Exception {
        TiketKomplainActivity activity = open();
        // The action is the package name plus .updsts; setPackage keeps the broadcast to this app.
        // The extras give the dialog's kind, title, message and transaction id.
        activity.sendBroadcast(new Intent(activity.getPackageName() + ".updsts").setPackage(activity.getPackageName())
                .putExtra("act", "alert").putExtra("judul", "Transaksi").putExtra("idtrx", "5501")
                .putExtra("pesan", "Pulsa 10.000 ke 081234567890 berhasil"));
        AlertDialog alert = dialogTitled("Transaksi");
        assertEquals("Pulsa 10.000 ke 081234567890 berhasil", message(alert));

        // The negative button opens the receipt screen, passing idtrx as kodedata.
        press(alert, AlertDialog.BUTTON_NEGATIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StrukTransaksi.class.getName(), started.getComponent().getClassName());
        assertEquals("5501", started.getStringExtra("kodedata"));
    }
}
