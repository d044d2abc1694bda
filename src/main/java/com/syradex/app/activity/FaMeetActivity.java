/*
 * Lets the user book a meeting. Room and meeting details arrive as one comma-separated intent
 * extra, topics are typed in one at a time and listed, and attendees are picked in
 * SelectPersonActivity and shown in a grid. Submit then posts everything with MyOkHttp. The picked
 * attendees come back through UserManager's shared selectPersonSet rather than the result intent,
 * and onActivityResult copies that set into selectPersonList. The set is cleared on create, on a
 * successful submit and on destroy, so picks do not carry over to the next screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapter;
import com.syradex.app.adapter.MeetJoinGridAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;

import java.util.ArrayList;

/**
 * 发起会议
 */
public class FaMeetActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_meet_title2)
    EditText etMeetTitle2;
    @Bind(R.id.rl_add_button)
    TextView rlAddButton;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_list_bg)
    RelativeLayout rlListBg;
    @Bind(R.id.elv_meet_title)
    ExpandListView elvListView;
    @Bind(R.id.ll_meet_add_person)
    LinearLayout llMeetAddPerson;
    @Bind(R.id.mgv_gridView)
    MeetGridView mgvGridView;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.activity_fa_meet)
    LinearLayout activityFaMeet;

    /**
     * These six are filled from the intent extra in onCreate and sent unchanged by submitData; all
     * stay null if the extra has fewer than six parts.
     */
    private String roomid; //会议室编号
    private String title;// "会议标题"
    private String personcount;// "参会人员人数"
    private String meetingtype;// "会议类型"
    private String begintime;// "开始时间"
    private String endtime;// "结束时间"

    /**
     * Topics in the order entered; submitData joins them with ^.
     */
    private ArrayList<String> meetIssueList = new ArrayList<>();
    private FileImageAdapter mAdapter;
    private MeetJoinGridAdapter mGradeAdapter;
    /**
     * Copy of the shared selection set, rebuilt after each return from the picker; the grid
     * adapter reads this same list.
     */
    ArrayList<UserModel> selectPersonList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 922, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_meet);
        ButterKnife.bind(this);

        // Empties the shared set before the picker can be opened, so leftovers from an earlier
        // screen are not shown as selected.
        UserManager.getInstance().selectPersonSet.clear();

        String parameter = getIntent().getStringExtra("parameter");
        // Fields are taken by position. For example "R1,Weekly,5,2,09:00,10:00" gives roomid R1,
        // title Weekly, personcount 5, meetingtype 2, begintime 09:00 and endtime 10:00. A value
        // containing a comma shifts every later field, and parts past the sixth are ignored.
        String[] sp = parameter.split(",");
        if (sp.length >= 6) {
            roomid = sp[0];
            title = sp[1];
            personcount = sp[2];
            meetingtype = sp[3];
            begintime = sp[4];
            endtime = sp[5];
        }

        // Must come after ButterKnife.bind, since initView uses the bound list and grid views.
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 923, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText("预约会议");
        mAdapter = new FileImageAdapter(this, meetIssueList);
        elvListView.setAdapter(mAdapter);

        // The adapter shares selectPersonList; onActivityResult refills that list in place and
        // then calls update.
        mGradeAdapter = new MeetJoinGridAdapter(this, selectPersonList, null);
        mgvGridView.setAdapter(mGradeAdapter);
    }

    @OnClick({R.id.ll_meet_add_person, R.id.rl_add_button, R.id.rl_back_button,R.id.btn_submit})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 924, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            // Request code 100 is the one onActivityResult checks before it refreshes the attendee
            // grid.
            case R.id.ll_meet_add_person:
                //添加参会人员
                startActivityForResult(new Intent(FaMeetActivity.this, SelectPersonActivity.class).putExtra("selectType", "double"), 100);
                break;
            case R.id.rl_add_button:
                //添加会议议题
                if (TextUtils.isEmpty(etMeetTitle2.getText().toString())) {
                    U.ShowToast("请输入会议议题");
                    return;
                }
                // The topic list area becomes visible once a topic is added.
                rlListBg.setVisibility(View.VISIBLE);
                meetIssueList.add(etMeetTitle2.getText().toString());
                mAdapter.update(meetIssueList);
                // The field is cleared after each add so the next topic starts from blank input.
                etMeetTitle2.setText("");
                etMeetTitle2.setHint("请输入工作描述");
                break;
            case R.id.btn_submit:
                //提交
                submitData();
                break;
            case R.id.rl_back_button:
                finish();
                break;
        }
    }

    private void submitData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 925, new Class[0], void.class).isSupported) {
            return;
        }

        // Joins topics with ^ and drops the trailing separator: ["Budget","Hiring"] builds
        // "Budget^Hiring^" and becomes "Budget^Hiring". With no topics, issue stays null.
        String issue = null;
        if (meetIssueList.size() > 0) {
            StringBuffer sb1 = new StringBuffer();
            for (String sc : meetIssueList) {
                sb1.append(sc).append("^");
            }
            issue = sb1.toString().substring(0, sb1.toString().length() - 1);
        }

        // Attendees are required and topics are not. This check runs before the progress dialog or
        // any request.
        if (selectPersonList.size() == 0) {
            U.ShowToast("请选择参会人员");
            return;
        }

        StringBuffer sb2 = new StringBuffer();
        for (UserModel personModel : selectPersonList) {
            sb2.append(personModel.personid).append(",");
        }

        // The list is non-empty at this point, so the trailing comma always exists: ids 7 and 9
        // build "7,9," and become "7,9".
        String personids = sb2.toString().substring(0, sb2.toString().length() - 1);


        // Only the success callback below dismisses this dialog.
        showProgressDialog("正在提交");

        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/MeetingRoom/API_Add_MeetintRoomUse");
        // Arguments are name/value pairs in order. begintime + "" turns a null begintime into the
        // text "null", while the other values pass as they are.
        okHttp.params("roomid", roomid,
                "useid", "",
                "title", title,
                "meetingtype", meetingtype,
                "personcount", personcount,
                "issue", issue,
                "begintime", begintime + "",
                "endtime", endtime,
                "personids", personids);

        // The callback parses the response body as DataModel and treats Code 0 as success.
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 933, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }

                dismissProgressDialog();
                DataModel model = new Gson().fromJson(result, DataModel.class);

                // On success the shared set is cleared, result code 2 goes to the caller and the
                // screen closes. Otherwise the server's Msg is shown (as "null" if absent) and the
                // form stays open.
                if (model.Code == 0) {
                    U.ShowToast("提交成功");
                    UserManager.getInstance().selectPersonSet.clear();
                    setResult(2);
                    finish();
                } else {
                    U.ShowToast(model.Msg + "");
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 926, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and resultCode and data are ignored. Backing
        // out of the picker still reloads whatever the shared set holds.
        if (requestCode == 100) {
            selectPersonList.clear();
            selectPersonList.addAll(UserManager.getInstance().selectPersonSet);
            mGradeAdapter.update(selectPersonList);
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 927, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // Clears the shared set even when the user leaves without submitting.
        UserManager.getInstance().selectPersonSet.clear();
    }
}
