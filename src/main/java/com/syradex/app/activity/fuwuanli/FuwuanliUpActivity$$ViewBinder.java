/*
 * Binds the service-case report screen's views into the activity's fields and wires the clickable
 * ones to the activity's single onViewClicked handler. bind looks up each required view by id,
 * casts it and stores it in the matching field. It attaches a debouncing click listener to ivBack,
 * llPeople, llDate, llCulture, llPraise and tvBtn, and every listener forwards the clicked view to
 * the activity. unbind clears every field bind set. Both bind and each listener first ask
 * PatchProxy, using the shared static changeQuickRedirect, whether to skip their own body.
 */
package com.syradex.app.activity.fuwuanli;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by FuwuanliUpActivity, so the binder can assign the activity's package-private
 * fields directly from the same package.
 */
public class FuwuanliUpActivity$$ViewBinder<T extends com.syradex.app.activity.fuwuanli.FuwuanliUpActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports the call as supported, the whole body is skipped, leaving every
        // field unset and no listener attached. Otherwise the activity's views are bound in layout
        // order.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4376, new Class[]{ButterKnife.Finder.class, FuwuanliUpActivity.class, Object.class}, Void.TYPE).isSupported) {
            View view;
            // findRequiredView fails with an exception when the id is absent from source; the
            // description string is only used in that failure message.
            view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
            target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
            // ButterKnife's debouncing listener drops a repeated click that arrives before the
            // previous one has been handled, which keeps buttons like tvBtn from submitting twice.
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            // The same PatchProxy gate runs on every click, and each listener
                            // passes its own integer constant. When the gate reports supported,
                            // the activity's handler is not called.
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4377, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });

            // Text fields and labels get only a field, with no listener; the activity reads or
            // writes them directly.
            target.etTitle = finder.castView(
                    finder.findRequiredView(source, R.id.etTitle,
                                            "field 'etTitle'"), R.id.etTitle, "field 'etTitle'");

            target.tvPeople = finder.castView(
                    finder.findRequiredView(source, R.id.tvPeople,
                                            "field 'tvPeople'"), R.id.tvPeople, "field 'tvPeople'");

            // The row layouts, not their inner labels, receive the click, so tapping anywhere on
            // the row opens its picker.
            view = finder.findRequiredView(source, R.id.llPeople, "field 'llPeople' and method 'onViewClicked'");
            target.llPeople = finder.castView(view, R.id.llPeople, "field 'llPeople'");
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4378, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });

            target.tvDate = finder.castView(
                    finder.findRequiredView(source, R.id.tvDate,
                                            "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");

            view = finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onViewClicked'");
            target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4379, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });

            target.tvCulture = finder.castView(
                    finder.findRequiredView(source, R.id.tvCulture,
                                            "field 'tvCulture'"), R.id.tvCulture,
                    "field 'tvCulture'");

            view = finder.findRequiredView(source, R.id.llCulture, "field 'llCulture' and method 'onViewClicked'");
            target.llCulture = finder.castView(view, R.id.llCulture, "field 'llCulture'");
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4380, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });

            target.tvPraise = finder.castView(
                    finder.findRequiredView(source, R.id.tvPraise,
                                            "field 'tvPraise'"), R.id.tvPraise, "field 'tvPraise'");

            view = finder.findRequiredView(source, R.id.llPraise, "field 'llPraise' and method 'onViewClicked'");
            target.llPraise = finder.castView(view, R.id.llPraise, "field 'llPraise'");
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4381, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });

            target.etContent = finder.castView(
                    finder.findRequiredView(source, R.id.etContent,
                                            "field 'etContent'"), R.id.etContent,
                    "field 'etContent'");

            // tvBtn is the submit control; its click reaches the validation chain in
            // onViewClicked.
            view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
            target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(
                                View p0
                        ) {
                            if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4382, new Class[]{View.class}, Void.TYPE).isSupported) {
                                target.onViewClicked(p0);
                            }
                        }
                    });
        }
    }

    /**
     * Nulls every field that bind set, so the views are not held through the activity after
     * unbinding. It has no PatchProxy gate, unlike bind.
     */
    @Override
    public void unbind(
            T target
    ) {
        target.ivBack = null;
        target.etTitle = null;
        target.tvPeople = null;
        target.llPeople = null;
        target.tvDate = null;
        target.llDate = null;
        target.tvCulture = null;
        target.llCulture = null;
        target.tvPraise = null;
        target.llPraise = null;
        target.etContent = null;
        target.tvBtn = null;
    }

    /**
     * Shared by bind and all six click listeners as the redirect argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
