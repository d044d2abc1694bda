/*
 * Edits an existing meeting topic, passed in as a TopicListModel under the "meetEdit" extra, and
 * submits it to the server. onCreate binds the views, clears the shared UserManager person set and
 * fills the form from the model. The yes and no rows switch the model's iftask between "1" and "0"
 * and show or hide the person grid and both time rows. The grid shows selectPersonList, which
 * shrinks through a delete dialog and grows from the shared set when the picker returns with
 * request code 100. On submit, iftask "1" sends title, note, user ids and times, while any other
 * value sends only title and note; a Code of 0 sets result 1235 and closes the screen.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.R;
import com.syradex.app.adapter.PersonSelectAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.TopicListModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.MeetGridView;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;

/**
 * Holds the model being edited for the screen's whole life. Its iftask field is the single flag
 * that both the visible state and the choice of submit path read.
 */
public class MeetTopicSubmitActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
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
    @Bind(R.id.et_meet_title)
    EditText mEtMeetTitle;
    @Bind(R.id.rl_meet_title)
    LinearLayout mRlMeetTitle;
    @Bind(R.id.iv_select_icon_yes)
    ImageView mIvSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout mLlYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView mIvSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout mLlNo;
    @Bind(R.id.ll_if_task)
    LinearLayout mLlIfTask;
    @Bind(R.id.m_gridView)
    MeetGridView mMGridView;
    @Bind(R.id.ll_meet_userids)
    LinearLayout mLlMeetUserids;
    @Bind(R.id.tv_meet_begintime)
    TextView mTvMeetBegintime;
    @Bind(R.id.rl_meet_begintime)
    RelativeLayout mRlMeetBegintime;
    @Bind(R.id.tv_meet_endtime)
    TextView mTvMeetEndtime;
    @Bind(R.id.rl_meet_endtime)
    RelativeLayout mRlMeetEndtime;
    @Bind(R.id.et_meet_bz)
    EditText mEtMeetBz;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.activity_meet_editor_reply)
    LinearLayout mActivityMeetEditorReply;
    /**
     * The time pickers write their set value into these two fields, while the submit methods read
     * the visible text of the time rows.
     */
    private String startTime, endTime;
    private TopicListModel topicListModel;
    private PersonSelectAdapter adapter;
    /**
     * Working list of chosen people shown in the grid. It is seeded from the model in initView,
     * shrunk by the delete dialog and extended in onActivityResult.
     */
    ArrayList<UserModel> selectPersonList = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry, even though the form opens with EditText
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_meet_topic_submit);
        // Must follow setContentView, because binding searches the content just set. It must also
        // come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        // The extra is required: initView dereferences topicListModel straight away, with no null
        // check.
        topicListModel = (TopicListModel) getIntent().getSerializableExtra("meetEdit");
        // Empties the shared picker set, so people chosen on an earlier screen are not merged into
        // this list when the picker returns.
        UserManager.getInstance().selectPersonSet.clear();
        initView();
        initData();
        setListener();
    }

    private void setListener() {

        if (mMGridView != null) {
            mMGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // view type 0 is a selected person, anything else is the "add" cell
                    if (adapter.getItemViewType(position) == 0) {
                        ShowDeleteDialog(position);
                    } else {
                        // Request code 100 is the only code onActivityResult acts on, so the two
                        // must stay equal.
                        startActivityForResult(new Intent(MeetTopicSubmitActivity.this, SelectPersonActivity.class).putExtra("selectType", "double"), 100);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        mTvTitle.setText("编辑议题");
        // The adapter is built over the same list object the activity edits, so later changes can
        // be shown with update or notifyDataSetChanged.
        adapter = new PersonSelectAdapter(this, selectPersonList);
        mMGridView.setAdapter(adapter);
        mEtMeetTitle.setText(topicListModel.title);
        if (!TextUtils.isEmpty(topicListModel.begintime)) {
            // Stored times are epoch numbers held as text, and Long.valueOf requires them to parse
            // as a long. They are shown only to the day in the yyyy年MM月dd日 pattern. submitMeet
            // compares the field against this same formatting to tell whether the user left the
            // field untouched.
            mTvMeetBegintime.setText(DateUtil.getDate(Long.valueOf(topicListModel.begintime), "yyyy年MM月dd日"));
        }
        if (!TextUtils.isEmpty(topicListModel.endtime)) {
            mTvMeetEndtime.setText(DateUtil.getDate(Long.valueOf(topicListModel.endtime), "yyyy年MM月dd日"));
        }
        mEtMeetBz.setText(topicListModel.bz);
        // Only the exact value "0" selects the no-task state. Anything else, null included, goes
        // to the else branch and is set to "1", so the submit switch later sees one of just two
        // values.
        if (TextUtils.equals(topicListModel.iftask, "0")) {
            topicListModel.iftask = "0";
            mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);
            mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
            mLlMeetUserids.setVisibility(View.GONE);
            mRlMeetBegintime.setVisibility(View.GONE);
            mRlMeetEndtime.setVisibility(View.GONE);
        } else {
            topicListModel.iftask = "1";
            mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
            mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
            mLlMeetUserids.setVisibility(View.VISIBLE);
            mRlMeetBegintime.setVisibility(View.VISIBLE);
            mRlMeetEndtime.setVisibility(View.VISIBLE);
        }
        // Names and ids arrive as parallel comma-separated strings, matched by position. For
        // example, username "A,B" with userid "7,9" gives two people: A with id 7 and B with id 9.
        // The loop counts names, so userid needs at least as many entries as username.
        if (topicListModel.username != null) {
            String[] namelist = topicListModel.username.split(",");
            String[] idlist = topicListModel.userid.split(",");
            for (int i = 0; i < namelist.length; i++) {
                UserModel model = new UserModel();
                model.personname = namelist[i];
                model.personid = idlist[i];
                selectPersonList.add(model);
            }
        }
        adapter.update(selectPersonList);
    }

    /**
     * position comes from the grid click and is used directly as an index into selectPersonList.
     * This relies on the grid showing the person cells in list order starting at index 0.
     */
    private void ShowDeleteDialog(final int position) {
        final String message = selectPersonList.get(position).personname;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要删除 " + message + " 吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removal touches only selectPersonList. notifyDataSetChanged then has the adapter
                // redraw from the list it was given.
                selectPersonList.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void initData() {
    }

    /**
     * The same six ids are also wired by the ViewBinder's listeners; both routes land here and
     * branch on the view id.
     */
    @OnClick({R.id.rl_back_button, R.id.ll_yes, R.id.ll_no, R.id.rl_meet_begintime, R.id.rl_meet_endtime, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.ll_yes:
                // The yes and no branches mirror initView's two branches. Toggling after load
                // therefore gives the same screen as loading a model with that iftask value.
                topicListModel.iftask = "1";
                mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                mLlMeetUserids.setVisibility(View.VISIBLE);
                mRlMeetBegintime.setVisibility(View.VISIBLE);
                mRlMeetEndtime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_no:
                topicListModel.iftask = "0";
                mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                mLlMeetUserids.setVisibility(View.GONE);
                mRlMeetBegintime.setVisibility(View.GONE);
                mRlMeetEndtime.setVisibility(View.GONE);
                break;
            case R.id.rl_meet_begintime:
                selectTime();
                break;
            case R.id.rl_meet_endtime:
                selectendTime();
                break;
            case R.id.btn_submit:
                // Routes on the flag the toggles keep current. "1" requires people and both times,
                // and any other value takes the shorter path.
                if (TextUtils.equals(topicListModel.iftask, "1")) {
                    submitMeet();
                } else {
                    submitMeetIftask();
                }

                break;
        }
    }

    /**
     * Both pickers open at the current hour, formatted as yyyy-MM-dd-HH. The listener is attached
     * after show. The shown text lands in the row, and that text is what submitMeet later reads
     * back.
     */
    private void selectTime() {
        String date = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        WheelTimePopup timePopup = new WheelTimePopup(MeetTopicSubmitActivity.this, R.style.AlertNoActionBar, MeetTopicSubmitActivity.this, date);
        timePopup.setLess(false);
        timePopup.show();
        timePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String show, String set) {
                Log.e("lt", "time" + show);
                mTvMeetBegintime.setText(show);
                startTime = set;
                return null;
            }
        });
    }

    private void selectendTime() {
        String date = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        WheelTimePopup timePopup = new WheelTimePopup(MeetTopicSubmitActivity.this, R.style.AlertNoActionBar, MeetTopicSubmitActivity.this, date);
        timePopup.setLess(false);
        timePopup.show();
        timePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String show, String set) {
                Log.e("lt", "time" + show);
                mTvMeetEndtime.setText(show);
                endTime = set;
                return null;
            }
        });
    }

    private void submitMeetIftask() {
        // Only the title is validated, and the note may be empty. userids, begintime and endtime
        // are not sent on this path at all.
        String bz = mEtMeetBz.getText().toString();
        String title = mEtMeetTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            U.ShowToast("请填写标题");
            return;
        }
        MyOkHttp meetOkHttp = new MyOkHttp("https://api.oa.company.example/api/MeetingRoom/Add_MeetingRoomUse_Task");
        showProgressDialog("正在提交");
        meetOkHttp.params("taskid", topicListModel.taskid, "bz", bz, "title", title, "iftask", topicListModel.iftask);
        // Only a Code of 0 clears the shared set, sets result 1235 and closes the screen. Any
        // other code only dismisses the progress dialog and leaves the form open for another try.
        meetOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(json, CommonBean.class);
                if (commonBean.Code == 0) {
                    U.ShowToast("提交成功");
                    UserManager.getInstance().selectPersonSet.clear();
                    setResult(1235);
                    finish();
                }
            }
        });
    }

    private void submitMeet() {
        String bz = mEtMeetBz.getText().toString();
        String title = mEtMeetTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            U.ShowToast("请填写标题");
            return;
        }
        // Checked before the join below, whose trailing-comma trim needs at least one id to be
        // present.
        if (selectPersonList.size() == 0) {
            U.ShowToast("请选择负责人");
            return;
        }

        StringBuffer sBuffer = new StringBuffer();
        for (UserModel userModel : selectPersonList) {
            sBuffer.append(userModel.personid + ",");
        }
        // Drops the trailing comma. For ids 12 and 34 the loop builds "12,34,", and the substring
        // keeps "12,34".
        String userids = sBuffer.toString().substring(0, sBuffer.toString().length() - 1);
        // A blank field stops the submit. A field still showing the stored value sends that value.
        // Otherwise the shown text is turned into a timestamp through DateUtil, and that number is
        // sent as a string.
        String begintime = mTvMeetBegintime.getText().toString();
        if (TextUtils.isEmpty(begintime)) {
            U.ShowToast("请填写开始时间");
            return;
        } else if (!TextUtils.isEmpty(topicListModel.begintime)
                && begintime.equals(DateUtil.getDate(Long.valueOf(topicListModel.begintime), "yyyy年MM月dd日"))) {
            // Reusing the stored number avoids reparsing day-only text, which would replace the
            // stored value with whatever DateUtil makes of that day.
            begintime = topicListModel.begintime;
        } else {
            Long time = DateUtil.getStringToDate(begintime, null);
            // The Long is turned into text by concatenation, so a null result from DateUtil would
            // be sent as the text "null".
            begintime = time + "";
        }
        String endtime = mTvMeetEndtime.getText().toString();
        if (TextUtils.isEmpty(endtime)) {
            U.ShowToast("请填写结束时间");
            return;
        } else if (!TextUtils.isEmpty(topicListModel.endtime)
                && endtime.equals(DateUtil.getDate(Long.valueOf(topicListModel.endtime), "yyyy年MM月dd日"))) {
            // Same three-way rule as the start time, applied to the end time row and the model's
            // endtime.
            endtime = topicListModel.endtime;
        } else {
            Long time = DateUtil.getStringToDate(endtime, null);
            endtime = time + "";
        }

        MyOkHttp meetOkHttp = new MyOkHttp("https://api.oa.company.example/api/MeetingRoom/Add_MeetingRoomUse_Task");
        showProgressDialog("正在提交");
        // The title is read again from the field here; it is the same text that was checked for
        // emptiness above.
        meetOkHttp.params("taskid", topicListModel.taskid, "title", mEtMeetTitle.getText().toString(), "bz", bz, "iftask", topicListModel.iftask,
                "userids", userids, "begintime", begintime + "", "endtime", endtime + "");
        meetOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                Log.e("lt--", json);
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(json, CommonBean.class);
                // Same success handling as submitMeetIftask, so the caller receives result 1235
                // whichever path submitted.
                if (commonBean.Code == 0) {
                    U.ShowToast("提交成功");
                    UserManager.getInstance().selectPersonSet.clear();
                    setResult(1235);
                    finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. People in the shared set are added to the list when
        // their id is not already there, so people deleted earlier in this visit come back if they
        // are still in the set.
        if (requestCode == 100) {
            // Works over a list copy of the shared set. For each picked person, the current list
            // is scanned for a matching personid before the person is added.
            ArrayList<UserModel> picked = new ArrayList<>(UserManager.getInstance().selectPersonSet);
            for (UserModel userModel : picked) {
                boolean exists = false;
                for (UserModel old : selectPersonList) {
                    if (TextUtils.equals(old.personid, userModel.personid)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    selectPersonList.add(userModel);
                }
            }
            adapter.update(selectPersonList);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared UserManager state on the way out. The next screen that uses the picker
        // then starts with no selection and an empty company person map.
        UserManager.getInstance().currentCompanyId = "";
        UserManager.getInstance().selectPersonSet.clear();
        UserManager.getInstance().allCompanyPersonMap.clear();
    }
}
