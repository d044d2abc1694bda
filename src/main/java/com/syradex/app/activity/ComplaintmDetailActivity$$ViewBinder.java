/*
 * Wires the views of ComplaintmDetailActivity's layout into the activity's fields and sends the
 * taps on eight of them to its single onClick method. bind looks up each id in source through the
 * ButterKnife Finder, casts the view to the field's type and stores it on the target. Views that
 * also take clicks get a DebouncingOnClickListener that forwards to target.onClick. unbind later
 * sets every field that bind assigned back to null. Each entry point first asks PatchProxy whether
 * an installed Robust patch takes over the call, and returns early if one does.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syradex.app.views.EditTextLinearLayout;
import com.syradex.app.views.ExpandListView;

public class ComplaintmDetailActivity$$ViewBinder<T extends ComplaintmDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust redirect hook for this class; PatchProxy reads it, and while it stays null the proxy
     * checks below fall through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If a patch reports that it handles bind, the patched code replaces this whole body and
        // no view is looked up here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 464, new Class[]{ButterKnife.Finder.class, ComplaintmDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an exception carrying this description when the id is
        // missing from source, so a layout without rl_back_button stops binding here. The text
        // names both the field and the click method because this one view serves both.
        View backView = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
        // castView checks the type and fails, naming the field, if the view is not a
        // RelativeLayout; the raw reference is then reused to attach the listener.
        target.mRlBackButton = (RelativeLayout) finder.castView(backView, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener carries its own redirect field, so a patch can replace one
            // click handler without touching the others.
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // When a patch takes this click, target.onClick is not reached.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 465, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every listener forwards the same way, and the activity's onClick tells the views
                // apart by getId.
                target.onClick(v);
            }
        });
        // Views that only fill a field are found and cast in one expression and get no listener.
        // Each lookup is independent of the others, but a missing id throws and aborts every
        // binding after it.
        target.xTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'xTvTitle'"), R.id.tv_title, "field 'xTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        // setData loads the personIcon image into this view, and a tap on it reaches onClick,
        // which opens UserInfoActivity for the loaded personid.
        View iconView = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onClick'");
        target.mIvIcon = (ImageView) finder.castView(iconView, R.id.iv_icon, "field 'mIvIcon'");
        // Same debounced forwarding as the back button, with its own redirect field.
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 466, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The text and image fields from here on are written by the activity's setData once the
        // record loads: initiator, submit and event times, description, then the three result
        // rows.
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvSubmitTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_time, "field 'mTvSubmitTime'"), R.id.tv_submit_time, "field 'mTvSubmitTime'");
        target.mTvThisTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_this_time, "field 'mTvThisTime'"), R.id.tv_this_time, "field 'mTvThisTime'");
        target.mTvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        // mIvNameResult through mLlMyResultView form the first result row; setData switches its
        // icon between the agree, disagree and wait drawables.
        target.mIvNameResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_name_result, "field 'mIvNameResult'"), R.id.iv_name_result, "field 'mIvNameResult'");
        target.mTvNameBei = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_name_bei, "field 'mTvNameBei'"), R.id.tv_name_bei, "field 'mTvNameBei'");
        target.mTvNameAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_name_agree_or, "field 'mTvNameAgreeOr'"), R.id.tv_name_agree_or, "field 'mTvNameAgreeOr'");
        target.mTvNameTimeBei = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_name_time_bei, "field 'mTvNameTimeBei'"), R.id.tv_name_time_bei, "field 'mTvNameTimeBei'");
        target.mLlMyResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_my_result_view, "field 'mLlMyResultView'"), R.id.ll_my_result_view, "field 'mLlMyResultView'");
        // The second row, mIvLeaderResult to mLlManagerResultView, shows the supervisor's opinion.
        // setData only reveals it after a first-reply disagreement on a record whose type is not
        // "1".
        target.mIvLeaderResult = (ImageView) finder.castView((View) finder.findRequiredView(source ,R.id.iv_leader_result, "field 'mIvLeaderResult'"), R.id.iv_leader_result, "field 'mIvLeaderResult'");
        target.mTvLeaderName = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_leader_name, "field 'mTvLeaderName'"), R.id.tv_leader_name, "field 'mTvLeaderName'");
        target.mTvLeaderAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_leader_agree_or, "field 'mTvLeaderAgreeOr'"), R.id.tv_leader_agree_or, "field 'mTvLeaderAgreeOr'");
        target.mTvLeaderTime = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_leader_time, "field 'mTvLeaderTime'"), R.id.tv_leader_time, "field 'mTvLeaderTime'");
        target.mLlManagerResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_manager_result_view, "field 'mLlManagerResultView'"), R.id.ll_manager_result_view, "field 'mLlManagerResultView'");
        // The third row shows the check outcome; checkResultOperate and the ifok == 3 branches in
        // setData fill it.
        target.mIvCheckResult = (ImageView) finder.castView((View) finder.findRequiredView(source ,R.id.iv_check_result, "field 'mIvCheckResult'"), R.id.iv_check_result, "field 'mIvCheckResult'");
        target.mTvCheckName = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_check_name, "field 'mTvCheckName'"), R.id.tv_check_name, "field 'mTvCheckName'");
        target.mTvCheckAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_check_agree_or, "field 'mTvCheckAgreeOr'"), R.id.tv_check_agree_or, "field 'mTvCheckAgreeOr'");
        target.mTvCheckTime = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_check_time, "field 'mTvCheckTime'"), R.id.tv_check_time, "field 'mTvCheckTime'");
        target.mLlCheckResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_check_result_view, "field 'mLlCheckResultView'"), R.id.ll_check_result_view, "field 'mLlCheckResultView'");
        target.mTvMessage = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_message, "field 'mTvMessage'"), R.id.tv_message, "field 'mTvMessage'");
        // onClick reads this EditText for btn_agree and btn_dissage, and an empty value stops the
        // submit.
        target.mEtInputSuggest = (EditText) finder.castView((View) finder.findRequiredView(source ,R.id.et_input_suggest, "field 'mEtInputSuggest'"), R.id.et_input_suggest, "field 'mEtInputSuggest'");
        // Disagree button of the first reply panel; onClick submits opinion "2" with handleType
        // "1".
        View dissageView = (View) finder.findRequiredView(source, R.id.btn_dissage, "field 'mBtnDissage' and method 'onClick'");
        target.mBtnDissage = (Button) finder.castView(dissageView, R.id.btn_dissage, "field 'mBtnDissage'");
        dissageView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 467, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Agree button of the same panel; onClick submits opinion "1" with handleType "1" from the
        // same EditText.
        View agreeView = (View) finder.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onClick'");
        target.mBtnAgree = (Button) finder.castView(agreeView, R.id.btn_agree, "field 'mBtnAgree'");
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 468, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // mLlReplyPersonname is that first reply panel. setData shows it only to the user whose
        // personid equals reply_personid, while reply_opinion is 0 and ifok is not 3.
        target.mLlReplyPersonname = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_reply_personname, "field 'mLlReplyPersonname'"), R.id.ll_reply_personname, "field 'mLlReplyPersonname'");
        target.mTvSupervisorReplyMessage = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_supervisor_reply_message, "field 'mTvSupervisorReplyMessage'"), R.id.tv_supervisor_reply_message, "field 'mTvSupervisorReplyMessage'");
        // Input for the supervisor panel, read by the two supervisor buttons below.
        target.mEtSupervisorReplyInputSuggest = (EditText) finder.castView((View) finder.findRequiredView(source ,R.id.et_supervisor_reply_input_suggest, "field 'mEtSupervisorReplyInputSuggest'"), R.id.et_supervisor_reply_input_suggest, "field 'mEtSupervisorReplyInputSuggest'");
        // Supervisor disagree: onClick submits opinion "2" with handleType "2".
        View supervisorDissageView = (View) finder.findRequiredView(source, R.id.btn_supervisor_reply_dissage, "field 'mBtnSupervisorReplyDissage' and method 'onClick'");
        target.mBtnSupervisorReplyDissage = (Button) finder.castView(supervisorDissageView, R.id.btn_supervisor_reply_dissage, "field 'mBtnSupervisorReplyDissage'");
        supervisorDissageView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 469, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Supervisor agree: onClick submits opinion "1" with handleType "2".
        View supervisorAgreeView = (View) finder.findRequiredView(source, R.id.btn_supervisor_reply_agree, "field 'mBtnSupervisorReplyAgree' and method 'onClick'");
        target.mBtnSupervisorReplyAgree = (Button) finder.castView(supervisorAgreeView, R.id.btn_supervisor_reply_agree, "field 'mBtnSupervisorReplyAgree'");
        supervisorAgreeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 470, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Supervisor panel container. After a disagreement, setData makes it visible to the user
        // named in supervisor_reply_personid while no supervisor opinion is recorded.
        target.mLlSupervisorReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_supervisor_reply, "field 'mLlSupervisorReply'"), R.id.ll_supervisor_reply, "field 'mLlSupervisorReply'");
        target.mTvResultReply = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_result_reply, "field 'mTvResultReply'"), R.id.tv_result_reply, "field 'mTvResultReply'");
        // Input for the result panel; the two buttons below send its text with handleType "3".
        target.mEtResultReplyInputSuggest = (EditText) finder.castView((View) finder.findRequiredView(source ,R.id.et_result_reply_input_suggest, "field 'mEtResultReplyInputSuggest'"), R.id.et_result_reply_input_suggest, "field 'mEtResultReplyInputSuggest'");
        // Result disagree: opinion "2", handleType "3".
        View resultDissageView = (View) finder.findRequiredView(source, R.id.btn_result_reply_dissage, "field 'mBtnResultReplyDissage' and method 'onClick'");
        target.mBtnResultReplyDissage = (Button) finder.castView(resultDissageView, R.id.btn_result_reply_dissage, "field 'mBtnResultReplyDissage'");
        resultDissageView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 471, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Result agree: opinion "1", handleType "3".
        View resultAgreeView = (View) finder.findRequiredView(source, R.id.btn_result_reply_agree, "field 'mBtnResultReplyAgree' and method 'onClick'");
        target.mBtnResultReplyAgree = (Button) finder.castView(resultAgreeView, R.id.btn_result_reply_agree, "field 'mBtnResultReplyAgree'");
        resultAgreeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 472, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Result panel; checkResultOperate shows it only when ifok is not 1, 2 or 3 and the user
        // passes the authority check.
        target.mLlResultReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_result_reply, "field 'mLlResultReply'"), R.id.ll_result_reply, "field 'mLlResultReply'");
        target.mTvReplyTitle = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_reply_title, "field 'mTvReplyTitle'"), R.id.tv_reply_title, "field 'mTvReplyTitle'");
        target.mTvChenCount = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_chengli_count, "field 'mTvChenCount'"), R.id.tv_chengli_count, "field 'mTvChenCount'");
        target.mTvKoufenCount = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_koufen_count, "field 'mTvKoufenCount'"), R.id.tv_koufen_count, "field 'mTvKoufenCount'");
        // setData gives this list a FileAdapter over the attachment name/url pairs; llOss wraps it
        // and is hidden when there are no attachment names.
        target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(source ,R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
        target.llOss = (LinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.ll_oss, "field 'llOss'"), R.id.ll_oss, "field 'llOss'");
        target.tvNameContent = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_name_content, "field 'tvNameContent'"), R.id.tv_name_content, "field 'tvNameContent'");
        target.tvLeaderContent = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_leader_content, "field 'tvLeaderContent'"), R.id.tv_leader_content, "field 'tvLeaderContent'");
        target.tvCheckContent = (TextView) finder.castView((View) finder.findRequiredView(source ,R.id.tv_check_content, "field 'tvCheckContent'"), R.id.tv_check_content, "field 'tvCheckContent'");
        // initView pairs editLayoutOne, editLayoutTow and editLayoutThree with scrollview and one
        // input each. onCreate calls initView after bind, so all four views and the three inputs
        // must be bound by then.
        target.editLayoutOne = (EditTextLinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.edit_Layout_one, "field 'editLayoutOne'"), R.id.edit_Layout_one, "field 'editLayoutOne'");
        target.scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source ,R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
        target.editLayoutTow = (EditTextLinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.edit_Layout_tow, "field 'editLayoutTow'"), R.id.edit_Layout_tow, "field 'editLayoutTow'");
        target.editLayoutThree = (EditTextLinearLayout) finder.castView((View) finder.findRequiredView(source ,R.id.edit_Layout_three, "field 'editLayoutThree'"), R.id.edit_Layout_three, "field 'editLayoutThree'");
        // Last lookup; tvState receives the status label chosen in setData.
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity no longer refers
     * to the views. The click listeners stay attached to the views themselves.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        // Unlike bind, this method has no proxy check and changes no view state; it only drops
        // references.
        target.mRlBackButton = null;
        target.xTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvSubmitTime = null;
        target.mTvThisTime = null;
        target.mTvDescription = null;
        target.mIvNameResult = null;
        target.mTvNameBei = null;
        target.mTvNameAgreeOr = null;
        target.mTvNameTimeBei = null;
        target.mLlMyResultView = null;
        target.mIvLeaderResult = null;
        target.mTvLeaderName = null;
        target.mTvLeaderAgreeOr = null;
        target.mTvLeaderTime = null;
        target.mLlManagerResultView = null;
        target.mIvCheckResult = null;
        target.mTvCheckName = null;
        target.mTvCheckAgreeOr = null;
        target.mTvCheckTime = null;
        target.mLlCheckResultView = null;
        target.mTvMessage = null;
        target.mEtInputSuggest = null;
        target.mBtnDissage = null;
        target.mBtnAgree = null;
        target.mLlReplyPersonname = null;
        target.mTvSupervisorReplyMessage = null;
        target.mEtSupervisorReplyInputSuggest = null;
        target.mBtnSupervisorReplyDissage = null;
        target.mBtnSupervisorReplyAgree = null;
        target.mLlSupervisorReply = null;
        target.mTvResultReply = null;
        target.mEtResultReplyInputSuggest = null;
        target.mBtnResultReplyDissage = null;
        target.mBtnResultReplyAgree = null;
        target.mLlResultReply = null;
        target.mTvReplyTitle = null;
        target.mTvChenCount = null;
        target.mTvKoufenCount = null;
        target.expandListView = null;
        target.llOss = null;
        target.tvNameContent = null;
        target.tvLeaderContent = null;
        target.tvCheckContent = null;
        target.editLayoutOne = null;
        target.scrollview = null;
        target.editLayoutTow = null;
        target.editLayoutThree = null;
        target.tvState = null;
    }
}
