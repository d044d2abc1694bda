/*
 * Binds the activity's annotated view fields to views found in a layout source and wires two of
 * them to the activity's click handler. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target. The back image and the bottom button also get
 * debouncing listeners that forward to onViewClicked. unbind clears the same fourteen fields, so
 * the target holds no view references after teardown.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationStaffEvaluationActivity$$ViewBinder<T extends EvaluationStaffEvaluationActivity> implements ViewBinder<T> {
  /**
   * Redirect hook passed to PatchProxy.proxy at the start of bind; each anonymous listener below
   * carries its own hook.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(final Finder finder, final T target, Object source) {
    // If the proxy reports the call as supported, bind returns at once, and none of the fields
    // below are set and no listeners are attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3540, new Class[]{Finder.class, EvaluationStaffEvaluationActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails with the description text in its message when the id is absent, so
    // binding stops at the first missing view; the local view is reused later for the button.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field \'imgBack\'");
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main looper, so
    // rapid taps on back do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3541, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Forwards to the activity, which switches on the view id to pick the action.
        target.onViewClicked(v);
      }
    });
    // Fields without listeners are found and cast in one expression; castView fails with the
    // description if the view is not of the field's type.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
    target.etSkill = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSkill, "field \'etSkill\'"), R.id.etSkill, "field \'etSkill\'");
    target.etManner = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etManner, "field \'etManner\'"), R.id.etManner, "field \'etManner\'");
    target.tvSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitle, "field \'tvSubtitle\'"), R.id.tvSubtitle, "field \'tvSubtitle\'");
    target.tvFractionSkillSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillSelf, "field \'tvFractionSkillSelf\'"), R.id.tvFractionSkillSelf, "field \'tvFractionSkillSelf\'");
    target.tvFractionSkillBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionSkillBoss, "field \'tvFractionSkillBoss\'"), R.id.tvFractionSkillBoss, "field \'tvFractionSkillBoss\'");
    target.tvFractionMannerSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerSelf, "field \'tvFractionMannerSelf\'"), R.id.tvFractionMannerSelf, "field \'tvFractionMannerSelf\'");
    target.tvFractionMannerBoss = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFractionMannerBoss, "field \'tvFractionMannerBoss\'"), R.id.tvFractionMannerBoss, "field \'tvFractionMannerBoss\'");
    target.tvCompletion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompletion, "field \'tvCompletion\'"), R.id.tvCompletion, "field \'tvCompletion\'");
    target.tvSubtitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSubtitle1, "field \'tvSubtitle1\'"), R.id.tvSubtitle1, "field \'tvSubtitle1\'");
    target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTarget, "field \'tvTarget\'"), R.id.tvTarget, "field \'tvTarget\'");
    target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPlan, "field \'tvPlan\'"), R.id.tvPlan, "field \'tvPlan\'");
    // The bottom button is bound like the back image: the field is set and a debouncing listener
    // with the same onViewClicked target is attached.
    view = (View) finder.findRequiredView(source, R.id.tvBtn, "field \'tvBtn\' and method \'onViewClicked\'");
    target.tvBtn = (TextView) finder.castView(view, R.id.tvBtn, "field \'tvBtn\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3542, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind set; the click listeners stay attached to the views themselves.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etSkill = null;
    target.etManner = null;
    target.tvSubtitle = null;
    target.tvFractionSkillSelf = null;
    target.tvFractionSkillBoss = null;
    target.tvFractionMannerSelf = null;
    target.tvFractionMannerBoss = null;
    target.tvCompletion = null;
    target.tvSubtitle1 = null;
    target.tvTarget = null;
    target.tvPlan = null;
    target.tvBtn = null;
  }
}
