/*
 * Fills the ten view fields of one row holder in the training project list from that row's
 * inflated view, and clears them again in unbind. The holder's constructor passes itself and its
 * row view to ButterKnife.bind, which uses this binder for that holder type. Each lookup throws if
 * the id is missing from the row or if the view there has another type.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainingRegistrationDetailsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends TrainingRegistrationDetailsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // The body runs only when PatchProxy reports that no patch handled the call, which is the
      // case while changeQuickRedirect is null.
      if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3283, new Class[]{ButterKnife.Finder.class, TrainingRegistrationDetailsActivity.MyAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
         // Every id is searched inside source, the row view. Ids that the activity layout also
         // uses, such as tv_time, therefore resolve to this row's own view.
         target.tvProjectName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_projectName, "field \'tvProjectName\'"), R.id.tv_projectName, "field \'tvProjectName\'");
         target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'"), R.id.tv_time, "field \'tvTime\'");
         target.tvLecturer = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_lecturer, "field \'tvLecturer\'"), R.id.tv_lecturer, "field \'tvLecturer\'");
         target.tvMaxPersonNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_maxPersonNum, "field \'tvMaxPersonNum\'"), R.id.tv_maxPersonNum, "field \'tvMaxPersonNum\'");
         target.tvPersonNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_personNum, "field \'tvPersonNum\'"), R.id.tv_personNum, "field \'tvPersonNum\'");
         target.imgChosePerson = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_chosePerson, "field \'imgChosePerson\'"), R.id.img_chosePerson, "field \'imgChosePerson\'");
         target.imgPersonNum = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_personNum, "field \'imgPersonNum\'"), R.id.img_personNum, "field \'imgPersonNum\'");
         target.llChosePerson = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_chosePerson, "field \'llChosePerson\'"), R.id.ll_chosePerson, "field \'llChosePerson\'");
         // include is declared as a plain View, so the view found here is stored without a cast
         // and any view type under this id is accepted.
         target.include = (View)finder.findRequiredView(source, R.id.include, "field \'include\'");
         target.tvPersonMax = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_personMax, "field \'tvPersonMax\'"), R.id.tv_personMax, "field \'tvPersonMax\'");
      }
   }

   /**
    * Clears the fields only; the row view and any listeners the adapter set on it are left as they
    * are.
    */
   public void unbind(T target) {
      target.tvProjectName = null;
      target.tvTime = null;
      target.tvLecturer = null;
      target.tvMaxPersonNum = null;
      target.tvPersonNum = null;
      target.imgChosePerson = null;
      target.imgPersonNum = null;
      target.llChosePerson = null;
      target.include = null;
      target.tvPersonMax = null;
   }
}
