/*
 * Looks up each view of TrainInformSearchActivity's layout by id and stores it in the matching
 * field of the activity, and attaches a click handler to the back button. unbind later clears
 * those same fields to null. bind must run after the layout has been set, because every lookup is
 * required and the finder reports a missing id using the description string passed with it. Both
 * bind and the click callback first ask PatchProxy whether a replacement is registered through
 * changeQuickRedirect, and they return early if so.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.pinyinRightBar.SideBar;

/**
 * T is bounded to the activity so the binder can write its package-visible fields directly.
 */
public class TrainInformSearchActivity$$ViewBinder<T extends com.syradex.app.activity.TrainInformSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Because it is static, every instance of this binder shares it, and PatchProxy.proxy receives
   * it on each bind call to decide whether bind is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The argument array and the Class array list bind's signature in the same order (finder,
    // target, source) so a replacement can be matched to it. When isSupported is true, all the
    // lookups below are skipped and no field is set.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3160, new Class[]{ButterKnife.Finder.class, TrainInformSearchActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // The description names both the field and onClick, so a failure message shows that the back
    // button serves both roles. The same View is then cast to the field and given the listener.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
    target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener forwards only to doClick and drops rapid repeated taps. The
    // anonymous class captures target, so the click reaches this same activity instance.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // This hook is separate from the outer class's field: it belongs to the listener class and
      // is what the proxy check in doClick reads.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3161, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
    // Each remaining pair finds the view and then casts it to the declared field type. A layout
    // view of another type makes castView fail with the field's name in the message.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mIvTitleRight = (ImageView) finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mRlTitleBg = (RelativeLayout) finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'mEtSearchPerson'");
    target.mEtSearchPerson = (EditText) finder.castView(view, R.id.et_search_person, "field 'mEtSearchPerson'");
    view = (View) finder.findRequiredView(source, R.id.tv_dept_name, "field 'mTvDeptName'");
    target.mTvDeptName = (TextView) finder.castView(view, R.id.tv_dept_name, "field 'mTvDeptName'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_list_view, "field 'mPinyinListView'");
    target.mPinyinListView = (ListView) finder.castView(view, R.id.pinyin_list_view, "field 'mPinyinListView'");
    view = (View) finder.findRequiredView(source, R.id.tv_pinyin_dialog, "field 'mTvPinyinDialog'");
    target.mTvPinyinDialog = (TextView) finder.castView(view, R.id.tv_pinyin_dialog, "field 'mTvPinyinDialog'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_sidebar, "field 'mPinyinSidebar'");
    target.mPinyinSidebar = (SideBar) finder.castView(view, R.id.pinyin_sidebar, "field 'mPinyinSidebar'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_view, "field 'mPinyinView'");
    target.mPinyinView = (FrameLayout) finder.castView(view, R.id.pinyin_view, "field 'mPinyinView'");
    view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn'");
    target.mSubmitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind assigned, so the activity no longer holds the views.
    // The back button's click listener is not removed here.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mEtSearchPerson = null;
    target.mTvDeptName = null;
    target.mPinyinListView = null;
    target.mTvPinyinDialog = null;
    target.mPinyinSidebar = null;
    target.mPinyinView = null;
    target.mSubmitBtn = null;
  }
}
