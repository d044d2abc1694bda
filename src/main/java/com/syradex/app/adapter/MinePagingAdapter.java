/*
 * Lists PagingModel messages in a RecyclerView using the item_to_paging row. onCreateViewHolder
 * inflates a row and gives the click listeners to XrecyclerViewHolder. onBindViewHolder rebinds
 * the adapter's @Bind fields to that row with ButterKnife, then fills the star, avatar, time, name
 * and title from the record at that position. update replaces the list along with a type tag that
 * decides whose name each row shows. Each method except the constructor first lets Robust's
 * PatchProxy run an installed patch, and returns early if the patch handled the call.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.syradex.app.model.PagingModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class MinePagingAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by all rows: each onBindViewHolder call rebinds them, so they point at the current
     * row only while that call runs.
     */
    @Bind(R.id.tv_no_read) TextView tvNoRead;
    @Bind(R.id.tv_look_all) TextView tvLookAll;
    @Bind(R.id.rl_paging_no_read_view) RelativeLayout rlPagingNoReadView;
    @Bind(R.id.iv_icon) ImageView ivIcon;
    @Bind(R.id.iv_read) ImageView ivRead;
    @Bind(R.id.tv_paging_name) TextView tvPagingName;
    @Bind(R.id.tv_time) TextView tvTime;
    @Bind(R.id.tv_paging_content) TextView tvPagingContent;
    @Bind(R.id.ll_backlog) LinearLayout llBacklog;
    @Bind(R.id.iv_star) ImageView ivStar;
    @Bind(R.id.ll_look_all) LinearLayout llLookAll;




    private final Context context;
    private ArrayList<PagingModel> pagings;
    /**
     * Null until update runs, and only the exact value "send" switches the name column to the
     * recipients.
     */
    private String tag;
    // 适配器的构造方法
    public MinePagingAdapter(Context mContext, ArrayList<PagingModel> pagings) {
        this.context = mContext;
        this.pagings = pagings;
    }

    /**
     * 创建一个方法更新数据
     *
     * @param pagings
     * @param mType
     */
    public void update(ArrayList<PagingModel> pagings,String mType) {
        if (PatchProxy.proxy(new Object[]{pagings, mType}, this, changeQuickRedirect, false, 6387, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pagings = pagings;
        this.tag = mType;
        notifyDataSetChanged();
    }

    public ViewOnItemClick onItemClick; // 声明自定义的接口对象
    ViewOnItemLongClick longClick; // 声明自定义的接口对象


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6388, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // pagings must not be null, since size() is called on it directly.
            return pagings.size();
        }
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6389, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_paging, parent, false);
            // The listeners are copied into the holder here, so setOnItemClick affects only
            // holders created after it.
            return new XrecyclerViewHolder(view, onItemClick, longClick);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6390, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This must come before any view field is touched, or the fields still hold the previous
        // row's views.
        ButterKnife.bind(this, holder.getView());
        final PagingModel pagingModel = pagings.get(position); //获得该条数据
        //判断是否星标记
        if (TextUtils.equals(pagingModel.ismarkedAsStar, "1")) {
            ivStar.setVisibility(View.VISIBLE);
        } else {
            ivStar.setVisibility(View.GONE);
        }

        // Concatenation turns a null imageurl into the text "null" instead of passing null to
        // Glide. A failed load shows the default avatar set by error.
        Glide.with(context).load("" + pagingModel.imageurl).asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
        holder.getView(R.id.iv_icon)
                .setOnClickListener(new View.OnClickListener() { // 点击头像打开该人员的资料页
                    public ChangeQuickRedirect changeQuickRedirect;

                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6393, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Uses the pagingModel captured for this position, so each avatar opens
                        // that row's own person.
                        context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", pagingModel.personid));
                    }
                });


        // createtime must be numeric, or Long.parseLong throws NumberFormatException. When it is
        // empty, tvTime is not written and keeps the text the row last showed.
        if (!TextUtils.isEmpty(pagingModel.createtime)) {
            String time = DateUtil.getDate(Long.parseLong(pagingModel.createtime), "MM-dd HH:mm");
            tvTime.setText(time);
        }
        if (!TextUtils.isEmpty(pagingModel.createtime)) {
            String time = DateUtil.getDate(Long.parseLong(pagingModel.createtime), "MM-dd HH:mm");
            tvTime.setText(time);
        }

        // For example, after update(list, "send") rows show topersons, while with tag null or any
        // other value they show personname. The "" + prefix makes a null field display as the text
        // null.
        if (TextUtils.equals("send",tag)) {
            tvPagingName.setText(""+pagingModel.topersons);
        } else {
            tvPagingName.setText(""+pagingModel.personname);
        }
        tvPagingContent.setText(""+pagingModel.title);


    }

    // 设置条目点击监听
    public void setOnItemClick(ViewOnItemClick item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6391, new Class[]{ViewOnItemClick.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e("lt--", "getItemCount() sssssssssssssss");
        this.onItemClick = item;
    }


}
