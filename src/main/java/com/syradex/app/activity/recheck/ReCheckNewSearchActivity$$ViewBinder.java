/*
 * Binds the eight annotated views of ReCheckNewSearchActivity from its inflated layout and
 * attaches click listeners to six of them, all forwarding to the activity's single
 * onViewClicked(View). The activity calls bind through ButterKnife.bind(this) right after
 * setContentView, so every lookup below depends on that layout already being set. unbind nulls the
 * same eight fields that bind assigned. Each method and listener first asks PatchProxy.proxy and
 * returns early when the result reports isSupported, skipping its own body.
 */
package com.syradex.app.activity.recheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckNewSearchActivity$$ViewBinder<T extends ReCheckNewSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to every PatchProxy.proxy call in this class; a supported result makes bind return
     * before any view is looked up, leaving the activity's fields null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4930, new Class[]{ButterKnife.Finder.class, ReCheckNewSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView casts to the field type, reporting the same description on a
        // mismatch.
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // One lookup serves both the field and the click listener, which is why the description
        // names both the field and onViewClicked.
        View view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // Each clickable view gets its own debouncing listener, which drops clicks arriving too
        // close together before calling doClick; target is final so these anonymous classes can
        // capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4931, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same method, and the activity tells the views apart
                // by their id.
                target.onViewClicked(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = (TextView) finder.castView(view2, R.id.tv_quxiao, "field 'tvQuxiao'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4932, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = (TextView) finder.castView(view3, R.id.tv_state, "field 'tvState'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4933, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = (TextView) finder.castView(view4, R.id.tv_month, "field 'tvMonth'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4934, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // llState is only assigned to its field; it gets no click listener.
        target.llState = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_state, "field 'llState'"), R.id.ll_state, "field 'llState'");
        View view5 = (View) finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = (TextView) finder.castView(view5, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4935, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = (TextView) finder.castView(view6, R.id.tv_queding, "field 'tvQueding'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4936, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the eight fields assigned in bind, so a new view must be added to both
        // methods.
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvState = null;
        target.tvMonth = null;
        target.llState = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
