/*
 * Lets the user compose and publish a task: name, responsible person, priority, completion time,
 * content, expected result and optional attachments. Attachments picked from the gallery or the
 * file picker build up in ossMap, keyed by local path or http URL, and in strListData, which holds
 * the names shown in the list. On submit with no attachments, AddTask checks the form and posts it
 * straight away. Otherwise uploadAliyun uploads each local entry to OSS, reuses each http entry's
 * key, and calls AddTask on the main thread once every entry is counted. When the server returns
 * Code 0, the local .jpg copies are deleted and the screen closes.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapter;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.WheelTimePopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 添加任务
 */

public class AddTaskActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * View references bound in initView; they are usable only after setContentView has run in
     * onCreate.
     */
    private ImageView mImgBack;
    private TextView mTvTitle;
    private LinearLayout mInclude;
    private TextView mTvTijiao;
    private LinearLayout mLlTijiao;
    private EditText mEtTaskName;
    private TextView mTvYouxianji;
    private TextView mTvEndTime;
    private EditText mEtContent;
    private EditText mEtJieguodingyi;
    private ImageView mTvFujian;
    private LinearLayout mLlSelect;
    private TextView tishi;
    private ExpandListView mExpandListView;

    /**
     * Number of attachment entries handled in the current uploadAliyun pass. It is reset to 0 at
     * the start of each pass and compared with ossMap.size() to detect completion; it is changed
     * only while holding the bufferUrl lock.
     */
    int count = 0;
    /**
     * Set from the request-1 result and sent back to SelectResponsibleActivity as an extra on the
     * next pick; empty blocks AddTask.
     */
    private String chargeId;//负责人ID
    /**
     * Text returned with the responsible-person pick and shown in tishi.
     */
    private String urls;
    private long end; //完成日期
    /**
     * One of "0" to "3", mapped from the chosen label in onActivityResult; null until a label is
     * picked, which blocks AddTask.
     */
    private String priority;
    /**
     * Comma-joined object keys with a trailing comma, built by uploadAliyun; still null when no
     * attachments were picked, and sent as is.
     */
    private String attachmentUrls;
    private String attachmentNames;
    /**
     * Key is a local absolute path or an http URL, and value[0] is the file name used in the
     * object key and the name list. Picking the same path again replaces the entry, but
     * strListData still gets another name.
     */
    private HashMap<String, String[]> ossMap = new HashMap<>();
    /**
     * Names shown in the attachment list; whether it is empty decides if submit uploads first or
     * posts directly.
     */
    private ArrayList<String> strListData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before initView looks up views, and the views must
        // be bound before initData attaches listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mInclude = (LinearLayout) findViewById(R.id.include);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTijiao = (LinearLayout) findViewById(R.id.ll_tijiao);
        mEtTaskName = (EditText) findViewById(R.id.et_task_name);
        mTvYouxianji = (TextView) findViewById(R.id.tv_youxianji);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mEtJieguodingyi = (EditText) findViewById(R.id.et_jieguodingyi);
        mTvFujian = (ImageView) findViewById(R.id.tv_fujian);
        mLlSelect = (LinearLayout) findViewById(R.id.ll_select);
        tishi = (TextView) findViewById(R.id.tishi);
        mExpandListView = (ExpandListView) findViewById(R.id.expand_listView);
    }

    private void initData() {
        mTvTitle.setText("任务发布");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the responsible-person selector with request code 1; the reply is handled in
        // onActivityResult.
        tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddTaskActivity.this, SelectResponsibleActivity.class).putExtra("chargeId",
                        chargeId), 1);
            }
        });
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The wheel starts one day ahead, formatted as "yyyy-MM-dd-HH".
                String after = DateUtil.getAfterDay("yyyy-MM-dd-HH", 1);
                WheelTimePopup timePopup = new WheelTimePopup(AddTaskActivity.this, R.style.AlertNoActionBar, AddTaskActivity.this, after);
                timePopup.setLess(false);
                timePopup.setmMsg("完成日期必须晚于当天");
                timePopup.show();
                // The listener is set after show(). A selection writes showTime into mTvEndTime,
                // which is what AddTask later checks and converts, and parses getTime as a long,
                // so a non-numeric getTime throws NumberFormatException.
                timePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String showTime, String getTime) {
                        mTvEndTime.setText(showTime);
                        end = Long.parseLong(getTime);
                        return null;
                    }
                });
            }
        });
        mTvYouxianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These four labels must match the strings compared for request code 2 exactly; in
                // this order they map to priority "0", "1", "2" and "3".
                ArrayList<String> strings = new ArrayList<>();
                strings.add("不紧急不重要");
                strings.add("不紧急重要");
                strings.add("紧急不重要");
                strings.add("紧急并重要");
                startActivityForResult(new Intent(AddTaskActivity.this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", strings), 2);
            }
        });
        mTvFujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is the sheet's listener, so button index 0 ("照片") and 1 ("文件")
                // arrive in onOtherButtonClick.
                ActionSheet.createBuilder(AddTaskActivity.this, getSupportFragmentManager()).setCancelButtonTitle("取消").
                        setOtherButtonTitles("照片", "文件").setCancelableOnTouchOutside(true).setListener(AddTaskActivity.this).show();
            }
        });
        //提交
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Form fields are checked only inside AddTask, so with attachments the uploads run
                // before the fields are checked.
                if (strListData.size() == 0) {
                    AddTask();
                } else {
                    uploadAliyun();
                }
            }
        });

    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns; failures on
     * text fields also move focus to the field.
     */
    private void AddTask() {
        if (TextUtils.isEmpty(mEtTaskName.getText().toString())) {
            U.ShowToast("请填写任务名称");
            mEtTaskName.setFocusable(true);
            mEtTaskName.setFocusableInTouchMode(true);
            mEtTaskName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(chargeId)) {
            U.ShowToast("请选择责任人");
            return;
        }
        if (TextUtils.isEmpty(priority)) {
            U.ShowToast("请选择任务优先级");
            return;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText().toString())) {
            U.ShowToast("请选择完成日期");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            U.ShowToast("请填写任务内容");
            mEtContent.setFocusable(true);
            mEtContent.setFocusableInTouchMode(true);
            mEtContent.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(mEtJieguodingyi.getText().toString())) {
            U.ShowToast("请填写结果定义容");
            mEtJieguodingyi.setFocusable(true);
            mEtJieguodingyi.setFocusableInTouchMode(true);
            mEtJieguodingyi.requestFocus();
            return;
        }
        // The progress dialog is shown before the request and dismissed only in the success
        // callback.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.acme.example/api/Z_Task/AddTask");
        showProgressDialog("正在加载");
        // Arguments alternate name, value. endTime is the displayed completion text converted back
        // to a timestamp by DateUtil.getStringToDate and turned into a string by concatenation.
        myOkHttp.params("taskName", mEtTaskName.getText().toString(),
                "chargeId", chargeId, "priority", priority, "endTime",
                "" + DateUtil.getStringToDate(mTvEndTime.getText().toString(), null),
                "taskContent", mEtContent.getText().toString(), "targetResult", mEtJieguodingyi.getText().toString(),
                "attachmentUrls", attachmentUrls, "attachmentNames", attachmentNames);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetWorkPlan2 baseModel = gson.fromJson(json, GetWorkPlan2.class);
                // Only Code 0 deletes temporary files and closes the screen; any other code
                // dismisses the dialog and leaves the form open for another try.
                if (baseModel.Code == 0) {
                    // Only local .jpg keys are deleted, since they are the copies this screen
                    // wrote to storage. Files picked with the file picker are left in place.
                    for (String keyPath : ossMap.keySet()) {
                        if (!keyPath.startsWith("http://") && keyPath.endsWith(".jpg")) {
                            File delete = new File(keyPath);//删除创建的临时文件
                            delete.delete();//发布成功后删除临时照片
                        }
                    }
                    U.ShowToast("任务发布成功");
                    finish();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }


    /**
     * Required by ActionSheetListener; dismissing the sheet needs no action here.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }


    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0: {
                //打开图库
                Intent intent = new Intent();
                // Gallery pick with request code 3, answered in the requestCode == 3 branch below.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 3);
            }
            break;
            case 1:
                //打开文件选择器
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
                        .withMutilyMode(false)
                        .start();
                break;
        }

    }

    /**
     * Shows each string as an image URL in a circular view and falls back to the default user
     * picture when loading fails.
     */
    class MyAdapter extends BaseAdapter {
        List<String> strings;

        public MyAdapter(List<String> strings) {
            this.strings = strings;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list shows no rows instead of throwing.
            return strings != null ? strings.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are reused when offered and inflated without a parent otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddTaskActivity.this).inflate(R.layout.adapter_zerenren, null);
            }
            CircleImageView viewById = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            Glide.with(AddTaskActivity.this).load(strings.get(position)).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(viewById);
            return convertView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are read; cancelled picks leave every field unchanged and go
        // straight to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                chargeId = data.getStringExtra("chargeId");
                urls = data.getStringExtra("urls");
                tishi.setText(urls);
            } else if (requestCode == 2) {
                // A name matching none of the four labels leaves priority as it was, yet the label
                // text is still shown.
                if (data.getStringExtra("name").equals("不紧急不重要")) {
                    priority = "0";
                } else if (data.getStringExtra("name").equals("不紧急重要")) {
                    priority = "1";
                } else if (data.getStringExtra("name").equals("紧急不重要")) {
                    priority = "2";
                } else if (data.getStringExtra("name").equals("紧急并重要")) {
                    priority = "3";
                }
                mTvYouxianji.setText(data.getStringExtra("name"));
            } else if (requestCode == 3) {//相册选择图片，为了获取角度转成bitmap
                Uri uri = data.getData();
                Logger.tag(" data.getData() " + data.getData());
                Bitmap bitmap = null;
                // The rotation-aware decoder is tried first, and the plain MediaStore decode is
                // the fallback. If both fail, the pick is dropped.
                try {
                    bitmap = U.getBitmapNoRotateAbove24(this, uri);
                } catch (Exception e) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    } catch (Exception e2) {
                        U.ShowToast("图片选择失败");
                        Logger.e("Exception", "" + e2.toString());
                    }
                }
                if (bitmap == null) {
                    return;
                }
                // The file name is the time to the second plus the person id, for example
                // "20180411093015" + personid + ".jpg"; two picks in the same second produce the
                // same name and the same map key.
                String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String file_name = name + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, file_name, 100, 1);
                // This external-storage path is only logged; the literal "/sdcard" path below
                // becomes the ossMap key that the upload reads and that AddTask deletes after
                // success.
                String path = Environment.getExternalStorageDirectory() + "/acme/image/" + file_name;
                Logger.tag("getext path" + path);
                path = "/sdcard" + "/acme/image/" + file_name;
                Logger.tag(" new path " + path);
                filename = file_name;
                filepath = path;
                ossMap.put(path, new String[]{file_name, file_name});
                strListData.add(file_name);
                // The adapter is rebuilt from the full name list after each pick so the new entry
                // appears.
                mExpandListView.setAdapter(new FileImageAdapter(this, strListData));
            } else if (requestCode == 19965) {
                // Each picked file adds its name to the list and its absolute path as the upload
                // key.
                ArrayList<String> list = data.getStringArrayListExtra("paths");
                for (String s : list) {
                    File file = new File(s);
                    strListData.add(file.getName());
                    ossMap.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
                    mExpandListView.setAdapter(new FileImageAdapter(this, strListData));
                }
            }

        }
        // The superclass gets every result, including codes this screen handles.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Name and path of the last gallery pick, set in onActivityResult.
     */
    String filename, filepath;

    /**
     * Every call starts with fresh buffers and count at 0, and goes through all of ossMap, so a
     * second submit uploads every local file again under new random keys.
     */
    private void uploadAliyun() {
        count = 0;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(this);
        for (Map.Entry<String, String[]> map : ossMap.entrySet()) {
            final String keyPath = map.getKey();//key为本地文件路径或http地址
            final String[] values = map.getValue();
            com.orhanobut.logger.Logger.d("keyPath:" + keyPath);
            // Local entries upload asynchronously, while http entries are counted at once on the
            // calling thread; both paths share the bufferUrl lock because callbacks may run while
            // the loop is still going.
            if (!keyPath.startsWith("http://")) {//如果不是http地址则上传
                // The object key is "message/" + upload day + person id + random id + file name, for
                // example "message/20180411/<personid>/<random id>_IMG_0521.JPG". The bucket name is
                // fixed here.
                String date = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";//oss文件夹路径
                final String fileName = "message/" + date + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + values[0];
                // Uploads the file at keyPath under the generated object key.
                PutObjectRequest request = new PutObjectRequest("acmeoa", fileName, keyPath);
                aliYunOss.oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Each entry adds a trailing comma, so two files give
                        // "message/20180411/a.jpg,message/20180411/b.pdf,". Because uploads finish
                        // asynchronously, the order follows completion, not ossMap order. Names
                        // and URLs are appended under one lock so their positions line up.
                        // Every success callback increments count, and only the one that brings it
                        // to ossMap.size() posts AddTask, so the task is submitted once, after all
                        // entries are handled. If any upload fails, count never reaches the total
                        // and AddTask is not called from here.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(values[0] + ",");
                            count++;
                            if (count == ossMap.size()) {//所有的文件上传完成后的回调，此处回调在子线程,每次上传完成之后都会回调
                                handler.post(new Runnable() {//必须在主线程更新ui
                                    @Override
                                    public void run() {
                                        attachmentNames = bufferName.toString();
                                        attachmentUrls = bufferUrl.toString();
                                        AddTask();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null)
                            clientException.printStackTrace();
                        // Called once for each failed entry, so several failures show several
                        // toasts, and the progress state is left as it is.
                        U.ShowToast("提交失败");
                    }
                });
            } else {//如果是http地址则直接拼接
                String s = keyPath.split("message/")[1];
                String fileName2 = "message/" + s;//拼接
                synchronized (bufferUrl) {
                    bufferUrl.append(fileName2 + ",");  //名称例：message/20180411/IMG_0521.JPG
                    bufferName.append(values[0] + ",");//名称例：IMG_0521.JPG
                    count++;
                    // When every entry is an http URL, count reaches the total inside this loop
                    // and AddTask is posted without any upload.
                    if (count == ossMap.size()) {//所有的文件处理完成
                        handler.post(new Runnable() {//必须在主线程更新ui
                            @Override
                            public void run() {
                                attachmentNames = bufferName.toString();
                                attachmentUrls = bufferUrl.toString();
                                AddTask();
                            }
                        });
                    }
                }
            }
        }
    }
}
