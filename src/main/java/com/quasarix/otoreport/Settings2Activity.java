package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The second settings screen. */
public class Settings2Activity extends AppCompatActivity {
}
