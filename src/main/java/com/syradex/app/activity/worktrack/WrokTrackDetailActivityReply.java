/*
 * Shows one work-track record and lets the tracked person reply to it. onCreate takes the record
 * id, the display mode and an operation flag from the Intent, presets the reply-mode texts in
 * initView and then starts initData. initData fetches the record and, on code 0, fills the header,
 * event and tracking sections from the first returned item. That item is kept in userModel, which
 * the click handler and the reply dialog both read, so neither acts before a load has finished.
 * Sending a reply posts the choice and text, broadcasts a list refresh, returns RESULT_OK and
 * closes the screen; a RESULT_OK from a screen started here reloads the record.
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 工作追踪详情和回复
 */
public class WrokTrackDetailActivityReply extends BaseActivity {
    private String itemID;
    /**
     * A non-empty value asks for the reply dialog to open by itself once data arrives in reply
     * mode. operaDone clears it after that first use.
     */
    private String getOperTag;
    /**
     * From ITEM_TAG, and 0 when the extra is absent. A value of 0 turns the screen into a
     * read-only detail view, while any other value keeps reply mode. btn_sure opens the dialog
     * only when the value is exactly 1.
     */
    private int mTag;
    public static final String WORK_TRACK_ID = "WORK_TRACK_ID";
    public static final String OPER_TAG = "OPER_TAG";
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
    @Bind(R.id.btn_sure)
    TextView btnSure;
    /**
     * First item of the loaded data. It stays null until the first successful load, which is why
     * onViewClicked and dialogOperation both check it.
     */
    WorkTrackDetails.DataBean userModel;
    @Bind(R.id.iv_sing)
    ImageView ivSing;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.ll_enclosure)
    LinearLayout ll_enclosure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_details_reply);
        ButterKnife.bind(this);

        itemID = getIntent().getStringExtra(WORK_TRACK_ID);
        //是否显示操作
        getOperTag = getIntent().getStringExtra(OPER_TAG);
        //具体哪一个
        mTag = getIntent().getIntExtra(ITEM_TAG, 0);
        // A missing or empty id shows a toast and finishes at once, so initView and initData run
        // only with a usable id.
        if (!StringUtils.isEmpty(itemID)) {
            initView();
            initData();
        } else {
            U.ShowToast("数据异常");
            finish();
        }
    }

    private void initData() {
        // The progress dialog is dismissed only inside the success callback, before the Code
        // check. A non-zero code therefore still closes it but leaves the views with their
        // initView texts.
        showProgressDialog("正在加载");
        String url = Constant.WTGetTrackDetails;
        MyOkHttp http = new MyOkHttp(url);
        http.params("traceId", itemID);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final WorkTrackDetails dataModel = new Gson().fromJson(result,
                        WorkTrackDetails.class);
                if (dataModel.Code == 0) {
                    // View updates are posted through handler instead of being done inside the
                    // callback. An empty data list leaves the screen unfilled.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (dataModel.getData().size() > 0) {
                                initDateFillView(dataModel);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        // Reply-mode defaults. When mTag is 0, initDateFillView overwrites the title with the
        // detail text once data arrives.
        tvTitle.setText("工作追踪回复");
        tvSelectCount.setText("监察部因发现工作中的问题，对您发起了追踪，请及时回复");
        btnSure.setText("回复");
        ivSing.setBackgroundResource(R.mipmap.work_track_reply);
    }

    // 数据填充
    private void initDateFillView(WorkTrackDetails workTrackModel) {
        // Only the first record is shown, even if the response holds more. All three section
        // fillers read userModel, so it must be set before they run.
        userModel = workTrackModel.getData().get(0);
        trackPersonMessage();
        checkMessage();
        trackmessage();
        if (mTag == 0) {
            tvTitle.setText("工作追踪详情");
            rlSelectType.setVisibility(View.GONE);
        } else {
            //回复
            operaDone();
        }
        //附件处理
        if (!TextUtils.isEmpty(userModel.getAttachment_names())) {
            ll_enclosure.setVisibility(View.VISIBLE);
            // Names and urls are comma-separated lists paired by index. For example, names
            // "a.pdf,b.png" with urls "u1,u2" give two rows, a.pdf→u1 and b.png→u2. A single name
            // with no comma is wrapped in one-element arrays.
            if (userModel.getAttachment_names().indexOf(",") != -1) {
                myListView.setAdapter(new EnclosureAdapter(WrokTrackDetailActivityReply.this,
                        userModel.getAttachment_names().split(","),
                        userModel.getAttachment_urls().split(",")));
            } else {
                String[] name_array = {userModel.getAttachment_names()};
                String[] urls_array = {userModel.getAttachment_urls()};
                myListView.setAdapter(new EnclosureAdapter(WrokTrackDetailActivityReply.this,
                        name_array, urls_array));
            }
        } else {
            ll_enclosure.setVisibility(View.GONE);
        }
    }

    // 是否进行操作
    private void operaDone() {

        // Clearing the flag afterwards means a later reload, for instance from onActivityResult,
        // fills the views again without reopening the dialog.
        if (!TextUtils.isEmpty(getOperTag)) {
            dialogOperation(R.layout.dialog_work_track_reply);
        }
        getOperTag = "";
    }

    private void trackmessage() {

        // stripTrailingZeros drops zeros after the point, and toPlainString avoids exponent form.
        // So 2.50 prints as 2.5, and 10 prints as 10 rather than 1E+1.
        tvTrackKoufen.setText("追踪扣分：" + new BigDecimal(userModel.getPersonfraction()).stripTrailingZeros().toPlainString());
        // The joint-manager lines are filled only when a joint person id exists; otherwise both
        // lines are hidden.
        if (!StringUtils.isEmpty(userModel.getJoint_personid())) {
            tvRelateManager.setText("连带主管：" + userModel.getJoint_personname() + "(" + userModel.getJointdeptname() + ")");
            tvRelateKoufen.setText("连带扣分：" + U.getFraiton(userModel.getJoint_personfraction()));
        } else {
            tvRelateManager.setVisibility(View.GONE);
            tvRelateKoufen.setVisibility(View.GONE);
        }
        tvTrackDate.setText("追踪时间：" + userModel.getCreatetime());
        // The hide checks run after setText and test the raw value, because the displayed text
        // always carries its label prefix.
        nullIsEmpty(tvTrackDate, userModel.getCreatetime());
        nullIsEmpty(tvTrackKoufen, String.valueOf(userModel.getPersonfraction()));
        nullIsEmpty(tvRelateKoufen, userModel.getJoint_personfraction());
        nullIsEmpty(tvRelateManager, tvRelateManager.getText().toString());
    }

    private void checkMessage() {
        tvTypeName.setText(userModel.getTypename());
        tvEventDate.setText("事件日期：" + userModel.getEvent_date());
        tvEventDesc.setText("事件说明：" + userModel.getEvent_remark());
        nullIsEmpty(tvEventDesc, userModel.getEvent_remark());
        nullIsEmpty(tvEventDate, userModel.getEvent_date());
        nullIsEmpty(tvTypeName, userModel.getTypename());
    }

    private void trackPersonMessage() {
        tvPerson.setText(userModel.getCreatename());
        StringBuilder dept = new StringBuilder();
        dept.append(userModel.getCreatedeptname());
        tvDept.setText(dept.toString());
        // For records whose source is 工作追踪, ivClick is hidden, and onViewClicked opens nothing for
        // that source either.
        if (TextUtils.equals("工作追踪", (userModel.getTraceFrom()))) {
            ivClick.setVisibility(View.GONE);
        }
        tvResource.setText(userModel.getTraceFrom());
        nullIsEmpty(tvDept, dept.toString());
        nullIsEmpty(tvPerson, userModel.getCreatename());
        nullIsEmpty(tvResource, userModel.getTraceFrom());
        // Glide loads the avatar as a bitmap and falls back to the default user picture when
        // loading fails.
        Glide.with(this).load(userModel.getCreateIcon()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHead);

    }


    private void statusDisplay(ImageView iv) {
        if (null != userModel && !StringUtils
                .isEmpty(userModel.getStatus())) {
            iv.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        String temStr = userModel.getStatus();
        switch (temStr) {
            case "3"://已扣分
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_koufen));
                break;
            case "2":
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_no_argress));
                break;
            case "1"://等待回复
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_will_rreply));
                break;
            case "4":
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_good));
                break;
        }
    }

    /**
     * This only hides views and never makes one visible again, so a view hidden by one load stays
     * hidden after a reload.
     */
    private void nullIsEmpty(View v, String value) {
        if (TextUtils.isEmpty(value)) {
            v.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.img_back, R.id.ll_click, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_click:
                // Only the two named sources open a detail screen. Other sources do nothing on
                // click. Nothing happens until the data has loaded.
                if (userModel == null) {
                    break;
                }
                if (TextUtils.equals("检查复检", userModel.getTraceFrom())) {
                    Intent intent = new Intent(this, ReCheckNewReCheckDetailActivity.class);
                    intent.putExtra("DETAID_ID", userModel.getTraceFromID());
                    startActivity(intent);
                } else if (TextUtils.equals("月度检查", userModel.getTraceFrom())) {
                    startActivity(new Intent(this, MonthlyInspectionDetailsActivity.class).
                            putExtra("traceFromMainID", userModel.getTraceFromID()).putExtra("checkMonthId", userModel.getTraceFromMainID()).putExtra("type", 2));
                }
                //跳转到原界面
                break;
            case R.id.btn_sure:
                // Any other tag value leaves the button without effect.
                if (mTag == 1) {
                    //回复
                    dialogOperation(R.layout.dialog_work_track_reply);
                }
                break;
        }
    }

    // 操作
    private void dialogOperation(@LayoutRes int layout) {
        // Guards against clicks that arrive before initData has filled userModel.
        if (userModel == null) {
            U.ShowToast("数据加载中，请稍后");
            return;
        }
        final Dialog bottomDialog = new Dialog(this, R.style.AlertNoActionBar);
        final View contentView = LayoutInflater.from(this).inflate(layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        // The attributes are changed after show, and the width is set to the full display width so
        // the dialog spans the bottom edge.
        WindowManager.LayoutParams params = bottomDialog.getWindow()
                .getAttributes();
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);// 显示在底部
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        bottomDialog.getWindow().setAttributes(params);
        // dialogViewListener prefills the text box and returns it; the tv_ok listener below reads
        // it when tapped.
        final EditText et_content = dialogViewListener(contentView);


        TextView tvOperationSure = (TextView) contentView.findViewById(R.id.tv_ok);
        tvOperationSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reply keeps the dialog open, focuses the box and brings up the keyboard
                // instead of sending.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请填写回复内容");
                    et_content.requestFocus();
                    U.showSoftKeyboard(et_content, getApplicationContext());
                    return;
                } else {
                    requestInterface();
                }
            }

            private void requestInterface() {
                MyOkHttp myOkHttp = getOperationRequestMyOkHttp();
                showProgressDialog("正在加载");
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        // As with loading, only code 0 counts as success. Any other code just
                        // closes the progress dialog and leaves the reply dialog open for another
                        // try.
                        dismissProgressDialog();
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("回复成功");
                                    bottomDialog.dismiss();
                                    // Refreshes the work-track list through EventBus and also
                                    // returns RESULT_OK to a caller that started this screen for a
                                    // result, then closes the screen.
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

                String url = Constant.WTGetTrackReplyTrack;
                RadioButton rb_no = (RadioButton) contentView.findViewById(R.id.rb_no);
                // reply is "0" when rb_no is checked and "1" otherwise, including when neither
                // button is checked.
                String replyyy = rb_no.isChecked() ? "0" : "1";
                Map<String, String> params = new HashMap<>();
                // The reply is keyed by the loaded record's trackid, not by the id taken from the
                // Intent.
                params.put("traceId", userModel.getTrackid());
                params.put("reply", replyyy);
                params.put("replyMsg", et_content.getText().toString());
                MyOkHttp postMyOkHttpMap = new MyOkHttp((url));
                postMyOkHttpMap.paramsMap(params);
                return postMyOkHttpMap;
            }
        });
    }

    //操作
    private EditText dialogViewListener(View view) {
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        // Only layouts with a radio group get the prefill. The text starts as 确认 with the cursor
        // at its end; choosing rb_yes restores that text, and any other choice clears it so the
        // user types their own.
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns RESULT_OK triggers a full reload, since
        // requestCode is not checked.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }
}
