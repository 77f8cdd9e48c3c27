package com.quasarix.otoreport.library;

import android.view.View;

/** One menu tile of a home screen (by its menu code): the "|group|" list it is hidden for, and its view. */
public class MenuEntry {
    private final String hiddenGroups;
    private final View view;

    public MenuEntry(String code, String hiddenGroups, View view) {
        this.hiddenGroups = hiddenGroups;
        this.view = view;
    }

    public String getHiddenGroups() { return hiddenGroups; }

    public View getView() { return view; }
}
