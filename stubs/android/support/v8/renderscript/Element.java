/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), written from
 * this app's callers: the pixel type of an allocation. Only U8_4 (8-bit ARGB) is used.
 */
package android.support.v8.renderscript;

public class Element {
    private static final Element U8_4 = new Element();

    private Element() {
    }

    /**
     * Ignores rs, unlike the library, whose element belongs to each context.
     */
    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
