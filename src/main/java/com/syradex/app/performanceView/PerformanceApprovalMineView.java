/*
 * Shows one approval record for a person's month: the approver, the time, the avatar, the pass
 * state and a remark. The constructor stores its arguments, inflates and binds the layout, then
 * sends a request with personId and month. The success callback parses the JSON with Gson. When
 * Code is 0, it posts to a Handler, so setData fills the views from the first record on the thread
 * that built this view. Tapping the avatar opens UserInfoActivity for that approver.
 */
package com.syradex.app.performanceView;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.adapter.PerformanceDetailAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * 我审批的绩效View类
 */
public class PerformanceApprovalMineView extends LinearLayout {
    /**
     * The inflated layout; it is added as this layout's only child, and the bound fields point
     * into it.
     */
    public View view;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.item_right)
    TextView itemRight;
    @Bind(R.id.ll_month_view)
    LinearLayout llMonthView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_is_pass)
    TextView tvIsPass;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    public int pageindex = 1;
    public String personid = "";
    public String month = "";
    public String manageruser = "";
    public PerformanceDetailAdapter mAdapter;
    /**
     * Created during construction, so it posts to the Looper of the thread that built this view;
     * network results are moved onto that thread before any view is touched.
     */
    Handler handler = new Handler();
    private Context context;

    /**
     * The arguments are stored before initView and initData run, because initData reads personid
     * and month while building the request.
     */
    public PerformanceApprovalMineView(Context context, String personid, String month, String manageruser) {
        super(context);
        this.context = context;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        initView();
        initData();
    }

    /**
     * The layout is inflated without a parent, so ButterKnife must bind against that view. Binding
     * happens before any request is sent, so the fields are set before setData can use them.
     */
    private void initView() {
        view = View.inflate(context, R.layout.layout_approval_mine, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    private void initData() {
        MyOkHttp http = new MyOkHttp("https://service.example/api/BeiAn/GetBeiAnDataSP");
        http.params("personId", personid, "month", month);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                // Only Code 0 counts as success; any other code leaves the views as inflated.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first record is shown; null or empty Data leaves the layout
                            // unchanged.
                            if (dataModel.Data != null && dataModel.Data.size() != 0) {
                                setData(dataModel.Data.get(0));
                            }
                        }
                    });
                }
            }
        });
    }

    private void setData(final PerformanceModel model) {
        // The label is prefixed to the approver's name; a null name prints as "null".
        tvName.setText("审批人：" + model.adjusterName);
        // The title is the month followed by a fixed suffix, for example month "3" gives "3月绩效".
        tvFrom.setText(month + "月绩效");
        // The date row is shown only when adjustTime is non-empty. The value is parsed with
        // Long.valueOf, so non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(model.adjustTime)) {
            tvDate.setVisibility(VISIBLE);
            tvDate.setText(DateUtil.getDate(Long.valueOf(model.adjustTime), "yyyy年MM月dd日 HH:mm"));
        }
        // Prefixing "" turns a null imageurl into the string "null", so load always gets a String;
        // a failed load shows the pic_layout_mine_person placeholder.
        Glide.with(context)
                .load("" + model.imageurl)
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
        // passOrReject is used as an index into this array: "0" gives 未审批, "1" gives 驳回 and "2"
        // gives 通过. Text outside 0 to 2, or text that is not a number, throws.
        String[] StatusTran = new String[]{"未审批", "驳回", "通过"};
        if (!TextUtils.isEmpty(model.passOrReject)) {
            tvIsPass.setText(StatusTran[Integer.parseInt(model.passOrReject)]);
        }
        // The remark row is shown only when there is comment text; otherwise it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(model.adjustComment)) {
            tvRemark.setText(model.adjustComment);
            tvRemark.setVisibility(VISIBLE);
        }
        // The listener captures this record, so the tap opens the profile of the approver's
        // adjusterId, passed under the "personid" extra.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", model.adjusterId));
            }
        });
    }
}
