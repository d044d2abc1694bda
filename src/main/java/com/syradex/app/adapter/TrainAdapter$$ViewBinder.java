/*
 * Binds the twelve row views of a TrainAdapter. bind finds each view by id in the given source and
 * stores it in the matching field of the target, cast to that field's type. unbind sets the same
 * twelve fields back to null. ButterKnife.bind(target, view) reaches this class through the
 * target's class name, so every field named here must exist on TrainAdapter and be visible to this
 * package.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainAdapter$$ViewBinder<T extends TrainAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch redirect that PatchProxy checks at the start of bind; while no patch is installed in
     * it, the normal body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If an installed patch handles bind, it has already done the work and returns here, so
        // none of the lookups below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6626, new Class[]{ButterKnife.Finder.class, TrainAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // source, so each id here must exist in the row layout. castView then converts the view to
        // the field's declared type and fails if the view is of another class.
        view = finder.findRequiredView(source, R.id.tv_train_inform_trainTitle, "field 'mTvTrainInformTrainTitle'");
        target.mTvTrainInformTrainTitle = finder.castView(view, R.id.tv_train_inform_trainTitle, "field 'mTvTrainInformTrainTitle'");
        view = finder.findRequiredView(source, R.id.tv_train_inform_trainTime, "field 'mTvTrainInformTrainTime'");
        target.mTvTrainInformTrainTime = finder.castView(view, R.id.tv_train_inform_trainTime, "field 'mTvTrainInformTrainTime'");
        view = finder.findRequiredView(source, R.id.ll_train_time, "field 'mLlTrainTime'");
        target.mLlTrainTime = finder.castView(view, R.id.ll_train_time, "field 'mLlTrainTime'");
        view = finder.findRequiredView(source, R.id.tv_train_inform_address, "field 'mTvTrainInformAddress'");
        target.mTvTrainInformAddress = finder.castView(view, R.id.tv_train_inform_address, "field 'mTvTrainInformAddress'");
        view = finder.findRequiredView(source, R.id.ll_train_two, "field 'mLlTrainTwo'");
        target.mLlTrainTwo = finder.castView(view, R.id.ll_train_two, "field 'mLlTrainTwo'");
        view = finder.findRequiredView(source, R.id.tv_train_inform_signTo, "field 'mTvTrainInformSignTo'");
        target.mTvTrainInformSignTo = finder.castView(view, R.id.tv_train_inform_signTo, "field 'mTvTrainInformSignTo'");
        view = finder.findRequiredView(source, R.id.tv_train_inform_signStatus, "field 'mTvTrainInformSignStatus'");
        target.mTvTrainInformSignStatus = finder.castView(view, R.id.tv_train_inform_signStatus, "field 'mTvTrainInformSignStatus'");
        view = finder.findRequiredView(source, R.id.ll_train_thire, "field 'mLlTrainThire'");
        target.mLlTrainThire = finder.castView(view, R.id.ll_train_thire, "field 'mLlTrainThire'");
        // The last four lookups fill the type name, score and attendance views; TrainAdapter shows
        // or hides the ll_istrain group depending on its tag.
        view = finder.findRequiredView(source, R.id.tv_trainTypeName, "field 'mTvTrainTypeName'");
        target.mTvTrainTypeName = finder.castView(view, R.id.tv_trainTypeName, "field 'mTvTrainTypeName'");
        view = finder.findRequiredView(source, R.id.tv_train_score, "field 'mTvTrainScore'");
        target.mTvTrainScore = finder.castView(view, R.id.tv_train_score, "field 'mTvTrainScore'");
        view = finder.findRequiredView(source, R.id.tv_istrain, "field 'mTvIstrain'");
        target.mTvIstrain = finder.castView(view, R.id.tv_istrain, "field 'mTvIstrain'");
        view = finder.findRequiredView(source, R.id.ll_istrain, "field 'mLlIstrain'");
        target.mLlIstrain = finder.castView(view, R.id.ll_istrain, "field 'mLlIstrain'");
    }

    /**
     * Nulls every field that bind assigned, so the target stops holding the row views; this list
     * must be kept in step with the lookups in bind.
     */
    @Override
    public void unbind(T target) {
        target.mTvTrainInformTrainTitle = null;
        target.mTvTrainInformTrainTime = null;
        target.mLlTrainTime = null;
        target.mTvTrainInformAddress = null;
        target.mLlTrainTwo = null;
        target.mTvTrainInformSignTo = null;
        target.mTvTrainInformSignStatus = null;
        target.mLlTrainThire = null;
        target.mTvTrainTypeName = null;
        target.mTvTrainScore = null;
        target.mTvIstrain = null;
        target.mLlIstrain = null;
    }
}
