/*
 * Connects ContactSuborActivity's annotated fields to views in its inflated layout and routes
 * clicks to its onClick method. bind is reached from ButterKnife.bind(this) in the activity's
 * onCreate, after setContentView. It resolves each view by resource ID, casts it to the field's
 * declared type and stores it on the target. It also attaches a debounced click listener to the
 * back button and the two tab labels. unbind clears the same eleven fields, so the target no
 * longer holds the views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ContactSuborActivity$$ViewBinder<T extends com.syradex.app.activity.ContactSuborActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Holds the redirect that PatchProxy.proxy checks at the start of bind and of each click
     * callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, a redirected implementation has handled
        // it, and no view is bound or wired here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 493, new Class[]{ButterKnife.Finder.class, ContactSuborActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // The description names both the field and the method, so an error for a missing view
        // points at both uses. findRequiredView fails, rather than returning null, when the ID is
        // absent from source.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled and passes the rest to doClick. All three listeners forward to the same
        // target.onClick, which tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 494, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // Views without click handlers are found and cast in one expression. castView raises an
        // error if the view's class does not match the field type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        view = finder.findRequiredView(source, R.id.tv_sub_person, "field 'tvSubPerson' and method 'onClick'");
        target.tvSubPerson = finder.castView(view, R.id.tv_sub_person, "field 'tvSubPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 495, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sub_dept, "field 'tvSubDept' and method 'onClick'");
        target.tvSubDept = finder.castView(view, R.id.tv_sub_dept, "field 'tvSubDept'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 496, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        target.xRecyclerviewOne = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_one, "field 'xRecyclerviewOne'"), R.id.x_recyclerview_one, "field 'xRecyclerviewOne'");
        target.xRecyclerviewTwo = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'"), R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'");
        target.llPopView = finder.castView(finder.findRequiredView(source, R.id.ll_pop_view, "field 'llPopView'"), R.id.ll_pop_view, "field 'llPopView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views themselves.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvSubPerson = null;
        target.tvSubDept = null;
        target.xRecyclerviewOne = null;
        target.xRecyclerviewTwo = null;
        target.llPopView = null;
    }
}
