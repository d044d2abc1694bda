/*
 * Binds the inquiry screen's six view fields from their layout ids, and hooks the back button and
 * the search box to the activity's onViewClicked through ButterKnife's debouncing click listeners;
 * unbind clears the same six fields. Every lookup goes through findRequiredView, which throws if
 * the id is absent, so any layout used with this activity must contain all six ids. Before doing
 * anything, bind and each click handler pass their arguments to PatchProxy and return at once when
 * it reports the call as supported, in which case nothing is bound or forwarded.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * ButterKnife ViewBinder
 */
public class MonthlyInspectionInquireActivity$$ViewBinder<T extends MonthlyInspectionInquireActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Read by the PatchProxy check at the top of bind; being static, one value covers every binder
   * instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect; 

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

	if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 1866, new Class[]{ButterKnife.Finder.class,MonthlyInspectionInquireActivity.class,Object.class}, Void.TYPE).isSupported) {
	    return;
	}

    View view;
    // The found view is kept in a local so the same instance receives both the field assignment
    // and the click listener.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View p0) {

	if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1867, new Class[]{View.class}, Void.TYPE).isSupported) {
	    return;
	}

        target.onViewClicked(p0);
      }
    });
    // Only imgBack and etContent get listeners; the title, the list and its two containers are
    // bound as plain fields.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View p0) {

	if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1868, new Class[]{View.class}, Void.TYPE).isSupported) {
	    return;
	}

        target.onViewClicked(p0);
      }
    });
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Clears only the activity's references; the views themselves and anything set on them in bind
   * are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
