/*
 * Fills the view fields of a ReCheckedAdapter from one inflated row. bind looks up each view by
 * its resource id in the source, casts it to the field's type and assigns it. unbind sets the same
 * fields back to null. The adapter calls ButterKnife.bind(this, rowView) in onBindViewHolder,
 * which reaches this binder, so the fields point at that row's views until the next bind. The id,
 * field name and view type in each line must match the @Bind fields declared on the adapter, or
 * the lookup or cast fails when a row is bound.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over T, so the same binder also serves subclasses of the adapter. It writes the
 * adapter's package-private fields directly, which is why it sits in the adapter's package.
 */
public class ReCheckedAdapter$$ViewBinder<T extends ReCheckedAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust hot-fix hook read by PatchProxy.proxy in bind; bind skips its own body only when that
     * call reports the method as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a patch has taken over this method, proxy reports isSupported and bind returns
        // without touching any of the target's fields.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5742, new Class[]{ButterKnife.Finder.class, ReCheckedAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each line runs findRequiredView, which throws with the quoted field name in its message
        // when the row has no view with that id. It then runs castView, which checks the view
        // against the declared type before the assignment. Ids and field names such as mounthday
        // are used exactly as they appear in the layout and the adapter.
        target.mIvSelectIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon, "field 'mIvSelectIcon'"), R.id.iv_select_icon, "field 'mIvSelectIcon'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvExeccyclestr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_execcyclestr, "field 'mTvExeccyclestr'"), R.id.tv_execcyclestr, "field 'mTvExeccyclestr'");
        target.mMounthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mounthday, "field 'mMounthday'"), R.id.mounthday, "field 'mMounthday'");
        target.mTvFraction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fraction, "field 'mTvFraction'"), R.id.tv_fraction, "field 'mTvFraction'");
        target.mTvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        target.mTvDeptname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deptname, "field 'mTvDeptname'"), R.id.tv_deptname, "field 'mTvDeptname'");
        target.mTvCheckbumen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_checkbumen, "field 'mTvCheckbumen'"), R.id.tv_checkbumen, "field 'mTvCheckbumen'");
        target.mTvReDeptname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_re_deptname, "field 'mTvReDeptname'"), R.id.tv_re_deptname, "field 'mTvReDeptname'");
        target.mTvReCheckbumen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_re_checkbumen, "field 'mTvReCheckbumen'"), R.id.tv_re_checkbumen, "field 'mTvReCheckbumen'");
        target.mLlFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'");
        target.mIvBecheckOneIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_becheck_one_icon, "field 'mIvBecheckOneIcon'"), R.id.iv_becheck_one_icon, "field 'mIvBecheckOneIcon'");
        target.mTvBecheckOneName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_name, "field 'mTvBecheckOneName'"), R.id.tv_becheck_one_name, "field 'mTvBecheckOneName'");
        target.mTvBecheckOneContext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_context, "field 'mTvBecheckOneContext'"), R.id.tv_becheck_one_context, "field 'mTvBecheckOneContext'");
        target.mTvBecheckOneTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_one_time, "field 'mTvBecheckOneTime'"), R.id.tv_becheck_one_time, "field 'mTvBecheckOneTime'");
        // ll_becheck_one, ll_becheck_two and ll_recheck are the containers whose visibility the
        // adapter switches per status. Their inner views are bound one by one, so their text can
        // be set even while a container is hidden.
        target.mLlBecheckOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_becheck_one, "field 'mLlBecheckOne'"), R.id.ll_becheck_one, "field 'mLlBecheckOne'");
        target.mIvBecheckTwoIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_becheck_two_icon, "field 'mIvBecheckTwoIcon'"), R.id.iv_becheck_two_icon, "field 'mIvBecheckTwoIcon'");
        target.mTvBecheckTwoName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_two_name, "field 'mTvBecheckTwoName'"), R.id.tv_becheck_two_name, "field 'mTvBecheckTwoName'");
        target.mTvBecheckTwoContext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_two_context, "field 'mTvBecheckTwoContext'"), R.id.tv_becheck_two_context, "field 'mTvBecheckTwoContext'");
        target.mTvBecheckTwoTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_becheck_two_time, "field 'mTvBecheckTwoTime'"), R.id.tv_becheck_two_time, "field 'mTvBecheckTwoTime'");
        target.mLlBecheckTwo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_becheck_two, "field 'mLlBecheckTwo'"), R.id.ll_becheck_two, "field 'mLlBecheckTwo'");
        target.mLlRecheck = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recheck, "field 'mLlRecheck'"), R.id.ll_recheck, "field 'mLlRecheck'");
    }

    /**
     * Clears all 23 fields that bind set, so the adapter no longer refers to the row's views.
     * After this, any use of those fields needs a fresh bind first.
     */
    @Override
    public void unbind(T target) {
        target.mIvSelectIcon = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvExeccyclestr = null;
        target.mMounthday = null;
        target.mTvFraction = null;
        target.mTvScore = null;
        target.mTvDeptname = null;
        target.mTvCheckbumen = null;
        target.mTvReDeptname = null;
        target.mTvReCheckbumen = null;
        target.mLlFuJianView = null;
        target.mIvBecheckOneIcon = null;
        target.mTvBecheckOneName = null;
        target.mTvBecheckOneContext = null;
        target.mTvBecheckOneTime = null;
        target.mLlBecheckOne = null;
        target.mIvBecheckTwoIcon = null;
        target.mTvBecheckTwoName = null;
        target.mTvBecheckTwoContext = null;
        target.mTvBecheckTwoTime = null;
        target.mLlBecheckTwo = null;
        target.mLlRecheck = null;
    }
}
