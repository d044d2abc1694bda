/*
 * Shows attendance exceptions in a RecyclerView, one row per AttendanceModel, and lets the user
 * start an appeal from a row. onCreateViewHolder inflates the row layout into an
 * XrecyclerViewHolder. onBindViewHolder then binds that row's views into fields on the adapter
 * itself and fills them from mData at that position. Those view fields are shared by all rows and
 * point at whichever row was bound last. The appeal button starts AbnormalAppealActivity for a
 * result on the owning activity, and update swaps the list and redraws.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.AbnormalAppealActivity;
import com.syradex.app.activity.examin.deprecated.AttendanceListActivity;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class AttendanceAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields are filled by ButterKnife.bind in onBindViewHolder, not at construction, so
     * they are null until the first row is bound.
     */
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_attendance_date)
    TextView tvAttendanceDate;
    @Bind(R.id.tv_should_sign_time)
    TextView tvShouldSignTime;
    @Bind(R.id.tv_real_sign_time)
    TextView tvRealSignTime;
    @Bind(R.id.btn_go_appeal)
    Button btnGoAppeal;
    @Bind(R.id.tv_appeal_status)
    TextView tvAppealStatus;
    @Bind(R.id.iv_attendance_submitted)
    ImageView ivAttendanceSubmitted;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String mTag = "";
    private String flag;
    public String getmTag() {
        return mTag;
    }

    /**
     * The constructor and update assign the caller's list reference directly, replacing this empty
     * default.
     */
    public ArrayList<AttendanceModel> mData = new ArrayList<>();
    public AttendanceAdapter(AttendanceListActivity context,
                          ArrayList<AttendanceModel> mData, String mTag) {
        this.context = context;
        this.mData = mData;
        this.mTag = mTag;
    }

    /**
     * Replaces the list, records kind in flag, then redraws every row through
     * notifyDataSetChanged. The proxy check can skip all three steps.
     */
    public void update(ArrayList<AttendanceModel> mData, String kind) {
        if (PatchProxy.proxy(new Object[]{mData, kind}, this, changeQuickRedirect, false, 6135,
                new Class[]{ArrayList.class, String.class}, void.class).isSupported) {
            return;
        }
        this.mData = mData;
        this.flag = kind;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6136, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6137, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_attendance_view, parent, false);

        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick,
                longClick);
        return holder;
    }

    private AttendanceListActivity context;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6138,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rebinds the shared view fields to this row's views, and every line below depends on it
        // running first.
        ButterKnife.bind(this, holder.getView());
        AttendanceModel attendanceModel = mData.get(position);
        // An empty value leaves the view's current text in place, which on a recycled row is the
        // text of the row shown there before.
        if (!TextUtils.isEmpty(attendanceModel.abnormaldate)) {
            // abnormaldate is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException. realtime below is parsed the same way and shown as HH:mm.
            tvAttendanceDate.setText(DateUtil.getDate(Long.valueOf(attendanceModel.abnormaldate), "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(attendanceModel.targettime)) {
            tvShouldSignTime.setText(attendanceModel.targettime);
        }
        if (!TextUtils.isEmpty(attendanceModel.realtime)) {
            tvRealSignTime.setText(DateUtil.getDate(Long.valueOf(attendanceModel.realtime),"HH:mm"));
        }
        // This is a string switch, so a null abnormaltype throws NullPointerException. Any value
        // other than "0" to "3" leaves the icon background unchanged.
        switch (attendanceModel.abnormaltype) {
            case "0":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_status_late));
                break;
            case "1":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_status_early));
                break;
            case "2":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_status_no_sign_in));
                break;
            case "3":
                ivStatus.setBackground(context.getResources().getDrawable(R.mipmap.ic_status_no_sign_out));
                break;

        }
        int status = -1;
        /**
         * 0未申诉  1申诉中  2申诉通过 3申诉驳回
         */
        switch (attendanceModel.nowstatus) {
            case "0":
                status = 0;
                break;
            case "1":
                status = 1;
                break;
            case "2":
                status = 2;
                break;
            case "3":
                status = 3;
                break;
        }
        // Status 0 shows only the appeal button, while 1, 2 and 3 hide it and show the label as in
        // progress, passed or rejected. Status -1 changes neither view.
        switch (status) {
            case 0:
                btnGoAppeal.setVisibility(View.VISIBLE);
                tvAppealStatus.setVisibility(View.GONE);
                break;
            case 1:
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("申诉中");
                break;
            case 2:
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("通过");
                break;
            case 3:
                btnGoAppeal.setVisibility(View.GONE);
                tvAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText("驳回");
                break;
        }
        // The listener reads mData at click time with the position captured here, so it uses
        // whatever list is current when the button is tapped. 7777 is the request code the
        // activity gets back in onActivityResult.
        btnGoAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivityForResult(new Intent(context, AbnormalAppealActivity.class)
                        .putExtra("type",mData.get(position).abnormaltype)
                        .putExtra("time",mData.get(position).targettime)
                        .putExtra("id",mData.get(position).abid),7777);
            }
        });
        // The mark is hidden first so that a recycled row does not keep a submitted mark it no
        // longer has.
        ivAttendanceSubmitted.setVisibility(View.GONE);
        // An isup of "1" overrides the appeal state: the button is hidden and the label is shown.
        // For status 0 the label reads not appealed, and for statuses 1 to 3 it keeps the text set
        // above. A null isup throws NullPointerException.
        if(attendanceModel.isup.equals("1")) {
            btnGoAppeal.setVisibility(View.GONE);
            ivAttendanceSubmitted.setVisibility(View.VISIBLE);
            tvAppealStatus.setVisibility(View.VISIBLE);
            if((""+attendanceModel.nowstatus).equals("0")){
                tvAppealStatus.setText("未申诉");
            }
        }
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
