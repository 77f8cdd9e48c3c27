/*
 * Keeps the app's data in one SQLite file of four tables: user, which holds a single member row
 * with id 1; key/value settings; news items; and cached records stamped with their save time.
 * getInstance shares one helper bound to the application context, and AppUtils reads the member's
 * key through it for every request. The save methods create or fill row 1, getAccount turns it
 * into an AccountInfo, and logout empties it.
 */
package com.quasarix.otoreport.library;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The app's local store: the member (table user, row 1), settings, news and the data cache. */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "otoreport.db";
    private static final String[] NEWS_COLUMNS = {"idnews", "img", "judul", "isi", "isicrop", "tanggal", "link"};
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Comparing against the application context lets callers from any screen share one helper.
        // A different application context closes the old helper before a new one is made.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, idmember TEXT, iddownline TEXT, level TEXT, saldo TEXT,"
                + " komisi TEXT, poin TEXT, nama TEXT, statusverified TEXT, flashnews TEXT, token TEXT)");
        db.execSQL("CREATE TABLE settings (id INTEGER PRIMARY KEY, key TEXT UNIQUE, value TEXT)");
        db.execSQL("CREATE TABLE news (id INTEGER PRIMARY KEY, idnews TEXT, img TEXT, judul TEXT, isi TEXT,"
                + " isicrop TEXT, tanggal TEXT, link TEXT)");
        db.execSQL("CREATE TABLE cache (id INTEGER PRIMARY KEY, value TEXT, category TEXT, productid TEXT,"
                + " machinetype INTEGER, refiltypeid INTEGER, updated INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AccountInfo getAccount() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT idmember, level, iddownline, saldo, komisi, poin, nama,"
                + " statusverified, flashnews, token FROM user WHERE id = 1", null)) {
            // With no row 1, as before any save or after logout, the result is the empty
            // AccountInfo.
            if (!c.moveToFirst()) {
                return new AccountInfo();
            }
            // Columns map by position: iddownline becomes the code and token becomes the key. The
            // balance always starts shown ("0"), whatever was toggled before.
            return new AccountInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3), "0",
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9));
        }
    }

    /** The balance-hide switch, settings key "togglesaldo"; allowed unless it is stored as "0". */
    public AppStatus getAppStatus() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT value FROM settings WHERE key = ?", new String[]{"togglesaldo"})) {
            return new AppStatus(c.moveToFirst() ? c.getString(0) : "1");
        }
    }

    /** UPDATE table SET setClause WHERE id = id; the caller escapes the values of its clause. */
    public void storeSettings(String table, String setClause, String id) {
        getWritableDatabase().execSQL("UPDATE " + table + " SET " + setClause + " WHERE id = ?", new Object[]{id});
    }

    /**
     * key is UNIQUE and id is the primary key, so INSERT OR REPLACE deletes any row matching
     * either before inserting. For example, ("togglesaldo", "0", "5") removes both an old
     * togglesaldo row and whatever row had id 5.
     */
    public void updateSettings(String key, String value, String id) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO settings (id, key, value) VALUES (?, ?, ?)", new Object[]{id, key, value});
    }

    public long getLastUpdate(String table, String productId) {
        // MAX over no matching rows still yields one row, holding NULL. Otherwise the result is
        // the newest updated stamp that saveRecord wrote for productId.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT MAX(updated) FROM " + table + " WHERE productid = ?", new String[]{productId})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    public void saveRecord(String value, String category, String productId, int machineType, int refilTypeId) {
        // updated is stamped with System.currentTimeMillis(), the value getLastUpdate reads back
        // as the newest save for a product.
        getWritableDatabase().execSQL("INSERT INTO cache (value, category, productid, machinetype, refiltypeid, updated)"
                + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{value, category, productId, machineType, refilTypeId, System.currentTimeMillis()});
    }

    public void clearCache() {
        getWritableDatabase().execSQL("DELETE FROM cache");
    }

    public void deleteRecord(String category) {
        getWritableDatabase().execSQL("DELETE FROM cache WHERE category = ?", new Object[]{category});
    }

    public void clearNews() {
        getWritableDatabase().execSQL("DELETE FROM news");
    }

    public NewsEntry findNews(String key, String value) {
        ArrayList<NewsEntry> found = queryNews(key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public ArrayList<NewsEntry> getAllNews() {
        return readNews(getReadableDatabase().query("news", NEWS_COLUMNS, null, null, null, null, "id"));
    }

    /** The news whose column key holds value. */
    public ArrayList<NewsEntry> queryNews(String key, String value) {
        // Only value is bound as a parameter; key goes into the SQL as the column name, so it has
        // to be one of the news columns.
        return readNews(getReadableDatabase().query("news", NEWS_COLUMNS, key + " = ?", new String[]{value}, null, null, "id"));
    }

    /**
     * Reads columns by position in NEWS_COLUMNS order, which is also the order of the NewsEntry
     * constructor. The try closes the cursor once every row is read.
     */
    private static ArrayList<NewsEntry> readNews(Cursor c) {
        ArrayList<NewsEntry> news = new ArrayList<>();
        try (c) {
            while (c.moveToNext()) {
                news.add(new NewsEntry(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return news;
    }

    public void saveToken(String token) {
        SQLiteDatabase db = getWritableDatabase();
        // INSERT OR IGNORE creates row 1 if it is missing without touching an existing one, so the
        // UPDATE changes only the token and keeps the member's other columns.
        db.execSQL("INSERT OR IGNORE INTO user (id) VALUES (1)");
        db.execSQL("UPDATE user SET token = ? WHERE id = 1", new Object[]{token});
    }

    public void saveMember(String id, String level, String saldo, String komisi, String poin, String nama) {
        SQLiteDatabase db = getWritableDatabase();
        // Same two steps as saveToken, so iddownline, statusverified, flashnews and token keep
        // their stored values.
        db.execSQL("INSERT OR IGNORE INTO user (id) VALUES (1)");
        db.execSQL("UPDATE user SET idmember = ?, level = ?, saldo = ?, komisi = ?, poin = ?, nama = ? WHERE id = 1",
                new Object[]{id, level, saldo, komisi, poin, nama});
    }

    public void saveMemberFull(String idMember, String idDownline, String level, String saldo, String komisi, String poin,
                               String nama, String statusVerified, String flashnews, String token) {
        // Unlike saveMember, this replaces the whole of row 1: every column, the token included,
        // takes the passed values, null ones included.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO user (id, idmember, iddownline, level, saldo, komisi, poin, nama,"
                + " statusverified, flashnews, token) VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{idMember, idDownline, level, saldo, komisi, poin, nama, statusVerified, flashnews, token});
    }

    public void logout() {
        // Empties user, so the next getAccount returns the empty member with an empty key.
        getWritableDatabase().execSQL("DELETE FROM user");
    }
}
