package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The NFC screen; MenuRouter passes the extras title and jenis. */
public class NfcActivity extends AppCompatActivity {
}
