/*
 * Drives the home screen: it shows the member's balance, commission, points and a scrolling news
 * line, fills several image pagers and a horizontal list, wires a grid of menu tiles to a router,
 * and requests promo slides from a server along with the current GSM cell location. Member data
 * comes from an activity-scoped HomeViewModel observer, which replaces the member field that
 * onResume reads later. StatusViewModel is shared with the adapters and carries a menu code to
 * open and an on/off flag for auto-scrolling. One main-thread Handler runs every slide loop, each
 * loop reposting itself, while the autoScroll flag decides whether a tick moves a page. onCreate
 * must run before onViewCreated because it reads the member id that gates the promos and banners.
 */
package app.home;

import android.Manifest;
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
import android.os.Build;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.HomeFragmentBinding;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.MainActivity;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.TukarPoinActivity;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.RecyclerSnapHelper;
import com.quasarix.otoreport.library.TintedDrawable;
import com.quasarix.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener with an empty onClick, while every tile and button gets its own
 * lambda. The fragment keeps one AccountInfo, replaced whenever HomeViewModel publishes a member
 * with a non-empty id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared gate for all slide loops: when false, scheduled ticks still repost themselves but
     * leave pages where they are. Set true in onViewCreated, onResume and by StatusViewModel, and
     * false in onPause, onStop, onDestroy and when StatusViewModel disables scrolling.
     */
    boolean autoScroll = false;
    boolean isLoaded=false;
    /**
     * Computed in onCreate from the screen width and isHighEndDevice; see there for the halving
     * rule.
     */
    int screenWidth, itemWidth;
    private TextView warningText;
    private HomeViewModel homeViewModel;
    private String selectedFilter;
    /**
     * Starts as an empty AccountInfo and is replaced by the observer in onViewCreated; onResume
     * reads it, so it shows the last member whose id was non-empty.
     */
    AccountInfo member=new AccountInfo();
    private HomeFragmentBinding binding;
    /**
     * Created in onViewCreated on the main looper; every banner, promo and list scroll callback is
     * posted here, so removeCallbacksAndMessages(null) on it stops all of them at once.
     */
    private Handler mainHandler;
    /**
     * Non-null only while a delayed resume of auto-scroll is pending; setAutoScrollEnabled uses
     * this to avoid stacking a second timer.
     */
    private Handler resumeHandler;
    boolean isFirstRun = true;
    private int homeIndex;
    String lastNotice="";
    String lastAlert="";
    String lastError="";
    String lastTitle="";
    String lastMessage="";
    String lastAction="";
    /**
     * Filled in onCreate from the "idmem" argument; an empty value skips the promo request and
     * every banner in onViewCreated.
     */
    String memberId="";
    /**
     * Activity-scoped, so this fragment and the adapters it is passed to share the same instance.
     */
    private StatusViewModel statusViewModel;
    setting settings;
    // =======================================================================
    // Promo data request, sent together with the current GSM cell location
    // =======================================================================
    class LocationInfoTask implements Callable {

        /**
         * Promo category sent as one request parameter; loadPromos passes "1".
         * ApiClient.executeAsync runs the task and hands the result to onHomeResponse.
         */
        private final String category;
        public LocationInfoTask(String category) {
            this.category = category;
        }

        @Nullable
        public JSONObject call() {

            // Defaults kept whenever no cell is read.
            String mcc="";
            String mnc="";
            int cid=0;
            int lac=0;
            AppUtils appUtils=new AppUtils();
            // Registration id stored under "regID" in the default shared preferences; null if it
            // was never saved, and passed on unchanged.
            String regId = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", null);
            // Both coarse location and phone-state permission are required before any telephony
            // call; without either, the defaults are sent.
            if(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // Only GSM phones yield cell data: CDMA breaks out at once and any other type
                // matches no case.
                int phoneType = telephonyManager.getPhoneType();
                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_CDMA):
                        break;
                    case (TelephonyManager.PHONE_TYPE_GSM):
                        String networkOperator = telephonyManager.getNetworkOperator();
                        // An empty or null operator string leaves nothing to split into mcc and
                        // mnc, so the defaults stay.
                        if (networkOperator == null || networkOperator.isEmpty()) {
                            break;
                        } else {
                            // SDK above P, that is Android 10 and later, reads getAllCellInfo;
                            // older releases fall back to getCellLocation.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                List<CellInfo> cellInfos = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                        ? telephonyManager.getAllCellInfo() : null; // Android 10+ gives cell info only with fine location
                                // A null list, from missing fine-location permission, skips the
                                // loop. The loop never breaks, so when several GSM cells pass the
                                // check, the last one in the list supplies all four values.
                                for (int i = 0; cellInfos != null && i < cellInfos.size(); i++) {
                                    if (cellInfos.get(i) instanceof CellInfoGsm) {
                                        CellInfoGsm cellInfo = (CellInfoGsm) cellInfos.get(i);

                                        // Integer.MAX_VALUE is the platform's marker for an
                                        // unavailable cid or lac, and a cell carrying it in either
                                        // field is skipped.
                                        if (cellInfo.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfo.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                            cid = cellInfo.getCellIdentity().getCid();
                                            lac = cellInfo.getCellIdentity().getLac();
                                            mnc=cellInfo.getCellIdentity().getMncString();
                                            mcc=cellInfo.getCellIdentity().getMccString();
                                            // getMncString and getMccString can return null; empty
                                            // strings keep the request parameters non-null.
                                            if(mnc==null)mnc="";
                                            if(mcc==null)mcc="";

                                        }
                                    }
                                }
                            } else {
                                // The cast holds because only the GSM branch reaches here.
                                GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                                if (cellLocation != null) {
                                    cid = cellLocation.getCid();
                                    // Masking keeps the low 16 bits: a raw -1 becomes 65535, while
                                    // a value already in 0..65535 is unchanged.
                                    lac = cellLocation.getLac() & 0xffff;
                                    // The operator string is mcc followed by mnc: for "51010", mcc
                                    // is "510" and mnc "10". A string shorter than three
                                    // characters leaves both empty.
                                    if(networkOperator.length()>=3) {
                                        mcc = networkOperator.substring(0, 3);
                                        mnc = networkOperator.substring(3);
                                    }
                                }
                            }
                        }
                }
            }
            // cid and lac are sent as decimal strings; the empty arguments are fixed blank
            // parameters of this request.
            return appUtils.sendRequest(memberId, regId, "sldr2",  "", "", category,  "",  Integer.toString(cid),  Integer.toString(lac),  mcc,  mnc);
        }
    }
    /**
     * Built in onViewCreated with the activity and the AccountInfo object that member referred to
     * at that moment. All menu tiles and StatusViewModel messages route through it.
     */
    MenuRouter menuRouter;
    /**
     * Scratch reference reused while building banner lists; each banner gets a fresh HashMap
     * assigned here before it is added.
     */
    HashMap bannerItem;
    /**
     * Raw list of MenuEntry objects in tile order, refilled in onViewCreated; onResume and the
     * member observer walk it to show or hide tiles by level.
     */
    private ArrayList menuItems;
    private TextView balanceText;
    private TextView commissionText;
    private TextView pointsText;
    /**
     * Built in onViewCreated. The balance pair is tinted yellow_E and the commission pair
     * primary_C, and a pair stays null if either of its source drawables fails to load.
     */
    TintedDrawable balanceIcon, balanceHiddenIcon, commissionIcon,commissionHiddenIcon;
    /**
     * Assigned only inside the member observer, so it is null until the first member with a
     * non-empty id arrives.
     */
    private TextView marqueeText;
    LinearLayout contentLayout;
    /**
     * System display density, used to turn the 30 dp bottom padding into pixels.
     */
    float density;
    // =======================================================================
    // Auto slide view pager banner
    // =======================================================================
    private void scheduleBannerSwipe(int delayMillis, ViewPager viewPager, BannerPagerAdapter imageAdapter) {
        // Posts one swipeBanner tick after delayMillis. That tick calls back here, so the loop
        // runs until mainHandler's callbacks are removed.
        mainHandler.postDelayed(
                () -> swipeBanner(viewPager, imageAdapter, delayMillis),
                delayMillis
        );
    }
    // =======================================================================
    // Create an instance holding the navigation data
    // =======================================================================
    public static HomeFragment newInstance(int index,String memberId) {
        // Arguments survive the framework recreating the fragment, unlike constructor parameters,
        // so the index and member id travel in a Bundle.
        Bundle args = new Bundle();

        // Keys "home" and "idmem" are read back in onCreate.
        args.putInt("home", index);
        args.putString("idmem", memberId);
        HomeFragment dashboard = new HomeFragment();
        dashboard.setArguments(args);
        return dashboard;
    }

    // =======================================================================
    // Auto slide view pager promo
    // =======================================================================
private void schedulePromoSwipe(int delayMillis, ViewPager viewPager, SliderAdapter sliderAdapter) {
    // Same self-sustaining loop as scheduleBannerSwipe, but ticking swipePromo for the server-fed
    // promo pager.
    mainHandler.postDelayed(
            () -> swipePromo(viewPager, sliderAdapter, delayMillis),
            delayMillis
    );
}
    // =======================================================================
    // Get Promo data
    // =======================================================================
    private void loadPromos(String category, ViewPager viewPager, LinearLayout indicator, int interval, int itemHeight) {
        // onHomeResponse posts its own work to the UI thread, so it does not matter which thread
        // delivers the callback.
        ApiClient apiClient = new ApiClient();
        apiClient.executeAsync(new LocationInfoTask(category),

                value -> onHomeResponse(viewPager, itemHeight, indicator, interval, (JSONObject) value));
    }
    // =======================================================================
    // Add the view on the layout xml
    // =======================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView clears it; onViewCreated reads all view fields
        // from it.
        binding=HomeFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
// =======================================================================
// Add page indicator
// =======================================================================
 final void buildPageIndicator(LinearLayout indicator, int pageCount, int currentPage, ViewPager viewPager) {

    // Rebuilds every dot from scratch on each call instead of updating the old ones; the same call
    // is also how the highlight moves.
    ImageView[] indicators = new ImageView[pageCount];
    indicator.removeAllViews();
    for (int i = 0; i < pageCount; i++) {
        indicators[i] = new ImageView(requireActivity());
        // Sizes and margins are raw pixels, not dp: 25 by 25 with 10 px on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(25, 25));
        params.setMargins(10, 10, 10, 10);
        indicators[i].setLayoutParams(params);
        indicators[i].setImageResource(R.drawable.non_active_dot);
        // A final local copy gives each click lambda its own page number.
        final int index = i;
        indicators[i].setOnClickListener(v -> onDotClick(viewPager, index, indicator, pageCount, v));

        indicator.addView(indicators[i]);
    }
    // Give the current page the "selected" state.
    if (pageCount > 0) {
        // With zero pages there is no dot to mark. currentPage must be below pageCount, or this
        // array access throws.
        indicators[currentPage].setImageResource(R.drawable.active_dot);
    }
}

    // =======================================================================
    // Swipe the Banner view pager
    // =======================================================================
    private void swipeBanner(ViewPager viewPager, BannerPagerAdapter adapter, int interval) {

        // With autoScroll off the page stays put, but the tick below still reschedules, so
        // movement resumes on the first tick after the flag returns to true.
        if(autoScroll) {
            // Wraps to the first page after the last: with 3 pages and page 2 showing, 2+1 >= 3
            // gives 0. A single-page adapter always stays on 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) >= adapter.getCount() ? 0 : viewPager.getCurrentItem() + 1);
        }

        // Rescheduling happens whether or not the page moved, which keeps the loop alive while
        // paused.
        scheduleBannerSwipe(interval, viewPager, adapter);
    }

    // =======================================================================
    // Swipe the Promo view pager
    // =======================================================================
    private void swipePromo(ViewPager viewPager, SliderAdapter adapter, int interval) {

        if(autoScroll){
        // Same wrap rule as swipeBanner, using the promo adapter's count.
        viewPager.setCurrentItem((viewPager.getCurrentItem()+1)>=adapter.getCount() ? 0 : viewPager.getCurrentItem()+1);
    }

        schedulePromoSwipe(interval,viewPager,adapter);
}

    // =======================================================================
    // Play store dialog
    // =======================================================================
    private void openPlayStore(DialogInterface dialog, int which) {

        dialog.cancel();
        // The app's own package name selects its store listing.
        final String appPackageName = requireActivity().getPackageName();
        // Tries the market: scheme first; if no app handles it, ActivityNotFoundException falls
        // back to the web address, which a browser can open.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    // =======================================================================
    // Logout dialog
    // =======================================================================
    private void logout(DialogInterface dialog, int which) {

        dialog.cancel();
        // Returns to MainActivity with the boolean extra "logout" set to true.
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    // =======================================================================
    // Promo data response
    // =======================================================================
    private void onHomeResponse(ViewPager viewPager, int itemHeight, LinearLayout indicator, int interval, JSONObject jObject) {
        // Skips the response once the fragment is detached, because requireActivity would throw.
        if (isAdded()) {
            // The response may arrive on a background thread, so all view work and dialogs are
            // moved to the UI thread.
            requireActivity().runOnUiThread(() -> {
            CryptoHelper crypt=new CryptoHelper();
// Any JSON or decryption error is logged and the response is otherwise ignored, leaving the pager
// and dialogs as they were.
try{
                // Branches are tried in order. This one needs "0001" present and "0102" absent,
                // plus a promo list under "0101" and a positive count in "1001". The two later
                // branches run only when this test fails.
                if (jObject != null && !jObject.isNull("0001") && jObject.isNull("0102")) {
                        // For an array value, getString returns its JSON text. That text is
                        // checked here before getJSONArray parses the same key.
                        String sliderData= jObject.getString("0101");
                        if(new AppUtils().isValidJson(sliderData) && jObject.getInt("1001") > 0) {
                            ArrayList<HashMap<String, String>> sliderList = new ArrayList<>();
                            JSONArray jArray = jObject.getJSONArray("0101");
                            // Each item needs "gambar", "jenis" and "linkweb". One missing field
                            // throws and drops the whole list through the outer catch. "linkweb"
                            // is stored under "link", the same key the hard-coded banner maps use.
                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jResult = jArray.getJSONObject(i);
                                    HashMap<String, String> promoItem = new HashMap<>();
                                    promoItem.put("gambar", jResult.getString("gambar"));
                                    promoItem.put("jenis", jResult.getString("jenis"));
                                    promoItem.put("link", jResult.getString("linkweb"));
                                    sliderList.add(promoItem);
                                }

                            }
                            // An empty array still yields an adapter, built over an empty list.
                            if(viewPager != null){
                                // itemHeight is the value loadPromos received, 195 from
                                // onViewCreated.
                                SliderAdapter imageAdapter = new SliderAdapter(requireActivity(), sliderList, itemHeight, statusViewModel);
                                viewPager.setAdapter(imageAdapter);
                                viewPager.setCurrentItem(0);
                                    if (null != indicator) {
                                        // Dots are drawn for the adapter's count with the first
                                        // page highlighted, matching setCurrentItem(0).
                                        buildPageIndicator(indicator, imageAdapter.getCount(), 0, viewPager);

                                        // Each page change redraws the dots, so the highlight
                                        // follows swipes, dot taps and auto-scroll alike.
                                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageSelected(final int position) {
                                                if(indicator!=null) {
                                                    buildPageIndicator(indicator, imageAdapter.getCount(), position, viewPager);
                                                }
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                            }
                                        });
                                    }
                                // Starts the promo rotation at the interval passed to loadPromos,
                                // 5000 ms from onViewCreated.
                                schedulePromoSwipe(interval, viewPager, imageAdapter);
                            }

                        }
                } else if (jObject != null && !jObject.isNull("0101") && !jObject.isNull("0102") && !jObject.isNull("0103")) {
                    // Second branch: "0101", "0102" and "0103" are all present. It is checked
                    // before the "04" branch, so a response that carries "0103" opens this dialog
                    // even when "0001" is "04". Title, message and button label are decrypted with
                    // CryptoHelper before display.
                    String title = new String(crypt.decrypt(jObject.getString("0101"),""));
                    String message = new String(crypt.decrypt(jObject.getString("0102"),""));
                    String btn = new String(crypt.decrypt(jObject.getString("0103"),""));


                    final SpannableString alertText = new SpannableString(message);
                    // Linkify turns web addresses, email addresses and phone numbers in the
                    // message into clickable spans.
                    Linkify.addLinks(alertText, Linkify.ALL);
                    // The positive button cancels the dialog and opens the store listing through
                    // openPlayStore.
                    final Dialog updateDialog = new AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(alertText)
                            .setPositiveButton(btn, (dialog, which) ->
                                    openPlayStore(dialog, which)).create();
                    updateDialog.show();
                    // The dialog's message view exists only after show(), so this lookup must
                    // follow it. Without the movement method set below, the link spans would not
                    // respond to taps.
                    View messageView = updateDialog.findViewById(android.R.id.message);
                    // Make the message selectable and its links clickable
                    if (messageView instanceof TextView) {
                        ((TextView) messageView).setTextIsSelectable(true);
                        ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else if (jObject != null && !jObject.isNull("0001") && !jObject.isNull("0101") && !jObject.isNull("0102") && jObject.getString("0001").equals("04")) {
                    // Third branch, reached only when the first two fail, for example when "0103"
                    // is missing: "0001" equal to "04" with a title in "0101" and a message in
                    // "0102" shows a dialog whose only button logs out.
                    String title = new String(crypt.decrypt(jObject.getString("0101"),""));
                    String message = new String(crypt.decrypt(jObject.getString("0102"),""));


                    final SpannableString alertText = new SpannableString(message);
                    Linkify.addLinks(alertText, Linkify.ALL);
                    final AlertDialog alert;

                    // The OK button routes to logout, which restarts MainActivity with the logout
                    // flag.
                    alert = new AlertDialog.Builder(requireActivity())
                            .setTitle(title).setMessage(alertText)
                            .setPositiveButton(R.string.ok, (dialog, which) -> logout(dialog, which)).create();
                    alert.show();
                    // Same lookup as for the update dialog, and valid only because show() has
                    // already run.
                    View messageView = alert.findViewById(android.R.id.message);
                    // Make the message selectable and its links clickable
                    if (messageView instanceof TextView) {
                        ((TextView) messageView).setTextIsSelectable(true);
                        ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }catch (Exception e){Log.e("exxx","Gagal error",e);}});
        }
    }

    // =======================================================================
    // Click listeners for pager view list
    // =======================================================================
    private void onDotClick(ViewPager viewPager, int index, LinearLayout indicator, int size, View v) {
        // Jumps straight to the tapped page. Redrawing here marks the dot at once; on the promo
        // pager the page-change listener redraws again once the page actually changes.
        viewPager.setCurrentItem(index);
        buildPageIndicator(indicator, size, index, viewPager);
    }
    /**
     * Runs when the balance is tapped. It shows the balance of the member captured when the
     * listener was set and, if the toggle is enabled, asks memberViewModel to reload. A balance of
     * exactly "******" counts as masked and gets the hidden icon; icons change only when both
     * balance icons were built.
     */
    private void onBalanceClick( AccountInfo member,MemberViewModel memberViewModel,View v) {
        balanceText.setText(member.getBalance());
        if (member.isBalanceToggleEnabled()) {
            memberViewModel.reloadMember();
            if( balanceIcon!=null && balanceHiddenIcon!=null ) {
                if (!member.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(balanceIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(balanceHiddenIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            }
        }
    }

    /**
     * Clearing autoScroll and all pending callbacks here also cancels the list scroll that
     * onViewCreated posted with a 500 ms delay, if it has not run yet.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        autoScroll=false;
        mainHandler.removeCallbacksAndMessages(null); // stop ViewPager rotation
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null); // the view's slide loops end with it; onViewCreated starts new ones
        // Dropping the binding releases the old view hierarchy; nothing may read binding again
        // until the next onCreateView.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses movement; the loops keep ticking, and onResume turns movement back on.
        autoScroll=false;

    }

    /**
     * Counts a device as high-end when the system does not flag it as low-RAM and the per-app
     * memory class is at least 128 MB: a class of 256 passes, 96 does not.
     */
    boolean isHighEndDevice() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isLowRam = am.isLowRamDevice();
        int memClass = am.getMemoryClass();

        return !isLowRam && memClass >= 128;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables page movement for every loop paused by onPause or onStop.
        autoScroll=true;
        // Fills the flash-news template by replacing [idmember], [saldo], [komisi], [nama] and
        // [poin] with the member's id, balance, commission, name and points. For example, "Saldo:
        // [saldo]" with a balance of "10.000" becomes "Saldo: 10.000".
        if (!member.getFlashNews().isEmpty()) {
            String message= member.getFlashNews().replace("[idmember]",member.getMemberId()).replace("[saldo]",member.getBalance()).replace("[komisi]",member.getCommission()).replace("[nama]",member.getName()).replace("[poin]",member.getPoints());
            marqueeText.setText(message);
            // A marquee TextView scrolls only while selected, which is why setSelected(true)
            // follows each setText.
            marqueeText.setSelected(true);
            marqueeText.setText(message);
            marqueeText.setSelected(true);
            if(!member.getLevel().isEmpty()) {
                selectedFilter = member.getLevel();
            }
        }
        // Balance, commission and points are refreshed only once a member with an id is known.
        if (!member.getMemberId().isEmpty()) {

            balanceText.setText(member.getBalance());
            // A masked balance of "******" picks the hidden variant of the commission icon pair;
            // any other balance picks the plain one.
            if (member.isBalanceToggleEnabled()) {
                if(!member.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(commissionIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }else{
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(commissionHiddenIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            }
            commissionText.setText(member.getCommission());
            pointsText.setText(member.getPoints());
        }
        // Shows or hides every tile for the member's level. A tile is hidden when
        // AppUtils.contains finds the level wrapped in pipes in that entry's hidden-groups string;
        // for level "2" the search string is "|2|".
        if(!member.getLevel().isEmpty()) {
            selectedFilter = member.getLevel();
            for (int i = 0; i < menuItems.size(); i++){
                MenuEntry menuEntry= (MenuEntry) menuItems.get(i);
                if(AppUtils.contains(menuEntry.getHiddenGroups(),"|"+selectedFilter+"|")){
                    menuEntry.getView().setVisibility(View.GONE);
                }else{
                    menuEntry.getView().setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses movement once the fragment is no longer visible; onResume undoes this.
        autoScroll=false;
    }

    /**
     * Builds the whole screen in one pass. It sets padding for the orientation and tints the
     * balance icons, then registers the member observer. Only when a member id exists does it
     * start the promo request and the banners; the menu tiles and StatusViewModel observers are
     * set up either way. menuItems starts empty on every call, so a recreated view keeps no stale
     * tile views.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {

        settings=new setting(requireActivity());
        autoScroll=true;
statusViewModel=new ViewModelProvider(requireActivity()).get(StatusViewModel.class);
        // Each new view gets its own handler, and onDestroyView removes all of that handler's
        // callbacks.
        mainHandler = new Handler(Looper.getMainLooper());
menuRouter=new MenuRouter(requireActivity(), member );
        menuItems=new ArrayList();

// Padding depends on orientation, and onConfigurationChanged applies the same rule when the
// orientation changes later.
contentLayout = binding.contentLayout;
        // Ambil density layar untuk convert dp -> px
        density = Resources.getSystem().getDisplayMetrics().density;

// Set padding sesuai orientasi
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape each side gets a quarter of the width reported by
            // SliderAdapter.getScreenWidth, which centers the content in the middle half; a 2400
            // px width gives 600 px per side. The bottom padding of 30 dp is 60 px at density 2.0.
            int padding= SliderAdapter.getScreenWidth(requireActivity());
            contentLayout.setPadding(padding/4, 0, padding/4, (int) (30 * density));
        } else {
            contentLayout.setPadding(0, 0, 0, (int) (30 * density));
        }
        // The same two resources are loaded twice so each pair can get its own tint; mutate()
        // keeps a tint from changing drawable state shared with other users of the resource.
        Drawable balanceDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bank, null);
        Drawable hiddenBalanceDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hide_account, null);
        Drawable commissionDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bank, null);
        Drawable hiddenCommissionDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hide_account, null);
        if(balanceDrawable != null && hiddenBalanceDrawable != null) {
            DrawableCompat.setTint(balanceDrawable.mutate(), getResources().getColor(R.color.yellow_E));
            DrawableCompat.setTint(hiddenBalanceDrawable.mutate(), getResources().getColor(R.color.yellow_E));
            balanceIcon =new TintedDrawable(balanceDrawable);
            balanceHiddenIcon= new TintedDrawable(hiddenBalanceDrawable);
            balanceIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.menu_icon_height), getResources().getDimensionPixelSize(R.dimen.menu_icon_height));
            balanceHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.menu_icon_height), getResources().getDimensionPixelSize(R.dimen.menu_icon_height));
        }
        if(commissionDrawable != null && hiddenCommissionDrawable != null) {
            DrawableCompat.setTint(commissionDrawable.mutate(), getResources().getColor(R.color.primary_C));
            DrawableCompat.setTint(hiddenCommissionDrawable.mutate(), getResources().getColor(R.color.primary_C));
            commissionIcon =new TintedDrawable(commissionDrawable);
            commissionHiddenIcon= new TintedDrawable(hiddenCommissionDrawable);
            commissionIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.menu_icon_height), getResources().getDimensionPixelSize(R.dimen.menu_icon_height));
            commissionHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.menu_icon_height), getResources().getDimensionPixelSize(R.dimen.menu_icon_height));
        }

      // Fetched here so the balance click listener can capture it and ask it to reload.
      MemberViewModel memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
        balanceText = binding.textBalance;
        commissionText = binding.textCommission;
        pointsText = binding.textPoints;
        // Runs on each member update from HomeViewModel while the view lives; an update with an
        // empty member id is ignored entirely.
        homeViewModel.getMemberData().observe(getViewLifecycleOwner(), member -> {
            if (!member.getMemberId().isEmpty()) {
                // The previous level is read before the field is replaced, so a level change can
                // be detected; tiles are re-filtered only when the level differs.
                String previousFilter = this.member.getLevel();
                this.member=member;
                selectedFilter = member.getLevel(); // <-- simpan nilai tile_filter

                if(!member.getLevel().equals(previousFilter)) {
                    if(!menuItems.isEmpty()) {
                        for (int i = 0; i < menuItems.size(); i++) {
                            MenuEntry menuEntry = (MenuEntry) menuItems.get(i);
                            if(AppUtils.contains(menuEntry.getHiddenGroups(),"|"+selectedFilter+"|")){
                                menuEntry.getView().setVisibility(View.GONE);
                            }else{
                                menuEntry.getView().setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }

                balanceText.setText(member.getBalance());
                if (member.isBalanceToggleEnabled()) {
                    // Same masked-balance rule as in onBalanceClick, choosing from the balance
                    // icon pair.
                    if(!member.getBalance().equals("******")) {
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(balanceIcon, null, null, null);
                        balanceText.setCompoundDrawablePadding(20);
                    }else{
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(balanceHiddenIcon, null, null, null);
                        balanceText.setCompoundDrawablePadding(20);
                    }
                }
                // The listener is replaced on every update, so a tap always uses the latest
                // member.
                balanceText.setOnClickListener(v -> onBalanceClick(member,memberViewModel,v));
                commissionText.setText(member.getCommission());
                pointsText.setText(member.getPoints());
                marqueeText = binding.textMarquee;

                if (!member.getFlashNews().isEmpty()) {
                    // Same placeholder substitution as in onResume but in a different order; the
                    // result matches unless a replacement value itself contains a placeholder.
                    String message= member.getFlashNews().replace("[idmember]",member.getMemberId()).replace("[saldo]",member.getBalance()).replace("[komisi]",member.getCommission()).replace("[poin]",member.getPoints()).replace("[nama]",member.getName());
                    marqueeText.setText(message);
                    marqueeText.setSelected(true);
                    if(!member.getLevel().isEmpty()) {
                        selectedFilter = member.getLevel();
                    }
                }
            }

        });
        // Without a member id, no promo request, banner pager or banner list is set up, while the
        // buttons and menu tiles below are built regardless.
        if(! memberId.isEmpty()) {
        // The promo pager gets category "1", a 5000 ms rotation and an item height of 195.
        loadPromos("1",binding.promoPager, binding.promoIndicator,5000,195);


        final ViewPager hero2 = binding.hero2;
        // Auto start of viewpager
        ArrayList<HashMap<String, String>> hero2List = new ArrayList<>();
        // Each banner is a map with "gambar" holding a mipmap resource id as a string, plus
        // "jenis" and "link": the same keys the promo items use.
        bannerItem = new HashMap<>();
        bannerItem.put("gambar", String.valueOf(R.mipmap.banner1));
        bannerItem.put("jenis", "1");
        bannerItem.put("link", "");
        hero2List.add(bannerItem);
        // Single-item banners still get a rotation loop, but the wrap rule keeps one page on page
        // 0.
        BannerPagerAdapter imageAdapter2 = new BannerPagerAdapter(requireActivity(), hero2List, 40,statusViewModel);
        hero2.setAdapter(imageAdapter2);
        hero2.setCurrentItem(0);
        scheduleBannerSwipe(5000, hero2, imageAdapter2);
        final ViewPager hero6 = binding.hero6;
        // Auto start of viewpager
        ArrayList<HashMap<String, String>> hero6List = new ArrayList<>();
        bannerItem = new HashMap<>();
        bannerItem.put("gambar", String.valueOf(R.mipmap.banner6));
        bannerItem.put("jenis", "4");
        bannerItem.put("link", "451897");
        hero6List.add(bannerItem);
        BannerPagerAdapter imageAdapter6 = new BannerPagerAdapter(requireActivity(), hero6List, 85,statusViewModel);
        hero6.setAdapter(imageAdapter6);
        hero6.setCurrentItem(0);
        scheduleBannerSwipe(5000, hero6, imageAdapter6);
        final ViewPager hero3 = binding.hero3;
        // Auto start of viewpager
        ArrayList<HashMap<String, String>> hero3List = new ArrayList<>();
        bannerItem = new HashMap<>();
        bannerItem.put("gambar", String.valueOf(R.mipmap.banner2));
        bannerItem.put("jenis", "1");
        bannerItem.put("link", "");
        hero3List.add(bannerItem);
        BannerPagerAdapter imageAdapter3 = new BannerPagerAdapter(requireActivity(), hero3List, 40,statusViewModel);
        hero3.setAdapter(imageAdapter3);
        hero3.setCurrentItem(0);
        scheduleBannerSwipe(5000, hero3, imageAdapter3);

            // These five banners go into the horizontal RecyclerView rather than into a pager.
            ArrayList<HashMap<String, String>> hero5List = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner16));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "452049");
            hero5List.add(bannerItem);
        bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner15));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "452054");
            hero5List.add(bannerItem);
        bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner14));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "452050");
            hero5List.add(bannerItem);
        bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner13));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "452053");
            hero5List.add(bannerItem);
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner12));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "452052");
            hero5List.add(bannerItem);
            RecyclerView recyclerView=binding.bannerList;
            if(recyclerView!=null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                BannerAdapter bannerAdapter = new BannerAdapter(requireActivity(), hero5List, R.layout.slider_item, 90,statusViewModel);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(bannerAdapter);
                // Clears any existing fling listener first so the snap helper can install its own.
                recyclerView.setOnFlingListener(null);
                new RecyclerSnapHelper().attachToRecyclerView(recyclerView);
                // One scroll step is posted 500 ms after setup; autoScrollMenu does not post
                // itself again.
                mainHandler.postDelayed(() -> autoScrollMenu(layoutManager, bannerAdapter, recyclerView), 500);
            }
        final ViewPager hero4 = binding.hero4;
        // Auto start of viewpager
        ArrayList<HashMap<String, String>> hero4List = new ArrayList<>();
        bannerItem = new HashMap<>();
        bannerItem.put("gambar", String.valueOf(R.mipmap.banner3));
        bannerItem.put("jenis", "1");
        bannerItem.put("link", "");
        hero4List.add(bannerItem);
        BannerPagerAdapter imageAdapter4 = new BannerPagerAdapter(requireActivity(), hero4List, 40,statusViewModel);
        hero4.setAdapter(imageAdapter4);
        hero4.setCurrentItem(0);
        scheduleBannerSwipe(5000, hero4, imageAdapter4);
        final ViewPager hero7 = binding.hero7;
        // Auto start of viewpager
        ArrayList<HashMap<String, String>> hero7List = new ArrayList<>();
        bannerItem = new HashMap<>();
        bannerItem.put("gambar", String.valueOf(R.mipmap.banner4));
        bannerItem.put("jenis", "1");
        bannerItem.put("link", "");
        hero7List.add(bannerItem);
        BannerPagerAdapter imageAdapter7 = new BannerPagerAdapter(requireActivity(), hero7List, 40,statusViewModel);
        hero7.setAdapter(imageAdapter7);
        hero7.setCurrentItem(0);
        scheduleBannerSwipe(5000, hero7, imageAdapter7);
}
        // The three buttons start their activities directly instead of going through menuRouter.
        binding.buttonTukarKomisi.setOnClickListener(v -> openTukarKomisi(v));
        binding.buttonTiketDeposit.setOnClickListener(v -> openTiketDeposit(v));
        binding.buttonTukarPoin.setOnClickListener(v -> openTukarPoin(v));

        // Every tile follows one pattern: Glide loads its icon at 144 by 144 px, its click passes
        // the tile's code to menuRouter, and a MenuEntry of code, empty string and layout is
        // recorded for level filtering. Thirty tiles, menu0 to menu29, are registered.
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451684).override(144, 144).into(binding.icon451684);
        LinearLayout menu0 = binding.menu451684;
        menu0.setOnClickListener(v -> openMenu451684(v));
        menuItems.add(new MenuEntry("451684","",menu0));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451898).override(144, 144).into(binding.icon451898);
        LinearLayout menu1 = binding.menu451898;
        menu1.setOnClickListener(v -> openMenu451898(v));
        menuItems.add(new MenuEntry("451898","",menu1));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451685).override(144, 144).into(binding.icon451685);
        LinearLayout menu2 = binding.menu451685;
        menu2.setOnClickListener(v -> openMenu451685(v));
        menuItems.add(new MenuEntry("451685","",menu2));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451688).override(144, 144).into(binding.icon451688);
        LinearLayout menu3 = binding.menu451688;
        menu3.setOnClickListener(v -> openMenu451688(v));
        menuItems.add(new MenuEntry("451688","",menu3));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451686).override(144, 144).into(binding.icon451686);
        LinearLayout menu4 = binding.menu451686;
        menu4.setOnClickListener(v -> openMenu451686(v));
        menuItems.add(new MenuEntry("451686","",menu4));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451900).override(144, 144).into(binding.icon451900);
        LinearLayout menu5 = binding.menu451900;
        menu5.setOnClickListener(v -> openMenu451900(v));
        menuItems.add(new MenuEntry("451900","",menu5));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451899).override(144, 144).into(binding.icon451899);
        LinearLayout menu6 =  binding.menu451899;
        menu6.setOnClickListener(v -> openMenu451899(v));
        menuItems.add(new MenuEntry("451899","",menu6));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451903).override(144, 144).into(binding.icon451903);
        LinearLayout menu7 = binding.menu451903;
        menu7.setOnClickListener(v -> openMenu451903(v));
        menuItems.add(new MenuEntry("451903","",menu7));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451904).override(144, 144).into(binding.icon451904);
        LinearLayout menu8 = binding.menu451904;
        menu8.setOnClickListener(v -> openMenu451904(v));
        menuItems.add(new MenuEntry("451904","",menu8));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451905).override(144, 144).into(binding.icon451905);
        LinearLayout menu9 = binding.menu451905;
        menu9.setOnClickListener(v -> openMenu451905(v));
        menuItems.add(new MenuEntry("451905","",menu9));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_470993).override(144, 144).into(binding.icon470993);
        LinearLayout menu10 = binding.menu470993;
        menu10.setOnClickListener(v -> openMenu470993(v));
        menuItems.add(new MenuEntry("470993","",menu10));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451906).override(144, 144).into(binding.icon451906);
        LinearLayout menu11 = binding.menu451906;
        menu11.setOnClickListener(v -> openMenu451906(v));
        menuItems.add(new MenuEntry("451906","",menu11));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452007).override(144, 144).into(binding.icon452007);
        LinearLayout menu12 = binding.menu452007;
        menu12.setOnClickListener(v -> openMenu452007(v));
        menuItems.add(new MenuEntry("452007","",menu12));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451695).override(144, 144).into(binding.icon451695);
        LinearLayout menu13 = binding.menu451695;
        menu13.setOnClickListener(v -> openMenu451695(v));
        menuItems.add(new MenuEntry("451695","",menu13));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452008).override(144, 144).into(binding.icon452008);
        LinearLayout menu14 = binding.menu452008;
        menu14.setOnClickListener(v -> openMenu452008(v));
        menuItems.add(new MenuEntry("452008","",menu14));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452011).override(144, 144).into(binding.icon452011);
        LinearLayout menu15 = binding.menu452011;
        menu15.setOnClickListener(v -> openMenu452011(v));
        menuItems.add(new MenuEntry("452011","",menu15));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_451694).override(144, 144).into(binding.icon451694);
        LinearLayout menu16= binding.menu451694;
        menu16.setOnClickListener(v -> openMenu451694(v));
        menuItems.add(new MenuEntry("451694","",menu16));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452009).override(144, 144).into(binding.icon452009);
        LinearLayout menu17= binding.menu452009;
        menu17.setOnClickListener(v -> openMenu452009(v));
        menuItems.add(new MenuEntry("452009","",menu17));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452013).override(144, 144).into(binding.icon452013);
        LinearLayout menu18= binding.menu452013;
        menu18.setOnClickListener(v -> openMenu452013(v));
        menuItems.add(new MenuEntry("452013","",menu18));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452749).override(144, 144).into(binding.icon452749);
        LinearLayout menu19= binding.menu452749;
        menu19.setOnClickListener(v -> openMenu452749(v));
        menuItems.add(new MenuEntry("452749","",menu19));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452360).override(144, 144).into(binding.icon452360);
        LinearLayout menu20= binding.menu452360;
        menu20.setOnClickListener(v -> openMenu452360(v));
        menuItems.add(new MenuEntry("452360","",menu20));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452361).override(144, 144).into(binding.icon452361);
        LinearLayout menu21= binding.menu452361;
        menu21.setOnClickListener(v -> openMenu452361(v));
        menuItems.add(new MenuEntry("452361","",menu21));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452362).override(144, 144).into(binding.icon452362);
        LinearLayout menu22= binding.menu452362;
        menu22.setOnClickListener(v -> openMenu452362(v));
        menuItems.add(new MenuEntry("452362","",menu22));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452363).override(144, 144).into(binding.icon452363);
        LinearLayout menu23= binding.menu452363;
        menu23.setOnClickListener(v -> openMenu452363(v));
        menuItems.add(new MenuEntry("452363","",menu23));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452364).override(144, 144).into(binding.icon452364);
        LinearLayout menu24= binding.menu452364;
        menu24.setOnClickListener(v -> openMenu452364(v));
        menuItems.add(new MenuEntry("452364","",menu24));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452365).override(144, 144).into(binding.icon452365);
        LinearLayout menu25= binding.menu452365;
        menu25.setOnClickListener(v -> openMenu452365(v));
        menuItems.add(new MenuEntry("452365","",menu25));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452366).override(144, 144).into(binding.icon452366);
        LinearLayout menu26= binding.menu452366;
        menu26.setOnClickListener(v -> openMenu452366(v));
        menuItems.add(new MenuEntry("452366","",menu26));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452798).override(144, 144).into(binding.icon452798);
        LinearLayout menu27= binding.menu452798;
        menu27.setOnClickListener(v -> openMenu452798(v));
        menuItems.add(new MenuEntry("452798","",menu27));
        // The last two icons load without the 144 px override, so Glide sizes them to the target
        // view.
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452369).into(binding.icon452369);
        LinearLayout menu28= binding.menu452369;
        menu28.setOnClickListener(v -> openMenu452369(v));
        menuItems.add(new MenuEntry("452369","",menu28));
        Glide.with(requireActivity()).load(R.mipmap.ic_menu_452370).into(binding.icon452370);
        LinearLayout menu29= binding.menu452370;
        menu29.setOnClickListener(v -> openMenu452370(v));
        menuItems.add(new MenuEntry("452370","",menu29));
        // A non-empty code posted to StatusViewModel opens that menu; a false enabled value pauses
        // all rotation for a while, as handled in setAutoScrollEnabled.
        statusViewModel.getMessage().observe(getViewLifecycleOwner(), this::openMenuByCode);
        statusViewModel.getEnabled().observe(getViewLifecycleOwner(), this::setAutoScrollEnabled);

    }

// ======================
// HANDLER METHODS
// ======================

    private void openMenu452369(View v) {
        // Each openMenu handler ignores the clicked view and passes its fixed code to menuRouter.
        menuRouter.openMenuByCode("452369");
    }
    private void openMenu452370(View v) {
        menuRouter.openMenuByCode("452370");
    }
    /**
     * The message is cleared before routing. If LiveData later replays its last value to a new
     * observer, for example after the view is recreated, the empty string is ignored instead of
     * opening the menu again.
     */
    private void openMenuByCode(String code) {
        if (code != null && !code.isEmpty()) {
            statusViewModel.setMessage("");
            menuRouter.openMenuByCode(code);
        }
    }
    /**
     * Posted by setAutoScrollEnabled after 3 s. Publishing true comes back through the getEnabled
     * observer, which sets autoScroll and drops resumeHandler.
     */
    private void resumeAutoScroll(){
        statusViewModel.setEnabled(true);

    }
    /**
     * False pauses all loops and schedules one resume 3000 ms later; another false while that
     * resume is pending does not restart the timer, so a pause at 0 s and again at 2 s still
     * resumes at 3 s. True resumes at once and cancels any pending resume.
     */
    private void setAutoScrollEnabled(Boolean enabled) {
        if(enabled) {
            autoScroll = true;
            if (resumeHandler != null) {
                resumeHandler.removeCallbacksAndMessages(null);
                resumeHandler = null;
            }
        }else{
            autoScroll = false;
            if(resumeHandler==null) {
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(this::resumeAutoScroll, 3000); // 3 detik
            }
        }
    }
    private void openTiketDeposit(View v) {
        startActivity(new Intent(requireActivity(), TiketDepositActivity.class));
    }

    private void openTukarPoin(View v) {
        startActivity(new Intent(requireActivity(), TukarPoinActivity.class));
    }
    private void openMenu451684(View v) {
        menuRouter.openMenuByCode("451684");
           }

    private void openMenu451898(View v) {
        menuRouter.openMenuByCode("451898");
        }

    private void openMenu451685(View v) {
        menuRouter.openMenuByCode("451685");
           }

    private void openMenu451688(View v) {
        menuRouter.openMenuByCode("451688");
           }

    private void openMenu451686(View v) {
        menuRouter.openMenuByCode("451686");
           }

    private void openMenu451900(View v) {
        menuRouter.openMenuByCode("451900");
           }

    private void openMenu451899(View v) {
        menuRouter.openMenuByCode("451899");
           }

    private void openMenu451903(View v) {
        menuRouter.openMenuByCode("451903");
           }

    private void openMenu451904(View v) {
        menuRouter.openMenuByCode("451904");
           }

    private void openMenu451905(View v) {
        menuRouter.openMenuByCode("451905");
           }
    private void openMenu470993(View v) {
        menuRouter.openMenuByCode("470993");
    }
    private void openMenu451906(View v) {
        menuRouter.openMenuByCode("451906");
           }

    private void openMenu452007(View v) {
        menuRouter.openMenuByCode("452007");
           }
    private void openMenu451695(View v) {
        menuRouter.openMenuByCode("451695");
           }

    /**
     * Moves the list to the item after the last fully visible one, or back to the start once the
     * last item is fully visible. With 5 banners and item 2 last fully visible it scrolls to 3;
     * with item 4 it returns to 0. When no item is fully visible the position is -1, so the first
     * branch scrolls to 0.
     */
    private void autoScrollMenu(@NonNull final LinearLayoutManager layoutManager,@NonNull final BannerAdapter bannerAdapter, @NonNull final RecyclerView recyclerView){
        if(autoScroll) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() < (bannerAdapter.getItemCount() - 1)) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == (bannerAdapter.getItemCount() - 1)) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
            }
        }

    }
    private void openMenu452008(View v) {
        menuRouter.openMenuByCode("452008");
           }
    private void openMenu452011(View v) {
        menuRouter.openMenuByCode("452011");
           }
    private void openMenu451694(View v) {
        menuRouter.openMenuByCode("451694");
           }
    private void openMenu452009(View v) {
        menuRouter.openMenuByCode("452009");
           }
    private void openMenu452013(View v) {
        menuRouter.openMenuByCode("452013");
           }
    private void openMenu452749(View v) {
        menuRouter.openMenuByCode("452749");
           }
    private void openMenu452360(View v) {
        menuRouter.openMenuByCode("452360");
           }
    private void openMenu452361(View v) {
        menuRouter.openMenuByCode("452361");
           }
    private void openMenu452362(View v) {
        menuRouter.openMenuByCode("452362");
           }
    private void openMenu452363(View v) {
        menuRouter.openMenuByCode("452363");
           }
    private void openTukarKomisi(View v) {
        startActivity(new Intent(requireActivity(), TukarKomisiActivity.class));
    }
    private void openMenu452364(View v) {
        menuRouter.openMenuByCode("452364");
           }
    private void openMenu452365(View v) {
        menuRouter.openMenuByCode("452365");
           }
    private void openMenu452366(View v) {
        menuRouter.openMenuByCode("452366");
           }
    private void openMenu452798(View v) {
        menuRouter.openMenuByCode("452798");
           }
    @Override
    public void onClick(View v) {
    }
    /**
     * Repeats the padding rule from onViewCreated for the new orientation; contentLayout is null
     * before the first onViewCreated, and then nothing is done.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (contentLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int padding= SliderAdapter.getScreenWidth(requireActivity());
                contentLayout.setPadding(padding/4, 0, padding/4, (int) (30 * density));
            } else {
                contentLayout.setPadding(0, 0, 0, (int) (30 * density));
            }
        }
    }
    /**
     * Reads the navigation arguments and screen sizes before any view exists, and obtains the
     * activity-scoped HomeViewModel that onViewCreated observes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate( savedInstanceState);
        // homeIndex falls back to 0 when there are no arguments.
        homeIndex = getArguments() != null ? getArguments().getInt("home") : 0;
        memberId = getArguments().getString("idmem");
        screenWidth = SliderAdapter.getScreenWidth(requireActivity());
        // High-end devices keep the full width and use half of it per item; other devices halve
        // the width and use a quarter. With 1080 px, high-end gives 1080 and 540, otherwise 540
        // and 270.
        if(isHighEndDevice()){
            itemWidth=screenWidth/2;
        }else{
            screenWidth=screenWidth/2;
            itemWidth=screenWidth/2;
        }
         homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

}
