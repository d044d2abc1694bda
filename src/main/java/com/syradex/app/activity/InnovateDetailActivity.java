/*
 * Shows one innovation proposal. onCreate reads InnovateId and tag from the intent, initView sets
 * the title, and initData fetches the record, builds the attachment and transfer lists, then posts
 * setData to fill the views and cache the values passed on to the edit, transfer and handle
 * screens. Which buttons and sections appear depends on the signed-in user from UserManager,
 * compared with the author, the last transfer recipient, the involved department and the reply.
 * Those screens are started with request code 1005, and onActivityResult reloads the record when
 * they return 88 or 1005; a confirmed delete calls the server and finishes with result 1005.
 */
package com.syradex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.FileAdapter;
import com.syradex.app.adapter.TransferRecordAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.InnovateBean;
import com.syradex.app.model.InnovateModel;
import com.syradex.app.model.TransferRecordModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description: 创新详情
 */
public class InnovateDetailActivity extends BaseActivity {
    /**
     * Robust patch hook for this activity and its anonymous callbacks; each guarded method returns
     * early when a patch has already handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_proposal_type)
    TextView tvProposalType;
    @Bind(R.id.tv_company_department)
    TextView tvCompanyDepartment;
    @Bind(R.id.tv_name_one)
    TextView tvNameOne;
    @Bind(R.id.tv_department_one)
    TextView tvDepartmentOne;
    @Bind(R.id.tv_day_one)
    TextView tvDayOne;
    @Bind(R.id.tv_innovate_title)
    TextView tvInnovateTitle;
    @Bind(R.id.iv_state_icon_one)
    ImageView ivStateIconOne;
    @Bind(R.id.tv_state_now)
    TextView tvStateNow;
    @Bind(R.id.tv_state_detail)
    TextView tvStateDetail;
    @Bind(R.id.iv_state_icon_two)
    ImageView ivStateIconTwo;
    @Bind(R.id.tv_opinion_improve)
    TextView tvOpinionImprove;
    @Bind(R.id.tv_opinion_improve_detail)
    TextView tvOpinionImproveDetail;
    @Bind(R.id.iv_state_icon_third)
    ImageView ivStateIconThird;
    @Bind(R.id.tv_estimate)
    TextView tvEstimate;
    @Bind(R.id.tv_estimate_detail)
    TextView tvEstimateDetail;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    @Bind(R.id.list_transfer_record)
    ExpandListView listTransferRecord;
    @Bind(R.id.tv_innovate_rate)
    TextView tvInnovateRate;
    @Bind(R.id.tv_innovate_accept)
    TextView tvInnovateAccept;
    @Bind(R.id.tv_innovate_name)
    TextView tvInnovateName;
    @Bind(R.id.tv_innovate_time)
    TextView tvInnovateTime;
    @Bind(R.id.tv_check_reason1)
    TextView tvCheckReason1;
    @Bind(R.id.tv_check_reason2)
    TextView tvCheckReason2;
    @Bind(R.id.ll_innovation_level)
    LinearLayout llInnovationLevel;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.btn_delete_innovation)
    Button btnDelete;
    @Bind(R.id.ll_btn_edit_delete)
    LinearLayout llBtnEditDelete;
    @Bind(R.id.btn_transfer)
    Button btnTransfer;
    @Bind(R.id.btn_handle)
    Button btnHandle;
    @Bind(R.id.ll_btn_transfer_handle)
    LinearLayout llBtnTransferHandle;
    @Bind(R.id.ll_accept)
    LinearLayout llAccept;
    @Bind(R.id.activity_innovate_detail)
    LinearLayout activityInnovateDetail;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.iv_icon1)
    RoundedImageView ivIcon1;
    @Bind(R.id.tv_involve_dept)
    TextView tvInvolveDept;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.ll_reply_part)
    LinearLayout llReplyPart;
    @Bind(R.id.scrollview)
    ScrollView scrollview;

    private String id;
    /**
     * Key read from the launching intent and used for every fetch and for delete, while the edit,
     * transfer and handle screens receive workid from the loaded record instead.
     */
    private String InnovateId;
    /**
     * The model most recently given to setData.
     */
    private InnovateModel mData;
    /**
     * Attachment rows, each a map with the keys "name" and "url"; rebuilt on every successful load
     * and shown through FileAdapter.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    /**
     * Transfer history shown in listTransferRecord; it is replaced only when a response carries a
     * non-empty list.
     */
    private ArrayList<TransferRecordModel> transferRecordData = new ArrayList<>();
    private String tag;

    // 编辑
    private String title; // 标题
    private String typename; // 类型名称
    private String companyname; // 公司名字
    private String deptname; // 部门名字
    private String problem; // 问题描述
    private String suggest; // 建议对策
    private String earn; // 创新收益
    /**
     * workid through involve_deptid are copied from the model in setData and stay null until the
     * first load completes, so an edit, transfer or handle tap before then sends null extras.
     */
    private String workid;
    private String typeid;
    private String involve_companyid;
    private String involve_deptid;


    /**
     * Raw comma-separated attachment lists, passed unchanged to the edit screen.
     */
    private String attachmentNames;
    private String attachmentUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1256, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_detail);
        // ButterKnife.bind must follow setContentView so that every required view exists;
        // otherwise the binder fails on the first missing id.
        ButterKnife.bind(this);
        // A missing extra leaves InnovateId null, and that null is what initData and
        // deleteInnovation then send.
        InnovateId = getIntent().getStringExtra("InnovateId");
        tag = getIntent().getStringExtra("tag");
        initView();
        // initView runs before the fetch, so the title is already set while the request is in
        // flight.
        initData(InnovateId);
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The title text means innovation detail.
        tvTitle.setText("创新详情");
        // Making the name text focusable in touch mode and requesting focus puts the initial focus
        // on that view.
        tvNameOne.setFocusable(true);
        tvNameOne.setFocusableInTouchMode(true);
        tvNameOne.requestFocus();
    }

    /**
     * @description : 访问网络, 从而获取需要数据
     */
    private void initData(String InnovateId) {
        if (PatchProxy.proxy(new Object[]{InnovateId}, this, changeQuickRedirect, false, 1258, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is closed at the top of the success callback, whatever the response Code
        // turns out to be.
        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Innovate/GetInnovateByid");
        okHttp.params("InnovateId", InnovateId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1269, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final InnovateBean innovateBean = new Gson().fromJson(result, InnovateBean.class);
                // Code 0 counts as success; any other Code skips every update and leaves the
                // earlier content in place. Data must hold at least one element, because only
                // Data.get(0) is read.
                if (innovateBean.Code == 0) {
                    // The records are copied in a runnable posted before the setData runnable
                    // below; when the handler runs them in that order, the list is filled before
                    // setData checks its size.
                    if (innovateBean.Data.get(0).transferRecord != null && innovateBean.Data.get(0).transferRecord.size() != 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1270, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                transferRecordData.clear();
                                transferRecordData.addAll(innovateBean.Data.get(0).transferRecord);
                            }
                        });
                    }
                    final InnovateModel model = innovateBean.Data.get(0);
                    // listData is cleared and refilled right here in the callback, not inside a
                    // posted runnable.
                    listData.clear();
                    if (!TextUtils.isEmpty(model.attachmentNames)) {
                        // Names and URLs are split on commas and paired by index. For example,
                        // names "a.doc,b.pdf" with URLs "u1,u2" give two rows, {name=a.doc,
                        // url=u1} and {name=b.pdf, url=u2}. The row count follows names, so
                        // attachmentUrls must be non-null and have at least as many parts.
                        String names[] = model.attachmentNames.split(",");
                        String nums[] = model.attachmentUrls.split(",");
                        for (int i = 0; i < names.length; i++) {
                            HashMap map = new HashMap();
                            map.put("name", names[i]);
                            map.put("url", nums[i]);
                            listData.add(map);
                        }
                    }
                    // The view updates in setData run through a handler post queued after the
                    // transfer-record runnable.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1271, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            setData(model);
                        }
                    });
                }
            }
        });
    }

    /**
     * @param view :
     * @description : 点击事件相关操作
     */
    @OnClick({R.id.rl_back_button, R.id.btn_edit, R.id.btn_delete_innovation, R.id.btn_transfer, R.id.btn_handle})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1259, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Result code 1005 before finishing is the same code deleteInnovation returns, so
                // the caller sees one code for both exits.
                setResult(1005);
                finish();
                break;
            case R.id.btn_edit:
                // Edit sends the values cached by setData to FaInnovationActivity with flag
                // "edit"; the extra named InnovateId carries workid, not the InnovateId field.
                // Request code 1005 routes the editor's return through onActivityResult, which
                // reloads on 88 or 1005.
                Intent intent = new Intent(this, FaInnovationActivity.class);
                intent.putExtra("flag", "edit");
                intent.putExtra("title", this.title);
                intent.putExtra("typename", this.typename);
                intent.putExtra("companyname", this.companyname);
                intent.putExtra("deptname", this.deptname);
                intent.putExtra("problem", this.problem);
                intent.putExtra("suggest", this.suggest);
                intent.putExtra("earn", this.earn);
                intent.putExtra("InnovateId", this.workid);
                intent.putExtra("innovateTypeId", this.typeid);
                intent.putExtra("InvolveCompanyId", this.involve_companyid);
                intent.putExtra("InvolveDeptId", this.involve_deptid);
                intent.putExtra("attachmentUrls", this.attachmentUrls);
                intent.putExtra("attachmentNames", this.attachmentNames);
                startActivityForResult(intent, 1005);
                break;
            case R.id.btn_delete_innovation:
                // Delete asks for confirmation first; only the positive button calls
                // deleteInnovation, and the negative one just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("删除创新")
                        .setMessage("是否确认删除？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1273, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                deleteInnovation();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1272, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_transfer:
                // Transfer and handle open the same screen and are told apart by the btnId extra;
                // transfer also passes the involved company and department ids, while handle
                // passes only workid.
                startActivityForResult(new Intent(this, InnovateAgreePerformActivity.class)
                                .putExtra("btnId", "btn_transfer")
                                .putExtra("InvolveCompanyId", involve_companyid)
                                .putExtra("InvolveDeptId", involve_deptid)
                                .putExtra("InnovateId", workid)
                        , 1005);
                break;
            case R.id.btn_handle:
                startActivityForResult(new Intent(this, InnovateAgreePerformActivity.class)
                        .putExtra("btnId", "btn_handle")
                        .putExtra("InnovateId", workid), 1005);
                break;
            default:
                break;
        }
    }

    /**
     * @description : 设置数据
     */
    public void setData(final InnovateModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1260, new Class[]{InnovateModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The icon listeners are replaced on each setData call and capture this call's data, so
        // after a reload the first icon opens the new person_id and the second opens
        // complete_person.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1274, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(new Intent(InnovateDetailActivity.this, UserInfoActivity.class)
                        .putExtra("personid", data.person_id));
            }
        });
        ivIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1275, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(new Intent(InnovateDetailActivity.this, UserInfoActivity.class)
                        .putExtra("personid", data.complete_person));
            }
        });
        mData = data;
        // 如果自己是创建者且尚无回复,就显示 编辑和删除按钮
        if (TextUtils.isEmpty(data.involve_deptid_reply) && TextUtils.equals(UserManager.getInstance().mUserData.personid, data.person_id)) {
            // This branch only shows the row; the branches below hide it again when the user is
            // the last transfer recipient or the involved department's manager.
            llBtnEditDelete.setVisibility(View.VISIBLE);
        }
        // Transfer and handle start hidden on every call, and then at most one of the two branches
        // below shows them.
        llBtnTransferHandle.setVisibility(View.GONE);
        // Only the last transfer record counts: with records sent to A and then to B, only B sees
        // the transfer and handle buttons.
        if (data.transferRecord != null
                && data.transferRecord.size() != 0
                && TextUtils.equals(UserManager.getInstance().mUserData.personid, data.transferRecord.get(data.transferRecord.size() - 1).EmpTo)) {
            // 如果当前是被传阅人, 就显示 传阅和处理按钮
            llBtnEditDelete.setVisibility(View.GONE);
            llBtnTransferHandle.setVisibility(View.VISIBLE);
        }else if ((data.transferRecord == null || data.transferRecord.size() == 0)&&UserManager.getInstance().mUserData.ismanager.equals("1")&&TextUtils.equals(UserManager.getInstance().mUserData.deptid + "", data.involve_deptid)) {
            //  如果自己是涉及部门的经理, 就显示传阅和处理按钮
            llBtnEditDelete.setVisibility(View.GONE);
            // With no transfer history yet, a user whose ismanager is "1" and whose deptid as text
            // equals involve_deptid gets the actions, for example deptid 12 against "12".
            // ismanager must be non-null because equals is called on it.
            llBtnTransferHandle.setVisibility(View.VISIBLE);
        }
        // Once the involved department has replied, transfer and handle are hidden whatever the
        // checks above decided, and the edit/delete row was never shown, so a reply ends both
        // author editing and further handling.
        if (!TextUtils.isEmpty(data.involve_deptid_reply)) {
            llBtnTransferHandle.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.grade) || TextUtils.equals(data.grade, "7")) {
            // 评级为空或为7时隐藏创新评级
            llInnovationLevel.setVisibility(View.GONE);
        } else {
            llInnovationLevel.setVisibility(View.VISIBLE);
        }
        // Appending an empty string turns a null URL into the text "null" instead of passing null;
        // when loading fails, the default person image is shown.
        Glide.with(this).load(data.imageurl + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        Glide.with(this).load(data.chargeIcon + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon1);
        id = data.id;
        tvInnovateTitle.setText(data.title);
        tvNameOne.setText(data.personname_me);
        tvProposalType.setText("提案类型：" + data.typename);
        tvCompanyDepartment.setText(data.companyname + "-" + data.deptname);
        tvStateDetail.setText(data.problem);
        tvOpinionImproveDetail.setText(data.suggest);
        tvEstimateDetail.setText(data.earn);
        tvDepartmentOne.setText(data.dept_me);
        // A non-empty addtime without a dash is parsed with Long.valueOf and formatted by
        // DateUtil.getDate as year, month, day, hour and minute. A value that is empty or contains
        // a dash is shown as it is. A dashless value that is not a whole number makes Long.valueOf
        // throw.
        if (!TextUtils.isEmpty(data.addtime) && !data.addtime.contains("-")) {
            tvDayOne.setText(DateUtil.getDate(Long.valueOf(data.addtime), "yyyy年MM月dd日 HH:mm"));
        } else {
            tvDayOne.setText(data.addtime);
        }
        tvInnovateRate.setText("创新评级：" + data.grade);
        tvInnovateAccept.setText(data.accept);
        // The acceptance section appears only when accept is exactly 采纳 (adopted); any other
        // value, null included, hides it.
        if (TextUtils.equals("采纳", data.accept)) {
            llAccept.setVisibility(View.VISIBLE);
        } else {
            llAccept.setVisibility(View.GONE);
        }
        // is_shift equal to 是 (yes) shows the moved-to-headquarters text; any other value, null
        // included, shows the not-moved text.
        tvCheckReason1.setText(TextUtils.equals(data.is_shift, "是") ? "移交总部" : "不移交总部");
        tvCheckReason2.setText(data.grade_reply);
        tvInnovateName.setText("责任人：" + data.personname);
        tvInnovateTime.setText(data.complete_time);
        // listData is created at construction and never reassigned, so the attachment list is
        // always shown and gets a fresh FileAdapter, even when it has no rows.
        if (listData != null) {
            expandListView.setVisibility(View.VISIBLE);
            FileAdapter adapter = new FileAdapter(this, listData);
            expandListView.setAdapter(adapter);
        }

        // A new TransferRecordAdapter is set only when records exist; with none, the list keeps
        // whatever adapter it had before.
        if (transferRecordData.size() != 0) {
            TransferRecordAdapter adapter1 = new TransferRecordAdapter(this, transferRecordData);
            listTransferRecord.setAdapter(adapter1);
        }
        // 编辑的时候使用的信息
        title = data.title;
        typename = data.typename;
        companyname = data.companyname;
        deptname = data.deptname;
        problem = data.problem;
        suggest = data.suggest;
        earn = data.earn;
        workid = data.workid;
        typeid = data.typeid;
        involve_companyid = data.involve_companyid;
        involve_deptid = data.involve_deptid;

        attachmentNames = data.attachmentNames;
        attachmentUrls = data.attachmentUrls;

        // Logs the involved ids next to the user's ids, for comparison with the reply check below.
        Logger.d("company:" + data.involve_companyid + "||" + UserManager.getInstance().mUserData.companyid);
        Logger.d("dept:" + data.involve_deptid + "||" + UserManager.getInstance().mUserData.deptid);
        // involve_deptid_reply不为空且当前用户属于涉及的公司和部门时，就显示回复
        if (!TextUtils.isEmpty(data.involve_deptid_reply) && data.involve_deptid.equals(UserManager.getInstance().mUserData.deptid + "") && data.involve_companyid.equals(UserManager.getInstance().mUserData.companyid)) {
            // Both checks compare text: deptid is turned into a string with + "", while companyid
            // is compared as it is. involve_deptid and involve_companyid must be non-null whenever
            // a reply exists, because equals is called on them.
            Logger.d("dept1:" + data.involve_deptid + "||" + UserManager.getInstance().mUserData.deptid);
            llReplyPart.setVisibility(View.VISIBLE);
            // The reply is labelled with the record's deptname.
            tvInvolveDept.setText(data.deptname);
            tvReply.setText(data.involve_deptid_reply);
        } else {
            llReplyPart.setVisibility(View.GONE);
        }

    }

    private void deleteInnovation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在删除");

        // Delete sends the InnovateId from the intent. On Code 0 it shows a success toast, sets
        // result 1005 and closes; on any other Code it only dismisses the progress dialog and
        // stays open.
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Innovate/DelInnovate");
        okHttp.params("InnovateId", InnovateId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1276, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("删除成功");
                    setResult(1005);
                    finish();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1262, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both 88 and 1005 cause a full reload through initData, which refreshes the views through
        // setData; any other result code, a cancelled child included, leaves the screen as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 88) {
            initData(InnovateId);
        }
        if (resultCode == 1005) {
            initData(InnovateId);
        }
    }
}
