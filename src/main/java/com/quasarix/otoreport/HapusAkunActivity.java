/*
 * Drives a screen that deletes the signed-in account after password confirmation and shows pushed
 * alerts while it is open. onCreate wires the buttons and observes MemberViewModel; the first
 * emission with a non-empty member id runs AccountInfoTask through ApiClient, and
 * handleAccountInfo fills the screen from the reply. Submitting a non-empty password stores it in
 * confirmPassword and runs DeleteAccountTask, whose reply handleDeleteResponse turns into a result
 * dialog. Both tasks collect GSM cell data when permissions allow and store their reply in the
 * shared static lastResponse. onResume shows an app-lock password dialog when needed and registers
 * a broadcast receiver, which onPause and onStop unregister.
 */
package com.quasarix.otoreport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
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
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.home.MemberViewModel;
import app.home.ResultCallback;

import com.bumptech.glide.Glide;
import com.quasarix.otoreport.library.AccountInfo;
import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ApiClient2;
import com.quasarix.otoreport.library.AppUtils;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.setting;
import com.zendesk.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class HapusAkunActivity extends AppCompatActivity {
    /**
     * Non-null only between onResume and the next onPause or onStop; both of those unregister it
     * and reset it to null, so the second of the two skips unregistering a receiver that is
     * already gone.
     */
    private BroadcastReceiver receiver;
    /**
     * Application object cast to GlobalVariables; holds the current activity and the app-wide
     * unlocked flag that onResume, the password dialog handlers and navigation read and write.
     */
    GlobalVariables globals;
    setting settings;
    String confirmPassword;
    /**
     * Gates every pushed alert in the receiver; handleDeleteResponse sets it false after a "00"
     * reply so no further alerts are shown here, and back to true on "01".
     */
    boolean isActive = true;
    /**
     * Read once in onCreate from the "pesanalertaktif" preference, defaulting to true; a later
     * change to the preference has no effect until the activity is recreated.
     */
    boolean alertEnabled;
    /**
     * Static, so it is shared by every instance; whichever task finishes last overwrites it, and
     * AccountInfoTask stores null here when the HTTP call itself returns null.
     */
    static JSONObject lastResponse;
    AccountInfo accountInfo = new AccountInfo();
    /**
     * Set once the account-info request has started, so later LiveData emissions for the same
     * activity instance do not trigger a second request.
     */
    boolean accountInfoRequested = false;
    private MemberViewModel viewModel;
    public ResultCallback pendingResult=null;

    /**
     * Builds and posts the account-info request; it reads accountInfo at call time, so it must
     * only run after applyAccountInfo has stored a member with a non-empty id.
     */
    class AccountInfoTask implements Callable<JSONObject>
    {
        public JSONObject call(){
            ApiClient2 apiClient2 = new ApiClient2();

            // Member id and key come from the AccountInfo last delivered by the view model
            // observer.
            String id = accountInfo.getMemberId();
            String sesi = accountInfo.getKey();

            HashMap<String, String> params = new HashMap<String, String>();

            CryptoHelper crypto = new CryptoHelper();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // May be null when the "regID" preference was never written; the value is passed
            // straight into the encryption step below.
            String regID = prefs.getString("regID", null);

            // Cell fields keep these defaults (empty strings and 0) whenever a permission is
            // missing, the phone is not GSM or no operator is reported, so the request is still
            // sent.
            String mcc = "";
            String mnc="";

            int cid = 0;
            int lac = 0;

            // Both coarse location and phone state must be granted; missing either one skips the
            // whole cell lookup rather than sending partial data.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // Only GSM phones are queried; CDMA or no-radio devices keep the default cell
                // values.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        // SDK_INT greater than P means API 29 and later use getAllCellInfo; older
                        // versions fall back to the GsmCellLocation path below.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();

                            // Each qualifying GSM entry overwrites the previous values, so when
                            // several cells qualify the last one in the list is the one sent.
                            for (int i = 0; i < cellInfoList.size(); i++) {
                                if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                    // Integer.MAX_VALUE is the framework's marker for an
                                    // unavailable field, so entries without a real cell id or area
                                    // code are skipped.
                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                                        if (cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                            cid = cellInfoGsm.getCellIdentity().getCid();
                                            lac = cellInfoGsm.getCellIdentity().getLac();
                                            mnc = cellInfoGsm.getCellIdentity().getMncString();
                                            mcc = cellInfoGsm.getCellIdentity().getMccString();
                                            // The MCC and MNC strings can be null for a cell; they
                                            // are reset to empty so the isEmpty checks before
                                            // encryption do not throw.
                                            if (mnc == null) {
                                                mnc = "";
                                            }
                                            if (mcc == null) {
                                                mcc = "";
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The cast assumes a GSM location object, which the phone-type check
                            // above makes the expected case.
                            @SuppressLint("MissingPermission") GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();

                            if (location != null) {
                                cid = location.getCid();
                                lac = location.getLac();
                                // Keeps only the low 16 bits; for example a reported -1 becomes
                                // 65535 and 1234 stays 1234.
                                lac = lac & 0xffff;

                                // The operator string holds MCC then MNC; for example "12345"
                                // gives mcc "123" and mnc "45". A string shorter than three
                                // characters leaves both empty.
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            // The numbers are turned into text here so they go through the same encrypt-and-encode
            // step as the other values.
            String cidText = Integer.toString(cid);

            String lacText = Integer.toString(lac);

            String encId = "";
            String encSesi = "";
            String encRegID = "";

            // Each value is passed through crypto.encrypt and then CryptoHelper.encode; the
            // session value is encrypted from the member id with the key as the second argument.
            try {
                encId = CryptoHelper.encode(crypto.encrypt(id, ""));
                encSesi = CryptoHelper.encode(crypto.encrypt(id, sesi));
                encRegID = CryptoHelper.encode(crypto.encrypt(regID, ""));
                cidText = CryptoHelper.encode(crypto.encrypt(cidText, ""));
                lacText = CryptoHelper.encode(crypto.encrypt(lacText, ""));
                // MCC and MNC are encrypted only when non-empty, so missing values reach the
                // server as empty strings, not as encrypted empty strings.
                if(!mcc.isEmpty()){
                    mcc = CryptoHelper.encode(crypto.encrypt(mcc, ""));
                }
                if(!mnc.isEmpty()){
                    mnc = CryptoHelper.encode(crypto.encrypt(mnc, ""));
                }
            } catch (Exception e) {
                // Any failure while encrypting aborts the request and returns null, which
                // handleAccountInfo treats as the fallback case and answers with the expired-login
                // dialog.
                Log.e("exxx", "Gagal error", e);
                return null;
            }

            // Fixed request fields: the action name and constant parameter values, followed by the
            // encrypted member, session, registration and cell fields.
            params.put("G0001", "G1001");
            params.put("act", "txthpsakn");
            params.put("1001",encId);
            params.put("1011",encSesi);
            params.put("1111",encRegID);
            params.put("2020",cidText);
            params.put("2121",lacText);
            params.put("2222",mcc);
            params.put("1212",mnc);

            // Application key, name and code are read from static fields of setting, not from the
            // settings instance created in onCreate.
            params.put("K0101", setting.appKey);
            params.put("N0101",setting.appName);
            params.put("N0111",setting.appCode);

            params.put("V1001", "12");
            params.put("V1002", "13");
            params.put("V1003", "1");
            params.put("V1004", "3.9");

            // The reply is stored in the static field before being returned to the ApiClient
            // callback.
            HapusAkunActivity.lastResponse = apiClient2.post(setting.serverUrl, params);
            return HapusAkunActivity.lastResponse;
        }
    }

    /**
     * Sends the delete request through AppUtils.deleteAccount using the same cell lookup as
     * AccountInfoTask, but passes member id, registration id, password and cell values unencrypted
     * to that helper.
     */
    class DeleteAccountTask implements Callable<JSONObject>
    {
        public JSONObject call(){
            AppUtils appUtils = new AppUtils();

            String id = accountInfo.getMemberId();
            // confirmPassword is read when the task runs, not when it is created; submitDelete
            // sets it just before starting the task.
            String password = confirmPassword;

            String cellIdText="",lacText="",mcc="",mnc = "";

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String regID = prefs.getString("regID", null);

            int cellId = 0;
            int lac = 0;

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = telephonyManager.getNetworkOperator();

                    if (networkOperator != null && !networkOperator.isEmpty()) {

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                            List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();

                            for (int i = 0; i < cellInfoList.size(); i++) {
                                if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);

                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                                        if (cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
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
                            }
                        } else {
                            @SuppressLint("MissingPermission") GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();

                            if (location != null) {
                                cellId = location.getCid();
                                lac = location.getLac();
                                lac = lac & 0xffff;

                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }

            // Converted to text only after the lookup; when no cell data was found these are "0".
            cellIdText = Integer.toString(cellId);
            lacText = Integer.toString(lac);

            // The reply is stored in the shared static field and handed back to the callback set
            // up in requestDeleteAccount.
            HapusAkunActivity.lastResponse = appUtils.deleteAccount(id, regID, password, cellIdText, lacText, mcc, mnc);
            return HapusAkunActivity.lastResponse;
        }
    }

    /**
     * Reads the confirmation password from the form; an empty field shows a toast and sends
     * nothing, otherwise the password is kept in confirmPassword for DeleteAccountTask.
     */
    private void submitDelete(View v)
    {
        EditText editText = findViewById(R.id.editTextTextPersonName5);
        confirmPassword = editText.getText().toString();

        if(!confirmPassword.isEmpty()){
            requestDeleteAccount();
        }
        else{
            Toast.makeText(getApplicationContext(),R.string.text_empty_password,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the soft keyboard on any touch of the root view; returning false leaves the touch
     * unconsumed so child views still get it.
     */
    private boolean hideKeyboardOnTouch(View v, MotionEvent e)
    {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getWindow().getDecorView().getRootView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }

    /**
     * Same keyboard hiding as hideKeyboardOnTouch, attached to the confirmation panel so touches
     * there also close the keyboard.
     */
    private boolean hideKeyboardOnConfirmPanelTouch(View v, MotionEvent e)
    {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getWindow().getDecorView().getRootView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }

    /**
     * LiveData observer callback; it replaces accountInfo on every emission, so the tasks always
     * read the newest member data.
     */
    private void applyAccountInfo(AccountInfo info)
    {
        accountInfo = info;

        // The account-info request starts only once, on the first emission whose member id is
        // non-empty; emissions with an empty id do nothing until a real id arrives.
        if(!accountInfo.getMemberId().isEmpty() && !accountInfoRequested){
            requestAccountInfo();
            accountInfoRequested = true;
        }
    }

    /**
     * Insets listener installed only on API 35 and later; it pads the main layout and the toolbar
     * from the bar and cutout insets, and returning CONSUMED keeps children from applying them
     * again.
     */
    private WindowInsetsCompat applyInsets(Toolbar toolbar, View v, WindowInsetsCompat insets)
    {
        // Pad the view by the system insets.
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        | WindowInsetsCompat.Type.displayCutout()
        );

        // In landscape, pad left and right by the larger side inset
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            // For example left 0 and right 96 gives 96 on both sides, keeping the content centred
            // whichever side the cutout is on.
            int sideInset = Math.max(bars.left, bars.right);
            v.setPadding(sideInset, 0, sideInset, 0);
            toolbar.setPadding(sideInset, 0, sideInset, 0);
        } else {
            // In portrait only the bottom inset is applied to the layout and the toolbar gets no
            // padding.
            v.setPadding(0, 0, 0, bars.bottom);
            toolbar.setPadding(0, 0, 0, 0);
        }

        // Consume the insets so they are not passed down to child views.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Positive button of the wrong-password alert: clears the unlocked flag so the lock prompt
     * returns on the next onResume, then restarts MainActivity as a fresh task with "keluar" set
     * and finishes this screen.
     */
    private void exitToMain(DialogInterface dialog, int which)
    {
        dialog.dismiss();

        globals.setAppUnlocked(false);

        // makeRestartActivityTask builds an intent that clears the existing task and makes
        // MainActivity its root; NO_HISTORY keeps that instance off the back stack once the user
        // leaves it.
        Intent intent = Intent.makeRestartActivityTask(new Intent(getApplicationContext(), MainActivity.class).getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("keluar", true);
        startActivity(intent);
        finish();
    }

    /**
     * Retry button of the wrong-password alert; opens a new password dialog, since the old one has
     * already closed.
     */
    private void reshowPasswordDialog(DialogInterface dialog, int which)
    {
        showPasswordDialog();
    }

    /**
     * OK handler of the lock dialog; a matching password needs no action here because the dialog
     * closes itself when the button is pressed.
     */
    private void verifyPassword(EditText editText, DialogInterface dialog, int which)
    {
        String input = editText.getText().toString();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String savedPassword = prefs.getString("setpassword", null);

        // A missing or empty saved password counts as a mismatch, so the error alert is shown for
        // any input in that case.
        if (savedPassword == null || savedPassword.isEmpty() || !input.equals(savedPassword)) {
            String message = getApplicationContext().getString(R.string.info_password_keluar);

            // The alert is built on the activity stored in globals, not on this instance, so it
            // appears on whichever screen registered itself last.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(globals.getCurrentActivity());
            alertDialogBuilder.setTitle("Error");
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setCancelable(false);

            // Close exits to a restarted MainActivity; retry shows the password dialog again.
            alertDialogBuilder.setPositiveButton(getApplicationContext().getString(R.string.button_close), (alert, button) -> exitToMain(alert, button));

            alertDialogBuilder.setNegativeButton(getApplicationContext().getString(R.string.retry), (alert, button) -> reshowPasswordDialog(alert, button));

            Dialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Close button of the lock dialog; does the same steps as exitToMain, clearing the unlocked
     * flag and restarting MainActivity with "keluar" set.
     */
    private void restartAfterCancel(DialogInterface dialog, int which)
    {
        dialog.dismiss();

        globals.setAppUnlocked(false);

        Intent intent = Intent.makeRestartActivityTask(new Intent(getApplicationContext(), MainActivity.class).getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("keluar", true);
        startActivity(intent);
        finish();
    }

    /**
     * App-lock prompt that cannot be cancelled by back or outside touch, so the user must pick OK
     * (verifyPassword) or close (restartAfterCancel).
     */
    public void showPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(globals.getCurrentActivity());
        View passwordView = inflater.inflate(R.layout.dialog_unlock, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(globals.getCurrentActivity());
        alertDialogBuilder.setView(passwordView);

        final EditText editText = passwordView.findViewById(R.id.editTextTextPassword);

        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getApplicationContext().getString(R.string.button_ok), (dialog, which) -> verifyPassword(editText, dialog, which))
                .setNegativeButton(getApplicationContext().getString(R.string.button_close), (dialog, which) -> restartAfterCancel(dialog, which));

        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Sets up the layout, toolbar, button handlers, keyboard hiding and the member observer; the
     * account-info request is started later by the observer, not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Edge-to-edge is enabled only on API 35 and later, the same version check that later
        // installs the insets listener.
        if (currentApiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Edge-to-edge layout on API 35 and later
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hapus_akun);

        Window window = this.getWindow();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // globals must be assigned before the handlers that read it can run; it also records this
        // activity as current so the lock dialog uses it.
        globals = (GlobalVariables) getApplicationContext();
        globals.setCurrentActivity(this);
        settings = new setting(this);

        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The toolbar back arrow goes through onNavigateUp, which marks the app unlocked before
        // opening MainActivity.
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        alertEnabled = prefs.getBoolean("pesanalertaktif",true);

        LinearLayout mainLayout = findViewById(R.id.mainLayout);

        // Three buttons drive the flow: showing the confirmation panel, going back to the form
        // panel, and submitting the delete request.
        Button showConfirmButton = findViewById(R.id.materialbutton);
        showConfirmButton.setOnClickListener(this::showConfirmPanel);

        Button showFormButton = findViewById(R.id.materialbutton2);
        showFormButton.setOnClickListener(this::showFormPanel);

        Button submitButton = findViewById(R.id.materialbutton3);
        submitButton.setOnClickListener(this::submitDelete);

        findViewById(R.id.hapus_root).setOnTouchListener(this::hideKeyboardOnTouch);

        LinearLayout confirmPanel = findViewById(R.id.confirmPanel);
        confirmPanel.setOnTouchListener(this::hideKeyboardOnConfirmPanelTouch);

        // Observing ties the subscription to this activity's lifecycle, so applyAccountInfo is
        // only called while the activity is started.
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        // Observe LiveData
        viewModel.getMemberLiveData().observe(this, info -> applyAccountInfo(info));

        // Apply window insets to the layout and toolbar.
        if (mainLayout != null && currentApiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Drawing behind the system bars is switched on here; applyInsets then supplies the
            // padding so content is not hidden under them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> applyInsets(toolbar, v, insets));
        }

    }

    /**
     * Unregisters the receiver registered in onResume and clears the field so onStop does not
     * unregister it a second time.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * OK handler after a successful deletion; opens MainActivity with the "logout" extra, without
     * finishing this activity.
     */
    private void logoutToMain(DialogInterface dialog, int which)
    {
        dialog.cancel();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Shared handler that only closes the dialog it belongs to.
     */
    private static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

    /**
     * Opens the app's store page with the market scheme first; when no installed app handles that
     * scheme, ActivityNotFoundException sends the same page to a web URL instead.
     */
    private void openPlayStore(DialogInterface dialog, int which)
    {
        dialog.cancel();
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Logout button for a "04" delete reply; opens MainActivity with the "logout" extra.
     */
    private void logoutToMainAlt(DialogInterface dialog, int which)
    {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Runs on the UI thread with the delete reply; it closes the progress dialog first and then
     * picks one dialog from the reply's fields, while any JSON or decryption error is only logged.
     */
    private void handleDeleteResponse(AlertDialog dialog, JSONObject result)
    {
        dialog.dismiss();
        CryptoHelper crypto = new CryptoHelper();
        String msg = null;
        try{
            // The first branch takes any reply whose "0001" code is present and not "04"; codes
            // other than "00" and "01" fall through both inner checks and show nothing.
            if (result != null && !result.isNull("0001") && !result.getString("0001").equals("04")) {
                String responseCode = result.getString("0001");

                // "00" means the account was deleted: alerts stop (isActive false), the decrypted
                // message is rendered as HTML, and OK logs out to MainActivity.
                if (responseCode.equals("00")) {
                    isActive = false;
                    try {
                        msg = result.getString("0101");
                        msg = new String(crypto.decrypt(msg, ""));
                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                    // Links in the message are made clickable twice over: the HTML anchors from
                    // fromHtmlCompat plus bare URLs, emails and numbers found by Linkify.
                    SpannableString s = new SpannableString(fromHtmlCompat(msg));
                    Linkify.addLinks(s, Linkify.ALL);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getApplicationContext().getString(R.string.title_account_deleted)).setMessage(s)
                            .setPositiveButton("OK", (alert, which) -> logoutToMain(alert, which));
                    final AlertDialog messageDialog = builder.create();

                    messageDialog.show();
                    // The message view can only be looked up after show(); selectable text and
                    // LinkMovementMethod let the links respond to taps.
                    TextView textView = messageDialog.findViewById(android.R.id.message);

                    if (textView instanceof TextView) {
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                else if (responseCode.equals("01"))
                {
                    // "01" means the deletion was refused: the message is shown as plain text, not
                    // HTML, and the dialog's OK only closes it.
                    isActive = true;
                    try {
                        msg = result.getString("0101");
                        msg = new String(crypto.decrypt(msg, ""));
                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                    SpannableString s = new SpannableString(msg);
                    Linkify.addLinks(s, Linkify.ALL);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getApplicationContext().getString(R.string.title_delete_failed)).setMessage(s)
                            .setPositiveButton("OK", (alert, which) -> dismissDialog(alert, which));
                    final AlertDialog messageDialog = builder.create();

                    messageDialog.show();
                    TextView textView = messageDialog.findViewById(android.R.id.message);

                    if (textView instanceof TextView) {
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    // Writes "0" into the status field on the screen after a refused deletion.
                    EditText statusText = findViewById(R.id.hapus_status);
                    statusText.setText("0");
                }
            }
            else if (result != null && !result.isNull("0101") && !result.isNull("0102") && !result.isNull("0103")){
                // Reached when the reply is null, lacks "0001" or has "0001" equal to "04"; with
                // "0101", "0102" and "0103" all present it shows an update dialog whose button
                // opens the store page. A "04" reply that also carries "0103" therefore lands
                // here, not in the logout branch.
                String judul = new String(crypto.decrypt(result.getString("0101"),""));
                String pesan = new String(crypto.decrypt(result.getString("0102"),""));
                String updateLabel = new String(crypto.decrypt(result.getString("0103"),""));

                SpannableString s = new SpannableString(pesan);
                Linkify.addLinks(s, Linkify.ALL);

                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(judul)
                        .setMessage(s)
                        .setPositiveButton(updateLabel, (alert, which) -> openPlayStore(alert, which))
                        .create();

                alertDialog.show();
                TextView textView = alertDialog.findViewById(android.R.id.message);
                if(textView instanceof TextView)
                {
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            else if (result != null && !result.isNull("0001") && !result.isNull("0101") && !result.isNull("0102") && result.getString("0001").equals("04")){
                // A "04" reply with a title and message but no "0103" shows a logout dialog;
                // decryption failures jump to the outer catch and show nothing.
                String judul = new String(crypto.decrypt(result.getString("0101"),""));
                String pesan = new String(crypto.decrypt(result.getString("0102"),""));

                SpannableString s = new SpannableString(pesan);
                Linkify.addLinks(s, Linkify.ALL);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(judul)
                        .setMessage(s)
                        .setPositiveButton(R.string.button_logout, (alert, which) -> logoutToMainAlt(alert, which));

                Dialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                TextView textView = alertDialog.findViewById(android.R.id.message);
                if(textView instanceof TextView)
                {
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } catch (Exception e) {
            // Any JSONException or decryption failure lands here; the progress dialog is already
            // dismissed, so the user is left on the screen with no message.
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * The ApiClient callback is re-posted with runOnUiThread so dialog and view work happens on
     * the UI thread whichever thread delivers the result.
     */
    private void handleDeleteResponseOnUi(AlertDialog dialog, JSONObject result)
    {
        runOnUiThread(() -> handleDeleteResponse(dialog, result));
    }

    /**
     * Retry button of the expired-login dialog; marks the app unlocked and opens MainActivity
     * without finishing this screen.
     */
    private void continueToMain(DialogInterface dialog, int which)
    {
        dialog.cancel();
        globals.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Runs on the UI thread with the account-info reply; dismisses the progress dialog, then
     * either fills the screen, asks for an update, logs out, or reports an expired login.
     */
    private void handleAccountInfo(AlertDialog dialog, JSONObject result)
    {
        dialog.dismiss();
        CryptoHelper crypto = new CryptoHelper();
        String msg,judul,updateLabel;
        try{
            // A reply carrying "desc" is a normal account reply; every field read below must
            // exist, or getString throws and the whole branch is skipped through the catch.
            if (result != null && !result.isNull("desc")) {
                String level = result.getString("level");
                String balance = result.getString("saldo");
                String koin = result.getString("komisi");
                String poin = result.getString("poin");
                String nama = result.getString("nama");
                String flashNews = result.getString("flashnews");
                // Pushes the fresh level, balance, commission, points, name and news back into the
                // view model before the screen is updated.
                viewModel.saveMemberChanges(level, balance,koin,poin,nama, flashNews);
                String desc = result.getString("desc");
                // The description and the button that opens the confirmation panel are shown only
                // when the description is non-empty; otherwise both keep their layout visibility.
                if(!desc.isEmpty()) {
                    TextView text = findViewById(R.id.desc);
                    text.setText(fromHtmlCompat(desc));
                    text.setVisibility(View.VISIBLE);
                    Button button = findViewById(R.id.materialbutton);
                    button.setVisibility(View.VISIBLE);
                }

                // The displayed id comes from the AccountInfo delivered by the observer, not from
                // the reply.
                TextView idTextView = findViewById(R.id.idakun);
                idTextView.setText(accountInfo.getMemberId());
            } else if (result != null && !result.isNull("0101") && !result.isNull("0102") && !result.isNull("0103")) {
                // Update-required reply: title, message and button label are decrypted, and the
                // button opens the store listing.
                judul = new String(crypto.decrypt(result.getString("0101"), ""));
                msg = new String(crypto.decrypt(result.getString("0102"), ""));
                updateLabel = new String(crypto.decrypt(result.getString("0103"), ""));
                SpannableString s = new SpannableString(msg);
                Linkify.addLinks(s, Linkify.ALL);

                AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(judul)
                    .setMessage(s)
                    .setPositiveButton(updateLabel, (alert, which) -> openPlayStoreAlt(alert, which))
                    .create();

                alertDialog.show();
                TextView textView = alertDialog.findViewById(android.R.id.message);
                if (textView instanceof TextView) {
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (result != null && !result.isNull("0001") && !result.isNull("0101") && !result.isNull("0102")) {
                // With "0001", "0101" and "0102" present, only code "04" shows the logout dialog;
                // other codes leave the screen without any message.
                String responseCode = result.getString("0001");

                if (responseCode.equals("04")) {
                    judul = new String(crypto.decrypt(result.getString("0101"), ""));
                    msg = new String(crypto.decrypt(result.getString("0102"), ""));
                    SpannableString s = new SpannableString(msg);
                    Linkify.addLinks(s, Linkify.ALL);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(judul)
                            .setMessage(s)
                            .setPositiveButton(R.string.button_logout, (alert, which) -> logoutToMainAlt2(alert, which));

                    Dialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    TextView textView = alertDialog.findViewById(android.R.id.message);
                    if (textView instanceof TextView) {
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
            else {
                // Fallback for a null reply or one matching no branch, including the null that
                // AccountInfoTask returns after an encryption failure.
                SpannableString s = new SpannableString(getApplicationContext().getString(R.string.login_expired));
                Linkify.addLinks(s, Linkify.ALL);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(R.string.date_error_title)
                        .setMessage(s)
                        .setPositiveButton(R.string.menu_retry, (alert, which) -> continueToMain(alert, which));

                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                TextView textView = alertDialog.findViewById(android.R.id.message);
                if (textView instanceof TextView) {
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Same UI-thread hand-off as handleDeleteResponseOnUi, for the account-info reply.
     */
    private void handleAccountInfoOnUi(AlertDialog dialog, JSONObject result)
    {
        runOnUiThread(() -> handleAccountInfo(dialog, result));
    }

    /**
     * Store opener for the account-info update dialog; same market-then-web fallback as
     * openPlayStore.
     */
    private void openPlayStoreAlt(DialogInterface dialog, int which)
    {
        dialog.cancel();
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Logout button for a "04" account-info reply; opens MainActivity with the "logout" extra.
     */
    private void logoutToMainAlt2(DialogInterface dialog, int which)
    {
        dialog.cancel();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable progress dialog, then hands DeleteAccountTask to
     * ApiClient.executeAsync; the dialog stays up until handleDeleteResponse dismisses it.
     */
    private void requestDeleteAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setView(R.layout.progress_layout);

        final AlertDialog dialog = builder.create();
        // Showing through runOnUiThread keeps the call valid even if this method is reached from a
        // non-UI thread.
        runOnUiThread(dialog::show);

        ApiClient apiClient = new ApiClient();
        // The dialog is captured by the callback so the matching progress dialog is the one closed
        // when the reply arrives.
        apiClient.executeAsync(new DeleteAccountTask(), result -> handleDeleteResponseOnUi(dialog, result));
    }

    /**
     * Same pattern as requestDeleteAccount for AccountInfoTask; called only from applyAccountInfo,
     * and only once per activity instance.
     */
    private void requestAccountInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setView(R.layout.progress_layout);

        final AlertDialog dialog = builder.create();
        runOnUiThread(dialog::show);

        ApiClient apiClient = new ApiClient();
        apiClient.executeAsync(new AccountInfoTask(), result -> handleAccountInfoOnUi(dialog, result));
    }

    /**
     * API 24 and later use the mode-aware overload with legacy mode; older versions use the
     * single-argument form.
     */
    public static Spanned fromHtmlCompat(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Closes the alert when its OK button is pressed.
     */
    private static void cancelAlert(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

    /**
     * Toolbar back handler; sets the unlocked flag before opening MainActivity, and this activity
     * is not finished.
     */
    private void onNavigateUp(View v)
    {
        globals.setAppUnlocked(true);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Swaps the form panel for the confirmation panel; showFormPanel swaps them back.
     */
    private void showConfirmPanel(View v)
    {
        LinearLayout formPanel = findViewById(R.id.formPanel);
        LinearLayout confirmPanel = findViewById(R.id.confirmPanel);
        formPanel.setVisibility(View.GONE);
        confirmPanel.setVisibility(View.VISIBLE);
    }

    private void showFormPanel(View v)
    {
        LinearLayout formPanel = findViewById(R.id.formPanel);
        LinearLayout confirmPanel = findViewById(R.id.confirmPanel);
        formPanel.setVisibility(View.VISIBLE);
        confirmPanel.setVisibility(View.GONE);
    }

    /**
     * Both branches cancel the dialog, so the result is the same whatever kind of dialog is
     * passed.
     */
    class CancelAlertButtonClickListener implements DialogInterface.OnClickListener{
        public void onClick(DialogInterface dialog, int which) {
            if(dialog instanceof AlertDialog){
                dialog.cancel();
            }
            else{
                dialog.cancel();
            }
        }
    }

    /**
     * Not a framework listener; it is called directly from the image dialog's close button with
     * the dialog to cancel.
     */
    class CancelDialogButtonClickListener {

        public void onClick(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Opens a pushed link: target "1" loads it in WebViewActivity through the "target" extra, any
     * other value, or null, sends an ACTION_VIEW intent for the link.
     */
    class OpenLinkButtonClickListener{

        private String target;
        private String link;
        public OpenLinkButtonClickListener(String target, String link){
            this.target = target;
            this.link = link;
        }

        public void onClick(View v) {
            Intent webIntent;
            if(target != null && target.equals("1")){
                webIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                webIntent.putExtra("target", link);
            }
            else{
                webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(link));
            }
            startActivity(webIntent);
        }
    }

    /**
     * Opens StrukTransaksi for the transaction id carried in the pushed intent's "idtrx" extra,
     * then closes the alert.
     */
    class OpenTransactionButtonClickListener implements DialogInterface.OnClickListener{

        private Intent data;

        public OpenTransactionButtonClickListener(Intent data){
            this.data = data;
        }

        public void onClick(DialogInterface dialog, int which)
        {
            Intent i = new Intent(getApplicationContext(), StrukTransaksi.class);
            // The receipt screen gets the id under the "kodedata" extra.
            i.putExtra("kodedata", data.getStringExtra("idtrx"));
            startActivity(i);
            dialog.cancel();
        }

    }

    /**
     * Runs the app-lock check, records this activity as current, and registers the alert receiver;
     * the receiver lives until the next onPause or onStop.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        //Check if password protection is set
        if (!globals.isAppUnlocked()) {
            // The flag is set true before the dialog is shown, so a later onResume does not open a
            // second prompt; only the close or wrong-password paths set it back to false.
            globals.setAppUnlocked(true);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean useAppLock = prefs.getBoolean("gunakanapplock", false);
            String savedPassword = prefs.getString("setpassword", null);
            // The prompt appears only when app lock is enabled and a non-empty password is saved;
            // otherwise the screen opens unlocked.
            if (useAppLock && savedPassword != null && !savedPassword.isEmpty()) {
                showPasswordDialog();
            }
        }

        // Set again on every resume so dialogs built on globals.getCurrentActivity() appear on
        // this screen after returning from another one.
        globals.setCurrentActivity(this);

        // Handles "alert" broadcasts that carry both "judul" and "pesan", and only while isActive
        // and alertEnabled are both true; every other broadcast is ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg;
                //Check if intent action is not null
                if (intent.getAction() != null) {
                    // Matches the same package-scoped action that the receiver is registered for.
                    if (intent.getAction().equals(getPackageName() + ".updsts")) {
                        if (Objects.equals(intent.getStringExtra("act"), "alert"))
                        {

                            if (intent.getStringExtra("judul") != null && intent.getStringExtra("pesan") != null) {

                                if(isActive) {
                                    if (alertEnabled == true) {
                                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        // Cancels notification id 0 so the same alert is not left
                                        // in the notification shade while it is shown here.
                                        notificationManager.cancel(0);
                                        msg = intent.getStringExtra("pesan");
                                        // A transaction alert needs a numeric "idtrx" other than
                                        // "0" and a message containing "sukses", "berhasil" or
                                        // "success" in any case; for example idtrx "123" with
                                        // "Transaksi Sukses" qualifies, idtrx "0" does not.
                                        if (msg != null && intent.getStringExtra("idtrx") != null && StringUtils.isNumeric(intent.getStringExtra("idtrx")) && !Objects.equals(intent.getStringExtra("idtrx"), "0") && (msg.toLowerCase().contains("sukses") || msg.toLowerCase().contains("berhasil") || msg.toLowerCase().contains("success"))) {
                                            SpannableString s = new SpannableString(msg);
                                            Linkify.addLinks(s, Linkify.ALL);
                                            AlertDialog.Builder builder = new AlertDialog.Builder(HapusAkunActivity.this);
                                            builder.setTitle(intent.getStringExtra("judul")).setMessage(s)
                                                    .setPositiveButton("OK", (dialog, which) -> cancelAlert(dialog, which))
                                                    .setNegativeButton(getApplicationContext().getString(R.string.text_trx_result), (dialog, which) -> new OpenTransactionButtonClickListener(intent).onClick(dialog, which));
                                            final AlertDialog dialog = builder.create();

                                            dialog.show();
                                            TextView textView = dialog.findViewById(android.R.id.message);

                                            if (textView instanceof TextView) {
                                                textView.setTextIsSelectable(true);
                                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                                            }
                                        } else {
                                            // A non-empty "gbc" extra switches to the image
                                            // dialog; otherwise a plain alert with only an OK
                                            // button is shown.
                                            if (intent.getStringExtra("gbc") != null && !(Objects.equals(intent.getStringExtra("gbc"), ""))) {
                                                String urlGambar;
                                                String link;
                                                String textButton1;
                                                String textButton2;
                                                String target;

                                                if (intent.getStringExtra("gbc") != null) {
                                                    urlGambar = intent.getStringExtra("gbc");
                                                } else {
                                                    urlGambar = "";
                                                }

                                                if (intent.getStringExtra("lbc") != null) {
                                                    link = intent.getStringExtra("lbc");
                                                } else {
                                                    link = "";
                                                }

                                                if (intent.getStringExtra("tb1") != null) {
                                                    textButton1 = intent.getStringExtra("tb1");
                                                } else {
                                                    textButton1 = "";
                                                }

                                                if (intent.getStringExtra("tb2") != null) {
                                                    textButton2 = intent.getStringExtra("tb2");
                                                } else {
                                                    textButton2 = "";
                                                }

                                                // Without a "trgbc" extra the target is "2", so
                                                // links open through ACTION_VIEW rather than the
                                                // in-app web view.
                                                if (intent.getStringExtra("trgbc") != null) {
                                                    target = intent.getStringExtra("trgbc");
                                                } else {
                                                    target = "2";
                                                }

                                                // Custom dialog without a title bar; the transparent
                                                // window background lets the layout's own shape
                                                // show.
                                                Dialog imageDialog = new Dialog(HapusAkunActivity.this);
                                                imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                imageDialog.setContentView(R.layout.dialog_push_image);
                                                if (imageDialog.getWindow() != null) {
                                                    //Display alert and check for websites, email addresses and phone numbers
                                                    //So it can become clickable
                                                    SpannableString s = new SpannableString(msg);
                                                    Linkify.addLinks(s, Linkify.ALL);

                                                    imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    imageDialog.setCancelable(false);

                                                    Button btnLink = imageDialog.findViewById(R.id.bacaSelengkapnya);
                                                    Button btnTutup = imageDialog.findViewById(R.id.tutup);
                                                    ImageView imageShow = imageDialog.findViewById(R.id.imageshow);
                                                    TextView txtJudul = imageDialog.findViewById(R.id.txtjudul);
                                                    TextView txtContent = imageDialog.findViewById(R.id.desc);
                                                    txtJudul.setText(intent.getStringExtra("judul"));
                                                    txtContent.setText(s);
                                                    txtContent.setTextIsSelectable(true);
                                                    txtContent.setMovementMethod(LinkMovementMethod.getInstance());
                                                    imageShow.setScaleType(ImageView.ScaleType.FIT_XY);

                                                    // Glide loads the image from the "gbc" URL into the
                                                    // dialog's image view, tied to this activity's
                                                    // lifecycle.
                                                    Glide.with(HapusAkunActivity.this)
                                                            .load(urlGambar)
                                                            .into(imageShow);

                                                    // The image itself becomes tappable only when a link
                                                    // is present.
                                                    if (link != null && !link.isEmpty()) {

                                                        imageShow.setOnClickListener(v -> new OpenLinkButtonClickListener(target, link).onClick(v));
                                                    }
                                                    // The link button needs both a label from "tb1" and
                                                    // a link; otherwise it is hidden.
                                                    if (textButton1 != null && link != null && !textButton1.isEmpty() && !link.isEmpty()) {
                                                        btnLink.setText(textButton1);
                                                        btnLink.setVisibility(View.VISIBLE);

                                                        btnLink.setOnClickListener(v -> new OpenLinkButtonClickListener(target, link).onClick(v));
                                                    } else {
                                                        btnLink.setVisibility(View.GONE);
                                                    }

                                                    // "tb2" replaces the close button's label only when
                                                    // non-empty; otherwise the layout's own label stays.
                                                    if (textButton2 != null && !textButton2.isEmpty()) {
                                                        btnTutup.setText(textButton2);
                                                    }

                                                    // The dialog is non-cancelable, so this button is
                                                    // the only way to dismiss it.
                                                    btnTutup.setOnClickListener(v -> new CancelDialogButtonClickListener().onClick(imageDialog));

                                                    imageDialog.show();
                                                }
                                            } else {
                                                //Display alert and check for websites, email addresses and phone numbers
                                                //So it can become clickable
                                                SpannableString s = new SpannableString(msg);
                                                Linkify.addLinks(s, Linkify.ALL);

                                                AlertDialog.Builder builder = new AlertDialog.Builder(HapusAkunActivity.this);
                                                // Plain alert used when there is no image and the
                                                // message is not a transaction result.
                                                builder.setTitle(intent.getStringExtra("judul")).setMessage(s)
                                                        .setPositiveButton("OK", (dialog, which) -> new CancelAlertButtonClickListener().onClick(dialog, which));
                                                final AlertDialog dialog = builder.create();

                                                dialog.show();
                                                TextView textView = dialog.findViewById(android.R.id.message);

                                                if (textView instanceof TextView) {
                                                    textView.setTextIsSelectable(true);
                                                    textView.setMovementMethod(LinkMovementMethod.getInstance());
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
        try {
            // Registered as not exported so broadcasts from other apps are not delivered; a
            // failure is only logged and leaves the screen without pushed alerts.
            ContextCompat.registerReceiver(this, receiver, new IntentFilter(getPackageName() + ".updsts"), ContextCompat.RECEIVER_NOT_EXPORTED);

        }
        catch (Exception e) {
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Second unregister point; if onPause already ran the field is null and nothing happens.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
