/*
 * Binds the activity's sixteen view fields to the views in its layout, wires eight of them to a
 * single click handler, and clears the fields again in unbind. bind finds each required view by id
 * through the Finder, casts it to the field's type and stores it on the target. Views that have a
 * handler also get a debouncing listener that forwards to target.onViewClicked. bind and every
 * listener first offer the call to a hot-patch redirect through PatchProxy, and they skip their
 * own body when the redirect reports the call as handled.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.DragFloatActionButton;

@SuppressWarnings("unchecked")
public class Inventory2GroupListActivity$$ViewBinder<T extends Inventory2GroupListActivity> implements ButterKnife.ViewBinder<T> { 
     /**
      * Patch redirect slot shared by all instances of this binder. While it holds no redirect,
      * PatchProxy reports each call as unsupported and the normal body runs.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
     /**
      * Runs once per ButterKnife.bind call, and source is the object searched for views, here the
      * activity itself. A required view that is absent from the layout stops binding with an
      * exception, so fields assigned before it stay set and later ones stay null.
      */
     public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If a patch claims this call, none of the fields below are assigned and no listeners are
        // attached.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4623, new Class[]{ButterKnife.Finder.class, Inventory2GroupListActivity.class, Object.class}, Void.TYPE).isSupported) return;
        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type, and it names both the field and its click method.
        view = finder.findRequiredView(source, R.id.ivBack, "field \'ivBack\' and method \'onViewClicked\'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field \'ivBack\'");
        // DebouncingOnClickListener collapses rapid repeat taps so doClick runs once per burst.
        // The listener captures target, so clicks that happen after unbind still reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {

                 // Each anonymous listener class has its own redirect slot, so a patch can replace
                 // one button's click path without touching the others.
                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4624, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     // Every click handler here calls the same method, and onViewClicked tells the
                     // buttons apart by view id.
                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.tvTitleBtn, "field \'tvTitleBtn\' and method \'onViewClicked\'");
        target.tvTitleBtn = finder.castView(view, R.id.tvTitleBtn, "field \'tvTitleBtn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4625, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.tvMonth, "field \'tvMonth\' and method \'onViewClicked\'");
        target.tvMonth = finder.castView(view, R.id.tvMonth, "field \'tvMonth\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4626, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        // etSearch, tab, tvNum, xRecyclerview, emptyView, vBtn, tvBtn and llBtn are bound as
        // fields only, with no click listener.
        view = finder.findRequiredView(source, R.id.etSearch, "field \'etSearch\'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field \'etSearch\'");
        view = finder.findRequiredView(source, R.id.ivClear, "field \'ivClear\' and method \'onViewClicked\'");
        target.ivClear = finder.castView(view, R.id.ivClear, "field \'ivClear\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4627, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.ivQr, "field \'ivQr\' and method \'onViewClicked\'");
        target.ivQr = finder.castView(view, R.id.ivQr, "field \'ivQr\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4628, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.tab, "field \'tab\'");
        target.tab = finder.castView(view, R.id.tab, "field \'tab\'");
        view = finder.findRequiredView(source, R.id.tvNum, "field \'tvNum\'");
        target.tvNum = finder.castView(view, R.id.tvNum, "field \'tvNum\'");
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field \'xRecyclerview\'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field \'xRecyclerview\'");
        view = finder.findRequiredView(source, R.id.empty_view, "field \'emptyView\'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field \'emptyView\'");
        view = finder.findRequiredView(source, R.id.ivBtn, "field \'ivBtn\' and method \'onViewClicked\'");
        target.ivBtn = finder.castView(view, R.id.ivBtn, "field \'ivBtn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4629, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        // vBtn is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.vBtn, "field \'vBtn\'");
        target.vBtn = view;
        view = finder.findRequiredView(source, R.id.tvBtn, "field \'tvBtn\'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field \'tvBtn\'");
        view = finder.findRequiredView(source, R.id.rlBtn, "field \'rlBtn\' and method \'onViewClicked\'");
        target.rlBtn = finder.castView(view, R.id.rlBtn, "field \'rlBtn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4630, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.rlBtn1, "field \'rlBtn1\' and method \'onViewClicked\'");
        target.rlBtn1 = finder.castView(view, R.id.rlBtn1, "field \'rlBtn1\'");
        view.setOnClickListener(new DebouncingOnClickListener() {

                 public static ChangeQuickRedirect changeQuickRedirect;

                 @Override
                 public void doClick(View view) {
                     if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4631, new Class[]{View.class}, Void.TYPE).isSupported) return;

                     target.onViewClicked(view);
                 }
               });
        view = finder.findRequiredView(source, R.id.llBtn, "field \'llBtn\'");
        target.llBtn = finder.castView(view, R.id.llBtn, "field \'llBtn\'");
  }

   
    /**
     * Nulls each bound field so the activity drops its view references. The click listeners set in
     * bind stay attached to the views.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitleBtn = null;
        target.tvMonth = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivQr = null;
        target.tab = null;
        target.tvNum = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.ivBtn = null;
        target.vBtn = null;
        target.tvBtn = null;
        target.rlBtn = null;
        target.rlBtn1 = null;
        target.llBtn = null;
    }
}
