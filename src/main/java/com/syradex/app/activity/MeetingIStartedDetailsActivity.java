/*
 * Shows one meeting record and lets the user revoke or end it. initView reads the id from the
 * intent and requests the record. On Code 0, the first entry of Data fills the title, times, room,
 * agenda list, remark, attendance count, status icon and attendee grid, and sets up the bottom
 * bar. Meeting status drives both the bar and the action: status 1 opens a bottom dialog that
 * posts a revoke reason, and any other status asks for confirmation and then posts an end request.
 * Either call, on Code 0, sets RESULT_OK and finishes the activity.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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

public class MeetingIStartedDetailsActivity extends BaseActivity {
    /**
     * Read from the "meetingid" extra in initView and sent as the useid parameter. getStringExtra
     * gives null when the extra is absent, and the request is still made with it.
     */
    private String meetingid;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_operation)
    TextView tvOperation;
    @Bind(R.id.img_)
    ImageView img;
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
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.ll_persons)
    LinearLayout llPersons;

    /**
     * The order matters: setContentView must inflate the layout before ButterKnife.bind looks the
     * ids up, and initView must run after bind because it dereferences the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_istarted_details);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        meetingid = getIntent().getStringExtra("meetingid");

        tvTitle.setText("会议详情");

        //--------------------------------------------------------返回
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loading starts only after the back button is wired; the rest of the screen is filled in
        // the success callback.
        Z_API_Get_MeetRoomUseByID();
    }

    /**
     * 获取我创建的会议明细
     */
    private void Z_API_Get_MeetRoomUseByID() {
        // Sends useid and shows a progress dialog. The success callback dismisses it, parses the
        // JSON, and posts the view updates through the inherited handler only on Code 0. Any other
        // Code does nothing beyond dismissing the dialog.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Get_MeetRoomUseByID");
        showProgressDialog("正在加载");
        myOkHttp.params("useid", meetingid);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();

                final Z_API_Get_MeetRoomUseByID dataModel = new Gson().fromJson(data, Z_API_Get_MeetRoomUseByID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty Data list leaves every view at its layout default.
                            // When there are several entries, only the first is used.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                // Declared final because the two click listeners below capture it;
                                // they read its status and meet id at click time.
                                final Z_API_Get_MeetRoomUseByID2 z_api_get_meetRoomUseByID2 = dataModel.Data.get(0);

                                // meettype 0 picks new3_yiban and 1 picks new3_zhongyao; any other
                                // value, negatives included, falls to new3_jinji.
                                if (z_api_get_meetRoomUseByID2.getMeettype() == 0) {
                                    tvMeetingName.setImage(R.mipmap.new3_yiban);
                                } else if (z_api_get_meetRoomUseByID2.getMeettype() == 1) {
                                    tvMeetingName.setImage(R.mipmap.new3_zhongyao);
                                } else {
                                    tvMeetingName.setImage(R.mipmap.new3_jinji);
                                }
                                tvMeetingName.append(z_api_get_meetRoomUseByID2.getTitle());
                                tvYudingTime.setText("预定时间：" + z_api_get_meetRoomUseByID2.getDotime());
                                tvMeetingTime.setText("会议时间：" + z_api_get_meetRoomUseByID2.getMeettime());
                                tvMeetingAddress.setText("会议室：" + z_api_get_meetRoomUseByID2.getRoomname());


                                // The agenda string is split on commas, one row each; for example,
                                // "Budget,Plan" gives rows numbered 1 and 2. String.split drops
                                // trailing empty pieces, so "A," yields one row, while "A,,B"
                                // yields an empty middle row. An empty or null string sets no
                                // adapter at all.
                                if (!TextUtils.isEmpty(z_api_get_meetRoomUseByID2.getMeetingcontext())) {
                                    z_api_get_meetRoomUseByID2.getMeetingcontext().indexOf(",");
                                    myListView.setAdapter(new MyAdapter(z_api_get_meetRoomUseByID2.getMeetingcontext().split(",")));
                                }
                                if (TextUtils.isEmpty(z_api_get_meetRoomUseByID2.getRemark())) {
                                    tvRemark.setText("备注：无");
                                } else {
                                    tvRemark.setText("备注：" + z_api_get_meetRoomUseByID2.getRemark());
                                }

                                // Only the attended count and its slash are wrapped in green; the
                                // total follows in the default colour. For example, iscome 3 and
                                // personcount 10 render as a green "3/" followed by "10".
                                tvNum.setText(Html.fromHtml("<font color = \"#3ec681\">" + z_api_get_meetRoomUseByID2.getIscome() + "/</font>" + z_api_get_meetRoomUseByID2.getPersoncount()));

                                // Statuses 1, 2 and 3 each have their own icon; any other value, 0
                                // included, shows new3_yichexiao.
                                if (z_api_get_meetRoomUseByID2.getMeetstatus() == 1) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi);
                                } else if (z_api_get_meetRoomUseByID2.getMeetstatus() == 2) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong);
                                } else if (z_api_get_meetRoomUseByID2.getMeetstatus() == 3) {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yijieshu);
                                } else {
                                    imgMeetingStatus.setImageResource(R.mipmap.new3_yichexiao);
                                }

                                // A null attendee list gives an empty grid, because PersonAdapter
                                // then reports zero items.
                                myGridView.setAdapter(new PersonAdapter(z_api_get_meetRoomUseByID2.getMeetingpersoninfo()));

                                // The bottom bar appears only for status 1 (revoke, with its note)
                                // and status 2 (end early); every other status hides it.
                                if (z_api_get_meetRoomUseByID2.getMeetstatus() == 1) {
                                    llBottom.setVisibility(View.VISIBLE);
                                    img.setImageResource(R.mipmap.new3_chexiao2);
                                    tvExplain.setText("会议开始前，可撤销会议");
                                    tvOperation.setText("撤销");
                                } else if (z_api_get_meetRoomUseByID2.getMeetstatus() == 2) {
                                    llBottom.setVisibility(View.VISIBLE);
                                    img.setImageResource(R.mipmap.new3_jieshu2);
                                    tvExplain.setText("会议开始后，可提前结束会议");
                                    tvOperation.setText("结束");
                                } else {
                                    llBottom.setVisibility(View.GONE);
                                }

                                //点击 撤销 结束
                                tvOperation.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the status captured when the data loaded: 1 opens
                                        // the revoke dialog, and any other value opens the end
                                        // confirmation.
                                        if (z_api_get_meetRoomUseByID2.getMeetstatus() == 1) {
                                            // 撤销
                                            Z_API_Del_MeetRoomUseByID(z_api_get_meetRoomUseByID2.getMeetid());
                                        } else {
                                            //结束
                                            Z_API_Over_MeetingRoomUse(z_api_get_meetRoomUseByID2.getMeetid());
                                        }
                                    }
                                });


                                //点击 了解参会人员状态
                                llPersons.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes the meet id under the "meetid" key, not the use
                                        // id this screen was loaded with.
                                        startActivity(new Intent(MeetingIStartedDetailsActivity.this, MeetingPersonsActivity.class)
                                                .putExtra("meetid", z_api_get_meetRoomUseByID2.getMeetid()));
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
     * 撤销
     */
    private void Z_API_Del_MeetRoomUseByID(final String meetid) {
        // Builds a bottom-anchored dialog. The window attributes are read after show() and written
        // back with the width set to the full display width.
        Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_chexiao, null);
        dialog.setContentView(view);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(params);

        // Final because the submit listener reads it when clicked.
        final EditText et_reason = (EditText) view.findViewById(R.id.et_reason);
        TextView tv_tijiao = (TextView) view.findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason only shows a toast; nothing is sent and the dialog stays open.
                if (TextUtils.isEmpty(et_reason.getText().toString())) {
                    U.ShowToast("请填写撤销原因");
                } else {
                    MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Del_MeetRoomUseByID");
                    showProgressDialog("正在加载");
                    myOkHttp.params("meetid", meetid, "delreason", et_reason.getText().toString());

                    myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                        @Override
                        public void result(String data) {
                            dismissProgressDialog();

                            GetWorkPlan2 dataModel = new Gson().fromJson(data, GetWorkPlan2.class);
                            // On Code 0, the caller receives RESULT_OK and this screen finishes.
                            // The response is parsed only to read its Code.
                            if (dataModel.Code == 0) {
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
     * 结束
     */
    private void Z_API_Over_MeetingRoomUse(final String meetid) {
        // Confirms first; only the positive button sends the end request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否结束会议?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Over_MeetingRoomUse");
                showProgressDialog("正在加载");
                myOkHttp.params("meetid", meetid);

                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String data) {
                        dismissProgressDialog();

                        GetWorkPlan2 dataModel = new Gson().fromJson(data, GetWorkPlan2.class);
                        // Handled like revoke: on Code 0, the activity sets RESULT_OK and
                        // finishes, and any other Code only dismisses the progress dialog.
                        if (dataModel.Code == 0) {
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
        });
        // A null listener means the negative button just closes the dialog, with no request.
        builder.setNegativeButton("否", null);
        builder.show();
    }

    /**
     * Lists the comma-split agenda items; a null array counts as zero rows.
     */
    class MyAdapter extends BaseAdapter {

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
            if (convertView == null) {
                // Rows are inflated once and then reused through convertView. Both texts are set
                // on every call, so a recycled row never shows stale values.
                convertView = LayoutInflater.from(MeetingIStartedDetailsActivity.this).inflate(R.layout.adapter_yiti, null);
            }
            TextView tv_yiti = (TextView) convertView.findViewById(R.id.tv_yiti);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            // Numbering is one-based, so position 0 is shown as item 1.
            tv_yiti.setText("议题" + (position + 1));
            tv_name.setText(strings[position]);

            return convertView;
        }
    }

    /**
     * Grid of attendees, each with an avatar and a name; a null list counts as zero items.
     */
    class PersonAdapter extends BaseAdapter {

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
            if (convertView == null) {
                convertView = LayoutInflater.from(MeetingIStartedDetailsActivity.this).inflate(R.layout.adapter_canhui, null);
            }

            Z_API_Get_MeetRoomUseByID2.MeetingpersoninfoBean meetingpersoninfoBean = meetingpersoninfo.get(position);

            CircleImageView roundedImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            // Glide loads the image URL as a bitmap and shows pic_userinfo_default_new if loading
            // fails.
            Glide.with(MeetingIStartedDetailsActivity.this).load(meetingpersoninfoBean.getRimageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tv_name.setText(meetingpersoninfoBean.getRpersonname());


            // The border is set in both branches because convertView may be recycled from an
            // attendee in the other state. ifcome 1 gets a green border of width 2, and any other
            // value gets none.
            if (meetingpersoninfoBean.getIfcome() == 1) {
                //到场
                roundedImageView.setBorderWidth(2);
                roundedImageView.setBorderColor(Color.parseColor("#3ec681"));
            } else {
                //未到场
                roundedImageView.setBorderWidth(0);
            }

            return convertView;
        }
    }
}
