/*
 * Wires SystemMessagesActivity's six view fields to their layout views by id and clears them
 * again. bind looks up each id in source and fails with the quoted field description if the view
 * is absent. It then casts the view to the field's type. unbind nulls the same fields so the
 * target no longer holds the views.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class SystemMessagesActivity$$ViewBinder<T extends com.syradex.app.activity.SystemMessagesActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.imgBack = finder.castView(finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSearch = finder.castView(finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'"), R.id.tvSearch, "field 'tvSearch'");
        target.llSearch = finder.castView(finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'");
        target.ct = finder.castView(finder.findRequiredView(source, R.id.ct, "field 'ct'"), R.id.ct, "field 'ct'");
        target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled here, so a field added to bind needs a matching line
        // in this method.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.ct = null;
        target.vp = null;
    }
}
