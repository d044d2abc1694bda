/*
 * Builds and sends a mail from a title, a body, an optional set of attachments and an anonymity
 * flag. Attachments come from a photo picker, which is decoded and saved as a local .jpg, or from
 * a file picker. Both are kept in strListData and shown through an adapter that also updates a
 * count badge. On submit, each attachment is either uploaded to object storage under a generated
 * key, or, if it is already a URL, reduced to its stored key. When every key is known, the keys
 * and names are sent as comma-joined strings to the mail endpoint, and on success the saved .jpg
 * copies are deleted and the screen closes with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.model.DataModel;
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
import java.util.Map;
import java.util.UUID;

/**
 * Acts as its own ActionSheet listener, so the attachment chooser's button taps come back to
 * onOtherButtonClick.
 */
public class FaMailActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.ll_add_attachment)
    LinearLayout llAddAttachment;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.cb_niming)
    CheckBox cbNiming;

    /**
     * Built in initView on strListData itself, so the adapter and this class share one attachment
     * list.
     */
    private FileImageAdapterPag mAdapter;
    //Attachment list
    private ArrayList<Files> strListData = new ArrayList<>();
    /**
     * Keyed by attachment path, so two attachments with the same path collapse into one upload;
     * it is rebuilt from the attachment list on every submit.
     */
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Counts the attachments whose key is already settled during one upload round; it is compared
     * to ossMap.size() to detect the last one.
     */
    int count;

    /**
     * Content view, then binding, then initView: initView uses bound views, so binding must come
     * first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 725, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_mail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("信件发送");
        mAdapter = new FileImageAdapterPag(this, strListData);
        expandListView.setAdapter(mAdapter);
        // After a delete, the badge is recomputed from strListData's size: a non-zero size shows
        // the highlighted images and the count, and zero restores the plain images and a blank
        // count.
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDeleteClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 736, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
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
     * Single handler for the three clickable views, chosen by view id.
     */
    @OnClick({R.id.img_back, R.id.ll_add_attachment, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 727, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add_attachment:
                // Offers two options; index 0 (photo) and index 1 (file) arrive in
                // onOtherButtonClick.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            case R.id.tv_submit:
                // Title and body must both be non-empty; either check fails with a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    U.ShowToast("请输入信件标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请输入信件内容");
                    return;
                }
                // Cleared first so attachments deleted since an earlier submit are not uploaded
                // again.
                ossMap.clear();
                if (strListData.size() > 0) {
                    for (Files files : strListData) {
                        ossMap.put(files.getPath(), files.getName());
                    }
                    // With attachments the mail is sent only after uploadAliyun has settled every
                    // key; without them it is sent at once with empty url and name strings.
                    uploadAliyun();
                } else {
                    AddMailBox("", "");
                }
                break;
        }
    }

    /**
     * Posts the mail fields; url and urlName are either empty or the comma-terminated lists built
     * by uploadAliyun, for example "k1,k2," with "a.pdf,b.jpg,".
     */
    private void AddMailBox(String url, String urlName) {
        if (PatchProxy.proxy(new Object[]{url, urlName}, this, changeQuickRedirect, false, 728, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The server receives "1" when the anonymous box is checked and "0" otherwise.
        String isNiming = "0";
        if (cbNiming.isChecked()) {
            isNiming = "1";
        }
        MyOkHttp mf = new MyOkHttp("https://api.mailbox.example/api/Z_MailBox/AddMailBox");
        // The dialog shown here is dismissed in the result callback before the response is parsed.
        showProgressDialog("正在加载");
        mf.params("title", etTitle.getText().toString(), "bz", etContent.getText().toString(), "is_niming", isNiming, "url", url, "urlname", urlName);
        mf.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String strResult) {
                if (PatchProxy.proxy(new Object[]{strResult}, this, changeQuickRedirect, false, 737, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson mgson = new Gson();
                DataModel model = mgson.fromJson(strResult, DataModel.class);
                // Only Code 0 counts as success; any other code leaves the screen open with its
                // inputs intact so the user can submit again.
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 738, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only .jpg files are deleted once the mail is sent, since those are
                            // the copies this screen saved itself from the photo picker.
                            for (String path : ossMap.keySet()) {
                                if (path.endsWith(".jpg")) {
                                    new File(path).delete();
                                }
                            }
                            U.ShowToast("信件发送成功");
                            // RESULT_OK tells the starting activity that a mail was sent.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //阿里云oss文件上传
    private void uploadAliyun() {
        // Resolves one storage key per ossMap entry, uploading local files asynchronously, and
        // calls AddMailBox once, when the last key is known.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        // Reset so a second submit after a failed one counts from zero.
        count = 0;
        // Final so the upload callbacks can append to them; bufferUrl also serves as the lock for
        // count.
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss mAliYunOss = new AliYunOss(this);
        for (Map.Entry<String, String> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();
            Logger.d("keyPath:" + keyPath);
            if (!keyPath.startsWith("http://")) {
                String fileNam;
                SimpleDateFormat dateFormatIo = new SimpleDateFormat("yyyyMMdd");
                String datePath = dateFormatIo.format(new Date()) + "/";
                // Object key is "message/", the current date, "/", the person id, "/", a random id,
                // "_", then the file name; for example a.pdf on 2 March 2024 gets
                // "message/20240302/<personid>/<random id>_a.pdf".
                fileNam = "message/" + datePath + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames;
                final String fileName = fileNam;
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                mAliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(PutObjectRequest requestIo, PutObjectResult resultIo) {
                        if (PatchProxy.proxy(new Object[]{requestIo, resultIo}, this, changeQuickRedirect, false, 739, new Class[]{PutObjectRequest.class, PutObjectResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Uploads finish on background threads, several at once and in any order,
                        // so the keys and names are appended in completion order; both appends and
                        // the count are one step under the bufferUrl lock, so each name stays
                        // paired with its own key.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames + ",");
                            // The entry that brings count up to the map size sends the mail; with
                            // three attachments, the third completion, in whatever order, triggers
                            // AddMailBox.
                            if (++count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 741, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        AddMailBox(bufferUrl.toString(), bufferName.toString());
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest requestIo, ClientException clientExcepion, ServiceException serviceException) {
                        if (PatchProxy.proxy(new Object[]{requestIo, clientExcepion, serviceException}, this, changeQuickRedirect, false, 740, new Class[]{PutObjectRequest.class, ClientException.class, ServiceException.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();

                        }
                        U.ShowToast("提交失败");
                        dismissProgressDialog();
                    }
                });

            } else {
                String messagePath = "message/" + keyPath.split("message/")[1];
                synchronized (bufferUrl) {
                    bufferUrl.append(messagePath + ",");
                    bufferName.append(valNames + ",");
                    // If every entry is a URL, this branch alone reaches the total and the mail is
                    // sent without any upload.
                    if (++count == ossMap.size()) {
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 742, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                AddMailBox(bufferUrl.toString(), bufferName.toString());
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (PatchProxy.proxy(new Object[]{actionSheet, new Integer(index)}, this, changeQuickRedirect, false, 730, new Class[]{ActionSheet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (index) {
            case 0:
                Intent picIntent = new Intent();
                picIntent.setType("image/*");
                picIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(picIntent, 1);
                break;
            case 1:
                new LFilePicker()
                        .withActivity(FaMailActivity.this)
                        .withRequestCode(2)
                        .withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
                        .start();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 731, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data adds nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {//判断data是否为null
                return;
            }
            if (requestCode == 1) {
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // The first decoder is tried first; if it throws, MediaStore is used instead,
                    // and if both fail the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(this, uri);
                } catch (Exception e) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e1) {
                        U.ShowToast("图片选择失败");
                        com.syradex.app.utils.Logger.e("Exception", "" + e1.toString());
                    }
                }
                if (bitmap == null) {
                    return;
                }

                // The name is a second-precision timestamp plus the person id, for example
                // "20240302153000" followed by the id and ".jpg", so picks in different seconds
                // get distinct names.
                String saveName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, saveName, 100, 1f);
                // This path must match where saveBitmapToSD writes the file, because uploadAliyun
                // reads from it and the file is deleted once the mail is sent.
                String saveUrl = "/sdcard/tryy/image/" + saveName;
                // Files takes the display name first and the path second; the path later becomes
                // the ossMap key.
                strListData.add(new Files(saveName, saveUrl));
                mAdapter.update(strListData);
                // strListData has just grown, so this check always takes the highlighted branch
                // here.
                if (strListData.size() > 0) {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                } else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText("");
                }
            } else if (requestCode == 2) {
                // 取得返回的文件列表/或单个文件路径
                ArrayList<String> list = data.getStringArrayListExtra("paths");
                for (String path : list) {
                    File mfile = new File(path);
                    // The file name is what the list shows and what is sent as the attachment
                    // name, and the absolute path is what gets uploaded.
                    strListData.add(new Files(mfile.getName(), mfile.getAbsolutePath()));
                }
                mAdapter.update(strListData);
                // Same badge update as after a photo pick.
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
}
