/*
 * Home screen fragment that shows banner pagers, a scrolling flash-news line and a menu whose
 * entries are shown or hidden by member level. onCreate reads the arguments written by newInstance
 * and gets the activity-scoped HomeViewModel. onViewCreated then builds the padding, arrow
 * drawables and banners. It also routes balance updates into updateMember, and wires
 * StatusViewModel's message and enabled values to handleAction and setAutoSlide. Banner
 * auto-advance runs as self-reposting callbacks on mainHandler that only change pages while
 * slideEnabled is true, and the lifecycle callbacks flip that flag. Setting enabled to false
 * pauses sliding, and resetActionState turns it back on 3000 ms later.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PagerLayoutBinding;

import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.TintedDrawable;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment4 extends Fragment implements View.OnClickListener {

    String menuGroup2 = "";
    String menuGroup3 = "";
    String menuGroup5 = "";
    String menuGroup4 = "";
    private int homeIndex;

    int slideSpeed = 0;
    /**
     * Main-thread handler carrying every banner slide loop; those loops stop only when its
     * callbacks are cleared in onDestroyView or onDestroy.
     */
    private Handler mainHandler;
    /**
     * Non-null only while a delayed resetActionState is pending; setAutoSlide uses this to avoid
     * stacking timers and to cancel the pending one.
     */
    private Handler autoSlideHandler;
    HashMap extras = new HashMap();
    /**
     * Gate read by each slide tick: false keeps the loops rescheduling but stops them from
     * changing pages.
     */
    boolean slideEnabled = false;

    private StatusViewModel actionModel;

    /**
     * Menu entries whose views are shown or hidden by testing their hidden-group string against
     * the current level.
     */
    private ArrayList menuItems;

    private PagerLayoutBinding binding;

    float density;
    int screenWidth;
    int itemWidth;
    LinearLayout contentLayout;


    /**
     * Level last applied; wrapped in pipes to build the token checked against each entry's hidden
     * groups.
     */
    private String currentGroup;
    private HomeViewModel homeViewModel;
    HashMap bannerData;
    private TextView infoText;

    boolean pending = false;
    /**
     * Starts as a blank AccountInfo and is replaced by each balance update with a non-empty member
     * id; onResume redraws from it.
     */
    AccountInfo member = new AccountInfo();
    /**
     * Set from the "idmem" argument in onCreate; banners are built only when it is non-empty.
     */
    String memberId = "";

    TintedDrawable rightArrowAlt;
    TintedDrawable leftArrowAlt;
    TintedDrawable rightArrowTint;
    setting settings;
    TintedDrawable leftArrowTint;

    String qrString = "", eQrString = "";

    /**
     * Posts a tick that advances the pager one page, wrapping to 0 past the last, then reposts
     * itself with the same delay, so the loop lives until mainHandler is cleared. With one page,
     * getCount is 1, next becomes 1 and wraps to 0, so the pager stays on page 0. Ticks keep
     * rescheduling even while slideEnabled is false.
     */
    private void scheduleSlide(final int delayMs, final ViewPager pager, final BannerPagerAdapter adapter) {
        mainHandler.postDelayed(() -> {
            if (slideEnabled) {
                int nextItem = pager.getCurrentItem() + 1;
                if (nextItem >= adapter.getCount()) nextItem = 0;
                pager.setCurrentItem(nextItem);
            }
            scheduleSlide(delayMs, pager, adapter);
        }, delayMs);
    }

    /**
     * Applies balance data from HomeViewModel and ignores data with an empty member id entirely.
     * The old level is read before member is replaced, so a change such as "A" to "B" is detected
     * and triggers one visibility pass over menuItems.
     */
    private void updateMember(AccountInfo info) {
        if (!info.getMemberId().isEmpty()) {
            String previous = member.getLevel();
            member = info;
            String level = member.getLevel();
            currentGroup = level;

            if (!previous.equals(info.getLevel()) && !menuItems.isEmpty()) {
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuEntry entry = (MenuEntry) menuItems.get(i);
                    // An entry is hidden when AppUtils.contains reports its hidden-group string
                    // holds the pipe-wrapped level, and shown otherwise, so every entry is set one
                    // way or the other.
                    if (AppUtils.contains(entry.getHiddenGroups(), "|" + currentGroup + "|")) {
                        entry.getView().setVisibility(View.GONE);
                    } else {
                        entry.getView().setVisibility(View.VISIBLE);
                    }
                }
            }


            infoText = binding.titleText;
            // Placeholders in the flash-news template are replaced with the member's fields;
            // setSelected(true) lets a marquee TextView start scrolling.
            String flashNews = info.getFlashNews();
            if (!flashNews.isEmpty()) {
                String message = flashNews
                        .replace("[idmember]", info.getMemberId())
                        .replace("[saldo]", info.getBalance())
                        .replace("[komisi]", info.getCommission())
                        .replace("[poin]", info.getPoints())
                        .replace("[nama]", info.getName());
                infoText.setText(message);
                infoText.setSelected(true);
                if (!info.getLevel().isEmpty()) {
                    level = info.getLevel();
                    currentGroup = level;
                }
            }
        }

    }

    /**
     * Ignores null or empty codes. The message is cleared before opening the menu, so the "" that
     * observers then receive is ignored and a re-attached observer is not handed the same code
     * again.
     */
    private void handleAction(MenuRouter router, String code) {
        if (code != null && !code.equals("")) {

            actionModel.setMessage("");
            router.openMenuByCode(code);
        }
    }

    /**
     * Runs 3000 ms after sliding was disabled; setting enabled true reaches setAutoSlide(true)
     * through the observer, which clears autoSlideHandler.
     */
    private void resetActionState() {
        actionModel.setEnabled(true);
    }

    /**
     * true resumes sliding and cancels any pending reset. false pauses sliding and schedules a
     * reset unless one is already pending, so repeated false values inside the 3 s window do not
     * extend it. enabled is unboxed, so it must be non-null.
     */
    private void setAutoSlide(Boolean enabled) {
        if (enabled) {
            slideEnabled = true;
            if (autoSlideHandler != null) {
                autoSlideHandler.removeCallbacksAndMessages(null);
                autoSlideHandler = null;
            }
        } else {
            slideEnabled = false;
            if (autoSlideHandler == null) {
                autoSlideHandler = new Handler(Looper.getMainLooper());

                autoSlideHandler.postDelayed(this::resetActionState, 3000);
            }

        }
    }


    /**
     * The keys "home" and "idmem" must match those read in onCreate.
     */
    public static HomeFragment4 newInstance(int home, String memberId) {
        HomeFragment4 fragment = new HomeFragment4();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = PagerLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        slideEnabled = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null); // the view's slide loops end with it; onViewCreated starts new ones
        // binding holds views only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses page changes while not in the foreground; the tick loops keep rescheduling and
        // resume changing pages in onResume.
        slideEnabled = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables page changes, then reapplies flash news and menu visibility from the stored
        // member.
        slideEnabled = true;

        if (!member.getFlashNews().isEmpty()) {
            String message = member.getFlashNews()
                    .replace("[idmember]", member.getMemberId())
                    .replace("[saldo]", member.getBalance())
                    .replace("[komisi]", member.getCommission())
                    .replace("[nama]", member.getName())
                    .replace("[poin]", member.getPoints());
            infoText.setText(message);
            infoText.setSelected(true);
            infoText.setText(message);
            infoText.setSelected(true);
            if (!member.getLevel().isEmpty()) {
                currentGroup = member.getLevel();
            }
        }


        if (!member.getMemberId().isEmpty()) {
        }

        // Unlike updateMember, this pass runs whenever a level is known, not only after the level
        // changes.
        if (!member.getLevel().isEmpty()) {
            currentGroup = member.getLevel();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuEntry entry = (MenuEntry) menuItems.get(i);
                if (AppUtils.contains(entry.getHiddenGroups(), "|" + currentGroup + "|")) {
                    entry.getView().setVisibility(View.GONE);
                } else {
                    entry.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        slideEnabled = false;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstance) {
        // actionModel and mainHandler are created before any scheduleSlide call or observer that
        // uses them. The router captures member as it is at this point; later updates assign a new
        // object to the member field.
        settings = new setting(requireActivity());
        slideEnabled = true;
        actionModel = new ViewModelProvider(requireActivity()).get(StatusViewModel.class);

        mainHandler = new Handler(Looper.getMainLooper());
        MenuRouter router = new MenuRouter(requireActivity(), member);

        menuItems = new ArrayList();
        contentLayout = binding.row1;
        // Bottom padding is 30 dp in pixels; in landscape each side also gets a quarter of the
        // screen width, e.g. 2400 px wide at density 3 gives 600 px sides and 90 px bottom.
        density = Resources.getSystem().getDisplayMetrics().density;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int sidePadding = SliderAdapter.getScreenWidth(requireActivity()) / 4;
            contentLayout.setPadding(sidePadding, 0, sidePadding, (int) (30 * density));
        } else {
            contentLayout.setPadding(0, 0, 0, (int) (30 * density));
        }

        final Drawable drawableLeft = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_left_24, null);
        final Drawable drawableRight = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_right_24, null);
        final Drawable drawableLeftAlt = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_left_24, null);
        final Drawable drawableRightAlt = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_right_24, null);

        // mutate() gives each drawable its own state so the tint does not spread to other uses of
        // the same chevron resource; the primary and accent pairs are loaded separately so each
        // keeps its own color.
        if (drawableLeft != null && drawableRight != null) {
            // Tinting Drawable dengan warna dari resources
            DrawableCompat.setTint(drawableLeft.mutate(), getResources().getColor(R.color.olshop_primary));
            DrawableCompat.setTint(drawableRight.mutate(), getResources().getColor(R.color.olshop_primary));

            // Menyetel Drawable tinted ke TintedDrawable
            leftArrowTint = new TintedDrawable(drawableLeft);
            rightArrowTint = new TintedDrawable(drawableRight);

            // Mengatur ukuran Drawable
            leftArrowTint.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_huge), getResources().getDimensionPixelSize(R.dimen.margin_huge));
            rightArrowTint.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_huge), getResources().getDimensionPixelSize(R.dimen.margin_huge));
        }

        if (drawableLeftAlt != null && drawableRightAlt != null) {
            // Tinting Drawable dengan warna dari resources
            DrawableCompat.setTint(drawableLeftAlt.mutate(), getResources().getColor(R.color.olshop_accent));
            DrawableCompat.setTint(drawableRightAlt.mutate(), getResources().getColor(R.color.olshop_accent));

            // Menyetel Drawable tinted ke TintedDrawable
            leftArrowAlt = new TintedDrawable(drawableLeftAlt);
            rightArrowAlt = new TintedDrawable(drawableRightAlt);

            // Mengatur ukuran Drawable
            leftArrowAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_huge), getResources().getDimensionPixelSize(R.dimen.margin_huge));
            rightArrowAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_huge), getResources().getDimensionPixelSize(R.dimen.margin_huge));
        }

        MemberViewModel memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
        // Bound to the view lifecycle, so delivery stops with the view and the latest balance
        // value arrives again when a new view starts observing.
        homeViewModel.getBalanceData().observe(getViewLifecycleOwner(), info -> {
            updateMember(info);

        });

        // Each pager gets a one-item list, an adapter sharing actionModel, and its own 5000 ms
        // loop. The item's map holds an image resource id as text plus "jenis" and "link" values.
        if (!memberId.isEmpty()) {
            ViewPager pager1;
            // Gather banner items into list first
            ArrayList slideList1 = new ArrayList();

            // bannerData gets a new map for each pager, so the lists never share one map.
            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner5));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            slideList1.add(bannerData);

            pager1 = binding.pagerBanner;
            BannerPagerAdapter adapter1 = new BannerPagerAdapter(requireActivity(), slideList1, 40, actionModel);
            pager1.setAdapter(adapter1);
            pager1.setCurrentItem(0);
            scheduleSlide(5000, pager1, adapter1);

            ViewPager pager;
            // Gather banner items into list first
            ArrayList slideList = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner7));
            bannerData.put("jenis", "4");
            bannerData.put("link", "451713");
            slideList.add(bannerData);

            pager = binding.pagerFeatured;
            BannerPagerAdapter adapter = new BannerPagerAdapter(requireActivity(), slideList, 120, actionModel);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0);
            scheduleSlide(5000, pager, adapter);

            ViewPager pager3;
            // Gather banner items into list first
            ArrayList slideList3 = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner8));
            bannerData.put("jenis", "4");
            bannerData.put("link", "451714");
            slideList3.add(bannerData);

            pager3 = binding.pagerNews;
            BannerPagerAdapter adapter3 = new BannerPagerAdapter(requireActivity(), slideList3, 120, actionModel);
            pager3.setAdapter(adapter3);
            pager3.setCurrentItem(0);
            scheduleSlide(5000, pager3, adapter3);

            ViewPager pager4;
            // Gather banner items into list first
            ArrayList slideList4 = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner9));
            bannerData.put("jenis", "4");
            bannerData.put("link", "451708");
            slideList4.add(bannerData);

            pager4 = binding.pagerVideos;
            BannerPagerAdapter adapter4 = new BannerPagerAdapter(requireActivity(), slideList4, 120, actionModel);
            pager4.setAdapter(adapter4);
            pager4.setCurrentItem(0);
            scheduleSlide(5000, pager4, adapter4);

            ViewPager pager5;
            // Gather banner items into list first
            ArrayList slideList5 = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner10));
            bannerData.put("jenis", "4");
            bannerData.put("link", "451709");
            slideList5.add(bannerData);

            pager5 = binding.pagerGallery;
            BannerPagerAdapter adapter5 = new BannerPagerAdapter(requireActivity(), slideList5, 120, actionModel);
            pager5.setAdapter(adapter5);
            pager5.setCurrentItem(0);
            scheduleSlide(5000, pager5, adapter5);

            ViewPager pager6;
            // Gather banner items into list first
            ArrayList slideList6 = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner11));
            bannerData.put("jenis", "4");
            bannerData.put("link", "452371");
            slideList6.add(bannerData);

            pager6 = binding.pagerFooter;
            BannerPagerAdapter adapter6 = new BannerPagerAdapter(requireActivity(), slideList6, 120, actionModel);
            pager6.setAdapter(adapter6);
            pager6.setCurrentItem(0);
            scheduleSlide(5000, pager6, adapter6);
        }

        // Both observers follow the view lifecycle, so each new view registers fresh ones without
        // piling up duplicates.
        actionModel.getMessage().observe(getViewLifecycleOwner(), code -> {
            handleAction(router, code);
        });

        actionModel.getEnabled().observe(getViewLifecycleOwner(), enabled -> {
            setAutoSlide(enabled);
        });

    }


    /**
     * True only on devices not flagged low-RAM whose per-app memory class is at least 128 MB.
     */
    boolean hasHighMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // contentLayout is set only in onViewCreated, so changes arriving before then are skipped;
        // the padding rule matches the one in onViewCreated.
        if (contentLayout != null) {
            // Check the new orientation
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                int sidePadding = SliderAdapter.getScreenWidth(requireActivity()) / 4;
                contentLayout.setPadding(sidePadding, 0, sidePadding, (int) (30 * density));
            } else {
                contentLayout.setPadding(0, 0, 0, (int) (30 * density));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected from newInstance; getInt yields 0 when "home" is absent.
        Bundle args = getArguments();
        homeIndex = args.getInt("home");
        memberId = args.getString("idmem");
        screenWidth = SliderAdapter.getScreenWidth(requireActivity());
        // High-memory devices keep the full width with items at half of it; others halve both,
        // e.g. 1080 px gives 1080 and 540, or 540 and 270.
        if (hasHighMemory()) {
            itemWidth = screenWidth / 2;
        } else {
            screenWidth = screenWidth / 2;
            itemWidth = screenWidth / 2;
        }

        // Activity scope shares this instance with the activity's other users; it is fetched here
        // so onViewCreated can observe it.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

    }
}
