package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The product price list ("Price List"); MenuRouter passes the extras title and jenis. */
public class PriceListActivity extends AppCompatActivity {
}
