/*
 * Callback interface receiving one JSON object plus four strings per result.
 */
package app.home;

import org.json.JSONObject;

public interface ResponseListener{
    void onResultReceived(JSONObject json, String str1, String str2, String str3, String str4);
}
