/*
 * Checks that MenuRouter.openMenuByCode turns a menu code into the right next screen, read back
 * through Robolectric's record of the activity the host started. open() routes one code from a
 * host activity and returns the intent it started, or null when it started none. When the app lock
 * is on, the router shows dialogs instead, and the tests drive them with click() and then read the
 * intent started after the dialog. Preferences written in a test are the application's default
 * shared preferences, so they reach every host built later in the same test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.AppTestBase;
import com.quasarix.otoreport.CekSaldoActivity;
import com.quasarix.otoreport.IsiPulsaActivity;
import com.quasarix.otoreport.JadwalTrxActivity;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.SettingsActivity;
import com.quasarix.otoreport.SubKategoriActivity;
import com.quasarix.otoreport.WebViewActivity;
import com.quasarix.otoreport.library.AccountInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuRouterTest extends AppTestBase {

    /**
     * Each call builds a new CekSaldoActivity, fully taken through setup(), that only serves as
     * the Context the router starts from.
     */
    private Activity host() {
        return Robolectric.buildActivity(CekSaldoActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a later call sees only later
     * starts, and null here means this code started nothing.
     */
    private Intent open(Activity host, String code) {
        new MenuRouter(host, new AccountInfo()).openMenuByCode(code);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * A dialog button can post its handling to the main looper, so idling the looper makes the
     * listener's effects, such as a new dialog or a started activity, visible before the next
     * assertion.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void scheduleScreenTileOpensThePurchaseScreenInScheduleMode() {
        // The tile is reached by clicking fab first and then lyt_topup. modejadwal "1" here is set
        // against the "0" that the plain product route below carries.
        JadwalTrxActivity jadwal = Robolectric.buildActivity(JadwalTrxActivity.class).setup().get();
        jadwal.findViewById(R.id.fab).performClick();
        jadwal.findViewById(R.id.lyt_topup).performClick();

        Intent intent = shadowOf(jadwal).getNextStartedActivity();
        assertOpens(IsiPulsaActivity.class, intent);
        assertEquals("REGULAR", intent.getStringExtra("jenis"));
        assertEquals("Pulsa Reguler", intent.getStringExtra("title"));
        assertEquals("5", intent.getStringExtra("flowmenu"));
        assertEquals("1", intent.getStringExtra("modejadwal"));
    }

    @Test
    public void productCodeOpensItsCategoryScreenWithItsExtras() {
        Intent intent = open(host(), "461320");
        assertOpens(SubKategoriActivity.class, intent);
        assertEquals("BANK", intent.getStringExtra("jenis"));
        assertEquals("Transfer Bank", intent.getStringExtra("title"));
        assertEquals("Nomor Rekening:", intent.getStringExtra("descnotujuan"));
        assertEquals("BANK", intent.getStringExtra("grupkategori"));
        assertEquals("Nomor HP Pembeli", intent.getStringExtra("titlenoenduser"));
        assertEquals("0", intent.getStringExtra("modejadwal"));
    }

    @Test
    public void webViewCodeShowsItsUrlInTheWebView() {
        Intent intent = open(host(), "sidemenu38069");
        assertOpens(WebViewActivity.class, intent);
        assertEquals("https://portal.example/privacypolicy.php", intent.getStringExtra("target"));
        assertEquals("1", intent.getStringExtra("modekhusus"));

        // Building WebViewActivity from the very intent the router produced also checks the
        // receiving side: the first child of the content view must be a WebView whose last loaded
        // URL equals the target extra.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://portal.example/privacypolicy.php", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void externalLinkCodeSendsItsUriWithTheWholeQuery() {
        // getQueryParameter decodes each value, so the text parameter must arrive whole, with its
        // space, and phone must be read out of the same query.
        Intent intent = open(host(), "472025");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("6280000000001", uri.getQueryParameter("phone"));
        assertEquals("Halo Admin", uri.getQueryParameter("text"));
    }

    @Test
    public void settingsOpenAtOnceWithoutTheAppLock() {
        // The first code opens settings with gunakanapplock unset, and the second opens them with
        // it set to true but with no setpassword stored. In both cases the intent is already there
        // when open returns.
        assertOpens(SettingsActivity.class, open(host(), "471082"));
        PreferenceManager.getDefaultSharedPreferences(host()).edit().putBoolean("gunakanapplock", true).commit();
        assertOpens(SettingsActivity.class, open(host(), "sidemenu38067"));
    }

    @Test
    public void appLockKeepsSettingsClosedForAWrongPasswordAndOpensThemForTheRightOne() {
        Activity host = host();
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "rahasia").commit();

        // With both the lock flag and a password stored, the router starts nothing and shows the
        // lock dialog instead.
        assertNull(open(host, "471082"));
        AlertDialog lock = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.editTextdialogpass)).setText("salah");
        click(lock, DialogInterface.BUTTON_POSITIVE);
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A wrong password produces an error dialog with the washerror string and still starts no
        // activity.
        assertEquals(host.getString(R.string.washerror), shadowOf(error).getMessage().toString());
        assertNull(shadowOf(host).getNextStartedActivity());

        click(error, DialogInterface.BUTTON_NEGATIVE);
        // The negative button of the error dialog shows a new lock dialog rather than reshowing
        // the first, which is why the retry is compared by identity and checked to be showing.
        AlertDialog retry = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry != lock && retry.isShowing());
        ((EditText) retry.findViewById(R.id.editTextdialogpass)).setText("rahasia");
        click(retry, DialogInterface.BUTTON_POSITIVE);
        assertOpens(SettingsActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void appLockCancelClosesTheApp() {
        Activity host = host();
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "rahasia").commit();
        open(host, "471082");
        // The negative button of the lock dialog does not simply close it: it starts MainActivity
        // with keluar set, as the exit code below does.
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);

        Intent exit = shadowOf(host).getNextStartedActivity();
        assertOpens(MainActivity.class, exit);
        assertTrue(exit.getBooleanExtra("keluar", false));
    }

    @Test
    public void logoutAndExitStartMainActivityWithTheirFlag() {
        Activity host = host();
        // Logout carries logout true and keluar false, while exit carries keluar and
        // FLAG_ACTIVITY_CLEAR_TASK, tested as a bit in the flags mask.
        Intent logout = open(host, "sidemenu38070");
        assertOpens(MainActivity.class, logout);
        assertTrue(logout.getBooleanExtra("logout", false));
        assertFalse(logout.getBooleanExtra("keluar", false));

        Intent exit = open(host, "sidemenu38071");
        assertOpens(MainActivity.class, exit);
        assertTrue(exit.getBooleanExtra("keluar", false));
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void emptyCodeOpensNothing() {
        Activity host = host();
        assertNull(open(host, ""));
        // The check for no dialog shows that an empty code is dropped outright, rather than turned
        // into the lock prompt or some other prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
