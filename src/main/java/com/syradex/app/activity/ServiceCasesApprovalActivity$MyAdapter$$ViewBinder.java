/*
 * Looks up one list row's seven views by id in source and stores them in fields of the adapter
 * itself rather than of a holder. The adapter is a single object, so each bind overwrites these
 * fields with the row now being bound. They point at that row only until the next bind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ServiceCasesApprovalActivity$MyAdapter$$ViewBinder<T extends ServiceCasesApprovalActivity.MyAdapter>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup uses the row's view as source, so ids such as tv_title resolve inside the row
    // and not in the activity's layout, which also has a tv_title.
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.tvCaseBz = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_case_bz, "field 'tvCaseBz'"), R.id.tv_case_bz, "field 'tvCaseBz'"));
    target.tvTypename = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'"), R.id.tv_typename, "field 'tvTypename'"));
    target.tvPersonName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_personName, "field 'tvPersonName'"), R.id.tv_personName, "field 'tvPersonName'"));
    target.tvTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'"));
    target.imgShenhe = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_shenhe, "field 'imgShenhe'"), R.id.img_shenhe, "field 'imgShenhe'"));
    target.item = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item, "field 'item'"), R.id.item, "field 'item'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvTitle = null;
    target.tvCaseBz = null;
    target.tvTypename = null;
    target.tvPersonName = null;
    target.tvTime = null;
    target.imgShenhe = null;
    target.item = null;
  }
}
