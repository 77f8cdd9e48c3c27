package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The member's account info ("Info Akun"); MenuRouter passes the extras title and jenis. */
public class CekSaldoActivity extends AppCompatActivity {
}
