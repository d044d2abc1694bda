/*
 * Connects CooperationListSearchActivity to its layout: bind looks up one EditText, one ImageView
 * and six TextViews by id, stores each in the target's field, and gives seven of them a click
 * listener that forwards to target.onViewClicked. unbind clears the eight fields again. Before
 * bind and before each click is forwarded, PatchProxy.proxy is consulted with the class's static
 * ChangeQuickRedirect, and when its result reports isSupported the method returns without doing
 * its own work.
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
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

public class CooperationListSearchActivity$$ViewBinder<T extends com.syradex.app.activity.CooperationListSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so one value is shared by every binder instance; bind passes it to PatchProxy.proxy
     * on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The argument array, the parameter types and the integer constant are handed to
        // PatchProxy.proxy; if isSupported is true, none of the eight target fields are assigned
        // and no listeners are attached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 448, new Class[]{ButterKnife.Finder.class, CooperationListSearchActivity.class, Object.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description when the id is missing from source,
        // and castView checks that the found view can be cast to EditText, so a layout change
        // surfaces here rather than later as a null field.
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // The view is kept in a local so the same instance both fills the field and receives the
        // click listener.
        View view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been processed, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Every anonymous listener declares its own static redirect field, checked separately
            // from the outer class's field.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Each doClick passes its own integer constant (449 here, up to 455 for the last
                // one) so PatchProxy can tell the seven forwarders apart; when isSupported is true
                // the click is not forwarded.
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 449, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                // Every listener calls the same onViewClicked; the activity tells the views apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        // tvQuxiao follows the same lookup-cast-listen pattern as imgDelete above.
        View view2 = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = (TextView) finder.castView(view2, R.id.tv_quxiao, "field 'tvQuxiao'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 450, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // tvEventDate is wired the same way; the activity opens a month picker on this click.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_event_date, "field 'tvEventDate' and method 'onViewClicked'");
        target.tvEventDate = (TextView) finder.castView(view3, R.id.tv_event_date, "field 'tvEventDate'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 451, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // tvCreateDate follows the same pattern and also leads to a month picker.
        View view4 = (View) finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate' and method 'onViewClicked'");
        target.tvCreateDate = (TextView) finder.castView(view4, R.id.tv_create_date, "field 'tvCreateDate'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 452, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // tvIsAgree is wired the same way; its click starts a list selection activity.
        View view5 = (View) finder.findRequiredView(source, R.id.tv_is_agree, "field 'tvIsAgree' and method 'onViewClicked'");
        target.tvIsAgree = (TextView) finder.castView(view5, R.id.tv_is_agree, "field 'tvIsAgree'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 453, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // tvChongzhi follows the same lookup-cast-listen pattern.
        View view6 = (View) finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = (TextView) finder.castView(view6, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 454, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // tvQueding is the last of the seven clickable views; only etContent has no listener.
        View view7 = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = (TextView) finder.castView(view7, R.id.tv_queding, "field 'tvQueding'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 455, new Class[]{View.class}, Void.TYPE);
                if (proxyResult2.isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears only the eight field references; the click listeners stay attached to the views and
     * still refer to target, and unlike bind this method does not consult PatchProxy.
     */
    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvEventDate = null;
        target.tvCreateDate = null;
        target.tvIsAgree = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
