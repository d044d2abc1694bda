/*
 * Shows TrainInformModel entries in a RecyclerView, one item_train row per entry, with title, date
 * range and type name, plus score and attendance unless the tag is "1". Each row is created as an
 * XrecyclerViewHolder carrying the current onItemClick and longClick, so listeners must be set
 * before rows are created. onBindViewHolder first points this adapter's own @Bind fields at the
 * row being bound and then fills them, so those fields always refer to the last bound row. update
 * swaps the list and redraws every row. update, onCreateViewHolder, onBindViewHolder and
 * getItemCount first ask PatchProxy whether an installed patch handles them.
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
import android.widget.LinearLayout;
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

public class TrainAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
     /**
      * Shared by all instances; PatchProxy reads it at the start of each proxied method to find an
      * installed patch.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_train_inform_trainTitle)
    TextView mTvTrainInformTrainTitle;
    @Bind(R.id.tv_train_inform_trainTime)
    TextView mTvTrainInformTrainTime;
    @Bind(R.id.ll_train_time)
    LinearLayout mLlTrainTime;
    @Bind(R.id.tv_train_inform_address)
    TextView mTvTrainInformAddress;
    @Bind(R.id.ll_train_two)
    LinearLayout mLlTrainTwo;
    @Bind(R.id.tv_train_inform_signTo)
    TextView mTvTrainInformSignTo;
    @Bind(R.id.tv_train_inform_signStatus)
    TextView mTvTrainInformSignStatus;
    @Bind(R.id.ll_train_thire)
    LinearLayout mLlTrainThire;
    @Bind(R.id.tv_trainTypeName)
    TextView mTvTrainTypeName;
    @Bind(R.id.tv_train_score)
    TextView mTvTrainScore;
    @Bind(R.id.tv_istrain)
    TextView mTvIstrain;
    @Bind(R.id.ll_istrain)
    LinearLayout mLlIstrain;
    /**
     * Row mode: "1" hides the score and attendance group, and any other value, including null,
     * shows it.
     */
    private String mTag = "";
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * RecyclerView queries this adapter.
     */
    private ArrayList<TrainInformModel> trainings = null;
    private Context context;

    /**
     * Stores the list reference as given; later changes to that list show on screen only after a
     * notify call or update.
     */
    public TrainAdapter(Context context, ArrayList<TrainInformModel> trainings, String tag) {
        this.context = context;
        this.trainings = trainings;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * rather than only the changed ones.
     */
    public void update(ArrayList<TrainInformModel> trainings) {
        if (PatchProxy.proxy(new Object[]{trainings}, this, changeQuickRedirect, false, 6622, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.trainings = trainings;
        notifyDataSetChanged();
    }

    /**
     * Copied into each holder when it is created, so a later change reaches only holders created
     * after it.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6623, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxyResult.isSupported) {
            return (XrecyclerViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train, parent, false);
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    /**
     * 把数据绑定在ViewHodler上
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6624, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Redirects the @Bind fields to this holder's views; every set call below therefore writes
        // into the row at position.
        ButterKnife.bind(this, holder.getView());
        TrainInformModel model = trainings.get(position);
        mTvTrainInformTrainTitle.setText(model.subcourseTitle);
        // Both ends must be present. When either is empty the time text is cleared.
        if (!TextUtils.isEmpty(model.subcourseFrom) && !TextUtils.isEmpty(model.subcourseTo)) {
            // Both strings are parsed as long and formatted with a year-month-day pattern, then
            // joined as "start-end". Text that is not a number makes parseLong throw.
            String s = DateUtil.getDate(Long.parseLong(model.subcourseFrom), "yyyy年MM月dd日");
            String e = DateUtil.getDate(Long.parseLong(model.subcourseTo), "yyyy年MM月dd日");
            mTvTrainInformTrainTime.setText(s + "-" + e);
        } else {
            mTvTrainInformTrainTime.setText("");
        }
        mTvTrainTypeName.setText(model.trainTypeName);
        // In tag "1" mode the whole ll_istrain group is hidden, so the score and attendance text
        // are left as they were.
        if (TextUtils.equals(mTag, "1")) {
            mLlIstrain.setVisibility(View.GONE);
        } else {
            mLlIstrain.setVisibility(View.VISIBLE);
            mTvTrainScore.setText(model.myMark);
            // isTrain "0" shows 已参训 in col_4ba634; any other value, including null, shows 未参训 in
            // col_f6ab.
            if (TextUtils.equals(model.isTrain, "0")) {
                mTvIstrain.setText("已参训");
                mTvIstrain.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            } else {
                mTvIstrain.setText("未参训");
                mTvIstrain.setTextColor(context.getResources().getColor(R.color.col_f6ab));
            }
        }
    }

    /**
     * 总的条目
     *
     * @return 条目数
     */
    @Override
    public int getItemCount() {
        // Unless a patch supplies the count, it is the current list size.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6625, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return trainings.size();
    }

    /**
     * Takes effect only for holders created after this call, because onCreateViewHolder copies the
     * listener into each new holder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
