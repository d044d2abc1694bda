/*
 * Shows one person's profile, loaded from a server by the personid passed in the launch intent,
 * and lets the user dial that person, open a paging screen, or add or remove them as a contact.
 * onCreate binds the views and calls initData; the success callback parses the JSON and posts
 * setData, which fills the text views and caches the phone numbers. The ifin field carries contact
 * state between calls: setData and the add/remove callbacks set it, and the contact button's click
 * reads it. Every network callback dismisses the progress dialog, and it only acts when the
 * response Code is 0.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.UserInfoBean;
import com.syradex.app.model.UserInfoModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class UserInfoActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They are null before that call.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.tv_user_info_company)
    TextView mTvUserInfoCompany;
    @Bind(R.id.tv_user_info_leader)
    TextView mTvUserInfoLeader;
    @Bind(R.id.tv_dept_call)
    TextView mTvDeptCall;
    @Bind(R.id.iv_dept_call)
    ImageView mIvDeptCall;
    @Bind(R.id.tv_call)
    TextView mTvCall;
    @Bind(R.id.iv_call)
    ImageView mIvCall;
    @Bind(R.id.tv_email)
    TextView mTvEmail;
    @Bind(R.id.btn_user_info_pag)
    Button mBtnUserInfoPag;
    @Bind(R.id.btn_user_info_linkman)
    TextView mBtnUserInfoLinkman;
    @Bind(R.id.activity_user_info)
    LinearLayout mActivityUserInfo;
    /**
     * Starts as the intent extra, then is replaced by the value the server returns.
     */
    private String personid;
    private String personname;
    /**
     * "0" makes the contact button add the person and "1" makes it remove them. Any other value,
     * including null before data loads, makes the button do nothing.
     */
    private String ifin;
    /**
     * Cached in setData so the dial handlers can use them after the model object is gone.
     */
    private String mJobphone;
    private String mContact;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding has to come after setContentView, because the view lookups search the layout
        // that call inflated.
        ButterKnife.bind(this);

        // If the extra is missing this is null and is sent as the request parameter as it is.
        personid = getIntent().getStringExtra("personid");

        initData();
        initView();
    }

    private void initData() {

        // Only a success handler is registered, so a failed request leaves the screen empty and
        // ifin null.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Person/GetPersonByID");
        myOkHttp.params("personid", personid);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {

                // The dialog is dismissed before the response is parsed, whatever Code the server
                // returns.
                dismissProgressDialog();

                final UserInfoBean dataModel = new Gson().fromJson(s, UserInfoBean.class);

                // Any nonzero Code is ignored with no message to the user.
                if (dataModel.Code == 0) {

                    // View updates go through handler.post rather than running inside the network
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Only the first entry is used. An empty list leaves every view blank
                            // and ifin null.
                            if (dataModel.Data.size() != 0) {

                                setData(dataModel.Data.get(0));

                                // Stored after setData so the paging and contact actions use the
                                // server's id and name.
                                personid = dataModel.Data.get(0).personid;
                                personname = dataModel.Data.get(0).personname;
                                ifin = dataModel.Data.get(0).ifin;
                            }
                        }
                    });
                }
            }
        });
    }

    private void setData(UserInfoModel userInfoModel) {

        mJobphone = userInfoModel.jobphone;
        mContact = userInfoModel.contact;

        // "0" labels the button "add contact" and "1" labels it "delete contact". Other values
        // leave the layout's label as it is.
        if (!TextUtils.isEmpty(userInfoModel.ifin) && TextUtils.equals(userInfoModel.ifin, "0")) {

            mBtnUserInfoLinkman.setText("添加联系人");

        } else if (!TextUtils.isEmpty(userInfoModel.ifin) && TextUtils.equals(userInfoModel.ifin, "1")) {

            mBtnUserInfoLinkman.setText("删除联系人");
        }

        mTvName.setText(userInfoModel.personname);
        // For example, deptname "Sales" and postname "Lead" show as "Sales-Lead". A null part is
        // written as "null" by string concatenation.
        mTvDepartment.setText(userInfoModel.deptname + "-" + userInfoModel.postname);
        mTvUserInfoCompany.setText(userInfoModel.company);
        mTvUserInfoLeader.setText(userInfoModel.managerusername);
        mTvDeptCall.setText(userInfoModel.jobphone);
        // The dial icon is hidden when there is no job phone, so the user cannot dial an empty
        // number from it.
        if (TextUtils.isEmpty(userInfoModel.jobphone)) {
            mIvDeptCall.setVisibility(View.GONE);
        } else {
            mIvDeptCall.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(userInfoModel.contact)) {
            mIvCall.setVisibility(View.GONE);
        } else {
            mIvCall.setVisibility(View.VISIBLE);
        }
        mTvCall.setText(userInfoModel.contact);
        mTvEmail.setText(userInfoModel.email);

        // When the image fails to load, the default person picture is shown instead.
        Glide.with(this).load(userInfoModel.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
    }

    @Override
    public void initView() {
    }


    @OnClick({R.id.btn_user_info_linkman, R.id.btn_user_info_pag, R.id.iv_call, R.id.iv_dept_call, R.id.rl_back_button})
    public void onViewClicked(View view) {
        // Every bound click goes through here, and the view id decides the action.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.btn_user_info_linkman:
                // Checked against the field, not the button text, so a tap before data loads does
                // nothing.
                if (ifin != null && ifin.equals("0")) {
                    //添加联系人
                    addLinkman();

                } else if (ifin != null && ifin.equals("1")) {
                    //删除联系人
                    selectLinkMan();
                }
                break;
            case R.id.btn_user_info_pag:
                // The "tag" extra with value "constant" goes to the paging screen along with the
                // person's id and name.
                Intent intent = new Intent(this, FaPagingActivity.class);
                intent.putExtra("personid", personid);
                intent.putExtra("personname", personname);
                intent.putExtra("tag", "constant");
                startActivity(intent);
                break;
            case R.id.iv_dept_call:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mJobphone)));
                break;
            case R.id.iv_call:
                phoneCall();
                break;
        }
    }

    private void phoneCall() {

        //多个号码以"/"分隔时让用户选择拨打哪一个
        if (mContact.contains("/")) {

            // Examples: "111/222" gives two entries. "111/" gives one entry, because split drops
            // trailing empty strings. "/" gives zero entries and dials an empty number.
            final String[] phones = mContact.split("/");
            if (phones.length < 2) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phones.length == 0 ? "" : phones[0]))));
                return;
            }
            // Only the first two numbers are offered, so for "a/b/c" the number c is never shown.
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拨打电话:" + phones[0], "拨打电话:" + phones[1])
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            // The other-button index is 0 or 1, matching phones[0] and phones[1]
                            // in the titles above.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[index]));
                            startActivity(dialIntent);
                        }
                    }).show();
        } else {

            // With no "/" in the string, the whole contact string is dialed as one number.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContact)));
        }
    }

    private void selectLinkMan() {
        // Despite its name, this method removes the person from the contact list.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/PhoneBookPerson/RemovePersonFromContactList");//删除联系人
        myOkHttp.params("personid", personid);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();

                UserInfoBean dataModel = new Gson().fromJson(s, UserInfoBean.class);
                // On success ifin changes to "0" right away, so the next tap adds the contact
                // again. The label change is posted through handler.
                if (dataModel.Code == 0) {

                    U.ShowToast("删除成功");
                    ifin = "0";
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBtnUserInfoLinkman.setText("添加联系人");
                        }
                    });
                }
            }
        });
    }

    private void addLinkman() {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/PhoneBookPerson/AddPhoneBookPersonByPersonIDOne");//添加联系人
        // This endpoint takes the id as "targetPersonId", unlike the "personid" name used by the
        // other two requests.
        myOkHttp.params("targetPersonId", personid);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();

                UserInfoBean dataModel = new Gson().fromJson(s, UserInfoBean.class);
                if (dataModel.Code == 0) {

                    U.ShowToast("添加成功");
                    // Setting "1" makes the next tap on the button call selectLinkMan to remove
                    // the contact.
                    ifin = "1";
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBtnUserInfoLinkman.setText("删除联系人");
                        }
                    });
                }
            }
        });
    }
}
