package server;

import com.quasarix.otoreport.library.CryptoHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had here: a small server for the app's protocol on 127.0.0.1.
 * Form POSTs to "/" name what they ask by "act" (or "D0001"); values are encrypted with the app's own CryptoHelper.
 * Its data (members with their keys, sliders, news, ...) is seeded from seed.json and kept in memory; every answer
 * is computed from the request and that data. GET /images/... serves the files in images/.
 *
 * Run: java -cp target/classes:&lt;android-all jar&gt; server.AppServer 8080 [stubs/server/seed.json]
 */
public class AppServer {
    /** One kind of request: computes the answer for a known member (the member block is added after). */
    public interface Act {
        JSONObject answer(Request request) throws Exception;
    }

    /** A decoded request: its form values, the member it comes from, and the server's data. */
    public class Request {
        public final Map<String, String> form;
        public final JSONObject member;

        Request(Map<String, String> form, JSONObject member) {
            this.form = form;
            this.member = member;
        }

        /** A value sent encrypted under the app's key ("" when absent or not encrypted). */
        public String plain(String key) {
            return decrypt(form.get(key), "");
        }

        /** A value sent encrypted under the member's key. */
        public String secret(String key) {
            return decrypt(form.get(key), member.optString("key"));
        }

        public JSONObject data() {
            return data;
        }
    }

    final CryptoHelper crypto = new CryptoHelper();
    public final JSONObject data;
    private final Map<String, Act> acts = new HashMap<>();
    private final HttpServer http;
    private final File images;

    public AppServer(int port, File seed) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        images = new File(seed.getParentFile(), "images");
        HomeActs.register(this);
        AccountActs.register(this);
        TicketActs.register(this);
        JadwalActs.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("stand-in server on " + server.url());
    }

    public void on(String act, Act handler) {
        acts.put(act, handler);
    }

    /** The address the app's setting "server_url" takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public String encrypt(String text, String key) {
        try {
            return CryptoHelper.encode(crypto.encrypt(text, key));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String value, String key) {
        try {
            return value == null || value.isEmpty() ? "" : new String(crypto.decrypt(value, key), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The member with this id, or null. */
    public JSONObject member(String id) {
        JSONArray members = data.optJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.optJSONObject(i).optString("id").equals(id)) {
                return members.optJSONObject(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json";
        // The request's own text: URI would read "//images/..." (the news images' URLs) as a host.
        String path = exchange.getRequestURI().toString().replaceFirst("\\?.*", "").replaceAll("/+", "/");
        if ("GET".equals(exchange.getRequestMethod())) {
            File file = new File(images, path.replaceFirst("^/images/", ""));
            if (!path.startsWith("/images/") || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            type = "image/png";
        } else {
            Map<String, String> form = new HashMap<>();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            body = answer(form).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one request: the update notice, the logout answer, or what its act computes. */
    synchronized JSONObject answer(Map<String, String> form) {
        JSONObject answer = new JSONObject();
        try {
            if (older(form.getOrDefault("V1004", ""), data.getString("version"))) {
                answer.put("0101", encrypt("Pembaruan tersedia", ""));
                answer.put("0102", encrypt("Versi aplikasi Anda sudah tidak didukung, perbarui ke versi " + data.getString("version"), ""));
                return answer.put("0103", encrypt("Perbarui", ""));
            }
            String id = decrypt(form.get("1001"), "");
            JSONObject member = member(id);
            if (member == null || member.optBoolean("deleted") || !id.equals(decrypt(form.get("1011"), member.getString("key")))) {
                answer.put("0001", "04");
                answer.put("0101", encrypt("Sesi berakhir", ""));
                return answer.put("0102", encrypt("Akun Anda tidak dikenal atau sudah login di perangkat lain, silakan login kembali", ""));
            }
            Act act = acts.get(form.containsKey("act") ? form.get("act") : form.get("D0001"));
            if (act == null) {
                return answer.put("0001", "01").put("0101", encrypt("Permintaan tidak dikenal", ""));
            }
            answer = act.answer(new Request(form, member));
            for (String key : new String[]{"level", "saldo", "komisi", "poin", "nama", "flashnews"}) {
                answer.put(key, member.getString(key));
            }
            return answer;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Whether version a is older than version b (dotted numbers). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }
}
