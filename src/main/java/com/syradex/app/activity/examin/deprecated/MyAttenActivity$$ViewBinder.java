/*
 * Wires MyAttenActivity's views to its fields and routes its clickable views to onViewClicked.
 * bind looks up each view by resource id in source, casts it to the field's type and stores it on
 * target. For the ten clickable ids (img_back, llYingxiu, left, img_right and six ll_ rows) it
 * also installs a DebouncingOnClickListener that forwards to target.onViewClicked, where a switch
 * on the view id picks the action. unbind clears the same eighteen fields. bind and each listener
 * first give PatchProxy a chance to take over through their own changeQuickRedirect field, and
 * return early if it does.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norreren.calendar.atten.views.GridCalendarView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The bound fields are package-visible on MyAttenActivity, which is why this binder sits in the
 * same package; the type bound lets it fill any subclass as well.
 */
public class MyAttenActivity$$ViewBinder<T extends MyAttenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Read by the PatchProxy guard in bind; each anonymous listener below declares its own field of
   * the same name for its doClick guard.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Must run after the activity's content view is set, which onCreate does by calling
   * setContentView before ButterKnife.bind; otherwise every required lookup below fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, the whole body is skipped, so every field
    // stays null and no listener is installed.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3922, new Class[] {ButterKnife.Finder.class, MyAttenActivity.class, Object.class}, void.class).isSupported) {
      return;
    }

    // One local is reused for each view that needs both a field and a click listener, so the
    // listener goes on the very instance stored in the field.
    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error; castView then checks the view against ImageView.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap on back does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // Same guard pattern as in bind; a supported patch replaces the forward to onViewClicked.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3923, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        // Passing v lets onViewClicked dispatch on v.getId(); every listener in this method
        // forwards the same way.
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields are found, cast and stored in one expression and get no listener.
    target.tvYingxiu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingxiu, "field 'tvYingxiu'"), R.id.tv_yingxiu, "field 'tvYingxiu'");
    view = (View) finder.findRequiredView(source, R.id.llYingxiu, "field 'llYingxiu' and method 'onViewClicked'");
    target.llYingxiu = (LinearLayout) finder.castView(view, R.id.llYingxiu, "field 'llYingxiu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3925, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    target.tvShengyucunxiu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shengyucunxiu, "field 'tvShengyucunxiu'"), R.id.tv_shengyucunxiu, "field 'tvShengyucunxiu'");
    target.tvShengyunianxiu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shengyunianxiu, "field 'tvShengyunianxiu'"), R.id.tv_shengyunianxiu, "field 'tvShengyunianxiu'");
    target.tvShengyufadingjia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shengyufadingjia, "field 'tvShengyufadingjia'"), R.id.tv_shengyufadingjia, "field 'tvShengyufadingjia'");
    target.tvChuqin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuqin, "field 'tvChuqin'"), R.id.tv_chuqin, "field 'tvChuqin'");
    target.tvXiujia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xiujia, "field 'tvXiujia'"), R.id.tv_xiujia, "field 'tvXiujia'");
    target.tvChidao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chidao, "field 'tvChidao'"), R.id.tv_chidao, "field 'tvChidao'");
    target.tvZaotui = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zaotui, "field 'tvZaotui'"), R.id.tv_zaotui, "field 'tvZaotui'");
    target.tvWeiqiandao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weiqiandao, "field 'tvWeiqiandao'"), R.id.tv_weiqiandao, "field 'tvWeiqiandao'");
    target.tvWeiqiantui = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weiqiantui, "field 'tvWeiqiantui'"), R.id.tv_weiqiantui, "field 'tvWeiqiantui'");
    // The layout id is left while the field is imgLeft; onViewClicked matches on R.id.left, so the
    // id, not the field name, decides the branch.
    view = (View) finder.findRequiredView(source, R.id.left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = (ImageView) finder.castView(view, R.id.left, "field 'imgLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3926, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3927, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    // calendarView and xRecyclerview are library widgets; the cast fails if the layout declares a
    // different class under these ids.
    target.calendarView = (GridCalendarView) finder.castView((View) finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'");
    target.llXRecyclerview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_x_recyclerview, "field 'llXRecyclerview'"), R.id.ll_x_recyclerview, "field 'llXRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    // These six rows need only a click handler, so no field receives them and the description
    // mentions the method alone.
    view = (View) finder.findRequiredView(source, R.id.ll_chuqin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3928, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_xiujia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3929, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_chidao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3930, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_zaotui, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3931, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_weiqiandao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3932, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_weiqiantui, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3924, new Class[] {View.class}, void.class).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners installed in bind stay on the views and
   * keep pointing at target.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvYingxiu = null;
    target.llYingxiu = null;
    target.tvShengyucunxiu = null;
    target.tvShengyunianxiu = null;
    target.tvShengyufadingjia = null;
    target.tvChuqin = null;
    target.tvXiujia = null;
    target.tvChidao = null;
    target.tvZaotui = null;
    target.tvWeiqiandao = null;
    target.tvWeiqiantui = null;
    target.imgLeft = null;
    target.tvDate = null;
    target.imgRight = null;
    target.calendarView = null;
    target.llXRecyclerview = null;
    target.xRecyclerview = null;
  }
}
