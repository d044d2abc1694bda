/*
 * Connects the views of Inventory2ChildListActivity's layout to the activity's fields and sends
 * their clicks to it. bind looks up each view ID in source through the finder, casts it to the
 * field's declared type and stores it on target. Six of the views also get a debouncing click
 * listener that calls target.onViewClicked, where the view ID picks the action. unbind sets all
 * thirteen fields back to null, so the activity must not use those fields after it.
 */
package com.syradex.app.activity.inventory2;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Typed on T, so the binder also serves subclasses of the activity. Every field it writes must be
 * visible from this package.
 */
public class Inventory2ChildListActivity$$ViewBinder<T extends Inventory2ChildListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Robust hot-patch hook. While it stays null, PatchProxy.proxy reports the call as unsupported
   * and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // If a loaded patch claims this method, the patch has already run in place of the body, so
    // binding stops here and this code sets none of the fields below.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4580, new Class[]{ButterKnife.Finder.class, Inventory2ChildListActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    android.view.View view;
    // findRequiredView fails with the given description instead of returning null when the layout
    // lacks the ID. Once bind returns, every field below is therefore non-null.
    view = (android.view.View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (android.widget.ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the main thread. A double tap therefore cannot, for example, start the same activity twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                // Same patch check as in bind, repeated in each listener so each click handler can
                // be replaced on its own.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4581, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All clickable views share one handler, which branches on view.getId().
                target.onViewClicked(view);
            }
        });
    view = (android.view.View) finder.findRequiredView(source, R.id.tvTitleBtn, "field 'tvTitleBtn' and method 'onViewClicked'");
    target.tvTitleBtn = (android.widget.TextView) finder.castView(view, R.id.tvTitleBtn, "field 'tvTitleBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4582, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    // tvHint gets no listener, so it is only looked up and cast. The same holds for llHint,
    // etSearch, tab, tvNum, xRecyclerview and emptyView.
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = (android.widget.TextView) finder.castView(view, R.id.tvHint, "field 'tvHint'");
    view = (android.view.View) finder.findRequiredView(source, R.id.ivHint, "field 'ivHint' and method 'onViewClicked'");
    target.ivHint = (android.widget.ImageView) finder.castView(view, R.id.ivHint, "field 'ivHint'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4583, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    view = finder.findRequiredView(source, R.id.llHint, "field 'llHint'");
    target.llHint = (android.widget.LinearLayout) finder.castView(view, R.id.llHint, "field 'llHint'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (android.widget.EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = (android.view.View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = (android.widget.ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4584, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    view = (android.view.View) finder.findRequiredView(source, R.id.ivQr, "field 'ivQr' and method 'onViewClicked'");
    target.ivQr = (android.widget.ImageView) finder.castView(view, R.id.ivQr, "field 'ivQr'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4585, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    // castView fails with a message naming the field if the view under this ID is not a
    // CommonTabLayout.
    target.tab = (com.flyco.tablayout.CommonTabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (android.widget.TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (android.widget.LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = (android.view.View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = (android.widget.TextView) finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View view ) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4586, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
  }

  /**
   * Sets each field bound in bind back to null, in the same order. Listeners already attached to
   * the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitleBtn = null;
    target.tvHint = null;
    target.ivHint = null;
    target.llHint = null;
    target.etSearch = null;
    target.ivClear = null;
    target.ivQr = null;
    target.tab = null;
    target.tvNum = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.tvBtn = null;
  }
}
