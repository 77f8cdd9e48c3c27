/*
 * Renders each list adapter of app/home inside a plain Robolectric activity and reads back the
 * texts, colours, visibilities and background drawables of the resulting rows. Rows are HashMaps
 * built by row() from alternating keys and values and wrapped by rows(). render() attaches an
 * adapter to one shared ListView and inflates every position without recycled views, while the
 * RecyclerView adapters are bound by hand. Colours are compared as resolved resource values, and
 * backgrounds by the drawable resource they came from. Picture tests start the base class's test
 * server and rely on the setting fields or a full URL. Filter tests wait on the adapter count
 * because a Filter publishes its result later on the main looper.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.AppTestBase;
import com.quasarix.otoreport.R;
import com.quasarix.otoreport.library.setting;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Each list adapter of app/home renders two rows built here: the values shown and a rule it applies. */
public class ListAdaptersTest extends AppTestBase {
    /**
     * A new list is made for each test in host(), and render() sets each adapter on it so inflated
     * rows have a parent.
     */
    private Activity activity;
    private ListView list;

    @Before
    public void host() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
    }

    /**
     * Keys and values alternate, so row("a","1","b","2") gives {a=1, b=2}. A later duplicate key
     * overwrites an earlier one, and an odd count throws on the missing value.
     */
    static HashMap<String, String> row(String... pairs) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    @SafeVarargs
    static ArrayList<HashMap<String, String>> rows(HashMap<String, String>... rows) {
        // Copying into an ArrayList means the list handed to an adapter is resizable, unlike the
        // fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(rows));
    }

    /**
     * Null is passed as the recycled view, so each position inflates its own row and earlier rows
     * are never rebound. The array is sized by getCount().
     */
    private View[] render(BaseAdapter adapter) {
        list.setAdapter(adapter);
        View[] views = new View[adapter.getCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = adapter.getView(i, null, list);
        }
        return views;
    }

    /**
     * The view is cast to TextView, so this throws if the id names another kind of view or is
     * absent from the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int colorOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves a colour resource against the activity so it can be compared with
     * getCurrentTextColor().
     */
    private int color(int res) {
        return ContextCompat.getColor(activity, res);
    }

    /** The drawable resource a view's background was made from. */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /**
     * getRule returns 0 when the rule is unset and a non-zero value when it is set, so this reads
     * whether the view is centred horizontally. It throws on the cast if the view has another kind
     * of layout params.
     */
    private static boolean centred(View view) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(RelativeLayout.CENTER_HORIZONTAL) != 0;
    }

    @Test
    public void accountRowsColourTheStatusAndShowTheReportLabel() {
        // The klaimreff row shows the fixed label Lihat laporan instead of its setkanan value x.
        // The statusakun row keeps its text, and its colortext #19862e resolves to the same value
        // as MiniAQIgood.
        View[] v = render(new AccountListAdapter(activity, rows(row("iddata", "klaimreff", "setkiri", "Klaim referral", "setkanan", "x"),
                row("iddata", "statusakun", "setkiri", "Status akun", "setkanan", "Terverifikasi", "colortext", "#19862e"))));
        assertEquals("Klaim referral", text(v[0], R.id.setkiri));
        assertEquals("Lihat laporan", text(v[0], R.id.setkanan));
        assertEquals(color(R.color.BlueDragonflyColor), colorOf(v[0], R.id.setkanan));
        assertEquals("Terverifikasi", text(v[1], R.id.setkanan));
        assertEquals(color(R.color.MiniAQIgood), colorOf(v[1], R.id.setkanan));
        assertEquals(R.drawable.basegreyshadingtwo, background(v[0].findViewById(R.id.linebase)));
        assertEquals(R.drawable.basegreyshading, background(v[1].findViewById(R.id.linebase)));
    }

    @Test
    public void idPhotoRowsShowTheStatusAndOnlyTheirButton() {
        // A status row shows its label, and its value in bold with colortext #b53939 matching
        // odoredsolid, and it hides the selfie button. A buttonselfie row shows only the selfie
        // button and leaves val1 empty even though setkiri is set.
        View[] v = render(new IdPhotoAdapter(activity, rows(row("iddata", "status", "setkiri", "Status", "setkanan", "Ditolak", "colortext", "#b53939"),
                row("iddata", "buttonselfie", "setkiri", "Foto selfie", "setkanan", "x"))));
        assertEquals("Status", text(v[0], R.id.val1));
        assertEquals("Ditolak", text(v[0], R.id.val2));
        assertEquals(color(R.color.odoredsolid), colorOf(v[0], R.id.val2));
        assertEquals(Typeface.BOLD, ((TextView) v[0].findViewById(R.id.val2)).getTypeface().getStyle());
        assertEquals(View.GONE, visibility(v[0], R.id.btn_selfie));
        assertEquals(View.VISIBLE, visibility(v[1], R.id.btn_selfie));
        assertEquals(View.GONE, visibility(v[1], R.id.btn_idcard));
        assertEquals("", text(v[1], R.id.val1));
        assertEquals(R.drawable.border_classic_withoutmarginonly, background(v[1].findViewById(R.id.warna)));
    }

    @Test
    public void inboxRowsSplitTheDateAndMarkTheShowMoreRow() {
        // The date 02/03/2025 | 10:15 is split at the bar into the header 02/03/2025 and the time
        // 10:15, and status 20 is shown as Sukses. The showmore row instead shows its status text
        // centred in white, with no date header.
        View[] v = render(new InboxAdapter(activity, rows(row("idinbox", "7", "pesan", "Pulsa 10rb sukses", "tanggal", "02/03/2025 | 10:15", "status", "20"),
                row("idinbox", "showmore", "pesan", "", "tanggal", "", "status", "Tampilkan lagi"))));
        assertEquals("Pulsa 10rb sukses", text(v[0], R.id.pesan));
        assertEquals("02/03/2025", text(v[0], R.id.tglheader));
        assertEquals("10:15", text(v[0], R.id.tgl));
        assertEquals("Sukses", text(v[0], R.id.status));
        assertEquals(R.drawable.list_oddsingle, background(v[0].findViewById(R.id.background)));
        assertEquals("Tampilkan lagi", text(v[1], R.id.status));
        assertEquals(View.GONE, visibility(v[1], R.id.tglheader));
        assertEquals(color(R.color.white), colorOf(v[1], R.id.status));
        assertTrue(centred(v[1].findViewById(R.id.status)));
        assertEquals(R.drawable.round_background, background(v[1].findViewById(R.id.background)));
    }

    @Test
    public void itemRowsHighlightTheSelectedNominal() {
        // The selection is set before rendering, so position 1 inflates with the selected drawable
        // and colour while position 0 keeps the plain ones.
        ItemAdapter adapter = new ItemAdapter(activity, rows(row("nominal", "10.000", "itemId", "S10"), row("nominal", "20.000", "itemId", "S20")));
        adapter.setSelectedPosition(1);
        View[] v = render(adapter);
        assertEquals("10.000", text(v[0], R.id.text));
        assertEquals("S20", text(v[1], R.id.idjenis));
        assertEquals(R.drawable.nopulsa, background(v[0].findViewById(R.id.bar)));
        assertEquals(color(R.color.primary), colorOf(v[0], R.id.text));
        assertEquals(R.drawable.pulsa, background(v[1].findViewById(R.id.bar)));
        assertEquals(color(R.color.navbar_selected), colorOf(v[1], R.id.text));
    }

    @Test
    public void messageRowsLabelSuccessAndFailure() {
        // Status 21 reads Berhasil in green and status 40 reads Gagal in red, each with its own
        // bubble. A date without the | separator, such as 09:30, goes into the time field and the
        // date field is hidden.
        View[] v = render(new MessageAdapter(activity, rows(row("iddata", "1", "pesan", "Trx PLN20 sukses", "tanggal", "05/03 | 08:00", "status", "21"),
                row("iddata", "2", "pesan", "Trx PLN50 gagal", "tanggal", "09:30", "status", "40"))));
        assertEquals("Trx PLN20 sukses", text(v[0], R.id.message));
        assertEquals("05/03", text(v[0], R.id.tanggal));
        assertEquals("08:00", text(v[0], R.id.tanggal_s));
        assertEquals("Berhasil", text(v[0], R.id.status));
        assertEquals(color(R.color.green), colorOf(v[0], R.id.status));
        assertEquals(R.drawable.template1_message_success2_bg, background(v[0].findViewById(R.id.linearMessage)));
        assertEquals("09:30", text(v[1], R.id.tanggal_s));
        assertEquals(View.GONE, visibility(v[1], R.id.tanggal));
        assertEquals("Gagal", text(v[1], R.id.status));
        assertEquals(color(R.color.InRed), colorOf(v[1], R.id.status));
        assertEquals(R.drawable.template1_message_failed_bg, background(v[1].findViewById(R.id.linearMessage)));
    }

    @Test
    public void messageListRowsLabelSuccessAndMarkTheShowMoreRow() {
        // Status 20 reads Sukses, and only the time 12:00 after the bar is shown in waktu. The
        // showmore row takes the yellow badge and a centred status.
        View[] v = render(new MessageListAdapter(activity, rows(row("iddata", "3", "pesan", "Saldo masuk 50.000", "tanggal", "01/03 | 12:00", "status", "20"),
                row("iddata", "showmore", "pesan", "", "tanggal", "", "status", "Tampilkan lagi"))));
        assertEquals("Saldo masuk 50.000", text(v[0], R.id.nominalpesan));
        assertEquals("12:00", text(v[0], R.id.waktu));
        assertEquals("Sukses", text(v[0], R.id.status));
        assertEquals(color(R.color.MiniAQIgood), colorOf(v[0], R.id.status));
        assertEquals("Tampilkan lagi", text(v[1], R.id.status));
        assertEquals(R.drawable.badgeyellowround, background(v[1].findViewById(R.id.linebase)));
        assertTrue(centred(v[1].findViewById(R.id.status)));
    }

    @Test
    public void senderRowsNameTheSenderType() {
        // Both rows carry tipe_pengirim G, yet the label follows the address: the gmail row reads
        // GTalk/Hangout and the facebook row reads Facebook.
        View[] v = render(new MessageSenderListAdapter(activity, rows(row("pengirim", "budi@gmail.com", "tipe_pengirim", "G"),
                row("pengirim", "budi@facebook.com", "tipe_pengirim", "G"))));
        assertEquals("budi@gmail.com", text(v[0], R.id.tanggal));
        assertEquals("GTalk/Hangout", text(v[0], R.id.tipepengirim));
        assertEquals("Facebook", text(v[1], R.id.tipepengirim));
        assertEquals(R.drawable.basegreyshadingtwo, background(v[1].findViewById(R.id.linebase)));
    }

    @Test
    public void mutationRowsColourByKindAndShowCredit() {
        // The first row has jenis 1 and piutang 1, so it shows (Piutang) in the blue colour. The
        // second row has jenis G and no piutang key, so its credit text is empty, its colour is
        // ReddishOrange and it uses the warning badge.
        View[] v = render(new MutationListAdapter(activity, rows(row("idmutasi", "11", "jumlah", "50.000", "keterangan", "Deposit", "tanggal", "01/03", "saldo", "150.000", "jenis", "1", "piutang", "1"),
                row("idmutasi", "12", "jumlah", "-10.000", "keterangan", "Gangguan", "tanggal", "02/03", "saldo", "140.000", "jenis", "G"))));
        assertEquals("50.000", text(v[0], R.id.jumlah));
        assertEquals("150.000", text(v[0], R.id.saldo));
        assertEquals("(Piutang)", text(v[0], R.id.showpiutang));
        assertEquals(color(R.color.BlueDragonflyColor), colorOf(v[0], R.id.ketera));
        assertEquals("", text(v[1], R.id.showpiutang));
        assertEquals(color(R.color.ReddishOrange), colorOf(v[1], R.id.ketera));
        assertEquals(R.drawable.badgewarnin, background(v[1].findViewById(R.id.linebase)));
    }

    @Test
    public void orderRowsPutTheOutboxLeftAndMarkNewReplies() {
        // Both order adapters must render the same chat in the same way. chat() is called once per
        // adapter so neither shares the other's list.
        for (BaseAdapter adapter : new BaseAdapter[]{new OrderAdapter(activity, chat()), new OrderListAdapter(activity, chat())}) {
            View[] v = render(adapter);
            // The outbox row sits against the left edge with the chat_delete bubble and no
            // isinya2. The inbox row with status 9 gets the unread bubble, shows isinya2 and hides
            // its empty kode.
            assertEquals("Mohon dicek", text(v[0], R.id.isipesan));
            assertEquals("01/03 10:00", text(v[0], R.id.infotgl));
            assertEquals(R.drawable.chat_delete, background(v[0].findViewById(R.id.pesan)));
            assertEquals(View.GONE, visibility(v[0], R.id.isinya2));
            assertTrue(((RelativeLayout.LayoutParams) v[0].findViewById(R.id.isinya).getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0);
            assertEquals(R.drawable.chat_unread, background(v[1].findViewById(R.id.pesan)));
            assertEquals(View.VISIBLE, visibility(v[1], R.id.isinya2));
            assertEquals(View.GONE, visibility(v[1], R.id.kode));
        }
    }

    private static ArrayList<HashMap<String, String>> chat() {
        return rows(row("iddata", "1", "tgl", "01/03 10:00", "pesan", "Mohon dicek", "kode", "", "jenis", "outbox", "status", "1"),
                row("iddata", "2", "tgl", "01/03 10:05", "pesan", "Sudah kami proses", "kode", "", "jenis", "inbox", "status", "9"));
    }

    @Test
    public void pairRowsCentreTheValueWithoutALabel() {
        // PairListAdapter is a RecyclerView adapter that takes no context, so each row is created
        // and bound by hand against a FrameLayout parent.
        PairListAdapter adapter = new PairListAdapter(rows(row("setkiri", "Tujuan", "setkanan", "08123"), row("setkiri", "--", "setkanan", "SUKSES")));
        FrameLayout parent = new FrameLayout(activity);
        View[] v = new View[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            v[i] = holder.itemView;
        }
        assertEquals("Tujuan", text(v[0], R.id.val1));
        assertEquals("08123", text(v[0], R.id.val2));
        assertEquals(View.VISIBLE, visibility(v[0], R.id.lab2));
        assertEquals("SUKSES", text(v[1], R.id.val2));
        // A setkiri of -- hides val1 and lab2 and centres the value, as for SUKSES here.
        assertEquals(View.GONE, visibility(v[1], R.id.val1));
        assertEquals(View.GONE, visibility(v[1], R.id.lab2));
        assertEquals(View.TEXT_ALIGNMENT_CENTER, v[1].findViewById(R.id.val2).getTextAlignment());
    }

    @Test
    public void prizeRowsShowThePrizePictureFromTheServer() throws Exception {
        // The assertion below ties setting.serverUrl to this server's address before the row
        // pictures are checked.
        startServer();
        View[] v = render(new PrizeAdapter(activity, rows(row("iddata", "1", "kode", "VCR10", "nama", "Voucher 10rb", "poin", "100", "gambar", "voucher.png"),
                row("iddata", "2", "kode", "VCR20", "nama", "Voucher 20rb", "poin", "200", "gambar", "voucher.png"))));
        assertEquals(server.url(), setting.serverUrl);
        assertEquals("Voucher 10rb", text(v[0], R.id.hnama));
        assertEquals("200", text(v[1], R.id.hpoin));
        ImageView image = v[0].findViewById(R.id.img);
        // The picture arrives after rendering, so the test waits until the ImageView holds a
        // BitmapDrawable and then checks that its top-left pixel has alpha 0.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(0, Color.alpha(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0)));
    }

    @Test
    public void referralRowsColourTheStatusAndMarkTheShowMoreRow() {
        // Status 1 colours keterangan blue and hides bs10next. The showmore row shows its
        // kodereseller text in bs10next, hides layout1 and takes the showmore background.
        View[] v = render(new ReferralListAdapter(activity, rows(row("kodereseller", "R001", "iddata", "5", "nama", "Sari", "saldo", "20.000", "keterangan", "Aktif", "status", "1"),
                row("kodereseller", "Tampilkan lagi", "iddata", "showmore", "keterangan", "", "status", "0"))));
        assertEquals("R001", text(v[0], R.id.bs10id_komisi));
        assertEquals("Sari", text(v[0], R.id.bs10nama));
        assertEquals(color(R.color.olshop_holo_blue), colorOf(v[0], R.id.bs10keterangan));
        assertEquals(View.GONE, visibility(v[0], R.id.bs10next));
        assertEquals(R.drawable.bg_list_even, background(v[0].findViewById(R.id.bs10linear)));
        assertEquals("Tampilkan lagi", text(v[1], R.id.bs10next));
        assertEquals(View.VISIBLE, visibility(v[1], R.id.bs10next));
        assertEquals(View.GONE, visibility(v[1], R.id.layout1));
        assertEquals(R.drawable.bg_list_showmore, background(v[1].findViewById(R.id.bs10linear)));
    }

    private static ArrayList<HashMap<String, String>> categories() {
        // Row 1 has baru 1 and an empty gambar, while row 0 has haschild 1 and a catatan. The two
        // rows differ in both name and description, which the filter tests rely on.
        return rows(row("itemId", "1", "nama", "Pulsa", "keterangan", "Isi pulsa semua operator", "gambar", "", "baru", "0", "haschild", "1", "catatan", "Promo"),
                row("itemId", "2", "nama", "Token PLN", "keterangan", "Listrik prabayar", "gambar", "", "baru", "1", "haschild", "0", "catatan", ""));
    }

    @Test
    public void reportItemRowsMarkNewItemsAndFilterByNameOrText() throws Exception {
        ReportItemAdapter adapter = new ReportItemAdapter(activity, categories());
        View[] v = render(adapter);
        assertEquals("Pulsa", text(v[0], R.id.nama));
        assertEquals("Promo", text(v[0], R.id.catatan));
        // baru 0 hides the new marker and baru 1 shows it, and an empty gambar hides the picture
        // box.
        assertEquals(View.GONE, visibility(v[0], R.id.img_baru));
        assertEquals(View.VISIBLE, visibility(v[1], R.id.img_baru));
        assertEquals(View.GONE, visibility(v[1], R.id.llgambar));
        assertEquals(R.drawable.bg_list_odd, background(v[1].findViewById(R.id.box)));
        // listrik matches only the description Listrik prabayar, not any name, so one item is
        // left. An empty query then brings both rows back.
        adapter.getFilter().filter("listrik");
        idleUntil(() -> adapter.getCount() == 1);
        assertEquals("Token PLN", adapter.getItem(0).get("nama"));
        adapter.getFilter().filter("");
        idleUntil(() -> adapter.getCount() == 2);
    }

    @Test
    public void searchableRowsMarkNewItemsAndFilterByNameOrText() throws Exception {
        SearchableListAdapter adapter = new SearchableListAdapter(activity, categories());
        View[] v = render(adapter);
        assertEquals("Isi pulsa semua operator", text(v[0], R.id.keterangan));
        assertEquals(View.GONE, visibility(v[0], R.id.notif));
        assertEquals(View.VISIBLE, visibility(v[1], R.id.notif));
        // Rows 0 and 1 take different button styles. The upper-case query PULSA still matches row
        // 0, so matching ignores case.
        assertEquals(R.drawable.button_style2, background(v[0].findViewById(R.id.main)));
        assertEquals(R.drawable.button_style3, background(v[1].findViewById(R.id.main)));
        adapter.getFilter().filter("PULSA");
        idleUntil(() -> adapter.getCount() == 1);
        assertEquals("Pulsa", adapter.getItem(0).get("nama"));
        // A gambar holding a full URL on the test server must end with a drawable in
        // category_image.
        startServer();
        View pictured = render(new SearchableListAdapter(activity, rows(row("itemId", "3", "nama", "Pulsa", "keterangan", "",
                "gambar", server.url() + "images/kategori/Pulsa.png", "baru", "0"))))[0];
        idleUntil(() -> ((ImageView) pictured.findViewById(R.id.category_image)).getDrawable() != null);
    }

    @Test
    public void newsRowKeepsItsPictureWhenAnEarlierRowsDownloadEndsLater() throws Exception {
        // One ViewHolder is bound to row 0 and then to row 1, as when a view is reused. Row 0's
        // download is made to end last, and the test checks that row 1's picture is still there
        // afterwards.
        startServer();
        ArrayList<HashMap<String, String>> news = rows(row("idnews", "1", "judul", "Promo", "isicrop", "Diskon", "tanggal", "01/03", "img", "news1.png"),
                row("idnews", "2", "judul", "Info", "isicrop", "Jadwal", "tanggal", "02/03", "img", "news1.png"));
        NewsAdapter adapter = new NewsAdapter(activity, news, (item, view, position) -> { });
        NewsAdapter.NewsViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        ImageView image = holder.getImageView();
        // The first row's download waits on a server that answers (with a failure) after the second row's picture shows.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Both rows name the same file news1.png, so only baseUrl decides where each download
            // goes. Row 0's request goes to the silent socket and row 1's to the test server.
            setting.baseUrl = "http://127.0.0.1:" + slow.getLocalPort() + "/";
            adapter.onBindViewHolder(holder, 0);
            setting.baseUrl = server.url();
            adapter.onBindViewHolder(holder, 1);
            idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
            // Accepting only now keeps row 0's request waiting, since the backlog of 1 holds that
            // connection until then.
            try (Socket first = slow.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(first.getInputStream()));
                // Reads request lines up to the blank line that ends the HTTP headers before
                // answering.
                while (!request.readLine().isEmpty()) { }
                // A 404 with an empty body makes row 0's download fail.
                first.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes());
            }
            // The test waits for an exxx log entry as its sign that row 0's failure has been
            // handled. The sleep and the main looper idle then let any posted image update run
            // before the check.
            idleUntil(() -> !ShadowLog.getLogsForTag("exxx").isEmpty());
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void resellerRowsColourTheStatusAndMarkTheShowMoreRow() {
        // Status 1 shows the status in red_red and the reseller code in green. The showmore row
        // shows kodereselleraksi with its text and hides data_normal.
        View[] v = render(new ResellerListAdapter(activity, rows(row("kodereseller", "R002", "iddata", "8", "nama", "Andi", "saldo", "75.000", "trxtoday", "12",
                "keterangan", "Aktif", "status", "1"), row("kodereseller", "Tampilkan lagi", "iddata", "showmore", "status", "0"))));
        assertEquals("Andi", text(v[0], R.id.nama));
        assertEquals("12", text(v[0], R.id.trxhariini));
        assertEquals("Aktif", text(v[0], R.id.status));
        assertEquals(color(R.color.red_red), colorOf(v[0], R.id.status));
        assertEquals(color(R.color.green), colorOf(v[0], R.id.kodereseller));
        assertEquals(View.VISIBLE, visibility(v[1], R.id.kodereselleraksi));
        assertEquals("Tampilkan lagi", text(v[1], R.id.kodereselleraksi));
        assertEquals(View.GONE, visibility(v[1], R.id.data_normal));
    }

    @Test
    public void rewardRowsMarkUnfinishedRedemptionsAndTheShowMoreRow() {
        // selesai 0 marks an unfinished redemption with red_box text and the list_danger
        // background. The showmore row uses white text on the round background.
        View[] v = render(new RewardAdapter(activity, rows(row("hadiah", "Voucher 10rb", "tgl_tukar", "01/03", "poin", "100", "kodedata", "9", "keterangan", "Diproses", "selesai", "0"),
                row("hadiah", "Tampilkan lagi", "kodedata", "showmore"))));
        assertEquals("Voucher 10rb", text(v[0], R.id.hadiah));
        assertEquals("Diproses", text(v[0], R.id.keterangan));
        assertEquals(color(R.color.red_box), colorOf(v[0], R.id.keterangan));
        assertEquals(R.drawable.list_danger, background(v[0].findViewById(R.id.background)));
        assertEquals(color(R.color.white), colorOf(v[1], R.id.hadiah));
        assertEquals(R.drawable.round_background, background(v[1].findViewById(R.id.background)));
    }

    @Test
    public void statusRowsColourOpenAndCancelled() {
        // Open colours the status MiniAQIgood and Cancel colours it ReddishOrange.
        View[] v = render(new StatusListAdapter(activity, rows(row("iddata", "1", "kode", "TD01", "waktu", "01/03", "status", "Open", "jumlah", "100.000"),
                row("iddata", "2", "kode", "TD02", "waktu", "02/03", "status", "Cancel", "jumlah", "50.000"))));
        assertEquals("TD01", text(v[0], R.id.kode));
        assertEquals("100.000", text(v[0], R.id.jumlah));
        assertEquals(color(R.color.MiniAQIgood), colorOf(v[0], R.id.status));
        assertEquals("Cancel", text(v[1], R.id.status));
        assertEquals(color(R.color.ReddishOrange), colorOf(v[1], R.id.status));
        assertEquals(R.drawable.basegreyshadingtwo, background(v[1].findViewById(R.id.linebase)));
    }

    @Test
    public void transactionRowsShowGroupHeadersPromoPricesAndPassStarTaps() throws Exception {
        // A row whose itemId and enduser are ### is a group header that shows the operator with
        // the content hidden. The product row shows the price, strikes through the markup price,
        // shows the promo flag for promo 1 and reads status Open as Tersedia.
        TransactionAdapter adapter = new TransactionAdapter(activity, rows(row("itemId", "###", "enduser", "###", "operator", "TELKOMSEL", "kodeproduk", "", "keterangan", ""),
                row("itemId", "S10", "enduser", "", "kodeproduk", "S10", "operator", "TELKOMSEL", "keterangan", "Pulsa 10rb", "harga", "10.500",
                        "hargamarkup", "11.000", "promo", "1", "poin", "2", "status", "Open", "favorit", "1")));
        View[] v = render(adapter);
        assertEquals("TELKOMSEL", text(v[0], R.id.label));
        assertEquals(View.GONE, visibility(v[0], R.id.content));
        assertEquals("10.500", text(v[1], R.id.harga));
        TextView markup = v[1].findViewById(R.id.hargamarkup);
        assertTrue((markup.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(R.mipmap.ic_promo, shadowOf(((ImageView) v[1].findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
        assertEquals("Tersedia", text(v[1], R.id.status));
        assertEquals(color(R.color.status_open), colorOf(v[1], R.id.status));
        assertEquals(R.drawable.bg_list_odd, background(v[1].findViewById(R.id.box)));
        // Tapping the star must pass through to the ListView's item click listener, with the star
        // view itself as the clicked view.
        View[] clicked = new View[1];
        list.setOnItemClickListener((parent, view, position, id) -> clicked[0] = view);
        v[1].findViewById(R.id.favorit).performClick();
        assertSame(v[1].findViewById(R.id.favorit), clicked[0]);
        // pulsa 10 matches the description Pulsa 10rb regardless of case. The header row does not
        // match, so one row remains.
        adapter.getFilter().filter("pulsa 10");
        idleUntil(() -> adapter.getCount() == 1);
        assertEquals("S10", adapter.getItem(0).get("kodeproduk"));
    }

    @Test
    public void transferRowsBreakLongTargetsAndColourByStatus() {
        // Dots in notujuan become line breaks, so PLN.1234567890.BUDI.SANTOSO shows on four lines.
        // Status 20 colours the note MiniAQIgood, while status 2 uses the blue colour and the grey
        // warning badge.
        View[] v = render(new TransferListAdapter(activity, rows(row("notujuan", "PLN.1234567890.BUDI.SANTOSO", "keterangan", "Sukses", "idtrx", "1", "status", "20", "piutang", "1"),
                row("notujuan", "08123", "keterangan", "Menunggu", "idtrx", "2", "status", "2"))));
        assertEquals("PLN\n1234567890\nBUDI\nSANTOSO", text(v[0], R.id.accountname));
        assertEquals("(Piutang)", text(v[0], R.id.showpiutang));
        assertEquals(color(R.color.MiniAQIgood), colorOf(v[0], R.id.ketera));
        assertEquals("08123", text(v[1], R.id.accountname));
        assertEquals(color(R.color.BlueDragonflyColor), colorOf(v[1], R.id.ketera));
        assertEquals(R.drawable.badgegraywarnin, background(v[1].findViewById(R.id.linebase)));
    }
}
