package server;

import org.json.JSONArray;
import org.json.JSONObject;

/** The stand-in's answers for the home screens: the promo slider (sldr2) and the news list (nws). */
class HomeActs {
    static final int NEWS_PAGE = 10;

    static void register(AppServer server) {
        // sldr2: the sliders of category P0100
        server.on("sldr2", request -> {
            JSONArray sliders = request.data().getJSONArray("sliders");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < sliders.length(); i++) {
                JSONObject slider = sliders.getJSONObject(i);
                if (slider.getString("kategori").equals(request.plain("P0100"))) {
                    rows.put(new JSONObject().put("gambar", slider.getString("gambar"))
                            .put("jenis", slider.getString("jenis")).put("linkweb", slider.getString("linkweb")));
                }
            }
            return new JSONObject().put("0001", "00").put("1001", rows.length()).put("0101", rows);
        });
        // nws: a page of NEWS_PAGE news from offset P0001; "0110" is the number of news shown with this page, and a
        // page with more after it ends in the show-more row, which NewsAdapter marks by its id and NewsFragment by its title.
        server.on("nws", request -> {
            JSONArray news = request.data().getJSONArray("news");
            int offset = request.plain("P0001").matches("\\d+") ? Integer.parseInt(request.plain("P0001")) : 0;
            JSONArray rows = new JSONArray();
            for (int i = offset; i < news.length() && rows.length() < NEWS_PAGE; i++) {
                rows.put(news.getJSONObject(i));
            }
            int end = offset + rows.length();
            if (end < news.length()) {
                rows.put(new JSONObject().put("id", "showmore").put("img", "").put("title", "showmore").put("description", "")
                        .put("isicrop", "").put("entrydate", "").put("link", ""));
            }
            return new JSONObject().put("0001", "00").put("1001", news.length()).put("0110", end)
                    .put("0111", "").put("1110", "").put("0101", rows);
        });
    }
}
