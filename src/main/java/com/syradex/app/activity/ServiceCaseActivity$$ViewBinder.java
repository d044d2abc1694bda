/*
 * Wires ServiceCaseActivity's view fields to the views found by id in the source. It gives the
 * back button and the search box debounced click listeners that forward to the activity's
 * onViewClicked, and unbind later clears those fields. bind must run before the activity touches
 * any of the fields. Every lookup is required, so a layout lacking one of the ids fails during
 * bind instead of leaving a field null.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ServiceCaseActivity$$ViewBinder<T extends com.syradex.app.activity.ServiceCaseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
		// When PatchProxy reports the call as supported, the call has already been handled and the
		// binding below is skipped entirely; 4001 identifies this method to PatchProxy.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4001, new Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.ServiceCaseActivity.class,Object.class},Void.TYPE).isSupported) {
			return;
		}
		View view;
		// The description names both the field and the click method, so a failure to find this
		// view reports every member that depended on it.
		view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
		target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
		// The debouncing listener drops repeated clicks that arrive in quick succession, so a
		// burst of taps reaches onViewClicked once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
		  public static ChangeQuickRedirect changeQuickRedirect;
		  @Override
		  public void doClick(android.view.View clickedView) {
			  if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4002, new Class[]{android.view.View.class},Void.TYPE).isSupported) {
				  return;
			  }
		    target.onViewClicked(clickedView);
		  }
		});
		// Views without click handlers are looked up and cast in one expression, and castView
		// checks each view against the type of its field.
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
		target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
		target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
		target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
		view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
		target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
		  public static ChangeQuickRedirect changeQuickRedirect;
		  @Override
		  public void doClick(android.view.View clickedView) {
			  if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4003, new Class[]{android.view.View.class},Void.TYPE).isSupported) {
				  return;
			  }
		    target.onViewClicked(clickedView);
		  }
		});
		target.rlSearchView = finder.castView(finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'");
		target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
		target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
	}
  /**
   * Read by every PatchProxy.proxy call in this class, each of which also passes its own method
   * number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void unbind(T target) {
		target.rlBackButton = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.ivTitleRight = null;
		target.rlNextButton = null;
		target.rlTitleBg = null;
		target.etSearchPerson = null;
		target.rlSearchView = null;
		target.xRecyclerview = null;
		target.emptyView = null;
	}
}
