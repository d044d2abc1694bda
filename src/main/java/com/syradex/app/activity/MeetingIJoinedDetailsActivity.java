/*
 * Shows the details of one meeting the user takes part in and lets them send an attendance reply.
 * onCreate sets the layout and binds the views, then initView reads the meeting id from the
 * launching intent and requests the meeting record. When the response code is 0 and holds at least
 * one record, the first record fills the texts, status icon, initiator avatar, topic list and
 * participant grid. The reply button opens a bottom dialog whose radio choice sets the shared
 * ifcome field; a successful submit closes the screen with RESULT_OK. MyAdapter and PersonAdapter
 * feed the topic list and the participant grid.
 */
package com.syradex.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_MeetRoomUseByID;
import com.syradex.app.entity.Z_API_Get_MeetRoomUseByID2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyGridView;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeetingIJoinedDetailsActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_operation)
    TextView tvOperation;
    @Bind(R.id.ll_bottom)
    RelativeLayout llBottom;
    @Bind(R.id.tv_pingjiaren)
    TextView tvPingjiaren;
    @Bind(R.id.tv_meetingName)
    ImageTextView tvMeetingName;
    @Bind(R.id.tv_yudingTime)
    TextView tvYudingTime;
    @Bind(R.id.tv_meetingTime)
    TextView tvMeetingTime;
    @Bind(R.id.tv_meetingAddress)
    TextView tvMeetingAddress;
    @Bind(R.id.img_meetingStatus)
    ImageView imgMeetingStatus;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.myGridView)
    MyGridView myGridView;
    @Bind(R.id.ll_persons)
    LinearLayout llPersons;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_meetingInitiator)
    TextView tvMeetingInitiator;
    @Bind(R.id.tv_personNum)
    TextView tvPersonNum;
    @Bind(R.id.tv_meetingDepartment)
    TextView tvMeetingDepartment;
    /**
     * Id taken from the "meetingid" intent extra; it is sent as the useid parameter of the details
     * request.
     */
    private String meetingid;
    private String source;
    /**
     * Attendance choice, written by the reply dialog's radio listener ("1" for the first option,
     * "2" for any other) and read when the reply is submitted. It stays null until a radio change
     * fires.
     */
    private String ifcome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_ijoined_details);
        // Binding must follow setContentView so that the required views exist, and initView must
        // follow binding because it uses the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        meetingid = getIntent().getStringExtra("meetingid");
        source = getIntent().getStringExtra("source");
        tvTitle.setText("会议详情");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every view except the title is filled only from this request's response.
        Z_API_Get_MeetRoomUseByID();

    }

    /**
     * 获取使用信息
     */
    private void Z_API_Get_MeetRoomUseByID() {
        // Posts useid, shows a progress dialog and parses the reply with Gson. Nothing is shown
        // when Code is not 0 or Data is empty, and only the first element of Data is used.
        MyOkHttp http = new MyOkHttp("https://oa.example/api/Z_Meet/Z_API_Get_MeetRoomUseByID");
        showProgressDialog("正在加载");
        http.params("useid", meetingid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String jsonData) {
                // Dismissed before Code is checked, so the progress dialog closes on success and
                // on a nonzero code alike.
                dismissProgressDialog();
                final Z_API_Get_MeetRoomUseByID dataModel = new Gson().fromJson(jsonData, Z_API_Get_MeetRoomUseByID.class);
                // Views are changed only inside the Runnable posted through handler, never
                // directly in this callback.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                final Z_API_Get_MeetRoomUseByID2 z_api_get_meetRoomUseByID2 = dataModel.Data.get(0);
                                // Meettype picks the icon placed before the title. 0 and 1 each
                                // have their own icon, and any other value, such as 2 or -1, falls
                                // to the third.
                                if (z_api_get_meetRoomUseByID2.getMeettype() == 0) {
                                    tvMeetingName.setImage(R.mipmap.new3_yiban);
                                } else if (z_api_get_meetRoomUseByID2.getMeettype() == 1) {
                                    tvMeetingName.setImage(R.mipmap.new3_zhongyao);
                                } else {
                                    tvMeetingName.setImage(R.mipmap.new3_jinji);
                                }
                                tvMeetingName.append(z_api_get_meetRoomUseByID2.getTitle());
                                tvMeetingTime.setText("会议时间：" + z_api_get_meetRoomUseByID2.getMeettime());
                                tvMeetingAddress.setText("会议室：" + z_api_get_meetRoomUseByID2.getRoomname());
                                tvPersonNum.setText("会议人数：" + z_api_get_meetRoomUseByID2.getPersoncount());
                                tvMeetingDepartment.setText("预定部门：" + z_api_get_meetRoomUseByID2.getDeptname());
                                tvYudingTime.setText("预定时间：" + z_api_get_meetRoomUseByID2.getDotime());
                                // If the avatar URL fails to load, Glide shows the default user
                                // picture instead.
                                Glide.with(MeetingIJoinedDetailsActivity.this)
                                        .load(z_api_get_meetRoomUseByID2.getImageurl()).asBitmap()
                                        .error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                                tvMeetingInitiator.setText(z_api_get_meetRoomUseByID2.getPersonname());
                                // Topics arrive as one comma-separated string: "Budget,Plan" gives
                                // two rows. String.split drops trailing empty pieces, so
                                // "Budget,Plan," also gives two rows, but an empty middle piece
                                // stays as a blank row. When the text is empty, the list gets no
                                // adapter.
                                if (!TextUtils.isEmpty(z_api_get_meetRoomUseByID2.getMeetingcontext())) {
                                    int i = z_api_get_meetRoomUseByID2.getMeetingcontext().indexOf(",");
                                    String[] topics = z_api_get_meetRoomUseByID2.getMeetingcontext().split(",");
                                    myListView.setAdapter(new MyAdapter(topics));
                                }
                                // A null or empty remark shows the placeholder 备注：无 instead of an
                                // empty value.
                                if (TextUtils.isEmpty(z_api_get_meetRoomUseByID2.getRemark())) {
                                    tvRemark.setText("备注：无");
                                } else {
                                    tvRemark.setText("备注：" + z_api_get_meetRoomUseByID2.getRemark());
                                }
                                // Html.fromHtml colours the getIscome value and the slash green
                                // and leaves the total plain. With iscome 3 and personcount 10,
                                // the view reads a green "3/" followed by "10".
                                tvNum.setText(Html.fromHtml("<font color = \"#3ec681\">"+z_api_get_meetRoomUseByID2.getIscome()+"/</font>"+z_api_get_meetRoomUseByID2.getPersoncount()));
                                // Meetstatus 1, 2 and 3 each have their own icon. Any other value,
                                // including 0, shows the fourth icon.
                                if (z_api_get_meetRoomUseByID2.getMeetstatus() == 1) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi);
                                } else if (z_api_get_meetRoomUseByID2.getMeetstatus() == 2) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong);
                                } else if (z_api_get_meetRoomUseByID2.getMeetstatus() == 3) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yijieshu);
                                } else {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yichexiao);
                                }
                                myGridView.setFocusable(false);
                                myGridView.setFocusableInTouchMode(false);
                                // The participant list may be null; PersonAdapter then reports no
                                // items.
                                myGridView.setAdapter(new PersonAdapter(z_api_get_meetRoomUseByID2.getMeetingpersoninfo()));
                                // Only an ifcanreply of 1 shows the bottom bar. Any other value
                                // hides it with GONE, which also frees its space.
                                if (z_api_get_meetRoomUseByID2.getIfcanreply() == 1) {
                                    llBottom.setVisibility(View.VISIBLE);
                                } else {
                                    llBottom.setVisibility(View.GONE);
                                }
                                // Both click listeners capture this record, so the reply and the
                                // participant screen use its meetid, not the meetingid field.
                                tvOperation.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Z_API_Reply_Meeting(z_api_get_meetRoomUseByID2.getMeetid());
                                    }
                                });
                                llPersons.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Passes the meeting's meetid to the participant screen
                                        // under the extra "meetid".
                                        startActivity(new Intent(MeetingIJoinedDetailsActivity.this, MeetingPersonsActivity.class).putExtra("meetid", z_api_get_meetRoomUseByID2.getMeetid()));
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens a full-width reply dialog anchored to the bottom for the given meeting. The radio
     * group sets the default text and ifcome. The submit button rejects empty text, then posts
     * meetid, ifcome and the text as replybz. On Code 0 it shows a toast, sets RESULT_OK and
     * finishes the activity.
     */
    private void Z_API_Reply_Meeting(final String meetid) {
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_reply, null);
        dialog.setContentView(dialogView);
        dialog.show();//显示对话框
        // The window attributes are read after show and written back with the display's width, so
        // the dialog spans the screen horizontally at the bottom.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(lp);
        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radioGroup);
        RadioButton rb_shi = (RadioButton) dialogView.findViewById(R.id.rb_shi);
        final EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        TextView tv_tijiao = (TextView) dialogView.findViewById(R.id.tv_tijiao);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first option presets 准时参会 and moves the cursor to its end, so typing appends
                // to it. Any other option clears the text, so the user must write a reply before
                // the submit check passes.
                if (checkedId == R.id.rb_shi) {//ifcome=1
                    et_content.setText("准时参会");
                    Editable etext = et_content.getText();
                    Selection.setSelection(etext, et_content.getText().toString().length());
                    ifcome = "1";
                } else {
                    et_content.setText("");
                    ifcome = "2";
                }
            }
        });
        // Checked only after the listener is attached, so a change in check state runs the
        // listener. The dialog then opens with the preset text and ifcome set to "1".
        rb_shi.setChecked(true);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text stops the submit with a toast and sends nothing. isEmpty checks only
                // for length 0, so text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请填写回复内容");
                    return;
                }
                MyOkHttp http = new MyOkHttp("https://oa.example/api/Z_Meet/Z_API_Reply_Meeting");
                showProgressDialog("正在加载");
                http.params("meetid", meetid, "ifcome", ifcome, "replybz", et_content.getText().toString());
                http.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String jsonData) {
                        // As in the details load, the progress dialog closes whatever the code. A
                        // nonzero code leaves the reply dialog and the screen open.
                        dismissProgressDialog();
                        GetWorkPlan2 dataModel = new Gson().fromJson(jsonData, GetWorkPlan2.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("回复成功");
                                    // RESULT_OK tells the screen that started this one that a
                                    // reply was sent.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows one row per topic string with a 1-based label, so position 0 is shown as 议题1.
     */
    class MyAdapter extends BaseAdapter {
        String[] strings;

        public MyAdapter(String[] split) {
            strings = split;
        }

        @Override
        public int getCount() {
            // A null array counts as no rows.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is. Both texts are set on every call, so no value
            // from an earlier row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(MeetingIJoinedDetailsActivity.this).inflate(R.layout.adapter_yiti, null);
            }
            TextView tvYiti = (TextView) convertView.findViewById(R.id.tv_yiti);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvYiti.setText("议题" + (position + 1));
            tvName.setText(strings[position]);
            return convertView;
        }
    }

    /**
     * Fills the participant grid with each person's avatar and name, and rings the avatar in green
     * when that person's ifcome is 1.
     */
    class PersonAdapter extends BaseAdapter {

        List<Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean> meetingpersoninfo;

        public PersonAdapter(List<Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean> meetingpersoninfo) {
            this.meetingpersoninfo = meetingpersoninfo;
        }

        @Override
        public int getCount() {
            // A null participant list from the server is treated as empty.
            return meetingpersoninfo == null ? 0 : meetingpersoninfo.size();
        }

        @Override
        public Object getItem(int position) {
            return meetingpersoninfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MeetingIJoinedDetailsActivity.this).inflate(R.layout.adapter_canhui, null);
            }
            Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean bean = meetingpersoninfo.get(position);
            CircleImageView roundedImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            Glide.with(MeetingIJoinedDetailsActivity.this).load(bean.getRimageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tvName.setText(bean.getRpersonname());
            // Border width is set in both branches because a recycled view may still carry the
            // green ring of an earlier attending person. An ifcome of 2, or any other value, gets
            // width 0.
            if (bean.getIfcome() == 1) {//1：参加 2：不参加
                roundedImageView.setBorderWidth(2);
                roundedImageView.setBorderColor(Color.parseColor("#3ec681"));
            } else {
                roundedImageView.setBorderWidth(0);
            }
            return convertView;
        }
    }

}
