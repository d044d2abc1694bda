/*
 * Shows a bottom-anchored form that records progress on one work plan: a start and end date, a
 * completion rate from 0 to 100, work, problem and solution text, and attachments. Photos picked
 * from the gallery are saved as local .jpg copies, and documents come from a file picker; both go
 * into strListData, which the list adapter shows. On submit, the attachment paths are copied into
 * ossMap, each entry not yet uploaded is sent to object storage, and once every entry is counted
 * the comma-joined names and keys go with the form fields to the record API. A successful post
 * deletes the local photo copies and finishes with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.WheelTimePopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 说明:
 * 增加巡检计划的详情
 */
public class AddInspectionRecordActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * Start date passed in the intent as yyyy-MM-dd text; it fills the start label and is the
     * initial value of the start picker.
     */
    private String time;
    private String planId;
    /**
     * Numeric forms of the picked dates, used only by the pickers to keep start no later than end;
     * zero means not picked yet. The times actually posted come from the label text instead.
     */
    private long start, end;
    /**
     * Chooses which hint the start picker shows: bounded by the plan's own start date, or by the
     * previous record's end date.
     */
    private boolean isStart;
    private EditText mEtWanchenglv, mEtMiaoshu, mEtTufaqingkuang, mEtJiejuebanfa;
    private TextView mTvStartTime, mTvEndTime, mTvTijiao;
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.ll_fujian)
    LinearLayout llFujian;
    private ExpandListView expand_listView;
    private FileImageAdapterPag mAdapter;
    /**
     * The same list instance is handed to the adapter, so rows added here appear once update is
     * called.
     */
    private ArrayList<Files> strListData = new ArrayList<>();
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Entries handled in the current upload round, compared with ossMap.size() to know when every
     * entry is done.
     */
    int count;
    String filepath, filename;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_record);
        // Binding has to come before initData, which sets listeners and images on the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mEtWanchenglv = (EditText) findViewById(R.id.et_wanchenglv);
        mEtMiaoshu = (EditText) findViewById(R.id.et_miaoshu);
        mEtTufaqingkuang = (EditText) findViewById(R.id.et_tufaqingkuang);
        mEtJiejuebanfa = (EditText) findViewById(R.id.et_jiejuebanfa);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        expand_listView = (ExpandListView) findViewById(R.id.expand_listView);
    }

    private void initData() {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);//设置靠下
        isStart = getIntent().getBooleanExtra("isStart", false);
        time = getIntent().getStringExtra("time");
        // Dashes are stripped so the date compares as a number: yyyy-MM-dd becomes yyyyMMdd, and a
        // later day gives a larger value. An empty or missing time leaves start at 0, so the end
        // picker then accepts any date.
        if (!TextUtils.isEmpty(time))
            start = Long.parseLong(time.replaceAll("-", ""));
        mTvStartTime.setText(time);
        // The end label defaults to today, but end stays 0 until a date is picked, so this default
        // is never checked against start.
        mTvEndTime.setText(DateUtil.getCurrentStrDate("yyyy-MM-dd"));
        planId = getIntent().getStringExtra("planId");

        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                WheelTimePopup mPopup = new WheelTimePopup(AddInspectionRecordActivity.this,
                        R.style.AlertNoActionBar, AddInspectionRecordActivity.this, time + "-00");
                if (isStart) {
                    mPopup.setmMsg("开始日期不能早于计划的开始日期");
                } else {
                    mPopup.setmMsg("开始日期只能晚于上一条记录的结束日期");
                }
                mPopup.setLess(false);
                mPopup.show();
                mPopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String dateCom) {
                        // start is stored only when the pick is accepted, so a rejected pick
                        // keeps the earlier value, as the label does.
                        long picked = Long.parseLong(dateCom);
                        // A start equal to end is allowed, and with no end picked yet any start is
                        // taken.
                        if (end > 0) {
                            if (end > picked || end == picked) {
                                start = picked;
                                mTvStartTime.setText(time);
                            } else {
                                U.ShowToast("结束日期必须晚于开始日期");
                            }
                        } else {
                            start = picked;
                            mTvStartTime.setText(time);
                        }
                        return null;
                    }
                });
            }
        });

        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String time1 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup mPopup = new WheelTimePopup(AddInspectionRecordActivity.this, R.style.AlertNoActionBar, AddInspectionRecordActivity.this, time1);
                mPopup.setLess(true);
                mPopup.show();
                mPopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String dateCom) {
                        // Same as the start picker: end is stored only when the check below
                        // accepts it.
                        long picked = Long.parseLong(dateCom);
                        // Mirror of the start check: an end equal to start passes, and with start
                        // still 0 any end is taken.
                        if (start > 0) {
                            if (picked > start || picked == start) {
                                end = picked;
                                mTvEndTime.setText(time);
                            } else {
                                U.ShowToast("结束日期必须晚于开始日期");
                            }
                        } else {
                            end = picked;
                            mTvEndTime.setText(time);
                        }
                        return null;
                    }
                });
            }
        });

        llFujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 (photo) and 1 (file) of these buttons are handled in onOtherButtonClick.
                ActionSheet.createBuilder(AddInspectionRecordActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true).setListener(AddInspectionRecordActivity.this).show();
            }
        });

        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown before any upload; AddWorkPlanRecord2 closes it before
                // validating the form.
                showProgressDialog("正在提交");
                ossMap.clear();
                // With no attachments the upload step is skipped and the form goes straight to
                // validation with empty name and key lists.
                if (strListData.size() > 0) {
                    for (Files file : strListData) {
                        // Rebuilt from the current list on every submit.
                        ossMap.put(file.getPath(), file.getName());
                    }
                    uploadAliyun();
                } else {
                    AddWorkPlanRecord2("", "");
                }
            }
        });
        mAdapter = new FileImageAdapterPag(this, strListData);
        expand_listView.setAdapter(mAdapter);
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                // Runs after the adapter's delete on the shared list, so this size is the
                // remaining count; at zero the badge goes back to the plain icon with no number.
                if (strListData.size() > 0) {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                } else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText("");
                }
            }
        });
    }

    /**
     * Validates the form and posts the record; urlNames and url are the comma-joined display names
     * and storage keys, both empty when there are no attachments. The progress dialog is closed
     * first, so a validation failure leaves none open, and it is shown again only around the
     * request.
     */
    private void AddWorkPlanRecord2(String urlNames, String url) {
        dismissProgressDialog();
        if (TextUtils.isEmpty(mTvStartTime.getText().toString())) {
            U.ShowToast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText().toString())) {
            U.ShowToast("请选择结束日期");
            return;
        }
        if (TextUtils.isEmpty(mEtWanchenglv.getText().toString())) {
            U.ShowToast("请填写总完成率");
            mEtWanchenglv.setFocusable(true);
            mEtWanchenglv.setFocusableInTouchMode(true);
            mEtWanchenglv.requestFocus();
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(mEtWanchenglv, 0);
            return;
        }
        // The rate must lie in 0..100 inclusive: 100 passes, while 101 or -1 shows the range toast
        // and returns.
        if (Integer.parseInt(mEtWanchenglv.getText().toString()) < 0
                ||
                Integer.parseInt(mEtWanchenglv.getText().toString()) > 100) {
            U.ShowToast("完成率必须为0-100的整数");
            return;
        }
        if (TextUtils.isEmpty(mEtMiaoshu.getText().toString())) {
            U.ShowToast("请填写工作描述");
            mEtMiaoshu.setFocusable(true);
            mEtMiaoshu.setFocusableInTouchMode(true);
            mEtMiaoshu.requestFocus();
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEtMiaoshu, 0);
            return;
        }
        // These locals shadow the picker fields: the times posted are parsed from the label text
        // by DateUtil.getStringToDate, not taken from the numeric picks.
        long start = DateUtil.getStringToDate(mTvStartTime.getText().toString(), null);
        long end = DateUtil.getStringToDate(mTvEndTime.getText().toString(), null);
        Logger.d("ossObjectUrl" + url);
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_WorkPlan/AddWorkPlanRecord");
        showProgressDialog("正在提交");
        myOkHttp.params("planId", planId,
                "startTime", start + "",
                "endTime", end + "",
                "totalFinishingRate", mEtWanchenglv.getText().toString(),
                "workIntro", mEtMiaoshu.getText().toString(),
                "problemIntro", mEtTufaqingkuang.getText().toString(),
                "urlNames", urlNames,
                "url", url,
                "solution", mEtJiejuebanfa.getText().toString()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                CommonBean mCommonBean = new Gson().fromJson(json, CommonBean.class);
                // Only Code 0 counts as success; any other code just closes the dialog and leaves
                // the form open for another try.
                if (mCommonBean.Code == 0) {
                    for (String path : ossMap.keySet()) {
                        // Deletes only the photo copies made in onActivityResult: local paths
                        // ending in .jpg, never earlier upload URLs. The file picker's filter
                        // admits no .jpg files, so picked documents are kept.
                        if (path.endsWith(".jpg") && !path.startsWith("http://")) {
                            new File(path).delete();
                        }
                    }
                    U.ShowToast("记录提交成功");
                    // RESULT_OK tells the calling screen that a record was added.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0://选择图片
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 2 is matched by the photo branch of onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case 1:
                // Request code 19965 is matched in onActivityResult, which reads the chosen paths
                // from the "paths" extra; only txt, docx, ppt and pdf files can be picked.
                new LFilePicker()
                        .withActivity(
                                this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt",
                                "docx", "ppt", "pdf"})
                        .start();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo branch checks only for data, not resultCode, so a cancelled pick that returns
        // no data ends here.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            Uri fileUri = data.getData();//源文件Uri
            Bitmap b = null;
            try {
                // Preferred decoder; the MediaStore call below is the fallback. If both fail, the
                // pick is dropped.
                b = U.getBitmapNoRotateAbove24(this, fileUri);
            } catch (Exception e1) {
                try {
                    b = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
                } catch (Exception e) {
                    U.ShowToast("图片选择失败");
                }
            }
            if (b == null) {
                return;
            }
            // The copy is named by the current time to the second, then the user's person id, then
            // .jpg, i.e. yyyyMMddHHmmss + id + ".jpg".
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(b, fileName, 100, 1.0f);
            // Path must match where saveBitmapToSD writes; these .jpg copies are deleted once the
            // record is posted.
            strListData.add(new Files(fileName, "/sdcard/tryy/image/" + fileName));
            // update redraws from the list; after an add the list holds at least one item, so the
            // badge shows the highlighted icon and the count.
            mAdapter.update(strListData);
            if (strListData.size() > 0) {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                imgFujian.setImageResource(R.mipmap.new_fujian2);
                tvFujianNum.setText(strListData.size() + "");
            } else {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                imgFujian.setImageResource(R.mipmap.new_fujian1);
                tvFujianNum.setText("");
            }
        }

        // Checked apart from the photo branch; only the file picker's result is gated on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {

            if (requestCode == 19965) {
                List<String> list = data.getStringArrayListExtra("paths");

                // Each picked path becomes a Files row named by its last path segment; picking the
                // same file again adds a second row, but ossMap on submit keeps one entry for that
                // path.
                for (String path : list) {
                    File file = new File(path);
                    strListData.add(new Files(file.getName(), file.getAbsolutePath()));
                }
                mAdapter.update(strListData);
                if (strListData.size() > 0) {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                } else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText("");
                }
            }
        }
    }

    /**
     * Builds the comma-joined key and name lists from every ossMap entry, uploading the entries
     * not yet uploaded, and hands both lists to AddWorkPlanRecord2 through handler once count
     * reaches ossMap.size(). Both buffers and count are reset at the start of each submit.
     */
    private void uploadAliyun() {
        count = 0;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliOss = new AliYunOss(this);
        // Uploads run at once and callbacks may finish in any order, so URL and name lists are
        // built in completion order; both appends and the count are one step under the bufferUrl
        // lock, so each name stays next to its own URL.
        for (Map.Entry<String, String> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();
            if (!keyPath.startsWith("http://")) {  //若已经上传则不再上传
                String scrFileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
                // Object key is "message/" + upload date + "/" + person id + "/" + a random id, "_"
                // and the display name, e.g. "message/20230501/<personid>/<random id>_a.pdf".
                final String fileName = "message/" + scrFileName + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames;
                // 构造上传请求。
                final PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);

                aliOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames + ",");
                            // Only the callback that brings count up to the map size posts the
                            // record, so it is sent once per round; with two files the lists read
                            // like "a.pdf,b.jpg," and the matching keys in the same order, each
                            // ending with a comma.
                            if (++count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AddWorkPlanRecord2(bufferName.toString(), bufferUrl.toString());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等。
                            clientExcepion.printStackTrace();
                        }
                        // A failed upload stops count from reaching the total, so the record is
                        // never posted on this attempt; the dialog is closed so it can be retried.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                        // The toast is shown for each failed entry, so several failures in one
                        // round give several toasts.
                        U.ShowToast("提交失败");
                    }
                });

            } else {
                String fileName = "message/" + entry.getKey().split("message/")[1];
                synchronized (bufferUrl) {
                    bufferUrl.append(fileName + ",");
                    bufferName.append(valNames + ",");
                    // Counted like a finished upload, so a round whose entries were all uploaded
                    // earlier still reaches the total and posts the record.
                    if (++count == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AddWorkPlanRecord2(bufferName.toString(), bufferUrl.toString());
                            }
                        });
                    }
                }
            }
        }

    }
}
