/*
 * Feeds a RecyclerView with one card per ComplaintModel, taken from the list supplied at
 * construction or through update. Each row is inflated from item_complaint_mhistory into an
 * XrecyclerViewHolder that carries the item click and long-click listeners. onBindViewHolder first
 * rebinds the adapter's own @Bind view fields to that row through ButterKnife, so those fields
 * always refer to the row currently being bound. It then fills in the status, title, initiator,
 * times and description, and uses reply_opinion, type, supervisor_reply_opinion and ifok to decide
 * which of the three result sections (own reply, supervisor, inspection) are shown. Tapping the
 * avatar opens UserInfoActivity for the complaint's creator. getItemCount, onCreateViewHolder,
 * onBindViewHolder and update each ask PatchProxy first and return early when its result is
 * supported.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syradex.app.model.ComplaintModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

//历史列表的适配器
public class ComplaintmAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Static redirect handle that every PatchProxy.proxy call in this adapter receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing list. It must be non-null before the first layout pass, because getItemCount calls
     * size() on it. The constructor and update both store the given reference without copying it.
     */
    public ArrayList<ComplaintModel> mArrUserModel = null;
    ViewOnItemLongClick longClick;
    private String mTag;
    private Context context;
    public ViewOnItemClick onItemClick;
    /**
     * These view fields do not belong to any single row. ButterKnife.bind in onBindViewHolder
     * overwrites them with the views of whichever row is being bound, so they are only meaningful
     * inside that call.
     */
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_this_time)
    TextView mTvThisTime;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.iv_name_result)
    ImageView mIvNameResult;
    @Bind(R.id.tv_name_bei)
    TextView mTvNameBei;
    @Bind(R.id.tv_name_agree_or)
    TextView mTvNameAgreeOr;
    @Bind(R.id.tv_name_time_bei)
    TextView mTvNameTimeBei;
    @Bind(R.id.ll_my_result_view)
    LinearLayout mLlMyResultView;
    @Bind(R.id.iv_leader_result)
    ImageView mIvLeaderResult;
    @Bind(R.id.tv_leader_name)
    TextView mTvLeaderName;
    @Bind(R.id.tv_leader_agree_or)
    TextView mTvLeaderAgreeOr;
    @Bind(R.id.tv_leader_time)
    TextView mTvLeaderTime;
    @Bind(R.id.ll_manager_result_view)
    LinearLayout mLlManagerResultView;
    @Bind(R.id.iv_check_result)
    ImageView mIvCheckResult;
    @Bind(R.id.tv_check_name)
    TextView mTvCheckName;
    @Bind(R.id.tv_check_agree_or)
    TextView mTvCheckAgreeOr;
    @Bind(R.id.tv_check_time)
    TextView mTvCheckTime;
    @Bind(R.id.ll_check_result_view)
    LinearLayout mLlCheckResultView;
    @Bind(R.id.tv_state)
    TextView tvState;
    private String state;

    /**
     * The context is used for Glide loads, drawable lookups and starting UserInfoActivity. The
     * list becomes the backing list as passed.
     */
    public ComplaintmAdapter(final Context context, final ArrayList<ComplaintModel> list, final String tag) {
        mTag = tag;
        this.context = context;
        mArrUserModel = list;
    }

    /**
     * 每次需要展示item数目的时候,
     * 系统先调用getItemCount先获取item的数目
     */
    @Override
    public int getItemCount() {
        // Unless PatchProxy supplies the count, the row count is the size of the backing list:
        // five models give five rows.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6164, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }

    /**
     * 对ViewHolder及其中的View进行初始化操作
     *
     * @param parent   The ViewGroup into which the new View will be added
     *                 after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *                 <p/>
     *                 <p/>
     *                 当没有合适数目的ViewHolder用于用于显示or隐藏(scrap)一个新的数据的时候
     *                 会调用onCreateViewHolder,然后再调用onBindViewHolder设置合适的数据
     */
    @Override
    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored, because every row uses the same layout.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this,
                changeQuickRedirect, false, 6165, new Class[]{ViewGroup.class, Integer.TYPE},
                XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // Inflating against parent with attachToRoot false lets the row take the parent's layout
        // params while RecyclerView does the attaching itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_complaint_mhistory, parent, false);
        XrecyclerViewHolder vh = new XrecyclerViewHolder(v, onItemClick, longClick);
        return vh;

    }

    /**
     * 对RecyclerView的一些操作，如点击监听
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     *                 <p/>
     *                 当某些内容需要被修改时，onBindViewHolder(ViewHolder, int)会被调用
     */
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
        // When PatchProxy reports isSupported, nothing in the row is touched here.
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6166,
                new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        /* 渲染ui */
        ButterKnife.bind(this, holder.getView());
        // The ButterKnife.bind call above must come before every view access below, since it
        // points the adapter's fields at this holder's views. position has to be a valid index
        // into the backing list.
        final ComplaintModel complaint = mArrUserModel.get(position);
        //头像
        Glide.with(context).load(complaint.createIcon + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into
                (mIvIcon);
        //点击头像查看用户信息
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6169,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // complaint is captured at bind time, so a tap sends that model's createId as the
                // personid extra. A recycled row therefore opens the profile of the model it last
                // displayed.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", complaint
                        .createId));
            }
        });
        //状态
        String[] strings = {"待回复", "待评定", "待处理", "已处理", "处理且扣分", "自动成立"};
        // status is a 1-based code: "3" gives index 2, the third label, meaning pending handling.
        // It must parse as an integer from 1 to 6, otherwise parseInt or the array access throws.
        // A null or empty status clears the label.
        if (!TextUtils.isEmpty(complaint.status)) {
            tvState.setText(strings[Integer.parseInt(complaint.status) - 1]);
        } else {
            tvState.setText("");
        }
        //标题
        mTvTitle.setText(complaint.typename);
        //发起人
        mTvName.setText("发起人：" + complaint.personname);
        //提交时间
        if (!TextUtils.isEmpty(complaint.createtime)) {
            // createtime is parsed as a decimal long and formatted by DateUtil.getDate down to the
            // minute. A non-numeric value throws NumberFormatException.
            String date = DateUtil.getDate(Long.parseLong(complaint.createtime), "yyyy年MM月dd日 HH:mm");
            mTvSubmitTime.setText(date);
        } else {
            // Clearing the text when the value is empty keeps a recycled row from showing the
            // previous item's time.
            mTvSubmitTime.setText("");
        }
        //发生时间
        if (!TextUtils.isEmpty(complaint.event_date)) {
            // event_date uses a date-only pattern, without hours and minutes.
            String date = DateUtil.getDate(Long.parseLong(complaint.event_date), "yyyy年MM月dd日");
            mTvThisTime.setText(date);
        } else {
            mTvThisTime.setText("");
        }
        //描述
        if (TextUtils.isEmpty(complaint.intro)) {
            // An empty description removes the view from the layout instead of leaving a blank
            // line.
            mTvDescription.setVisibility(View.GONE);
        } else {
            mTvDescription.setVisibility(View.VISIBLE);
            mTvDescription.setText(complaint.intro);
        }
        //自己是否同意
        mTvNameAgreeOr.setVisibility(View.VISIBLE);
        //反馈结果是否显示
        if (complaint.reply_opinion == 1) {
            // reply_opinion 1 shows "agree" with the own and inspection sections and hides the
            // supervisor section. 2 shows "disagree". Any other value shows "awaiting reply". The
            // agree text is made visible again just above because the ifok 3 case further down
            // hides it, and this row may be recycled.
            mLlMyResultView.setVisibility(View.VISIBLE);
            mLlManagerResultView.setVisibility(View.GONE);
            mLlCheckResultView.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setText("同意");
            mIvNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
            mTvNameTimeBei.setVisibility(View.VISIBLE);
        } else if (complaint.reply_opinion == 2) {
            mLlMyResultView.setVisibility(View.VISIBLE);
            mTvNameAgreeOr.setText("不同意");
            mIvNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
            mTvNameTimeBei.setVisibility(View.VISIBLE);
            // For type "1", a disagreement goes straight to the inspection section. For any other
            // type, the supervisor section appears and its opinion decides the rest: 1 or 2 shows
            // the inspection section, while any other value shows the pending icon, hides the
            // supervisor time and hides inspection.
            if (TextUtils.equals(complaint.type, "1")) {
                mLlManagerResultView.setVisibility(View.GONE);
                mLlCheckResultView.setVisibility(View.VISIBLE);
            } else {
                mLlManagerResultView.setVisibility(View.VISIBLE);
                if (complaint.supervisor_reply_opinion == 1) {
                    mIvLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
                    mTvLeaderAgreeOr.setText("同意");
                    mTvLeaderTime.setVisibility(View.VISIBLE);
                    mLlCheckResultView.setVisibility(View.VISIBLE);
                } else if (complaint.supervisor_reply_opinion == 2) {
                    mIvLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
                    mTvLeaderAgreeOr.setText("不同意");
                    mTvLeaderTime.setVisibility(View.VISIBLE);
                    mLlCheckResultView.setVisibility(View.VISIBLE);
                } else {
                    mTvLeaderAgreeOr.setText("待评定");
                    mTvLeaderTime.setVisibility(View.GONE);
                    mIvLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.wait));
                    mLlCheckResultView.setVisibility(View.GONE);
                }
            }
        } else {
            mLlMyResultView.setVisibility(View.VISIBLE);
            mLlManagerResultView.setVisibility(View.GONE);
            // With no reply yet, the inspection section appears only when ifok is 3, the
            // auto-upheld case.
            if (complaint.ifok == 3) {
                mLlCheckResultView.setVisibility(View.VISIBLE);
            } else {
                mLlCheckResultView.setVisibility(View.GONE);
            }
            mTvNameAgreeOr.setText("待回复");
            mIvNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_xiezuo_todo_icon));
            mTvNameTimeBei.setVisibility(View.GONE);
        }

        //被协作人
        if (!TextUtils.isEmpty(complaint.reply_personname)) {
            mTvNameBei.setText("被协作对象：" + complaint.reply_personname);
        } else {
            mTvNameBei.setText("");
        }
        //处理时间
        if (!TextUtils.isEmpty(complaint.reply_time)) {
            // The reply time is written whether or not the view is visible. The reply_opinion
            // branch above alone decides whether it can be seen.
            String date = DateUtil.getDate(Long.parseLong(complaint.reply_time), "yyyy年MM月dd日 HH:mm");
            mTvNameTimeBei.setText(date);
        } else {
            mTvNameTimeBei.setText("");
        }
        //主管
        mTvLeaderName.setText("主管:" + complaint.supervisor_reply_personname);
        if (!TextUtils.isEmpty(complaint.supervisor_reply_time)) {
            // The supervisor time follows the same rule, with an empty value clearing the text.
            // Its visibility was already chosen in the supervisor branch.
            String date = DateUtil.getDate(Long.parseLong(complaint.supervisor_reply_time), "yyyy年MM月dd日 HH:mm");
            mTvLeaderTime.setText(date);
        } else {
            mTvLeaderTime.setText("");
        }
        //监察部
        mTvCheckName.setVisibility(View.VISIBLE);
        // ifok sets up the inspection row: 1 means upheld, 2 means not upheld, and 3 means
        // auto-upheld, which also hides the own-reply agree text. Any other value shows the
        // pending icon with the time hidden. For example, ifok 3 with reply_opinion 0 shows the
        // inspection section (from the earlier branch) and hides the "awaiting reply" text.
        if (complaint.ifok == 1) {
            mTvCheckTime.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
            mTvCheckAgreeOr.setText("成立");
        } else if (complaint.ifok == 2) {
            mTvCheckTime.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
            mTvCheckAgreeOr.setText("不成立");
        } else if (complaint.ifok == 3) {
            mTvCheckTime.setVisibility(View.VISIBLE);
            mIvCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
            mTvNameAgreeOr.setVisibility(View.GONE);
            mTvCheckAgreeOr.setText("自动成立");
        } else {
            mTvCheckTime.setVisibility(View.GONE);
            mIvCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_xiezuo_todo_icon));
            mTvCheckAgreeOr.setText("待审批");
        }

        if (!TextUtils.isEmpty(complaint.result_reply_personname)) {
            // Without a reviewer name, the label is the bare department title.
            mTvCheckName.setText("监察部：" + complaint.result_reply_personname);
        } else {
            mTvCheckName.setText("监察部");
        }

        if (!TextUtils.isEmpty(complaint.result_reply_time)) {
            // There is no else branch here, so an empty result_reply_time leaves whatever text
            // this view last had.
            String date = DateUtil.getDate(Long.parseLong(complaint.result_reply_time), "yyyy年MM月dd日 HH:mm");
            mTvCheckTime.setText(date);
        }
    }

    // 更新界面
    public void update(final ArrayList<ComplaintModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6167, new Class[]{ArrayList.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Replaces the backing list reference. notifyDataSetChanged then rebinds every visible
        // row, since no per-item change is reported.
        this.mArrUserModel = list;
        notifyDataSetChanged();
    }

    // 点击事件
    public void setOnItemClick(final ViewOnItemClick onItemClick) {
        // onCreateViewHolder copies the current value into each new holder, so this only reaches
        // holders created after the call.
        this.onItemClick = onItemClick;
    }
}
