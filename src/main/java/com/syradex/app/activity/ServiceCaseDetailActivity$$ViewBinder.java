/*
 * Wires the service case detail screen's views to its fields. bind looks up each required view by
 * resource id in the given source and casts it to the field's type. unbind clears the same nine
 * fields so the activity stops holding the views. ButterKnife.bind in the activity runs bind, and
 * the fields stay null until it does.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ServiceCaseDetailActivity$$ViewBinder<T extends ServiceCaseDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * When this holds a redirect that supports a method index, that replacement code runs instead
     * of the body shown here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Method index 2863; if the proxy reports the call as handled, none of the view lookups
        // below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2863, new Class[]{ButterKnife.Finder.class, ServiceCaseDetailActivity.class, Object.class}, void.class).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted field description when the id is missing from
        // source, so binding stops at the first absent view and the fields after it stay unset.
        target.imgBack = finder.castView(finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvNewsTitle = finder.castView(finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'"), R.id.tv_news_title, "field 'tvNewsTitle'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.roundedImageView = finder.castView(finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvShangbaotime = finder.castView(finder.findRequiredView(source, R.id.tv_shangbaotime, "field 'tvShangbaotime'"), R.id.tv_shangbaotime, "field 'tvShangbaotime'");
        target.tvQiyewenhua = finder.castView(finder.findRequiredView(source, R.id.tv_qiyewenhua, "field 'tvQiyewenhua'"), R.id.tv_qiyewenhua, "field 'tvQiyewenhua'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        // These must mirror exactly the fields set in bind; a field bound there but not cleared
        // here keeps its view referenced after unbind.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvNewsTitle = null;
        target.tvTime = null;
        target.roundedImageView = null;
        target.tvShangbaotime = null;
        target.tvQiyewenhua = null;
        target.name = null;
        target.tvContent = null;
    }
}
