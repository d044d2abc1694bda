/*
 * Shows the approver's result for one person's monthly performance. The constructor inflates and
 * binds the layout first, then requests the GetBeiAnSP endpoint. On Code 0 it posts the first
 * returned record to setData, which fills the avatar, approver name, date, pass state and remark.
 * The order in the constructor matters: setData writes to the bound fields, so binding must finish
 * before data can arrive.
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

public class RecordApprovalMineView extends LinearLayout {

    public View view;

    @Bind(R.id.tv_is_pass)
    TextView tvIsPass;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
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
    public PerformanceDetailAdapter mAdapter;
    public int pageindex = 1;
    public String personid = "";
    public String month = "";
    public String manageruser = "";
    /**
     * Created when the view is built, so it posts to the Looper of the constructing thread; the
     * network callback hands its view updates to that thread through it.
     */
    Handler handler = new Handler();
    private Context context;

    public RecordApprovalMineView(Context context, String personid, String month, String manageruser) {
        super(context);
        this.context = context;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        // initView must run before initData so the @Bind fields are set when setData uses them.
        initView();
        initData();
    }

    private void initView() {
        view = View.inflate(context, R.layout.layout_approval_mine, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/BeiAn/GetBeiAnSP");
        // The query is not paged: it sends only personId and month, and only the first record of
        // the reply is used.
        okHttp.params("personId", personid, "month", month);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                final PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves every view as the layout defines it.
                            if (dataModel.Data.size() != 0) {
                                setData(dataModel.Data.get(0));
                            }

                        }
                    });

                }
            }
        });
    }

    private void setData(final PerformanceModel model) {
        Glide.with(context).load(model.imageurl + "")
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);

        // Tapping the avatar opens UserInfoActivity for the approver, passing adjusterId as the
        // personid extra.
        ivIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", model.adjusterId));
            }
        });
        tvName.setText("审批人：" + model.adjusterName);
        // month is shown as given, followed by the month-performance suffix.
        tvFrom.setText(month + "月绩效");
        // The date line appears only when adjustTime is non-empty. The value must be a numeric
        // string, which is parsed as a long and formatted with the given pattern.
        if (!TextUtils.isEmpty(model.adjustTime)) {
            tvDate.setVisibility(VISIBLE);
            tvDate.setText(DateUtil.getDate(Long.valueOf(model.adjustTime), "yyyy年MM月dd日 HH:mm"));
        }
        // passOrReject indexes this array: "0" gives not yet approved, "1" rejected and "2"
        // passed. Values outside 0 to 2 have no label.
        String[] passLabels = {"未审批", "驳回", "通过"};
        if (!TextUtils.isEmpty(model.passOrReject)) {
            tvIsPass.setText(passLabels[Integer.parseInt(model.passOrReject)]);
        }
        // The remark shows for any passOrReject other than "0", including an empty or null value.
        if (!TextUtils.equals("0", model.passOrReject)) {
            tvRemark.setVisibility(VISIBLE);
            tvRemark.setText(model.adjustComment);
        }

    }

}
