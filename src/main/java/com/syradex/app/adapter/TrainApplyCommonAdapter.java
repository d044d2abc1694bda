/*
 * Lists the sign-up entries of a training, one item_train_apply_detail_common row per
 * TrainInformModel. Each row shows the person's name and avatar, whether they attend (with their
 * excuse when they do not) and their sign-up time. Binding works as in TrainAdapter: ButterKnife
 * points this adapter's @Bind fields at the row being bound and the fields are then filled, so
 * they refer only to the last bound row. Tapping the avatar starts UserInfoActivity with the row's
 * personid. update swaps the list and redraws every row.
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
import android.widget.LinearLayout;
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
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class TrainApplyCommonAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
     public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_name_detail)
    TextView mTvNameDetail;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.ll_title_name)
    LinearLayout mLlTitleName;
    @Bind(R.id.tv_ifcome)
    TextView mTvIfcome;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    private String mTag = "";
    /**
     * Read directly by onBindViewHolder and getItemCount, so it must be non-null before the
     * RecyclerView queries this adapter.
     */
    private ArrayList<TrainInformModel> mArrUserModel = null;
    private Context context;

    public TrainApplyCommonAdapter(Context context, ArrayList<TrainInformModel> arrUserModel, String tag) {
        this.context = context;
        this.mArrUserModel = arrUserModel;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so all visible rows are
     * rebound.
     */
    public void update(ArrayList<TrainInformModel> arrUserModel) {
        if (PatchProxy.proxy(new Object[]{arrUserModel}, this, changeQuickRedirect, false, 6627, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mArrUserModel = arrUserModel;
        notifyDataSetChanged();
    }

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6628, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxyResult.isSupported) {
            return (XrecyclerViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView attaches the row; parent is passed so the
        // layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_apply_detail_common, parent, false);
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    /**
     * 把数据绑定在ViewHodler上
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6629, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ButterKnife.bind(this, holder.getView());
        // Declared final so the avatar click listener below can capture this row's model.
        final TrainInformModel model = mArrUserModel.get(position);
        mTvName.setText(model.personname);
        // Loads the image URL as a bitmap into mIvIcon, with pic_layout_mine_person shown when
        // loading fails.
        Glide.with(context).load(model.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // person of the model it currently shows.
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the listener, changeQuickRedirect is the adapter's static field, so a
                // patch can also take over the click.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6632, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", model.personid));
            }
        });
        // isSpecified "1" shows tv_name_detail; any other value, including null, hides it.
        if (TextUtils.equals(model.isSpecified, "1")) {
            mTvNameDetail.setVisibility(View.VISIBLE);
        } else {
            mTvNameDetail.setVisibility(View.GONE);
        }
        // isTrain "0" shows 参加 and hides the remark. Any other value shows 不参加 with the excuse in
        // tv_remark.
        if (TextUtils.equals(model.isTrain, "0")) {
            mTvIfcome.setText("参加");
            mTvRemark.setVisibility(View.GONE);
        } else {
            mTvIfcome.setText("不参加");
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(model.excuse);
        }
        // When there is no sign time, the date text is cleared.
        if (!TextUtils.isEmpty(model.signTime)) {
            // signTime is parsed as long and formatted with a date-and-minute pattern that ends in
            // 报名. Text that is not a number makes parseLong throw.
            String s = DateUtil.getDate(Long.parseLong(model.signTime), "yyyy/MM/dd HH:mm 报名");
            mTvDate.setText(s );
        } else {
            mTvDate.setText("");
        }
    }

    /**
     * 总的条目
     *
     * @return 条目数
     */
    @Override
    public int getItemCount() {
        // Unless a patch supplies the count, it is the size of the current list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6630, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return mArrUserModel.size();
    }

    /**
     * Takes effect only for holders created after this call, since onCreateViewHolder copies the
     * listener into each new holder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
