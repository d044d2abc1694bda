/*
 * Attaches one list row's views to the adapter object itself rather than to a per-row holder. bind
 * runs from onBindViewHolder for every row as it is shown. Each call overwrites all sixteen fields
 * with the views of the row being bound, and the adapter's code then writes that row's data
 * through them. unbind nulls the same sixteen fields.
 */
package com.syradex.app.activity.examin.deprecated;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class BeLateApproveActivity$MyAdapter$$ViewBinder<T extends BeLateApproveActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rbYes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.roundedImageView = finder.castView(finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvReason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvBanci = finder.castView(finder.findRequiredView(source, R.id.tv_banci, "field 'tvBanci'"), R.id.tv_banci, "field 'tvBanci'");
        target.tvShichang = finder.castView(finder.findRequiredView(source, R.id.tv_shichang, "field 'tvShichang'"), R.id.tv_shichang, "field 'tvShichang'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvYingqian = finder.castView(finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
        target.tvBuqian = finder.castView(finder.findRequiredView(source, R.id.tv_buqian, "field 'tvBuqian'"), R.id.tv_buqian, "field 'tvBuqian'");
        target.llYingqian = finder.castView(finder.findRequiredView(source, R.id.ll_yingqian, "field 'llYingqian'"), R.id.ll_yingqian, "field 'llYingqian'");
        target.tvShensu = finder.castView(finder.findRequiredView(source, R.id.tv_shensu, "field 'tvShensu'"), R.id.tv_shensu, "field 'tvShensu'");
        target.imgShenpi = finder.castView(finder.findRequiredView(source, R.id.img_shenpi, "field 'imgShenpi'"), R.id.img_shenpi, "field 'imgShenpi'");
        target.llShenpi = finder.castView(finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.myListView = finder.castView(finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    }

    /**
     * Clears every field bind sets. After this, the adapter's field-based code needs a fresh bind
     * before it touches any row view.
     */
    @Override
    public void unbind(T target) {
        target.rbYes = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvReason = null;
        target.tvDate = null;
        target.tvBanci = null;
        target.tvShichang = null;
        target.tvType = null;
        target.tvYingqian = null;
        target.tvBuqian = null;
        target.llYingqian = null;
        target.tvShensu = null;
        target.imgShenpi = null;
        target.llShenpi = null;
        target.llItem = null;
        target.myListView = null;
    }
}
