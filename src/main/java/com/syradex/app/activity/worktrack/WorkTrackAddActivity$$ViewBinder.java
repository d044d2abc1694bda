/*
 * Wires WorkTrackAddActivity's views: bind looks up each required view in source through the
 * finder, stores it in the matching field of target, and gives seven of them a debounced click
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind clears
 * the sixteen view fields again. bind and every listener first ask PatchProxy.proxy about their
 * static changeQuickRedirect and return at once when the result isSupported, skipping their own
 * body.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

// Generated code from Butter Knife. Do not modify!
public class WorkTrackAddActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.WorkTrackAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static hook passed to the PatchProxy check at the top of bind; each anonymous listener below
   * declares its own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Passes the arguments, their types and a number unique to this method; if the proxy reports
    // isSupported, no view is bound at all.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 5207, new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.worktrack.WorkTrackAddActivity.class,Object.class}, void.class).isSupported) {
      return;
    }
    // Reused for each view that needs both a field and a click listener, so the listener goes onto
    // the same instance that was stored in the field.
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a layout
    // without img_back stops binding here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener routes clicks to doClick and drops a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        // Same PatchProxy check as in bind, with this listener's own number; a supported result
        // swallows the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5208, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one expression, without keeping the view
    // in the local variable.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_principal, "field 'tvPrincipal' and method 'onViewClicked'");
    target.tvPrincipal = finder.castView(view, R.id.tv_principal, "field 'tvPrincipal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5209, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // The radio buttons are only stored here; checked-state changes are handled by the listener
    // the activity sets on rg_relate.
    target.rbRelateYes = finder.castView((View) finder.findRequiredView(source, R.id.rb_relate_yes, "field 'rbRelateYes'"), R.id.rb_relate_yes, "field 'rbRelateYes'");
    target.rbRelateNo = finder.castView((View) finder.findRequiredView(source, R.id.rb_relate_no, "field 'rbRelateNo'"), R.id.rb_relate_no, "field 'rbRelateNo'");
    target.rgRelate = finder.castView((View) finder.findRequiredView(source, R.id.rg_relate, "field 'rgRelate'"), R.id.rg_relate, "field 'rgRelate'");
    target.tvRelater = finder.castView((View) finder.findRequiredView(source, R.id.tv_relater, "field 'tvRelater'"), R.id.tv_relater, "field 'tvRelater'");
    view = finder.findRequiredView(source, R.id.tv_select_object, "field 'tvSelectObject' and method 'onViewClicked'");
    target.tvSelectObject = finder.castView(view, R.id.tv_select_object, "field 'tvSelectObject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5210, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_score, "field 'tvSelectScore' and method 'onViewClicked'");
    target.tvSelectScore = finder.castView(view, R.id.tv_select_score, "field 'tvSelectScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5211, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5212, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.etDescription = finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
    target.imgFujian = finder.castView((View) finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
    target.tvFujianNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
    // btn_add_attachment only gets a field; taps on the attachment area reach the activity through
    // btn_add_attachment2 further down.
    target.btnAddAttachment = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'");
    target.expandListView = finder.castView((View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5213, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // btn_add_attachment2 has a click handler but no field, so only the listener is attached and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_add_attachment2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5214, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears exactly the sixteen fields bind set; the click listeners stay attached to their views,
   * and no PatchProxy check is made here.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvPrincipal = null;
    target.rbRelateYes = null;
    target.rbRelateNo = null;
    target.rgRelate = null;
    target.tvRelater = null;
    target.tvSelectObject = null;
    target.tvSelectScore = null;
    target.tvSelectDate = null;
    target.etDescription = null;
    target.imgFujian = null;
    target.tvFujianNum = null;
    target.btnAddAttachment = null;
    target.expandListView = null;
    target.tvSubmit = null;
  }
}
