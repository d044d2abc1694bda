/*
 * Connects the views of PlanRPActivity's layout to the activity's fields by id and wires the
 * clickable ones to the activity's single click handler. bind looks up each view in source and
 * casts it to its field's type. Views that take clicks get a debouncing listener that forwards to
 * onViewClicked. unbind clears the same fields again. bind and every forwarded click first pass
 * through PatchProxy.proxy, and when that reports the call as supported the normal work is
 * skipped.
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
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over T so the binder can fill any PlanRPActivity subtype. bind and unbind each touch the
 * same 23 fields, so a view added to one must be added to the other.
 */
public class PlanRPActivity$$ViewBinder<T extends PlanRPActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports this call as supported, bind returns before any lookup, so none of
    // target's view fields is assigned by this call.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, null, false, 3474, new Class[]{ButterKnife.Finder.class,PlanRPActivity.class,Object.class}, void.class).isSupported) {
      
      return ;
    }
    // Reused for each view that needs both a field and a listener, so the view is looked up once
    // and then used for both.
    View view;
    // findRequiredView fails with this description when the id is absent from source. The text
    // names the field and the method because both depend on this view.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, RelativeLayout for this
    // field.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // ButterKnife's DebouncingOnClickListener suppresses a second click that follows too quickly,
    // so one tap yields at most one call into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // Each click goes through the same PatchProxy gate. When it reports supported, the click
        // is not passed on to the activity.
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3475, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        // All eight clickable views forward to this one method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single expression, without going through
    // the shared view variable.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3476, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
    target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3477, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.ivTrainApplyLeft = finder.castView(finder.findRequiredView(source, R.id.iv_train_apply_left, "field 'ivTrainApplyLeft'"), R.id.iv_train_apply_left, "field 'ivTrainApplyLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3478, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.ivTrainApplyRight = finder.castView(finder.findRequiredView(source, R.id.iv_train_apply_right, "field 'ivTrainApplyRight'"), R.id.iv_train_apply_right, "field 'ivTrainApplyRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3479, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    // The search box is clickable too, but onViewClicked has no case for its id, so a tap reaches
    // the activity and changes nothing there.
    view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
    target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3480, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.rlInputSearch = finder.castView(finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
    target.tvMine = finder.castView(finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'"), R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.rl_mine_btn, "field 'rlMineBtn' and method 'onViewClicked'");
    target.rlMineBtn = finder.castView(view, R.id.rl_mine_btn, "field 'rlMineBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3481, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.rl_type_btn, "field 'rlTypeBtn' and method 'onViewClicked'");
    target.rlTypeBtn = finder.castView(view, R.id.rl_type_btn, "field 'rlTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, null, false, 3482, new Class[]{View.class}, void.class).isSupported) {
          
          return ;
        }
        target.onViewClicked(p0);
      }
    });
    target.rlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    target.llClickBar = finder.castView(finder.findRequiredView(source, R.id.ll_click_bar, "field 'llClickBar'"), R.id.ll_click_bar, "field 'llClickBar'");
    // Cast to the XRecyclerView list that the activity pages through.
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    // The field name mEmptyView differs from its id, empty_view; the description strings use the
    // field name.
    target.mEmptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Nulls every field bind assigned, so target holds no view references afterwards. The click
   * listeners set on the views are not removed here.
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
    target.mEmptyView = null;
    target.llRecycleViewContent = null;
  }
}
