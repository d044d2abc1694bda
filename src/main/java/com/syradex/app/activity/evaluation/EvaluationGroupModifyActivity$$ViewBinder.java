package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R.ViewId;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each annotated view of the activity by id and routes the three clickable ones to
 * onViewClicked.
 */
public class EvaluationGroupModifyActivity$$ViewBinder<T extends EvaluationGroupModifyActivity> implements ButterKnife.ViewBinder<T> {
    public EvaluationGroupModifyActivity$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the layout lacks the id, so every id listed here must exist in
        // evaluation_group_modify_activity.
        View view = (View) finder.findRequiredView(source, ViewId.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, ViewId.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a
        // double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tv_title, "field 'tvTitle'"), ViewId.tv_title, "field 'tvTitle'");
        target.ivHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, ViewId.ivHead, "field 'ivHead'"), ViewId.ivHead, "field 'ivHead'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvName, "field 'tvName'"), ViewId.tvName, "field 'tvName'");
        target.tvPost = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvPost, "field 'tvPost'"), ViewId.tvPost, "field 'tvPost'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvDate, "field 'tvDate'"), ViewId.tvDate, "field 'tvDate'");
        View view1 = (View) finder.findRequiredView(source, ViewId.tvRecord, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = (TextView) finder.castView(view1, ViewId.tvRecord, "field 'tvRecord'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFractionSkillSelf = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvFractionSkillSelf, "field 'tvFractionSkillSelf'"), ViewId.tvFractionSkillSelf, "field 'tvFractionSkillSelf'");
        target.tvFractionSkillBoss = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvFractionSkillBoss, "field 'tvFractionSkillBoss'"), ViewId.tvFractionSkillBoss, "field 'tvFractionSkillBoss'");
        target.tvFractionMannerSelf = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvFractionMannerSelf, "field 'tvFractionMannerSelf'"), ViewId.tvFractionMannerSelf, "field 'tvFractionMannerSelf'");
        target.tvFractionMannerBoss = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvFractionMannerBoss, "field 'tvFractionMannerBoss'"), ViewId.tvFractionMannerBoss, "field 'tvFractionMannerBoss'");
        target.tvCompletion = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvCompletion, "field 'tvCompletion'"), ViewId.tvCompletion, "field 'tvCompletion'");
        target.tvSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvSubtitle, "field 'tvSubtitle'"), ViewId.tvSubtitle, "field 'tvSubtitle'");
        target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvTarget, "field 'tvTarget'"), ViewId.tvTarget, "field 'tvTarget'");
        target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, ViewId.tvPlan, "field 'tvPlan'"), ViewId.tvPlan, "field 'tvPlan'");
        View view2 = (View) finder.findRequiredView(source, ViewId.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view2, ViewId.tvBtn, "field 'tvBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears every bound view reference so the activity no longer holds its views after unbinding.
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
