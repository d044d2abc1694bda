/*
 * Copies view references from one inflated list row into the fields of a ReCheckAdapter, and
 * clears them again. bind looks up each of the 18 views by resource id in the row passed as obj,
 * casts it to the field's declared type and assigns it. unbind sets the same 18 fields back to
 * null. The adapter calls ButterKnife.bind for every row it binds, and that call lands here, so
 * the fields always describe the row bound last.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter is bounded by ReCheckAdapter, so subclasses of the adapter can be bound
 * through the same fields.
 */
public class ReCheckAdapter$$ViewBinder<T extends ReCheckAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook shared by all instances and handed to PatchProxy on each call to bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object obj) {
        // PatchProxy.proxy receives the arguments, this object, the hook, the id 5601 and the
        // argument and return types. When the result reports isSupported, bind returns before
        // assigning any field, and the fields keep whatever views they held before.
        if( PatchProxy.proxy(new Object[]{finder,adapter,obj},this, changeQuickRedirect,false, 5601, new Class[]{ButterKnife.Finder.class, ReCheckAdapter.class, Object.class}, Void.TYPE).isSupported  ){
            return  ;
        }

        // findRequiredView fails with an error that carries the description string when the id is
        // absent from the row, and castView fails when the view has another type. The inflated
        // layout must therefore hold all 18 ids with matching widget types.
        adapter.ivSelectIcon = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_select_icon, "field 'ivSelectIcon'"), R.id.iv_select_icon, "field 'ivSelectIcon'");
        adapter.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        adapter.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        adapter.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(obj, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        adapter.tvProgress = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
        adapter.tvCheckContent = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_content, "field 'tvCheckContent'"), R.id.tv_check_content, "field 'tvCheckContent'");
        adapter.tvNoFinish = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_no_finish, "field 'tvNoFinish'"), R.id.tv_no_finish, "field 'tvNoFinish'");
        adapter.tvFinish = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'");
        adapter.tvZeRenResult = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_ze_ren_result, "field 'tvZeRenResult'"), R.id.tv_ze_ren_result, "field 'tvZeRenResult'");
        adapter.tvZeRenPeople = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_ze_ren_people, "field 'tvZeRenPeople'"), R.id.tv_ze_ren_people, "field 'tvZeRenPeople'");
        // The cast target here is TextView, so the view with id iv_change_btn must be a TextView
        // or a subclass of it.
        adapter.ivChangeBtn = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_change_btn, "field 'ivChangeBtn'"), R.id.iv_change_btn, "field 'ivChangeBtn'");
        adapter.mLlFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'");
        adapter.mTvExeccyclestr = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_execcyclestr, "field 'mTvExeccyclestr'"), R.id.tv_execcyclestr, "field 'mTvExeccyclestr'");
        adapter.mMounthday = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.mounthday, "field 'mMounthday'"), R.id.mounthday, "field 'mMounthday'");
        adapter.mTvFraction = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_fraction, "field 'mTvFraction'"), R.id.tv_fraction, "field 'mTvFraction'");
        adapter.mTvScore = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        adapter.mTvDeptname = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_deptname, "field 'mTvDeptname'"), R.id.tv_deptname, "field 'mTvDeptname'");
        adapter.mTvCheckbumen = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_checkbumen, "field 'mTvCheckbumen'"), R.id.tv_checkbumen, "field 'mTvCheckbumen'");
    }

    @Override
    public void unbind(T adapter) {
        // unbind runs without the patch check and drops every reference, so the adapter no longer
        // holds views from the last bound row.
        adapter.ivSelectIcon = null;
        adapter.tvTitle = null;
        adapter.tvName = null;
        adapter.progress = null;
        adapter.tvProgress = null;
        adapter.tvCheckContent = null;
        adapter.tvNoFinish = null;
        adapter.tvFinish = null;
        adapter.tvZeRenResult = null;
        adapter.tvZeRenPeople = null;
        adapter.ivChangeBtn = null;
        adapter.mLlFuJianView = null;
        adapter.mTvExeccyclestr = null;
        adapter.mMounthday = null;
        adapter.mTvFraction = null;
        adapter.mTvScore = null;
        adapter.mTvDeptname = null;
        adapter.mTvCheckbumen = null;
    }
}
