package com.quasarix.otoreport.library;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * A (tinted) drawable that keeps the size its bounds were set to: it reports them as its intrinsic size,
 * so setCompoundDrawablesWithIntrinsicBounds shows it at that size.
 */
public class TintedDrawable extends DrawableWrapperCompat {

    public TintedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().isEmpty() ? super.getIntrinsicWidth() : getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().isEmpty() ? super.getIntrinsicHeight() : getBounds().height();
    }
}
