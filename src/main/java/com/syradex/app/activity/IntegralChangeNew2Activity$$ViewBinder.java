/*
 * Fills the view fields of an IntegralChangeNew2Activity from its inflated layout and clears them
 * again. bind looks up each of the eleven ids in source, casts the view to the field's widget type
 * and assigns it, while unbind sets the same eleven fields back to null; ButterKnife.bind in the
 * activity triggers the first call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, since only fields
 * declared on IntegralChangeNew2Activity are touched.
 */
public class IntegralChangeNew2Activity$$ViewBinder<T extends IntegralChangeNew2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Hot-patch hook that PatchProxy reads before the binding body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The body runs only when no patch claims the call. findRequiredView fails with the quoted
        // field description if the layout lacks an id, and castView fails if the view has another
        // type, so a mismatched layout shows up here at bind time.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1118, new Class[]{ButterKnife.Finder.class, IntegralChangeNew2Activity.class, Object.class}, Void.TYPE).isSupported) {
            target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
            target.rlFenzhi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_fenzhi, "field 'rlFenzhi'"), R.id.rl_fenzhi, "field 'rlFenzhi'");
            target.tvJifenshiyou = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jifenshiyou, "field 'tvJifenshiyou'"), R.id.tv_jifenshiyou, "field 'tvJifenshiyou'");
            target.rlJifenshiyou = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_jifenshiyou, "field 'rlJifenshiyou'"), R.id.rl_jifenshiyou, "field 'rlJifenshiyou'");
            target.tvShijianriqi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shijianriqi, "field 'tvShijianriqi'"), R.id.tv_shijianriqi, "field 'tvShijianriqi'");
            target.rlShijianriqi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_shijianriqi, "field 'rlShijianriqi'"), R.id.rl_shijianriqi, "field 'rlShijianriqi'");
            target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            target.btnSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        }
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the view hierarchy be released while the activity object
        // is still referenced; reading these fields after unbind yields null.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvScore = null;
        target.rlFenzhi = null;
        target.tvJifenshiyou = null;
        target.rlJifenshiyou = null;
        target.tvShijianriqi = null;
        target.rlShijianriqi = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.tvName = null;
    }
}
