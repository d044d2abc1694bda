/*
 * Binds the views of the person-search screen onto the fields of a SearchConstantActivity and
 * removes those references again. bind looks up each required view by id, casts it to the field's
 * type and stores it on the target. It routes clicks on the cancel text, the ll_quan_xuan row and
 * the confirm button to the activity's single onClick, which tells them apart by view id. unbind
 * clears every field that bind assigned, so the two methods must stay in step whenever a bound
 * view is added or removed.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class SearchConstantActivity$$ViewBinder<T extends SearchConstantActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Passed to every PatchProxy.proxy guard in this class; a guard skips the generated body only
   * when the returned result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // If a patch handles bind, none of the lookups below run and the activity's fields stay
      // unset.
      if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2669, new Class[]{ButterKnife.Finder.class, SearchConstantActivity.class, Object.class}, Void.TYPE).isSupported) {
          return;
      }
    View view;
    // findRequiredView fails with an error quoting the description string when the layout lacks
    // this id, so a renamed or removed id shows up as soon as the screen opens.
    view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'");
    // castView converts the found view to the field's declared type, so the field type must match
    // the widget used in the layout.
    target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    // The debouncing listener filters out rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2670, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_list_view, "field 'lvListView'");
    target.lvListView = finder.castView(view, R.id.lv_list_view, "field 'lvListView'");
    // The second of three views whose clicks all go to the same onClick method, which switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuanBtn' and method 'onClick'");
    target.llQuanXuanBtn = finder.castView(view, R.id.ll_quan_xuan, "field 'llQuanXuanBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2671, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'");
    target.tvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'tvSelectCount'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // The confirm button's click reaches onClick, where the size limit and the result code are
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2672, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'");
    target.rlSelectType = finder.castView(view, R.id.rl_select_type, "field 'rlSelectType'");
    view = finder.findRequiredView(source, R.id.iv_select_All, "field 'ivSelectAll'");
    target.ivSelectAll = finder.castView(view, R.id.iv_select_All, "field 'ivSelectAll'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Releases the view references so the target does not keep the inflated hierarchy alive after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.etSearchPerson = null;
    target.tvCancle = null;
    target.lvListView = null;
    target.llQuanXuanBtn = null;
    target.tvSelectCount = null;
    target.btnSure = null;
    target.rlSelectType = null;
    target.ivSelectAll = null;
    target.emptyView = null;
  }
}
