/*
 * Builds a home screen that shows the member's id, name and a scrolling promo line, a grid of menu
 * tiles, and a set of auto-sliding banner pagers. Member data reaches the screen through the
 * homeViewModel observer (updateMemberInfo). That observer refreshes the labels and text, and
 * hides or shows tiles by the member's level. A second, shared view model carries two signals: a
 * selected link, which the router opens, and an auto-slide flag, which pauses and resumes the
 * sliders. Every slider runs on one main-thread handler, and the slide loop runs until that
 * handler's callbacks are removed. The tiles, labels and view models must exist before the
 * observers are registered, because the observers read them.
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

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.TintedDrawable;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and set to null in onDestroyView, so any view lookup through it is only valid between
     * those two calls.
     */
    private PagerLayoutBinding binding;
    /**
     * Shared with every BannerPagerAdapter. It carries the selected link and the auto-slide flag
     * that this fragment observes at the end of onViewCreated.
     */
    private StatusViewModel statusViewModel;
    /**
     * Obtained in onCreate, before onViewCreated registers its member-data observer on it.
     */
    private HomeViewModel homeViewModel;
    /**
     * Assigned only inside updateMemberInfo, from the binding's running-text view.
     */
    private TextView promoText;

    LinearLayout menuLayout;

    HashMap bannerData;
    /**
     * Holds one MenuEntry per tile, in the order they are wired in onViewCreated. Both level-filter loops
     * walk this list to set each tile's visibility.
     */
    private ArrayList menuItems;

    int counter=0;
    int screenWidth;
    int itemWidth;
    float densityScale;

    private int homeTab;
    private String memberGroup;
    String memberId = "";
    /**
     * One handler serves every banner pager, so a single removeCallbacksAndMessages(null) in onDestroy
     * stops all the slide loops at once.
     */
    private Handler autoSlideHandler;

    TintedDrawable dotLeft;
    TintedDrawable dotRight;
    TintedDrawable arrowLeft;
    TintedDrawable arrowRight;

    HashMap cache=new HashMap();

    setting settings;

    /**
     * Non-null only while a 3-second resume is pending. The null check in updatePauseState relies
     * on this, so that a second pause does not queue a second resume.
     */
    private Handler resumeHandler;

    /**
     * autoSlideOn gates only the page change in advanceSlide. The rescheduling keeps running
     * whatever its value, so a slider picks up again as soon as it turns true.
     */
    boolean autoSlideOn=false, loaded=false;

    private TextView memberNameText, memberIdText;

    /**
     * Starts as an empty AccountInfo and is replaced wholesale by updateMemberInfo whenever the
     * incoming data has a non-empty member id.
     */
    AccountInfo memberInfo = new AccountInfo();

    String headerText = "";
    String detailText = "";
    String typeText = "";
    String linkText = "";
    String imageText = "";
    String noteText = "";

    /**
     * Each of these helpers forwards one fixed menu code to the router. The unused View parameter
     * lets the tile click lambdas call them directly.
     */
    private  static void openMenu471084(MenuRouter router, View v){
        router.openMenuByCode("471084");
    }
    private  static void openMenu452807(MenuRouter router, View v){
        router.openMenuByCode("452807");
    }
    private  static void openMenu452805(MenuRouter router, View v){
        router.openMenuByCode("452805");
    }
    private  static void openMenu452806(MenuRouter router, View v){
        router.openMenuByCode("452806");
    }
    private  static void openMenu452808(MenuRouter router, View v){
        router.openMenuByCode("452808");
    }
    private  static void openMenu452381(MenuRouter router, View v){
        router.openMenuByCode("452381");
    }
    private  static void openMenu452382(MenuRouter router, View v){
        router.openMenuByCode("452382");
    }
    private  static void openMenu471080(MenuRouter router, View v){
        router.openMenuByCode("471080");
    }
    private  static void openMenu452462(MenuRouter router, View v){
        router.openMenuByCode("452462");
    }
    private  static void openMenu451706(MenuRouter router, View v){
        router.openMenuByCode("451706");
    }
    private  static void openMenu451701(MenuRouter router, View v){
        router.openMenuByCode("451701");
    }
    private  static void openMenu451920(MenuRouter router, View v){
        router.openMenuByCode("451920");
    }
    private  static void openMenu471081(MenuRouter router, View v){
        router.openMenuByCode("471081");
    }
    private  static void openMenu452379(MenuRouter router, View v){
        router.openMenuByCode("452379");
    }
    private  static void openMenu452380(MenuRouter router, View v){
        router.openMenuByCode("452380");
    }
    private  static void openMenu471082(MenuRouter router, View v){
        router.openMenuByCode("471082");
    }
    private  static void openMenu471083(MenuRouter router, View v){
        router.openMenuByCode("471083");
    }
    private  static void openMenu451699(MenuRouter router, View v){
        router.openMenuByCode("451699");
    }
    private  static void openMenu451703(MenuRouter router, View v){
        router.openMenuByCode("451703");
    }
    private  static void openMenu451707(MenuRouter router, View v){
        router.openMenuByCode("451707");
    }

    /**
     * The keys "home" and "idmem" written here must match the keys onCreate reads back.
     */
    public static HomeFragment2 newInstance(int home, String memberId) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a self-repeating loop: advanceSlide reposts this same call with the same delay, so
     * one call keeps a pager sliding until the handler is cleared.
     */
    private void scheduleSlide(final int delayMillis, final ViewPager viewPager,final BannerPagerAdapter adapter) {
        autoSlideHandler.postDelayed(() -> advanceSlide(viewPager, adapter, delayMillis), delayMillis);
    }

    /**
     * Moves to the next page and wraps to 0 at the end. With a single-image adapter whose slide
     * count is 1, next is 1, which is >= 1, so the pager stays on page 0.
     */
    private void advanceSlide(ViewPager viewPager, BannerPagerAdapter adapter, int delayMillis) {
        if (autoSlideOn) {
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
        }
        // Rescheduled even when sliding is off, so the loop survives pauses and needs no restart
        // when autoSlideOn turns true again.
        scheduleSlide(delayMillis, viewPager, adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = PagerLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoSlideOn = false;
        // Passing null removes every pending post on this handler, which ends all six banner loops
        // started in onViewCreated.
        autoSlideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The slide loops hold this view's pagers: they end with it, and onViewCreated starts new ones.
        autoSlideHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        autoSlideOn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        autoSlideOn = true;
        // Fills the placeholders [idmember], [saldo], [komisi], [nama] and [poin] from the current
        // memberInfo. For example, "Hi [nama]" with the name "Budi" becomes "Hi Budi". Empty text
        // leaves the promo line untouched.
        String info = memberInfo.getFlashNews();
        if (!info.isEmpty()) {
            info = info.replace("[idmember]", memberInfo.getMemberId())
                    .replace("[saldo]", memberInfo.getBalance())
                    .replace("[komisi]", memberInfo.getCommission())
                    .replace("[nama]", memberInfo.getName())
                    .replace("[poin]", memberInfo.getPoints());
            promoText.setText(info);
            // Selecting the TextView is what lets a marquee-ellipsized TextView start scrolling.
            promoText.setSelected(true);

            promoText.setText(info);
            promoText.setSelected(true);
            if (!memberInfo.getLevel().isEmpty())
                memberGroup = memberInfo.getLevel();
        }

        if (!memberInfo.getMemberId().isEmpty()) {
            memberIdText.setText(memberInfo.getMemberId());
            memberNameText.setText(memberInfo.getName());
        }
        // A tile is hidden when its level filter contains the current group wrapped in pipes. For
        // example, the filter "|A|B|" with group "B" matches "|B|", so the tile becomes GONE.
        // Every other tile is made VISIBLE again.
        if (!memberInfo.getLevel().isEmpty()) {
            memberGroup = memberInfo.getLevel();
            for (int j=0; j<menuItems.size(); j++) {
                MenuEntry item = (MenuEntry) menuItems.get(j);
                if (AppUtils.contains(item.getHiddenGroups(), "|" + memberGroup + "|")) {
                    item.getView().setVisibility(View.GONE);
                }
                else {
                    item.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        autoSlideOn = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (menuLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, a quarter of the screen width is padded on each side, so the menu
                // keeps the middle half. For example, a 2000 px wide screen gives 500 px on each
                // side. The bottom padding of 30 times densityScale applies in both orientations.
                int sidePadding = SliderAdapter.getScreenWidth(requireActivity()) / 4;
                menuLayout.setPadding(sidePadding, 0, sidePadding, (int) (30 * densityScale));
            } else {
                menuLayout.setPadding(0, 0, 0, (int) (30 * densityScale));
            }
        }
    }

    /**
     * Reports false on any device flagged as low-RAM. Otherwise it requires an app memory class of
     * at least 128. A device with memory class 96 therefore takes the reduced-width branch in onCreate.
     */
    boolean hasLargeMemory() {
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.isLowRamDevice()) {
            return false;
        }
        int memoryClass = activityManager.getMemoryClass(); // dalam MB, per app
        return memoryClass >= 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read back under the same keys newInstance stored.
        homeTab = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");

        // With enough memory, items are half the screen width: 1080 gives 540. Otherwise the
        // stored screen width is halved first, so 1080 gives a screenWidth of 540 and an itemWidth
        // of 270.
        screenWidth = SliderAdapter.getScreenWidth(requireActivity());
        if (hasLargeMemory()) {
            // Handphone memadai
            itemWidth = screenWidth / 2;
        }
        else {
            screenWidth = screenWidth/2;
            itemWidth = screenWidth / 2;
        }
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    /**
     * Null and empty values are ignored. The shared link is reset to an empty string before
     * opening, so when that empty value is delivered back to this observer, the guard skips it
     * instead of opening the menu again.
     */
    private void onLinkSelected(MenuRouter router, String value) {
        if (value != null && !value.equals("")) {
            statusViewModel.setMessage("");
            router.openMenuByCode(value);
        }
    }

    /**
     * Runs from resumeHandler after the pause delay. Setting the shared flag to true comes back
     * through the observer as updatePauseState(true), which resumes sliding.
     */
    private void resumeAutoSlide() {
        statusViewModel.setEnabled(true);
    }

    /**
     * A false value pauses sliding and arms a single 3-second resume. A true value resumes at once
     * and cancels any pending resume. Repeated false values within the 3 seconds do not extend the
     * wait, because only the first one creates resumeHandler.
     */
    private void updatePauseState(Boolean value) {
        if (value){
            autoSlideOn = true;
            if (resumeHandler != null) {
                resumeHandler.removeCallbacksAndMessages(null);
                resumeHandler = null;
            }
        }
        else {
            autoSlideOn = false;
            // Auto slide diaktifkan lagi setelah 3 detik
            if (resumeHandler == null) {
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(() -> resumeAutoSlide(), 3000);
            }
        }
    }

    /**
     * Data with an empty member id is ignored entirely. The previous level is read before
     * memberInfo is replaced, so the tiles are re-filtered only when the level actually changes.
     */
    private void updateMemberInfo(AccountInfo source) {
        if (!source.getMemberId().isEmpty()) {
            String previousGroup = memberInfo.getLevel();
            memberInfo = source;

            memberGroup = memberInfo.getLevel();
            if (previousGroup.equals(source.getLevel()) == false) {
                if (!menuItems.isEmpty()) {
                    for (int i = 0; i < menuItems.size(); i++) {
                        MenuEntry item = (MenuEntry) menuItems.get(i);
                        if (AppUtils.contains(item.getHiddenGroups(), "|" + memberGroup + "|")) {
                            item.getView().setVisibility(View.GONE);
                        } else {
                            item.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            memberIdText.setText(source.getMemberId());
            memberNameText.setText(source.getName());

            // Fetched from the binding here, so the view only exists while the binding is set. onResume
            // uses this same field and depends on it having been assigned at least once by this
            // method.
            promoText = binding.titleText;
            String info = source.getFlashNews();
            if (!info.isEmpty()) {
                info = info.replace("[idmember]", source.getMemberId())
                        .replace("[saldo]", source.getBalance())
                        .replace("[komisi]", source.getCommission())
                        .replace("[poin]", source.getPoints())
                        .replace("[nama]", source.getName());

                promoText.setText(info);
                promoText.setSelected(true);

                if (memberInfo.getLevel().isEmpty() == false)
                    memberGroup = memberInfo.getLevel();
            }
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        settings = new setting(requireActivity());

        // Sliding starts enabled. It is later switched off by onDestroy, onPause and onStop, and switched back on
        // by onResume and updatePauseState(true).
        autoSlideOn = true;

        // Must be created before any BannerPagerAdapter, since each adapter receives it, and
        // before the two observers registered at the end of this method.
        statusViewModel = new ViewModelProvider(requireActivity()).get(StatusViewModel.class);

        // Created before any scheduleSlide call, because scheduleSlide posts onto it.
        autoSlideHandler = new Handler(Looper.getMainLooper());
        MenuRouter menuRouter = new MenuRouter(requireActivity(), memberInfo);

        menuItems = new ArrayList();
        menuLayout = binding.row1;
        // The bottom padding is 30 dp: a density of 2.75 gives 82 px.
        densityScale = Resources.getSystem().getDisplayMetrics().density;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int sidePadding = SliderAdapter.getScreenWidth(requireActivity()) / 4;
            menuLayout.setPadding(sidePadding, 0, sidePadding, (int) (30 * densityScale));
        } else {
            menuLayout.setPadding(0, 0, 0, (int) (30 * densityScale));
        }

        // Arrows and dots load the same two drawables but get different tints. mutate() gives each
        // drawable its own state, so tinting one does not recolour other users of the same
        // resource.
        Drawable arrowLeftDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.button_up, null);
        Drawable arrowRightDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.button_down, null);
        Drawable dotLeftDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.button_up, null);
        Drawable dotRightDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.button_down, null);

        // Tinting and wrapping happen only when both drawables of a pair loaded. Otherwise the
        // arrow fields stay null.
        if (arrowLeftDrawable != null && arrowRightDrawable != null) {
            DrawableCompat.setTint(arrowLeftDrawable.mutate(), getResources().getColor(R.color.dark_600));
            DrawableCompat.setTint(arrowRightDrawable.mutate(), getResources().getColor(R.color.dark_600));

            arrowLeft = new TintedDrawable(arrowLeftDrawable);
            arrowRight = new TintedDrawable(arrowRightDrawable);

            // Both bounds come from the same dimension, so each drawable is a square of
            // arrow_dot_size pixels.
            arrowLeft.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_dot_size), getResources().getDimensionPixelSize(R.dimen.arrow_dot_size));
            arrowRight.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_dot_size), getResources().getDimensionPixelSize(R.dimen.arrow_dot_size));
        }

        if (dotLeftDrawable != null && dotRightDrawable != null) {
            DrawableCompat.setTint(dotLeftDrawable.mutate(), getResources().getColor(R.color.dark_300));
            DrawableCompat.setTint(dotRightDrawable.mutate(), getResources().getColor(R.color.dark_300));

            dotLeft = new TintedDrawable(dotLeftDrawable);
            dotRight = new TintedDrawable(dotRightDrawable);

            dotLeft.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_dot_size), getResources().getDimensionPixelSize(R.dimen.arrow_dot_size));
            dotRight.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.arrow_dot_size), getResources().getDimensionPixelSize(R.dimen.arrow_dot_size));
        }

        MemberViewModel memberViewModel =
                new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

        // Tile wiring follows one pattern: load the icon, attach a click that opens that tile's
        // code, and record a MenuEntry so the level filter can later hide the tile.
        Glide.with(requireActivity()).load(R.mipmap.button0).into(binding.icon1);
        LinearLayout linMenu452379 = binding.row2;
        linMenu452379.setOnClickListener( v -> openMenu452379(menuRouter, v));
        menuItems.add(new MenuEntry("452379","", linMenu452379));

        Glide.with(requireActivity()).load(R.mipmap.button8).into(binding.icon2);
        LinearLayout linMenu452380 = binding.row3;
        linMenu452380.setOnClickListener( v -> openMenu452380(menuRouter, v));
        menuItems.add(new MenuEntry("452380","", linMenu452380));

        Glide.with(requireActivity()).load(R.mipmap.button1).into(binding.icon3);
        LinearLayout linMenu452381 = binding.row4;
        linMenu452381.setOnClickListener(v -> openMenu452381(menuRouter, v));
        menuItems.add(new MenuEntry("452381","", linMenu452381));

        Glide.with(requireActivity()).load(R.mipmap.button2).into(binding.icon4);
        LinearLayout linMenu452382 = binding.row5;
        linMenu452382.setOnClickListener( v -> openMenu452382(menuRouter, v));
        menuItems.add(new MenuEntry("452382","", linMenu452382));

        // From here on, icons are decoded at 144×144 pixels instead of their full resource size.
        Glide.with(requireActivity()).load(R.mipmap.menu0).override(144,144).into(binding.icon5);
        LinearLayout linMenu471080 = binding.row6;
        linMenu471080.setOnClickListener( v -> openMenu471080(menuRouter, v));
        menuItems.add(new MenuEntry("471080","", linMenu471080));

        Glide.with(requireActivity()).load(R.mipmap.menu1).override(144,144).into(binding.icon6);
        LinearLayout linMenu452462 = binding.row7;
        linMenu452462.setOnClickListener( v -> openMenu452462(menuRouter, v));
        menuItems.add(new MenuEntry("452462","", linMenu452462));

        Glide.with(requireActivity()).load(R.mipmap.menu2).override(144,144).into(binding.icon7);
        LinearLayout linMenu451706 = binding.row8;
        linMenu451706.setOnClickListener( v -> openMenu451706(menuRouter, v));
        menuItems.add(new MenuEntry("451706","", linMenu451706));

        Glide.with(requireActivity()).load(R.mipmap.menu3).override(144,144).into(binding.icon8);
        LinearLayout linMenu451701 = binding.row9;
        linMenu451701.setOnClickListener( v -> openMenu451701(menuRouter, v));
        menuItems.add(new MenuEntry("451701","", linMenu451701));

        Glide.with(requireActivity()).load(R.mipmap.menu4).override(144,144).into(binding.icon9);
        LinearLayout linMenu451920 = binding.row10;
        linMenu451920.setOnClickListener( v -> openMenu451920(menuRouter, v));
        menuItems.add(new MenuEntry("451920","", linMenu451920));

        Glide.with(requireActivity()).load(R.mipmap.menu5).override(144,144).into(binding.icon10);
        LinearLayout linMenu471081 = binding.row11;
        linMenu471081.setOnClickListener( v -> openMenu471081(menuRouter, v));
        menuItems.add(new MenuEntry("471081","", linMenu471081));

        Glide.with(requireActivity()).load(R.mipmap.menu6).override(144,144).into(binding.icon11);
        LinearLayout linMenu471082 = binding.row12;
        linMenu471082.setOnClickListener( v -> openMenu471082(menuRouter,v));
        menuItems.add(new MenuEntry("471082","", linMenu471082));

        Glide.with(requireActivity()).load(R.mipmap.menu7).override(144,144).into(binding.icon12);
        LinearLayout linMenu471083 = binding.row13;
        linMenu471083.setOnClickListener( v -> openMenu471083(menuRouter, v));
        menuItems.add(new MenuEntry("471083","", linMenu471083));

        Glide.with(requireActivity()).load(R.mipmap.menu8).override(144,144).into(binding.icon13);
        LinearLayout linMenu451699 = binding.row14;
        linMenu451699.setOnClickListener( v -> openMenu451699(menuRouter, v));
        menuItems.add(new MenuEntry("451699","", linMenu451699));

        Glide.with(requireActivity()).load(R.mipmap.menu9).override(144,144).into(binding.icon14);
        LinearLayout linMenu451703 = binding.row15;
        linMenu451703.setOnClickListener( v -> openMenu451703(menuRouter, v));
        menuItems.add(new MenuEntry("451703","", linMenu451703));

        Glide.with(requireActivity()).load(R.mipmap.menu10).override(144,144).into(binding.icon15);
        LinearLayout linMenu451707 = binding.row16;
        linMenu451707.setOnClickListener( v -> openMenu451707(menuRouter, v));
        menuItems.add(new MenuEntry("451707","", linMenu451707));

        Glide.with(requireActivity()).load(R.mipmap.menu11).override(144,144).into(binding.icon16);
        LinearLayout linMenu471084 = binding.row17;
        linMenu471084.setOnClickListener( v -> openMenu471084(menuRouter, v));
        menuItems.add(new MenuEntry("471084","", linMenu471084));

        Glide.with(requireActivity()).load(R.mipmap.menu12).override(144,144).into(binding.icon17);
        LinearLayout linMenu452807 = binding.row18;
        linMenu452807.setOnClickListener( v -> openMenu452807(menuRouter, v));
        menuItems.add(new MenuEntry("452807","", linMenu452807));

        Glide.with(requireActivity()).load(R.mipmap.menu13).override(144,144).into(binding.icon18);
        LinearLayout linMenu452805 = binding.row19;
        linMenu452805.setOnClickListener( v -> openMenu452805(menuRouter, v));
        menuItems.add(new MenuEntry("452805","", linMenu452805));

        Glide.with(requireActivity()).load(R.mipmap.menu14).override(144,144).into(binding.icon19);
        LinearLayout linMenu452806 = binding.row20;
        linMenu452806.setOnClickListener( v -> openMenu452806(menuRouter, v));
        menuItems.add(new MenuEntry("452806","", linMenu452806));

        Glide.with(requireActivity()).load(R.mipmap.menu15).override(144,144).into(binding.icon20);
        LinearLayout linMenu452808 = binding.row21;
        linMenu452808.setOnClickListener( v -> openMenu452808(menuRouter, v));
        menuItems.add(new MenuEntry("452808","", linMenu452808));

        // Assigned before the observer below is registered, because updateMemberInfo writes to
        // both labels.
        memberIdText = binding.subtitleLabel;
        memberNameText = binding.titleLabel;

        // Registered only after menuItems is fully filled, since updateMemberInfo iterates over it
        // whenever the level changes.
        homeViewModel.getLevelData().observe(getViewLifecycleOwner(), source -> updateMemberInfo(source));

        // Banner pagers are built only when a member id was passed in the arguments. Without one,
        // no slide loop is ever scheduled.
        if (memberId.isEmpty() == false) {
            // Set Banner image
            ViewPager viewPager = binding.pagerBanner;
            // Each entry maps "gambar" to a drawable resource id stored as a string, plus "jenis"
            // and "link". The link "471080" is the same code wired to the menu471080 tile.
            ArrayList<HashMap<String,String>> images = new ArrayList();

            // A fresh map is created for each pager, so reassigning the bannerData field never
            // changes an entry already placed in an earlier list.
            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner_login));
            bannerData.put("jenis", "4");
            bannerData.put("link", "471080");
            images.add(bannerData);

            BannerPagerAdapter adapter = new BannerPagerAdapter(requireActivity(), images, 180, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);

            // Set pattern image
            viewPager = binding.pagerGallery;
            images = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.skin));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            images.add(bannerData);

            adapter = new BannerPagerAdapter(requireActivity(), images, 40, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);

            // Set Ban Info image
            viewPager = binding.pagerNews;
            images = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.banner_info));
            bannerData.put("jenis", "3");
            bannerData.put("link", "https://www.partner-site.example/");
            images.add(bannerData);

            adapter = new BannerPagerAdapter(requireActivity(), images, 40, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);

            // Set Promo image
            viewPager = binding.pagerFeatured;
            images = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.promo_banner));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            images.add(bannerData);

            adapter = new BannerPagerAdapter(requireActivity(), images, 40, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);

            // Set Banner Info image
            viewPager = binding.pagerFooter;
            images = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.forecast_banner));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            images.add(bannerData);

            adapter = new BannerPagerAdapter(requireActivity(), images, 40, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);


            // Set video link image
            viewPager = binding.pagerVideos;
            images = new ArrayList();

            bannerData = new HashMap();
            bannerData.put("gambar", String.valueOf(R.mipmap.video_banner));
            bannerData.put("jenis", "4");
            bannerData.put("link", "471090");
            images.add(bannerData);

            adapter = new BannerPagerAdapter(requireActivity(), images, 85, statusViewModel);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Auto slide tiap 5 detik
            scheduleSlide(5000, viewPager, adapter);

        }

        // The link and auto-slide observers are registered last. By then menuRouter exists, and
        // autoSlideHandler and every adapter are in place for updatePauseState to act on.
        statusViewModel.getMessage().observe(getViewLifecycleOwner(), value -> onLinkSelected(menuRouter, value));
        statusViewModel.getEnabled().observe(getViewLifecycleOwner(), this::updatePauseState);

    }

    @Override
    public void onClick(View v) {

    }


}
