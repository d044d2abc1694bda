/*
 * Shows one task's details, fetched by the task id passed in the launching intent, and sends the
 * user on to follow-up screens. onCreate binds the views first, then initData reads the intent
 * extras, wires the handlers that depend on the loaded record and calls GetTaskByID. Each
 * successful load stores the first returned record in myTaskDetails2, fills the labels and rebinds
 * the action handlers; handlers set before that ignore taps while the field is null. Forms opened
 * with request code 1 report back through onActivityResult, which either reloads the task or
 * returns RESULT_OK and closes when the source is "daiban".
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
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

public class TaskDetailsActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private RelativeLayout mInclude;
    private TextView mTvType;
    private TextView mTvTianjiajinzhan;
    private ImageView mImgType;
    private RelativeLayout mLlBottom;
    private TextView mTvFaburen;
    private ImageTextView mTvName;
    private TextView mTvTaskNeirong;
    private TextView mTvQiwangriqi;
    private TextView mTvZhuangtai;
    private ImageTextView mTvJianchajilu;
    private TextView mTvJieguodingyi;
    private TextView mTvJiangcheng;
    private TextView mTvFaburiqi;
    private TextView mTvMianze;
    private ImageView mImgMianze;
    private TextView mTvTaskLaiyuan;
    private TextView mTvFujian;
    private ImageView mTvShenqingmianze;
    /**
     * Launch-intent extra; onActivityResult compares it with "daiban" to decide between closing
     * this screen and reloading it.
     */
    private String source;
    private ImageView mImgJianchajilu;
    private ImageView mImgJiangcheng;

    /**
     * The order matters: initView must fill every view field before initData attaches listeners
     * and starts the load, or those calls would hit null views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        initView();
        initData();
    }

    /**
     * Looks up each view once and keeps it in a field, including mLlJiangcheng, which is declared
     * further down. The casts must match the widget types in activity_task_details, or the lookup
     * fails at runtime with ClassCastException.
     */
    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mInclude = (RelativeLayout) findViewById(R.id.include);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvTianjiajinzhan = (TextView) findViewById(R.id.tv_tianjiajinzhan);
        mImgType = (ImageView) findViewById(R.id.img_type);
        mLlBottom = (RelativeLayout) findViewById(R.id.ll_bottom);
        mTvFaburen = (TextView) findViewById(R.id.tv_faburen);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvTaskNeirong = (TextView) findViewById(R.id.tv_task_neirong);
        mTvQiwangriqi = (TextView) findViewById(R.id.tv_qiwangriqi);
        mTvZhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
        mTvJianchajilu = (ImageTextView) findViewById(R.id.tv_jianchajilu);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mTvJiangcheng = (TextView) findViewById(R.id.tv_jiangcheng);
        mImgJiangcheng = (ImageView) findViewById(R.id.img_jiangcheng);
        mTvFaburiqi = (TextView) findViewById(R.id.tv_faburiqi);
        mTvMianze = (TextView) findViewById(R.id.tv_mianze);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mTvTaskLaiyuan = (TextView) findViewById(R.id.tv_task_laiyuan);
        mTvFujian = (TextView) findViewById(R.id.tv_fujian);
        mTvShenqingmianze = (ImageView) findViewById(R.id.tv_shenqingmianze);
        mLlJiangcheng = (LinearLayout) findViewById(R.id.ll_jiangcheng);


    }

    /**
     * Read from the intent in initData and sent with the load request and with every screen this
     * activity opens.
     */
    private String taskId;
    /**
     * Boolean extras that default to false. When true, they make the first successful load open
     * the matching form on its own.
     */
    private boolean isMianze, isJindu;
    private LinearLayout mLlJiangcheng;

    /**
     * Copies the intent extras into fields before GetTaskByID runs, because the request and every
     * handler read taskId from the field, not from the intent. A missing "taskId" extra leaves the
     * field null, and that null is what gets sent.
     */
    private void initData() {
        taskId = getIntent().getStringExtra("taskId");
        source = getIntent().getStringExtra("source");
        isMianze = getIntent().getBooleanExtra("isMianze", false);
        isJindu = getIntent().getBooleanExtra("isJindu", false);
        // Fixed screen title; the shared header layout does not set it.
        mTvTitle.setText("任务详情");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvJiangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myTaskDetails2 is null until the first load has data, so a tap before then
                // does nothing. Once loaded, assess status 0 means no record to open.
                if (myTaskDetails2 != null && myTaskDetails2.getAssessStatus() != 0) {
                    startActivity(new Intent(TaskDetailsActivity.this, CheckJiangchengTaskActivity.class).putExtra("taskId", taskId));
                }
            }
        });
        mTvFujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler also waits for the first load. It sends the current task state so the
                // attachment list can match it.
                if (myTaskDetails2 == null) {
                    return;
                }
                startActivity(new Intent(TaskDetailsActivity.this, FujianListActivity.class).putExtra("taskId", taskId).putExtra("taskState", myTaskDetails2.getTaskState()));
            }
        });
        mTvMianze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myTaskDetails2 != null && myTaskDetails2.getIs_relief() != 0) {
                    startActivity(new Intent(TaskDetailsActivity.this, MianzeCheckTaskActivity.class).putExtra("taskId", taskId));
                }
            }
        });
        // Called last, so all three guarded handlers above are already attached by the time any
        // data arrives.
        GetTaskByID();
    }

    /**
     * Only a RESULT_OK result with request code 1 counts. Every startActivityForResult in this
     * activity uses 1, so this covers the relief form, the progress form and the continue form
     * alike; a cancelled form changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // When the screen was opened from the "daiban" source, the OK result is passed to
                // the caller and this screen closes instead of showing the updated task.
                if ("daiban".equals(source)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // For any other source, including a null one, the task is fetched again so the
                    // labels and button modes reflect the change the form just made.
                    GetTaskByID();
                }
            }
        }
    }

    /**
     * Null until a load returns code 0 with at least one record. After that it holds the latest
     * record, and a reload replaces it.
     */
    private MyTaskDetails2 myTaskDetails2;

    /**
     * Each call creates a new request, shows a progress dialog and registers a success callback.
     * That callback dismisses the dialog and updates the views only when the response code is 0. A
     * non-zero code leaves the earlier record and labels untouched.
     */
    private void GetTaskByID() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.tasks.example/api/Z_Task/GetTaskByID");
        showProgressDialog("正在加载");
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // The whole response body is parsed into MyTaskDetails. Code and Data are then
                // read straight from that parsed object.
                MyTaskDetails dataModel = new Gson().fromJson(result, MyTaskDetails.class);
                if (dataModel.Code == 0) {
                    // The view updates are posted through the inherited handler instead of running
                    // inside the callback itself.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // An empty or missing Data list leaves myTaskDetails2 and every view
                            // as they were. Only the first record of a non-empty list is used.
                            if (dataModel.Data != null && dataModel.Data.size() != 0) {
                                if (dataModel.Data.size() > 0) {
                                    myTaskDetails2 = dataModel.Data.get(0);

                                    // Priority 0 to 3 each pick a badge image for the name view.
                                    // Any other value sets no image, so whatever the view already
                                    // showed stays.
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
                                    mTvFaburen.setText("发布人：" + myTaskDetails2.getCreater());
                                    mTvTaskNeirong.setText(myTaskDetails2.getTaskContent());
                                    mTvQiwangriqi.setText(myTaskDetails2.getExpectTime());
                                    // Task states 2, 3 and 4 share one label. States 5 and 6 build
                                    // their text from getTimeBalance; for example, state 6 with a
                                    // balance of 3 gives "超期3天未完成". A state outside 1 to 6 leaves
                                    // the previous text.
                                    if (myTaskDetails2.getTaskState() == 1) {
                                        mTvZhuangtai.setText("已终止");
                                    } else if (myTaskDetails2.getTaskState() == 2) {
                                        mTvZhuangtai.setText("已完成");
                                    } else if (myTaskDetails2.getTaskState() == 3) {
                                        mTvZhuangtai.setText("已完成");
                                    } else if (myTaskDetails2.getTaskState() == 4) {
                                        mTvZhuangtai.setText("已完成");
                                    } else if (myTaskDetails2.getTaskState() == 5) {
                                        mTvZhuangtai.setText("剩余" + myTaskDetails2.getTimeBalance() + "天待完成");
                                    } else if (myTaskDetails2.getTaskState() == 6) {
                                        mTvZhuangtai.setText("超期" + myTaskDetails2.getTimeBalance() + "天未完成");
                                    }

                                    //("是否免责 0：无， 1：待审批，2：免责驳回，3：免责通过")
                                    mImgMianze.setVisibility(View.VISIBLE);
                                    // The icon is made visible just above and hidden again only
                                    // for value 0. The visibility is therefore reset on every
                                    // load, so a reload after a status change cannot keep an icon
                                    // hidden by an earlier load.
                                    if (myTaskDetails2.getIs_relief() == 0) {
                                        mImgMianze.setVisibility(View.GONE);
                                        mTvMianze.setText("无");
                                    } else if (myTaskDetails2.getIs_relief() == 1) {
                                        mTvMianze.setText("待审批");
                                    } else if (myTaskDetails2.getIs_relief() == 2) {
                                        mTvMianze.setText("免责驳回");
                                    } else if (myTaskDetails2.getIs_relief() == 3) {
                                        mTvMianze.setText("免责通过");
                                    }

                                    // An empty or null recent record shows the fallback text and
                                    // hides the arrow icon. A non-empty record gets a trailing
                                    // space and then an appended badge image, so the image sits
                                    // after the text.
                                    if (!TextUtils.isEmpty(myTaskDetails2.getRecentRecord())) {
                                        mTvJianchajilu.setText(myTaskDetails2.getRecentRecord() + " ");
                                        mTvJianchajilu.appendImage(R.mipmap.new2_zuixin);
                                        mImgJianchajilu.setVisibility(View.VISIBLE);
                                    } else {
                                        mImgJianchajilu.setVisibility(View.GONE);
                                        mTvJianchajilu.setText("无");
                                    }

                                    mTvJieguodingyi.setText(myTaskDetails2.getTargetResult());

                                    mTvFaburiqi.setText(myTaskDetails2.getStartTime());
                                    // Source codes 1 to 4 map to fixed labels; any other code
                                    // keeps the previous label.
                                    if (myTaskDetails2.getTaskSource() == 1) {
                                        mTvTaskLaiyuan.setText("上级布置");
                                    } else if (myTaskDetails2.getTaskSource() == 2) {
                                        mTvTaskLaiyuan.setText("工作计划");
                                    } else if (myTaskDetails2.getTaskSource() == 3) {
                                        mTvTaskLaiyuan.setText("创新任务");
                                    } else if (myTaskDetails2.getTaskSource() == 4) {
                                        mTvTaskLaiyuan.setText("会议任务");
                                    }


                                    // Status 0 hides the whole row and stops the click handler in
                                    // initData from opening anything. Any other status shows the
                                    // row, but only 1 to 3 change its text.
                                    if (myTaskDetails2.getAssessStatus() == 0) {
                                        mLlJiangcheng.setVisibility(View.GONE);
                                        mTvJiangcheng.setText("无");
                                    } else {
                                        mLlJiangcheng.setVisibility(View.VISIBLE);
                                        if (myTaskDetails2.getAssessStatus() == 1) {
                                            mTvJiangcheng.setText("已惩罚");
                                        } else if (myTaskDetails2.getAssessStatus() == 2) {
                                            mTvJiangcheng.setText("已奖励");
                                        } else if (myTaskDetails2.getAssessStatus() == 3) {
                                            mTvJiangcheng.setText("不奖不惩");
                                        }
                                    }


                                    // This listener is set only after the first load, so the
                                    // record view cannot be tapped before data exists. Each reload
                                    // sets it again, replacing the old listener.
                                    mTvJianchajilu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(TaskDetailsActivity.this, DongtaiJinzhanActivity.class).putExtra("taskId", taskId));
                                        }
                                    });
                                    // Set here, not in initData, because it reads myTaskDetails2
                                    // without a null check. That is safe only once a record has
                                    // been loaded.
                                    mTvShenqingmianze.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // An IsAddFree of 0 blocks the form and shows the
                                            // server's message. Any other value opens the form,
                                            // passing the expected date along with the id.
                                            if(myTaskDetails2.getIsAddFree()==0){
                                                U.ShowToast(myTaskDetails2.getIsAddFree_Msg());
                                            }else {
                                                startActivityForResult(new Intent(TaskDetailsActivity.this, ApplyMianzeTaskActivity.class).putExtra("taskId", taskId).putExtra("expectTime", myTaskDetails2.getExpectTime()), 1);
                                            }
                                        }
                                    });
                                    // The button's action follows the task state at tap time:
                                    // states 5 and 6 open the progress form, and every other state
                                    // opens the continue form. Both use request code 1, so a
                                    // successful save reloads this screen or closes it.
                                    mTvTianjiajinzhan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (myTaskDetails2.getTaskState() == 5 || myTaskDetails2.getTaskState() == 6) {
                                                startActivityForResult(new Intent(TaskDetailsActivity.this, AddJinzhanActivity.class).putExtra("taskId", taskId), 1);
                                            } else {
                                                startActivityForResult(new Intent(TaskDetailsActivity.this, JixuzhixingActivity.class).putExtra("taskId", taskId), 1);
                                            }

                                        }
                                    });
                                    // These auto-open flags come from the launch intent and are
                                    // cleared once used, so a later reload does not open the
                                    // form again.
                                    if (isMianze) {
                                        isMianze = false;
                                        startActivityForResult(new Intent(TaskDetailsActivity.this, ApplyMianzeTaskActivity.class).putExtra("taskId", taskId).putExtra("expectTime", myTaskDetails2.getExpectTime()), 1);
                                    }
                                    // If both flags were set, both forms are started in turn, and
                                    // the progress form opens above the relief form.
                                    if (isJindu) {
                                        isJindu = false;
                                        startActivityForResult(new Intent(TaskDetailsActivity.this, AddJinzhanActivity.class).putExtra("taskId", taskId), 1);
                                    }
                                    // This uses the same 5-or-6 test as the click handler above,
                                    // so the button label, hint and icon always match the screen
                                    // that a tap opens.
                                    if (myTaskDetails2.getTaskState() == 5 || myTaskDetails2.getTaskState() == 6) {
                                        mTvTianjiajinzhan.setText("添加进展");
                                        mTvType.setText("请按实际情况填写任务的进展");
                                        mImgType.setImageResource(R.mipmap.new2_tianxiejilu);
                                        // The relief button shows only for states 5 and 6 and only
                                        // when IsAddFree is non-zero. This matches the check in
                                        // its click handler.
                                        if(myTaskDetails2.getIsAddFree()==0){
                                            mTvShenqingmianze.setVisibility(View.GONE);
                                        }else {
                                            mTvShenqingmianze.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // For every other state the relief button is hidden, so
                                        // that handler cannot be reached from here.
                                        mTvTianjiajinzhan.setText("继续执行");
                                        mTvType.setText("如任务需要完善，请继续执行此任务");
                                        mImgType.setImageResource(R.mipmap.new_jixuzhixing);
                                        mTvShenqingmianze.setVisibility(View.GONE);
                                    }
                                }
                            }


                        }
                    });
                }

            }
        });

    }
}
