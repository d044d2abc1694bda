/*
 * Connects the staff detail activity's ten view fields to the views with matching ids in its
 * content view, and clears them again. bind runs when the activity calls ButterKnife.bind(this) in
 * onCreate; unbind sets every field back to null.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationStaffDetailActivity$$ViewBinder<T extends EvaluationStaffDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class. A supported result makes
     * the method return without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the PatchProxy hook handles this call, no field is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3531, new Class[]{ButterKnife.Finder.class, EvaluationStaffDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails for a missing id instead of returning null, and castView checks
        // that the found view is an ImageView. The quoted field name appears in either failure.
        target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        // The title uses the id tv_title, unlike the camel-case ids of the score and text fields.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvFractionSkillSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'"), R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'");
        target.tvFractionSkillBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'"), R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'");
        target.tvFractionMannerSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'"), R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'");
        target.tvFractionMannerBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'"), R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'");
        target.tvCompletion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompletion, "field 'tvCompletion'"), R.id.tvCompletion, "field 'tvCompletion'");
        target.tvSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'"), R.id.tvSubtitle, "field 'tvSubtitle'");
        target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTarget, "field 'tvTarget'"), R.id.tvTarget, "field 'tvTarget'");
        target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPlan, "field 'tvPlan'"), R.id.tvPlan, "field 'tvPlan'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the references to the activity's views. After this, the fields
        // must not be used until bind runs again.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvFractionSkillSelf = null;
        target.tvFractionSkillBoss = null;
        target.tvFractionMannerSelf = null;
        target.tvFractionMannerBoss = null;
        target.tvCompletion = null;
        target.tvSubtitle = null;
        target.tvTarget = null;
        target.tvPlan = null;
    }
}
