package com.syradex.app.activity.examin.deprecated;

import butterknife.ButterKnife;

import com.syradex.app.R;

/**
 * Binds one row's views onto the adapter fields. It runs on every bind, so the fields always refer
 * to the most recently bound row.
 */
public class BeLateApproveActivity$MyAdapter$$ViewBinder<T extends BeLateApproveActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every id must exist in adapter_belate_approve, or binding a row throws.
        target.rbYes = finder.castView(finder.findRequiredView(source, R.ViewId.rb_yes, "field 'rbYes'"), R.ViewId.rb_yes, "field 'rbYes'");
        target.roundedImageView = finder.castView(finder.findRequiredView(source, R.ViewId.roundedImageView, "field 'roundedImageView'"), R.ViewId.roundedImageView, "field 'roundedImageView'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.ViewId.tv_name, "field 'tvName'"), R.ViewId.tv_name, "field 'tvName'");
        target.tvReason = finder.castView(finder.findRequiredView(source, R.ViewId.tv_reason, "field 'tvReason'"), R.ViewId.tv_reason, "field 'tvReason'");
        target.tvDate = finder.castView(finder.findRequiredView(source, R.ViewId.tv_date, "field 'tvDate'"), R.ViewId.tv_date, "field 'tvDate'");
        target.tvBanci = finder.castView(finder.findRequiredView(source, R.ViewId.tv_banci, "field 'tvBanci'"), R.ViewId.tv_banci, "field 'tvBanci'");
        target.tvShichang = finder.castView(finder.findRequiredView(source, R.ViewId.tv_shichang, "field 'tvShichang'"), R.ViewId.tv_shichang, "field 'tvShichang'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.ViewId.tv_type, "field 'tvType'"), R.ViewId.tv_type, "field 'tvType'");
        target.tvYingqian = finder.castView(finder.findRequiredView(source, R.ViewId.tv_yingqian, "field 'tvYingqian'"), R.ViewId.tv_yingqian, "field 'tvYingqian'");
        target.tvBuqian = finder.castView(finder.findRequiredView(source, R.ViewId.tv_buqian, "field 'tvBuqian'"), R.ViewId.tv_buqian, "field 'tvBuqian'");
        target.llYingqian = finder.castView(finder.findRequiredView(source, R.ViewId.ll_yingqian, "field 'llYingqian'"), R.ViewId.ll_yingqian, "field 'llYingqian'");
        target.tvShensu = finder.castView(finder.findRequiredView(source, R.ViewId.tv_shensu, "field 'tvShensu'"), R.ViewId.tv_shensu, "field 'tvShensu'");
        target.imgShenpi = finder.castView(finder.findRequiredView(source, R.ViewId.img_shenpi, "field 'imgShenpi'"), R.ViewId.img_shenpi, "field 'imgShenpi'");
        target.llShenpi = finder.castView(finder.findRequiredView(source, R.ViewId.ll_shenpi, "field 'llShenpi'"), R.ViewId.ll_shenpi, "field 'llShenpi'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.ViewId.ll_item, "field 'llItem'"), R.ViewId.ll_item, "field 'llItem'");
        target.myListView = finder.castView(finder.findRequiredView(source, R.ViewId.myListView, "field 'myListView'"), R.ViewId.myListView, "field 'myListView'");
    }

    /**
     * Clears the row fields; any later use before the next bind would hit null.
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
