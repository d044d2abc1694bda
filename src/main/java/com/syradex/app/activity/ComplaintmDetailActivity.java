/*
 * Shows one complaint record fetched by its id and lets the current user answer at whichever stage
 * is waiting on them. onCreate binds the layout, reads complainId from the intent, prepares the
 * inputs and starts the GetComplaintByID request. Its success callback passes the first record to
 * setData, which fills the header, attachments and status label, then uses type, reply_opinion,
 * supervisor_reply_opinion and ifok to pick which result rows and which reply panel to show.
 * onClick reads the matching input and sends it through submitData, which closes the screen with a
 * result code once the server reports Code 0.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.FileAdapter;
import com.syradex.app.model.ComplaintBean;
import com.syradex.app.model.ComplaintModel;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.EditTextLinearLayout;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends BaseActivity, which supplies showProgressDialog, dismissProgressDialog, handler and the
 * initView method overridden below.
 */
public class ComplaintmDetailActivity extends BaseActivity {
    /**
     * Robust patch hook; every method below checks it through PatchProxy before running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields carry no access modifier so the ViewBinder in this package can assign them.
     * ButterKnife.bind in onCreate fills them, and each id must exist in
     * activity_complaint_mdetail.
     */
    @Bind(R.id.rl_back_button)
     RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
     TextView xTvTitle;
    @Bind(R.id.tv_title_right)
     TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
     ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
     RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
     RelativeLayout mRlTitleBg;
    @Bind(R.id.iv_icon)
     ImageView mIvIcon;
    @Bind(R.id.tv_name)
     TextView mTvName;
    @Bind(R.id.tv_submit_time)
     TextView mTvSubmitTime;
    @Bind(R.id.tv_this_time)
     TextView mTvThisTime;
    @Bind(R.id.tv_description)
     TextView mTvDescription;
    @Bind(R.id.iv_name_result)
     ImageView mIvNameResult;
    @Bind(R.id.tv_name_bei)
     TextView mTvNameBei;
    @Bind(R.id.tv_name_agree_or)
     TextView mTvNameAgreeOr;
    @Bind(R.id.tv_name_time_bei)
     TextView mTvNameTimeBei;
    @Bind(R.id.ll_my_result_view)
     LinearLayout mLlMyResultView;
    @Bind(R.id.iv_leader_result)
     ImageView mIvLeaderResult;
    @Bind(R.id.tv_leader_name)
     TextView mTvLeaderName;
    @Bind(R.id.tv_leader_agree_or)
     TextView mTvLeaderAgreeOr;
    @Bind(R.id.tv_leader_time)
     TextView mTvLeaderTime;
    @Bind(R.id.ll_manager_result_view)
     LinearLayout mLlManagerResultView;
    @Bind(R.id.iv_check_result)
     ImageView mIvCheckResult;
    @Bind(R.id.tv_check_name)
     TextView mTvCheckName;
    @Bind(R.id.tv_check_agree_or)
     TextView mTvCheckAgreeOr;
    @Bind(R.id.tv_check_time)
     TextView mTvCheckTime;
    @Bind(R.id.ll_check_result_view)
     LinearLayout mLlCheckResultView;
    @Bind(R.id.tv_message)
     TextView mTvMessage;
    @Bind(R.id.et_input_suggest)
     EditText mEtInputSuggest;
    @Bind(R.id.btn_dissage)
     Button mBtnDissage;
    @Bind(R.id.btn_agree)
     Button mBtnAgree;
    @Bind(R.id.ll_reply_personname)
     LinearLayout mLlReplyPersonname;
    @Bind(R.id.tv_supervisor_reply_message)
     TextView mTvSupervisorReplyMessage;
    @Bind(R.id.et_supervisor_reply_input_suggest)
     EditText mEtSupervisorReplyInputSuggest;
    @Bind(R.id.btn_supervisor_reply_dissage)
     Button mBtnSupervisorReplyDissage;
    @Bind(R.id.btn_supervisor_reply_agree)
     Button mBtnSupervisorReplyAgree;
    @Bind(R.id.ll_supervisor_reply)
     LinearLayout mLlSupervisorReply;
    @Bind(R.id.tv_result_reply)
     TextView mTvResultReply;
    @Bind(R.id.et_result_reply_input_suggest)
     EditText mEtResultReplyInputSuggest;
    @Bind(R.id.btn_result_reply_dissage)
     Button mBtnResultReplyDissage;
    @Bind(R.id.btn_result_reply_agree)
     Button mBtnResultReplyAgree;
    @Bind(R.id.ll_result_reply)
     LinearLayout mLlResultReply;
    @Bind(R.id.tv_reply_title)
     TextView mTvReplyTitle;
    /**
     * Key of the record shown here, taken from the intent extra "complainId"; both the load
     * request and every reply submission send it.
     */
    private String complainId;
    @Bind(R.id.tv_chengli_count)
     TextView mTvChenCount;
    @Bind(R.id.tv_koufen_count)
     TextView mTvKoufenCount;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    /**
     * Name/url maps built in setData from the attachment fields; this same list backs the
     * FileAdapter.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    @Bind(R.id.ll_oss)
    LinearLayout         llOss;
    @Bind(R.id.tv_name_content)
    TextView             tvNameContent;
    @Bind(R.id.tv_leader_content)
    TextView             tvLeaderContent;
    @Bind(R.id.tv_check_content)
    TextView             tvCheckContent;
    private String handleType;
    private String itemsId;
    /**
     * Initiator id from the loaded record. It stays null until the load callback runs, and the
     * avatar click passes it to UserInfoActivity as it is.
     */
    private String personid;
    @Bind(R.id.edit_Layout_one)
    EditTextLinearLayout editLayoutOne;
    @Bind(R.id.scrollview)
    ScrollView             scrollview;
    @Bind(R.id.edit_Layout_tow)
    EditTextLinearLayout   editLayoutTow;
    @Bind(R.id.edit_Layout_three)
    EditTextLinearLayout   editLayoutThree;
    @Bind(R.id.tv_state)
     TextView             tvState;

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 457, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because the lookups in ButterKnife.bind search it.
        setContentView(R.layout.activity_complaint_mdetail);
        // Binding must come before initView, which calls methods on the bound views.
        ButterKnife.bind(this);
        // A missing extra leaves the field null.
        complainId = getIntent().getStringExtra("complainId");
        itemsId = getIntent().getStringExtra("itemsId");
        initView();
        // The dialog stays up until initData's success callback dismisses it.
        showProgressDialog("正在加载");
        initData();
    }

    /**
     * Requests the record by complainId. The success callback parses the body as ComplaintBean
     * and, when Code is 0, passes the first record to setData.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Complaint/GetComplaintByID");
        myOkHttp.params("complainId", complainId);
        // The callback receives the response body as a JSON string.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 473, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is closed before the Code check, so a non-zero Code closes it and
                // leaves the views as the layout defines them.
                dismissProgressDialog();
                final ComplaintBean dataModel = new Gson().fromJson(json, ComplaintBean.class);
                if (dataModel.Code == 0) {
                    // View updates and the personid write go through handler.post, so they run as
                    // a posted Runnable instead of inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 474, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // An empty Data list changes nothing, and when several records arrive
                            // only the first is shown.
                            if (dataModel.Data.size() != 0) {
                                setData(dataModel.Data.get(0));
                                // This runs after setData, so nothing in setData can read the new
                                // personid.
                                personid = dataModel.Data.get(0).personid;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets the title and gives each EditTextLinearLayout the scrollview and the EditText it wraps:
     * editLayoutOne gets the main reply input, editLayoutTow the supervisor input and
     * editLayoutThree the result input.
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        xTvTitle.setText("协作详情");
        editLayoutOne.setParentScrollview(scrollview);
        editLayoutOne.setEditeText(mEtInputSuggest);
        editLayoutTow.setParentScrollview(scrollview);
        editLayoutTow.setEditeText(mEtSupervisorReplyInputSuggest);
        editLayoutThree.setParentScrollview(scrollview);
        editLayoutThree.setEditeText(mEtResultReplyInputSuggest);
    }

    /**
     * Handles the eight views wired by the binder. Each answer button submits its own EditText's
     * text with two codes: opinion "1" for agree or "2" for disagree, and handleType "1", "2" or
     * "3" for the reply, supervisor or result panel. Example: tapping btn_supervisor_reply_dissage
     * with the text "late" calls submitData("2", "2", "late").
     */
    @OnClick({R.id.rl_back_button, R.id.iv_icon, R.id.btn_dissage, R.id.btn_agree, R.id.btn_result_reply_dissage, R.id.btn_result_reply_agree, R.id.btn_supervisor_reply_dissage, R.id.btn_supervisor_reply_agree})
    
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 460, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                return;
            case R.id.iv_icon:
                // Before the load finishes, personid is null and that null goes into the extra.
                startActivity(new Intent(this, UserInfoActivity.class).putExtra("personid", personid));
                return;
            // An empty input only shows a toast asking for content. No request is made and the
            // screen stays open, and the same guard repeats in every answer case below.
            case R.id.btn_agree:
                String agreeSuggest = this.mEtInputSuggest.getText().toString();
                if (TextUtils.isEmpty(agreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("1", "1", agreeSuggest);
                    return;
                }
            case R.id.btn_dissage:
                // Disagree reads the same input as agree; only the opinion code differs.
                String disagreeSuggest = this.mEtInputSuggest.getText().toString();
                if (TextUtils.isEmpty(disagreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("2", "1", disagreeSuggest);
                    return;
                }
            case R.id.btn_supervisor_reply_agree:
                // Supervisor answers use their own input and handleType "2".
                String supervisorAgreeSuggest = this.mEtSupervisorReplyInputSuggest.getText().toString();
                if (TextUtils.isEmpty(supervisorAgreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("1", "2", supervisorAgreeSuggest);
                    return;
                }
            case R.id.btn_supervisor_reply_dissage:
                String supervisorDisagreeSuggest = this.mEtSupervisorReplyInputSuggest.getText().toString();
                if (TextUtils.isEmpty(supervisorDisagreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("2", "2", supervisorDisagreeSuggest);
                    return;
                }
            case R.id.btn_result_reply_agree:
                // Result answers use the third input and handleType "3".
                String resultAgreeSuggest = this.mEtResultReplyInputSuggest.getText().toString();
                if (TextUtils.isEmpty(resultAgreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("1", "3", resultAgreeSuggest);
                    return;
                }
            case R.id.btn_result_reply_dissage:
                String resultDisagreeSuggest = this.mEtResultReplyInputSuggest.getText().toString();
                if (TextUtils.isEmpty(resultDisagreeSuggest)) {
                    U.ShowToast("请填写内容");
                    return;
                } else {
                    submitData("2", "3", resultDisagreeSuggest);
                    return;
                }
            // Any other id does nothing.
            default:
                return;
        }
    }

    
    /**
     * Fills the screen from one record in a fixed order: attachments, avatar, status and header
     * texts, then reply contents, then the stage rows chosen by type and the opinion fields, and
     * last the names, dates and counts. The date block at the end runs after the stage branches,
     * so an empty reply_date hides mTvNameTimeBei even where a branch made it visible.
     */
    public void setData(ComplaintModel dataModel) {
        if (PatchProxy.proxy(new Object[]{dataModel}, this, changeQuickRedirect, false, 461, new Class[]{ComplaintModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Attachments come as two comma-separated strings matched by position. For example, names
        // "a.pdf,b.jpg" with urls "u1,u2" give two maps, {name=a.pdf, url=u1} and {name=b.jpg,
        // url=u2}.
        if (!TextUtils.isEmpty(dataModel.attachmentnames)) {
            llOss.setVisibility(View.VISIBLE);
            String[] name = dataModel.attachmentnames.split(",");
            String[] url = dataModel.attachmenturls.split(",");
            for (int i = 0; i < name.length; i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", name[i]);
                map.put("url", url[i]);
                listData.add(map);
            }
            // A new FileAdapter over listData replaces any adapter already set on the list.
            FileAdapter fileAdapter = new FileAdapter(this, listData);
            expandListView.setAdapter(fileAdapter);
        } else {
            llOss.setVisibility(View.GONE);
        }
        // Appending "" turns a null personIcon into the text "null", so Glide always receives a
        // String; when the load fails, the pic_layout_mine_person drawable is shown.
        Glide.with(this).load(dataModel.personIcon + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
        // The six labels are indexed by status minus one: status "1" shows the first label, and
        // status "4" gives index 3, the fourth label.
        String[] state = {"待回复", "待评定", "待处理", "已处理", "处理且扣分", "自动成立"};
        if (!TextUtils.isEmpty(dataModel.status)) {
            // status must parse as an integer here; an empty status clears the label instead.
            tvState.setText(state[Integer.parseInt(dataModel.status) - 1]);
        } else {
            tvState.setText("");
        }
        mTvName.setText("发起人：" + dataModel.personname);
        mTvReplyTitle.setText(dataModel.typename);
        if (!TextUtils.isEmpty(dataModel.createtime)) {
            // createtime is parsed as a long and formatted by DateUtil with year, month, day and
            // hours:minutes. When it is empty, mTvSubmitTime keeps its layout text.
            String replyTime = DateUtil.getDate(Long.parseLong(dataModel.createtime), "yyyy年MM月dd日 HH:mm");
            mTvSubmitTime.setText(replyTime);
        }
        if (!TextUtils.isEmpty(dataModel.event_date)) {
            // The event date is formatted without the time of day.
            String EventTime = DateUtil.getDate(Long.parseLong(dataModel.event_date), "yyyy年MM月dd日");
            mTvThisTime.setText("发生时间: " + EventTime);
        }
        mTvDescription.setText(dataModel.details);
        // Each of the three content views is made visible only when its text is non-empty; nothing
        // here hides them again.
        if (!TextUtils.isEmpty(dataModel.reply_content)) {
            tvNameContent.setVisibility(View.VISIBLE);
            tvNameContent.setText(dataModel.reply_content);
        }
        if (!TextUtils.isEmpty(dataModel.supervisor_reply_content)) {
            tvLeaderContent.setVisibility(View.VISIBLE);
            tvLeaderContent.setText(dataModel.supervisor_reply_content);
        }
        if (!TextUtils.isEmpty(dataModel.result_reply_content)) {
            tvCheckContent.setVisibility(View.VISIBLE);
            tvCheckContent.setText(dataModel.result_reply_content);
        }
        // Type "1" and other types differ only after the first reply disagrees. For type "1",
        // opinion 2 goes straight to checkResultOperate; for other types it first passes through
        // the supervisor row. reply_opinion 0 is treated as not yet answered.
        if (TextUtils.equals(dataModel.type, "1")) {
            if (dataModel.reply_opinion == 1) {
                mLlMyResultView.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setText("同意");
                mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                mTvNameTimeBei.setVisibility(View.VISIBLE);
                checkResultOperate(dataModel);
            } else if (dataModel.reply_opinion == 2) {
                mLlMyResultView.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setText("不同意");
                mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
                mTvNameTimeBei.setVisibility(View.VISIBLE);
                checkResultOperate(dataModel);
            } else if (dataModel.reply_opinion == 0 && TextUtils.equals(UserManager.getInstance().mUserData.personid, dataModel.reply_personid)) {
                // ifok 3 is shown as automatically established. The reply panel stays hidden, the
                // first row shows the wait icon without its text, and the check row shows the
                // agree icon with the auto-established label.
                if (dataModel.ifok == 3) {
                    mLlReplyPersonname.setVisibility(View.GONE);
                    mLlMyResultView.setVisibility(View.VISIBLE);
                    mTvNameAgreeOr.setText("待回复");
                    mTvNameAgreeOr.setVisibility(View.GONE);
                    mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                    mTvNameTimeBei.setVisibility(View.VISIBLE);
                    mLlCheckResultView.setVisibility(View.VISIBLE);
                    mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                    mTvCheckName.setVisibility(View.VISIBLE);
                    mTvCheckAgreeOr.setText("自动成立");
                } else {
                    mLlReplyPersonname.setVisibility(View.VISIBLE);
                }
            } else {
                // This covers an unanswered record seen by anyone else, or any reply_opinion
                // outside 0, 1 and 2. The first row shows waiting, and ifok 3 adds the
                // auto-established check row.
                mLlMyResultView.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setText("待回复");
                mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                mTvNameTimeBei.setVisibility(View.VISIBLE);
                if (dataModel.ifok == 3) {
                    mLlCheckResultView.setVisibility(View.VISIBLE);
                    mTvNameAgreeOr.setVisibility(View.GONE);
                    mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                    mTvCheckName.setVisibility(View.VISIBLE);
                    mTvCheckAgreeOr.setText("自动成立");
                }
            }
        } else if (dataModel.reply_opinion == 1) {
            mLlMyResultView.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setText("同意");
            mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
            mTvNameTimeBei.setVisibility(View.VISIBLE);
            checkResultOperate(dataModel);
        } else if (dataModel.reply_opinion == 2) {
            mLlMyResultView.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setText("不同意");
            mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
            mTvNameTimeBei.setVisibility(View.VISIBLE);
            if (dataModel.supervisor_reply_opinion == 1) {
                mLlManagerResultView.setVisibility(View.VISIBLE);
                mIvLeaderResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                mTvLeaderAgreeOr.setText("同意");
                mTvLeaderTime.setVisibility(View.VISIBLE);
                checkResultOperate(dataModel);
            } else if (dataModel.supervisor_reply_opinion == 2) {
                mLlManagerResultView.setVisibility(View.VISIBLE);
                mIvLeaderResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
                mTvLeaderAgreeOr.setText("不同意");
                mTvLeaderTime.setVisibility(View.VISIBLE);
                checkResultOperate(dataModel);
            } else if (TextUtils.equals(UserManager.getInstance().mUserData.personid, dataModel.supervisor_reply_personid)) {
                mLlSupervisorReply.setVisibility(View.VISIBLE);
            } else {
                mLlManagerResultView.setVisibility(View.VISIBLE);
                mIvLeaderResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                mTvLeaderAgreeOr.setText("待回复");
                mTvLeaderName.setVisibility(View.VISIBLE);
            }
        } else if (dataModel.reply_opinion == 0 && TextUtils.equals(UserManager.getInstance().mUserData.personid, dataModel.reply_personid)) {
            if (dataModel.ifok == 3) {
                mLlReplyPersonname.setVisibility(View.GONE);
                mLlMyResultView.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setText("待回复");
                mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
                mTvNameTimeBei.setVisibility(View.VISIBLE);
                mLlCheckResultView.setVisibility(View.VISIBLE);
                mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                mTvCheckName.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setVisibility(View.GONE);
                mTvCheckAgreeOr.setText("自动成立");
            } else {
                mLlReplyPersonname.setVisibility(View.VISIBLE);
            }
        } else {
            mLlMyResultView.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setText("待回复");
            mIvNameResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
            mTvNameTimeBei.setVisibility(View.VISIBLE);
            if (dataModel.ifok == 3) {
                mLlCheckResultView.setVisibility(View.VISIBLE);
                mTvNameAgreeOr.setVisibility(View.GONE);
                mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
                mTvCheckName.setVisibility(View.VISIBLE);
                mTvCheckAgreeOr.setText("自动成立");
            }
        }
        // These lines run after the branches, so they set text whatever branch ran; the branches
        // only decide which rows are visible.
        if (!TextUtils.isEmpty(dataModel.reply_personname)) {
            mTvNameBei.setText("被协作对象：" + dataModel.reply_personname);
        }
        // A missing reply_date hides the time view, overriding any VISIBLE set above.
        if (!TextUtils.isEmpty(dataModel.reply_date)) {
            String reiplyTime = DateUtil.getDate(Long.parseLong(dataModel.reply_date), "yyyy年MM月dd日 HH:mm");
            mTvNameTimeBei.setText(reiplyTime);
        } else {
            mTvNameTimeBei.setVisibility(View.GONE);
        }
        // The supervisor and check names are set unconditionally, while their dates follow the
        // same show-or-hide rule as reply_date.
        mTvLeaderName.setText("主管：" + dataModel.supervisor_reply_personname);
        if (!TextUtils.isEmpty(dataModel.supervisor_reply_date)) {
            String supervisorReplyTime = DateUtil.getDate(Long.parseLong(dataModel.supervisor_reply_date), "yyyy年MM月dd日 HH:mm");
            mTvLeaderTime.setText(supervisorReplyTime);
        } else {
            mTvLeaderTime.setVisibility(View.GONE);
        }
        mTvCheckName.setText("监察部：" + dataModel.result_reply_personname);
        if (!TextUtils.isEmpty(dataModel.result_reply_date)) {
            String resultReplyTime = DateUtil.getDate(Long.parseLong(dataModel.result_reply_date), "yyyy年MM月dd日 HH:mm");
            mTvCheckTime.setText(resultReplyTime);
        } else {
            mTvCheckTime.setVisibility(View.GONE);
        }
        // Appending "" hands setText a String built from okcount and score_num.
        mTvChenCount.setText(dataModel.okcount + "");
        mTvKoufenCount.setText(dataModel.score_num + "");
    }

    /**
     * Shows the final check stage: ifok 1 is agree, 2 disagree and 3 auto-established. Any other
     * value means no decision yet; then a user who passes the authority check gets the result
     * panel, and others see the check row waiting. setData calls this only once the earlier stage
     * it depends on holds an opinion of 1 or 2.
     */
    private void checkResultOperate(ComplaintModel dataModel) {
        if (PatchProxy.proxy(new Object[]{dataModel}, this, changeQuickRedirect, false, 462, new Class[]{ComplaintModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataModel.ifok == 1) {
            mLlCheckResultView.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
            mTvCheckAgreeOr.setText("同意");
            mTvCheckName.setVisibility(View.VISIBLE);
        } else if (dataModel.ifok == 2) {
            mLlCheckResultView.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.disagree));
            mTvCheckAgreeOr.setText("不同意");
            mTvCheckName.setVisibility(View.VISIBLE);
        } else if (dataModel.ifok == 3) {
            mLlCheckResultView.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.agree));
            mTvCheckName.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setVisibility(View.GONE);
            mTvNameAgreeOr.setVisibility(View.GONE);
            mTvCheckAgreeOr.setText("自动成立");
        } else if (UserManager.getInstance().beAuthority("38d6bd0e1cad4f09aed08923c8050fa2")) {
            mLlResultReply.setVisibility(View.VISIBLE);
        } else {
            mLlCheckResultView.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(getResources().getDrawable(R.mipmap.wait));
            mTvCheckAgreeOr.setText("待回复");
            mTvCheckName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the user's answer for this record: opinion "1" or "2", handleType "1" to "3" naming
     * the panel, and the entered text as opinionMsg.
     */
    private void submitData(String opinion, String handleType, String opinionMsg) {
        if (PatchProxy.proxy(new Object[]{opinion, handleType, opinionMsg}, this, changeQuickRedirect, false, 463, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Complaint/AddComplaintReply");
        // This dialog is dismissed only in the success callback below.
        showProgressDialog("正在提交");
        // The parameters are given as name/value pairs in this order.
        myOkHttp.params("complainId", complainId, "handleType", handleType, "opinion", opinion, "opinionMsg", opinionMsg);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 475, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // Only the Code field is read. A non-zero Code closes the dialog but keeps the
                // screen and its inputs, so the user can submit again.
                if (new Gson().fromJson(json, DataModel.class).Code == 0) {
                    U.ShowToast("提交成功");
                    // Result code 1234 reaches a caller that opened this screen for a result;
                    // finish then closes the screen.
                    setResult(1234);
                    finish();
                }
            }
        });
    }
}
