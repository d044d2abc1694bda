/*
 * Shows the reward-and-penalty assessment for one task and, unless it is opened read-only, sends
 * the user straight into TaskPingdingActivity to submit a rating. initData reads the "isChaxun"
 * flag and "taskId" from the launching Intent, wires the click handlers, then sets up two requests
 * keyed by taskId: one fills the task details, the other fills the assessment fields. Both success
 * callbacks post their view updates through handler and only act when the response Code is 0. A
 * rating screen returning RESULT_OK (request code 1) makes this activity return RESULT_OK and
 * close as well.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskResult;
import com.syradex.app.entity.GetTaskResult2;
import com.syradex.app.entity.MyTaskDetails;
import com.syradex.app.entity.MyTaskDetails2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.ImageTextView;

public class TaskJiangchengPingdingActivity extends BaseActivity {
    private ImageView mImgBack;
    private ImageTextView mTvTaskName;
    /**
     * 奖惩评定
     */
    private TextView mTvJiangchengpingding;
    private TextView mTvWanchengTime;
    private ImageTextView mTvJianchajilu;
    private TextView mTvMianze;
    private TextView mTvTitle;
    private TextView mTvJieguodingyi;
    private TextView mTvXitongjianyi;
    private TextView mTvShijijiangcheng;
    private TextView mTvJiangchengshuoming;
    private TextView mTvPingjiaren;
    private TextView mTvZerenren;
    private ImageView mImgJiangcheng;
    private TextView mTvTaskContent;
    private ImageView mImgJianchajilu;
    private ImageView mImgMore;
    private ImageView mImgMianze;
    private TextView mTvTaskLaiyuan;
    private LinearLayout mLlMore;
    /**
     * True when the caller opens the screen read-only: the bottom bar is hidden and the rating
     * screen is not launched automatically; defaults to false when the extra is absent.
     */
    private boolean isChaxun;
    /**
     * Task key from the launching Intent; it is sent to both requests and forwarded to every
     * screen opened from here.
     */
    private String taskId;
    private RelativeLayout mLlBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_jiangcheng_pingding);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvJiangchengpingding = (TextView) findViewById(R.id.tv_jiangchengpingding);
        mTvTaskName = (ImageTextView) findViewById(R.id.tv_task_name);
        mTvWanchengTime = (TextView) findViewById(R.id.tv_wancheng_time);
        mTvZerenren = (TextView) findViewById(R.id.tv_zerenren);
        mTvJianchajilu = (ImageTextView) findViewById(R.id.tv_jianchajilu);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mTvXitongjianyi = (TextView) findViewById(R.id.tv_xitongjianyi);
        mTvShijijiangcheng = (TextView) findViewById(R.id.tv_shijijiangcheng);
        mTvJiangchengshuoming = (TextView) findViewById(R.id.tv_jiangchengshuoming);
        mTvPingjiaren = (TextView) findViewById(R.id.tv_pingjiaren);
        mTvMianze = (TextView) findViewById(R.id.tv_mianze);
        mImgJiangcheng = (ImageView) findViewById(R.id.img_jiangcheng);
        mTvTaskContent = (TextView) findViewById(R.id.tv_task_content);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
        mImgMore = (ImageView) findViewById(R.id.img_more);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mTvTaskLaiyuan = (TextView) findViewById(R.id.tv_task_laiyuan);
        mLlMore = (LinearLayout) findViewById(R.id.ll_more);
        mLlBottom = (RelativeLayout) findViewById(R.id.ll_bottom);

    }

    /**
     * Must run after initView, because every listener and text set here uses the views it looked
     * up.
     */
    private void initData() {
        isChaxun = getIntent().getBooleanExtra("isChaxun", false);
        taskId = getIntent().getStringExtra("taskId");
        mTvTitle.setText("任务奖惩评定");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        mTvJiangchengpingding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 matters: onActivityResult only reacts to code 1 with RESULT_OK.
                startActivityForResult(new Intent(TaskJiangchengPingdingActivity.this,
                        TaskPingdingActivity.class).putExtra("taskId", taskId), 1);

            }
        });

        mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-way expand: the icon is hidden once the extra section is shown, and nothing
                // here collapses it again.
                mImgMore.setVisibility(View.GONE);
                mLlMore.setVisibility(View.VISIBLE);
            }
        });
        // In normal mode the rating screen opens on top at once, so the user sees this summary
        // only behind it or after cancelling it.
        if (isChaxun) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            startActivityForResult(new Intent(this, TaskPingdingActivity.class).putExtra("taskId", taskId), 1);
        }
        // The task-details call is set up before the assessment call, which is the one that shows
        // the progress dialog; whichever response arrives first dismisses it.
        GetWorkPlanByID2();
        GetTaskAssessingInformation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the rating screen, leaves this screen
        // open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 获取任务考评信息
     */
    private void GetTaskAssessingInformation() {
        // Loads the assessment fields from the first element of the response Data list; an empty
        // list or a non-zero Code leaves the layout defaults in place.
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp("https://api.example/api/Z_Task/GetTaskAssessingInformation");
        http.params("taskId", taskId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Dismissed before the Code check, so a failed response still closes the dialog.
                dismissProgressDialog();
                final GetTaskResult dataModel = new Gson().fromJson(result, GetTaskResult.class);

                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first record is used; any further entries are ignored.
                            if (dataModel.Data.size() > 0) {
                                GetTaskResult2 result = dataModel.Data.get(0);
                                mTvWanchengTime.setText(result.getExpectFinishTime());
                                mTvZerenren.setText("责任人：" + result.getResponsiblePerson());
                                mTvXitongjianyi.setText("奖惩标准：" + result.getSystemAdvice());
                                mTvPingjiaren.setText("评价人：" + result.getAppraiser());
                                mTvJiangchengshuoming.setText("说明：" + result.getEvaluateExplain());

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取任务详情
     */
    private void GetWorkPlanByID2() {
        // Loads the task details and fills the priority icon, name, exemption status, latest check
        // record, actual reward or penalty, content, target result and source.
        MyOkHttp http = new MyOkHttp("https://api.example/api/Z_Task/GetTaskByID");
        http.params("taskId", taskId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                // This request shows no dialog of its own; it closes the one opened by
                // GetTaskAssessingInformation.
                dismissProgressDialog();
                final MyTaskDetails dataModel = new Gson().fromJson(result, MyTaskDetails.class);

                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data.size() > 0) {
                                final MyTaskDetails2 myTaskDetails2 = dataModel.Data.get(0);
                                // Priority 0 to 3 each select one icon placed before the name; any
                                // other value adds no icon but the name is still appended.
                                if (myTaskDetails2.getPriority() == 0) {
                                    mTvTaskName.setImage(R.mipmap.new2_bujinjibuzhongyao);
                                } else if (myTaskDetails2.getPriority() == 1) {
                                    mTvTaskName.setImage(R.mipmap.new2_bujinjizhongyao);
                                } else if (myTaskDetails2.getPriority() == 2) {
                                    mTvTaskName.setImage(R.mipmap.new2_jinjibuzhongyao);
                                } else if (myTaskDetails2.getPriority() == 3) {
                                    mTvTaskName.setImage(R.mipmap.new2_jinjibingzhongyao);
                                }
                                // append adds to whatever the view already holds, so the name
                                // follows the priority icon set just above.
                                mTvTaskName.append(myTaskDetails2.getTaskName());
                                // Shown by default and hidden only when Is_relief is 0; values
                                // other than 0 to 3 keep the icon but leave the layout's text.
                                mImgMianze.setVisibility(View.VISIBLE);
                                if (myTaskDetails2.getIs_relief() == 0) {
                                    mImgMianze.setVisibility(View.GONE);
                                    mTvMianze.setText("无");
                                    // For "no exemption" the paint flags are cleared and the text
                                    // turned black, so it no longer looks like a link.
                                    mTvMianze.getPaint().setFlags(0);
                                    mTvMianze.setTextColor(Color.parseColor("#000000"));
                                } else if (myTaskDetails2.getIs_relief() == 1) {
                                    mTvMianze.setText("待审批");
                                } else if (myTaskDetails2.getIs_relief() == 2) {
                                    mTvMianze.setText("免责驳回");
                                } else if (myTaskDetails2.getIs_relief() == 3) {
                                    mTvMianze.setText("免责通过");
                                }
                                // The listener captures this record, so a tap opens the exemption
                                // detail screen only when Is_relief was non-zero in this response.
                                mTvMianze.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (myTaskDetails2.getIs_relief() != 0) {
                                            startActivity(new Intent(TaskJiangchengPingdingActivity.this,
                                                    MianzeCheckTaskActivity.class).putExtra("taskId", taskId));
                                        }

                                    }
                                });
                                // With a latest record, a space is added before the "new" image so
                                // the image does not touch the text; otherwise "无" is shown and
                                // the side icon hidden.
                                if (!TextUtils.isEmpty(myTaskDetails2.getRecentRecord())) {
                                    mTvJianchajilu.setText(myTaskDetails2.getRecentRecord() + " ");
                                    mTvJianchajilu.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                } else {
                                    mImgJianchajilu.setVisibility(View.GONE);
                                    mTvJianchajilu.setText("无");
                                }
                                mTvJianchajilu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(TaskJiangchengPingdingActivity.this, DongtaiJinzhanActivity.class)
                                                .putExtra("taskId", taskId));
                                    }
                                });
                                // Status 1 is a penalty and 2 a reward, both with the score; for
                                // example status 2 with score 5 shows "奖励5分". Status 3 shows no
                                // score, and any other value changes neither the image nor the
                                // text.
                                if (myTaskDetails2.getAssessStatus() == 1) {
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_chengfa);
                                    mTvShijijiangcheng.setText("惩罚" + myTaskDetails2.getPerformanceScore() + "分");
                                } else if (myTaskDetails2.getAssessStatus() == 2) {
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_jiangli);
                                    mTvShijijiangcheng.setText("奖励" + myTaskDetails2.getPerformanceScore() + "分");
                                } else if (myTaskDetails2.getAssessStatus() == 3) {
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_bujiang);
                                    mTvShijijiangcheng.setText("不奖不惩");
                                }

                                mTvTaskContent.setText(myTaskDetails2.getTaskContent());
                                mTvJieguodingyi.setText(myTaskDetails2.getTargetResult());
                                // Sources 1 to 4 map to fixed labels; any other value leaves the
                                // layout's text.
                                if (myTaskDetails2.getTaskSource() == 1) {
                                    mTvTaskLaiyuan.setText("上级布置");
                                } else if (myTaskDetails2.getTaskSource() == 2) {
                                    mTvTaskLaiyuan.setText("工作计划");
                                } else if (myTaskDetails2.getTaskSource() == 3) {
                                    mTvTaskLaiyuan.setText("创新任务");
                                } else if (myTaskDetails2.getTaskSource() == 4) {
                                    mTvTaskLaiyuan.setText("会议任务");
                                }
                            }

                        }
                    });
                }
            }
        });
    }


}
