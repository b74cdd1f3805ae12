// Stand-in for FoHelper, which hides the app's own strings: decodes nothing, the data is plain.
package com.audion.fo;

public final class FoHelper {
    /** Returns the text as given. */
    public static String fo(String text) {
        return text;
    }

    public static boolean fi() {
        return false;
    }

    public static String fz() {
        return "";
    }
}
