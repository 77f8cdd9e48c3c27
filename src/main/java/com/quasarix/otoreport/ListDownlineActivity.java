package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The member's downlines ("List Downline"); MenuRouter passes the extras title and jenis. */
public class ListDownlineActivity extends AppCompatActivity {
}
