/*
 * Shows innovation proposals in a RecyclerView, one row per item, with the creator's avatar, name,
 * proposal type, rating, title and submission date. The view fields belong to the adapter rather
 * than to the holder. Each bind points them at the row being bound and fills them right away, so
 * they refer to the correct row only during onBindViewHolder. Tapping the avatar opens the
 * creator's profile.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class InnovationHonorAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_fa_name)
    TextView tvFaName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    private String mTag = "";
    public ArrayList<ResourceModel> mData = new ArrayList<>();

    private Context context;

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<ResourceModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The third argument is kept only as mTag.
     */
    public InnovationHonorAdapter(Context context, ArrayList<ResourceModel> mData, String mDefultLCCode) {
        this.context = context;
        this.mData = mData;
        this.mTag = mDefultLCCode;
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_innovation, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
        // Redirects the shared view fields to this row before they are filled.
        ButterKnife.bind(this, holder.getView());
        final ResourceModel data = mData.get(position);
        // The string concatenation turns a null createrIcon into the text "null". A failed load
        // shows the default person image.
        Glide.with(context).load(""+data.createrIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        tvFaName.setText(data.creater);
        tvType.setText(data.proposalTypeName);
        // Rating text: an empty level gives "待评级" and "其他" stays "其他". Any other value is
        // prefixed, so "A" becomes "创新评级A".
        tvLevel.setText("创新评级" + data.level);
        if (TextUtils.isEmpty(data.level)) {
            tvLevel.setText("待评级");
        }
        if ("其他".equals(data.level)) {
            tvLevel.setText("其他");
        }
        tvTitle.setText(data.title);
        // createTime is parsed as a millisecond timestamp, so text that is not numeric throws.
        // When it is empty, tvDate keeps whatever text it already had.
        if (!TextUtils.isEmpty(data.createTime)) {
            tvDate.setText("提报时间：" + DateUtil.getDate(Long.valueOf(data.createTime),"yyyy年MM月dd日"));
        }
        // This replaces the debouncing listener the binder set on the icon, so icon taps run this
        // code rather than onViewClicked.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creator's id is passed under the key "personid".
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", data.createid));
            }
        });
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @OnClick(R.id.iv_icon)
    public void onViewClicked() {
    }
}
