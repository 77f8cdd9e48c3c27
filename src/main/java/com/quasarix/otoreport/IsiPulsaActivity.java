package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** A product purchase flow: enter the destination, then pick the product (MenuRouter's extras: jenis, title, flowmenu, modejadwal ...). */
public class IsiPulsaActivity extends AppCompatActivity {
}
