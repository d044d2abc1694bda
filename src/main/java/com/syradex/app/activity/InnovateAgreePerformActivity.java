/*
 * Lets the user act on one innovation item in one of two modes, chosen by the "btnId" intent
 * extra: transfer it to a company and department, or handle it with an agree/disagree choice and a
 * reply. onCreate reads the extras, initView adjusts the layout to the mode, and initData
 * asynchronously loads the company list into companyArr and titleCompany, which the company picker
 * needs. Department choice goes through SelectDeptActivity and returns in onActivityResult, which
 * sets deptId. Submit checks the reply text, then transfer or handle posts to the server. On a
 * response with Code 0, either one sets result 1005 and finishes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class InnovateAgreePerformActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.iv_select_icon_yes)
    ImageView mIvSelectIconYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView mIvSelectIconNo;
    @Bind(R.id.et_reply_detail)
    EditText mEtReplyDetail;
    @Bind(R.id.activity_agree_perform)
    LinearLayout mActivityAgreePerform;
    @Bind(R.id.tv_date_result)
    TextView mTvDateResult;
    @Bind(R.id.tv_edit_head)
    TextView mTvEditHead;
    @Bind(R.id.tv_date_result1)
    TextView mTvDateResult1;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.rl_company_btn)
    RelativeLayout mRlCompanyBtn;
    @Bind(R.id.rl_department_btn)
    RelativeLayout mRlDepartmentBtn;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.ll_agree_to_perform)
    LinearLayout mLlAgreeToPerform;
    @Bind(R.id.rl_reply_comments)
    RelativeLayout mRlReplyComments;
    /**
     * Sent as InnovateId in both the transfer and handle requests.
     */
    private String InnovateId;//主键
    /**
     * Starts at 1, so agreeing is the default when the user taps neither row. It is sent as the
     * text "1" or "0".
     */
    private int isPerform = 1;//	是否同意履行 1 同意，0 不同意
    private String InvolveCompanyId;//公司
    private String InvolveDeptId;//部门id
    /**
     * In transfer mode, initView preselects the user's own company here. A pick from the company
     * list then replaces it.
     */
    private String mCompanyId;//公司id
    /**
     * Stays null until a department is picked. It is cleared to "" when the company changes or
     * when the pick equals the user's own department.
     */
    private String deptId;//部门id
    private String reply;
    /**
     * onCreate overwrites this default with the extra, which is null when the extra is absent.
     * TextUtils.equals accepts null, and a null value then matches neither mode.
     */
    private String btnId = "";//新移交btn_transfer
    /**
     * Remains null until the company list loads. The company button ignores clicks while it is
     * null.
     */
    private String[] titleCompany;
    /**
     * Index-aligned with titleCompany, so popup position p maps to companyArr.get(p).
     */
    ArrayList<UserModel> companyArr = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_agree_perform);
        // Binding has to happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        btnId = getIntent().getStringExtra("btnId");
        InnovateId = getIntent().getStringExtra("InnovateId");
        InvolveCompanyId = getIntent().getStringExtra("InvolveCompanyId");
        InvolveDeptId = getIntent().getStringExtra("InvolveDeptId");

        // initView runs before the company list arrives, so it cannot rely on companyArr.
        initView();
        initData();
    }

    private void initData() {
        MyOkHttp mh = new MyOkHttp("https://service.company.example/api/Dept/GetAllCompany");
        // The company list request carries no parameters.
        mh.params();
        mh.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                DataModel md = new Gson().fromJson(json, DataModel.class);
                // Only Code 0 fills the list. Any other code leaves titleCompany as it was, so
                // company picking stays disabled if the first load fails.
                if (md.Code == 0) {
                    companyArr.clear();
                    companyArr.addAll(md.Data);
                    // The array is rebuilt in list order. For example, three companies give titles
                    // [0..2], and tapping row 1 later reads companyArr.get(1).
                    titleCompany = new String[companyArr.size()];
                    for (int i = 0; i < companyArr.size(); i++) {
                        titleCompany[i] = companyArr.get(i).Name;
                    }
                }
            }
        });

    }

    @Override
    public void initView() {
        // Transfer mode hides the agree/disagree block, relabels the reply as a reason, and
        // preselects the user's company, so only a department still has to be picked.
        if (TextUtils.equals(btnId, "btn_transfer")) {//新移交
            mTvTitle.setText("创新移交");
            mLlAgreeToPerform.setVisibility(View.GONE);
            mTvEditHead.setText("移交原因");
            mEtReplyDetail.setHint("请填写移交原因");

            mCompanyId = UserManager.getInstance().mUserData.companyid;
            mTvDateResult.setText(UserManager.getInstance().mUserData.companyname);
        } else if (TextUtils.equals(btnId, "btn_handle")) {//新处理
            mRlCompanyBtn.setVisibility(View.GONE);
            mRlDepartmentBtn.setVisibility(View.GONE);
            mTvTitle.setText("创新处理");
        }
    }

    @OnClick({R.id.rl_back_button, R.id.ll_yes, R.id.ll_no, R.id.rl_company_btn, R.id.rl_department_btn
            , R.id.et_reply_detail, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.ll_yes:
                mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                isPerform = 1;
                break;
            case R.id.ll_no:
                mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                isPerform = 0;
                break;
            case R.id.rl_company_btn:
                // Before the list loads, this returns without opening anything.
                if (titleCompany == null) return;
                // The department belongs to the previous company, so it is cleared as soon as the
                // picker opens, even if the user then closes the popup without choosing.
                deptId = "";
                mTvDateResult1.setText("");
                final PopSelectWindow popSelectWindow = new PopSelectWindow(InnovateAgreePerformActivity.this, mRlCompanyBtn, titleCompany, "-1");
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mTvDateResult.setText(companyArr.get(position).Name);
                        mCompanyId = companyArr.get(position).companyid;
                        popSelectWindow.popupWindow.dismiss();
                        // The popup is dismissed and released on the first pick, so every choice
                        // needs a fresh click on the company row.
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_department_btn:
                // Passes the current company id, which in transfer mode is the preselected user
                // company unless another one was picked.
                Intent intent = new Intent(this, SelectDeptActivity.class).putExtra("companyId", mCompanyId);
                // onActivityResult tests for 1000 as the result code, so the picker must finish
                // with that code for its choice to register.
                startActivityForResult(intent, 1000);
                break;
            case R.id.et_reply_detail:

                break;
            case R.id.submit_btn:
                // TextUtils.isEmpty only checks for null or zero length, so a reply made only of
                // spaces passes this check.
                reply = mEtReplyDetail.getText().toString();
                if (TextUtils.isEmpty(reply)) {
                    if (TextUtils.equals(btnId, "btn_transfer")) {//新移交
                        U.ShowToast("请填写移交原因");
                    } else {
                        U.ShowToast("请填写回复内容");
                    }
                    return;
                }
                // When btnId matches neither mode, a non-empty reply leads to no request.
                if (TextUtils.equals(btnId, "btn_transfer")) {
                    transfer();
                } else if (TextUtils.equals(btnId, "btn_handle")) {
                    handle();
                }
                break;
        }
    }

    /**
     * Sends the agree flag and reply text. The progress dialog is dismissed in the success
     * callback.
     */
    private void handle() {
        MyOkHttp mh = new MyOkHttp("https://service.company.example/api/Innovate/ReplyInnovate");
        showProgressDialog("正在提交");
        mh.params("InnovateId", InnovateId, "isPerform", isPerform + "", "reply", reply);
        mh.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel md = new Gson().fromJson(json, DataModel.class);
                if (md.Code == 0) {
                    U.ShowToast("处理成功");
                    // Tells the calling screen, through result 1005, that the item changed.
                    setResult(1005);
                    finish();
                }
            }
        });

    }

    /**
     * Requires both a company and a department, then sends the reply as Msg along with the current
     * user's companyid.
     */
    private void transfer() {
        if (TextUtils.isEmpty(mCompanyId)) {
            U.ShowToast("请选择涉及公司");
            return;
        }
        // This also catches a department cleared by a company change or rejected as unchanged in
        // onActivityResult.
        if (TextUtils.isEmpty(deptId)) {
            U.ShowToast("请选择涉及部门");
            return;
        }
        MyOkHttp mh = new MyOkHttp("https://service.company.example/api/Innovate/ShiftInnovate");
        showProgressDialog("正在提交");
        mh.params("InnovateId", InnovateId, "InvolveCompanyId", mCompanyId, "InvolveDeptId", deptId,
                "Msg", reply, "companyid", UserManager.getInstance().mUserData.companyid);
        mh.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel md = new Gson().fromJson(json, DataModel.class);
                if (md.Code == 0) {
                    U.ShowToast("移交成功");
                    setResult(1005);
                    finish();
                }
            }
        });

    }

    /**
     * Branches on the result code, not the request code, so any screen that returns 1000 is
     * treated as a department pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            if (data == null) return;
            deptId = data.getStringExtra("deptId");
            // Appending "" turns the user's deptid into text for comparison. For example, a deptid
            // of 12 and a picked "12" clear the choice and ask for another department.
            if (TextUtils.equals(deptId, UserManager.getInstance().mUserData.deptid+"")){
                deptId = "";
                U.ShowToast("部门未更换，请重新选择");
            }else {
                // The label is only updated when the pick is accepted, so a rejected pick leaves
                // whatever text was shown before.
                mTvDateResult1.setText(data.getStringExtra("deptName") + "");
            }
        }
    }
}
