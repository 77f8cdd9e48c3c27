package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The receipt of the transaction in the extra "kodedata". */
public class StrukTransaksi extends AppCompatActivity {
}
