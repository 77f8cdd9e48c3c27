package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Registers a new agent ("Daftarkan Agen"); MenuRouter passes the extras title and jenis. */
public class DaftarkanAgenActivity extends AppCompatActivity {
}
