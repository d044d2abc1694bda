/*
 * Wires the search activity's views to its fields. bind looks up each of nine views by id in
 * source, casts it to the field's type and stores it on target, and gives the back button a click
 * listener that forwards to target.onClick. unbind clears the same nine fields, so it belongs
 * after bind, once the views are no longer used.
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

public class MyContactGroupSearchDetailActivity$$ViewBinder<T extends com.syradex.app.activity.MyContactGroupSearchDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Static hook handed to every PatchProxy check in this class; when a check reports the call as
   * supported, the method returns before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When this check is supported, nothing is bound and every field keeps its prior value.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2681, new Class[]{ButterKnife.Finder.class, MyContactGroupSearchDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
        return;
    }
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the layout;
    // the description string names the field and method in that message.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so repeated taps
    // in the same pass of the main loop reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
    if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2682, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
    }
          target.onClick(p0);
        }
      });
    // The remaining eight views only need field assignment; none of them gets a listener.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.mEmptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays attached to the back
    // button view.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mEtSearch = null;
    target.xRecyclerview = null;
    target.mEmptyView = null;
    }
}
