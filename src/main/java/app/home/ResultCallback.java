/*
 * Single-method callback that hands its implementer a JSON object and three strings.
 */
package app.home;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(JSONObject json, String id, String key, String msgId);
}
