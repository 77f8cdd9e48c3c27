package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Sends balance to another member ("Transfer Saldo"); MenuRouter passes the extras title and jenis. */
public class TransferSaldoActivity extends AppCompatActivity {
}
