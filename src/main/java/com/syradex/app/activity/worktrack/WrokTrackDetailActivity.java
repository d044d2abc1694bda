/*
 * Shows the detail record of one work-tracking item whose id arrives in the launch intent.
 * onCreate reads that id plus a tag and a display type, sets the title, and initData requests the
 * record. On a success code the response is parsed with Gson and, back on the main thread,
 * initDateFillView stores the first data entry in userModel and fills the person header, event,
 * deduction and approval, reply, cancellation and attachment sections. Each filler sets text first
 * and then calls nullIsEmpty to hide any view whose value is empty. onViewClicked can open the
 * screen the item came from, a RESULT_OK return reloads the record, and every method starts with a
 * Robust PatchProxy check that skips its body when a loaded patch handles the call.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.MonthlyInspectionDetailsActivity;
import com.syradex.app.activity.recheck.ReCheckNewReCheckDetailActivity;
import com.syradex.app.activity.worktrack.adapter.EnclosureAdapter;
import com.syradex.app.activity.worktrack.entity.WorkTrackDetails;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 工作追踪详情
 */
public class WrokTrackDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the item id; onCreate closes the screen when the value under this key
     * is missing or empty.
     */
    public static final String WORK_TRACK_ID = "WORK_TRACK_ID";
    /**
     * Intent extra key for the tag read into mTag, which defaults to 0 when absent.
     */
    public static final String ITEM_TAG = "ITEM_TAG";
    public static final String OPER_TAG = "OPER_TAG";
    /**
     * Patch redirect for this class; null means no patch, so every guarded method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.tv_type_name)
    TextView tvTypeName;
    @Bind(R.id.tv_event_date)
    TextView tvEventDate;
    @Bind(R.id.tv_event_desc)
    TextView tvEventDesc;
    @Bind(R.id.tv_track_date)
    TextView tvTrackDate;
    @Bind(R.id.tv_track_person)
    TextView tvTrackPerson;
    @Bind(R.id.ll_check)
    LinearLayout llCheck;
    @Bind(R.id.tv_track_koufen)
    TextView tvTrackKoufen;
    @Bind(R.id.tv_relate_manager)
    TextView tvRelateManager;
    @Bind(R.id.tv_relate_koufen)
    TextView tvRelateKoufen;
    @Bind(R.id.tv_approal_desc)
    TextView tvApproalDesc;
    @Bind(R.id.tv_approal_date)
    TextView tvApproalDate;
    @Bind(R.id.tv_approal_person)
    TextView tvApproalPerson;
    @Bind(R.id.ll_track)
    LinearLayout llTrack;
    @Bind(R.id.tv_reply_type_name)
    TextView tvReplyTypeName;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    TextView btnSure;
    @Bind(R.id.iv_sing)
    ImageView ivSing;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.iv_click)
    ImageView ivClick;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_drawblack_type_name)
    TextView tvDrawblackTypeName;
    @Bind(R.id.tv_drawblack_type_reason)
    TextView tvDrawblackTypeReason;
    @Bind(R.id.tv_drawblack_time)
    TextView tvDrawblackTime;
    @Bind(R.id.ll_drawblack)
    LinearLayout llDrawblack;
    @Bind(R.id.myListView)
    MyListView myListView;//附件

    @Bind(R.id.ll_enclosure)
    LinearLayout ll_enclosure;//附件信息容器

    /**
     * Id of the record, sent as the traceId parameter of the detail request.
     */
    private String itemID;
    /**
     * Tag from the launcher; when it is 0 the fill step re-applies the default title and hides the
     * select-type row.
     */
    private int mTag;
    /**
     * Display mode; it defaults to "a" when absent, and only the value "5" switches the header to
     * the tracker's own details.
     */
    private String type;
    /**
     * First entry of the last successful response; it stays null until then, so statusDisplay and
     * the click handler check for null before reading it.
     */
    WorkTrackDetails.DataBean userModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a loaded patch handles onCreate, the whole body, including super.onCreate, is
        // skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5339, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since the binder looks up every
        // field by id in it and throws if one is missing.
        setContentView(R.layout.activity_work_track_details);
        ButterKnife.bind(this);
        itemID = getIntent().getStringExtra(WORK_TRACK_ID);  //选中的item ID
        mTag = getIntent().getIntExtra(ITEM_TAG, 0);  //获取item来的Tag
        type = getIntent().getStringExtra("type");

        // Example: no "type" extra gives "a", which fails the later equals("5") test, so the
        // responsible-person header is used.
        type = StringUtils.isEmpty(type) ? "a" : type;

        // Without an id no request is made; the screen shows a toast and closes.
        if (!StringUtils.isEmpty(itemID)) {
            initView();
            initData();
        } else {
            U.ShowToast("数据异常");
            finish();
        }
    }

    /**
     * Sends the detail request keyed by itemID under a progress dialog. The success callback
     * dismisses the dialog before parsing, so the dialog closes whatever Code the response
     * carries.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        String url = Constant.WTGetTrackDetails; //工作追踪 获取项详情信息
        MyOkHttp okHttp = new MyOkHttp(url);
        okHttp.params("traceId", itemID);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5356, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final WorkTrackDetails dataModel = new Gson().fromJson(result, WorkTrackDetails.class);
                // Only Code 0 leads to filling the views; any other code leaves the screen as it
                // was.
                switch (dataModel.Code) {
                    case 0:
                        handler.post(new Runnable() {  //在主线程中更新界面
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5357, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // An empty data list also leaves the views untouched, since the
                                // fill step reads element 0.
                                if (dataModel.getData().size() > 0) {
                                    initDateFillView(dataModel);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Sets the fixed title and hides the select-type row; onCreate calls it before the request is
     * sent.
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("工作追踪详情");
        rlSelectType.setVisibility(View.GONE);
    }

    /**
     * Fills every section from the first response entry. It touches views, so it must run on the
     * main thread, and it runs again on each reload.
     */
    private void initDateFillView(WorkTrackDetails model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5342, new Class[]{WorkTrackDetails.class}, Void.TYPE).isSupported) {
            return;
        }
        userModel = model.getData().get(0);

        // Type "5" shows the creator in the header and hides the separate tracker line.
        // checkMessage still sets that line's text, but nothing here makes it visible again.
        if (TextUtils.equals(type, "5")) {
            tvTopTitle.setText("追踪人信息");
            trackPersonMessage();
            tvTrackPerson.setVisibility(View.GONE);
        } else {
            tvTopTitle.setText("责任人信息");
            responsilbPersonMessage();
        }
        checkMessage();
        trackmessage();

        // Example: is_reply 1 with reply info "ok" shows "同意：ok"; is_reply 0 uses the 不同意 prefix
        // instead, and any other value hides the whole reply block.
        if (userModel.getIs_reply() == 0 || userModel.getIs_reply() == 1) { // 是否回复：（0）不同意；（1）同意
            String type = "不同意：";
            if (userModel.getIs_reply() == 1) {
                type = "同意：";
            }

            tvReplyTypeName.setText(type + userModel.getReply_info());
            tvReplyTime.setText("回复时间：" + userModel.getReplyTime());
            llReply.setVisibility(View.VISIBLE);
        } else {
            llReply.setVisibility(View.GONE);
        }
        // These run after the block is shown, so an empty reply time or reply text hides just that
        // line inside the visible block.
        nullIsEmpty(tvReplyTime, userModel.getReplyTime());
        nullIsEmpty(tvReplyTypeName, userModel.getReply_info());

        // Repeats initView's title and row settings when the launcher passed tag 0 or no tag.
        if (mTag == 0) {
            tvTitle.setText("工作追踪详情");
            rlSelectType.setVisibility(View.GONE);
        }

        getCancleMessage();


        // Example: names "a.pdf,b.png" split into two entries, and the urls string is split on
        // commas the same way, so the adapter pairs names and urls by position. A name string with
        // no comma becomes a one-element array, paired with the whole urls string.
        if (!TextUtils.isEmpty(userModel.getAttachment_names())) {
            ll_enclosure.setVisibility(View.VISIBLE);
            if (userModel.getAttachment_names().indexOf(",") != -1) {
                String[] names = userModel.getAttachment_names().split(",");
                String[] urls = userModel.getAttachment_urls().split(",");
                myListView.setAdapter(new EnclosureAdapter(this, names, urls));
            } else {
                String[] names = {userModel.getAttachment_names()};
                String[] urls = {userModel.getAttachment_urls()};
                myListView.setAdapter(new EnclosureAdapter(this, names, urls));
            }
        } else {
            ll_enclosure.setVisibility(View.GONE);
        }
    }

    /**
     * The cancellation block appears only when cancel equals "1"; its three lines are then set,
     * and each is hidden if its own value is empty.
     */
    private void getCancleMessage() { // 撤销信息，展示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals(userModel.getCancel(), "1")) {
            llDrawblack.setVisibility(View.VISIBLE);
            tvDrawblackTypeName.setText("撤销人：" + userModel.getCancelname());
            tvDrawblackTypeReason.setText("撤销原因：" + userModel.getCancelremark());
            tvDrawblackTime.setText("撤销时间：" + userModel.getCanceltime());

            nullIsEmpty(tvDrawblackTypeName, userModel.getCancelname());
            nullIsEmpty(tvDrawblackTypeReason, userModel.getCancelremark());
            nullIsEmpty(tvDrawblackTime, userModel.getCanceltime());
        } else {
            llDrawblack.setVisibility(View.GONE);
        }
    }

    /**
     * The joint-supervisor lines appear only when a joint person id is present, formatted as the
     * name followed by the department in parentheses. Approval texts are set only when pass_info
     * is non-empty. The nullIsEmpty calls after them hide each line whose own value is empty, so
     * with no pass_info all three approval lines end up hidden.
     */
    private void trackmessage() { // 审批信息展示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tracked deduction goes through Double.valueOf and then U.getFraiton before display.
        tvTrackKoufen.setText("追踪扣分：" + U.getFraiton(Double.valueOf(userModel.getPersonfraction())));

        if (!StringUtils.isEmpty(userModel.getJoint_personid())) {
            tvRelateManager.setText("连带主管：" + userModel.getJoint_personname() + "(" + userModel.getJointdeptname() + ")");
            tvRelateKoufen.setText("连带扣分：" + U.getFraiton(userModel.getJoint_personfraction()));
        } else {
            tvRelateManager.setVisibility(View.GONE);
            tvRelateKoufen.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(userModel.getPass_info())) {
            tvApproalDesc.setText("审批说明：" + userModel.getPass_info());
            tvApproalDate.setText("审批时间：" + userModel.getPass_infoTime());
            tvApproalPerson.setText("审批人：" + userModel.getPass_personname());

        }

        nullIsEmpty(tvApproalDesc, userModel.getPass_info());
        nullIsEmpty(tvApproalDate, userModel.getPass_infoTime());
        nullIsEmpty(tvApproalPerson, userModel.getPass_personname());
        nullIsEmpty(tvTrackKoufen, String.valueOf(userModel.getPersonfraction()));
        nullIsEmpty(tvRelateKoufen, userModel.getJoint_personfraction());
        // This check reads the text already on screen, not a model field.
        nullIsEmpty(tvRelateManager, tvRelateManager.getText().toString());
    }

    /**
     * Sets the event type, date, description, tracking time and tracker name, then hides each one
     * whose raw model value is empty; the prefix labels do not count toward that check.
     */
    private void checkMessage() {  //事件信息展示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTypeName.setText(userModel.getTypename());
        tvEventDate.setText("事件日期：" + userModel.getEvent_date());
        tvEventDesc.setText("事件说明：" + userModel.getEvent_remark());

        tvTrackDate.setText("追踪时间：" + userModel.getCreatetime());
        tvTrackPerson.setText("追踪人：" + userModel.getCreatename());

        nullIsEmpty(tvTrackPerson, userModel.getCreatename());
        nullIsEmpty(tvTrackDate, userModel.getCreatetime());
        nullIsEmpty(tvEventDesc, userModel.getEvent_remark());
        nullIsEmpty(tvEventDate, userModel.getEvent_date());
        nullIsEmpty(tvTypeName, userModel.getTypename());
    }

    /**
     * Header for type "5": the creator's name, department and avatar, the status icon and the
     * trace source. When the source is "工作追踪" the ivClick icon is hidden; onViewClicked has no
     * branch for that source either.
     */
    private void trackPersonMessage() {  //填充 基本信息展示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvPerson.setText(userModel.getCreatename());
        nullIsEmpty(tvPerson, userModel.getCreatename());
        StringBuilder bumen = new StringBuilder();
        bumen.append(userModel.getCreatedeptname());
        tvDept.setText(bumen.toString());
        //追踪状态：（1）待回复、（2）不同意、（3）扣分、（4）好评
        statusDisplay(ivStatus);
        if (TextUtils.equals("工作追踪", userModel.getTraceFrom())) {
            ivClick.setVisibility(View.GONE);
        }
        tvResource.setText(userModel.getTraceFrom()); //项来源
        nullIsEmpty(tvDept, bumen.toString());
        nullIsEmpty(tvResource, userModel.getTraceFrom());
        // Glide loads the creator icon as a bitmap and shows the default user picture if loading
        // fails.
        Glide.with(this).
                load(userModel.getCreateIcon()).
                asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHead);


    }

    /**
     * Header for any type other than "5": the responsible person's name, icon and department.
     * Example: department "Sales" with store "East" shows "Sales/East"; an empty store name leaves
     * just "Sales".
     */
    private void responsilbPersonMessage() {  //填充 基本信息展示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvPerson.setText(userModel.getPersonname());
        StringBuilder bumen = new StringBuilder();
        bumen.append(userModel.getPersondeptname());
        if (!StringUtils.isEmpty(userModel.getPersonstorename())) {
            bumen.append("/" + userModel.getPersonstorename());

        }
        tvDept.setText(bumen.toString());
        //追踪状态：（1）待回复、（2）不同意、（3）扣分、（4）好评
        statusDisplay(ivStatus);
        if (TextUtils.equals("工作追踪", userModel.getTraceFrom())) {
            ivClick.setVisibility(View.GONE);
        }

        tvResource.setText(userModel.getTraceFrom()); //项来源
        nullIsEmpty(tvDept, bumen.toString());
        nullIsEmpty(tvPerson, userModel.getPersonname());
        nullIsEmpty(tvResource, userModel.getTraceFrom());
        Glide.with(this).
                load(userModel.getPersonIcon()). //getPersonIcon 图标名称
                asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHead);


    }

    /**
     * Maps status "1" to "4" to their icons and makes the image visible. A null model or empty
     * status returns before anything changes, and any other non-empty status makes the image
     * visible without changing its drawable.
     */
    private void statusDisplay(ImageView statusImage) {  // 是否是好评还是不同意 和图标显示
        if (PatchProxy.proxy(new Object[]{statusImage}, this, changeQuickRedirect, false, 5348, new Class[]{ImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (userModel == null || StringUtils.isEmpty(userModel.getStatus())) {
            return;
        }
        statusImage.setVisibility(View.VISIBLE);
        switch (userModel.getStatus()) {
            case "1":
                statusImage.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_will_rreply));
                break;
            case "3":
                statusImage.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_koufen));
                break;
            case "2":
                statusImage.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_no_argress));
                break;
            case "4":
                statusImage.setImageDrawable(getResources().getDrawable(R.mipmap.work_track_good));
                break;
        }
    }

    /**
     * Hides view when value is null or empty. It never makes a view visible, so a line hidden in
     * one fill stays hidden after a reload even if the new value is present.
     */
    private void nullIsEmpty(View view, String value) { //值为空时隐藏控件
        if (PatchProxy.proxy(new Object[]{view, value}, this, changeQuickRedirect, false, 5349, new Class[]{View.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(value)) view.setVisibility(View.GONE);
    }

    /**
     * Back closes the screen. The ll_click row does nothing until the record has loaded. After
     * that, source "检查复检" opens the recheck detail with the source id, and "月度检查" opens the
     * monthly inspection detail with the source id, the main id and type 2. Other sources, and
     * clicks on btn_sure, take no action.
     */
    @OnClick({R.id.img_back, R.id.btn_sure, R.id.ll_click})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5350, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_click:
                if (userModel == null) {
                    break;
                }
                if (TextUtils.equals("检查复检", userModel.getTraceFrom())) {
                    Intent reCheck = new Intent(this, ReCheckNewReCheckDetailActivity.class);
                    reCheck.putExtra("DETAID_ID", userModel.getTraceFromID());
                    startActivity(reCheck);
                } else if (TextUtils.equals("月度检查", userModel.getTraceFrom())) {
                    startActivity(new Intent(this, MonthlyInspectionDetailsActivity.class)
                            .putExtra("traceFromMainID", userModel.getTraceFromID())
                            .putExtra("checkMonthId", userModel.getTraceFromMainID())
                            .putExtra("type", 2));
                }
                break;
        }
    }

    /**
     * A RESULT_OK from any started activity requests the detail again and refills the views; other
     * results leave the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 5351, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initData();
        }
    }


}
