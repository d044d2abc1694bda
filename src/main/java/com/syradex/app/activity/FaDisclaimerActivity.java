/*
 * Collects the content and reason of a disclaimer request, plus optional photo or document
 * attachments, uploads local attachments to Alibaba Cloud OSS, and then posts the text with
 * comma-joined object keys and names to the server. ossMap is the shared attachment state: it is
 * keyed by local path or http URL and holds a [stored name, display name] pair. strListData holds
 * the names shown by the list adapter. Attachments arrive through onActivityResult after the
 * action sheet launches a picker, and the adapter's delete callback removes the matching ossMap
 * entry. Submit checks both texts, then either calls FaDisclaimer directly or runs uploadAliyun,
 * whose last finished entry calls FaDisclaimer on the main thread.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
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
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * 发起免责
 */
public class FaDisclaimerActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.img_fujian)
    ImageView imgFujian;
    @Bind(R.id.tv_fujian_num)
    TextView tvFujianNum;
    @Bind(R.id.btn_add_attachment)
    LinearLayout btnAddAttachment;
    @Bind(R.id.ex_list_view)
    ExpandListView exListView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Lists strListData; it is created in initView after the views are bound.
     */
    private FileImageAdapterPag mAdapter;
    /**
     * 已处理的附件计数
     */
    int count = 0;
    /**
     * 当前上传轮次
     */
    private int round = 0;
    /**
     * True from the start of an upload round until that round submits or one of its uploads fails;
     * submit presses are ignored while it is set.
     */
    private boolean uploading = false;

    /**
     * Display names in list order. The adapter is given this same list, so its row deletions also
     * remove names from here.
     */
    private ArrayList<String> strListData = new ArrayList<>();
    /**
     * key路径 val原产文件
     */
    private HashMap<String, String[]> ossMap = new HashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the two text fields
        // could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fa_disclaimer);
        // Must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();

    }


    @Override
    public void initView() {
        tvTitle.setText("免责申请");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnAddAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.createBuilder(FaDisclaimerActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("照片", "文件")
                        .setCancelableOnTouchOutside(true)
                        .setListener(FaDisclaimerActivity.this).show();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content is checked before reason. TextUtils.isEmpty only tests for zero length,
                // so text made of spaces passes.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请填写免责内容");
                    return;
                } else if (TextUtils.isEmpty(etReason.getText().toString())) {
                    U.ShowToast("请填写免责原因");
                    return;
                }else{
                    // With attachments, the upload runs first and submits when done; without any,
                    // the request goes out with empty file fields.
                    if (ossMap.size() != 0) {
                        if (!uploading) {
                            uploadAliyun();
                        }
                    } else {
                        FaDisclaimer("","");
                    }
                }
            }
        });
        mAdapter = new FileImageAdapterPag(this,strListData);
        exListView.setAdapter(mAdapter);
        // The adapter removes the row from the shared list itself; this listener only clears the
        // matching ossMap entries and refreshes the badge.
        mAdapter.setDeleteListener(new FileImageAdapterPag.DeleteListener() {
            @Override
            public void onDeleteClick(String name) {
                //从缓存中删除指定的对应数据
                Iterator<Map.Entry<String, String[]>> iterator = ossMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String[]> entry = iterator.next();
                    String oldKey = entry.getKey();
                    String[] oldval = entry.getValue();
                    // Photo entries are keyed by a full path under this directory, so the prefix
                    // is stripped to get the same name the list shows. Picked documents are keyed
                    // elsewhere and are compared by their stored name instead.
                    String s = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/";
                    // For a key ending in "/tryy/image/<stamp>42.jpg", the compared value is
                    // "<stamp>42.jpg". Every entry that matches the name is removed, not just the
                    // first.
                    if (name.equals(oldKey.startsWith(s) ? oldKey.replace(s, "") : oldval[0])) {
                        iterator.remove();
                    }
                }

                // The badge here counts ossMap entries, whereas onActivityResult counts list rows.
                if (ossMap.size() > 0) {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                    imgFujian.setImageResource(R.mipmap.new_fujian2);
                    tvFujianNum.setText("" + ossMap.size());
                } else {
                    btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                    imgFujian.setImageResource(R.mipmap.new_fujian1);
                    tvFujianNum.setText("");

                }
            }
        });


    }

    /**
     * Builds the request from the two text fields and the joined attachment lists. Each list
     * carries a trailing comma, so two uploads give "free/.../a.jpg,free/.../b.pdf,". Both lists
     * are empty strings when nothing is attached.
     */
    private void FaDisclaimer( String AddFileUrl,String AddFileName) {
        showProgressDialog("正在提交");
        MyOkHttp okHttp =new MyOkHttp("https://api.oa.example/api/Z_Free/AddFree");
        okHttp.params(
          "addremark", etContent.getText().toString(),
          "addreason", etReason.getText().toString(),
          "fileurls",AddFileUrl,
          "filenames", AddFileName
      );
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only Code 0 counts as success. Any other code just closes the progress dialog
                // and leaves the screen open with its inputs.
                if (new Gson().fromJson(result, DataModel.class).Code == 0) {
                    // 删除本地临时图片
                    for (String key : ossMap.keySet()) {
                        // Photo copies are the only keys this class names with ".jpg". Documents
                        // are limited by the picker filter to text and office formats, so they are
                        // kept.
                        if (key.endsWith(".jpg")) {
                            new File(key).delete();
                        }
                    }
                    U.ShowToast("申请成功");
                    // Set before finish so the launching screen receives RESULT_OK.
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
        // Indexes follow the order of setOtherButtonTitles: 0 is the photo option and 1 the file
        // option. Their request codes, 2 and 19965, are the ones onActivityResult dispatches on.
        switch (index) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");//选择图片
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 2);
                break;
            case 1:
                // Lets the user choose documents with the listed extensions; the chosen paths come
                // back under request code 19965.
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "doc", "ppt", "pptx", "pdf"})
                        .start();

                break;
        }
    }
    /**
     * Walks ossMap once, uploading each local file asynchronously and counting http entries at
     * once. Appends happen in completion order, so each key and its name are appended in the same
     * block, and the n-th key and n-th name still belong to the same attachment.
     */
    private void uploadAliyun() {
        // Each round keeps its own counter, compared against ossMap.size() to detect that every
        // entry has been handled; uploading blocks a second round until this one ends.
        final int[] handled = {0};
        // Numbering the rounds lets a late failure from an earlier round leave a newer round's
        // uploading flag alone.
        final int thisRound = ++round;
        uploading = true;
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss myOSS = new AliYunOss(this);
        for (Map.Entry<String, String[]> entry : ossMap.entrySet()) {
            //获取key
            final String keyPath = entry.getKey();
            final String[] valNames = entry.getValue();
            if(!keyPath.startsWith("http://")){
                SimpleDateFormat simple = new SimpleDateFormat("yyyyMMdd");
                String dateStr = simple.format(new Date());
                dateStr += "/";
                // Object key is "free/" + day + "/" + person id + "/" + random id + "_" + stored name,
                // e.g. a photo picked today becomes "free/20240101/<personid>/<random id>_<name>.jpg".
                final String fileName = "free/" + dateStr + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames[0];//上传路径
                // Uploads the file at keyPath to the "tryyoa" bucket under the generated object
                // key.
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);
                myOSS.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                        // Only the camera-roll copies written in onActivityResult end in ".jpg"
                        // here; those temporary files are removed once the request is accepted.
                        // The callbacks run off the main thread, several at once, so both appends
                        // and the count are made under one lock.
                        // Only the upload that brings count up to the map size triggers
                        // submission, and the network call is posted to the main thread through
                        // handler.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            // The display name comes from index 1 here, but from index 0 in the
                            // http branch.
                            bufferName.append(valNames[1] + ",");
                            handled[0]++;
                            // ossMap.size() is read when each callback runs, not when the round
                            // starts.
                            if (handled[0] == ossMap.size()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Cleared before submitting, so if the server rejects the
                                        // request, another submit press starts a new round that
                                        // uploads every entry again.
                                        uploading = false;
                                        FaDisclaimer(bufferUrl.toString(),bufferName.toString());
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Only the client-side exception is printed; the service exception is not
                        // logged.
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        // A failed upload never increments this round's counter, so submission does
                        // not happen and the user has to press submit again.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (thisRound == round) {
                                    uploading = false;
                                }
                            }
                        });
                        // Each failed file shows its own toast, so two failures give two messages.
                        U.ShowToast("提交失败");
                    }
                });

            }else{
                //如果是网络直接添加
                // Takes everything after the first "free/" in the URL, so a key without "free/"
                // throws ArrayIndexOutOfBoundsException.
                String fileName = "free/" +keyPath.split("free/")[1];
                // Entries already on the server are counted immediately. A round made only of such
                // entries therefore posts its submission from within this loop.
                synchronized (bufferUrl) {
                    bufferUrl.append(fileName + ",");
                    bufferName.append(valNames[0] + ",");
                    handled[0]++;
                    if (handled[0] == ossMap.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                uploading = false;
                                FaDisclaimer(bufferUrl.toString(),bufferName.toString());
                            }
                        });
                    }
                }
            }



        }




    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK and is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            if (data==null){
                return;
            }
            Uri imgUri = data.getData(); //得到图片的详细的uri
            Logger.tag("data.getData() " + data.getData());
            Bitmap bm = null;
            try {
                // Falls back to MediaStore if the orientation-aware decoder throws; if both fail,
                // the pick is dropped.
                bm = U.getBitmapNoRotateAbove24(this, imgUri);
            } catch (Exception e) {
                try {
                    bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imgUri);//使用ContentProvider通过URL获取原始图片 通过uri返回bitmap
                } catch (Exception e1) {
                    U.ShowToast("图片选择失败");
                    Logger.e("Exception", "" + e1.toString());
                }
            }
            if (bm == null) {
                return;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String dateStr = sdf.format(new Date());
            // The name is a fourteen-digit timestamp followed by the person id, such as "<14
            // digits>42.jpg" for person id 42. It serves as both the stored and the display name.
            dateStr += UserManager.getInstance().mUserData.personid + ".jpg";
            U.saveBitmapToSD(bm, dateStr, 100, 1.0F);
            // Built with the same directory prefix the delete listener strips, so deleting the row
            // named dateStr finds this entry.
            String path = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + dateStr;
            ossMap.put(path, new String[]{dateStr, dateStr});
            strListData.add(dateStr);
            mAdapter.update(strListData);

            // The badge counts list rows; after an add there is always at least one.
            if (strListData.size() > 0) {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                imgFujian.setImageResource(R.mipmap.new_fujian2);
                tvFujianNum.setText("" + strListData.size());
            } else {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                imgFujian.setImageResource(R.mipmap.new_fujian1);
                tvFujianNum.setText("");

            }
        } else if (requestCode == 19965) {
            // The "paths" extra holds the absolute paths of the chosen files. Each path becomes a
            // key, with its file name as both the stored and the display name.
            ArrayList<String> list = data.getStringArrayListExtra("paths");
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i));
                strListData.add(file.getName());
                ossMap.put(file.getAbsolutePath() , new String[]{file.getName(),file.getName()});
            }
            mAdapter.update(strListData);

            if (strListData.size() > 0) {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang2);
                imgFujian.setImageResource(R.mipmap.new_fujian2);
                tvFujianNum.setText("" + strListData.size());
            } else {
                btnAddAttachment.setBackgroundResource(R.mipmap.new_fujiankuang);
                imgFujian.setImageResource(R.mipmap.new_fujian1);
                tvFujianNum.setText("");

            }
        }
    }

    /**
     * Expand列表--适配器
     */
    public static class FileImageAdapterPag extends BaseAdapter {
        private Context context;
        public ArrayList<String> mData;
        public DeleteListener deleteListener;

        /**
         * Keeps the given list by reference, which is how row deletions reach the activity's
         * strListData.
         */
        public FileImageAdapterPag(Context context, ArrayList<String> mData) {
            this.context = context;
            this.mData = mData;
        }

        /**
         * Swaps the list reference and redraws. The activity passes its own list, so this only
         * refreshes the rows.
         */
        public void update(ArrayList<String> mData) {
            this.mData=mData;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the texts and the delete listener are set again on every call
            // for the current position.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_innovate_accessory2, null);
            }
            TextView tvIndex = (TextView) convertView.findViewById(R.id.tv_index1);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_innovate_accessory);
            final ImageView ivDelete = (ImageView) convertView.findViewById(R.id.iv_innovate_accessory);
            ivDelete.setVisibility(View.VISIBLE);
            final String data = mData.get(position);
            // The shown numbering is one-based.
            tvIndex.setText("" + (position + 1));
            tvName.setText("" + data);

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured when the row was drawn, and
                    // notifyDataSetChanged redraws every row so later positions are rebound. The
                    // listener then gets the removed name to clear it from ossMap.
                    mData.remove(position);
                    notifyDataSetChanged();
                    if (deleteListener != null) {
                        deleteListener.onDeleteClick(data);
                    }
                }
            });
            return convertView;
        }

        /**
         * 删除附件监听
         */
        public interface DeleteListener {
            public void onDeleteClick(String name);
        }

        public void setDeleteListener(DeleteListener deleteListener) {
            this.deleteListener = deleteListener;
        }
    }
}
