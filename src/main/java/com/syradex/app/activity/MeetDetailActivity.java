/*
 * Shows one meeting-room booking, fetched from the server by the useid extra, and decides which
 * actions the current user may take on it. onCreate binds the views and starts initData. Its
 * callback copies the first returned record into shared fields (douser, meetType, ifok, taskid,
 * the attendee and person id lists), attaches the adapters, and calls setData to fill texts and
 * set visibility. onViewClicked reads those same fields. Reply, cancel and minutes open other
 * screens with request code 1235; a result code of 1235 reloads the page, and early termination
 * reloads directly.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.ExpandableMeetAdapter;
import com.syradex.app.adapter.MeetGridAdapter;
import com.syradex.app.adapter.MeetGridPersonAdapter;
import com.syradex.app.model.MeetAttendeesModel;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.model.MeetPersonListModel;
import com.syradex.app.model.TopicListModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class MeetDetailActivity extends BaseActivity {
    /**
     * Backing lists for the adapters; initData clears and refills them. mListModels holds the
     * topics, mGridModels the attendees and pGridModels the person list of the first record.
     */
    public ArrayList<MeetModel> listData = new ArrayList<>();
    public ArrayList<TopicListModel> mListModels = new ArrayList<>();
    public ArrayList<MeetAttendeesModel> mGridModels = new ArrayList<>();
    public ArrayList<MeetPersonListModel> pGridModels = new ArrayList<>();
    /**
     * Assigned by the binder's bind call in onCreate; package-private so the binder in the same
     * package can set them.
     */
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
    @Bind(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @Bind(R.id.tv_personname)
    TextView mTvPersonname;
    @Bind(R.id.tv_dotime)
    TextView mTvDotime;
    @Bind(R.id.ll_title_name)
    LinearLayout mLlTitleName;
    @Bind(R.id.tv_meetType)
    TextView mTvMeetType;
    @Bind(R.id.tv_project_name)
    TextView mTvProjectName;
    @Bind(R.id.tv_project_name_detail)
    TextView mTvProjectNameDetail;
    @Bind(R.id.tv_meet_time)
    TextView mTvMeetTime;
    @Bind(R.id.ll_meet_time)
    LinearLayout mLlMeetTime;
    @Bind(R.id.tv_meet_meetroomname)
    TextView mTvMeetMeetroomname;
    @Bind(R.id.ll_meet_meetroomname)
    LinearLayout mLlMeetMeetroomname;
    @Bind(R.id.tv_meet_personcount)
    TextView mTvMeetPersoncount;
    @Bind(R.id.ll_meet_personcount)
    LinearLayout mLlMeetPersoncount;
    @Bind(R.id.tv_meet_meetroomname1)
    TextView mTvMeetMeetroomname1;
    @Bind(R.id.ll_meet_meetroomname1)
    LinearLayout mLlMeetMeetroomname1;
    @Bind(R.id.tv_meet_title)
    TextView mTvMeetTitle;
    @Bind(R.id.expand_listView)
    ExpandListView mExpandListView;
    @Bind(R.id.ll_meet_title)
    LinearLayout mLlMeetTitle;
    @Bind(R.id.tv_join_personname)
    TextView mTvJoinPersonname;
    @Bind(R.id.tv_check_reply)
    TextView mTvCheckReply;
    @Bind(R.id.ll_join_personname)
    LinearLayout mLlJoinPersonname;
    @Bind(R.id.meet_gridView)
    MeetGridView mMeetGridView;
    @Bind(R.id.ll_join_person)
    LinearLayout mLlJoinPerson;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_explain_detail)
    TextView mTvExplainDetail;
    @Bind(R.id.ll_explain)
    LinearLayout mLlExplain;
    @Bind(R.id.tv_information)
    TextView mTvInformation;
    @Bind(R.id.meet_gridView_information)
    MeetGridView mMeetGridViewInformation;
    @Bind(R.id.ll_information)
    LinearLayout mLlInformation;
    @Bind(R.id.sign_btn)
    Button mSignBtn;
    @Bind(R.id.sign_btn_jiyao)
    Button mSignBtnJiyao;
    @Bind(R.id.activity_meet_detail)
    LinearLayout mActivityMeetDetail;
    private Intent intent;


    /**
     * String flags copied from the response: ifcome from the first attendee, ifok from the first
     * record; ifok is also handed to the topic adapter.
     */
    private String ifcome;
    private String ifok;
    ExpandableMeetAdapter mExpandableMeetAdapter;
    MeetGridAdapter mGridAdapter;
    MeetGridPersonAdapter pGridAdapter;
    /**
     * Starts as the intent extra and is replaced by the value in the response; every request and
     * every screen opened from here sends it.
     */
    private String useid;
    private String rid;
    /**
     * persionId/persionIds hold the attendees' personids and mPersionId/mPersionIds those of the
     * person list; setData tests the current user's personid against both lists.
     */
    private String[] persionId;
    private String[] mPersionId;
    /**
     * The first topic's taskid, passed to the topic adapter.
     */
    private String taskid;
    /**
     * The booker's personid: setData compares it with the current user, and the avatar click opens
     * that person's profile.
     */
    private String douser;
    /**
     * Status code ("1" to "4") that onViewClicked reads to choose an action; null until the first
     * load succeeds.
     */
    private String meetType;
    /**
     * Both lists start empty, so before a record with these lists arrives, the membership tests in
     * setData are false.
     */
    private ArrayList<String> persionIds = new ArrayList<>();
    private ArrayList<String> mPersionIds = new ArrayList<>();


    /**
     * setContentView must come before bind, because the binder finds views in the inflated layout;
     * useid must be read before initData, which sends it. The progress dialog is dismissed only
     * inside the request's success callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_detail);
        ButterKnife.bind(this);
        useid = getIntent().getStringExtra("useid");

        initView();
        showProgressDialog("正在加载");
        initData();
    }

    /**
     * Builds a new topic adapter each time with the current taskid, douser, meetType and ifok, so
     * it must run after those are set for the new record, as initData does.
     */
    private void setDataAdapter() {
        mExpandableMeetAdapter = new ExpandableMeetAdapter(this, mListModels, taskid, douser,meetType,ifok);
        mExpandListView.setAdapter(mExpandableMeetAdapter);
    }

    /**
     * Attendee grid adapter over mGridModels; the third argument is null here.
     */
    private void setGridData() {
        mGridAdapter = new MeetGridAdapter(this, mGridModels, null);
        mMeetGridView.setAdapter(mGridAdapter);

    }

    /**
     * Person-list grid adapter over pGridModels, shown in the information section.
     */
    private void setpGridData() {
        pGridAdapter = new MeetGridPersonAdapter(this, pGridModels, null);
        mMeetGridViewInformation.setAdapter(pGridAdapter);

    }

    /**
     * Posts useid and parses the response into MeetBean. Only Code 0 leads to any update; any
     * other code just dismisses the dialog. The view work runs through handler.post.
     * EarlyTermination and onActivityResult call this method again to refresh the page.
     */
    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Get_MeetRoomUseByID");
        myOkHttp.params("useid", useid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson mGson = new Gson();
                final MeetBean dataModel = mGson.fromJson(response, MeetBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data != null && dataModel.Data.size() != 0) {
                                if (dataModel.Data.size() == 0) {
                                    return;
                                }
                                // Only the first record of Data is used; any further records are
                                // ignored.
                                useid = dataModel.Data.get(0).useid;
                                douser = dataModel.Data.get(0).douser;
                                meetType = dataModel.Data.get(0).meetType;
                                ifok = dataModel.Data.get(0).ifok;
                                // When the record has no attendees, the grid, persionIds, rid and
                                // ifcome keep the values from an earlier load. attendeesList must
                                // be non-null here, as must topicList and personList below.
                                if (dataModel.Data.get(0).attendeesList.size() != 0) {
                                    mGridModels.clear();
                                    mGridModels.addAll(dataModel.Data.get(0).attendeesList);
                                    persionId = new String[mGridModels.size()];
                                    // A fresh array and list are built on each load. For attendees
                                    // with personids "p1" and "p2", persionId becomes {"p1","p2"}
                                    // and persionIds [p1, p2], which setData later searches for
                                    // the current user.
                                    persionIds = new ArrayList<>();
                                    for (int i = 0; i < mGridModels.size(); i++) {
                                        persionId[i] = mGridModels.get(i).personid;
                                        persionIds.add(persionId[i]);
                                    }
                                    // rid and ifcome come from the first attendee only, whatever
                                    // the other entries hold.
                                    rid = mGridModels.get(0).rid;
                                    ifcome = mGridModels.get(0).ifcome;
                                    setGridData();
                                }

                                if (dataModel.Data.get(0).topicList.size() != 0) {
                                    mListModels.clear();
                                    mListModels.addAll(dataModel.Data.get(0).topicList);
                                    // taskid must be set before setDataAdapter, which passes it to
                                    // the adapter.
                                    taskid = mListModels.get(0).taskid;
                                    setDataAdapter();
                                    Log.e("mListModels======", dataModel.Data.get(0).topicList.toString());
                                }
                                // The person-list ids gathered here let setData hide the sign
                                // button at its end.
                                if (dataModel.Data.get(0).personList.size() != 0) {
                                    pGridModels.clear();
                                    pGridModels.addAll(dataModel.Data.get(0).personList);
                                    mPersionId = new String[pGridModels.size()];
                                    mPersionIds = new ArrayList<>();
                                    for (int i = 0; i < pGridModels.size(); i++) {
                                        mPersionId[i] = pGridModels.get(i).personid;
                                        mPersionIds.add(mPersionId[i]);
                                    }
                                    setpGridData();
                                    Logger.d(pGridModels);
                                }
                                // setData runs last so that persionIds and mPersionIds already
                                // reflect this record when it decides button visibility.
                                setData(dataModel.Data.get(0));
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Makes the three embedded list and grid views non-focusable so they do not take focus from
     * the rest of the page.
     */
    @Override
    public void initView() {
        mMeetGridView.setFocusable(false);
        mExpandListView.setFocusable(false);
        mMeetGridViewInformation.setFocusable(false);
    }

    /**
     * Fills the header and detail texts from one record, then sets the visibility of the right
     * title button, the sign and minutes buttons, and the explanation and information sections.
     * Any view a branch does not touch keeps its previous state, which on the first load is the
     * layout default.
     */
    private void setData(MeetModel itemModel) {
        //加载头像
        Glide.with(this).load("" + itemModel.imageurl)
                .asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
        mTvTitle.setText("会议详情");
        mTvPersonname.setText(itemModel.personname + "-" + itemModel.deptname);
        mTvDotime.setText(itemModel.dotime);
        mTvProjectName.setText(itemModel.meetname);
        // Status codes "1" to "4" pick a label; any other code leaves the previous text in place.
        // TextUtils.equals accepts null.
        if (TextUtils.equals(itemModel.meetType, "1")) {
            mTvMeetType.setText("未开始");
        } else if (TextUtils.equals(itemModel.meetType, "2")) {
            mTvMeetType.setText("进行中" );
        } else if (TextUtils.equals(itemModel.meetType, "3")) {
            mTvMeetType.setText("已结束" );
        }else if (TextUtils.equals(itemModel.meetType, "4")) {
            mTvMeetType.setText("撤销" );
        }
        // meetingtype "0", "1" and "2" pick a priority label; other values leave the text
        // unchanged.
        if (TextUtils.equals(itemModel.meetingtype, "0")) {
            mTvProjectNameDetail.setText("[一般]");
        } else if (TextUtils.equals(itemModel.meetingtype, "1")) {
            mTvProjectNameDetail.setText("[重要]");
        } else if (TextUtils.equals(itemModel.meetingtype, "2")) {
            mTvProjectNameDetail.setText("[紧急]");
        }
        // begintime and endtime are epoch values sent as strings. Only begintime decides whether
        // the time is shown; a blank endtime shows only the start. For example, begintime
        // 1500000000000 formats as a full date with hour and minute, while endtime shows only HH:mm.
        if (!TextUtils.isEmpty(itemModel.begintime)) {
            // Long.parseLong throws NumberFormatException when begintime, or endtime below, is not
            // a plain integer.
            String beginTime = DateUtil.getDate(Long.parseLong(itemModel.begintime), "yyyy年MM月dd日 HH:mm");
            if (TextUtils.isEmpty(itemModel.endtime)) {
                mTvMeetTime.setText(beginTime);
            } else {
                String endTime = DateUtil.getDate(Long.parseLong(itemModel.endtime), "HH:mm");
                mTvMeetTime.setText(beginTime + "-" + endTime);
            }
        }
        mTvMeetMeetroomname.setText(itemModel.meetroomname);
        // For iscome 5 and personcount 20 this reads "已报名5人/限20人参会".
        mTvMeetPersoncount.setText("已报名" + itemModel.iscome + "人/限" + itemModel.personcount + "人参会");
        mTvExplainDetail.setText(itemModel.okremark);
        mTvMeetMeetroomname1.setText("备注:" + itemModel.bz);
        mLlJoinPerson.setVisibility(View.VISIBLE);
        // The topic section is hidden when the record has no topics; topicList must be non-null.
        if(itemModel.topicList.size() ==0){
            mLlMeetTitle.setVisibility(View.GONE);
        }else {
            mLlMeetTitle.setVisibility(View.VISIBLE);
        }
        // The branches below split on whether the current user booked this meeting; mUserData and
        // its personid must be set, or this line throws.
        if (UserManager.getInstance().mUserData.personid.equals(itemModel.douser)) {
            //会议状态 1未开始（会议预定后直到会议开始状态）2进行中 3已结束4撤销
            if (TextUtils.equals(itemModel.meetType, "1")) {
                // The booker of a meeting that has not started gets the right title button for
                // cancelling; the sign button appears, as a reply button, only when ifcome is "0".
                mRlNextButton.setVisibility(View.VISIBLE);
                mTvTitleRight.setText("取消预约");
                mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
                mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mSignBtnJiyao.setVisibility(View.GONE);
                if (TextUtils.equals(itemModel.ifcome, "0")) {
                    mSignBtn.setVisibility(View.VISIBLE);
                    mSignBtn.setText("回复");
                } else {
                    mSignBtn.setVisibility(View.GONE);
                }
            }  else if (TextUtils.equals(itemModel.meetType, "2")) {
                    // A meeting in progress gets the same layout for the booker, with the right
                    // button relabelled for ending early.
                    mRlNextButton.setVisibility(View.VISIBLE);
                    mTvTitleRight.setText("提前结束");
                    mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
                    mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                    mSignBtnJiyao.setVisibility(View.GONE);
                    if (TextUtils.equals(itemModel.ifcome, "0")) {
                        mSignBtn.setVisibility(View.VISIBLE);
                        mSignBtn.setText("回复");
                    } else {
                        mSignBtn.setVisibility(View.GONE);
                    }
                }else if (TextUtils.equals(itemModel.meetType, "3")) {
                        // Once the meeting has ended, ifok "0" shows only the minutes button. ifok
                        // "1" hides it, shows the explanation and information sections, and shows
                        // the sign button only if the booker is also an attendee. Any other ifok
                        // changes nothing here.
                        if (TextUtils.equals(itemModel.ifok, "0")) {
                            mSignBtnJiyao.setVisibility(View.VISIBLE);
                            mSignBtnJiyao.setText("生成会议纪要");
                            //生成会议纪要
                            mSignBtn.setVisibility(View.GONE);
                        } else if (TextUtils.equals(itemModel.ifok, "1")) {
                            if(persionIds.contains(UserManager.getInstance().mUserData.personid)){
                                mSignBtn.setVisibility(View.VISIBLE);
                            }
                            mSignBtnJiyao.setVisibility(View.GONE);
                            mLlExplain.setVisibility(View.VISIBLE);
                            mLlInformation.setVisibility(View.VISIBLE);
                        }

                } else {
                    //已取消
                    mLlExplain.setVisibility(View.VISIBLE);
                    // Status "4" or an unknown code hides every booker action and shows both
                    // sections.
                    mLlInformation.setVisibility(View.VISIBLE);
                    mSignBtnJiyao.setVisibility(View.GONE);
                    mSignBtnJiyao.setVisibility(View.GONE);
                    mRlNextButton.setVisibility(View.GONE);
                    mSignBtn.setVisibility(View.GONE);
                }
            } else {
                // For a user who did not book, the right title button is never set. For status "1"
                // and "2", the sign button serves as a reply button when ifcome is "0".
                if (TextUtils.equals(itemModel.meetType, "1")) {
                    mSignBtnJiyao.setVisibility(View.GONE);
                    if (TextUtils.equals(itemModel.ifcome, "0")) {
                        mSignBtn.setVisibility(View.VISIBLE);
                        mSignBtn.setText("回复");
                    } else {
                        mSignBtn.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(itemModel.meetType, "2")) {
                    if (TextUtils.equals(itemModel.ifcome, "0")) {
                        mSignBtn.setVisibility(View.VISIBLE);
                        mSignBtn.setText("回复");
                    } else {
                        mSignBtn.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(itemModel.meetType, "3")) {
                    // After the meeting ends, only ifok "0" keeps the sections and the sign button
                    // hidden; "1" and any other value show all three.
                    if (TextUtils.equals(itemModel.ifok, "0")) {
                        mLlExplain.setVisibility(View.GONE);
                        mLlInformation.setVisibility(View.GONE);
                        mSignBtn.setVisibility(View.GONE);
                    } else if (TextUtils.equals(itemModel.ifok, "1")) {
                        mLlExplain.setVisibility(View.VISIBLE);
                        mLlInformation.setVisibility(View.VISIBLE);
                        mSignBtn.setVisibility(View.VISIBLE);
                    } else {
                        mLlExplain.setVisibility(View.VISIBLE);
                        mLlInformation.setVisibility(View.VISIBLE);
                        mSignBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Status "4" or an unknown code hides both sections and the sign button.
                    mLlExplain.setVisibility(View.GONE);
                    mLlInformation.setVisibility(View.GONE);
                    mSignBtn.setVisibility(View.GONE);
                }
            }
        // Applied after all branches, so a user in the person list never sees the sign button. For
        // example, a non-booker of an ended meeting with ifok "1" first gets the button shown, and
        // this line hides it again if their personid is in mPersionIds.
        if(mPersionIds.contains(UserManager.getInstance().mUserData.personid)){
            mSignBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's ID. The status-dependent cases read the meetType stored by
     * the last load, so before the first load succeeds the next and sign buttons do nothing.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.sign_btn, R.id.ll_join_personname, R.id.sign_btn_jiyao,R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                // Status "1" opens the cancel screen and "2" asks before ending early; other
                // statuses do nothing.
                if (TextUtils.equals(meetType, "1")) {
                    //预约
                    CancelReservation();
                } else if (TextUtils.equals(meetType, "2")) {
                    //进行中
                    ShowDeleteDialog();
                }
                break;
            case R.id.sign_btn:
                // While the meeting is pending or running, the sign button opens a reply screen;
                // after it ends, it asks for a signature confirmation. For status "4" it does
                // nothing.
                if (TextUtils.equals(meetType, "1") || TextUtils.equals(meetType, "2")) {
                    //回复
                    reply();
                } else if (TextUtils.equals(meetType, "3")) {
                    //提交
                    ShowConfirmation();
                }


                break;
            case R.id.ll_join_personname:
                // The notice screen receives the current useid, which after a load is the one from
                // the response.
                startActivity(new Intent(this, MeetCounterNoticeActivity.class)
                        .putExtra("useid", useid));
                break;
            case R.id.sign_btn_jiyao:
                //生成会议纪要
                MinutesMeeting();
                break;

            case R.id.iv_icon:
                // Opens the booker's profile; douser is null before the first load.
                startActivity(new Intent(this, UserInfoActivity.class)
                        .putExtra("personid", douser));
                break;

        }
    }

    /**
     * 签字确认
     */
    private void SignatureConfirmation() {
        // Submits the answer for useid. On Code 0 it hides the sign button and shows a toast
        // without reloading the page; otherwise it shows a failure toast directly from the
        // callback rather than through handler.
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Add_MeetingRoomUse_Answer");
        myOkHttp.params("useid", useid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MeetBean dataModel = gson.fromJson(response, MeetBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mSignBtn.setVisibility(View.GONE);
                            U.ShowToast("签字成功");
                        }
                    });
                } else {
                    U.ShowToast("请求失败");
                }
            }
        });
    }

    /**
     * 生成会议纪要
     */
    private void MinutesMeeting() {
        // Opens the summary screen with request code 1235; btnId tells the target which action to
        // perform, and a result code of 1235 from it reloads this page.
        startActivityForResult(new Intent(this, MeetSummarySubmitActivity.class)
                .putExtra("useid", useid)
                .putExtra("btnId", "minutes_meeting"), 1235);
    }

    /**
     * Uses the same submit screen as reply; only btnId differs.
     */
    private void CancelReservation() {
        startActivityForResult(new Intent(this, MeetSubmitActivity.class)
                .putExtra("useid", useid)
                .putExtra("btnId", "cancel_reservation"), 1235);
    }

    /**
     * 回复
     */
    private void reply() {
        // Opens the submit screen in reply mode; as with the others, its result reloads the page
        // only when the result code is 1235.
        startActivityForResult(new Intent(this, MeetSubmitActivity.class)
                .putExtra("useid", useid)
                .putExtra("btnId", "reply"), 1235);
    }

    /**
     * 提前结束
     */
    private void EarlyTermination() {
        // Ends the meeting on the server. On Code 0 it reloads the whole page through initData,
        // which does not show a new progress dialog.
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Over_MeetingRoomUse");
        myOkHttp.params("useid", useid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MeetBean dataModel = gson.fromJson(response, MeetBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    });
                } else {
                    U.ShowToast("请求失败");
                }
            }
        });
    }

    /**
     * 对话框 签字
     */
    private void ShowConfirmation() {
        //构建一个dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the positive button submits the signature; the negative one just closes the dialog.
        builder.setTitle("提示");
        builder.setMessage("确定要签字吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SignatureConfirmation();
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

    /**
     * 对话框 提前结束
     */
    private void ShowDeleteDialog() {
        //构建一个dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Confirming here calls EarlyTermination; cancelling only closes the dialog.
        builder.setTitle("提示");
        builder.setMessage("确定要提前结束吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EarlyTermination();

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

    /**
     * Compares resultCode, not requestCode, with 1235, so a sub-screen must return 1235 as its
     * result code to make this page reload. A cancelled or other result leaves the page as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1235) {
            initData();
        }
    }
}
