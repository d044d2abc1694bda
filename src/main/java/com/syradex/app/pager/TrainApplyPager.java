/*
 * A pager whose initData does nothing and whose initView and getView both return null, so it gives
 * hosts no view. Its only set state is a TrainJoinPager reference stored by setEvaluatePager.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;

public class TrainApplyPager extends BasePager {
    public static ChangeQuickRedirect changeQuickRedirect;
    XRecyclerView mXRecyclerView;
    private TrainJoinPager mTrainJoinPager;

    public TrainApplyPager(Context mContext) {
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

    /**
     * 1.这个内页与哪个评估页面产生了联系
     */
    public void setEvaluatePager(TrainJoinPager fragment) {
        this.mTrainJoinPager = fragment;
    }
}
