/*
 * Exercises JadwalTrxActivity, the transaction schedule screen, under Robolectric against the
 * server the base class starts, with M0001 logged in. Each test opens the screen either through
 * MenuRouter's menu code or with product extras. It then waits with waitForRows until the list has
 * a given number of rows and no progress dialog shows. From there it drives the schedule form, the
 * row popup, the search view or broadcast alerts. Results are checked on screen and in the
 * server's schedules for M0001, which the screen's requests change. open() pauses and stops an
 * earlier screen, so a test can reopen it after changing settings.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.DatabaseHelper;
import com.quasarix.otoreport.library.GlobalVariables;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.home.MenuRouter;

import com.sun.net.httpserver.HttpServer;

public class JadwalTrxActivityTest extends AppTestBase {
    /**
     * Kept so that a later open() can move the previous screen to the background before building
     * the next one.
     */
    private ActivityController<JadwalTrxActivity> controller;
    private JadwalTrxActivity activity;
    private ListView list;

    @Before
    public void loggedIn() throws Exception {
        startServer();
        login("M0001");
    }

    /** The screen as MenuRouter's code 471081 opens it. */
    private void openFromMenu() throws Exception {
        // MenuRouter needs a host activity to start from. The intent it starts is taken from the
        // host's shadow and used to build the screen, so the test gets exactly the extras the menu
        // sends.
        Activity host = Robolectric.buildActivity(CekSaldoActivity.class).setup().get();
        new MenuRouter(host, new AccountInfo()).openMenuByCode("471081");
        open(shadowOf(host).getNextStartedActivity());
    }

    /** Starts the screen; the one started before goes to the background. */
    private void open(Intent intent) {
        // Only one screen stays resumed: the earlier one is paused and stopped before the new one
        // is built.
        if (controller != null) {
            controller.pause().stop();
        }
        controller = Robolectric.buildActivity(JadwalTrxActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.list);
    }

    /** The screen as a product screen in schedule mode hands a product on to it. */
    private void openWithProduct(String code, String tujuan) {
        // These extras carry a product and a destination. The tests expect the screen to open the
        // add-schedule form at once with that destination filled in.
        open(new Intent(RuntimeEnvironment.getApplication(), JadwalTrxActivity.class).putExtra("id", code)
                .putExtra("namaproduk", "Telkomsel 5.000").putExtra("namaprovider", "TELKOMSEL")
                .putExtra("tujuan", tujuan).putExtra("descnotujuan", "Nomor Tujuan:"));
    }

    /** Waits until no request is under way (its progress dialog is gone) and the list has count rows. */
    private void waitForRows(int count) throws Exception {
        // A row count alone can match an earlier load while a new request still runs, so the wait
        // also requires that no progress dialog shows.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && !busy());
    }

    private static boolean busy() {
        // Any showing dialog whose view tree holds a ProgressBar counts as a request under way.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && hasProgressBar(dialog.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        // Depth-first search of the view tree. The loop condition checks instanceof, so a leaf
        // view ends the loop at once and yields false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasProgressBar(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private View row(int position) {
        // Builds a fresh row view from the adapter instead of a laid-out child, so any position
        // can be read whether or not the ListView has laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static AlertDialog waitForDialog(String title) throws Exception {
        // The title is matched as well, because several AlertDialogs open in turn and the latest
        // one may still be the previous dialog.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) throws Exception {
        dialog.getButton(button).performClick();
        idleUntil(() -> true);
    }

    /** The schedule form showing last. */
    private static AlertDialog form() {
        // Keeps the last showing dialog that has a button_buy, so a question dialog opened over
        // the form does not hide it. Returns null when no form shows.
        AlertDialog form = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.button_buy) != null) {
                form = (AlertDialog) dialog;
            }
        }
        return form;
    }

    /** Lets the screen lay out what became visible (as it has before a user can tap it). */
    private static void settle() {
        // Advances the main looper 100 ms, enough for views made visible to be laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Save on the form, yes on the question; returns the server's answer dialog after its OK, the list reloaded. */
    private AlertDialog save(String title) throws Exception {
        // The first click is the form's save. The positive click answers the confirmation question
        // that follows, and the wait returns the server's answer dialog once its title matches.
        form().findViewById(R.id.button_buy).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        return waitForDialog(title);
    }

    private void tab(int position) throws Exception {
        // The tab strip is a RecyclerView whose three children exist only after layout, so the
        // click waits for all three.
        idleUntil(() -> ((RecyclerView) form().findViewById(R.id.tab_menu)).getChildCount() == 3);
        ((RecyclerView) form().findViewById(R.id.tab_menu)).getChildAt(position).performClick();
    }

    private void rowMenu(int position, int item) {
        // A row click opens a PopupMenu. The item's click listener is called directly, and a
        // missing item fails with that item's resource name.
        list.performItemClick(row(position), position, position);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no " + activity.getResources().getResourceEntryName(item), popup.getMenu().findItem(item));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private SearchView search() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The SearchView exists as the action view only once the search item is expanded.
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    private JSONArray schedules() throws Exception {
        // The server's live schedule list for M0001. Save, status and delete requests change it,
        // so tests read it again after each step.
        return server.data.getJSONObject("schedules").getJSONArray("M0001");
    }

    private JSONObject schedule(String id) throws Exception {
        // Linear search by id that returns null when the id is absent, which the delete check
        // relies on.
        for (int i = 0; i < schedules().length(); i++) {
            if (schedules().getJSONObject(i).getString("id").equals(id)) {
                return schedules().getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void menuCodeOpensTheMembersSchedules() throws Exception {
        openFromMenu();
        waitForRows(3);
        // The three server schedules fill three rows. Status texts come from string resources: row
        // 0 shows success and row 1 shows failed.
        assertEquals("3 jadwal transaksi", ((TextView) activity.findViewById(R.id.text_info)).getText().toString());
        View first = row(0);
        assertEquals("Sekali", text(first, R.id.jenisjadwal));
        assertEquals("Telkomsel 5.000 ke 081234567890", text(first, R.id.keterangan));
        assertEquals("15 Jan 2027 12:30", text(first, R.id.waktujadwal));
        assertEquals(activity.getString(R.string.success), text(first, R.id.status));
        assertEquals(activity.getString(R.string.failed), text(row(1), R.id.status));

        // A long press copies the row's description text to the clipboard.
        list.getOnItemLongClickListener().onItemLongClick(list, first, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Telkomsel 5.000 ke 081234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void productExtrasOpenTheFormAndSaveAOneOffSchedule() throws Exception {
        openWithProduct("S5", "081299990000");
        // The form shows the add-schedule title and the passed destination before the first list
        // load has finished.
        assertEquals(activity.getString(R.string.add_schedule), text(form().getWindow().getDecorView(), R.id.confirm_product_title));
        assertEquals("081299990000", text(form().getWindow().getDecorView(), R.id.confirm_enduser));
        waitForRows(3);
        // Only the yyyy-MM-dd part of now plus 300000 ms (five minutes) is compared with the saved
        // tanggal.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 300000));

        // OK on the saved dialog closes the form and reloads the list to four rows. The new
        // schedule gets id 4 on the server, with jenis 1.
        click(save("Jadwal tersimpan"), DialogInterface.BUTTON_POSITIVE);
        waitForRows(4);
        assertNull(form());
        JSONObject saved = schedule("4");
        assertEquals("1", saved.getString("jenis"));
        assertEquals("S5", saved.getString("kodeproduk"));
        assertEquals("081299990000", saved.getString("tujuan"));
        assertTrue(saved.getString("tanggal").startsWith(date));
        assertEquals("Telkomsel 5.000 ke 081299990000", text(row(3), R.id.keterangan));
    }

    @Test
    public void recurringSchedulesAreSavedWeeklyDailyAndMonthly() throws Exception {
        // Each case is {tab position and destination suffix, frekuensi, hari, tgl}. Tab 0 with
        // dayname selection 2 sends hari 3, tab 1 sends frekuensi 2 with no day, and tab 2 with
        // date selection 9 sends tgl 10; all send jenis 2.
        String[][] cases = {{"0", "1", "3", ""}, {"1", "2", "", ""}, {"2", "3", "", "10"}};
        // The spinner set on each tab; 0 marks the daily tab, which has none.
        int[] spinners = {R.id.spinner_dayname, 0, R.id.spinner_date};
        for (String[] c : cases) {
            int before = schedules().length();
            openWithProduct("S5", "08120000" + c[0]);
            waitForRows(before);
            // type2 switches the form to a recurring schedule, which shows the tab strip.
            form().findViewById(R.id.type2).performClick();
            int position = Integer.parseInt(c[0]);
            tab(position);
            // The chosen tab's panel is laid out only after this, so its spinner is set
            // afterwards.
            settle();
            if (spinners[position] != 0) {
                ((Spinner) form().findViewById(spinners[position])).setSelection(position == 0 ? 2 : 9);
            }
            click(save("Jadwal tersimpan"), DialogInterface.BUTTON_POSITIVE);
            waitForRows(before + 1);

            // A new schedule is appended, so it is the last entry of the server's list.
            JSONObject saved = schedules().getJSONObject(schedules().length() - 1);
            assertEquals("08120000" + c[0], saved.getString("tujuan"));
            assertEquals("2", saved.getString("jenis"));
            assertEquals(c[1], saved.getString("frekuensi"));
            assertEquals(c[2], saved.getString("hari"));
            assertEquals(c[3], saved.getString("tgl"));
        }
    }

    @Test
    public void editKeepsTheSavedTimeAndSendsTheTypeShown() throws Exception {
        openFromMenu();
        waitForRows(3);
        rowMenu(0, R.id.menu_edit);
        // Editing row 0 fills the form from the stored schedule: the time and date fields show its
        // values, not the current time.
        View noon = form().getWindow().getDecorView();
        assertEquals(activity.getString(R.string.edit_schedule), text(noon, R.id.confirm_product_title));
        assertEquals("12:30", text(noon, R.id.text_time));
        assertEquals("15 Jan 2027", text(noon, R.id.text_date));
        form().findViewById(R.id.button_cancel).performClick();
        assertNull(form());

        rowMenu(2, R.id.menu_edit);
        // Row 2 opens with its month panel. After switching to one-off and back to recurring, the
        // save must send the frequency the form now shows (2) while keeping the stored date and
        // time, and must update in place rather than add a schedule.
        assertEquals(View.VISIBLE, form().findViewById(R.id.panel_month).getVisibility());
        form().findViewById(R.id.type1).performClick();
        form().findViewById(R.id.type2).performClick();
        assertEquals(View.VISIBLE, form().findViewById(R.id.panel_date).getVisibility());
        click(save("Jadwal tersimpan"), DialogInterface.BUTTON_POSITIVE);
        waitForRows(3);

        JSONObject edited = schedule("3");
        assertEquals("2", edited.getString("frekuensi"));
        assertEquals("2026-12-01 20:15:00", edited.getString("tanggal"));
        assertEquals("Harian", text(row(2), R.id.jenisjadwal));
        assertEquals(3, schedules().length());
    }

    @Test
    public void rowPopupActivatesDeactivatesAndDeletes() throws Exception {
        openFromMenu();
        waitForRows(3);
        // Activating row 1 and deactivating row 0 each end in a "Status jadwal" dialog. After OK
        // the list reloads and the server's status becomes 1 or 0.
        rowMenu(1, R.id.menu_aktif);
        click(waitForDialog("Status jadwal"), DialogInterface.BUTTON_POSITIVE);
        waitForRows(3);
        assertEquals("1", schedule("2").getString("status"));
        assertEquals(activity.getString(R.string.success), text(row(1), R.id.status));

        rowMenu(0, R.id.menu_nonaktif);
        click(waitForDialog("Status jadwal"), DialogInterface.BUTTON_POSITIVE);
        waitForRows(3);
        assertEquals("0", schedule("1").getString("status"));

        // Delete first asks for confirmation and then shows the server's answer. Afterwards two
        // rows remain and id 3 is gone.
        rowMenu(2, R.id.menu_hapus);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        click(waitForDialog("Jadwal dihapus"), DialogInterface.BUTTON_POSITIVE);
        waitForRows(2);
        assertNull(schedule("3"));
    }

    @Test
    public void searchShowsTheDestinationsSchedulesAndCloseShowsAllAgain() throws Exception {
        openFromMenu();
        waitForRows(3);
        SearchView search = search();
        // A submitted query lists that destination's schedules and names the query in the info
        // line. The close button brings back all three rows.
        search.setQuery("0878", true);
        waitForRows(1);
        assertEquals("XL 10.000 ke 087812345678", text(row(0), R.id.keterangan));
        assertEquals("1 jadwal transaksi untuk tujuan 0878", ((TextView) activity.findViewById(R.id.text_info)).getText().toString());

        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        waitForRows(3);
    }

    @Test
    public void showMorePagesOnAndAnEmptySearchEmptiesTheList() throws Exception {
        // Nineteen copies of schedule 1, ids 4 to 22, make 22 schedules. The first page shows 20
        // plus a show-more row: 21 rows, with the show-more label at position 20.
        for (int i = 4; i <= 22; i++) {
            schedules().put(new JSONObject(schedule("1").toString()).put("id", String.valueOf(i)).put("tujuan", "0899" + i)
                    .put("infotujuan", "Telkomsel 5.000 ke 0899" + i));
        }
        openFromMenu();
        waitForRows(21);
        assertEquals(activity.getString(R.string.show_more), text(row(20), R.id.jenisjadwal));

        // Show-more appends the last two schedules, giving 22 rows with no show-more row.
        list.performItemClick(row(20), 20, 20);
        waitForRows(22);
        assertEquals("Telkomsel 5.000 ke 089922", text(row(21), R.id.keterangan));

        // Refresh goes back to the first page. Show-more must then give exactly 22, so waiting for
        // more than 21 and asserting 22 catches a page added twice.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        waitForRows(21);
        list.performItemClick(row(20), 20, 20);
        idleUntil(() -> list.getAdapter().getCount() > 21 && !busy());
        assertEquals(22, list.getAdapter().getCount());

        // A query that matches nothing empties the list and shows the error_productlist text.
        search().setQuery("0000", true);
        waitForRows(0);
        assertEquals(activity.getString(R.string.error_productlist), ((TextView) activity.findViewById(R.id.text_info)).getText().toString());
    }

    @Test
    public void pushAlertShowsItsDialogAndTheDetailOpensTheReceipt() throws Exception {
        openFromMenu();
        waitForRows(3);
        // The screen listens for the package name plus ".updsts". An alert with idtrx gets a
        // negative button that opens StrukTransaksi with that id as kodedata.
        String action = activity.getPackageName() + ".updsts";
        activity.sendBroadcast(new Intent(action).putExtra("act", "alert").putExtra("judul", "Transaksi")
                .putExtra("pesan", "Pembelian S5 ke 081234567890 sukses").putExtra("idtrx", "9001"));
        AlertDialog done = waitForDialog("Transaksi");
        click(done, DialogInterface.BUTTON_NEGATIVE);
        Intent receipt = shadowOf(activity).getNextStartedActivity();
        assertEquals(StrukTransaksi.class.getName(), receipt.getComponent().getClassName());
        assertEquals("9001", receipt.getStringExtra("kodedata"));

        // Without idtrx the dialog shows only the message, and its negative button is not visible.
        activity.sendBroadcast(new Intent(action).putExtra("act", "alert").putExtra("judul", "Info").putExtra("pesan", "Server dipelihara"));
        AlertDialog info = waitForDialog("Info");
        assertEquals("Server dipelihara", shadowOf(info).getMessage().toString());
        assertFalse(info.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pushAlertWithAnImageOpensItsLinkAndNoneWhenAlertsAreOff() throws Exception {
        openFromMenu();
        waitForRows(3);
        String action = activity.getPackageName() + ".updsts";
        // With an image (gbc), link (lbc), label (tb1) and trgbc, the alert shows the custom
        // notice instead. bt_close carries the tb1 label and opens the link in WebViewActivity;
        // bt_accept only dismisses.
        activity.sendBroadcast(new Intent(action).putExtra("act", "alert").putExtra("judul", "Promo").putExtra("pesan", "Diskon pulsa")
                .putExtra("gbc", server.url() + "images/slider/promo1.png").putExtra("lbc", "https://portal.example/promo")
                .putExtra("tb1", "Lihat").putExtra("trgbc", "1"));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.title_notice) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Promo", text(notice.getWindow().getDecorView(), R.id.title_notice));
        assertEquals("Lihat", text(notice.getWindow().getDecorView(), R.id.bt_close));
        notice.findViewById(R.id.bt_close).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://portal.example/promo", link.getStringExtra("target"));

        notice.findViewById(R.id.bt_accept).performClick();
        assertFalse(notice.isShowing());

        // With pesanalertaktif off, the reopened screen shows nothing for an alert: the latest
        // dialog is still the one from before the broadcast.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pesanalertaktif", false).commit();
        openFromMenu();
        waitForRows(3);
        Dialog before = ShadowDialog.getLatestDialog();
        activity.sendBroadcast(new Intent(action).putExtra("act", "alert").putExtra("judul", "Info").putExtra("pesan", "Server dipelihara"));
        idleUntil(() -> true);
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateNoticeLogoutAnswerAndUnreachableServer() throws Exception {
        // This version in the reply brings up the update notice, whose positive button starts a
        // market URI for the package.
        server.data.put("version", "4.0");
        openFromMenu();
        AlertDialog update = waitForDialog("Pembaruan tersedia");
        assertEquals("Perbarui", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(update, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.quasarix.otoreport", shadowOf(activity).getNextStartedActivity().getDataString());

        server.data.put("version", "3.9");
        // Lowering the version keeps the update notice away. Saving a token that differs from the
        // member's key makes the reply a session end, whose OK restarts MainActivity with logout
        // true.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).saveToken("kunci-lama");
        openFromMenu();
        click(waitForDialog("Sesi berakhir"), DialogInterface.BUTTON_POSITIVE);
        Intent relogin = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("logout", false));

        // With the server stopped, the screen shows a warning with the send_ticket message. OK
        // returns to MainActivity and leaves the application unlocked.
        server.stop();
        openFromMenu();
        AlertDialog down = waitForDialog(activity.getString(R.string.warning));
        assertEquals(activity.getString(R.string.send_ticket), shadowOf(down).getMessage().toString());
        click(down, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((GlobalVariables) activity.getApplicationContext()).isAppUnlocked());
    }

    @Test
    public void incompleteOrUnknownProductIsRefused() throws Exception {
        // The output extra holds a product with an empty kode. Saving is refused on the device
        // with the data_tidak_lengkap toast, and the form stays open.
        open(new Intent(RuntimeEnvironment.getApplication(), JadwalTrxActivity.class).putExtra("tujuan", "081299990000")
                .putExtra("output", "{\"0101\":[{\"kode\":\"\",\"bnama\":\"TELKOMSEL\",\"nama\":\"Telkomsel 5.000\"}]}"));
        waitForRows(3);
        form().findViewById(R.id.button_buy).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.data_tidak_lengkap), ShadowToast.getTextOfLatestToast());
        assertNotNull(form());

        // An unknown product code passes that check, but the server answers with an error dialog
        // and adds no schedule.
        openWithProduct("ZZ9", "081299990000");
        waitForRows(3);
        AlertDialog refused = save(activity.getString(R.string.error));
        assertEquals("Produk atau nomor tujuan tidak dikenal", shadowOf(refused).getMessage().toString());
        assertEquals(3, schedules().length());
    }

    @Test
    public void answersTheScreenDoesNotKnowCloseTheProgressDialog() throws Exception {
        // The two request types registered here get answer codes the screen does not handle. Each
        // request must still end with the progress dialog closed, and the form stays open after
        // the failed save.
        server.on("1001j", request -> new JSONObject().put("0001", "02"));
        server.on("1001s", request -> new JSONObject().put("0001", "00"));
        openFromMenu();
        waitForRows(3);
        rowMenu(0, R.id.menu_edit);
        form().findViewById(R.id.button_buy).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> !busy());
        assertNotNull(form());
        form().findViewById(R.id.button_cancel).performClick();
        rowMenu(1, R.id.menu_aktif);
        idleUntil(() -> !busy());

        // A second HTTP server on a free loopback port answers every request with code 05 and
        // empty fields. Pointing server_url at it makes the list load meet an unhandled answer
        // too, after which no progress dialog may remain.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] body = "{\"0001\":\"05\",\"0101\":\"\",\"0102\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", "http://127.0.0.1:" + other.getAddress().getPort() + "/").commit();
        openFromMenu();
        idleUntil(() -> !busy());
        // Stopped at once, with no delay, after the check.
        other.stop(0);
    }
}
