/*
 * Shows a full-width screen anchored at the bottom for handling one late-arrival or early-leave
 * record passed in the intent, then submits the user's appeal for it. Three radio groups and a
 * leave-type picker fill shared state: appealType, tiaoxiuTime, qingjiaType and isForget. On
 * submit, the attachments in strListData are copied into ossMap and uploaded by uploadAliyun, and
 * once every entry has been counted, the joined names and keys go to LateForDetailDispose. Without
 * attachments, submit posts at once. A reply with code 0 shows a toast, sets RESULT_OK and closes
 * the screen.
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
import com.syradex.app.entity.LateForDetail2;
import com.syradex.app.entity.getClasses3;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements the action-sheet listener so the attachment button's sheet reports the chosen option
 * back here.
 */
public class LateForDetailDisposeActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    @Bind(R.id.tv_yingqian)
    TextView tvYingqian;
    @Bind(R.id.tv_shiqian)
    TextView tvShiqian;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_shichang)
    TextView tvShichang;
    @Bind(R.id.rb_zhengdang)
    RadioButton rbZhengdang;
    @Bind(R.id.rb_tiaoxiu)
    RadioButton rbTiaoxiu;
    @Bind(R.id.rb_qingjia)
    RadioButton rbQingjia;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.tv_shiduan)
    TextView tvShiduan;
    @Bind(R.id.rg_2)
    RadioGroup rg2;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.ll_shiduan)
    LinearLayout llShiduan;
    @Bind(R.id.rb_bantian)
    RadioButton rbBantian;
    @Bind(R.id.rb_yitian)
    RadioButton rbYitian;
    @Bind(R.id.tv_qingjia_type)
    TextView tvQingjiaType;
    @Bind(R.id.ll_qingjia)
    LinearLayout llQingjia;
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
     * Serializable extra whose fields fill the header and most submit parameters. initView
     * tolerates its absence, but LateForDetailDispose reads its id, times, date and part, so
     * submitting requires it.
     */
    private LateForDetail2 lateForDetail2;
    /**
     * A value of 1 labels the duration as late arrival and any other value as early leave; it
     * defaults to 1 when the extra is absent and is sent back as the type parameter.
     */
    private int type;
    private String appealType = "1";//申诉类型：1-正当、2-调休、3-请假
    /**
     * Starts true, so the justified type keeps the other-reason box hidden until rg3 reports a
     * different choice.
     */
    private boolean isForget = true;//是否忘记打卡

    /**
     * Id of the chosen leave type, set from the picker result and reset to empty whenever the
     * appeal type changes.
     */
    private String qingjiaType;//请假类型
    /**
     * Rebuilt on each leave-type click and kept so onActivityResult can map the returned name back
     * to its id.
     */
    private List<getClasses3> getClasses3s;

    /**
     * Empty string, not null, after a change to the justified appeal type; the other types reset
     * it to "1", and rg2 sets it when its checked button changes.
     */
    private String tiaoxiuTime;//调休类型  1-半天  2-一天

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_late_for_detail_dispose);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        lateForDetail2 = (LateForDetail2) getIntent().getSerializableExtra("LateForDetail2");
        type = getIntent().getIntExtra("type", 1);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Together with the bottom gravity set below, the full screen width makes the window sit
        // along the bottom edge.
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);
        if (type == 1) {
            tvType.setText("迟到时长");
        } else {
            tvType.setText("早退时长");
        }

        if (lateForDetail2 != null) {
            tvYingqian.setText(lateForDetail2.getTime());
            tvShiqian.setText(lateForDetail2.getSignInTime());
            tvShichang.setText(lateForDetail2.getDuration());
        }


        // Clears the leave fields first, so a value chosen under one appeal type is never sent
        // under another. It then shows what each type needs: justified shows rg3, time off shows
        // the time-span row, and leave shows both the span row and the leave-type row.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                tiaoxiuTime = "";
                tvQingjiaType.setText("");
                qingjiaType = "";
                if (checkedId == R.id.rb_zhengdang) {
                    appealType = "1";
                    llShiduan.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.GONE);
                    tvReason.setText("正当理由");
                    rg3.setVisibility(View.VISIBLE);
                    // The other-reason box follows the current rg3 choice, so switching back to
                    // justified restores what that choice showed before.
                    llOther.setVisibility(isForget ? View.GONE : View.VISIBLE);
                } else if (checkedId == R.id.rb_tiaoxiu) {
                    appealType = "2";
                    llShiduan.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.GONE);
                    tvReason.setText("调休理由");
                    tvShiduan.setText("调休时段");
                    // Checking rbBantian fires rg2's listener only once rg2 exists and only if the
                    // check actually changes, so tiaoxiuTime is set to half-day here as well.
                    rbBantian.setChecked(true);
                    tiaoxiuTime = "1";
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                } else {
                    appealType = "3";
                    llShiduan.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.VISIBLE);
                    tvReason.setText("请假理由");
                    tvShiduan.setText("请假时段");
                    rbBantian.setChecked(true);
                    tiaoxiuTime = "1";
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });
        // This is set after the listener is attached, so a change to this button runs the
        // justified branch and sets appealType and the initial layout.
        rbZhengdang.setChecked(true);

        // Attached after the initial check above, so only later switches between half and whole
        // day reach it, giving "1" or "2".
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_bantian) {
                    tiaoxiuTime = "1";
                } else {
                    tiaoxiuTime = "2";
                }
            }
        });

        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Choosing forget hides and clears the typed reason, because submit then fills in
                // a fixed text; any other choice shows the box so the user can type a reason.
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
        /**
         * 显示附件图片
         */
        mAdapter = new FileImageAdapterPag(this, strListData);
        expandListView.setAdapter(mAdapter);
        // The adapter calls this on delete. It redraws the button background, the icon and the
        // count from the current size of strListData, and shows an empty count label when the list
        // is empty.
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
        /**
         * 选择图片附件
         */
        btnAddAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheet.createBuilder(LateForDetailDisposeActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件").setCancelableOnTouchOutside(true).setListener(LateForDetailDisposeActivity.this).show();

            }
        });
    }


    /**
     * 提交处理结果
     *
     * @param rowFilePathName 附件名，逗号分隔
     * @param rowFilePath     附件路径，逗号分隔
     */
    private void LateForDetailDispose(String rowFilePathName, String rowFilePath) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Attendance/LateForDetailDispose");
        showProgressDialog("正在加载");
        // Sends the record's fields with the current form state. Both attachment lists are empty
        // strings when there are none; when built by uploadAliyun, each ends with a comma, e.g.
        // "a.jpg,b.pdf,".
        myOkHttp.params("type", type + "",
                "id", lateForDetail2.getId(),
                "time", lateForDetail2.getTime(),
                "signInTime", lateForDetail2.getSignInTime(),
                "duration", lateForDetail2.getDuration(),
                "appealType", appealType,
                "tiaoxiuTime", tiaoxiuTime,
                "reason", etContent.getText().toString(),
                "date", lateForDetail2.getDate(),
                "checkin_part", lateForDetail2.getCheckin_part() + "",
                "qingjiaType", qingjiaType,
                "rowfilepathname", rowFilePathName,
                "rowfilepath", rowFilePath
        );
        // The progress dialog is dismissed as soon as a reply arrives, before parsing. Only Code 0
        // closes the screen, and any other code leaves it open with no message.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    // The toast, the result and finish are posted through handler instead of
                    // running directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("处理成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });

    }

    /**
     * Handles the two clicks the binder forwards: the leave-type text and the submit text.
     */
    @OnClick({R.id.tv_qingjia_type, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qingjia_type:
                // Four id/name pairs are rebuilt on each click. Only the names go to the picker,
                // which is started with request code 1 and returns the chosen name under "name".
                getClasses3s = new ArrayList<>();
                getClasses3s.add(new getClasses3("1", "事假"));
                getClasses3s.add(new getClasses3("2", "婚假或陪产假"));
                getClasses3s.add(new getClasses3("3", "产假"));
                getClasses3s.add(new getClasses3("4", "丧假"));
                ArrayList<String> strings = new ArrayList<>();
                for (getClasses3 getClasses : getClasses3s) {
                    strings.add(getClasses.getName());
                }
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
                break;

            case R.id.tv_tijiao:
                // With the justified type and the forget choice, the reason is filled with a fixed
                // text so the empty-reason check below passes.
                if ("1".equals(appealType) && isForget) etContent.setText("忘记打卡");
                // An empty reason stops submit with a toast that names the current reason label,
                // which the appeal-type listener set.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请输入" + tvReason.getText().toString());
                    return;
                }

                // ossMap is keyed by path, so two attachments with the same path collapse into one
                // entry, and uploadAliyun counts against ossMap's size rather than the list's.
                if (strListData.size() > 0) {
                    ossMap.clear();
                    for (Files file : strListData) {
                        ossMap.put(file.getPath(), file.getName());
                    }
                    uploadAliyun();
                } else {
                    LateForDetailDispose("", "");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                tvQingjiaType.setText(data.getStringExtra("name"));
                // The returned name is matched against the list built in onViewClicked to recover
                // its id. With no match, qingjiaType keeps its previous value.
                for (getClasses3 getClasses : getClasses3s) {
                    if (data.getStringExtra("name").equals(getClasses.getName())) {
                        qingjiaType = getClasses.getId();
                        break;
                    }
                }
            } else if (requestCode == 19966) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // Reads the image without rotation correction first. If that throws, it falls
                    // back to MediaStore. If both fail, the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(this, uri);
                } catch (Exception e) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    } catch (Exception e1) {
                        U.ShowToast("图片选择失败");
                    }
                }
                if (bitmap == null) {
                    return;
                }
                // The name is the current time as yyyyMMddHHmmss digits followed by the person id
                // and .jpg. The recorded path is a fixed folder plus that same name.
                String image_name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, image_name, 100, 1.0F);
                String image_path = "/sdcard/tryy/image/" + image_name;
                strListData.add(new Files(image_name, image_path));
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
                    // Each chosen path becomes a Files entry named by its last path segment and
                    // holding its absolute path, so documents join photos in the same list.
                    List<String> list = data.getStringArrayListExtra("paths");
                    for (String str : list) {
                        File file = new File(str);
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
     * Number of ossMap entries accounted for in the current upload round; it is reset at the start
     * of uploadAliyun and raised only under the bufferUrl lock.
     */
    int count;//计数器
    /**
     * Path-to-name pairs for the current submit, rebuilt from strListData each time.
     */
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Maps a local path to its storage key for files already uploaded from this screen. Upload
     * callbacks write it, and later submits read it.
     */
    private Map<String, String> uploadedMap = new ConcurrentHashMap<>();

    /**
     * 上传图片附件
     */
    private void uploadAliyun() {
        // Results arrive in completion order, several at once, so names and URLs follow that order
        // rather than the order of the map; both appends and the count are one step under the
        // bufferUrl lock, so each name stays next to its own URL.
        count = 0;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(this);
        Iterator<Map.Entry<String, String>> it = ossMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();

            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();
            // Entries that are already http URLs, or were uploaded by an earlier submit, are not
            // uploaded again. A URL's key is cut back to the part from "kaoqin/" onward, so such a
            // URL must contain that segment.
            if (!keyPath.startsWith("http://") && !uploadedMap.containsKey(keyPath)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date date = new Date();
                String dateStr = sdf.format(date);
                String path = "/";

                // Example key: kaoqin/20240102/<personid>/<random id>_photo.jpg, which is the fixed
                // folder, then the upload date as yyyyMMdd, then the person id, then a random id, "_"
                // and the file name.
                final String fileName = "kaoqin" + path + dateStr + "/" + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames;

                // Uploads the local file at keyPath under fileName in a fixed bucket. The result
                // comes back later on a callback, so the loop moves on at once.
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Recording the key lets a later submit reuse this upload instead of
                        // sending the file again.
                        uploadedMap.put(keyPath, fileName);
                        // Files ending in .jpg, such as the photos saved in onActivityResult, are
                        // deleted after upload; documents of the picked types are left in place.
                        if (keyPath.endsWith(".jpg")) {
                            File file = new File(keyPath);
                            file.delete();
                        }
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames + ",");
                            // Only the increment that makes count equal ossMap's size posts the
                            // submit; with three entries, that is the third completion, whichever
                            // file it belongs to.
                            if (++count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LateForDetailDispose(bufferName.toString(), bufferUrl.toString());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        // A failure shows a toast but does not raise count, so this round never
                        // reaches the size and posts nothing. A later submit skips entries already
                        // in uploadedMap.
                        U.ShowToast("提交失败");
                    }
                });

            } else {
                // Uses the stored key of an earlier upload if there is one. Otherwise it keeps the
                // part of the URL from kaoqin/ onward, e.g. a URL ending in kaoqin/x/y.jpg gives
                // kaoqin/x/y.jpg.
                String ossPath = uploadedMap.containsKey(keyPath) ? uploadedMap.get(keyPath) : "kaoqin/" + keyPath.split("kaoqin/")[1];
                synchronized (bufferUrl) {
                    bufferUrl.append(ossPath + ",");
                    bufferName.append(valNames + ",");
                    if (++count == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LateForDetailDispose(bufferName.toString(), bufferUrl.toString());
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * Attachments both shown in the list and submitted, as photos and picked files, each with a
     * name and a path.
     */
    private ArrayList<Files> strListData = new ArrayList<>();
    private FileImageAdapterPag mAdapter;

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 asks any app that handles GET_CONTENT for an image; index 1 opens the file
        // picker limited to txt, doc, docx, ppt, pptx and pdf.
        switch (index) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(intent, 19966);
                break;
            case 1:
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "doc", "ppt", "pptx", "pdf"})
                        .start();
                break;
        }
    }

    /**
     * Nothing happens when the sheet closes, whether it was cancelled or closed after a choice.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }


}
