package com.quasarix.otoreport.library;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps a horizontal banner list to the banner nearest its centre after a scroll or fling. */
public class RecyclerSnapHelper extends LinearSnapHelper {
}
