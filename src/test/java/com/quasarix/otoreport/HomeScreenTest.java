/*
 * Drives MainActivity with home layout 1 under Robolectric and checks the home and news views
 * against the server data the base class sets up: member card, tiles, promo pager, banners, update
 * and logout dialogs, and news paging. Each test calls open("1") first. It then waits on the main
 * looper with idleUntil or idleFor, because slides, icons and news load asynchronously. Started
 * activities are read through started(), which idles the looper before taking the next intent.
 * Tests that need a different reply change server data before open.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.home.MemberViewModel;

/** HomeFragment and NewsFragment on MainActivity (the default home layout), against the stand-in server. */
public class HomeScreenTest extends HomeTestBase {
    /**
     * Codes of the home tiles. Each code names two view ids, "icon"+code for the image and
     * "menu"+code for the tile, which id() resolves by name.
     */
    private static final String[] TILES = {"451684", "451898", "451685", "451688", "451686", "451900", "451899",
            "451903", "451904", "451905", "470993", "451906", "452007", "451695", "452008", "452011", "451694", "452009",
            "452013", "452749", "452360", "452361", "452362", "452363", "452364", "452365", "452366", "452798", "452369",
            "452370"};

    /**
     * The adapter is set only once the slides have loaded, so page counts and current items are
     * read after this wait.
     */
    private ViewPager promo() throws Exception {
        ViewPager pager = activity.findViewById(R.id.promoPager);
        idleUntil(() -> pager.getAdapter() != null);
        return pager;
    }

    /**
     * Resolves a view id from its resource name at run time, because the tile ids are built from
     * strings. getIdentifier returns 0 when no resource has that name.
     */
    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * Checks every dot by the resource its drawable was created from. Only the dot at index active
     * may come from active_dot and all others from non_active_dot, so a highlight left on an old
     * dot fails too.
     */
    private static void assertActiveDot(LinearLayout dots, int active) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals(i == active ? R.drawable.active_dot : R.drawable.non_active_dot,
                    shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * The update and logout dialogs appear only after the home screen's request answers, so this
     * waits for the latest AlertDialog Robolectric has recorded.
     */
    private AlertDialog dialog() throws Exception {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void memberCardShowsTheMemberAndABalanceTapHidesAndShowsIt() {
        open("1");
        assertEquals("150.000", text(R.id.textBalance));
        assertEquals("2.500", text(R.id.textCommission));
        assertEquals("40", text(R.id.textPoints));
        assertEquals(FLASH, text(R.id.textMarquee));
        // A tap on the balance masks it with asterisks, and a second tap shows the number again,
        // so the toggle has exactly two states.
        activity.findViewById(R.id.textBalance).performClick();
        assertEquals("******", text(R.id.textBalance));
        activity.findViewById(R.id.textBalance).performClick();
        assertEquals("150.000", text(R.id.textBalance));
    }

    @Test
    public void tilesShowTheirIconsAndATapOpensItsMenuAsTheShortcutsDo() throws Exception {
        open("1");
        // Icons arrive asynchronously. The wait holds while even one tile's ImageView still has no
        // drawable.
        idleUntil(() -> {
            for (String code : TILES) {
                if (((ImageView) activity.findViewById(id("icon" + code))).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        for (String code : TILES) {
            assertEquals(View.VISIBLE, activity.findViewById(id("menu" + code)).getVisibility());
        }
        // This tile starts PilihKategoriActivity with its title as an extra. The three shortcut
        // buttons after it each start their own activity, read one at a time through started().
        activity.findViewById(R.id.menu451898).performClick();
        Intent intent = started();
        assertEquals(PilihKategoriActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Pulsa Transfer", intent.getStringExtra("title"));
        activity.findViewById(R.id.buttonTiketDeposit).performClick();
        assertEquals(TiketDepositActivity.class.getName(), started().getComponent().getClassName());
        activity.findViewById(R.id.buttonTukarKomisi).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), started().getComponent().getClassName());
        activity.findViewById(R.id.buttonTukarPoin).performClick();
        assertEquals(TukarPoinActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void tileFilterIsAppliedAgainOnlyWhenTheGroupChanges() {
        open("1");
        View tile = activity.findViewById(R.id.menu451684);
        MemberViewModel members = new ViewModelProvider(activity).get(MemberViewModel.class);
        // Hiding the tile by hand shows whether the group filter runs. The first save must leave
        // the tile GONE, so the filter was not applied again. The second save, with a different
        // group, reapplies the filter and makes the tile VISIBLE.
        tile.setVisibility(View.GONE);
        members.saveMemberFull("M0001", "", "GOLD", "150.000", "2.500", "41", "Budi Santoso", "1", "Halo", "kunci-budi");
        assertEquals(View.GONE, tile.getVisibility());
        members.saveMemberFull("M0001", "", "SILVER", "150.000", "2.500", "41", "Budi Santoso", "1", "Halo", "kunci-budi");
        assertEquals(View.VISIBLE, tile.getVisibility());
    }

    @Test
    public void promoSliderHasTheServersSlidesWithDotsThatFollowTheAutoScroll() throws Exception {
        open("1");
        ViewPager pager = promo();
        LinearLayout dots = activity.findViewById(R.id.promoIndicator);
        // The server answers three slides, so the pager and the indicator both have three entries
        // and dot 0 starts active.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertActiveDot(dots, 0);
        // Five seconds of looper time move the slider one page. The tap on dot 2 then jumps there
        // directly, and the next five seconds wrap from the last page back to 0.
        idleFor(5);
        assertEquals(1, pager.getCurrentItem());
        assertActiveDot(dots, 1);
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertActiveDot(dots, 2);
        idleFor(5);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void tappingASlideOpensItsLinkByJenis() throws Exception {
        open("1");
        ViewPager pager = promo();
        // page() takes the pager's children in instantiation order. Slides 0 and 1 differ in
        // jenis: one opens IsiPulsaActivity, the other WebViewActivity with the slide's link as
        // target.
        tap(page(pager, 0));
        assertEquals(IsiPulsaActivity.class.getName(), started().getComponent().getClassName());
        tap(page(pager, 1));
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.com/promo", web.getStringExtra("target"));
    }

    @Test
    public void updateNoticeOpensTheAppsStorePage() throws Exception {
        // The version set here in the server reply makes the home screen show the update dialog.
        // Its positive button starts a market URI for the app's package.
        server.data.put("version", "9.9");
        open("1");
        AlertDialog dialog = dialog();
        assertEquals("Pembaruan tersedia", shadowOf(dialog).getTitle().toString());
        assertEquals("Perbarui", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.quasarix.otoreport", started().getDataString());
    }

    @Test
    public void forcedLogoutAnswerLogsOutOnOk() throws Exception {
        // Giving the member a new key on the server makes the reply a forced logout. OK restarts
        // MainActivity with the logout extra set to true.
        server.member("M0001").put("key", "kunci-baru");
        open("1");
        AlertDialog dialog = dialog();
        assertEquals("Sesi berakhir", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = started();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("logout", false));
    }

    @Test
    public void bannersOpenTheirMenuAndTouchingOnePausesTheAutoScroll() throws Exception {
        open("1");
        ViewPager pager = promo();
        RecyclerView list = activity.findViewById(R.id.bannerList);
        // The first banner opens SubKategoriActivity for its group, and the first page of hero6
        // opens a menu whose title extra is checked.
        tap(list.getChildAt(0));
        Intent digipos = started();
        assertEquals(SubKategoriActivity.class.getName(), digipos.getComponent().getClassName());
        assertEquals("DIGIPOS", digipos.getStringExtra("grupkategori"));
        tap(page(activity.findViewById(R.id.hero6), 0));
        assertEquals("Produk Promo", started().getStringExtra("title"));

        // At four seconds, one second before the next auto-scroll, a tap on a hero2 page starts
        // nothing. Yet at six seconds the promo is still on page 0, and only by ten seconds is it
        // on page 1, so the touch restarted the five-second wait (4 + 5 = 9).
        idleFor(4);
        tap(page(activity.findViewById(R.id.hero2), 0));
        assertNull(started());
        idleFor(2);
        assertEquals(0, pager.getCurrentItem());
        idleFor(4);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void newsShowsTheFlashNewsAndTheServersNewsAndATapOpensIt() throws Exception {
        open("1");
        // The news fragment's flash text matches the member card's. The list holds the server's
        // two items, and a row tap opens WebViewActivity with the item's link put after the server
        // URL.
        assertEquals(FLASH, text(R.id.infoText));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Promo pulsa akhir pekan", ((TextView) row.findViewById(R.id.judul)).getText().toString());
        row.performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "news.php?id=1", web.getStringExtra("target"));
    }

    /**
     * RecyclerView binds holders only for rows it has laid out. Scrolling first and waiting for
     * the holder lets rows beyond the screen be read, which getChildAt would miss.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showMoreLoadsTheNextPage() throws Exception {
        // Ten more items on top of the server's two make twelve. The first page shows ten plus a
        // show-more row, so the count is 11 and row 10 carries "showmore" in its idnews field.
        JSONArray news = server.data.getJSONArray("news");
        for (int i = 3; i <= 12; i++) {
            news.put(new JSONObject().put("id", "" + i).put("img", "").put("title", "Berita " + i).put("description", "")
                    .put("isicrop", "isi " + i).put("entrydate", "2026-12-03").put("link", "news.php?id=" + i));
        }
        open("1");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        View showMore = row(list, 10);
        assertEquals("showmore", ((TextView) showMore.findViewById(R.id.idnews)).getText().toString());
        showMore.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Berita 12", ((TextView) row(list, 11).findViewById(R.id.judul)).getText().toString());

        // Holding the shown adapter lets the wait tell a fresh list from the old one after the
        // balance tap reloads member and news from page one. Show-more on that new list must again
        // reach exactly twelve: waiting for at least twelve and then asserting twelve catches a
        // page added twice.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        activity.findViewById(R.id.textBalance).performClick(); // the member reloads, and the news with it
        idleUntil(() -> list.getAdapter() != shown && list.getAdapter().getItemCount() == 11);
        row(list, 10).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() >= 12);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aReplyWithNoNewsEmptiesTheList() throws Exception {
        open("1");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // With an empty news array, the reload after the balance tap shows the info view and
        // leaves the adapter with no items instead of the two it held.
        server.data.put("news", new JSONArray());
        activity.findViewById(R.id.textBalance).performClick();
        idleUntil(() -> activity.findViewById(R.id.info).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void recreatingTheViewLeavesNoSlideLoopsOfTheOldView() throws Exception {
        open("1");
        // promo() makes sure the slider has started, so its scroll callbacks are queued before the
        // view is recreated.
        promo();
        assertRecreatedViewLeavesNoLoops();
    }
}
