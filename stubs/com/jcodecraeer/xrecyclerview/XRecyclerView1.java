/*
 * Stand-in for XRecyclerView1 of the XRecyclerView fork (com.jcodecraeer.xrecyclerview), written from
 * this app's callers: the same pull-to-refresh / load-more list as XRecyclerView, under its own name.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class XRecyclerView1 extends XRecyclerView {

    public XRecyclerView1(Context context) {
        super(context);
    }

    public XRecyclerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
