/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), written from
 * this app's callers: the context the blur runs in. The blur here runs in plain Java, so the
 * context holds nothing.
 */
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /**
     * Empty here; the library releases its native context.
     */
    public void destroy() {
    }
}
