/*
 * Shows schedule entries in a RecyclerView, one inflated row per MineModel, and lets the user
 * delete personal entries or open meeting details. update swaps in a new list and redraws, and
 * onBindViewHolder binds the adapter's own annotated fields to the row being drawn and fills them
 * from the entry at that position. Entries with typeId "0" get a confirm-then-delete flow that
 * calls the server, removes the entry on result code 0 and tells the FinishClickListener; entries
 * with typeId "1" open MeetDetailActivity. update and each overridden method first consult
 * PatchProxy and return early when it reports support.
 */
package com.syradex.app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.MeetDetailActivity;
import com.syradex.app.model.MineBean;
import com.syradex.app.model.MineModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface FinishClickListener {
        void onFinishClick();
    }

    /**
     * The list is shared, not copied: the constructor and update store the caller's reference, and
     * a successful delete removes from that same list.
     */
    public ArrayList<MineModel> datas = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    FinishClickListener finishClickListener;
    /**
     * Created on the thread that constructs the adapter, so posted work runs on that thread's
     * looper; the delete callback posts through it to change the list and notify from there rather
     * than from whichever thread delivers the network result.
     */
    Handler handler = new Handler();
    private Context context;
    private String typeId;


    /**
     * The click listeners are handed to each holder built in onCreateViewHolder, so a later
     * setOnItemClick only affects holders created after it.
     */
    public ScheduleAdapter(ArrayList<MineModel> datas, Context context, ViewOnItemClick onItemClick, ViewOnItemLongClick longClick) {
        this.datas = datas;
        this.context = context;
        this.onItemClick = onItemClick;
        this.longClick = longClick;
    }

    /**
     * Replaces the whole list and stores typeId, then redraws every row; there is no per-item
     * diff.
     */
    public void update(ArrayList<MineModel> datas, String typeId) {
        if (PatchProxy.proxy(new Object[]{datas, typeId}, this, changeQuickRedirect, false, 6525,
                new Class[]{ArrayList.class, String.class}, void.class).isSupported) {
            return;
        }
        this.datas = datas;
        this.typeId = typeId;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 6526, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false, so the row gets the parent's layout params without being added to
        // it; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_view, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    /**
     * These fields belong to the adapter, not to a holder: each onBindViewHolder rebinds them to
     * the row being drawn, so they point at that row only until the next bind.
     */
    @Bind(R.id.tv_schedule_begin_time)
    TextView tvScheduleBeginTime;
    @Bind(R.id.tv_schedule_end_time)
    TextView tvScheduleEndTime;
    @Bind(R.id.tv_schedule_title)
    TextView tvScheduleTitle;
    @Bind(R.id.tv_schedule_content)
    TextView tvScheduleContent;
    @Bind(R.id.tv_schedule_person)
    TextView tvSchedulePerson;
    @Bind(R.id.ll_day)
    LinearLayout mLlDay;
    @Bind(R.id.iv_schedule_title)
    ImageView mIvScheduleTitle;
    @Bind(R.id.ll_schedule_meet)
    LinearLayout mLlScheduleMeet;

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6527,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must run before any field access below; it goes through ScheduleAdapter$$ViewBinder,
        // which throws if a required view is absent from item_schedule_view.
        ButterKnife.bind(this, holder.getView());
        // Final so the click callbacks capture this exact entry; they read daysId and linkId from
        // it when clicked, not at bind time.
        final MineModel mData = datas.get(position);
        tvScheduleBeginTime.setText(mData.startTime);
        tvScheduleEndTime.setText(mData.endTime);
        tvScheduleTitle.setText(mData.title);
        // Empty or null content collapses the content line so no blank gap remains; the text is
        // still set afterwards.
        if (!TextUtils.isEmpty(mData.content)) {
            tvScheduleContent.setVisibility(View.VISIBLE);
        } else {
            tvScheduleContent.setVisibility(View.GONE);
        }
        tvScheduleContent.setText(mData.content);
        // The day strip is never made visible: row 0 keeps its space with INVISIBLE while every
        // other row removes it with GONE, so only the first row reserves the strip's height.
        if (position == 0) {
            mLlDay.setVisibility(View.INVISIBLE);
        } else {
            mLlDay.setVisibility(View.GONE);
        }
        // typeId is compared with equals on the entry, so it must be non-null; values other than
        // "0" and "1" set neither the icon visibility nor a click listener.
        if (mData.typeId.equals("0")) {
            mIvScheduleTitle.setVisibility(View.GONE);
            // The listener goes on the ll_schedule_meet container fetched through the holder, and
            // it replaces any listener left from the row's previous entry.
            holder.getView(R.id.ll_schedule_meet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only opens a confirmation dialog; nothing is sent until the positive
                    // button is pressed.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends the captured entry's daysId as the dayId parameter to the
                            // delete endpoint.
                            MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MyDays/DeleteMyDays");
                            myOkHttp.params("dayId", mData.daysId);
                            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                                @Override
                                public void result(String result) {
                                    // The response is parsed as a MineBean; only Code 0 changes
                                    // the list, and any other code leaves the entry and the view
                                    // untouched without a message.
                                    MineBean mineTodayBean = new Gson().fromJson(result, MineBean.class);
                                    if (mineTodayBean.Code == 0) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The entry itself is removed rather than the index
                                                // captured at bind time, which earlier removals may
                                                // have shifted.
                                                datas.remove(mData);
                                                // Full redraw after the removal, then the
                                                // FinishClickListener, if set, learns that the list
                                                // changed.
                                                notifyDataSetChanged();
                                                if (finishClickListener != null) {
                                                    finishClickListener.onFinishClick();
                                                }
                                            }
                                        });

                                    }
                                }
                            });
                        }
                    });
                    // The negative button only closes the dialog.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
        } else if (mData.typeId.equals("1")) {
            // Meeting entries show the title icon and open details on click instead of offering
            // deletion.
            mIvScheduleTitle.setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_schedule_meet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 会议详情
                    context.startActivity(new Intent(context, MeetDetailActivity.class).putExtra("useid", mData.linkId));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6528, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the current list, so after a successful delete the count drops by one.
        return datas.size();
    }

    /**
     * Optional; when left null, a delete still removes the row but nobody is notified.
     */
    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
