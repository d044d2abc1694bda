/*
 * Wires the views of InnovateSearchActivity's screen into the activity's fields and routes their
 * clicks back to it. bind looks up ten views in the given source by resource id, casts each to its
 * field's type and stores it on the target. Seven of them also get a click listener that forwards
 * to target.onViewClicked, which tells them apart by view id. unbind nulls the same ten fields, so
 * bind has to run before the activity uses any of them.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovateSearchActivity$$ViewBinder<T extends InnovateSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, and the text passed along names the field, plus the method
   * where a listener is attached, for the error ButterKnife reports when the id is not in the
   * layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The search input only gets a field; the activity adds its own listeners for text changes and
    // keyboard actions.
    target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    // DebouncingOnClickListener from ButterKnife drops a click that follows too quickly on the
    // previous one, so a double tap on delete, cancel or confirm dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the tapped view, so onViewClicked can switch on its id; every listener here
        // forwards the same way.
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = (TextView) finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_gongsi, "field 'tvGongsi' and method 'onViewClicked'");
    target.tvGongsi = (TextView) finder.castView(view, R.id.tv_gongsi, "field 'tvGongsi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvDateName gets no listener; only the tv_date view opens the month picker.
    target.tvDateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dateName, "field 'tvDateName'"), R.id.tv_dateName, "field 'tvDateName'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = (TextView) finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = (TextView) finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llCompany is bound only as a field, which the activity hides when started with type 1.
    target.llCompany = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'"), R.id.ll_company, "field 'llCompany'");
  }

  /**
   * Clears every field set in bind; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.etContent = null;
    target.imgDelete = null;
    target.tvQuxiao = null;
    target.tvLevel = null;
    target.tvGongsi = null;
    target.tvDateName = null;
    target.tvDate = null;
    target.tvChongzhi = null;
    target.tvQueding = null;
    target.llCompany = null;
  }
}
