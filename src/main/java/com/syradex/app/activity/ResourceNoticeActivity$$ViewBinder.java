/*
 * Wires the notice screen's views into its fields and routes three clickable views to one click
 * handler; ButterKnife calls it when the activity binds. bind looks up each required view through
 * the finder, casts it to the field's type and stores it on the target. The back button and both
 * tab labels also get debounced listeners that forward to onViewClicked. unbind clears the same
 * seven fields. bind and each listener's doClick first offer the call to PatchProxy and return
 * early when it reports the call as supported.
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

public class ResourceNoticeActivity$$ViewBinder<T extends ResourceNoticeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to every PatchProxy check in this class, together with the call's arguments and
     * declared parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, none of the lookups below run, and the
        // target's fields keep whatever values they had before.
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3554, new Class[]{ButterKnife.Finder.class, ResourceNoticeActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView raises an error instead of returning null when the id is missing; the
        // description names the field and method so the error says which binding failed.
        View backButtonView = (View) finder.findRequiredView(source, R.id.rl_back_button, "field \'mRlBackButton\' and method \'onViewClicked\'");
        target.mRlBackButton = (RelativeLayout) finder.castView(backButtonView, R.id.rl_back_button, "field \'mRlBackButton\'");
        // The debouncing listener drops a second click that arrives before clicks are re-enabled,
        // so a quick double tap reaches onViewClicked once.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3555, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners forward to the same onViewClicked, which branches on the
                // clicked view's id.
                target.onViewClicked(view);
            }
        });
        // The announcement tab label is bound both as a field and as a click source, because the
        // activity recolors it when the tab changes.
        View announcementView = (View) finder.findRequiredView(source, R.id.tv_announcement_btn, "field \'mTvAnnouncementBtn\' and method \'onViewClicked\'");
        target.mTvAnnouncementBtn = (TextView) finder.castView(announcementView, R.id.tv_announcement_btn, "field \'mTvAnnouncementBtn\'");
        announcementView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3556, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        View noticeView = (View) finder.findRequiredView(source, R.id.tv_notice_btn, "field \'mTvNoticeBtn\' and method \'onViewClicked\'");
        target.mTvNoticeBtn = (TextView) finder.castView(noticeView, R.id.tv_notice_btn, "field \'mTvNoticeBtn\'");
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3557, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // These four views are bound as fields only, with no listener; a missing id or a view of
        // the wrong type stops binding with an error from the finder.
        target.mLlTitleBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bg, "field \'mLlTitleBg\'"), R.id.ll_title_bg, "field \'mLlTitleBg\'");
        target.mEtSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field \'mEtSearchPerson\'"), R.id.et_search_person, "field \'mEtSearchPerson\'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field \'xRecyclerview\'"), R.id.x_recyclerview, "field \'xRecyclerview\'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field \'emptyView\'"), R.id.empty_view, "field \'emptyView\'");
    }

    /**
     * Clears exactly the fields that bind filled; it runs no patch check and leaves the click
     * listeners attached to the views.
     */
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvAnnouncementBtn = null;
        target.mTvNoticeBtn = null;
        target.mLlTitleBg = null;
        target.mEtSearchPerson = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
