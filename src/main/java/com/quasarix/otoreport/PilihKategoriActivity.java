package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** A product purchase flow: pick the category (MenuRouter's extras: jenis, title, flowmenu, modejadwal ...). */
public class PilihKategoriActivity extends AppCompatActivity {
}
