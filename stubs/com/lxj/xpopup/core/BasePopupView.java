/*
 * Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView), written from this app's
 * callers. The popup is itself the view that holds its layout (getImplLayoutId) and is shown in a
 * dialog window. show() works on the next turn of the main thread, as the callers expect (they set
 * data right after show() and let onCreate read it): the first time it inflates the layout and calls
 * onCreate, then opens the window and calls onShow. dismiss() closes it and onDismiss follows.
 * getMaxWidth / getMaxHeight (0: none) limit its size.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private View atView;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The view the popup is placed against, from XPopup.Builder.atView. */
    public void setAtView(View atView) {
        this.atView = atView;
    }

    protected View getAtView() {
        return atView;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the popup's window on the screen. */
    protected abstract void placeWindow(Window window);

    public BasePopupView show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                if (dialog == null) {
                    if (getImplLayoutId() != 0) {
                        LayoutInflater.from(context).inflate(getImplLayoutId(), BasePopupView.this, true);
                    }
                    onCreate();
                    dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(BasePopupView.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            BasePopupView.this.onDismiss();
                        }
                    });
                }
                if (!dialog.isShowing()) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        placeWindow(window);
                    }
                    dialog.show();
                    onShow();
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }
}
