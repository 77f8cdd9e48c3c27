package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** The camera screen for the photo in the extra "casefoto" ("idcard" or "selfie"). */
public class Camera2Activity extends AppCompatActivity {
}
