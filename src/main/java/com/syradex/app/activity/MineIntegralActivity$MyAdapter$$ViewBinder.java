/*
 * Binds the nine row views of one integral list item into fields of MineIntegralActivity.MyAdapter
 * and clears them again. The adapter calls bind for each row it shows, passing that row's root
 * view as source. So the fields are overwritten on every call and always point at the row bound
 * most recently, never at a fixed row.
 */
package com.syradex.app.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MineIntegralActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.MineIntegralActivity.MyAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Robust patch slot that bind checks first, so a loaded patch can take over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1699, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.MineIntegralActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every id must exist inside the row layout passed as source; a missing view or a view of
        // another type stops binding with an error naming the field.
        target.roundedImageView = finder.castView(finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvPersonName = finder.castView(finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
        target.tvFenshu = finder.castView(finder.findRequiredView(source, R.id.tv_fenshu, "field 'tvFenshu'"), R.id.tv_fenshu, "field 'tvFenshu'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        // Sets the nine fields back to null, so any use of them before the next bind gives null.
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvFenshu = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvRemark = null;
        target.llContent = null;
        target.llItem = null;
        target.img = null;
    }
}
