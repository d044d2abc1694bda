/*
 * Shows one recheck record fetched from the server by the detailid passed in the launching intent,
 * and decides from its status fields which sections and buttons appear. onCreate reads three
 * intent extras, binds the views, sets the title and then calls initData. The success callback
 * parses the JSON into a DataModel, stores ids from the first record in fields, and posts setData
 * to the handler so widget updates run on that handler's thread. When request code 1005 comes
 * back, onActivityResult reloads the same record. The back button finishes the screen; the two
 * submit buttons also route to onViewClicked.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

@Deprecated
public class ReCheckUnitDetailActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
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
    @Bind(R.id.tv_check_dept_name)
    TextView mTvCheckDeptName;
    @Bind(R.id.tv_checked_dept)
    TextView mTvCheckedDept;
    @Bind(R.id.tv_charge_person)
    TextView mTvChargePerson;
    @Bind(R.id.ll_charge_person)
    LinearLayout mLlChargePerson;
    @Bind(R.id.tv_execute_cycle)
    TextView mTvExecuteCycle;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.iv_avatar_monitor)
    ImageView mIvAvatarMonitor;
    @Bind(R.id.tv_checkpersonname)
    TextView mTvCheckpersonname;
    @Bind(R.id.tv_check_date)
    TextView mTvCheckDate;
    @Bind(R.id.tv_check_status)
    TextView mTvCheckStatus;
    @Bind(R.id.tv_check_person_result)
    TextView mTvCheckPersonResult;
    @Bind(R.id.ll_check_person)
    LinearLayout mLlCheckPerson;
    @Bind(R.id.iv_avatar_charge_person)
    ImageView mIvAvatarChargePerson;
    @Bind(R.id.tv_monitor_score)
    TextView mTvMonitorScore;
    @Bind(R.id.tv_monitor_status)
    TextView mTvMonitorStatus;
    @Bind(R.id.tv_recheck_date)
    TextView mTvRecheckDate;
    @Bind(R.id.tv_monitor_result)
    TextView mTvMonitorResult;
    @Bind(R.id.ll_monitor)
    LinearLayout mLlMonitor;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.btn_recheck_submit)
    Button mBtnRecheckSubmit;

    public ArrayList<UserModel> listData = new ArrayList<>();
    /**
     * Kept from the intent so that onActivityResult can reload the same record later.
     */
    private String detailid;
    private Intent intent;

    /**
     * Null until a load succeeds. After that it holds the store id of the first record, or its
     * department id when the store id is empty.
     */
    private String checkObjId;
    private String typename;
    private String checkName;
    private String id;
    /**
     * The value "beChecked" makes setData hide both submit buttons and the type-name label,
     * whatever the status branch chose.
     */
    private String checkTag;

    @Bind(R.id.pass_personname)
    TextView mPassPersonname;
    @Bind(R.id.tv_check_dept)
    TextView tvCheckDept;

    /**
     * Order matters here: setContentView must come before ButterKnife.bind because every lookup is
     * required, and initView needs mTvTitle to be bound already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_unit);
        ButterKnife.bind(this);
        detailid = getIntent().getStringExtra("detailid");
        typename = getIntent().getStringExtra("typename");
        checkTag = getIntent().getStringExtra("checkTag");
        initView();
        initData(detailid);
    }


    /**
     * The progress dialog is shown before the request and dismissed first thing in the success
     * callback, before the response is parsed.
     */
    private void initData(String detailid) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/ReCheck/GetReCheckDetailsByID");
        myOkHttp.params("detailid", detailid);
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                // A Code of 0 is treated as success. Any other code skips the screen update but
                // still leaves the dialog dismissed.
                if (dataModel.Code == 0 && !dataModel.Data.isEmpty()) {
                    // Only the first record is used; an empty Data list leaves the screen empty.
                    final UserModel userModel = dataModel.Data.get(0);
                    // The two lookups prefer opposite sources. With bycheckstoreid "" and
                    // bycheckdeptid "D7", checkObjId becomes "D7". The name takes the department
                    // name first and falls back to the store name only when that is empty.
                    checkObjId = TextUtils.isEmpty(userModel.bycheckstoreid) ? userModel.bycheckdeptid : userModel.bycheckstoreid;
                    checkName = TextUtils.isEmpty(userModel.bycheckdeptname) ? userModel.bycheckstorename : userModel.bycheckdeptname;
                    Log.e("haha1", "woshi" + checkObjId);
                    Log.e("haha1", "woshi" + userModel.bycheckstoreid);
                    id = userModel.detailid;
                    // setData touches widgets, so it is posted to the handler instead of being
                    // called inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData(userModel);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("检查项目详情");
    }

    /**
     * Fills every label from one record and then sets the visibility of the sections and buttons.
     * Each reload calls it again, so all visibilities are reset each time.
     */
    public void setData(UserModel userModel) {
        // A non-empty checktime is parsed with Long.parseLong, which throws NumberFormatException
        // on non-numeric text. An empty or null value leaves the date label as it was.
        if (!TextUtils.isEmpty(userModel.checktime)) {
            String dete = DateUtil.getDate(Long.parseLong(userModel.checktime), "yyyy-MM-dd");
            mTvCheckDate.setText(dete);
        }
        // Only the exact string "0" shows 合格. Any other value, including null, shows 不合格, because
        // TextUtils.equals accepts null.
        mTvCheckStatus.setText(TextUtils.equals(userModel.is_wentistr, "0") ? "合格" : "不合格");
        mTvCheckPersonResult.setText(userModel.checkremark);

        mPassPersonname.setText(userModel.pass_personname);
        if (!TextUtils.isEmpty(userModel.pass_time)) {
            mTvRecheckDate.setText(DateUtil.getDate(Long.parseLong(userModel.pass_time), "yyyy-MM-dd"));
        }
        // related follows the same rule: only "0" shows 不连带, and anything else, null included,
        // shows 连带.
        mTvMonitorStatus.setText(TextUtils.equals(userModel.related, "0") ? "不连带" : "连带");
        mTvMonitorResult.setText(userModel.pass_info);
        tvCheckDept.setText("检查单位: " + userModel.dutypersondeptname);
        // The checked-unit name uses the same preference as checkName: the department name first,
        // then the store name.
        mTvCheckedDept.setText("被检查单位：" + (TextUtils.isEmpty(userModel.bycheckdeptname) ? userModel.bycheckstorename : userModel.bycheckdeptname));
        mTvChargePerson.setText("责任人：" + userModel.dutypersonname);
        // Concatenating with "" turns a null name into the literal text "null".
        mTvCheckpersonname.setText("" + userModel.checkpersonname);


        // Both avatars load as bitmaps. If a load fails, the default person image is shown
        // instead.
        Glide.with(this).load(userModel.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvAvatarMonitor);
        Glide.with(this).load(userModel.passurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvAvatarChargePerson);

        mTvExecuteCycle.setText(userModel.execcyclestr);
        mTvScore.setText(userModel.fraction);

        // Branches are tried in order, so the pass_info branch wins only when the first two fail.
        // statusstr must not be null; is_wentistr must not be null when statusstr is "1".
        if (userModel.statusstr.equals("0")) {
            String.valueOf(userModel.is_wentistr);
            Log.e("111111111111111", "11111111111111111");
            mLlCheckPerson.setVisibility(View.GONE);
            mLlMonitor.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            mBtnRecheckSubmit.setVisibility(View.GONE);
        } else if (userModel.statusstr.equals("1") && userModel.is_wentistr.equals("1")) {
            Log.e("2222222222", "22222222222222222222");
            mLlCheckPerson.setVisibility(View.VISIBLE);
            mLlMonitor.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            if (UserManager.getInstance().beAuthority("a5a306f68b5549d2a4cd21ee79019e08")) {
                mBtnRecheckSubmit.setVisibility(View.VISIBLE);
            } else {
                mBtnRecheckSubmit.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(userModel.pass_info)) {
            Log.e("33333333333333", "3333333333333333");
            mLlCheckPerson.setVisibility(View.VISIBLE);
            mLlMonitor.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.GONE);
            mBtnRecheckSubmit.setVisibility(View.GONE);
        } else if (userModel.statusstr.equals("1") && userModel.is_wentistr.equals("0")) {
            Log.e("444444444444444444", "4444444444444444");
            mLlCheckPerson.setVisibility(View.VISIBLE);
            mLlMonitor.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            mBtnRecheckSubmit.setVisibility(View.GONE);
        } else {
            Log.e("55555555555555", "5555555555555555");
            mLlCheckPerson.setVisibility(View.GONE);
            mLlMonitor.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            mBtnRecheckSubmit.setVisibility(View.GONE);
        }

        // Runs after the status chain, so "beChecked" overrides the button visibility chosen
        // there. Otherwise a null typename leaves the label's existing text in place.
        if (!TextUtils.isEmpty(checkTag) && TextUtils.equals(checkTag, "beChecked")) {
            mTvCheckDeptName.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            mBtnRecheckSubmit.setVisibility(View.GONE);
        } else {
            mTvCheckDeptName.setVisibility(View.VISIBLE);
            if (typename != null) {
                mTvCheckDeptName.setText(typename);
            }
        }
    }



    /**
     * Called by the binder's listeners on the three views listed in the annotation; the switch on
     * the view id decides the action.
     */
    @OnClick({R.id.rl_back_button, R.id.btn_submit, R.id.btn_recheck_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // Clicking the recheck submit button has no action in this method.
            case R.id.btn_recheck_submit:
                break;
            case R.id.btn_submit:
                // The plain submit button only logs the stored check object id and type name.
                Log.e("haha", checkObjId + typename);
                break;
        }
    }

    /**
     * Any other request code is ignored. Code 1005 repeats the full load, including the progress
     * dialog, and setData then recomputes every visibility.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            initData(detailid);
        }
    }
}
