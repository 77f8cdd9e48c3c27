package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** A product purchase flow: pick the sub-category of the extra grupkategori (MenuRouter's extras: jenis, title, flowmenu, modejadwal ...). */
public class SubKategoriActivity extends AppCompatActivity {
}
