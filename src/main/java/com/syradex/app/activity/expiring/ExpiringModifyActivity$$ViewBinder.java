/*
 * Binds the views of the ExpiringModifyActivity layout to the activity's fields, and clears those
 * fields again. bind looks up each required view by resource id in source through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target. Four of the views (ivBack,
 * tvModify, tvContinue and tvBtn) also get a debouncing click listener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind nulls every field that bind set,
 * so the fields are usable only between a bind call and the matching unbind.
 */
package com.syradex.app.activity.expiring;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringModifyActivity$$ViewBinder<T extends ExpiringModifyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static redirect hook shared by the class; each guarded body below runs its own code unless
     * PatchProxy reports the call as supported through this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, the redirected implementation stands in
        // for the whole binding and no field or listener is set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4271, new Class[]{ButterKnife.Finder.class, ExpiringModifyActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and the method in that error, so a layout without ivBack fails here
        // rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        // The same View is kept in view so that the listener below attaches to exactly the
        // instance stored in the field.
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Each listener has its own guard, so a redirect can replace one button's click
                // handling without affecting the others.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4272, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four listeners call the same method, which switches on the id of the view it
                // gets, so clickedView has to be passed through unchanged.
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are found and cast in a single expression; castView fails if the view
        // is not of the field's declared type, for example if clGoodsState is not a
        // ConstraintLayout.
        target.tvSubtitle = finder.castView(finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'"), R.id.tvSubtitle, "field 'tvSubtitle'");
        target.tvGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'"), R.id.tvGoodsTitle, "field 'tvGoodsTitle'");
        target.tvGoodsId = finder.castView(finder.findRequiredView(source, R.id.tvGoodsId, "field 'tvGoodsId'"), R.id.tvGoodsId, "field 'tvGoodsId'");
        target.tvGoodsFormat = finder.castView(finder.findRequiredView(source, R.id.tvGoodsFormat, "field 'tvGoodsFormat'"), R.id.tvGoodsFormat, "field 'tvGoodsFormat'");
        target.tvGoodsCode = finder.castView(finder.findRequiredView(source, R.id.tvGoodsCode, "field 'tvGoodsCode'"), R.id.tvGoodsCode, "field 'tvGoodsCode'");
        target.tvGoodsAddress = finder.castView(finder.findRequiredView(source, R.id.tvGoodsAddress, "field 'tvGoodsAddress'"), R.id.tvGoodsAddress, "field 'tvGoodsAddress'");
        target.tvGoodsExpiration = finder.castView(finder.findRequiredView(source, R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'"), R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'");
        target.tvGoodsLock = finder.castView(finder.findRequiredView(source, R.id.tvGoodsLock, "field 'tvGoodsLock'"), R.id.tvGoodsLock, "field 'tvGoodsLock'");
        target.tvGoodsTake = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTake, "field 'tvGoodsTake'"), R.id.tvGoodsTake, "field 'tvGoodsTake'");
        target.tvGoodsNum = finder.castView(finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'"), R.id.tvGoodsNum, "field 'tvGoodsNum'");
        target.tvGoodsDate = finder.castView(finder.findRequiredView(source, R.id.tvGoodsDate, "field 'tvGoodsDate'"), R.id.tvGoodsDate, "field 'tvGoodsDate'");
        target.tvGoodsSold = finder.castView(finder.findRequiredView(source, R.id.tvGoodsSold, "field 'tvGoodsSold'"), R.id.tvGoodsSold, "field 'tvGoodsSold'");
        target.tvGoodsState = finder.castView(finder.findRequiredView(source, R.id.tvGoodsState, "field 'tvGoodsState'"), R.id.tvGoodsState, "field 'tvGoodsState'");
        target.clGoodsState = finder.castView(finder.findRequiredView(source, R.id.clGoodsState, "field 'clGoodsState'"), R.id.clGoodsState, "field 'clGoodsState'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.tvDateFinish = finder.castView(finder.findRequiredView(source, R.id.tvDateFinish, "field 'tvDateFinish'"), R.id.tvDateFinish, "field 'tvDateFinish'");
        target.tvDateRemind = finder.castView(finder.findRequiredView(source, R.id.tvDateRemind, "field 'tvDateRemind'"), R.id.tvDateRemind, "field 'tvDateRemind'");
        target.tvPlan = finder.castView(finder.findRequiredView(source, R.id.tvPlan, "field 'tvPlan'"), R.id.tvPlan, "field 'tvPlan'");
        // view is reassigned before each setOnClickListener call, so each listener lands on its
        // own clickable view rather than on the previous one.
        view = finder.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'onViewClicked'");
        target.tvModify = finder.castView(view, R.id.tvModify, "field 'tvModify'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4273, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // tvContinue uses the same handler; in the activity its id leads to the modify request
        // instead of opening another screen.
        view = finder.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = finder.castView(view, R.id.tvContinue, "field 'tvContinue'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4274, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // llContinue gets no listener; the activity only toggles its visibility against tvBtn.
        target.llContinue = finder.castView(finder.findRequiredView(source, R.id.llContinue, "field 'llContinue'"), R.id.llContinue, "field 'llContinue'");
        // tvBtn shares onViewClicked with tvModify, and both ids go to the same case in the
        // activity.
        view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4275, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only drops the field references; unlike bind it has no PatchProxy guard, and it does not
     * remove the click listeners, which stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvSubtitle = null;
        target.tvGoodsTitle = null;
        target.tvGoodsId = null;
        target.tvGoodsFormat = null;
        target.tvGoodsCode = null;
        target.tvGoodsAddress = null;
        target.tvGoodsExpiration = null;
        target.tvGoodsLock = null;
        target.tvGoodsTake = null;
        target.tvGoodsNum = null;
        target.tvGoodsDate = null;
        target.tvGoodsSold = null;
        target.tvGoodsState = null;
        target.clGoodsState = null;
        target.tvState = null;
        target.tvDateFinish = null;
        target.tvDateRemind = null;
        target.tvPlan = null;
        target.tvModify = null;
        target.tvContinue = null;
        target.llContinue = null;
        target.tvBtn = null;
    }
}
