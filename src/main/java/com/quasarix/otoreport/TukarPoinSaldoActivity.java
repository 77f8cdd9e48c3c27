package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Exchanges points for balance ("Poin Ke Saldo"); MenuRouter passes the extras title and jenis. */
public class TukarPoinSaldoActivity extends AppCompatActivity {
}
