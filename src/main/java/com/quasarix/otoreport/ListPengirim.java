package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The member's registered senders ("List Paralel", "Pengirim Terdaftar"); MenuRouter passes the extras title and jenis. */
public class ListPengirim extends AppCompatActivity {
}
