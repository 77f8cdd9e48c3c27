package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The summary of debts ("Rekap Utang"); MenuRouter passes the extras title and jenis. */
public class RekapPiutangActivity extends AppCompatActivity {
}
