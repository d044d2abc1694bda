/*
 * Screen that shows the details of one training item. onCreate binds the views, reads subcourseId
 * and signOrTake from the launching intent, sets the title, shows a progress dialog and requests
 * the item by id. The success callback parses the JSON with Gson. When the response code is zero
 * and the data list is not empty, it posts setData with the first element. setData fills the text
 * views and shows or hides three sections depending on signOrTake.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.ExpandListView;

/**
 * 培训详情
 */
public class TrainDetailActivity extends BaseActivity {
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
    @Bind(R.id.tv_subcourseName)
    TextView mTvSubcourseName;
    @Bind(R.id.tv_trainTypeName)
    TextView mTvTrainTypeName;
    @Bind(R.id.tv_trainTypeName1)
    TextView mTvTrainTypeName1;
    @Bind(R.id.tv_trainTypeName2)
    TextView mTvTrainTypeName2;
    @Bind(R.id.tv_subcourseContent)
    TextView mTvSubcourseContent;
    @Bind(R.id.tv_teacherName)
    TextView mTvTeacherName;
    @Bind(R.id.tv_subcourse_time)
    TextView mTvSubcourseTime;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_file_person)
    TextView mTvFilePerson;
    @Bind(R.id.ll_file_person)
    LinearLayout mLlFilePerson;
    @Bind(R.id.tv_file_name)
    TextView mTvFileName;
    @Bind(R.id.exlv_list_view)
    ExpandListView mExlvListView;
    @Bind(R.id.ll_person_jion)
    LinearLayout mLlPersonJion;
    @Bind(R.id.activity_train_detail)
    LinearLayout mActivityTrainDetail;
    @Bind(R.id.ll_file_take_person)
    LinearLayout mLlFileTakePerson;
    @Bind(R.id.tv_myMark)
    TextView mTvMyMark;
    @Bind(R.id.tv_myAccumulatePoints)
    TextView mTvMyAccumulatePoints;
    @Bind(R.id.tv_istrain)
    TextView mTvIstrain;
    @Bind(R.id.tv_bz)
    TextView mTvBz;
    /**
     * Id of the item to load, taken from the intent extra of the same name and sent as the request
     * parameter; null if the extra is absent.
     */
    private String subcourseId;
    /**
     * Display mode from the intent. Only the value "1" hides the three person sections in setData;
     * any other value, null included, shows them.
     */
    private String signOrTake;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        // Binding must follow setContentView so the views exist. It must also precede initView,
        // which writes to the bound title field.
        ButterKnife.bind(this);
        subcourseId = getIntent().getStringExtra("subcourseId");
        signOrTake = getIntent().getStringExtra("signOrTake");
        // The extras are read first because initData sends subcourseId. The dialog opens before
        // the request starts and is closed in the success callback.
        initView();
        showProgressDialog("正在加载");
        initData();
    }

    /**
     * On success the callback logs the raw JSON, closes the dialog and then parses the reply. It
     * shows only the first element of Data. A nonzero Code or an empty Data list leaves the views
     * unchanged, though the dialog is already closed.
     */
    private void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.example/api/Train/GetTrainItemByID");
        okHttp.params("subcourseId", subcourseId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                Logger.json(json);
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(json, TrainInformBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data.size() != 0) {
                                TrainInformModel model = dataModel.Data.get(0);
                                setData(model);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("培训详情");
    }

    private void setData(TrainInformModel model) {
        // TextUtils.equals accepts null, so a missing extra takes the else branch and shows the
        // sections.
        if (!TextUtils.isEmpty(signOrTake) && TextUtils.equals(signOrTake, "1")) {
            mLlFilePerson.setVisibility(View.GONE);
            mLlFileTakePerson.setVisibility(View.GONE);
            mLlPersonJion.setVisibility(View.GONE);
        } else {
            mLlFilePerson.setVisibility(View.VISIBLE);
            mLlFileTakePerson.setVisibility(View.VISIBLE);
            mLlPersonJion.setVisibility(View.VISIBLE);
        }

        mTvSubcourseName.setText(model.subcourseName);
        mTvTrainTypeName.setText(model.trainTypeName);
        mTvSubcourseContent.setText(model.subcourseContent);
        mTvTeacherName.setText(model.teacherName);
        // The time range is set only when both ends are present. Each end is parsed as a long
        // before formatting, so a non-numeric string throws NumberFormatException. If either end
        // is empty, the time view keeps its layout text.
        if (!TextUtils.isEmpty(model.subcourseFrom) && !TextUtils.isEmpty(model.subcourseTo)) {
            String s = DateUtil.getDate(Long.parseLong(model.subcourseFrom), "yyyy/MM/dd HH:mm");
            String to = DateUtil.getDate(Long.parseLong(model.subcourseTo), "yyyy/MM/dd HH:mm");
            mTvSubcourseTime.setText(s + " - " + to);
        }
        mTvAddress.setText(model.trainAddress);
        // Only isAll equal to "0" picks the first label. The isGSP and isTrain checks below work
        // the same way with "1" and "0": any other value, null included, gets the else label.
        if (TextUtils.equals(model.isAll, "0")) {
            mTvTrainTypeName1.setText("非全员");
        } else {
            mTvTrainTypeName1.setText("全员");
        }
        mTvFilePerson.setText(model.personCount);
        mTvFileName.setText(model.createUser);
        if (TextUtils.equals(model.isGSP, "1")) {
            mTvTrainTypeName2.setText("GPS");
        } else {
            mTvTrainTypeName2.setText("非GPS");
        }
        mTvMyAccumulatePoints.setText(model.myAccumulatePoints);
        mTvMyMark.setText(model.myMark);
        if (TextUtils.equals(model.isTrain, "0")) {
            mTvIstrain.setText("已参加");
        } else {
            mTvIstrain.setText("未参加");
        }
        mTvBz.setText(model.bz);
    }

    /**
     * Attached by the generated binder through a debouncing listener, so rapid taps finish the
     * activity only once.
     */
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }
}
