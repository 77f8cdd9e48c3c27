/*
 * Builds a home screen that shows eight menu tiles, three single-banner pagers and a scrolling
 * promo line, and reacts to member data shared through activity-scoped ViewModels. newInstance
 * packs the tab number and member ID into arguments that onCreate reads, and onCreate must also
 * get homeViewModel before onViewCreated observes it. onViewCreated wires each tile to a menu
 * code, fills the pagers and starts a slide loop on mainHandler that reschedules itself. The
 * autoSlideActive flag, flipped by lifecycle callbacks and by the slider ViewModel's enabled
 * value, decides whether each tick moves a page, while member updates set the promo text and show
 * or hide tiles by member level.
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

import app.ui.binding.CompactPagerLayoutBinding;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.TintedDrawable;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Row that gets extra side padding in landscape, both on creation and in
     * onConfigurationChanged.
     */
    LinearLayout contentLayout;

    /**
     * System display density, used to turn the 30dp bottom padding into pixels.
     */
    float density;

    private CompactPagerLayoutBinding binding; // Menggunakan ViewBinding untuk mengakses elemen UI

    private HomeViewModel homeViewModel; // ViewModel untuk mengelola data member

    private Handler mainHandler; // Handler untuk menjalankan tugas di UI thread
    private Handler autoSlideHandler; // Handler untuk auto slide

    /**
     * Level of the current member; tiles whose hidden-groups string contains it wrapped in pipes
     * are hidden.
     */
    private String filterTag;

    /**
     * Holds MenuEntry objects only, cast back on read; its order matches the order the tiles are
     * registered in onViewCreated.
     */
    private ArrayList cards; // Daftar kartu untuk ditampilkan

    private TextView marqueeView;

    private StatusViewModel sliderViewModel; // ViewModel untuk mengelola slider

    int currentPage = 0; // Halaman saat ini pada slider
    HashMap<String, String> slideItem; // Menyimpan item slider saat ini
    HashMap<String, String> item = new HashMap<>(); // Menyimpan item slider yang lain

    private int homeTab;

    /**
     * Set in onCreate from the window width, halved first on devices that isHighEndDevice rejects.
     */
    private int screenWidth, halfWidth; // Lebar layar dan lebar setengah layar

    setting settings; // Objek untuk mengakses pengaturan aplikasi

    /**
     * Read by slideNext on every tick: false keeps the loop running without changing pages.
     */
    boolean autoSlideActive = false;
    boolean started = false;

    /**
     * Replaced in applyMemberInfo by the observed account; onResume reads whatever object is
     * stored here.
     */
    AccountInfo memberInfo = new AccountInfo();

    String promoText1 = "";
    String promoText2 = "";
    String promoText3 = "";
    String promoText4 = "";
    String promoText5 = "";
    String promoText6 = "";

    /**
     * Must be non-empty for onViewCreated to build the banner pagers.
     */
    String memberId = "";

    /**
     * Set A is tinted with the "ten" color and set B with "secondary"; each set stays null if
     * either of its drawables fails to load.
     */
    TintedDrawable leftArrowA, rightArrowA, leftArrowB, rightArrowB;

    // Metode pabrik untuk membuat instance baru dari fragment ini
    public static HomeFragment3 newInstance(int home, String memberId) {
        // Callers should create the fragment here, since onCreate reads these arguments without a
        // null check.
        HomeFragment3 fragment = new HomeFragment3();
        Bundle args = new Bundle();
        // Menyimpan argumen yang diperlukan untuk inisialisasi fragment
        args.putInt("home", home);
        // Stored under "idmem", the key onCreate reads back into memberId.
        args.putString("idmem", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating layout fragment menggunakan ViewBinding
        binding = CompactPagerLayoutBinding.inflate(inflater, container, false);

        // Mengembalikkan tampilan root dari fragment
        return binding.getRoot();
    }

    /**
     * Mengatur jadwal untuk auto slide.
     *
     * @param delay     Waktu tunda sebelum slide berikutnya.
     * @param viewPager ViewPager yang digunakan untuk slider.
     * @param adapter   Adapter untuk slider.
     */
    private void scheduleAutoSlide(final int delay, ViewPager viewPager, final BannerPagerAdapter adapter) {
        // Menggunakan Handler untuk mengatur jadwal slide otomatis
        mainHandler.postDelayed(() -> slideNext(viewPager, adapter, delay), delay);
    }

    /**
     * One tick of the loop started by scheduleAutoSlide: it advances only while autoSlideActive is
     * true but always posts the next tick, so the loop ends only when mainHandler's callbacks are
     * removed in onDestroyView or onDestroy.
     */
    private void slideNext(final ViewPager viewPager, final BannerPagerAdapter adapter, final int delay) {
        // Metode untuk melanjutkan ke slide berikutnya dalam slider
        if (autoSlideActive) {
            // Memeriksa apakah slider masih berada dalam fokus
            int currentItem = viewPager.getCurrentItem();
            int nextItem = currentItem + 1;
            // Wraps to the first page; with the single-item adapters used here, currentItem 0
            // gives nextItem 1, which equals the count 1, so the pager stays on page 0.
            if (nextItem >= adapter.getCount()) {
                nextItem = 0;
            }
            viewPager.setCurrentItem(nextItem);
        }
        // Menjadwalkan slide otomatis berikutnya
        scheduleAutoSlide(delay, viewPager, adapter);
    }

    /**
     * Posted by setAutoSlideEnabled three seconds after a pause; the enabled observer then calls
     * setAutoSlideEnabled(true), which turns sliding back on and drops the pending handler.
     */
    private void resumeSlider() {
        sliderViewModel.setEnabled(true);
    }

    // Handler untuk klik item 1
    private static void openMenu472025(MenuRouter menuRouter, View view) {
        // Each tile handler ignores the clicked view and passes the same code that its MenuEntry
        // is registered under.
        menuRouter.openMenuByCode("472025");
    }

    // Handler untuk klik item 2
    private static void openMenu472026(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472026");
    }

    // Handler untuk klik item 3
    private static void openMenu472027(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472027");
    }

    // Handler untuk klik item 4
    private static void openMenu472028(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472028");
    }

    // Handler untuk klik item 5
    private static void openMenu472031(MenuRouter menuRouter, View view) {
        menuRouter.openMenuByCode("472031");
    }

    // Handler untuk klik item 6
    private static void openMenu472032(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472032");
    }

    // Handler untuk klik item 7
    private static void openMenu472033(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472033");
    }

    // Handler untuk klik item 8
    private static void openMenu472034(MenuRouter menuRouter, View view) {
        // Router melakukan navigasi berdasarkan kode menu
        menuRouter.openMenuByCode("472034");
    }

    /**
     * Receives messages posted to the shared slider ViewModel; null or empty values are ignored,
     * so the empty value set below cannot trigger navigation if it is delivered back.
     */
    private void dispatchCommand(MenuRouter menuRouter, String key) {
        // Memeriksa apakah pesan yang diterima tidak kosong
        if (key != null && !key.equals("")) {
            sliderViewModel.setMessage(""); // Mengatur pesan kembali ke kosong untuk mencegah pemrosesan berulang
            // Menavigasi ke aktivitas berdasarkan kata kunci yang diterima
            menuRouter.openMenuByCode(key);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Menginisialisasi objek settings
        settings = new setting(requireActivity());

        // Sliding starts enabled here because onResume may have run before a recreated view
        // exists.
        autoSlideActive = true;

        // Inisialisasi ViewModel dan Handler
        sliderViewModel = new ViewModelProvider(requireActivity()).get(StatusViewModel.class);
        // All slide ticks go through this handler so one removeCallbacksAndMessages(null) cancels
        // every pager loop at once.
        mainHandler = new Handler(Looper.getMainLooper());

        // Shared by every tile click and by dispatchCommand, so both paths open menus the same
        // way.
        MenuRouter menuRouter = new MenuRouter(requireActivity(), memberInfo);

        // Inisialisasi daftar kartu menu
        cards = new ArrayList<>();

        contentLayout = binding.row1;
        // Convert density
        density = Resources.getSystem().getDisplayMetrics().density;
        // Check device orientation
        int orientation = getResources().getConfiguration().orientation;
        // Same padding rule as onConfigurationChanged; keep the two in step.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode
            int screenWidth = SliderAdapter.getScreenWidth(requireActivity());
            // Example: a 1920 px usable width gives 480 px padding on each side, and density 2.0
            // gives 60 px at the bottom.
            contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, (int) (30*density));
        } else {
            // Portrait mode
            contentLayout.setPadding(0, 0, 0, (int) (30*density));
        }

        // Loaded four times so each copy can be mutated and tinted without changing the others.
        Drawable leftChevronA = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_left_24, null);
        Drawable rightChevronA = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_right_24, null);
        Drawable leftChevronB = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_left_24, null);
        Drawable rightChevronB = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_chevron_right_24, null);

        if (leftChevronA != null && rightChevronA != null) {
            // mutate() gives the drawable its own state, so tinting it does not recolor other
            // users of the same resource.
            DrawableCompat.setTint(leftChevronA.mutate(), getResources().getColor(R.color.ten));
            DrawableCompat.setTint(rightChevronA.mutate(), getResources().getColor(R.color.ten));
            leftArrowA = new TintedDrawable(leftChevronA);
            rightArrowA = new TintedDrawable(rightChevronA);
            // Both arrows get a square size of step_3 pixels; bounds must be set for drawables
            // that are drawn without a view sizing them.
            leftArrowA.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.step_3), getResources().getDimensionPixelSize(R.dimen.step_3));
            rightArrowA.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.step_3), getResources().getDimensionPixelSize(R.dimen.step_3));
        }

        if (leftChevronB != null && rightChevronB != null) {
            DrawableCompat.setTint(leftChevronB.mutate(), getResources().getColor(R.color.secondary));
            DrawableCompat.setTint(rightChevronB.mutate(), getResources().getColor(R.color.secondary));
            leftArrowB = new TintedDrawable(leftChevronB);
            rightArrowB = new TintedDrawable(rightChevronB);
            leftArrowB.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.step_3), getResources().getDimensionPixelSize(R.dimen.step_3));
            rightArrowB.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.step_3), getResources().getDimensionPixelSize(R.dimen.step_3));
        }

        // Mengatur item menu
        MemberViewModel memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

        // Each tile loads its icon, sets a click handler and is recorded with its code and view so
        // that visibility by level can be applied later.
        Glide.with(requireActivity()).load(R.drawable.menu_1).into(binding.icon1);
        LinearLayout tileLayout = binding.row2;
        tileLayout.setOnClickListener(clicked -> openMenu472025(menuRouter, clicked));
        // Registered with an empty hidden-groups string.
        cards.add(new MenuEntry("472025", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.menu_2).into(binding.icon2);
        tileLayout = binding.row3;
        tileLayout.setOnClickListener(clicked -> openMenu472026(menuRouter, clicked));
        cards.add(new MenuEntry("472026", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.menu_3).into(binding.icon3);
        tileLayout = binding.row4;
        tileLayout.setOnClickListener(clicked -> openMenu472027(menuRouter, clicked));
        cards.add(new MenuEntry("472027", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.menu_4).into(binding.icon4);
        tileLayout = binding.row5;
        tileLayout.setOnClickListener(clicked -> openMenu472028(menuRouter, clicked));
        cards.add(new MenuEntry("472028", "", tileLayout));

        // The last four icons are decoded at a fixed 144 x 144 px instead of the target view's
        // size.
        Glide.with(requireActivity()).load(R.drawable.e_voucher).override(144, 144).into(binding.icon5);
        tileLayout = binding.row6;
        tileLayout.setOnClickListener(clicked -> openMenu472031(menuRouter, clicked));
        cards.add(new MenuEntry("472031", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.donasi).override(144, 144).into(binding.icon6);
        tileLayout = binding.row7;
        tileLayout.setOnClickListener(clicked -> openMenu472032(menuRouter, clicked));
        cards.add(new MenuEntry("472032", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.manajemen_toko).override(144, 144).into(binding.icon7);
        tileLayout = binding.row8;
        tileLayout.setOnClickListener(clicked -> openMenu472033(menuRouter, clicked));
        cards.add(new MenuEntry("472033", "", tileLayout));

        Glide.with(requireActivity()).load(R.drawable.marketplace).override(144, 144).into(binding.icon8);
        tileLayout = binding.row9;
        tileLayout.setOnClickListener(clicked -> openMenu472034(menuRouter, clicked));
        cards.add(new MenuEntry("472034", "", tileLayout));

        // Bound to the view lifecycle, so applyMemberInfo only runs while binding is non-null.
        this.homeViewModel.getPointsData().observe(getViewLifecycleOwner(), member -> applyMemberInfo(member));

        // Logika untuk mengatur slider
        if (!memberId.isEmpty()) {
            // Each pager gets a one-item list, so its slide loop keeps it on page 0.
            ViewPager viewPager = binding.pagerTop;
            // Mempersiapkan data gambar untuk slider
            ArrayList<HashMap<String, String>> slideItems = new ArrayList<>();

            // Menambahkan item gambar pertama ke slider
            slideItem = new HashMap<>();
            // The image is stored as a drawable resource id turned into a string, not as a file
            // name.
            slideItem.put("gambar", String.valueOf(R.drawable.offer1));
            slideItem.put("jenis", "1");
            slideItem.put("link", "");


            slideItems.add(slideItem);

            // Mengatur adaptor untuk slider
            BannerPagerAdapter adapter = new BannerPagerAdapter(requireActivity(), slideItems, 40, sliderViewModel);
            // The number passed to the adapter differs per pager: 40 for the top and middle
            // banners and 85 for the bottom one.
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

            // Memicu auto slide setiap 5 detik
            scheduleAutoSlide(5000, viewPager, adapter);

            // Built like the top pager; slideItem is reassigned to a new map, so each list keeps
            // its own item.
            ViewPager viewPager1 = binding.pagerMiddle;
            // Mempersiapkan data gambar untuk slider
            ArrayList<HashMap<String, String>> slideItems1 = new ArrayList<>();

            // Menambahkan item gambar pertama ke slider
            slideItem = new HashMap<>();
            slideItem.put("gambar", String.valueOf(R.drawable.offer3));
            slideItem.put("jenis", "1");
            slideItem.put("link", "");


            slideItems1.add(slideItem);

            // Mengatur adaptor untuk slider
            BannerPagerAdapter adapter1 = new BannerPagerAdapter(requireActivity(), slideItems1, 40, sliderViewModel);
            viewPager1.setAdapter(adapter1);
            viewPager1.setCurrentItem(0);

            // Memicu auto slide setiap 5 detik
            scheduleAutoSlide(5000, viewPager1, adapter1);

            // Unlike the other two pagers, this item uses type "3" and carries a link.
            ViewPager viewPager2 = binding.pagerBottom;
            // Mempersiapkan data gambar untuk slider
            ArrayList<HashMap<String, String>> slideItems2 = new ArrayList<>();

            // Menambahkan item gambar pertama ke slider
            slideItem = new HashMap<>();
            slideItem.put("gambar", String.valueOf(R.drawable.zenus));
            slideItem.put("jenis", "3");
            slideItem.put("link", "https://play.google.com/store/search?q=zenius%20mobile&c=apps&hl=id");

            slideItems2.add(slideItem);

            // Mengatur adaptor untuk slider
            BannerPagerAdapter adapter2 = new BannerPagerAdapter(requireActivity(), slideItems2, 85, sliderViewModel);
            viewPager2.setAdapter(adapter2);
            viewPager2.setCurrentItem(0);

            // Memicu auto slide setiap 5 detik
            scheduleAutoSlide(5000, viewPager2, adapter2);

        }

        // Messages from the slider ViewModel are turned into menu navigation.
        sliderViewModel.getMessage().observe(getViewLifecycleOwner(), key -> dispatchCommand(menuRouter, key));

        // The enabled value, which other components sharing this ViewModel can change, pauses or
        // resumes sliding through setAutoSlideEnabled.
        sliderViewModel.getEnabled().observe(getViewLifecycleOwner(), enabled -> setAutoSlideEnabled(enabled));

    }

    /**
     * True only when the system does not flag the device as low-RAM and the per-app memory class
     * is at least 128 MB.
     */
    boolean isHighEndDevice() {
        ActivityManager activityManager = (ActivityManager)requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !activityManager.isLowRamDevice() &&
                (activityManager.getMemoryClass() >= 128);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The slide loop keeps ticking while paused; this flag only stops page changes until
        // onResume sets it again.
        autoSlideActive = false;
    }

    /**
     * Runs before onCreateView and onViewCreated, so the fields set here are ready when the view
     * is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mendapatkan tipe rumah dan ID anggota dari argumen
        homeTab = getArguments().getInt("home");
        // memberId comes from the "idmem" argument.
        memberId = getArguments().getString("idmem");

        // Mendapatkan lebar layar
        screenWidth = SliderAdapter.getScreenWidth(requireActivity());

        // Jika perangkat adalah high-end, lebar slider adalah seluruh layar, jika tidak, setengah layar
        if (isHighEndDevice()) {
            // High-end example: a width of 1080 leaves screenWidth at 1080 and sets halfWidth to
            // 540.
            halfWidth = screenWidth / 2;
        } else {
            // Other devices: 1080 becomes 540 and halfWidth 270.
            screenWidth /= 2;
            halfWidth = screenWidth / 2;
        }

        // Activity scope lets this fragment see the same member data as other screens of the
        // activity.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public void onDestroyView() {

        // After this, only a new onViewCreated restarts sliding, with a new mainHandler.
        super.onDestroyView();
        // Menghentikan slide otomatis pada slider view ini; onViewCreated memulainya lagi
        mainHandler.removeCallbacksAndMessages(null);
        // Menghapus binding untuk mencegah kebocoran memori
        binding = null;
    }

    /**
     * Same effect as onPause: ticks continue but pages stay put.
     */
    @Override
    public void onStop() {
        // Metode ini dipanggil ketika fragment dihentikan dari tampilan
        super.onStop();
        // Metode ini menghentikan proses slide otomatis pada slider
        autoSlideActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        autoSlideActive = true;

        // Replaces placeholders in the flash news with member values, e.g. "Saldo [saldo]" with
        // balance "5000" becomes "Saldo 5000"; marqueeView is the view that applyMemberInfo binds.
        if (!memberInfo.getFlashNews().isEmpty()) {
            String promoText = memberInfo.getFlashNews().replace("[idmember]", memberInfo.getMemberId()).replace("[saldo]", memberInfo.getBalance()).replace("[komisi]", memberInfo.getCommission()).replace("[nama]", memberInfo.getName()).replace("[poin]", memberInfo.getPoints());
            // Selecting the view lets a TextView with marquee ellipsizing start scrolling.
            marqueeView.setText(promoText);
            marqueeView.setSelected(true);
            marqueeView.setText(promoText);
            marqueeView.setSelected(true);

            if (!memberInfo.getLevel().isEmpty()) {
                filterTag = memberInfo.getLevel();
            }
        }

        memberInfo.getMemberId().isEmpty();
        // Reapplies tile visibility on every resume, even when the level has not changed.
        if (!memberInfo.getLevel().isEmpty()) {
            filterTag = memberInfo.getLevel();

            for(int i = 0; i < cards.size(); i++) {
                MenuEntry card = (MenuEntry) cards.get(i);
                // The level is wrapped in pipes before the check, e.g. level "gold" is checked as
                // "|gold|".
                if (AppUtils.contains(card.getHiddenGroups(), "|"+filterTag+"|")) {
                    card.getView().setVisibility(View.GONE);
                } else {
                    card.getView().setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoSlideActive = false;
        // Removes any slide ticks still queued so none run after the fragment is gone.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Disabling stops sliding and schedules one resume after 3000 ms; further disables within that
     * window do not push the resume back, because a handler already exists.
     */
    private void setAutoSlideEnabled(Boolean enable) {
        if (enable) {
            autoSlideActive = true;
            // Enabling cancels a pending resume so it cannot fire later and undo a newer disable.
            if (autoSlideHandler != null) {
                autoSlideHandler.removeCallbacksAndMessages(null);
                autoSlideHandler = null;
            }
        } else {
            autoSlideActive = false;
            if (autoSlideHandler == null) {
                autoSlideHandler = new Handler(Looper.getMainLooper());
                autoSlideHandler.postDelayed(this::resumeSlider, 3000);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Accounts with an empty member ID are ignored, so the stored member, tile visibility and
     * promo text stay as they were.
     */
    private void applyMemberInfo(AccountInfo member) {
        if (!member.getMemberId().isEmpty()) {
            // The old level is read before memberInfo is replaced; otherwise the comparison below
            // would always see equal levels.
            String previousTag = memberInfo.getLevel();
            memberInfo = member;

            filterTag = member.getLevel();

            // Visibility is recomputed only when the level changes and tiles exist, so repeated
            // updates with the same level leave the tiles alone.
            if (!previousTag.equals(member.getLevel()) && !cards.isEmpty()) {
                for (int i = 0; i < cards.size(); i++) {
                    MenuEntry card = (MenuEntry) cards.get(i);
                    if (AppUtils.contains(card.getHiddenGroups(), "|" + filterTag + "|")) {
                        card.getView().setVisibility(View.GONE);
                    } else {
                        card.getView().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Bound here because member data is the first thing that writes promo text; onResume
            // reuses this reference.
            marqueeView = binding.titleText;
            if (!member.getFlashNews().isEmpty()) {
                // Same placeholder replacement as in onResume, applied in a different order.
                String promoText = member.getFlashNews().replace("[idmember]", member.getMemberId()).replace("[saldo]", member.getBalance()).replace("[komisi]", member.getCommission()).replace("[poin]", member.getPoints()).replace("[nama]", member.getName());
                marqueeView.setText(promoText);
                marqueeView.setSelected(true);

                if (!member.getLevel().isEmpty()) {
                    filterTag = member.getLevel();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Before the view is created contentLayout is null, so nothing is padded.
        if (contentLayout != null) {
            // Mendapatkan orientasi layar
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape mode
                int screenWidth = SliderAdapter.getScreenWidth(requireActivity());
                // Same formula as in onViewCreated, based on the current window width.
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, (int) (30*density));
            } else {
                // Portrait mode
                contentLayout.setPadding(0, 0, 0, (int) (30*density));
            }
        }
    }
}
