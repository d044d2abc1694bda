/*
 * Binds the six views of WorklogAllListSearchActivity into its fields and sends clicks on five of
 * them to its onViewClicked. bind must run once the activity's layout is in place, because each
 * lookup is required and every clickable view gets its listener in the same pass. unbind later
 * clears only the fields. Each entry point first offers the call to PatchProxy, and skips its own
 * body when the proxy reports the call as supported.
 */
package com.syradex.app.activity.worklog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogAllListSearchActivity$$ViewBinder<T extends WorklogAllListSearchActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Static hook passed to every PatchProxy.proxy call in bind, so a patch can take over the
     * whole binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object obj) {
        // When the proxy handles bind, this method returns before any lookup, so no field is set
        // and no click listener is attached.
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 5120, new Class[]{ButterKnife.Finder.class, WorklogAllListSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails when the id is not in the layout, and the quoted description
        // names the field in that error. castView then checks that the view is an EditText.
        t.etContent = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // A single lookup serves both the field and the click listener.
        View view = (View) finder.findRequiredView(obj, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        t.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // released, so a quick double tap reaches onViewClicked once. All five listeners call that
        // same method, which picks its action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // Each click makes its own proxy check, so a patch can replace the handling of one
                // view without touching the others.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5121, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        View view2 = (View) finder.findRequiredView(obj, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        t.tvQuxiao = (TextView) finder.castView(view2, R.id.tv_quxiao, "field 'tvQuxiao'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5122, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        View view3 = (View) finder.findRequiredView(obj, R.id.tv_riqi, "field 'tvRiqi' and method 'onViewClicked'");
        t.tvRiqi = (TextView) finder.castView(view3, R.id.tv_riqi, "field 'tvRiqi'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5123, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        View view4 = (View) finder.findRequiredView(obj, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        t.tvChongzhi = (TextView) finder.castView(view4, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5124, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        View view5 = (View) finder.findRequiredView(obj, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        t.tvQueding = (TextView) finder.castView(view5, R.id.tv_queding, "field 'tvQueding'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5125, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
    }

    /**
     * Only the references are cleared. The listeners set in bind stay on the views and still hold
     * the activity through t.
     */
    @Override
    public void unbind(T t) {
        t.etContent = null;
        t.imgDelete = null;
        t.tvQuxiao = null;
        t.tvRiqi = null;
        t.tvChongzhi = null;
        t.tvQueding = null;
    }
}
