package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The app's settings; MenuRouter opens it only past the app lock. */
public class SettingsActivity extends AppCompatActivity {
}
