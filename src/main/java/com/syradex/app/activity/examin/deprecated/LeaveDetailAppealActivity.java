/*
 * Shows a bottom-docked, full-width appeal form for one attendance record received through the
 * intent, and sends the appeal to the server. Three radio groups choose the appeal kind, the time
 * slot and the reason, toggle which rows are visible and store string codes in fields. Picking a
 * shift or a leave kind opens SelectOneStringActivity; the chosen name comes back in
 * onActivityResult and is mapped to its id. Attachments come from an ActionSheet choice of gallery
 * photo or document picker and collect in strListData. Submit checks the required fields for the
 * chosen kind, uploads any attachments to OSS first, and only then posts the appeal with the
 * joined remote keys.
 */
package com.syradex.app.activity.examin.deprecated;

import android.app.Activity;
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
import com.syradex.app.entity.LeaveTheDetail2;
import com.syradex.app.entity.LeaveTheDetailAppeal;
import com.syradex.app.entity.getClasses;
import com.syradex.app.entity.getClasses2;
import com.syradex.app.entity.getClasses3;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements ActionSheet.ActionSheetListener so that onOtherButtonClick receives the
 * attachment-source choice made in the sheet opened by btnAddAttachment.
 */
public class LeaveDetailAppealActivity extends BaseActivity implements ActionSheet.ActionSheetListener{

    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.rb_buqian)
    RadioButton rbBuqian;
    @Bind(R.id.rb_qingjia)
    RadioButton rbQingjia;
    @Bind(R.id.rb_buqianqingjia)
    RadioButton rbBuqianqingjia;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.tv_banci)
    TextView tvBanci;
    @Bind(R.id.tv_qingjia_type)
    TextView tvQingjiaType;
    @Bind(R.id.tv_shiduan)
    TextView tvShiduan;
    @Bind(R.id.rb_quantian)
    RadioButton rbQuantian;
    @Bind(R.id.rb_shangduan)
    RadioButton rbShangduan;
    @Bind(R.id.rb_xiaduan)
    RadioButton rbXiaduan;
    @Bind(R.id.rg_2)
    RadioGroup rg2;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.ll_banci)
    LinearLayout llBanci;
    @Bind(R.id.ll_qingjia)
    LinearLayout llQingjia;
    /**
     * Read from the "LeaveTheDetail2" intent extra in initView and dereferenced throughout, so the
     * starting Intent must carry it. Its getIsAllDay value of 0, 1 or 2 decides which time-slot
     * buttons are offered.
     */
    private LeaveTheDetail2 leaveTheDetail2;
    private String appealType = "1";//"1类型(1补签、2请假、3补签+请假)";
    private String buqianTime = "1";//"补签时段(1全天、2上班、3下班)";
    /**
     * Holds the id of the shift picked in onActivityResult for request 1. The rg listener empties
     * it whenever the appeal kind changes.
     */
    private String classes = "";//"补签班次(appealType=1或3时必传)"
    private String qingjiaType = "";//"请假理由(1事假、2婚假或陪产假、3产假、4丧假(appealType=2或3时必传)"
    /**
     * Filled from the getClasses response. onActivityResult for request 1 searches it by name to
     * find the picked shift's id.
     */
    private List<getClasses2> getClasses2s;
    /**
     * Rebuilt on every tap of tv_qingjia_type. onActivityResult searches it by name to find the
     * picked leave kind's id.
     */
    private List<getClasses3> getClasses3s;
    @Bind(R.id.rb_forget)
    RadioButton rbForget;
    @Bind(R.id.rb_other)
    RadioButton rbOther;
    @Bind(R.id.rg_3)
    RadioGroup rg3;
    @Bind(R.id.llOther)
    LinearLayout llOther;
    /**
     * On submit for kind "1", true makes the reason text get replaced by a fixed phrase, so the
     * user does not need to type one.
     */
    private boolean isForget = true;//是否忘记打卡
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    /**
     * Built over strListData itself, so the adapter and this activity share one list.
     * mAdapter.update is called after each add.
     */
    private FileImageAdapterPag mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initView
        // runs after both because it uses the bound fields.
        setContentView(R.layout.activity_leave_detail_appeal);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        // If the extra is missing this is null, and the getIsAllDay calls below throw.
        leaveTheDetail2 = (LeaveTheDetail2) getIntent().getSerializableExtra("LeaveTheDetail2");

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1.0 keeps the full screen width. Together with the bottom gravity below,
        // the window spans the width and sits at the bottom.
        p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.BOTTOM);// 设置对话框位置

        // Switching the kind clears any picked shift and leave kind, because each belongs to the
        // previous kind's rows. For example, moving from kind 3 to kind 1 empties qingjiaType, so
        // a stale leave id is not sent with a kind-1 appeal.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvBanci.setText("");  //清空班次栏
                classes = "";
                tvQingjiaType.setText(""); //清空请假栏
                qingjiaType = "";

                if (checkedId == R.id.rb_buqian) {
                    llBanci.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.GONE);
                    tvExplain.setText("补签：上班但未打卡，申诉此类型");

                    tvShiduan.setText("补签时段");
                    tvReason.setText("补签理由");
                    // The three slot buttons are restored only for isAllDay 0. For 1 and 2 the
                    // setup below has hidden them, and they stay hidden.
                    if(leaveTheDetail2.getIsAllDay() == 0){
                        rbQuantian.setVisibility(View.VISIBLE);
                        rbShangduan.setVisibility(View.VISIBLE);
                        rbXiaduan.setVisibility(View.VISIBLE);
                        rbQuantian.setChecked(true);
                    }
                    appealType = "1";
                    rg3.setVisibility(View.VISIBLE);
                    // When the reason is "forgot to clock in", the free-text row stays hidden, as
                    // the rg3 listener does.
                    llOther.setVisibility(isForget?View.GONE:View.VISIBLE);
                } else if (checkedId == R.id.rb_qingjia) {
                    llBanci.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.VISIBLE);
                    tvExplain.setText("请假：未上班，非正常调休，申诉此类型");

                    tvShiduan.setText("请假时段");
                    tvReason.setText("请假理由");
                    if(leaveTheDetail2.getIsAllDay() == 0){
                        rbQuantian.setVisibility(View.VISIBLE);
                        rbShangduan.setVisibility(View.VISIBLE);
                        rbXiaduan.setVisibility(View.VISIBLE);
                        rbQuantian.setChecked(true);
                    }
                    appealType = "2";
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);

                }else{
                    llBanci.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.VISIBLE);
                    tvExplain.setText("补签+请假：上班半天，请假半天，申诉此类型");

                    tvShiduan.setText("请假时段");
                    tvReason.setText("申诉理由");
                    if(leaveTheDetail2.getIsAllDay() == 0){
                        // The combined kind means half a day at work and half on leave, so the
                        // full-day slot is hidden. Checking the upper slot makes the rg2 listener
                        // set buqianTime to "2".
                        rbQuantian.setVisibility(View.GONE);
                        rbShangduan.setVisibility(View.VISIBLE);
                        rbXiaduan.setVisibility(View.VISIBLE);
                        rbShangduan.setChecked(true);
                    }
                    appealType = "3";
                    rg3.setVisibility(View.GONE);
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });
        // This fires rg's listener, so the rows and labels for kind 1 are set up, unless the
        // layout already checks this button. rg2's listener is not yet registered at that point,
        // so buqianTime keeps its initial "1".
        rbBuqian.setChecked(true);

        // Maps the slot button to buqianTime. Full day gives "1" and upper gives "2". rb_xiaduan
        // or any other id gives "3".
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_quantian) {
                    buqianTime = "1";
                } else if (checkedId == R.id.rb_shangduan) {
                    buqianTime = "2";
                } else {
                    buqianTime = "3";
                }
            }
        });


        // isAllDay 1 leaves only the upper slot, and 2 leaves only the lower one. Both also hide
        // the combined kind. The rg2 listener is registered now, so isAllDay 1 sets buqianTime to
        // "2" and 2 sets it to "3". Any other value leaves everything unchanged.
        if(leaveTheDetail2.getIsAllDay() == 0){
            rbQuantian.setChecked(true);
        }else if(leaveTheDetail2.getIsAllDay() == 1){
            rbBuqianqingjia.setVisibility(View.GONE);
            rbQuantian.setVisibility(View.GONE);
            rbXiaduan.setVisibility(View.GONE);
            rbShangduan.setChecked(true);
        }else if(leaveTheDetail2.getIsAllDay() == 2){
            rbBuqianqingjia.setVisibility(View.GONE);
            rbQuantian.setVisibility(View.GONE);
            rbShangduan.setVisibility(View.GONE);
            rbXiaduan.setChecked(true);
        }

        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup,int checkedId) {//补签原因：忘记打卡或其他
                if(R.id.rb_forget == checkedId){
                    isForget = true;
                    llOther.setVisibility(View.GONE);
                    // Clears typed text when switching back to "forgot", so the fixed phrase set
                    // on submit is not mixed with it.
                    etContent.setText("");
                }else{
                    isForget = false;
                    llOther.setVisibility(View.VISIBLE);
                }
            }
        });


        // Reads strListData's size when a delete is reported. It shows the filled icon and count
        // while attachments remain, and the empty icon with no count otherwise.
        mAdapter = new FileImageAdapterPag(this,strListData);
        expandListView.setAdapter(mAdapter);
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                if (strListData.size()>0){
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                }else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText( "" );
                }
            }
        });

        // Offers two sources. Index 0 is a photo and index 1 is a document, and onOtherButtonClick
        // handles the chosen index.
        btnAddAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.createBuilder(LeaveDetailAppealActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true).setListener(LeaveDetailAppealActivity.this).show();
            }
        });
    }

    /**
     * Reached through the binder's click listeners for the three ids. It dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_banci, R.id.tv_qingjia_type, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_banci:
                getClasses();
                break;
            case R.id.tv_qingjia_type:
                // The ids "1" to "4" are paired with display names. Only the names go to the
                // picker, and onActivityResult maps the returned name back to its id.
                getClasses3s = new ArrayList<>();
                getClasses3s.add(new getClasses3("1","事假"));
                getClasses3s.add(new getClasses3("2","婚假或陪产假"));
                getClasses3s.add(new getClasses3("3","产假"));
                getClasses3s.add(new getClasses3("4","丧假"));
                ArrayList<String> strings = new ArrayList<String>();
                for(getClasses3 g: getClasses3s){
                    strings.add(g.getName());
                }
                // Request code 2 is handled by the onActivityResult branch for any code other than
                // 1, 19966 and 19965.
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings",strings),2);
                break;

            case R.id.tv_tijiao:
                // Each kind checks its required fields in order. The first missing one shows a
                // toast and returns without sending anything. For kind 1 with isForget set, the
                // text is filled in before the emptiness check, so that check passes.
                if("1".equals(appealType)){//补签
                    if(TextUtils.isEmpty(classes)){
                        U.ShowToast("请选择应上班次");
                        return;
                    }
                    if (isForget){
                        etContent.setText("忘记打卡");
                    }

                    if(TextUtils.isEmpty(etContent.getText().toString())){
                        U.ShowToast("请输入补签理由");
                        return;
                    }
                }else if("2".equals(appealType)){//请假
                    if(TextUtils.isEmpty(qingjiaType)){
                        U.ShowToast("请选择请假理由");
                        return;
                    }

                    if(TextUtils.isEmpty(etContent.getText().toString())){
                        U.ShowToast("请输入请假理由");
                        return;
                    }
                }else if("3".equals(appealType)){//补签+请假
                    if(TextUtils.isEmpty(classes)){
                        U.ShowToast("请选择应上班次");
                        return;
                    }
                    if(TextUtils.isEmpty(qingjiaType)){
                        U.ShowToast("请选择请假理由");
                        return;
                    }

                    if(TextUtils.isEmpty(etContent.getText().toString())){
                        U.ShowToast("请输入申诉理由");
                        return;
                    }
                }

                // With attachments, the appeal is posted later by uploadAliyun once every entry is
                // counted. Without attachments it is posted at once with empty name and path
                // strings.
                if (strListData.size()>0){
                    ossMap.clear();
                    for (Files files : strListData) {
                        // ossMap is keyed by path, so two attachments with the same path collapse
                        // into one entry. It is rebuilt on each submit from the current
                        // attachments.
                        ossMap.put(files.getPath(),files.getName());
                    }
                    uploadAliyun();
                }else {
                    LeaveTheDetailAppeal("","");
                }
                break;
        }
    }

    /**
     * Parameter fileNames is the comma-joined list of file names and filePaths the comma-joined
     * list of remote paths. Both are in the same order and each item ends with a trailing comma.
     */
    private void LeaveTheDetailAppeal(String fileNames, String filePaths) {
        String url = "https://api.acme.example/api/Z_Attendance/LeaveTheDetailAppeal";
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog is dismissed only in the success callback below.
        showProgressDialog("正在加载");
        // Parameters are name/value pairs. Fields that do not apply to the kind go out as empty
        // strings; for example, kind 2 sends classes as "".
        myOkHttp.params(
                "id",leaveTheDetail2.getId(),
                "appealType", appealType,
                "classes", classes,
                "buqianTime", buqianTime,
                "qingjiaType", qingjiaType,
                "date",leaveTheDetail2.getDate(),
                "reason", etContent.getText().toString(),
                "rowfilepathname",fileNames,
                "rowfilepath",filePaths
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                LeaveTheDetailAppeal dataModel = gson.fromJson(response, LeaveTheDetailAppeal.class);
                // Only Code 0 leads to the toast and finishing the screen. Any other code leaves
                // the form open with no message.
                if(dataModel.Code ==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("申诉成功");
                            // RESULT_OK lets the calling screen know the appeal was accepted
                            // before this activity closes.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the server for the shifts that match the current kind, date and record id. isAllDay is
     * sent as text, so 2 becomes "2". A non-empty answer opens the picker with request code 1.
     */
    private void getClasses() {
        String url = "https://api.acme.example/api/Z_Attendance/getClasses";
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("appealType", appealType,//申诉类型 1补签、3补签+请假
                "date",leaveTheDetail2.getDate(),
                "id",leaveTheDetail2.getId(),
                "isAllDay",""+leaveTheDetail2.getIsAllDay());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                getClasses dataModel = gson.fromJson(response, getClasses.class);
                if(dataModel.Code ==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getClasses2s = dataModel.Data;
                            // A null or empty shift list shows a toast instead of opening the
                            // picker.
                            if (getClasses2s!= null&&getClasses2s.size()>0){
                                ArrayList<String> strings = new ArrayList<String>();
                                for(getClasses2 g: getClasses2s){
                                    strings.add(g.getName());
                                }
                                startActivityForResult(new Intent(LeaveDetailAppealActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings",strings),1);
                            }else {
                               U.ShowToast("暂无班次，请联系主管领导");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the current
        // choices as they are.
        if (resultCode == Activity.RESULT_OK) {
            // The returned name is matched against getClasses2s, and the first entry with that
            // name wins. When the day has isAllDay 0 and the chosen shift has isAllDay 1, only the
            // full-day slot remains and is checked, which gives buqianTime "1".
            if (1 == requestCode) {//班次
                tvBanci.setText(data.getStringExtra("name"));
                for(getClasses2 g: getClasses2s){
                    if(data.getStringExtra("name").equals(g.getName())){
                        classes = g.getId();
                        if(leaveTheDetail2.getIsAllDay() == 0){
                            if(g.getIsAllDay() == 1){
                                rbShangduan.setVisibility(View.GONE);
                                rbXiaduan.setVisibility(View.GONE);
                                rbQuantian.setChecked(true);
                            }else{
                                rbShangduan.setVisibility(View.VISIBLE);
                                rbXiaduan.setVisibility(View.VISIBLE);
                            }
                        }
                        return;
                    }
                }
            } else if (19966 == requestCode){
                // The gallery can return without data, for example when nothing was picked. In
                // that case nothing is added.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Bitmap photo = null;
                try {
                    // The helper that keeps rotation correct is tried first. If it throws, the
                    // plain MediaStore decode is used instead. When both fail, the pick is
                    // dropped.
                    photo = U.getBitmapNoRotateAbove24(this,uri);
                } catch (Exception e) {
                    try {
                        photo = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e1) {
                        U.ShowToast("图片选择失败");
                    }

                }
                if (photo == null) {
                    return;
                }

                // The local name is a yyyyMMddHHmmss timestamp followed by the user's personid and
                // ".jpg". That ending later makes uploadAliyun delete the copy after a successful
                // upload.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String date = sdf.format(new java.util.Date());
                String s = date + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(photo,s,100,1);
                // The path stored with the attachment is built here from the name. uploadAliyun
                // later reads the file from this path.
                String pathname = "/sdcard/acme/image/" + s;//最后路径
                strListData.add(new Files(s,pathname));
                mAdapter.update(strListData);

                if (strListData.size()>0){
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                }else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText( "" );
                }
            }else if (19965 != requestCode){//请假理由
                tvQingjiaType.setText(data.getStringExtra("name"));
                for(getClasses3 g: getClasses3s){
                    if(data.getStringExtra("name").equals(g.getName())){
                        qingjiaType = g.getId();
                        return;
                    }
                }
            }else if (19965 == requestCode){
                // The document picker returns a list of paths under "paths". Each one is added
                // with its file name and absolute path.
                List<String> strings = data.getStringArrayListExtra("paths");
                for(String path:strings){
                    File file = new File(path);
                    strListData.add(new Files(file.getName(),file.getAbsolutePath()));
                }
                mAdapter.update(strListData);

                if (strListData.size()>0){
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText(strListData.size() + "");
                }else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText( "" );
                }
            }
        }
    }

    /**
     * Maps local path to display name. It is rebuilt from strListData on every submit, and its
     * size is the number of completions uploadAliyun waits for.
     */
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Maps local path to the remote key, and survives between submits. On a second submit after
     * some uploads failed, paths already in it are not uploaded again and reuse their stored key.
     */
    private Map<String, String> uploadedMap = new ConcurrentHashMap<>();
    /**
     * Reset at the start of each uploadAliyun call and raised only inside the bufferUrl lock.
     */
    int count;
    /**
     * The attachment list shared with mAdapter. Photo picks append one entry and document picks
     * append several.
     */
    private ArrayList<Files> strListData =new ArrayList<>();

    /**
     * This uploads every entry in ossMap and counts completions. The count reaching ossMap.size()
     * triggers the submit, and callbacks can finish in any order, several at once, so the appends
     * and the count are one step under the bufferUrl lock. A failure never bumps count, so one
     * failed upload means the appeal is never sent.
     */
    private void uploadAliyun() {
        // A new buffer pair is made per call, so names and keys from an earlier attempt are not
        // carried over.
        count = 0;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss oss = new AliYunOss(this);
        for (Map.Entry<String,String> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String valNames = entry.getValue();

            if (!keyPath.startsWith("http://") && !uploadedMap.containsKey(keyPath)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String date = sdf.format(new java.util.Date());
                final String s1 = date + "/";
                // The remote key is kaoqin/yyyyMMdd/<personid>/<random id>_<name>, for example
                // kaoqin/20240101/<personid>/<random id>_a.pdf.
                final String fileName = "kaoqin/"+s1+UserManager.getInstance().mUserData.personid+"/"+UUID.randomUUID().toString()+"_"+valNames;
                // Uploads the local file at keyPath into the "acme-files" bucket under the
                // generated key. The result arrives later in one of the two callbacks.
                PutObjectRequest put = new PutObjectRequest("acme-files", fileName, keyPath);
                oss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        uploadedMap.put(keyPath, fileName);
                        // Any uploaded path ending in ".jpg" is deleted. This covers the photo
                        // copies saved in onActivityResult, so they do not pile up locally.
                        if (keyPath.endsWith(".jpg")){
                            new File(keyPath).delete();
                        }

                        synchronized (bufferUrl){
                            bufferUrl.append(fileName+",");
                            bufferName.append(valNames+",");
                            // Name and key are appended together under the same lock, so the i-th
                            // name always matches the i-th key, even though the order follows
                            // completion rather than the list. With three entries, only the third
                            // completion posts the submit.
                            if (++count == ossMap.size()){
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LeaveTheDetailAppeal(bufferName.toString(),bufferUrl.toString());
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
                        U.ShowToast("提交失败");
                    }
                });

            }else{
                // For a path uploaded earlier, the stored key is used. Otherwise the key is the
                // text from "kaoqin/" onward, so ".../kaoqin/x/y.pdf" gives "kaoqin/x/y.pdf".
                String fileNameCloud = uploadedMap.containsKey(keyPath) ? uploadedMap.get(keyPath) : "kaoqin/" + keyPath.split("kaoqin/")[1];
                synchronized (bufferUrl){
                    bufferUrl.append(fileNameCloud+",");
                    bufferName.append(valNames+",");
                    // This branch counts synchronously inside the loop. If every entry was already
                    // uploaded, the submit is posted during the last iteration.
                    if (++count == ossMap.size()){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LeaveTheDetailAppeal(bufferName.toString(),bufferUrl.toString());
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

    /**
     * Index 0 opens the gallery with request 19966. Index 1 opens LFilePicker with request 19965,
     * limited to the listed document extensions. Both results are handled in onActivityResult.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_GET_CONTENT这个Action */
                intent.setAction(Intent.ACTION_GET_CONTENT);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, 19966);
                break;
            case 1:
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt","docx","doc","ppt","pptx","pdf"})
                        .start();
                break;
        }
    }
}
