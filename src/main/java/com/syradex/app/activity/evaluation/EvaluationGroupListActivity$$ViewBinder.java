/*
 * Attaches the activity's views to its fields and wires its click handlers through ButterKnife's
 * Finder. bind looks up each view by resource id, casts it into the matching field on the target,
 * and gives ivBack, tvMonth and ivClear a debounced listener that forwards to
 * target.onViewClicked; unbind nulls the same six fields. bind and each listener first ask
 * PatchProxy whether changeQuickRedirect handles the call, and return early if it does.
 */
package com.syradex.app.activity.evaluation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationGroupListActivity$$ViewBinder<T extends EvaluationGroupListActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so one value is shared by every instance of this binder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, nothing below runs and all six fields stay
        // unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3466, new Class[]{ButterKnife.Finder.class, EvaluationGroupListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView raises an error if the id is absent from the layout, and the
        // description string names the field and method in that error.
        View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a double tap on back cannot run finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3467, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // The same view variable is reused, so each listener is attached right after its own
        // lookup.
        view = (View) finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = (TextView) finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3468, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // etSearch gets no click listener; the activity attaches its text and editor listeners
        // itself.
        target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        View view2 = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view2, R.id.ivClear, "field 'ivClear'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3469, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // tab and vp are fields only; the activity wires their listeners in initView.
        target.tab = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        target.vp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvMonth = null;
        target.etSearch = null;
        target.ivClear = null;
        target.tab = null;
        target.vp = null;
    }
}
