/*
 * Binds AttendanceModel leave records to rows showing date, period, day count, a leave-type icon
 * and an appeal state, and lets rows not yet appealed open AbnormalAppealHolidayActivity for a
 * result. The view fields are shared by the whole adapter. onBindViewHolder points them at the
 * current row through ButterKnife before writing anything, so they only mean something during that
 * call.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.AbnormalAppealHolidayActivity;
import com.syradex.app.activity.examin.deprecated.AttendanceListActivity;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 请假
 */
public class HolidayAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


    @Bind(R.id.btn_go_appeal)
    Button btnGoAppeal;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_holiday_date)
    TextView tvHolidayDate;
    @Bind(R.id.tv_holiday_duration)
    TextView tvHolidayDuration;
    @Bind(R.id.tv_holiday_period)
    TextView tvHolidayPeriod;
    @Bind(R.id.tv_appeal_status)
    TextView tvAppealStatus;
    @Bind(R.id.iv_holiattendance_submitted)
    ImageView ivHoliAttendanceSubmitted;
    /**
     * Typed as AttendanceListActivity because the appeal button starts its activity for a result
     * through it.
     */
    private AttendanceListActivity context;
    private String flag;
    private String mTag = "";

    /**
     * Returns the tag exactly as the constructor received it.
     */
    public String getmTag() {
        return mTag;
    }

    public ArrayList<AttendanceModel> mData = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    public HolidayAdapter(AttendanceListActivity context, ArrayList<AttendanceModel> modifyBeans, String tag) {
        this.context = context;
        this.mData = modifyBeans;
        mTag = tag;
    }

    /**
     * Takes the caller's list by reference, stores flag, then redraws every row.
     */
    public void update(ArrayList<AttendanceModel> mData, String flag) {
        this.mData = mData;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充布局
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_holiday_view, parent, false);
        //把布局实例化，viewHodler参数是布局
        XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, onItemClick, longClick);
        // The click listeners are captured here, so setOnItemClick must be called before rows are
        // created for its listener to reach them.
        return viewHolder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        // Must run before any field is used; it points the shared fields at this holder's views.
        ButterKnife.bind(this, holder.getView());
        //填充数据
        AttendanceModel model = mData.get(position);
        // An empty date skips setText, leaving a recycled row's previous date in place.
        if (!TextUtils.isEmpty(model.holidaydate)) {
            tvHolidayDate.setText(DateUtil.getDate(Long.valueOf(model.holidaydate), "yyyy-MM-dd"));
        }
        tvHolidayPeriod.setText(model.shiduan);
        tvHolidayDuration.setText(model.daycount + "天");
        //类型图标适配
        switch (model.holidaytypename) {
            // A type name outside these seven leaves the icon as it was.
            case "调休":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_rest));
                break;
            case "事假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_thing));
                break;
            case "病假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_ill));
                break;
            case "婚假或陪产假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_wedding));
                break;
            case "产假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_birth));
                break;
            case "丧假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_death));
                break;
            case "哺乳假":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_holiday_lactation));
                break;
        }
        //状态显示适配
        switch (model.holidaystatus) {
            // Status 0 shows the appeal button, while 1 to 3 hide it and show a status text
            // instead. Any other value changes neither view.
            case "0":
                btnGoAppeal.setVisibility(View.VISIBLE);
                tvAppealStatus.setVisibility(View.GONE);
                break;
            case "1":
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("申诉中");
                break;
            case "2":
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("通过");
                break;
            case "3":
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("驳回");
                break;
        }
        // The listener reads mData at click time, so it uses whatever item holds this position in
        // the list at that moment. 111 is the request code the activity gets back in
        // onActivityResult.
        btnGoAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                context.startActivityForResult(new Intent(context, AbnormalAppealHolidayActivity.class)
                        .putExtra("id", mData.get(position).holidayid), 111);
            }
        });
        //是否被提交判断
        if (model.isup.equals("1")) {
            // A submitted record (isup 1) overrides the status step above: the button is hidden,
            // the text is shown, and status 0 gets its own text. For example, isup 1 with status 2
            // shows the submitted icon and the status-2 text, with no button.
            btnGoAppeal.setVisibility(View.GONE);
            ivHoliAttendanceSubmitted.setVisibility(View.VISIBLE);
            tvAppealStatus.setVisibility(View.VISIBLE);
            if ((model.holidaystatus + "").equals("0")) {
                tvAppealStatus.setText("未申诉");
            }
        } else {
            // Hidden on purpose so that a recycled row that was submitted does not keep the icon.
            ivHoliAttendanceSubmitted.setVisibility(View.GONE);
        }
    }

    /**
     * Only affects holders created after this call.
     */
    public void setOnItemClick(ViewOnItemClick itemClick) {
        this.onItemClick = itemClick;
    }
}
