/*
 * Attaches a ValidityWarningFragment to its inflated layout. bind looks up the three count labels,
 * the check row and check label, the two goods lists with their section containers, and the card,
 * and stores each on the fragment. A debounced click listener on the check row calls the
 * fragment's onViewClicked. unbind clears all ten fields, which is what the fragment's late
 * network callback checks to notice that its view is gone.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ValidityWarningFragment$$ViewBinder<T extends ValidityWarningFragment> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If a patch installed in changeQuickRedirect supports bind, the patched code has run and none
    // of the lookups below happen.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4820, new Class[]{ButterKnife.Finder.class, ValidityWarningFragment.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each findRequiredView fails with the quoted field description when the id is absent, so
    // every one of these ids must exist in the layout.
    target.tvCheckNum = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_num, "field 'tvCheckNum'"), R.id.tv_check_num, "field 'tvCheckNum'");
    View view;
    // The view is kept in a local variable because it is both stored as rlCheck and given the
    // click listener.
    view = (View) finder.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = (android.widget.FrameLayout) finder.castView(view, R.id.rl_check, "field 'rlCheck'");
    // Repeat taps that arrive before the last click has been handled are dropped, so a quick
    // double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4821, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(
        );
      }
    });
    target.tvTodayNum = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_today_num, "field 'tvTodayNum'"), R.id.tv_today_num, "field 'tvTodayNum'");
    // Both lists are cast to the support-library RecyclerView; a layout that uses another
    // RecyclerView class fails this cast.
    target.rvGoods = (android.support.v7.widget.RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'"), R.id.rv_goods, "field 'rvGoods'");
    target.llToday = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_today, "field 'llToday'"), R.id.ll_today, "field 'llToday'");
    target.tvMonthNum = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_num, "field 'tvMonthNum'"), R.id.tv_month_num, "field 'tvMonthNum'");
    target.rvGoods2 = (android.support.v7.widget.RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_goods2, "field 'rvGoods2'"), R.id.rv_goods2, "field 'rvGoods2'");
    target.llMonth = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'"), R.id.ll_month, "field 'llMonth'");
    // The field is named CardView, the same as its type; the cast uses the fully qualified class
    // name.
    target.CardView = (android.support.v7.widget.CardView) finder.castView((View) finder.findRequiredView(source, R.id.CardView, "field 'CardView'"), R.id.CardView, "field 'CardView'");
    target.tvCheck = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'"), R.id.tv_check, "field 'tvCheck'");
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView; afterwards rlCheck is null, and the posted
   * Runnable tests for that.
   */
  @Override public void unbind(T target) {
    target.tvCheckNum = null;
    target.rlCheck = null;
    target.tvTodayNum = null;
    target.rvGoods = null;
    target.llToday = null;
    target.tvMonthNum = null;
    target.rvGoods2 = null;
    target.llMonth = null;
    target.CardView = null;
    target.tvCheck = null;
  }
}
