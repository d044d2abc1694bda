/*
 * Shows one training notice, lets the user sign people up for it and turns off its reminder.
 * onCreate reads trainId from the intent and starts two requests: one fills peopleArr with staff,
 * the other loads the notice. The notice reply fills signStatus, itemChosen, is_remind, itemId,
 * mListModels and fileData, then posts a task that builds both list adapters and fills the views.
 * Clicks read that stored state, so buttons do nothing useful before the notice has loaded.
 * Turning off the reminder and a result code of 22 from the sign-up screen both reload the notice.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.FileAdapter;
import com.syradex.app.adapter.TrainAdapter;
import com.syradex.app.adapter.TrainSubcourseAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.model.TrainSubcourseModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainInformDetailActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_trainTitle)
    TextView mTvTrainTitle;
    @Bind(R.id.tv_trainTypeName)
    TextView mTvTrainTypeName;
    @Bind(R.id.tv_needAll)
    TextView mTvNeedAll;
    @Bind(R.id.tv_trainGps)
    TextView mTvTrainGps;
    @Bind(R.id.tv_teacherName)
    TextView mTvTeacherName;
    @Bind(R.id.tv_subcourse_time)
    TextView mTvSubcourseTime;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_subcourseContent)
    TextView mTvSubcourseContent;
    @Bind(R.id.exlv_file_view)
    ExpandListView mExlvFileView;
    @Bind(R.id.exlv_list_view)
    ExpandListView mExlvListView;
    @Bind(R.id.tv_remind)
    TextView mTvRemind;
    @Bind(R.id.ll_remind)
    LinearLayout mLlRemind;
    @Bind(R.id.ll_apply_detail)
    LinearLayout mLlApplyDetail;
    @Bind(R.id.tv_apply)
    TextView mTvApply;
    @Bind(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.activity_train_inform_detail)
    LinearLayout mActivityTrainInformDetail;
    //报名状态
    private String signStatus;
    /**
     * itemChosen and is_remind hold the flags from the first notice record; is_remind stays null
     * until the notice loads, which isRemind treats as "do nothing".
     */
    private String itemChosen;
    private String is_remind;
    /**
     * Taken from the "trainId" intent extra; it is sent with every request and passed on to the
     * screens this activity starts.
     */
    private String trainId;
    private TrainAdapter mAdapter;
    TrainSubcourseAdapter mTrainSubcourseAdapter;

    /**
     * Subcourses of the loaded notice; it is cleared and refilled on each reload, so it always
     * holds only the latest reply.
     */
    public ArrayList<TrainSubcourseModel> mListModels = new ArrayList<>();


    private String trainTypeName[];
    private ArrayList<TrainInformModel> mTrainArr = new ArrayList<>();
    private String trainTypeId = "0";


    public ArrayList<TrainInformModel> listData = new ArrayList<>();
    @Bind(R.id.tv_fijian_name)
    TextView mTvFijianName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_inform_detail);
        ButterKnife.bind(this);
        trainId = getIntent().getStringExtra("trainId");
        initView();
        showProgressDialog("正在加载");
        initDeptData();
        initData();

    }

    /**
     * A new adapter is built on every reload, taking the current signStatus, itemChosen and the
     * staff list along with the subcourses.
     */
    private void setDataAdapter() {
        mTrainSubcourseAdapter = new TrainSubcourseAdapter(this, mListModels, trainId, itemChosen, signStatus, peopleArr);
        mExlvListView.setAdapter(mTrainSubcourseAdapter);
    }

    /**
     * Id of the first subcourse of the loaded notice; it stays null while no notice with
     * subcourses has loaded, and is the only subcourse sent to the sign-up detail screen.
     */
    private String itemId;

    private void setFileAdapter() {
        // With no attachments nothing is set, so an adapter from an earlier load keeps showing.
        if (fileData.size() == 0) {

        } else {
            FileAdapter adapter = new FileAdapter(this, fileData);
            mExlvFileView.setAdapter(adapter);
        }


    }

    /**
     * Requests the notice for trainId. Only a reply with Code 0 and at least one Data record
     * changes anything; the first record is used and any others are ignored.
     */
    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Train/GetTrainNoticeByID");
        myOkHttp.params("trainId", trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                dismissProgressDialog();
                Log.e("lt--", "response" + response);
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(response, TrainInformBean.class);
                // The JSON is parsed without a null check, so a reply that Gson cannot read as
                // TrainInformBean ends this callback with an exception.
                if (dataModel.Code == 0) {
                    if (dataModel.Data.size() == 0) {

                    } else {
                        signStatus = dataModel.Data.get(0).signStatus;
                        itemChosen = dataModel.Data.get(0).itemChosen;
                        is_remind = dataModel.Data.get(0).is_remind;
                        if (dataModel.Data.get(0).subcourse.size() == 0) {

                        } else {
                            itemId = dataModel.Data.get(0).subcourse.get(0).itemId;
                            mListModels.clear();
                            mListModels.addAll(dataModel.Data.get(0).subcourse);
                            //将字段myPeople数据提取出来进行一次处理
                            for (TrainSubcourseModel model : mListModels) {
                                String myPeople = model.myPeople;
                                if (!TextUtils.isEmpty(myPeople)) {
                                    ArrayList userModels = (ArrayList) MyOkHttp.jsonToMap("{myPeople:" + myPeople + "}").get("myPeople");
                                    model.personList = userModels;
                                }
                            }
                        }
                        TrainInformModel mInfoModel = dataModel.Data.get(0);
                        // Empty attachmentNames leaves fileData as it was, so files from an
                        // earlier load stay.
                        if (TextUtils.isEmpty(mInfoModel.attachmentNames)) {

                        } else {
                            fileData.clear();
                            // Names and urls are paired by position, so "a.pdf,b.doc" with "u1,u2"
                            // gives two maps, {name=a.pdf, url=u1} and {name=b.doc, url=u2}; the
                            // loop runs over names, so urls needs at least as many entries.
                            String[] names = mInfoModel.attachmentNames.split(",");
                            String[] urls = mInfoModel.attachmentUrls.split(",");
                            for (int i = 0; i < names.length; i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("name", names[i]);
                                map.put("url", urls[i]);
                                fileData.add(map);
                            }
                        }
                        // Adapter and view updates are posted through the inherited handler
                        // instead of running inside the network callback; the record is read again
                        // there through the final dataModel.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setDataAdapter();
                                setFileAdapter();
                                setData(dataModel.Data.get(0));
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * One map per attachment with the keys "name" and "url", filled in initData and read by
     * FileAdapter.
     */
    private ArrayList<HashMap<String, String>> fileData = new ArrayList<>();

    /**
     * Loads the staff list with isOwn "2" and an empty keyword. peopleArr is replaced only when
     * Code is 0; on any other code it keeps its old contents.
     */
    private void initDeptData() {

        MyOkHttp okHttp = new MyOkHttp("https://api.oa-service.example/api/EasyTask/GetMyStaffByName");
        okHttp.params("isOwn", "2", "keyword", "");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                Log.e("lt--wo_lian", response);
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(response, DataModel.class);
                if (dataModel.Code == 0) {
                    peopleArr.clear();
                    peopleArr.addAll(dataModel.Data);
                    Log.e("renshu------", peopleArr.size() + "");

                }


            }
        });
    }

    private ArrayList<UserModel> peopleArr = new ArrayList<>();

    /**
     * Fills the views from one notice record; flag fields are compared as strings, so only an
     * exact "1" or "2" selects a branch.
     */
    private void setData(TrainInformModel data) {
        mTvTrainTitle.setText(data.trainTitle);
        mTvTrainTypeName.setText(data.trainTypeName);
        // needAll "1" gives mTvTrainGps the all-staff label and any other value, null included,
        // gives the other label; mTvNeedAll shows the same kind of switch for itemChosen.
        if (TextUtils.equals(data.needAll, "1")) {
            mTvTrainGps.setText("全员");
        } else {
            mTvTrainGps.setText("不需要全员");
        }
        if (TextUtils.equals(data.itemChosen, "1")) {
            mTvNeedAll.setText("可选报");
        } else {
            mTvNeedAll.setText("不可选报");
        }
        // Both ends must be non-empty before Long.parseLong runs; mTvTeacherName then shows the
        // training date range as "from - to".
        if (TextUtils.isEmpty(data.trainFrom) || TextUtils.isEmpty(data.trainTo)) {

        } else {
            String from = DateUtil.getDate(Long.parseLong(data.trainFrom), "yyyy年MM月dd日 ");
            String to = DateUtil.getDate(Long.parseLong(data.trainTo), "yyyy年MM月dd日 ");
            mTvTeacherName.setText(from + " - " + to);
        }
        mTvSubcourseTime.setText(data.address);
        // Only the end of the sign-up window is shown, in mTvAddress; the start is formatted but
        // not displayed.
        if (TextUtils.isEmpty(data.signFrom) || TextUtils.isEmpty(data.signTo)) {
        } else {
            String from = DateUtil.getDate(Long.parseLong(data.signFrom), "MM/dd HH:mm");
            String to = DateUtil.getDate(Long.parseLong(data.signTo), "yyyy年MM月dd日 HH:mm");
            mTvAddress.setText(to);
        }

        mTvSubcourseContent.setText(data.comment);
        // itemChosen "1" swaps the bottom button bar for the next button and restyles the
        // title-right text. Any other value shows the bottom bar.
        if (TextUtils.equals(data.itemChosen, "1")) {
            mLlBottomButton.setVisibility(View.GONE);
            mRlNextButton.setVisibility(View.VISIBLE);
            mTvTitleRight.setText("不再提醒");
            mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
            mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        } else {
            mLlBottomButton.setVisibility(View.VISIBLE);
            mRlNextButton.setVisibility(View.GONE);

        }
        // Only "2" (closed, grey) and "1" (open, green) change mTvApply; any other status leaves
        // its layout text and colour.
        if (TextUtils.equals(data.signStatus, "2")) {
            mTvApply.setBackgroundColor(getResources().getColor(R.color.color_9));
            mTvApply.setText("不可报名");
        } else if (TextUtils.equals(data.signStatus, "1")) {
            mTvApply.setBackgroundColor(getResources().getColor(R.color.col_4ba634));
            mTvApply.setText("报名");
        }

        // is_remind is the field stored in initData, not a value read from data; "1" switches both
        // reminder labels to the cancelled text.
        if (is_remind != null && is_remind.equals("1")) {
            Log.e("thisway-----------", "siremind:" + is_remind);
            mTvRemind.setText("已取消提醒");
            mTvTitleRight.setText("已取消提醒");
        }
        // The attachment label is shown only when attachmentUrls is non-empty.
        if (TextUtils.isEmpty(data.attachmentUrls)) {
            mTvFijianName.setVisibility(View.GONE);
        } else {
            mTvFijianName.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        mTvTitle.setText("培训详情");
        mExlvFileView.setFocusable(false);
        mExlvListView.setFocusable(false);
    }


    @OnClick({R.id.rl_back_button, R.id.ll_remind, R.id.tv_apply, R.id.rl_next_button, R.id.ll_apply_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                UserManager.getInstance().selectPersonSet.clear();
                finish();
                break;
            case R.id.ll_apply_detail:
                startActivity(new Intent(TrainInformDetailActivity.this, TrainApplyCommonDetailActivity.class).
                        putExtra("trainId", trainId).putExtra("subcourseId", itemId));
                break;
            case R.id.ll_remind:
                isRemind();
                break;
            case R.id.tv_apply:
                changeActivity();
                break;
            case R.id.rl_next_button:
                isRemind();
                break;
        }
    }

    private void changeActivity() {
        // A tap before the notice has loaded is ignored, because signStatus is still null then.
        if (signStatus == null || signStatus.equals("2")) {
            Logger.d("thisway");
        } else {
            // Request code 1236 is not checked in onActivityResult; only the result code decides
            // whether the notice is reloaded.
            startActivityForResult(new Intent(this, SelectSubordinateActivity.class).
                    putExtra("trainId", trainId).
                    putExtra("trainisOwn", "2").
                    putExtra("selectType", "double").
                    putExtra("Tag", "Tag"), 1236);
        }

    }

    /**
     * The confirm dialog opens only when is_remind is exactly "0"; "1" (already cancelled) and
     * null (not loaded) are ignored.
     */
    private void isRemind() {
        if (is_remind != null && is_remind.equals("0")) {
            ShowConfirmation();
        }
    }

    /**
     * Sends trainId to the delete-message endpoint. On Code 0 it reloads the notice, so is_remind
     * and the labels are refreshed, then shows a success toast; on any other code the dialog is
     * closed and nothing else happens.
     */
    private void remind() {
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Train/DelTrainNoticeMsg");
        myOkHttp.params("trainId", trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                TrainInformBean informModel = gson.fromJson(response, TrainInformBean.class);
                if (informModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                            U.ShowToast("提交成功");
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 22) {
            initData();
        }
    }

    /**
     * Only the positive button goes on to remind; the negative button just closes the dialog.
     */
    private void ShowConfirmation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否取消提醒");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                remind();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().selectPersonSet.clear();
    }
}
