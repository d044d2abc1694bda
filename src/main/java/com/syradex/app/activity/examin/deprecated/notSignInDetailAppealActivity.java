/*
 * Lets the user appeal a missed attendance record by picking one of three appeal types, filling in
 * the matching details and reason, attaching photos or documents, and submitting. initView reads
 * the record and a type code from the Intent, shows the window at full width along the bottom, and
 * attaches the radio-group listeners that switch the visible sections and reset appealType,
 * tiaoxiuTime and qingjiaType. Attachments come back through onActivityResult into strListData,
 * which the adapter and the badge both read. On submit, onViewClicked validates, rebuilds ossMap,
 * and then either calls notSignInDetailAppeal at once or lets uploadAliyun call it after the last
 * file has an OSS key. uploadedMap lasts for the activity's life, so a later submit reuses keys
 * for files that already uploaded.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.entity.getClasses3;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.WheelMinutePopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class notSignInDetailAppealActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.rb_buqian)
    RadioButton rbBuqian;
    @Bind(R.id.rb_tiaoxiu)
    RadioButton rbTiaoxiu;
    @Bind(R.id.rb_qingjia)
    RadioButton rbQingjia;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.tv_yingqian)
    TextView tvYingqian;
    @Bind(R.id.tv_shiqian)
    TextView tvShiqian;
    @Bind(R.id.ll_shiqian)
    LinearLayout llShiqian;
    @Bind(R.id.tv_qingjia_type)
    TextView tvQingjiaType;
    @Bind(R.id.ll_qingjia)
    LinearLayout llQingjia;
    @Bind(R.id.tv_shichang)
    TextView tvShichang;
    @Bind(R.id.rb_bantian)
    RadioButton rbBantian;
    @Bind(R.id.rb_yitian)
    RadioButton rbYitian;
    @Bind(R.id.rg_2)
    RadioGroup rg2;
    @Bind(R.id.ll_shichagn)
    LinearLayout llShichagn;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.rb_forget)
    RadioButton rbForget;
    @Bind(R.id.rb_other)
    RadioButton rbOther;
    @Bind(R.id.rg_3)
    RadioGroup rg3;
    @Bind(R.id.llOther)
    LinearLayout llOther;
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    /**
     * Holds the wheel picker's last value with every separator turned into a dash. On the first
     * open it is seeded from the record's time, so a record time of "09:00" gives
     * "2018-01-01-09-00".
     */
    private String time = "";
    private String appealType;//异常类型：1补签,2调休,3请假
    /**
     * Set to "1" when rbBantian is checked and "2" when rbYitian is checked. Switching to appeal
     * type 1 empties it, so type-1 requests send "".
     */
    private String tiaoxiuTime;
    /**
     * Holds the id ("1" to "4") of the leave type that onActivityResult matched by name. It is
     * emptied on every appeal-type switch, so a leave type must be picked again after switching.
     */
    private String qingjiaType;
    /**
     * Comes from the "type" Intent extra, which defaults to 1, and is sent unchanged as the
     * request's type parameter.
     */
    private int type;
    /**
     * True while rbForget is checked. For appeal type 1 this hides the free-text reason and makes
     * submit fill in a fixed reason instead.
     */
    private boolean isForget = true;
    /**
     * The record being appealed, taken from the Intent. initView reads its time at once, so the
     * extra has to be present.
     */
    private notSignInDetail2 notSignInDetail2;
    /**
     * Rebuilt each time the leave-type picker opens. onActivityResult needs it to turn the
     * returned name back into an id.
     */
    private List<getClasses3> getClasses3s;
    private FileImageAdapterPag mAdapter;
    private ArrayList<Files> strListData = new ArrayList<>();//附件集合
    /**
     * Maps each attachment's path to its display name. It is rebuilt on each submit from the
     * current attachments.
     */
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Maps a local path to the OSS key it was uploaded under. It is written from upload callbacks,
     * hence the concurrent map, and it is never cleared, so a resubmit after a partial failure
     * only uploads the files still missing a key.
     */
    private Map<String, String> uploadedMap = new ConcurrentHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_sign_in_detail_appeal);
        // Must follow setContentView, because the binder looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        notSignInDetail2 = (com.syradex.app.entity.notSignInDetail2) getIntent().getSerializableExtra("notSignInDetail2");
        Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1.00 keeps the full screen width. Together with the bottom gravity below,
        // the screen sits along the bottom edge.
        p.width = (int) (d.getWidth() * 1.00); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.BOTTOM); // 设置靠底部显示

        tvYingqian.setText(notSignInDetail2.getTime());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every type switch clears the actual-time text and both sub-choices, so values
                // picked under one appeal type are not sent with another.
                tvShiqian.setText("");
                tiaoxiuTime = "";
                qingjiaType = "";
                if (checkedId == R.id.rb_buqian) {
                    appealType = "1";
                    llShiqian.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.GONE);
                    llShichagn.setVisibility(View.GONE);
                    tvReason.setText("补签理由");
                    tvExplain.setText("补签：上班但未打卡，申诉此类型");
                    rg3.setVisibility(View.VISIBLE);
                    // rg3 keeps its check across type switches, so the reason field's visibility
                    // follows the current isForget value rather than being reset.
                    llOther.setVisibility(isForget ? View.GONE : View.VISIBLE);

                } else if (checkedId == R.id.rb_tiaoxiu) {
                    appealType = "2";
                    llShiqian.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.GONE);
                    llShichagn.setVisibility(View.VISIBLE);
                    tvReason.setText("调休理由");
                    // Checking half-day fires the rg2 listener only if the check changes, so
                    // tiaoxiuTime is set to "1" here as well, right after it was cleared above.
                    rbBantian.setChecked(true);
                    tiaoxiuTime = "1";
                    tvExplain.setText("调休：未上班，正常调休，申诉此类型");
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                } else {
                    // Any other id falls through to appeal type "3". As in type 2, the half-day
                    // option and tiaoxiuTime "1" are preset, and the leave-type row is shown as
                    // well.
                    appealType = "3";
                    llShiqian.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.VISIBLE);
                    llShichagn.setVisibility(View.VISIBLE);
                    tvReason.setText("请假理由");
                    rbBantian.setChecked(true);
                    tiaoxiuTime = "1";
                    tvExplain.setText("请假：未上班，非正常调休，申诉此类型");
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });
        // The listener is already attached, so this check sets appealType to "1" and lays out the
        // type-1 sections. RadioGroup only calls it if rbBuqian was not already checked.
        rbBuqian.setChecked(true);
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_bantian) {
                    tiaoxiuTime = "1";
                } else {
                    tiaoxiuTime = "2";
                }
            }
        });
        // Choosing rbForget also empties the reason text, because submit writes a fixed reason for
        // that case anyway.
        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_forget) {
                    isForget = true;
                    llOther.setVisibility(View.GONE);
                    etContent.setText("");
                } else {
                    isForget = false;
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });

        mAdapter = new FileImageAdapterPag(this, strListData);
        expandListView.setAdapter(mAdapter);
        // Refreshes the attachment badge from strListData's current size. A non-empty list shows
        // the filled icons and the count, and an empty one shows the plain icons with no count.
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(int position) {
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
        btnAddAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button index 0 (the first title) and index 1 (the second) come back to
                // onOtherButtonClick, which opens the image picker or the file picker.
                ActionSheet.createBuilder(notSignInDetailAppealActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(notSignInDetailAppealActivity.this).show();
            }
        });
    }

    /**
     * Posts the appeal form. fileNames and filePaths are matching comma lists that each end with a
     * comma, or both "" when nothing is attached. The progress dialog is dismissed before the
     * reply is parsed, and only a reply with Code 0 shows the success toast, sets RESULT_OK and
     * finishes.
     */
    private void notSignInDetailAppeal(final String fileNames, final String filePaths) {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Attendance/notSignInDetailAppeal");
        showProgressDialog("正在加载");
        // signInTime is the HH:mm text shown in tvShiqian, which is empty unless appeal type 1
        // picked a time. reason is the current EditText content, which for a type-1 forget appeal
        // is the fixed text submit wrote.
        http.params(
                "type", type + "",
                "id", notSignInDetail2.getId(),
                "appealType", appealType,
                "time", notSignInDetail2.getTime(),
                "signInTime", tvShiqian.getText().toString(),
                "tiaoxiuTime", tiaoxiuTime,
                "qingjiaType", qingjiaType,
                "reason", etContent.getText().toString(),
                "classid", notSignInDetail2.getClassid(),
                "checkin_part", notSignInDetail2.getCheckin_part() + "",
                "rowfilepathname", fileNames,
                "rowfilepath", filePaths
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    // The success toast, setResult and finish are posted through handler instead
                    // of being run directly inside the HTTP callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("申诉成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.tv_qingjia_type, R.id.tv_shiqian, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shiqian:
                // Seeds the picker only when nothing has been chosen yet, so reopening it starts
                // from the last pick.
                if (TextUtils.isEmpty(time)) {
                    time = "2018-01-01-" + notSignInDetail2.getTime().replace(":", "-");
                }
                WheelMinutePopup popupWindow = new WheelMinutePopup(this, R.style.AlertNoActionBar, this, time, "HourMinute");
                popupWindow.setSelectListener(new WheelMinutePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time1, String time2) {
                        // For a time1 of the form "date HH:mm", such as "2018-01-01 09:30", time
                        // becomes "2018-01-01-09-30" for the next open, and tvShiqian shows
                        // "09:30".
                        time = time1.replace(" ", "-").replace(":", "-");
                        String[] parts = time1.split(" ");
                        tvShiqian.setText(parts[1]);
                        return null;
                    }
                });
                break;
            case R.id.tv_qingjia_type:
                // The leave types are rebuilt on every open, and only their names go to
                // SelectOneStringActivity. Request code 1 routes the chosen name back to
                // onActivityResult.
                getClasses3s = new ArrayList<getClasses3>();
                getClasses3s.add(new getClasses3("1", "事假"));
                getClasses3s.add(new getClasses3("2", "婚假或陪产假"));
                getClasses3s.add(new getClasses3("3", "产假"));
                getClasses3s.add(new getClasses3("4", "丧假"));

                ArrayList<String> strings = new ArrayList<>();
                for (com.syradex.app.entity.getClasses3 getClasses : getClasses3s) {
                    strings.add(getClasses.getName());
                }
                Intent intent1 = new Intent(notSignInDetailAppealActivity.this, SelectOneStringActivity.class);
                intent1.putStringArrayListExtra("strings", strings);
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_tijiao:
                // Appeal type 1 requires an actual time, type 2 needs nothing extra, and any other
                // value requires a leave type.
                if ("1".equals(appealType)) {//补签
                    if (TextUtils.isEmpty(tvShiqian.getText().toString())) {
                        U.ShowToast("请选择实签时间");
                        return;
                    }
                } else if ("2".equals(appealType)) {//调休

                } else {//请假
                    if (TextUtils.isEmpty(qingjiaType)) {
                        U.ShowToast("请选择请假类型");
                        return;
                    }
                }
                // In forget mode the reason is filled with a fixed text before the empty check, so
                // that check passes without typing.
                if ("1".equals(appealType) && isForget) {
                    etContent.setText("忘记打卡");
                }
                // The prompt reuses tvReason's label, which the type switch set, then focuses the
                // field and opens the keyboard.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请输入" + tvReason.getText().toString());
                    etContent.requestFocus();
                    U.showSoftKeyboard(etContent, this);
                    return;
                }
                // ossMap is keyed by path, so two attachments with the same path become one entry.
                // uploadAliyun then waits for ossMap.size() entries, not strListData.size().
                if (strListData.size() > 0) {
                    ossMap.clear();
                    for (Files f : strListData) {
                        ossMap.put(f.getPath(), f.getName());
                    }
                    uploadAliyun();
                } else {
                    notSignInDetailAppeal("", "");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                tvQingjiaType.setText(data.getStringExtra("name"));
                // Looks up the id whose name equals the returned name and stops at the first
                // match. If nothing matches, qingjiaType keeps its earlier value.
                for (getClasses3 getClasses3 : this.getClasses3s) {
                    if (data.getStringExtra("name").equals(getClasses3.getName())) {
                        qingjiaType = getClasses3.getId();
                        return;
                    }
                }
            } else if (requestCode == 19966) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // Tries the rotation-aware decoder first and falls back to MediaStore. If both
                    // fail, a toast is shown and the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(this, uri);
                } catch (Exception e) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception exception) {
                        U.ShowToast("图片选择失败");
                    }
                }
                if (bitmap == null) {
                    return;
                }
                // The file name is a yyyyMMddHHmmss stamp followed by the user's personid and
                // ".jpg", so two picks within the same second would share a name.
                String dateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());//保存的图片名称
                String imgName = dateTime + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, imgName, 100, 1.0F);
                // This path has to match where U.saveBitmapToSD writes imgName, because the upload
                // reads the file from here and deletes it afterwards as a .jpg.
                String imgPath = "/sdcard/tryy/image/" + imgName;
                strListData.add(new Files(imgName, imgPath));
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
            } else if (requestCode == 19965) {
                if (requestCode == 19965) {
                    // The file picker can return several paths, and each one becomes an attachment
                    // under its file name and absolute path.
                    List<String> list = data.getStringArrayListExtra("paths");//多选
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
    }

    /**
     * Works through ossMap: entries that need no upload contribute their existing key at once, and
     * the others upload asynchronously and contribute their new key on success. Whichever entry
     * brings the shared count to ossMap.size() posts notSignInDetailAppeal with the collected
     * lists.
     */
    private void uploadAliyun() {
        // The callbacks run several at once, so each one appends and counts in one step under the
        // bufferUrl lock: the request is sent once, when the count reaches ossMap.size(), and each
        // name stays paired with its own key.
        final AtomicInteger count = new AtomicInteger();
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss aliYunOss = new AliYunOss(this);
        for (final Map.Entry<String, String> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();
            if (!keyPath.startsWith("http://") && !uploadedMap.containsKey(keyPath)) {
                String dateTime = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
                // The object key is made from a day folder, the person id, a random id and the
                // display name.
                final String fileName = "kaoqin/" + dateTime + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames;
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Recording the key first lets a resubmit after another file's failure
                        // reuse this upload.
                        uploadedMap.put(keyPath, fileName);
                        // The file picker only offers document types, so the .jpg files here are
                        // the ones this screen saved from picked photos. They are deleted once
                        // uploaded.
                        if (keyPath.endsWith(".jpg")) {
                            File file2 = new File(keyPath);
                            file2.delete();
                        }
                        // The order in the result follows completion order, not the list order.
                        // Names and keys are appended together under the lock so that the two
                        // comma lists stay aligned. Each entry ends with a trailing comma.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames + ",");
                            if (count.incrementAndGet() == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        notSignInDetailAppeal(bufferName.toString(), bufferUrl.toString());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        // A failed upload never adds to count, so this submit sends no request.
                        // Submitting again retries only the files missing from uploadedMap.
                        U.ShowToast("提交失败");
                    }
                });
            } else {
                final String fileName = uploadedMap.containsKey(keyPath) ? uploadedMap.get(keyPath) : "kaoqin/" + keyPath.split("kaoqin/")[1];
                // This branch runs on the calling thread, but it takes the same lock because
                // upload callbacks started earlier in the loop may already be appending.
                synchronized (bufferUrl) {
                    bufferUrl.append(fileName + ",");
                    bufferName.append(valNames + ",");
                    if (count.incrementAndGet() == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                notSignInDetailAppeal(bufferName.toString(), bufferUrl.toString());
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
//照片  文件
        switch (index) {
            // Index 0 opens the system image picker for a single image, which comes back as
            // request code 19966.
            case 0:
                //打开手机中的相册
                Intent intent = new Intent();
                intent.setType("image/*"); //选择图片
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 19966);
                break;
            case 1:
                // Index 1 opens the file picker for the listed document extensions, and its
                // results come back under request code 19965 as a "paths" list.
                new LFilePicker()
                        .withActivity(notSignInDetailAppealActivity.this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "doc", "ppt", "pptx", "pdf"})
                        .start();
                break;
        }
    }
}
