/*
 * Connects the views of a TopDetailReplyActivity layout to the activity's fields and routes their
 * clicks back to it. bind runs after the layout is set: it looks up seven required views by id and
 * stores them in the target's fields. It also gives four of them (ivBack, tvComment, ivComment,
 * ivZan) a debouncing listener that calls target.onViewClicked. unbind clears the same seven
 * fields. Every method, each click handler included, first offers the call to PatchProxy and skips
 * its own body when the proxy reports it as supported.
 */
package com.syradex.app.activity.top;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TopDetailReplyActivity$$ViewBinder<T extends TopDetailReplyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static redirect handed to PatchProxy; each anonymous listener below carries its own copy, so
     * bind and each click handler can be redirected separately.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TopDetailReplyActivity$$ViewBinder() {
    }

    /**
     * source is the object searched for views. findRequiredView throws with the given description
     * when an id is absent, so binding stops at the first view the layout lacks.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5079, new Class[]{ButterKnife.Finder.class, TopDetailReplyActivity.class, Object.class}, Void.TYPE).isSupported) {
            // One lookup serves both the field and the listener, which is why view is reused for
            // each clickable id.
            View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
            target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
            // DebouncingOnClickListener drops a second click that arrives before the first has
            // been handled, so rapid taps reach onViewClicked once. All four listeners share that
            // one target method, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5080, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
            target.rvTop = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvTop, "field 'rvTop'"), R.id.rvTop, "field 'rvTop'");
            view = (View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
            target.tvComment = (TextView) finder.castView(view, R.id.tvComment, "field 'tvComment'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5081, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
            view = (View) finder.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onViewClicked'");
            target.ivComment = (ImageView) finder.castView(view, R.id.ivComment, "field 'ivComment'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5082, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
            target.tvCommentNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'"), R.id.tvCommentNum, "field 'tvCommentNum'");
            view = (View) finder.findRequiredView(source, R.id.ivZan, "field 'ivZan' and method 'onViewClicked'");
            target.ivZan = (ImageView) finder.castView(view, R.id.ivZan, "field 'ivZan'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5083, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
        }
    }

    /**
     * Clears only the fields: the click listeners set in bind stay on the views and still
     * reference target through their closures.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.rvTop = null;
        target.tvComment = null;
        target.ivComment = null;
        target.tvCommentNum = null;
        target.ivZan = null;
    }
}
