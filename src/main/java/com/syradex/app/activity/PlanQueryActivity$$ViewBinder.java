/*
 * Connects PlanQueryActivity's view fields and click handling to its inflated layout through
 * Butter Knife. bind looks up each of the 18 views by id, casts it to its field's declared type
 * and stores it on the target activity. Five of those views (back button, search field, search
 * row, date row and plan row) also get a listener that forwards the click to the target's
 * onViewClicked. unbind clears the same 18 fields again.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

/**
 * The type bound T extends PlanQueryActivity lets this binder assign the activity's
 * package-private fields directly, which only compiles while both classes share this package.
 */
public class PlanQueryActivity$$ViewBinder<T extends PlanQueryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the five views that need both a field and a click listener, so the looked-up
        // view is only fetched once for both steps.
        View view;
        // findRequiredView throws if the id is absent from the bound layout; the description
        // string names the field and method in that error, so any layout change must keep every id
        // used here.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // Every listener in this method forwards to the same onViewClicked, which then switches on
        // the view id. DebouncingOnClickListener drops a further click that arrives before the
        // pending one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one expression; castView fails
        // with the field description if the view is not of the field's declared type.
        target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
        target.etSearchPerson = (EditText) finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
        target.rlInputSearch = (RelativeLayout) finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
        target.rlData = (RelativeLayout) finder.castView(view, R.id.rl_data, "field 'rlData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPlan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'"), R.id.tv_plan, "field 'tvPlan'");
        view = (View) finder.findRequiredView(source, R.id.rl_plan, "field 'rlPlan' and method 'onViewClicked'");
        target.rlPlan = (RelativeLayout) finder.castView(view, R.id.rl_plan, "field 'rlPlan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPinyin = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
        target.rlPinyinBtn = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'"), R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
        target.rlCompanyTitleView = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
        target.rlZiDingYiGroupBtn = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
        // xRecyclerview and mEmptyView are used by the activity's paging and result handling, so
        // both must exist before initView runs.
        target.xRecyclerview = (XRecyclerView) finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.mEmptyView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.rlInputSearch = null;
        target.tvDate = null;
        target.rlData = null;
        target.tvPlan = null;
        target.rlPlan = null;
        target.tvPinyin = null;
        target.rlPinyinBtn = null;
        target.rlCompanyTitleView = null;
        target.rlZiDingYiGroupBtn = null;
        target.xRecyclerview = null;
        target.mEmptyView = null;
    }
}
