/*
 * Shows the monthly performance of the user held by UserManager as a summary block and a list of
 * months. onCreate sets the layout, binds the views and calls initView. initView wires the back
 * button, turns off pull-to-refresh and load-more, and sends one request. On success the JSON is
 * parsed, and if Code is 0 a Runnable fills the summary from the first Data entry and hands its
 * month list to MyAdapter. Tapping a row opens PerformanceDetailsActivity with that month's date
 * and id and the user's person id.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyPerformaceForMian;
import com.syradex.app.entity.GetMyPerformaceForMian2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.List;

/**
 * Description: [我的绩效]
 */

public class MinePerformanceActivity extends BaseActivity {
    /**
     * Robust patch hook. Each method below first asks PatchProxy, and it returns at once (or
     * returns the patch's result) when the patch takes the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_dabiaolv)
    TextView tvDabiaolv;
    @Bind(R.id.tv_jixiaoyue)
    TextView tvJixiaoyue;
    @Bind(R.id.tv_pingjunfen)
    TextView tvPingjunfen;
    @Bind(R.id.tv_zuigaofen)
    TextView tvZuigaofen;
    @Bind(R.id.tv_zuidifen)
    TextView tvZuidifen;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.activity_mine_performance)
    LinearLayout activityMinePerformance;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1701, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_performance);
        // Must come after setContentView, because binding looks up ids in the layout just set;
        // initView relies on the fields being bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1702, new Class[0], void.class).isSupported) {
            return;
        }
        // The back button only finishes this activity.
        imgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1705,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                finish();
            }
        });
        tvTitle.setText("我的绩效");

        // Both list gestures are off, so the list is filled once from the single request and never
        // reloads.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        // Called last, after the views it fills are bound and the list is configured.
        GetMyPerformaceForMian();
    }

    /**
     * Fetches the performance summary once when the screen opens; the progress dialog stays up
     * until a response arrives or the request fails.
     */
    private void GetMyPerformaceForMian() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1703, new Class[0], void.class).isSupported) {
            return;
        }
        String url = Constant.GetMyPerformaceForMian;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Set before the send, so a failure that comes at once still closes the dialog.
        okHttp.setLoadError(dismissOnError());
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1706,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // Closes the dialog for any response, before parsing, so it goes away even when
                // Code is not 0 or Data is empty.
                dismissProgressDialog();
                // Gson ignores JSON fields that the class does not declare.
                final GetMyPerformaceForMian dataModel = new Gson().fromJson(result, GetMyPerformaceForMian.class);
                // Only a Code of 0 leads to any view update; other codes leave the screen as it
                // was.
                if (dataModel.Code == 0) {
                    // The view updates run in a Runnable posted to handler rather than inside this
                    // callback; dataModel is final so the Runnable can read it.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1707, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }

                            // With null or empty Data nothing changes: the summary keeps its
                            // layout text, and the list gets no adapter and no empty view.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                // Only the first entry is read; any further entries are ignored.
                                GetMyPerformaceForMian2 myPerformaceForMian2 = dataModel.Data.get(0);
                                tvDabiaolv.setText(myPerformaceForMian2.getGoodRate());
                                // Adding "" turns the count into a String, so setText receives
                                // text whatever type the count has.
                                tvJixiaoyue.setText(myPerformaceForMian2.getMonthCount() + "");
                                tvPingjunfen.setText(myPerformaceForMian2.getAverageMark());
                                tvZuigaofen.setText(myPerformaceForMian2.getHighestMark());
                                tvZuidifen.setText(myPerformaceForMian2.getLowestMark());
                                // A new adapter is built for each successful response, holding
                                // that entry's month list.
                                xRecyclerview.setAdapter(new MyAdapter(myPerformaceForMian2.getPerformnaceList()));
                                xRecyclerview.setEmptyView(emptyView);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Inner, non-static adapter, so its click handler can start activities from the enclosing
     * screen. It also holds the row view fields that its binder refills on each onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Month entries shown one per row. getItemCount reads its size, so it must not be null
         * once the adapter is attached.
         */
        List<GetMyPerformaceForMian2.PerformnaceListBean> list;

        public MyAdapter(List<GetMyPerformaceForMian2.PerformnaceListBean> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                    false, 1708, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }
            // Inflated with attachToRoot false so the RecyclerView adds the row itself, while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mine_performance, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1709,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Rebinds the adapter's fields to this holder's row, so tvTime and the other fields
            // refer to this row only until the next bind.
            ButterKnife.bind(this, holder.getView());
            final GetMyPerformaceForMian2.PerformnaceListBean performnaceListBean = list.get(position);
            tvTime.setText(performnaceListBean.getMonth());
            tvState.setText(performnaceListBean.getStutas());
            // For example, 3 GS items, 2 KPI items and 1 adjustment give "GS3项 KPI2项 加减分1项".
            tvNums.setText("GS" + performnaceListBean.getGsNumber() + "项 KPI" + performnaceListBean.getKpiNumber() + "项 加减分" + performnaceListBean.getModifiedScoreNumber() + "项");
            // The score and grade lines appear only when the status text equals 完成. Visibility is
            // set in both branches because holders are reused across rows.
            if ("完成".equals(performnaceListBean.getStutas())) {
                tvScore.setVisibility(View.VISIBLE);
                tvGrades.setVisibility(View.VISIBLE);
                tvScore.setText(performnaceListBean.getTotlenum());
                tvGrades.setText("自评分" + performnaceListBean.getSelfEvlue() + "，主管评分" + performnaceListBean.getBossEvlue() + "，其他加减" + performnaceListBean.getOtherEvlue());
            } else {
                tvScore.setVisibility(View.GONE);
                tvGrades.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and captures this row's bean, so a tap uses the
            // month most recently bound to this row.
            llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1713,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // The date extra turns a label like YYYY年M月 into YYYY-M by replacing 年 with a
                    // dash and dropping 月. type is always 5 from this screen.
                    startActivity(new Intent(MinePerformanceActivity.this, PerformanceDetailsActivity.class)
                            .putExtra("type", 5)
                            .putExtra("date", performnaceListBean.getMonth().replace("年", "-").replace("月", ""))
                            .putExtra("performanceId", performnaceListBean.getBeianid())
                            .putExtra("personId", UserManager.getInstance().mUserData.personid));
                }
            });
        }


        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1710,
                    new Class[0], int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // The row count comes straight from list, with no extra header or footer rows counted
            // here.
            return list.size();
        }

        /**
         * Per-row views, replaced on each onBindViewHolder by the row being bound.
         */
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_nums)
        TextView tvNums;
        @Bind(R.id.tv_grades)
        TextView tvGrades;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Swaps in a new list and redraws every row. The list is kept by reference, not copied.
         */
        public void update(List<GetMyPerformaceForMian2.PerformnaceListBean> performnaceList) {
            if (PatchProxy.proxy(new Object[]{performnaceList}, this, changeQuickRedirect, false, 1711, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            this.list = performnaceList;
            notifyDataSetChanged();
        }
    }


}
