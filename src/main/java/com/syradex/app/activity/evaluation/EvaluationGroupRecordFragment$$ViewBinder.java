/*
 * Connects the record fragment's nine view fields to the views with matching ids in an inflated
 * layout, and clears them again. bind runs when the fragment calls ButterKnife.bind in
 * onCreateView, and unbind runs when it calls ButterKnife.unbind in onDestroyView.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationGroupRecordFragment$$ViewBinder<T extends EvaluationGroupRecordFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the PatchProxy hook handles this call, no field is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3524, new Class[]{ButterKnife.Finder.class, EvaluationGroupRecordFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each view is looked up with findRequiredView, which fails for a missing id instead of
        // leaving the field null. It is then cast to the field's widget type, and the quoted field
        // name is the one reported if either step fails.
        target.tvSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'"), R.id.tvSubtitle, "field 'tvSubtitle'");
        target.tvFractionSkillSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'"), R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'");
        target.tvFractionSkillBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'"), R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'");
        target.tvFractionMannerSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'"), R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'");
        target.tvFractionMannerBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'"), R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'");
        target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTarget, "field 'tvTarget'"), R.id.tvTarget, "field 'tvTarget'");
        target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPlan, "field 'tvPlan'"), R.id.tvPlan, "field 'tvPlan'");
        target.tvCompletion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompletion, "field 'tvCompletion'"), R.id.tvCompletion, "field 'tvCompletion'");
        // The layout id is empty_view while the field is emptyView. The fragment's network
        // callback checks this field for null to tell whether the views still exist.
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the old view hierarchy and leaves emptyView null, which the
        // fragment's pending callback checks before it writes to any view.
        target.tvSubtitle = null;
        target.tvFractionSkillSelf = null;
        target.tvFractionSkillBoss = null;
        target.tvFractionMannerSelf = null;
        target.tvFractionMannerBoss = null;
        target.tvTarget = null;
        target.tvPlan = null;
        target.tvCompletion = null;
        target.emptyView = null;
    }
}
