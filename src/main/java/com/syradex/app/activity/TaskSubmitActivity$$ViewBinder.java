/*
 * Connects TaskSubmitActivity's view fields to the views in its layout, routes clicks from five of
 * those views to its onViewClicked, and clears the fields again on unbind. bind finds each view
 * with findRequiredView, casts it with castView to the field's declared type, and gives each
 * clickable view a DebouncingOnClickListener whose doClick passes the clicked view on. bind and
 * every doClick first call PatchProxy.proxy and return at once when it reports isSupported. unbind
 * sets back to null each field that bind assigned, so the fields are usable only between the two
 * calls.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TaskSubmitActivity$$ViewBinder<T extends com.syradex.app.activity.TaskSubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static hook handed to PatchProxy.proxy at the start of bind; the proxy's answer decides
   * whether the binding below runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports isSupported, the call was handled elsewhere, and here no field is
    // assigned and no listener is attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3117, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.TaskSubmitActivity.class, Object.class}, Void.TYPE).isSupported) {
        return;
    }
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the same view object that was just cast and stored.
    View view;
    // The description names both the field and the method, so the Finder's message for a missing
    // id tells which binding needed it.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Every listener in this method forwards to the same target.onViewClicked, which tells the
    // five views apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
    	// Each anonymous listener carries its own static hook, so one listener's doClick can be
    	// redirected without touching the others.
    	public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // Same early return as in bind: when the proxy handles the click, target.onViewClicked is
        // never reached.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3118, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one expression; castView takes its
    // return type from the field, for example TextView for tvTitle.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.tvTaskMessage = finder.castView((View) finder.findRequiredView(source, R.id.tv_task_message, "field 'tvTaskMessage'"), R.id.tv_task_message, "field 'tvTaskMessage'");
    target.etTaskReason = finder.castView((View) finder.findRequiredView(source, R.id.et_task_reason, "field 'etTaskReason'"), R.id.et_task_reason, "field 'etTaskReason'");
    target.llTaskEvolve = finder.castView((View) finder.findRequiredView(source, R.id.ll_task_evolve, "field 'llTaskEvolve'"), R.id.ll_task_evolve, "field 'llTaskEvolve'");
    target.tvTaskTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_task_title, "field 'tvTaskTitle'"), R.id.tv_task_title, "field 'tvTaskTitle'");
    target.llTaskTitle = finder.castView((View) finder.findRequiredView(source, R.id.ll_task_title, "field 'llTaskTitle'"), R.id.ll_task_title, "field 'llTaskTitle'");
    target.etTaskEndReason = finder.castView((View) finder.findRequiredView(source, R.id.et_task_end_reason, "field 'etTaskEndReason'"), R.id.et_task_end_reason, "field 'etTaskEndReason'");
    target.llTaskEndReason = finder.castView((View) finder.findRequiredView(source, R.id.ll_task_end_reason, "field 'llTaskEndReason'"), R.id.ll_task_end_reason, "field 'llTaskEndReason'");
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3119, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3120, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.task_submit_btn, "field 'taskSubmitBtn' and method 'onViewClicked'");
    target.taskSubmitBtn = finder.castView(view, R.id.task_submit_btn, "field 'taskSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3121, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        target.onViewClicked(v);
      }
    });
    // The layout root is found by its own id and bound like any other view.
    target.activityTaskSubmit = finder.castView((View) finder.findRequiredView(source, R.id.activity_task_submit, "field 'activityTaskSubmit'"), R.id.activity_task_submit, "field 'activityTaskSubmit'");
    target.tvFinishDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_finish_date, "field 'tvFinishDate'"), R.id.tv_finish_date, "field 'tvFinishDate'");
    view = (View) finder.findRequiredView(source, R.id.rl_final_date, "field 'rlFinalDate' and method 'onViewClicked'");
    target.rlFinalDate = finder.castView(view, R.id.rl_final_date, "field 'rlFinalDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3122, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Unlike bind, there is no proxy check here, so the body always runs. It nulls the same nineteen
   * fields bind assigns, in the same order; the listeners stay on the views and only the
   * activity's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvTaskMessage = null;
    target.etTaskReason = null;
    target.llTaskEvolve = null;
    target.tvTaskTitle = null;
    target.llTaskTitle = null;
    target.etTaskEndReason = null;
    target.llTaskEndReason = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.taskSubmitBtn = null;
    target.activityTaskSubmit = null;
    target.tvFinishDate = null;
    target.rlFinalDate = null;
  }
}
