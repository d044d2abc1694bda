/*
 * Connects the six @Bind fields of SelectPersonNewActivity to views found in the source by their
 * layout ids, and clears them again in unbind. bind must run after the layout is in place, because
 * every lookup is required and fails when its id is absent.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class SelectPersonNewActivity$$ViewBinder<T extends SelectPersonNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Hot-patch hook: when a patch is loaded, calls here are routed to it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the patch proxy reports the call as handled, the patched code has run and none of
        // the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2733, new Class[]{ButterKnife.Finder.class, SelectPersonNewActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted field description in its message when the id is
        // missing. castView then converts the view to the field's type and reports the same
        // description if the view is of another kind.
        target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.rb1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_1, "field 'rb1'"), R.id.rb_1, "field 'rb1'");
        target.rb2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_2, "field 'rb2'"), R.id.rb_2, "field 'rb2'");
        target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the activity's view references. Any use of these fields
        // before the next bind will find null.
        target.imgBack = null;
        target.rb1 = null;
        target.rb2 = null;
        target.radioGroup = null;
        target.rlTitleBg = null;
        target.tvSearch = null;
    }
}
