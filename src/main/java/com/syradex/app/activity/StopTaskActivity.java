/*
 * Shows a full-width form pinned to the bottom of the screen, where the user types a reason for
 * ending a task and sends it to the server. onCreate binds the views first, then initData reads
 * the "taskId" intent extra and hooks the submit text to StopTask. StopTask posts that id with the
 * typed reason and closes the screen once the server replies with Code 0.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class StopTaskActivity extends BaseActivity {

    private EditText mEtJiangchengshuoming;
    private TextView mTvTijiao;
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_task);
        // initView must run first because initData attaches the click listener to mTvTijiao, which
        // is still null before findViewById.
        initView();
        initData();

    }
    @Override
    public void initView() {
        mEtJiangchengshuoming =  findViewById(R.id.et_jiangchengshuoming);
        mTvTijiao =  findViewById(R.id.tv_tijiao);
    }

    private void initData() {
        // The id is kept as given, even null if the launching intent lacks the extra, and is later
        // passed unchanged as the taskId parameter.
        taskId=getIntent().getStringExtra("taskId");
        //设置弹出框的大小
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕的1.0
        getWindow().setAttributes(p); //设置生效
        getWindow().setGravity(Gravity.BOTTOM);//设置靠底部显示
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StopTask();
            }
        });
    }

    //终止任务
    private void StopTask(){
        // Empty or whitespace-only input stops here with a toast, so no request is made and no
        // progress dialog appears.
        if(TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString().trim())){
            U.ShowToast("请填写终止原因");
            return;
        }
        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Task/StopTask");
        showProgressDialog("正在加载");
        // The reason is sent untrimmed; trimming above only decides whether anything was typed.
        http.params("taskId",taskId,"endReason",mEtJiangchengshuoming.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog shown before the request is hidden as soon as any reply arrives,
                // whatever its Code.
                dismissProgressDialog();
                CommonBean bean=new Gson().fromJson(result, CommonBean.class);
                // Any Code other than 0 leaves the form open with no message, so the user can edit
                // and submit again.
                if(bean.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("终止任务成功");
                            finish();
                        }
                    });
                }
            }
        });


    }

    //任务进展
    private void AddTaskTrack(){
        if(TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString().trim())){
            U.ShowToast("请填写任务进展");
            return;
        }
        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Task/AddTaskTrack");
        showProgressDialog("正在加载");
        http.params("taskId",taskId,"evolveIntro",mEtJiangchengshuoming.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                CommonBean bean=new Gson().fromJson(result, CommonBean.class);
                if(bean.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("申请成功");
                            finish();
                        }
                    });
                }
            }
        });
    }
}
