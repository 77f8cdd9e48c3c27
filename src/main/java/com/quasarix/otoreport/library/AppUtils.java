package com.quasarix.otoreport.library;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/** Helpers the screens share, and the common request to the app's server. */
public class AppUtils {
    private final CryptoHelper crypto = new CryptoHelper();

    /** Whether filter holds item, e.g. "|a|b|" holds "|b|". */
    public static boolean contains(String filter, String item) {
        return filter.contains(item);
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /** Whether the text is a JSON array. */
    public boolean isValidJson(String text) {
        try {
            new JSONArray(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The common request: act names what is asked, p1..p4 are its parameters. The member is sent as 1001
     * (its id) and 1011 (its id under the member's key), with the device's cell data and the app's identity
     * and version. Returns the server's answer, or null.
     */
    public JSONObject sendRequest(String id, String regId, String act, String p1, String p2, String p3, String p4,
                                  String cid, String lac, String mcc, String mnc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        params.put("P0001", enc(p1, ""));
        params.put("P0010", enc(p2, ""));
        params.put("P0100", enc(p3, ""));
        params.put("P1000", enc(p4, ""));
        return post(id, regId, params, cid, lac, mcc, mnc);
    }

    /**
     * Asks the server to delete the member's account (act hpsakn, keyed like the screen's own txthpsakn request),
     * confirmed by the member's password, sent as 1110 under the member's key. Returns the server's answer, or null.
     */
    public JSONObject deleteAccount(String id, String regId, String password, String cid, String lac, String mcc, String mnc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("G0001", "G1001");
        params.put("act", "hpsakn");
        params.put("1110", enc(password, DatabaseHelper.getInstance(GlobalVariables.getInstance()).getAccount().getKey()));
        return post(id, regId, params, cid, lac, mcc, mnc);
    }

    /** One complaint ticket's messages (act tktdetail), newest first, from offset page on. */
    public JSONObject fetchTicketDetail(String id, String regId, String page, String ticketCode,
                                        String cid, String lac, String mcc, String mnc) {
        return sendRequest(id, regId, "tktdetail", page, ticketCode, "", "", cid, lac, mcc, mnc);
    }

    JSONObject post(String id, String regId, HashMap<String, String> params, String cid, String lac, String mcc, String mnc) {
        String key = DatabaseHelper.getInstance(GlobalVariables.getInstance()).getAccount().getKey();
        params.put("1001", enc(id, ""));
        params.put("1011", enc(id, key));
        params.put("1111", enc(regId, ""));
        params.put("2020", enc(cid, ""));
        params.put("2121", enc(lac, ""));
        params.put("2222", mcc == null || mcc.isEmpty() ? "" : enc(mcc, ""));
        params.put("1212", mnc == null || mnc.isEmpty() ? "" : enc(mnc, ""));
        params.put("K0101", setting.appKey);
        params.put("N0101", setting.appName);
        params.put("N0111", setting.appCode);
        params.put("V1001", "12");
        params.put("V1002", "13");
        params.put("V1003", "1");
        params.put("V1004", "3.9");
        return new ApiClient2().post(setting.serverUrl, params);
    }

    private String enc(String value, String key) {
        try {
            return CryptoHelper.encode(crypto.encrypt(value, key));
        } catch (Exception e) {
            return "";
        }
    }
}
