/*
 * Shows a single reward or punishment record whose id arrives as the "prizeOrPunishId" intent
 * extra. onCreate inflates the layout, binds the views and calls initView, which wires the back
 * button, sets the title and starts the request. The request sends the id to the
 * Constant.GetRewardAndPunishByID2 endpoint and parses the reply with Gson. On Code 0 it fills the
 * views from the first element of Data, posted through the inherited handler.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetRewardAndPunishByID;
import com.syradex.app.entity.GetRewardAndPunishByID2;
import com.syradex.app.okhttp.MyOkHttp;

/**
 * 我的 奖惩详情
 */
public class RewardsMyDetailsActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.img_jiangcheng)
    ImageView imgJiangcheng;
    @Bind(R.id.tv_shijijiangcheng)
    TextView tvShijijiangcheng;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    private String prizeOrPunishId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_my_details);
        // Binding has to come before initView, which uses imgBack and tvTitle at once; without it
        // those fields are still null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("奖惩详情");

        // This is null if the caller passed no extra, and the request is started either way.
        prizeOrPunishId = getIntent().getStringExtra("prizeOrPunishId");
        GetRewardAndPunishByID();
    }

    //  获取单条奖惩信息
    private void GetRewardAndPunishByID() {
        String url = Constant.GetRewardAndPunishByID2;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("prizeOrPunishId", prizeOrPunishId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // The reply is parsed as GetRewardAndPunishByID, whose Data list holds
                // GetRewardAndPunishByID2 records. Any Code other than 0 leaves the screen as it
                // was.
                final GetRewardAndPunishByID dataModel = new Gson().fromJson(json, GetRewardAndPunishByID.class);
                if (dataModel.Code == 0) {
                    // View changes are posted to handler rather than made directly inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first record is shown. A null or empty Data list leaves
                            // every field at its layout default.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                GetRewardAndPunishByID2 getRewardAndPunishByID2 = dataModel.Data.get(0);
                                tvName.setText("操作人：" + getRewardAndPunishByID2.getPersonFromName());
                                // RewardType 0 is shown as a reward, and any other value takes the
                                // punishment branch.
                                if (getRewardAndPunishByID2.getRewardType() == 0) {//0：奖励  1：惩罚
                                    tvShijijiangcheng.setText("奖励" + getRewardAndPunishByID2.getPerformanceValue() + "分");
                                    imgJiangcheng.setImageResource(R.mipmap.new2_jiangli);
                                } else {
                                    // For a punishment, the text is set only when PerformanceValue
                                    // contains "-", and every minus sign is stripped: "-5" shows
                                    // as 惩罚5分. A value without "-" leaves tvShijijiangcheng
                                    // unchanged, although the punishment icon is still set.
                                    if (getRewardAndPunishByID2.getPerformanceValue().indexOf("-") != -1) {
                                        tvShijijiangcheng.setText("惩罚" + getRewardAndPunishByID2.getPerformanceValue().replace("-", "") + "分");
                                    }
                                    imgJiangcheng.setImageResource(R.mipmap.new2_chengfa);
                                }
                                tvTime.setText("操作时间：" + getRewardAndPunishByID2.getJudgeTime());
                                tvTitle2.setText(getRewardAndPunishByID2.getTitle());
                                tvContent.setText(getRewardAndPunishByID2.getContent());
                                tvDate.setText("事件日期：" + getRewardAndPunishByID2.getDate());
                            }
                        }
                    });
                }
            }
        });
    }

}
