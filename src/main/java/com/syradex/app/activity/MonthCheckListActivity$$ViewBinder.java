/*
 * Connects MonthCheckListActivity's annotated fields to views found by the finder, and sends
 * clicks from six of those views to the activity's single onClick method. bind looks up each view
 * by resource id, casts it to the field's declared widget type and stores it on the target. For
 * clickable views, the same looked-up View also gets a debouncing listener. unbind later clears
 * the same 23 field references. Both methods act only on the target passed in and keep no state of
 * their own.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter lets the binder also serve subclasses of the activity, since every field it
 * writes is declared on MonthCheckListActivity and is reachable from this package.
 */
public class MonthCheckListActivity$$ViewBinder<T extends MonthCheckListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect slot read by every PatchProxy check in this class, including those inside the
     * anonymous listeners. Those listeners have no field of this name, so they resolve to this
     * static one. While it holds no patch, each check reports unsupported and the normal code
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the patch reports this method as supported, PatchProxy has already run the
        // replacement, so bind returns before looking up any view and no field is set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2383, new Class[]{ButterKnife.Finder.class, MonthCheckListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws, quoting this description, when no view with the id exists. A
        // removed or renamed id therefore fails at bind time rather than showing up later as a
        // null field.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        // The uncast View stays in a local because the listener below is attached to it; castView
        // reports a wrong widget type using the shorter field-only description.
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener has its own patch check, so a supported patch replaces the
                // forwarding for this one view only.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2384, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six clickable views forward to the same onClick, which tells them apart by
                // view id.
                target.onClick(p0);
            }
        });
        // Display-only views are looked up and cast in one expression, since nothing else needs
        // the uncast View.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.tvBuMen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bu_men, "field 'tvBuMen'"), R.id.tv_bu_men, "field 'tvBuMen'");
        // Same lookup, cast and listener pattern as the back button, here for the row whose click
        // opens the person list popup in onClick.
        View view1 = (View) finder.findRequiredView(source, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn' and method 'onClick'");
        target.rlBuMenBtn = (RelativeLayout) finder.castView(view1, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2385, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.tvPinyin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
        View view2 = (View) finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onClick'");
        target.rlPinyinBtn = (RelativeLayout) finder.castView(view2, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2386, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.rlCompanyTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
        target.llQuanXuan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuan'"), R.id.ll_quan_xuan, "field 'llQuanXuan'");
        target.tvSelectCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        target.rlSelectType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        View view3 = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = (Button) finder.castView(view3, R.id.btn_sure, "field 'btnSure'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2387, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.rlSearchView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        View view4 = (View) finder.findRequiredView(source, R.id.rl_time_btn, "field 'rlTimeBtn' and method 'onClick'");
        target.rlTimeBtn = (RelativeLayout) finder.castView(view4, R.id.rl_time_btn, "field 'rlTimeBtn'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2388, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The list and its empty-state layout are bound separately; the activity later gives
        // mEmptyView to the list as its empty view.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.mEmptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
        target.mTvLeaderState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_state, "field 'mTvLeaderState'"), R.id.tv_leader_state, "field 'mTvLeaderState'");
        // The description names both the field and onClick because this one id feeds a field
        // binding and a click binding.
        View view5 = (View) finder.findRequiredView(source, R.id.ll_leader_state, "field 'mLlLeaderState' and method 'onClick'");
        target.mLlLeaderState = (LinearLayout) finder.castView(view5, R.id.ll_leader_state, "field 'mLlLeaderState'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2389, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, in the same set of 23, so the activity stops holding
     * these view references; unlike bind, this method has no patch check.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.tvBuMen = null;
        target.rlBuMenBtn = null;
        target.tvPinyin = null;
        target.rlPinyinBtn = null;
        target.rlCompanyTitleView = null;
        target.llQuanXuan = null;
        target.tvSelectCount = null;
        target.rlSelectType = null;
        target.btnSure = null;
        target.rlSearchView = null;
        target.tvTime = null;
        target.rlTimeBtn = null;
        target.xRecyclerview = null;
        target.mEmptyView = null;
        target.mTvLeaderState = null;
        target.mLlLeaderState = null;
    }
}
