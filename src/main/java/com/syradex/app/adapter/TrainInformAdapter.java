/*
 * Lists training notices in a RecyclerView. For each TrainInformModel it shows a title, a date
 * range, an address, a deadline, and a status text with its colour. update replaces the list and
 * triggers a full redraw. onCreateViewHolder inflates item_train_inform with the current click
 * listener. onBindViewHolder binds the adapter's own view fields to the row and formats the
 * model's timestamps through DateUtil. Each of these methods hands its call to PatchProxy first
 * and returns early when the call is reported as handled.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class TrainInformAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept by reference; update replaces it and getItemCount reads its size, so it must not be
     * null once the adapter is attached.
     */
    private ArrayList<TrainInformModel> trainNotices = null;
    private String mTag = "";
    private Context context;
    ViewOnItemLongClick longClick;

    public String getmTag() {
        return mTag;
    }

    /**
     * These fields belong to the adapter, not to a holder. Each bind re-points them to the current
     * row, so they are valid only inside onBindViewHolder.
     */
    @Bind(R.id.tv_train_inform_trainTitle)
    TextView mTvTrainInformTrainTitle;
    @Bind(R.id.tv_train_inform_trainTime)
    TextView mTvTrainInformTrainTime;
    @Bind(R.id.tv_train_inform_address)
    TextView mTvTrainInformAddress;
    @Bind(R.id.tv_train_inform_signTo)
    TextView mTvTrainInformSignTo;
    @Bind(R.id.tv_train_inform_signStatus)
    TextView mTvTrainInformSignStatus;

    public TrainInformAdapter(Context context, ArrayList<TrainInformModel> arrList, String mTag) {
        this.context = context;
        this.trainNotices = arrList;
        this.mTag = mTag;
    }

    public void update(ArrayList<TrainInformModel> arrList) {
        if (PatchProxy.proxy(new Object[]{arrList}, this, changeQuickRedirect, false, 6638,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.trainNotices = arrList;
        notifyDataSetChanged();
    }


    @Override
    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect,
                false, 6639, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_inform, parent, false);
        // onItemClick is captured when a holder is created, so a listener set afterwards reaches
        // only holders created after it.
        return new XrecyclerViewHolder(itemView, onItemClick, longClick);
    }

    public ViewOnItemClick onItemClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6640,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before the setText calls below, which read the fields it assigns.
        ButterKnife.bind(this, viewHolder.getView());
        TrainInformModel model = trainNotices.get(position);
        mTvTrainInformTrainTitle.setText(model.trainTitle);
        // Both ends must be present, because the range needs two dates. Values are epoch numbers
        // as strings; a non-numeric value makes parseLong throw. When a value is missing, the time
        // view is cleared.
        if (!TextUtils.isEmpty(model.trainFrom) && !TextUtils.isEmpty(model.trainTo)){
            // Both ends use the day-only pattern, and the range text is the two day strings joined
            // by " - ".
            String from = DateUtil.getDate(Long.parseLong(model.trainFrom), "yyyy年MM月dd日");
            String to = DateUtil.getDate(Long.parseLong(model.trainTo), "yyyy年MM月dd日");
            mTvTrainInformTrainTime.setText(from+" - "+to);
        }else{
            mTvTrainInformTrainTime.setText("");
        }
        // As above, an empty signTo clears the deadline view.
        if (!TextUtils.isEmpty(model.signTo)) {
            // The deadline pattern adds hours and minutes to the day, unlike the range above.
            String time = DateUtil.getDate(Long.parseLong(model.signTo), "yyyy年MM月dd日 HH:mm");
            mTvTrainInformSignTo.setText(time);
        }else{
            mTvTrainInformSignTo.setText("");
        }
        // Unlike the dates, address needs no parsing and is set as it comes.
        mTvTrainInformAddress.setText(model.address);
        // signStatus 为 "1" 表示未过期，其余均视为过期
        if (TextUtils.equals(model.signStatus, "1")){
            mTvTrainInformSignStatus.setText("未过期");
            mTvTrainInformSignStatus.setTextColor(context.getResources().getColor(R.color.color_3));
        }else{
            mTvTrainInformSignStatus.setText("过期");
            mTvTrainInformSignStatus.setTextColor(context.getResources().getColor(R.color.color_9));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6641, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return trainNotices.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;

    }
}
