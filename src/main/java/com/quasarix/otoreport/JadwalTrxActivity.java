/*
 * Screen that lists the member's scheduled transactions from the server, pages through them,
 * searches them by destination, and lets the user add, edit, delete, activate or deactivate a
 * schedule, next to a grid of menu tiles and a bottom sheet. A list load runs loadSchedules,
 * submitListRequest and JadwalListRequest.call, then handleListResponse and showListResult hand
 * the reply to onResult on this same activity, which fills listData for ScheduleListAdapter.
 * Saving runs showTransactionDialog, which copies the order data and schedule choices into fields,
 * then confirmSubmit, onSubmitConfirmed, submitSaveRequest and JadwalSaveRequest, which reads
 * those fields only when it runs, so the dialog must set them first. Delete, activate and
 * deactivate go through submitActionRequest and JadwalActionRequest with a fixed action letter and
 * schedule id. Every request sends the same cell details and encrypted session values, and every
 * reply handler branches on which keys the reply carries.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.MenuEntry;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.setting;
import com.quasarix.otoreport.library.ApiClient2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zendesk.util.StringUtils;

import app.home.MemberViewModel;
import app.home.MenuRouter;
import app.home.ResultCallback;
import app.home.ScheduleListAdapter;
import app.home.SliderAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResultCallback so it can receive its own list results through the resultCallback
 * field, and OnItemSelectedListener so one listener serves both the day-of-week and day-of-month
 * spinners, told apart by view id in onItemSelected.
 */
public class JadwalTrxActivity extends AppCompatActivity implements ResultCallback, AdapterView.OnItemSelectedListener {

    /**
     * Written by JadwalSaveRequest and JadwalActionRequest with the raw reply of each post,
     * including null. Being static, it belongs to the class, not to one activity instance.
     */
    static JSONObject lastResponse;

    Toolbar toolbar;
    Window window;
    ListView scheduleListView;
    ScheduleListAdapter scheduleAdapter;
    /**
     * Row count the last list reply reported under "0110". It is the offset sent for the next page
     * and the switch in onResult between starting a new list (20 or fewer) and appending to the
     * current one.
     */
    int loadedRowCount = 0;
    /**
     * Value of loadedRowCount when "show more" was last tapped. onScheduleItemClick compares the
     * two to decide whether to remove the placeholder row before the next page arrives.
     */
    int previousLoadedCount = 0;
    /**
     * Set to "main" only when the launching intent carries back=main; the system back handler then
     * opens MainActivity instead of the default back behaviour.
     */
    String navSource = "";

    GlobalVariables globalVar;
    setting appSettings;
    AccountInfo accountInfo = new AccountInfo();
    private MemberViewModel memberViewModel;
    /**
     * Makes sure the first schedule load happens once, on the first member emission with a
     * non-empty member id; later emissions from the LiveData only update accountInfo and
     * memberLevel.
     */
    boolean listLoaded = false;
    MenuRouter menuRouter;

    SimpleDateFormat dateFormatter;
    SimpleDateFormat timeFormatter;
    SimpleDateFormat dateTimeFormatter;

    /**
     * "1" for a one-time schedule and "2" for a repeating one, as onSubmitConfirmed checks. It is
     * the one schedule value sent without encryption, under "3010".
     */
    private String selectedRepeatType = "1";
    private String selectedStartDate = "";
    /**
     * One-based day string from the day spinner: position 0 (first label) gives "1", position 6
     * gives "7".
     */
    private String selectedDayOfWeek = "";
    private String selectedStartTime = "";
    /**
     * One-based day of month from the date spinner, "1" to "28", since the spinner list stops at
     * 28.
     */
    private String selectedDayOfMonth = "";
    /**
     * Repeat sub-type, always the selected tab position plus one: "1", "2" or "3". Each value
     * shows exactly one of the three sub-panels; "2" is the default.
     */
    private String selectedFrequency = "2";
    /**
     * Created once with the activity. Dialog defaults are read from it, and onStartDateSet writes
     * the picked year, month and day into it, so a later dialog's default start date follows the
     * last pick.
     */
    Calendar calendarInstance = Calendar.getInstance();

    /**
     * Rebuilt by every showTransactionDialog call so a picked date lands in the date field of the
     * dialog currently shown.
     */
    DatePickerDialog.OnDateSetListener startDatePickerListener;

    /**
     * Mirrors whether the filter sheet is expanded. The sheet callback keeps it in step, and the
     * back handler and the outside-touch handler read it to close the sheet first.
     */
    boolean isSheetExpanded = false;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set to this activity in onCreate; showListResult delivers list replies through it, so it
     * must be set before any list reply is handled.
     */
    public ResultCallback resultCallback = null;

    /**
     * The one add/edit schedule dialog. Each showTransactionDialog call dismisses the previous one
     * and builds a new dialog; a successful save, or a successful delete, dismisses it.
     */
    private AlertDialog transactionDialog;

    /**
     * "B" when the dialog opened for a new schedule, "E" when it opened to edit one; sent
     * unencrypted under "j101".
     */
    private String actionMode = "";
    /**
     * Server id of the schedule being edited, deleted, activated or deactivated; cleared to "" for
     * a new schedule, in which case the save sends an empty "k001".
     */
    private String selectedTransactionId = "";
    /**
     * Member level from the member LiveData. The tile loop in onCreate reads whatever value it
     * holds at that moment to decide which tiles to hide.
     */
    private String memberLevel = "";

    /**
     * Product code of the order; filled from the intent, then overwritten by every
     * showTransactionDialog call, and read by JadwalSaveRequest and by the new-schedule check in
     * onSubmitConfirmed.
     */
    private String productCode = "";
    private String destNumber = "";
    /**
     * Filters of the latest list request, written inside JadwalListRequest.call from its params
     * and passed on to onResult so "show more" pages reuse them. They stay null until the first
     * list request runs.
     */
    String queryTujuan;
    String queryProduk;
    String queryProvider;

    /**
     * Destination label, end-user value and quantity of the order; set the same way as productCode
     * and sent encrypted on save when non-empty.
     */
    private String destLabel = "";
    private String destEndUser = "";
    private String destQty = "";

    /**
     * Titles shown next to the end-user and quantity values in the dialog; also sent on save.
     */
    private String endUserTitle = "";
    private String qtyTitle = "";

    /**
     * From the shared preference "pesanalertaktif", true when unset. When false, the broadcast
     * receiver ignores alert broadcasts entirely.
     */
    boolean scheduleAlertEnabled;

    /**
     * Adapter over 28 padded day labels for the date spinner; spinner position p stands for day p
     * + 1.
     */
    ArrayAdapter dayOfMonthAdapter;

    /**
     * Adapter over the seven day labels in Monday-first order; spinner position p stands for day
     * value p + 1.
     */
    ArrayAdapter dayOfWeekAdapter;

    /**
     * Tab adapter for the repeat sub-types; recreated by every showTransactionDialog call, and
     * also driven from onTypeChanged and onMenuTabSelected.
     */
    private FilterMenuAdapter filterMenuAdapter;

    /**
     * Alert receiver, registered in onResume and unregistered in onPause or onStop. Setting it to
     * null after unregistering keeps the second of those two callbacks from unregistering it
     * again.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Rows the ListView shows, one HashMap per schedule plus an optional "showmore" row. onResult
     * replaces it on a first page and appends to it on later pages.
     */
    ArrayList listData;

    /**
     * Three tab labels. Their order matters: tab positions 0, 1 and 2 map to frequency "1", "2"
     * and "3".
     */
    private final ArrayList repeatOptions = new ArrayList<>();

    /**
     * Builds the screen in one pass: window and toolbar, member observer that starts the first
     * load, tile grid, filter sheet, dialog adapters and formatters, then opens the schedule
     * dialog straight away when the intent carries an order, and finally registers the back
     * handler and inset handling.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is enabled here only on API 35 and later, before super.onCreate; the inset
        // listener further down handles the padding once the root view exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layanan);

        window = getWindow();

        // Setup action bar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The application object is cast to GlobalVariables; it tracks the current activity and
        // the unlocked flag that the back paths set.
        globalVar = (GlobalVariables) getApplicationContext();
        globalVar.setCurrentActivity(JadwalTrxActivity.this);

        // Load setting
        appSettings = new setting(JadwalTrxActivity.this);

        // Handle menu back
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The toolbar arrow always opens MainActivity with the app marked unlocked, whatever
        // navSource says; only the system back handler checks navSource.
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));

        scheduleListView = findViewById(R.id.list);

        // Handle activity param
        Intent navIntent = getIntent();

        // Both conditions are needed only for the equality; Objects.equals alone already returns
        // false on a missing extra.
        if (navIntent.getStringExtra("back") != null && Objects.equals(navIntent.getStringExtra("back"), "main")) {
            navSource = "main";
        }

        // A search launch needs the first member emission to run searchByTujuan instead of the
        // plain load, so the guard is left false here.
        if (Intent.ACTION_SEARCH.equals(navIntent.getAction())) {
            listLoaded = false;
        }

        // Load userdata
        memberViewModel = new ViewModelProvider(JadwalTrxActivity.this).get(MemberViewModel.class);
        // The observer can fire many times. It always refreshes accountInfo and memberLevel, but
        // only the first emission with a non-empty member id starts a load, so the background
        // request reads a populated accountInfo.
        memberViewModel.getMemberLiveData().observe(JadwalTrxActivity.this, accInfo -> {
            accountInfo = accInfo;

            if (!accountInfo.getMemberId().isEmpty()) {

                memberLevel = accountInfo.getLevel();

                if (!listLoaded) {

                    listLoaded = true;

                    // A search intent loads with its query as a destination filter; any other
                    // launch loads the first page with no filters, offset "0".
                    if (Intent.ACTION_SEARCH.equals(navIntent.getAction())) {
                        String query = navIntent.getStringExtra(SearchManager.QUERY);
                        if (query != null) {
                            searchByTujuan(query);
                        }
                    } else {
                        loadSchedules("0", "", "", "");
                    }

                }

            }
        });


        // MenuRouter gets the AccountInfo object held at this moment; the observer later assigns a
        // new object to the field, which does not change the reference already passed.
        menuRouter = new MenuRouter(JadwalTrxActivity.this, accountInfo, "1");

        // Parse menu tile
        ArrayList menuTiles = new ArrayList();
        // One variable is reused for every tile. Each lambda below calls its own handler instead
        // of reading this variable, so reassigning it for the next tile does not change earlier
        // listeners.
        LinearLayout tileLayout;

        // Each tile follows the same three steps: Glide loads its icon at 144 by 144 pixels into
        // the image view, the layout gets a click handler that opens one fixed menu code, and a
        // MenuEntry with that code, an empty second value and the layout joins menuTiles for the
        // visibility pass.
        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_topup).override(144, 144).into((ImageView) findViewById(R.id.btn_topup));
        tileLayout = findViewById(R.id.lyt_topup);
        tileLayout.setOnClickListener(view -> {
            onTile451684Click(view);
        });
        menuTiles.add(new MenuEntry("451684", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_vg).override(144, 144).into((ImageView) findViewById(R.id.btn_voucher_game));
        tileLayout = findViewById(R.id.lyt_voucher_game);
        tileLayout.setOnClickListener(view -> {
            onTile451898Click(view);
        });
        menuTiles.add(new MenuEntry("451898", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_allo).override(144, 144).into((ImageView) findViewById(R.id.btn_allo_voucher));
        tileLayout = findViewById(R.id.lyt_allo_voucher);
        tileLayout.setOnClickListener(view -> {
            onTile451685Click(view);
        });
        menuTiles.add(new MenuEntry("451685", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_loket).override(144, 144).into((ImageView) findViewById(R.id.btn_pembayaran));
        tileLayout = findViewById(R.id.lyt_pembayaran);
        tileLayout.setOnClickListener(view -> {
            onTile451688Click(view);
        });
        menuTiles.add(new MenuEntry("451688", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_mlm).override(144, 144).into((ImageView) findViewById(R.id.btn_income_mlm));
        tileLayout = findViewById(R.id.lyt_income_mlm);
        tileLayout.setOnClickListener(view -> {
            onTile451686Click(view);
        });
        menuTiles.add(new MenuEntry("451686", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_listrik).override(144, 144).into((ImageView) findViewById(R.id.btn_listrik));
        tileLayout = findViewById(R.id.lyt_listrik);
        tileLayout.setOnClickListener(view -> {
            onTile451900Click(view);
        });
        menuTiles.add(new MenuEntry("451900", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_iesr).override(144, 144).into((ImageView) findViewById(R.id.btn_uangelektronik));
        tileLayout = findViewById(R.id.lyt_uangelektronik);
        tileLayout.setOnClickListener(view -> {
            onTile451899Click(view);
        });
        menuTiles.add(new MenuEntry("451899", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_data_allo).override(144, 144).into((ImageView) findViewById(R.id.btn_paketdata_allo));
        tileLayout = findViewById(R.id.lyt_paketdata_allo);
        tileLayout.setOnClickListener(view -> {
            onTile451903Click(view);
        });
        menuTiles.add(new MenuEntry("451903", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_sfr).override(144, 144).into((ImageView) findViewById(R.id.btn_smartfren));
        tileLayout = findViewById(R.id.lyt_smartfren);
        tileLayout.setOnClickListener(view -> {
            onTile451904Click(view);
        });
        menuTiles.add(new MenuEntry("451904", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_tsel).override(144, 144).into((ImageView) findViewById(R.id.btn_tselos));
        tileLayout = findViewById(R.id.lyt_tselos);
        tileLayout.setOnClickListener(view -> {
            onTile451905Click(view);
        });
        menuTiles.add(new MenuEntry("451905", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_smspaket).override(144, 144).into((ImageView) findViewById(R.id.btn_tselop));
        tileLayout = findViewById(R.id.lyt_tselop);
        tileLayout.setOnClickListener(view -> {
            onTile470993Click(view);
        });
        menuTiles.add(new MenuEntry("470993", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_xl).override(144, 144).into((ImageView) findViewById(R.id.btn_xl));
        tileLayout = findViewById(R.id.lyt_xl);
        tileLayout.setOnClickListener(view -> {
            onTile451906Click(view);
        });
        menuTiles.add(new MenuEntry("451906", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_plnmobile).override(144, 144).into((ImageView) findViewById(R.id.btn_combo));
        tileLayout = findViewById(R.id.lyt_combo);
        tileLayout.setOnClickListener(view -> {
            onTile452007Click(view);
        });
        menuTiles.add(new MenuEntry("452007", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_bpjskesehatan).override(144, 144).into((ImageView) findViewById(R.id.btn_bpjskesehatan));
        tileLayout = findViewById(R.id.lyt_bpjskesehatan);
        tileLayout.setOnClickListener(view -> {
            onTile451695Click(view);
        });
        menuTiles.add(new MenuEntry("451695", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_plnpasca).override(144, 144).into((ImageView) findViewById(R.id.btn_plnpasca));
        tileLayout = findViewById(R.id.lyt_plnpasca);
        tileLayout.setOnClickListener(view -> {
            onTile452008Click(view);
        });
        menuTiles.add(new MenuEntry("452008", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_smarttv).override(144, 144).into((ImageView) findViewById(R.id.btn_smarttv));
        tileLayout = findViewById(R.id.lyt_smarttv);
        tileLayout.setOnClickListener(view -> {
            onTile452011Click(view);
        });
        menuTiles.add(new MenuEntry("452011", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_payleter).override(144, 144).into((ImageView) findViewById(R.id.btn_payleter));
        tileLayout = findViewById(R.id.lyt_payleter);
        tileLayout.setOnClickListener(view -> {
            onTile451694Click(view);
        });
        menuTiles.add(new MenuEntry("451694", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_app_premium).override(144, 144).into((ImageView) findViewById(R.id.btn_apppremium));
        tileLayout = findViewById(R.id.lyt_apppremium);
        tileLayout.setOnClickListener(view -> {
            onTile452009Click(view);
        });
        menuTiles.add(new MenuEntry("452009", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_cyber).override(144, 144).into((ImageView) findViewById(R.id.btn_data7hari));
        tileLayout = findViewById(R.id.lyt_data7hari);
        tileLayout.setOnClickListener(view -> {
            onTile452013Click(view);
        });
        menuTiles.add(new MenuEntry("452013", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_permainan).override(144, 144).into((ImageView) findViewById(R.id.btn_software_games));
        tileLayout = findViewById(R.id.lyt_software_games);
        tileLayout.setOnClickListener(view -> {
            onTile452749Click(view);
        });
        menuTiles.add(new MenuEntry("452749", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_plntoken).override(144, 144).into((ImageView) findViewById(R.id.btn_plntoken));
        tileLayout = findViewById(R.id.lyt_plntoken);
        tileLayout.setOnClickListener(view -> {
            onTile452360Click(view);
        });
        menuTiles.add(new MenuEntry("452360", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_dompet).override(144, 144).into((ImageView) findViewById(R.id.btn_smartfrenw));
        tileLayout = findViewById(R.id.lyt_smartfrenw);
        tileLayout.setOnClickListener(view -> {
            onTile452361Click(view);
        });
        menuTiles.add(new MenuEntry("452361", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_hotspot).override(144, 144).into((ImageView) findViewById(R.id.btn_axisw));
        tileLayout = findViewById(R.id.lyt_axisw);
        tileLayout.setOnClickListener(view -> {
            onTile452362Click(view);
        });
        menuTiles.add(new MenuEntry("452362", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_ppob).override(144, 144).into((ImageView) findViewById(R.id.btn_ppobprabayar));
        tileLayout = findViewById(R.id.lyt_ppobprabayar);
        tileLayout.setOnClickListener(view -> {
            onTile452363Click(view);
        });
        menuTiles.add(new MenuEntry("452363", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_ppobpasca).override(144, 144).into((ImageView) findViewById(R.id.btn_ppobpascabayar));
        tileLayout = findViewById(R.id.lyt_ppobpascabayar);
        tileLayout.setOnClickListener(view -> {
            onTile452364Click(view);
        });
        menuTiles.add(new MenuEntry("452364", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_alfapoint).override(144, 144).into((ImageView) findViewById(R.id.btn_alfapoint));
        tileLayout = findViewById(R.id.lyt_alfapoint);
        tileLayout.setOnClickListener(view -> {
            onTile452365Click(view);
        });
        menuTiles.add(new MenuEntry("452365", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_icier).override(144, 144).into((ImageView) findViewById(R.id.btn_icier));
        tileLayout = findViewById(R.id.lyt_icier);
        tileLayout.setOnClickListener(view -> {
            onTile452366Click(view);
        });
        menuTiles.add(new MenuEntry("452366", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_selling_product).override(144, 144).into((ImageView) findViewById(R.id.btn_selling_product));
        tileLayout = findViewById(R.id.lyt_selling_product);
        tileLayout.setOnClickListener(view -> {
            onTile452798Click(view);
        });
        menuTiles.add(new MenuEntry("452798", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_technology).override(144, 144).into((ImageView) findViewById(R.id.btn_fisik_hardcopy));
        tileLayout = findViewById(R.id.lyt_fisik_hardcopy);
        tileLayout.setOnClickListener(view -> {
            onTile452369Click(view);
        });
        menuTiles.add(new MenuEntry("452369", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_app_cs).override(144, 144).into((ImageView) findViewById(R.id.btn_customer_care));
        tileLayout = findViewById(R.id.lyt_customer_care);
        tileLayout.setOnClickListener(view -> {
            onTile452370Click(view);
        });
        menuTiles.add(new MenuEntry("452370", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_trfreseller).override(144, 144).into((ImageView) findViewById(R.id.btn_trfreseller));
        tileLayout = findViewById(R.id.lyt_trfreseller);
        tileLayout.setOnClickListener(view -> {
            onTile451930Click(view);
        });
        menuTiles.add(new MenuEntry("451930", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_trfbank).override(144, 144).into((ImageView) findViewById(R.id.btn_trfbank));
        tileLayout = findViewById(R.id.lyt_trfbank);
        tileLayout.setOnClickListener(view -> {
            onTile451932Click(view);
        });
        menuTiles.add(new MenuEntry("451932", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_deposit).override(144, 144).into((ImageView) findViewById(R.id.btn_deposit));
        tileLayout = findViewById(R.id.lyt_deposit);
        tileLayout.setOnClickListener(view -> {
            onTile451931Click(view);
        });
        menuTiles.add(new MenuEntry("451931", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_cashin).override(144, 144).into((ImageView) findViewById(R.id.btn_cashin));
        tileLayout = findViewById(R.id.lyt_cashin);
        tileLayout.setOnClickListener(view -> {
            onTile451933Click(view);
        });
        menuTiles.add(new MenuEntry("451933", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_cashout).override(144, 144).into((ImageView) findViewById(R.id.btn_cashout));
        tileLayout = findViewById(R.id.lyt_cashout);
        tileLayout.setOnClickListener(view -> {
            onTile451935Click(view);
        });
        menuTiles.add(new MenuEntry("451935", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_createhutang).override(144, 144).into((ImageView) findViewById(R.id.btn_transaksi_hutang));
        tileLayout = findViewById(R.id.lyt_transaksi_hutang);
        tileLayout.setOnClickListener(view -> {
            onTile451937Click(view);
        });
        menuTiles.add(new MenuEntry("451937", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_createrefund).override(144, 144).into((ImageView) findViewById(R.id.btn_refund));
        tileLayout = findViewById(R.id.lyt_refund);
        tileLayout.setOnClickListener(view -> {
            onTile451934Click(view);
        });
        menuTiles.add(new MenuEntry("451934", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_koreksi).override(144, 144).into((ImageView) findViewById(R.id.btn_koreksi));
        tileLayout = findViewById(R.id.lyt_koreksi);
        tileLayout.setOnClickListener(view -> {
            onTile451941Click(view);
        });
        menuTiles.add(new MenuEntry("451941", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_add_user).override(144, 144).into((ImageView) findViewById(R.id.btn_registreseller));
        tileLayout = findViewById(R.id.lyt_registreseller);
        tileLayout.setOnClickListener(view -> {
            onTile451940Click(view);
        });
        menuTiles.add(new MenuEntry("451940", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_kelolaakun).override(144, 144).into((ImageView) findViewById(R.id.btn_kelolaprofil));
        tileLayout = findViewById(R.id.lyt_kelolaprofil);
        tileLayout.setOnClickListener(view -> {
            onTile451938Click(view);
        });
        menuTiles.add(new MenuEntry("451938", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_history).override(144, 144).into((ImageView) findViewById(R.id.btn_aktivitas));
        tileLayout = findViewById(R.id.lyt_aktivitas);
        tileLayout.setOnClickListener(view -> {
            onTile451936Click(view);
        });
        menuTiles.add(new MenuEntry("451936", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_createmessage).override(144, 144).into((ImageView) findViewById(R.id.btn_pesan));
        tileLayout = findViewById(R.id.lyt_pesan);
        tileLayout.setOnClickListener(view -> {
            onTile451939Click(view);
        });
        menuTiles.add(new MenuEntry("451939", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_catkeu).override(144, 144).into((ImageView) findViewById(R.id.btn_catatan_keuangan));
        tileLayout = findViewById(R.id.lyt_catatan_keuangan);
        tileLayout.setOnClickListener(view -> {
            onTile461320Click(view);
        });
        menuTiles.add(new MenuEntry("461320", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_rekapstok).override(144, 144).into((ImageView) findViewById(R.id.btn_rekapstok));
        tileLayout = findViewById(R.id.lyt_rekapstok);
        tileLayout.setOnClickListener(view -> {
            onTile461323Click(view);
        });
        menuTiles.add(new MenuEntry("461323", "", tileLayout));

        Glide.with(JadwalTrxActivity.this).load(R.drawable.ic_menu_sdnor).override(144, 144).into((ImageView) findViewById(R.id.btn_sdnor));
        tileLayout = findViewById(R.id.lyt_sdnor);
        tileLayout.setOnClickListener(view -> {
            onTile461322Click(view);
        });
        menuTiles.add(new MenuEntry("461322", "", tileLayout));

        // Hide/show tile yang terkait menu
        for (int i = 0; i < menuTiles.size(); ++i) {

            // Tiles are hidden or shown once, here; nothing else in the activity changes tile
            // visibility later.
            MenuEntry tile = (MenuEntry) menuTiles.get(i);

            // The level is wrapped in pipes before the lookup, so with level "2" the search text
            // is "|2|". A tile is hidden only when AppUtils.contains reports that text in its
            // hidden groups, otherwise it is made visible.
            if (AppUtils.contains(tile.getHiddenGroups(), "|" + memberLevel + "|")) {
                tile.getView().setVisibility(View.GONE);
            } else {
                tile.getView().setVisibility(View.VISIBLE);
            }

        }

        // Jadwal alert
        scheduleAlertEnabled = PreferenceManager.getDefaultSharedPreferences(JadwalTrxActivity.this).getBoolean("pesanalertaktif", true);

        // Menutup sheet bar via sentuhan di luar sheet
        findViewById(R.id.img_transparent).setOnTouchListener((view, motionEvent) -> {
            // Touches on the transparent overlay close the expanded sheet and hide the keyboard;
            // returning false leaves the touch unconsumed so it still reaches other handlers.
            onSheetTouch(view, motionEvent);
            return false;
        });

        // Sheet bar control
        View filterSheet = findViewById(R.id.filter_sheet);
        // The sheet starts hidden, and the callback below keeps isSheetExpanded in step with its
        // real state, whichever control moved it.
        bottomSheetBehavior = BottomSheetBehavior.from(filterSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Not yet handled
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // An expanded sheet is made non-draggable, so it closes only through the back key,
                // the overlay, the filter button or the menu; any other state makes it draggable
                // again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setDraggable(false);
                    isSheetExpanded = true;
                } else {
                    bottomSheetBehavior.setDraggable(true);
                    isSheetExpanded = false;
                }
            }
        });

        // Action bar filter button
        findViewById(R.id.fab).setOnClickListener(view -> {
            // The floating button toggles the sheet between expanded and hidden.
            onToggleSheet(view);
        });

        // Inisiasi
        listData = new ArrayList();
        // The adapter is created now but attached to the ListView only in onResult, on a first
        // page or an error.
        scheduleAdapter = new ScheduleListAdapter(JadwalTrxActivity.this, listData);

        // Repeat options
        repeatOptions.add(getApplicationContext().getString(R.string.jenis_jadwal_sekali));
        // Added in tab order; the tab position chosen in the dialog becomes the frequency value
        // minus one.
        repeatOptions.add(getApplicationContext().getString(R.string.jenis_jadwal_harian));
        repeatOptions.add(getApplicationContext().getString(R.string.jenis_jadwal_tanggal));

        // Day of week option
        List dayOfWeekLabels = new ArrayList();
        // Monday comes first, so index 0 is Monday and index 6 is Sunday; showTransactionDialog
        // computes its default day in the same Monday-first numbering.
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.senin));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.selasa));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.rabu));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.kamis));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.jumat));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.sabtu));
        dayOfWeekLabels.add(getApplicationContext().getString(R.string.minggu));
        // The same adapter object is reused by every dialog the activity opens.
        dayOfWeekAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, dayOfWeekLabels);
        dayOfWeekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Date option
        String[] dayOfMonthLabels = new String[]{
                "   1 ", "   2 ", "   3 ", "   4 ", "   5 ", "   6 ", "   7 ", "   8 ", "   9 ", "  10  ",
                "  11  ", "  12  ", "  13  ", "  14  ", "  15  ", "  16  ", "  17  ", "  18  ", "  19  ", "  20  ",
                "  21  ", "  22  ", "  23  ", "  24  ", "  25  ", "  26  ", "  27  ", "  28  "
        };
        // The day list ends at 28, so showTransactionDialog maps a current day of 29, 30 or 31 to
        // day 1.
        dayOfMonthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, dayOfMonthLabels);
        dayOfMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Date and time format
        dateFormatter = new SimpleDateFormat("d MMM yyyy", Locale.US);
        // All three formatters use Locale.US so month names and digits do not change with the
        // device language. dateTimeFormatter parses stored "yyyy-MM-dd HH:mm:ss" values; the other
        // two produce the text shown in the dialog fields.
        timeFormatter = new SimpleDateFormat("HH:mm", Locale.US);
        dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        // Reset last item count
        previousLoadedCount = 0;

        // Init callback
        resultCallback = JadwalTrxActivity.this;

        // Check param
        if (navIntent.hasExtra("id")) {
            // Each order extra falls back to "" when missing, so the isEmpty checks in
            // showTransactionDialog and the save request never meet an absent extra; a present
            // extra whose value is null is copied as is.
            productCode = navIntent.getStringExtra("id");
        } else {
            productCode = "";
        }
        // Product and provider names are only needed to label the dialog, so they stay local
        // instead of becoming fields.
        String namaproduk = "";
        if (navIntent.hasExtra("namaproduk")) {
            namaproduk = navIntent.getStringExtra("namaproduk");
        }
        String namaprovider = "";
        if (navIntent.hasExtra("namaprovider")) {
            namaprovider = navIntent.getStringExtra("namaprovider");
        }
        if (navIntent.hasExtra("tujuan")) {
            destNumber = navIntent.getStringExtra("tujuan");
        } else {
            destNumber = "";
        }
        if (navIntent.hasExtra("qty")) {
            destQty = navIntent.getStringExtra("qty");
        } else {
            destQty = "";
        }
        if (navIntent.hasExtra("enduser")) {
            destEndUser = navIntent.getStringExtra("enduser");
        } else {
            destEndUser = "";
        }
        if (navIntent.hasExtra("descnotujuan")) {
            destLabel = navIntent.getStringExtra("descnotujuan");
        } else {
            destLabel = "";
        }
        if (navIntent.hasExtra("titleqty")) {
            qtyTitle = navIntent.getStringExtra("titleqty");
        } else {
            qtyTitle = "";
        }
        if (navIntent.hasExtra("titlenoenduser")) {
            endUserTitle = navIntent.getStringExtra("titlenoenduser");
        } else {
            endUserTitle = "";
        }

        // Tampilkan dialog jadwal dari nav intent
        if (navIntent.hasExtra("output") && !Objects.equals(navIntent.getStringExtra("output"), "")) {

            // A malformed "output" extra only logs the JSONException, and the screen then opens
            // without a dialog.
            try {

                // Membaca response
                JSONObject output = new JSONObject(navIntent.getStringExtra("output"));

                // The extra holds a JSON object with a product array under "0101"; each entry
                // needs "kode", "bnama" and "nama", or getString throws and ends the loop.
                JSONArray productArray = output.getJSONArray("0101");

                if (productArray.length() > 0) {

                    // Loop result
                    for (int i = 0; i < productArray.length(); i++) {

                        JSONObject productObject = productArray.getJSONObject(i);

                        // Every entry whose "kode" matches opens the dialog; with two matches the
                        // second call dismisses the first dialog, so only the last match stays on
                        // screen.
                        if (productCode.equals(productObject.getString("kode"))) {

                            // An empty first argument and an empty jenis make this a new schedule:
                            // actionMode "B", type "1", no schedule id.
                            showTransactionDialog("", productObject.getString("kode"), productObject.getString("bnama"), productObject.getString("nama"), destNumber, destQty, destEndUser, destLabel, qtyTitle, endUserTitle, "", "", "", "", "");

                        }

                    }

                }

            } catch (JSONException e) {
                Log.e("exxx", "Gagal error", e);
            }

        } else if (navIntent.hasExtra("id")) {

            // Without an "output" extra, the dialog opens only when both "id" and "tujuan" are
            // present and non-empty; the names shown then come from the intent extras.
            if (navIntent.hasExtra("tujuan")) {

                if (!Objects.equals(navIntent.getStringExtra("id"), "")) {

                    if (!Objects.equals(navIntent.getStringExtra("tujuan"), "")) {

                        showTransactionDialog("", productCode, namaprovider, namaproduk, destNumber, destQty, destEndUser, destLabel, qtyTitle, endUserTitle, "", "", "", "", "");

                    }

                }

            }

        }

        // Handle physical back button
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            // Back closes an expanded sheet first. Otherwise, a launch from main opens
            // MainActivity with the app unlocked, and any other launch gets the default back
            // behaviour.
            @Override
            public void handleOnBackPressed() {
                if (isSheetExpanded) {
                    isSheetExpanded = false;
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    if (navSource.equals("main")) {
                        globalVar.setAppUnlocked(true);
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    } else {
                        // The callback disables itself so the dispatcher skips it and runs the
                        // default action, then re-enables itself so the next back press is
                        // intercepted again.
                        setEnabled(false);
                        getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            }
        };

        // Registered with this activity as lifecycle owner, so the dispatcher only uses it while
        // the activity is started.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        LinearLayout jadwalrootview = findViewById(R.id.jadwalrootview);

        // Inset handling runs only when the layout has a view with id jadwalrootview; findViewById
        // returns null otherwise.
        if (jadwalrootview != null) {

            // Enable edge to edge
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // Implementasi inset padding
            LinearLayout sheetContent = filterSheet.findViewById(R.id.toolbarpesan);
            // The density is truncated to an int, so 2.75 becomes 2 and 1.5 becomes 1;
            // applyWindowInsets multiplies its fixed padding by this value.
            int density = (int) Resources.getSystem().getDisplayMetrics().density;
            // The listener receives the sheet, its content and the density, so it can resize them
            // again on every inset change, for example after rotation.
            ViewCompat.setOnApplyWindowInsetsListener(jadwalrootview, (v, windowInsets) -> applyWindowInsets(filterSheet, sheetContent, density, v, windowInsets));

        }

    }


    // Options menu with search
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the main menu and turns the search action into a full-width destination search
        // with white text, a submit that runs searchByTujuan, and a close button that also clears
        // any active filter.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main, menu);

        // The searchable info from SearchManager ties the view to this activity's component, so
        // system search intents can come back here as ACTION_SEARCH.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // Everything below is skipped when the menu item has no action view.
        if (searchView != null) {

            // Integer.MAX_VALUE removes the width limit so the expanded search box spans the
            // toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);

            // search_src_text is the text field inside the AppCompat SearchView; it is styled
            // directly because SearchView exposes no setter for hint and text colour.
            EditText txtSearch = searchView.findViewById(R.id.search_src_text);

            txtSearch.setHintTextColor(ContextCompat.getColor(this, R.color.white));
            txtSearch.setTextColor(ContextCompat.getColor(this, R.color.white));
            // IME_FLAG_NO_EXTRACT_UI stops the keyboard from switching to its full-screen editor,
            // for example in landscape.
            txtSearch.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
            // The default close button behaviour is replaced by onSearchClose, which also reloads
            // the unfiltered list.
            closeButton.setOnClickListener(view -> onSearchClose(searchView, view));

            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.need_tujuan));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning true marks the submit as handled, so SearchView does not launch
                    // its own search intent on top of the direct call.
                    if (query != null) {
                        searchByTujuan(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning false leaves text changes to SearchView's default handling;
                    // searching runs only on submit.
                    return false;
                }
            });

            searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        }

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.menu_filter) {
            // The filter item only expands the sheet; closing is left to back, the overlay or the
            // floating button.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        } else if (item.getItemId() == R.id.menu_refresh) {

            // Refresh reloads page one without filters, so a destination search that is active is
            // not kept.
            loadSchedules("0", "", "", "");
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    // ============================================================
    // Event handler
    // ============================================================

    private void onNavigateBack(View view) {
        // Marks the app unlocked before starting MainActivity; the session-expired path does the
        // same.
        globalVar.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Each tile handler forwards its own fixed code, unchanged, to MenuRouter.openMenuByCode; the
     * code is the same one registered for that tile in onCreate.
     */
    private void onTile451684Click(View view) {
        menuRouter.openMenuByCode("451684");
    }

    private void onTile451898Click(View view) {
        menuRouter.openMenuByCode("451898");
    }

    private void onTile451685Click(View view) {
        menuRouter.openMenuByCode("451685");
    }

    private void onTile451688Click(View view) {
        menuRouter.openMenuByCode("451688");
    }

    private void onTile451686Click(View view) {
        menuRouter.openMenuByCode("451686");
    }

    private void onTile451900Click(View view) {
        menuRouter.openMenuByCode("451900");
    }

    private void onTile451899Click(View view) {
        menuRouter.openMenuByCode("451899");
    }

    private void onTile451903Click(View view) {
        menuRouter.openMenuByCode("451903");
    }

    private void onTile451904Click(View view) {
        menuRouter.openMenuByCode("451904");
    }

    private void onTile451905Click(View view) {
        menuRouter.openMenuByCode("451905");
    }

    private void onTile470993Click(View view) {
        menuRouter.openMenuByCode("470993");
    }

    private void onTile451906Click(View view) {
        menuRouter.openMenuByCode("451906");
    }

    private void onTile452007Click(View view) {
        menuRouter.openMenuByCode("452007");
    }

    private void onTile451695Click(View view) {
        menuRouter.openMenuByCode("451695");
    }

    private void onTile452008Click(View view) {
        menuRouter.openMenuByCode("452008");
    }

    private void onTile452011Click(View view) {
        menuRouter.openMenuByCode("452011");
    }

    private void onTile451694Click(View view) {
        menuRouter.openMenuByCode("451694");
    }

    private void onTile452009Click(View view) {
        menuRouter.openMenuByCode("452009");
    }

    private void onTile452013Click(View view) {
        menuRouter.openMenuByCode("452013");
    }

    private void onTile452749Click(View view) {
        menuRouter.openMenuByCode("452749");
    }

    private void onTile452360Click(View view) {
        menuRouter.openMenuByCode("452360");
    }

    private void onTile452361Click(View view) {
        menuRouter.openMenuByCode("452361");
    }

    private void onTile452362Click(View view) {
        menuRouter.openMenuByCode("452362");
    }

    private void onTile452363Click(View view) {
        menuRouter.openMenuByCode("452363");
    }

    private void onTile452364Click(View view) {
        menuRouter.openMenuByCode("452364");
    }

    private void onTile452365Click(View view) {
        menuRouter.openMenuByCode("452365");
    }

    private void onTile452366Click(View view) {
        menuRouter.openMenuByCode("452366");
    }

    private void onTile452798Click(View view) {
        menuRouter.openMenuByCode("452798");
    }

    private void onTile452369Click(View view) {
        menuRouter.openMenuByCode("452369");
    }

    private void onTile452370Click(View view) {
        menuRouter.openMenuByCode("452370");
    }

    private void onTile451930Click(View view) {
        menuRouter.openMenuByCode("451930");
    }

    private void onTile451932Click(View view) {
        menuRouter.openMenuByCode("451932");
    }

    private void onTile451931Click(View view) {
        menuRouter.openMenuByCode("451931");
    }

    private void onTile451933Click(View view) {
        menuRouter.openMenuByCode("451933");
    }

    private void onTile451935Click(View view) {
        menuRouter.openMenuByCode("451935");
    }

    private void onTile451937Click(View view) {
        menuRouter.openMenuByCode("451937");
    }

    private void onTile451934Click(View view) {
        menuRouter.openMenuByCode("451934");
    }

    private void onTile451941Click(View view) {
        menuRouter.openMenuByCode("451941");
    }

    private void onTile451940Click(View view) {
        menuRouter.openMenuByCode("451940");
    }

    private void onTile451938Click(View view) {
        menuRouter.openMenuByCode("451938");
    }

    private void onTile451936Click(View view) {
        menuRouter.openMenuByCode("451936");
    }

    private void onTile451939Click(View view) {
        menuRouter.openMenuByCode("451939");
    }

    private void onTile461320Click(View view) {
        menuRouter.openMenuByCode("461320");
    }

    private void onTile461323Click(View view) {
        menuRouter.openMenuByCode("461323");
    }

    private void onTile461322Click(View view) {
        menuRouter.openMenuByCode("461322");
    }

    // ============================================================
    // Handle request
    // ============================================================

    public void loadSchedules(String addLimit, String filterTujuan, String filterProduk, String filterProvider) {

        // The four values go in a fixed order, offset, destination filter, product filter,
        // provider filter, because JadwalListRequest reads them back by index 0 to 3. The offset
        // is "0" for a first page and the current loadedRowCount for "show more".
        ArrayList requestparams = new ArrayList();
        requestparams.add(addLimit);
        requestparams.add(filterTujuan);
        requestparams.add(filterProduk);
        requestparams.add(filterProvider);

        submitListRequest(requestparams);

    }

    /**
     * Callable that builds and sends one list request when ApiClient runs it; it reads accountInfo
     * and the telephony service when called, not when constructed.
     */
    class JadwalListRequest implements Callable<JSONObject> {

        // Params
        private final ArrayList params;

        // Constructor
        public JadwalListRequest(ArrayList requestParams) {
            // The list is kept as given, without a copy, so the caller must not change it
            // afterwards.
            super();
            params = requestParams;
        }

        @Override
        public JSONObject call() {

            // Member id and registration id are read when the request runs, so a member emission
            // that arrives after submission is still used.
            String userID = accountInfo.getMemberId();
            AppUtils appUtils = new AppUtils();
            // regID is null when the preference was never stored; it is passed on to sendRequest
            // as is.
            String regID = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("regID", null);
            // Writing the filters into activity fields here lets showListResult pass the filters
            // that produced this reply to onResult, as long as no other list request writes them
            // first.
            queryTujuan = (String) params.get(1);
            queryProduk = (String) params.get(2);
            queryProvider = (String) params.get(3);

            TelephonyManager telephonyManager;
            String mcc = "";
            String mnc = "";
            int cellId = 0;
            int lac = 0;

            // Cell details are read only when both the coarse-location and phone-state permissions
            // are granted; otherwise the request goes out with cell id 0, area code 0 and empty
            // country and network codes.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {

                telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                // Non-GSM phone types keep the zero and empty defaults.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {

                    String networkOperator = telephonyManager.getNetworkOperator();

                    // An empty operator string means no network is registered, so no cell lookup
                    // is tried.
                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        // Above API 28 the full cell list is scanned; older versions use the
                        // single GsmCellLocation below.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            List cellInfoList = telephonyManager.getAllCellInfo();

                            // Each usable GSM entry overwrites the previous one, so with several
                            // the last one in the list is sent.
                            for (int i = 0; i < cellInfoList.size(); i++) {

                                if (cellInfoList.get(i) instanceof CellInfoGsm) {

                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                    // Integer.MAX_VALUE is the platform's marker for an unknown
                                    // cell id or area code, so such entries are skipped.
                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {

                                        cellId = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();
                                        mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        mcc = cellInfoGsm.getCellIdentity().getMccString();

                                        // The string getters may return null; replacing null with
                                        // "" keeps the later isEmpty checks and parameters
                                        // working.
                                        if (mnc == null) {
                                            mnc = "";
                                        }

                                        if (mcc == null) {
                                            mcc = "";
                                        }

                                    }

                                }

                            }

                        } else {

                            // The pre-Q path casts the location to GsmCellLocation, which matches
                            // the GSM phone type checked above.
                            GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();

                            if (cellLocation != null) {

                                cellId = cellLocation.getCid();
                                // The mask keeps the low 16 bits, so an unknown area code of -1 is
                                // sent as 65535 instead of a negative number.
                                lac = cellLocation.getLac() & 0xffff;

                                // The operator string is split after its third character: "12345"
                                // gives country code "123" and network code "45". Shorter strings
                                // leave both empty.
                                if (networkOperator.length() >= 3) {

                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);

                                }

                            }

                        }

                    }

                }

            }

            // Zero goes out as "0" when no cell was found, so the server always receives both
            // numbers.
            String cellIdParam = Integer.toString(cellId);
            // sendRequest gets member id, registration id, the command "jdwl", the offset, the
            // three filters, cell id, area code, country code and network code in that order.
            String lacParam = Integer.toString(lac);

            // Tambahkan param
            return appUtils.sendRequest(userID, regID, "jdwl", (String) params.get(0), queryTujuan, queryProduk, queryProvider, cellIdParam, lacParam, mcc, mnc);

        }
    }

    /**
     * Shows a blocking progress dialog, then runs the list request in the background; the reply,
     * or null, goes to handleListResponse together with the dialog so it can be dismissed.
     */
    private void submitListRequest(ArrayList params) {

        // Show waiting dialog
        AlertDialog.Builder preloaderBuilder = new AlertDialog.Builder(JadwalTrxActivity.this);
        // Not cancelable, so the user cannot dismiss it and act on the screen while the request is
        // pending.
        preloaderBuilder.setCancelable(false);
        preloaderBuilder.setView(R.layout.progress_layout);
        AlertDialog preloader = preloaderBuilder.create();

        // Posted through runOnUiThread so the dialog is shown from the main thread whichever
        // thread calls this method.
        runOnUiThread(preloader::show);

        // Handle http response
        ApiClient api = new ApiClient();
        // A new ApiClient is created for each request; the lambda receives the JSONObject returned
        // by JadwalListRequest.call.
        api.executeAsync(new JadwalListRequest(params), result -> {

            handleListResponse(preloader, result);

        });

    }

    /**
     * Sorts a list reply into one of four outcomes by the keys it carries and shows that outcome
     * on the main thread.
     */
    private void handleListResponse(AlertDialog preloader, JSONObject response) {

        // The progress dialog is dismissed before parsing, so a thrown exception below still
        // leaves the screen usable.
        preloader.dismiss();

        CryptoHelper crypto = new CryptoHelper();

        // Branch order decides the outcome: a reply carrying "saldo" counts as data even when it
        // also has the notice keys, and a null reply falls through to the session-expired dialog.
        try {

            // A data reply must carry "level", "komisi", "poin", "nama" and "flashnews" as well; a
            // missing one makes getString throw, which ends in the catch below without showing the
            // list.
            if (response != null && !response.isNull("0001") && !response.isNull("saldo")) {

                // Update users data
                String userColumns = "level=" + DatabaseUtils.sqlEscapeString(response.getString("level")) + ", saldo=" + DatabaseUtils.sqlEscapeString(response.getString("saldo")) + ", komisi=" + DatabaseUtils.sqlEscapeString(response.getString("komisi")) + ", poin=" + DatabaseUtils.sqlEscapeString(response.getString("poin")) + ", nama=" + DatabaseUtils.sqlEscapeString(response.getString("nama")) + ", flashnews=" + DatabaseUtils.sqlEscapeString(response.getString("flashnews"));

                // The column list is built from the reply with each value passed through
                // DatabaseUtils.sqlEscapeString, which quotes it and doubles inner quotes, so it's
                // becomes 'it''s'. It is handed to storeSettings with "user" and "1".
                memberViewModel.storeSettings("user", userColumns, "1");

                // List results reach onResult through the resultCallback field, on the main
                // thread.
                runOnUiThread(() -> showListResult(preloader, response));

            } else if (response != null && !response.isNull("0101") && !response.isNull("0102") && !response.isNull("0103")) {

                // Each notice value is decrypted by CryptoHelper and turned into a String with the
                // platform's default charset.
                String title = new String(crypto.decrypt(response.getString("0101"), ""));
                String message = new String(crypto.decrypt(response.getString("0102"), ""));
                String buttonText = new String(crypto.decrypt(response.getString("0103"), ""));

                runOnUiThread(() -> showListUpdateNotice(preloader, message, title, buttonText));

            } else if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102")) {

                // With "0001", "0101" and "0102" present, only code "04" shows a dialog; any other
                // code ends silently after the progress dialog closed.
                String rc = response.getString("0001");

                if (rc.equals("04")) {

                    String title = new String(crypto.decrypt(response.getString("0101"), ""));
                    String message = new String(crypto.decrypt(response.getString("0102"), ""));

                    runOnUiThread(() -> showListLogoutNotice(preloader, message, title));

                }

            } else {

                // Also covers a null reply and replies with none of the expected key sets.
                runOnUiThread(() -> showSessionExpired(preloader));

            }

        } catch (Exception e) {
            // Failed parsing or decryption is only logged; the user sees no message.
            Log.e("exxx", "Gagal error", e);
        }

    }

    // Pass the list response to the result callback
    private void showListResult(AlertDialog preloader, JSONObject response) {

        // Dismissing an already dismissed dialog has no effect, so the second call here is
        // harmless.
        preloader.dismiss();

        // The filters are read from the fields that JadwalListRequest.call set for this request.
        resultCallback.onResult(response, queryTujuan, queryProduk, queryProvider);

    }

    private void onSaveSuccessOk(DialogInterface dialog, int which) {
        // Closes the success alert, closes the add/edit form, then reloads page one with no
        // filters so the saved schedule shows.
        dialog.cancel();
        transactionDialog.dismiss();
        loadSchedules("0", "", "", "");
    }

    // ============================================================
    // Custom request :  tambah & edit
    // ============================================================

    private void submitSaveRequest() {

        // Show waiting dialog
        AlertDialog.Builder preloaderBuilder = new AlertDialog.Builder(JadwalTrxActivity.this);
        // Same blocking progress dialog as the list request.
        preloaderBuilder.setCancelable(false);
        preloaderBuilder.setView(R.layout.progress_layout);
        AlertDialog preloader = preloaderBuilder.create();

        // Shown through runOnUiThread, like the list preloader.
        runOnUiThread(preloader::show);

        // Handle http response
        ApiClient api = new ApiClient();
        // The request takes no arguments because JadwalSaveRequest reads the dialog's choices from
        // activity fields when it runs.
        api.executeAsync(new JadwalSaveRequest(), result -> {

            handleSaveResponse(preloader, result);

        });

    }

    /**
     * Builds the encrypted add/edit post from activity fields at call time, so a field changed
     * between submit and call is sent with its new value.
     */
    class JadwalSaveRequest implements Callable<JSONObject> {

        @Override
        public JSONObject call() {

            // Save and action requests post through ApiClient2, while the list request uses
            // AppUtils.sendRequest.
            ApiClient2 api = new ApiClient2();

            // Ambil info session
            String userID = accountInfo.getMemberId();
            // Password and user key come from the member data current when the request runs.
            String userPW = accountInfo.getPassword();
            String userKey = accountInfo.getKey();
            String regID = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("regID", null);

            String mcc = "";
            String mnc = "";
            TelephonyManager telephonyManager;
            String cellIdParam;
            String lacParam;
            int cellId = 0;
            int lac = 0;

            // Same cell lookup as the list request: both permissions, GSM type and a non-empty
            // operator are required, otherwise zeros and empty codes are sent.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {

                telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {

                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            List cellInfoList = telephonyManager.getAllCellInfo();

                            for (int i = 0; i < cellInfoList.size(); i++) {

                                if (cellInfoList.get(i) instanceof CellInfoGsm) {

                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {

                                        cellId = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();

                                        mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        mcc = cellInfoGsm.getCellIdentity().getMccString();

                                        if (mnc == null) {
                                            mnc = "";
                                        }

                                        if (mcc == null) {
                                            mcc = "";
                                        }

                                    }

                                }

                            }

                        } else {

                            GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();

                            if (cellLocation != null) {

                                cellId = cellLocation.getCid();
                                lac = cellLocation.getLac() & 0xffff;

                                if (networkOperator.length() >= 3) {

                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);

                                }

                            }

                        }

                    }

                }

            }

            // The numbers become strings before encryption, so "0" is sent encrypted too.
            cellIdParam = Integer.toString(cellId);
            lacParam = Integer.toString(lac);

            // Each encrypted value starts as "", and stays "" for a source field that is null or
            // empty.
            String encMemberId = "", encKeyedMemberId = "", encScheduleId = "", encStartDate = "", encFrequency = "", encDayOfWeek = "", encStartTime = "", encDestLabel = "", encEndUserTitle = "", encQtyTitle = "", encRegId = "", encProductCode = "", encEndUser = "", encQty = "", encDestNumber = "", encDayOfMonth = "";

            // Generate param dengan encrypt
            HashMap params = new HashMap();

            // Encrypt chiper
            CryptoHelper crypto = new CryptoHelper();

            // Any exception from encryption or encoding returns null, and handleSaveResponse then
            // shows the generic send_ticket message.
            try {

                // The member id is sent twice, once encrypted without the user key and once with
                // it.
                encMemberId = CryptoHelper.encode(crypto.encrypt(userID, ""));
                encKeyedMemberId = CryptoHelper.encode(crypto.encrypt(userID, userKey));
                // regID can be null here when the preference was never stored; it is passed to
                // encrypt as is.
                encRegId = CryptoHelper.encode(crypto.encrypt(regID, ""));

                // The password is encrypted only when present; otherwise the raw null or empty
                // value goes into the "1110" parameter.
                if (userPW != null && !userPW.isEmpty()) {
                    userPW = CryptoHelper.encode(crypto.encrypt(userPW, userKey));
                }

                // Each optional field follows one rule: null or empty sends "", anything else is
                // encrypted with the user key and encoded. A new schedule therefore sends "" for
                // its id.
                encScheduleId = (!(selectedTransactionId != null && !selectedTransactionId.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedTransactionId, userKey));
                encProductCode = (!(productCode != null && !productCode.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(productCode, userKey));
                encDestNumber = (!(destNumber != null && !destNumber.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(destNumber, userKey));
                encEndUser = (!(destEndUser != null && !destEndUser.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(destEndUser, userKey));
                encQty = (!(destQty != null && !destQty.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(destQty, userKey));
                encDestLabel = (!(destLabel != null && !destLabel.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(destLabel, userKey));
                encEndUserTitle = (!(endUserTitle != null && !endUserTitle.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(endUserTitle, userKey));
                encQtyTitle = (!(qtyTitle != null && !qtyTitle.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(qtyTitle, userKey));
                encStartDate = (!(selectedStartDate != null && !selectedStartDate.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedStartDate, userKey));
                encFrequency = (!(selectedFrequency != null && !selectedFrequency.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedFrequency, userKey));
                encStartTime = (!(selectedStartTime != null && !selectedStartTime.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedStartTime, userKey));
                encDayOfWeek = (!(selectedDayOfWeek != null && !selectedDayOfWeek.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedDayOfWeek, userKey));
                encDayOfMonth = (!(selectedDayOfMonth != null && !selectedDayOfMonth.isEmpty())) ? "" : CryptoHelper.encode(crypto.encrypt(selectedDayOfMonth, userKey));

                // Cell id and area code are always encrypted; country and network codes only when
                // non-empty, so an empty code is sent as "".
                cellIdParam = CryptoHelper.encode(crypto.encrypt(cellIdParam, ""));
                lacParam = CryptoHelper.encode(crypto.encrypt(lacParam, ""));

                if (!mcc.isEmpty()) {
                    mcc = CryptoHelper.encode(crypto.encrypt(mcc, ""));
                }

                if (!mnc.isEmpty()) {
                    mnc = CryptoHelper.encode(crypto.encrypt(mnc, ""));
                }

            } catch (Exception e) {

                Log.e("exxx", "Gagal error", e);
                return null;
            }

            // Parameter keys are fixed strings the server expects; "D0001" carries "1001j" here
            // and "1001s" in the action request. The repeat type and action mode go out
            // unencrypted.
            params.put("D0001", "1001j");
            params.put("1001", encMemberId);
            params.put("1011", encKeyedMemberId);
            // userPW now holds the encrypted password, or the raw empty or null value.
            params.put("1110", userPW);
            params.put("j101", actionMode);
            params.put("1101", encProductCode);
            params.put("0101", encDestNumber);
            params.put("1010", encEndUser);
            params.put("0100", encQty);
            params.put("k001", encScheduleId);
            // The repeat type is the only schedule choice sent in clear text.
            params.put("3010", selectedRepeatType);
            params.put("3110", encStartDate);
            params.put("3101", encFrequency);
            params.put("3011", encStartTime);
            params.put("3001", encDayOfWeek);
            params.put("3111", encDayOfMonth);
            params.put("4001", encDestLabel);
            params.put("4010", encEndUserTitle);
            params.put("4110", encQtyTitle);
            params.put("1111", encRegId);
            params.put("2020", cellIdParam);
            params.put("2121", lacParam);
            params.put("2222", mcc);
            params.put("1212", mnc);

            // App info
            params.put("K0101", setting.appKey);
            // App key, name and code come from the setting class's static values.
            params.put("N0101", setting.appName);
            params.put("N0111", setting.appCode);
            // The four "V" parameters are fixed strings sent unchanged with every save and action
            // post.
            params.put("V1001", "12");
            params.put("V1002", "13");
            params.put("V1003", "1");
            params.put("V1004", "3.9");

            // post receives the server URL from setting and the whole map; its reply, null
            // included, is returned to the handler.
            JSONObject response = api.post(setting.serverUrl, params);

            // Stored in the static field before being returned.
            lastResponse = response;

            return response;

        }

    }

    /**
     * Sorts a save reply like handleListResponse, but a data reply is further split on its "0001"
     * code into success, error or nothing.
     */
    private void handleSaveResponse(AlertDialog preloader, JSONObject response) {

        // Dismissed first so an exception below never leaves the blocking dialog on screen.
        preloader.dismiss();

        try {

            CryptoHelper crypto = new CryptoHelper();

            // A reply with "saldo" updates the stored member data whatever its code, then shows a
            // dialog only for codes "00" and "01".
            if (response != null && !response.isNull("0001") && !response.isNull("saldo")) {

                // The code is read before the member columns, so a reply without the other member
                // keys throws before any member data is stored.
                String rc = response.getString("0001");

                // Update users data
                String userColumns = "level=" + DatabaseUtils.sqlEscapeString(response.getString("level")) + ", saldo=" + DatabaseUtils.sqlEscapeString(response.getString("saldo")) + ", komisi=" + DatabaseUtils.sqlEscapeString(response.getString("komisi")) + ", poin=" + DatabaseUtils.sqlEscapeString(response.getString("poin")) + ", nama=" + DatabaseUtils.sqlEscapeString(response.getString("nama")) + ", flashnews=" + DatabaseUtils.sqlEscapeString(response.getString("flashnews"));

                // Same escaped column list and storeSettings call as the list handler.
                memberViewModel.storeSettings("user", userColumns, "1");

                // Handle response
                if (rc.equals("00")) {

                    // A success reply carries the message under "0101" and the title under "1001";
                    // a failure to decrypt is logged and no dialog appears.
                    try {

                        // Display message
                        String message = new String(crypto.decrypt(response.getString("0101"), ""));
                        // The title key here differs from the notice branches, which read the
                        // title from "0101".
                        String title = new String(crypto.decrypt(response.getString("1001"), ""));

                        // The success dialog's OK button closes the form and reloads the list.
                        runOnUiThread(() -> showSaveSuccess(preloader, message, title));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }

                } else if (rc.equals("01")) {

                    try {

                        // An error without "0101" falls back to the local send_ticket string.
                        String message = (!response.isNull("0101")) ? new String(crypto.decrypt(response.getString("0101"), "")) : getApplicationContext().getString(R.string.send_ticket);

                        // Error dialogs only close themselves; the form stays open so the user can
                        // change the values and retry.
                        runOnUiThread(() -> showSaveError(preloader, message));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }

                }

            } else if (response != null && !response.isNull("0101") && !response.isNull("0102") && !response.isNull("0103")) {

                // Same update-notice keys as the list reply: title, message and button text under
                // "0101", "0102" and "0103".
                String title = new String(crypto.decrypt(response.getString("0101"), ""));
                String message = new String(crypto.decrypt(response.getString("0102"), ""));
                String buttonText = new String(crypto.decrypt(response.getString("0103"), ""));

                runOnUiThread(() -> showSaveUpdateNotice(preloader, message, title, buttonText));

            } else if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102")) {

                // As in the list handler, only code "04" leads to the relogin notice.
                String rc = response.getString("0001");

                // Other codes with these keys show nothing after the progress dialog closes.
                if (rc.equals("04")) {

                    String title = new String(crypto.decrypt(response.getString("0101"), ""));
                    String message = new String(crypto.decrypt(response.getString("0102"), ""));

                    runOnUiThread(() -> showSaveLogoutNotice(preloader, message, title));

                }

            } else {

                // This branch also handles a null reply, including the null returned after an
                // encryption failure, by showing send_ticket.
                String message = (response != null && !response.isNull("0101")) ? new String(crypto.decrypt(response.getString("0101"), "")) : getApplicationContext().getString(R.string.send_ticket);

                // The failure dialog leaves the form open.
                runOnUiThread(() -> showSaveFailure(preloader, message));

            }

        } catch (Exception e) {
            // Parsing errors are logged only.
            Log.e("exxx", "Gagal error", e);
        }

    }

    /**
     * Shows the server's success message with clickable links; OK runs onSaveSuccessOk, which
     * closes the form and reloads.
     */
    private void showSaveSuccess(AlertDialog preloader, String message, String title) {

        // The preloader is dismissed again here as well; a second dismiss has no effect.
        preloader.dismiss();

        Dialog dialog;

        // Linkify marks web addresses, emails, phone numbers and map addresses in the message as
        // spans.
        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        // The button label "OK" is a literal, not a string resource.
        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onSaveSuccessOk(dialogIface, which)).create();

        // The message view is looked up after show(), since AlertDialog builds its content views
        // only when it is created and shown.
        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        // The instanceof test also rejects null, so a dialog without the standard message view is
        // left as is.
        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Static because it only cancels the dialog and needs no activity state.
     */
    private static void onSaveFailureOk(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Error dialog for a save reply with code "01"; the form stays open.
     */
    private void showSaveError(AlertDialog preloader, String message) {

        preloader.dismiss();

        Dialog dialog;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(R.string.error).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onSaveErrorOk(dialogIface, which)).create();

        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    private static void onSaveErrorOk(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Error dialog for an action reply with none of the expected key sets, or a null reply.
     */
    private void showActionFailure(AlertDialog preloader, String message) {

        preloader.dismiss();

        Dialog dialog;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(R.string.error).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onActionFailureOk(dialogIface, which)).create();

        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    private static void onActionFailureOk(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Error dialog for a save reply with none of the expected key sets, or a null reply.
     */
    private void showSaveFailure(AlertDialog preloader, String message) {

        preloader.dismiss();

        Dialog dialog;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(R.string.error).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onSaveFailureOk(dialogIface, which)).create();

        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Error dialog for an action reply with code "01".
     */
    private void showActionError(AlertDialog preloader, String message) {

        preloader.dismiss();

        Dialog dialog;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(R.string.error).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onActionErrorOk(dialogIface, which)).create();

        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Success dialog for delete, activate and deactivate; act is passed through so the OK handler
     * knows whether the form must close.
     */
    private void showActionSuccess(AlertDialog preloader, String message, String title, String act) {

        preloader.dismiss();

        Dialog dialog;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        // act is captured by the lambda and passed to onActionSuccessOk when OK is pressed.
        dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton("OK", (dialogIface, which) -> onActionSuccessOk(act, dialogIface, which)).create();

        dialog.show();

        // Biar link bisa diklik
        View dialogMessage = dialog.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Runs after an action succeeded; the list is reloaded whatever the action was.
     */
    private void onActionSuccessOk(String act, DialogInterface dialog, int which) {
        dialog.cancel();

        // Only a delete closes the add/edit dialog; activate and deactivate leave it as it is.
        if (act.equals("D")) {
            // The dialog may never have been opened, for example when a delete starts from the row
            // menu without editing first.
            if (transactionDialog != null) {
                transactionDialog.dismiss();
            }
        }

        // Page one with no filters, so an active search is dropped after the action.
        loadSchedules("0", "", "", "");
    }

    /**
     * Static like the other plain cancel handlers.
     */
    private static void onActionErrorOk(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    // ======================================================================================
    // Custom request :  hapus, aktif & nonaktif
    // ======================================================================================

    private void submitActionRequest(String act, String id) {

        // Show waiting dialog
        AlertDialog.Builder preloaderBuilder = new AlertDialog.Builder(JadwalTrxActivity.this);
        // Same blocking progress dialog as the list and save requests.
        preloaderBuilder.setCancelable(false);
        preloaderBuilder.setView(R.layout.progress_layout);
        AlertDialog preloader = preloaderBuilder.create();

        runOnUiThread(preloader::show);

        // Handle http response
        ApiClient api = new ApiClient();
        // act is passed both to the request and to the handler, which needs it to decide on
        // closing the form after success.
        api.executeAsync(new JadwalActionRequest(act, id), result -> {

            handleActionResponse(preloader, act, result);

        });

    }

    /**
     * Callable that posts one delete, activate or deactivate request for a single schedule; unlike
     * JadwalSaveRequest it keeps its action and id from construction time.
     */
    class JadwalActionRequest implements Callable<JSONObject> {

        // Params
        private final String action;
        /**
         * The id is fixed when the request is built, so a later change of selectedTransactionId
         * does not affect a request already submitted.
         */
        private final String trxId;

        // Constructor
        public JadwalActionRequest(String act, String id) {
            // Callers pass "D", "A" or "N" as the action and the row's "iddata" as the id.
            super();

            action = act;
            trxId = id;
        }

        /**
         * Collects cell details, encrypts session and action values, and posts them; encryption
         * errors return null.
         */
        @Override
        public JSONObject call() {

            // A new ApiClient2 is created for each call.
            ApiClient2 api = new ApiClient2();

            // Ambil info session
            String userID = accountInfo.getMemberId();
            // Password and key are read from accountInfo when the request runs.
            String userPW = accountInfo.getPassword();
            String userKey = accountInfo.getKey();
            String regID = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("regID", null);

            String mcc = "";
            String mnc = "";
            TelephonyManager telephonyManager;
            String cellIdParam;
            String lacParam;
            int cellId = 0;
            int lac = 0;

            // Same permission, phone type and operator checks as the other two requests.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {

                telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {

                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            List cellInfoList = telephonyManager.getAllCellInfo();

                            for (int i = 0; i < cellInfoList.size(); i++) {

                                if (cellInfoList.get(i) instanceof CellInfoGsm) {

                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {

                                        cellId = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();

                                        mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        mcc = cellInfoGsm.getCellIdentity().getMccString();

                                        if (mnc == null) {
                                            mnc = "";
                                        }

                                        if (mcc == null) {
                                            mcc = "";
                                        }

                                    }

                                }

                            }

                        } else {

                            GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();

                            if (cellLocation != null) {

                                cellId = cellLocation.getCid();
                                lac = cellLocation.getLac() & 0xffff;

                                if (networkOperator.length() >= 3) {

                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);

                                }

                            }

                        }

                    }

                }

            }

            // Numbers become strings so they can be encrypted below.
            cellIdParam = Integer.toString(cellId);
            lacParam = Integer.toString(lac);

            // Any value left "" here goes out as "" in its parameter.
            String encMemberId = "", encKeyedMemberId = "", encScheduleId = "", encAction = "", encRegId = "";

            // Generate param dengan encrypt
            HashMap params = new HashMap();

            // Encrypt chiper
            CryptoHelper crypto = new CryptoHelper();

            // On any exception the method returns null, and the handler then shows send_ticket
            // through showActionFailure.
            try {

                // Encrypt user data
                encMemberId = CryptoHelper.encode(crypto.encrypt(userID, ""));
                // As in the save request, the member id goes out once without the user key and
                // once encrypted with it.
                encKeyedMemberId = CryptoHelper.encode(crypto.encrypt(userID, userKey));
                encRegId = CryptoHelper.encode(crypto.encrypt(regID, ""));

                // An empty or null password is sent unencrypted in "1110".
                if (userPW != null && !userPW.isEmpty()) {
                    userPW = CryptoHelper.encode(crypto.encrypt(userPW, userKey));
                }

                // Transaksi data
                encScheduleId = (trxId != null && !trxId.isEmpty()) ? CryptoHelper.encode(crypto.encrypt(trxId, userKey)) : "";
                // The action letter is encrypted with the user key, unlike the repeat type in the
                // save request, which goes out in clear text.
                encAction = (action != null && !action.isEmpty()) ? CryptoHelper.encode(crypto.encrypt(action, userKey)) : "";

                // Cell id and area code are always encrypted; country and network codes only when
                // non-empty.
                cellIdParam = CryptoHelper.encode(crypto.encrypt(cellIdParam, ""));
                lacParam = CryptoHelper.encode(crypto.encrypt(lacParam, ""));

                if (!mcc.isEmpty()) {
                    mcc = CryptoHelper.encode(crypto.encrypt(mcc, ""));
                }

                if (!mnc.isEmpty()) {
                    mnc = CryptoHelper.encode(crypto.encrypt(mnc, ""));
                }

            } catch (Exception e) {

                Log.e("exxx", "Gagal error", e);
                return null;
            }

            // The action letter goes under "0101", the key that carries the destination number in
            // the save request.
            params.put("D0001", "1001s");
            params.put("1001", encMemberId);
            params.put("1011", encKeyedMemberId);
            params.put("1110", userPW);
            // Fewer parameters than the save post: only session, action, schedule id and cell
            // values.
            params.put("0101", encAction);
            params.put("k001", encScheduleId);
            params.put("1111", encRegId);
            params.put("2020", cellIdParam);
            params.put("2121", lacParam);
            params.put("2222", mcc);
            params.put("1212", mnc);

            // App info
            params.put("K0101", setting.appKey);
            params.put("N0101", setting.appName);
            params.put("N0111", setting.appCode);
            params.put("V1001", "12");
            params.put("V1002", "13");
            params.put("V1003", "1");
            params.put("V1004", "3.9");

            // Posted to the same server URL as the save request.
            JSONObject response = api.post(setting.serverUrl, params);

            // The reply, even null, is kept in the static field.
            lastResponse = response;

            return response;

        }

    }

    /**
     * Same branching as handleSaveResponse; only the dialogs differ, and a success passes act on.
     */
    private void handleActionResponse(AlertDialog preloader, String act, JSONObject response) {

        // Dismissed before any parsing.
        preloader.dismiss();

        try {

            CryptoHelper crypto = new CryptoHelper();

            // A data reply updates member data whatever its code.
            if (response != null && !response.isNull("0001") && !response.isNull("saldo")) {

                // The code decides between success ("00"), error ("01") and no dialog at all.
                String rc = response.getString("0001");

                // Update users data
                String userColumns = "level=" + DatabaseUtils.sqlEscapeString(response.getString("level")) + ", saldo=" + DatabaseUtils.sqlEscapeString(response.getString("saldo")) + ", komisi=" + DatabaseUtils.sqlEscapeString(response.getString("komisi")) + ", poin=" + DatabaseUtils.sqlEscapeString(response.getString("poin")) + ", nama=" + DatabaseUtils.sqlEscapeString(response.getString("nama")) + ", flashnews=" + DatabaseUtils.sqlEscapeString(response.getString("flashnews"));

                // Same escaped member update as the other handlers.
                memberViewModel.storeSettings("user", userColumns, "1");

                // Handle response
                if (rc.equals("00")) {

                    // Decryption failures in the success branch are logged and show nothing.
                    try {

                        // Display message
                        String message = new String(crypto.decrypt(response.getString("0101"), ""));
                        String title = new String(crypto.decrypt(response.getString("1001"), ""));

                        // act travels on to the success dialog's OK handler.
                        runOnUiThread(() -> showActionSuccess(preloader, message, title, act));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }

                } else if (rc.equals("01")) {

                    try {

                        // Falls back to send_ticket when "0101" is missing.
                        String message = (!response.isNull("0101")) ? new String(crypto.decrypt(response.getString("0101"), "")) : getApplicationContext().getString(R.string.send_ticket);

                        runOnUiThread(() -> showActionError(preloader, message));

                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }

                }

            } else if (response != null && !response.isNull("0101") && !response.isNull("0102") && !response.isNull("0103")) {

                // Update notice with server-provided title, message and button text.
                String title = new String(crypto.decrypt(response.getString("0101"), ""));
                String message = new String(crypto.decrypt(response.getString("0102"), ""));
                String buttonText = new String(crypto.decrypt(response.getString("0103"), ""));

                runOnUiThread(() -> showActionUpdateNotice(preloader, message, title, buttonText));

            } else if (response != null && !response.isNull("0001") && !response.isNull("0101") && !response.isNull("0102")) {

                String rc = response.getString("0001");

                // Only code "04" leads to the relogin notice.
                if (rc.equals("04")) {

                    String title = new String(crypto.decrypt(response.getString("0101"), ""));
                    String message = new String(crypto.decrypt(response.getString("0102"), ""));

                    runOnUiThread(() -> showActionLogoutNotice(preloader, message, title));

                }

            } else {

                // A null reply, such as the one returned after an encryption failure, lands here
                // with the send_ticket message.
                String message = (response != null && !response.isNull("0101")) ? new String(crypto.decrypt(response.getString("0101"), "")) : getApplicationContext().getString(R.string.send_ticket);

                // Shown on the main thread like every other dialog from these handlers.
                runOnUiThread(() -> showActionFailure(preloader, message));

            }

        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }

    }

    /**
     * Runs on the positive button of the delete confirmation built in onItemMenuSelected.
     */
    private void onDeleteConfirmed(HashMap schedule, DialogInterface dialog, int which) {

        // "iddata" is the schedule id put into the row map by onResult.
        String iddata = (String) schedule.get("iddata");
        // Kept in the field as well, although the request itself uses the id passed to it.
        selectedTransactionId = iddata;

        // "D" also closes the add/edit dialog after success, through onActionSuccessOk.
        submitActionRequest("D", iddata);
    }

    /**
     * Cancelling the confirmation sends no request.
     */
    private static void onCancelDelete(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    // ============================================================
    // Helper mixins
    // ============================================================

    private boolean onSheetTouch(View view, MotionEvent motionEvent) {

        // Only closes the sheet when the flag says it is expanded, then always hides the keyboard;
        // the touch listener returns its own false either way.
        if (isSheetExpanded) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            isSheetExpanded = false;
        }

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is enough for hideSoftInputFromWindow, whichever view has
        // focus.
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

        // The result is ignored by the caller, which returns its own false.
        return false;
    }

    /**
     * Serves both spinners in the dialog. It also runs when Spinner reports an initial selection
     * after setSelection in showTransactionDialog, writing the same value back.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {

        // The cast holds because this listener is attached only to the two spinners.
        Spinner spinner = (Spinner) parent;

        // The selected item view is child 0 of the spinner; its text is turned black here. The
        // cast assumes the item layout is a TextView, as android.R.layout.simple_spinner_item is.
        if (spinner.getId() == R.id.spinner_dayname) {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));

            // Position 0 to 6 becomes "1" to "7" in Monday-first order.
            selectedDayOfWeek = String.valueOf(position + 1);
        } else if (spinner.getId() == R.id.spinner_date) {

            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));

            // Position 0 to 27 becomes "1" to "28".
            selectedDayOfMonth = String.valueOf(position + 1);
        }

    }

    /**
     * Nothing to reset: the previous selection stays in the field.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
        // Not yet handled
    }

    /**
     * Unregisters in onPause so alerts are only handled while the activity is in front; onResume
     * registers a fresh receiver.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The null check matters because onStop runs after onPause and would otherwise unregister
        // the same receiver twice, which throws IllegalArgumentException.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Every resume marks this activity as current and registers a new alert receiver; the receiver
     * is created here because onPause drops the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Set again on each resume because another activity may have set itself as current
        // meanwhile.
        globalVar.setCurrentActivity(JadwalTrxActivity.this);

        // Handles in-app alert broadcasts: it needs the package-specific action, act "alert",
        // non-null judul and pesan, and alerts enabled in preferences, then picks one of three
        // dialogs.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without an action is ignored.
                if (intent.getAction() != null) {

                    // The action is this app's package name followed by ".updsts", the same string
                    // the filter below registers.
                    if (intent.getAction().equals(getPackageName() + ".updsts")) {

                        // Objects.equals also handles a missing "act" extra without throwing.
                        if (Objects.equals(intent.getStringExtra("act"), "alert")) {

                            if (intent.getStringExtra("judul") != null) {

                                if (intent.getStringExtra("pesan") != null) {

                                    // The preference is the one read in onCreate, so changing it
                                    // while the activity lives has no effect until it is
                                    // recreated.
                                    if (scheduleAlertEnabled) {

                                        // Hilangkan notifikasi
                                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        // Cancels the notification posted with id 0, since the
                                        // same alert is about to be shown as a dialog.
                                        notificationManager.cancel(0);

                                        // The message is also the text of the image notice and the
                                        // plain alert below.
                                        String message = intent.getStringExtra("pesan");

                                        // The transaction dialog appears only when idtrx is
                                        // numeric, not "0", and the message contains "sukses",
                                        // "berhasil" or "success" in any case. For example idtrx
                                        // "123" with "Top up SUKSES" qualifies; idtrx "0" or a
                                        // message without those words falls to the notice
                                        // branches.
                                        if (message != null && intent.getStringExtra("idtrx") != null && StringUtils.isNumeric(intent.getStringExtra("idtrx")) && !Objects.equals(intent.getStringExtra("idtrx"), "0") && ((message.toLowerCase().contains("sukses")) || (message.toLowerCase().contains("berhasil")) || (message.toLowerCase().contains("success")))) {

                                            // Links in the message are made clickable after
                                            // show(), as in the other dialogs.
                                            SpannableString textinfo = new SpannableString(message);
                                            Linkify.addLinks(textinfo, Linkify.ALL);

                                            // The negative button opens the transaction receipt
                                            // for idtrx; OK only closes.
                                            AlertDialog dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(intent.getStringExtra("judul")).setMessage(textinfo).setPositiveButton("OK", (dialog1, which) -> onInfoOk(dialog1, which)).setNegativeButton(getApplicationContext().getString(R.string.transaksi_detail), (dialog1, which) -> onTransactionDetail(intent, dialog1, which)).create();
                                            dialog.show();

                                            // Biar link bisa diklik
                                            View dialogMessage = dialog.findViewById(android.R.id.message);

                                            // instanceof also guards against a dialog without the
                                            // standard message view.
                                            if (dialogMessage instanceof TextView) {

                                                ((TextView) dialogMessage).setTextIsSelectable(true);
                                                ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

                                            }

                                        } else {

                                            // Notice basis gambar
                                            if (intent.getStringExtra("gbc") != null && !Objects.equals(intent.getStringExtra("gbc"), "")) {

                                                // Each optional extra falls back to "", except the
                                                // link target, which falls back to "2"; any target
                                                // other than "1" opens the link outside the app.
                                                String imageUrl = (intent.getStringExtra("gbc") != null) ? intent.getStringExtra("gbc") : "";
                                                String linkUrl = (intent.getStringExtra("lbc") != null) ? intent.getStringExtra("lbc") : "";
                                                String buttonText = (intent.getStringExtra("tb1") != null) ? intent.getStringExtra("tb1") : "";
                                                String closeText = (intent.getStringExtra("tb2") != null) ? intent.getStringExtra("tb2") : "";
                                                // The target is read as a string and compared to "1"
                                                // in openLink and openButtonLink.
                                                String linkTarget = (intent.getStringExtra("trgbc") != null) ? intent.getStringExtra("trgbc") : "2";
                                                // A plain Dialog with a custom layout is used
                                                // because the notice shows an image above the text.
                                                final Dialog dialog = new Dialog(JadwalTrxActivity.this);

                                                // The title feature must be removed before
                                                // setContentView, or requestWindowFeature throws.
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.setContentView(R.layout.dialog_notice_image);

                                                // Without a window nothing is shown, so this branch
                                                // can end silently.
                                                if (dialog.getWindow() != null) {

                                                    SpannableString textinfo = new SpannableString(message);
                                                    Linkify.addLinks(textinfo, Linkify.ALL);

                                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    // Not cancelable, so the notice closes only through
                                                    // its close button.
                                                    dialog.setCancelable(false);

                                                    // The variables are swapped relative to the layout
                                                    // ids: btnContinue is bt_close and btnClose is
                                                    // bt_accept. The code below uses them only through
                                                    // these variable names.
                                                    Button btnContinue = dialog.findViewById(R.id.bt_close);
                                                    Button btnClose = dialog.findViewById(R.id.bt_accept);

                                                    ImageView imageRobot = dialog.findViewById(R.id.image_robot);
                                                    TextView titleNotice = dialog.findViewById(R.id.title_notice);
                                                    TextView textMessage = dialog.findViewById(R.id.text_message);

                                                    titleNotice.setText(intent.getStringExtra("judul"));
                                                    textMessage.setText(textinfo);
                                                    textMessage.setTextIsSelectable(true);
                                                    textMessage.setMovementMethod(LinkMovementMethod.getInstance());

                                                    // FIT_XY stretches the image to the view's bounds
                                                    // without keeping its aspect ratio.
                                                    imageRobot.setScaleType(ImageView.ScaleType.FIT_XY);

                                                    // Glide loads the image from the "gbc" value.
                                                    Glide.with(JadwalTrxActivity.this).load(imageUrl).into(imageRobot);

                                                    // The image becomes clickable only when a link was
                                                    // given.
                                                    if (linkUrl != null && !linkUrl.isEmpty()) {

                                                        // Buka link saat gambar diklik
                                                        imageRobot.setOnClickListener(view -> openLink(linkTarget, linkUrl, view));

                                                    }

                                                    // The continue button needs both a label and a link;
                                                    // otherwise it is removed from the layout.
                                                    if (buttonText != null && linkUrl != null && !buttonText.isEmpty() && !linkUrl.isEmpty()) {

                                                        btnContinue.setText(buttonText);
                                                        btnContinue.setVisibility(View.VISIBLE);

                                                        // Buka link saat tombol diklik
                                                        btnContinue.setOnClickListener(view -> openButtonLink(linkTarget, linkUrl, view));

                                                    } else {
                                                        btnContinue.setVisibility(View.GONE);
                                                    }

                                                    // Without a close label, the button keeps its text
                                                    // from the layout.
                                                    if (closeText != null && !closeText.isEmpty()) {
                                                        btnClose.setText(closeText);
                                                    }

                                                    // dismissNotice cancels the dialog and does nothing
                                                    // else.
                                                    btnClose.setOnClickListener(view -> dismissNotice(dialog, view));

                                                    dialog.show();

                                                }

                                            } else {

                                                // Plain alert for messages that fail the transaction
                                                // test and carry no image.
                                                SpannableString textinfo = new SpannableString(message);
                                                Linkify.addLinks(textinfo, Linkify.ALL);

                                                // Only an OK button here; no receipt link is
                                                // offered.
                                                AlertDialog dialog = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(intent.getStringExtra("judul")).setMessage(textinfo).setPositiveButton("OK", (dialog1, which) -> onInfoOk(dialog1, which)).create();
                                                dialog.show();

                                                // Biar link bisa diklik
                                                View dialogMessage = dialog.findViewById(android.R.id.message);

                                                if (dialogMessage instanceof TextView) {

                                                    ((TextView) dialogMessage).setTextIsSelectable(true);
                                                    ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }
            }
        };

        // Registration failures are caught and logged so a resume never crashes on them; mReceiver
        // then stays set and is unregistered in onPause.
        try {

            // From API 33 the platform method takes the export flag directly; earlier versions go
            // through ContextCompat, which takes the same flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
                registerReceiver(mReceiver, new IntentFilter(getPackageName() + ".updsts"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, mReceiver, new IntentFilter(getPackageName() + ".updsts"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }

        } catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Normally already null here because onPause unregistered it first.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    // ============================================================
    // Handle dialog action dan input data from dialog
    // ============================================================

    private void onTransactionDetail(Intent intent, DialogInterface dialog, int which) {

        // Opens StrukTransaksi with the alert's transaction id under "kodedata", then closes the
        // alert.
        Intent trxIntent = new Intent(getApplicationContext(), StrukTransaksi.class);
        // The id was already checked to be numeric and not "0" before this button was offered.
        trxIntent.putExtra("kodedata", intent.getStringExtra("idtrx"));
        startActivity(trxIntent);
        dialog.cancel();

    }

    /**
     * Static because it only cancels the dialog.
     */
    private static void onInfoOk(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Called from the form's cancel button; the form's values stay in the fields until the next
     * showTransactionDialog call replaces them.
     */
    private void dismissTransactionDialog(View view) {
        transactionDialog.dismiss();
    }

    /**
     * act is the schedule id passed from the save button, "" for a new schedule. A new schedule
     * needs a product code. A one-time schedule ("1") needs a start date and time; a repeating one
     * ("2") needs a frequency and time. For example type "2", frequency "3" and time "9:5" pass;
     * type "1" with an empty date shows the incomplete-data toast.
     */
    private void onSubmitConfirmed(String act, DialogInterface dialog, int which) {

        // Pastikan semua data ada
        if (selectedRepeatType.isEmpty() || (act.isEmpty() && productCode.isEmpty())) {

            // Shown when the type is empty, or when a new schedule has no product code.
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.data_tidak_lengkap), Toast.LENGTH_SHORT).show();

        } else {
            // Tipe sekali butuh tanggal dan jam, tipe berulang butuh frekuensi dan jam
            if ((selectedRepeatType.equals("1") && !selectedStartDate.isEmpty() && !selectedStartTime.isEmpty()) || (selectedRepeatType.equals("2") && !selectedFrequency.isEmpty() && !selectedStartTime.isEmpty())) {

                // Upload data ke server
                submitSaveRequest();

            } else {
                // Also reached for any type other than "1" or "2"; the day spinners are not
                // checked at all.
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.data_tidak_lengkap), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Cancelling only closes the confirmation; the form stays open.
     */
    private static void onCancelSubmit(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Asks for confirmation before saving; the yes button runs the field checks and submits, the
     * no button does nothing.
     */
    private void confirmSubmit(String act, View view) {

        AlertDialog.Builder builder;

        // Built fresh for each tap of the save button.
        builder = new AlertDialog.Builder(JadwalTrxActivity.this);

        builder.setTitle(R.string.alert_dialog_warning);
        builder.setMessage(R.string.alert_dialog_confirm);

        // act is the dialog's schedule id, passed on unchanged to onSubmitConfirmed.
        builder.setPositiveButton(R.string.yes, (dialog, which) -> onSubmitConfirmed(act, dialog, which));
        builder.setNegativeButton(R.string.no, (dialog, which) -> onCancelSubmit(dialog, which));

        builder.show();

    }

    /**
     * Copies the row's "pesancp" text view contents and shows a toast; returning true consumes the
     * long press so no normal click follows it.
     */
    private boolean onTujuanLongClick(AdapterView parent, View view, int pos, long id) {

        // The text comes from the row view, not from listData, so it is whatever the adapter
        // bound.
        TextView pesan = view.findViewById(R.id.pesancp);
        String text = pesan.getText().toString();

        // The clipboard label "dikopi" appears only as the ClipData description.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("dikopi", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getApplicationContext(), text + " " + getApplicationContext().getString(R.string.teks_sudah_disalin), Toast.LENGTH_SHORT).show();

        // Consumed, so onScheduleItemClick does not also run for this press.
        return true;
    }

    // Get the results:
    @Override
    public void onResult(JSONObject result, String tujuan, String produk, String provider) {

        // Fills listData from a reply and decides whether to start a new list or append. With a
        // reported total of 45, a first reply of 20 rows starts a new list and adds "show more";
        // tapping it requests offset 20, and a reply reporting 40 appends its rows and adds "show
        // more" again, since 40 is still below 45.
        String info;

        // Stays 0 on the error path, which keeps the "show more" check below false.
        int totalRows = 0;

        // A JSONException ends the parsing early; the rows added so far stay, and the code after
        // the catch still runs.
        try {

            // Handle result
            if (!new AppUtils().isValidJson(result.getString("0101")) || result.getInt("1001") <= 0) {

                // Error path: the row count is reset and a new empty list and adapter replace the
                // old ones, so the list shows empty once the adapter is set below.
                loadedRowCount = 0;
                listData = new ArrayList();
                scheduleAdapter = new ScheduleListAdapter(JadwalTrxActivity.this, listData);
                ((TextView) findViewById(R.id.text_info)).setText(getString(R.string.error_productlist));

            } else {

                // Summary text for the info line above the list.
                info = result.getString("0111");
                // Total rows the server reports for the current filters.
                totalRows = result.getInt("1001");

                // Rows loaded so far according to the server; the next page request uses this as
                // its offset.
                loadedRowCount = result.getInt("0110");

                // Tampilkan hasil
                ((TextView) findViewById(R.id.text_info)).setText(info);

                // 20 or fewer counts as a first page: a new list and adapter replace the old ones
                // and the show-more counter is reset. A larger count keeps the current list and
                // adds to it.
                if (loadedRowCount <= 20) {

                    listData = new ArrayList();
                    scheduleAdapter = new ScheduleListAdapter(JadwalTrxActivity.this, listData);
                    // Reset together with the new list so the next "show more" tap removes its
                    // placeholder.
                    previousLoadedCount = 0;

                }

                // The rows are read from "0101" again, now as an array, after the validity check
                // above.
                JSONArray scheduleArray = result.getJSONArray("0101");

                // An empty array adds no rows but still reaches the placeholder check below.
                if (scheduleArray.length() > 0) {

                    for (int i = 0; i < scheduleArray.length(); i++) {

                        // Every key below must exist in the row object, or getString throws and
                        // ends the loop.
                        JSONObject scheduleObject = scheduleArray.getJSONObject(i);

                        // Display result
                        HashMap schedule = new HashMap();
                        // The map keys are what onScheduleItemClick, onItemMenuSelected and
                        // onDeleteConfirmed read back; "iddata" also feeds the row's id text view
                        // checked for "showmore".
                        schedule.put("iddata", scheduleObject.getString("id"));
                        schedule.put("kodereseller", scheduleObject.getString("kode_reseller"));
                        schedule.put("keterangan", scheduleObject.getString("infotujuan"));
                        // The destination info is stored twice, as "keterangan" and "pesancp";
                        // copying reads "pesancp".
                        schedule.put("pesancp", scheduleObject.getString("infotujuan"));
                        schedule.put("jenisjadwal", scheduleObject.getString("jenistxt"));
                        schedule.put("waktujadwal", scheduleObject.getString("infowaktu"));
                        // "jenis", "frekuensi", "tanggal", "tgl" and "hari" are passed back to
                        // showTransactionDialog when editing.
                        schedule.put("jenis", scheduleObject.getString("jenis"));
                        schedule.put("frekuensi", scheduleObject.getString("frekuensi"));
                        schedule.put("tanggal", scheduleObject.getString("tanggal"));
                        schedule.put("tgl", scheduleObject.getString("tgl"));
                        schedule.put("hari", scheduleObject.getString("hari"));
                        // "status" selects the row's popup menu: "9", "1" or anything else.
                        schedule.put("status", scheduleObject.getString("status"));

                        // Order data
                        schedule.put("kodeproduk", scheduleObject.getString("kodeproduk"));
                        // Order fields so an edit can reopen the dialog with the same product,
                        // destination, quantity and end user.
                        schedule.put("tujuan", scheduleObject.getString("tujuan"));
                        schedule.put("qty", scheduleObject.getString("qty"));
                        schedule.put("enduser", scheduleObject.getString("enduser"));
                        schedule.put("namaproduk", scheduleObject.getString("namaproduk"));
                        schedule.put("namaprovider", scheduleObject.getString("namaprovider"));
                        schedule.put("descnotujuan", scheduleObject.getString("descnotujuan"));
                        schedule.put("textnoenduser", scheduleObject.getString("textnoenduser"));
                        schedule.put("textqty", scheduleObject.getString("textqty"));

                        // Appends to whichever list is current: the new one on a first page, the
                        // existing one otherwise.
                        listData.add(schedule);

                    }

                }

            }

        } catch (JSONException e) {
            Log.e("exxx", "Gagal error", e);
        }

        // The placeholder appears only when some rows are loaded and fewer than the reported
        // total.
        if ((loadedRowCount > 0) && (loadedRowCount < totalRows)) {

            // Carries every key a schedule row has, with empty values, so code reading a row map
            // finds the same keys.
            HashMap showmore = new HashMap();

            // onScheduleItemClick recognises this row by the literal "showmore" shown in its
            // iddata view.
            showmore.put("iddata", "showmore");
            showmore.put("kodereseller", "");
            showmore.put("keterangan", "");
            showmore.put("keterangan2", "");
            showmore.put("pesancp", "");
            // The "show more" label goes into the schedule-type field, the field the row displays
            // for it.
            showmore.put("jenisjadwal", getString(R.string.show_more));
            showmore.put("waktujadwal", "");
            showmore.put("jenis", "");
            showmore.put("frekuensi", "");
            showmore.put("tanggal", "");
            showmore.put("tgl", "");
            showmore.put("hari", "");
            showmore.put("status", "");

            // Order data
            showmore.put("kodeproduk", "");
            showmore.put("tujuan", "");
            showmore.put("qty", "");
            showmore.put("enduser", "");
            showmore.put("namaproduk", "");
            showmore.put("namaprovider", "");
            showmore.put("descnotujuan", "");
            showmore.put("textnoenduser", "");
            showmore.put("textqty", "");

            // Tambahkan metadata
            listData.add(showmore);

        }

        // Notifies the adapter that is current now, the new one after a first page.
        scheduleAdapter.notifyDataSetChanged();

        // Baca long click
        scheduleListView.setOnItemLongClickListener((parent, view, position, id) -> onTujuanLongClick(parent, view, position, id));

        // Handle item click
        scheduleListView.setOnItemClickListener((parent, view, position, id) -> onScheduleItemClick(tujuan, produk, provider, parent, view, position, id));

        // setAdapter runs only on first pages and errors; appended pages keep the attached
        // adapter, because calling setAdapter again would reset the list's scroll position.
        if (loadedRowCount <= 20) {

            // Set adapter
            scheduleListView.setAdapter(scheduleAdapter);

        }

    }

    /**
     * A tap on "show more" loads the next page with the filters from the reply that built the row;
     * a tap on any other row opens its action menu.
     */
    private void onScheduleItemClick(String destFilter, String produkFilter, String providerFilter, AdapterView parent, View view, int position, long id) {

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first, in case the search field still has focus.
        View rootView = getWindow().getDecorView().getRootView();
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

        // Holds the list current at tap time; the menu callback receives this same list even if a
        // later reply replaces listData.
        ArrayList items = listData;
        // Whether the row is the placeholder is read from the row view's iddata text.
        String rowId = ((TextView) view.findViewById(R.id.iddata)).getText().toString();
        // The map is taken by position from listData.
        final HashMap schedule = (HashMap) items.get(position);

        // "show more" requests the next page with offset loadedRowCount.
        if (rowId.equals("showmore")) {

            // Jalankan listing data via api
            loadSchedules(Integer.toString(loadedRowCount), destFilter, produkFilter, providerFilter);

            // The placeholder is removed before the next page arrives, so the reply's new rows
            // follow the earlier rows directly and onResult can add a fresh placeholder. It is
            // removed only when the count moved since the last tap.
            if (previousLoadedCount != loadedRowCount) {
                listData.remove(position);
            }

            // Remembered so a second tap before the reply arrives, with the count unchanged, does
            // not remove another row.
            previousLoadedCount = loadedRowCount;
            // Refreshes the list after the placeholder is removed.
            scheduleAdapter.notifyDataSetChanged();

        } else {

            // Tampilkan shortcut action
            TextView menuButton = view.findViewById(R.id.menu_selection);
            // The popup is anchored to the row's menu_selection view.
            PopupMenu popup = new PopupMenu(getApplicationContext(), menuButton);

            // Status "9" gets the edit menu, "1" the deactivate menu, anything else the activate
            // menu.
            if (Objects.equals(schedule.get("status"), "9")) {
                popup.getMenuInflater().inflate(R.menu.jadwalmenu_edit, popup.getMenu());
            } else if (Objects.equals(schedule.get("status"), "1")) {
                popup.getMenuInflater().inflate(R.menu.jadwalmenu_nonaktif, popup.getMenu());
            } else {
                popup.getMenuInflater().inflate(R.menu.jadwalmenu_aktif, popup.getMenu());
            }

            // Shown before the click listener is set; the listener still applies to taps made
            // after it is set.
            popup.show();

            // Handle the click
            popup.setOnMenuItemClickListener(menuItem -> onItemMenuSelected(items, position, menuItem));

        }

    }

    /**
     * Runs the chosen row action: copy, edit, delete with confirmation, activate or deactivate.
     * Every path returns true.
     */
    private boolean onItemMenuSelected(ArrayList items, int position, MenuItem menuItem) {

        // The same position is looked up again in the list passed in.
        HashMap schedule = (HashMap) items.get(position);

        // Copying takes "pesancp" from the map rather than from the row view.
        if (menuItem.getItemId() == R.id.menu_salin) {

            // The cast holds because onResult stores strings for every key.
            String pesan = (String) schedule.get("pesancp");

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("dikopi", pesan);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getApplicationContext(), pesan + " " + getApplicationContext().getString(R.string.pesan_sudah_disalin), Toast.LENGTH_SHORT).show();

            return true;
        } else if (menuItem.getItemId() == R.id.menu_edit) {

            // Edit reopens the dialog with the row's stored values, so a non-empty "jenis" makes
            // it an edit with actionMode "E" and this row's id.
            String iddata = (String) schedule.get("iddata");
            String kodeproduk = (String) schedule.get("kodeproduk");
            String namaprovider = (String) schedule.get("namaprovider");
            String namaproduk = (String) schedule.get("namaproduk");
            String tujuan = (String) schedule.get("tujuan");
            String qty = (String) schedule.get("qty");
            String enduser = (String) schedule.get("enduser");
            String descnotujuan = (String) schedule.get("descnotujuan");
            String textqty = (String) schedule.get("textqty");
            String textnoenduser = (String) schedule.get("textnoenduser");

            // "jenis" is what marks the dialog as an edit.
            String jenis = (String) schedule.get("jenis");

            // Throws NullPointerException when the row has no "jenis" value.
            Objects.requireNonNull(jenis);

            // "tanggal" must be in "yyyy-MM-dd HH:mm:ss" form to be parsed; "tgl" and "hari" must
            // be numeric strings, since showTransactionDialog parses them with Integer.parseInt
            // for the spinners.
            showTransactionDialog(iddata, kodeproduk, namaprovider, namaproduk, tujuan, qty, enduser, descnotujuan, textqty, textnoenduser, jenis, (String) schedule.get("frekuensi"), (String) schedule.get("tanggal"), (String) schedule.get("tgl"), (String) schedule.get("hari"));

            return true;
        } else if (menuItem.getItemId() == R.id.menu_hapus) {

            // Delete asks for confirmation first; onDeleteConfirmed then sends "D".
            AlertDialog.Builder builder = new AlertDialog.Builder(JadwalTrxActivity.this);
            builder.setTitle(R.string.alert_dialog_warning);
            builder.setMessage(R.string.alert_dialog_confirm);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> onDeleteConfirmed(schedule, dialog, which));
            builder.setNegativeButton(R.string.no, (dialog, which) -> onCancelDelete(dialog, which));
            builder.show();

            return true;
        } else if (menuItem.getItemId() == R.id.menu_aktif) {

            // Activate sends "A" at once, without confirmation.
            String iddata = (String) schedule.get("iddata");
            selectedTransactionId = iddata;
            submitActionRequest("A", iddata);

            return true;
        } else if (menuItem.getItemId() == R.id.menu_nonaktif) {

            // Deactivate sends "N" at once, without confirmation.
            String iddata = (String) schedule.get("iddata");
            selectedTransactionId = iddata;
            submitActionRequest("N", iddata);

        }

        // Also returned for items not matched above.
        return true;
    }

    /**
     * A non-empty keyword loads page one filtered by destination, sent as "tujuan=" followed by
     * the keyword, so "0812" is sent as "tujuan=0812". An empty keyword sends nothing.
     */
    private void searchByTujuan(String keyword) {

        // The caller guarantees the keyword is not null.
        if (!keyword.isEmpty()) {

            // Pass result to ListView
            loadSchedules("0", "tujuan=" + keyword, "", "");

        }

    }

    /**
     * Clears the search text, reloads the unfiltered list when the last request had a destination
     * filter, and collapses the search view.
     */
    private void onSearchClose(SearchView searchView, View view) {

        // The text field is looked up through the activity, which finds the SearchView's field in
        // the toolbar.
        EditText txtSearch = findViewById(R.id.search_src_text);
        txtSearch.setText("");

        // Reads the destination filter of the last list request; when it is empty the list is
        // already unfiltered and no reload is needed.
        if (!queryTujuan.isEmpty()) {
            loadSchedules("0", "", "", "");
        }

        // Clears the query without submitting it, then collapses the view.
        searchView.setQuery("", false);
        searchView.onActionViewCollapsed();

    }

    /**
     * The real sheet state decides the toggle, not the isSheetExpanded flag.
     */
    private void onToggleSheet(View view) {

        // Any state other than expanded, including collapsed or dragging, opens it fully.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    /**
     * Switching the radio group rewrites the repeat type and the visible panels. Going to
     * repeating always resets the frequency to "2" and the daily panel, whatever was chosen
     * before.
     */
    private void onTypeChanged(LinearLayout oncePanel, LinearLayout repeatPanel, LinearLayout weeklyPanel, LinearLayout dailyPanel, LinearLayout monthlyPanel, RadioGroup group, int checkedId) {

        // type1 is the one-time option; any other checked id counts as repeating.
        if (checkedId == R.id.type1) {

            // Only the type changes here; the date and time already chosen stay in their fields.
            selectedRepeatType = "1";

            oncePanel.setVisibility(View.VISIBLE);
            repeatPanel.setVisibility(View.GONE);

            // Position 100 is outside the three tabs, so no real tab stays marked as selected.
            filterMenuAdapter.setSelectedPosition(100);
            filterMenuAdapter.notifyDataSetChanged();

            // Hide subtipe
            weeklyPanel.setVisibility(View.GONE);
            dailyPanel.setVisibility(View.GONE);
            monthlyPanel.setVisibility(View.GONE);
        } else {

            // Repeating always starts from frequency "2" and tab position 1.
            selectedRepeatType = "2";
            // Matches the daily panel made visible below.
            selectedFrequency = "2";

            oncePanel.setVisibility(View.GONE);
            repeatPanel.setVisibility(View.VISIBLE);

            // Position 1 is the second tab, matching frequency "2".
            filterMenuAdapter.setSelectedPosition(1);
            filterMenuAdapter.notifyDataSetChanged();

            // Tampilkan subtipe default
            weeklyPanel.setVisibility(View.GONE);
            dailyPanel.setVisibility(View.VISIBLE);
            monthlyPanel.setVisibility(View.GONE);
        }

    }

    /**
     * A tab tap marks the tab, sets the frequency to position + 1 and shows the matching
     * sub-panel. Position 0 gives "1" with the weekly panel, 1 gives "2" with the daily panel, 2
     * gives "3" with the monthly panel.
     */
    private void onMenuTabSelected(LinearLayout weeklyPanel, LinearLayout dailyPanel, LinearLayout monthlyPanel, int position, String menu, View view) {

        // The tab is marked before the position check, so a position outside 0 to 2 would mark it
        // but change neither frequency nor panels.
        filterMenuAdapter.setSelectedPosition(position);
        filterMenuAdapter.notifyDataSetChanged();

        // Posisi dimulai dari nol
        if (position == 0) {

            selectedFrequency = "1";
            weeklyPanel.setVisibility(View.VISIBLE);
            dailyPanel.setVisibility(View.GONE);
            monthlyPanel.setVisibility(View.GONE);

        } else if (position == 1) {

            selectedFrequency = "2";
            weeklyPanel.setVisibility(View.GONE);
            dailyPanel.setVisibility(View.VISIBLE);
            monthlyPanel.setVisibility(View.GONE);

        } else if (position == 2) {

            // Frequency "3" shows the monthly panel, which holds the date spinner.
            selectedFrequency = "3";
            weeklyPanel.setVisibility(View.GONE);
            dailyPanel.setVisibility(View.GONE);
            monthlyPanel.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sizes the filter sheet and pads the root and toolbar for the system bars and cutout, with
     * separate rules for landscape and portrait; returning CONSUMED stops the insets from reaching
     * child views.
     */
    private WindowInsetsCompat applyWindowInsets(View filterSheet, LinearLayout sheetContent, int density, View view, WindowInsetsCompat windowInsets) {

        // Bars and cutout are combined, so a cutout on one side counts as inset on that side.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

        // Dapatkan ukuran layar
        int screenWidth = SliderAdapter.getScreenWidth(this);
        // Screen sizes come from helper methods in two different classes; both are used as pixel
        // values.
        int screenHeight = AppUtils.getScreenHeight(this);

        // Menyesuaikan layout berdasarkan orientasi layar
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // The larger side inset is applied on both sides, so a 96-pixel left cutout with no
            // right inset gives 96 on each side and the content stays centred.
            int sideMargin = Math.max(insets.left, insets.right);
            // No top or bottom padding in landscape.
            view.setPadding(sideMargin, 0, sideMargin, 0);

            // Sinkron actionbar
            toolbar.setPadding(sideMargin, 0, sideMargin, 0);

            // Pastikan resize tidak mempengaruhi root margin
            filterSheet.findViewById(R.id.bottom_sheet).getLayoutParams().height = screenHeight * 7 / 11;
            // The sheet takes 7/11 of the screen height in landscape: 1080 × 7 / 11 gives 687
            // pixels after integer division.
            filterSheet.setPadding(0, 0, 0, 0);
            // The sheet's layout params must be MarginLayoutParams for this cast to hold.
            ViewGroup.MarginLayoutParams sheetLayoutParams = (ViewGroup.MarginLayoutParams) (filterSheet.getLayoutParams());

            sheetLayoutParams.leftMargin = sideMargin;
            sheetLayoutParams.rightMargin = sideMargin;
            filterSheet.setLayoutParams(sheetLayoutParams);

            // Content width is 5/9 of the screen plus 20 pixels: 2400 × 5 / 9 = 1333, plus 20
            // gives 1353, centred horizontally.
            sheetContent.getLayoutParams().width = ((screenWidth * 5 / 9)) + 20;
            ((FrameLayout.LayoutParams) (sheetContent.getLayoutParams())).gravity = Gravity.CENTER_HORIZONTAL;

            // Keep padding
            sheetContent.setPadding(0, 0, 0, (density * 50));

        } else {

            // Portrait: root and toolbar lose any side padding left from landscape.
            view.setPadding(0, 0, 0, 0);

            // Sinkron actionbar
            toolbar.setPadding(0, 0, 0, 0);

            // Pastikan resize tidak mempengaruhi root margin
            filterSheet.findViewById(R.id.bottom_sheet).getLayoutParams().height = screenHeight / 2;
            // The sheet takes half the screen height in portrait, for example 2400 / 2 = 1200.
            filterSheet.setPadding(0, 0, 0, 0);
            ViewGroup.MarginLayoutParams sheetLayoutParams = (ViewGroup.MarginLayoutParams) (filterSheet.getLayoutParams());

            sheetLayoutParams.leftMargin = 0;
            sheetLayoutParams.rightMargin = 0;
            filterSheet.setLayoutParams(sheetLayoutParams);

            // Portrait content spans the full width and aligns to the start.
            sheetContent.getLayoutParams().width = screenWidth;
            ((FrameLayout.LayoutParams) (sheetContent.getLayoutParams())).gravity = Gravity.START;

            // Keep padding
            sheetContent.setPadding(0, 0, 0, (insets.bottom + (density * 20)));

        }

        // Consumed insets are not passed on to the child views.
        return WindowInsetsCompat.CONSUMED;

    }

    /**
     * Opens this app's store listing through the market scheme; when no app handles that, it falls
     * back to the store's web page. The same steps back the save and action update notices.
     */
    private void onListUpdateOk(DialogInterface dialog, int which) {
        dialog.cancel();
        String packageName = getPackageName();
        try {
            // The package name comes from the running app, so the listing always matches this
            // build.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            // This second startActivity is not wrapped, so a device without any browser would
            // still throw here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void onSaveUpdateOk(DialogInterface dialog, int which) {
        dialog.cancel();
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void onActionUpdateOk(DialogInterface dialog, int which) {
        dialog.cancel();
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Starts MainActivity with logout=true after a relogin notice; the save and action variants
     * below do the same.
     */
    private void onListLogoutOk(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // The boolean extra is what makes MainActivity treat the start as a logout.
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    private void onSaveLogoutOk(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    private void onActionLogoutOk(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Returns to MainActivity with the app marked unlocked, as the toolbar back arrow does.
     */
    private void onSessionExpiredOk(DialogInterface dialog, int which) {
        dialog.cancel();
        globalVar.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Shown when a list reply is null or has none of the expected key sets; its only button leads
     * back to MainActivity.
     */
    private void showSessionExpired(AlertDialog preloader) {

        preloader.dismiss();

        Dialog alert;
        // The message is the local send_ticket string, not server text.
        SpannableString textinfo = new SpannableString(getApplicationContext().getString(R.string.send_ticket));

        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(R.string.warning).setMessage(textinfo).setPositiveButton(R.string.kembali, (dialog, which) -> onSessionExpiredOk(dialog, which)).create();

        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Update notice for list replies; the button text comes from the server and the button opens
     * the store listing.
     */
    private void showListUpdateNotice(AlertDialog preloader, String message, String title, String buttonText) {

        preloader.dismiss();

        Dialog alert;
        SpannableString textinfo = new SpannableString(message);

        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(buttonText, (dialog, which) -> onListUpdateOk(dialog, which)).create();

        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Same update notice for save replies.
     */
    private void showSaveUpdateNotice(AlertDialog preloader, String message, String title, String buttonText) {

        preloader.dismiss();

        Dialog alert;
        SpannableString textinfo = new SpannableString(message);

        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(buttonText, (dialog, which) -> onSaveUpdateOk(dialog, which)).create();

        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Same update notice for action replies.
     */
    private void showActionUpdateNotice(AlertDialog preloader, String message, String title, String buttonText) {

        preloader.dismiss();

        Dialog alert;
        SpannableString textinfo = new SpannableString(message);

        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(buttonText, (dialog, which) -> onActionUpdateOk(dialog, which)).create();

        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Relogin notice for list replies with code "04"; its button logs out through MainActivity.
     */
    private void showListLogoutNotice(AlertDialog preloader, String message, String title) {

        preloader.dismiss();

        Dialog alert;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        // The button label is the local relogin string; title and message come from the server.
        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(R.string.relogin, (dialog, which) -> onListLogoutOk(dialog, which)).create();
        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Relogin notice for save replies.
     */
    private void showSaveLogoutNotice(AlertDialog preloader, String message, String title) {

        preloader.dismiss();

        Dialog alert;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(R.string.relogin, (dialog, which) -> onSaveLogoutOk(dialog, which)).create();
        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Relogin notice for action replies.
     */
    private void showActionLogoutNotice(AlertDialog preloader, String message, String title) {

        preloader.dismiss();

        Dialog alert;

        SpannableString textinfo = new SpannableString(message);
        Linkify.addLinks(textinfo, Linkify.ALL);

        alert = new AlertDialog.Builder(JadwalTrxActivity.this).setTitle(title).setMessage(textinfo).setPositiveButton(R.string.relogin, (dialog, which) -> onActionLogoutOk(dialog, which)).create();
        alert.show();

        // Biar link bisa diklik
        View dialogMessage = alert.findViewById(android.R.id.message);

        if (dialogMessage instanceof TextView) {

            ((TextView) dialogMessage).setTextIsSelectable(true);
            ((TextView) dialogMessage).setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Target "1" opens the link inside the app in WebViewActivity under the "target" extra; any
     * other target, including null, hands it to whatever app handles ACTION_VIEW for that address.
     */
    private void openLink(String linkTarget, String link, View view) {

        Intent intent;

        // The null check comes first so a null target falls to the external view instead of
        // throwing.
        if ((linkTarget != null) && linkTarget.equals("1")) {

            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("target", link);

        } else {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));

        }

        startActivity(intent);

    }

    /**
     * Same routing as openLink, used by the notice's continue button.
     */
    private void openButtonLink(String linkTarget, String link, View view) {

        Intent intent;

        if ((linkTarget != null) && linkTarget.equals("1")) {

            intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("target", link);

        } else {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));

        }

        startActivity(intent);

    }

    /**
     * Cancels the image notice; nothing else changes.
     */
    private void dismissNotice(Dialog dialog, View view) {
        dialog.cancel();
    }

    // ============================================================
    // showTransactionDialog - Dialog tambah/edit jadwal
    // ============================================================

    private void showTransactionDialog(String id, String code, String provider, String productName, String tujuan, String qty, String endUser, String descNoTujuan, String titleQty, String titleNoEndUser, String jenis, String frekuensi, String tanggal, String tgl, String hari) {

        // Copies the order data into the fields the save request reads, sets the action mode, then
        // builds the form with defaults or stored values for day, date, frequency and start time.
        // Empty jenis means a new schedule: "B", one-time, no id. Anything else means edit: "E"
        // with jenis as the type and id as the schedule.
        productCode = code;
        destNumber = tujuan;
        destQty = qty;
        destEndUser = endUser;
        destLabel = descNoTujuan;
        qtyTitle = titleQty;
        endUserTitle = titleNoEndUser;

        // Tanpa tipe berarti jadwal baru, selain itu edit
        if (jenis.isEmpty()) {
            // A new schedule always starts as one-time, whatever type the previous dialog used.
            actionMode = "B";
            selectedRepeatType = "1";
            selectedTransactionId = "";
        } else {
            // An edit keeps the stored type and id, so the save sends the row's id under "k001".
            actionMode = "E";
            selectedRepeatType = jenis;
            selectedTransactionId = id;
        }

        // Only one form exists at a time; an open one is dismissed before the new one is built.
        if (transactionDialog != null) {
            transactionDialog.dismiss();
        }

        // The dialog is created empty and gets the inflated form as its view just before show().
        transactionDialog = new AlertDialog.Builder(JadwalTrxActivity.this).create();

        // Inflate and set the layout for the dialog
        View formView = getLayoutInflater().inflate(R.layout.dialog_buyproduct, null);

        // Display data
        TextView providerText = formView.findViewById(R.id.confirm_item);
        // Several ids do not match their roles; the variable names give the role each view plays
        // here.
        TextView productCodeText = formView.findViewById(R.id.confirm_product);
        TextView productNameText = formView.findViewById(R.id.buy_title);
        TextView formTitle = formView.findViewById(R.id.confirm_product_title);
        TextView destLabelText = formView.findViewById(R.id.confirm_desc);
        TextView destNumberText = formView.findViewById(R.id.confirm_enduser);
        TextView qtyTitleText = formView.findViewById(R.id.confirm_qty);
        TextView qtyText = formView.findViewById(R.id.buy_info_qty);
        TextView endUserTitleText = formView.findViewById(R.id.buy_info_enduser);
        TextView endUserText = formView.findViewById(R.id.textView122);
        // Quantity and end-user panels are shown only when those values exist.
        LinearLayout panelqty = formView.findViewById(R.id.panel_qty);
        LinearLayout panelenduser = formView.findViewById(R.id.panel_enduser);

        // Tambahkan value element
        destLabelText.setText(destLabel);
        // Destination label and number are always shown, even when empty.
        destNumberText.setText(destNumber);

        // Autohide data
        if (!destQty.isEmpty() && !destQty.equals("0")) {

            // Quantity is shown only when non-empty and not "0"; "0" hides the panel just like an
            // empty value.
            panelqty.setVisibility(View.VISIBLE);
            qtyTitleText.setText(qtyTitle);
            qtyText.setText(destQty);

        } else {

            // The quantity value is still sent on save when the panel is hidden.
            panelqty.setVisibility(View.GONE);

        }

        // Any non-empty end-user value shows its panel.
        if (!destEndUser.isEmpty()) {

            panelenduser.setVisibility(View.VISIBLE);
            endUserTitleText.setText(endUserTitle);
            endUserText.setText(destEndUser);

        } else {

            // Hidden when there is no end user.
            panelenduser.setVisibility(View.GONE);

        }

        // Tambahkan text
        providerText.setText(provider);
        // Shows the product code field, already set from code above.
        productCodeText.setText(productCode);
        productNameText.setText(productName);

        // One-time and repeating panels; onTypeChanged and the selection block below switch
        // between them.
        LinearLayout oncePanel = formView.findViewById(R.id.yesType);
        LinearLayout repeatPanel = formView.findViewById(R.id.yesMode);

        // Weekly, daily and monthly sub-panels; the variable names follow the frequency they are
        // shown for, not the layout ids.
        LinearLayout weeklyPanel = formView.findViewById(R.id.panel_daily);
        LinearLayout dailyPanel = formView.findViewById(R.id.panel_date);
        LinearLayout monthlyPanel = formView.findViewById(R.id.panel_month);

        // Navigasi menu
        RecyclerView menuTab = formView.findViewById(R.id.tab_menu);
        // A new tab adapter over the shared labels; a tab tap runs onMenuTabSelected with this
        // dialog's three sub-panels.
        filterMenuAdapter = new FilterMenuAdapter(repeatOptions, (position, menu, view) -> onMenuTabSelected(weeklyPanel, dailyPanel, monthlyPanel, position, menu, view));

        // With no stored day, today is used. Calendar counts Sunday as 1 and Saturday as 7, so
        // subtracting 2 gives Monday 0 up to Saturday 5, and Sunday becomes -1.
        if (hari.isEmpty()) {

            // Autoset nilai default hari sekarang
            int dayOfWeek = (calendarInstance.get(Calendar.DAY_OF_WEEK) - 2);

            // Sunday's -1 becomes 6, the last entry of the Monday-first list.
            if (dayOfWeek == -1) {
                dayOfWeek = 6;
            }

            // Stored one-based: a Wednesday gives 4 - 2 = 2 and is stored as "3", the third label.
            selectedDayOfWeek = String.valueOf(dayOfWeek + 1);

        } else {
            // An edit keeps the stored day value as is.
            selectedDayOfWeek = hari;
        }

        // Both spinners share this activity as their listener.
        Spinner daySpinner = formView.findViewById(R.id.spinner_dayname);
        Spinner dateSpinner = formView.findViewById(R.id.spinner_date);

        // Pilih hari
        daySpinner.setAdapter(dayOfWeekAdapter);
        // The stored one-based day becomes a zero-based position, so "3" selects index 2.
        daySpinner.setSelection(Integer.parseInt(selectedDayOfWeek) - 1);
        // Attached after setSelection; the spinner still reports its selection later, writing the
        // same value back.
        daySpinner.setOnItemSelectedListener(JadwalTrxActivity.this);

        // With no stored date, today's day of month is used, moved to zero-based.
        if (tgl.isEmpty()) {

            // Autoset nilai default dom sekarang
            int dayOfMonth = calendarInstance.get(Calendar.DAY_OF_MONTH) - 1;

            // Days 29 to 31 become index 28 to 30, beyond the last entry (27), so they fall back
            // to index 0. For example the 30th gives 29 and is reset to day "1".
            if (dayOfMonth > 27) {
                dayOfMonth = 0;
            }

            // Stored one-based again, "1" to "28".
            selectedDayOfMonth = String.valueOf(dayOfMonth + 1);

        } else {
            // An edit keeps the stored day of month.
            selectedDayOfMonth = tgl;
        }

        // Pilih tanggal
        dateSpinner.setAdapter(dayOfMonthAdapter);
        // "28" selects index 27, the last label.
        dateSpinner.setSelection(Integer.parseInt(selectedDayOfMonth) - 1);
        dateSpinner.setOnItemSelectedListener(JadwalTrxActivity.this);

        // Menu tab horizontal
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The tabs scroll horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuTab.setLayoutManager(linearLayoutManager);
        menuTab.setItemAnimator(new DefaultItemAnimator());
        // Attached after its selected position was chosen above.
        menuTab.setAdapter(filterMenuAdapter);

        // The radio group's change listener is attached further down, after the programmatic
        // checks.
        RadioGroup typeGroup = formView.findViewById(R.id.list_selection);
        RadioButton onceRadio = formView.findViewById(R.id.type1);
        RadioButton repeatRadio = formView.findViewById(R.id.type2);

        // Selection menu
        if (selectedRepeatType.equals("1")) {

            // A one-time schedule shows the date and time panel and hides all repeat sub-panels.
            onceRadio.setChecked(true);
            repeatRadio.setChecked(false);

            // Matches the state onTypeChanged sets for the one-time option.
            oncePanel.setVisibility(View.VISIBLE);
            repeatPanel.setVisibility(View.GONE);

            // Pastikan tergantikan
            filterMenuAdapter.setSelectedPosition(100);
            // Refreshes the tabs so none shows as selected.
            filterMenuAdapter.notifyDataSetChanged();

            // Hide subtipe
            weeklyPanel.setVisibility(View.GONE);
            dailyPanel.setVisibility(View.GONE);
            monthlyPanel.setVisibility(View.GONE);

        } else {

            // A repeating schedule shows the repeat panel and one sub-panel chosen by frequency.
            repeatRadio.setChecked(true);
            onceRadio.setChecked(false);

            oncePanel.setVisibility(View.GONE);
            repeatPanel.setVisibility(View.VISIBLE);

            // An edit without a stored frequency falls back to "2", like a fresh switch to
            // repeating.
            if (frekuensi.isEmpty()) {

                // Frequency "2" with tab position 1 and the daily panel.
                selectedFrequency = "2";

                // Pastikan tergantikan
                filterMenuAdapter.setSelectedPosition(1);

                // Tampilkan subtipe default
                weeklyPanel.setVisibility(View.GONE);
                dailyPanel.setVisibility(View.VISIBLE);
                monthlyPanel.setVisibility(View.GONE);

            } else {

                // The stored frequency is kept and becomes tab position frequency - 1, so "3"
                // marks the third tab; a non-numeric value throws NumberFormatException.
                selectedFrequency = frekuensi;

                // Selection menu
                filterMenuAdapter.setSelectedPosition(Integer.parseInt(frekuensi) - 1);

                // Show subtipe
                if (frekuensi.equals("1")) {

                    // "1" shows the weekly panel.
                    weeklyPanel.setVisibility(View.VISIBLE);
                    dailyPanel.setVisibility(View.GONE);
                    monthlyPanel.setVisibility(View.GONE);

                }

                // "2" shows the daily panel.
                if (frekuensi.equals("2")) {

                    weeklyPanel.setVisibility(View.GONE);
                    dailyPanel.setVisibility(View.VISIBLE);
                    monthlyPanel.setVisibility(View.GONE);

                }

                // "3" shows the monthly panel; any other value leaves all three sub-panels as the
                // layout had them.
                if (frekuensi.equals("3")) {

                    weeklyPanel.setVisibility(View.GONE);
                    dailyPanel.setVisibility(View.GONE);
                    monthlyPanel.setVisibility(View.VISIBLE);

                }

            }

            // One refresh covers both repeating cases.
            filterMenuAdapter.notifyDataSetChanged();

        }

        // Attached only after the radios were set above, so those programmatic checks do not run
        // onTypeChanged, which would reset the frequency to "2".
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(oncePanel, repeatPanel, weeklyPanel, dailyPanel, monthlyPanel, group, checkedId));

        // Binding input elemen
        EditText startDateText = formView.findViewById(R.id.text_date);
        // Four time fields, one per panel, all backed by the single selectedStartTime field.
        EditText onceTimeText = formView.findViewById(R.id.text_time);
        EditText weeklyTimeText = formView.findViewById(R.id.text_time2);
        EditText dailyTimeText = formView.findViewById(R.id.text_time3);
        EditText monthlyTimeText = formView.findViewById(R.id.text_time4);

        // No stored start means the default is five minutes after calendarInstance's time, which
        // is the activity's creation time, or the last picked date.
        if (tanggal.isEmpty()) {

            // Autoset nilai sekarang ditambah 5 menit
            selectedStartDate = dateFormatter.format(calendarInstance.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));
            // Date and time come from the same instant, so a start shortly before midnight rolls
            // both into the next day consistently.
            selectedStartTime = timeFormatter.format(calendarInstance.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));

        } else {

            // A stored start that cannot be parsed leaves date and time as they were before this
            // call.
            Date startDate = null;

            try {
                // Expects "yyyy-MM-dd HH:mm:ss"; any other form throws ParseException and is only
                // logged.
                startDate = dateTimeFormatter.parse(tanggal);
            } catch (ParseException e) {
                Log.e("exxx", "error exception", e);
            }

            // Only a parsed date replaces the fields.
            if (startDate != null) {

                // Ambil dari jadwal tersimpan
                selectedStartDate = dateFormatter.format(startDate);
                // Reformatted to the display forms, "d MMM yyyy" and "HH:mm".
                selectedStartTime = timeFormatter.format(startDate);

            }

        }

        // Set text
        startDateText.setText(selectedStartDate);
        // The same time goes into all four fields; every picker writes back to selectedStartTime,
        // so the last time picked is saved, whichever panel it came from.
        onceTimeText.setText(selectedStartTime);
        weeklyTimeText.setText(selectedStartTime);
        dailyTimeText.setText(selectedStartTime);
        monthlyTimeText.setText(selectedStartTime);

        // Bind listener ke calendar
        startDatePickerListener = (view, year, monthOfYear, dayOfMonth) -> onStartDateSet(startDateText, view, year, monthOfYear, dayOfMonth);

        // ============================================================
        // Event Binding & Button Bind
        // ============================================================

        // Bind listener
        startDateText.setOnClickListener(view -> showDatePicker(view));
        // Each time field opens its own picker, started from the time currently in that field.
        onceTimeText.setOnClickListener(view -> showOnceTimePicker(onceTimeText, view));
        weeklyTimeText.setOnClickListener(view -> showWeeklyTimePicker(weeklyTimeText, view));
        dailyTimeText.setOnClickListener(view -> showDailyTimePicker(dailyTimeText, view));
        monthlyTimeText.setOnClickListener(view -> showMonthlyTimePicker(monthlyTimeText, view));

        // Save asks for confirmation first; cancel closes the form without sending.
        Button saveButton = formView.findViewById(R.id.button_buy);
        Button cancelButton = formView.findViewById(R.id.button_cancel);

        // Atur judul sesuai action
        if (id.isEmpty()) {
            // A blank id is a new schedule and gets the add title.
            formTitle.setText(R.string.add_schedule);
        } else {
            // A present id is an edit and gets the edit title.
            formTitle.setText(R.string.edit_schedule);
        }

        // The id is passed on as act, so onSubmitConfirmed requires a product code only for new
        // schedules.
        saveButton.setOnClickListener(view -> confirmSubmit(id, view));
        // The cancel button only dismisses; the fields keep the form's values.
        cancelButton.setOnClickListener(view -> dismissTransactionDialog(view));

        // The inflated form becomes the dialog's content before it is shown.
        transactionDialog.setView(formView);
        // The dialog is shown at once; nothing waits for the user.
        transactionDialog.show();

    }

    // ============================================================
    // Event handler
    // ============================================================

    private void onStartDateSet(EditText startDateText, DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Convert ke tanggal
        calendarInstance.set(Calendar.YEAR, year);
        // The picked date is written into the shared calendar, so later dialog defaults start from
        // this day. Month is zero-based, as DatePicker reports it.
        calendarInstance.set(Calendar.MONTH, monthOfYear);
        // The time of day in the calendar is left unchanged.
        calendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // A new formatter with the same pattern and locale as dateFormatter.
        SimpleDateFormat startDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);

        // Only the date text changes; selectedStartTime is kept.
        selectedStartDate = startDateFormat.format(calendarInstance.getTimeInMillis());

        // The text field shows the same value that will be sent.
        startDateText.setText(selectedStartDate);

    }

    private void showDatePicker(View view) {

        // Show date picker
        DatePickerDialog datePickerDialog = new DatePickerDialog(JadwalTrxActivity.this, startDatePickerListener, calendarInstance.get(Calendar.YEAR), calendarInstance.get(Calendar.MONTH), calendarInstance.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today can still be picked while earlier days
        // are blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // The picker opens at the date held in calendarInstance.
        datePickerDialog.show();

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any keyboard the field tap may have raised.
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }

    /**
     * The field text is split on ":" to preset the picker: "09:05" gives hour 9 and minute 5. Text
     * without a colon throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private void showOnceTimePicker(EditText timeField, View view) {

        // The current field text, either the default "HH:mm" form or a value written back by a
        // picker.
        String timeText = timeField.getText().toString();
        // Works for both zero-padded and unpadded values, since parseInt accepts "05" and "5".
        String[] timeParts = timeText.split(":");
        int jam = Integer.parseInt(timeParts[0]);
        int menit = Integer.parseInt(timeParts[1]);

        // Show time picker
        TimePickerDialog timeDialog = new TimePickerDialog(JadwalTrxActivity.this, (timePicker, hourOfDay, minute) -> onOnceTimeSet(timeField, timePicker, hourOfDay, minute), jam, menit, false);
        // The false argument shows a 12-hour clock; the result still arrives as a 0 to 23 hour.
        timeDialog.show();

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }

    /**
     * Writes the picked time without zero padding: hour 9, minute 5 becomes "9:5", and 14:30 stays
     * "14:30". That text is what the save sends, and the pickers parse it back correctly.
     */
    private void onOnceTimeSet(EditText timeField, TimePicker timePicker, int hourOfDay, int minute) {

        String hour = Integer.toString(hourOfDay);
        String min = Integer.toString(minute);
        // The shared start time is overwritten whichever panel the picker belongs to.
        selectedStartTime = hour + ":" + min;

        // Only this panel's field shows the new time; the other three fields keep their older
        // text.
        timeField.setText(selectedStartTime);

    }

    /**
     * Same parsing and picker as the one-time field, for the weekly panel's time field.
     */
    private void showWeeklyTimePicker(EditText timeField, View view) {

        String timeText = timeField.getText().toString();
        String[] timeParts = timeText.split(":");
        int jam = Integer.parseInt(timeParts[0]);
        int menit = Integer.parseInt(timeParts[1]);

        // Show time picker
        TimePickerDialog timeDialog = new TimePickerDialog(JadwalTrxActivity.this, (timePicker, hourOfDay, minute) -> onWeeklyTimeSet(timeField, timePicker, hourOfDay, minute), jam, menit, false);
        // The result goes to onWeeklyTimeSet.
        timeDialog.show();

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }

    /**
     * Same unpadded "H:m" result as the other setters, written to the shared start time and the
     * weekly field.
     */
    private void onWeeklyTimeSet(EditText timeField, TimePicker timePicker, int hourOfDay, int minute) {

        String hour = Integer.toString(hourOfDay);
        String min = Integer.toString(minute);
        selectedStartTime = hour + ":" + min;

        timeField.setText(selectedStartTime);
    }

    /**
     * Same picker for the daily panel's time field.
     */
    private void showDailyTimePicker(EditText timeField, View view) {

        String timeText = timeField.getText().toString();
        String[] timeParts = timeText.split(":");
        int jam = Integer.parseInt(timeParts[0]);
        int menit = Integer.parseInt(timeParts[1]);

        // Show time picker
        TimePickerDialog timeDialog = new TimePickerDialog(JadwalTrxActivity.this, (timePicker, hourOfDay, minute) -> onDailyTimeSet(timeField, timePicker, hourOfDay, minute), jam, menit, false);
        // The result goes to onDailyTimeSet.
        timeDialog.show();

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }

    /**
     * Same picker for the monthly panel's time field.
     */
    private void showMonthlyTimePicker(EditText timeField, View view) {

        String timeText = timeField.getText().toString();
        String[] timeParts = timeText.split(":");
        int jam = Integer.parseInt(timeParts[0]);
        int menit = Integer.parseInt(timeParts[1]);

        // Show time picker
        TimePickerDialog timeDialog = new TimePickerDialog(JadwalTrxActivity.this, (timePicker, hourOfDay, minute) -> onMonthlyTimeSet(timeField, timePicker, hourOfDay, minute), jam, menit, false);
        // The result goes to onMonthlyTimeSet.
        timeDialog.show();

        // Force hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = getWindow().getDecorView().getRootView();

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }

    /**
     * Writes the daily pick to the shared start time and the daily field.
     */
    private void onDailyTimeSet(EditText timeField, TimePicker timePicker, int hourOfDay, int minute) {

        String hour = Integer.toString(hourOfDay);
        String min = Integer.toString(minute);
        selectedStartTime = hour + ":" + min;

        timeField.setText(selectedStartTime);
    }

    /**
     * Writes the monthly pick to the shared start time and the monthly field, unpadded like the
     * others.
     */
    private void onMonthlyTimeSet(EditText timeField, TimePicker timePicker, int hourOfDay, int minute) {
        String hour = Integer.toString(hourOfDay);
        String min = Integer.toString(minute);
        selectedStartTime = hour + ":" + min;

        timeField.setText(selectedStartTime);
    }

}
