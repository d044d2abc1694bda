/*
 * Generated view binding for the monthly check manager screen: bind looks up each required view in
 * the activity's layout, casts it to the field's type and stores it on the activity. Five views
 * (back, department filter, progress filter, select-all row and confirm button) also get a
 * debouncing click listener, and each one forwards to the activity's single onClick. unbind later
 * sets every field that bind filled back to null. Both methods, and each listener, first ask
 * PatchProxy.proxy whether a redirect handles the call, and they return early if it does.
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

public class MonthCheckManagerActivity$$ViewBinder<T extends com.syradex.app.activity.MonthCheckManagerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect slot that PatchProxy.proxy reads at the start of bind; each anonymous listener
     * below declares its own slot of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T activity, Object upstreamCaller) {
        // When the redirect reports the call as supported, none of the fields below are assigned
        // and no listeners are attached, so the activity's view fields stay null.
        if (PatchProxy.proxy(new Object[]{finder, activity, upstreamCaller}, this, changeQuickRedirect, false, 2414, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MonthCheckManagerActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reused for each view that needs both a field assignment and a click listener, so the
        // same View instance is cast and then given its listener.
        View view;
        // findRequiredView fails if the id is absent from the layout; the description string,
        // which names both the field and the onClick method, is what its error message reports.
        view = finder.findRequiredView(upstreamCaller, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        activity.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // A debouncing listener ignores further clicks that arrive while one click is still being
        // handled, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2415, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every listener calls the same activity.onClick, which tells the views apart by
                // id, so a view listed here needs a matching case in that switch to do anything.
                activity.onClick(v);
            }
        });
        // Views with no click handling are found and cast in one expression; castView takes the
        // target type from the field being assigned.
        activity.tvTitle = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        activity.tvTitleRight = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        activity.ivTitleRight = finder.castView(finder.findRequiredView(upstreamCaller, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        activity.ivSelectAll = finder.castView(finder.findRequiredView(upstreamCaller, R.id.iv_select_All, "field 'ivSelectAll'"), R.id.iv_select_All, "field 'ivSelectAll'");
        activity.rlNextButton = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        activity.rlTitleBg = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        activity.etSearchPerson = finder.castView(finder.findRequiredView(upstreamCaller, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        activity.tvBuMen = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_bu_men, "field 'tvBuMen'"), R.id.tv_bu_men, "field 'tvBuMen'");
        view = finder.findRequiredView(upstreamCaller, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn' and method 'onClick'");
        activity.rlBuMenBtn = finder.castView(view, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2416, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.onClick(v);
            }
        });
        activity.tvPinyin = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
        view = finder.findRequiredView(upstreamCaller, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onClick'");
        activity.rlPinyinBtn = finder.castView(view, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2417, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.onClick(v);
            }
        });
        activity.rlCompanyTitleView = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
        view = finder.findRequiredView(upstreamCaller, R.id.ll_quan_xuan, "field 'llQuanXuan' and method 'onClick'");
        activity.llQuanXuan = finder.castView(view, R.id.ll_quan_xuan, "field 'llQuanXuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2418, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.onClick(v);
            }
        });
        activity.tvSelectCount = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        activity.rlSelectType = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        view = finder.findRequiredView(upstreamCaller, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        activity.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2419, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                activity.onClick(v);
            }
        });
        activity.rlSearchView = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'");
        activity.tvTime = finder.castView(finder.findRequiredView(upstreamCaller, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        activity.rlTimeBtn = finder.castView(finder.findRequiredView(upstreamCaller, R.id.rl_time_btn, "field 'rlTimeBtn'"), R.id.rl_time_btn, "field 'rlTimeBtn'");
        // The list view and the empty-state layout bound here are paired later by the activity
        // through setEmptyView once data arrives.
        activity.xRecyclerview = finder.castView(finder.findRequiredView(upstreamCaller, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        activity.mEmptyView = finder.castView(finder.findRequiredView(upstreamCaller, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T activity) {
        // Sets to null each of the 22 fields that bind assigned, so the activity holds no view
        // references after unbinding; any code that touches these fields afterward sees null.
        activity.rlBackButton = null;
        activity.tvTitle = null;
        activity.tvTitleRight = null;
        activity.ivTitleRight = null;
        activity.ivSelectAll = null;
        activity.rlNextButton = null;
        activity.rlTitleBg = null;
        activity.etSearchPerson = null;
        activity.tvBuMen = null;
        activity.rlBuMenBtn = null;
        activity.tvPinyin = null;
        activity.rlPinyinBtn = null;
        activity.rlCompanyTitleView = null;
        activity.llQuanXuan = null;
        activity.tvSelectCount = null;
        activity.rlSelectType = null;
        activity.btnSure = null;
        activity.rlSearchView = null;
        activity.tvTime = null;
        activity.rlTimeBtn = null;
        activity.xRecyclerview = null;
        activity.mEmptyView = null;
    }
}
