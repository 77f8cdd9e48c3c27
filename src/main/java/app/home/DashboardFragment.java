/*
 * Drives a home dashboard screen that shows a member's balance, commission and points, a row of
 * menu tiles and several auto-scrolling banner pagers. onCreate reads the fragment arguments and
 * the activity-scoped HomeViewModel, and onViewCreated then wires the tiles to a shared
 * MenuRouter, observes member data through applyMemberInfo and starts the banner loops. A remote
 * slider comes from a request that carries the member id and, when permitted, GSM cell identity;
 * showSliderOrNotice turns the reply into a slider, a dialog linking to the app's store listing,
 * or a logout dialog. All banner ticks run on mainHandler and read the shared autoScroll flag,
 * which lifecycle callbacks and the StatusViewModel's enabled value switch on and off.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PageLayoutBinding;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.TintedDrawable;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

public class DashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the most recently built static banner map; each of the two static pagers in
     * onViewCreated assigns a fresh map here before adding it to its own list.
     */
    HashMap bannerMap;
    private PageLayoutBinding binding;
    /**
     * Tinted with color_on_primary in onViewCreated; applyMemberInfo and onBalanceClick use them
     * to mark the balance as shown or masked. They stay null if either drawable fails to load.
     */
    TintedDrawable visibleIcon, hiddenIcon;
    /**
     * Tinted with the warning color; only onResume uses this pair for the balance icon.
     */
    TintedDrawable visibleIconAlt, hiddenIconAlt;
    /**
     * Read from the "home" argument in onCreate.
     */
    private int homeType;
    int bannerIndex=0;
    HashMap pagerState = new HashMap();
    LinearLayout contentLayout;
    float screenDensity;
    /**
     * Read by every banner and promo tick, and a tick advances its pager only while this is true.
     * onViewCreated, onResume and an enabled value of true set it; onPause, onStop, onDestroy and
     * a disabled value clear it.
     */
    boolean autoScroll = false;
    boolean isPaused=false;
    /**
     * Starts as an empty AccountInfo and is replaced by applyMemberInfo whenever observed data has
     * a non-empty member id; onResume redraws the header from it.
     */
    AccountInfo memberInfo = new AccountInfo();
    String saldoText="", commissionText="", pointsText="";
    private TextView balanceView, commissionView, pointsView;
    private TextView  marqueeView;
    /**
     * Raw list of MenuEntry objects, one per tile added in onViewCreated; both visibility passes
     * iterate it by index and cast each element.
     */
    private ArrayList menuItems;
    String nameText="", phoneText="", emailText="";
    /**
     * Set in onCreate from SliderAdapter.getScreenWidth and halved on devices that fail
     * isHighMemoryDevice.
     */
    int screenWidth;
    /**
     * Half of screenWidth after any halving: a 1080 px screen gives 540 on a high-memory device,
     * and 1080 → 540 → 270 otherwise.
     */
    int columnWidth;
    /**
     * Group code that is wrapped in pipes and looked up in each tile's hidden-group string.
     */
    String memberLevel;
    /**
     * Non-null only while a delayed re-enable of auto-scroll is pending; onAutoScrollChanged uses
     * that to avoid posting a second one.
     */
    private Handler delayHandler;
    setting settings;
    private StatusViewModel statusViewModel;
    /**
     * Main-looper handler that carries every banner and promo tick. It is created in
     * onViewCreated, and removing its callbacks is the only thing that ends the tick loops.
     */
    private Handler mainHandler;
    private HomeViewModel homeViewModel;
    /**
     * Member id taken from the "idmem" argument; banners load only when it is non-empty, and
     * CellInfoCallable sends it with each request.
     */
    String idMember = "";
    // onCreateView
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflates without attaching to the container, as the fragment framework requires; the
        // binding is kept until onDestroyView.
        binding = PageLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    /**
     * Returns true only when the device is not flagged low-RAM and its per-app memory class is at
     * least 128 MB; a class of 96 on any device returns false.
     */
    boolean isHighMemoryDevice() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128; // MB
    }
    // onPause
    @Override
    public void onPause() {
        // Ticks keep being posted while paused, but autoScroll false makes each one reschedule
        // without turning the page.
        super.onPause();
        autoScroll = false;
    }
    // onDestroyView
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null); // the view's slide loops end with it; onViewCreated starts new ones
        // Drops the binding so the fragment does not keep the destroyed view hierarchy; a new
        // binding is inflated if the view is created again.
        binding = null;
    }
    //onStop
    @Override
    public void onStop() {
        super.onStop();
        autoScroll = false;
    }
    // onResume
    @Override
    public void onResume() {
        // Redraws the header from the last member info stored by applyMemberInfo and re-enables
        // page turning.
        super.onResume();
        autoScroll = true;
        // Flash-news placeholders are replaced with live values; with balance "50.000" and points
        // "12", the text "[saldo] / [poin]" becomes "50.000 / 12".
        if(!memberInfo.getFlashNews().isEmpty()){
            String text = memberInfo.getFlashNews()
                    .replace("[idmember]", memberInfo.getMemberId())
                    .replace("[saldo]", memberInfo.getBalance())
                    .replace("[komisi]", memberInfo.getCommission())
                    .replace("[nama]", memberInfo.getName())
                    .replace("[poin]", memberInfo.getPoints());

            // A TextView with marquee ellipsizing only scrolls while it is selected, so
            // setSelected(true) follows each setText.
            marqueeView.setText(text);
            marqueeView.setSelected(true);
            marqueeView.setText(text);
            marqueeView.setSelected(true);
            if(!memberInfo.getLevel().isEmpty()){
                memberLevel = memberInfo.getLevel();
            }
        }
        // Balance, commission and points are only redrawn once a member id is known, which keeps
        // the empty initial AccountInfo off the screen.
        if(!memberInfo.getMemberId().isEmpty()){
            balanceView.setText(memberInfo.getBalance());
            // A balance equal to "******" counts as masked and gets the crossed-out card icon; any
            // other value gets the plain one. The padding of 20 px separates the icon from the
            // text.
            if(memberInfo.isBalanceToggleEnabled()){
                if (!memberInfo.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(visibleIconAlt, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(hiddenIconAlt, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                }

            }
            commissionView.setText(memberInfo.getCommission());
            pointsView.setText(memberInfo.getPoints());
        }

        // Re-applies tile visibility on every resume, so tiles reflect the current level even if
        // it changed while the view was in the background.
        if(!memberInfo.getLevel().isEmpty()){
            memberLevel = memberInfo.getLevel();
            // menu disembunyikan bila kode grup ada di daftar "|kode|" miliknya
            for(int i=0;i<menuItems.size();i++){
                MenuEntry item = (MenuEntry) menuItems.get(i);
                // With level "B", the string "|B|" is searched in the tile's hidden-group text; a
                // match hides the tile with GONE so it leaves no gap, and no match shows it again.
                if(AppUtils.contains(item.getHiddenGroups(),"|"+memberLevel+"|")){
                    item.getView().setVisibility(View.GONE);

                } else {
                    item.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }
    // onDestroy
    @Override
    public void onDestroy() {
        // Clears pending ticks as well, in case onDestroyView did not run first.
        super.onDestroy();
        autoScroll = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
    // onViewCreated
    @SuppressLint("ResourceType")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Builds the dashboard in a fixed order: the handler and lists first, then icons and
        // tiles, then the header views, and only after that the observers and banner loops that
        // write to them.
        settings = new setting(requireActivity());
        autoScroll = true;

        // Activity-scoped, so the banner adapters that receive it and this fragment share the same
        // message and enabled values.
        statusViewModel = new ViewModelProvider(requireActivity()).get(StatusViewModel.class);
        // Must exist before scheduleBanner or any slider response posts a tick.
        mainHandler = new Handler(Looper.getMainLooper());
        MenuRouter router = new MenuRouter(requireActivity(), memberInfo);  // satu instance saja
        menuItems = new ArrayList();
        contentLayout = binding.rowLayout2;
        // Used for the 30 dp bottom padding: at density 2.75 that is 82.5, truncated to 82 px.
        screenDensity = Resources.getSystem().getDisplayMetrics().density;
        // In landscape each side gets a quarter of the screen width, so a 2400 px wide screen
        // gives 600 px per side and the tiles fill the middle half.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            int displayWidth = SliderAdapter.getScreenWidth(requireActivity());
            contentLayout.setPadding(displayWidth/4, 0, displayWidth/4, (int) (30*screenDensity) );
        } else {
            contentLayout.setPadding(0, 0, 0, (int) (30*screenDensity) );
        }

        // Each of the four drawables is loaded separately and mutated before tinting, so the two
        // tint colors do not leak into each other or into other users of the same resource.
        @SuppressLint("UseCompatLoadingForDrawables") Drawable icon1 = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_round_credit_card_24, null);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable icon2 = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_round_credit_card_off_24, null);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable icon3 = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_round_credit_card_24, null);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable icon4 = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_round_credit_card_off_24, null);
        // Both drawables of a pair must load; otherwise that pair stays null and no icon is drawn
        // with it.
        if(icon1!=null&&icon2!=null) {
            DrawableCompat.setTint(icon1.mutate(), getResources().getColor(R.color.color_on_primary));
            DrawableCompat.setTint(icon2.mutate(), getResources().getColor(R.color.color_on_primary));
            // Wrap your drawables inside TintedDrawable
            visibleIcon = new TintedDrawable(icon1);
            hiddenIcon = new TintedDrawable(icon2);
            // Important: set bounds for rendering
            visibleIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.iconSmall),
                    getResources().getDimensionPixelSize(R.dimen.iconSmall));
            hiddenIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.iconSmall),
                    getResources().getDimensionPixelSize(R.dimen.iconSmall));
        }
        if(icon3!=null&&icon4!=null) {
            DrawableCompat.setTint(icon3.mutate(), getResources().getColor(R.color.warning));
            DrawableCompat.setTint(icon4.mutate(), getResources().getColor(R.color.warning));
            // Wrap your drawables inside TintedDrawable
            visibleIconAlt = new TintedDrawable(icon3);
            hiddenIconAlt = new TintedDrawable(icon4);
            // Important: set bounds for rendering
            visibleIconAlt.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.iconSmall),
                    getResources().getDimensionPixelSize(R.dimen.iconSmall));
            hiddenIconAlt.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.iconSmall),
                    getResources().getDimensionPixelSize(R.dimen.iconSmall));
        }
        // Activity-scoped view model passed into applyMemberInfo so that a tap on the balance can
        // ask it to reload.
        MemberViewModel memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

        // Each tile loads its image with Glide at 144×144 px, routes a fixed code through the
        // shared router on click, and is registered in menuItems with an empty hidden-group
        // string. The icon and row fields pair by binding name, not in numeric order.
        Glide.with(requireActivity()).load(R.drawable.im_home_setor).override(144, 144).into(binding.icon1);
        LinearLayout tile1 = binding.rowLayout3;
        tile1.setOnClickListener(v -> router.openMenuByCode("451930"));
        menuItems.add(new MenuEntry("451930","",tile1));

        Glide.with(requireActivity()).load(R.drawable.im_home_tarik).override(144, 144).into(binding.icon3);
        LinearLayout tile2 = binding.rowLayout5;
        tile2.setOnClickListener(v -> router.openMenuByCode("451932"));
        menuItems.add(new MenuEntry("451932","",tile2));

        Glide.with(requireActivity()).load(R.drawable.im_home_pelunasan).override(144, 144).into(binding.icon2);
        LinearLayout tile3 = binding.rowLayout4;
        tile3.setOnClickListener(v -> router.openMenuByCode("451931"));
        menuItems.add(new MenuEntry("451931","",tile3));

        Glide.with(requireActivity()).load(R.drawable.im_home_transfer).override(144, 144).into(binding.icon4);
        LinearLayout tile4  = binding.rowLayout6;
        tile4.setOnClickListener(v -> router.openMenuByCode("451933"));
        menuItems.add(new MenuEntry("451933","",tile4));

        Glide.with(requireActivity()).load(R.drawable.im_home_internet).override(144, 144).into(binding.icon5);
        LinearLayout tile5  = binding.rowLayout7;
        tile5.setOnClickListener(v -> router.openMenuByCode("451934"));
        menuItems.add(new MenuEntry("451934","",tile5));

        Glide.with(requireActivity()).load(R.drawable.im_home_listrik).override(144, 144).into(binding.icon6);
        LinearLayout tile6  = binding.rowLayout8;
        tile6.setOnClickListener(v -> router.openMenuByCode("451935"));
        menuItems.add(new MenuEntry("451935","",tile6));

        Glide.with(requireActivity()).load(R.drawable.im_home_paket_data).override(144, 144).into(binding.icon8);
        LinearLayout tile7  = binding.rowLayout10;
        tile7.setOnClickListener(v -> router.openMenuByCode("451937"));
        menuItems.add(new MenuEntry("451937","",tile7));

        Glide.with(requireActivity()).load(R.drawable.im_home_pdam).override(144, 144).into(binding.icon7);
        LinearLayout tile8  = binding.rowLayout9;
        tile8.setOnClickListener(v -> router.openMenuByCode("451936"));
        menuItems.add(new MenuEntry("451936","",tile8));

        Glide.with(requireActivity()).load(R.drawable.im_home_voucher).override(144, 144).into(binding.icon10);
        LinearLayout tile9  = binding.rowLayout12;
        tile9.setOnClickListener(v -> router.openMenuByCode("451939"));
        menuItems.add(new MenuEntry("451939","",tile9));

        Glide.with(requireActivity()).load(R.drawable.im_home_pajak).override(144, 144).into(binding.icon9);
        LinearLayout tile10  = binding.rowLayout11;
        tile10.setOnClickListener(v -> router.openMenuByCode("451938"));
        menuItems.add(new MenuEntry("451938","",tile10));

        Glide.with(requireActivity()).load(R.drawable.im_home_telepon).override(144, 144).into(binding.icon12);
        LinearLayout tile11  = binding.rowLayout14;
        tile11.setOnClickListener(v -> router.openMenuByCode("451941"));
        menuItems.add(new MenuEntry("451941","",tile11));

        Glide.with(requireActivity()).load(R.drawable.im_home_cicilan).override(144, 144).into(binding.icon11);
        LinearLayout tile12  = binding.rowLayout13;
        tile12.setOnClickListener(v -> router.openMenuByCode("451940"));
        menuItems.add(new MenuEntry("451940","",tile12));

        Glide.with(requireActivity()).load(R.drawable.im_home_paketpira).override(144, 144).into(binding.icon13);
        LinearLayout tile13  = binding.rowLayout15;
        tile13.setOnClickListener(v -> router.openMenuByCode("461320"));
        menuItems.add(new MenuEntry("461320","",tile13));

        Glide.with(requireActivity()).load(R.drawable.im_home_pulsapira).override(144, 144).into(binding.icon15);
        LinearLayout tile14  = binding.rowLayout17;
        tile14.setOnClickListener(v -> router.openMenuByCode("461323"));
        menuItems.add(new MenuEntry("461323","",tile14));

        Glide.with(requireActivity()).load(R.drawable.im_home_listrikpira).override(144, 144).into(binding.icon14);
        LinearLayout tile15  = binding.rowLayout16;
        tile15.setOnClickListener(v -> router.openMenuByCode("461322"));
        menuItems.add(new MenuEntry("461322","",tile15));


        // Assigned before the observers are registered, because applyMemberInfo writes to all
        // three views.
        balanceView = binding.footerText;
        commissionView = binding.subtitleText;
        pointsView = binding.captionText;
        // observe LiveData
        homeViewModel.getGroupData().observe(getViewLifecycleOwner(), info -> applyMemberInfo(memberViewModel,info));
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // The remote slider uses pager3 with dots in rowLayout1, turns every 5000 ms and is 195 dp
        // high.
        if(!idMember.isEmpty()){
            loadBanners("1", binding.pager3, binding.rowLayout1, 5000,195);
            ViewPager pager = binding.pager1;
            ArrayList<HashMap<String, String>> banners = new ArrayList<>();
            bannerMap = new HashMap<>();
            // The static banner stores a drawable resource id as a string under "gambar", using
            // the same map keys that the remote slider rows use.
            bannerMap.put("gambar", String.valueOf( R.drawable.new_banner1));
            bannerMap.put("jenis", "1");
            bannerMap.put("link", "");
            banners.add(bannerMap);
            int heightDp = 40;
            BannerPagerAdapter adapter = new BannerPagerAdapter(requireActivity(), banners, heightDp, statusViewModel);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0);
            // With a single banner, each tick computes next = 1, which is not below a count of 1,
            // so it wraps to 0; the page stays put but the loop keeps running every 5 s.
            scheduleBanner(5000, pager, adapter);
            ViewPager pager2 = binding.pager2;
            ArrayList<HashMap<String, String>> banners2 = new ArrayList<>();
            bannerMap = new HashMap<>();
            bannerMap.put("gambar", String.valueOf( R.drawable.poin_banner));
            bannerMap.put("jenis", "1");
            bannerMap.put("link", "");
            banners2.add(bannerMap);
            heightDp = 40;
            BannerPagerAdapter adapter2 = new BannerPagerAdapter(requireActivity(), banners2, heightDp, statusViewModel);
            pager2.setAdapter(adapter2);
            pager2.setCurrentItem(0);
            scheduleBanner(5000, pager2, adapter2);
        }


        // These three rows open their activities directly instead of going through the router.
        binding.rowLayout19.setOnClickListener(this::openCommissionExchange);
        binding.rowLayout18.setOnClickListener(this::openDepositTicket);
        binding.rowLayout20.setOnClickListener(this::openPointExchange);
        // Codes posted to the shared message value are routed the same way as tile clicks; the
        // enabled value pauses and resumes the banners.
        statusViewModel.getMessage().observe(getViewLifecycleOwner(), code -> handleCodeResult(router, code));
        statusViewModel.getEnabled().observe(getViewLifecycleOwner(), enabled -> onAutoScrollChanged(enabled));
    }
    /**
     * A null or empty code is ignored, which is also what the reset to "" below produces, so the
     * reset cannot cause a second route.
     */
    private void handleCodeResult(MenuRouter router, String code) {
        if (code != null&&!code.equals("")) {
            // reset agar gak trigger ulang saat fragment dibuka lagi
            statusViewModel.setMessage("");
            router.openMenuByCode(code);
        }
    }
    /**
     * Starts the activity with no extras; the two methods below do the same for their own screens.
     */
    private void openPointExchange(View view) {
        Intent intent = new Intent(requireActivity(), TukarPoinActivity.class);
        startActivity(intent);
    }
    private void openDepositTicket(View view) {
        Intent intent = new Intent(requireActivity(), TiketDepositActivity.class);
        startActivity(intent);
    }
    private void openCommissionExchange(View view) {
        Intent intent = new Intent(requireActivity(), TukarKomisiActivity.class);
        startActivity(intent);
    }
    /**
     * Ignores data without a member id. Otherwise it replaces memberInfo, redraws the header and
     * marquee, and re-filters tiles only when the level really changed.
     */
    private void applyMemberInfo(MemberViewModel memberViewModel,AccountInfo info){
        if (!info.getMemberId().isEmpty()) {
            // Read before memberInfo is replaced, so the comparison is between the old and the new
            // level.
            String previousGroup = memberInfo.getLevel();
            memberInfo = info;
            memberLevel = info.getLevel();

            if(!previousGroup.equals(info.getLevel())&&!menuItems.isEmpty()){
                for(int i=0;i<menuItems.size();i++){
                    MenuEntry item = (MenuEntry) menuItems.get(i);
                    if(AppUtils.contains(item.getHiddenGroups(),"|"+memberLevel+"|")){
                        item.getView().setVisibility(View.GONE);

                    } else {
                        item.getView().setVisibility(View.VISIBLE);
                    }
                }
            }
            // The balance icon here uses the primary-tinted pair, unlike onResume.
            balanceView.setText(info.getBalance());
            if(info.isBalanceToggleEnabled()){
                if (!info.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(visibleIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(hiddenIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                }
            }
            // The listener captures this specific info object; each later update installs a new
            // listener with the newer data.
            balanceView.setOnClickListener(v -> onBalanceClick(info,memberViewModel,v));
            commissionView.setText(info.getCommission());
            pointsView.setText(info.getPoints());
            // First place marqueeView is assigned, and onResume writes to it after this has run.
            marqueeView = binding.titleText;
            if(!info.getFlashNews().isEmpty()){
                String text = info.getFlashNews()
                        .replace("[idmember]", info.getMemberId())
                        .replace("[saldo]", info.getBalance())
                        .replace("[komisi]", info.getCommission())
                        .replace("[poin]", info.getPoints())
                        .replace("[nama]", info.getName());

                marqueeView.setText(text);
                marqueeView.setSelected(true);
                if(!info.getLevel().isEmpty()){
                    memberLevel = info.getLevel();
                }
            }
        }
    }
    /**
     * Redraws the balance from the info captured when the listener was set. When the toggle is
     * enabled it also asks the member view model to reload and picks the icon from the captured
     * value, so it does nothing if icon loading failed.
     */
    private void onBalanceClick(AccountInfo info,MemberViewModel memberViewModel,View v){
        balanceView.setText(info.getBalance());
        if(info.isBalanceToggleEnabled()){
            memberViewModel.reloadMember();
            if(visibleIcon!=null&&hiddenIcon!=null){
                if (!info.getBalance().equals("******")) {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(visibleIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                } else {
                    balanceView.setCompoundDrawablesWithIntrinsicBounds(hiddenIcon, null, null, null);
                    balanceView.setCompoundDrawablePadding(20);
                }
            }
        }
    }
    /**
     * The fragment is registered as a click listener type, but every view in it uses its own
     * lambda and this body does nothing.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {
    }
    /**
     * Runs when the host handles the configuration change instead of being recreated, and applies
     * the same padding rule as onViewCreated. It is skipped if the view was never built.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(contentLayout!=null){
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int displayWidth = SliderAdapter.getScreenWidth(requireActivity());
                contentLayout.setPadding(displayWidth/4, 0, displayWidth/4, (int) (30*screenDensity) );
            } else {
                contentLayout.setPadding(0, 0, 0, (int) (30*screenDensity) );
            }
        }
    }
    /**
     * Stores the two values under "home" and "idmem", the keys onCreate reads back.
     */
    public static DashboardFragment newInstance(int homeType, String memberId) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putInt("home", homeType);
        args.putString("idmem", memberId);
        fragment.setArguments(args);
        return fragment;
    }
    // onCreate
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        super.onCreate(savedInstanceState);
        homeType = getArguments().getInt("home");
        idMember = getArguments().getString("idmem");
        // On a 1080 px screen that passes isHighMemoryDevice, columnWidth becomes 540; otherwise
        // screenWidth itself is halved to 540 and columnWidth becomes 270.
        screenWidth = SliderAdapter.getScreenWidth(requireActivity());
        // Deteksi RAM
        if (isHighMemoryDevice()) {
            columnWidth = screenWidth / 2;
        } else {
            screenWidth/=2;
            columnWidth = screenWidth / 2;
        }
        // Obtained here, before any view exists, so onViewCreated can observe its group data.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }
    /**
     * Builds one slider request for a category. Cell id and area default to 0, and country and
     * network codes to "", whenever a permission, the GSM phone type or the operator string is
     * missing.
     */
    class CellInfoCallable implements Callable<org.json.JSONObject> {

        private final String category;

        public CellInfoCallable(String category) {
            this.category = category;
        }

        @Override
        public org.json.JSONObject call() {

            AppUtils appUtils = new AppUtils();

            // Registration id from the default shared preferences, or null if none is stored.
            String regID = PreferenceManager
                    .getDefaultSharedPreferences(requireActivity())
                    .getString("regID", null);

            String mcc = "", mnc = "";
            int cid = 0, lac = 0;

            int coarseLocation = ContextCompat
                    .checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION);
            int phoneState = ContextCompat
                    .checkSelfPermission(requireActivity(), android.Manifest.permission.READ_PHONE_STATE);

            // Both coarse location and phone-state permission are needed before the telephony
            // service is queried at all.
            if (coarseLocation == PackageManager.PERMISSION_GRANTED &&
                    phoneState == PackageManager.PERMISSION_GRANTED) {

                TelephonyManager telephonyManager =
                        (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {

                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        // On API 29 and later, cell details come from getAllCellInfo; older
                        // versions use the legacy GsmCellLocation.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {

                            List<CellInfo> cellInfos = ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    ? telephonyManager.getAllCellInfo() : null; // Android 10+ gives cell info only with fine location
                            // The loop does not break, so when several GSM cells qualify the last
                            // one in the list wins.
                            for (int i = 0; cellInfos != null && i < cellInfos.size(); i++) {
                                if (cellInfos.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfos.get(i);
                                    // Integer.MAX_VALUE is the telephony API's marker for an
                                    // unknown value, so such cells are skipped and do not
                                    // overwrite earlier readings.
                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE
                                            && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                        cid = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();
                                        mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        mcc = cellInfoGsm.getCellIdentity().getMccString();
                                        // Country and network codes may be null, and empty strings
                                        // are sent instead.
                                        if (mnc == null) mnc = "";
                                        if (mcc == null) mcc = "";
                                    }
                                }
                            }

                        } else {

                            // The cast assumes a GSM location, which the phone-type check above
                            // provides.
                            @SuppressLint("MissingPermission")
                            GsmCellLocation location =
                                    (GsmCellLocation) telephonyManager.getCellLocation();

                            if (location != null) {
                                cid = location.getCid();
                                // Keeps only the low 16 bits of the area code, so -1 becomes
                                // 65535.
                                lac = location.getLac() & 0xffff;
                                // The operator string begins with a three-digit country code, and
                                // the rest is the network code: "12345" gives "123" and "45".
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            // Sends the fixed action "sldr2" with blank unused fields, the category and the cell
            // values as strings; the reply is returned unchanged for showSliderOrNotice.
            return appUtils.sendRequest(
                    idMember,
                    regID,
                    "sldr2",
                    "",
                    "",
                    category,
                    "",
                    Integer.toString(cid),
                    Integer.toString(lac),
                    mcc,
                    mnc
            );
        }
    }
    /**
     * Runs the callable through ApiClient.executeAsync and hands the reply, which may be null, to
     * the UI handler together with the pager settings.
     */
    private void loadBanners(String category,
                             final ViewPager pager,
                             final LinearLayout indicator,
                             final int delay,
                             final int heightDp) {
        new ApiClient().executeAsync(
                new CellInfoCallable(category),
                result -> {
                    handleResponseOnUi(pager, heightDp, indicator, delay, result);
                }
        );

    }
    private void handleResponseOnUi(final ViewPager pager,
                                    final int heightDp,
                                    final LinearLayout indicator,
                                    final int delay,
                                    final org.json.JSONObject res) {

        // After the fragment is detached, requireActivity would throw, so a late reply is dropped
        // here.
        if (!isAdded()) return;

        // All view work is posted to the main thread, where runOnUiThread runs it at once if it is
        // already there.
        requireActivity().runOnUiThread(() -> showSliderOrNotice(res, pager, heightDp, indicator, delay));
    }
    /**
     * Picks one of three branches by which reply keys are present, testing them in order. A reply
     * that has "0101", "0102" and "0103" shows the store dialog even if "0001" is "04", because
     * the logout branch is reached only when "0103" is null.
     */
    private void showSliderOrNotice(final org.json.JSONObject res,
                                   final ViewPager pager,
                                   final int heightDp,
                                   final LinearLayout indicator,
                                   final int delay) {

        CryptoHelper crypto = new CryptoHelper();

        try {
            // isNull is true for both a missing key and a JSON null, so the slider branch needs
            // "0001" present and "0102" absent.
            if (res != null && !res.isNull("0001")
                    && res.isNull("0102")) {

                String sliderData = res.getString("0101");

                // Also requires "1001" to be a positive number; if that key is missing, getInt
                // throws and the catch below ends the attempt.
                if (new AppUtils().isValidJson(sliderData)
                        && res.getInt("1001") > 0) {

                    ArrayList sliders = new ArrayList();
                    org.json.JSONObject row;
                    HashMap map;
                    JSONArray arrayJson = res.getJSONArray("0101");

                    // An empty array still yields an adapter, just with no pages and no dots.
                    if (arrayJson.length() > 0) {
                        for (int i = 0; i < arrayJson.length(); i++) {
                            row = arrayJson.getJSONObject(i);
                            map = new HashMap();
                            map.put("gambar", row.getString("gambar"));
                            map.put("jenis", row.getString("jenis"));
                            // "linkweb" is stored as "link" so remote rows share the map shape of
                            // the static banners. A missing field in any row throws, and the whole
                            // slider is abandoned.
                            map.put("link", row.getString("linkweb"));
                            sliders.add(map);
                        }
                    }
                    if (pager != null) {
                        SliderAdapter adapter = new SliderAdapter(requireActivity(), sliders, heightDp, statusViewModel);
                        pager.setAdapter(adapter);
                        pager.setCurrentItem(0);

                        if (indicator != null) {

                            // Dots are drawn for page 0 at once and redrawn on every page change,
                            // so the indicator follows both swipes and automatic turns.
                            buildDots(indicator, adapter.getCount(), 0, pager);

                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    buildDots(indicator, adapter.getCount(), position, pager);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                        }
                        // Starts this pager's own tick loop on mainHandler at the given delay.
                        schedulePromo(delay, pager, adapter);
                    }
                }

                // POPUP 1
            } else if (res != null && !res.isNull("0101")
                    && !res.isNull("0102")
                    && !res.isNull("0103")) {

                // Title, message and button text are each decrypted with the helper before
                // display.
                String title = new String(crypto.decrypt(res.getString("0101"), ""));
                String message = new String(crypto.decrypt(res.getString("0102"), ""));
                String btn = new String(crypto.decrypt(res.getString("0103"), ""));

                // Linkify marks URLs, emails and phone numbers in the message so they can be
                // tapped.
                SpannableString alertText = new SpannableString(message);
                Linkify.addLinks(alertText, Linkify.ALL);

                AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(title)
                        .setMessage(alertText)
                        .setPositiveButton(btn, (dialogInterface, which) -> onMarketClick(dialogInterface, which))
                        .create();

                // The message TextView only exists after show(), so the lookup and the link
                // movement method must come after it; they make the links tappable and the text
                // selectable.
                dialog.show();

                View view = dialog.findViewById(android.R.id.message);
                if (view instanceof TextView) {
                    ((TextView) view).setTextIsSelectable(true);
                    ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
                }

                // kode "04": keluar dari akun
            } else if (res != null && !res.isNull("0001")
                    && !res.isNull("0101")
                    && !res.isNull("0102")) {

                // Only code "04" produces a dialog in this branch; any other code leaves the
                // screen unchanged.
                if (res.getString("0001").equals("04")) {

                    String title = new String(crypto.decrypt(res.getString("0101"), ""));
                    String message = new String(crypto.decrypt(res.getString("0102"), ""));

                    SpannableString alertText = new SpannableString(message);
                    Linkify.addLinks(alertText, Linkify.ALL);

                    // The OK button sends the member to the main activity with a logout flag.
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle(title)
                            .setMessage(alertText)
                            .setPositiveButton(R.string.btn_ok, (dialogInterface, which) -> onLogoutClick(dialogInterface, which));

                    Dialog dialog = builder.create();
                    dialog.show();

                    View view = dialog.findViewById(android.R.id.message);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextIsSelectable(true);
                        ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }

        } catch (Exception e) {
            // Any JSON or decryption failure is logged and nothing is shown for this reply.
            Log.e("exxx", "Gagal error", e);
        }
    }
    /**
     * Tries the market scheme for this package first; if no app handles it, the
     * ActivityNotFoundException leads to the same listing opened as a web page.
     */
    private void onMarketClick(DialogInterface dialog, int which) {
        dialog.cancel();

        String appPackageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Opens the main activity with the extra "logout" set to true after closing the dialog.
     */
    private void onLogoutClick(DialogInterface dialog, int which) {
        dialog.cancel();

        Intent intent = new Intent(requireActivity(), com.quasarix.otoreport.MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }
    /**
     * Advances one page and wraps at the end: with 3 pages and page 2 current, next is 3, which is
     * not below 3, so it goes back to 0.
     */
    private void autoScrollBanner(ViewPager pager, BannerPagerAdapter adapterBanner, int delay) {
        if (autoScroll) {
            int next = pager.getCurrentItem() + 1;
            if (next >= adapterBanner.getCount()) next = 0;
            pager.setCurrentItem(next);
        }
        // Reschedules whether or not it advanced, so the loop survives pauses and ends only when
        // mainHandler's callbacks are removed.
        scheduleBanner(delay, pager, adapterBanner);
    }

    // dipanggil tiap x delay
    private void scheduleBanner(int delay, ViewPager pager, BannerPagerAdapter adapterBanner) {
        // Each call posts exactly one delayed tick that reschedules itself, so calling this twice
        // for the same pager starts two loops that both turn it.
        mainHandler.postDelayed(() -> autoScrollBanner(pager, adapterBanner, delay), delay);
    }
    /**
     * Same loop as autoScrollBanner, kept separate because the slider uses a different adapter
     * type.
     */
    private void autoScrollPromo(ViewPager pager, SliderAdapter adapter, int delay) {
        if (autoScroll) {
            int next = pager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) next = 0;
            pager.setCurrentItem(next);
        }
        schedulePromo(delay, pager, adapter);
    }

    private void schedulePromo(int delay, ViewPager pager, SliderAdapter adapter) {
        mainHandler.postDelayed(() -> autoScrollPromo(pager, adapter, delay), delay);
    }
    /**
     * Removes and recreates every dot on each call: 25×25 px views with 10 px margins, with only
     * the current one marked active. currentIndex must be below dotsCount whenever dotsCount is
     * positive.
     */
    final void buildDots(LinearLayout indicator, int dotsCount,
                         int currentIndex, final ViewPager pager) {
        ImageView[] dots = new ImageView[dotsCount];
        indicator.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(requireActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(25, 25));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);

            dots[i].setImageResource(R.drawable.bg_dot_inactive);
            final int index = i;
            // Tapping a dot jumps straight to its page and redraws the indicator with that dot
            // active.
            dots[i].setOnClickListener(v -> {
                pager.setCurrentItem(index);
                buildDots(indicator, dotsCount, index, pager);
            });
            indicator.addView(dots[i]);
        }
        if (dotsCount > 0) {
            dots[currentIndex].setImageResource(R.drawable.bg_dot_active);
        }
    }
    // ===== setter / controller =====

    private void resumeAutoScroll() {
        // Setting enabled to true goes back through the observer, which runs
        // onAutoScrollChanged(true) and clears delayHandler.
        statusViewModel.setEnabled(true);
    }
    private void onAutoScrollChanged(Boolean enabled) {
        // Enabling turns pages on at once and cancels any pending re-enable.
        if (enabled) {
            autoScroll = true;

            // batalkan jadwal yang tertunda
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }

        } else {
            autoScroll = false;

            // Disabling schedules a re-enable after 3000 ms unless one is already pending. If
            // disables arrive at 0 s and 1 s, scrolling still resumes at 3 s, because the second
            // disable does not restart the delay.
            if (delayHandler == null) {
                delayHandler = new Handler(Looper.getMainLooper());

                delayHandler.postDelayed(this::resumeAutoScroll, 3000);
            }
        }
    }

}
