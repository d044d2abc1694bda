/*
 * Looks up the seventeen row views that MonthCheckAdapter declares with @Bind and assigns them to
 * its fields, and nulls those same fields again on unbind. MonthCheckAdapter.onBindViewHolder
 * calls ButterKnife.bind with the row view as the source, so after each bind these fields point at
 * the row being filled in.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MonthCheckAdapter$$ViewBinder<T extends MonthCheckAdapter> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each field is resolved in two steps. findRequiredView fails, naming the quoted field, when the
   * id is not found under source. castView then checks that the view has the expected type. A
   * layout missing any of these ids stops binding at that line and leaves the later fields
   * unassigned.
   */
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.ivSelectIcon = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon'"), R.id.iv_select_icon, "field 'ivSelectIcon'"));
    target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.tvName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'"));
    // progress is the only ProgressBar here; MonthCheckAdapter sets it from the integer part of
    // end_rate.
    target.progress = ((ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'"));
    target.tvProgress = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'"));
    target.tvCheckContent = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_content, "field 'tvCheckContent'"), R.id.tv_check_content, "field 'tvCheckContent'"));
    target.tvNoFinish = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_finish, "field 'tvNoFinish'"), R.id.tv_no_finish, "field 'tvNoFinish'"));
    target.tvFinish = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'"));
    target.tvZeRenResult = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ze_ren_result, "field 'tvZeRenResult'"), R.id.tv_ze_ren_result, "field 'tvZeRenResult'"));
    target.tvZeRenPeople = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ze_ren_people, "field 'tvZeRenPeople'"), R.id.tv_ze_ren_people, "field 'tvZeRenPeople'"));
    // mLlFuJianView is cast to LinearLayout, not TextView, unlike the lines around it.
    target.mLlFuJianView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'"));
    target.mTvExeccyclestr = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_execcyclestr, "field 'mTvExeccyclestr'"), R.id.tv_execcyclestr, "field 'mTvExeccyclestr'"));
    target.mMounthday = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.mounthday, "field 'mMounthday'"), R.id.mounthday, "field 'mMounthday'"));
    target.mTvFraction = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fraction, "field 'mTvFraction'"), R.id.tv_fraction, "field 'mTvFraction'"));
    target.mTvScore = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'"));
    target.mTvDeptname = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deptname, "field 'mTvDeptname'"), R.id.tv_deptname, "field 'mTvDeptname'"));
    target.mTvCheckbumen = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_checkbumen, "field 'mTvCheckbumen'"), R.id.tv_checkbumen, "field 'mTvCheckbumen'"));
  }

  /**
   * Releases the row views held by the adapter's fields; any use of them before the next bind
   * would find null.
   */
  public void unbind(T target)
  {
    target.ivSelectIcon = null;
    target.tvTitle = null;
    target.tvName = null;
    target.progress = null;
    target.tvProgress = null;
    target.tvCheckContent = null;
    target.tvNoFinish = null;
    target.tvFinish = null;
    target.tvZeRenResult = null;
    target.tvZeRenPeople = null;
    target.mLlFuJianView = null;
    target.mTvExeccyclestr = null;
    target.mMounthday = null;
    target.mTvFraction = null;
    target.mTvScore = null;
    target.mTvDeptname = null;
    target.mTvCheckbumen = null;
  }
}
