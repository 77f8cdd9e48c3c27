package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The balance mutation history, filtered by the extra jenis (tambahsaldo, transfersaldo, tukarkomisi or "" for all). */
public class HistoryMutasiActivity extends AppCompatActivity {
}
