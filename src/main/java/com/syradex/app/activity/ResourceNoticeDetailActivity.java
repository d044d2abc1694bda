/*
 * Shows one notice's detail. The id and kind arrive as intent extras, and the kind picks the title
 * and which of two endpoints is queried. Both loaders parse the reply with Gson in a MyOkHttp
 * success callback and post the view updates through handler. There setData fills the fields from
 * the first record, and each file-name/URL pair is added to fileData and shown through
 * FileAdapter. Back, by key or by the title-bar button, goes through onFinish, which either opens
 * MainActivity or finishes, and then clears the message fields on UserManager.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.FileAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ResourceNoticeDetailActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate from the layout's ids and stay null
     * until that call.
     */
    @Bind(R.id.activity_resource_notice_detail)
    LinearLayout mActivityResourceNoticeDetail;
    @Bind(R.id.exlv_file_view)
    ExpandListView mExlvFileView;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.ll_fujian)
    LinearLayout mLlFujian;
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_edittime)
    TextView mTvEdittime;
    @Bind(R.id.tv_noticecontext)
    TextView mTvNoticecontext;
    @Bind(R.id.tv_noticetitle)
    TextView mTvNoticetitle;
    @Bind(R.id.tv_source)
    TextView mTvSource;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tv_typeid)
    TextView mTvTypeid;

    /**
     * Sent as "noticeid" to whichever endpoint is used; it is null when the intent carries no
     * extra of that name.
     */
    private String noticeid;
    /**
     * Only the exact value "mNotice" selects the announcement endpoint and title. Null or any
     * other value selects the notification path.
     */
    private String mTag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_notice_detail);
        // bind has to run before initView and the loaders, since they write to the bound views.
        ButterKnife.bind(this);

        noticeid = getIntent().getStringExtra("noticeid");
        mTag = getIntent().getStringExtra("mTag");
        initView();

        // The dialog is dismissed only inside the loaders' success callbacks.
        showProgressDialog("正在加载");
        if (mTag != null && mTag.equals("mNotice")){
            initData();
        }else {
            initDeptData();
        }

    }

    /**
     * Rows of "name" and "url" for FileAdapter. The list only grows: the loaders' posted runnables
     * append one row per file pair.
     */
    private ArrayList<HashMap<String, String>> fileData = new ArrayList<>();
    private void setFileAdapter() {
        // With no rows the list keeps whatever adapter it already had, which at first is none.
        if (fileData.size() == 0)
            return;
        // A new adapter over the whole list is made on each call, so the last call leaves the list
        // showing every row added so far.
        FileAdapter fileAdapter = new FileAdapter(ResourceNoticeDetailActivity.this,fileData);
        mExlvFileView.setAdapter(fileAdapter);
    }


    /**
     * 获取通知详情
     */
    private void initDeptData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Notice/GetNoticeByID");
        myOkHttp.params("noticeid", noticeid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                          @Override
                          public void result(String result) {
                              // Dismissed before parsing, so the dialog closes even when Code is
                              // non-zero or Data is empty.
                              dismissProgressDialog();
                              Gson gson = new Gson();
                              final IntegralBean dataModel = gson.fromJson(result, IntegralBean.class);

                              // Code 0 is the only value that leads to any view update; otherwise
                              // the screen keeps just its title.
                              if (dataModel.Code == 0){
                                  // View updates are posted through handler rather than run
                                  // directly inside the network callback.
                                  handler.post(new Runnable() {
                                      @Override
                                      public void run() {

                                          if (dataModel.Data == null || dataModel.Data.size() == 0) {
                                              return;
                                          }
                                          // Only the first record is shown; any later records in
                                          // Data are ignored.
                                          setData(dataModel.Data.get(0));
                                          IntegralModel notice = dataModel.Data.get(0);
                                          if (!TextUtils.isEmpty(notice.filenames)) {
                                              // Names and URLs pair up by position: "a.doc,b.pdf"
                                              // with "u1,u2" gives two rows. Names without a
                                              // matching URL are skipped, and extra URLs are
                                              // ignored.
                                              String[] filenames = notice.filenames.split(",");
                                              String[] fileurls = TextUtils.isEmpty(notice.fileurl) ? new String[0] : notice.fileurl.split(",");
                                              for (int i = 0; i < filenames.length && i < fileurls.length; i++) {
                                                  HashMap<String, String> hashMap = new HashMap<>();
                                                  hashMap.put("name",filenames[i]);
                                                  hashMap.put("url", fileurls[i]);
                                                  fileData.add(hashMap);
                                                  // Runs once per pair. With two pairs the adapter is
                                                  // built twice, and the second one holds both rows.
                                                  setFileAdapter();
                                              }
                                          }
                                      }
                                  });


                              }

                              
                          }
                      }
        );
    }

    /**
     * 获取公告详情
     */
    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Notice/API_Get_NoticeByID");
        myOkHttp.params("noticeid", noticeid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                                    @Override
                                    public void result(String result) {
                                        // Same reply handling as initDeptData, but this loader
                                        // shows no dialog itself; it closes the one onCreate
                                        // opened.
                                        dismissProgressDialog();
                                        Gson gson = new Gson();
                                        final IntegralBean dataModel = gson.fromJson(result, IntegralBean.class);

                                        if (dataModel.Code == 0){
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {

                                                    if (dataModel.Data == null || dataModel.Data.size() == 0) {
                                                        return;
                                                    }
                                                    if (dataModel.Data.size() > 0) {
                                                        setData(dataModel.Data.get(0));
                                                        IntegralModel notice = dataModel.Data.get(0);
                                                        if (!TextUtils.isEmpty(notice.filenames)) {

                                                            String[] filenames = notice.filenames.split(",");
                                                            String[] fileurls = TextUtils.isEmpty(notice.fileurl) ? new String[0] : notice.fileurl.split(",");
                                                            // Names and URLs pair by position here too, stopping
                                                            // at the shorter of the two arrays.
                                                            for (int i = 0; i < filenames.length && i < fileurls.length; i++) {
                                                                HashMap<String, String> hashMap = new HashMap<>();
                                                                hashMap.put("name",filenames[i]);
                                                                hashMap.put("url", fileurls[i]);
                                                                fileData.add(hashMap);
                                                                setFileAdapter();
                                                            }
                                                        }
                                                    }
                                                }
                                            });

                                        }
                                    }
                                }
        );
    }

    @Override
    public void initView() {
        // The title uses the same mTag test as onCreate, so it always matches the endpoint that
        // was chosen.
        if (mTag != null && mTag.equals("mNotice")){
            mTvTitle.setText("公告详情");
        }else {
            mTvTitle.setText("通知详情");
        }
    }

    private void setData(IntegralModel bean){
        // Maps typeid "0", "1" and "2" to a label and colour. Any other value, null included,
        // leaves mTvTypeid with its layout text and colour.
        if (TextUtils.equals(bean.typeid,"0")){
            mTvTypeid.setText("[一般]");
            mTvTypeid.setTextColor(getResources().getColor(R.color.color_6));
        }else if (TextUtils.equals(bean.typeid,"1")){
            mTvTypeid.setText("[重要]");
            mTvTypeid.setTextColor(getResources().getColor(R.color.col_4ba634));
        }else if (TextUtils.equals(bean.typeid,"2")){
            mTvTypeid.setText("[紧急]");
            mTvTypeid.setTextColor(getResources().getColor(R.color.col_f6ab));
        }
        mTvNoticetitle.setText(bean.noticetitle);

        if (!TextUtils.isEmpty(bean.edittime)){
            // edittime must hold a number, which is passed as a long to DateUtil.getDate. A value
            // such as "abc" makes Long.parseLong throw NumberFormatException.
            String s = DateUtil.getDate(Long.parseLong(bean.edittime), "yyyy年MM月dd日 HH:mm");
            mTvEdittime.setText(s);
        }
        mTvNoticecontext.setText(bean.noticecontext);
        // A null noticesource or editorname appears as the text "null", by Java string
        // concatenation.
        mTvSource.setText("来自于：" + bean.noticesource + "-" + bean.editorname);


        // The attachment section follows fileurl alone. If fileurl is set but filenames is empty,
        // the section shows with no rows.
        if (TextUtils.isEmpty(bean.fileurl)) {
            mLlFujian.setVisibility(View.GONE);
        }else {
            mLlFujian.setVisibility(View.VISIBLE);
        }


    }





    /**
     * The title-bar back button takes the same path as the hardware back key.
     */
    @OnClick({R.id.rl_back_button})
    public void onViewClicked() {
        onFinish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onFinish() {
        // A non-empty msgkind opens MainActivity without finishing this screen. Because msgkind is
        // cleared below, returning here and pressing back again finishes the activity.
        if (!TextUtils.isEmpty(UserManager.getInstance().msgkind)){
            Intent intent1= new Intent(ResourceNoticeDetailActivity.this,MainActivity.class);
            startActivity(intent1);
        }else {
            finish();
        }
        // Cleared in both branches, so the MainActivity route is taken at most once per value set
        // on UserManager.
        UserManager.getInstance().msgkind=null;
        UserManager.getInstance().id=null;
    }
}
