package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Exchanges the commission ("Tukar Komisi"); MenuRouter passes the extras title and jenis, the home screens none. */
public class TukarKomisiActivity extends AppCompatActivity {
}
