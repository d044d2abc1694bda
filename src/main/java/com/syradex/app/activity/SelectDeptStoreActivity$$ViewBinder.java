/*
 * Wires the views of the SelectDeptStoreActivity layout into the activity's fields and sends their
 * clicks to its handler. bind looks up each required view by resource id, casts it to the field's
 * widget type and assigns it. For the back button, the two tracking toggles, the submit button,
 * the company button and the search field, bind also installs a debouncing listener that forwards
 * to target.onViewClicked. unbind nulls every field that bind set. Before running its own body,
 * bind and each listener first offer the call to PatchProxy and return early when it reports the
 * call as handled.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter lets the binder assign fields on SelectDeptStoreActivity or any subclass of
 * it.
 */
public class SelectDeptStoreActivity$$ViewBinder<T extends SelectDeptStoreActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Left null, PatchProxy.proxy reports the call unsupported, so the generated body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The arguments are packed with their declared parameter types. When isSupported is true,
        // the binding has already been done elsewhere and nothing below may run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3755, new Class[]{ButterKnife.Finder.class, SelectDeptStoreActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws if the id is missing from the source, and the quoted description
        // names the field and method in the message. A layout without this view therefore fails at
        // bind time instead of leaving a null field.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        // castView throws with a message of the same kind if the found view is not a
        // RelativeLayout.
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener ignores a second click that arrives before the previous one
        // has been released, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 3756, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six clickable views share this one handler, which tells them apart by view
                // id.
                target.onViewClicked(view2);
            }
        });
        // These title-bar views are only fetched and cast; they get no listener.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        // The trace and not-trace toggles each get both a field and a click listener, following
        // the same pattern as the back button.
        View view2 = (View) finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace' and method 'onViewClicked'");
        target.mTvCheckResultTrace = (TextView) finder.castView(view2, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 3757, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace' and method 'onViewClicked'");
        target.mTvCheckResultNotTrace = (TextView) finder.castView(view3, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view4) {
                if (PatchProxy.proxy(new Object[]{view4}, this, changeQuickRedirect, false, 3758, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view4);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = (Button) finder.castView(view4, R.id.submit_btn, "field 'mSubmitBtn'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view5) {
                if (PatchProxy.proxy(new Object[]{view5}, this, changeQuickRedirect, false, 3759, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view5);
            }
        });
        // mTree is the department tree that the activity fills once the department load succeeds.
        target.mTree = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.id_tree, "field 'mTree'"), R.id.id_tree, "field 'mTree'");
        target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
        View view5 = (View) finder.findRequiredView(source, R.id.rl_company_btn, "field 'rlCompanyBtn' and method 'onViewClicked'");
        target.rlCompanyBtn = (RelativeLayout) finder.castView(view5, R.id.rl_company_btn, "field 'rlCompanyBtn'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view6) {
                if (PatchProxy.proxy(new Object[]{view6}, this, changeQuickRedirect, false, 3760, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view6);
            }
        });
        // Clicks on the search field are forwarded as well. Typing and the search key are handled
        // by separate listeners that the activity adds in watchSearch.
        View view6 = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
        target.etSearchPerson = (EditText) finder.castView(view6, R.id.et_search_person, "field 'etSearchPerson'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view7) {
                if (PatchProxy.proxy(new Object[]{view7}, this, changeQuickRedirect, false, 3761, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view7);
            }
        });
        // These are the store list, its container, the bar used as the category popup anchor, and
        // the placeholder shown when a store load returns nothing.
        target.exlvListView = (ExpandableListView) finder.castView((View) finder.findRequiredView(source, R.id.exlv_list_view, "field 'exlvListView'"), R.id.exlv_list_view, "field 'exlvListView'");
        target.llStoreView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_store_view, "field 'llStoreView'"), R.id.ll_store_view, "field 'llStoreView'");
        target.llSearchView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search_view, "field 'llSearchView'"), R.id.ll_search_view, "field 'llSearchView'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Clears the same seventeen fields that bind assigns, so the two methods must stay in step. A
     * field added to bind that is not nulled here keeps its view reachable after unbinding.
     * Listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mTvCheckResultTrace = null;
        target.mTvCheckResultNotTrace = null;
        target.mSubmitBtn = null;
        target.mTree = null;
        target.tvCompany = null;
        target.rlCompanyBtn = null;
        target.etSearchPerson = null;
        target.exlvListView = null;
        target.llStoreView = null;
        target.llSearchView = null;
        target.emptyView = null;
    }
}
