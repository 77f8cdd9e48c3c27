package com.quasarix.otoreport.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.quasarix.otoreport.AppTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServerRequestTest extends AppTestBase {
    private final CryptoHelper crypto = new CryptoHelper();

    @Before
    public void startTheServer() throws Exception {
        startServer();
        new setting(RuntimeEnvironment.getApplication());
    }

    private JSONObject news() {
        return new AppUtils().sendRequest("M0001", null, "nws", "", "", "", "", "0", "0", "", "");
    }

    @Test
    public void newsRequestGetsTheNewsAndTheMember() throws Exception {
        login("M0001");
        JSONObject answer = news();
        assertEquals("00", answer.getString("0001"));
        assertEquals(2, answer.getJSONArray("0101").length());
        assertEquals("Promo pulsa akhir pekan", answer.getJSONArray("0101").getJSONObject(0).getString("title"));
        assertEquals("150.000", answer.getString("saldo"));
    }

    @Test
    public void unknownMemberKeyGetsTheLogoutAnswer() throws Exception {
        login("M0001");
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).saveToken("kunci-lama");
        JSONObject answer = news();
        assertEquals("04", answer.getString("0001"));
        assertEquals("Sesi berakhir", new String(crypto.decrypt(answer.getString("0101"), "")));
        assertFalse(answer.has("saldo"));
    }

    @Test
    public void oldClientVersionGetsTheUpdateNotice() throws Exception {
        login("M0001");
        server.data.put("version", "4.0");
        JSONObject answer = news();
        assertEquals("Pembaruan tersedia", new String(crypto.decrypt(answer.getString("0101"), "")));
        assertEquals("Perbarui", new String(crypto.decrypt(answer.getString("0103"), "")));
        assertFalse(answer.has("0001"));
    }

    @Test
    public void unreachableServerGivesNull() {
        server.stop();
        assertNull(news());
    }
}
