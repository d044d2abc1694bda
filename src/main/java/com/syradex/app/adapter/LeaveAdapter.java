/*
 * Shows a person's leave records: date, leave type, status and day count. When present, it also
 * shows an appeal section and an approval section, each with its own timestamp. Both getItemCount
 * and convert read modelList, which only updata fills, so the list given to the constructor does
 * not drive the rows.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.AttenDetileEntity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveAdapter extends XrecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts empty, so the adapter shows no rows until updata is called, whatever list went to the
     * constructor.
     */
    List<AttenDetileEntity> modelList = new ArrayList<>();

    public LeaveAdapter(List list, int itemLayoutId, Context context, ViewOnItemClick onItemClick, ViewOnItemLongClick onItemLongClick) {
        super(list, itemLayoutId, context, onItemClick, onItemLongClick);
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later edits to that list are
     * not shown until the next updata; a null argument throws at addAll.
     */
    public void updata(List<AttenDetileEntity> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6325, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        modelList.clear();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6326, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return modelList.size();
    }

    @Override
    public void convert(XrecyclerViewHolder holder, int position, Context context) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), context}, this, changeQuickRedirect, false, 6327, new Class[]{XrecyclerViewHolder.class, int.class, Context.class}, void.class).isSupported) {
            return;
        }
        AttenDetileEntity entity = modelList.get(position);
        LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_layout);
        LinearLayout layout1 = (LinearLayout) holder.getView(R.id.ll_layout1);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvZhuangtai = (TextView) holder.getView(R.id.tv_zhuangtai);
        TextView tvXiujia = (TextView) holder.getView(R.id.tv_xiujia);
        TextView tvWhat = (TextView) holder.getView(R.id.tv_what);
        TextView tvTime2 = (TextView) holder.getView(R.id.tv_time2);
        TextView tvYijian = (TextView) holder.getView(R.id.tv_yijian);
        TextView tvTime3 = (TextView) holder.getView(R.id.tv_time3);
        // Dates are strings parsed with Long.valueOf, so a non-numeric or empty holidaydate throws
        // NumberFormatException here. The appeal and approval dates are parsed only after their
        // emptiness checks.
        tvTime.setText(DateUtil.getDate(Long.valueOf(entity.getHolidaydate()), "yyyy-MM-dd"));
        tvType.setText(entity.getHolidaytypename());
        tvZhuangtai.setText(entity.getHolidaystatusname());
        // The day count is followed by 天 (days); for example, 2 gives "2天".
        tvXiujia.setText(entity.getDaycount() + "天");
        // The appeal block is shown only when a reason exists. Visibility is set in both branches
        // because a recycled holder keeps the previous row's setting.
        if (!TextUtils.isEmpty(entity.getReason())) {
            layout.setVisibility(View.VISIBLE);
            tvWhat.setText("申诉原因：" + entity.getReason());
            if (!TextUtils.isEmpty(entity.getReasondate())) {
                // The time part of this pattern uses hyphens, not colons, as separators.
                tvTime2.setText("申诉时间：" + DateUtil.getDate(Long.valueOf(entity.getReasondate()), "yyyy-MM-dd HH-mm-ss"));
            }
        } else {
            layout.setVisibility(View.GONE);
        }
        // The approval remark and its time follow the same pattern and control layout1.
        if (!TextUtils.isEmpty(entity.getExamineremark())) {
            layout1.setVisibility(View.VISIBLE);
            tvYijian.setText("审批意见：" + entity.getExamineremark());
            if (!TextUtils.isEmpty(entity.getExaminedate())) {
                tvTime3.setText("审批时间：" + DateUtil.getDate(Long.valueOf(entity.getExaminedate()), "yyyy-MM-dd HH-mm-ss"));
            }
        } else {
            layout1.setVisibility(View.GONE);
        }
    }
}
