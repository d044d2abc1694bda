/*
 * Shows the detail of one disclaimer record fetched by id. onCreate inflates the layout, binds the
 * views, reads the "freedutyID" extra, wires the click handlers in initView and then starts the
 * request in initData. A successful response with Code 0 has its first Data entry copied into the
 * views through a Runnable posted to handler. The record's status name picks the state icon, and
 * any status other than the two known names hides the approval time, approval note and include
 * block.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetFreeByID;
import com.syradex.app.entity.GetFreeByID2;
import com.syradex.app.model.DisclaimerModel;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class DisclaimerDetailActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_mianzeneirong)
    TextView tvMianzeneirong;
    @Bind(R.id.tv_mianzeyuanyin)
    TextView tvMianzeyuanyin;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;
    @Bind(R.id.tvshenpishuoming)
    TextView tvshenpishuoming;
    @Bind(R.id.img_person_info)
    ImageView imgPersonInfo;
    @Bind(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @Bind(R.id.include)
    View include;
    private DisclaimerModel model;
    private String passOrReject = "1";
    private String ContinueOrNot = "0";
    private boolean isPlan = false;
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();
    /**
     * Taken from the launching intent's extras (null when the extra is absent) and sent unchanged
     * as the freedutyID request parameter.
     */
    private String freedutyID;// 传过来的id

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_disclaimer_detail);
        ButterKnife.bind(this);
        // Must be read before initData runs, because the request parameter is built from it.
        freedutyID = getIntent().getStringExtra("freedutyID");

        initView();
        initData();
    }

    /**
     * The progress dialog shown here is dismissed in the success callback before the response is
     * parsed.
     */
    private void initData() {
        showProgressDialog("正在加载");
        MyOkHttp okHttp =
                new MyOkHttp("https://api.office.example/api/Z_Free/GetFreeByID");
        okHttp.params("freedutyID", freedutyID);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetFreeByID dataModel = new Gson().fromJson(result,
                        GetFreeByID.class);
                // Only Code 0 fills the views; any other code leaves the screen as initView set
                // it.
                if (dataModel.Code == 0) {
                    // The view updates are posted to handler instead of being made directly inside
                    // the network callback.
                    handler.post(new Runnable() {
                        // The first Data entry is read when the Runnable is created, that is
                        // inside the callback before posting, not when run executes.
                        final GetFreeByID2 model = dataModel.Data.get(0);

                        @Override
                        public void run() {
                            tvType.setText(model.getFree_type());
                            String mianzeneirong = "";
                            // Four non-breaking spaces are added per character of the free type,
                            // then two more, so a 4-character type gives 4×4+2 = 18 leading spaces
                            // ahead of the remark.
                            for (int i = 0; i < model.getFree_type().length(); i++) {
                                mianzeneirong += "&nbsp;&nbsp;&nbsp;&nbsp;";
                            }
                            mianzeneirong += "&nbsp;&nbsp;" + model.getAdd_remark();
                            // Html.fromHtml is needed so the "&nbsp;" entities become spaces; the
                            // remark text is parsed as HTML too.
                            tvMianzeneirong.setText(Html.fromHtml(mianzeneirong));
                            tvMianzeyuanyin.setText("免责理由：" + model.getAdd_reason());
                            tvShenpiren.setText("审批人：" + model.getManager_personname());
                            // The avatar is loaded as a bitmap; if loading fails the default user
                            // picture is shown instead.
                            Glide.with(DisclaimerDetailActivity.this).load(model.getAdd_personimage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                            tvTime.setText(model.getPass_time());
                            tvshenpishuoming.setText("审批说明：" + model.getPass_remark());

                            // The third segment is the store name when one is present, otherwise
                            // the post name, for example company·dept·post when the store name is
                            // empty.
                            if (TextUtils.isEmpty(model.getManager_storename())) {
                                tvPersonInfo.setText(model.getManager_companyname() + "·" + model.getManager_deptname() + "·" + model.getManager_postname());
                            } else {
                                tvPersonInfo.setText(model.getManager_companyname() + "·" + model.getManager_deptname() + "·" + model.getManager_storename());
                            }

                            // Exact string comparison against the two status names; every other
                            // value, null included, falls to the pending branch.
                            if ("通过".equals(model.getStatus_name())) {
                                imgState.setImageResource(R.mipmap.new_tongguo);
                            } else if ("驳回".equals(model.getStatus_name())) {
                                imgState.setImageResource(R.mipmap.new_bohui);
                            } else {
                                // INVISIBLE keeps the time view's space in the layout, while the
                                // note and include block are removed entirely with GONE.
                                tvTime.setVisibility(View.INVISIBLE);
                                tvshenpishuoming.setVisibility(View.GONE);
                                include.setVisibility(View.GONE);
                                imgState.setImageResource(R.mipmap.new_daishen);
                            }

                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("免责详情");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the info text between GONE and VISIBLE and swaps the arrow icon
                // to match; the starting state comes from the layout.
                if (tvPersonInfo.getVisibility() == View.GONE) {
                    imgPersonInfo.setImageResource(R.mipmap.new_xiala);
                    tvPersonInfo.setVisibility(View.VISIBLE);
                } else {
                    imgPersonInfo.setImageResource(R.mipmap.new_more);
                    tvPersonInfo.setVisibility(View.GONE);
                }

            }
        });
    }
}
