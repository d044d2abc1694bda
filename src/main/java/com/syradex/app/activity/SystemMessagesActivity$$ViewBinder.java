package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class SystemMessagesActivity$$ViewBinder<T extends com.syradex.app.activity.SystemMessagesActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.imgBack = finder.castView(finder.findRequiredView(source, R.ViewId.img_back, "field 'imgBack'"), R.ViewId.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.ViewId.tv_title, "field 'tvTitle'"), R.ViewId.tv_title, "field 'tvTitle'");
        target.tvSearch = finder.castView(finder.findRequiredView(source, R.ViewId.tvSearch, "field 'tvSearch'"), R.ViewId.tvSearch, "field 'tvSearch'");
        target.llSearch = finder.castView(finder.findRequiredView(source, R.ViewId.llSearch, "field 'llSearch'"), R.ViewId.llSearch, "field 'llSearch'");
        target.ct = finder.castView(finder.findRequiredView(source, R.ViewId.ct, "field 'ct'"), R.ViewId.ct, "field 'ct'");
        target.vp = finder.castView(finder.findRequiredView(source, R.ViewId.vp, "field 'vp'"), R.ViewId.vp, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.ct = null;
        target.vp = null;
    }
}
