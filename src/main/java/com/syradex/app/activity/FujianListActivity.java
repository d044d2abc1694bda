/*
 * Shows the paged list of attachments for one task and lets the user add a photo or a document to
 * it. Pull-to-refresh and load-more both call GetTaskFiles, which fills the getTaskFiles2s list
 * that the adapter shares. For an upload, the user chooses photo or file in an action sheet.
 * onActivityResult turns the pick into an ossMap entry, and uploadAliyun stores each entry in
 * object storage. The joined keys and names then go to AddTaskFiles, which registers them with the
 * task and reloads the list. The upload bar is shown only when taskState is 5 or 6.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskFiles;
import com.syradex.app.entity.GetTaskFiles2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the ActionSheet listener itself, so the photo and file choices made in the sheet come
 * back to onOtherButtonClick below.
 */
public class FujianListActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private MyAdapter adapter;
    /**
     * The adapter is built with this same list and update() passes it back again, so adding to or
     * clearing it here is what the adapter draws.
     */
    List<GetTaskFiles2> getTaskFiles2s = new ArrayList<>();

    /**
     * Read from the intent extra "taskState". The default of 0 hides the bottom upload bar.
     */
    private int taskState;
    private String taskId;
    int count;
    private HashMap<String, String[]> ossMap = new HashMap<>();
    private ArrayList<String> strListData = new ArrayList<>();
    /**
     * Comma-terminated lists filled by uploadAliyun on the handler thread just before AddTaskFiles
     * sends them as request parameters.
     */
    private String attachmentNames;
    private String attachmentUrls;
    /**
     * Holds the raw screen coordinates of the most recent ACTION_DOWN, written in
     * dispatchTouchEvent.
     */
    private Point point = new Point();
    private LinearLayout mLlRecycleViewContent;
    private TextView mTvUploading;
    private LinearLayout mLlUploading;
    private LinearLayout mLlBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fujian_list);
        // initView must run first, because initData sets text, listeners and visibility on the
        // views it looks up.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
        mTvUploading = (TextView) findViewById(R.id.tv_uploading);
        mLlUploading = (LinearLayout) findViewById(R.id.ll_uploading);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    /**
     * 初始化数据与监听
     */
    private void initData() {
        taskState = getIntent().getIntExtra("taskState", 0);

        taskId = getIntent().getStringExtra("taskId");
        mTvTitle.setText("附件列表");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        adapter = new MyAdapter(getTaskFiles2s);
        mXRecyclerview.setAdapter(adapter);

        // Shows the refresh header at once. The first data request is the direct GetTaskFiles call
        // at the end of this method.
        mXRecyclerview.setRefreshing(true);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the result handler clear the list before adding, so a
                // refresh replaces the contents rather than appending.
                pageindex = 1;
                GetTaskFiles();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request, so the handler appends the next 20 rows.
                pageindex++;
                GetTaskFiles();
            }
        });

        mTvUploading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Button order matters: onOtherButtonClick maps index 0 to the photo picker and
                // index 1 to the file picker.
                ActionSheet.createBuilder(FujianListActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true).setListener(FujianListActivity.this).show();
            }
        });
        // Only states 5 and 6 show the bottom bar that holds the upload button; every other state
        // hides it.
        if (taskState == 5 || taskState == 6) {
            mLlBottom.setVisibility(View.VISIBLE);
        } else {
            mLlBottom.setVisibility(View.GONE);
        }
        GetTaskFiles();
    }

    /**
     * Sends the task id with the comma-terminated URL and name strings built by uploadAliyun. When
     * the response Code is 0 it shows a toast and reloads the list with the current pageindex.
     */
    private void AddTaskFiles() {

        MyOkHttp okhttp = new MyOkHttp("https://api.oa.example/api/Z_Task/AddTaskFiles");
        showProgressDialog("正在加载");
        okhttp.params("taskId", taskId, "attachmentUrls", attachmentUrls, "attachmentNames", attachmentNames);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Only the Code field of the parsed response is read; any other code leaves the
                // screen unchanged.
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    // The toast and the reload are posted through handler, so they run on that
                    // handler's thread and not inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("上传成功");
                            GetTaskFiles();
                        }
                    });
                }
            }
        });
    }


    /**
     * Requests page pageindex, 20 rows per page, for taskId. The posted handler then merges the
     * rows into getTaskFiles2s and updates the empty view and the adapter.
     */
    private void GetTaskFiles() {

        MyOkHttp okhttp = new MyOkHttp("https://api.oa.example/api/Z_Task/GetTaskFiles");
        showProgressDialog("正在加载");
        okhttp.params("taskId", taskId, "pageindex", pageindex + "", "pagesize", "20");
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before parsing, so it closes even when Code is not 0.
                dismissProgressDialog();

                final GetTaskFiles dataModel = new Gson().fromJson(result, GetTaskFiles.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the list and ends the refresh header. On a later page
                            // an empty Data ends loading with setNoMore(true); for example, page 3
                            // returning 0 rows adds nothing and stops further load-more.
                            if (pageindex == 1) {
                                getTaskFiles2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            getTaskFiles2s.addAll(dataModel.Data);

                            // The empty view depends on the merged list, not on this page, so an
                            // empty later page keeps the earlier rows visible.
                            if (getTaskFiles2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                            adapter.update(getTaskFiles2s);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 starts the system image picker with request code 3. Index 1 starts a
        // single-selection document picker limited to txt, docx, ppt and pdf, with request code
        // 19965. onActivityResult branches on those two codes.
        switch (index) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 3);

                break;
            case 1:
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
     * Both fields are overwritten on each pick, so they hold the last picked file.
     */
    String filename;
    String filepath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks skip both branches and go straight to the super call.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                Bitmap bitmap = null;
                Uri uri = data.getData();
                Logger.tag(" data.getData() " + data.getData());
                try {
                    // Tries the rotation-aware decoder first, then falls back to MediaStore. If
                    // both fail, the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(this, uri);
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
                // The name is the current time to the second, followed by the user's person id and
                // ".jpg". Two picks by the same user within one second get the same name.
                String imgName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";

                U.saveBitmapToSD(bitmap, imgName, 100, 1.0F);


                // This path is only logged; newPath below is the one handed to the upload.
                String path = Environment.getExternalStorageDirectory() + "/tryy/image/" + imgName;

                Logger.tag("getext path" + (path));
                String newPath = "/sdcard/tryy/image/" + imgName;

                Logger.tag(" new path " + newPath);

                filename = imgName;
                filepath = newPath;

                // Both buffers are cleared first, so each photo pick starts a new batch of exactly
                // one file.
                ossMap.clear();
                strListData.clear();
                // The photo name serves as both array elements; element 0 becomes the object key
                // suffix and the registered name.
                ossMap.put(newPath, new String[]{imgName, imgName});
                strListData.add(imgName);
                uploadAliyun();

            } else if (requestCode == 19965) {
                // The picker returns the selected paths in the "paths" string-list extra.
                List<String> list = data.getStringArrayListExtra("paths");
                for (String path : list) {
                    File file = new File(path);
                    filename = file.getName();
                    filepath = file.getAbsolutePath();

                    ossMap.clear();
                    strListData.clear();
                    strListData.add(file.getName());
                    ossMap.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
                }

                // The upload starts once, after the loop, using whatever ossMap holds at that
                // point.
                uploadAliyun();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads every ossMap entry and then calls AddTaskFiles exactly once. A per-call counter
     * reaching the batch size marks that moment. Both buffers end up comma-terminated. For example, two
     * files give "message/<day>/<personid>/<id1>_a.jpg,message/<day>/<personid>/<id2>_b.pdf,", each
     * id random. Callbacks may run several at once, so both appends and the count are one step under
     * the bufferUrl lock.
     */
    private void uploadAliyun() {
        // Each call works on its own copy of ossMap and its own counter, so a later pick cannot
        // reset an upload still in flight.
        final Map<String, String[]> batch = new HashMap<>(ossMap);
        final int[] done = {0};
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(FujianListActivity.this);
        for (final Map.Entry<String, String[]> entry : batch.entrySet()) {
            final String keyPath = entry.getKey();
            final String[] val = entry.getValue();
            com.orhanobut.logger.Logger.d("keyPath:" + keyPath);
            if (!keyPath.startsWith("http://")) {
                String dateString = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
                // The object key is "message/" + yyyyMMdd + "/" + the person id + "/" + a random
                // id + "_" + the file name.
                final String fileName = "message/" + dateString + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + val[0];
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);

                aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Only .jpg sources are deleted after upload. The document picker's filter
                        // admits no .jpg, so this removes the temporary copy saved for a picked
                        // photo.
                        if (keyPath.endsWith(".jpg")) {
                            File file = new File(keyPath);
                            file.delete();
                        }
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(val[0] + ",");
                            // The last success triggers registration. A failure never increments
                            // the counter, so a failed upload stops AddTaskFiles from running for this
                            // batch.
                            if (++done[0] == batch.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        attachmentNames = bufferName.toString();
                                        attachmentUrls = bufferUrl.toString();
                                        AddTaskFiles();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        // A failure only shows a toast; the batch counter is left unchanged.
                        U.ShowToast("提交失败");

                    }
                });
            } else {
                String uploadUrl = keyPath.split("message/")[1];
                uploadUrl = "message/" + uploadUrl;
                synchronized (bufferUrl) {
                    bufferUrl.append(uploadUrl + ",");
                    bufferName.append(val[0] + ",");

                    if (++done[0] == batch.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                attachmentNames = bufferName.toString();
                                attachmentUrls = bufferUrl.toString();
                                AddTaskFiles();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Binds rows from a list reference it shares with the activity. The name view opens the
     * attachment's URL in AccessoryDetailWebActivity.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        LinearLayout ll_item;
        TextView mTvName;
        TextView mTvInfo;

        List<GetTaskFiles2> getTaskFiles2s;

        public MyAdapter(List<GetTaskFiles2> getTaskFiles2s) {
            this.getTaskFiles2s = getTaskFiles2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
            // parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fujian_list, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder viewHolder, final int position) {

            ll_item = (LinearLayout) viewHolder.getView(R.id.ll_item);
            mTvName = (TextView) viewHolder.getView(R.id.tv_name);
            mTvInfo = (TextView) viewHolder.getView(R.id.tv_info);
            mTvName.setText(getTaskFiles2s.get(position).getAttachmentNames());
            // With no upload time, only the uploader is shown. Otherwise the time must be a
            // numeric string for Long.valueOf, and it is formatted by DateUtil as yyyy-MM-dd
            // HH:mm:ss after the uploader and a space.
            if (TextUtils.isEmpty(getTaskFiles2s.get(position).getUploadTime())) {
                mTvInfo.setText(getTaskFiles2s.get(position).getUploader());
            }else {
                mTvInfo.setText(getTaskFiles2s.get(position).getUploader() + " " + DateUtil.getDate(Long.valueOf(getTaskFiles2s.get(position).getUploadTime()), "yyyy-MM-dd HH:mm:ss"));
            }
            // The listener captures position when the row is bound and opens the detail screen
            // with that row's attachment URL.
            mTvName.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    startActivity(new Intent(FujianListActivity.this, AccessoryDetailWebActivity.class)
                            .putExtra("url", getTaskFiles2s.get(position).getAttachmentUrls()));
                }
            });


        }

        @Override
        public int getItemCount() {
            return getTaskFiles2s.size();
        }

        /**
         * Swaps in the given list and redraws every row; the activity always passes its own
         * getTaskFiles2s here.
         */
        public void update(List<GetTaskFiles2> list) {
            this.getTaskFiles2s = list;
            notifyDataSetChanged();
        }
    }

}
