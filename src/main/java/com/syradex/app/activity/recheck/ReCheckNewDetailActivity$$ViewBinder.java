/*
 * Binds the views of a ReCheckNewDetailActivity to its fields and sets up its two click handlers.
 * bind looks up each required view in source by id, casts it into the matching target field, and
 * gives the back image and the confirm text a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind nulls the same ten fields, so after it runs the target holds no
 * references to these views.
 */
package com.syradex.app.activity.recheck;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic on T, so any subclass of the activity is bound through the same field assignments.
 */
public class ReCheckNewDetailActivity$$ViewBinder<T extends ReCheckNewDetailActivity> implements ButterKnife.ViewBinder<T> {



    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports this call as supported, binding is skipped and none of the
        // target's view fields are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4839, new Class[]{ButterKnife.Finder.class, ReCheckNewDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails, with this description, if the id is not in source. The view is
        // kept in a local because it is both cast into a field and given a listener.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores further clicks until it re-enables itself, so a double
        // tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4840, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Views with no handler are found and cast in one expression. A view of the wrong type
        // makes castView fail, naming the field.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.ivSelectAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_All, "field 'ivSelectAll'"), R.id.iv_select_All, "field 'ivSelectAll'");
        target.llQuanXuan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuan'"), R.id.ll_quan_xuan, "field 'llQuanXuan'");
        target.tvSelectCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        target.llSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'"), R.id.ll_select, "field 'llSelect'");
        // The confirm view reuses the local and the same onViewClicked handler as back. The
        // handler tells the two apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4841, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.rlSelectType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
    }

    /**
     * Clears exactly the fields bind sets, so any field added to bind needs a matching null here.
     */
    @Override public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.ivSelectAll = null;
        target.llQuanXuan = null;
        target.tvSelectCount = null;
        target.llSelect = null;
        target.tvSure = null;
        target.rlSelectType = null;
    }
    /**
     * Static redirect passed to every PatchProxy guard in this binder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
