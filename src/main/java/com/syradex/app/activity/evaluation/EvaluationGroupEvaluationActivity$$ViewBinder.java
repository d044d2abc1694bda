/*
 * Connects the fields of EvaluationGroupEvaluationActivity to the views of its inflated layout and
 * wires its three clickable views to the activity's onViewClicked method. bind looks up each id
 * through the finder, casts the view to the field's type and stores it on the target. unbind later
 * clears every field that bind set. bind has to run after the layout is set and before the
 * activity reads any of these fields, because they are null until then.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;

import com.syradex.app.R;

/**
 * Implements ButterKnife's ViewBinder contract. The type bound lets bind write the package-visible
 * fields of the activity or of any subclass.
 */
public class EvaluationGroupEvaluationActivity$$ViewBinder<T extends EvaluationGroupEvaluationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the three ids that need both a field and a click listener, so the same view
        // object is both cast into the field and given the listener.
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has
        // finished being handled, so a quick double tap on back runs onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        // The clicked view is passed on so that onViewClicked can
                                        // switch on its id.
                                        target.onViewClicked(p0);
                                    }
                                }
        );
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = finder.castView(view, R.id.tvRecord, "field 'tvRecord'");
        // The record view goes through the same handler, which opens the record screen for this
        // person and month.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }
        );
        target.tvDate1 = finder.castView(finder.findRequiredView(source, R.id.tvDate1, "field 'tvDate1'"), R.id.tvDate1, "field 'tvDate1'");
        target.tvFractionSkillSelf = finder.castView(finder.findRequiredView(source, R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'"), R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'");
        target.tvFractionSkillBoss = finder.castView(finder.findRequiredView(source, R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'"), R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'");
        target.tvFractionMannerSelf = finder.castView(finder.findRequiredView(source, R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'"), R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'");
        target.tvFractionMannerBoss = finder.castView(finder.findRequiredView(source, R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'"), R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'");
        target.tvDate2 = finder.castView(finder.findRequiredView(source, R.id.tvDate2, "field 'tvDate2'"), R.id.tvDate2, "field 'tvDate2'");
        target.tvSkill = finder.castView(finder.findRequiredView(source, R.id.tvSkill, "field 'tvSkill'"), R.id.tvSkill, "field 'tvSkill'");
        target.etSkill = finder.castView(finder.findRequiredView(source, R.id.etSkill, "field 'etSkill'"), R.id.etSkill, "field 'etSkill'");
        target.tvManner = finder.castView(finder.findRequiredView(source, R.id.tvManner, "field 'tvManner'"), R.id.tvManner, "field 'tvManner'");
        target.etManner = finder.castView(finder.findRequiredView(source, R.id.etManner, "field 'etManner'"), R.id.etManner, "field 'etManner'");
        target.tvTarget = finder.castView(finder.findRequiredView(source, R.id.tvTarget, "field 'tvTarget'"), R.id.tvTarget, "field 'tvTarget'");
        target.tvPlan = finder.castView(finder.findRequiredView(source, R.id.tvPlan, "field 'tvPlan'"), R.id.tvPlan, "field 'tvPlan'");
        target.etCompletion = finder.castView(finder.findRequiredView(source, R.id.etCompletion, "field 'etCompletion'"), R.id.etCompletion, "field 'etCompletion'");
        target.tvCompletionNum = finder.castView(finder.findRequiredView(source, R.id.tvCompletionNum, "field 'tvCompletionNum'"), R.id.tvCompletionNum, "field 'tvCompletionNum'");
        target.tvSubtitle = finder.castView(finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'"), R.id.tvSubtitle, "field 'tvSubtitle'");
        target.etTarget = finder.castView(finder.findRequiredView(source, R.id.etTarget, "field 'etTarget'"), R.id.etTarget, "field 'etTarget'");
        target.tvTargetNum = finder.castView(finder.findRequiredView(source, R.id.tvTargetNum, "field 'tvTargetNum'"), R.id.tvTargetNum, "field 'tvTargetNum'");
        target.etPlan = finder.castView(finder.findRequiredView(source, R.id.etPlan, "field 'etPlan'"), R.id.etPlan, "field 'etPlan'");
        target.tvPlanNum = finder.castView(finder.findRequiredView(source, R.id.tvPlanNum, "field 'tvPlanNum'"), R.id.tvPlanNum, "field 'tvPlanNum'");
        view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
        // tvBtn is the submit/modify button, so the debounce means a quick double tap starts one
        // save rather than two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvRecord = null;
        target.tvDate1 = null;
        target.tvFractionSkillSelf = null;
        target.tvFractionSkillBoss = null;
        target.tvFractionMannerSelf = null;
        target.tvFractionMannerBoss = null;
        target.tvDate2 = null;
        target.tvSkill = null;
        target.etSkill = null;
        target.tvManner = null;
        target.etManner = null;
        target.tvTarget = null;
        target.tvPlan = null;
        target.etCompletion = null;
        target.tvCompletionNum = null;
        target.tvSubtitle = null;
        target.etTarget = null;
        target.tvTargetNum = null;
        target.etPlan = null;
        target.tvPlanNum = null;
        target.tvBtn = null;
    }
}
