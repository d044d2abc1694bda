/*
 * Copies view references from an inflated complaint row into the package-visible fields of a
 * ComplaintWaitToDoAdapter, and clears them again. bind looks up each of 21 ids in the source
 * through the ButterKnife Finder, casts each view to the field's declared widget type and stores
 * it on the target. unbind sets the same 21 fields back to null. The adapter's bound fields and
 * this binder must name the same members and widget types. Before doing any work, bind hands its
 * arguments to PatchProxy and stops at once when the proxy reports the call as supported.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * The class is generic over the adapter type so it also serves subclasses. ButterKnife finds it by
 * the target class name plus the $$ViewBinder suffix when ButterKnife.bind is called with the
 * adapter as target.
 */
public class ComplaintWaitToDoAdapter$$ViewBinder<T extends com.syradex.app.adapter.ComplaintWaitToDoAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Static redirect hook passed to the PatchProxy.proxy call in bind; one value serves all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        // The Object array and the Class array list the same three parameters in the same order,
        // and Void.TYPE marks a method with no result. When isSupported is true the body below is
        // skipped and no field is assigned.
        if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,6163,new Class[]{butterknife.ButterKnife.Finder.class,ComplaintWaitToDoAdapter.class,Object.class},Void.TYPE).isSupported){
            return;
        }else{
            // These three scratch variables are reused in turn for the 21 lookups. Each holds a
            // view only between its findRequiredView and castView calls, so which variable a
            // lookup uses makes no difference.
            View  view;
            View  secondView;
            View  thirdView;

            // findRequiredView fails when the id is absent from source, and the quoted field text
            // only labels that error. The cast to LinearLayout fails if the layout gives this id
            // to a different widget type, so a mismatch surfaces here rather than later in
            // onBindViewHolder.
            view=(View)finder.findRequiredView(source,R.id.ll_my_result_view,"field \'llMyResultView\'");
            target.llMyResultView=(LinearLayout)finder.castView(view,R.id.ll_my_result_view,"field \'llMyResultView\'");

            secondView=(View)finder.findRequiredView(source,R.id.ll_manager_result_view,"field \'llManagerResultView\'");
            target.llManagerResultView=(LinearLayout)finder.castView(secondView,R.id.ll_manager_result_view,"field \'llManagerResultView\'");

            thirdView=(View)finder.findRequiredView(source,R.id.ll_check_result_view,"field \'llCheckResultView\'");
            target.llCheckResultView=(LinearLayout)finder.castView(thirdView,R.id.ll_check_result_view,"field \'llCheckResultView\'");

            // ivIcon is typed RoundedImageView, so the row layout must declare that custom view
            // under iv_icon, not a plain ImageView.
            view=(View)finder.findRequiredView(source,R.id.iv_icon,"field \'ivIcon\'");
            target.ivIcon=(RoundedImageView)finder.castView(view,R.id.iv_icon,"field \'ivIcon\'");

            secondView=(View)finder.findRequiredView(source,R.id.tv_name,"field \'tvName\'");
            target.tvName=(TextView)finder.castView(secondView,R.id.tv_name,"field \'tvName\'");

            thirdView=(View)finder.findRequiredView(source,R.id.tv_submit_time,"field \'tvSubmitTime\'");
            target.tvSubmitTime=(TextView)finder.castView(thirdView,R.id.tv_submit_time,"field \'tvSubmitTime\'");

            view=(View)finder.findRequiredView(source,R.id.tv_title,"field \'tvTitle\'");
            target.tvTitle=(TextView)finder.castView(view,R.id.tv_title,"field \'tvTitle\'");

            secondView=(View)finder.findRequiredView(source,R.id.tv_this_time,"field \'tvThisTime\'");
            target.tvThisTime=(TextView)finder.castView(secondView,R.id.tv_this_time,"field \'tvThisTime\'");

            thirdView=(View)finder.findRequiredView(source,R.id.tv_description,"field \'tvDescription\'");
            target.tvDescription=(TextView)finder.castView(thirdView,R.id.tv_description,"field \'tvDescription\'");

            view=(View)finder.findRequiredView(source,R.id.iv_name_result,"field \'ivNameResult\'");
            target.ivNameResult=(ImageView)finder.castView(view,R.id.iv_name_result,"field \'ivNameResult\'");

            secondView=(View)finder.findRequiredView(source,R.id.tv_name_bei,"field \'tvNameBei\'");
            target.tvNameBei=(TextView)finder.castView(secondView,R.id.tv_name_bei,"field \'tvNameBei\'");

            thirdView=(View)finder.findRequiredView(source,R.id.tv_name_agree_or,"field \'tvNameAgreeOr\'");
            target.tvNameAgreeOr=(TextView)finder.castView(thirdView,R.id.tv_name_agree_or,"field \'tvNameAgreeOr\'");

            view=(View)finder.findRequiredView(source,R.id.tv_name_time_bei,"field \'tvNameTimeBei\'");
            target.tvNameTimeBei=(TextView)finder.castView(view,R.id.tv_name_time_bei,"field \'tvNameTimeBei\'");

            secondView=(View)finder.findRequiredView(source,R.id.iv_leader_result,"field \'ivLeaderResult\'");
            target.ivLeaderResult=(ImageView)finder.castView(secondView,R.id.iv_leader_result,"field \'ivLeaderResult\'");

            thirdView=(View)finder.findRequiredView(source,R.id.tv_leader_name,"field \'tvLeaderName\'");
            target.tvLeaderName=(TextView)finder.castView(thirdView,R.id.tv_leader_name,"field \'tvLeaderName\'");

            view=(View)finder.findRequiredView(source,R.id.tv_leader_agree_or,"field \'tvLeaderAgreeOr\'");
            target.tvLeaderAgreeOr=(TextView)finder.castView(view,R.id.tv_leader_agree_or,"field \'tvLeaderAgreeOr\'");

            secondView=(View)finder.findRequiredView(source,R.id.tv_leader_time,"field \'tvLeaderTime\'");
            target.tvLeaderTime=(TextView)finder.castView(secondView,R.id.tv_leader_time,"field \'tvLeaderTime\'");

            // The check block is bound last; like the reply and supervisor blocks before it, it
            // pairs one ImageView for the result icon with TextViews for the name, opinion and
            // time.
            thirdView=(View)finder.findRequiredView(source,R.id.iv_check_result,"field \'ivCheckResult\'");
            target.ivCheckResult=(ImageView)finder.castView(thirdView,R.id.iv_check_result,"field \'ivCheckResult\'");

            view=(View)finder.findRequiredView(source,R.id.tv_check_name,"field \'tvCheckName\'");
            target.tvCheckName=(TextView)finder.castView(view,R.id.tv_check_name,"field \'tvCheckName\'");

            secondView=(View)finder.findRequiredView(source,R.id.tv_check_agree_or,"field \'tvCheckAgreeOr\'");
            target.tvCheckAgreeOr=(TextView)finder.castView(secondView,R.id.tv_check_agree_or,"field \'tvCheckAgreeOr\'");

            thirdView=(View)finder.findRequiredView(source,R.id.tv_check_time,"field \'tvCheckTime\'");
            target.tvCheckTime=(TextView)finder.castView(thirdView,R.id.tv_check_time,"field \'tvCheckTime\'");

        }

    }

    /**
     * Clears every field that bind assigns, so the adapter no longer holds references to the row's
     * views. Unlike bind it does not consult PatchProxy, and calling it before bind only writes
     * nulls.
     */
    public void unbind(T target) {

        target.llMyResultView=null;
        target.llManagerResultView=null;
        target.llCheckResultView=null;
        target.ivIcon=null;
        target.tvName=null;
        target.tvSubmitTime=null;
        target.tvTitle=null;
        target.tvThisTime=null;
        target.tvDescription=null;
        target.ivNameResult=null;
        target.tvNameBei=null;
        target.tvNameAgreeOr=null;
        target.tvNameTimeBei=null;
        target.ivLeaderResult=null;
        target.tvLeaderName=null;
        target.tvLeaderAgreeOr=null;
        target.tvLeaderTime=null;
        target.ivCheckResult=null;
        target.tvCheckName=null;
        target.tvCheckAgreeOr=null;
        target.tvCheckTime=null;

    }

}
