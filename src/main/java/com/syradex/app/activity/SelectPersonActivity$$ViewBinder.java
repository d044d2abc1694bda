/*
 * Connects SelectPersonActivity's view fields and its single click handler to the inflated layout,
 * and releases them again. bind looks up each required view by id in source through the Finder,
 * casts it into the matching target field, and for the ten clickable views installs a
 * DebouncingOnClickListener that forwards to target.onClick, so one switch in the activity handles
 * every button. unbind nulls the same 26 fields in the same order bind assigns them. bind and each
 * click callback first offer the call to PatchProxy through the shared static changeQuickRedirect,
 * and they return early when the proxy reports the call as supported.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Works for SelectPersonActivity or any subclass; every field named below must exist on the target
 * with at least package access, because the binder writes them directly.
 */
public class SelectPersonActivity$$ViewBinder<T extends com.syradex.app.activity.SelectPersonActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so one value is shared by every binder instance and every listener it creates;
   * PatchProxy.proxy reads it on each bind and each click.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * source is the object the Finder searches for views; with ButterKnife.bind(this) in the
   * activity that is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each proxy call passes its own argument array, its own constant and the parameter types;
    // when the result is supported, nothing below runs and every field stays null.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3795, new Class[]{ButterKnife.Finder.class, SelectPersonActivity.class, Object.class}, void.class).isSupported) {
      return;
    }

    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is not in the layout, and the description string appears
    // in that error, which names both the field and the click method.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    // castView turns the found view into the field's declared type; a layout view of a different
    // class fails here instead of later.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The constants differ per callback and do not follow binding order; the btnSure callback,
        // for example, uses 3797 although it is bound last.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3796, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        // Every clickable view calls the same target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_company_btn, "field 'tvCompanyBtn' and method 'onClick'");
    target.tvCompanyBtn = finder.castView(view, R.id.tv_company_btn, "field 'tvCompanyBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3798, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_person_btn, "field 'tvPersonBtn' and method 'onClick'");
    target.tvPersonBtn = finder.castView(view, R.id.tv_person_btn, "field 'tvPersonBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3799, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // The search box is bound as a click target; in the activity its tap opens a separate search
    // screen rather than filtering this list.
    view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onClick'");
    target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3800, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Label only, with no listener; taps are taken by the surrounding rlCompanyBtn bound next.
    view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = (View) finder.findRequiredView(source, R.id.rl_company_btn, "field 'rlCompanyBtn' and method 'onClick'");
    target.rlCompanyBtn = finder.castView(view, R.id.rl_company_btn, "field 'rlCompanyBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3801, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Label only; the grouping taps go to rlBuMenBtn.
    view = (View) finder.findRequiredView(source, R.id.tv_bu_men, "field 'tvBuMen'");
    target.tvBuMen = finder.castView(view, R.id.tv_bu_men, "field 'tvBuMen'");
    view = (View) finder.findRequiredView(source, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn' and method 'onClick'");
    target.rlBuMenBtn = finder.castView(view, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3802, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Label only; taps go to rlPinyinBtn.
    view = (View) finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'");
    target.tvPinyin = finder.castView(view, R.id.tv_pinyin, "field 'tvPinyin'");
    view = (View) finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onClick'");
    target.rlPinyinBtn = finder.castView(view, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3803, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    target.rlCompanyTitleView = finder.castView(view, R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    // Field name and id differ here: rlBottomView is bound to bottom_view_sure, so renaming either
    // side must keep the pair matched.
    view = (View) finder.findRequiredView(source, R.id.bottom_view_sure, "field 'rlBottomView'");
    target.rlBottomView = finder.castView(view, R.id.bottom_view_sure, "field 'rlBottomView'");
    view = (View) finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn' and method 'onClick'");
    target.rlZiDingYiGroupBtn = finder.castView(view, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3804, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectTypeView'");
    target.rlSelectTypeView = finder.castView(view, R.id.rl_select_type, "field 'rlSelectTypeView'");
    view = (View) finder.findRequiredView(source, R.id.exlv_list_view, "field 'exlvListView'");
    target.exlvListView = finder.castView(view, R.id.exlv_list_view, "field 'exlvListView'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_list_view, "field 'pinyinListView'");
    target.pinyinListView = finder.castView(view, R.id.pinyin_list_view, "field 'pinyinListView'");
    view = (View) finder.findRequiredView(source, R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'");
    target.tvPinyinDialog = finder.castView(view, R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_sidebar, "field 'pinyinSidebar'");
    target.pinyinSidebar = finder.castView(view, R.id.pinyin_sidebar, "field 'pinyinSidebar'");
    view = (View) finder.findRequiredView(source, R.id.pinyin_view, "field 'pinyinView'");
    target.pinyinView = finder.castView(view, R.id.pinyin_view, "field 'pinyinView'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_bg, "field 'llTitleBg'");
    target.llTitleBg = finder.castView(view, R.id.ll_title_bg, "field 'llTitleBg'");
    // The select-all row; the activity decides from tvTag's visibility whether it acts on contacts
    // or on company staff.
    view = (View) finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuan' and method 'onClick'");
    target.llQuanXuan = finder.castView(view, R.id.ll_quan_xuan, "field 'llQuanXuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3805, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'");
    target.tvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'tvSelectCount'");
    // Bound last among the clickable views but handled by the same onClick switch.
    view = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3797, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Another name mismatch: ivSelectAll is bound to iv_select_icon.
    view = (View) finder.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectAll'");
    target.ivSelectAll = finder.castView(view, R.id.iv_select_icon, "field 'ivSelectAll'");
    view = (View) finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Drops the activity's references to its views; the listeners set in bind stay on the views, and
   * unlike bind this method has no PatchProxy check.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvCompanyBtn = null;
    target.tvPersonBtn = null;
    target.etSearchPerson = null;
    target.tvCompany = null;
    target.rlCompanyBtn = null;
    target.tvBuMen = null;
    target.rlBuMenBtn = null;
    target.tvPinyin = null;
    target.rlPinyinBtn = null;
    target.rlCompanyTitleView = null;
    target.rlBottomView = null;
    target.rlZiDingYiGroupBtn = null;
    target.rlSelectTypeView = null;
    target.exlvListView = null;
    target.pinyinListView = null;
    target.tvPinyinDialog = null;
    target.pinyinSidebar = null;
    target.pinyinView = null;
    target.llTitleBg = null;
    target.llQuanXuan = null;
    target.tvSelectCount = null;
    target.btnSure = null;
    target.ivSelectAll = null;
    target.tvTag = null;
    target.tvTitle = null;
  }
}
