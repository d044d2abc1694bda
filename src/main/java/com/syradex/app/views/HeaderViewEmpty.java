/*
 * Wraps layout_footer_home in a LinearLayout made from code. The constructor inflates that layout
 * as this view's child before ButterKnife.bind runs over the result.
 */
package com.syradex.app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class HeaderViewEmpty extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private View view;

    public HeaderViewEmpty(Context context) {
        super(context);
        this.context = context;
        initView();
        // Runs after initView, so any bound ids can be found among the children just added.
        ButterKnife.bind(this);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7763, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            view = View.inflate(context, R.layout.layout_footer_home, null);
            addView(view);
        }

    }
}
