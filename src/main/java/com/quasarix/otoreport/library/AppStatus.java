package com.quasarix.otoreport.library;

/** The app's stored switch that lets the member hide the balance ("1" = allowed). */
public class AppStatus {
    private final String value;

    public AppStatus(String value) {
        this.value = value;
    }

    public boolean getValue() {
        return "1".equals(value);
    }
}
