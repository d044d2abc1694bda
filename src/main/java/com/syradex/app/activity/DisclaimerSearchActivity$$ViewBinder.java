/*
 * Connects the views of DisclaimerSearchActivity's layout to that activity's fields through
 * ButterKnife's Finder, and sends clicks on six of them to target.onViewClicked. bind finds each
 * view by id and casts it into the matching field. The six clickable views also get a
 * DebouncingOnClickListener; etContent and llState are only stored. unbind nulls the same eight
 * fields that bind fills, so the activity stops holding its views.
 */
package com.syradex.app.activity;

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

public class DisclaimerSearchActivity$$ViewBinder<T extends DisclaimerSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; when it supplies a patch
     * for a method, that patch runs instead of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When isSupported is true, a patch has handled bind and none of the lookups below run, so
        // all eight fields stay unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 632, new Class[]{ButterKnife.Finder.class, DisclaimerSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws when the id is not in source, and the quoted description names
        // the field in that error; castView then converts the found View to the field's type.
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view;
        // The view found here is kept in a variable so that one instance both fills the field and
        // receives the click listener.
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // debounced, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A patch for this listener stops the click here, before it reaches the activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 633, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same method, which tells the views apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 634, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_laiyuan, "field 'tvLaiyuan' and method 'onViewClicked'");
        target.tvLaiyuan = finder.castView(view, R.id.tv_laiyuan, "field 'tvLaiyuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 635, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 636, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // llState is looked up but gets no listener; the activity only changes its visibility.
        target.llState = finder.castView(finder.findRequiredView(source, R.id.ll_state, "field 'llState'"), R.id.ll_state, "field 'llState'");
        view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 637, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 638, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind sets them; unlike bind, this method has no
        // patch check.
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvLaiyuan = null;
        target.tvState = null;
        target.llState = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
