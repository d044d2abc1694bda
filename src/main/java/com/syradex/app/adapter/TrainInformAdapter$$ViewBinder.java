/*
 * Fills in the five text-view fields of a TrainInformAdapter from one row view, and clears them in
 * unbind. Each view is looked up in the source by its resource id and then cast to TextView.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainInformAdapter$$ViewBinder<T extends TrainInformAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TrainInformAdapter$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the PatchProxy call reports itself as handled, all five lookups are skipped and the
        // fields stay as they were.
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6642, new Class[]{ButterKnife.Finder.class, TrainInformAdapter.class, Object.class}, Void.TYPE).isSupported) return;
        // findRequiredView fails, naming the quoted field, if the id is absent from the row
        // layout. castView fails the same way if the view found is not a TextView.
        target.mTvTrainInformTrainTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_train_inform_trainTitle, "field \'mTvTrainInformTrainTitle\'"), R.id.tv_train_inform_trainTitle, "field \'mTvTrainInformTrainTitle\'"));
        target.mTvTrainInformTrainTime = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_train_inform_trainTime, "field \'mTvTrainInformTrainTime\'"), R.id.tv_train_inform_trainTime, "field \'mTvTrainInformTrainTime\'"));
        target.mTvTrainInformAddress = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_train_inform_address, "field \'mTvTrainInformAddress\'"), R.id.tv_train_inform_address, "field \'mTvTrainInformAddress\'"));
        target.mTvTrainInformSignTo = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_train_inform_signTo, "field \'mTvTrainInformSignTo\'"), R.id.tv_train_inform_signTo, "field \'mTvTrainInformSignTo\'"));
        target.mTvTrainInformSignStatus = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_train_inform_signStatus, "field \'mTvTrainInformSignStatus\'"), R.id.tv_train_inform_signStatus, "field \'mTvTrainInformSignStatus\'"));
    }

    /**
     * Nulls every field that bind assigns, so the adapter stops referencing the row views.
     */
    public void unbind(T target) {
        target.mTvTrainInformTrainTitle = null;
        target.mTvTrainInformTrainTime = null;
        target.mTvTrainInformAddress = null;
        target.mTvTrainInformSignTo = null;
        target.mTvTrainInformSignStatus = null;
    }
}
