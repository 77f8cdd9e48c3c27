/*
 * Sends one form-encoded POST and returns the reply body parsed as a JSONObject. Any failure on
 * the way gives null, which AppUtils.post passes back to its callers.
 */
package com.quasarix.otoreport.library;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A form POST to the app's server; the answer parsed as JSON, or null when there is none. */
public class ApiClient2 {

    public JSONObject post(String url, HashMap<String, String> params) {
        try {
            StringBuilder form = new StringBuilder();
            // Builds key=value pairs joined by "&", with each side URL-encoded as UTF-8 and a null
            // value sent as empty, e.g. {act: "a b"} gives "act=a+b". Pair order follows the
            // HashMap, not insertion.
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an HTTP error status, and JSONObject throws on a body that
            // is not a JSON object. Both land in the catch below and give null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
