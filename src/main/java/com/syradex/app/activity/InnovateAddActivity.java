/*
 * Screen for filing an innovation proposal: the user fills in a title and three text fields, then
 * picks a type, a company and a department through SelectOneStringActivity, attaches photos or
 * documents and submits. Each picker list is fetched from the server on first tap and cached, and
 * changing a type or company clears the choices below it, so picks go type, then company, then
 * department. Attachments are kept both in strListData, which the adapter shows, and in ossMap,
 * which maps path to names. On submit, uploadAliyun puts each local file to OSS, and after every
 * upload has succeeded CreateInnovate checks the form and posts it with comma-joined object keys
 * and names.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.orhanobut.logger.Logger;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.entity.getInnovateCompany;
import com.syradex.app.entity.getInnovateCompany2;
import com.syradex.app.entity.getInnovateDepartment;
import com.syradex.app.entity.getInnovateDepartment2;
import com.syradex.app.entity.getInnovateType;
import com.syradex.app.entity.getInnovateType2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InnovateAddActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_shejigongsi)
    TextView tvShejigongsi;
    @Bind(R.id.tv_shejibumen)
    TextView tvShejibumen;
    @Bind(R.id.et_muqianzhuangkuang)
    EditText etMuqianzhuangkuang;
    @Bind(R.id.et_gaishanyijian)
    EditText etGaishanyijian;
    @Bind(R.id.et_xiaoyiguji)
    EditText etXiaoyiguji;
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Number of attachments whose OSS key has been appended during the current submit.
     * uploadAliyun resets it, and the entry that brings it to ossMap.size() triggers
     * CreateInnovate.
     */
    int count = 0;
    /**
     * Cached picker options; null means not yet loaded or cleared after a parent choice changed,
     * and the matching tap then fetches instead of opening the picker.
     */
    private List<getInnovateType2> getInnovateType2s;
    private List<getInnovateCompany2> getInnovateCompany2s;
    private List<getInnovateDepartment2> getInnovateDepartment2s;
    /**
     * Ids of the chosen type, company and department. They are null before any pick and set to ""
     * when a parent choice changes; TextUtils.isEmpty counts both as unset.
     */
    private String typeid, companyid, departmentid;
    /**
     * Displays strListData and reports deletions through the listener set in initView.
     */
    private FileImageAdapterPag mAdapter;
    private ArrayList<Files> strListData = new ArrayList<>(); // 选择的附件集合
    private HashMap<String, String[]> ossMap = new HashMap<String, String[]>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_add);
        // bind must follow setContentView so the ids resolve, and initView relies on the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("创新提报");


        // 附件删除监听
        mAdapter = new FileImageAdapterPag(this, strListData);
        // The adapter is given the strListData object itself, not a copy made here.
        expandListView.setAdapter(mAdapter);
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(final int position) {
                // Reads strListData's size at the moment the adapter calls back. For example, 3
                // items → badge "2" after one removal; at 0 the button returns to the plain images
                // and an empty count.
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

    @OnClick({R.id.img_back, R.id.tv_type, R.id.tv_shejigongsi, R.id.tv_shejibumen, R.id.btn_add_attachment, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the six ids match the click listeners the binder
        // sets.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_type:
                // If the list isn't cached, the tap only starts the fetch, and getInnovateType
                // opens the picker when the response arrives. Request code 1 routes the result to
                // the type branch of onActivityResult.
                if (getInnovateType2s != null) {
                    ArrayList<String> list = new ArrayList<>();
                    for (getInnovateType2 d2 : getInnovateType2s) {
                        list.add(d2.getInnovateTypeName());
                    }
                    startActivityForResult(new Intent(this, SelectOneStringActivity.class)
                            .putExtra("strings", list), 1);
                } else {
                    getInnovateType();
                }
                break;
            case R.id.tv_shejigongsi:
                // Company options are fetched per typeid, so a type must be chosen first; the tap
                // then shows a toast and stops.
                if (TextUtils.isEmpty(typeid)) {
                    U.ShowToast("请先选择提案类型");
                    return;
                }
                if (getInnovateCompany2s != null) {
                    ArrayList<String> list = new ArrayList<>();
                    for (getInnovateCompany2 d2 : getInnovateCompany2s) {
                        list.add(d2.getCompanyname());
                    }
                    startActivityForResult(new Intent(this, SelectOneStringActivity.class)
                            .putExtra("strings", list), 2);
                } else {
                    getInnovateCompany();
                }
                break;
            case R.id.tv_shejibumen:
                // Department options need companyid (and typeid), so a company must be chosen
                // first.
                if (TextUtils.isEmpty(companyid)) {
                    U.ShowToast("请先选择涉及公司");
                    return;
                }

                if (getInnovateDepartment2s != null) {
                    ArrayList<String> list = new ArrayList<>();
                    for (getInnovateDepartment2 d2 : getInnovateDepartment2s) {
                        list.add(d2.getDepartmentname());
                    }

                    startActivityForResult(new Intent(this, SelectOneStringActivity.class)
                            .putExtra("strings", list), 3);
                } else {
                    getInnovateDepartment();
                }
                break;
            case R.id.btn_add_attachment:
                // Shows a two-button sheet; the chosen button's index arrives in
                // onOtherButtonClick.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.tv_submit:
                // ossMap is rebuilt from the listed attachments before uploading, because the
                // delete listener only updates the list.
                if (strListData.size() > 0) {
                    ossMap.clear();
                    for (Files s : strListData) {
                        ossMap.put(s.getPath(), new String[]{s.getName(), s.getName()});
                    }
                    // With attachments, CreateInnovate runs only once uploadAliyun's uploads have
                    // succeeded; without them, it runs at once with empty fileurl and filename.
                    uploadAliyun();
                } else {
                    CreateInnovate("", "");
                }
                break;
        }
    }

    /**
     * Loads the type list for the user's company, caches it and opens the picker with request code
     * 1. When Code isn't 0 nothing is cached, so the next tap fetches again.
     */
    private void getInnovateType() {
        String url = Constant.getInnovateType;
        final MyOkHttp http = new MyOkHttp(url);
        // The dialog shown here is closed at the start of the success callback, before Code is
        // checked.
        showProgressDialog("正在加载");
        http.params("companyid", UserManager.getInstance().mUserData.companyid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final getInnovateType dataModel = new Gson().fromJson(response, getInnovateType.class);
                if (dataModel.Code == 0) {
                    // The cache write and the picker launch are both posted to handler, so they
                    // run together on its thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getInnovateType2s = dataModel.Data;
                            if (getInnovateType2s != null) {
                                ArrayList<String> list = new ArrayList<>();
                                for (getInnovateType2 d2 : getInnovateType2s) {
                                    list.add(d2.getInnovateTypeName());
                                }
                                startActivityForResult(new Intent(InnovateAddActivity.this, SelectOneStringActivity.class)
                                        .putExtra("strings", list), 1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Works like getInnovateType, but the request is keyed by typeid, the result goes to
     * getInnovateCompany2s and the picker uses request code 2.
     */
    private void getInnovateCompany() {
        String url = Constant.getInnovateCompany;
        final MyOkHttp http = new MyOkHttp(url);
        showProgressDialog("正在加载");
        http.params("typeid", typeid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final getInnovateCompany dataModel = new Gson().fromJson(response, getInnovateCompany.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getInnovateCompany2s = dataModel.Data;
                            if (getInnovateCompany2s != null) {
                                ArrayList<String> list = new ArrayList<>();
                                for (getInnovateCompany2 d2 : getInnovateCompany2s) {
                                    list.add(d2.getCompanyname());
                                }
                                startActivityForResult(new Intent(InnovateAddActivity.this, SelectOneStringActivity.class)
                                        .putExtra("strings", list), 2);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Works like getInnovateType, but the request is keyed by companyid and typeid, the result
     * goes to getInnovateDepartment2s and the picker uses request code 3.
     */
    private void getInnovateDepartment() {
        String url = Constant.getInnovateDepartment;
        final MyOkHttp http = new MyOkHttp(url);
        showProgressDialog("正在加载");
        http.params("companyid", companyid, "typeid", typeid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final getInnovateDepartment dataModel = new Gson().fromJson(response, getInnovateDepartment.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getInnovateDepartment2s = dataModel.Data;
                            if (getInnovateDepartment2s != null) {
                                ArrayList<String> list = new ArrayList<>();
                                for (getInnovateDepartment2 d2 : getInnovateDepartment2s) {
                                    list.add(d2.getDepartmentname());
                                }
                                startActivityForResult(new Intent(InnovateAddActivity.this, SelectOneStringActivity.class)
                                        .putExtra("strings", list), 3);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first empty one. fileurl and filename are
     * comma-separated lists with a trailing comma, for example
     * "message/20240101/<personid>/<random id>_a.pdf,".
     */
    private void CreateInnovate(String fileurl, String filename) {

        // Closes any dialog left over from uploading, so a failed check returns with no dialog
        // showing. When called from uploadAliyun, the files are already in OSS before these checks
        // run.
        dismissProgressDialog();
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            U.ShowToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(typeid)) {
            U.ShowToast("请选择提案类型");
            return;
        }
        if (TextUtils.isEmpty(companyid)) {
            U.ShowToast("请选择涉及公司");
            return;
        }
        if (TextUtils.isEmpty(departmentid)) {
            U.ShowToast("请选择涉及部门");
            return;
        }
        if (TextUtils.isEmpty(etMuqianzhuangkuang.getText().toString())) {
            U.ShowToast("请输入目前状况");
            return;
        }
        if (TextUtils.isEmpty(etGaishanyijian.getText().toString())) {
            U.ShowToast("请输入改善意见");
            return;
        }
        if (TextUtils.isEmpty(etXiaoyiguji.getText().toString())) {
            U.ShowToast("请输入效益估算");
            return;
        }
        String url = Constant.CreateInnovate;
        final MyOkHttp http = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // mydeptid is concatenated with "" to pass it as a String; mycompanyid is the user's own
        // company, separate from the chosen companyid.
        http.params("title", etTitle.getText().toString(),
                "typeid", typeid,
                "departmentid", departmentid,
                "companyid", companyid,
                "zhuangkuang", etMuqianzhuangkuang.getText().toString(),
                "yijian", etGaishanyijian.getText().toString(),
                "gusuan", etXiaoyiguji.getText().toString(),
                "mycompanyid", UserManager.getInstance().mUserData.companyid,
                "mydeptid", "" + UserManager.getInstance().mUserData.deptid,
                "fileurl", fileurl,
                "filename", filename
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final GetWorkPlan2 dataModel = new Gson().fromJson(response, GetWorkPlan2.class);
                // On a Code other than 0 only the dialog closes and the form stays as filled in.
                // On success, the screen closes after the cleanup below.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("创新提报成功");
                        }
                    });
                    // Keys ending in .jpg include the photo copies written by onActivityResult
                    // under /sdcard/tryy/image, so these are deleted once the proposal is
                    // accepted.
                    for (String key : ossMap.keySet()) {
                        if (key.endsWith(".jpg")) {
                            new File(key).delete();
                        }
                    }
                    finish();
                }
            }
        });
    }

    /**
     * actionsheet点击回调
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 opens any app that returns an image, with request code 4. Index 1 opens
        // LFilePicker, restricted to the listed document extensions, with request code 19965,
        // which onActivityResult matches.
        switch (index) {
            case 0:// 照片
                Intent innerIntent = new Intent();
                innerIntent.setType("image/*");
                innerIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(innerIntent, 4);
                break;
            case 1:// 文件
                new LFilePicker()
                        .withActivity(InnovateAddActivity.this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "doc", "ppt", "pptx", "pdf", "xlsx"})
                        .start();
                break;
        }
    }

    private void uploadAliyun() {
        showProgressDialog("正在加载");
        count = 0;//必须重置为0
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss oss = new AliYunOss(InnovateAddActivity.this);
        for (Map.Entry<String, String[]> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String[] valNames = entry.getValue();
            Logger.d("keyPath:" + keyPath);
            if (keyPath.startsWith("http://")) {
                String ossPath = "message/" + keyPath.split("message/")[1];
                // Takes the same lock as the upload callbacks, since uploads started for earlier
                // entries may already be finishing.
                synchronized (bufferUrl) {
                    bufferUrl.append(ossPath + ",");
                    bufferName.append(valNames[0] + ",");
                    count++;
                    if (count == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                CreateInnovate(bufferUrl.toString(), bufferName.toString());
                            }
                        });
                    }
                }
            } else {
                // Objects are stored as message/yyyyMMdd/<personid>/<random id>_<name>, so files of
                // one name get different keys.
                String timeZero = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
                final String fileName = "message/" + timeZero + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames[0];
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                // Callbacks run off the main thread, several at once, which is why CreateInnovate
                // is posted to the handler. Each appends to both buffers and counts under one lock,
                // so names stay paired with their paths and only the last to finish posts it.
                oss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames[0] + ",");
                            count++;
                            if (count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        CreateInnovate(bufferUrl.toString(), bufferName.toString());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Only the client-side exception is printed; serviceException is not
                        // logged.
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        // A failed upload never increments count, so that submit never reaches
                        // CreateInnovate. The progress dialog is closed so the user can retry.
                        U.ShowToast("提交失败");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19965) {
                // LFilePicker returns paths under "paths"; each becomes a list row and an ossMap
                // entry keyed by absolute path, both named by the bare file name.
                List<String> path = intent.getStringArrayListExtra("paths");
                for (String p : path) {
                    File f = new File(p);
                    strListData.add(new Files(f.getName(), f.getAbsolutePath()));
                    ossMap.put(f.getAbsolutePath(), new String[]{f.getName(), f.getName()});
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
            } else if (requestCode == 1 && getInnovateType2s != null) {
                for (getInnovateType2 d2 : getInnovateType2s) {
                    String name = intent.getStringExtra("name");
                    if (name.equals(d2.getInnovateTypeName())) {
                        if (!d2.getInnovateTypeId().equals(typeid)) {
                            getInnovateCompany2s = null;
                            tvShejigongsi.setText("");
                            companyid = "";
                            getInnovateDepartment2s = null;
                            tvShejibumen.setText("");
                            departmentid = "";
                        }
                        typeid = d2.getInnovateTypeId();
                    }
                }
                tvType.setText(intent.getStringExtra("name"));
            } else if (requestCode == 2 && getInnovateCompany2s != null) {
                for (getInnovateCompany2 d3 : getInnovateCompany2s) {
                    String name = intent.getStringExtra("name");
                    if (name.equals(d3.getCompanyname())) {
                        // A new company id clears the department and its cache, which were fetched
                        // for the old company; the type is left as chosen.
                        if (!d3.getCompanyid().equals(companyid)) {
                            getInnovateDepartment2s = null;
                            tvShejibumen.setText("");
                            departmentid = "";
                        }
                        companyid = d3.getCompanyid();
                    }
                }
                tvShejigongsi.setText(intent.getStringExtra("name"));
            } else if (requestCode == 3 && getInnovateDepartment2s != null) {
                for (getInnovateDepartment2 d4 : getInnovateDepartment2s) {
                    String name = intent.getStringExtra("name");
                    // Department is the last level, so picking one clears nothing else.
                    if (name.equals(d4.getDepartmentname())) {
                        departmentid = d4.getDepartmentid();
                    }
                }
                tvShejibumen.setText(intent.getStringExtra("name"));
            } else if (requestCode == 4) {
                // The image result is decoded, saved as a copy named by a 14-digit timestamp
                // followed by personid and ".jpg", and that copy is attached.
                if (intent == null) {
                    return;
                }
                Bitmap bitmap = null;
                Uri originalUri = intent.getData();
                try {
                    // First tries the helper that avoids rotation problems, then falls back to
                    // reading the raw bitmap from MediaStore. If both fail, the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(InnovateAddActivity.this, originalUri);
                } catch (Exception e) {
                    try {
                        //使用ContentProvider通过URI获取原始图片
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), originalUri);
                    } catch (Exception e1) {
                        U.ShowToast("图片选择失败");
                        com.syradex.app.utils.Logger.e("Exception", e1.toString() + "");
                    }
                }
                if (bitmap == null) {
                    return;
                }
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, timeStamp, 100, 1.0F);
                // path is only logged; the attachment itself is keyed by the /sdcard/tryy/image
                // form built just below.
                String path = Environment.getExternalStorageDirectory() + "/tryy/image/" + timeStamp;
                com.syradex.app.utils.Logger.tag("getext path" + path);
                final String newPath = "/sdcard/" + "tryy" + "/image/" + timeStamp;
                com.syradex.app.utils.Logger.tag(" new path " + newPath);

                // Both name slots hold the generated file name, which becomes the attachment's
                // display name and the tail of its OSS key.
                ossMap.put(newPath, new String[]{timeStamp, timeStamp});
                strListData.add(new Files(timeStamp, newPath));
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
     * Nothing happens when the sheet closes, whether cancelled or after a button.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }
}
