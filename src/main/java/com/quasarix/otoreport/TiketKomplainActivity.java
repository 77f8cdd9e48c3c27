/*
 * Shows a paged list of complaint tickets, lets the user file a new one, and turns in-app
 * broadcasts into alert dialogs. List loads start in fetchTickets, which runs TicketListRequest
 * through ApiClient.executeAsync; handleTicketListResponse checks the reply, stores member fields
 * in MemberViewModel, and then calls listener.onResult on the UI thread to build the rows. New
 * tickets go from showNewTicketDialog to submitRequest, which posts an encrypted form through
 * TicketSubmitRequest; handleTicketResponse then picks the dialog to show. Both request types read
 * the member id from session, so the first automatic load waits for MemberViewModel to deliver a
 * member. The filter fields and loadedCount carry paging and filter state between calls.
 */
package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.setting;
import com.quasarix.otoreport.library.ApiClient2;
import com.zendesk.util.StringUtils;

import app.home.MemberViewModel;
import app.home.NotificationAdapter;
import app.home.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResultCallback so the list response can be sent through the listener field to
 * onResult, which rebuilds or extends the visible rows.
 */
public class TiketKomplainActivity extends AppCompatActivity implements ResultCallback {
    GlobalVariables globals;
    setting settingHelper;

    /**
     * Holds "main" only when the launching intent carries back=main. In that case both the toolbar
     * arrow and the system back gesture open MainActivity instead of leaving normally.
     */
    String backTarget = "";

    /**
     * Registered anew in every onResume and released in onPause or onStop. It is set back to null
     * after unregistering, so the second of those callbacks finds null and skips a second
     * unregisterReceiver call.
     */
    private BroadcastReceiver receiver;
    /**
     * Raw list of HashMap<String,String> rows, one per ticket plus an optional "showmore" row.
     * onResult swaps in a fresh list on a first page and appends to the existing one on later
     * pages.
     */
    ArrayList ticketItems;
    ListView ticketListView;
    /**
     * Static, so it outlives the activity instance. TicketSubmitRequest writes the latest submit
     * reply here from inside call().
     */
    static JSONObject lastResponse;
    NotificationAdapter ticketAdapter;
    /**
     * The three filter fields keep the last arguments given to fetchTickets. Refresh, onResume and
     * reloadTickets reuse them, so a title search stays active across those reloads.
     */
    String filterType = "";
    String filterSearch = "";
    String filterCategory = "";
    private MemberViewModel viewModel;
    /**
     * Taken from the "0110" field of a list reply. It is sent as the offset when the "showmore"
     * row is tapped, and onResult treats values up to 20 as a first page.
     */
    int loadedCount = 0;
    int shownCount = 0;
    /**
     * Starts as an empty AccountInfo and is replaced by the member from MemberViewModel in
     * handleSearchIntent. Both request classes read the member id, and the submit request also
     * reads the key, at the moment they run.
     */
    AccountInfo session = new AccountInfo();
    /**
     * Once set, later member updates from the LiveData observer cannot start another automatic
     * load. This matters because each successful response saves member changes again through the
     * view model.
     */
    boolean searchHandled = false;
    public ResultCallback listener = null;
    /**
     * Read only once in onCreate, from the "pesanalertaktif" preference with a default of true. A
     * change to that preference is not seen until the activity is created again.
     */
    boolean notificationsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is enabled only on API 35 and above. The inset listener installed
        // at the end of onCreate uses the same gate, so padding is applied only when content
        // actually draws under the system bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiket_komplain);

        Window window = getWindow();

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);

        globals = ((GlobalVariables) getApplicationContext());
        // Registers this activity as the current one on the application object. onResume repeats
        // the call, so the registration is restored after another screen replaced it.
        globals.setCurrentActivity(this);

        settingHelper = new setting(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The navigation arrow always goes to MainActivity, whatever backTarget holds.
        toolbar.setNavigationOnClickListener(this::goBackToMain);

        ticketListView = findViewById(R.id.notificationListView);

        LinearLayout mainLayout = findViewById(R.id.layoutTiketKomplain);
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        notificationsEnabled = pref.getBoolean("pesanalertaktif", true);

        // The touch handler returns false, so the list still gets its scroll and click events
        // after the keyboard is hidden.
        findViewById(R.id.list_container).setOnTouchListener(this::hideKeyboardOnTouch);

        ticketItems = new ArrayList();
        // The adapter is created here but attached to the ListView only later, in onResult, when
        // the first page arrives.
        ticketAdapter = new NotificationAdapter(this, ticketItems);

        shownCount = 0;

        Intent intent = getIntent();
        // Only an exact "main" extra changes the back behaviour; a missing or different value
        // leaves backTarget empty.
        if (intent != null && intent.getStringExtra("back") != null && Objects.equals(intent.getStringExtra("back"), "main")) {
            backTarget = "main";
        }

        // Reset search handled flag ketika intent baru diterima (SearchView submit)
        if (intent != null && Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchHandled = false;
        }

        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        // The observer may fire more than once during the activity's life. handleSearchIntent
        // stores each member but starts a load only on the first call that has a non-empty member
        // id.
        viewModel.getMemberLiveData().observe(this, member -> {
            handleSearchIntent(intent, member);
        });

        listener = this;

        // When the target is not "main", the callback disables itself, re-dispatches the back
        // press so the default handling (finishing this activity) runs, and then enables itself
        // again. Without disabling first, the dispatcher would call this same callback again in a
        // loop.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (backTarget != null && backTarget.equals("main")) {
                    globals.setAppUnlocked(true);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                } else {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (mainLayout != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                // The insets are consumed on the root layout, which then pads itself and the
                // toolbar as applyWindowInsets decides.
                ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> applyWindowInsets(toolbar, v, insets));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_maintoolbar, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (searchView != null) {
            // Integer.MAX_VALUE lets the expanded SearchView take the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white2));
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white2));
            searchEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            ImageView btnClear = searchView.findViewById(R.id.search_close_btn);
            // Replaces the default clear action, so clearing the field also collapses the view and
            // may reload the unfiltered list.
            btnClear.setOnClickListener(v -> clearSearch(searchView, v));

            // Links the SearchView to this activity's searchable configuration. A submitted query
            // then arrives as an ACTION_SEARCH intent, which handleSearchIntent reads.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.search_hint));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (newText != null) {
                        searchByTitle(newText);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit to SearchView's default handling, which
                    // launches the search intent.
                    return false;
                }
            });
            searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Refresh restarts from offset 0 with the stored filters. The old rows are replaced
            // once the reply arrives, because 0 leads to a first-page reply.
            fetchTickets("0", filterCategory, filterType, filterSearch);
            return true;

        } else if (item.getItemId() == R.id.action_filter) {
            // The item with the filter id opens the new-ticket form, not a filter dialog.
            showNewTicketDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (receiver != null) {
            // Paired with the registration in onResume, so broadcasts are handled only while this
            // screen is in the foreground.
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        globals.setCurrentActivity(this);
        // Each resume reloads the first page. On first launch this happens next to the load that
        // handleSearchIntent starts once the member arrives.
        fetchTickets("0", filterCategory, filterType, filterSearch);

        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the package-scoped ".updsts" action is handled, the same action the
                // IntentFilter registers.
                if (intent.getAction() != null && intent.getAction().equals(getPackageName() + ".updsts")) {
                    // A dialog needs act="alert" plus both the judul and pesan extras; anything
                    // else is dropped silently.
                    if (Objects.equals(intent.getStringExtra("act"), "alert") && (intent.getStringExtra("judul") != null && intent.getStringExtra("pesan") != null)) {
                        if (notificationsEnabled) {
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            // Removes the notification with id 0 before the same content is shown
                            // as an in-app dialog.
                            notificationManager.cancel(0);

                            String content = intent.getStringExtra("pesan");
                            // The receipt dialog appears only when idtrx is numeric and not "0",
                            // and the lower-cased message contains "sukses", "berhasil" or
                            // "success". For example, idtrx "123" with pesan "Pembayaran Berhasil"
                            // matches; idtrx "0" with the same text falls to the image or plain
                            // dialog instead.
                            if(content != null && intent.getStringExtra("idtrx") != null && StringUtils.isNumeric(intent.getStringExtra("idtrx")) && !Objects.equals(intent.getStringExtra("idtrx"), "0") && (content.toLowerCase().contains("sukses") || content.toLowerCase().contains("berhasil") || content.toLowerCase().contains("success"))){
                                SpannableString linked = new SpannableString(content);
                                // Linkify turns web, email, phone and map text into clickable
                                // spans; the message view gets a LinkMovementMethod after show()
                                // so these spans react to taps.
                                Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
                                Dialog dialog = new AlertDialog.Builder(TiketKomplainActivity.this)
                                        .setTitle(intent.getStringExtra("judul"))
                                        .setMessage(linked)
                                        .setPositiveButton("OK", (dialogInterface, which) -> {
                                            dialogInterface.cancel();
                                        })
                                        .setNegativeButton(getApplicationContext().getString(R.string.tbl_detail), (dialogInterface, which) -> {
                                            // The detail button opens StrukTransaksi, passing the
                                            // idtrx extra under the key "kodedata".
                                            Intent receiptIntent = new Intent(getApplicationContext(), StrukTransaksi.class);
                                            receiptIntent.putExtra("kodedata", intent.getStringExtra("idtrx"));
                                            startActivity(receiptIntent);
                                            dialogInterface.cancel();
                                        })
                                        .create();
                                dialog.show();
                                // The message TextView exists only after show(), so it is looked
                                // up afterwards to make the text selectable and its links active.
                                View messageText = dialog.findViewById(android.R.id.message);
                                if (messageText instanceof TextView) {
                                    ((TextView) messageText).setTextIsSelectable(true);
                                    ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }else{
                                // A non-empty gbc extra selects the custom image dialog; without
                                // it a plain AlertDialog shows the message.
                                if (intent.getStringExtra("gbc")!= null && !Objects.equals(intent.getStringExtra("gbc"), "")) {
                                    String imageUrl = (intent.getStringExtra("gbc") != null)? intent.getStringExtra("gbc") : "";
                                    String linkUrl = (intent.getStringExtra("lbc") != null)? intent.getStringExtra("lbc") : "";
                                    String linkButtonText = (intent.getStringExtra("tb1") != null)? intent.getStringExtra("tb1") : "";
                                    String closeButtonText = (intent.getStringExtra("tb2") != null)? intent.getStringExtra("tb2") : "";
                                    // trgbc defaults to "2". Any value other than "1" opens the
                                    // link through the system ACTION_VIEW handler instead of
                                    // WebViewActivity.
                                    String linkTarget = (intent.getStringExtra("trgbc") != null)? intent.getStringExtra("trgbc") : "2";

                                    Dialog customDialog = new Dialog(TiketKomplainActivity.this);
                                    // requestWindowFeature must come before setContentView, or the
                                    // platform throws.
                                    customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    customDialog.setContentView(R.layout.dialog_info);
                                    if (customDialog.getWindow() != null) {
                                        SpannableString linked = new SpannableString(content);
                                        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);

                                        // The transparent window background lets the dialog_info
                                        // layout draw its own shape without the default dialog
                                        // frame.
                                        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                        // Back and outside taps cannot close this dialog; only the
                                        // close button, which calls cancel, does.
                                        customDialog.setCancelable(false);
                                        final Button openButton = customDialog.findViewById(R.id.openButton);
                                        final Button closeButton = customDialog.findViewById(R.id.closeButton);
                                        final ImageView imageIndicator = customDialog.findViewById(R.id.imageIndicator);
                                        final TextView titleIndicator = customDialog.findViewById(R.id.titleIndicator);
                                        final TextView contentIndicator = customDialog.findViewById(R.id.contentIndicator);

                                        titleIndicator.setText(intent.getStringExtra("judul"));

                                        contentIndicator.setText(linked);
                                        contentIndicator.setTextIsSelectable(true);
                                        contentIndicator.setMovementMethod(LinkMovementMethod.getInstance());

                                        // Setting layar
                                        imageIndicator.setScaleType(ImageView.ScaleType.FIT_XY);
                                        // Glide loads imageUrl into the view; the gbc check above
                                        // means it is never empty here.
                                        Glide.with(TiketKomplainActivity.this).load(imageUrl).into(imageIndicator);
                                        if (linkUrl != null && !linkUrl.isEmpty()) {
                                            // The image is clickable only when lbc is present. Its
                                            // target choice is the same as the open button's: "1"
                                            // opens WebViewActivity with a "target" extra,
                                            // anything else opens an ACTION_VIEW intent on the
                                            // URL.
                                            imageIndicator.setOnClickListener(view -> {
                                                Intent linkIntent;
                                                if(linkTarget != null && linkTarget.equals("1")){
                                                    linkIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    linkIntent.putExtra("target", linkUrl);
                                                }else{
                                                    linkIntent = new Intent(Intent.ACTION_VIEW);
                                                    linkIntent.setData(Uri.parse(linkUrl));
                                                }
                                                startActivity(linkIntent);
                                            });
                                        }
                                        // The open button appears only when both its label (tb1)
                                        // and the link (lbc) are non-empty; otherwise it is hidden
                                        // with GONE.
                                        if (linkButtonText != null && linkUrl != null && !linkButtonText.isEmpty() && !linkUrl.isEmpty()) {
                                            openButton.setText(linkButtonText);
                                            openButton.setVisibility(View.VISIBLE);
                                            openButton.setOnClickListener(view -> {
                                                Intent linkIntent;
                                                if(linkTarget != null && linkTarget.equals("1")){
                                                    linkIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    linkIntent.putExtra("target", linkUrl);
                                                }else{
                                                    linkIntent = new Intent(Intent.ACTION_VIEW);
                                                    linkIntent.setData(Uri.parse(linkUrl));
                                                }
                                                startActivity(linkIntent);
                                            });
                                        } else {
                                            openButton.setVisibility(View.GONE);
                                        }

                                        // tb2 replaces the close button's label from the layout
                                        // only when it is non-empty.
                                        if (closeButtonText != null && !closeButtonText.isEmpty()) {
                                            closeButton.setText(closeButtonText);
                                        }

                                        closeButton.setOnClickListener(view -> customDialog.cancel());

                                        customDialog.show();
                                    }
                                }else {
                                    // Plain fallback for alerts without an image: a title, a
                                    // linkified message and an OK button.
                                    SpannableString linked = new SpannableString(content);
                                    Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
                                    Dialog dialog = new AlertDialog.Builder(TiketKomplainActivity.this)
                                            .setTitle(intent.getStringExtra("judul"))
                                            .setMessage(linked)
                                            .setPositiveButton("OK", (dialogInterface, which) -> {
                                                dialogInterface.cancel();
                                            })
                                            .create();
                                    dialog.show();
                                    View messageText = dialog.findViewById(android.R.id.message);
                                    if (messageText instanceof TextView) {
                                        ((TextView) messageText).setTextIsSelectable(true);
                                        ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
        try {
            // Android 13 and above require an explicit export flag on dynamic receivers.
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and ContextCompat
            // applies the same rule on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, new IntentFilter(getPackageName() + ".updsts"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, receiver, new IntentFilter(getPackageName() + ".updsts"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            // A failed registration is only logged; the receiver field still holds the object.
            Log.e("exxx", "Gagal error", e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Runs after onPause, which normally has already released the receiver and cleared the
        // field, so this branch usually does nothing.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void goBackToMain(View view) {
        // The unlock flag is set before MainActivity starts. This activity is not finished and
        // stays on the back stack.
        globals.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the activity's root window token. It returns false so the touch still reaches the
        // list below.
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        return false;
    }

    /**
     * Called for every member emission, but loads at most once. An ACTION_SEARCH intent runs a
     * title search with its query; any other intent loads the unfiltered first page. A search
     * intent with a null query loads nothing, yet it still marks the search as handled.
     */
    private void handleSearchIntent(Intent intent, AccountInfo member) {
        session = member;
        if (!session.getMemberId().isEmpty() && !searchHandled) {
            searchHandled = true;
            if (intent != null && Intent.ACTION_SEARCH.equals(intent.getAction())) {
                String query = intent.getStringExtra(SearchManager.QUERY);
                if (query != null) {
                    searchByTitle(query);
                }
            } else {
                fetchTickets("0", "", "", "");
            }
        }
    }

    /**
     * A title search stores "judul=..." in filterCategory, so a non-empty category after a search
     * makes clearing reload the full list. For example, after searching "abc" the category is
     * "judul=abc" and clearing fetches offset 0 with no filters. When no filter was set, clearing
     * only resets the view.
     */
    private void clearSearch(SearchView searchView, View view) {
        final EditText et = findViewById(R.id.search_src_text);
        et.setText("");
        if(!filterCategory.isEmpty()) {
            fetchTickets("0", "", "", "");
        }
        searchView.setQuery("", false);
        searchView.onActionViewCollapsed();
    }

    /**
     * In landscape, both sides get the larger of the left and right insets, so content stays
     * centred; left 0 and right 88 give 88 on each side. In portrait, only the bottom inset is
     * applied and the toolbar padding is reset to zero. Returning CONSUMED keeps child views from
     * applying the same insets again.
     */
    private WindowInsetsCompat applyWindowInsets(Toolbar toolbar, View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int sidePadding = Math.max(systemBars.left, systemBars.right);
            v.setPadding(
                    sidePadding, 0,
                    sidePadding, 0
            );
            toolbar.setPadding(
                    sidePadding, 0,
                    sidePadding, 0
            );
        } else {
            // Portrait → hanya bawah
            v.setPadding(
                    0, 0,
                    0, systemBars.bottom
            );
            toolbar.setPadding(
                    0, 0,
                    0, 0
            );
        }
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * category, type and search are the values captured when onResult last set the click listener.
     * A tapped "showmore" row asks for the next page at offset loadedCount; any other row opens
     * its detail screen.
     */
    private void onTicketItemClick(String category, String type, String search, AdapterView parent, View view, int position, long id) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before either branch, so it does not stay open over the next screen
        // or the growing list.
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        HashMap<String, String> map = (HashMap) ticketItems.get(position);
        String iddata = map.get("iddata");
        String status = map.get("status");
        if (iddata.equals("showmore")) {
            fetchTickets(Integer.toString(loadedCount), category, type, search);
            // The "showmore" row is removed right away, before the async reply arrives, so the
            // next page does not appear below a stale row. For example, with shownCount 0 and
            // loadedCount 20, the row at position 20 is removed and shownCount becomes 20. If the
            // counts are already equal, the row stays.
            if (shownCount != loadedCount)
                ticketItems.remove(position);

            shownCount = loadedCount;
            ticketAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(getApplicationContext(), TiketKomplainDetailActivity.class);
            // The detail screen receives the row's id as "kodedata" together with its status.
            intent.putExtra("kodedata", iddata);
            intent.putExtra("status", status);
            startActivity(intent);
        }
    }

    /**
     * A title search uses the category slot as "judul=<title>" with offset 0 and empty type and
     * search; "abc" becomes "judul=abc". Because fetchTickets stores this value, later refreshes
     * repeat the search.
     */
    private void searchByTitle(String title) {
        if (!title.isEmpty())
            fetchTickets("0", "judul="+title, "", "");
    }

    /**
     * Builds the new-ticket form from the dialog_input_login layout. The et_username field holds
     * the title and et_password the message, and submitting sends an empty ticket code and mode.
     */
    private void showNewTicketDialog() {
        AlertDialog newTicketDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_input_login, null);
        // Taps on the dialog's container hide the keyboard using the dialog's own window token,
        // since the activity token does not belong to the dialog's window.
        dialogView.findViewById(R.id.container_dialog).setOnTouchListener((v, event) -> hideKeyboardForDialog(newTicketDialog, v, event));

        final EditText titleInput = dialogView.findViewById(R.id.et_username);
        final EditText messageInput = dialogView.findViewById(R.id.et_password);
        final Button closeButton = dialogView.findViewById(R.id.btn_close);
        final Button submitButton = dialogView.findViewById(R.id.btn_submit);
        closeButton.setOnClickListener(v-> closeDialog(newTicketDialog, v));
        submitButton.setOnClickListener(v-> submitNewTicket(titleInput, messageInput, newTicketDialog, v));

        newTicketDialog.setView(dialogView);
        newTicketDialog.show();
    }

    private boolean hideKeyboardForDialog(AlertDialog newTicketDialog, View v, MotionEvent event) {
        if (newTicketDialog.getWindow() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Skipped when the dialog has no window yet; it returns false so the tap still reaches
            // the fields.
            inputManager.hideSoftInputFromWindow(newTicketDialog.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        }
        return false;
    }

    private static void closeDialog(AlertDialog newTicketDialog, View v){
        newTicketDialog.dismiss();
    }

    /**
     * The form closes before the request starts, so only the progress dialog stays on screen.
     * Empty fields are passed on as empty strings, and TicketSubmitRequest sends them unencrypted
     * as "".
     */
    private void submitNewTicket(EditText titleInput, EditText messageInput, AlertDialog newTicketDialog, View v) {
        String title = titleInput.getText().toString();
        String message = messageInput.getText().toString();
        newTicketDialog.dismiss();
        // submitRequest takes (ticketCode, mode, message, title), so the message comes before the
        // title here.
        submitRequest("", "", message, title);
    }

    /**
     * Background work for a list load, run by ApiClient.executeAsync. items must hold four Strings
     * in the order offset, category, type, search, as fetchTickets builds them; the result goes to
     * handleTicketListResponse.
     */
    class TicketListRequest implements Callable<JSONObject> {

        private final ArrayList items;

        public TicketListRequest(ArrayList items) {
            this.items = items;
        }

        @Override
        public JSONObject call() {
            // The member id is read when call() runs, not when the request is created, so it
            // reflects the latest session set by handleSearchIntent.
            String memberId = session.getMemberId();
            AppUtils appUtils = new AppUtils();

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String command = "tktkomplain";
            // regID may be missing, in which case null is passed on to sendRequest.
            String regId = prefs.getString("regID", null);

            // Cell values stay 0 and "" unless both permissions are granted, the phone type is GSM
            // and a cell is found.
            int cellId = 0;
            int lac = 0;
            String mcc = "";
            String mnc = "";
            // Reading cell data needs both the coarse location and phone state permissions; if
            // either is missing, the defaults are sent.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                int phoneType = telephonyManager.getPhoneType();

                // Only PHONE_TYPE_GSM is read. Other phone types leave every cell value at its
                // default.
                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_GSM):
                        String networkOperator = telephonyManager.getNetworkOperator();
                        if ((networkOperator != null && !networkOperator.isEmpty())) {
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
                                // Every GSM cell whose cid and lac are both available overwrites
                                // the values, so the last such entry in the list wins.
                                for(int i = 0; i < cellInfoList.size(); i++) {
                                    if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                        CellInfoGsm gsmCell = (CellInfoGsm) cellInfoList.get(i);
                                        if (gsmCell.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && gsmCell.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                            cellId = gsmCell.getCellIdentity().getCid();
                                            lac = gsmCell.getCellIdentity().getLac();
                                            mnc = (gsmCell.getCellIdentity().getMncString() != null) ? gsmCell.getCellIdentity().getMncString() : "";
                                            mcc = (gsmCell.getCellIdentity().getMccString() != null) ? gsmCell.getCellIdentity().getMccString() : "";
                                        }
                                    }
                                }
                            }else {
                                // Below API 29 the older GsmCellLocation is used. Its lac is
                                // masked to 16 bits, so -1 becomes 65535. The operator string is
                                // split after three characters: "12345" gives mcc "123" and mnc
                                // "45".
                                GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                                if (location != null) {
                                    cellId = location.getCid();
                                    lac = location.getLac() & 0xffff;
                                    mcc = (networkOperator.length() >= 3) ? networkOperator.substring(0, 3) : "";
                                    mnc = (networkOperator.length() >= 3) ? networkOperator.substring(3) : "";
                                }
                            }
                        }
                        break;
                }
            }
            String cellIdText = Integer.toString(cellId);
            String lacText = Integer.toString(lac);
            // Sends the "tktkomplain" command with the four items and the cell values turned into
            // text through AppUtils.sendRequest.
            return appUtils.sendRequest(memberId, regId,command, (String) items.get(0), (String) items.get(1), (String) items.get(2), (String) items.get(3), cellIdText, lacText, mcc, mnc);
        }
    }

    /**
     * The filters are stored before the request starts, so refresh and reload reuse them even if
     * this request fails. The non-cancelable progress dialog is shown through runOnUiThread, so
     * this method can be called from any thread. Every branch of handleTicketListResponse
     * dismisses it.
     */
    public void fetchTickets(String offset, String idktg, String idjns, String search) {
        ArrayList requestValues = new ArrayList();
        requestValues.add(offset);
        requestValues.add(idktg);
        requestValues.add(idjns);
        requestValues.add(search);
        filterCategory = idktg;
        filterType = idjns;
        filterSearch = search;

        AlertDialog.Builder progress = new AlertDialog.Builder(this);
        progress.setCancelable(false);
        progress.setView(R.layout.progress_layout);
        AlertDialog progressDialog = progress.create();
        runOnUiThread(progressDialog::show);

        // handleTicketListResponse receives a null reply the same way as a failed one, and shows
        // the session-expired dialog for it.
        new ApiClient().executeAsync(new TicketListRequest(requestValues), json -> handleTicketListResponse(progressDialog,json));
    }

    /**
     * Passes the filter fields as they stand at the time of the reply, which may differ from the
     * request's own values if another load started in between.
     */
    private void notifyListenerSuccess(AlertDialog progressDialog, JSONObject json) {
        progressDialog.dismiss();

        listener.onResult(json, filterCategory, filterType, filterSearch);
    }

    /**
     * Branches are tried in order and the first match wins. A reply with "0001" and "saldo" is a
     * success. A reply with "0101", "0102" and "0103" is an update prompt. A reply with "0001",
     * "0101" and "0102" whose code is "04" is a forced logout. Anything else, including null,
     * shows the session-expired dialog. Encrypted texts are decrypted with an empty key, and all
     * UI work is posted with runOnUiThread.
     */
    private void handleTicketListResponse(AlertDialog progressDialog, JSONObject json) {
        CryptoHelper crypto = new CryptoHelper();

        try {
            if (json != null && (!json.isNull("0001") && !json.isNull("saldo"))) {

                // Each of these six fields must be present; a missing one throws, the catch closes
                // the progress dialog, and the list is left as it was.
                viewModel.saveMemberChanges(json.getString("level"),json.getString("saldo"),json.getString("komisi"),json.getString("poin"),json.getString("nama"),json.getString("flashnews"));

                runOnUiThread(() -> notifyListenerSuccess(progressDialog,json));
            } else if(json != null && (!json.isNull("0101") && !json.isNull("0102") && !json.isNull("0103"))){
                String title = new String(crypto.decrypt(json.getString("0101"), ""));
                String message = new String(crypto.decrypt(json.getString("0102"), ""));
                String buttonText = new String(crypto.decrypt(json.getString("0103"), ""));

                runOnUiThread(() -> showUpdateDialog(progressDialog,message,title,buttonText));
            } else if(json != null && (!json.isNull("0001") && !json.isNull("0101") && !json.isNull("0102"))){
                String code = json.getString("0001");
                if(code.equals("04")){
                    String title = new String(crypto.decrypt(json.getString("0101"), ""));
                    String message = new String(crypto.decrypt(json.getString("0102"), ""));

                    runOnUiThread(() -> showLogoutDialog(progressDialog,message,title));
                } else {
                    // A "0001" code other than "04" only closes the progress dialog, with no
                    // message shown.
                    runOnUiThread(progressDialog::dismiss);
                }
            } else {
                runOnUiThread(() -> showSessionExpiredFlow(progressDialog));
            }
        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
            runOnUiThread(progressDialog::dismiss);
        }
    }

    /**
     * Tries the market: scheme first. If no activity can handle it, the https store page for the
     * same package id opens instead.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.cancel();
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void restartToMain(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // The "logout" extra set to true is passed to MainActivity.
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    private void reloadTickets(DialogInterface dialog, int which) {
        dialog.cancel();
        // Reloads the first page with the stored filters.
        fetchTickets("0", filterCategory, filterType, filterSearch);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * The update prompt's only button cancels the dialog and opens the app's store page. The
     * dialog can still be closed with back because it is not marked non-cancelable.
     */
    private void showUpdateDialog(AlertDialog progressDialog, String message, String title, String buttonText) {
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(linked)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    openPlayStore(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shown for list replies with code "04"; its button opens MainActivity with logout set.
     */
    private void showLogoutDialog(AlertDialog progressDialog, String message, String title){
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(linked)
                .setPositiveButton(R.string.pos_button, (dialog, which) -> {
                    restartToMain(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Opens the store page for the submit flow with the same market-then-https order as
     * openPlayStore.
     */
    private void openAppStore(DialogInterface dialog, int which) {
        dialog.cancel();
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Update prompt for submit replies; its button leads to openAppStore.
     */
    private void showStoreUpdateDialog(AlertDialog progressDialog, String message, String title, String buttonText) {
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(linked)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    openAppStore(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Used by the submit flow's logout dialog; starts MainActivity with "logout" set to true.
     */
    private void restartToMainAfterSubmit(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Shown for submit replies with code "04".
     */
    private void showSubmitLogoutDialog(AlertDialog progressDialog,String message,String title){
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(linked)
                .setPositiveButton(R.string.pos_button, (dialog, which) -> {
                    restartToMainAfterSubmit(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void goToMainAfterDialog(DialogInterface dialog, int which) {
        dialog.cancel();
        // Sets the app as unlocked before MainActivity starts, the same way the navigation arrow
        // does.
        globals.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Fallback for list replies that match no known shape. Its button, labelled retry, leads to
     * MainActivity through goToMainAfterDialog and does not repeat the request.
     */
    private void showSessionExpiredFlow(AlertDialog progressDialog){
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(getApplicationContext().getString(R.string.login_expired));
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.date_error_title)
                .setMessage(linked)
                .setPositiveButton(R.string.menu_retry, (dialog, which) -> {
                    goToMainAfterDialog(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Builds rows only when "0101" passes isValidJson and "1001", the total count, is above 0. A
     * loadedCount of 20 or less is treated as a first page, which gets a fresh list and adapter;
     * larger values append. For example, with 45 tickets: the first reply gives 20 rows plus
     * "showmore"; the offset-20 reply gives 40 and appends 20 more plus "showmore"; the offset-40
     * reply gives 45 and appends 5 with no "showmore", since 45 is not below 45.
     */
    @Override
    public void onResult(JSONObject jsonObject, String category, String type, String search) {
        int totalTickets = 0;

        try {
            // Any missing key throws a JSONException. The catch only logs it, so loadedCount and
            // the list keep their earlier values and the code below still runs.
            if(new AppUtils().isValidJson(jsonObject.getString("0101")) && jsonObject.getInt("1001") > 0){
                String ticketNote = jsonObject.getString("0111");
                String ticketCountText = jsonObject.getString("1110");
                totalTickets = jsonObject.getInt("1001");
                loadedCount = jsonObject.getInt("0110");

                if(loadedCount <= 20) {
                    ticketItems = new ArrayList();
                    ticketAdapter = new NotificationAdapter(this, ticketItems);
                    shownCount = 0;
                }
                JSONArray tickets = jsonObject.getJSONArray("0101");

                if (tickets.length() > 0){
                    TextView legendText = findViewById(R.id.legendtxtv);
                    // The legend combines three label strings with the "1110" count text and the
                    // "0111" note.
                    legendText.setText(getString(R.string.label_redeem1) + " " + ticketCountText + " " + getString(R.string.label_redeem2) + " " + ticketNote + " " + getString(R.string.label_redeem3));

                    for (int i = 0; i < tickets.length(); i++) {
                        JSONObject ticket = tickets.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<>();

                        // NotificationAdapter reads these keys. iddata is used again by
                        // onTicketItemClick to open details, and status is passed along with it.
                        map.put("iddata", ticket.getString("id"));
                        map.put("notiket", ticket.getString("idtiket"));
                        map.put("idtiketcp", ticket.getString("idtiketcp"));
                        map.put("judul", ticket.getString("judul"));
                        map.put("isipesan", ticket.getString("pesan"));
                        map.put("waktu", ticket.getString("tgldata"));
                        map.put("dibaca", ticket.getString("dibaca"));
                        map.put("status", ticket.getString("status"));

                        ticketItems.add(map);
                    }
                }else{
                    TextView legendText = findViewById(R.id.legendtxtv);
                    legendText.setText(getString(R.string.wrong_text2));
                }
            }else{
                // No results: an empty list and adapter replace the old ones, and loadedCount
                // becomes 0, so no "showmore" row is added and the empty adapter is attached
                // below.
                ticketItems = new ArrayList();
                ticketAdapter = new NotificationAdapter(this, ticketItems);
                loadedCount = 0;
                TextView legendText = findViewById(R.id.legendtxtv);
                legendText.setText(getString(R.string.wrong_text2));
            }
        } catch (JSONException e) {
            Log.e("exxx", "Gagal error", e);
        }

        if (loadedCount > 0) {
            // The "showmore" row is added only while fewer rows have been loaded than the total
            // reports. Its "iddata" value is what onTicketItemClick checks.
            if (loadedCount < totalTickets) {
                HashMap<String, String> map = new HashMap<>();
                map.put("iddata", "showmore");
                map.put("notiket", getString(R.string.status_showmore));
                map.put("idtiketcp", "");
                map.put("judul", "");
                map.put("isipesan", "");
                map.put("waktu", "");
                map.put("unread", "");
                map.put("status", "");
                ticketItems.add(map);
            }
        }

        ticketAdapter.notifyDataSetChanged();

        // The listener is replaced on every reply, so taps always use the filter values of the
        // latest reply.
        ticketListView.setOnItemClickListener((parent, view, position, id) -> onTicketItemClick(category, type, search, parent, view, position, id));
        // Only first pages attach the adapter. Later pages extend the list that is already
        // attached, and the earlier notifyDataSetChanged shows the new rows.
        if (loadedCount <= 20) {
            ticketListView.setAdapter(ticketAdapter);
        }
    }

    /**
     * Background work for a submit: gathers cell data, encrypts the member, session, registration
     * id and ticket fields, and posts the form to setting.serverUrl through ApiClient2. The reply
     * is returned to handleTicketResponse and also kept in lastResponse.
     */
    private class TicketSubmitRequest implements Callable<JSONObject> {
        private final String ticketCode;

        private final String mode;
        private final String message;
        private final String title;

        public TicketSubmitRequest(String ticketCode, String mode, String message,String title) {
            this.ticketCode = ticketCode;
            this.mode = mode;
            this.message = message;
            this.title = title;
        }

        @Override
        public JSONObject call() {
            ApiClient2 apiClient = new ApiClient2();

            // Kumpulkan parameter
            HashMap<String, String> params = new HashMap<>();

            // All encrypted values start empty. The existing comment below explains what that
            // means when encryption stops partway.
            String encryptedMemberId = "";
            String encryptedSession = "";
            String encryptedTicketCode = "";
            String encryptedMessage = "";
            String encryptedTitle = "";
            String encryptedRegId = "";

            CryptoHelper crypto = new CryptoHelper();

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String regId = prefs.getString("regID", null);

            // Same permission, GSM and API-level cell lookup as TicketListRequest, with the same
            // defaults.
            int cellId = 0;
            int lac = 0;
            String mcc = "";
            String mnc = "";
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                int phoneType = telephonyManager.getPhoneType();

                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_GSM):
                        String networkOperator = telephonyManager.getNetworkOperator();
                        if ((networkOperator != null && !networkOperator.isEmpty())) {
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
                                for(int i = 0; i < cellInfoList.size(); i++) {
                                    if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                        CellInfoGsm gsmCell = (CellInfoGsm) cellInfoList.get(i);
                                        if (gsmCell.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && gsmCell.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                            cellId = gsmCell.getCellIdentity().getCid();
                                            lac = gsmCell.getCellIdentity().getLac();
                                            mnc = (gsmCell.getCellIdentity().getMncString() != null) ? gsmCell.getCellIdentity().getMncString() : "";
                                            mcc = (gsmCell.getCellIdentity().getMccString() != null) ? gsmCell.getCellIdentity().getMccString() : "";
                                        }
                                    }
                                }
                            }else {
                                GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                                if (location != null) {
                                    cellId = location.getCid();
                                    lac = location.getLac() & 0xffff;
                                    mcc = (networkOperator.length() >= 3) ? networkOperator.substring(0, 3) : "";
                                    mnc = (networkOperator.length() >= 3) ? networkOperator.substring(3) : "";
                                }
                            }
                        }
                        break;
                }
            }
            String cellIdText = Integer.toString(cellId);
            String lacText = Integer.toString(lac);

            // Berhenti pada kegagalan pertama; nilai berikutnya tetap seperti semula
            try {
                // The member id is encrypted twice: once with an empty key, and once with the
                // session key to form the session value. Each result is encoded with
                // CryptoHelper.encode before it goes into the form.
                encryptedMemberId = CryptoHelper.encode(crypto.encrypt(session.getMemberId(), ""));
                encryptedSession = CryptoHelper.encode(crypto.encrypt(session.getMemberId(), session.getKey()));
                encryptedRegId = CryptoHelper.encode(crypto.encrypt(regId, ""));
                // Empty or null ticket code, title and message are sent as plain empty strings
                // instead of encrypted values.
                if (this.ticketCode != null && !this.ticketCode.isEmpty()) {
                    encryptedTicketCode = CryptoHelper.encode(crypto.encrypt(this.ticketCode, ""));
                } else {
                    encryptedTicketCode = "";
                }
                if (this.title != null && !this.title.isEmpty()) {
                    encryptedTitle = CryptoHelper.encode(crypto.encrypt(this.title, ""));
                } else {
                    encryptedTitle = "";
                }
                if (this.message != null && !this.message.isEmpty()) {
                    encryptedMessage = CryptoHelper.encode(crypto.encrypt(this.message, ""));
                } else {
                    encryptedMessage = "";
                }
                // cellIdText and lacText come from Integer.toString, so they are never empty and
                // are always encrypted. mcc and mnc are encrypted only when a value was found.
                if (cellIdText != null && !cellIdText.isEmpty()) {
                    cellIdText = CryptoHelper.encode(crypto.encrypt(cellIdText, ""));
                }
                if (lacText != null && !lacText.isEmpty()) {
                    lacText = CryptoHelper.encode(crypto.encrypt(lacText, ""));
                }
                if (mcc != null && !mcc.isEmpty()) {
                    mcc = CryptoHelper.encode(crypto.encrypt(mcc, ""));
                }
                if (mnc != null && !mnc.isEmpty()) {
                    mnc = CryptoHelper.encode(crypto.encrypt(mnc, ""));
                }
            } catch (Exception ex) {
                Log.e("exxx", "Gagal error", ex);
            }

            // Fixed request fields are sent as literal values together with the encrypted fields
            // above.
            params.put("D0001", "10140");
            params.put("1001", encryptedMemberId);
            params.put("1011", encryptedSession);
            params.put("1111", encryptedRegId);
            params.put("1101", encryptedTicketCode);
            params.put("0100", encryptedMessage);
            params.put("0111", encryptedTitle);
            // Only the modes "T" and "M" are sent as given; any other mode, including the empty
            // mode from the new-ticket form, is sent as "".
            if (this.mode.equals("T") || this.mode.equals("M")) {
                params.put("0110", this.mode);
            } else {
                params.put("0110", "");
            }
            params.put("2020", cellIdText);
            params.put("2121", lacText);
            params.put("2222", mcc);
            params.put("1212", mnc);
            // App identity comes from static fields on setting, not from this request.
            params.put("K0101", setting.appKey);
            params.put("N0101", setting.appName);
            params.put("N0111", setting.appCode);
            params.put("V1001", "12");
            params.put("V1002", "13");
            params.put("V1003", "1");
            params.put("V1004", "3.9");

            // Panggil API
            JSONObject response = apiClient.post(setting.serverUrl, params);
            // The reply is stored in the static field before it is returned.
            lastResponse = response;
            return response;
        }
    }

    /**
     * The CryptoHelper created here is handed to handleTicketResponse to decrypt the reply's
     * messages. The non-cancelable progress dialog is shown through runOnUiThread and closed by
     * each handler branch.
     */
    public void submitRequest(String ticketCode, String mode, String message, String title) {
        CryptoHelper crypto = new CryptoHelper();

        AlertDialog.Builder progress = new AlertDialog.Builder(this);
        progress.setCancelable(false);
        progress.setView(R.layout.progress_layout);
        AlertDialog progressDialog = progress.create();
        runOnUiThread(progressDialog::show);

        new ApiClient().executeAsync(new TicketSubmitRequest(ticketCode, mode, message, title), json -> handleTicketResponse(crypto, progressDialog, json));
    }

    /**
     * Shown for status "00". It cannot be closed with back, so the OK button always runs
     * reloadTickets, which refreshes the list so the new ticket appears.
     */
    private void showTicketCreatedDialog(AlertDialog progressDialog, String message) {
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.connection_error_title)
                .setMessage(linked)
                .setPositiveButton(R.string.pos_button, (dialog, which) -> {
                    reloadTickets(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shown for status "01"; its button only closes the dialog, and the list is not reloaded.
     */
    private void showErrorDialog(AlertDialog progressDialog, String message) {
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(message);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.add_error_title)
                .setMessage(linked)
                .setPositiveButton(R.string.pos_button, (dialog, which) -> {
                    dismissDialog(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same branch order as handleTicketListResponse, except that success needs "0001" and "0011".
     * Member fields are saved before the status is checked: "00" shows the created dialog, "01"
     * shows the error dialog, and any other code only closes the progress dialog. The update,
     * logout and fallback branches use the submit-flow dialogs.
     */
    private void handleTicketResponse(CryptoHelper crypto, AlertDialog progressDialog, JSONObject json) {
        try {
            if (json != null && !json.isNull("0001") && !json.isNull("0011")) {

                // A missing member field throws here, before the status is read, so the user sees
                // no result dialog.
                viewModel.saveMemberChanges(json.getString("level"),json.getString("saldo"),json.getString("komisi"),json.getString("poin"),json.getString("nama"),json.getString("flashnews"));

                String statusValue = json.getString("0001");

                if (statusValue.equals("00")) {
                    String message = new String(crypto.decrypt(json.getString("0011"), ""));
                    runOnUiThread(() -> showTicketCreatedDialog(progressDialog, message));
                } else if (statusValue.equals("01")) {
                    String message = new String(crypto.decrypt(json.getString("0011"), ""));
                    runOnUiThread(() -> showErrorDialog(progressDialog, message));
                } else {
                    runOnUiThread(progressDialog::dismiss);
                }
            } else if(json != null && (!json.isNull("0101") && !json.isNull("0102") && !json.isNull("0103"))){
                String title = new String(crypto.decrypt(json.getString("0101"), ""));
                String message = new String(crypto.decrypt(json.getString("0102"), ""));
                String buttonText = new String(crypto.decrypt(json.getString("0103"), ""));

                runOnUiThread(() -> showStoreUpdateDialog(progressDialog,message,title,buttonText));
            } else if(json != null && (!json.isNull("0001") && !json.isNull("0101") && !json.isNull("0102"))){
                String code = json.getString("0001");
                if(code.equals("04")){
                    String title = new String(crypto.decrypt(json.getString("0101"), ""));
                    String message = new String(crypto.decrypt(json.getString("0102"), ""));

                    runOnUiThread(() -> showSubmitLogoutDialog(progressDialog,message,title));
                } else {
                    runOnUiThread(progressDialog::dismiss);
                }
            } else {
                runOnUiThread(() -> showSessionExpired(progressDialog));
            }
        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
            runOnUiThread(progressDialog::dismiss);
        }
    }

    /**
     * Fallback for submit replies that match no known shape, including a null reply. Its button
     * leads to MainActivity through goToMainAfterDialog.
     */
    private void showSessionExpired(AlertDialog progressDialog) {
        progressDialog.dismiss();
        SpannableString linked = new SpannableString(getApplicationContext().getString(R.string.login_expired));
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Dialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.date_error_title)
                .setMessage(linked)
                .setPositiveButton(R.string.menu_retry, (dialog, which) -> {
                    goToMainAfterDialog(dialog, which);
                })
                .create();
        errorDialog.show();
        View messageText = errorDialog.findViewById(android.R.id.message);
        if (messageText instanceof TextView) {
            ((TextView) messageText).setTextIsSelectable(true);
            ((TextView) messageText).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
