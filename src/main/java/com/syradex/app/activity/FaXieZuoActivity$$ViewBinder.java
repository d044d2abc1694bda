/*
 * Connects FaXieZuoActivity's views to its fields by id, and routes clicks on eight of them to the
 * activity's single onClick(View). bind looks up each required view in source, casts it to the
 * field's type and stores it on the target. Each clickable view also gets a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind sets every field
 * that bind filled back to null, so the fields are usable only between the two calls. Both entry
 * points, and each click callback, first ask PatchProxy whether the call is redirected through
 * changeQuickRedirect, and return at once if it is.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FaXieZuoActivity$$ViewBinder<T extends com.syradex.app.activity.FaXieZuoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so every binder instance of this class shares it. PatchProxy reads it to decide
   * whether a call is redirected instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * findRequiredView fails when source has no view with the id. The third argument is the text
   * that failure reports, naming the field and, where there is one, the click method. castView
   * likewise fails if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports the call as supported, bind returns before any field is set, so the
    // target's view fields stay as they were.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 1054, new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.FaXieZuoActivity.class,Object.class}, void.class).isSupported) 
 {return;
}    View view;
    // For views with a click handler, the view is held in view so that the same instance is cast
    // into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once. Every handler here forwards the View itself, and
    // the activity tells the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each callback has its own proxy check and id. If that check is supported, target.onClick
        // is skipped for this click only.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1055, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one expression and never need the local
    // variable.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.tvDateResult = finder.castView(finder.findRequiredView(source, R.id.tv_date_result, "field 'tvDateResult'"), R.id.tv_date_result, "field 'tvDateResult'");
    view = finder.findRequiredView(source, R.id.rl_date_btn, "field 'rlDateBtn' and method 'onClick'");
    target.rlDateBtn = finder.castView(view, R.id.rl_date_btn, "field 'rlDateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1056, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    target.tvTypeResult = finder.castView(finder.findRequiredView(source, R.id.tv_type_result, "field 'tvTypeResult'"), R.id.tv_type_result, "field 'tvTypeResult'");
    view = finder.findRequiredView(source, R.id.rl_type_btn, "field 'rlTypeBtn' and method 'onClick'");
    target.rlTypeBtn = finder.castView(view, R.id.rl_type_btn, "field 'rlTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1057, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    target.tvAreaResult = finder.castView(finder.findRequiredView(source, R.id.tv_area_result, "field 'tvAreaResult'"), R.id.tv_area_result, "field 'tvAreaResult'");
    view = finder.findRequiredView(source, R.id.rl_area_btn, "field 'rlAreaBtn' and method 'onClick'");
    target.rlAreaBtn = finder.castView(view, R.id.rl_area_btn, "field 'rlAreaBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1058, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    target.tvObject = finder.castView(finder.findRequiredView(source, R.id.tv_object, "field 'tvObject'"), R.id.tv_object, "field 'tvObject'");
    target.tvObjectResult = finder.castView(finder.findRequiredView(source, R.id.tv_object_result, "field 'tvObjectResult'"), R.id.tv_object_result, "field 'tvObjectResult'");
    view = finder.findRequiredView(source, R.id.rl_object_btn, "field 'rlObjectBtn' and method 'onClick'");
    target.rlObjectBtn = finder.castView(view, R.id.rl_object_btn, "field 'rlObjectBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1059, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNameResult = finder.castView(finder.findRequiredView(source, R.id.tv_name_result, "field 'tvNameResult'"), R.id.tv_name_result, "field 'tvNameResult'");
    view = finder.findRequiredView(source, R.id.rl_name_btn, "field 'rlNameBtn' and method 'onClick'");
    target.rlNameBtn = finder.castView(view, R.id.rl_name_btn, "field 'rlNameBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1060, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    target.etDescription = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
    // submitBtn is bound both as a field and to onClick. The activity toggles its clickable flag
    // around a submission, which this listener respects.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1061, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onClick'");
    target.btnAddAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAddAttachment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1062, new Class[]{View.class}, void.class).isSupported) 
 {return;
}        target.onClick(p0);
      }
    });
    // These three containers are used by the activity itself: expandListView shows the attachment
    // names, and editLayout is linked to scrollview and etDescription in onCreate.
    target.expandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    target.editLayout = finder.castView(finder.findRequiredView(source, R.id.edit_Layout, "field 'editLayout'"), R.id.edit_Layout, "field 'editLayout'");
    target.scrollview = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Only the references on the target are cleared. The listeners attached in bind stay on the
   * views, and the PatchProxy guard is not checked here.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvDateResult = null;
    target.rlDateBtn = null;
    target.tvTypeResult = null;
    target.rlTypeBtn = null;
    target.tvAreaResult = null;
    target.rlAreaBtn = null;
    target.tvObject = null;
    target.tvObjectResult = null;
    target.rlObjectBtn = null;
    target.tvName = null;
    target.tvNameResult = null;
    target.rlNameBtn = null;
    target.etDescription = null;
    target.submitBtn = null;
    target.btnAddAttachment = null;
    target.expandListView = null;
    target.editLayout = null;
    target.scrollview = null;
  }
}
