/*
 * Screen for filing a new innovation proposal or editing an existing one: title, type, involved
 * company and department, three text fields and attachments. onCreate reads edit values and
 * existing attachments from the intent, then initView fills the form and initData fetches the type
 * and company lists that the two pick lists depend on. Attachments are kept in ossMap, keyed by
 * local path or by the URL of an earlier upload, while strListData holds their display names for
 * the adapter. Submit checks the form, uploadAliyun sends each local file to OSS and, once count
 * reaches the map size, submitData posts the joined keys and names; on success local .jpg copies
 * are deleted and the screen closes with result 88.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapter;
import com.syradex.app.model.CommonDataBean;
import com.syradex.app.model.CommonDataModel;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.PopSelectWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Implements ActionSheetListener so the attachment sheet calls back into onOtherButtonClick and
 * onDismiss.
 */
public class FaInnovationActivity extends BaseActivity implements ActionSheet.ActionSheetListener {


    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_proposal)
    TextView tvProposal;
    @Bind(R.id.rl_proposal_type)
    RelativeLayout rlProposalType;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.rl_refer_company)
    RelativeLayout rlReferCompany;
    @Bind(R.id.tv_dept)
    TextView tvDept;
    /**
     * Bound to et_title but declared as TextView; only setText and getText are used on it.
     */
    @Bind(R.id.et_title)
    TextView etTitle;
    @Bind(R.id.rl_refer_dept)
    RelativeLayout rlReferDept;
    @Bind(R.id.et_current_status)
    EditText etCurrentStatus;
    @Bind(R.id.et_improve_opinion)
    EditText etImproveOpinion;
    @Bind(R.id.et_benefits_estimate)
    EditText etBenefitsEstimate;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_add_attachment)
    Button btnAddAttachment;
    /**
     * Filled by the company request in initData in the same order as titleCompany, so one pick
     * list position indexes both.
     */
    ArrayList<UserModel> companyArr = new ArrayList<>();
    /**
     * Sent as InvolveCompanyId; starts from the intent, changes when a company is picked, and is
     * passed to the department screen. When empty, submitData sends the user's own company id
     * instead.
     */
    private String mCompanyId;
    private Context mContext;
    /**
     * Reset at the start of each uploadAliyun run and compared with ossMap.size() to find the
     * entry that completes the set.
     */
    int count = 0; //计数器，判断图片是否都上传完了


    private String mFilePath;
    private Uri uri;
    @Bind(R.id.exlv_list_view)
    ExpandListView expandListView;
    private FileImageAdapter mAdapter;

    /**
     * Display names shown by mAdapter, built from the intent's names and from each photo or file
     * added later.
     */
    private ArrayList<String> strListData = new ArrayList<>();
    /**
     * flag "edit" switches the heading, prefilled fields and the extra InnovateId parameter; any
     * other value, including null, means a new proposal.
     */
    private String flag, innovateTypeId, InnovateTitle, currentState;
    private String opinionIntro, benefitEstimate, InnovateId;
    private String attachmentUrls, attachmentNames;
    /**
     * Pick list labels, null until the matching request succeeds; the two pick handlers return
     * early while their array is null.
     */
    private String[] title, titleCompany;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    private String companyid;
    private String deptid;
    /**
     * The empty default is overwritten in onCreate by getStringExtra, which can give null; it is
     * cleared again when the company changes and set from the department screen's result.
     */
    private String involveDeptId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_innovation);
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens, even though the form has edit
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        flag = getIntent().getStringExtra("flag");
        //编辑传递的参数
        innovateTypeId = getIntent().getStringExtra("innovateTypeId");
        InnovateTitle = getIntent().getStringExtra("title");
        //关联公司ID (默认是发起创新的公司)
        mCompanyId = getIntent().getStringExtra("InvolveCompanyId");
        //涉及部门（默认值）
        involveDeptId = getIntent().getStringExtra("InvolveDeptId");
        currentState = getIntent().getStringExtra("problem");
        opinionIntro = getIntent().getStringExtra("suggest");
        benefitEstimate = getIntent().getStringExtra("earn");
        InnovateId = getIntent().getStringExtra("InnovateId");
        attachmentUrls = getIntent().getStringExtra("attachmentUrls");
        attachmentNames = getIntent().getStringExtra("attachmentNames");
        // Existing attachments arrive as two comma-joined lists paired by index: names
        // "a.pdf,b.jpg" with URLs "u1,u2" give u1 → [a.pdf] and u2 → [b.jpg]. The URL list needs
        // at least as many items as the name list. These entries hold a one-element array, while
        // files added on this screen hold two.
        if(!TextUtils.isEmpty(attachmentNames)){
            String temp[] = attachmentNames.split(",");
            String temp1[] = attachmentUrls.split(",");
            for(int i=0;i<temp.length;i++){
                strListData.add(temp[i]); //拿到name
                //拿到url 存入map里面
                ossMap.put(temp1[i], new String[]{temp[i]});
            }
        }
        Logger.d("innovateTypeId：" + innovateTypeId);

        // initView needs the extras read above; initData only starts requests whose results arrive
        // later.
        initView();
        initData();
    }

    /**
     * Proposal types in server order; title[i] is the label for typeArr.get(i).
     */
    private ArrayList<CommonDataModel> typeArr = new ArrayList<>();
    /**
     * Starts two independent requests: proposal types for the current company and the full company
     * list. Each callback only fills its arrays when Code is 0, otherwise the arrays stay as they
     * were and the matching pick list stays unavailable.
     */
    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Innovate/GetInnovateTypeAll"); // 发起请求方法
        myOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog(); //取消dialog
                Gson gson = new Gson(); //实例化一个Gson
                CommonDataBean model = gson.fromJson(result, CommonDataBean.class);
                if (model.Code == 0) {
                    typeArr.clear();
                    typeArr.addAll(model.Data);
                    //默认值
                    if (TextUtils.isEmpty(innovateTypeId)) {
                        innovateTypeId = typeArr.get(0).InnovateTypeId;
                    }
                    // Rebuilt on every successful response so its length always matches typeArr.
                    title = new String[typeArr.size()];
                    for (int i = 0; i < typeArr.size(); i++) {
                        title[i] = typeArr.get(i).InnovateTypeName;
                    }
                }
            }
        });

        //关联公司
        MyOkHttp myOkHttp2 = new MyOkHttp("https://api.oa.example/api/Dept/GetAllCompany"); // 发起请求方法
        // The company list request takes no parameters.
        myOkHttp2.params();
        myOkHttp2.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Gson gson = new Gson(); //实例化一个Gson
                DataModel model = gson.fromJson(result, DataModel.class);
                if (model.Code == 0) {
                    companyArr.clear();
                    companyArr.addAll(model.Data);
                    // Labels built in companyArr order, so position i in the company pick list
                    // maps back to companyArr.get(i).
                    titleCompany = new String[companyArr.size()];
                    for (int i = 0; i < companyArr.size(); i++) {
                        titleCompany[i] = companyArr.get(i).Name;
                    }

                }
            }
        });
    }

    @Override
    public void initView() {
        // Defaults for a new proposal: the heading and the user's own company name; edit mode then
        // replaces them with the values passed in the intent.
        tvTitle.setText("发起创新");
        tvCompany.setText(UserManager.getInstance().mUserData.companyname);
        if (TextUtils.equals(flag, "edit")) { //编辑
            tvTitle.setText("编辑创新");
            etTitle.setText(InnovateTitle);
            tvProposal.setText(getIntent().getStringExtra("typename"));
            tvCompany.setText(getIntent().getStringExtra("companyname"));
            tvDept.setText(getIntent().getStringExtra("deptname"));
            etCurrentStatus.setText(currentState);
            etImproveOpinion.setText(opinionIntro);
            etBenefitsEstimate.setText(benefitEstimate);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        // The adapter receives strListData itself; later additions are shown by calling
        // mAdapter.update with the same list.
        mAdapter = new FileImageAdapter(this, strListData);
        expandListView.setAdapter(mAdapter);

        // filePath is a displayed name. Keys under the local image folder are matched by the part
        // after that folder path, so "<sd>/tryy/image/x.jpg" matches "x.jpg"; any other key, URL
        // or picked file path, is matched by its stored name values[0]. Every entry with a
        // matching name is removed.
        mAdapter.setDeleteListener(new FileImageAdapter.DeleteListener() {
            @Override
            public void onDeleteClick(String filePath) {
                // Removing through the iterator lets entries be dropped during the loop without a
                // ConcurrentModificationException.
                Iterator<Map.Entry<String, String[]>> it = ossMap.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry<String, String[]> entry =it.next();
                    String key=entry.getKey();
                    String[] values=entry.getValue();
                    if (filePath.equals(key.startsWith(Environment.getExternalStorageDirectory().getPath() + "/tryy/image/") ?
                            key.replace(Environment.getExternalStorageDirectory().getPath() + "/tryy/image/", "") : values[0])) {
                        it.remove();
                    }
                }
                Log.e("lt--","ossMap" + ossMap.size());
            }
        });

    }

    @OnClick({R.id.rl_back_button, R.id.rl_refer_company, R.id.rl_refer_dept,  R.id.rl_proposal_type, R.id.btn_submit, R.id.btn_add_attachment})
    public void onViewClicked(View view) {
        // One handler for the six bound clickable views, dispatched by view id.
        switch (view.getId()) {
//发起人的 companyid 和deptid
            case R.id.btn_submit://提交
                // The submitter's own company and department, sent as companyid and Deptid; these
                // differ from the involved company and department chosen in the form.
                companyid = UserManager.getInstance().mUserData.companyid;
                deptid = UserManager.getInstance().mUserData.deptid + "";
                InnovateTitle = etTitle.getText().toString();
                currentState = etCurrentStatus.getText().toString();
                opinionIntro = etImproveOpinion.getText().toString();
                benefitEstimate = etBenefitsEstimate.getText().toString();


                // Checks run in form order and stop at the first empty field with a toast; the
                // benefits estimate is optional.
                if (TextUtils.isEmpty(InnovateTitle)) {
                    U.ShowToast("请填写标题名称");
                    return;
                } else if (TextUtils.isEmpty(tvProposal.getText())) {
                    U.ShowToast("请选择提案类型");
                    return;
                } else if (TextUtils.isEmpty(tvCompany.getText())) {
                    U.ShowToast("请选择涉及公司");
                    return;
                } else if (TextUtils.isEmpty(tvDept.getText())) {
                    U.ShowToast("请选择涉及部门");
                    return;

                } else if (TextUtils.isEmpty(currentState)) {
                    U.ShowToast("请填写目前状况");
                    return;
                } else if (TextUtils.isEmpty(opinionIntro)) {
                    U.ShowToast("请填写改善意见");
                    return;
                }

                // This dialog is dismissed by submitData's response or, if an upload fails, by the
                // failure callback.
                showProgressDialog("正在提交");
                // With no attachments at all, submit at once with empty url and name lists.
                if (ossMap.size() != 0) {
                    uploadAliyun();
                } else {
                    submitData("", "");
                }
                break;
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_proposal_type://选择提案类型
                // The header row is hidden while the pick list is open and shown again on a pick
                // or on dismiss.
                llTitle.setVisibility(View.INVISIBLE);
                hideKeyboard();
                if (title == null) {
                    return;
                }
                final PopSelectWindow popSelectWindow = new PopSelectWindow(this, rlProposalType, title,"-1");
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes typeArr directly because title was built from it in the
                        // same order.
                        CommonDataModel typeModel = typeArr.get(position);
                        innovateTypeId = typeModel.InnovateTypeId; //接口用的id
                        tvProposal.setText(typeModel.InnovateTypeName);
                        llTitle.setVisibility(View.VISIBLE);
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });

                popSelectWindow.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llTitle.setVisibility(View.VISIBLE);
                    }
                });



                break;
            case R.id.rl_refer_company://关联公司
                llTitle.setVisibility(View.INVISIBLE);
                hideKeyboard();

                // 重新选择了公司就需要重新选部门了
                involveDeptId = ""; //重置数值
                // The department is cleared before the null check, so tapping here before the
                // company list loads still empties the chosen department.
                tvDept.setText("");

                if (titleCompany == null) {
                    return;
                }
                final PopSelectWindow popSelectWindowCompany = new PopSelectWindow(this, rlReferCompany, titleCompany,"-1");
                popSelectWindowCompany.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvCompany.setText(companyArr.get(position).Name);
                        // Only the involved company changes; companyid for the submitter is read
                        // from the user at submit time.
                        mCompanyId = companyArr.get(position).companyid;
                        llTitle.setVisibility(View.VISIBLE);
                        popSelectWindowCompany.popupWindow.dismiss();
                        popSelectWindowCompany.popupWindow = null;
                    }
                });

                popSelectWindowCompany.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llTitle.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.rl_refer_dept://涉及部门
                // The department screen receives the current involved company id, which may be
                // null; its answer comes back with request code 1000.
                startActivityForResult(new Intent(this, SelectDeptActivity.class).putExtra("companyId", mCompanyId), 1000);

                break;

            case R.id.btn_add_attachment://添加附件
                // The two other buttons arrive in onOtherButtonClick as index 0 for photos and 1
                // for files.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
        }
    }

    /**
     * url and name are comma-joined lists in matching order, or both empty. Both branches call the
     * same endpoint with the same fields; the only difference is that edit mode adds InnovateId.
     */
    private void submitData(String url, String name) {
        MyOkHttp myOkHttp;
        if (TextUtils.equals("edit", flag)) { //编辑的时候带id
            myOkHttp = new MyOkHttp("https://api.oa.example/api/Innovate/AddInnovate");
            showProgressDialog("正在提交");
            myOkHttp.params("companyid", companyid,
                    "Deptid", deptid,
                    "InnovateId", InnovateId,
                    "InnovateTitle", InnovateTitle,
                    "InnovateTypeId", innovateTypeId,
                    "InvolveCompanyId", TextUtils.isEmpty(mCompanyId) ? UserManager.getInstance().mUserData.companyid : mCompanyId,
                    "InvolveDeptId", involveDeptId,
                    "currentState", currentState,
                    "opinionIntro", opinionIntro,
                    "benefitEstimate", benefitEstimate,
                    "attachmentUrls", url,
                    "attachmentNames", name);
        } else {//新增创新
            myOkHttp = new MyOkHttp("https://api.oa.example/api/Innovate/AddInnovate");
            showProgressDialog("正在提交");
            myOkHttp.params("companyid", companyid,
                    "Deptid", deptid,
                    "InnovateTitle", InnovateTitle,
                    "InnovateTypeId", innovateTypeId,
                    "InvolveCompanyId", TextUtils.isEmpty(mCompanyId) ? UserManager.getInstance().mUserData.companyid : mCompanyId,
                    "InvolveDeptId", involveDeptId,
                    "currentState", currentState,
                    "opinionIntro", opinionIntro,
                    "benefitEstimate", benefitEstimate,
                    "attachmentUrls", url,
                    "attachmentNames", name);
        }
        Logger.d("innovateTypeId：" +innovateTypeId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog(); //取消dialog
                Gson gson = new Gson(); //实例化一个Gson
                DataModel model = gson.fromJson(result, DataModel.class);
                // Any non-zero code leaves the screen open with the dialog dismissed and no
                // message.
                if (model.Code == 0) {
                    //上传成功了删除图片
                    for (String path : ossMap.keySet()) {
                        // Only .jpg files are deleted after submit, since photos are copies
                        // saved by this screen. Picked documents are the user's own files.
                        if (!path.startsWith("http://") && path.endsWith(".jpg")) {
                            new File(path).delete();
                        }
                    }
                    U.ShowToast("提交成功");
                    // Returns result code 88 to the starting activity before closing.
                    setResult(88);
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
        // Index follows the order of the other button titles given when the sheet was built.
        switch (index) {
            case 0: //选择照片
                Intent intent = new Intent();
                // Accepts any image type; the chosen content Uri comes back with request code 2.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 2);
                break;
            case 1: //文件
                // The picker returns chosen paths under "paths" with request code 19965, limited
                // to the listed document extensions.
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "doc", "ppt", "pptx", "pdf","xlsx"})
                        .start();
                break;
        }
    }
    /**
     * Key is a local file path or an http URL of an earlier upload. value[0] is the display name;
     * new photos and files also carry value[1], the name sent with the upload.
     */
    private HashMap<String, String[]> ossMap = new HashMap<>();

    /**
     * Builds two comma-joined lists in completion order. Local files upload asynchronously and add
     * their object key on success; already uploaded URLs add theirs at once inside the loop.
     * Whichever entry brings count to ossMap.size() posts submitData, and every other entry
     * appends a comma, so three entries give "k1,k2,k3" with no trailing comma.
     */
    private void uploadAliyun() {
        // Reset on every call so a second submit after a failed upload counts from zero again.
        count = 0;
        // URL and name are appended in the same locked block, so each key and its name stay at the
        // same index.
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(this);
        Iterator<Map.Entry<String, String[]>> it = ossMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String[]> entry = it.next();
            final String keyPath = entry.getKey();
            final String[] valNames = entry.getValue();
            boolean http = keyPath.startsWith("http://");
            if (!http) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyyMMdd");
                String format = simple.format(new Date());
                // The object key uses the day's date, the person id, a random id and the file
                // name. For example, "innovate/20240101/<personid>/<random id>_x.pdf".
                final String objectKey = "innovate/" + format + "/" + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames[0];
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, keyPath);
                // 异步上传
                aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // OSS callbacks run off the main thread, several at once. That is why the
                        // submit is posted to handler, and why count and the buffers are changed
                        // under one lock, in both branches.
                        synchronized (bufferUrl) {
                            count++;
                            bufferUrl.append(objectKey);
                            bufferName.append(valNames[1]);
                            // ossMap.size() is read when each upload finishes, so adding or
                            // removing attachments before the last callback changes the total
                            // being waited for.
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
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        // A single failed upload stops count from ever reaching the total, so no
                        // submit happens. The progress dialog is dismissed here instead.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                        U.ShowToast("提交失败");
                    }
                });
            } else { //已上传过的附件，直接使用原地址
                synchronized (bufferUrl) {
                    count++;
                    bufferUrl.append("innovate/" + keyPath.split("innovate/")[1]);
                    bufferName.append(valNames[0]);
                    //没有图片了，直接上传了
                    if (count == ossMap.size()) {
                        // Posting through handler keeps submitData on the main thread in this
                        // branch too, the same as after an upload callback.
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are checked independently: 1000 department, 2 photo, 19965 files. The
        // first two ignore resultCode and stop only when data is null.
        if (requestCode == 1000) { //选择部门
            if (data == null) {
                return;
            }
            involveDeptId = data.getStringExtra("deptId");
            String deptName = data.getStringExtra("deptName");
            // Concatenating with "" shows the text "null" if the department screen sends no name.
            tvDept.setText("" + deptName);
        }
        if (requestCode == 2) { //选择照片
            if (data == null) {
                return;
            }
            Bitmap photo;
            Uri aa = data.getData();
            com.syradex.app.utils.Logger.tag(" data.getData() " + data.getData());
            // The first decode is tried; if it throws, the content resolver decode is tried, and
            // only when both fail does a toast appear and the photo is dropped.
            try {
                photo = U.getBitmapNoRotate(aa); //旋转图片解决
            } catch (Exception e) {
                try {
                    photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), aa);
                } catch (Exception e1) {
                    U.ShowToast("图片选择失败");
                    com.syradex.app.utils.Logger.e("Exception", "" + e1.toString());
                    return;
                }
            }
            SimpleDateFormat simple = new SimpleDateFormat("yyyyMMddHHmmss");
            String format = simple.format(new Date());
            // Name is the current second, the person id and ".jpg", for example the
            // "yyyyMMddHHmmss" string followed by "p1.jpg"; a second photo in the same second gets
            // the same name and map key.
            String fileName = format + UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(photo, fileName, 100, 1.0f);
            // The uploader reads the file from this key and the delete listener strips this same
            // folder prefix, so the prefix here has to stay in step with both.
            String key = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + fileName;
            ossMap.put(key, new String[]{fileName, fileName});
            strListData.add(fileName);
            mAdapter.update(strListData);
        }

        // Unlike the other two codes, the file picker result is used only when resultCode is
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 19965) {
            //从文件选择器返回
            ArrayList<String> list = data.getStringArrayListExtra("paths");
            File file = null;
            for (String a : list) {
                file = new File(a);
                strListData.add(file.getName());
                // Keyed by absolute path, so picking the same file again replaces its map entry
                // while its name is added to the list a second time.
                ossMap.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
            }
            mAdapter.update(strListData);
        }

    }
}
