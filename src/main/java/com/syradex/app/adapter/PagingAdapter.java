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

public class PagingAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    private final Context context;
    private ArrayList<PagingModel> pagings; // 数据源

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    @Bind(R.id.tv_no_read)
    TextView tvNoRead;
    @Bind(R.id.tv_look_all)
    TextView tvLookAll;
    @Bind(R.id.rl_paging_no_read_view)
    RelativeLayout rlPagingNoReadView;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.iv_read)
    ImageView ivRead;
    @Bind(R.id.tv_paging_name)
    TextView tvPagingName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_paging_content)
    TextView tvPagingContent;
    @Bind(R.id.ll_backlog)
    LinearLayout llBacklog;
    @Bind(R.id.iv_star)
    ImageView ivStar;
    @Bind(R.id.ll_look_all)
    LinearLayout llLookAll;
    private String tag;

    public PagingAdapter(Context context, ArrayList<PagingModel> pagings) {
        this.context = context;
        this.pagings = pagings;
    }

    public void update(ArrayList<PagingModel> pagings, String tag) {
        if (PatchProxy.proxy(new Object[]{pagings,tag}, this, changeQuickRedirect,false, 6438, new Class[]{ArrayList.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pagings = pagings;
        this.tag = tag;
        notifyDataSetChanged();
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 6439, new Class[0], Integer.TYPE);if (proxy.isSupported) {Object obj = proxy.result;return ((Integer) obj).intValue();}
        return pagings.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)}, this, changeQuickRedirect,false, 6440, new Class[]{ViewGroup.class,Integer.TYPE}, XrecyclerViewHolder.class);if (proxy.isSupported) {return (XrecyclerViewHolder) proxy.result;}
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_to_paging, parent, false);
        return new XrecyclerViewHolder(view,onItemClick,longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
       if (PatchProxy.proxy(new Object[]{holder,new Integer(position)}, this, changeQuickRedirect,false, 6441, new Class[]{XrecyclerViewHolder.class,Integer.TYPE}, Void.TYPE).isSupported) {
           return;
       }
       ButterKnife.bind(this, holder.getView());
        final PagingModel pagingModel = pagings.get(position);
        if (TextUtils.equals(pagingModel.ismarkedAsStar, "1")) {
            ivStar.setVisibility(View.VISIBLE);
        } else {
            ivStar.setVisibility(View.GONE);
        }
        Glide.with(context).load(""+pagingModel.imageurl)
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 6444, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", pagingModel.personid));
            }
        });
            if (!TextUtils.isEmpty(pagingModel.createtime)) {
            String date =
                    DateUtil.getDate(Long.parseLong(pagingModel.createtime), "MM-dd HH:mm");
            tvTime.setText(date);
        }

        if (!TextUtils.isEmpty(pagingModel.createtime)) {
            String date =
                    DateUtil.getDate(Long.parseLong(pagingModel.createtime), "MM-dd HH:mm");
            tvTime.setText(date);
        }
        tvPagingContent.setText("" + pagingModel.title);
        if (TextUtils.equals("send", tag)) {
            tvPagingName.setText("" + pagingModel.topersons);
            ivRead.setVisibility(View.GONE);
        } else {
            tvPagingName.setText("" + pagingModel.personname);
            if (TextUtils.equals(pagingModel.isread, "1")) {
                ivRead.setVisibility(View.GONE);
            } else {
                ivRead.setVisibility(View.VISIBLE);
            }
        }
    }

    //添加item点击事件

    public void setOnItemClick(ViewOnItemClick onItemClick) {
       if (PatchProxy.proxy(new Object[]{onItemClick}, this, changeQuickRedirect,false, 6442, new Class[]{ViewOnItemClick.class}, Void.TYPE).isSupported) {
           return;
       }
       Log.e("lt--", "getItemCount() sssssssssssssss");
        this.onItemClick = onItemClick;
    }


}
