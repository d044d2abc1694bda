/*
 * Screen for starting a work-tracking record: the user picks a responsible person, then a check
 * object, a score, an event date and a description, and may attach photos or documents. Picks come
 * back through onActivityResult or dialog listeners and are kept in fields and in strListData. On
 * submit, uploadAliyun uploads attachments to OSS and calls addComplaint once every entry is done;
 * with no attachments addComplaint runs directly. addComplaint validates, posts the form, and on
 * success closes with result 88. A failed check reopens the missing picker after a delay.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.WheelNotShowMinuteDialog;
import com.syradex.app.views.WheelPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class WorkTrackAddActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_principal)
    TextView tvPrincipal;
    @Bind(R.id.rb_relate_yes)
    RadioButton rbRelateYes;
    @Bind(R.id.rb_relate_no)
    RadioButton rbRelateNo;
    @Bind(R.id.rg_relate)
    RadioGroup rgRelate;
    @Bind(R.id.tv_relater)
    TextView tvRelater;
    @Bind(R.id.tv_select_object)
    TextView tvSelectObject;
    @Bind(R.id.tv_select_score)
    TextView tvSelectScore;
    @Bind(R.id.tv_select_date)
    TextView tvSelectDate;
    @Bind(R.id.et_description)
    EditText etDescription;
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

    private String principalName;

    /**
     * Score choices for the current check object, split from its comma-separated "fraction" extra;
     * the wheel in selectFraction offers exactly these.
     */
    private String[] fractionVals;
    /**
     * Score sent to the server; empty until chosen, and reset when a new person or a check object
     * with several scores is picked.
     */
    private String fractionDetail = "";
    /**
     * Id of the responsible person; the check-object and score pickers refuse to open while it is
     * empty.
     */
    private String personid;

    /**
     * "1" or "0" from the radio group; the default check in initView sets "0" before any submit
     * can happen.
     */
    private String isRelate;
    private String checkObjId;
    /**
     * Last chosen event date in yyyy-MM-dd; also the starting value of the date wheel.
     */
    private String date;
    /**
     * Attachments finished in the current upload round; compared with ossMap.size() to find the
     * moment all are done.
     */
    int count = 0;
    private FileImageAdapterPag mAdapter;  //附件

    /**
     * Attachments in the order added; the adapter is built on this list and every badge update
     * reads its size.
     */
    private ArrayList<Files> strListData = new ArrayList<Files>();
    /**
     * Upload source path mapped to display name, filled from strListData on each submit.
     */
    private HashMap<String, String> ossMap = new HashMap<String, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_add);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        tvTitle.setText("工作追踪发起");

        //是否连带主管选择监听
        rgRelate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the two buttons, including -1 when the group is cleared, is
                // treated like No.
                if (checkedId == R.id.rb_relate_no) {
                    isRelate = "0";
                    tvRelater.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_relate_yes) {
                    isRelate = "1";
                    tvRelater.setVisibility(View.VISIBLE);
                } else {
                    isRelate = "0";
                    tvRelater.setVisibility(View.GONE);
                }
            }
        });
        // Checking No fires the listener above, so isRelate starts as "0" and the relater line
        // starts hidden.
        rbRelateNo.setChecked(true);//默认不连带主管

        mAdapter = new FileImageAdapterPag(this, strListData);
        expandListView.setAdapter(mAdapter);

        // After a delete the badge is recomputed from strListData: with n items it shows n on the
        // highlighted frame, with none it returns to the plain frame and empty text.
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                if (strListData.size()>0){
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(""+strListData.size());

                }else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText("");
                }

            }
        });
    }

    /**
     * Single handler for all seven click targets; postStartDisplaySelelctValte also calls it
     * directly with a view whose id picks the branch to reopen.
     */
    @OnClick({R.id.img_back, R.id.tv_principal, R.id.tv_select_object, R.id.tv_select_score, R.id.tv_select_date, R.id.tv_submit,R.id.btn_add_attachment2})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The two sheet buttons, photo and file, are handled by index in onOtherButtonClick.
            case R.id.btn_add_attachment2:
                //点击附件添加照片
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(this)
                        .show();
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_principal:
                // 选择责任人
                intent = new Intent(this, WorkTrackSelectPersonActivity.class);
                // The result arrives in onActivityResult, where a new person also clears the
                // chosen check object and score.
                startActivityForResult(intent, WorkTrackConstan.REQUEST_CODE_SELECT_PERSON);
                break;

            case R.id.tv_select_object:
                // 选择检查对象
                if (TextUtils.isEmpty(personid)) {
                    // Without a person, the person picker is reopened after 800 ms instead of the
                    // object picker.
                    U.ShowToast("请选择责任人");

                    postStartDisplaySelelctValte(tvPrincipal);
                    return;
                }
                // The object list depends on the chosen person, so its id is passed along.
                intent = new Intent(this, WorkTrackCheckObjSelectActivity.class).putExtra("personid", personid);
                startActivityForResult(intent, WorkTrackConstan.REQUEST_CODE_SELECT_CHECK_OBJ);
                break;

            case R.id.tv_select_score:
                // 选择分值
                if (TextUtils.isEmpty(personid)) {
                    U.ShowToast("请选择责任人");

                    postStartDisplaySelelctValte(tvPrincipal);
                    return;
                }
                // Score choices come from the check object's result, so fractionVals is only
                // filled after an object has been picked.
                if (TextUtils.isEmpty(checkObjId)) {
                    U.ShowToast("请选择检查项目");

                    postStartDisplaySelelctValte(tvSelectObject);
                    return;
                }
                selectFraction();
                break;

            case R.id.tv_select_date:
                // 选择事件日期
                if (TextUtils.isEmpty(date)) {
                    // The first opening starts the wheel at today; later openings start at the
                    // last pick.
                    date = DateUtil.getCurrentStrDate("yyyy-MM-dd");
                }
                final WheelNotShowMinuteDialog dailog = new WheelNotShowMinuteDialog(this, R.style.AlertNoActionBar, date, "Less");
                dailog.show();
                dailog.setSelectListener(new WheelNotShowMinuteDialog.IOnSelectLister() {
                    @Override
                    public String getSelect(String selectedDate, String compactDate) {
                        // Both the field and the label change; addComplaint reads the label, not
                        // date.
                        date = selectedDate;
                        tvSelectDate.setText(selectedDate);
                        return null;
                    }
                });
                break;

            case R.id.tv_submit:

                // Keying ossMap by path merges attachments with the same path into one entry.
                // ossMap is rebuilt from the current attachment list on every submit.
                ossMap.clear();
                // The form is validated inside addComplaint, so with attachments the uploads run
                // before any field is checked; with none, the submit goes at once with blank url
                // and name.
                if(strListData.size()>0){
                    for (Files imgs : strListData) {
                        ossMap.put(imgs.getPath(), imgs.getName());
                    }
                    uploadAliyun();
                }else{
                    addComplaint("", "");
                }


                break;
        }
    }

    //发送网络请求
    private void addComplaint(String url, String name) {
        // Values are read before validation; a failed check returns before they are used.
        String eventDate = tvSelectDate.getText().toString();
        String reason = etDescription.getText().toString();
        // Checks run in the order person, check object, score, date, description; the first
        // missing one shows a toast and returns.
        if (selectControl()) return;

        if (TextUtils.isEmpty(tvSelectDate.getText().toString())) {
            U.ShowToast("请选择事件日期");

            postStartDisplaySelelctValte(tvSelectDate);
            return;
        }
        if (TextUtils.isEmpty(etDescription.getText().toString())) {
            U.ShowToast("请填写详细说明");
            etDescription.requestFocus();
            U.showSoftKeyboard(etDescription, this);
            return;
        }
        MyOkHttp m = new MyOkHttp("https://oa-api.example/api/Z_Track/addTrack");

        showProgressDialog("正在提交");
        // score sends fractionDetail while selectControl checked the score label; url and name are
        // the comma-joined lists from uploadAliyun, each ending in a comma, or empty strings.
        m.params("traceObjId", personid, "isRelated", isRelate, "checkObjId", checkObjId, "event_date", ""+eventDate, "reason", reason, "score", fractionDetail, "url", url, "name", name);
        m.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String content) {
                dismissProgressDialog();
                DataModel message = new Gson().fromJson(content, DataModel.class);
                // Any other Code only closes the progress dialog; the form stays as filled.
                if (message.Code == 0) {
                    // Only the .jpg copies this screen wrote are deleted, once the server accepts
                    // the record; picked files keep their originals.
                    for (String keyPath : ossMap.keySet()) {
                        if (!keyPath.startsWith("http://") && keyPath.endsWith(".jpg")) {
                            new File(keyPath).delete();
                        }
                    }
                    U.ShowToast("提交成功");

                    // Result 88 is what the calling screen receives on success; RESULT_OK is not
                    // used.
                    WorkTrackAddActivity.this.setResult(88);
                    WorkTrackAddActivity.this.finish();
                }
            }
        });

    }

    /**
     * Returns true when a required pick is missing, after scheduling that picker to reopen; false
     * when person, object and score label are all set.
     */
    private boolean selectControl() {
        if (TextUtils.isEmpty(personid)) {
            U.ShowToast("请选择责任人");

            postStartDisplaySelelctValte(tvPrincipal);
            return true;
        } else if (TextUtils.isEmpty(checkObjId)) {
            U.ShowToast("请选择检查项目");

            postStartDisplaySelelctValte(tvSelectObject);
            return true;
        } else if ((TextUtils.isEmpty(tvSelectScore.getText().toString()))) {
            U.ShowToast("请选择分值");

            postStartDisplaySelelctValte(tvSelectScore);
            return true;
        }
        return false;
    }

    /**
     * Replays a click on targetView through onViewClicked after 800 ms, so the picker for the
     * missing field opens by itself; the delay runs on a Handler of the calling thread.
     */
    private void postStartDisplaySelelctValte(final TextView targetView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onViewClicked(targetView);
            }
        }, 800);
    }


    /**
     * 选择检查对象返回赋值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Person and check-object results are taken only with RESULT_OK; the photo result below is
        // checked by request code alone, while the file result also needs RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == WorkTrackConstan.REQUEST_CODE_SELECT_PERSON) {
                //选择了责任人
                personid = data.getStringExtra("target");
                principalName = data.getStringExtra("targetName");
                String principalDirector = data.getStringExtra("director");
                tvPrincipal.setText(principalName);
                // The relater text is updated even while hidden, so switching to Yes later shows
                // the current director.
                tvRelater.setText("(连带主管：" + principalDirector + ")");

                if (rbRelateYes.isChecked()) {
                    tvRelater.setVisibility(View.VISIBLE);
                } else {
                    tvRelater.setVisibility(View.GONE);
                }

                //清除被监督对象和分值
                checkObjId = "";
                // fractionVals is not cleared here, but the score picker stays blocked until a new
                // object sets checkObjId.
                tvSelectObject.setText("");
                tvSelectScore.setText("");
                fractionDetail = "";
            } else if (requestCode == WorkTrackConstan.REQUEST_CODE_SELECT_CHECK_OBJ) {
                //选择了被监督对象
                if (data == null) {
                    return;
                }
                checkObjId = data.getStringExtra("checkObjId");
                tvSelectObject.setText("" + data.getStringExtra("name"));
                String fo = data.getStringExtra("fraction");
                // When the extra is missing, fractionVals keeps the previous object's values.
                if (fo != null) {
                    fractionVals = data.getStringExtra("fraction").split(",");
                }

                //若一个分值，直接赋值；若多个分值，输入框为空
                if (fractionVals.length == 1) {
                    // For example "5" splits to one value and is filled in; "1,3,5" splits to
                    // three, leaving the label blank for selectFraction.
                    tvSelectScore.setText(fractionVals[0]);
                    fractionDetail = fractionVals[0];
                } else {
                    tvSelectScore.setText("");
                    fractionDetail = "";
                }

            }
        }
        // Code 2 is the image picker started in onOtherButtonClick.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }

            Bitmap bitmap = null;
            Uri uri = data.getData();
            try {
                // The first decoder is tried first; the MediaStore decoder is a fallback. If both
                // fail, the pick is dropped.
                bitmap = U.getBitmapNoRotateAbove24(this, uri);
            } catch (Exception e) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                } catch (Exception ee) {
                    U.ShowToast("图片选择失败");

                }
            }
            if (bitmap == null) {
                return;
            }

            // The copy is saved at quality 100 and scale 1.0 under a name built from the current
            // second and the user's personid.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String date = sdf.format(new Date());
            String fileName = date + UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(bitmap, fileName, 100, 1.0F);
            // This path has to match the folder where saveBitmapToSD writes; the file at this
            // path is deleted once the record is submitted.
            String path = "/sdcard/tryy/image/" + fileName;

            // Files takes the name first, then the path; the path becomes the ossMap key on
            // submit.
            strListData.add(new Files(fileName, path));
            mAdapter.update(strListData);
            if (strListData.size()>0){
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                imgFujian.setImageResource(R.mipmap.new_fujian2);
                tvFujianNum.setText(""+strListData.size());

            }else {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                imgFujian.setImageResource(R.mipmap.new_fujian1);
                tvFujianNum.setText("");
            }


        }
        // 19965 is the request code handed to LFilePicker in onOtherButtonClick.
        if (resultCode == RESULT_OK && requestCode == 19965) {
            if (data == null) {
                return;
            }
            ArrayList<String> arrFile = data.getStringArrayListExtra("paths");


            // Each picked path becomes a Files entry under its own file name; no copy is made.
            for (String str : arrFile) {
                File file = new File(str);
                strListData.add(new Files(file.getName(), file.getAbsolutePath()));
            }
            mAdapter.update(strListData);
            if (strListData.size()>0){
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                imgFujian.setImageResource(R.mipmap.new_fujian2);
                tvFujianNum.setText(""+strListData.size());

            }else {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                imgFujian.setImageResource(R.mipmap.new_fujian1);
                tvFujianNum.setText("");
            }
        }

    }


    /**
     * selectFraction() 选择分值
     */
    private void selectFraction() {
        // Offers fractionVals; choosing a value sets both the label and fractionDetail.
        WheelPopup dialog = new WheelPopup(this, fractionVals);
        // A freshly inflated layout that is never attached serves only as the anchor for
        // showAtLocation.
        View parent = View.inflate(WorkTrackAddActivity.this, R.layout.activity_fa_trace, null);
        dialog.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        dialog.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            public String getSelect(String fraction, int pos) {
                tvSelectScore.setText("" + fraction);
                fractionDetail = fraction;
                return "";
            }
        });
    }


    /**
     * Closing the sheet needs no action; only button clicks matter.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {


    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            // Index follows setOtherButtonTitles: 0 is 照片, 1 is 文件.
            case 0:
                Intent intentupload = new Intent();
                intentupload.setType("image/*");
                intentupload.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intentupload, 2);
                break;
            case 1:
                // Only txt, docx, ppt and pdf files are offered; the result returns with code
                // 19965.
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "ppt","pdf"})
                        .start();
                break;
        }
    }


    private void uploadAliyun() {
        // Nothing else resets it, so a round with a failed upload leaves it short of ossMap.size()
        // until the next submit.
        count = 0;//点提交就会进来，先进行次数的清零操作

        // Both buffers are shared by every upload callback of this round; bufferUrl doubles as the
        // lock.
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss oss = new AliYunOss(this);
        Iterator<Map.Entry<String, String>> it = ossMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();
            // Remote entries are not uploaded again; they count toward completion at once.
            if (keyPath.startsWith("http://")) {//如果不是本地空间
                // Only the piece between the first and any second "message/" is kept: a key ending
                // in "/message/a/b.jpg" yields "message/a/b.jpg".
                String[] vals = keyPath.split("message/");//移除http
                final String fileName = "message/" + vals[1];
                synchronized (bufferUrl) {
                    bufferUrl.append(fileName + ",");
                    bufferName.append(valNames + ",");
                    count++;
                    // Whichever entry finishes last triggers the single submit; with n entries
                    // that is when count reaches n.
                    if (count == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                addComplaint(bufferUrl.toString(), bufferName.toString());
                            }
                        });
                    }
                }
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                final String date = sdf.format(new Date()) + "/";
                // The object key is "message/", then the day as yyyyMMdd, then the person id, then
                // a random id, "_" and the display name.
                final String fileName = "message/" + date + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames;
                // Uploads the local file at keyPath into bucket "tryyoa" under fileName.
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                // 异步上传
                oss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Callbacks run off the main thread, several at once, so both appends and
                        // the count are made under one lock to keep names paired with their paths.
                        // addComplaint touches views and shows a dialog, so it is posted to the
                        // main thread through handler.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames + ",");
                            count++;
                            // Keys and names are appended in completion order, not map order, but
                            // each pair is appended together.
                            if (count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        addComplaint(bufferUrl.toString(), bufferName.toString());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        // A failure only shows a toast; count stays below ossMap.size(), so
                        // addComplaint is not called for this round and the user must submit
                        // again.
                        U.ShowToast("提交失败");

                    }
                });
            }
        }
    }

}
