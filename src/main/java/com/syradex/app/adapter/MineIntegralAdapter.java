/*
 * Shows a list of MineModel point records in a RecyclerView, one item_mine_integral row each.
 * onCreateViewHolder inflates a row and hands the click listeners to XrecyclerViewHolder.
 * onBindViewHolder re-points the adapter's own @Bind view fields at that row with ButterKnife,
 * then fills them from the record at that position. update swaps the list and redraws every row.
 * Each method except the constructor and setOnItemClick first lets Robust's PatchProxy run an
 * installed patch, and returns early if the patch handled the call.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.MineModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class MineIntegralAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields belong to the adapter, not the holder. Each onBindViewHolder call rebinds them,
     * so they refer to the row being bound only while that call runs.
     */
    @Bind(R.id.iv_icon) ImageView mIvIcon;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_submit_time) TextView mTvSubmitTime;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.tv_description) TextView mTvDescription;
    @Bind(R.id.tv_content) TextView mTvContent;
    @Bind(R.id.tv_add_fraction) TextView mTvAddFraction;
    @Bind(R.id.tv_total_fraction) TextView mTvTotalFraction;

    private Context context;




    // 创建一个数组集合对象用于转载数据
    public ArrayList<MineModel> mArrUserModel = null;

    // 适配器的构造方法
    public MineIntegralAdapter(Context mContext, ArrayList<MineModel> arrUserModel) {
        this.context = mContext;
        this.mArrUserModel = arrUserModel;
    }

    /**
     * The holder captures this when it is created, so a listener set later through setOnItemClick
     * reaches only holders created afterwards.
     */
    public ViewOnItemClick onItemClick; // 声明自定义的接口对象
    ViewOnItemLongClick longClick; // 声明自定义的接口对象


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6381, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return mArrUserModel.size();
        }
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6382, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_integral, parent, false);
            return new XrecyclerViewHolder(view, onItemClick, longClick);
        }
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6383, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This must run before the view fields are used. Otherwise they still point at the
        // previous row's views, or are null on the very first bind.
        ButterKnife.bind(this, holder.getView());


        final MineModel mineModel = mArrUserModel.get(position);
        Glide.with(context).load(mineModel.handelPersonImageUrl).asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(mIvIcon);
        // Log.e throws on a null message, so the id goes through String.valueOf.
        Log.e("personid==============",String.valueOf(mineModel.handelPersonId));
        // 点击头像打开当前用户的资料页
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {

            public ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6386, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The personid extra comes from UserManager's current user data rather than from
                // mineModel, so every row opens the same profile.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", UserManager.getInstance().mUserData.personid));
            }
        });
        //增减积分
        mTvAddFraction.setText("增减积分："+mineModel.add_fraction);
        mTvTotalFraction.setText("结存积分："+mineModel.total_fraction);
        // 姓名
        mTvName.setText(mineModel.handelPersonName);
        //操作时间
        if (!TextUtils.isEmpty(mineModel.handelTime)) {
            // handelTime must hold a number, or Long.valueOf throws NumberFormatException. An
            // empty or null value leaves the time blank instead.
            mTvSubmitTime.setText(DateUtil.getDate(Long.valueOf(mineModel.handelTime),"yyyy年MM月dd日 HH:mm"));
        } else {
            mTvSubmitTime.setText("");
        }
        //操作原因
        if (!TextUtils.isEmpty(mineModel.reason)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mineModel.reason);
        } else {
            // GONE, not INVISIBLE, so an absent reason takes no space. Both branches set
            // visibility because recycled rows keep the previous row's state.
            mTvTitle.setVisibility(View.GONE);
        }
        //事件日期
        if (!TextUtils.isEmpty(mineModel.time)) {
            // Same parsing rule as handelTime, formatted as a date only. When time is empty the
            // label still shows, with no date.
            mTvDescription.setText("事件日期："+DateUtil.getDate(Long.valueOf(mineModel.time),"yyyy-MM-dd"));
        } else {
            mTvDescription.setText("事件日期: ");
        }
        //事件内容
        if (!TextUtils.isEmpty(mineModel.eventContent)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(mineModel.eventContent);
        } else {
            mTvContent.setVisibility(View.GONE);
        }


    }

    /**
     * 创建一个方法更新数据
     * @param user_detail
     */
    public void update(ArrayList<MineModel> user_detail) {
        if (PatchProxy.proxy(new Object[]{user_detail}, this, changeQuickRedirect, false, 6384, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // The new list replaces the old reference rather than being copied, and
        // notifyDataSetChanged makes every visible row rebind from it.
        this.mArrUserModel = user_detail;
        notifyDataSetChanged();
    }

    // 设置条目点击监听
    public void setOnItemClick(ViewOnItemClick item) {
        // This only takes effect for holders created after it runs.
        this.onItemClick = item;
    }


}
