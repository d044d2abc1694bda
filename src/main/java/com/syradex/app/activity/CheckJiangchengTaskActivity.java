/*
 * Shows the result of one task in a window sized to 90% of the screen width and centred: initData
 * reads the "taskId" extra, sizes the window, then calls GetTaskResult. GetTaskResult posts
 * "taskId" to the task-result endpoint and parses the reply with Gson. When the reply has Code 0
 * and at least one Data entry, it fills the five text views from the first entry inside a runnable
 * posted to handler.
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

public class CheckJiangchengTaskActivity extends BaseActivity{
    private TextView mTvJixiao;
    private TextView mTvShuoming;
    private TextView mTvPersonName;
    private TextView mTvTime;
    private String taskId;
    private TextView mTvXiafarenwu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_jiangcheng_task);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mTvJixiao = (TextView) findViewById(R.id.tv_jixiao);
        mTvShuoming = (TextView) findViewById(R.id.tv_shuoming);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvXiafarenwu = (TextView) findViewById(R.id.tv_xiafarenwu);
    }

    private void initData() {
        // Taken from the launching intent as is; if the extra is absent this is null and is still
        // sent as the "taskId" parameter.
        taskId = getIntent().getStringExtra("taskId");
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: a display 1080 px wide gives p.width = (int) 972.0 = 972; height and other
        // attributes keep their current values.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.CENTER);
        // Runs last, so the window is already sized; the views stay as the layout defined them
        // until the callback fills them.
        GetTaskResult();
    }

    private void GetTaskResult() {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp("https://api.oa-server.example/api/Z_Task/GetTaskResult");
        http.params("taskId",taskId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetWorkPlanResultByID planBean = new Gson().fromJson(result,GetWorkPlanResultByID.class);
                // Any Code other than 0 leaves every view untouched, and the progress dialog has
                // already been dismissed at this point.
                if(planBean.Code==0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                           // Only the first entry is shown; an empty Data list leaves the views as
                           // they were.
                           if(planBean.Data.size()>0){
                               GetWorkPlanResultByID2 id2 = planBean.Data.get(0);
                               // Award 0 and 1 each put their own label before the performance
                               // score, 2 shows a fixed text without a score, and any other value
                               // leaves mTvJixiao unchanged.
                               if(id2.getAward()==0){
                                   mTvJixiao.setText("惩罚绩效   "+id2.getPerformanceScore());
                               }else if(id2.getAward()==1){
                                   mTvJixiao.setText("奖励绩效   "+id2.getPerformanceScore());
                               }else if(id2.getAward()==2){
                                   mTvJixiao.setText("不奖不惩");
                               }
                               mTvXiafarenwu.setText(id2.getIs_task());
                               mTvPersonName.setText(id2.getLeader());
                               mTvShuoming.setText(id2.getExplain());
                               // CommitTime must be a decimal string of epoch milliseconds;
                               // Long.valueOf throws NumberFormatException on null or non-numeric
                               // text, which would abort this runnable after the other four views
                               // were already set.
                               mTvTime.setText(DateUtil.getDate(Long.valueOf(id2.getCommitTime()),"yyyy-MM-dd"));
                           }
                        }
                    });
                }
            }
        });
    }
}
