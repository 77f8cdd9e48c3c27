package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Verifies the member's account ("Verifikasi Akun"); MenuRouter passes the extras title and jenis. */
public class VerifikasiAkunActivity extends AppCompatActivity {
}
