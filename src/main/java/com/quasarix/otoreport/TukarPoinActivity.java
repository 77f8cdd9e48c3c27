package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Exchanges points for a prize ("Poin Ke Hadiah"); MenuRouter passes the extras title and jenis, the home screens none. */
public class TukarPoinActivity extends AppCompatActivity {
}
