/*
 * Connects the activity's annotated view fields to the views in its layout and routes clicks on
 * four of them to the activity's single onClick method. bind looks up each view by id in the
 * source, casts it into the matching field, and for the back button, the two check-result text
 * views and the submit button installs a debouncing listener that forwards the click. unbind
 * clears the same ten fields. bind must run after the layout is set, because findRequiredView
 * throws when an id is missing. Each bind and doClick first offers the call to PatchProxy and
 * skips its own body when the proxy reports it handled.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PerformanceDataToDoActivity$$ViewBinder<T extends com.syradex.app.activity.PerformanceDataToDoActivity> implements ButterKnife.ViewBinder<T>  {

    /**
     * PatchProxy reads this shared static slot for bind; the normal body runs whenever the proxy
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Passes the arguments, their types and a per-method constant to the proxy; if it reports
        // supported, none of the fields below are assigned by this method.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3192, new Class[]{ButterKnife.Finder.class, PerformanceDataToDoActivity.class, Object.class}, void.class).isSupported) {
            return;
        }

    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id; the same view reference is then used for the cast and for the
    // listener.
    View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener drops repeat clicks that land before it re-enables itself, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View view) {
          // Each listener class has its own redirect slot and constant, so one click path can be
          // redirected without touching the others.
          if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3193, new Class[]{View.class}, void.class).isSupported) {
              return;
          }

        target.onClick(view);
      }
    });
    // The title views, next button and title background only get fields; no listener is set on
    // them here.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = (ImageView) finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'");
    target.rlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
    target.rlTitleBg = (RelativeLayout) finder.castView(view, R.id.rl_title_bg, "field 'rlTitleBg'");
    // The id and the field name differ; the activity's onClick switches on the view id, so this
    // click is handled under its tv_check_result_not_trace case.
    view = (View) finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'btnSave' and method 'onClick'");
    target.btnSave = (TextView) finder.castView(view, R.id.tv_check_result_not_trace, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View view) {
          if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3194, new Class[]{View.class}, void.class).isSupported) {
              return;
          }

        target.onClick(view);
      }
    });
    // The activity's onClick has no case for the tv_check_result_trace id, so a click here reaches
    // onClick and returns without action.
    view = (View) finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.tv_check_result_trace, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View view) {
          if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3195, new Class[]{View.class}, void.class).isSupported) {
              return;
          }

        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    // Clicks on submitBtn reach dataSubmit through the submit_btn case of onClick.
    view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View view) {
          if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3196, new Class[]{View.class}, void.class).isSupported) {
              return;
          }

        target.onClick(view);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.xRecyclerview = null;
    target.submitBtn = null;
  }
}
