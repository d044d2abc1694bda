/*
 * Connects IntegralActivity's layout views to its fields and its click handler. bind looks up each
 * required view by id in source, casts it into the matching target field and, for four of the
 * views, installs a listener that forwards clicks to target.onClick. unbind clears every field
 * that bind set. bind has to run after the layout exists, because findRequiredView fails for an id
 * it cannot find.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * 积分管理
 */
public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Read by every PatchProxy check in this class, including the ones inside the click listeners,
     * since they are nested in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The number passed to PatchProxy identifies this method; if the check reports the call as
		// supported, the call has been handled there and none of the binding below runs.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1480, new Class[]{ButterKnife.Finder.class, IntegralActivity.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}
        // One local is reused for each clickable view, because it is needed both for the cast and
        // for attaching the listener.
        View view;
        // The description string is used only in the error raised when the id is missing from
        // source; findRequiredView fails rather than returning null.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1481, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_company_btn, "field 'tvCompanyBtn' and method 'onClick'");
        target.tvCompanyBtn = finder.castView(view, R.id.tv_company_btn, "field 'tvCompanyBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1482, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_person_btn, "field 'tvPersonBtn' and method 'onClick'");
        target.tvPersonBtn = finder.castView(view, R.id.tv_person_btn, "field 'tvPersonBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1483, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
                target.onClick(view);
            }
        });
        // Views that have no click binding are found and cast in one expression, since no local is
        // needed to attach a listener.
        target.llTitleBg = finder.castView(finder.findRequiredView(source, R.id.ll_title_bg, "field 'llTitleBg'"), R.id.ll_title_bg, "field 'llTitleBg'");

        view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onClick'");
        target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1484, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
                target.onClick(view);
            }
        });
        target.tvCompanyView = finder.castView(finder.findRequiredView(source, R.id.tv_company_view, "field 'tvCompanyView'"), R.id.tv_company_view, "field 'tvCompanyView'");
        target.xRecyclerviewOne = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_one, "field 'xRecyclerviewOne'"), R.id.x_recyclerview_one, "field 'xRecyclerviewOne'");
        target.xRecyclerviewTwo = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'"), R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each of the eight fields that bind assigned, so the activity keeps no references
        // to the views; they must not be used after unbind.
        target.rlBackButton = null;
        target.tvCompanyBtn = null;
        target.tvPersonBtn = null;
        target.llTitleBg = null;
        target.etSearchPerson = null;
        target.tvCompanyView = null;
        target.xRecyclerviewOne = null;
        target.xRecyclerviewTwo = null;
    }
}
