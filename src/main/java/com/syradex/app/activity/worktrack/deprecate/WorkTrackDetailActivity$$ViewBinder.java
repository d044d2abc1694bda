/*
 * Connects the work-track detail screen's layout to the activity's fields. bind finds each
 * required view in source by resource id, casts it to the field's declared type and stores it on
 * target. For the seven tappable views, bind also installs a debouncing click listener that
 * forwards each click to target.onViewClicked. unbind sets every one of those fields back to null.
 * bind has to run once the layout exists, which is why the activity calls ButterKnife.bind right
 * after setContentView; until then, and again after unbind, the fields are null.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * Accepts the activity or any subclass of it as target. It can assign the fields directly because
 * they are package-private and this binder sits in the same package.
 */
public class WorkTrackDetailActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.deprecate.WorkTrackDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect slot read by the guard at the top of bind. Each anonymous listener below declares
     * its own static slot, so a patch applied here does not reach their doClick methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the patch proxy reports the call as supported, bind returns before any lookup. In
        // that case none of the target's view fields are set by this method.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6089, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.worktrack.deprecate.WorkTrackDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reused for the tappable views, because the same view object is needed twice: once for
        // the cast and once to attach the listener.
        View view;
        // findRequiredView throws when the id is not found in source, and the description string
        // names what was expected. A layout without any of these ids therefore fails here rather
        // than leaving a null field. This description mentions both a field and a method because
        // the view feeds both.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The debouncing base class filters rapid repeat taps before calling doClick. All seven
        // listeners forward to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                // Each listener has its own guard and slot. When the proxy reports the call as
                // supported, the tap is consumed and onViewClicked is not reached.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6090, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field are found and cast in one expression. castView throws if
        // the view under that id is not the field's type, for example if tv_title is not a
        // TextView.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvFaName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fa_name, "field 'tvFaName'"), R.id.tv_fa_name, "field 'tvFaName'");
        target.tvCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvTypename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'"), R.id.tv_typename, "field 'tvTypename'");
        target.tvEventTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_event_time, "field 'tvEventTime'"), R.id.tv_event_time, "field 'tvEventTime'");
        target.tvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
        target.tvChargeMan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_man, "field 'tvChargeMan'"), R.id.tv_charge_man, "field 'tvChargeMan'");
        target.tvChargeManScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_man_score, "field 'tvChargeManScore'"), R.id.tv_charge_man_score, "field 'tvChargeManScore'");
        target.tvJointMan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_joint_man, "field 'tvJointMan'"), R.id.tv_joint_man, "field 'tvJointMan'");
        target.tvJointManScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_joint_man_score, "field 'tvJointManScore'"), R.id.tv_joint_man_score, "field 'tvJointManScore'");
        target.tvChargePerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_person, "field 'tvChargePerson'"), R.id.tv_charge_person, "field 'tvChargePerson'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
        // The activity reads this text box's content as the message for both replying and
        // approving.
        target.etReply = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reply, "field 'etReply'"), R.id.et_reply, "field 'etReply'");
        // Disagree and agree both reach onViewClicked. The activity tells them apart by id and
        // sets its reply value to "0" or "1" before sending.
        view = (View) finder.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
        target.btnDisagree = (Button) finder.castView(view, R.id.btn_disagree, "field 'btnDisagree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6091, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The agree button follows the same find, cast and listener steps as disagree. Only its id
        // and field differ.
        view = (View) finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = (Button) finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6092, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.llChargePerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_charge_person, "field 'llChargePerson'"), R.id.ll_charge_person, "field 'llChargePerson'");
        target.llJointPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_joint_part, "field 'llJointPart'"), R.id.ll_joint_part, "field 'llJointPart'");
        target.llReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
        target.tvDeptPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_person, "field 'tvDeptPerson'"), R.id.tv_dept_person, "field 'tvDeptPerson'");
        target.tvDeptStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_status, "field 'tvDeptStatus'"), R.id.tv_dept_status, "field 'tvDeptStatus'");
        target.llDeptPerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dept_person, "field 'llDeptPerson'"), R.id.ll_dept_person, "field 'llDeptPerson'");
        target.llBtnIsAgree = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn_is_agree, "field 'llBtnIsAgree'"), R.id.ll_btn_is_agree, "field 'llBtnIsAgree'");
        // The submit button starts the approval request in the activity rather than a reply.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6093, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        // A listener is attached even though the activity keeps this view hidden unless setData
        // makes it visible.
        view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
        target.rlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6094, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        // The view under iv_icon must be the app's RoundedImageView widget, not a plain ImageView,
        // or the cast throws.
        target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvChargeReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_reason, "field 'tvChargeReason'"), R.id.tv_charge_reason, "field 'tvChargeReason'");
        target.tvChargeTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_time, "field 'tvChargeTime'"), R.id.tv_charge_time, "field 'tvChargeTime'");
        target.tvDeptReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_reason, "field 'tvDeptReason'"), R.id.tv_dept_reason, "field 'tvDeptReason'");
        target.tvDeptTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_time, "field 'tvDeptTime'"), R.id.tv_dept_time, "field 'tvDeptTime'");
        target.ivSelectIconYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'"), R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        // ll_yes and ll_no behave as a pair. The activity swaps the check images on
        // ivSelectIconYes and ivSelectIconNo when either is tapped.
        view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        target.llYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'llYes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6095, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.ivSelectIconNo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'"), R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6096, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // This block is bound last. setData hides it for the responsible person when it shows the
        // reply section.
        target.llIsNot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_is_not, "field 'llIsNot'"), R.id.ll_is_not, "field 'llIsNot'");
    }

    /**
     * Clears the fields in the same order bind set them. The click listeners set in bind are not
     * removed and stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvFaName = null;
        target.tvCreateTime = null;
        target.tvTypename = null;
        target.tvEventTime = null;
        target.tvDescription = null;
        target.tvChargeMan = null;
        target.tvChargeManScore = null;
        target.tvJointMan = null;
        target.tvJointManScore = null;
        target.tvChargePerson = null;
        target.tvStatus = null;
        target.tvMessage = null;
        target.etReply = null;
        target.btnDisagree = null;
        target.btnAgree = null;
        target.llChargePerson = null;
        target.llJointPart = null;
        target.llReply = null;
        target.tvDeptPerson = null;
        target.tvDeptStatus = null;
        target.llDeptPerson = null;
        target.llBtnIsAgree = null;
        target.btnSubmit = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.ivIcon = null;
        target.tvChargeReason = null;
        target.tvChargeTime = null;
        target.tvDeptReason = null;
        target.tvDeptTime = null;
        target.ivSelectIconYes = null;
        target.llYes = null;
        target.ivSelectIconNo = null;
        target.llNo = null;
        target.llIsNot = null;

    }
}
