/*
 * Connects the views of the settings layout to MineSettingActivity's fields and sends clicks on
 * seven of them into its single onViewClicked method. bind looks up each id in source through the
 * ButterKnife Finder, casts the view to the field's type and stores it on target; for clickable
 * views it then attaches a debouncing listener. unbind clears the same eleven fields, so it
 * belongs after bind on the same target.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineSettingActivity$$ViewBinder<T extends MineSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view, so a listener has to be set before the next lookup replaces
   * it. findRequiredView fails with the quoted description when an id is missing from source, so
   * binding stops at the first absent view.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_change_password, "field 'mLlChangePassword' and method 'onViewClicked'");
    target.mLlChangePassword = (LinearLayout) finder.castView(view, R.id.ll_change_password, "field 'mLlChangePassword'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens one screen rather than two. Each handler passes the
    // clicked view on, so onViewClicked can choose its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_change_two_password, "field 'mLlChangeTwoPassword' and method 'onViewClicked'");
    target.mLlChangeTwoPassword = (LinearLayout) finder.castView(view, R.id.ll_change_two_password, "field 'mLlChangeTwoPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onViewClicked'");
    target.mLlAboutUs = (LinearLayout) finder.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_log_out, "field 'mLlLogOut' and method 'onViewClicked'");
    target.mLlLogOut = (LinearLayout) finder.castView(view, R.id.ll_log_out, "field 'mLlLogOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The root layout is bound for reference only, with no click listener, as are the title,
    // avatar and version views below.
    view = (View) finder.findRequiredView(source, R.id.activity_mine_setting, "field 'mActivityMineSetting'");
    target.mActivityMineSetting = (LinearLayout) finder.castView(view, R.id.activity_mine_setting, "field 'mActivityMineSetting'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = (View) finder.findRequiredView(source, R.id.ll_change_icon, "field 'llChangeIcon' and method 'onViewClicked'");
    target.llChangeIcon = (LinearLayout) finder.castView(view, R.id.ll_change_icon, "field 'llChangeIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_versionName, "field 'tvVersionName'");
    target.tvVersionName = (TextView) finder.castView(view, R.id.tv_versionName, "field 'tvVersionName'");
    // The checkbox gets the same forwarding; by the time onViewClicked runs, its checked state has
    // already toggled, which that method relies on.
    view = (View) finder.findRequiredView(source, R.id.cbOpenPwd, "field 'cbOpenPwd' and method 'onViewClicked'");
    target.cbOpenPwd = (CheckBox) finder.castView(view, R.id.cbOpenPwd, "field 'cbOpenPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views and
   * still hold target.
   */
  public void unbind(T target) {
    target.mLlChangePassword = null;
    target.mLlChangeTwoPassword = null;
    target.mLlAboutUs = null;
    target.mLlLogOut = null;
    target.mActivityMineSetting = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.circleImageView = null;
    target.llChangeIcon = null;
    target.tvVersionName = null;
    target.cbOpenPwd = null;
  }
}
