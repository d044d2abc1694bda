/*
 * Connects the activity's annotated view fields to the views of an inflated layout, and later
 * clears them. bind looks up each view by resource id through the Finder, casts it to the field's
 * type and stores it on the target. It also routes the back button's clicks to the target's
 * onClick. unbind sets the same seven fields back to null.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyContactGroupDetailActivity$$ViewBinder<T extends MyContactGroupDetailActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the redirect reports the call as supported, the method returns before any field is
        // set, so the target keeps whatever field values it had before.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2665, new Class[]{ButterKnife.Finder.class, MyContactGroupDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with this description when the id is absent from the layout
        // instead of returning null. The single lookup serves both the field and the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.rlInputSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
        target.activityMineNews = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_news, "field 'activityMineNews'"), R.id.activity_mine_news, "field 'activityMineNews'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.mEmptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    /**
     * Only the field references are cleared; the click listener attached in bind stays on the back
     * button view.
     */
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.etSearchPerson = null;
        target.rlInputSearch = null;
        target.activityMineNews = null;
        target.xRecyclerview = null;
        target.mEmptyView = null;
    }
}
