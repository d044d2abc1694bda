/*
 * Shows re-check records in a RecyclerView, using one of four row layouts and binders chosen by
 * the string tag given to the constructor. onCreateViewHolder inflates the layout for that tag,
 * and onBindViewHolder sends each row to the binder for the same tag. The binder copies fields of
 * the DataBean at that position into views found by id. The click and long-click listeners are
 * handed to each XrecyclerViewHolder when it is created, so they must be set before the list first
 * lays out rows.
 */
package com.syradex.app.activity.recheck.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.R;
import com.syradex.app.activity.recheck.entity.ReCheckList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReCheckNewAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


    private Context context;
    /**
     * Holds the caller's list itself, not a copy, because both the constructor and update assign
     * the reference. Later edits to that list appear once the adapter is notified.
     */
    public ArrayList<ReCheckList.DataBean> mArrUserModel = new ArrayList<>();
    /**
     * Passed into every holder at creation. Tag "2" rows also read this field on each click of the
     * approval button.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * Chooses both the row layout and the binder. "1" is the check-object list, "2" my re-check
     * list, "3" added items and "4" statistics.
     */
    private String mTag = "";

    public ReCheckNewAdapter(Context context, ArrayList<ReCheckList.DataBean> userlist, String tag) {
        this.context = context;
        this.mArrUserModel = userlist;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Swaps in the new list reference and redraws every row. There is no per-item diff, so
     * scroll-stable animations are not produced.
     */
    public void update(ArrayList<ReCheckList.DataBean> mArrUserModel) {
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mArrUserModel.size();
    }

    /**
     * The tag is fixed for the adapter's lifetime, so viewType is ignored and every holder uses
     * the same layout.
     */
    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XrecyclerViewHolder rcv;
        View view = null;
        switch (mTag) {
            case "1":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_check_list, parent, false);
                break;
            case "2":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_check_list_rechech, parent, false);
                break;
            case "3":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_check_list_add, parent, false);
                break;
            case "4":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_check_list_total_select, parent, false);
                break;
            // An unknown tag still gets the check-list layout, but onBindViewHolder has no
            // matching case, so those rows keep their layout defaults.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_check_list, parent, false);
                break;
        }
        // The holder keeps whatever listeners are set at this moment. Listeners set later reach
        // only holders created afterwards.
        rcv = new XrecyclerViewHolder(view, onItemClick, longClick);
        return rcv;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
        final ReCheckList.DataBean itemData = mArrUserModel.get(position);
        switch (mTag) {
            case "1":
                myCheckObj(holder, itemData);//复检对象列表
                break;
            case "2":
                myReCheckList(holder, itemData);//我的复检列表
                LinearLayout ll_btn_apporal = ButterKnife.findById(holder.getView(), R.id.ll_btn_apporal);//审核
                // A listener is attached on every bind, so a recycled row replaces the old one and
                // reports the position it is now showing.
                ll_btn_apporal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the adapter's onItemClick field when the click happens rather than
                        // the value the holder captured. Position 3 therefore reports 3 to
                        // whichever listener is current.
                        onItemClick.OnItemClickListener(v, position);
                    }
                });
                break;
            case "3":
                addchoose(holder, itemData);//已添加
                break;
            case "4":
                selectTotal(holder, itemData);//复检统计
                break;
        }
    }

    private void myReCheckList(final XrecyclerViewHolder holder, final ReCheckList.DataBean itemData) {
        TextView tv_dept = ButterKnife.findById(holder.getView(), R.id.tv_dept);//部门
        // The store name wins when present. Only when StringUtils reports it empty does the row
        // fall back to the department name.
        if (StringUtils.isEmpty(itemData.getBycheckstorename())) {
            tv_dept.setText(itemData.getBycheckdeptname());//部门
        } else {
            tv_dept.setText(itemData.getBycheckstorename());//门店
        }
        TextView tv_cycle = ButterKnife.findById(holder.getView(), R.id.tv_cycle);//周期
        tv_cycle.setText(itemData.getExeccyclestr());
        TextView tv_check_date = ButterKnife.findById(holder.getView(), R.id.tv_check_date);//检查时间
        tv_check_date.setText(itemData.getChecktime());
        TextView tv_content = ButterKnife.findById(holder.getView(), R.id.tv_content);//检查内容
        tv_content.setText(itemData.getItemName());
        TextView tv_name = ButterKnife.findById(holder.getView(), R.id.tv_name);//被检人姓名
        tv_name.setText(itemData.getBycheckperson());
        CircleImageView iv_head = ButterKnife.findById(holder.getView(), R.id.iv_head);//被检人头像
        // Loads the photo as a bitmap into the circular view. If loading fails, the default user
        // picture is shown instead.
        Glide.with(context)
                .load(itemData.getBycheckpersonimg())
                .asBitmap()
                .error(R.mipmap.pic_userinfo_default_new)
                .into(iv_head);
    }

    private void addchoose(final XrecyclerViewHolder holder, final ReCheckList.DataBean itemData) {
        TextView tv_check_content = ButterKnife.findById(holder.getView(), R.id.tv_check_content);//检查内容
        tv_check_content.setText(itemData.getTypename());
        TextView tv_execute_cycle = ButterKnife.findById(holder.getView(), R.id.tv_execute_cycle);//执行周期
        tv_execute_cycle.setText(itemData.getExeccyclestr());
        TextView tv_last_time = ButterKnife.findById(holder.getView(), R.id.tv_last_time);//开始执行时间
        // String.valueOf turns numeric values into text. Passing an int straight to setText would
        // be taken as a string resource id.
        tv_last_time.setText(String.valueOf(itemData.getExeccycletimestart()));
        TextView tv_final_time = ButterKnife.findById(holder.getView(), R.id.tv_final_time);//结束执行日期
        tv_final_time.setText(itemData.getExeccycletimeend());
        TextView tv_score = ButterKnife.findById(holder.getView(), R.id.tv_score);//评分
        tv_score.setText(String.valueOf(itemData.getFraction()));
    }

    /**
     * Fills a statistics row. The rectification rate is shown only when at least one item was
     * re-checked.
     */
    private void selectTotal(final XrecyclerViewHolder holder, final ReCheckList.DataBean itemData) {
        TextView tv_check_content = ButterKnife.findById(holder.getView(), R.id.tv_check_content);//检查内容
        tv_check_content.setText(itemData.getTypename());
        TextView tv_dept = ButterKnife.findById(holder.getView(), R.id.tv_dept);//检查部门
        tv_dept.setText(itemData.getDeptname());
        TextView tv_checker = ButterKnife.findById(holder.getView(), R.id.tv_checker);//负责人
        tv_checker.setText(String.valueOf(itemData.getDutypersonname()));
        TextView tv_check_cycle = ButterKnife.findById(holder.getView(), R.id.tv_check_cycle);//执行周期
        tv_check_cycle.setText(itemData.getExeccyclestr());
        TextView tv_checked_num = ButterKnife.findById(holder.getView(), R.id.tv_checked_num);//复检数量
        tv_checked_num.setText(String.valueOf(itemData.getAllnum()));
        TextView tv_not_good_num = ButterKnife.findById(holder.getView(), R.id.tv_not_good_num);//不合格数
        tv_not_good_num.setText(String.valueOf(itemData.getUnqualified()));
        TextView tv_schedule = ButterKnife.findById(holder.getView(), R.id.tv_schedule);//整改进度
        // With allnum 5 and end_rate 40 the text is "40%". With allnum 0 it is "0%" whatever
        // end_rate holds.
        if (itemData.getAllnum() > 0) {
            tv_schedule.setText(itemData.getEnd_rate() + "%");
        } else {
            tv_schedule.setText("0%");
        }
    }

    /**
     * Fills a check-object row. It uses the same progress rule as selectTotal, plus the score.
     */
    private void myCheckObj(final XrecyclerViewHolder holder, final ReCheckList.DataBean itemData) {
        TextView tv_check_content = ButterKnife.findById(holder.getView(), R.id.tv_check_content);//检查内容
        tv_check_content.setText(itemData.getTypename());
        TextView tv_execute_cycle = ButterKnife.findById(holder.getView(), R.id.tv_execute_cycle);//执行周期
        tv_execute_cycle.setText(itemData.getExeccyclestr());
        TextView tv_checked = ButterKnife.findById(holder.getView(), R.id.tv_checked);//已检
        tv_checked.setText(String.valueOf(itemData.getAllnum()));
        TextView tv_checker = ButterKnife.findById(holder.getView(), R.id.tv_checker);//检查人
        tv_checker.setText(itemData.getDutypersonname());
        TextView tv_score = ButterKnife.findById(holder.getView(), R.id.tv_score);//评分
        tv_score.setText(String.valueOf(itemData.getFraction()));
        TextView tv_schedule = ButterKnife.findById(holder.getView(), R.id.tv_schedule);//整改进度
        if (itemData.getAllnum() > 0) {
            tv_schedule.setText(itemData.getEnd_rate() + "%");
        } else {
            tv_schedule.setText("0%");
        }
    }

    /**
     * Call this before the adapter is attached so that holders created at first layout receive it.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnlongItemClick(ViewOnItemLongClick onlongItemClick) {
        longClick = onlongItemClick;
    }

}
