/*
 * Screen for starting a collaboration request. The user fills in a date, a type, a range, a
 * target, a name chosen from a server list, a description and optional attachments, and then
 * submits. The type and object strings decide which choices are offered, which picker screen
 * opens, which category parameters are requested and which target id is sent. Picker screens
 * report back through onActivityResult into personid, deptId, storeId and the result TextViews,
 * while attachments accumulate in ossMap and strListData. Submitting validates the fields, uploads
 * any queued attachments in parallel, and posts the form only after the last upload succeeds.
 * Shared selection state in the UserManager singleton is cleared on back, on success and in
 * onDestroy.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.syradex.app.adapter.FileImageAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.views.EditTextLinearLayout;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.WheelPopup;
import com.syradex.app.views.WheelTimePopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 发起协作界面
 */
public class FaXieZuoActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    /**
     * Bound by ButterKnife.bind in onCreate, so these fields are null before setContentView and
     * bind have run.
     */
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
    @Bind(R.id.tv_date_result)
    TextView tvDateResult;
    @Bind(R.id.rl_date_btn)
    RelativeLayout rlDateBtn;
    @Bind(R.id.tv_type_result)
    TextView tvTypeResult;
    @Bind(R.id.rl_type_btn)
    RelativeLayout rlTypeBtn;
    @Bind(R.id.tv_area_result)
    TextView tvAreaResult;
    @Bind(R.id.rl_area_btn)
    RelativeLayout rlAreaBtn;
    @Bind(R.id.tv_object)
    TextView tvObject;
    @Bind(R.id.tv_object_result)
    TextView tvObjectResult;
    @Bind(R.id.rl_object_btn)
    RelativeLayout rlObjectBtn;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_name_result)
    TextView tvNameResult;
    @Bind(R.id.rl_name_btn)
    RelativeLayout rlNameBtn;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    /**
     * 日常、服务
     */
    private String type = "service";
    /**
     * 部门、个人、门店
     */
    private String object = "person";
    /**
     * Set only from a result that carries resultCode 22, and sent as by_personid when object is
     * "person". It stays empty until a person is picked.
     */
    private String personid = "";
    /**
     * Key is the absolute local path to upload. The value holds the file name twice: index 0 goes
     * into the storage key and index 1 into the submitted display names. Because the key is the
     * path, picking the same file twice leaves one upload entry.
     */
    private HashMap<String,String[]> ossMap = new HashMap<>();
    @Bind(R.id.btn_add_attachment)
    Button btnAddAttachment;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    /**
     * Rebuilt from strListData whenever an attachment is added, instead of being notified of the
     * change.
     */
    private FileImageAdapter mAdapter;
    private ArrayList<String> strListData = new ArrayList<>();
    @Bind(R.id.edit_Layout)
    EditTextLinearLayout editLayout;
    @Bind(R.id.scrollview)
    ScrollView scrollview;

    /**
     * The order matters: the layout must be set before ButterKnife.bind, and the editLayout calls
     * need the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though etDescription is an
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fa_xie_zuo);
        ButterKnife.bind(this);
        editLayout.setParentScrollview(scrollview);
        editLayout.setEditeText(etDescription);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("发起协作");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One handler serves all eight clickable ids and branches on view.getId().
     */
    @OnClick({R.id.rl_back_button, R.id.submit_btn, R.id.rl_date_btn, R.id.rl_type_btn,
            R.id.rl_area_btn, R.id.rl_object_btn, R.id.rl_name_btn,R.id.btn_add_attachment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Clears the shared person selection before leaving, so a later screen does not
                // start with this screen's picks.
                UserManager.getInstance().selectPersonSet.clear();
                finish();
                break;
            case R.id.btn_add_attachment:
                // Attachment source sheet: index 0 opens the image gallery and index 1 opens the
                // document picker.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        // The image comes back through onActivityResult with
                                        // requestCode 2, where it is decoded, saved as a .jpg copy
                                        // and queued.
                                        Intent intent = new Intent();
                        /* 开启Pictures画面Type设定为image */
                                        intent.setType("image/*");
                        /* 使用Intent.ACTION_GET_CONTENT这个Action */
                                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        /* 取得相片后返回本画面 */
                                        startActivityForResult(intent, 2);
                                        break;
                                    case 1:
                                        // The result arrives with requestCode 19965 and RESULT_OK,
                                        // as a "paths" string list. The filter offers only the
                                        // four listed extensions.
                                        new LFilePicker()
                                                .withActivity(FaXieZuoActivity.this)
                                                .withRequestCode(19965)
                                                .withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
                                                .start();
                                        break;
                                }
                            }

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCustom) {

                            }
                        })
                        .show();
                break;

            case R.id.rl_date_btn:
                // Hides the keyboard first so the time popup is not covered by it.
                U.hideKeyboard(this, view);
                selectTime();
                break;
            case R.id.rl_type_btn:
                actionSheet();
                break;
            case R.id.rl_area_btn:
                // With the service type the range is fixed to a person, so the click does nothing.
                if (type.equals("service")) {

                } else {
                    // Daily type: the range can switch between department and store. Both branches
                    // clear tvObjectResult, so a target of the other kind is not left on screen.
                    ActionSheet.createBuilder(this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("部门", "门店")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    switch (index) {
                                        case 0:
                                            object = "buMen";
                                            tvObject.setText("被协作部门");
                                            tvAreaResult.setText("部门");
                                            tvObjectResult.setText("");
                                            break;
                                        case 1:
                                            object = "menDian";
                                            tvObject.setText("被协作门店");
                                            tvAreaResult.setText("门店");
                                            tvObjectResult.setText("");
                                            break;

                                    }

                                }

                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCustom) {

                                }
                            })
                            .show();
                }
                break;
            case R.id.rl_object_btn:
                // Each object kind opens its own picker. A person pick returns resultCode 22 and a
                // store pick returns resultCode 33, while a department pick is recognised by
                // requestCode 1000. The store selection set is cleared before the department or
                // store picker opens.
                if (object.equals("person")) {
                    startActivityForResult(new Intent(FaXieZuoActivity.this, SelectPersonActivity.class).putExtra("tag", "Complaint").putExtra("selectType", "single"), 1020);
                } else if (object.equals("buMen")) {
                    UserManager.getInstance().selectStoreSet.clear();
                    startActivityForResult(new Intent(FaXieZuoActivity.this, SelectDeptActivity.class), 1000);
                } else if (object.equals("menDian")) {
                    UserManager.getInstance().selectStoreSet.clear();
                    startActivityForResult(new Intent(FaXieZuoActivity.this, SelectStoreActivity.class), 2323);
                }
                break;
            case R.id.rl_name_btn:
                // Loads the name choices for the current object. object selects the complainType
                // and complainRange pair: person 0/3, department 1/1, store 1/2.
                showProgressDialog("正在加载");
                MyOkHttp http = new MyOkHttp("https://api.oa-service.example/api/Complaint/GetComplaintTypeAll");
                if (object.equals("person")) {
                    http.params("companyid", UserManager.getInstance().mUserData.companyid,
                            "complainType", "0",
                            "complainRange", "3");
                } else if (object.equals("buMen")) {
                    http.params("companyid", UserManager.getInstance().mUserData.companyid,
                            "complainType", "1",
                            "complainRange", "1");
                } else if (object.equals("menDian")) {
                    http.params("companyid", UserManager.getInstance().mUserData.companyid,
                            "complainType", "1",
                            "complainRange", "2");

                }
                // The dialog is dismissed before parsing. A nonzero Code, or an empty Data list,
                // ends here with no popup and no message.
                http.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String data) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        DataModel model = gson.fromJson(data, DataModel.class);
                        if (model.Code == 0) {
                            if (model.Data.size() == 0)
                                return;
                            // The two arrays are parallel by index. For example, Data [{name "A",
                            // typeid "7"}, {name "B", typeid "9"}] gives names {"A","B"} and ids
                            // {"7","9"}.
                            final String[] strValues = new String[model.Data.size()];
                            final String[] strValuesId = new String[model.Data.size()];

                            for (int i = 0; i < model.Data.size(); i++) {
                                strValues[i] = model.Data.get(i).name;
                                strValuesId[i] = model.Data.get(i).typeid;
                            }

                            // The wheel popup is posted through handler so that it is shown from
                            // the handler's thread rather than inside the HTTP callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setData(strValues, strValuesId);
                                }
                            });
                        }
                    }
                });
                break;

            // Checks run top to bottom, and the first empty field shows its toast and returns. In
            // that case no dialog is shown and the button stays clickable.
            case R.id.submit_btn:
                if (TextUtils.isEmpty(tvDateResult.getText().toString())) {
                    U.ShowToast("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(tvTypeResult.getText().toString())) {
                    U.ShowToast("请选择类型");
                    return;
                }


                if (TextUtils.isEmpty(tvAreaResult.getText().toString())) {
                    U.ShowToast("请选择范围");
                    return;
                }

                if (TextUtils.isEmpty(tvObjectResult.getText().toString())) {
                    U.ShowToast("请选择对象");
                    return;
                }
                if (TextUtils.isEmpty(tvNameResult.getText().toString())) {
                    U.ShowToast("请选择名称");
                    return;
                }
                if (TextUtils.isEmpty(etDescription.getText().toString())) {
                    U.ShowToast("请填写内容描述");
                    return;
                }
                showProgressDialog("正在提交");
                // With attachments, submitData runs only after every upload has succeeded. With
                // none, the two attachment fields are sent as empty strings.
                if(ossMap.size()!=0)
                    uploadAliyun();
                else
                    submitData("","");
                // Blocks repeated taps while the request is in flight. It is cleared when the
                // activity finishes or when the submission fails.
                submitBtn.setClickable(false);
                break;

        }
    }

    /**
     * Number of uploads finished in the current batch. It is reset at the start of uploadAliyun
     * and compared with ossMap.size().
     */
    int count = 0;

    /**
     * Uploads every queued attachment in parallel. When all of them succeed, the object keys and
     * the display names are joined with commas. For example, two files give
     * "complaint/20240101/<personid>/<id1>_a.jpg,complaint/20240101/<personid>/<id2>_b.pdf", each id
     * random. The order follows completion order, not the order of picking.
     */
    private void uploadAliyun()
    {
        count = 0;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(this);
        Iterator iter = ossMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            final String keyPath = (String) entry.getKey();
            final String[] valNames = (String[]) entry.getValue();
            // The day folder is computed per file when the upload starts, not when the file was
            // picked.
            final String subDir = new SimpleDateFormat("yyyyMMdd").format(new Date()).toString() + "/";
            // The random UUID prefix keeps two files with the same name from sharing a storage
            // key.
            final String fileName = "complaint/" + subDir + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames[0];
            PutObjectRequest put = new PutObjectRequest("your-oss-bucket", fileName, keyPath);
            aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The counter and the buffers are touched from the SDK callbacks, several at
                    // once, so the appends, the count check and the separator append are done under
                    // one lock.
                    synchronized (bufferUrl) {
                        count++;
                        bufferUrl.append(fileName);
                        bufferName.append(valNames[1]);
                        // Only the upload that brings count up to the map size posts submitData.
                        // Earlier ones append a comma, so there is no trailing comma. With three
                        // files the text goes "k1," then "k1,k2," then "k1,k2,k3". The name list
                        // is built the same way in the same order.
                        if (count == ossMap.size()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    submitData(bufferUrl.toString(), bufferName.toString());
                                }
                            });
                        } else {
                            bufferUrl.append(",");
                            bufferName.append(",");
                        }
                    }

                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // A failed upload never raises count, so count cannot reach the map size and
                    // submitData is not called. Each failure shows the toast and re-enables the
                    // submit button.
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    U.ShowToast("提交失败");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            submitBtn.setClickable(true);
                        }
                    });
                }
            });
        }

    }

    /**
     * Sends the form. typeid comes from the name pick, and exactly one of by_personid, by_deptid
     * or by_storeid is sent, chosen by object.
     */
    private void submitData(String attachmentUrls, String attachmentNames) {

        // The picked date text is turned into a number by DateUtil with a null pattern, and is
        // sent as its decimal string.
        long date = DateUtil.getStringToDate(tvDateResult.getText().toString(), null);
        MyOkHttp http = new MyOkHttp("https://api.oa-service.example/api/Complaint/AddComplaint");
        if (object.equals("person")) {
            http.params(
                    "companyid", UserManager.getInstance().mUserData.companyid,
                    "typeid", nameId,
                    "event_date", date + "",
                    "by_personid", personid,
                    "complainIntro", etDescription.getText().toString(),
                    "attachmentUrls",attachmentUrls,
                    "attachmentNames",attachmentNames);
        } else if (object.equals("buMen")) {
            http.params(
                    "companyid", UserManager.getInstance().mUserData.companyid,
                    "typeid", nameId,
                    "event_date", date + "" ,
                    "by_deptid", deptId,
                    "complainIntro", etDescription.getText().toString(),
                    "attachmentUrls",attachmentUrls,
                    "attachmentNames",attachmentNames);

        } else if (object.equals("menDian")) {
            http.params(
                    "companyid", UserManager.getInstance().mUserData.companyid,
                    "typeid", nameId,
                    "event_date", date + "",
                    "by_storeid", storeId,
                    "complainIntro", etDescription.getText().toString(),
                    "attachmentUrls",attachmentUrls,
                    "attachmentNames",attachmentNames);
        }
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                // Only Code 0 counts as success. Any other code just re-enables the button, with
                // the dialog already dismissed and no message shown.
                dismissProgressDialog();
                Log.e("lt--wo_lian", data);
                Gson gson = new Gson();
                DataModel model = gson.fromJson(data, DataModel.class);
                if (model.Code == 0) {
                    U.ShowToast("提交成功");
                    // Only .jpg files are deleted once sent, because those are the copies this
                    // screen wrote from gallery picks. Picked documents are left in place.
                    for (String keyPath : ossMap.keySet()) {
                        if (keyPath.endsWith(".jpg")) {
                            new File(keyPath).delete();
                        }
                    }
                    // Result code 88 tells the calling screen that a request was created. Both
                    // shared selection sets are cleared before finishing.
                    setResult(88);
                    UserManager.getInstance().selectPersonSet.clear();
                    UserManager.getInstance().selectStoreSet.clear();
                    finish();
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            submitBtn.setClickable(true);
                        }
                    });
                }
            }
        });

    }

    /**
     * The wheel starts at the current time, formatted to the hour. The string the user chooses is
     * written as-is into tvDateResult, which submitData later parses.
     */
    private void selectTime() {
        String data = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        hideKeyboard();
        WheelTimePopup wheelPopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, data);
        wheelPopup.setLess(true);
        wheelPopup.show();
        wheelPopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String select, String nextName) {
                Log.e("lt", "time" + select);
                tvDateResult.setText(select);
                return null;
            }
        });
    }

    /**
     * Passes the activity itself as the listener, so the choice lands in onOtherButtonClick below.
     */
    private void actionSheet() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("服务", "日常")
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    /**
     * Choosing a type also resets the range. Service forces a person target, and daily defaults to
     * a department. Both clear the shown target so that a target of the other kind is not kept on
     * screen.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                type = "service";
                object = "person";
                tvTypeResult.setText("服务");
                tvAreaResult.setText("个人");
                tvObject.setText("被协作人");
                tvObjectResult.setText("");
                break;
            case 1:
                type = "riChang";
                object = "buMen";
                tvTypeResult.setText("日常");
                tvAreaResult.setText("部门");
                tvObjectResult.setText("");
                tvObject.setText("被协作对象");
                tvObjectResult.setText("");
                break;

        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCustom) {

    }

    /**
     * Clears state in the UserManager singleton that this screen and its picker screens share,
     * including the company id and the company person map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().currentCompanyId = "";
        UserManager.getInstance().selectPersonSet.clear();
        UserManager.getInstance().selectStoreSet.clear();
        UserManager.getInstance().allCompanyPersonMap.clear();
    }

    /**
     * The freshly inflated layout serves only as the anchor the popup is shown against, at the
     * bottom centre.
     */
    private void setData(final String[] strValues, final String[] strValuesId) {
        hideKeyboard();
        WheelPopup wheelPopup = new WheelPopup(this, strValues);
        wheelPopup.showAtLocation(View.inflate(this, R.layout.activity_fa_xie_zuo, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        wheelPopup.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public String getSelect(String select, int position) {

                tvNameResult.setText("" + select);

                // nameId is found by matching the selected text. If two names are equal, the last
                // match wins: with names {"A","B","A"} and ids {"1","2","3"}, choosing "A" sets
                // nameId to "3".
                for (int i = 0; i < strValues.length; i++) {
                    if (strValues[i].equals(select)) {
                        nameId = strValuesId[i];
                    }
                }
                return null;
            }
        });
    }

    /**
     * deptId and storeId are filled from picker results, and nameId from the name wheel. nameId is
     * empty until a name is chosen.
     */
    private String deptId;
    private String storeId;
    private String nameId = "";
    /**
     * The branches are independent checks. Some are keyed by requestCode (1000, 2, 19965) and
     * others by resultCode (22 for a person, 33 for a store). A null intent in a checked branch
     * ends the whole method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (data == null) {
                return;
            }
            deptId = data.getStringExtra("deptId");
            String deptName = data.getStringExtra("deptName");
            tvObjectResult.setText("" + deptName);
        }
        if (resultCode == 22) {
            if (data == null) {
                return;
            }
            personid = data.getStringExtra("personid");
            String personNAME = data.getStringExtra("personName");
            tvObjectResult.setText("" + personNAME);

        }

        if (resultCode == 33) {
            if (data == null) {
                return;
            }
            storeId = data.getStringExtra("storeid");
            String storeName = data.getStringExtra("storename");
            tvObjectResult.setText("" + storeName);
        }

        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            Uri selectImage = data.getData();
            Logger.tag(" data.getData() " + data.getData());
            Bitmap bitmap = null;
            try {
                // The first decoder is tried first. If it throws, MediaStore decoding is the
                // fallback, and if both fail the pick is dropped after a toast.
                bitmap = U.getBitmapNoRotate(selectImage);
            } catch (Exception e1) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectImage);
                } catch (Exception e) {
                    U.ShowToast("图片选择失败");
                    String msg = e.toString();
                    Logger.e("Exception", msg + "");
                    bitmap = null;
                }
            }
            if (bitmap == null) {
                return;
            }
            // The name is a yyyyMMddHHmmss timestamp followed by the user's person id and ".jpg".
            // The .jpg suffix is what lets submitData delete these copies after a successful send.
            String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()).toString() + UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(bitmap,name,100,1f);
            // This path is what gets uploaded and later deleted. It is built from external storage
            // plus "/tryy/image/" plus the name.
            String localPath = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + name;
            ossMap.put(localPath, new String[]{name, name});
            strListData.add(name);
            // The adapter is recreated over the whole list, so the view shows every attachment
            // picked so far.
            mAdapter = new FileImageAdapter(this, strListData);
            expandListView.setAdapter(mAdapter);
        }

        // Both the display list and the upload map receive the plain file name. The map is keyed
        // by the absolute path.
        if (resultCode == Activity.RESULT_OK && requestCode == 19965) {
            List<String> list = data.getStringArrayListExtra("paths");
            for (String path : list) {
                File file = new File(path);
                strListData.add(file.getName());
                ossMap.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
            }
            mAdapter = new FileImageAdapter(this, strListData);
            expandListView.setAdapter(mAdapter);
        }

    }
}
