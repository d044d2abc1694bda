/*
 * Wires MinePagingAdapter's eleven view fields to the views with matching ids in a row, and clears
 * them again. bind runs each lookup through the finder against source and casts it to the field's
 * type. unbind nulls the same eleven fields. MinePagingAdapter triggers bind with
 * ButterKnife.bind(this, view) on every onBindViewHolder, so the fields track the row bound last.
 */
package com.syradex.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MinePagingAdapter$$ViewBinder<T extends MinePagingAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook: bind skips all lookups only when an installed patch reports that it
     * handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6392, new Class[]{ButterKnife.Finder.class, MinePagingAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Every lookup is required. If the row layout lacks any of these eleven ids, or one of
            // them holds a view of another type, bind throws with the field name in the message,
            // and later fields stay unset.
            target.tvNoRead = finder.castView(finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'"), R.id.tv_no_read, "field 'tvNoRead'");
            target.tvLookAll = finder.castView(finder.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll'"), R.id.tv_look_all, "field 'tvLookAll'");
            target.rlPagingNoReadView = finder.castView(finder.findRequiredView(source, R.id.rl_paging_no_read_view, "field 'rlPagingNoReadView'"), R.id.rl_paging_no_read_view, "field 'rlPagingNoReadView'");
            target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
            target.ivRead = finder.castView(finder.findRequiredView(source, R.id.iv_read, "field 'ivRead'"), R.id.iv_read, "field 'ivRead'");
            target.tvPagingName = finder.castView(finder.findRequiredView(source, R.id.tv_paging_name, "field 'tvPagingName'"), R.id.tv_paging_name, "field 'tvPagingName'");
            target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
            target.tvPagingContent = finder.castView(finder.findRequiredView(source, R.id.tv_paging_content, "field 'tvPagingContent'"), R.id.tv_paging_content, "field 'tvPagingContent'");
            target.llBacklog = finder.castView(finder.findRequiredView(source, R.id.ll_backlog, "field 'llBacklog'"), R.id.ll_backlog, "field 'llBacklog'");
            target.ivStar = finder.castView(finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'"), R.id.iv_star, "field 'ivStar'");
            target.llLookAll = finder.castView(finder.findRequiredView(source, R.id.ll_look_all, "field 'llLookAll'"), R.id.ll_look_all, "field 'llLookAll'");
        }
    }

    @Override
    public void unbind(T target) {
        // Drops the references so the adapter keeps no views of a detached row.
        target.tvNoRead = null;
        target.tvLookAll = null;
        target.rlPagingNoReadView = null;
        target.ivIcon = null;
        target.ivRead = null;
        target.tvPagingName = null;
        target.tvTime = null;
        target.tvPagingContent = null;
        target.llBacklog = null;
        target.ivStar = null;
        target.llLookAll = null;
    }
}
