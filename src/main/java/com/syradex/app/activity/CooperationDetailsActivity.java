/*
 * Shows one cooperation record and lets the user act on it. onCreate binds the views and calls
 * initView, which reads the intent's type to set the title and, for types 3 to 5, the bottom
 * action bar, then requests the record by cooperationid. The response is parsed with Gson and,
 * when Code is 0, its first entry is posted through handler to fill the people, description and
 * dated sections, whose visibility, colors and icons follow the record's status, ifok and opinion
 * fields. After that, tapping tv_operation opens CooperationOperation for a result; a RESULT_OK
 * reply makes this screen return cooperationid to its caller and close.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetCooperationDetails;
import com.syradex.app.entity.GetCooperationDetails2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * handler, showProgressDialog and dismissProgressDialog are not declared here and come from
 * BaseActivity or above.
 */
public class CooperationDetailsActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_yellow)
    RunTextView tvYellow;
    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.tv_operation)
    TextView tvOperation;
    @Bind(R.id.img_)
    ImageView img;
    @Bind(R.id.ll_bottom)
    RelativeLayout llBottom;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_dept)
    TextView tvDept;
    @Bind(R.id.roundedImageView2)
    CircleImageView roundedImageView2;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_dept2)
    TextView tvDept2;
    @Bind(R.id.tv_title1)
    ImageTextView tvTitle1;
    @Bind(R.id.tv_creationTime)
    TextView tvCreationTime;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.img_chuli)
    ImageView imgChuli;
    @Bind(R.id.tv_chuli)
    TextView tvChuli;
    @Bind(R.id.tv_chulicontent)
    TextView tvChulicontent;
    @Bind(R.id.tv_chulitime)
    TextView tvChulitime;
    @Bind(R.id.tv_chuliren)
    TextView tvChuliren;
    @Bind(R.id.ll_chuli)
    LinearLayout llChuli;
    @Bind(R.id.view_pingdingline1)
    View viewPingdingline1;
    @Bind(R.id.img_pingdingstate)
    ImageView imgPingdingstate;
    @Bind(R.id.view_pingdingline2)
    View viewPingdingline2;
    @Bind(R.id.img_pingding)
    ImageView imgPingding;
    @Bind(R.id.tv_pingding)
    TextView tvPingding;
    @Bind(R.id.tv_pingdingcontent)
    TextView tvPingdingcontent;
    @Bind(R.id.tv_pingdingtime)
    TextView tvPingdingtime;
    @Bind(R.id.tv_pingdingren)
    TextView tvPingdingren;
    @Bind(R.id.ll_pingding)
    LinearLayout llPingding;
    @Bind(R.id.view_huifuline1)
    View viewHuifuline1;
    @Bind(R.id.img_huifustate)
    ImageView imgHuifustate;
    @Bind(R.id.img_huifu)
    ImageView imgHuifu;
    @Bind(R.id.tv_huifu)
    TextView tvHuifu;
    @Bind(R.id.tv_huifucontent)
    TextView tvHuifucontent;
    @Bind(R.id.tv_huifutime)
    TextView tvHuifutime;
    @Bind(R.id.ll_huifu)
    LinearLayout llHuifu;
    @Bind(R.id.ll_chuliInfo)
    LinearLayout llChuliInfo;
    @Bind(R.id.view_chuliline)
    View viewChuliline;
    @Bind(R.id.line)
    LinearLayout line;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_company2)
    TextView tvCompany2;


    /**
     * Record id from the intent; sent as the request parameter, forwarded to CooperationOperation
     * and returned to the caller on success.
     */
    private String cooperationid;
    private boolean daiban;
    /**
     * Intent extra with default 0; values 0 to 2 only show the status image, 3 to 5 show the
     * bottom bar, and any other value leaves the layout's defaults apart from the loaded data.
     */
    private int type;
    /**
     * Status of the loaded record; stays 0 until a response with data arrives, then picks which
     * sections are shown.
     */
    private int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_details);
        // initView reads the @Bind fields, so it must run after this call; running it earlier
        // would hit null views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        daiban = getIntent().getBooleanExtra("daiban", false);
        cooperationid = getIntent().getStringExtra("cooperationid");
        type = getIntent().getIntExtra("type", 0);
        // Types 0, 1 and 2 take identical branches: the same title and a visible status image.
        if (type == 0) {
            tvTitle.setText("协作详情");
            imgState.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvTitle.setText("协作详情");
            imgState.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvTitle.setText("协作详情");
            imgState.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tvTitle.setText("协作详情");
            img.setImageResource(R.mipmap.new3_huifu2);
            tvShuoming.setText("如逾期3天不回复，系统将作“同意”");
            tvOperation.setText("回复");
            llBottom.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            //奖惩评定
            tvTitle.setText("评定详情");
            img.setImageResource(R.mipmap.new2_jiangchengpingding);
            tvShuoming.setText("请针对本次协作，填写意见");
            tvOperation.setText("评定");
            llBottom.setVisibility(View.VISIBLE);
            llYellow.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            tvTitle.setText("处理详情");
            img.setImageResource(R.mipmap.new4_chuli2);
            tvShuoming.setText("责任人对于该条协作持不同意见");
            tvOperation.setText("处理");
            llBottom.setVisibility(View.VISIBLE);
        }
        // Runs for every type, including values matched by no branch above.
        GetCooperationDetails();
    }


    private void GetCooperationDetails() {
        String url = Constant.GetCooperationDetails;
        final MyOkHttp http = new MyOkHttp(url);
        // The dialog is closed at the start of the success callback, before the response is
        // checked.
        showProgressDialog("正在加载");
        http.params("cooperationid", cooperationid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Gson maps the JSON body to GetCooperationDetails; a Code other than 0 leaves the
                // screen as initView set it. dataModel is final so the Runnable below can capture
                // it.
                final GetCooperationDetails dataModel = new Gson().fromJson(result, GetCooperationDetails.class);
                if (dataModel.Code == 0) {
                    // The view updates run inside a Runnable posted to handler instead of directly
                    // in the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Null or empty Data also leaves the screen unfilled; when there are
                            // several entries only the first is used.
                            if (dataModel.Data == null || dataModel.Data.size() <= 0) {
                                return;
                            }
                            final GetCooperationDetails2 getCooperationDetails2 = dataModel.Data.get(0);
                            state = getCooperationDetails2.getStatus();
                            // error() shows the default avatar when a load fails; the first image
                            // uses the person fields and the second the reply_ fields.
                            Glide.with(CooperationDetailsActivity.this).load(getCooperationDetails2.getPersonimg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                            Glide.with(CooperationDetailsActivity.this).load(getCooperationDetails2.getReply_personimg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView2);
                            tvName.setText(getCooperationDetails2.getPersonname());
                            // Store name wins over department name: an empty storename with
                            // deptname X gives (X), and a null deptname then prints (null) through
                            // string concatenation.
                            if(TextUtils.isEmpty(getCooperationDetails2.getStorename())){
                                tvDept.setText("(" + getCooperationDetails2.getDeptname() + ")");
                            }else{
                                tvDept.setText("(" + getCooperationDetails2.getStorename() + ")");
                            }
                            tvName2.setText(getCooperationDetails2.getReply_personname());
                            if(TextUtils.isEmpty(getCooperationDetails2.getReply_storename())){
                                tvDept2.setText("(" + getCooperationDetails2.getReply_deptname() + ")");
                            }else{
                                tvDept2.setText("(" + getCooperationDetails2.getReply_storename() + ")");
                            }
                            tvCompany.setText(getCooperationDetails2.getCompanyname());
                            tvCompany2.setText(getCooperationDetails2.getReply_companyname());

                            // Only a type exactly equal to this literal gets the first icon; any
                            // other value, null included, gets the second.
                            if ("日常".equals(getCooperationDetails2.getType())) {
                                tvTitle1.setImage(R.mipmap.new4_richang);
                            } else {
                                tvTitle1.setImage(R.mipmap.new4_fuwu);
                            }
                            tvTitle1.append(getCooperationDetails2.getTypename());
                            tvCreationTime.setText("发起时间：" + getCooperationDetails2.getCreatetime());
                            // The score is shown only when non-empty and always with a leading
                            // minus, so a value of 5 displays as -5 after the label; otherwise
                            // tvScore keeps its layout visibility.
                            if (!TextUtils.isEmpty(getCooperationDetails2.getJixiao_score())) {
                                tvScore.setVisibility(View.VISIBLE);
                                tvScore.setText("分值：-" + getCooperationDetails2.getJixiao_score());
                            }
                            tvDescription.setText("具体描述：" + getCooperationDetails2.getDetails());
                            tvDate.setText("事件日期：" + getCooperationDetails2.getEvent_date());
                            // ifok 3 hides the huifu and pingding sections and both separators
                            // before the state checks below run.
                            if (getCooperationDetails2.getIfok() == 3) {
                                llHuifu.setVisibility(View.GONE);
                                llPingding.setVisibility(View.GONE);
                                viewChuliline.setVisibility(View.GONE);
                                line.setVisibility(View.GONE);
                            }
                            // reply_opinion 1 hides the pingding section; the huifu leading line
                            // turns invisible, keeping its space, unless state is 4 or 5.
                            if (getCooperationDetails2.getReply_opinion() == 1) {
                                llPingding.setVisibility(View.GONE);
                                if (state != 4 && state != 5) {
                                    viewHuifuline1.setVisibility(View.INVISIBLE);
                                }

                            }
                            // Each state sets the status image; states 2 to 5 also show
                            // llChuliInfo, states 2 and 3 hide the chuli section, and state 2 also
                            // hides pingding. Any other state leaves these views untouched.
                            if (state == 1) {
                                imgState.setImageResource(R.mipmap.new4_weihuifub);
                            } else if (state == 2) {
                                llChuliInfo.setVisibility(View.VISIBLE);
                                llPingding.setVisibility(View.GONE);
                                llChuli.setVisibility(View.GONE);
                                imgState.setImageResource(R.mipmap.new4_weipingdingb);
                                viewHuifuline1.setVisibility(View.INVISIBLE);
                                imgHuifustate.setImageResource(R.mipmap.new4_huifuyijian3);
                            } else if (state == 3) {
                                llChuliInfo.setVisibility(View.VISIBLE);
                                llChuli.setVisibility(View.GONE);
                                imgState.setImageResource(R.mipmap.new4_weichenglib);
                                viewPingdingline1.setVisibility(View.INVISIBLE);
                                imgPingdingstate.setImageResource(R.mipmap.new4_pingdingyijian);
                            } else if (state == 4) {
                                llChuliInfo.setVisibility(View.VISIBLE);
                                imgState.setImageResource(R.mipmap.new4_yichenglib);
                            } else if (state == 5) {
                                llChuliInfo.setVisibility(View.VISIBLE);
                                imgState.setImageResource(R.mipmap.new4_buchenglib);
                            }
                            // Reads the visibility left by all the steps above, so these blocks
                            // must stay after them. The first still-visible container, checking
                            // llChuli then llPingding and else the huifu section, gets the #494949
                            // text and the icons without the 2 suffix, while earlier sections get
                            // the 2 icons. Example: state 3 with reply_opinion 2 and ifok 1 hides
                            // llChuli, so the pingding branch runs if the layout shows llPingding.
                            if (llChuli.getVisibility() == View.VISIBLE) {
                                tvChuli.setTextColor(Color.parseColor("#494949"));
                                tvChulicontent.setTextColor(Color.parseColor("#494949"));
                                tvChulitime.setTextColor(Color.parseColor("#494949"));
                                tvChuliren.setTextColor(Color.parseColor("#494949"));
                                // Any opinion value other than 1, including 0, takes the second
                                // icon.
                                if (getCooperationDetails2.getSupervisor_reply_opinion() == 1) {
                                    imgPingding.setImageResource(R.mipmap.new4_tongyi2);
                                } else {
                                    imgPingding.setImageResource(R.mipmap.new4_butongyi2);
                                }
                                if (getCooperationDetails2.getReply_opinion() == 1) {
                                    imgHuifu.setImageResource(R.mipmap.new4_tongyi2);
                                } else {
                                    imgHuifu.setImageResource(R.mipmap.new4_butongyi2);
                                }
                            } else if (llPingding.getVisibility() == View.VISIBLE) {
                                tvPingding.setTextColor(Color.parseColor("#494949"));
                                tvPingdingcontent.setTextColor(Color.parseColor("#494949"));
                                tvPingdingtime.setTextColor(Color.parseColor("#494949"));
                                tvPingdingren.setTextColor(Color.parseColor("#494949"));
                                if (getCooperationDetails2.getSupervisor_reply_opinion() == 1) {
                                    imgPingding.setImageResource(R.mipmap.new4_tongyi);
                                } else {
                                    imgPingding.setImageResource(R.mipmap.new4_butongyi);
                                }
                                if (getCooperationDetails2.getReply_opinion() == 1) {
                                    imgHuifu.setImageResource(R.mipmap.new4_tongyi2);
                                } else {
                                    imgHuifu.setImageResource(R.mipmap.new4_butongyi2);
                                }
                            } else {
                                tvHuifu.setTextColor(Color.parseColor("#494949"));
                                tvHuifucontent.setTextColor(Color.parseColor("#494949"));
                                tvHuifutime.setTextColor(Color.parseColor("#494949"));
                                if (getCooperationDetails2.getReply_opinion() == 1) {
                                    imgHuifu.setImageResource(R.mipmap.new4_tongyi);
                                } else {
                                    imgHuifu.setImageResource(R.mipmap.new4_butongyi);
                                }
                            }
                            // Texts are filled for every section whether or not it is visible.
                            tvHuifu.setText(getCooperationDetails2.getReply_opinionstr());
                            tvHuifucontent.setText(getCooperationDetails2.getReply_content());
                            tvHuifutime.setText("回复时间：" + getCooperationDetails2.getReply_date());
                            tvPingding.setText(getCooperationDetails2.getSupervisor_reply_opinionstr());
                            tvPingdingcontent.setText(getCooperationDetails2.getSupervisor_reply_content());
                            tvPingdingtime.setText("回复时间：" + getCooperationDetails2.getSupervisor_reply_date());
                            tvPingdingren.setText("评定人：" + getCooperationDetails2.getSupervisor_reply_personname());
                            // ifok 1 and 3 share the first icon; every other value gets the
                            // second.
                            if (getCooperationDetails2.getIfok() == 1 || getCooperationDetails2.getIfok() == 3) {
                                imgChuli.setImageResource(R.mipmap.new4_tongyi);
                            } else {
                                imgChuli.setImageResource(R.mipmap.new4_butongyi);
                            }
                            tvChuli.setText(getCooperationDetails2.getIfokstr());
                            tvChulicontent.setText(getCooperationDetails2.getResult_reply_content());
                            tvChulitime.setText("回复时间：" + getCooperationDetails2.getResult_reply_date());
                            tvChuliren.setText("处理人：" + getCooperationDetails2.getResult_reply_personname());
                            // Replaces the binder's debouncing listener on this view, so from now
                            // on taps open CooperationOperation and no longer reach onViewClicked.
                            // num1 and num2 carry okcount and score_num; request code 1 is the one
                            // matched in onActivityResult.
                            tvOperation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivityForResult(new Intent(CooperationDetailsActivity.this, CooperationOperation.class).putExtra("type", type).putExtra("cooperationid", cooperationid).putExtra("num1", getCooperationDetails2.getOkcount()).putExtra("num2", getCooperationDetails2.getScore_num()), 1);
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1 closes this screen and passes cooperationid back; any
        // other result leaves it open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK, new Intent().putExtra("cooperationid", cooperationid));
            finish();
        }
    }

    /**
     * Until the details load, tv_operation taps arrive here too, but only img_back has a case, so
     * they do nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }
}
