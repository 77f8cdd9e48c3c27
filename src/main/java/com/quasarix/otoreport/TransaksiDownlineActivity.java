package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The downlines' transactions ("Transaksi Downline"); MenuRouter passes the extras title and jenis. */
public class TransaksiDownlineActivity extends AppCompatActivity {
}
