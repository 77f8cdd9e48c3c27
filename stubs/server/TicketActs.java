package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The stand-in's answers for the complaint tickets, kept per member under "tickets": the list (tktkomplain),
 * one ticket's messages (tktdetail), and D0001=10140, which by 0110 makes a new ticket (""), adds a reply
 * ("reply"), closes ("tutup") or reopens ("reopen") one.
 */
class TicketActs {
    static final int LIST_PAGE = 20;
    static final int MESSAGE_PAGE = 10;

    static void register(AppServer server) {
        // tktkomplain: a page of LIST_PAGE of the member's tickets from offset P0001, newest first;
        // P0010 "judul=<text>" keeps those whose title holds the text
        server.on("tktkomplain", request -> {
            String filter = request.plain("P0010");
            String title = filter.startsWith("judul=") ? filter.substring(6).toLowerCase(Locale.ROOT) : "";
            JSONArray tickets = request.data().getJSONArray("tickets");
            JSONArray found = new JSONArray();
            int unread = 0;
            for (int i = tickets.length() - 1; i >= 0; i--) {
                JSONObject ticket = tickets.getJSONObject(i);
                if (mine(request, ticket) && ticket.getString("judul").toLowerCase(Locale.ROOT).contains(title)) {
                    found.put(ticket);
                    unread += ticket.getString("dibaca").equals("0") ? 1 : 0;
                }
            }
            int offset = number(request.plain("P0001"));
            JSONArray rows = new JSONArray();
            for (int i = offset; i < found.length() && rows.length() < LIST_PAGE; i++) {
                JSONObject ticket = found.getJSONObject(i);
                JSONArray messages = ticket.getJSONArray("messages");
                rows.put(new JSONObject().put("id", ticket.getString("id")).put("idtiket", ticket.getString("idtiket"))
                        .put("idtiketcp", ticket.getString("idtiketcp")).put("judul", ticket.getString("judul"))
                        .put("pesan", messages.getJSONObject(messages.length() - 1).getString("pesan"))
                        .put("tgldata", ticket.getString("tgldata")).put("dibaca", ticket.getString("dibaca"))
                        .put("status", ticket.getString("status")));
            }
            return new JSONObject().put("0001", "00").put("1001", found.length()).put("0110", offset + rows.length())
                    .put("1110", String.valueOf(found.length())).put("0111", String.valueOf(unread)).put("0101", rows);
        });
        // tktdetail: ticket P0010 with a page of MESSAGE_PAGE messages from offset P0001, newest first; marks it read
        server.on("tktdetail", request -> {
            JSONObject ticket = ticket(request, request.plain("P0010"));
            if (ticket == null) {
                return new JSONObject().put("0001", "01").put("0101", server.encrypt("Tiket tidak ditemukan", ""));
            }
            ticket.put("dibaca", "1");
            JSONArray messages = ticket.getJSONArray("messages");
            int offset = number(request.plain("P0001"));
            JSONArray rows = new JSONArray();
            for (int i = messages.length() - 1 - offset; i >= 0 && rows.length() < MESSAGE_PAGE; i--) {
                rows.put(messages.getJSONObject(i));
            }
            int shown = offset + rows.length();
            return new JSONObject().put("0001", "00").put("judul", ticket.getString("judul"))
                    .put("status", ticket.getString("status")).put("0110", shown)
                    .put("1101", String.valueOf(Math.max(0, messages.length() - shown))).put("0101", rows);
        });
        server.on("10140", request -> {
            String mode = request.form.getOrDefault("0110", "");
            if (mode.equals("reply") || mode.equals("tutup") || mode.equals("reopen")) {
                JSONObject ticket = ticket(request, request.plain(mode.equals("reply") ? "1101" : "0111"));
                if (ticket == null) {
                    return failed(server, "Tiket tidak ditemukan");
                }
                if (mode.equals("reply")) {
                    ticket.getJSONArray("messages").put(message(request, request.plain("0111")));
                } else {
                    ticket.put("status", mode.equals("tutup") ? "3" : "1");
                }
                return new JSONObject().put("0001", "00");
            }
            // a new ticket: title in 0111, message in 0100
            String title = request.plain("0111");
            String text = request.plain("0100");
            if (title.isEmpty() || text.isEmpty()) {
                return new JSONObject().put("0001", "01").put("0011", server.encrypt("Judul dan isi keluhan harus diisi", ""));
            }
            JSONArray tickets = request.data().getJSONArray("tickets");
            int id = 0;
            for (int i = 0; i < tickets.length(); i++) {
                id = Math.max(id, number(tickets.getJSONObject(i).getString("id")));
            }
            String code = String.format(Locale.ROOT, "TK%04d", id + 1);
            tickets.put(new JSONObject().put("id", String.valueOf(id + 1)).put("member", request.member.getString("id"))
                    .put("idtiket", code).put("idtiketcp", "-").put("judul", title).put("tgldata", now())
                    .put("dibaca", "1").put("status", "1").put("messages", new JSONArray().put(message(request, text))));
            return new JSONObject().put("0001", "00")
                    .put("0011", server.encrypt("Tiket " + code + " terkirim, kami akan segera menanggapinya", ""));
        });
    }

    private static boolean mine(AppServer.Request request, JSONObject ticket) throws Exception {
        return ticket.getString("member").equals(request.member.getString("id"));
    }

    /** The member's ticket with this id, or null. */
    private static JSONObject ticket(AppServer.Request request, String id) throws Exception {
        JSONArray tickets = request.data().getJSONArray("tickets");
        for (int i = 0; i < tickets.length(); i++) {
            if (tickets.getJSONObject(i).getString("id").equals(id) && mine(request, tickets.getJSONObject(i))) {
                return tickets.getJSONObject(i);
            }
        }
        return null;
    }

    /** A message from the member, with the next message id of all tickets. */
    private static JSONObject message(AppServer.Request request, String text) throws Exception {
        JSONArray tickets = request.data().getJSONArray("tickets");
        int id = 0;
        for (int i = 0; i < tickets.length(); i++) {
            JSONArray messages = tickets.getJSONObject(i).getJSONArray("messages");
            for (int j = 0; j < messages.length(); j++) {
                id = Math.max(id, number(messages.getJSONObject(j).getString("id")));
            }
        }
        return new JSONObject().put("id", String.valueOf(id + 1)).put("tgldata", now()).put("pesan", text)
                .put("jenis", "inbox").put("status", "0");
    }

    private static JSONObject failed(AppServer server, String text) throws Exception {
        return new JSONObject().put("0001", "01").put("0101", server.encrypt(text, ""));
    }

    private static int number(String text) {
        return text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
