/*
 * Dialog subclass with nothing of its own: each constructor passes its context, theme or cancel
 * settings straight to Dialog, so it behaves like a plain Dialog.
 */
package com.syradex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DialogSelectTime extends Dialog{
    public DialogSelectTime(@NonNull Context context) {
        super(context);
    }

    public DialogSelectTime(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogSelectTime(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
