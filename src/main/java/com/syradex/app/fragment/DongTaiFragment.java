/*
 * Shows a task's activity records in a pull-to-refresh list. newInstance stores a task id and a
 * list selector in the arguments, onCreate copies them into mParam1 and mParam2, and onCreateView
 * inflates the layout, finds the views and starts the first load. GetTaskEvenlve posts the task
 * id, parses the reply with Gson and, through handler, refills the shared dynamic list from the
 * first record before MyAdapter redraws it. Most methods first ask Robust's PatchProxy whether a
 * patch replaces them and, if so, return that result without running their own body.
 */
package com.syradex.app.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskEvenlve;
import com.syradex.app.entity.GetTaskEvenlve2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DongTaiFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static and unset here, so it is null until Robust installs a patch; every PatchProxy.proxy
     * guard in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sent as the taskId request parameter.
     */
    private String mParam1;
    /**
     * Chooses the list to show: "0" selects the dynamic list, any other value, null included,
     * selects the evolve list.
     */
    private String mParam2;

    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private XRecyclerView mXRecyclerview;
    private MyAdapter adapter;
    /**
     * The one list shared with the adapter; each successful load clears and refills it in place
     * instead of replacing it.
     */
    private List<GetTaskEvenlve2.DynamicBean> dynamic=new ArrayList<>();
    private View view;

    @Override
    public View initView() {
        // The layout is built in onCreateView instead, so this base-class hook yields null.
        return null;
    }

    @Override
    public void initData(int position) {

    }

    // this fragment using the factory method
    public static DongTaiFragment newInstance(String param1, String param2) {
        // When a patch answers, its fragment is returned as is and no arguments are set here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5535, new Class[]{String.class, String.class}, DongTaiFragment.class);
        if (result.isSupported) {
            return (DongTaiFragment) result.result;
        }
        DongTaiFragment fragment = new DongTaiFragment();
        // Values go into the arguments bundle so onCreate can read them back when the fragment is
        // created or recreated.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DongTaiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5536, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A fragment made with the no-argument constructor has no arguments, leaving both fields
        // null: no task id is sent and the evolve list is chosen.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5537, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false because the returned view is attached by the fragment host, not by
        // the inflater.
        View view= inflater.inflate(R.layout.fragment_dong_tai, container, false);

        // initView must run before initData, which uses mXRecyclerview and would fail on a null
        // field otherwise.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5538, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mXRecyclerview = (XRecyclerView) view.findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) view.findViewById(R.id.ll_recycle_view_content);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter receives the same list object as dynamic, so later clear and addAll calls
        // change what it displays.
        adapter = new MyAdapter(dynamic);
        mXRecyclerview.setAdapter(adapter);
        // Shows the refresh indicator at once for the first load started below.
        mXRecyclerview.setRefreshing(true);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5541, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Pull-down and load-more both rerun the same request, and a successful reply
                // replaces the list rather than appending to it.
                GetTaskEvenlve();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5542, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                GetTaskEvenlve();
            }
        });
        GetTaskEvenlve();
    }

    private void GetTaskEvenlve() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Task/GetTaskEvenlve");
        // Every call shows the dialog; it is dismissed in both the error and the success callback.
        showProgressDialog("正在加载");
        // A failed request or a non-zero Code dismisses the dialog and ends the refresh.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        mXRecyclerview.refreshComplete();
                    }
                });
            }
        });
        // mParam1 is null when the fragment had no arguments.
        myOkHttp.params("taskId", mParam1);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5543, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissed before parsing, so the dialog also closes when Code is not 0.
                dismissProgressDialog();

                // Data is read only when Code is 0; any other code only ends the refresh indicator
                // and leaves the list as it was.
                final GetTaskEvenlve dataModel = new Gson().fromJson(json, GetTaskEvenlve.class);
                if (dataModel.Code == 0) {
                    // Views and the shared list are changed only inside runnables posted to
                    // handler, never directly in this callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5544, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only the first record of Data is used; when Data is empty this
                            // runnable changes nothing.
                            if (dataModel.Data.size()>0){
                                GetTaskEvenlve2 getTaskEvenlve2 = dataModel.Data.get(0);
                                // Clearing before addAll keeps repeated refreshes from duplicating
                                // rows.
                                dynamic.clear();
                                mXRecyclerview.refreshComplete();
                                // Calling equals on the literal gives false for a null mParam2
                                // rather than throwing; e.g. "1" or null both take the evolve
                                // branch.
                                if ("0".equals(mParam2)){
                                    dynamic.addAll(getTaskEvenlve2.getDynamic());
                                }else {
                                    dynamic.addAll(getTaskEvenlve2.getEvolve());
                                }
                                // The empty view reflects the chosen list: 0 items makes it
                                // VISIBLE, 3 items makes it GONE.
                                if (dynamic.size()==0){
                                    mEmptyView.setVisibility(View.VISIBLE);
                                }else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                                // The argument is the list the adapter already holds, so the
                                // visible effect is the full redraw in update.
                                adapter.update(dynamic);
                            }

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        public void run() {
                            mXRecyclerview.refreshComplete();
                        }
                    });
                }

            }
        });
    }

    /**
     * Feeds dynamic records to the XRecyclerView, one adapter_dongtai_jinzhan row per record,
     * reading from whatever list reference it currently holds.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<GetTaskEvenlve2.DynamicBean> dynamics;
        public MyAdapter(List<GetTaskEvenlve2.DynamicBean> dynamics) {
            this.dynamics=dynamics;
        }
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5545, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dongtai_jinzhan, parent, false);
            XrecyclerViewHolder xzViewHolder = new XrecyclerViewHolder(view, null, null);
            return xzViewHolder;
        }

        /**
         * These fields are reassigned on every bind and only hold the views of the row bound most
         * recently.
         */
        TextView tv_evolveIntro, tv_time, tv_person_name;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5546, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            tv_evolveIntro = (TextView) holder.getView(R.id.tv_evolveIntro);
            tv_time = (TextView) holder.getView(R.id.tv_time);
            tv_person_name = (TextView) holder.getView(R.id.tv_person_name);

            tv_evolveIntro.setText(dynamics.get(position).getEvolveIntro());
            // addTime is turned into a Long and formatted with the year-month-day
            // hour:minute:second pattern after a time label.
            tv_time.setText("执行时间：" + DateUtil.getDate(Long.valueOf(dynamics.get(position).getAddTime()), "yyyy-MM-dd HH:mm:ss"));
            // The adder's name and post are joined with a middle dot after a person label.
            tv_person_name.setText("执行人：" + dynamics.get(position).getAdder() + "·" + dynamics.get(position).getAdderPostName());

        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5547, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Counts the held list, which is the fragment's dynamic list after construction or
            // update.
            return dynamics.size();
        }

        public void update(List<GetTaskEvenlve2.DynamicBean> dynamics) {
            if (PatchProxy.proxy(new Object[]{dynamics}, this, changeQuickRedirect, false, 5548, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.dynamics=dynamics;
            // Redraws every row, since no per-item changes are tracked.
            notifyDataSetChanged();
        }
    }
}
