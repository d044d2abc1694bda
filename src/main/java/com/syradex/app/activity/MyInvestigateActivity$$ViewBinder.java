/*
 * Looks up the views of MyInvestigateActivity's layout by id, stores them in the activity's
 * fields, and routes clicks on the back button and the search bar to the activity's onViewClicked.
 * Every view is required, so bind must run after the content view is set. unbind clears the same
 * seven fields that bind filled. Before doing any work, bind and each click callback ask
 * PatchProxy whether a patch takes over the call.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyInvestigateActivity$$ViewBinder<T extends com.syradex.app.activity.MyInvestigateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Null unless a patch is installed; PatchProxy reads it to decide whether bind is redirected.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports support for this method, the patched version runs instead and
        // none of the lookups below happen.
        if(PatchProxy.isSupport(new Object[]{finder,target,source},this,changeQuickRedirect,false,1922,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MyInvestigateActivity.class,Object.class},void.class)){
            PatchProxy.accessDispatchVoid(new Object[]{finder,target,source},this,changeQuickRedirect,false,1922,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MyInvestigateActivity.class,Object.class},void.class);
            return;
        }
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field and method in that error. The same view is kept for the click listener.
    view = (View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap on back or search is handled once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // Each listener has its own redirect field, so it can be patched separately from bind.
        if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,1923,new Class[]{View.class},void.class)){
          PatchProxy.accessDispatchVoid(new Object[]{v},this,changeQuickRedirect,false,1923,new Class[]{View.class},void.class);
          return;
        }
    target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etSearch = finder.castView((View)finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    view = (View)finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
    target.rlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,1924,new Class[]{View.class},void.class)){
          PatchProxy.accessDispatchVoid(new Object[]{v},this,changeQuickRedirect,false,1924,new Class[]{View.class},void.class);
          return;
        }
    target.onViewClicked(v);
      }
    });
    target.xRecyclerview = finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View)finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

    @Override
    public void unbind(T target) {
    // Clears exactly the fields that bind set; the click listeners stay attached to the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.rlInputSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
