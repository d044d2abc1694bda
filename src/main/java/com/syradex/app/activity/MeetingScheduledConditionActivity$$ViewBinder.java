/*
 * Connects the activity's view fields to the views of its inflated layout and later detaches them.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on target. The back image also gets a click listener that forwards to
 * target.onClick(). unbind sets the same fields back to null. Both methods first offer the call to
 * a Robust patch through PatchProxy, which can replace the whole body.
 */
package com.syradex.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingScheduledConditionActivity$$ViewBinder<T extends MeetingScheduledConditionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
   /**
    * Robust patch hook for this class. PatchProxy reads it to decide whether a loaded patch
    * handles a method here.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, the patch has already run and none of the
        // lookups below happen.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1527, new Class[]{ButterKnife.Finder.class, MeetingScheduledConditionActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView raises an error naming the quoted field if the id is absent from
        // source. castView does the same when the view is not of the field's type. So every id
        // listed here must exist in the activity layout with a matching widget type.
        target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.imgAm = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_am, "field 'imgAm'"), R.id.img_am, "field 'imgAm'");
        target.imgPm = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_pm, "field 'imgPm'"), R.id.img_pm, "field 'imgPm'");
        target.xRecyclerview = (XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.imgAddMeetign = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_addMeetign, "field 'imgAddMeetign'"), R.id.img_addMeetign, "field 'imgAddMeetign'");
        target.times = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.times, "field 'times'"), R.id.times, "field 'times'");
        target.names = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.names, "field 'names'"), R.id.names, "field 'names'");
        target.content = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
        target.horizontalScrollView = (HorizontalScrollView)finder.castView((View)finder.findRequiredView(source, R.id.horizontalScrollView, "field 'horizontalScrollView'"), R.id.horizontalScrollView, "field 'horizontalScrollView'");
        View backView;
        // The back image is looked up once and kept in backView, so the same instance gets both
        // the field assignment and the click listener.
        backView = (View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = (ImageView)finder.castView(backView, R.id.img_back, "field 'imgBack'");
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession and
        // passes the rest on to doClick.
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
           public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                // Each anonymous listener has its own patch hook, so a patch can also take over
                // the click handling on its own.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1528, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is final, so the listener can reach the activity's onClick, which
                // finishes the screen.
                target.onClick();
            }
        });
        target.llMain = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    }

    /**
     * Drops every view reference taken in bind. The click listener set on the back view is not
     * removed here.
     */
    public void unbind(T target) {
        target.tvDate = null;
        target.imgAm = null;
        target.imgPm = null;
        target.xRecyclerview = null;
        target.imgAddMeetign = null;
        target.times = null;
        target.names = null;
        target.content = null;
        target.horizontalScrollView = null;
        target.imgBack = null;
        target.llMain = null;
    }
}
