package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The camera screen for the photo in the extra "casefoto" ("idcard" or "selfie").
 * A plain stand-in: the camera is a device, so the screen only opens.
 */
public class Camera2Activity extends AppCompatActivity {
}
