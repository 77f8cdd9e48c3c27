package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The transaction history ("H. Transaksi"); MenuRouter passes the extras title and jenis. */
public class HistoryTrxActivity extends AppCompatActivity {
}
