/*
 * Connects the views of the training registration details screen to the fields of a
 * TrainingRegistrationDetailsActivity, and sends the clicks of four of those views to its
 * onViewClicked. bind looks up each view by id in the given source through the Finder, casts it to
 * the field's declared type and stores it on the target. unbind later sets the same fields back to
 * null. bind and each click callback first offer the call to PatchProxy, and they run their own
 * code only when that call reports that no patch handled it. bind must run before any bound field
 * is read.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

/**
 * The bound on T lets the same binder serve the activity or any subclass of it, because it only
 * touches fields declared on TrainingRegistrationDetailsActivity.
 */
public class TrainingRegistrationDetailsActivity$$ViewBinder<T extends TrainingRegistrationDetailsActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * Shared by every instance of this binder; while it stays null, PatchProxy.proxy reports the
    * call as unsupported and bind runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // The description strings below name the field, and for clickable views the method as well;
      // ButterKnife puts them in the IllegalStateException it throws when an id is missing from
      // source or a view has the wrong type, so bind stops at the first such view and leaves the
      // later fields unset.
      if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3267, new Class[]{ButterKnife.Finder.class, TrainingRegistrationDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
         // Each clickable view is looked up once into the local view, so the same instance both
         // fills the field and receives the listener.
         View view = (View)finder.findRequiredView(source, R.id.img_chosePerson, "field \'imgChosePerson\' and method \'onViewClicked\'");
         target.imgChosePerson = (ImageView)finder.castView(view, R.id.img_chosePerson, "field \'imgChosePerson\'");
         // DebouncingOnClickListener ignores a click that arrives while an earlier click from such
         // a listener is still pending, so a fast double tap reaches onViewClicked once.
         view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
               // Each callback has its own changeQuickRedirect and its own PatchProxy guard,
               // separate from the one on bind.
               if(!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3268, new Class[]{View.class}, Void.TYPE).isSupported) {
                  // All four listeners forward to the same onViewClicked, which tells them apart
                  // by view id, so a new clickable id needs a case there as well as a listener
                  // here.
                  target.onViewClicked(p0);
               }
            }
         });
         target.tvMaxPersonNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_maxPersonNum, "field \'tvMaxPersonNum\'"), R.id.tv_maxPersonNum, "field \'tvMaxPersonNum\'");
         // The local is reused for the next clickable lookup; the earlier view keeps the listener
         // it was given.
         view = (View)finder.findRequiredView(source, R.id.tv_personNum, "field \'tvPersonNum\' and method \'onViewClicked\'");
         target.tvPersonNum = (TextView)finder.castView(view, R.id.tv_personNum, "field \'tvPersonNum\'");
         view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
               if(!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3269, new Class[]{View.class}, Void.TYPE).isSupported) {
                  target.onViewClicked(p0);
               }
            }
         });
         view = (View)finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
         target.imgBack = (ImageView)finder.castView(view, R.id.img_back, "field \'imgBack\'");
         view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
               if(!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3270, new Class[]{View.class}, Void.TYPE).isSupported) {
                  target.onViewClicked(p0);
               }
            }
         });
         // Views that take no listener skip the local and are found, cast and stored in a single
         // expression.
         target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
         view = (View)finder.findRequiredView(source, R.id.tv_jiangchengpingjia, "field \'tvJiangchengpingjia\' and method \'onViewClicked\'");
         target.tvJiangchengpingjia = (TextView)finder.castView(view, R.id.tv_jiangchengpingjia, "field \'tvJiangchengpingjia\'");
         view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
               if(!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3271, new Class[]{View.class}, Void.TYPE).isSupported) {
                  target.onViewClicked(p0);
               }
            }
         });
         target.img = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_, "field \'img\'"), R.id.img_, "field \'img\'");
         target.llBottom = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field \'llBottom\'"), R.id.ll_bottom, "field \'llBottom\'");
         target.tvTrainTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_trainTitle, "field \'tvTrainTitle\'"), R.id.tv_trainTitle, "field \'tvTrainTitle\'");
         target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'");
         target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'"), R.id.tv_time, "field \'tvTime\'");
         target.tvOrganizer = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_organizer, "field \'tvOrganizer\'"), R.id.tv_organizer, "field \'tvOrganizer\'");
         target.tvTrainAddress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_trainAddress, "field \'tvTrainAddress\'"), R.id.tv_trainAddress, "field \'tvTrainAddress\'");
         target.tvRemark = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_remark, "field \'tvRemark\'"), R.id.tv_remark, "field \'tvRemark\'");
         target.ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll, "field \'ll\'"), R.id.ll, "field \'ll\'");
         target.tvTrainTypeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_trainTypeName, "field \'tvTrainTypeName\'"), R.id.tv_trainTypeName, "field \'tvTrainTypeName\'");
         target.tvIsChoose = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_isChoose, "field \'tvIsChoose\'"), R.id.tv_isChoose, "field \'tvIsChoose\'");
         target.tvIsWhole = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_isWhole, "field \'tvIsWhole\'"), R.id.tv_isWhole, "field \'tvIsWhole\'");
         // MyListView is one of the app's own widgets; if the layout has another view type under
         // this id, castView throws and binding stops here.
         target.myListView = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.myListView, "field \'myListView\'"), R.id.myListView, "field \'myListView\'");
         target.llPeronNum = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_peronNum, "field \'llPeronNum\'"), R.id.ll_peronNum, "field \'llPeronNum\'");
         target.imgPersonNum = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_personNum, "field \'imgPersonNum\'"), R.id.img_personNum, "field \'imgPersonNum\'");
         target.imgIsChoose = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_isChoose, "field \'imgIsChoose\'"), R.id.img_isChoose, "field \'imgIsChoose\'");
         target.myListView1 = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.myListView1, "field \'myListView1\'"), R.id.myListView1, "field \'myListView1\'");
      }
   }

   /**
    * Has no PatchProxy guard and only clears the fields that bind filled; the click listeners stay
    * on the views and still hold the target.
    */
   public void unbind(T target) {
      target.imgChosePerson = null;
      target.tvMaxPersonNum = null;
      target.tvPersonNum = null;
      target.imgBack = null;
      target.tvTitle = null;
      target.tvJiangchengpingjia = null;
      target.img = null;
      target.llBottom = null;
      target.tvTrainTitle = null;
      target.tvDate = null;
      target.tvTime = null;
      target.tvOrganizer = null;
      target.tvTrainAddress = null;
      target.tvRemark = null;
      target.ll = null;
      target.tvTrainTypeName = null;
      target.tvIsChoose = null;
      target.tvIsWhole = null;
      target.myListView = null;
      target.llPeronNum = null;
      target.imgPersonNum = null;
      target.imgIsChoose = null;
      target.myListView1 = null;
   }
}
