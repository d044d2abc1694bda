/*
 * Binds the activity's layout views to its fields and connects four of them to the activity's one
 * click handler. unbind clears those fields again. bind looks up each id through the Finder, casts
 * the view to the field's type and stores it on the target. The four views whose description
 * mentions 'onViewClicked' also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind nulls each of the twenty fields that bind sets, so after unbind the
 * target holds no view references.
 */
package com.syradex.app.activity.expiring;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter is bounded by the activity, so the same binder also serves subclasses that
 * inherit these fields.
 */
public class ExpiringProcessAloneActivity$$ViewBinder<T extends ExpiringProcessAloneActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static patch hook handed to every PatchProxy.proxy check in this class. The anonymous
     * listeners declare no field of this name, so their checks read this same outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports the call as supported, bind returns before any lookup, so no field
        // is set and no listener is attached.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4286, new Class[]{ButterKnife.Finder.class, ExpiringProcessAloneActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout.
        // The description string names the field and the method for that error message.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener ignores a click that comes before the previous one has reset, so
        // a fast double tap on back normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here the receiver passed to the proxy is the listener itself. A supported result
                // skips forwarding the click to the activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4287, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one expression. The cast type comes
        // from the field being assigned, for example ConstraintLayout for clGoodsState and
        // EditText for etPlan.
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
        // view is reused for each clickable view, because the listener must be attached to the
        // found view and not only to the field.
        view = finder.findRequiredView(source, R.id.tvDateFinish, "field 'tvDateFinish' and method 'onViewClicked'");
        target.tvDateFinish = finder.castView(view, R.id.tvDateFinish, "field 'tvDateFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4288, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvDateRemind, "field 'tvDateRemind' and method 'onViewClicked'");
        target.tvDateRemind = finder.castView(view, R.id.tvDateRemind, "field 'tvDateRemind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4289, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.etPlan = finder.castView(finder.findRequiredView(source, R.id.etPlan, "field 'etPlan'"), R.id.etPlan, "field 'etPlan'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        // All four listeners pass the clicked view on, and onViewClicked tells the buttons apart
        // by v.getId().
        view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4290, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the same twenty fields that bind assigned. It does not detach the click listeners,
     * which are still set on the views.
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
        target.tvDateFinish = null;
        target.tvDateRemind = null;
        target.etPlan = null;
        target.tvNum = null;
        target.tvBtn = null;
    }
}
