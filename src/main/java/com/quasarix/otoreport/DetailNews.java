package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The news item screen NewsFragment names for older app versions (extra "data", the item's map). */
public class DetailNews extends AppCompatActivity {
}
