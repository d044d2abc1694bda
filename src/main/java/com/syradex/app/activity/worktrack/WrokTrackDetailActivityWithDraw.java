/*
 * Shows one work-track record and lets the user withdraw or revoke it with a written reason.
 * onCreate reads a trace id, an operation tag and a mode flag from the intent, and initData loads
 * the record. initDateFillView keeps the first entry in userModel, picks the action wording from
 * its status, then fills the person, check, related-person, tracker and attachment sections. In
 * non-zero mode, btn_sure or a non-empty OPER_TAG opens a bottom dialog that sends the reason to
 * the delete endpoint. On success it posts a refresh event, returns RESULT_OK and closes.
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
import com.syradex.app.model.BaseModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * userModel stays null until the first successful load. dialogOperation and the ll_click branch of
 * onViewClicked both check for that before reading it.
 */
public class WrokTrackDetailActivityWithDraw extends BaseActivity {
    /**
     * A non-empty OPER_TAG string makes the dialog open by itself after loading, but only when
     * ITEM_TAG is non-zero. WORK_TRACK_ID carries the id sent by the load request.
     */
    public static final String OPER_TAG = "OPER_TAG";
    public static final String WORK_TRACK_ID = "WORK_TRACK_ID";
    /**
     * Read as an int that defaults to 0. 0 means read-only, 1 lets the confirm button open the
     * dialog, and any non-zero value keeps the action bar visible.
     */
    public final static String ITEM_TAG = "ITEM_TAG";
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
    @Bind(R.id.tv_check_koufen)
    TextView tvCheckKoufen;
    @Bind(R.id.tv_event_desc)
    TextView tvEventDesc;
    @Bind(R.id.ll_check)
    LinearLayout llCheck;
    @Bind(R.id.iv_relate_head)
    CircleImageView ivRelateHead;
    @Bind(R.id.tv_relate_person)
    TextView tvRelatePerson;
    @Bind(R.id.tv_relate_dept)
    TextView tvRelateDept;
    @Bind(R.id.tv_relate_koufen)
    TextView tvRelateKoufen;
    @Bind(R.id.ll_relate)
    LinearLayout llRelate;
    @Bind(R.id.iv_track_head)
    CircleImageView ivTrackHead;
    @Bind(R.id.tv_track_person)
    TextView tvTrackPerson;
    @Bind(R.id.tv_track_dept)
    TextView tvTrackDept;
    @Bind(R.id.tv_track_date)
    TextView tvTrackDate;
    @Bind(R.id.ll_track)
    LinearLayout llTrack;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    TextView btnSure;
    @Bind(R.id.iv_sing)
    ImageView ivSing;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.ll_enclosure)
    LinearLayout ll_enclosure;
    /**
     * Trace id taken from the intent and sent as traceId when loading.
     */
    private String itemID;
    /**
     * Cleared after the first fill so that a reload does not reopen the dialog.
     */
    private String getOperTag;
    private int mTag;
    /**
     * First element of the loaded data list; null before the first successful load.
     */
    WorkTrackDetails.DataBean userModel;
    /**
     * Action word chosen from the record status. It is reused in the title, the button, the dialog
     * label, the empty-reason prompt and the success toast.
     */
    private String controlContent;
    /**
     * Hint text that matches controlContent and is shown above the confirm button.
     */
    private String controlContentNorify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_details_withdraw);
        // Must follow setContentView, because the generated binder requires every bound id to
        // exist in the inflated layout.
        ButterKnife.bind(this);
        itemID=getIntent().getStringExtra(WORK_TRACK_ID);
        getOperTag = getIntent().getStringExtra(OPER_TAG);
        mTag = getIntent().getIntExtra(ITEM_TAG, 0);
        // A null or empty trace id skips the request entirely: an error toast is shown and the
        // screen closes.
        if (!StringUtils.isEmpty(itemID)){
            initData();
        }else {
            U.ShowToast("数据异常");
            finish();
        }
    }

    /**
     * Loads the record for itemID. Views are filled only when Code is 0 and the list has at least
     * one entry; otherwise the layout defaults stay. onCreate calls this, and so does
     * onActivityResult.
     */
    private void initData() {
        showProgressDialog("正在加载");
        MyOkHttp loadPaiMingDataMyOkHttp = new MyOkHttp(Constant.WTGetTrackDetails);
        loadPaiMingDataMyOkHttp.params("traceId", itemID);
        loadPaiMingDataMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                // The progress dialog is closed before parsing, so it disappears whatever Code
                // comes back.
                dismissProgressDialog();
                final WorkTrackDetails dataModel = new Gson().fromJson(response, WorkTrackDetails.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first entry is used, and an empty list leaves the views
                            // untouched.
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
        // Reads controlContent and controlContentNorify, which initDateFillView sets just before
        // calling this method.
        tvTitle.setText("工作追踪" + controlContent);
        tvSelectCount.setText(controlContentNorify);
        btnSure.setText(controlContent);
        // The sign icon is the same for both action wordings.
        ivSing.setBackgroundResource(R.mipmap.work_track_withdraw);
    }

    private void initDateFillView(WorkTrackDetails workTrackDetails) {
        // The order of steps matters. The wording is chosen first because initView and the dialog
        // read it. initView sets the title before the mTag check, so mode 0 can overwrite it with
        // the plain detail title.
        userModel = workTrackDetails.getData().get(0);
        // Status "3" selects the revoke wording. Every other status, null included, selects the
        // withdraw wording.
        if (TextUtils.equals(userModel.getStatus(),"3")){
            controlContent="撤销";
            controlContentNorify="如确定删除该工作追踪扣分，请点击撤销";
        }else {
            controlContent="回撤";
            controlContentNorify="如问题或责任人不需要再追踪，请点击回撤";
        }
        initView();
        responsblityPersonMessage();
        checkMessage();
        // Without a joint person id, the related-person block is hidden and its fields are left
        // unfilled.
        if (StringUtils.isEmpty(userModel.getJoint_personid())){
            llRelate.setVisibility(View.GONE);
        }else {
            relateMessage();
        }
        trackmessage();

        // Mode 0 is read-only: the title is replaced and the action bar hidden. Any other value
        // keeps the bar and may open the dialog at once.
        if (mTag == 0) {
            tvTitle.setText("工作追踪详情");
            rlSelectType.setVisibility(View.GONE);
        } else {
            operaDone();
        }
        // 附件
        if (!TextUtils.isEmpty(userModel.getAttachment_names())) {
            // Each attachment becomes a row in the adapter, built from a name array and a URL
            // array of the same order.
            ll_enclosure.setVisibility(View.VISIBLE);
            // Names and URLs are split on commas, so names "a.pdf,b.doc" with URLs "u1,u2" give
            // two rows. The comma test looks only at the names string; when it has no comma, both
            // strings are wrapped whole as single entries.
            if (userModel.getAttachment_names().indexOf(",") != -1) {
                String[] attachment_urls=userModel.getAttachment_urls().split(",");
                String[] attachment_names=userModel.getAttachment_names().split(",");
                myListView.setAdapter(new EnclosureAdapter(this,attachment_names,attachment_urls));
            }else {
                String[] attachment_names=new String[]{userModel.getAttachment_names()};
                String[] attachment_urls=new String[]{userModel.getAttachment_urls()};
                myListView.setAdapter(new EnclosureAdapter(this,attachment_names,attachment_urls));
            }
        } else {
            ll_enclosure.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialog only if the intent supplied a non-empty OPER_TAG, then clears the tag so
     * the automatic open happens once. A reload from onActivityResult comes back here but finds
     * the tag empty.
     */
    private void operaDone() {
        if (!TextUtils.isEmpty(getOperTag)) {
            dialogOperation(R.layout.dialog_work_track_withdraw);
        }
        getOperTag = "";
    }

    private void trackmessage() {
        // The shown text always carries its label, so the visibility check uses the raw createtime
        // instead. A failed icon load shows the default avatar.
        tvTrackDate.setText("追踪时间："+ userModel.getCreatetime());
        nullIsEmpty(tvTrackDate, userModel.getCreatetime());
        tvTrackPerson.setText(userModel.getCreatename());
        nullIsEmpty(tvTrackPerson, userModel.getCreatename());
        Glide.with(WrokTrackDetailActivityWithDraw.this).load(userModel.getCreateIcon())
                .asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivTrackHead);
    }

    private void relateMessage() {
        // 相关责任人
        tvRelatePerson.setText(userModel.getJoint_personname());
        // Puts the department in brackets. For example, dept "Sales" with store "North" gives
        // "(Sales/North)", and with no store gives "(Sales)".
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(userModel.getJointdeptname());
        if (!StringUtils.isEmpty(userModel.getJoint_personstorename())) {
            sb.append("/");
            sb.append(userModel.getJoint_personstorename());
        }
        sb.append(")");
        tvRelateDept.setText(sb.toString());
        // U.getFraiton formats the deduction for display. Visibility is still decided from the raw
        // value.
        tvRelateKoufen.setText("扣分：" + U.getFraiton(userModel.getJoint_personfraction()));
        nullIsEmpty(tvRelateKoufen, userModel.getJoint_personfraction());
        nullIsEmpty(tvDept, sb.toString());
        nullIsEmpty(tvRelatePerson, userModel.getJoint_personname());
        Glide.with(WrokTrackDetailActivityWithDraw.this).load(userModel.getJointIcon())
                .asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivRelateHead);
    }

    private void checkMessage() {
        // 检查复检信息
        tvTypeName.setText(userModel.getTypename());
        tvEventDate.setText("事件日期：" + userModel.getEvent_date());
        tvCheckKoufen.setText("追踪扣分：" + U.getFraiton(userModel.getPersonfraction()));
        tvEventDesc.setText("事件说明：" + userModel.getEvent_remark());
        nullIsEmpty(tvCheckKoufen, userModel.getPersonfraction() + "");
        nullIsEmpty(tvEventDesc, userModel.getEvent_remark());
        nullIsEmpty(tvEventDate, userModel.getEvent_date());
        nullIsEmpty(tvTypeName, userModel.getTypename());
    }

    private void responsblityPersonMessage() {
        // 责任人
        tvPerson.setText(userModel.getPersonname());
        StringBuilder sb = new StringBuilder();
        // Joined as "dept/store" when a store exists. Unlike the related-person line, it has no
        // brackets.
        sb.append(userModel.getPersondeptname());
        if (!StringUtils.isEmpty(userModel.getPersonstorename())) {
            sb.append("/");
            sb.append(userModel.getPersonstorename());
        }
        // For this source the arrow is hidden; the ll_click handler has no branch for it and opens
        // a screen only for the two inspection sources.
        if (TextUtils.equals("工作追踪",userModel.getTraceFrom())){
            ivClick.setVisibility(View.GONE);
        }
        tvResource.setText(userModel.getTraceFrom());
        tvDept.setText(sb.toString());
        nullIsEmpty(tvDept, sb.toString());
        nullIsEmpty(tvPerson, userModel.getPersonname());
        nullIsEmpty(tvResource, userModel.getTraceFrom());
        Glide.with(WrokTrackDetailActivityWithDraw.this).load(userModel.getPersonIcon())
                .asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHead);
    }

    private void statusDisplay(ImageView ivStatus) {
        // 状态
        if (userModel == null || StringUtils.isEmpty(userModel.getStatus())) {

        } else {
            ivStatus.setVisibility(View.VISIBLE);
            String status=userModel.getStatus();
            int statusIndex;
            switch (status) {
                case "1":
                    statusIndex=0;
                    break;
                case "2":
                    statusIndex=1;
                    break;
                case "3":
                    statusIndex=2;
                    break;
                case "4":
                    statusIndex=3;
                    break;
                default:
                    statusIndex=-1;
                    break;
            }
            switch (statusIndex) {
                case 0:
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_will_rreply));
                    break;
                case 1:
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_no_argress));
                    break;
                case 2:
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_koufen));
                    break;
                case 3:
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_good));
                    break;
            }
        }
    }

    /**
     * This method only ever hides a view. A view hidden for empty content stays hidden even if a
     * later reload supplies content, because nothing here makes it visible again.
     */
    private void nullIsEmpty(View view,String content){
        if (TextUtils.isEmpty(content)){
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the binder's debounced listeners. The id selects back, source navigation or
     * the confirm dialog.
     */
    @OnClick({R.id.img_back, R.id.ll_click, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_click:
                // A tap before the load finishes does nothing.
                if (userModel == null) {
                    break;
                }
                // The source text picks the target screen. For monthly checks, traceFromID goes
                // under the key traceFromMainID and traceFromMainID goes under checkMonthId, with
                // type 2. Any other source does nothing.
                if (TextUtils.equals("检查复检", userModel.getTraceFrom())) {
                    Intent intentCheck = new Intent(WrokTrackDetailActivityWithDraw.this, ReCheckNewReCheckDetailActivity.class);
                    intentCheck.putExtra("DETAID_ID", userModel.getTraceFromID());
                    startActivity(intentCheck);
                } else if (TextUtils.equals("月度检查", userModel.getTraceFrom())) {
                    startActivity(new Intent(WrokTrackDetailActivityWithDraw.this, MonthlyInspectionDetailsActivity.class)
                            .putExtra("traceFromMainID", userModel.getTraceFromID())
                            .putExtra("checkMonthId", userModel.getTraceFromMainID())
                            .putExtra("type", 2));
                }
                break;
            case R.id.btn_sure:
                // Only mode 1 opens the dialog from the button. In other non-zero modes the bar is
                // shown, but a tap here does nothing.
                if (mTag == 1) {
                    dialogOperation(R.layout.dialog_work_track_withdraw);
                }
                break;
        }
    }

    private void dialogOperation(@LayoutRes int layout) {
        // Guards against a tap before loading finishes, since the request built below reads the
        // record's track id.
        if (userModel == null) {
            U.ShowToast("数据加载中，请稍后");
            return;
        }
        //自定义对话框
        final Dialog dlg = new Dialog(WrokTrackDetailActivityWithDraw.this, R.style.AlertNoActionBar);
        View view = LayoutInflater.from(WrokTrackDetailActivityWithDraw.this).inflate(layout, null);
        dlg.setContentView(view);
        dlg.show();
        // Attributes are read after show() and written back with the display width and bottom
        // gravity, so the dialog spans the bottom of the screen.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        dlg.getWindow().setGravity(Gravity.BOTTOM);
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dlg.getWindow().setAttributes(lp);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // The label is the chosen action word followed by the word for reason.
        tv_content.setText(controlContent+"原因");
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String message = "请填写"+controlContent+"原因";
                // An empty reason keeps the dialog open, shows a prompt that names the action, and
                // moves focus and the soft keyboard to the input.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast(message);
                    et_content.requestFocus();
                    U.showSoftKeyboard(et_content, getApplicationContext());
                } else {
                    requestInterface();
                }
            }

            private void requestInterface() {
                showProgressDialog("正在加载");
                getOperationRequestMyOkHttp();
            }

            // Builds the delete request from the typed reason and the record's own track id, not
            // the intent's id, and registers the success callback.
            private MyOkHttp getOperationRequestMyOkHttp() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("deleReason", et_content.getText().toString());
                map.put("traceId", userModel.getTrackid());
                MyOkHttp operationMyOkHttp = new MyOkHttp(Constant.WTGetTrackDeleteTrack);
                operationMyOkHttp.paramsMap(map);
                operationMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        // On a non-zero Code only the progress dialog closes. The input dialog
                        // stays open with its text, so the user can try again.
                        dismissProgressDialog();
                        result = result.replace("=", ":");
                        BaseModel baseModelVo = new Gson().fromJson(result, BaseModel.class);
                        if (baseModelVo.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On success: toast, close the dialog, post a
                                    // WorkTrackListRefresh event on the default EventBus, then set
                                    // RESULT_OK before finish so the caller receives it.
                                    U.ShowToast(controlContent+"成功");
                                    dlg.dismiss();
                                    EventBus.getDefault().post(new WorkTrackListActivity.WorkTrackListRefresh());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                        }
                    }
                });
                return operationMyOkHttp;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that reports RESULT_OK triggers a full reload, and initDateFillView
        // runs again over the same views.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }
}
