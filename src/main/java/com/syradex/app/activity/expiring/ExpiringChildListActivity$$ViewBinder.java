/*
 * Connects an ExpiringChildListActivity to its layout. bind looks up eight views by resource id in
 * source and casts each one into the matching field of target. The back, clear and filter views
 * also get debounced click listeners, and all three forward to target.onViewClicked. bind and each
 * listener first pass their arguments to PatchProxy.proxy and return early when the result reports
 * isSupported. unbind sets the same eight fields back to null, so it belongs after bind, and the
 * fields must not be read once it has run.
 */
package com.syradex.app.activity.expiring;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringChildListActivity$$ViewBinder<T extends ExpiringChildListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so bind and all three click listeners see one value, and each of them passes it to
   * PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4166, new Class[]{ButterKnife.Finder.class, ExpiringChildListActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails with the given description if the id is absent from source; the same
    // View is then used both for the field cast and for the listener.
    view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Inside the listener, this is the listener instance, while changeQuickRedirect still
        // resolves to the binder's static field.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4167, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one expression, without touching the
    // shared view variable.
    target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = (ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4168, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = (TextView) finder.castView(view, R.id.tvFilter, "field 'tvFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4169, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.tab = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
    target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvFilter = null;
    target.tab = null;
    target.tvNum = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
