/*
 * A pager with no behaviour of its own: initData does nothing, and initView and getView both
 * return null, so hosts get no view from it.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public class TrainJoinPager extends BasePager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TrainJoinPager(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(int position, String data) {

    }

    @Override
    public View initView() {

        return null;
    }

    @Override
    public View getView() {
        return null;
    }


}
