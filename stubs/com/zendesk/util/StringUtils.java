package com.zendesk.util;

/** Stand-in for the one member of the Zendesk SDK's StringUtils that the app calls (the SDK isn't served here). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text is one or more digits. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
