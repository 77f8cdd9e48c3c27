package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** Customer service ("Customer Service"); MenuRouter passes the extras title and jenis. */
public class CsoActivity extends AppCompatActivity {
}
