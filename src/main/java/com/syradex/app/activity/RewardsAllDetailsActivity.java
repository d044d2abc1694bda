/*
 * Shows one reward-or-penalty record. On start it binds its views, wires the back button to close
 * the screen, reads the record id from the launching intent and requests the details for that id.
 * When the response parses with Code 0 and holds at least one record, the first record's fields
 * are written into the views through the handler. initView sets the id field and the request
 * method sends it.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetRewardAndPunishByAllDetails;
import com.syradex.app.entity.GetRewardAndPunishByAllDetails2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 奖惩详情
 */
public class RewardsAllDetailsActivity extends BaseActivity {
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
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    /**
     * Null when the launching intent has no prizeOrPunishId extra; it is sent as-is as the request
     * parameter.
     */
    private String prizeOrPunishId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_all_details);
        // Must follow setContentView, because the binder looks up each view in the inflated layout
        // and fails on any missing id.
        ButterKnife.bind(this);
        // Runs after binding because it touches imgBack and tvTitle.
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

        prizeOrPunishId =getIntent().getStringExtra("prizeOrPunishId");

        GetRewardAndPunishByAllDetails();
    }

    private void GetRewardAndPunishByAllDetails() {
        String GetRewardAndPunishByAllDetails = Constant.GetRewardAndPunishByAllDetails;
        MyOkHttp myOkHttp = new MyOkHttp(GetRewardAndPunishByAllDetails);
        // The dialog is dismissed only in the success callback below.
        showProgressDialog("正在加载");
        myOkHttp.params("prizeOrPunishId",prizeOrPunishId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetRewardAndPunishByAllDetails dataModel = new Gson().fromJson(result, GetRewardAndPunishByAllDetails.class);
                // Any non-zero Code leaves every view at its layout default.
                if (0 == dataModel.Code) {
                    // View updates are posted through handler rather than made directly in the
                    // network callback, so they run on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first record is shown; a null or empty Data list changes
                            // nothing.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                GetRewardAndPunishByAllDetails2 data2 = dataModel.Data.get(0);
                                tvName.setText("操作人："+data2.getPersonFromName());
                                tvName2.setText(data2.getPersonName());
                                // For company A and department B this reads A/B; a null part
                                // prints as null.
                                tvDepartment.setText(data2.getCompanyName()+"/"+data2.getDeptName());
                                if(data2.getRewardType()==0)/*0奖励 1惩罚*/{
                                    // A value of 5 shows 奖励5分.
                                    tvShijijiangcheng.setText("奖励" + data2.getPerformanceValue() + "分");
                                    imgJiangcheng.setImageResource(R.mipmap.new2_jiangli);
                                }else {
                                    // A value of -3 becomes 惩罚3分; a value without a minus sign
                                    // leaves this text unchanged, and only the icon switches.
                                    if(data2.getPerformanceValue().indexOf("-") != -1){
                                        tvShijijiangcheng.setText("惩罚" + data2.getPerformanceValue().replace("-","") + "分");
                                    }
                                    imgJiangcheng.setImageResource(R.mipmap.new2_chengfa);
                                }
                                tvTime.setText("操作时间："+data2.getJudgeTime());
                                tvTitle2.setText(data2.getTitle());
                                tvContent.setText(data2.getContent());
                                tvDate.setText("事件日期："+data2.getEventDate());
                                // Loads the person's photo as a bitmap into the circular view,
                                // falling back to the default user picture when loading fails.
                                Glide.with(RewardsAllDetailsActivity.this).load(data2.getPersonImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                            }
                        }
                    });
                }
            }
        });
    }
}
