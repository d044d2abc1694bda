/*
 * Lists leave requests for approval, showing the requester's head image, name, request time, leave
 * date and reason type. Rows come from the adapter's own modelList, not from the list given to the
 * super constructor, so nothing shows until updata is called.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.GlideUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假审批列表
 */
public class HoildayExaminAdapter extends XrecyclerAdapter {
    /**
     * Starts empty and is the only source read by getItemCount and convert.
     */
    List<ExaminEntity> modelList = new ArrayList<>();


    public HoildayExaminAdapter(List list, int mLayoutId, Context mContext, ViewOnItemClick mViewOnItemClick, ViewOnItemLongClick mViewOnItemLongClick) {
        super(list, mLayoutId, mContext, mViewOnItemClick, mViewOnItemLongClick);
    }

    /**
     * Copies the given entities into modelList, so later changes to the caller's list do not show
     * until the next call.
     */
    public void updata(List<ExaminEntity> list){
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void convert(XrecyclerViewHolder commonViewHolder, int position, Context mContext) {
        ExaminEntity entity = modelList.get(position);
        RoundedImageView roundedImageView = (RoundedImageView) commonViewHolder.getView(R.id.img_head);
        GlideUtil.getGlideHead(entity.getRpersonimg(),roundedImageView);
        ImageView imageView = (ImageView) commonViewHolder.getView(R.id.img_qd);

        TextView name = (TextView) commonViewHolder.getView(R.id.tv_name);
        TextView time = (TextView) commonViewHolder.getView(R.id.tv_time);
        TextView time_hoilday = (TextView) commonViewHolder.getView(R.id.tv_time1);
        TextView time_hoilday2 = (TextView) commonViewHolder.getView(R.id.tv_time2);


        name.setText("申请人 : " + entity.getPersonname());
        // Dates arrive as numeric strings and are parsed with Long.valueOf, which throws on
        // non-numeric text. An empty or null value skips setText, and the view keeps its previous
        // text.
        if (!TextUtils.isEmpty(entity.getReasondate())) {
            time.setText(DateUtil.getDate(Long.valueOf(entity.getReasondate()), "yyyy-MM-dd HH:mm"));
        }

        if (!TextUtils.isEmpty(entity.getHolidaydate())) {
            // Same parse as above, but formatted without the time of day.
            time_hoilday.setText(DateUtil.getDate(Long.valueOf(entity.getHolidaydate()), "yyyy-MM-dd"));
        }
        time_hoilday2.setText(entity.getReasontypename());

    }



}
