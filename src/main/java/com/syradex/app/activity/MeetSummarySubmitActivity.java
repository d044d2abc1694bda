/*
 * Loads the meeting's reply entries into an expandable list, lets the user write a summary, and
 * posts that text together with each entry's rid and ifcome values. onCreate reads the useid
 * extra, binds views, sets the title and starts the load. The load's success callback fills
 * listData and then shows the content and attaches the adapter. Submitting reads the same
 * MeetModel objects the adapter was given, checks that the summary text is not empty, and finishes
 * with result 1235 when the server answers with Code 0.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.MeetExpandableSummaryAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;
import java.util.HashMap;

//生成会议纪要
public class MeetSummarySubmitActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_summary_head)
    TextView mTvSummaryHead;
    @Bind(R.id.rl_meet_title)
    RelativeLayout mRlMeetTitle;
    @Bind(R.id.et_summary_detail)
    EditText mEtSummaryDetail;
    @Bind(R.id.ll_meet_summary)
    LinearLayout mLlMeetSummary;
    @Bind(R.id.meet_submit_btn)
    Button mMeetSubmitBtn;
    @Bind(R.id.activity_meet_summary_submit)
    LinearLayout mActivityMeetSummarySubmit;
    @Bind(R.id.exlv_list_view)
    ExpandListView mExlvListView;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    public Context mContext;
    /**
     * Taken from the launching intent's "useid" extra and sent with both requests; it is null when
     * the extra is absent.
     */
    private String useid;

    /**
     * Passed by reference to the adapter, so the list the adapter shows is the same one the submit
     * step serializes.
     */
    public ArrayList<MeetModel> listData = new ArrayList<>();
    public DataModel dataModel = new DataModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_meet_summary_submit);
        // Must come before initView and initData, which both dereference the bound fields.
        ButterKnife.bind(this);
        useid = getIntent().getStringExtra("useid");
        initView();
        showProgressDialog("正在加载");
        initData();
    }

    MeetExpandableSummaryAdapter mExpandableMeetAdapter;

    private void setDataAdapter() {
        // A new adapter is built on each call, wrapping the current listData.
        mExpandableMeetAdapter = new MeetExpandableSummaryAdapter(MeetSummarySubmitActivity.this, listData);
        mExlvListView.setAdapter(mExpandableMeetAdapter);
    }

    private void initData() {
        MyOkHttp oHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Get_MeetingRoomUseReplyMy");
        showProgressDialog("正在加载");
        oHttp.params("useid", useid);
        oHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // The reply is parsed into a MeetBean. Only Code 0 fills the list; any other code
                // leaves listData and the list view unchanged and shows no message.
                MeetBean meetBean = new Gson().fromJson(result, MeetBean.class);
                if (meetBean.Code == 0) {
                    listData.addAll(meetBean.Data);
                    // The visibility change and adapter setup run as a Runnable posted to handler
                    // rather than inline in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLlContent.setVisibility(View.VISIBLE);
                            setDataAdapter();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        //列表不获取焦点
        mExlvListView.setFocusable(false);
        mExlvListView.setFocusable(false);
        mTvTitle.setText("生成会议纪要");
    }

    /**
     * Same handler the ViewBinder wires to both buttons; the switch picks the action by view id.
     */
    @OnClick({R.id.rl_back_button, R.id.meet_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.meet_submit_btn:
                MinutesMeetingSubmit();
                break;
        }
    }

    /*提交会议纪要*/
    private void MinutesMeetingSubmit() {
        // Each entry becomes a map holding two keys. For example, entries with rid "7"/ifcome "1"
        // and rid "9"/ifcome "0" serialize to a two-element JSON array of those pairs; key order
        // within each object follows HashMap iteration, and an empty list gives "[]".
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        HashMap<String, String> maps;
        for (MeetModel meetModel : listData) {
            maps = new HashMap<>();
            maps.put("rid", meetModel.rid);
            maps.put("ifcome", meetModel.ifcome);
            list.add(maps);
        }
        Gson gson = new Gson();
        String gsonString = gson.toJson(list);
        // Whitespace counts as content here, because only zero-length text triggers the toast and
        // the early return.
        if (TextUtils.isEmpty(mEtSummaryDetail.getText().toString())) {
            U.ShowToast("请填写内容");
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp oHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_MeetingRoomUse_JiYao");
        // Arguments are alternating key/value pairs: the user id, the summary text as "bz", and
        // the JSON array as "ifcomestr".
        oHttp.params("useid", useid, "bz", mEtSummaryDetail.getText().toString(), "ifcomestr", gsonString);
        oHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                MeetBean meetBean = new Gson().fromJson(result, MeetBean.class);
                // On any other code the progress dialog is already dismissed and the screen stays
                // open, so the user can submit again.
                if (meetBean.Code == 0) {
                    U.ShowToast("提交成功");
                    // Result code 1235 tells the launching screen that a summary was stored before
                    // this activity closes.
                    setResult(1235);
                    finish();
                }
            }
        });
    }
}
