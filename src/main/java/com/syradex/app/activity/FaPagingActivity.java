/*
 * Screen for composing a paging message: the user picks target people and optional copy
 * recipients, writes a title and body, attaches photos or files, then sends now, saves a draft, or
 * schedules a timed send through the draft endpoint. onCreate reads intent extras, and initView
 * prefills the form according to tag (repost, reply, Drafts) and loads both recipient lists from
 * ACache under selectPersonLists and selectPersonLists2. Those cache keys are the state shared
 * with the picker screens: after a picker returns, onActivityResult reloads the list from the
 * cache, and onDestroy overwrites both keys. Sending or saving first validates the form, then
 * uploadAliyun uploads local attachments. Only after every attachment is accounted for does it
 * call submitPag or AddSendMessageTemp, passing comma-joined key and name lists.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapterPag;
import com.syradex.app.entity.Files;
import com.syradex.app.entity.PagingDraftsDetails;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;
import com.syradex.app.views.WheelTimePopup2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 发寻呼界面
 */

public class FaPagingActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    /**
     * These fields are filled by the generated FaPagingActivity$$ViewBinder, so they must stay
     * non-private and keep the same ids as in the layout.
     */
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    @Bind(R.id.m_gridView)
    MeetGridView mGridView;
    @Bind(R.id.img_add)
    ImageView mImgAdd;
    @Bind(R.id.rb_dingshi)
    CheckBox rbDingshi;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    private ImageView m_ivBtnAdd;
    private ACache aCache;
    /**
     * Shows selectPersonList (the target people) in mGridView; adapter2 does the same for the copy
     * recipients in mGridView2.
     */
    private PersonSelectAdapter adapter;
    private PersonSelectAdapter adapter2;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.rl_charge_person)
    LinearLayout rlChargePerson;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_add_attachment2)
    LinearLayout btnAddAttachment2;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.rb_misong)
    CheckBox rbMisong;
    @Bind(R.id.rb_chaosong)
    CheckBox rbChaosong;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.m_gridView2)
    MeetGridView mGridView2;
    @Bind(R.id.img_add2)
    ImageView imgAdd2;
    @Bind(R.id.rl_charge_person2)
    LinearLayout rlChargePerson2;
    /**
     * Target people. Each entry is a comma-separated string: index 0 is the displayed name and
     * index 1 is the id sent as targetids. Entries built from a draft add the image as index 2.
     */
    ArrayList<String> selectPersonList = new ArrayList<>();
    /**
     * Copy recipients, in the same format; they are sent as copy_person only while rbChaosong is
     * checked.
     */
    ArrayList<String> selectPersonList2 = new ArrayList<>();
    /**
     * Number of attachments finished in the current uploadAliyun pass. It is reset at the start of
     * each pass, and the step that makes it equal ossMap.size() fires the final request.
     */
    int count = 0;
    private ArrayList<Files> strListData = new ArrayList<>();
    private FileImageAdapterPag mAdapter;
    /**
     * Maps local path or remote URL to display name. Because the path is the key, two attachments
     * with the same path collapse into one upload. Entries are cleared before each send attempt,
     * so only the current attachments are uploaded.
     */
    private HashMap<String, String> ossMap = new HashMap<>();
    /**
     * Mode chosen by the caller: "repost", "reply", "constant" or "Drafts"; any other value, or
     * null, leaves the form blank.
     */
    private String tag = "";
    private String title = "";
    private String content = "";
    private String attachment_names = "";
    private String attachment_urls = "";
    /**
     * Sent unchanged with every send and save request.
     */
    private String pid = "";
    /**
     * Draft id: it selects the draft to load when tag is "Drafts" and is sent with every request.
     * It stays null when the intent has no such extra.
     */
    private String tempid;
    //是否定时发送，1：是
    private String is_timing = "";
    //定时发送时间
    private String fasongtime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // aCache must exist before initView, which reads both recipient lists from it.
        aCache = ACache.get(this);
        setContentView(R.layout.activity_fa_paging);
        // Must follow setContentView so the bound views already exist.
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("tag");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        attachment_names = getIntent().getStringExtra("attachment_names");
        attachment_urls = getIntent().getStringExtra("attachment_urls");
        pid = getIntent().getStringExtra("pid");
        tempid = getIntent().getStringExtra("tempid");

        // Only pid is turned from null into an empty string; the other extras keep whatever
        // getStringExtra returned.
        if (TextUtils.isEmpty(pid)) {
            pid = "";
        }

        // initView sets the grid adapters and the form's content; the two setListener calls then
        // attach the remove-on-tap handlers to the grids.
        initView();
        setListener();
        setListener2();

    }

    /**
     * 监听事件  删除
     */
    private void setListener() {
        // Tapping a target person asks for confirmation before removing them.
        if (mGridView != null) {
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ShowDeleteDialog(position);
                }

            });
        }
    }

    /**
     * The same confirm-and-remove behaviour for the copy-recipient grid.
     */
    private void setListener2() {
        if (mGridView2 != null) {
            mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ShowDeleteDialog2(position);
                }

            });
        }
    }

    @Override
    public void initView() {
        // Default heading; the repost and reply branches below replace it.
        tvTitle.setText("寻呼发送");
        mAdapter = new FileImageAdapterPag(this, strListData);
        expandListView.setAdapter(mAdapter);
        // The delete callback only restyles the attachment button from the current size of
        // strListData: a non-empty list shows the filled icon and the count, an empty one shows
        // the plain icon and no text.
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                //删除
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
        if (TextUtils.equals("repost", tag)) {
            //转发
            tvTitle.setText("转发");
            etTitle.setText("转发：" + title);
            etContent.setText(content);
            if (!TextUtils.isEmpty(attachment_names)) {
                // Names and URLs are two comma lists matched by index, and paths must have at
                // least as many entries as names. For example, names "a.doc,b.jpg" with URLs
                // "u1,u2" give two Files, (a.doc, u1) and (b.jpg, u2).
                String[] names = attachment_names.split(",");
                String[] paths = attachment_urls.split(",");
                for (int i = 0; i < names.length; i++) {
                    strListData.add(new Files(names[i], paths[i]));
                }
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
        } else if (TextUtils.equals("reply", tag)) {
            //回复
            tvTitle.setText("回复");
            etTitle.setText("回复：" + title);
        } else if (TextUtils.equals("constant", tag)) {
            //常用寻呼

        } else if (TextUtils.equals("Drafts", tag)) {
            // The draft fills the form asynchronously. The cache reads below run first, and the
            // draft's recipients replace them when the response arrives.
            GetMessageSendTempByID();
        }

        // Hiding the copy row keeps selectPersonList2 intact; the list is simply not sent while
        // the box is unchecked.
        rbChaosong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    rlChargePerson2.setVisibility(View.VISIBLE);
                } else {
                    rlChargePerson2.setVisibility(View.GONE);
                }
            }
        });

        // Checking this box puts the screen in timed mode: tv_submit is relabelled and later saves
        // through caogao, and the save button is hidden. Unchecking sets is_timing to "0" and
        // clears the chosen time, so a previous time is not sent. Until the box is first toggled,
        // is_timing stays empty.
        rbDingshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    tvSubmit.setText("定时发送");
                    is_timing = "1";
                    llTime.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.GONE);
                } else {
                    tvSubmit.setText("发送");
                    is_timing = "0";
                    fasongtime = "";
                    tvTime.setText("");
                    llTime.setVisibility(View.GONE);
                    tvSave.setVisibility(View.VISIBLE);
                }
            }
        });

        //从缓存中获取信息
        List<String> catchList = (List<String>) aCache.getAsList("selectPersonLists");
        if (catchList == null) {
            catchList = new ArrayList<>();
        }
        // clear plus addAll keeps the same list instance that the adapter created on the next line
        // holds.
        selectPersonList.clear();
        selectPersonList.addAll(catchList);
        adapter = new PersonSelectAdapter(this, selectPersonList);
        mGridView.setAdapter(adapter);

        //从缓存中获取信息
        List<String> catchList2 = (List<String>) aCache.getAsList("selectPersonLists2");
        if (catchList2 == null) {
            catchList2 = new ArrayList<>();
        }
        selectPersonList2.clear();
        selectPersonList2.addAll(catchList2);
        adapter2 = new PersonSelectAdapter(this, selectPersonList2);
        mGridView2.setAdapter(adapter2);

    }

    /**
     * 删除
     */
    private void ShowDeleteDialog(final int position) {
        // The name shown in the prompt is the text before the first comma of the entry.
        String s = selectPersonList.get(position);
        String[] strNums = s.split(",");
        String personName = strNums[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要删除 " + personName + " 吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichBtn) {
                // Removes the entry at the position captured when the dialog opened, then rewrites
                // the cache, so the next reload in onActivityResult keeps the removal.
                selectPersonList.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                aCache.putList("selectPersonLists", selectPersonList);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichBtn) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 删除
     */
    private void ShowDeleteDialog2(final int position) {
        String s = selectPersonList2.get(position);
        String[] strNums = s.split(",");
        String personName = strNums[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要删除 " + personName + " 吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichBtn) {
                selectPersonList2.remove(position);
                adapter2.notifyDataSetChanged();
                dialog.dismiss();
                aCache.putList("selectPersonLists2", selectPersonList2);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichBtn) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * These seven ids are exactly the ones the generated binder wires to this method, so a new
     * case needs its id both here and in the layout.
     */
    @OnClick({R.id.rl_back_button, R.id.btn_add_attachment2, R.id.img_add, R.id.img_add2, R.id.tv_save, R.id.tv_submit, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // The answer arrives in onOtherButtonClick: index 0 is "photo" and index 1 is "file".
            case R.id.btn_add_attachment2:
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            case R.id.img_add:
                // Request code 100 marks the target picker. The current list goes along as an
                // extra, but the result is read back from the cache, not from the result intent.
                startActivityForResult(new Intent(this, SelectPersonNewActivity.class).putExtra("selectPersonList", selectPersonList), 100);
                break;
            case R.id.img_add2:
                // Request code 200 with the ChaoSong flag marks the copy-recipient picker, which
                // is handled the same way through selectPersonLists2.
                startActivityForResult(new Intent(this, SelectPersonNewActivity.class).putExtra("selectPersonList", selectPersonList2).putExtra("ChaoSong",true), 200);
                break;
            case R.id.tv_save:
                //保存
                caogao();
                break;
            case R.id.tv_submit:
                //提交
                if(rbDingshi.isChecked()){
                    caogao();
                } else {
                    fasong();
                }
                break;
            case R.id.tv_time:
                //发送时间
                hideKeyboard();
                // The picker starts from the day after today, formatted as yyyy-MM-dd-HH.
                String afterDay = DateUtil.getAfterDay("yyyy-MM-dd-HH",1);
                WheelTimePopup2 wheelTimePopup = new WheelTimePopup2(this, R.style.AlertNoActionBar,this,afterDay);
                wheelTimePopup.setLess(false);
                wheelTimePopup.setmMsg("发送日期必须晚于当天");
                wheelTimePopup.show();
                wheelTimePopup.setSelectListener(new WheelTimePopup2.IOnSelectLister() {
                    @Override
                    public String getSelect(String select, String currentSelect) {
                        // The selected string is stored unparsed and later sent as fasongtime.
                        fasongtime = select;
                        tvTime.setText(select);
                        return null;
                    }
                });
                break;
        }
    }

    /**
     * 发送
     */
    private void fasong() {
        // The checks run in this order and stop at the first failure: targets, title, content, the
        // copy list when copy is on, and the time when timing is on.
        if (selectPersonList.size() == 0) {
            U.ShowToast("请选择寻呼对象");
            return;
        }
        String tile = etTitle.getText().toString();
        if (TextUtils.isEmpty(tile)) {
            U.ShowToast("请填写标题");
            return;
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            U.ShowToast("请填写内容");
            return;
        }
        if (rbChaosong.isChecked() && selectPersonList2.size() == 0) {
            U.ShowToast("请选择抄送对象");
            return;
        }
        if(rbDingshi.isChecked() && TextUtils.isEmpty(fasongtime)) {
            U.ShowToast("请选择发送日期");
            return;
        }
        showProgressDialog("正在提交");
        ossMap.clear();
        if (strListData.size() > 0) {
            //有附件
            for (Files files : strListData) {
                ossMap.put(files.getPath(), files.getName());
            }
            // The progress dialog stays up through the uploads; submit=true routes the final call
            // to submitPag.
            uploadAliyun(tile, content, true);
        } else {
            //没有附件
            submitPag("", "", tile, content);
        }

    }

    /**
     * 存草稿
     */
    private void caogao() {
        // Runs the same checks as fasong, reading the text fields directly each time.
        if (selectPersonList.size() == 0) {
            U.ShowToast("请选择寻呼对象");
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            U.ShowToast("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请填写内容");
            return;
        }
        if (rbChaosong.isChecked() && selectPersonList2.size() == 0) {
            U.ShowToast("请选择抄送对象");
            return;
        }
        if(rbDingshi.isChecked() && TextUtils.isEmpty(fasongtime)) {
            U.ShowToast("请选择发送日期");
            return;
        }
        showProgressDialog("正在保存");
        ossMap.clear();
        if (strListData.size() > 0) {
            //有附件
            for (Files files : strListData) {
                ossMap.put(files.getPath(), files.getName());
            }
            // submit=false routes the final call to AddSendMessageTemp.
            uploadAliyun(etTitle.getText().toString(), etContent.getText().toString(), false);
        } else {
            //没有附件
            AddSendMessageTemp("", "", etTitle.getText().toString(), etContent.getText().toString());
        }
    }

    /**
     * Walks ossMap. Local paths are uploaded asynchronously, while remote URLs become relative
     * keys at once. Each finished entry appends its key to buffer and its name to buffer1, both
     * followed by a comma, in one locked step, so the two lists stay index-aligned. The entry
     * whose completion makes count equal ossMap.size() starts the follow-up request.
     */
    private void uploadAliyun(final String title, final String content, final boolean submit) {
        // Resetting count lets a new attempt start from zero after an earlier attempt stopped on a
        // failed upload.
        count = 0;
        // Both buffers are guarded by buffer's lock, which the upload callbacks and the remote-URL
        // branch share.
        final StringBuffer buffer = new StringBuffer();
        final StringBuffer buffer1 = new StringBuffer();
        AliYunOss aliYunOss = new AliYunOss(this);
        for (Map.Entry<String, String> entry : ossMap.entrySet()) {

            final String path = entry.getKey();
            final String name = entry.getValue();
            if (!path.startsWith("http://")) {
                String s = new SimpleDateFormat("yyyyMMdd").format(new Date());
                // Example: name "a.pdf" uploaded on 20240105 gets the key
                // "message/20240105/<personid>/<random id>_a.pdf", so files of one name get
                // different keys.
                final String fileName2 = "message/" + s + "/" + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + name;
                // The upload uses fileName2 as the object key and the local file at path as the
                // content.
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName2, path);
                aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // JPEGs are temporary files written by onActivityResult; the local copies
                        // are deleted once the server accepts the message.
                        synchronized (buffer) {
                            buffer.append(fileName2 + ",");
                            buffer1.append(name + ",");
                            count++;
                            // Only the last completion fires the follow-up, and the keys are
                            // listed in completion order, not in strListData order.
                            if (count == ossMap.size()) {
                                // The follow-up is posted through handler, so it runs after this
                                // callback and outside the lock.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //附件地址及名称处理
                                        if (submit) {
                                            //提交
                                            submitPag(buffer.toString(), buffer1.toString(), title, content);
                                        } else {
                                            //保存
                                            AddSendMessageTemp(buffer.toString(), buffer1.toString(), title, content);
                                        }
                                    }
                                });

                            }
                        }

                    }

                    @Override
                    public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                        // A failed upload never increments count, so count cannot reach the total
                        // and no send or save request is made for this attempt. Pressing the
                        // button again clears ossMap and uploads every attachment again.
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        U.ShowToast("提交失败");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                    }
                });
            } else {
                // A remote URL is reduced to "message/" plus the text between its first "message/"
                // and any later one. For example, a URL ending in .../message/20240105/7/x_a.pdf
                // becomes message/20240105/7/x_a.pdf. The URL must contain "message/".
                String relativePath = "message/" + path.split("message/")[1];
                // This branch runs synchronously under the same lock, so when every attachment is
                // remote the request is posted during the loop itself.
                synchronized (buffer) {
                    buffer.append(relativePath + ",");
                    buffer1.append(name + ",");
                    count++;
                    if (count == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //附件地址及名称处理
                                if (submit) {
                                    //提交
                                    submitPag(buffer.toString(), buffer1.toString(), title, content);
                                } else {
                                    //保存
                                    AddSendMessageTemp(buffer.toString(), buffer1.toString(), title, content);
                                }
                            }
                        });

                    }
                }
            }

        }
    }

    /**
     * 提交寻呼
     */
    private void submitPag(String url, String name, String title, String content) {
        // targetIds joins each entry's second field, followed by a comma, and the last comma is
        // then cut. For example, ["Ann,12,x", "Bo,15,y"] gives "12,15". selectPersonList must be
        // non-empty, as fasong and caogao ensure, because substring needs at least one character.
        String targetIds = "";
        String copy_person = "";
        for (String string : selectPersonList) {
            targetIds = targetIds + string.split(",")[1] + ",";
        }
        String targetid = targetIds.substring(0, targetIds.length() - 1);
        if (rbChaosong.isChecked()) {
            //抄送人
            for (String string : selectPersonList2) {
                copy_person = copy_person + string.split(",")[1] + ",";
            }
            // The copy list is cut the same way; its non-emptiness while rbChaosong is checked
            // comes from the same validation.
            copy_person = copy_person.substring(0, copy_person.length() - 1);
        }

        String is_secret;
        if (rbMisong.isChecked()) {
            //密送
            is_secret = "1";
        } else {
            is_secret = "0";
        }

        String is_copy;
        if (rbChaosong.isChecked()) {
            //抄送
            is_copy = "1";
        } else {
            is_copy = "0";
        }

        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Message/SendMessage_New");
        showProgressDialog("正在提交");
        // Parameters are passed as alternating name/value pairs. url and name are the comma lists
        // from uploadAliyun, trailing comma included, or empty when there are no attachments. bz
        // carries the body text.
        http.params("tempid", tempid,
                "title", title, "pid", pid, "targetids", targetid, "url", url, "name", name, "is_secret", is_secret,
                "is_copy", is_copy, "bz", content, "copy_person", copy_person, "is_timing", is_timing, "fasongtime", fasongtime
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                // Code 0 means success: the temporary JPEGs are removed, RESULT_OK is returned and
                // the screen closes. Any other code shows the server's Msg and keeps the form so
                // the user can retry.
                if (commonBean.Code == 0) {
                    deleteTempImages();
                    U.ShowToast("寻呼发送成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    U.ShowToast(commonBean.Msg);
                }
            }
        });
    }

    /**
     * 草稿
     */
    private void AddSendMessageTemp(String url, String name, String title, String content) {
        // Builds the same parameters as submitPag, including is_timing and fasongtime, but posts
        // them to the draft endpoint.
        String targetIds = "";
        String copy_person = "";
        for (String string : selectPersonList) {
            targetIds = targetIds + string.split(",")[1] + ",";
        }
        String targetid = targetIds.substring(0, targetIds.length() - 1);
        if (rbChaosong.isChecked()) {
            //抄送人
            for (String string : selectPersonList2) {
                copy_person = copy_person + string.split(",")[1] + ",";
            }
            copy_person = copy_person.substring(0, copy_person.length() - 1);
        }

        String is_secret;
        if (rbMisong.isChecked()) {
            //密送
            is_secret = "1";
        } else {
            is_secret = "0";
        }

        String is_copy;
        if (rbChaosong.isChecked()) {
            //抄送
            is_copy = "1";
        } else {
            is_copy = "0";
        }

        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Message/AddSendMessageTemp");
        showProgressDialog("正在提交");
        http.params("tempid", tempid,
                "title", title, "pid", pid, "targetids", targetid, "url", url, "name", name, "is_secret", is_secret,
                "is_copy", is_copy, "bz", content, "copy_person", copy_person, "is_timing", is_timing, "fasongtime", fasongtime
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                if (commonBean.Code == 0) {
                    deleteTempImages();
                    // After a successful save, the message tells a timed save apart from a plain
                    // draft.
                    if(rbDingshi.isChecked()) {
                        U.ShowToast("定时任务保存成功，如需修改可在草稿箱中编辑");
                    } else {
                        U.ShowToast("寻呼保存成功");
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    U.ShowToast(commonBean.Msg);
                }
            }
        });
    }

    /**
     * Deletes only local paths ending in .jpg, which are the files onActivityResult writes for
     * picked photos. Files from the file picker (txt, docx, ppt, pdf) and remote URLs are kept.
     * The result of delete is not checked.
     */
    private void deleteTempImages() {
        for (Files files : strListData) {
            String p = files.getPath();
            if (p != null && p.endsWith(".jpg") && !p.startsWith("http://")) {
                new File(p).delete();
            }
        }
    }

    /**
     * 草稿箱详情
     */
    private void GetMessageSendTempByID() {
        // Loads draft tempid and fills the form from its first record only; an empty or missing
        // Data list leaves the form unchanged.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Message/GetMessageSendTempByID");
        showProgressDialog("正在加载");
        myOkHttp.params("tempid", tempid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final PagingDraftsDetails dataModel = gson.fromJson(json, PagingDraftsDetails.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                etTitle.setText(dataModel.Data.get(0).getTitle());
                                etContent.setText(dataModel.Data.get(0).getBz());
                                etTitle.setSelection(etTitle.getText().toString().length());
                                // is_timing arrives as the string "1" here. setChecked(true) fires
                                // the listener, which sets is_timing and shows the time row, and
                                // the stored time is copied in afterwards.
                                if("1".equals(dataModel.Data.get(0).getIs_timing())) {
                                    //0非定时    1是定时
                                    rbDingshi.setChecked(true);
                                    tvTime.setText(dataModel.Data.get(0).getFasongtime());
                                    fasongtime = dataModel.Data.get(0).getFasongtime();
                                } else {
                                    rbDingshi.setChecked(false);
                                }
                                //抄送人
                                if(dataModel.Data.get(0).getIs_copy() == 1) {
                                    rbChaosong.setChecked(true);
                                    // Names, ids and images are three comma lists matched by
                                    // index. They are used only when all three are non-empty and
                                    // have the same count. For example, "Ann,Bo", "12,15" and
                                    // "a.png,b.png" become "Ann,12,a.png" and "Bo,15,b.png".
                                    if (dataModel.Data.get(0).getCopy_personname().split(",").length == dataModel.Data.get(0).getCopy_person().split(",").length
                                            && dataModel.Data.get(0).getCopy_personname().split(",").length == dataModel.Data.get(0).getCopy_personimg().split(",").length
                                            && !TextUtils.isEmpty(dataModel.Data.get(0).getCopy_personname())
                                            && !TextUtils.isEmpty(dataModel.Data.get(0).getCopy_person())
                                            && !TextUtils.isEmpty(dataModel.Data.get(0).getCopy_personimg())) {

                                        List<String> perList = new ArrayList<>();
                                        for (int i = 0; i < dataModel.Data.get(0).getCopy_personname().split(",").length; i++) {
                                            String s = dataModel.Data.get(0).getCopy_personname().split(",")[i] + "," + dataModel.Data.get(0).getCopy_person().split(",")[i] + "," + dataModel.Data.get(0).getCopy_personimg().split(",")[i];
                                            perList.add(s);
                                        }
                                        // The list is also written to the cache, so the reload in
                                        // onActivityResult after the picker returns starts from
                                        // the draft's copy recipients.
                                        aCache.putList("selectPersonLists2", perList);
                                        List<String> catchList = new ArrayList<>();
                                        catchList.clear();
                                        catchList.addAll(perList);
                                        selectPersonList2.clear();
                                        selectPersonList2.addAll(catchList);
                                        adapter2.update(selectPersonList2);
                                        for (String str:
                                             perList) {

                                        }
                                    }
                                } else {
                                    rbChaosong.setChecked(false);
                                }
                                //密送
                                if(dataModel.Data.get(0).getIs_secret() == 1) {
                                    rbMisong.setChecked(true);
                                } else {
                                    rbMisong.setChecked(false);
                                }
                                //寻呼人员
                                if (dataModel.Data.get(0).getTargetnames().split(",").length == dataModel.Data.get(0).getTargetids().split(",").length
                                        && dataModel.Data.get(0).getTargetnames().split(",").length == dataModel.Data.get(0).getTargetimgs().split(",").length
                                        && !TextUtils.isEmpty(dataModel.Data.get(0).getTargetnames())
                                        && !TextUtils.isEmpty(dataModel.Data.get(0).getTargetids())
                                        && !TextUtils.isEmpty(dataModel.Data.get(0).getTargetimgs())) {

                                    List<String> perList = new ArrayList<>();
                                    for (int i = 0; i < dataModel.Data.get(0).getTargetnames().split(",").length; i++) {
                                        String s = dataModel.Data.get(0).getTargetnames().split(",")[i] + "," + dataModel.Data.get(0).getTargetids().split(",")[i] + "," + dataModel.Data.get(0).getTargetimgs().split(",")[i];
                                        perList.add(s);
                                    }
                                    aCache.putList("selectPersonLists", perList);
                                    List<String> catchList = new ArrayList<>();
                                    catchList.clear();
                                    catchList.addAll(perList);
                                    selectPersonList.clear();
                                    selectPersonList.addAll(catchList);
                                    adapter.update(selectPersonList);
                                }

                                //附件
                                if (!TextUtils.isEmpty(dataModel.Data.get(0).getName())) {
                                    String[] names = dataModel.Data.get(0).getName().split(",");
                                    String[] paths = dataModel.Data.get(0).getUrl().split(",");
                                    for (int i = 0; i < names.length; i++) {
                                        strListData.add(new Files(names[i], paths[i]));
                                    }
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
        // Index 0 asks the system for an image with request code 2. Index 1 opens the file picker
        // with request code 19965, limited to txt, docx, ppt and pdf.
        switch (index) {
            case 0:
                Intent intent = new Intent();
                // 指定开启系统相册的Action
                intent.setType("image/*");// 相片类型
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 2);
                break;
            case 1:
                //文件选择器
                new LFilePicker()
                        .withActivity(FaPagingActivity.this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
                        .start();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests 100 and 200 reload from the cache whatever the result code, so changes the
        // picker made to the cache are picked up even on cancel. Request 2 only needs data to be
        // non-null, and 19965 is handled only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            //选择人员
            //从缓存中获取信息
            List<String> catchList = (List<String>) aCache.getAsList("selectPersonLists");
            if (catchList == null) {
                catchList = new ArrayList<>();
            }

            selectPersonList.clear();
            selectPersonList.addAll(catchList);
            adapter.update(selectPersonList);
        }
        if (requestCode == 200) {
            //抄送人员
            //从缓存中获取信息
            List<String> catchList = (List<String>) aCache.getAsList("selectPersonLists2");
            if (catchList == null) {
                catchList = new ArrayList<>();
            }

            selectPersonList2.clear();
            selectPersonList2.addAll(catchList);
            adapter2.update(selectPersonList2);
        }

        if (requestCode == 2) {

            //判断data是否为空
            if (data != null) {
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // Tries the rotation-aware decoder first and falls back to MediaStore. If both
                    // fail, the pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(this,uri);
                } catch (Exception e) {
                        //失败时改用系统方法获取图片
                        try {
                            // 得到bitmap
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        } catch (Exception e1) {
                            U.ShowToast("图片选择失败");
                        }
                }
                // When both decoders fail, nothing is added.
                if (bitmap == null) {
                    return;
                }

                // The file name is a yyyyMMddHHmmss timestamp, then the person id, then .jpg. For
                // example, 20240105093000 with id 7 gives 202401050930007.jpg, so two picks within
                // the same second get the same name.
                String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                U.saveBitmapToSD(bitmap, fileName, 100, 1.0f);
                String newPath = "/sdcard/tryy/image/" + fileName;
                // The .jpg suffix and the non-http path are what later mark this attachment for
                // deleteTempImages.
                strListData.add(new Files(fileName, newPath));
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
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 19965:
                    //文件选择器
                    List<String> list = data.getStringArrayListExtra("paths");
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
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overwrites both cached recipient lists with null; initView treats a null read as an
        // empty list.
        aCache.putList("selectPersonLists", null);
        aCache.putList("selectPersonLists2", null);
    }

    /**
     * Shows each entry's name, the text before its first comma, in a freshly inflated
     * layout_person_name row for every call; rows are not recycled.
     */
    public class PersonSelectAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<String> arrayList;

        public PersonSelectAdapter(Context context, ArrayList<String> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        /**
         * getItem and getItemId carry no data; the grid click handlers work from the position
         * alone.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.layout_person_name, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // The length check only skips entries that split into nothing. For example, "," gives
            // zero parts and leaves the name blank.
            if (arrayList.get(position).split(",").length > 0) {
                tv_name.setText(arrayList.get(position).split(",")[0]);
            }
            return view;
        }

        /**
         * Swaps in the list reference and redraws. Callers pass the same list the adapter already
         * holds, so this mainly forces a refresh.
         */
        public void update(ArrayList<String> arrayList) {
            this.arrayList = arrayList;
            notifyDataSetChanged();
        }
    }

}
