/*
 * Wires a MineIntegralAdapter's eight view fields to the views with matching ids in a row, and
 * clears them again. bind looks up each id in source through the finder and casts it to the
 * field's type. unbind sets the same fields back to null. MineIntegralAdapter triggers bind
 * through ButterKnife.bind(this, view) on every onBindViewHolder, so the fields point at the row
 * bound most recently.
 */
package com.syradex.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MineIntegralAdapter$$ViewBinder<T extends MineIntegralAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook: the lookups below are skipped only when an installed patch reports that
     * it handled bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6385, new Class[]{ButterKnife.Finder.class, MineIntegralAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Every lookup is required. If the row layout lacks any of these ids, or one of them
            // holds a view of another type, bind throws with the field name in the message.
            target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
            target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
            target.mTvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submit_time, "field 'mTvSubmitTime'"), R.id.tv_submit_time, "field 'mTvSubmitTime'");
            target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
            target.mTvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
            target.mTvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
            target.mTvAddFraction = finder.castView(finder.findRequiredView(source, R.id.tv_add_fraction, "field 'mTvAddFraction'"), R.id.tv_add_fraction, "field 'mTvAddFraction'");
            target.mTvTotalFraction = finder.castView(finder.findRequiredView(source, R.id.tv_total_fraction, "field 'mTvTotalFraction'"), R.id.tv_total_fraction, "field 'mTvTotalFraction'");
        }
    }

    @Override
    public void unbind(T target) {
        // Drops the references so the target keeps no views of a detached row.
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvSubmitTime = null;
        target.mTvTitle = null;
        target.mTvDescription = null;
        target.mTvContent = null;
        target.mTvAddFraction = null;
        target.mTvTotalFraction = null;
    }
}
