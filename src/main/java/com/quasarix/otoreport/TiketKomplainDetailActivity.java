/*
 * Shows one complaint ticket's message thread and lets the user reply to it, close it or reopen
 * it. onCreate reads the ticket code and status from the launching intent, styles the status title
 * and wires the reply bar; the first member emission with a non-empty id calls loadTicket, which
 * runs FetchTicketTask through ApiClient and passes the JSON through handleTicketResponse and
 * forwardResponse to onResult. onResult rebuilds or extends the shared messages list behind the
 * adapter. Replies and status changes go through submitAction and SubmitActionTask, and
 * handleActionResponse turns their results into title, menu and reply-bar updates or dialogs.
 * While the screen is resumed, a package-local broadcast triggers a silent reload and may show
 * alert dialogs, and onResume enforces the optional app-lock password.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ApiClient2;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.setting;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.home.MemberViewModel;
import app.home.MessageListAdapter2;
import app.home.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TiketKomplainDetailActivity extends AppCompatActivity implements ResultCallback {
    /**
     * Holds the last non-empty text taken by sendReply. SubmitActionTask reads this field, not the
     * edit box, when it builds a reply request, so it must be set before submitAction("reply")
     * runs.
     */
    private String replyText = "";
    /**
     * Main-looper handler shared by the screen. The back path, the toolbar navigation and the
     * show-more click clear all of its pending callbacks, which also drops a delayed demo reply
     * posted by handleActionResponse.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    boolean isResumed = false;
    /**
     * Set by loadTicket and cleared when a ticket response is handled, when show-more starts a new
     * request, or when the screen is left.
     */
    boolean isLoading = false;
    GlobalVariables globals;
    /**
     * Holds the integer under key 0110 of the latest ticket response. Values of 10 or less make
     * onResult treat the response as a first page; larger values make it prepend the rows to the
     * list already shown.
     */
    int messageCount = 0;
    /**
     * Copy of messageCount taken whenever rows are added; the show-more click sends it as the
     * offset of the next request.
     */
    int lastCount = 0;
    /**
     * Offset already requested through show-more. While it equals lastCount, a further tap does
     * not remove another row.
     */
    int shownCount = 0;
    /**
     * Id of the first row of the first page now on screen. onResult compares it with currentId,
     * and a match means the first page is unchanged, so no rows are re-added.
     */
    String lastLoadedId = "0";
    String currentId = "0";
    String ticketCode = "";
    String ticketStatus = "";
    /**
     * Raw list of HashMap rows with the keys iddata, kode, tgl, pesan, jenis and status. It is
     * shared with the adapter, and onResult replaces both together when a new first page arrives.
     */
    ArrayList messages;
    ListView listView;
    MessageListAdapter2 adapter;
    /**
     * Read once in onCreate from the preference pesanalertaktif, defaulting to true; it gates the
     * alert dialogs raised by the status broadcast.
     */
    boolean alertEnabled;
    /**
     * Assigned to this activity in onCreate; forwardResponse delivers every successful ticket
     * response through it to onResult.
     */
    public ResultCallback callback  = null;
    private BroadcastReceiver statusReceiver;
    private MemberViewModel viewModel;
    AccountInfo userInfo = new AccountInfo();
    /**
     * Makes sure that only the first member update with a non-empty id starts a load, so later
     * member updates do not reload the thread.
     */
    boolean initialLoadDone = false;
    TextView statusText;
    LinearLayout replyLayout;
    /**
     * Built once as the ticket label followed by " #" and the code, so handleActionResponse can
     * rebuild the styled status title after a close or reopen.
     */
    String titleText = "";
    setting settingHelper;
    /**
     * Captured in onCreateOptionsMenu so handleActionResponse can swap the visibility of the
     * reopen item (id 1) and the close item (id 2).
     */
    private Menu optionsMenu;
    /**
     * Builds the screen from the intent extras: the styled status title, the reply bar, the
     * keyboard-hiding touch handlers, the member observer that starts the first load, the back
     * handling and, on newer platforms, the inset handling.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Edge-to-edge drawing is turned on only from API 35 and before super.onCreate; the inset
        // listener at the end of this method is installed under the same check.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if( currentApiVersion >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM){
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiket_activity_detail);
        Window window = getWindow();
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // The application object doubles as shared state; recording this activity as the current
        // one lets showAppLockDialog use it as the dialog context.
        globals = (GlobalVariables) getApplicationContext();
        globals.setCurrentActivity(this);
        settingHelper = new setting(this);
        isResumed = true;
        toolbar.setNavigationIcon(R.drawable.baseline_back_white_24);
        // The toolbar back arrow marks the app as unlocked, so MainActivity does not ask for the
        // password again, drops pending handler work and opens MainActivity.
        toolbar.setNavigationOnClickListener(v -> {
            globals.setAppUnlocked(true);
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        });
        Intent intent = getIntent();
        // Missing extras leave ticketCode and ticketStatus as empty strings, and an empty status
        // falls into the opened branch below.
        if (intent.hasExtra("kodedata")) {
            ticketCode = intent.getStringExtra("kodedata");
        }
        if (intent.hasExtra("status")) {
            ticketStatus = intent.getStringExtra("status");
        }
        statusText = findViewById(R.id.tiket_status);
        // Example: with the label "Ticket" and code 123 the title is "Ticket #123" (11 chars). A
        // closed suffix " (Closed)" gives 20 chars, and the span from 11+2=13 to 20-1=19 colours
        // just "Closed", leaving " (" and ")" plain.
        titleText = getApplicationContext().getString(R.string.txt_tiket) + " #" + ticketCode;
        int titleLength = titleText.length();
        // Status "3" gets the closed text in the danger colour, "2" the in-progress text in the
        // success colour, and any other value, including empty, the opened text in the warning
        // colour.
        if(ticketStatus.equals("3")){
            String statusSuffix = " (".concat(getApplicationContext().getString(R.string.status_closed)).concat(")");
            String fullTitle = titleText + statusSuffix;
            int fullTitleLength = fullTitle.length();
            Spannable styledTitle =  new SpannableString(fullTitle);
            styledTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_danger_light_color)), titleLength + 2, fullTitleLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledTitle.setSpan(new StyleSpan(Typeface.NORMAL), titleLength + 2, fullTitleLength - 1 , 0);
            statusText.setText(styledTitle);
        }else if(ticketStatus.equals("2")){
            String statusSuffix = " (".concat(getApplicationContext().getString(R.string.status_inprogress)).concat(")");
            String fullTitle = titleText + statusSuffix;
            int fullTitleLength = fullTitle.length();
            Spannable styledTitle =  new SpannableString(fullTitle);
            styledTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_success_color)), titleLength + 2, fullTitleLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledTitle.setSpan(new StyleSpan(Typeface.NORMAL), titleLength + 2, fullTitleLength - 1 , 0);
            statusText.setText(styledTitle);
        }else{
            String statusSuffix = " (".concat(getApplicationContext().getString(R.string.status_opened)).concat(")");
            String fullTitle = titleText + statusSuffix;
            int fullTitleLength = fullTitle.length();
            Spannable styledTitle =  new SpannableString(fullTitle);
            styledTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_warning_light_color)), titleLength + 2, fullTitleLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledTitle.setSpan(new StyleSpan(Typeface.NORMAL), titleLength + 2, fullTitleLength - 1 , 0);
            statusText.setText(styledTitle);
        }
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(TiketKomplainDetailActivity.this);
        alertEnabled = sPref.getBoolean("pesanalertaktif", true);
        // The adapter is created here but is attached to the list view only later, in onResult,
        // sendReply or addOutgoingMessage.
        messages = new ArrayList();
        adapter = new MessageListAdapter2(TiketKomplainDetailActivity.this, messages);
        replyLayout = findViewById(R.id.layout_reply);
        Button sendButton = findViewById(R.id.button_send);
        // A closed ticket hides the reply bar; handleActionResponse shows it again after a
        // successful reopen.
        if(ticketStatus.equals("3")){
            replyLayout.setVisibility(View.GONE);
        }
        sendButton.setOnClickListener(v -> {
            sendReply(v);
        });
        listView = findViewById(R.id.messages_list_view);
        View chatLayout = findViewById(R.id.tiket_chat_layout);
        // Touching the chat area or the list hides the soft keyboard. Returning false lets the
        // touch continue to scrolling and item clicks.
        chatLayout.setOnTouchListener(
                (view, motionEvent) -> {
                   InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                   inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
                   return false;
                }
        );
        listView.setOnTouchListener(
                (view, motionEvent) -> {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    return false;
                }
        );

        shownCount = 0;
        // The member LiveData drives the first load through onUserInfoChanged, because the fetch
        // needs the member id and key it carries.
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        viewModel.getMemberLiveData().observe(this, this::onUserInfoChanged);
        callback = this;
        // Disabling the callback before re-dispatching lets the default back handling run instead
        // of calling this handler again; the state reset and finish follow whatever that handling
        // did.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false); // Matikan agar tidak loop
                getOnBackPressedDispatcher().onBackPressed();          // Panggil handler bawaan sistem
                setEnabled(true);
                globals.setAppUnlocked(true);
                handler.removeCallbacksAndMessages(null);
                isLoading = false;
                finish();
            }
        };

        // Daftarkan ke dispatcher
        getOnBackPressedDispatcher().addCallback(this, backCallback);



        // Landscape pads the root and the toolbar on both sides by the larger of the left and
        // right insets (for example left 0 and right 48 gives 48 on each side) and clears the
        // reply bar margins. Portrait removes the padding and lifts the reply bar by the bottom
        // inset.
        if( currentApiVersion >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM){
            RelativeLayout mainLayout = findViewById(R.id.main_layout);
            if(mainLayout != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        int padding = Math.max(insets.left, insets.right );
                        v.setPadding(padding, 0, padding, 0);
                        toolbar.setPadding(padding, 0, padding, 0);
                        ViewGroup.MarginLayoutParams replyParams = (ViewGroup.MarginLayoutParams) replyLayout.getLayoutParams();
                        replyParams.topMargin = 0;
                        replyParams.leftMargin = 0;
                        replyParams.bottomMargin = 0;
                        replyParams.rightMargin = 0;
                        replyLayout.setLayoutParams(replyParams);
                    } else {
                        v.setPadding(0, 0, 0, 0);
                        toolbar.setPadding(0, 0, 0, 0);
                        ViewGroup.MarginLayoutParams replyParams = (ViewGroup.MarginLayoutParams) replyLayout.getLayoutParams();
                        replyParams.topMargin = 0;
                        replyParams.leftMargin = 0;
                        replyParams.bottomMargin = insets.bottom;
                        replyParams.rightMargin = 0;
                        replyLayout.setLayoutParams(replyParams);
                    }
                    // Returning CONSUMED stops these insets from being dispatched again to child
                    // views.
                    return WindowInsetsCompat.CONSUMED;
                });
            }
        }
    }
    /**
     * Stores the latest member for the background tasks. The first emission with a non-empty
     * member id loads offset 0 with the progress dialog; emissions with an empty id only store the
     * member.
     */
    private void onUserInfoChanged(AccountInfo user) {
        userInfo = user;
        if(!user.getMemberId().isEmpty() && !initialLoadDone) {
            loadTicket("0", ticketCode, "true");
            initialLoadDone = true;
        }
    }
    /**
     * Background request for one page of the ticket. It reads the member id from userInfo, the
     * regID preference and, where allowed, the current GSM cell, then calls
     * AppUtils.fetchTicketDetail with the offset at index 0 of requestValues and the activity's
     * ticketCode field.
     */
    private class FetchTicketTask implements Callable<JSONObject> {
        private final ArrayList requestValues;
        String memberId;
        String sessionKey;
        String emptyValue;
        public FetchTicketTask(ArrayList requestValues) {
            this.requestValues = requestValues;
        }
        /**
         * Uses activity state (userInfo, ticketCode, system services), so the values it sends are
         * the ones current when the task runs, not when it was queued.
         */
        @Override
        public JSONObject call() {
            memberId = userInfo.getMemberId();
            sessionKey = userInfo.getKey();
            emptyValue = "";
            AppUtils appUtils = new AppUtils();
            SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(TiketKomplainDetailActivity.this.getApplicationContext());
            String regId = sPref.getString("regID", null);
            // Cell data is read only when both coarse location and phone-state permission are
            // granted, the phone type is GSM and the operator string is non-empty; otherwise cid
            // and lac stay 0 and mcc and mnc stay empty.
            int permissionCheck = ContextCompat.checkSelfPermission(TiketKomplainDetailActivity.this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            String networkOperator = "";
            String mnc = "";
            String mcc = "";
            int lac = 0;
            int cid = 0;
            if (permissionCheck == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TiketKomplainDetailActivity.this.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                final TelephonyManager tm = (TelephonyManager) TiketKomplainDetailActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    networkOperator = tm.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        // From API 29, each GSM cell whose cid and lac are both available
                        // overwrites the four values, so the last such cell in the list is the one
                        // sent.
                        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            List<CellInfo> allCellInfo = tm.getAllCellInfo();
                            for (int i = 0; i < allCellInfo.size(); i++) {
                                //GSM
                                if (allCellInfo.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfogsm = (CellInfoGsm) allCellInfo.get(i);
                                    if (cellInfogsm.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && cellInfogsm.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                        //get CID
                                        cid = cellInfogsm.getCellIdentity().getCid();
                                        lac = cellInfogsm.getCellIdentity().getLac();
                                        mnc = cellInfogsm.getCellIdentity().getMncString();
                                        mcc = cellInfogsm.getCellIdentity().getMccString();
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        }else {
                            // Before API 29 the legacy cell location is used; a null location
                            // leaves cid and lac at 0 with empty codes.
                            GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                            if (location != null) {
                                cid = location.getCid();
                                // Masking keeps the low 16 bits, so a raw value of -1 becomes
                                // 65535.
                                lac = location.getLac() & 0xffff;
                                // The operator string is split after three characters; for example
                                // "12345" gives mcc "123" and mnc "45". Shorter strings leave both
                                // codes empty.
                                if (networkOperator.length() >= 3){
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }else{
                                mcc = "";
                                mnc = "";
                            }
                        }
                    }
                }
            }
            // The ids go out as decimal strings, so "0" means no cell was found.
            String cidValue = Integer.toString(cid);
            String lacValue = Integer.toString(lac);
            return appUtils.fetchTicketDetail(memberId, regId, (String) requestValues.get(0), ticketCode, cidValue, lacValue, mcc, mnc);
        }
    }
    /**
     * Builds a non-cancelable progress dialog but shows it only when showLoading is the string
     * "true". The same dialog and flag travel to handleTicketResponse, so it is dismissed under
     * the same condition.
     */
    public void requestTicket(ArrayList requestValues, String showLoading) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.progress_layout);
        AlertDialog dialog = dialogBuilder.create();
        if(showLoading.equals("true")){
            runOnUiThread(() -> {
                dialog.show();
            });
        }
        new ApiClient().executeAsync(new FetchTicketTask(requestValues), output -> handleTicketResponse(showLoading, dialog, requestValues, output));
    }
    /**
     * Packs the request as a two-element list, offset at index 0 and ticket code at index 1;
     * forwardResponse later reads index 1 back.
     */
    public void loadTicket(String offset, String ticketCodeData, String showLoading) {
        isLoading = true;
        ArrayList requestValues = new ArrayList();
        requestValues.add(offset);
        requestValues.add(ticketCodeData);
        requestTicket(requestValues, showLoading);
    }
    /**
     * Merges one ticket response into the thread. Key 0101 must hold valid JSON and judul must be
     * present before any rows are read, and the array rows are inserted at index 0, so rows A, B,
     * C end up in the order C, B, A. It then adds a show-more row when needed, rebinds the item
     * listeners and attaches or scrolls the list.
     */
    @Override
    public void onResult(JSONObject result, String ticketCodeData, String key, String msgId) {
        AppUtils appUtils = new AppUtils();
        String judul;
        String moreMessages = "";
        try {
            if(appUtils.isValidJson(result.getString("0101")) && !result.isNull("judul")) {
                judul = result.getString("judul");
                ticketStatus = result.getString("status");
                messageCount = result.getInt("0110");
                moreMessages = result.getString("1101");
                JSONArray jsonArray = result.getJSONArray("0101");
                // The first row of a first page (count of 10 or less) sets currentId; a new id
                // clears the list and recreates the adapter, so the old rows and the show-more row
                // disappear.
                if(jsonArray.length() > 0){
                    for( int idx = 0; idx < jsonArray.length(); idx++ ) {
                        JSONObject row = jsonArray.getJSONObject(idx);
                        HashMap msgmap = new HashMap<String, String>();
                        if(messageCount <= 10 && idx == 0){
                            currentId = row.getString("id");
                        }
                        if(idx == 0 && messageCount <= 10 && !lastLoadedId.equals(currentId)){
                            messages = new ArrayList();
                            adapter = new MessageListAdapter2(TiketKomplainDetailActivity.this, messages);
                            shownCount = 0;
                        }
                        if(!lastLoadedId.equals(currentId) || messageCount > 10){
                            // an unchanged first page keeps the count of the older pages already shown
                            lastCount = messageCount;
                            msgmap.put("iddata", row.getString("id"));
                            msgmap.put("kode", "#" + row.getString("id"));
                            msgmap.put("tgl", row.getString("tgldata"));
                            msgmap.put("pesan", row.getString("pesan"));
                            msgmap.put("jenis", row.getString("jenis"));
                            msgmap.put("status", row.getString("status"));
                            messages.add(0, msgmap);
                        }

                    }
                }
                // The title text is parsed as HTML before it is shown, and an empty title leaves
                // the title view as it was.
                if(!judul.isEmpty()) {
                    TextView textView = findViewById(R.id.layout_judul);
                    textView.setText(formatHtml(judul));
                    textView.setVisibility(View.VISIBLE);
                }

            }
        } catch (JSONException e) {
            Log.e("exxx", "Gagal error", e);
        }
        listView = findViewById(R.id.messages_list_view);
        // The show-more row needs a count above 9 and either a new first page or a count above 10,
        // plus either a non-empty value other than "0" under 1101 or a new first page. Example: a
        // fresh first page with a count of 10 gets the row; a count of 5 never does.
        if (messageCount > 9 && (!lastLoadedId.equals(currentId) || messageCount > 10) && (!moreMessages.equals("0") && !moreMessages.isEmpty() || !lastLoadedId.equals(currentId))) {
            HashMap msgMore = new HashMap<String, String>();
            msgMore.put("iddata", "showmore");
            msgMore.put("kode", getString(R.string.status_showmore));
            msgMore.put("tgl", "");
            msgMore.put("pesan", "");
            msgMore.put("jenis", "");
            msgMore.put("status", "");
            messages.add(0, msgMore);
        }
        // Both listeners are replaced on every response. A long press copies the text of the row's
        // pesan view to the clipboard and shows a toast.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            String isi = ((TextView) view.findViewById(R.id.pesan)).getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("dikopi", isi);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.tiket_chat_copied), Toast.LENGTH_SHORT).show();
            return true;
        });
        // Tapping the show-more row requests the older page at offset lastCount. The row is
        // removed right away when that offset differs from the one already shown; example: first
        // page lastCount 10, shownCount 0, so offset 10 is requested, row 0 is removed and
        // shownCount becomes 10.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if(((TextView)view.findViewById(R.id.iddata)).getText().toString().equals("showmore")){
                handler.removeCallbacksAndMessages(null);
                isLoading = false;
                loadTicket(Integer.toString(lastCount), ticketCode, "true");
                if(shownCount != lastCount) {
                    messages.remove(position);
                }
                shownCount = lastCount;
                adapter.notifyDataSetChanged();
            }
        });
        // A first page is attached and scrolled to its last row only when its first id changed, so
        // a silent reload with the same first page leaves the list untouched. Older pages reattach
        // the adapter and jump to position 10 instead of the end.
        if(messageCount <= 10){
            if(!lastLoadedId.equals(currentId)) {
                lastLoadedId = currentId;
                adapter.notifyDataSetChanged();
                listView.setAdapter(adapter);
                listView.setSelection(listView.getAdapter().getCount() - 1);
            }
        }else{
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
            listView.setSelection(10);
        }
    }
    /**
     * Inflates the main menu, which holds the reload action, and adds reopen as id 1 and close as
     * id 2; status "3" shows only reopen and any other status shows only close.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        menu.add(R.id.group1, 1, 0, getApplicationContext().getString(R.string.tiket_info_reopen));
        menu.add(R.id.group1, 2, 0, getApplicationContext().getString(R.string.txt_tutupmenu));
        if(!ticketStatus.isEmpty() && ticketStatus.equals("3")) {
            menu.findItem(2).setVisible(false);
        }else{
            menu.findItem(1).setVisible(false);
        }
        return true;
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        isLoading = false;
        isResumed = false;
    }
    /**
     * Reload asks for offset 0 with the progress dialog; items 1 and 2 send reopen and tutup
     * through submitAction.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_reload){
            loadTicket("0", ticketCode, "true");
            return true;
        }else if(item.getItemId() == 1){
            submitAction("reopen");
            return true;
        }else if(item.getItemId() == 2){
            submitAction("tutup");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * The receiver is unregistered when the screen pauses. Clearing the field lets onStop run the
     * same cleanup without unregistering a second time.
     */
    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
    }
    /**
     * Checks the app lock, records this activity as current and registers the status receiver.
     * Marking the app unlocked before showing the password dialog means a later resume does not
     * stack a second prompt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if(!globals.isAppUnlocked()){
            globals.setAppUnlocked(true);
            SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(TiketKomplainDetailActivity.this.getApplicationContext());
            Boolean lockEnabled = sPref.getBoolean("gunakanapplock", false);
            String prefPassword = sPref.getString("setpassword", null);
            // The prompt is shown only when the gunakanapplock preference is on and a non-empty
            // password is stored.
            if(lockEnabled && prefPassword != null && ! prefPassword.isEmpty()) {
                showAppLockDialog();
            }
        }
        globals.setCurrentActivity(this);
        // Each broadcast first reloads page 0 without a progress dialog. Only the updsts action
        // with act "alert" and both judul and pesan present, with alertEnabled set, goes on to
        // cancel notification 0 and choose a dialog.
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadTicket("0", ticketCode, "false");
                if (Objects.equals(intent.getAction(), getPackageName() + ".updsts")) {
                    if (Objects.equals(intent.getStringExtra("act"), "alert") && intent.getStringExtra("judul") != null && intent.getStringExtra("pesan") != null) {
                        if(alertEnabled) {
                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            notificationManager.cancel(0);
                            String isi = intent.getStringExtra("pesan");
                            // The transaction dialog needs a numeric idtrx other than "0" and a
                            // message containing "sukses", "berhasil" or "success" in any case;
                            // for example, idtrx "12a" or "0" falls through to the image branch.
                            if (isi != null && intent.getStringExtra("idtrx") != null && StringUtils.isNumeric(intent.getStringExtra("idtrx")) && !Objects.equals(intent.getStringExtra("idtrx"), "0") && (isi.toLowerCase().contains("sukses") || isi.toLowerCase().contains("berhasil") || isi.toLowerCase().contains("success"))) {
                                SpannableString linked = new SpannableString(isi);
                                Linkify.addLinks(linked, Linkify.ALL);
                                AlertDialog.Builder builder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
                                builder.setTitle(intent.getStringExtra("judul"))
                                        .setMessage(linked)
                                        .setPositiveButton("OK", (dialog, which) -> {
                                            dialog.cancel();
                                        })
                                        .setNegativeButton(getApplicationContext().getString(R.string.text_trx_result), (dialog, which) -> {
                                            // The second button opens StrukTransaksi with the
                                            // broadcast's idtrx as kodedata.
                                            Intent receiptIntent = new Intent(getApplicationContext(), StrukTransaksi.class);
                                            receiptIntent.putExtra("kodedata", intent.getStringExtra("idtrx"));
                                            startActivity(receiptIntent);
                                            dialog.cancel();
                                        })
                                ;
                                Dialog dialog = builder.create();
                                dialog.show();
                                View textView = dialog.findViewById(android.R.id.message);
                                if (textView instanceof TextView) {
                                    ((TextView) textView).setTextIsSelectable(true);
                                    ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                            else if (intent.getStringExtra("gbc") != null) {
                                // Image-alert branch: gbc gives the image address, lbc the link,
                                // tb1 the link button text, tb2 the close button text and trgbc
                                // the link target; an empty gbc shows nothing.
                                String imageUrl = "";
                                String linkUrl = "";
                                String linkButtonText = "";
                                String closeButtonText = "";
                                // The target defaults to "2"; only "1" opens the link inside
                                // WebViewActivity, and any other value sends an ACTION_VIEW
                                // intent.
                                String linkTarget = "2";
                                if(!Objects.equals(intent.getStringExtra("gbc"), "")) {
                                    if(intent.getStringExtra("gbc") != null) {
                                        imageUrl = intent.getStringExtra("gbc");
                                    }
                                    if(intent.getStringExtra("lbc") != null) {
                                        linkUrl = intent.getStringExtra("lbc");
                                    }
                                    if(intent.getStringExtra("tb1") != null) {
                                        linkButtonText = intent.getStringExtra("tb1");
                                    }
                                    if(intent.getStringExtra("tb2") != null) {
                                        closeButtonText = intent.getStringExtra("tb2");
                                    }
                                    if(intent.getStringExtra("trgbc") != null) {
                                        linkTarget = intent.getStringExtra("trgbc");
                                    }
                                    final Dialog dialog = new Dialog(TiketKomplainDetailActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.transaction_success_dialog1);
                                    // The dialog is built and shown only when it has a window,
                                    // which the transparent background needs.
                                    if(dialog.getWindow() != null) {
                                        SpannableString linked = new SpannableString(isi);
                                        Linkify.addLinks(linked, Linkify.ALL);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.setCancelable(false);
                                        Button openButton = dialog.findViewById(R.id.button_url);
                                        Button closeButton = dialog.findViewById(R.id.button_close);
                                        ImageView image = dialog
                                                .findViewById(R.id.image_view);
                                        TextView textJudul = dialog
                                                .findViewById(R.id.txt_judul);
                                        TextView textIsi = dialog
                                                .findViewById(R.id.text_isi);
                                        textJudul.setText(intent.getStringExtra("judul"));
                                        textIsi.setText(linked);
                                        textIsi.setTextIsSelectable(true);
                                        textIsi.setMovementMethod(LinkMovementMethod.getInstance());
                                        image.setScaleType(ImageView.ScaleType.FIT_XY);
                                        // Glide loads the image into the dialog's image view; the
                                        // view is stretched to fit it.
                                        Glide.with(TiketKomplainDetailActivity.this).load(imageUrl).into(image);
                                        // The image is clickable only when a link is present, and
                                        // the link button shows only when both its text and the
                                        // link are non-empty.
                                        if(linkUrl != null && !linkUrl.isEmpty()) {
                                            String finalLinkTarget = linkTarget;
                                            String finalLinkUrl = linkUrl;
                                            image.setOnClickListener(v -> {
                                                Intent linkIntent;
                                                if ((finalLinkTarget != null && finalLinkTarget.equals("1"))) {
                                                    linkIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    linkIntent.putExtra("target", finalLinkUrl);
                                                } else {
                                                    linkIntent = new Intent(Intent.ACTION_VIEW);
                                                    linkIntent.setData(Uri.parse(finalLinkUrl));
                                                }
                                                startActivity(linkIntent);
                                            });
                                        }
                                        if(linkButtonText != null && linkUrl != null && !linkButtonText.isEmpty() && !linkUrl.isEmpty()) {
                                            openButton.setText(linkButtonText);
                                            openButton.setVisibility(View.VISIBLE);
                                            String finalLinkTarget = linkTarget;
                                            String finalLinkUrl = linkUrl;
                                            openButton.setOnClickListener(v -> {
                                                Intent linkIntent;
                                                if ((finalLinkTarget != null && finalLinkTarget.equals("1"))) {
                                                    linkIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    linkIntent.putExtra("target", finalLinkUrl);
                                                } else {
                                                    linkIntent = new Intent(Intent.ACTION_VIEW);
                                                    linkIntent.setData(Uri.parse(finalLinkUrl));
                                                }
                                                startActivity(linkIntent);
                                            });
                                        }else{
                                            openButton.setVisibility(View.GONE);
                                        }
                                        if(closeButtonText != null && !closeButtonText.isEmpty()) {
                                            closeButton.setText(closeButtonText);
                                        }
                                        closeButton.setOnClickListener(v -> {
                                            dialog.cancel();
                                        });
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
            // From API 33 the platform call with RECEIVER_NOT_EXPORTED is used, and earlier
            // versions go through ContextCompat with the same flag; a registration failure is
            // logged and the screen keeps running without the receiver.
            try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    registerReceiver(statusReceiver, new IntentFilter(getPackageName() + ".updsts"), Context.RECEIVER_NOT_EXPORTED);
                }else {
                    ContextCompat.registerReceiver(this, statusReceiver, new IntentFilter(getPackageName() + ".updsts"), ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            } catch (Exception e) {
                Log.e("exxx", "Gagal error", e);
            }
    }
    /**
     * Asks for the app password using the current activity from the globals as context. A match
     * simply closes the dialog, a mismatch or missing stored password offers exit or retry, and
     * the close button always exits.
     */
    public void showAppLockDialog() {
        LayoutInflater inflater = LayoutInflater.from(globals.getCurrentActivity());
        View dialogView = inflater.inflate(R.layout.dialog_password, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(globals.getCurrentActivity());
        builder.setView(dialogView);
        final EditText editTextPassword = dialogView.findViewById(R.id.editTextPassword);
        builder.setCancelable(false)
                .setPositiveButton(getApplicationContext().getString(R.string.button_ok), (dialog, id) -> {
                    String inputPassword = editTextPassword.getText().toString();
                    SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(TiketKomplainDetailActivity.this.getApplicationContext());
                    String prefPassword = sPref.getString("setpassword", null);
                    // A missing or empty stored password counts as a mismatch, so the user can
                    // only retry or exit.
                    if (prefPassword == null || prefPassword.isEmpty() || !inputPassword.equals(prefPassword)) {
                        final String message = getApplicationContext().getString(R.string.info_password_keluar);
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(globals.getCurrentActivity());
                        errorBuilder.setTitle("Error");
                        errorBuilder.setMessage(message);
                        errorBuilder.setCancelable(false);
                        errorBuilder.setPositiveButton(getApplicationContext().getString(R.string.button_close),
                                (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    // Exit path: marks the app locked, restarts MainActivity as a
                                    // fresh task with the keluar extra and no history, and
                                    // finishes this screen.
                                    globals.setAppUnlocked(false);
                                    Intent restartIntent = new Intent(getApplicationContext(), MainActivity.class);
                                    restartIntent = Intent.makeRestartActivityTask(restartIntent.getComponent());
                                    restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    restartIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    restartIntent.putExtra("keluar", true);
                                    startActivity(restartIntent);
                                    finish();
                                }
                        )
                        .setNegativeButton(getApplicationContext().getString(R.string.retry), (dialogInterface, which) -> {
                            // Retry opens a new password dialog; the old one has already closed
                            // through its button.
                            showAppLockDialog();
                        });
                        AlertDialog errorDialog = errorBuilder.create();
                        errorDialog.setCanceledOnTouchOutside(false);
                        errorDialog.show();
                    }
                }
            )
            .setNegativeButton(getApplicationContext().getString(R.string.button_close), (dialog, id) -> {
                dialog.dismiss();
                globals.setAppUnlocked(false);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent = Intent.makeRestartActivityTask(intent.getComponent());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("keluar", true);
                startActivity(intent);
                finish();
            }
        );
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Repeats the receiver cleanup, which does nothing when onPause has already run it.
     */
    @Override
    protected void onStop() {
        isResumed = false;
        super.onStop();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
    }
    /**
     * Background request that replies to, closes or reopens the ticket. It reads the same cell
     * data as FetchTicketTask, encrypts and encodes the identifying values through CryptoHelper,
     * and posts them with the app's fixed fields to setting.serverUrl through ApiClient2.
     */
    private class SubmitActionTask implements Callable<JSONObject> {
        private final String action;
        public SubmitActionTask(String actionParam) {
            this.action = actionParam;
        }
        @Override
        public JSONObject call() {
            String memberId = userInfo.getMemberId();
            ApiClient2 client = new ApiClient2();
            SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(TiketKomplainDetailActivity.this.getApplicationContext());
            String regId = sPref.getString("regID", null);
            String dataUrl = setting.serverUrl;
            HashMap params = new HashMap();
            String encryptedMessage = "";
            String encryptedMemberId = "";
            String encryptedSession = "";
            String encryptedRegId = "";
            String encryptedTicketOrAction = "";
            String encryptedTextOrTicket = "";
            AppUtils appUtils = new AppUtils();
            String cid = "0";
            String lac = "0";
            String mcc = "";
            String mnc = "";
            // Same permission, GSM and operator checks as the fetch task, but cid and lac are kept
            // as strings with "0" as the default.
            int permissionCheck = ContextCompat.checkSelfPermission(TiketKomplainDetailActivity.this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TiketKomplainDetailActivity.this.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                final TelephonyManager tm = (TelephonyManager) TiketKomplainDetailActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = tm.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            List<CellInfo> allCellInfo = tm.getAllCellInfo();
                            for (int i = 0; i < allCellInfo.size(); i++) {
                                //GSM
                                if (allCellInfo.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfogsm = (CellInfoGsm) allCellInfo.get(i);
                                    if (cellInfogsm.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && cellInfogsm.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                        //get CID
                                        cid = Integer.toString(cellInfogsm.getCellIdentity().getCid());
                                        lac = Integer.toString(cellInfogsm.getCellIdentity().getLac());
                                        mnc = cellInfogsm.getCellIdentity().getMncString();
                                        mcc = cellInfogsm.getCellIdentity().getMccString();
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        }else {
                            GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                            if (location != null) {
                                cid = Integer.toString(location.getCid());
                                lac = Integer.toString(location.getLac() & 0xffff);
                                if (networkOperator.length() >= 3){
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }else{
                                mcc = "";
                                mnc = "";
                            }
                        }
                    }
                }
            }
            // Member id and regID are passed through encrypt with an empty second argument, while
            // the session value passes the member id with the member's key as the second argument.
            CryptoHelper cryptoHelper = new CryptoHelper();
            try {
                encryptedMemberId = CryptoHelper.encode(cryptoHelper.encrypt(memberId, ""));
                encryptedSession = CryptoHelper.encode(cryptoHelper.encrypt(memberId, userInfo.getKey()));
                encryptedRegId = CryptoHelper.encode(cryptoHelper.encrypt(regId, ""));
                // For tutup and reopen, the action word goes under 1101 and the ticket code under
                // 0111; for a reply, the ticket code goes under 1101 and the reply text under
                // 0111, which stays empty when replyText is empty.
                if(action.equals("tutup")){
                    encryptedTicketOrAction = CryptoHelper.encode(cryptoHelper.encrypt("tutup", ""));
                    encryptedTextOrTicket = CryptoHelper.encode(cryptoHelper.encrypt(ticketCode, ""));
                }else if(action.equals("reopen")){
                    encryptedTicketOrAction = CryptoHelper.encode(cryptoHelper.encrypt("reopen", ""));
                    encryptedTextOrTicket = CryptoHelper.encode(cryptoHelper.encrypt(ticketCode, ""));
                }else {
                    encryptedTicketOrAction = CryptoHelper.encode(cryptoHelper.encrypt(ticketCode, ""));
                    if(replyText != null && !replyText.isEmpty()){
                        encryptedTextOrTicket = CryptoHelper.encode(cryptoHelper.encrypt(replyText, ""));
                    }
                }
                // Each location value is encrypted only when non-empty, so empty mcc or mnc go out
                // as empty strings. cid and lac default to "0" and are therefore encrypted even
                // without cell data.
                if(cid != null && !cid.isEmpty()) {
                    cid = CryptoHelper.encode(cryptoHelper.encrypt(cid, ""));
                }
                if(lac != null && !lac.isEmpty()) {
                    lac = CryptoHelper.encode(cryptoHelper.encrypt(lac, ""));
                }
                if(mcc != null && !mcc.isEmpty()) {
                    mcc = CryptoHelper.encode(cryptoHelper.encrypt(mcc, ""));
                }
                if (mnc != null && !mnc.isEmpty()) {
                    mnc = CryptoHelper.encode(cryptoHelper.encrypt(mnc, ""));
                }
            } catch (Exception e) {
                Log.e("exxx", "Gagal error", e);
            }
            params.put("D0001", "10140");
            params.put("1001", encryptedMemberId);
            params.put("1011", encryptedSession);
            params.put("1111", encryptedRegId);
            params.put("1101", encryptedTicketOrAction);
            params.put("0100", encryptedMessage);
            params.put("0111", encryptedTextOrTicket);
            // Key 0110 carries the action in plain text: tutup, reopen, or reply for any other
            // action string.
            if(action.equals("tutup")){
                params.put("0110", "tutup");
            }else if(action.equals("reopen")) {
                params.put("0110", "reopen");
            }else{
                params.put("0110", "reply");
            }
            params.put("2020", cid);
            params.put("2121", lac);
            params.put("2222", mcc);
            params.put("1212", mnc);
            params.put("K0101", setting.appKey);
            params.put("N0101", setting.appName);
            params.put("N0111", setting.appCode);
            params.put("V1001", "12");
            params.put("V1002", "13");
            params.put("V1003", "1");
            params.put("V1004", "3.9");
            return client.post(dataUrl, params);
        }
    }
    /**
     * Starts an action request. The progress dialog is shown for close and reopen but not for a
     * reply, whose row sendReply has already added to the list. The CryptoHelper made here
     * decrypts the response's messages.
     */
    private void submitAction(String action) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.progress_layout);
        AlertDialog dialog = dialogBuilder.create();
        if(!action.equals("reply")) {
            runOnUiThread(() -> {
                dialog.show();
            });
        }
        CryptoHelper cryptoHelper = new CryptoHelper();
        new ApiClient().executeAsync(new SubmitActionTask(action), output -> handleActionResponse(action, dialog, cryptoHelper, output));
    }
    /**
     * Handles an action result. A response with 0001 and saldo updates the member data and, for
     * code 00, applies the close or reopen to the screen, while code 01 shows the server message
     * or schedules the demo reply. Other responses show an update, logout or info dialog.
     */
    private void handleActionResponse(String actionType, AlertDialog dialog, CryptoHelper cryptoHelper, JSONObject response) {
        if(!actionType.equals("reply")) {
            dialog.dismiss();
        }
        try {
            String respCode = "";
            String errorMsg;
            String msgTitle;
            String msgInfo;
            String buttonText;
            if (response != null && !response.isNull("0001") && !response.isNull("saldo")) {
                viewModel.saveMemberChanges(response.getString("level"), response.getString("saldo"), response.getString("komisi"), response.getString("poin"), response.getString("nama"), response.getString("flashnews"));
                respCode = response.getString("0001");
                // A successful reply needs no change here; only reopen and tutup update the reply
                // bar, the styled title and the menu items.
                if(respCode.equals("00")) {
                    if(actionType.equals("reopen")){
                        replyLayout.setVisibility(View.VISIBLE);
                        String statusSuffix = " (".concat(getApplicationContext().getString(R.string.status_opened)).concat(")");
                        String fullTitle = titleText + statusSuffix;
                        int fullTitleLength = fullTitle.length();
                        Spannable styledTitle =  new SpannableString(fullTitle);
                        styledTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_warning_light_color)), titleText.length() + 2, fullTitleLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        styledTitle.setSpan(new StyleSpan(Typeface.NORMAL), titleText.length() + 2, fullTitleLength - 1 , 0);
                        statusText.setText(styledTitle);

                        // optionsMenu comes from onCreateOptionsMenu; reopen leaves only the close
                        // item visible, and tutup below does the reverse.
                        optionsMenu.findItem(1).setVisible(false);
                        optionsMenu.findItem(2).setVisible(true);

                    }else if(actionType.equals("tutup")){
                        replyLayout.setVisibility(View.GONE);
                        String statusSuffix = " (".concat(getApplicationContext().getString(R.string.status_closed)).concat(")");
                        String fullTitle = titleText + statusSuffix;
                        int fullTitleLength = fullTitle.length();
                        Spannable styledTitle =  new SpannableString(fullTitle);
                        styledTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_danger_light_color)), titleText.length() + 2, fullTitleLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        styledTitle.setSpan(new StyleSpan(Typeface.NORMAL), titleText.length() + 2, fullTitleLength - 1 , 0);
                        statusText.setText(styledTitle);
                        optionsMenu.findItem(1).setVisible(true);
                        optionsMenu.findItem(2).setVisible(false);
                    }
                }

                // Code 01 starts from the generic error text and replaces it with the decrypted
                // 0101 value when present.
                if(respCode.equals("01")){
                    try {
                        errorMsg = getApplicationContext().getString(R.string.error_unknown);
                        if(!response.isNull("0101")) {
                            errorMsg = new String(cryptoHelper.decrypt(response.getString("0101"), ""));
                        }
                        if(!response.isNull("0002") &&  !response.isNull("0102")){
                            String demoFlag = response.getString("0002");
                            // With 0002 set to demo, the value under 0102 is added as an outgoing
                            // row after 2000 ms without decryption; the back and show-more paths
                            // can cancel it through the handler.
                            if(demoFlag.equals("demo")){
                                try {
                                    String replyMessage = response.getString("0102");
                                    handler.postDelayed(() -> {
                                        addOutgoingMessage(replyMessage);
                                    }, 2000);
                                }catch (JSONException e) {
                                    Log.e("exxx", "error exception", e);
                                }
                            }else{
                                final String shownMessage = errorMsg;
                                runOnUiThread(() -> {
                                    showMessageDialog(shownMessage);
                                });
                            }
                        }else {
                            final String shownMessage = errorMsg;
                            runOnUiThread(() -> {
                                showMessageDialog(shownMessage);
                            });
                        }
                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                }
            } else {
                // Without 0001 and saldo, three present fields 0101, 0102 and 0103 are decrypted
                // into the body, title and button text of the update dialog.
                if (response != null && !response.isNull("0101")  && !response.isNull("0102") && !response.isNull("0103")) {

                    msgTitle = new String(cryptoHelper.decrypt(response.getString("0101"), ""));
                    msgInfo = new String(cryptoHelper.decrypt(response.getString("0102"), ""));
                    buttonText = new String(cryptoHelper.decrypt(response.getString("0103"), ""));
                    runOnUiThread(() -> {
                        showUpdateDialog(msgInfo, msgTitle, buttonText);
                    });
                }else if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102")) {
                    // Code 04 with 0101 and 0102 present shows the logout dialog; other codes on
                    // this path show nothing.
                    respCode = response.getString("0001");
                    if(respCode.equals("04")) {
                        msgTitle = new String(cryptoHelper.decrypt(response.getString("0101"), ""));
                        msgInfo = new String(cryptoHelper.decrypt(response.getString("0102"), ""));
                        runOnUiThread(() -> {
                            showLogoutDialog(msgInfo, msgTitle);
                        });
                    }
                }else{
                    // Any other failure, including a null response, shows the generic error or the
                    // decrypted 0101 value in an info dialog.
                    errorMsg = getApplicationContext().getString(R.string.error_unknown);
                    if (response != null && !response.isNull("0101")) {
                        errorMsg = new String(cryptoHelper.decrypt(response.getString("0101"), ""));
                    }
                    final String shownMessage = errorMsg;
                    runOnUiThread(() -> {
                        showInfoDialog(shownMessage);
                    });
                }
            }
        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }
    private void cancelDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }
    /**
     * Opens MainActivity with the logout extra set; this screen stays on the stack.
     */
    private void logoutToMain(DialogInterface dialog, int id) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }
    /**
     * Marks the app unlocked before opening MainActivity, so moving there from an error does not
     * ask for the password.
     */
    private void goToMainActivity(DialogInterface dialog, int id) {
        dialog.cancel();
        globals.setAppUnlocked(true);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }
    /**
     * Opens the store listing for this package through the market scheme. When no app handles that
     * scheme, ActivityNotFoundException leads to the store's web page for the same package id.
     */
    private void openPlayStore(DialogInterface dialog, int id) {
        dialog.cancel();
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
    /**
     * Info dialog whose message has all link types made clickable.
     */
    private void showInfoDialog(String msg) {
        SpannableString linked = new SpannableString(msg);
        Linkify.addLinks(linked, Linkify.ALL);
        AlertDialog.Builder builder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        builder.setTitle(R.string.txt_info)
                .setMessage(linked)
                .setPositiveButton("OK", (dialog, which) -> dismissDialog(dialog, which));
        Dialog dialog = builder.create();
        dialog.show();
        // The message view exists only after show(), so selection and link clicks are set up
        // afterwards; the instanceof check also covers a missing view.
        View textView = dialog.findViewById(android.R.id.message);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextIsSelectable(true);
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Logout prompt with a single button that opens MainActivity in logout mode through
     * logoutToMain.
     */
    private void showLogoutDialog(String msg, String msgTitle) {
        SpannableString linked = new SpannableString(msg);
        Linkify.addLinks(linked, Linkify.ALL);
        AlertDialog.Builder builder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        builder.setTitle(msgTitle)
                .setMessage(linked)
                .setPositiveButton(R.string.button_logout, (dialog, which) -> logoutToMain(dialog, which));
        Dialog dialog = builder.create();
        dialog.show();
        View textView = dialog.findViewById(android.R.id.message);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextIsSelectable(true);
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Update prompt whose button, labelled with the server-given text, opens the store listing
     * through openPlayStore.
     */
    private void showUpdateDialog(String msg, String msgTitle, String buttonText) {
        SpannableString linked = new SpannableString(msg);
        Linkify.addLinks(linked, Linkify.ALL);
        Dialog dialog = new AlertDialog.Builder(TiketKomplainDetailActivity.this)
                .setTitle(msgTitle)
                .setMessage(linked)
                .setPositiveButton(buttonText, (dialog1, which) -> openPlayStore(dialog1, which))
                .create();
        dialog.show();
        View textView = dialog.findViewById(android.R.id.message);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextIsSelectable(true);
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Parses HTML in legacy mode from API 24 and uses the single-argument form on older versions.
     */
    public static Spanned formatHtml(String html) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
    /**
     * Same layout as showInfoDialog, but its button cancels rather than dismisses the dialog.
     */
    private void showMessageDialog(String msg) {
        SpannableString linked = new SpannableString(msg);
        Linkify.addLinks(linked, Linkify.ALL);
        AlertDialog.Builder builder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        builder.setTitle(R.string.txt_info)
               .setMessage(linked)
               .setPositiveButton("OK", (dialog, which) -> cancelDialog(dialog, which));
        Dialog dialog = builder.create();
        dialog.show();
        View textView = dialog.findViewById(android.R.id.message);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextIsSelectable(true);
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Appends a row at the end with jenis outbox, iddata "1" and the text_now timestamp, and
     * clears the input box. The adapter is reattached because onResult may not have attached it
     * yet.
     */
    private void addOutgoingMessage(String replyMessage) {
        HashMap msgmap = new HashMap<String, String>();
        EditText editText = findViewById(R.id.edit_text_pesan);
        editText.setText("");
        msgmap.put("iddata", "1");
        msgmap.put("kode", "1");
        msgmap.put("tgl", getApplicationContext().getString(R.string.text_now));
        msgmap.put("pesan", replyMessage);
        msgmap.put("jenis", "outbox");
        msgmap.put("status", "0");

        messages.add(messages.size(), msgmap);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * Ticket-load failure dialog. It closes the progress dialog only when one was shown, and its
     * OK button leaves for MainActivity.
     */
    private void showErrorDialog(String showLoading, AlertDialog dialog, String msg) {
        if(showLoading.equals("true")) {
            dialog.dismiss();
        }
        SpannableString linked = new SpannableString(msg);
        Linkify.addLinks(linked, Linkify.ALL);
        AlertDialog.Builder builder = new AlertDialog.Builder(TiketKomplainDetailActivity.this);
        builder.setTitle(R.string.txt_info)
                .setMessage(linked)
                .setPositiveButton(R.string.text_ok, (dialogInterface, which) -> goToMainActivity(dialogInterface, which));
        Dialog errorDialog = builder.create();
        errorDialog.show();
        View textView = errorDialog.findViewById(android.R.id.message);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextIsSelectable(true);
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Sends the typed reply. An empty box only shows a toast and sends nothing.
     */
    private void sendReply(View v) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        EditText editText = findViewById(R.id.edit_text_pesan);
        String message = editText.getText().toString();
        // A non-empty message is stored in replyText, cleared from the box and shown at once as a
        // local inbox row with iddata "0" before the request starts; the server result does not
        // remove or replace that row.
        if(!message.isEmpty()) {
            replyText = message;
            HashMap msgmap = new HashMap<String, String>();
            EditText editTextClear = findViewById(R.id.edit_text_pesan);
            editTextClear.setText("");
            msgmap.put("iddata", "0");
            msgmap.put("kode", "0");
            msgmap.put("tgl", getApplicationContext().getString(R.string.text_now));
            msgmap.put("pesan", message);
            msgmap.put("jenis", "inbox");
            msgmap.put("status", "0");
            // Rows added locally go at the end, which matches onResult placing the newest
            // first-page row last and scrolling to it.
            messages.add(messages.size(), msgmap);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            submitAction("reply");
        } else {
            Toast.makeText(getApplicationContext(), R.string.text_empty_message, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Checks a ticket response before the UI uses it. A response with 0001 and saldo updates the
     * member data and is forwarded on the UI thread; any other response shows the generic or
     * decrypted 0101 error and sends the user back through showErrorDialog.
     */
    private void handleTicketResponse(String showLoading, AlertDialog dialog, ArrayList requestValues, JSONObject response) {
        try {
            String errorMsg;
            // Member fields are saved before forwarding, and isLoading is cleared once the forward
            // has been queued.
            if (response != null && !response.isNull("0001") && !response.isNull("saldo")) {
                viewModel.saveMemberChanges(response.getString("level"), response.getString("saldo"), response.getString("komisi"), response.getString("poin"), response.getString("nama"), response.getString("flashnews"));
                runOnUiThread(() -> {
                    forwardResponse(showLoading, dialog, response, requestValues);
                });
                isLoading = false;
            }else{
                // The generic error text is used when the response is null or has no 0101 value.
                isLoading = false;
                errorMsg = getApplicationContext().getString(R.string.error_unknown);
                CryptoHelper cryptoHelper = new CryptoHelper();
                if (response != null && !response.isNull("0101")) {
                    errorMsg = new String(cryptoHelper.decrypt(response.getString("0101"), ""));
                }
                final String shownMessage = errorMsg;
                runOnUiThread(() -> {
                    showErrorDialog(showLoading, dialog, shownMessage);
                });
            }
        }catch (JSONException e) {
            // A missing member field is logged and the progress dialog stays as it was.
            isLoading = false;
            Log.e("exxx", "Gagal error", e);
        } catch (Exception e) {
            Log.e("exxx", "error exception", e);
        }
    }
    /**
     * Runs on the UI thread; it closes the progress dialog when one was shown and hands the
     * response to onResult with the ticket code at index 1 of requestValues.
     */
    private void forwardResponse(String showLoading, AlertDialog dialog, JSONObject response, ArrayList requestValues) {
        if(showLoading.equals("true")) {
            dialog.dismiss();
        }
        callback.onResult(response, (String) requestValues.get(1), "", "");
    }
}
