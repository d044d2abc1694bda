/*
 * Binds the page's script object to the one web screen passed in. Only the constructor sets that
 * screen, and it never changes afterwards.
 */
package com.syradex.app.javajs;

import com.syradex.app.activity.BaseWebActivity;

/**
 * The object BaseWebActivity hands to the script of its H5 page for starting a cooperation
 * (assets/make_work.html) under the name "jsCallLib". It keeps the screen that shows the page,
 * for the calls the page makes back. No call of the page is known here: the pages are not part of
 * the app's sources.
 */
public class FaXieZuo {
    /**
     * Final, so the object stays tied to the screen it was made for.
     */
    private final BaseWebActivity activity;

    public FaXieZuo(BaseWebActivity activity) {
        this.activity = activity;
    }
}
