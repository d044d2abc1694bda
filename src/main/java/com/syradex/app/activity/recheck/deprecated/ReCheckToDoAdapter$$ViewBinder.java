/*
 * Binds the views of one list row to ReCheckToDoAdapter's fields for ButterKnife. The adapter
 * calls ButterKnife.bind with itself and a row view, so bind runs each time a row is bound and
 * overwrites all fifteen fields with that row's views. unbind clears them again. No click
 * listeners are attached here.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckToDoAdapter$$ViewBinder<T extends com.syradex.app.activity.recheck.deprecated.ReCheckToDoAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch hook consulted at the start of bind; when PatchProxy reports the call as supported,
     * the lookups are skipped entirely and the fields keep whatever row they last pointed at.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5703, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.recheck.deprecated.ReCheckToDoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // source is the row view, so findRequiredView searches only inside that row. A missing id
        // throws with the quoted field name in the message, and castView does the same for a view
        // of the wrong class.
        target.mTvBaseCheckItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_base_check_item, "field 'mTvBaseCheckItem'"), R.id.tv_base_check_item, "field 'mTvBaseCheckItem'");
        target.mTvBaseCheckResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_base_check_result, "field 'mTvBaseCheckResult'"), R.id.tv_base_check_result, "field 'mTvBaseCheckResult'");
        target.mTvExeccyclestr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_execcyclestr, "field 'mTvExeccyclestr'"), R.id.tv_execcyclestr, "field 'mTvExeccyclestr'");
        target.mMounthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mounthday, "field 'mMounthday'"), R.id.mounthday, "field 'mMounthday'");
        target.mTvFraction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fraction, "field 'mTvFraction'"), R.id.tv_fraction, "field 'mTvFraction'");
        target.mTvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        target.mTvDeptname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deptname, "field 'mTvDeptname'"), R.id.tv_deptname, "field 'mTvDeptname'");
        target.mTvCheckbumen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_checkbumen, "field 'mTvCheckbumen'"), R.id.tv_checkbumen, "field 'mTvCheckbumen'");
        // The fields from here on are typed LinearLayout, ImageView and Button, so the row layout
        // must use those classes, or subclasses of them, for these ids or castView throws.
        target.mLlFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'");
        target.mIvBecheckOneIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_becheck_one_icon, "field 'mIvBecheckOneIcon'"), R.id.iv_becheck_one_icon, "field 'mIvBecheckOneIcon'");
        target.mTvBecheckOneName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_name, "field 'mTvBecheckOneName'"), R.id.tv_becheck_one_name, "field 'mTvBecheckOneName'");
        target.mTvBecheckOneContext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_context, "field 'mTvBecheckOneContext'"), R.id.tv_becheck_one_context, "field 'mTvBecheckOneContext'");
        target.mTvBecheckOneTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_time, "field 'mTvBecheckOneTime'"), R.id.tv_becheck_one_time, "field 'mTvBecheckOneTime'");
        target.mBtnDeleteResult = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete_result, "field 'mBtnDeleteResult'"), R.id.btn_delete_result, "field 'mBtnDeleteResult'");
        target.mLlBecheckOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_becheck_one, "field 'mLlBecheckOne'"), R.id.ll_becheck_one, "field 'mLlBecheckOne'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the views of the last row bound; the adapter reads these
        // fields only right after a bind inside onBindViewHolder.
        target.mTvBaseCheckItem = null;
        target.mTvBaseCheckResult = null;
        target.mTvExeccyclestr = null;
        target.mMounthday = null;
        target.mTvFraction = null;
        target.mTvScore = null;
        target.mTvDeptname = null;
        target.mTvCheckbumen = null;
        target.mLlFuJianView = null;
        target.mIvBecheckOneIcon = null;
        target.mTvBecheckOneName = null;
        target.mTvBecheckOneContext = null;
        target.mTvBecheckOneTime = null;
        target.mBtnDeleteResult = null;
        target.mLlBecheckOne = null;
    }
}
