/*
 * Shows the approval outcome of a rejected performance submission. onCreate inflates the layout,
 * binds the views and reads the itemsId, month and performanceID extras. initView then sets fixed
 * texts and starts a chain of two requests. The base-info request, keyed by performanceID, fills
 * the personid, month and status fields. Only after that does initPerformanceData ask for the
 * signed-in user's approval record for that month, and setData writes it into the views. The same
 * three fields feed the detail screen opened from the rejected panel.
 */
package com.syradex.app.activity;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class PerformanceRejectedActivity extends BaseActivity {
    /**
     * Read from the intent and only written to the log.
     */
    private String itemsId;
    private String performanceID;
    /**
     * Starts as the intent extra. It is replaced by the base-info response's value before
     * initPerformanceData sends it.
     */
    private String month;
    /**
     * Stays null until a base-info response with at least one record arrives. The same holds for
     * status below.
     */
    private String personid;
    private String status;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_record_approver)
    TextView tvRecordApprover;
    @Bind(R.id.tv_record_date)
    TextView tvRecordDate;
    @Bind(R.id.tv_record_result)
    TextView tvRecordResult;
    @Bind(R.id.tv_record_opinion)
    TextView tvRecordOpinion;
    @Bind(R.id.tv_record_remark)
    TextView tvRecordRemark;
    @Bind(R.id.ll_record_rejected)
    LinearLayout llRecordRejected;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_performance_result)
    TextView tvPerformanceResult;
    @Bind(R.id.tv_performance_opinion)
    TextView tvPerformanceOpinion;
    @Bind(R.id.tv_performance_remark)
    TextView tvPerformanceRemark;
    @Bind(R.id.ll_performance_rejected)
    LinearLayout llPerformanceRejected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every method here opens with this check. When the proxy reports the call as supported,
        // the whole body is skipped, so no layout, binding or request happens.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3301, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_rerjected);
        // Must follow setContentView and precede initView. initView writes tvTitle and the other
        // bound fields, which are null before this call.
        ButterKnife.bind(this);
        itemsId = getIntent().getStringExtra("itemsId");
        month = getIntent().getStringExtra("month");
        performanceID = getIntent().getStringExtra("performanceID");
        // The extras are read first because the request that initView starts uses performanceID.
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Logger.d("itemId: " + itemsId);
        tvTitle.setText("绩效提交被驳回");
        tvPerformanceResult.setText("绩效被驳回");
        // The opinion line is hidden. The approver's comment is shown through tvPerformanceRemark,
        // which setData fills.
        tvPerformanceOpinion.setVisibility(View.GONE);
        // The base info is looked up by the "performanceID" extra that onCreate has read.
        getPerformanceBaseInfo();
        llPerformanceRejected.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3311, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A tap before the base info arrives sends a null id and status together with the
                // intent's month.
                startActivity(new Intent(PerformanceRejectedActivity.this,PerformanceDetailActivity.class).putExtra("id", personid).putExtra("month",month).putExtra("status",status));
            }
        });
    }

    public void getPerformanceBaseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/BeiAn/GetBeiAnBaseInfo");
        myOkHttp.params("performanceID", performanceID);
        // Only a success callback is registered. Nothing in this class reacts to a failed request.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3312, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A Code of 0 is the only case acted on. Any other code leaves the fields and
                // views unchanged and ends the chain.
                final PerformanceBean dataModel = new Gson().fromJson(json, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    // The field writes and the follow-up request are posted to handler rather than
                    // run inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3313, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only the first record is used. An empty list stops the chain, so
                            // initPerformanceData never runs and the views keep their layout text.
                            if (dataModel.Data.size() != 0) {
                                personid = dataModel.Data.get(0).personid;
                                month = dataModel.Data.get(0).month;
                                status = dataModel.Data.get(0).status;
                                // Called after month is reassigned, because the next request reads
                                // month.
                                initPerformanceData();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Follows the same flow as initPerformanceData, but against GetBeiAnSP and with the key
     * spelled personId. Its first record also goes to setData.
     */
    private void initRecordData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/BeiAn/GetBeiAnSP");
        myOkHttp.params("personId", UserManager.getInstance().mUserData.personid, "month", month);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3314, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissed before parsing, so the dialog closes even when Code is not 0.
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(json, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3315, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (dataModel.Data.size() != 0) {
                                setData(dataModel.Data.get(0));
                            }
                        }
                    });
                }
            }
        });
    }

    private void initPerformanceData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog opened here is closed at the top of the success callback.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/BeiAn/GetBeiAnDataSP");
        // Sends the signed-in user's id from UserManager, not the personid field taken from the
        // base info. The month is the value just copied from the base info.
        myOkHttp.params("personid", UserManager.getInstance().mUserData.personid, "month", month);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3316, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(json, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3317, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (dataModel.Data.size() != 0) {
                                setData(dataModel.Data.get(0));
                            }
                        }
                    });
                }
            }
        });
    }

    private void setData(PerformanceModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3306, new Class[]{PerformanceModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // The empty-string concatenation turns a null imageurl into the text "null". That text
        // loads no image, so the error placeholder is shown.
        Glide.with(this).load("" + model.imageurl).asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);

        // A null adjusterName is printed as "null" after the label.
        tvName.setText("审批人：" + model.adjusterName);
        // Null or empty adjustTime skips the date, leaving tvDate with its previous text.
        // Otherwise the string must be all digits, or Long.valueOf throws NumberFormatException
        // out of setData.
        if (!TextUtils.isEmpty(model.adjustTime)){
            tvDate.setText("审批时间："+ DateUtil.getDate(Long.valueOf(model.adjustTime), "yyyy-MM-dd HH:mm"));
        }
        tvPerformanceRemark.setText("审批备注：" + model.adjustComment);

    }

    /**
     * This annotation is what the view binder turns into the two debounced listeners on the back
     * button and the icon.
     */
    @OnClick({R.id.rl_back_button, R.id.iv_icon})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3307, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the back button acts, by closing the screen. An iv_icon click reaches this method
        // but falls through with no action.
        if (view.getId() == R.id.rl_back_button) {
            finish();
        }
    }
}
