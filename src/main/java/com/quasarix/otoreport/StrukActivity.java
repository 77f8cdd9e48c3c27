package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Prints a receipt ("Cetak Struk"); MenuRouter passes the extras title and jenis. */
public class StrukActivity extends AppCompatActivity {
}
