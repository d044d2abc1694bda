/*
 * Binds the views of the EvaluationGroupModifyActivity layout to that activity's fields and sends
 * their clicks to its onViewClicked method, following ButterKnife's ViewBinder contract. bind
 * looks up each view by resource id in source, casts it to the field's type and stores it on
 * target. Three views, the back image, the record text and the button text, also get a debouncing
 * click listener that passes the clicked view to onViewClicked, which tells them apart by id.
 * unbind clears the same sixteen fields that bind sets.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so that any subclass of the activity is bound by the same code. The fields it
 * writes have no access modifier, so this class must stay in the activity's package.
 */
public class EvaluationGroupModifyActivity$$ViewBinder<T extends EvaluationGroupModifyActivity> implements ButterKnife.ViewBinder<T> {
    public EvaluationGroupModifyActivity$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with this description if source lacks the id, so a layout missing
        // any of these ids stops binding at that view. The text names both the field and the click
        // method so the error points at both.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first one has
        // been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are bound in one step: find by id, cast to the field's type,
        // then assign.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'"), R.id.ivHead, "field 'ivHead'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPost, "field 'tvPost'"), R.id.tvPost, "field 'tvPost'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
        // The record text is both a field and a click source, so the found view is kept in a local
        // variable for the listener.
        View view1 = (View) finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = (TextView) finder.castView(view1, R.id.tvRecord, "field 'tvRecord'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFractionSkillSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'"), R.id.tvFractionSkillSelf, "field 'tvFractionSkillSelf'");
        target.tvFractionSkillBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'"), R.id.tvFractionSkillBoss, "field 'tvFractionSkillBoss'");
        target.tvFractionMannerSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'"), R.id.tvFractionMannerSelf, "field 'tvFractionMannerSelf'");
        target.tvFractionMannerBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'"), R.id.tvFractionMannerBoss, "field 'tvFractionMannerBoss'");
        target.tvCompletion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompletion, "field 'tvCompletion'"), R.id.tvCompletion, "field 'tvCompletion'");
        target.tvSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'"), R.id.tvSubtitle, "field 'tvSubtitle'");
        target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTarget, "field 'tvTarget'"), R.id.tvTarget, "field 'tvTarget'");
        target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPlan, "field 'tvPlan'"), R.id.tvPlan, "field 'tvPlan'");
        // The button follows the same pattern, and all three listeners call the same onViewClicked
        // method.
        View view2 = (View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view2, R.id.tvBtn, "field 'tvBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Sets the same sixteen fields to null, so any later use of them on target sees null.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPost = null;
        target.tvDate = null;
        target.tvRecord = null;
        target.tvFractionSkillSelf = null;
        target.tvFractionSkillBoss = null;
        target.tvFractionMannerSelf = null;
        target.tvFractionMannerBoss = null;
        target.tvCompletion = null;
        target.tvSubtitle = null;
        target.tvTarget = null;
        target.tvPlan = null;
        target.tvBtn = null;
    }
}
