/*
 * Receives a JSON reply, with category, key and icon name strings, through a success or an error
 * handler.
 */
package app.home;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject response, String category, String key, String iconName);
    void onError(JSONObject response, String category, String key, String iconName);
}
