/*
 * Binds the approval details screen's fields to views in its inflated layout and sends clicks on
 * two of them to the screen's click handler. bind must run after the content view is set, because
 * every lookup is required and fails when an id is missing from the source. unbind clears the same
 * fifteen fields, so the activity stops holding the views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * The type parameter lets this binder fill any subclass of the details activity, since it only
 * writes fields that class declares.
 */
public class ServiceCasesApprovalDetailsActivity$$ViewBinder<T extends ServiceCasesApprovalDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the two views that need both a field and a listener; the other views are looked up
        // and cast inline.
        View view;
        // The quoted description is used only in the error raised when the view is missing, and it
        // names both the field and the method that needed it.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // Debouncing drops a second click that arrives right after the first, so a quick double
        // tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.include = finder.castView(finder.findRequiredView(source, R.id.include, "field 'include'"), R.id.include, "field 'include'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        // The approval button gets the same handler as back; onViewClicked tells the two apart by
        // view id.
        view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tvShenhe' and method 'onViewClicked'");
        target.tvShenhe = finder.castView(view, R.id.tv_shenhe, "field 'tvShenhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgType = finder.castView(finder.findRequiredView(source, R.id.img_type, "field 'imgType'"), R.id.img_type, "field 'imgType'");
        target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvTypename = finder.castView(finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'"), R.id.tv_typename, "field 'tvTypename'");
        target.tvCulture = finder.castView(finder.findRequiredView(source, R.id.tv_culture, "field 'tvCulture'"), R.id.tv_culture, "field 'tvCulture'");
        // This id differs from tv_title only in letter case, so it is a separate view from the
        // toolbar title bound above.
        target.tvTitle2 = finder.castView(finder.findRequiredView(source, R.id.tv_Title, "field 'tvTitle2'"), R.id.tv_Title, "field 'tvTitle2'");
        target.tvCaseManager = finder.castView(finder.findRequiredView(source, R.id.tv_caseManager, "field 'tvCaseManager'"), R.id.tv_caseManager, "field 'tvCaseManager'");
        target.tvCaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_caseTime, "field 'tvCaseTime'"), R.id.tv_caseTime, "field 'tvCaseTime'");
        target.tvCreator = finder.castView(finder.findRequiredView(source, R.id.tv_creator, "field 'tvCreator'"), R.id.tv_creator, "field 'tvCreator'");
        target.tvStorename = finder.castView(finder.findRequiredView(source, R.id.tv_storename, "field 'tvStorename'"), R.id.tv_storename, "field 'tvStorename'");
        target.etCaseBz = finder.castView(finder.findRequiredView(source, R.id.et_caseBz, "field 'etCaseBz'"), R.id.et_caseBz, "field 'etCaseBz'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fifteen fields set in bind, so they read null until bind runs again.
        target.imgBack = null;
        target.tvTitle = null;
        target.include = null;
        target.tvType = null;
        target.tvShenhe = null;
        target.imgType = null;
        target.llBottom = null;
        target.tvTypename = null;
        target.tvCulture = null;
        target.tvTitle2 = null;
        target.tvCaseManager = null;
        target.tvCaseTime = null;
        target.tvCreator = null;
        target.tvStorename = null;
        target.etCaseBz = null;
    }
}
