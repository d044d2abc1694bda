/*
 * Shows one task's details and current score for review, and hands off to the evaluation screen.
 * onCreate inflates the layout and binds the views. initData then reads taskId from the launching
 * Intent, wires the click handlers and fires two independent requests keyed by that id. The
 * details response fills the header, status, relief and source rows and keeps the first record in
 * myTaskDetails2. The score response keeps score, addorcut and solutions, which the evaluation
 * click later forwards. When the evaluation screen returns RESULT_OK, this screen passes RESULT_OK
 * back to its own caller and closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.MyTaskDetails;
import com.syradex.app.entity.MyTaskDetails2;
import com.syradex.app.model.PlanBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.ImageTextView;

public class TaskEvaluateActivity extends BaseActivity {

    private ImageView mImgBack;
    /**
     * 任务评价
     */
    private TextView mTvTitle;
    private TextView mTvJiangchengpingjia;
    private ImageView mImg;
    private RelativeLayout mLlBottom;
    private TextView mTvYellow;
    private LinearLayout mLlYellow;
    /**
     * 责任人：
     */
    private TextView mTvPersonName;
    private ImageTextView mTvName;
    private TextView mTvContent;
    /**
     * 已终止
     */
    private TextView mTvWanchenglv;
    private ImageTextView mTvBanjieshuoming;
    private ImageView mImgJianchajilu;
    private TextView mTvJieguodingyi;
    private TextView mTvQiwangriqi;
    private TextView mTvMianfei;
    private ImageView mImgMianze;
    private TextView mTvTaskLaiyuan;
    private String source;
    private String taskId;
    /**
     * Stays null until a details response with Code 0 and a non-empty Data list arrives, which is
     * why the relief click checks it before use.
     */
    private MyTaskDetails2 myTaskDetails2;
    private boolean isPingjia;
    /**
     * addorcut, solutions and score are copied from the first entry of the score response and keep
     * their defaults (0, null, null) until it arrives; the evaluation click forwards whatever they
     * hold at click time.
     */
    private int addorcut;
    private String solutions;
    private String score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_evaluate);

        // initView must follow setContentView so findViewById can resolve views in this layout,
        // and initData must follow initView because it sets text and listeners on those fields.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvJiangchengpingjia = (TextView) findViewById(R.id.tv_jiangchengpingjia);
        mImg = (ImageView) findViewById(R.id.img_);
        mLlBottom = (RelativeLayout) findViewById(R.id.ll_bottom);
        mTvYellow = (TextView) findViewById(R.id.tv_yellow);
        mLlYellow = (LinearLayout) findViewById(R.id.ll_yellow);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvWanchenglv = (TextView) findViewById(R.id.tv_wanchenglv);
        mTvBanjieshuoming = (ImageTextView) findViewById(R.id.tv_banjieshuoming);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mTvQiwangriqi = (TextView) findViewById(R.id.tv_qiwangriqi);
        mTvMianfei = (TextView) findViewById(R.id.tv_mianfei);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mTvTaskLaiyuan = (TextView) findViewById(R.id.tv_task_laiyuan);
    }

    private void initData() {
        source = getIntent().getStringExtra("source");//来源
        // taskId is the key for both requests and for every screen launched from here; a missing
        // extra yields null, which is passed on as is.
        taskId = getIntent().getStringExtra("taskId");
        isPingjia = getIntent().getBooleanExtra("isPingjia", false);//是否是评价
        mTvTitle.setText("任务评价");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvJiangchengpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one matched in onActivityResult. ""+score turns a null
                // score into the text "null", so a click before the score response arrives sends
                // addorcut 0, null solutions and scoreFact "null".
                startActivityForResult(new Intent(TaskEvaluateActivity.this, TaskPingjiaActivity.class)
                        .putExtra("addorcut",addorcut)
                        .putExtra("taskId", taskId)
                        .putExtra("solutions", solutions)
                        .putExtra("scoreFact", ""+score), 1);
            }
        });
        mTvMianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //免责
                if (myTaskDetails2 != null && myTaskDetails2.getIs_relief()!=0) {

                    // The relief screen opens only once details have loaded and the relief status
                    // is non-zero; with status 0, or before loading, the tap does nothing.
                    startActivity(new Intent(TaskEvaluateActivity.this, MianzeCheckTaskActivity.class)
                            .putExtra("taskId", taskId));
                }
            }
        });
        mTvBanjieshuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskEvaluateActivity.this, DongtaiJinzhanActivity.class)
                        .putExtra("taskId", taskId));
            }
        });
        // Both requests are issued back to back with no ordering between their responses, so
        // either one may fill its views first.
        GetTaskByID();
        GetTaskScore();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the evaluation screen started with code 1 is handled; any other
        // result code leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void GetTaskByID() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/GetTaskByID");
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Gson returns null for an empty body, which is treated like a failure. Only
                // Code 0 updates the UI. Any other code leaves the screen showing its layout
                // defaults.
                MyTaskDetails dataModel = new Gson().fromJson(result, MyTaskDetails.class);
                if (dataModel != null && dataModel.Code == 0) {
                    // Views are touched only inside the runnable posted to handler, never in the
                    // callback itself; the runnable captures dataModel, so that variable is never
                    // reassigned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                          // Only the first record is shown; an empty list leaves every view and
                          // myTaskDetails2 as they were.
                          if (dataModel.Data.size() > 0) {
                              myTaskDetails2 = dataModel.Data.get(0);
                              // Priorities 0 to 3 each pick a different leading image; any other
                              // value sets no image before the name is appended.
                              if (myTaskDetails2.getPriority() == 0) {
                                  mTvName.setImage(R.mipmap.new2_bujinjibuzhongyao);
                              } else if (myTaskDetails2.getPriority() == 1) {
                                  mTvName.setImage(R.mipmap.new2_bujinjizhongyao);
                              } else if (myTaskDetails2.getPriority() == 2) {
                                  mTvName.setImage(R.mipmap.new2_jinjibuzhongyao);
                              } else if (myTaskDetails2.getPriority() == 3) {
                                  mTvName.setImage(R.mipmap.new2_jinjibingzhongyao);
                              }
                              mTvName.append(myTaskDetails2.getTaskName());
                              mTvQiwangriqi.setText(myTaskDetails2.getExpectTime());
                              // States 2, 3 and 4 share one label, while 5 and 6 embed
                              // getTimeBalance, e.g. state 5 with a balance of 3 yields "剩余3天待完成".
                              // A state outside 1 to 6 leaves the layout's default text.
                              if (myTaskDetails2.getTaskState() == 1) {
                                  mTvWanchenglv.setText("已终止");
                              } else if (myTaskDetails2.getTaskState() == 2) {
                                  mTvWanchenglv.setText("已完成");
                              } else if (myTaskDetails2.getTaskState() == 3) {
                                  mTvWanchenglv.setText("已完成");
                              } else if (myTaskDetails2.getTaskState() == 4) {
                                  mTvWanchenglv.setText("已完成");
                              } else if (myTaskDetails2.getTaskState() == 5) {//剩余
                                  mTvWanchenglv.setText("剩余"+myTaskDetails2.getTimeBalance()+"天待完成");
                              } else if (myTaskDetails2.getTaskState() == 6) {//超期
                                  mTvWanchenglv.setText("超期"+myTaskDetails2.getTimeBalance()+"天未完成");
                              }

                              //免责状态：0-无；1-待审批；2-免责驳回；3-免责通过。
                              mImgMianze.setVisibility(View.VISIBLE);
                              if (myTaskDetails2.getIs_relief() == 0){
                                  mImgMianze.setVisibility(View.GONE);
                                  mTvMianfei.setText("无");
                              }else if (myTaskDetails2.getIs_relief() == 1) {
                                  mTvMianfei.setText("待审批");
                              } else if (myTaskDetails2.getIs_relief() == 2) {
                                  mTvMianfei.setText("免责驳回");
                              } else if (myTaskDetails2.getIs_relief() == 3) {
                                  mTvMianfei.setText("免责通过");
                              }
                              // A non-empty latest record is shown with a trailing space before
                              // the appended image and makes the record image visible; null or
                              // empty text shows the placeholder and hides that image.
                              if (!TextUtils.isEmpty(myTaskDetails2.getRecentRecord())) {
                                  mTvBanjieshuoming.setText(myTaskDetails2.getRecentRecord()+" ");
                                  mTvBanjieshuoming.appendImage(R.mipmap.new2_zuixin);
                                  mImgJianchajilu.setVisibility(View.VISIBLE);
                              } else {
                                  mImgJianchajilu.setVisibility(View.GONE);
                                  mTvBanjieshuoming.setText("无");
                              }
                              mTvContent.setText(myTaskDetails2.getTaskContent());
                              mTvJieguodingyi.setText(myTaskDetails2.getTargetResult());
                              mTvPersonName.setText("责任人："+myTaskDetails2.getChargeName());
                              // Sources 1 to 4 map to four labels; any other value leaves the
                              // source row at its layout text.
                              if (myTaskDetails2.getTaskSource() == 1) {
                                  mTvTaskLaiyuan.setText("上级布置");
                              } else if (myTaskDetails2.getTaskSource() == 2) {
                                  mTvTaskLaiyuan.setText("工作计划");
                              } else if (myTaskDetails2.getTaskSource() == 3) {
                                  mTvTaskLaiyuan.setText("创新任务");
                              }else if (myTaskDetails2.getTaskSource() == 4) {
                                  mTvTaskLaiyuan.setText("会议任务");
                              }
                          }
                        }
                    });
                }
            }
        });
    }


    private void GetTaskScore() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/GetTaskScore");
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The progress dialog is dismissed as soon as any score response arrives, before
                // parsing, so it also closes on a non-zero Code or a null parse.
                dismissProgressDialog();
                PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean != null && planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first score entry is used; with an empty Data list the
                            // fields keep their defaults and the evaluation click forwards those.
                            if (planBean.Data.size()!=0) {
                                score=planBean.Data.get(0).score;
                                addorcut=planBean.Data.get(0).addorcut;
                                solutions = planBean.Data.get(0).msg;
                                // solutions is both shown here and forwarded to the evaluation
                                // screen as its solutions extra.
                                mTvYellow.setText(solutions);
                            }

                        }
                    });
                }
            }
        });
    }





}
