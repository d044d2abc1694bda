/*
 * Connects the innovation detail layout to InnovateDetailActivity. bind finds each required view
 * in source through the finder, casts it to its field's type and stores it on the target. It also
 * attaches debounced click listeners to the back, edit, delete, transfer and handle views, and
 * each of them forwards to target.onViewClicked. unbind later clears the same fields, so bind must
 * run once the layout is in place and unbind only after bind. The static changeQuickRedirect lets
 * a Robust patch take over bind and each click handler; while it is null the normal bodies run.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class InnovateDetailActivity$$ViewBinder<T extends InnovateDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook read by PatchProxy.proxy in bind and in every listener created there,
     * since the anonymous listeners have no field of their own; while it stays null each guard
     * falls through to the normal code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When an installed patch supports this method, proxy runs the patched version and reports
        // isSupported, and the whole original binding below is skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1263, new Class[]{ButterKnife.Finder.class, InnovateDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // view is reused for each view that needs both a field and a click listener, because the
        // listener must go on the very object that was stored in the field.
        View view;
        // findRequiredView fails with a message naming both the field and the method when the id
        // is absent from source, so a layout that drops this id breaks binding at once instead of
        // leaving a null field behind.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops a repeat tap that arrives before its re-enable step
        // runs, so a quick double tap on back does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same patch guard as in bind; target is the final parameter captured from bind,
                // so the listener always calls into the activity it was bound to.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1264, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All five listeners pass the clicked view itself, and onViewClicked tells them
                // apart only by view.getId().
                target.onViewClicked(p0);
            }
        });
        // Views without a listener nest lookup and cast in one expression; castView fails when the
        // found view is not of the field's type, for example if tv_title were an ImageView in the
        // layout.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvProposalType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_proposal_type, "field 'tvProposalType'"), R.id.tv_proposal_type, "field 'tvProposalType'");
        target.tvCompanyDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_department, "field 'tvCompanyDepartment'"), R.id.tv_company_department, "field 'tvCompanyDepartment'");
        target.tvNameOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_one, "field 'tvNameOne'"), R.id.tv_name_one, "field 'tvNameOne'");
        target.tvDepartmentOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department_one, "field 'tvDepartmentOne'"), R.id.tv_department_one, "field 'tvDepartmentOne'");
        target.tvDayOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day_one, "field 'tvDayOne'"), R.id.tv_day_one, "field 'tvDayOne'");
        target.tvInnovateTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_innovate_title, "field 'tvInnovateTitle'"), R.id.tv_innovate_title, "field 'tvInnovateTitle'");
        target.ivStateIconOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_one, "field 'ivStateIconOne'"), R.id.iv_state_icon_one, "field 'ivStateIconOne'");
        target.tvStateNow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_now, "field 'tvStateNow'"), R.id.tv_state_now, "field 'tvStateNow'");
        target.tvStateDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_detail, "field 'tvStateDetail'"), R.id.tv_state_detail, "field 'tvStateDetail'");
        target.ivStateIconTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_two, "field 'ivStateIconTwo'"), R.id.iv_state_icon_two, "field 'ivStateIconTwo'");
        target.tvOpinionImprove = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opinion_improve, "field 'tvOpinionImprove'"), R.id.tv_opinion_improve, "field 'tvOpinionImprove'");
        target.tvOpinionImproveDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opinion_improve_detail, "field 'tvOpinionImproveDetail'"), R.id.tv_opinion_improve_detail, "field 'tvOpinionImproveDetail'");
        target.ivStateIconThird = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_third, "field 'ivStateIconThird'"), R.id.iv_state_icon_third, "field 'ivStateIconThird'");
        target.tvEstimate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estimate, "field 'tvEstimate'"), R.id.tv_estimate, "field 'tvEstimate'");
        target.tvEstimateDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estimate_detail, "field 'tvEstimateDetail'"), R.id.tv_estimate_detail, "field 'tvEstimateDetail'");
        target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
        // No explicit cast is written here: castView is generic, and it takes ExpandListView from
        // the declared type of listTransferRecord.
        target.listTransferRecord = finder.castView((View) finder.findRequiredView(source, R.id.list_transfer_record, "field 'listTransferRecord'"), R.id.list_transfer_record, "field 'listTransferRecord'");
        target.tvInnovateRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_innovate_rate, "field 'tvInnovateRate'"), R.id.tv_innovate_rate, "field 'tvInnovateRate'");
        target.tvInnovateAccept = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_innovate_accept, "field 'tvInnovateAccept'"), R.id.tv_innovate_accept, "field 'tvInnovateAccept'");
        target.tvInnovateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_innovate_name, "field 'tvInnovateName'"), R.id.tv_innovate_name, "field 'tvInnovateName'");
        target.tvInnovateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_innovate_time, "field 'tvInnovateTime'"), R.id.tv_innovate_time, "field 'tvInnovateTime'");
        target.tvCheckReason1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_reason1, "field 'tvCheckReason1'"), R.id.tv_check_reason1, "field 'tvCheckReason1'");
        target.tvCheckReason2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_reason2, "field 'tvCheckReason2'"), R.id.tv_check_reason2, "field 'tvCheckReason2'");
        target.llInnovationLevel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_innovation_level, "field 'llInnovationLevel'"), R.id.ll_innovation_level, "field 'llInnovationLevel'");
        // Edit and delete each get their own listener even though both forward to the same method,
        // because a click listener is registered per view.
        view = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = (Button) finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1265, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The field name btnDelete differs from the id btn_delete_innovation; only the id passed
        // to findRequiredView and castView has to match the layout.
        view = (View) finder.findRequiredView(source, R.id.btn_delete_innovation, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = (Button) finder.castView(view, R.id.btn_delete_innovation, "field 'btnDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1266, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The containers llBtnEditDelete and llBtnTransferHandle get no listener; the activity
        // only shows or hides them around the buttons they hold.
        target.llBtnEditDelete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_edit_delete, "field 'llBtnEditDelete'"), R.id.ll_btn_edit_delete, "field 'llBtnEditDelete'");
        view = (View) finder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'onViewClicked'");
        target.btnTransfer = (Button) finder.castView(view, R.id.btn_transfer, "field 'btnTransfer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1267, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // Handle is the last clickable view bound, and its listener follows the same debounce and
        // patch-guard pattern as the four before it.
        view = (View) finder.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onViewClicked'");
        target.btnHandle = (Button) finder.castView(view, R.id.btn_handle, "field 'btnHandle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1268, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.llBtnTransferHandle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_transfer_handle, "field 'llBtnTransferHandle'"), R.id.ll_btn_transfer_handle, "field 'llBtnTransferHandle'");
        target.llAccept = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_accept, "field 'llAccept'"), R.id.ll_accept, "field 'llAccept'");
        target.activityInnovateDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_innovate_detail, "field 'activityInnovateDetail'"), R.id.activity_innovate_detail, "field 'activityInnovateDetail'");
        // Written fully qualified, but this is the imported RoundedImageView; the activity
        // attaches its own click listeners to both icons in setData, separately from this binder.
        target.ivIcon = (com.syradex.app.widget.roundImage.RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon1 = (com.syradex.app.widget.roundImage.RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1'"), R.id.iv_icon1, "field 'ivIcon1'");
        target.tvInvolveDept = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_involve_dept, "field 'tvInvolveDept'"), R.id.tv_involve_dept, "field 'tvInvolveDept'");
        target.tvReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
        target.llReplyPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reply_part, "field 'llReplyPart'"), R.id.ll_reply_part, "field 'llReplyPart'");
        // scrollview is bound last; lookups do not depend on each other, so order does not matter,
        // but every id must exist in the layout passed as source.
        target.scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");

    }

    /**
     * Undoes bind by setting each field it assigned back to null, with no patch guard, so the
     * activity stops holding view references; the click listeners stay attached to the views
     * themselves. A field added to bind but not reset here would keep its view reachable from the
     * activity.
     */
    @Override
    public void unbind(T target) {
        // Resets follow the same order as bind, which makes it easy to check that each binding has
        // a matching reset.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvProposalType = null;
        target.tvCompanyDepartment = null;
        target.tvNameOne = null;
        target.tvDepartmentOne = null;
        target.tvDayOne = null;
        target.tvInnovateTitle = null;
        target.ivStateIconOne = null;
        target.tvStateNow = null;
        target.tvStateDetail = null;
        target.ivStateIconTwo = null;
        target.tvOpinionImprove = null;
        target.tvOpinionImproveDetail = null;
        target.ivStateIconThird = null;
        target.tvEstimate = null;
        target.tvEstimateDetail = null;
        target.expandListView = null;
        target.listTransferRecord = null;
        target.tvInnovateRate = null;
        target.tvInnovateAccept = null;
        target.tvInnovateName = null;
        target.tvInnovateTime = null;
        target.tvCheckReason1 = null;
        target.tvCheckReason2 = null;
        target.llInnovationLevel = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.llBtnEditDelete = null;
        target.btnTransfer = null;
        target.btnHandle = null;
        target.llBtnTransferHandle = null;
        target.llAccept = null;
        target.activityInnovateDetail = null;
        target.ivIcon = null;
        target.ivIcon1 = null;
        target.tvInvolveDept = null;
        target.tvReply = null;
        target.llReplyPart = null;
        target.scrollview = null;
    }
}
