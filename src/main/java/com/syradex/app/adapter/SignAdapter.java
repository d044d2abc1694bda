package com.syradex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.AttenDetileEntity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists attendance records, one row per AttenDetileEntity, showing the sign type, the attendance
 * date, the sign time and an added date. The list given to the constructor goes to
 * XrecyclerAdapter. getItemCount and convert read only modelList, which starts empty, so rows
 * appear only after updata fills it. convert looks up the four TextViews in each row and writes
 * the record's fields into them.
 */
public class SignAdapter extends XrecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    List<AttenDetileEntity> modelList = new ArrayList<>();

    public SignAdapter(List data, int layoutId, Context con) {
        super(data, layoutId, con);
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list,
     * so later changes to that list do not show until updata is called again.
     */
    public void updata(List<AttenDetileEntity> modelList) {
        if (PatchProxy.proxy(new Object[]{modelList}, this, changeQuickRedirect, false, 6559, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6560, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return modelList.size();
    }


    @Override
    public void convert(XrecyclerViewHolder holder, int position, Context context) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), context}, this, changeQuickRedirect, false, 6561, new Class[]{XrecyclerViewHolder.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // position is always within modelList, because getItemCount reports exactly its size.
        AttenDetileEntity model = modelList.get(position);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvTime1 = (TextView) holder.getView(R.id.tv_time1);
        TextView tvTime2 = (TextView) holder.getView(R.id.tv_time2);

        tvType.setText(model.getSigntype());
        // Unlike adddate, the attendance date has no empty check, so it must always hold digits
        // for Long.valueOf to parse.
        tvTime.setText(DateUtil.getDate(Long.valueOf(model.getAttendancedate()), "yyyy-MM-dd"));
        tvTime1.setText(model.getSigntime());
        // When adddate is empty, tvTime2 is cleared so a recycled row's earlier text is not shown.
        if (!TextUtils.isEmpty(model.getAdddate())) {
            tvTime2.setText(DateUtil.getDate(Long.valueOf(model.getAdddate()), "yyyy-MM-dd"));
        } else {
            tvTime2.setText("");
        }
    }

}
