/*
 * Attaches the views of the near-expiry goods list screen to an ExpiringGroupGoodsActivity and
 * routes their clicks. bind finds each of thirteen views by id in source through finder, casts it
 * and stores it in the matching target field. Six of them (ivBack, ivClear, tvFilter, rlBtn,
 * llAll, tvBtn) also get a DebouncingOnClickListener that forwards to target.onViewClicked, which
 * switches on the view id. unbind nulls the same thirteen fields. bind has to finish before the
 * activity touches these fields, which is why onCreate calls ButterKnife.bind before initView.
 */
package com.syradex.app.activity.expiring;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringGroupGoodsActivity$$ViewBinder<T extends ExpiringGroupGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook checked by PatchProxy.proxy at the start of bind and of each click handler; when
     * it is set and the proxy reports the call as supported, the body below the check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * findRequiredView fails with an error built from the description string when the id is
     * missing from the layout, so a missing view shows up here rather than as a null field later.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // An early return leaves every field null and attaches no listener.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4194, new Class[]{ButterKnife.Finder.class, ExpiringGroupGoodsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each clickable view is kept in a local so the same instance is stored in the field and
        // given the listener.
        View ivBackView = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(ivBackView, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener collapses rapid repeated clicks, so a double tap on a button
        // starts its action once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // When the redirect handles the click, onViewClicked is not reached.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4195, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // etSearch gets no listener here; its text watcher and search key handling are set in
        // initView.
        target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        View ivClearView = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = finder.castView(ivClearView, R.id.ivClear, "field 'ivClear'");
        ivClearView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4196, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        View tvFilterView = finder.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onViewClicked'");
        target.tvFilter = finder.castView(tvFilterView, R.id.tvFilter, "field 'tvFilter'");
        tvFilterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4197, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.tab = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        View rlBtnView = finder.findRequiredView(source, R.id.rlBtn, "field 'rlBtn' and method 'onViewClicked'");
        target.rlBtn = finder.castView(rlBtnView, R.id.rlBtn, "field 'rlBtn'");
        rlBtnView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4198, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.ivAll = finder.castView(finder.findRequiredView(source, R.id.ivAll, "field 'ivAll'"), R.id.ivAll, "field 'ivAll'");
        View llAllView = finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
        target.llAll = finder.castView(llAllView, R.id.llAll, "field 'llAll'");
        llAllView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4199, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        View tvBtnView = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(tvBtnView, R.id.tvBtn, "field 'tvBtn'");
        tvBtnView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4200, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // llBtn is only bound, with no click handler; the activity shows or hides it by tab.
        target.llBtn = finder.castView(finder.findRequiredView(source, R.id.llBtn, "field 'llBtn'"), R.id.llBtn, "field 'llBtn'");
    }

    /**
     * Drops the references so the target stops holding the views; no listener is removed and there
     * is no PatchProxy check here.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.etSearch = null;
        target.ivClear = null;
        target.tvFilter = null;
        target.tab = null;
        target.tvNum = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.rlBtn = null;
        target.ivAll = null;
        target.llAll = null;
        target.tvBtn = null;
        target.llBtn = null;
    }
}
