/*
 * Shows one work-track record and lets the user approve it. onCreate reads a record id, an
 * optional operation tag and a mode flag from the Intent; without an id it shows a toast and
 * closes, otherwise it sets default texts and requests the record details. A response with Code 0
 * and at least one item is parsed with Gson, its first item is kept in userModel and drawn into
 * the person, check, track, reply and attachment sections, and each line whose value is empty is
 * hidden. In mode 1 the confirm button opens a bottom dialog, and after the first load any
 * non-zero mode with a non-empty operation tag opens it too; the dialog's choice and text go to
 * the review endpoint, and success refreshes the list through EventBus, returns RESULT_OK and
 * closes. userModel stays null until a load succeeds, and the row click and the dialog both check
 * for that.
 */
package com.syradex.app.activity.worktrack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.MonthlyInspectionDetailsActivity;
import com.syradex.app.activity.recheck.ReCheckNewReCheckDetailActivity;
import com.syradex.app.activity.worktrack.adapter.EnclosureAdapter;
import com.syradex.app.activity.worktrack.entity.WorkTrackDetails;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class WrokTrackDetailActivityApproal extends BaseActivity {

    /**
     * Intent extra key for the record id that is sent as traceId; onCreate closes the screen when
     * it is missing or empty.
     */
    public static final String WORK_TRACK_ID = "WORK_TRACK_ID";
    /**
     * Extra key for getOperTag: a non-empty value makes the first successful load open the
     * approval dialog, provided the mode is not 0.
     */
    public static final String OPER_TAG = "OPER_TAG";
    /**
     * Extra key for mTag; when the extra is absent the mode is 0, which gives the read-only title
     * and hides the approval area.
     */
    public static final String ITEM_TAG = "ITEM_TAG";

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_dept)
    TextView tvDept;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_resource)
    TextView tvResource;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.iv_click)
    ImageView ivClick;
    @Bind(R.id.tv_type_name)
    TextView tvTypeName;
    @Bind(R.id.tv_event_date)
    TextView tvEventDate;
    @Bind(R.id.tv_event_desc)
    TextView tvEventDesc;
    @Bind(R.id.ll_check)
    LinearLayout llCheck;
    @Bind(R.id.tv_reply_type_name)
    TextView tvReplyTypeName;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.tv_track_koufen)
    TextView tvTrackKoufen;
    @Bind(R.id.tv_track_date)
    TextView tvTrackDate;
    @Bind(R.id.tv_relate_manager)
    TextView tvRelateManager;
    @Bind(R.id.tv_relate_koufen)
    TextView tvRelateKoufen;
    @Bind(R.id.ll_track)
    LinearLayout llTrack;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.tv_track_person)
    TextView tvTrackPerson;
    @Bind(R.id.btn_sure)
    TextView btnSure;
    @Bind(R.id.iv_sing)
    ImageView ivSing;

    /**
     * First item of the detail response; null until initDateFillView runs, which the ll_click case
     * and dialogOperation guard against.
     */
    WorkTrackDetails.DataBean userModel;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.ll_enclosure)
    LinearLayout ll_enclosure;

    private String itemID;

    /**
     * Only the value 1 lets btnSure open the dialog, while any non-zero value sends the first fill
     * through operaDone.
     */
    private int mTag;//0:查询 1:操作
    /**
     * Cleared by operaDone after its first use, so a reload from onActivityResult does not reopen
     * the dialog by itself.
     */
    private String getOperTag;//如果不为空,直接调用审批操作对话框,否则有查询操作

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_details_approal);
        // Has to follow setContentView, because the binder looks the views up in the activity's
        // current content.
        ButterKnife.bind(this);

        itemID = getIntent().getStringExtra(WORK_TRACK_ID);
        getOperTag = getIntent().getStringExtra(OPER_TAG);
        mTag = getIntent().getIntExtra(ITEM_TAG, 0);
        // Without an id there is nothing to request, so the user sees a toast and the screen
        // closes before any network call.
        if (!StringUtils.isEmpty(itemID)) {
            initView();

            initData();
        } else {
            U.ShowToast("数据异常");
            finish();
        }
    }

    /**
     * Defaults for the approval mode; initDateFillView replaces the title when mTag is 0.
     */
    @Override
    public void initView() {
        tvTitle.setText("工作追踪审批");
        tvSelectCount.setText("请根据被追踪人反馈的信息及时作出相应处理");
        btnSure.setText("审批");
    }

    /**
     * The progress dialog is dismissed before parsing, so it also goes away when Code is non-zero;
     * in that case the screen keeps the texts initView set.
     */
    private void initData() {
        showProgressDialog("正在加载");
        String url = Constant.WTGetTrackDetails;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        myOkHttp.params("traceId", itemID);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final WorkTrackDetails dataModel = new Gson().fromJson(result, WorkTrackDetails.class);
                if (dataModel.Code == 0) {
                    // View updates are posted to handler instead of being made inside the network
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty data list leaves every section unfilled and userModel null.
                            if (dataModel.getData().size() > 0) {
                                initDateFillView(dataModel);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 填充数据
     *
     * @param dataModel
     */
    private void initDateFillView(WorkTrackDetails dataModel) {
        // Only the first element is used, even when the list holds more.
        userModel = dataModel.getData().get(0);
        responsibiltyPersonMessage();
        checkMessage();
        trackmessage();
        //回复
        if (userModel.getIs_reply() == 0 || userModel.getIs_reply() == 1) {
            // is_reply 0 shows the disagree prefix and 1 the agree prefix, and any other value
            // hides the whole reply block; for example, is_reply 1 with reply_info "ok" shows
            // "同意：ok".
            String isReply = userModel.getIs_reply() == 0 ? "不同意：" : "同意：";
            tvReplyTypeName.setText(isReply + userModel.getReply_info());
            tvReplyTime.setText("回复时间：" + userModel.getReplyTime());
            llReply.setVisibility(View.VISIBLE);
        } else {
            llReply.setVisibility(View.GONE);
        }
        // These run even while the block is visible, hiding only the time line or the text line
        // whose raw value is empty.
        nullIsEmpty(tvReplyTime, userModel.getReplyTime());
        nullIsEmpty(tvReplyTypeName, userModel.getReply_info());

        // Mode 0 switches to the read-only detail title and hides the approval area; any other
        // mode goes on to operaDone.
        if (mTag == 0) {
            tvTitle.setText("工作追踪详情");
            rlSelectType.setVisibility(View.GONE);
        } else {
            //操作
            operaDone();
        }
        if (!TextUtils.isEmpty(userModel.getAttachment_names())) {
            ll_enclosure.setVisibility(View.VISIBLE);
            // Names and urls are paired by position: a comma in the names splits both strings on
            // commas, so names "a.jpg,b.pdf" with urls "u1,u2" give the arrays {a.jpg, b.pdf} and
            // {u1, u2}.
            if (userModel.getAttachment_names().indexOf(",") != -1) {
                String[] attOrsAtt = userModel.getAttachment_names().split(",");
                String[] attOrsAtt2 = userModel.getAttachment_urls().split(",");
                EnclosureAdapter adapter = new EnclosureAdapter(WrokTrackDetailActivityApproal.this, attOrsAtt, attOrsAtt2);
                myListView.setAdapter(adapter);
            } else {
                // No comma means one attachment, so each whole string becomes a one-element array.
                String[] attOrsAtt = new String[1];
                attOrsAtt[0] = userModel.getAttachment_names();

                String[] attOrsAtt2 = new String[1];
                attOrsAtt2[0] = userModel.getAttachment_urls();
                EnclosureAdapter adapter = new EnclosureAdapter(WrokTrackDetailActivityApproal.this, attOrsAtt, attOrsAtt2);
                myListView.setAdapter(adapter);
            }
        } else {
            ll_enclosure.setVisibility(View.GONE);
        }

    }

    /**
     * 操作
     */
    private void operaDone() {
        // Opens the dialog only for a non-empty operation tag, then clears the tag so that later
        // fills of this screen do not open it again.
        if (!TextUtils.isEmpty(getOperTag)) {
            dialogOperation(R.layout.dialog_work_track_approal);
        }
        getOperTag = "";
    }

    /**
     * 追踪信息
     */
    private void trackmessage() {
        //追踪信息
        tvTrackKoufen.setText("追踪扣分：" + userModel.getPersonfraction());
        // A joint person id adds the joint manager and joint score lines; without one, both lines
        // are hidden outright.
        if (!StringUtils.isEmpty(userModel.getJoint_personid())) {
            tvRelateManager.setText("连带主管：" + userModel.getJoint_personname() + "(" + userModel.getJointdeptname() + ")");
            tvRelateKoufen.setText("连带扣分：" + U.getFraiton(userModel.getJoint_personfraction()));
        } else {
            tvRelateManager.setVisibility(View.GONE);
            tvRelateKoufen.setVisibility(View.GONE);
        }
        // The date and person lines get a prefix, so the checks below test the raw model values
        // and not the displayed text.
        tvTrackDate.setText("追踪时间：" + userModel.getCreatetime());
        tvTrackPerson.setText("追踪人：" + userModel.getCreatename());
        nullIsEmpty(tvTrackPerson, userModel.getCreatename());
        nullIsEmpty(tvTrackDate, userModel.getCreatetime());
        nullIsEmpty(tvTrackKoufen, String.valueOf(userModel.getPersonfraction()));
        nullIsEmpty(tvRelateKoufen, userModel.getJoint_personfraction());
        // Tests the manager text already on screen, which carries the prefix whenever the joint
        // branch above ran.
        nullIsEmpty(tvRelateManager, tvRelateManager.getText().toString());//连带主管有没有数据
    }

    /**
     * 检查信息
     */
    private void checkMessage() {
        //检查
        tvTypeName.setText(userModel.getTypename());
        // The date and remark are prefixed, so nullIsEmpty checks the raw values; a null remark is
        // hidden instead of showing the prefix followed by "null".
        tvEventDate.setText("事件日期：" + userModel.getEvent_date());
        tvEventDesc.setText("事件说明：" + userModel.getEvent_remark());
        nullIsEmpty(tvEventDesc, userModel.getEvent_remark());
        nullIsEmpty(tvEventDate, userModel.getEvent_date());
        nullIsEmpty(tvTypeName, userModel.getTypename());
    }

    /**
     * 被追踪人信息
     */
    private void responsibiltyPersonMessage() {
        //被追踪人信息
        tvPerson.setText(userModel.getPersonname());
        // The department line is the department name plus "/" and the store name when a store is
        // present, for example "Sales/Store 3"; without a store it is just the department.
        StringBuilder builder = new StringBuilder();
        builder.append(userModel.getPersondeptname());
        if (!StringUtils.isEmpty(userModel.getPersonstorename())) {
            builder.append("/");
            builder.append(userModel.getPersonstorename());
        }
        tvDept.setText(builder.toString());
        // Records whose source is work tracking have no source screen to open, so the arrow is
        // hidden; the row stays clickable, but onViewClicked does nothing for that source.
        if (TextUtils.equals("工作追踪", userModel.getTraceFrom())) {
            ivClick.setVisibility(View.GONE);
        }
        tvResource.setText(userModel.getTraceFrom());
        nullIsEmpty(tvDept, builder.toString());
        nullIsEmpty(tvPerson, userModel.getPersonname());
        nullIsEmpty(tvResource, userModel.getTraceFrom());
        // If the icon fails to load, the default user picture is shown in its place.
        Glide.with(this).load(userModel.getPersonIcon()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHead);
    }

    /**
     * 根据状态显示图标
     */
    private void statusDisplay(ImageView ivStatus) {
        // Status values "1" to "4" each pick one icon; any other non-empty value makes the view
        // visible with whatever image it already had.
        if (userModel != null && !StringUtils.isEmpty(userModel.getStatus())) {
            ivStatus.setVisibility(View.VISIBLE);

            switch (userModel.getStatus()) {
                case "1":
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_will_rreply));
                    break;
                case "2":
                    //不同意
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_no_argress));
                    break;
                case "3":
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_koufen));
                    break;
                case "4":
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_good));
                    break;
            }
        }
    }

    /**
     * Only ever hides a view: it never makes one visible again, so the reply and attachment blocks
     * set VISIBLE themselves before their checks.
     */
    private void nullIsEmpty(View view, String value) {
        //布局隐藏
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Wired by the binder to the back icon, the source row and the confirm button.
     */
    @OnClick({R.id.img_back, R.id.btn_sure, R.id.ll_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_click:
                // Before the details arrive there is no source to open.
                if (userModel == null) {
                    break;
                }
                //检查复检
                if (TextUtils.equals("检查复检", userModel.getTraceFrom())) {
                    Intent intent = new Intent(this, ReCheckNewReCheckDetailActivity.class);
                    intent.putExtra("DETAID_ID", userModel.getTraceFromID());
                    startActivity(intent);
                } else if (TextUtils.equals("月度检查", userModel.getTraceFrom())) {
                    startActivity(new Intent(this, MonthlyInspectionDetailsActivity.class)
                            .putExtra("traceFromMainID", userModel.getTraceFromID())
                            .putExtra("checkMonthId", userModel.getTraceFromMainID())
                            .putExtra("type", 2));
                }
                break;
            case R.id.btn_sure:
                // The approval dialog can be opened from the button only in mode 1.
                if (mTag == 1) {
                    dialogOperation(R.layout.dialog_work_track_approal);
                }
                break;
        }
    }

    /**
     * 审批对话框提示
     *
     * @param layout
     */
    private void dialogOperation(@LayoutRes int layout) {
        // Guards against taps before the details load, since the request needs userModel's track
        // id.
        if (userModel == null) {
            U.ShowToast("数据加载中，请稍后");
            return;
        }

        // The layout is inflated with no parent and sized in code: after show, the window is
        // pinned to the bottom and given the full display width.
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        final View dialogView = LayoutInflater.from(WrokTrackDetailActivityApproal.this).inflate(layout, null);
        dialog.setContentView(dialogView);
        dialog.show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(layoutParams);

        // The returned field is prefilled and tied to the radio choice; the OK handler checks it
        // and sends its text.
        final EditText et_content = dialogViewListener(dialogView);
        final TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks the request, puts focus back on the field and opens the
                // keyboard.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请填写审批内容");
                    et_content.requestFocus();
                    U.showSoftKeyboard(et_content, getApplicationContext());
                    return;
                }
                requestInterface();
            }

            /**
             * 请求接口
             */
            private void requestInterface() {
                // The request is built only when OK is pressed, so it carries the radio state and
                // the text at that moment.
                MyOkHttp myOkHttp = getOperationRequestMyOkHttp();
                showProgressDialog("正在加载");
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        dismissProgressDialog();
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        // On Code 0 the dialog closes, the list screen is asked to refresh,
                        // RESULT_OK is set for the caller and this screen finishes; a non-zero
                        // Code only removes the progress indicator and leaves the dialog open for
                        // another try.
                        if (baseBean.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("审批成功");
                                    dialog.dismiss();
                                    EventBus.getDefault().post(new WorkTrackListActivity.WorkTrackListRefresh());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                        }
                    }
                });
            }

            private MyOkHttp getOperationRequestMyOkHttp() {
                Map<String, String> hashMap = new HashMap<>();

                // A checked rb_no sends "1"; anything else, rb_yes or no selection, sends "0".
                String result = ((RadioButton) dialogView.findViewById(R.id.rb_no)).isChecked() ? "1" : "0";

                String url = Constant.WTGetTrackReviewTrack;
                // Sends the model's track id rather than the itemID read from the Intent.
                hashMap.put("traceId", userModel.getTrackid());
                hashMap.put("result", result);
                hashMap.put("replyMsg", et_content.getText().toString());
                MyOkHttp myOkHttp = new MyOkHttp(url);
                myOkHttp.paramsMap(hashMap);
                return myOkHttp;
            }
        });
    }

    /**
     * 对话框 对话框中的监听
     *
     * @param dialogView
     * @return
     */
    private EditText dialogViewListener(View dialogView) {
        // Choosing rb_yes refills the field with the confirm word and puts the cursor at its end,
        // while any other choice clears it so the user has to type a reply; the initial fill only
        // happens when the layout contains a radioGroup.
        final EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radioGroup);
        if (null != radioGroup) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    //选中回复
                    if (checkedId == R.id.rb_yes) {
                        et_content.setText("确认");
                        et_content.setSelection(et_content.length());
                    } else {
                        et_content.setText("");
                    }
                }
            });

            et_content.setText("确认");
            et_content.setSelection(et_content.length());
        }
        return et_content;
    }

    /**
     * Any child screen returning RESULT_OK triggers a fresh details load, whatever the request
     * code; because the operation tag was cleared, the dialog does not reopen on its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initData();
        }
    }
}
