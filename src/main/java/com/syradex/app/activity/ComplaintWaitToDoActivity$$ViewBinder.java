/*
 * Puts the views of ComplaintWaitToDoActivity's layout into the activity's fields and sends clicks
 * on the back and next buttons to the activity's onViewClicked. bind looks up each view by id in
 * the source, casts it to the field's type and assigns it; unbind later sets every one of those
 * fields back to null. bind and each click handler first offer the call to the Robust PatchProxy
 * and skip their own body when the proxy reports it as supported.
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

public class ComplaintWaitToDoActivity$$ViewBinder<T extends ComplaintWaitToDoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Redirect passed to PatchProxy.proxy by bind; when the proxy result is supported, no field or
     * listener is set up.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        Object[] args = new Object[]{finder, target, source};
        // The argument types are passed with the values so the proxy can match the bind signature
        // before any view lookup happens.
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 449, new Class[]{ButterKnife.Finder.class, ComplaintWaitToDoActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The back button is both stored in a field and given a listener, so the same looked-up
        // view is cast first and then has the listener attached.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // Clicks closely following another are ignored by the debouncing listener; accepted ones
        // reach onViewClicked, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 450, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // The title views are only assigned here; which text they show is decided by the activity.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        // The next button follows the same pattern as the back button, with both a field and a
        // click route into onViewClicked.
        View view2 = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
        target.mRlNextButton = (RelativeLayout) finder.castView(view2, R.id.rl_next_button, "field 'mRlNextButton'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 451, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        // The root layout is looked up by its own id like any other view, so that id must exist in
        // the bound layout or findRequiredView fails.
        target.mActivityComplaintWaitToDo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_complaint_wait_to_do, "field 'mActivityComplaintWaitToDo'"), R.id.activity_complaint_wait_to_do, "field 'mActivityComplaintWaitToDo'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // The nine fields set in bind are cleared here; listeners attached in bind stay on their
        // views.
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.xRecyclerview = null;
        target.mActivityComplaintWaitToDo = null;
        target.emptyView = null;
    }
}
