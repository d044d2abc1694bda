/*
 * Wires TaskActivity's layout views into its fields and routes clicks on four of them to its
 * onViewClicked method. bind looks up each view in source by resource id, casts it to the field's
 * type and stores it on the target. unbind nulls the same eighteen fields so the activity stops
 * holding the views. bind needs the layout to be set first, because every lookup is required. bind
 * and each click handler first ask PatchProxy whether to take over the call, and return at once if
 * it reports the call as supported.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The static changeQuickRedirect is handed to PatchProxy.proxy together with the call's arguments
 * and their types. Each anonymous listener below declares its own copy rather than sharing this
 * one.
 */
public class TaskActivity$$ViewBinder<T extends TaskActivity> implements ButterKnife.ViewBinder<T> {public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,4175,new Class[]{ButterKnife.Finder.class,TaskActivity.class,Object.class},Void.TYPE).isSupported) return ;
        View view;
        // For a clickable view, the found instance is kept in view so that the same object is
        // stored in the field and given the listener. The description string names both the field
        // and the method, and ButterKnife uses it in the error it raises when the id is absent
        // from the layout.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener filters out rapid repeated clicks, then calls doClick. doClick
        // passes the view on to onViewClicked, which picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {if (PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,4176,new Class[]{View.class},Void.TYPE).isSupported) return ;
                target.onViewClicked(p0);
            }
        });
        // A view with no click binding is looked up and cast in a single expression, because
        // nothing else needs the found instance.
        target.rlBar = finder.castView(finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'"), R.id.rl_bar, "field 'rlBar'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.mEtSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'mEtSearchPerson'"), R.id.et_search_person, "field 'mEtSearchPerson'");
        target.mRlInputSearch = finder.castView(finder.findRequiredView(source, R.id.rl_input_search, "field 'mRlInputSearch'"), R.id.rl_input_search, "field 'mRlInputSearch'");
        target.mTvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        // The date row, the add-task row and the kind picker row follow the back-button pattern,
        // and each gets its own listener instance.
        view = finder.findRequiredView(source, R.id.rl_data, "field 'mRlData' and method 'onViewClicked'");
        target.mRlData = finder.castView(view, R.id.rl_data, "field 'mRlData'");
        view.setOnClickListener(new DebouncingOnClickListener() {public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {if (PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,4177,new Class[]{View.class},Void.TYPE).isSupported) return ;
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_add_task, "field 'mRlAddTask' and method 'onViewClicked'");
        target.mRlAddTask = finder.castView(view, R.id.rl_add_task, "field 'mRlAddTask'");
        view.setOnClickListener(new DebouncingOnClickListener() {public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {if (PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,4178,new Class[]{View.class},Void.TYPE).isSupported) return ;
                target.onViewClicked(p0);
            }
        });
        target.mTvPinyin = finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'mTvPinyin'"), R.id.tv_pinyin, "field 'mTvPinyin'");
        view = finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'mRlPinyinBtn' and method 'onViewClicked'");
        target.mRlPinyinBtn = finder.castView(view, R.id.rl_pinyin_btn, "field 'mRlPinyinBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {if (PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,4179,new Class[]{View.class},Void.TYPE).isSupported) return ;
                target.onViewClicked(p0);
            }
        });
        target.mRlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'mRlCompanyTitleView'"), R.id.rl_company_title_view, "field 'mRlCompanyTitleView'");
        target.tvPlan = finder.castView(finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'"), R.id.tv_plan, "field 'tvPlan'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order. The listeners set in bind are not
        // removed here and stay on the views.
        target.mRlBackButton = null;
        target.rlBar = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mEtSearchPerson = null;
        target.mRlInputSearch = null;
        target.mTvDate = null;
        target.mRlData = null;
        target.mRlAddTask = null;
        target.mTvPinyin = null;
        target.mRlPinyinBtn = null;
        target.mRlCompanyTitleView = null;
        target.tvPlan = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
