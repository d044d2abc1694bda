/*
 * Wraps layout_gong_neng_item in a LinearLayout and adds the inflated layout as its child.
 */
package com.syradex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ItemGongNeView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private View view;

    /**
     * Both constructors inflate the same layout, so an instance made in code and one declared in
     * XML get identical content. XML attributes apply to this wrapper, not to the inflated child.
     */
    public ItemGongNeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemGongNeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Inflated with no root and then added, so the child's layout params come from
            // addView's defaults rather than the layout file's root.
            view = View.inflate(context, R.layout.layout_gong_neng_item, null);
            addView(view);
        }

    }
}
