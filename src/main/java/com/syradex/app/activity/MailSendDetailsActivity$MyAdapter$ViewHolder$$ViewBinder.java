/*
 * Fills the four views of one attachment row holder from that row's view, and nulls them again on
 * unbind. Three are cast to their declared types; line stays a plain View and needs no cast.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MailSendDetailsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends MailSendDetailsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvIndex1 = finder.castView(finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = finder.castView(finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
      }

  @Override public void unbind(T target) {
        target.tvIndex1 = null;
    target.tvFujianName = null;
    target.llItem = null;
    target.line = null;
      }
}
