/*
 * Connects a ReCheckedActivity to its layout. bind looks up fifteen views by id through the
 * ButterKnife Finder, casts each one to its field type and stores it on the target. Five of them
 * (the back, next, search, date and role rows) also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same fifteen fields to null. bind and each click handler
 * first ask PatchProxy whether the call is handled there, and return at once if it is.
 */
package com.syradex.app.activity.recheck.deprecated;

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
 * The bound type is T, and any ReCheckedActivity subclass can be bound, because every write goes
 * through the target fields declared on ReCheckedActivity.
 */
public class ReCheckedActivity$$ViewBinder<T extends ReCheckedActivity> implements ButterKnife.ViewBinder<T> {

  
  /**
   * source is the root the Finder searches. The quoted strings name the field and method, so a
   * failed lookup or cast can report which binding broke.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy result reports isSupported, nothing below runs, so none of the target's
    // fields are set by this call.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5723, new Class[]{ButterKnife.Finder.class, ReCheckedActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    // The local view is reused only for views that also need a listener: the same found view is
    // cast into the field and then given its click handler.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once. The captured final target is the activity
    // being bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener class has its own static redirect field, which its doClick passes
      // to PatchProxy.
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // The same guard as in bind: if the proxy handles the click, target.onViewClicked is not
        // called.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5724, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views without a listener are found and cast in one expression, because no local reference is
    // needed afterwards.
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5725, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    // The search row is bound like the other clickable rows, and clicking it also reaches
    // onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
    target.rlInputSearch = (RelativeLayout) finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5726, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.rlTimeView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_time_view, "field 'rlTimeView'"), R.id.rl_time_view, "field 'rlTimeView'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvPinyin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
    view = (View) finder.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = (RelativeLayout) finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5727, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // The search EditText gets no click listener here. The activity attaches its own editor and
    // text listeners after binding.
    target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
    view = (View) finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onViewClicked'");
    target.rlPinyinBtn = (RelativeLayout) finder.castView(view, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5728, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // If the view at x_recyclerview is not an XRecyclerView, castView fails and the error message
    // names xRecyclerview.
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Only the fifteen field references are cleared. Unlike bind, this method has no PatchProxy
   * guard.
   */
  @Override
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.rlInputSearch = null;
    target.rlTimeView = null;
    target.tvDate = null;
    target.tvPinyin = null;
    target.rlDate = null;
    target.etSearchPerson = null;
    target.rlPinyinBtn = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }

  /**
   * Class-level redirect field passed to PatchProxy in bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;}
