package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The message history ("Messenger"); MenuRouter passes the extras title and jenis. */
public class HistoryInboxActivity extends AppCompatActivity {
}
