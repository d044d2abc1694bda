/*
 * Binds the activity's layout views to its fields, wires the back button tap, and clears those
 * fields again on unbind. bind looks up each required view by id in the source through the finder,
 * casts it to the field's type and stores it on the target, and unbind nulls the same nine fields.
 * A patch proxy check at the start of bind and of the click handler can take over the call, and
 * when it does, the rest of that method is skipped.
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

public class TaskWaitToDoActivity$$ViewBinder<T extends com.syradex.app.activity.TaskWaitToDoActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Static redirect slot passed to PatchProxy.proxy; when the proxy reports the call
     * unsupported, the normal binding below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A supported result means the proxy handled bind, so no view is looked up or assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4370, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.TaskWaitToDoActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails here with the quoted description, naming the field and method, if
        // the id is absent from the layout; the field is never left null.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener filters rapid repeated taps; doClick forwards to
        // target.onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // Same patch check as in bind, using the anonymous listener's own redirect slot.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4371, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mIvTitleRight = finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
        view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.mRlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
        view = finder.findRequiredView(source, R.id.activity_task_wait_to_do, "field 'mActivityTaskWaitToDo'");
        target.mActivityTaskWaitToDo = finder.castView(view, R.id.activity_task_wait_to_do, "field 'mActivityTaskWaitToDo'");
        // initData's success callback uses both the list and the empty view, so each must exist in
        // the layout.
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Drops the references to every view bound above; the click listener set on the back button is
     * not cleared here.
     */
    @Override
    public void unbind(T activity) {
        activity.mRlBackButton=null;
        activity.mTvTitle=null;
        activity.mTvTitleRight=null;
        activity.mIvTitleRight=null;
        activity.mRlNextButton=null;
        activity.mRlTitleBg=null;
        activity.mActivityTaskWaitToDo=null;
        activity.xRecyclerview=null;
        activity.emptyView=null;
    }
}
