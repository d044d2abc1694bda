/*
 * Binds each view field of ReCheckNewListActivity to its view in the layout, and routes the clicks
 * of four of those views to onViewClicked. bind must run before the activity uses any of these
 * fields. Each findRequiredView call fails on a missing id, and its message carries the quoted
 * field name. unbind later clears the same nine fields. bind and each click handler first ask
 * Robust's PatchProxy whether a loaded patch takes over the call, and return early if one does.
 */
package com.syradex.app.activity.recheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckNewListActivity$$ViewBinder<T extends ReCheckNewListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook read by every PatchProxy.proxy call in this class, including the ones
     * inside the anonymous click listeners, which have no hook of their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When a patch reports support, the patched bind replaces this one entirely and none of
        // the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4893, new Class[]{ButterKnife.Finder.class, ReCheckNewListActivity.class, Object.class}, Void.TYPE).isSupported) return;
        
        // Reused only for views that need both a field and a click listener; views bound just to a
        // field are found and cast inline.
        View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single doClick, so one tap on
    // back does not finish the page twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // The listener runs its own patch check against the binder's changeQuickRedirect
            // before forwarding the click.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4894, new Class[]{View.class}, Void.TYPE).isSupported) return;
          
          // All four listeners forward to the same onViewClicked, which tells them apart by v's
          // id.
          target.onViewClicked(v);
        }
      });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_add_object, "field 'llAddOjbect' and method 'onViewClicked'");
    target.llAddOjbect = finder.castView(view, R.id.ll_add_object, "field 'llAddOjbect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4895, new Class[]{View.class}, Void.TYPE).isSupported) return;
          
          target.onViewClicked(v);
        }
      });
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    // The search box gets a click listener as well as a field: in most list types it cannot take
    // focus, so a tap counts as a click that opens the search page.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4896, new Class[]{View.class}, Void.TYPE).isSupported) return;
          
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4897, new Class[]{View.class}, Void.TYPE).isSupported) return;
          
          target.onViewClicked(v);
        }
      });
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops holding the views; the listeners
    // stay attached to the views themselves.
    target.imgBack = null;
    target.tvTitle = null;
    target.llAddOjbect = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.etContent = null;
    target.imgDelete = null;
    target.llSearch = null;
  }
}
