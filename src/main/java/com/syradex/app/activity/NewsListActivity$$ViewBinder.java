/*
 * Binds the ten view fields of a NewsListActivity to views in its layout and clears them again.
 * bind looks up each id in the source through the Finder and casts the result to the field's type;
 * unbind sets the same ten fields back to null. bind has to run before the activity touches any of
 * these fields, which is why NewsListActivity calls it right after setContentView.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

/**
 * Because T is bounded by NewsListActivity, the same binder works for that activity or any
 * subclass, since it only writes fields declared there.
 */
public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so a layout missing any of these ids stops binding at that line; castView then
        // checks the found view against the field's type.
        target.rlBackButton = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'"), R.id.rl_back_button, "field 'rlBackButton'");
        target.tvTitle = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.etSearchPerson = (EditText)finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.rlInputSearch = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
        target.xRecyclerview = (XRecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.mEmptyView = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above so the activity stops holding references to its views
        // once unbound.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.rlInputSearch = null;
        target.xRecyclerview = null;
        target.mEmptyView = null;
    }
}
