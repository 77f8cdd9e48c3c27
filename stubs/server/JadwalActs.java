package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The stand-in's answers for the scheduled transactions: the list (jdwl), save (1001j) and delete / activate /
 * deactivate (1001s). The schedules are kept per member under "schedules" (seed.json); the products a schedule
 * may name are under "schedule_products".
 */
class JadwalActs {
    static final int PAGE = 20;
    static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};

    static void register(AppServer server) {
        // jdwl: a page of PAGE schedules from offset P0001, filtered by P0010 "tujuan=<keyword>"
        server.on("jdwl", request -> {
            JSONArray all = schedules(request);
            String filter = request.plain("P0010");
            String keyword = filter.startsWith("tujuan=") ? filter.substring(7) : "";
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("tujuan").contains(keyword)) {
                    found.put(all.getJSONObject(i));
                }
            }
            int offset = request.plain("P0001").matches("\\d+") ? Integer.parseInt(request.plain("P0001")) : 0;
            JSONArray rows = new JSONArray();
            for (int i = offset; i < found.length() && rows.length() < PAGE; i++) {
                rows.put(found.getJSONObject(i));
            }
            String info = found.length() + " jadwal transaksi" + (keyword.isEmpty() ? "" : " untuk tujuan " + keyword);
            return new JSONObject().put("0001", "00").put("1001", found.length()).put("0110", offset + rows.length())
                    .put("0111", info).put("0101", rows);
        });
        // 1001j: a new schedule (j101 "B") or the changed one k001 (j101 "E")
        server.on("1001j", request -> {
            JSONObject product = product(request, request.secret("1101"));
            String tujuan = request.secret("0101");
            JSONObject schedule;
            if ("E".equals(request.form.get("j101"))) {
                schedule = find(request, request.secret("k001"));
                if (schedule == null) {
                    return error(server, "Jadwal tidak ditemukan");
                }
            } else {
                if (product == null || tujuan.isEmpty()) {
                    return error(server, "Produk atau nomor tujuan tidak dikenal");
                }
                schedule = new JSONObject().put("id", String.valueOf(nextId(request))).put("status", "1")
                        .put("kode_reseller", request.member.getString("id"));
                schedules(request).put(schedule);
            }
            String jenis = request.form.get("3010");
            String frekuensi = "2".equals(jenis) ? request.secret("3101") : "";
            String[] time = request.secret("3011").split(":");
            String clock = String.format(Locale.US, "%02d:%02d", Integer.parseInt(time[0]), Integer.parseInt(time[1]));
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new SimpleDateFormat("d MMM yyyy", Locale.US).parse(request.secret("3110")));
            String hari = "1".equals(frekuensi) ? request.secret("3001") : "";
            String tgl = "3".equals(frekuensi) ? request.secret("3111") : "";
            if (product != null) {
                schedule.put("kodeproduk", product.getString("kode")).put("namaproduk", product.getString("nama"))
                        .put("namaprovider", product.getString("provider"));
            }
            schedule.put("tujuan", tujuan).put("jenis", jenis).put("frekuensi", frekuensi).put("tanggal", date + " " + clock + ":00")
                    .put("hari", hari).put("tgl", tgl).put("qty", request.secret("0100")).put("enduser", request.secret("1010"))
                    .put("descnotujuan", request.secret("4001")).put("textnoenduser", request.secret("4010"))
                    .put("textqty", request.secret("4110"));
            describe(schedule, request.secret("3110"), clock);
            return done(server, "Jadwal tersimpan", "Jadwal " + schedule.getString("infotujuan") + " " + schedule.getString("infowaktu") + " sudah disimpan");
        });
        // 1001s: delete (D), activate (A) or deactivate (N) the schedule k001
        server.on("1001s", request -> {
            JSONObject schedule = find(request, request.secret("k001"));
            String action = request.secret("0101");
            if (schedule == null) {
                return error(server, "Jadwal tidak ditemukan");
            }
            if (action.equals("D")) {
                JSONArray all = schedules(request);
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i) == schedule) {
                        all.remove(i);
                        break;
                    }
                }
                return done(server, "Jadwal dihapus", "Jadwal " + schedule.getString("infotujuan") + " sudah dihapus");
            } else if (action.equals("A") || action.equals("N")) {
                schedule.put("status", action.equals("A") ? "1" : "0");
                return done(server, "Status jadwal", "Jadwal " + schedule.getString("infotujuan") + (action.equals("A") ? " aktif" : " nonaktif"));
            }
            return error(server, "Perintah tidak dikenal");
        });
    }

    /** The member's schedules (created empty for a member that has none). */
    static JSONArray schedules(AppServer.Request request) throws Exception {
        JSONObject all = request.data().getJSONObject("schedules");
        String member = request.member.getString("id");
        if (!all.has(member)) {
            all.put(member, new JSONArray());
        }
        return all.getJSONArray(member);
    }

    static JSONObject find(AppServer.Request request, String id) throws Exception {
        JSONArray all = schedules(request);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject product(AppServer.Request request, String code) throws Exception {
        JSONArray products = request.data().getJSONArray("schedule_products");
        for (int i = 0; i < products.length(); i++) {
            if (products.getJSONObject(i).getString("kode").equals(code)) {
                return products.getJSONObject(i);
            }
        }
        return null;
    }

    static int nextId(AppServer.Request request) throws Exception {
        int max = 0;
        JSONObject all = request.data().getJSONObject("schedules");
        for (java.util.Iterator<String> members = all.keys(); members.hasNext(); ) {
            String member = members.next();
            for (int i = 0; i < all.getJSONArray(member).length(); i++) {
                max = Math.max(max, Integer.parseInt(all.getJSONArray(member).getJSONObject(i).getString("id")));
            }
        }
        return max + 1;
    }

    /** The texts a row shows: jenistxt, infotujuan and infowaktu. */
    static void describe(JSONObject s, String date, String clock) throws Exception {
        String frekuensi = s.getString("frekuensi");
        String jenistxt;
        String infowaktu;
        if (!s.getString("jenis").equals("2")) {
            jenistxt = "Sekali";
            infowaktu = date + " " + clock;
        } else if (frekuensi.equals("1")) {
            jenistxt = "Mingguan";
            infowaktu = "Setiap " + DAYS[Integer.parseInt(s.getString("hari")) - 1] + " " + clock;
        } else if (frekuensi.equals("3")) {
            jenistxt = "Bulanan";
            infowaktu = "Setiap tanggal " + s.getString("tgl") + " " + clock;
        } else {
            jenistxt = "Harian";
            infowaktu = "Setiap hari " + clock;
        }
        s.put("jenistxt", jenistxt).put("infowaktu", infowaktu)
                .put("infotujuan", s.getString("namaproduk") + " ke " + s.getString("tujuan"));
    }

    static JSONObject done(AppServer server, String title, String message) throws Exception {
        return new JSONObject().put("0001", "00").put("1001", server.encrypt(title, "")).put("0101", server.encrypt(message, ""));
    }

    static JSONObject error(AppServer server, String message) throws Exception {
        return new JSONObject().put("0001", "01").put("0101", server.encrypt(message, ""));
    }
}
