// Stand-in for the runtime of the app's string hiding (huren, decode). It decodes nothing:
// it hands back the string it is given, so hidden strings stay blank or opaque.
package unnamed;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String huren(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
