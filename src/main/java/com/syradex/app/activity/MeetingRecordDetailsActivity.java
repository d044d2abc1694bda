/*
 * Shows the details of one meeting whose id arrives as the intent extra "meetingid". onCreate
 * inflates the layout, binds the views through ButterKnife and calls initView, which wires the
 * back button and requests the meeting from the server. The success callback parses the JSON with
 * Gson. On Code 0 it posts to handler to fill the header fields, the agenda list through MyAdapter
 * and the participant grid through PersonAdapter. A second method builds a bottom reply dialog
 * that posts an attendance answer and closes the screen with RESULT_OK. The fields meetingid and
 * ifcome carry values from the intent and from the dialog's radio buttons into the request
 * parameters.
 */
package com.syradex.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

public class MeetingRecordDetailsActivity extends  BaseActivity{
    /**
     * ButterKnife.bind in onCreate fills these fields; until then each is null.
     */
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
     * Read from the intent in initView and sent as the "useid" parameter; null if the extra is
     * absent.
     */
    private String meetingid;
    /**
     * Attendance answer from the reply dialog: "1" when rb_shi is checked, "2" for any other
     * choice; null until the radio listener first runs.
     */
    private  String ifcome;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_ijoined_details);
        // Binding must precede initView, which writes to tvTitle and imgBack straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        meetingid = getIntent().getStringExtra("meetingid");
        tvTitle.setText("会议详情");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Until the response arrives, the views keep whatever the layout gives them.
        Z_API_Get_MeetRoomUseByID();



    }
    /**
     * 服务端接口：获取会议室使用信息
     *
     */
    private void Z_API_Get_MeetRoomUseByID() {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Meet/Z_API_Get_MeetRoomUseByID");
        // The progress dialog is closed first thing in the success callback, whatever Code the
        // response carries. A non-zero Code therefore just removes the dialog and leaves the
        // screen unchanged.
        showProgressDialog("正在加载");
        myOkHttp.params(
                "useid", meetingid
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // Code and Data are read straight from the Gson-mapped entity fields.
                final Z_API_Get_MeetRoomUseByID dataModel = new Gson().fromJson(json, Z_API_Get_MeetRoomUseByID.class);
                if (dataModel.Code==0) {
                    // View changes are posted through handler instead of being made inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first record of Data is shown; a null or empty list leaves
                            // the screen as it was.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                final Z_API_Get_MeetRoomUseByID2 data = dataModel.Data.get(0);
                                // Meettype picks the title icon: 0 and 1 each have their own
                                // image, and any other value, negative ones included, gets the
                                // third.
                                if (data.getMeettype() == 0) {
                                    tvMeetingName.setImage(R.mipmap.new3_yiban);
                                } else if (data.getMeettype() == 1) {
                                    tvMeetingName.setImage(R.mipmap.new3_zhongyao);
                                } else {
                                    tvMeetingName.setImage(R.mipmap.new3_jinji);
                                }
                                tvMeetingName.append(data.getTitle());
                                tvMeetingTime.setText("会议时间："+data.getMeettime());
                                tvMeetingAddress.setText("会议室：" + data.getRoomname());
                                tvPersonNum.setText("会议人数：" + data.getPersoncount());
                                tvMeetingDepartment.setText("预定部门：" + data.getDeptname());
                                tvYudingTime.setText("预定时间：" + data.getDotime());
                                // Glide loads the initiator picture as a bitmap; if loading fails,
                                // the default user picture is shown.
                                Glide.with(MeetingRecordDetailsActivity.this).load(data.getImageurl())
                                        .asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                                tvMeetingInitiator.setText(data.getPersonname());
                                // Agenda items arrive as one comma-separated string, and split
                                // yields one row each. For example, "A,B" gives two rows labelled
                                // 1 and 2, and a trailing comma adds no empty row. Empty or null
                                // content leaves the list without an adapter.
                                if(!TextUtils.isEmpty(data.getMeetingcontext())){
                                    int index = data.getMeetingcontext().indexOf(",");
                                    myListView.setAdapter(new MyAdapter(data.getMeetingcontext().split(",")));
                                }
                                // Empty or null remark shows the fallback text after the label.
                                if(TextUtils.isEmpty(data.getRemark())){
                                    tvRemark.setText("备注："+"无");
                                }else{
                                    tvRemark.setText("备注："+data.getRemark());
                                }
                                // Renders the iscome value and a slash in green, followed by
                                // personcount in the default colour. With iscome 3 and personcount
                                // 8, that is a green "3/" then "8".
                                tvNum.setText(Html.fromHtml("<font color = \"#3ec681\">"+data.getIscome()+"/"+"</font>"+data.getPersoncount()));
                                // Meetstatus 1, 2 and 3 each have their own badge; any other value
                                // gets the fourth image.
                                if(data.getMeetstatus()==1){
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi);
                                }else if(data.getMeetstatus()==2){
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong);
                                }else if(data.getMeetstatus()==3){
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yijieshu);
                                }else{
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yichexiao);
                                }
                                // PersonAdapter treats a null participant list as empty, so the
                                // grid then stays blank.
                                myGridView.setAdapter(new PersonAdapter(data.getMeetingpersoninfo()));
                                llBottom.setVisibility(View.GONE);
                                // data is the final first record, so the click passes its meetid
                                // as the "meetid" extra even after the adapters are set.
                                llPersons.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(MeetingRecordDetailsActivity.this,MeetingPersonsActivity.class).putExtra("meetid",data.getMeetid()));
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
     *  服务端接口：提交会议回复
     *
     */
    private void Z_API_Reply_Meeting(final String meetid) {
        // The dialog is built and shown first; the reply request is sent only from the submit
        // button further down.
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_reply, null);
        dialog.setContentView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Width is set to the full display width and written back after show, with bottom gravity,
        // so the dialog spans the screen's lower edge.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(layoutParams);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        RadioButton rb_shi = (RadioButton) view.findViewById(R.id.rb_shi);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        TextView tv_tijiao = (TextView) view.findViewById(R.id.tv_tijiao);
        // The listener is registered before rb_shi is checked. The setChecked call below therefore
        // fires it, presets the text and sets ifcome to "1". Without that order, ifcome would keep
        // its earlier value.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_shi){
                    et_content.setText("准时参会");
                    // Moves the cursor to the end of the preset text so typing continues after it.
                    et_content.setSelection(et_content.getText().toString().length());
                    ifcome="1";
                }else{
                    et_content.setText("");
                    ifcome="2";
                }
            }
        });
        rb_shi.setChecked(true);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is refused with a toast. Because the other option clears the text,
                // that answer needs typed content before it can be sent.
                if(TextUtils.isEmpty(et_content.getText().toString())){
                    U.ShowToast("请填写回复内容");
                }else{
                    MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Meet/Z_API_Reply_Meeting");
                    showProgressDialog("正在加载");
                    // ifcome is read at tap time, so it reflects the last radio choice.
                    myOkHttp.params(
                            "meetid",meetid,
                            "ifcome",ifcome,
                            "replybz", et_content.getText().toString()
                    );
                    myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                        @Override
                        public void result(String json) {
                            dismissProgressDialog();
                            final GetWorkPlan2 dataModel = new Gson().fromJson(json, GetWorkPlan2.class);
                            // Only Code 0 closes the screen with RESULT_OK; other codes leave the
                            // dialog and screen as they are.
                            if (dataModel.Code==0) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                            setResult(RESULT_OK);
                                            finish();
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
     * Backs the agenda list with the split strings; getCount treats a null array as no rows.
     */
    class MyAdapter extends BaseAdapter{
       String[] strings;

        public MyAdapter(String[] strings) {
            this.strings = strings;
        }

        @Override
        public int getCount() {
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
            // A row is inflated only when no recycled view is given. Both texts are set on every
            // call, so a reused row shows nothing stale.
            if(convertView==null){
                convertView= LayoutInflater.from(MeetingRecordDetailsActivity.this).inflate(R.layout.adapter_yiti,null);
            }
            TextView tv_yiti = (TextView) convertView.findViewById(R.id.tv_yiti);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            // Labels count from 1: position 0 shows "议题1".
            tv_yiti.setText("议题"+(position+1));
            tv_name.setText(strings[position]);
            return convertView;
        }
    }

    //人员gridView
    class PersonAdapter extends BaseAdapter{
        /**
         * Participant records straight from the meeting data.
         */
        List<Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean> meetingpersoninfo;

        public PersonAdapter(List<Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean> meetingpersoninfo) {
            this.meetingpersoninfo = meetingpersoninfo;
        }

        @Override
        public int getCount() {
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
            if(convertView==null){
                // The layout is inflated only when no recycled view exists; the picture, name and
                // border are all reset below for each position.
                convertView= LayoutInflater.from(MeetingRecordDetailsActivity.this).inflate(R.layout.adapter_canhui,null);
            }
            Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean meetingpersoninfoBean = meetingpersoninfo.get(position);
            CircleImageView roundedImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            Glide.with(MeetingRecordDetailsActivity.this).load(meetingpersoninfoBean.getRimageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tv_name.setText(meetingpersoninfoBean.getRpersonname());
            // Participants with ifcome 1 get a 2-pixel green border. Any other value sets the
            // width to 0, which also clears a border left on a recycled view.
            if(meetingpersoninfoBean.getIfcome()==1){
                roundedImageView.setBorderWidth(2);
                roundedImageView.setBorderColor(Color.parseColor("#3ec681"));
            }else{
                roundedImageView.setBorderWidth(0);
            }
            return convertView;
        }
    }
}
