package server;

import org.json.JSONObject;

/** The stand-in's answers for the delete-account screen: the account's notice (txthpsakn) and its deletion (hpsakn). */
class AccountActs {

    static void register(AppServer server) {
        // txthpsakn: the notice on deleting the member's account, filled in from the member's data
        server.on("txthpsakn", request -> new JSONObject()
                .put("desc", fill(deletion(request).getString("desc"), request.member)));
        // hpsakn: deletes the account when 1110 is the member's password; its later requests get the logout answer
        server.on("hpsakn", request -> {
            JSONObject deletion = deletion(request);
            String password = deletion.getJSONObject("passwords").optString(request.member.getString("id"), null);
            if (!request.secret("1110").equals(password)) {
                return new JSONObject().put("0001", "01").put("0101", server.encrypt(deletion.getString("refused"), ""));
            }
            request.member.put("deleted", true);
            return new JSONObject().put("0001", "00")
                    .put("0101", server.encrypt(fill(deletion.getString("deleted"), request.member), ""));
        });
    }

    private static JSONObject deletion(AppServer.Request request) throws Exception {
        return request.data().getJSONObject("account_deletion");
    }

    /** The text with [id], [nama], [saldo], [komisi] and [poin] replaced by the member's values. */
    private static String fill(String text, JSONObject member) throws Exception {
        for (String key : new String[]{"id", "nama", "saldo", "komisi", "poin"}) {
            text = text.replace("[" + key + "]", member.getString(key));
        }
        return text;
    }
}
