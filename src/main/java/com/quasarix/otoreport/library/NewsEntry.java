/*
 * Holds one row of the news table as DatabaseHelper.readNews reads it. The fields are public and
 * final, set once by the constructor.
 */
package com.quasarix.otoreport.library;

/** One stored news item (a row of the news table). */
public class NewsEntry {
    public final String idnews;
    public final String img;
    public final String judul;
    public final String isi;
    public final String isicrop;
    public final String tanggal;
    public final String link;

    /**
     * Parameters come in the order of DatabaseHelper's NEWS_COLUMNS, which readNews passes by
     * position, so swapping two would misplace every stored item's values.
     */
    public NewsEntry(String idnews, String img, String judul, String isi, String isicrop, String tanggal, String link) {
        this.idnews = idnews;
        this.img = img;
        this.judul = judul;
        this.isi = isi;
        this.isicrop = isicrop;
        this.tanggal = tanggal;
        this.link = link;
    }
}
