/*
 * Shows one task across four tab pages in a ViewPager: overview, attachments, responsibility
 * waiver and evaluation. onCreate reads the task id and tag from the intent, then calls initView,
 * initData, setListener and TaskToDo in that order, since each step uses views or pagers created
 * by the one before. A page loads its data when the adapter instantiates it. onActivityResult
 * reloads pages, or it takes picked images or files, uploads each to Aliyun OSS, posts the object
 * keys and names to the server and then reloads the attachment page.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.pager.BasePager;
import com.syradex.app.pager.TaskAccessoryPager;
import com.syradex.app.pager.TaskEvaluatePager;
import com.syradex.app.pager.TaskGeneralPager;
import com.syradex.app.pager.TaskResponsibilityPager;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.widget.viewPageView.TabPageIndicator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TaskDetailActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;

    /**
     * Task id from the intent; it is passed to every pager initData call and to the attachment
     * submit.
     */
    private String taskId;
    /**
     * Picks the starting page in TaskToDo.
     */
    private String tag;
    private String taskState;
    private ViewPager mPager;
    private MyPagerAdapter myPagerAdapter;
    private TabPageIndicator mTabPageIndicator;
    /**
     * Tab titles. Their count sets the page count, and title i pairs with pager i in mArrayList,
     * so both lists must be built in the same order.
     */
    private ArrayList<String> mTitleList;
    private ArrayList<BasePager> mArrayList;
    private TaskGeneralPager taskGeneralPager;
    private TaskResponsibilityPager taskResponsibilityPager;
    private TaskAccessoryPager taskAccessoryPager;
    private TaskEvaluatePager taskEvaluatePager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        // Must run before initView, which writes to tvTitle.
        ButterKnife.bind(this);

        taskId = getIntent().getStringExtra("taskId");
        Log.d("taskId","taskId:"+taskId);

        tag = getIntent().getStringExtra("tag");
        taskState = getIntent().getStringExtra("taskState");

        //设置软件盘弹出方式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setListener reads a header of the overview pager made in initData, and TaskToDo needs
        // the adapter set there, so this order is required.
        initView();
        initData();
        setListener();
        TaskToDo();
    }
    //从我的任务过来，相应的跳到相应的界面
    private void TaskToDo() {
        // Index 2 is the waiver pager in the order built by initData; any other tag leaves the
        // pager on its first page.
        if(TextUtils.equals(tag,"taskDisclaimer")){

            mPager.setCurrentItem(2);   //任务免责
        }else {
            TextUtils.equals(tag,"taskEvaluate");
        }
    }
    private void setListener() {
        // The evaluate button lives in the overview pager's header; pressing it jumps to index 3,
        // the evaluation page.
        taskGeneralPager.header.mBtnEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(3);
            }
        });

    }

    @Override
    public void initView() {
        tvTitle.setText("任务详情");
        // The tab indicator and pager are found directly rather than through the bound fields.
        mTabPageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        mPager = (ViewPager) findViewById(R.id.pager);
    }

    public void initData() {
        mTitleList = new ArrayList<String>();
        mArrayList = new ArrayList<BasePager>();
        mTitleList.add("概况");
        mTitleList.add("附件");
        mTitleList.add("任务免责");
        mTitleList.add("任务评价");
        taskGeneralPager = new TaskGeneralPager(TaskDetailActivity.this);
        taskEvaluatePager = new TaskEvaluatePager(TaskDetailActivity.this);
        taskResponsibilityPager = new TaskResponsibilityPager(TaskDetailActivity.this);
        taskAccessoryPager = new TaskAccessoryPager(TaskDetailActivity.this);
        // The other three pagers are handed to the overview pager, so these setters must follow
        // their construction.
        taskGeneralPager.setEvaluatePager(taskEvaluatePager);
        taskGeneralPager.setTaskResponsibilityPager(taskResponsibilityPager);
        taskGeneralPager.setTaskAccessoryPager(taskAccessoryPager);

        // The add order fixes the indices used elsewhere: 0 overview, 1 attachments, 2 waiver, 3
        // evaluation.
        mArrayList.add(taskGeneralPager);
        mArrayList.add(taskAccessoryPager);
        mArrayList.add(taskResponsibilityPager);
        mArrayList.add(taskEvaluatePager);

        if (myPagerAdapter == null) {
            myPagerAdapter = new MyPagerAdapter();
        } else {
            myPagerAdapter.notifyDataSetChanged();
        }
        mPager.setAdapter(myPagerAdapter);

        // Attached after the adapter is set; the tab labels come from getPageTitle.
        mTabPageIndicator.setViewPager(mPager);

    }

    /**
     * Supplies each pager's view as a page, and the view itself is the page key, so
     * isViewFromObject compares identity.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BasePager basePager = mArrayList.get(position);
            View view = basePager.getView();
            container.addView(view);
            // Runs on every instantiation, so a page the ViewPager destroyed while it was out of
            // range reloads with mode 0 when it is shown again.
            basePager.initData(0, taskId);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is detached; the pager object stays in mArrayList and is reused.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {


            return mTitleList.get(position);
        }
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // Result code 1234 goes back to the caller before the screen closes.
        setResult(1234);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes are tested one by one, not as else-if branches, and 7777 is a result code
        // checked whatever the request code, so one result can trigger several reloads.
        if (requestCode == 1011) {
            taskResponsibilityPager.initData(1, taskId);
        }
        if (requestCode == 1110) {
            taskGeneralPager.initData(1, taskId);
        }
        if (resultCode == 7777) {
            taskResponsibilityPager.initData(3, taskId);
            taskEvaluatePager.initData(1, taskId);
        }
        // Request code 2 is the album pick; a cancelled pick has no data and ends here.
        if (requestCode == 2) {//相册返回
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            Logger.tag(" data.getData() " + data.getData());
            Bitmap bitmap = null;
            try {
                // If the first decoder throws, the MediaStore decoder is tried. If both fail,
                // the pick is dropped.
                bitmap = U.getBitmapNoRotate(uri);
            } catch (Exception e) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (Exception e1) {
                    U.ShowToast("图片选择失败");
                    Logger.e("Exception", e1.toString() + "");
                }
            }
            if (bitmap == null) {
                return;
            }
            // The name is the yyyyMMddHHmmss timestamp followed by the person id and ".jpg".
            String img = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(bitmap, img, 100, 1.0f); //压缩并保存
            // This path under external storage is where the upload reads the saved copy from.
            String srcImgPath = "" + Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + img;
            // Clearing the map leaves only this image in the batch. The flag marks the copy for
            // deletion after upload, and the name fills both slots, one for the object key and one
            // for the submitted name.
            ossMap.clear();
            ossTempFiles = true;
            ossMap.put(srcImgPath, new String[]{img, img});
            //图片上传阿里云，成功后提交附件
            uploadAliyun();
        }
        // Paths come back under "paths". Absolute paths are the map keys, so a repeated path
        // collapses into one upload, and with the flag false the picked files are kept.
        if (resultCode == RESULT_OK && requestCode == 19965) {
            ArrayList<String> strlist = data.getStringArrayListExtra("paths");
            ossMap.clear();
            ossTempFiles = false;
            for (String st : strlist) {
                File file = new File(st);
                ossMap.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
            }
            uploadAliyun();
        }
    }
    //=====================阿里云上传文件===============================start==
    int count = 0;//上传完成的数量
    /**
     * Maps a local file path to its name for the object key and its name for the submit.
     */
    private HashMap<String, String[]> ossMap = new HashMap<>();
    private boolean ossTempFiles = false;//ossMap中是否为相册生成的临时文件

    public void uploadAliyun() {
        // Each batch restarts the completed count from zero.
        count = 0;
        // Copied into a final local so this batch's callbacks keep the flag even if a later pick
        // changes the field.
        final boolean deleteAfterUpload = ossTempFiles;
        final StringBuffer fileNames = new StringBuffer();
        final StringBuffer names = new StringBuffer();
        final AliYunOss aliYunOss = new AliYunOss(TaskDetailActivity.this);
        for (Map.Entry<String, String[]> entry : ossMap.entrySet()) {
           final String key = entry.getKey();
          final  String[] values = entry.getValue();
            String dateNow = new SimpleDateFormat("yyyyMMdd").format(new Date())+"/";
          // The object key is "task/", then yyyyMMdd, then "/", then the person id, "/", a random
          // id, "_" and the name, for example "task/20240102/<personid>/<random id>_a.jpg".
          final  String fileName =  "task/"+dateNow+UserManager.getInstance().mUserData.personid+"/"+UUID.randomUUID().toString()+"_"+values[0];
            // Uploads the local file at key to bucket "tryyoa" under the built object key.
            PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, key);
            // Asynchronous: the loop starts every upload at once, and the results arrive on
            // callback threads.
            aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    synchronized (fileNames) {
                        count++;
                        fileNames.append(fileName);
                        names.append(values[1]);
                        if(deleteAfterUpload && key.endsWith(".jpg")){
                            // Only ".jpg" keys are deleted after a successful upload, and only for
                            // batches of temporary copies saved from the album. Picked files stay.
                            new File(key).delete();
                        }
                        // Completion order decides the order of the comma-separated lists.
                        // Callbacks run several at once, so fileNames and names are appended,
                        // counted and separated under one lock; their entries stay paired and only
                        // the last upload to finish posts the submit.
                        if (count == ossMap.size()) {
                            // The submit is posted through handler instead of being called from
                            // the callback thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    submitAccessory(fileNames.toString(), names.toString());
                                }
                            });
                        } else {
                            fileNames.append(",");
                            names.append(",");
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // A failed upload never raises count, so that batch never reaches the submit;
                    // the user sees only the toast.
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                    }
                    U.ShowToast("提交失败");
                }
            });
        }

    }
    //===============================阿里云上传文件===============end=
    private void submitAccessory(String url, String name) {
        // Sends the task id with comma-separated OSS object keys and the matching display names.
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/EasyTask/AddEasyTaskFiles");
        showProgressDialog("正在提交");
        myOkHttp.params("taskId", taskId,
                "attachmentUrls", url,
                "attachmentNames", name);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // The dialog closes on every response before it is parsed.
                dismissProgressDialog();
                CommonBean bean = new Gson().fromJson(s, CommonBean.class);
                // Code 0 means success, and the attachment page then reloads with mode 2; any
                // other code changes nothing.
                if (bean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            taskAccessoryPager.initData(2, taskId);
                        }
                    });
                }

            }
        });


    }


}
