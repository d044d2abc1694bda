/*
 * Assigns MinePostAdapter's three row-view fields from views looked up by id under a given source,
 * and nulls them again on unbind, so that onBindViewHolder can call ButterKnife.bind and then
 * write to the fields.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MinePostAdapter$$ViewBinder<T extends MinePostAdapter> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup runs in two steps: findRequiredView fails with the quoted field name if the id is
   * absent, then castView checks the view's type.
   */
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.mIvBaseSelectIcon = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_base_select_icon, "field 'mIvBaseSelectIcon'"), R.id.iv_base_select_icon, "field 'mIvBaseSelectIcon'"));
    target.mTvPerson = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'mTvPerson'"), R.id.tv_person, "field 'mTvPerson'"));
    target.mTvCompany = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'"), R.id.tv_company, "field 'mTvCompany'"));
  }

  public void unbind(T target)
  {
    target.mIvBaseSelectIcon = null;
    target.mTvPerson = null;
    target.mTvCompany = null;
  }
}
