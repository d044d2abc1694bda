/*
 * Copies the approval screen's seven views from the source onto the activity's fields and sends
 * clicks on the back and clear-search icons to the activity's onViewClicked. bind has to run after
 * the layout is set, because each view is looked up by id in source. unbind then nulls the same
 * seven fields so the activity keeps no references to its views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

public class ServiceCasesApprovalActivity$$ViewBinder<T extends ServiceCasesApprovalActivity>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The back icon is looked up once, and that one view supplies both the field and the debounced
    // click listener that forwards to onViewClicked.
    View view = (View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = ((ImageView)finder.castView(view, R.id.img_back, "field 'imgBack'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.etSearch = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'"));
    target.xRecyclerview = ((XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'"));
    target.emptyView = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'"));
    target.llRecycleViewContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"));
    // The clear icon is wired the same way as the back icon. Both icons share onViewClicked, which
    // tells them apart by view id.
    View deleteView = (View)finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = ((ImageView)finder.castView(deleteView, R.id.img_delete, "field 'imgDelete'"));
    deleteView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // Only the fields are cleared here; the click listeners stay attached to their views.
    target.imgBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.imgDelete = null;
  }
}
