/*
 * Connects an InnovateAddActivity to its layout. bind looks up each required view by id through
 * the Finder and casts it into the matching field of the target. For the back button, the type,
 * shejigongsi and shejibumen selectors, the add-attachment button and the submit view, it also
 * attaches a debouncing click listener that forwards to target.onViewClicked. unbind sets all
 * fourteen bound fields back to null. bind has to run before the activity reads any of these
 * fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovateAddActivity$$ViewBinder<T extends InnovateAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is held in view so that the same instance is stored in the field and given
    // the listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled this one,
    // so a quick double tap on back or submit calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // All six listeners pass the clicked view, and onViewClicked tells them apart by its id.
          target.onViewClicked(clickedView);
        }
      });
    // Views with no click handler are found and cast in one expression.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shejigongsi, "field 'tvShejigongsi' and method 'onViewClicked'");
    target.tvShejigongsi = finder.castView(view, R.id.tv_shejigongsi, "field 'tvShejigongsi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shejibumen, "field 'tvShejibumen' and method 'onViewClicked'");
    target.tvShejibumen = finder.castView(view, R.id.tv_shejibumen, "field 'tvShejibumen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.etMuqianzhuangkuang = finder.castView(finder.findRequiredView(source, R.id.et_muqianzhuangkuang, "field 'etMuqianzhuangkuang'"), R.id.et_muqianzhuangkuang, "field 'etMuqianzhuangkuang'");
    target.etGaishanyijian = finder.castView(finder.findRequiredView(source, R.id.et_gaishanyijian, "field 'etGaishanyijian'"), R.id.et_gaishanyijian, "field 'etGaishanyijian'");
    target.etXiaoyiguji = finder.castView(finder.findRequiredView(source, R.id.et_xiaoyiguji, "field 'etXiaoyiguji'"), R.id.et_xiaoyiguji, "field 'etXiaoyiguji'");
    target.imgFujian = finder.castView(finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
    target.tvFujianNum = finder.castView(finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onViewClicked'");
    target.btnAddAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAddAttachment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.expandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.tvType = null;
    target.tvShejigongsi = null;
    target.tvShejibumen = null;
    target.etMuqianzhuangkuang = null;
    target.etGaishanyijian = null;
    target.etXiaoyiguji = null;
    target.imgFujian = null;
    target.tvFujianNum = null;
    target.btnAddAttachment = null;
    target.expandListView = null;
    target.tvSubmit = null;
  }
}
