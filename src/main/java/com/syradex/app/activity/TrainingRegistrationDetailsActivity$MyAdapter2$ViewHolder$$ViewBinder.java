/*
 * Fills the four view fields of one attachment row holder from that row's view and clears them in
 * unbind, using the same PatchProxy guard and lookup-then-cast steps as the other binders.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainingRegistrationDetailsActivity$MyAdapter2$ViewHolder$$ViewBinder<T extends TrainingRegistrationDetailsActivity.MyAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public void bind(ButterKnife.Finder finder, T target, Object source) {
      if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3286, new Class[]{ButterKnife.Finder.class, TrainingRegistrationDetailsActivity.MyAdapter2.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
         target.tvIndex1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_index1, "field \'tvIndex1\'"), R.id.tv_index1, "field \'tvIndex1\'");
         target.tvFujianName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fujian_name, "field \'tvFujianName\'"), R.id.tv_fujian_name, "field \'tvFujianName\'");
         target.llItem = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item, "field \'llItem\'"), R.id.ll_item, "field \'llItem\'");
         // The field include is filled from the id line, not from an id named include, and it is
         // kept as a plain View without a cast.
         target.include = (View)finder.findRequiredView(source, R.id.line, "field \'include\'");
      }
   }

   /**
    * Only nulls the four fields; nothing on the views themselves is reset.
    */
   public void unbind(T target) {
      target.tvIndex1 = null;
      target.tvFujianName = null;
      target.llItem = null;
      target.include = null;
   }
}
