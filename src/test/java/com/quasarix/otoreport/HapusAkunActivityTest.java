/*
 * Tests HapusAkunActivity against the local AppServer with member M0001 logged in, steering the
 * server's answers by editing server.member and server.data before the screen opens. Answers
 * arrive on another thread and are posted to the main looper. The helpers therefore poll with
 * idleUntil, either until idakun shows the account or until the latest alert dialog shows an
 * expected title. The tests follow the screen from loading the account, through the delete request
 * and its refusal, to server answers for logout, update and no response, the app lock and pushed
 * alert broadcasts.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.DatabaseHelper;
import com.quasarix.otoreport.library.GlobalVariables;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HapusAkunActivityTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        startServer();
        login("M0001");
    }

    private static HapusAkunActivity open() {
        return Robolectric.buildActivity(HapusAkunActivity.class).setup().get();
    }

    private static HapusAkunActivity openWithAccount() throws Exception {
        HapusAkunActivity activity = open();
        // Loading the account is asynchronous, so the test waits until idakun shows the member's
        // id before going on.
        idleUntil(() -> text(activity, R.id.idakun).equals("M0001"));
        return activity;
    }

    private static String text(HapusAkunActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the latest alert dialog to show this title, and returns it. */
    private static AlertDialog dialogTitled(String title) throws Exception {
        // The condition checks isShowing and the title because an older dialog, such as the one
        // shown while loading, can still be the latest dialog. String.valueOf turns a missing
        // title into "null" instead of throwing.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Clicks a view (a dialog button posts its click to the main looper) and returns the activity it started. */
    private static Intent clickAndGetStarted(HapusAkunActivity activity, View button) {
        // Returns null when the click started no activity.
        click(button);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The password goes into editTextTextPersonName5 after materialbutton is clicked, and
     * materialbutton3 sends it. A later test presses materialbutton3 again on its own to send a
     * second request.
     */
    private static void submit(HapusAkunActivity activity, String password) {
        activity.findViewById(R.id.materialbutton).performClick();
        ((EditText) activity.findViewById(R.id.editTextTextPersonName5)).setText(password);
        activity.findViewById(R.id.materialbutton3).performClick();
    }

    @Test
    public void opensWithTheAccountTheServersNoticeAndSavesTheMember() throws Exception {
        // The balance is changed on the server before opening, so seeing "99.000" both in desc and
        // in the DatabaseHelper account shows that the screen stores what the server answered.
        server.member("M0001").put("saldo", "99.000");
        HapusAkunActivity activity = openWithAccount();

        assertTrue(text(activity, R.id.desc).startsWith("Budi Santoso, akun M0001 akan dihapus permanen."));
        assertTrue(text(activity, R.id.desc).contains("Saldo Rp 99.000, komisi Rp 2.500 dan 40 poin"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.desc).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.materialbutton).getVisibility());
        // The latest dialog still exists but is no longer showing once the account has loaded.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("99.000", DatabaseHelper.getInstance(activity).getAccount().getBalance());
    }

    @Test
    public void emptyConfirmationIsRefusedWithoutARequest() throws Exception {
        HapusAkunActivity activity = openWithAccount();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        submit(activity, "");

        assertEquals("Isi kolom konfirmasi terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // No new dialog was shown and the server never marked the member deleted, which shows the
        // refusal happened on the device without a request.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(server.member("M0001").optBoolean("deleted"));
    }

    @Test
    public void passwordDeletesTheAccountAndOkLogsOut() throws Exception {
        HapusAkunActivity activity = openWithAccount();
        submit(activity, "budi123");
        // The panels switch as soon as the form is submitted, before the server has answered.
        assertEquals(View.GONE, activity.findViewById(R.id.formPanel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirmPanel).getVisibility());

        AlertDialog done = dialogTitled("Akun dihapus");
        assertEquals("Akun M0001 atas nama Budi Santoso telah dihapus. Terima kasih telah menggunakan layanan kami.", message(done));
        assertTrue(server.member("M0001").getBoolean("deleted"));
        Intent main = clickAndGetStarted(activity, done.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("logout", false));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheFormComesBack() throws Exception {
        HapusAkunActivity activity = openWithAccount();
        submit(activity, "salah");

        AlertDialog refused = dialogTitled("Gagal menghapus akun");
        assertEquals("Password salah, akun tidak dihapus", message(refused));
        // After the refusal, hapus_status reads "0" and the member is still not marked deleted on
        // the server.
        assertEquals("0", text(activity, R.id.hapus_status));
        assertFalse(server.member("M0001").optBoolean("deleted"));
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(refused.isShowing());

        // materialbutton2 brings back the form panel after a refusal.
        activity.findViewById(R.id.materialbutton2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.formPanel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.confirmPanel).getVisibility());
    }

    @Test
    public void deletedMembersNextRequestsGetTheLogoutAnswer() throws Exception {
        HapusAkunActivity activity = openWithAccount();
        submit(activity, "budi123");
        dialogTitled("Akun dihapus");

        // The next request, sent for a member the server now marks deleted, is answered with the
        // session-ended dialog, and its positive button logs out.
        activity.findViewById(R.id.materialbutton3).performClick();
        AlertDialog again = dialogTitled("Sesi berakhir");
        assertTrue(message(again).startsWith("Akun Anda tidak dikenal"));
        Intent main = clickAndGetStarted(activity, again.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.getBooleanExtra("logout", false));

        // Reopening the screen gets the same answer to its account request, and since no account
        // is loaded, idakun stays empty.
        HapusAkunActivity reopened = open();
        AlertDialog logout = dialogTitled("Sesi berakhir");
        assertEquals("Logout", logout.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(clickAndGetStarted(reopened, logout.getButton(AlertDialog.BUTTON_POSITIVE)).getBooleanExtra("logout", false));
        assertEquals("", text(reopened, R.id.idakun));
    }

    @Test
    public void oldAppGetsTheUpdateNoticeLeadingToTheStore() throws Exception {
        // A server version above the app's own leads to the update notice, whose positive button
        // opens the store page for the app's package.
        server.data.put("version", "4.0");
        HapusAkunActivity activity = open();

        AlertDialog update = dialogTitled("Pembaruan tersedia");
        assertEquals("Versi aplikasi Anda sudah tidak didukung, perbarui ke versi 4.0", message(update));
        Intent store = clickAndGetStarted(activity, update.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quasarix.otoreport", store.getDataString());
    }

    @Test
    public void noAnswerShowsLoginExpiredAndReturnsUnlockedToMain() throws Exception {
        // With the server stopped, no answer ever arrives. The app is marked locked after opening
        // so the test can see that the dialog's button unlocks it again.
        server.stop();
        HapusAkunActivity activity = open();
        ((GlobalVariables) activity.getApplicationContext()).setAppUnlocked(false);

        AlertDialog expired = dialogTitled("Informasi");
        assertEquals("Sesi login telah berakhir, silakan login kembali", message(expired));
        Intent main = clickAndGetStarted(activity, expired.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(((GlobalVariables) activity.getApplicationContext()).isAppUnlocked());
    }

    @Test
    public void appLockRefusesAWrongPasswordAndPassesTheRightOne() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "1234").commit();
        HapusAkunActivity activity = openWithAccount();

        // With the lock preferences set before opening, the lock prompt is the latest alert dialog
        // once the account has loaded.
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.editTextTextPassword)).setText("9999");
        click(lock.getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog error = dialogTitled("Error");
        assertEquals("Password salah", message(error));

        click(error.getButton(AlertDialog.BUTTON_NEGATIVE));
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) retry.findViewById(R.id.editTextTextPassword)).setText("1234");
        click(retry.getButton(AlertDialog.BUTTON_POSITIVE));
        // The right password shows no further dialog and leaves the activity running.
        assertSame(retry, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());

        // The positive button of the earlier error dialog, clicked after the retry, starts
        // MainActivity with keluar and finishes this activity.
        Intent exit = clickAndGetStarted(activity, error.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(exit.getBooleanExtra("keluar", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushAlertsShowTheirDialogs() throws Exception {
        HapusAkunActivity activity = openWithAccount();
        String pkg = activity.getPackageName();
        // The broadcast goes to this package's updsts action. Because it carries a gbc image URL
        // from the server, the alert is built as a plain Dialog with txtjudul rather than an
        // AlertDialog, which is why the wait below uses ShadowDialog.
        Intent image = new Intent(pkg + ".updsts").setPackage(pkg).putExtra("act", "alert").putExtra("judul", "Promo")
                .putExtra("pesan", "Diskon pulsa").putExtra("gbc", server.url() + "images/slider/promo1.png")
                .putExtra("lbc", "http://example.com/promo").putExtra("tb1", "Lihat").putExtra("trgbc", "1");
        activity.sendBroadcast(image);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtjudul) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Promo", ((TextView) shown.findViewById(R.id.txtjudul)).getText().toString());
        assertEquals("Diskon pulsa", ((TextView) shown.findViewById(R.id.desc)).getText().toString());
        // bacaSelengkapnya opens the lbc link, passed on as the target extra.
        Intent web = clickAndGetStarted(activity, shown.findViewById(R.id.bacaSelengkapnya));
        assertEquals("http://example.com/promo", web.getStringExtra("target"));
        shown.findViewById(R.id.tutup).performClick();
        assertFalse(shown.isShowing());

        // Without gbc but with idtrx, the alert is an AlertDialog titled by judul, and its
        // negative button opens StrukTransaksi with idtrx as kodedata.
        activity.sendBroadcast(new Intent(pkg + ".updsts").setPackage(pkg).putExtra("act", "alert")
                .putExtra("judul", "Transaksi").putExtra("pesan", "Transaksi sukses").putExtra("idtrx", "123"));
        AlertDialog trx = dialogTitled("Transaksi");
        Intent receipt = clickAndGetStarted(activity, trx.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(StrukTransaksi.class.getName(), receipt.getComponent().getClassName());
        assertEquals("123", receipt.getStringExtra("kodedata"));
    }
}
