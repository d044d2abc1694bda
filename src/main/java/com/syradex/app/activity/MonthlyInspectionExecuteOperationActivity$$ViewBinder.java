/*
 * Connects the inspection activity's fields to the views of its layout and routes clicks on three
 * of those views to the activity's onViewClicked method. bind runs once the layout is in place.
 * For each field it looks up the view by id in obj through the finder, casts it to the field's
 * type and stores it on the target. unbind later clears the same twelve fields. Each of the three
 * clickable views is looked up once and used for both the field and the listener, so its
 * description names both.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthlyInspectionExecuteOperationActivity$$ViewBinder<T extends MonthlyInspectionExecuteOperationActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
   /**
    * Hook for the Robust patching library; while it is null, the proxy checks below report no
    * patch and the original body runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public void bind(final butterknife.ButterKnife.Finder finder, final T t, Object obj) {
      // When a patch reports that it handled the call, the patched code has already done the
      // binding, so this body is skipped.
      if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 1850, new Class[]{butterknife.ButterKnife.Finder.class, MonthlyInspectionExecuteOperationActivity.class, Object.class}, Void.TYPE).isSupported) {
         return;
      }
      // findRequiredView fails with an error naming the quoted field if the id is absent from
      // obj's view hierarchy, so each of these ids must exist in the layout; castView then checks
      // the view against the field's type.
      t.rbYes = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
      t.rbNo = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_no, "field 'rbNo'"), R.id.rb_no, "field 'rbNo'");
      t.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.rg_, "field 'rg'"), R.id.rg_, "field 'rg'");
      t.rbYes2 = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_yes2, "field 'rbYes2'"), R.id.rb_yes2, "field 'rbYes2'");
      t.rbNo2 = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_no2, "field 'rbNo2'"), R.id.rb_no2, "field 'rbNo2'");
      t.rg2 = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.rg_2, "field 'rg2'"), R.id.rg_2, "field 'rg2'");
      t.llLiandai = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_liandai, "field 'llLiandai'"), R.id.ll_liandai, "field 'llLiandai'");
      // The view is kept in a local so that the same instance fills tvFenzhi and also receives the
      // click listener.
      View view = (View) finder.findRequiredView(obj, R.id.tv_fenzhi, "field 'tvFenzhi' and method 'onViewClicked'");
      t.tvFenzhi = (TextView) finder.castView(view, R.id.tv_fenzhi, "field 'tvFenzhi'");
      // The debouncing listener drops a click that arrives while a previous one is still being
      // dispatched, so a quick double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         public void doClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1851, new Class[]{View.class}, Void.TYPE).isSupported) {
               return;
            }
            // All three listeners call the same method, which tells the views apart by their id.
            t.onViewClicked(view);
         }
      });
      t.llFenzhi = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_fenzhi, "field 'llFenzhi'"), R.id.ll_fenzhi, "field 'llFenzhi'");
      View view2 = (View) finder.findRequiredView(obj, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
      t.tvDate = (TextView) finder.castView(view2, R.id.tv_date, "field 'tvDate'");
      view2.setOnClickListener(new DebouncingOnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         public void doClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1852, new Class[]{View.class}, Void.TYPE).isSupported) {
               return;
            }
            t.onViewClicked(view);
         }
      });
      t.etContent = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
      View view3 = (View) finder.findRequiredView(obj, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
      t.tvTijiao = (TextView) finder.castView(view3, R.id.tv_tijiao, "field 'tvTijiao'");
      view3.setOnClickListener(new DebouncingOnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         public void doClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1853, new Class[]{View.class}, Void.TYPE).isSupported) {
               return;
            }
            t.onViewClicked(view);
         }
      });
   }

   /**
    * Only the field references are cleared; the click listeners set in bind stay attached to the
    * views.
    */
   public void unbind(T t) {
      t.rbYes = null;
      t.rbNo = null;
      t.rg = null;
      t.rbYes2 = null;
      t.rbNo2 = null;
      t.rg2 = null;
      t.llLiandai = null;
      t.tvFenzhi = null;
      t.llFenzhi = null;
      t.tvDate = null;
      t.etContent = null;
      t.tvTijiao = null;
   }
}
