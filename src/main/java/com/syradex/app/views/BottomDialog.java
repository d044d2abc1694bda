/*
 * Wraps a support-library bottom sheet dialog so that it opens fully expanded and goes back to
 * collapsed when it is swiped hidden. The constructor sets the window's keyboard mode and,
 * optionally, a translucent status bar. setContentView calls initialize, which takes the
 * BottomSheetBehavior from the content's parent layout params, hooks a state callback, and
 * installs a dismiss listener. show relies on that order, because it uses the behavior field,
 * which only initialize assigns.
 */
package com.syradex.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BottomDialog extends BottomSheetDialog {
    /**
     * Passed as the redirect to every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the redirected code has handled it and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in initialize. It stays null until setContentView runs, or when the sheet's
     * layout params carry no behavior.
     */
    private BottomSheetBehavior behavior;

    public BottomDialog(@NonNull Context context, int theme, boolean translucentStatus) {
        super(context, theme);
        Window window = getWindow();
        // getWindow can return null, so both window settings are skipped in that case.
        if (window != null) {
            //软键盘默认隐藏，弹出时调整布局大小
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // FLAG_TRANSLUCENT_STATUS lets the dialog draw beneath the status bar.
            if (translucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void setContentView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6343, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setContentView(view);
        // Must follow super.setContentView, which places the view inside the dialog's
        // CoordinatorLayout sheet container; without that parent, initialize would have no layout
        // params to read.
        initialize(view);
        // A Dialog keeps a single dismiss listener, so a caller that later calls
        // setOnDismissListener replaces this one.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The null check covers content whose parent had no behavior, where initialize
                // returned early.
                if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 6346, new Class[]{DialogInterface.class}, Void.TYPE).isSupported || BottomDialog.this.behavior == null) {
                    return;
                }
                // The sheet is reset so the next show starts from a known state.
                BottomDialog.this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is shown first so the sheet is laid out before its state is changed.
        super.show();
        // This throws a NullPointerException if setContentView was never called or the parent
        // had no bottom sheet behavior.
        this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void initialize(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6345, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The casts assume the parent's params are CoordinatorLayout.LayoutParams and the behavior
        // is a BottomSheetBehavior; anything else throws ClassCastException.
        this.behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((ViewGroup) view.getParent()).getLayoutParams()).getBehavior();
        if (this.behavior == null) {
            return;
        }
        // setBottomSheetCallback replaces any callback set earlier on this behavior.
        this.behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (PatchProxy.proxy(new Object[]{bottomSheet, new Integer(newState)}, this, changeQuickRedirect, false, 6347, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A swipe that hides the sheet dismisses the dialog, and the sheet is then set back
                // to collapsed so it is not hidden on the next show.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomDialog.this.dismiss();
                    BottomDialog.this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }
}
