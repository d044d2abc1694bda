/*
 * Shows the evaluation of one work plan, fetched by the "planId" extra, in a window centered on
 * the screen. onCreate looks up the text views before initData reads the id, sizes the window to
 * 90% of the screen width and starts the request. The response handler parses the JSON. When Code
 * is 0, it posts a step to handler that fills the views from the first Data entry and picks the
 * score label from the award value.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetWorkPlanResultByID;
import com.syradex.app.entity.GetWorkPlanResultByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

public class CheckJiangchengActivity extends BaseActivity {
    private TextView mTvPersonName;
    private TextView mTvShuoming;
    private TextView mTvTime;
    private TextView mTvJixiao;
    private TextView mTvXiafarenwu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_jiangcheng);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvShuoming = (TextView) findViewById(R.id.tv_shuoming);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvJixiao = (TextView) findViewById(R.id.tv_jixiao);
        mTvXiafarenwu = (TextView) findViewById(R.id.tv_xiafarenwu);
    }

    private String planId;

    private void initData() {
        planId = getIntent().getStringExtra("planId");
        Display display = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // For example, a 1080-pixel-wide screen gives 1080 × 0.9 = 972 pixels, and the int cast
        // drops any fraction.
        p.width = (int) (display.getWidth() * 0.9);    //宽度为屏幕的90%
        getWindow().setAttributes(p);     //设置生效

        getWindow().setGravity(Gravity.CENTER);//设置居中

        GetWorkPlanResultByID();
    }

    // 查看工作汇报
    private void GetWorkPlanResultByID() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_WorkPlan/GetWorkPlanResultByID");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                // The dialog closes on every response, before Code is checked, so a nonzero Code
                // leaves the views empty with no message.
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetWorkPlanResultByID planBean = gson.fromJson(data, GetWorkPlanResultByID.class);
                if (planBean.Code == 0) {
                    // The view updates run through handler.post rather than directly inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves every view blank. When there are several
                            // entries, only the first one is shown.
                            if (planBean.Data.size() > 0) {
                                GetWorkPlanResultByID2 id2 = planBean.Data.get(0);
                                // Award 0 labels the score as a penalty and 1 as a reward. Award 2
                                // shows "neither reward nor penalty" with no score, and any other
                                // value leaves mTvJixiao untouched.
                                if (id2.getAward() == 0) {
                                    mTvJixiao.setText("惩罚绩效：" + id2.getPerformanceScore());
                                } else if (id2.getAward() == 1) {
                                    mTvJixiao.setText("奖励绩效：" + id2.getPerformanceScore());
                                } else if (id2.getAward() == 2) {
                                    mTvJixiao.setText("不奖不惩");
                                }
                                mTvPersonName.setText("评价人："+id2.getLeader());
                                mTvShuoming.setText(id2.getExplain());
                                mTvXiafarenwu.setText(id2.getIs_task());
                                // commitTime goes through Long.valueOf and is then formatted by
                                // DateUtil.getDate with "yyyy-MM-dd", so only the date is shown
                                // and not the time.
                                mTvTime.setText(DateUtil.getDate(Long.valueOf(id2.getCommitTime()),"yyyy-MM-dd"));
                            }
                        }
                    });
                }
            }
        });
    }
}
