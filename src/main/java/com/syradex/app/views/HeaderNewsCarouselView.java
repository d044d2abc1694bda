/*
 * Wraps layout_news_carousel in a LinearLayout created from code. The constructor inflates that
 * layout and adds it as the only child, unless a Robust patch takes over initView.
 */
package com.syradex.app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class HeaderNewsCarouselView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private View view;
    private Context mContext;
    private LinearLayout ll_news_header;

    public HeaderNewsCarouselView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Inflated without a root, so the layout's root params are dropped and addView
            // supplies this LinearLayout's defaults.
            view = View.inflate(mContext, R.layout.layout_news_carousel, null);
            ll_news_header = (LinearLayout) findViewById(R.id.ll_news_header);
            addView(view);
        }


    }
}
