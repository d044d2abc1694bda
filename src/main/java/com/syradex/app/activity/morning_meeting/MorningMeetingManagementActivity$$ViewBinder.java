/*
 * Binds the activity's back image, title text and drag-capable list from a source view into the
 * target activity's fields, and hooks the back image to the activity's onViewClicked. The binder
 * fills the fields one by one, and unbind clears the same three fields. Both bind and the click
 * handler first ask PatchProxy whether changeQuickRedirect takes over the call.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.cyan.dragrecyclerview.DragRecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MorningMeetingManagementActivity$$ViewBinder<T extends MorningMeetingManagementActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports isSupported, the redirect has already handled the call, so none
        // of the views are bound here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4786, new Class[]{ButterKnife.Finder.class, MorningMeetingManagementActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails at once if the layout lacks img_back, instead of leaving imgBack
        // null, and the same view is reused for the click listener below.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so onViewClicked, and with it finish, does not run twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4787, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }

        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvSetUp = finder.castView(finder.findRequiredView(source, R.id.rv_set_up, "field 'rvSetUp'"), R.id.rv_set_up, "field 'rvSetUp'");
    }

    @Override
    public void unbind(T target) {
        // The three fields are nulled so the activity no longer holds the views after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.rvSetUp = null;
    }
}
