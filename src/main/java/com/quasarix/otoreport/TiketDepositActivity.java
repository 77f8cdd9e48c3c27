package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Asks for a balance deposit ticket; MenuRouter passes the extras title and jenis, the home screens none. */
public class TiketDepositActivity extends AppCompatActivity {
}
