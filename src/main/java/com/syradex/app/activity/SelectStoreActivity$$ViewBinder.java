/*
 * Connects SelectStoreActivity's view fields to the views in its layout by resource id, and wires
 * clicks on the back button, the company button, the search field and the submit button. bind
 * looks up each required view through the ButterKnife Finder, casts it to the field's type and
 * assigns it directly on the activity. Each of the four listeners forwards its click to the
 * activity's single onViewClicked method. unbind clears the same fifteen fields, so bind must run
 * before any field is read.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by SelectStoreActivity so bind and unbind can write its package-private view fields
 * directly, which works because this class sits in the same package.
 */
public class SelectStoreActivity$$ViewBinder<T extends SelectStoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * Passed to the PatchProxy.proxy call in bind; each anonymous listener declares its own field
     * of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * obj is the source the Finder searches. findRequiredView fails with the given description
     * when an id is absent, and castView fails when the view found is not of the field's type. A
     * layout change that drops or retypes one of these views therefore breaks bind at once rather
     * than leaving a null field.
     */
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // The lookups run only when the returned result's isSupported is false; otherwise none of
        // the fields are set.
        if (!PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 3967, new Class[]{ButterKnife.Finder.class, SelectStoreActivity.class, Object.class}, Void.TYPE).isSupported) {
            // The description names both the field and onViewClicked, so a failure message points
            // at both uses of this view.
            View view = (View) finder.findRequiredView(obj, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
            t.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself
            // after the previous one, so a rapid double tap does not reach onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3968, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // All four listeners call the same onViewClicked with the clicked view,
                        // and that method tells them apart by view id.
                        t.onViewClicked(view);
                    }
                }
            });
            // Views without a click handler are found, cast and assigned in a single step.
            t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            t.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
            t.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
            t.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
            t.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
            t.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
            View view1 = (View) finder.findRequiredView(obj, R.id.rl_company_btn, "field 'rlCompanyBtn' and method 'onViewClicked'");
            t.rlCompanyBtn = (RelativeLayout) finder.castView(view1, R.id.rl_company_btn, "field 'rlCompanyBtn'");
            view1.setOnClickListener(new DebouncingOnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3969, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            // The search field also gets a click listener, so taps on it reach onViewClicked in
            // addition to any text input.
            View view2 = (View) finder.findRequiredView(obj, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
            t.etSearchPerson = (EditText) finder.castView(view2, R.id.et_search_person, "field 'etSearchPerson'");
            view2.setOnClickListener(new DebouncingOnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3970, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            t.llSearchView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_search_view, "field 'llSearchView'"), R.id.ll_search_view, "field 'llSearchView'");
            t.exlvListView = (ExpandableListView) finder.castView((View) finder.findRequiredView(obj, R.id.exlv_list_view, "field 'exlvListView'"), R.id.exlv_list_view, "field 'exlvListView'");
            t.llStoreView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_store_view, "field 'llStoreView'"), R.id.ll_store_view, "field 'llStoreView'");
            View view3 = (View) finder.findRequiredView(obj, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
            t.submitBtn = (Button) finder.castView(view3, R.id.submit_btn, "field 'submitBtn'");
            view3.setOnClickListener(new DebouncingOnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3971, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            t.activityTextCheckAvtivity = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.activity_text_check_avtivity, "field 'activityTextCheckAvtivity'"), R.id.activity_text_check_avtivity, "field 'activityTextCheckAvtivity'");
            t.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        }
    }

    /**
     * Nulls exactly the fields that bind assigned; the click listeners stay attached to the views
     * themselves.
     */
    public void unbind(T t) {
        t.rlBackButton = null;
        t.tvTitle = null;
        t.tvTitleRight = null;
        t.ivTitleRight = null;
        t.rlNextButton = null;
        t.rlTitleBg = null;
        t.tvCompany = null;
        t.rlCompanyBtn = null;
        t.etSearchPerson = null;
        t.llSearchView = null;
        t.exlvListView = null;
        t.llStoreView = null;
        t.submitBtn = null;
        t.activityTextCheckAvtivity = null;
        t.emptyView = null;
    }
}
