/*
 * Shows the chain of people who handled an expired work trace as a RecyclerView list, one row per
 * ExpiredWorkTraceModel. Each bind maps the record's dolevel to a role label, a detail label and a
 * link type, then fills the row. It also sets a click handler on the subtitle that uses the link
 * type and big_type to open a plan, task, work-track or reward/punishment detail screen. Views are
 * bound into the adapter's own fields at the start of every bind and are used only within that
 * call. update swaps the backing list and redraws.
 */
package com.syradex.app.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syradex.app.activity.ExpiredWorkTraceActivity;
import com.syradex.app.activity.MyselfRPDetailActivity;
import com.syradex.app.activity.PlanDetailActivity;
import com.syradex.app.activity.TaskDetailActivity;
import com.syradex.app.activity.worktrack.deprecate.WorkTrackDetailActivity;
import com.syradex.app.model.ExpiredWorkTraceModel;
import com.syradex.app.utils.Logger;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class ExpiredWorkTraceDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both listeners are handed to each XrecyclerViewHolder when it is created, so they must be
     * set before rows are created to reach those rows.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * ButterKnife rebinds these fields on every onBindViewHolder, so between calls they point at
     * the views of whichever row was bound last.
     */
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_personinfo)
    TextView tvPersonInfo;
    @Bind(R.id.tv_trace_status)
    TextView tvTraceStatus;
    @Bind(R.id.tv_resource_title)
    TextView tvResourceTitle;
    @Bind(R.id.tv_resource_subtitle)
    TextView tvResourceSubTitle;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;

    /**
     * The constructor and update replace this reference; getItemCount and onBindViewHolder read it
     * directly.
     */
    public ArrayList<ExpiredWorkTraceModel> mData = new ArrayList();

    private ExpiredWorkTraceActivity context;
    private String mTag = "";

    public ExpiredWorkTraceDetailAdapter(ExpiredWorkTraceActivity context, ArrayList<ExpiredWorkTraceModel> workTraces, String mTag) {
        this.context = context;
        this.mData = workTraces;
        this.mTag = mTag;
    }


    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<ExpiredWorkTraceModel> workTraces) {
        if (PatchProxy.proxy(new Object[]{workTraces}, this, changeQuickRedirect, false, 6246, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Takes the caller's list as the adapter's data and redraws every row.
            this.mData = workTraces;
            notifyDataSetChanged();
        }
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6247, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        } else {
            // The view is inflated with the parent for its layout parameters but is not attached,
            // as RecyclerView expects.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expired_work_trace, parent, false);
            return new XrecyclerViewHolder(view, this.onItemClick, this.longClick);
        }
    }


    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6248, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Points the @Bind fields at this holder's views. Everything below writes through
            // those fields, so it must run after this call.
            ButterKnife.bind(this, holder.getView());


            final ExpiredWorkTraceModel data = mData.get(position);

            Glide.with(context).load(data.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);

            String linkType;// 0 计划/任务;1 工作追踪;2 奖惩
            String position_string;
            String position_detail;

            // Example: dolevel "3" gives the role label 总经理, the detail label 处理记录 and link type
            // "2", so a tap on the subtitle opens MyselfRPDetailActivity with do_link. An unknown
            // level gives empty labels and link type "-1", which only logs.
            switch (data.dolevel) {

                case "0":
                    position_string = "数据来源";
                    position_detail = "来源";
                    linkType = "0";
                    break;
                case "1":
                    //直属主管

                    position_string = "直属主管";
                    position_detail = "评价信息";
                    linkType = "0";
                    break;
                case "2":
                    //监察追踪人

                    position_string = "监察追踪";
                    position_detail = "追踪记录";
                    linkType = "1";
                    break;
                case "3":
                    //总经理  查看处理记录

                    position_string = "总经理";
                    position_detail = "处理记录";
                    linkType = "2";
                    break;
                case "4":
                    //总部监察部

                    position_string = "总部监察部";
                    position_detail = "追踪记录";
                    linkType = "1";
                    break;
                case "5":
                    //总部总经理

                    position_string = "总部总经理";
                    position_detail = "处理记录";
                    linkType = "2";
                    break;

                default:
                    position_string = "";
                    position_detail = "";
                    linkType = "-1";
                    break;
            }

            tvPerson.setText(data.personname + "【" + position_string + "】");


            // A department of "-" means the store name is used instead. For example, deptname "-"
            // with storename "Main" shows Main between the company and the post.
            String storeOrDept = TextUtils.equals("-", data.deptname) ? data.storename : data.deptname;

            tvPersonInfo.setText(data.companyname + "-" + storeOrDept + "-" + data.postname);

            String subTitle;

            // Rows whose status text contains 未 count as unhandled unless dolevel is "0". Their
            // subtitle reads 无 and is disabled, so taps on it do not reach the click listener.
            if (data.dostatus.indexOf("未") != -1 && !TextUtils.equals("0", data.dolevel)) {
                //表示没有处理
                subTitle = "无";
                tvResourceSubTitle.setEnabled(false);

            } else {
                subTitle = "点击查看";
                tvResourceSubTitle.setEnabled(true);
            }

            tvResourceSubTitle.setText(position_detail + "：" + subTitle);

            tvTraceStatus.setText(data.dostatus);

            // Only the first row, at position 0, gets the yellow status badge; every other row
            // gets the default one.
            if (position == 0) {
                //黄色
                tvTraceStatus.setBackgroundResource(R.drawable.trace_status_yellow_bg);
            } else {
                tvTraceStatus.setBackgroundResource(R.drawable.trace_status_bg);
            }
            // The link type travels on the view's tag, and the listener reads it back from the
            // clicked view as a string.
            tvResourceSubTitle.setTag(linkType);
            tvResourceSubTitle.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6251, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {


                        Logger.i("====dfdf====", "dsadfasdfasjflaffad");
                        Logger.e("=======", "linktype is" + view.getTag() + "  bigtype is" + data.big_type);
                        //表明是计划
                        if (TextUtils.equals("0", view.getTag().toString())) {
                            if (TextUtils.equals("1", data.big_type)) {
                                Logger.i("====dfdf====", "dsadfasdfasjflaffad");
                                context.startActivity(new Intent(context, PlanDetailActivity.class)
                                        .putExtra("planId", data.linkid)
                                        .putExtra("tag", ""));

                            } else if (TextUtils.equals("2", data.big_type)) {
                                //跳转到任务详情
                                context.startActivity(new Intent(context, TaskDetailActivity.class)
                                        .putExtra("taskId", data.linkid));
                            }

                        }
                        //表明是工作追踪
                        else if (TextUtils.equals("1", view.getTag().toString())) {
                            // Link types "1" and "2" key their screens by do_link rather than
                            // linkid.
                            context.startActivity(new Intent(context, WorkTrackDetailActivity.class).putExtra("id", data.do_link));
                        } else if (TextUtils.equals("2", view.getTag().toString())) {
                            //表明是奖惩详情
                            context.startActivity(new Intent(context, MyselfRPDetailActivity.class).putExtra("prizeOrPunishId", data.do_link));

                        } else {
                            Logger.i("tryyoa", "数据错误");
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6249, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.mData.size();
        }
    }
}
