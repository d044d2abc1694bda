/*
 * Binds the views of TrainNewSearchActivity's layout to that activity's fields and routes their
 * clicks back to it. bind finds seven views by id in source, casts each to its field's widget type
 * and stores it on target. Six of them also get a debouncing click listener that passes the
 * clicked view to target.onViewClicked. bind and each listener first ask PatchProxy about the call
 * and return early when it reports the call as supported. unbind only clears the fields.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainNewSearchActivity$$ViewBinder<T extends TrainNewSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to PatchProxy.proxy in bind; when the proxy reports the call as
     * supported, bind returns before any view is touched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The guard comes first, so a supported result skips the whole binding; the argument array
        // and class array describe this call to the proxy.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3170, new Class[]{ButterKnife.Finder.class, TrainNewSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The text field is required but gets no listener: findRequiredView fails with the quoted
        // description if the id is absent, and castView checks the widget type.
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // The local view is reused for each clickable widget, so the field and its listener always
        // refer to the same object.
        View view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // target is final so this anonymous listener can capture it; rapid repeat clicks are
        // filtered before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                // Each listener has its own hook and guard, so a supported result suppresses only
                // this forward.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3171, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // The remaining views repeat find, cast, listen; all listeners share onViewClicked, which
        // tells them apart by id.
        view = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = (TextView) finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3172, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = (TextView) finder.castView(view, R.id.tv_year, "field 'tvYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3173, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_is_month, "field 'tvIsMonth' and method 'onViewClicked'");
        target.tvIsMonth = (TextView) finder.castView(view, R.id.tv_is_month, "field 'tvIsMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3174, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = (TextView) finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3175, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = (TextView) finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3176, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Drops the activity's references to the seven views; listeners set in bind stay on the views.
     */
    public void unbind(T target) {
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvYear = null;
        target.tvIsMonth = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
