/*
 * Connects TaskRPActivity's view fields to the views in its layout, and sends clicks on eight of
 * them to the activity's single onViewClicked handler. bind finds each view by id, casts it to the
 * field's type and assigns it. Where the field is also a click target, bind attaches a debouncing
 * click listener. unbind later clears the same 23 fields. Each method and listener body first asks
 * the Robust PatchProxy whether a patch takes the call, and returns without running its own code
 * if so. bind has to run after the layout is set, so that the ids can be found.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The bound T lets this binder serve TaskRPActivity or a subclass of it. Every assignment goes
 * through the target's fields, which have package access.
 */
public class TaskRPActivity$$ViewBinder<T extends TaskRPActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Static hook passed to PatchProxy.proxy. Whatever it holds decides whether the check at the top
   * of bind cuts the method short.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the proxy reports the call as supported, bind returns before any lookup, so this body
    // sets none of the target's fields or listeners. The class array lists the parameter types
    // (Finder, TaskRPActivity, Object), and Void.TYPE gives the void return.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4310, new Class[]{ButterKnife.Finder.class, TaskRPActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Reused for each view that needs both a field and a listener, so the view that was looked up
    // can get its click listener after the cast.
    View view;
    // findRequiredView throws instead of returning null when source has no view with this id, and
    // the error names the field and method in this text. A layout that lacks the id therefore
    // fails during bind rather than later.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView checks the view against the field's type. A layout that declares a different widget
    // for this id fails here, with the field named in the error.
    target.rlBackButton = finder.<RelativeLayout>castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled. It then passes the view on to onViewClicked, which chooses the action from the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener class has its own patch hook, so each one can be redirected
      // separately.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // Same early-return check as in bind. When the proxy takes the call, the click never
        // reaches the activity.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4311, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views that only display take the one-line form: found, cast and assigned, with no listener.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.<TextView>castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4312, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
    target.rlNextButton = finder.<RelativeLayout>castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4313, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.rlTitleBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.tvLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.ivTrainApplyLeft = finder.castView((View) finder.findRequiredView(source, R.id.iv_train_apply_left, "field 'ivTrainApplyLeft'"), R.id.iv_train_apply_left, "field 'ivTrainApplyLeft'");
    view = (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.<LinearLayout>castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4314, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.ivTrainApplyRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_train_apply_right, "field 'ivTrainApplyRight'"), R.id.iv_train_apply_right, "field 'ivTrainApplyRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.<LinearLayout>castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4315, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // The search box is a click target as well as an EditText field. Its clicks reach
    // onViewClicked, while Enter presses go to the key listener that the activity sets.
    view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
    target.etSearchPerson = finder.<EditText>castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4316, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.rlInputSearch = finder.castView((View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
    target.tvMine = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'"), R.id.tv_mine, "field 'tvMine'");
    view = (View) finder.findRequiredView(source, R.id.rl_mine_btn, "field 'rlMineBtn' and method 'onViewClicked'");
    target.rlMineBtn = finder.<RelativeLayout>castView(view, R.id.rl_mine_btn, "field 'rlMineBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4317, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.rl_type_btn, "field 'rlTypeBtn' and method 'onViewClicked'");
    target.rlTypeBtn = finder.<RelativeLayout>castView(view, R.id.rl_type_btn, "field 'rlTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4318, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.rlCompanyTitleView = finder.castView((View) finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    target.llClickBar = finder.castView((View) finder.findRequiredView(source, R.id.ll_click_bar, "field 'llClickBar'"), R.id.ll_click_bar, "field 'llClickBar'");
    // Cast to XRecyclerView. The activity sets its adapter and loading listener only after this
    // assignment.
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Clears each field assigned in bind, one for one, so the activity no longer holds the views.
   * The click listeners attached in bind are not removed here and stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvLeft = null;
    target.ivTrainApplyLeft = null;
    target.llLeft = null;
    target.tvRight = null;
    target.ivTrainApplyRight = null;
    target.llRight = null;
    target.etSearchPerson = null;
    target.rlInputSearch = null;
    target.tvMine = null;
    target.rlMineBtn = null;
    target.tvType = null;
    target.rlTypeBtn = null;
    target.rlCompanyTitleView = null;
    target.llClickBar = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
