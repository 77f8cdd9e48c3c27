package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** A product purchase flow: pick the product (MenuRouter's extras: jenis, title, flowmenu, modejadwal ...). */
public class PilihProdukActivity extends AppCompatActivity {
}
