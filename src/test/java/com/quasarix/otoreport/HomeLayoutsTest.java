/*
 * Tests home layouts "2" to "5", each picked through open(...) with its layout number and run
 * against the local server with the logged-in member. For each layout it checks the member data
 * and flash news shown, and that tiles and banner pages start the expected screen or link, read
 * through started(). The dashboard ("5") also gets the server's slider, the forced-logout answer
 * and the update notice. A last test recreates each layout's view and asserts that it leaves no
 * slide loops behind.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.home.MemberViewModel;

/** The other home layouts, each chosen by the setting home_layout, against the stand-in server. */
public class HomeLayoutsTest extends HomeTestBase {

    /**
     * Reads the component of the intent started() returns, for tiles checked only by their target
     * screen.
     */
    private String startedClass() {
        return started().getComponent().getClassName();
    }

    @Test
    public void homeFragment2ShowsTheMemberAndItsTilesAndBannersOpenTheirMenu() {
        open("2");
        assertEquals("Budi Santoso", text(R.id.titleLabel));
        assertEquals("M0001", text(R.id.subtitleLabel));
        assertEquals(FLASH, text(R.id.titleText));
        // row6 opens CekSaldoActivity with the title extra "Info Akun", and the first page of
        // pagerVideos opens DaftarkanAgenActivity.
        activity.findViewById(R.id.row6).performClick();
        Intent intent = started();
        assertEquals(CekSaldoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Info Akun", intent.getStringExtra("title"));
        tap(page(activity.findViewById(R.id.pagerVideos), 0));
        assertEquals(DaftarkanAgenActivity.class.getName(), startedClass());
    }

    @Test
    public void homeFragment3ShowsTheFlashNewsAndItsTilesAndBannersOpenTheirLinks() {
        open("3");
        assertEquals(FLASH, text(R.id.compactTitleText));
        activity.findViewById(R.id.compactRow3).performClick();
        Intent intent = started();
        // compactRow3 opens its link as an ACTION_VIEW intent with the URL as data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/SupportDesk", intent.getDataString());
        tap(page(activity.findViewById(R.id.pagerBottom), 0));
        // The bottom banner passes its URL as the target extra instead of as intent data.
        assertEquals("https://play.google.com/store/search?q=zenius%20mobile&c=apps&hl=id",
                started().getStringExtra("target"));
    }

    @Test
    public void homeFragment3AppliesTheTileFilterAgainWhenTheGroupChanges() {
        open("3");
        View tile = activity.findViewById(R.id.compactRow2);
        // The tile is hidden by hand, then member data with a different third argument is saved
        // through the activity's MemberViewModel. Seeing the tile visible again shows the layout
        // observes the member and reapplies its tile filter.
        tile.setVisibility(View.GONE);
        new ViewModelProvider(activity).get(MemberViewModel.class)
                .saveMemberFull("M0001", "", "SILVER", "150.000", "2.500", "40", "Budi Santoso", "1", "Halo", "kunci-budi");
        assertEquals(View.VISIBLE, tile.getVisibility());
    }

    @Test
    public void homeFragment4ShowsTheFlashNewsAndItsBannersOpenTheHistories() {
        open("4");
        assertEquals(FLASH, text(R.id.titleText));
        tap(page(activity.findViewById(R.id.pagerFeatured), 0));
        assertEquals(HistoryTrxActivity.class.getName(), startedClass());
        tap(page(activity.findViewById(R.id.pagerNews), 0));
        Intent intent = started();
        assertEquals(HistoryMutasiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("tambahsaldo", intent.getStringExtra("jenis"));
    }

    @Test
    public void dashboardShowsTheMemberItsTilesShortcutsAndTheServersSlider() throws Exception {
        open("5");
        // Balance, commission and points are the values the login stored. Tapping footerText hides
        // the balance behind "******".
        assertEquals("150.000", text(R.id.footerText));
        assertEquals("2.500", text(R.id.subtitleText));
        assertEquals("40", text(R.id.captionText));
        assertEquals(FLASH, text(R.id.titleText));
        activity.findViewById(R.id.footerText).performClick();
        assertEquals("******", text(R.id.footerText));

        activity.findViewById(R.id.rowLayout3).performClick();
        Intent intent = started();
        assertEquals(IsiPulsaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tagihan Listrik PLN", intent.getStringExtra("title"));
        activity.findViewById(R.id.rowLayout18).performClick();
        assertEquals(TiketDepositActivity.class.getName(), startedClass());
        activity.findViewById(R.id.rowLayout19).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), startedClass());
        activity.findViewById(R.id.rowLayout20).performClick();
        assertEquals(TukarPoinActivity.class.getName(), startedClass());

        ViewPager slider = activity.findViewById(R.id.pager3);
        // The slider's adapter is only set once the server's slider answer has been posted, so the
        // test waits for it. The three dots then match the three slides.
        idleUntil(() -> slider.getAdapter() != null);
        LinearLayout dots = activity.findViewById(R.id.rowLayout1);
        assertEquals(3, dots.getChildCount());
        // After idleFor(5) the slider has moved on by one page, to item 1, and only the dot at
        // that index uses bg_dot_active.
        idleFor(5);
        assertEquals(1, slider.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1 ? R.drawable.bg_dot_active : R.drawable.bg_dot_inactive,
                    shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        tap(page(slider, 0));
        assertEquals(IsiPulsaActivity.class.getName(), startedClass());
    }

    /**
     * Waits for an alert dialog, presses its positive button and returns the dialog, so its title
     * can be read and started() shows what the button opened.
     */
    private AlertDialog dialog() throws Exception {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void dashboardShowsTheForcedLogoutAnswer() throws Exception {
        // The server's key for the member is changed after login, so the key stored on the device
        // no longer matches the server's.
        server.member("M0001").put("key", "kunci-baru");
        open("5");
        assertEquals("Sesi berakhir", shadowOf(dialog()).getTitle().toString());
        assertTrue(started().getBooleanExtra("logout", false));
    }

    @Test
    public void dashboardShowsTheUpdateNotice() throws Exception {
        server.data.put("version", "9.9");
        open("5");
        assertEquals("Pembaruan tersedia", shadowOf(dialog()).getTitle().toString());
        assertEquals("market://details?id=com.quasarix.otoreport", started().getDataString());
    }

    @Test
    public void recreatingALayoutsViewLeavesNoSlideLoopsOfTheOldView() throws Exception {
        // Only layout "5" waits for its pager3 adapter before the view is recreated.
        for (String layout : new String[]{"2", "3", "4", "5"}) {
            open(layout);
            idleUntil(() -> !layout.equals("5") || ((ViewPager) activity.findViewById(R.id.pager3)).getAdapter() != null);
            assertRecreatedViewLeavesNoLoops();
        }
    }
}
