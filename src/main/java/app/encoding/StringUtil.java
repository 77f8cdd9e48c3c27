package app.encoding;

final class StringUtil {
    private StringUtil() {}

    static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
