/*
 * Shows a paged list of sent messages filtered by a keyword argument, loading 20 items per request
 * and opening a details screen when a row is tapped. onCreateView binds the views, registers for
 * EventBus, wires the adapter to sentMessages and fetches page 1. Pull-to-refresh resets pageindex
 * to 1 and load-more increments it, and both then call GetMessageSendList. That method sends the
 * request and posts the result to handler: page 1 replaces the list and later pages append to it.
 * onDestroyView unbinds the views and unregisters, balancing onCreateView.
 */
package com.syradex.app.fragment;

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
import com.syradex.app.R;
import com.syradex.app.activity.PagingSendDetailsActivity;
import com.syradex.app.entity.CancelCollectionSend;
import com.syradex.app.entity.GetMessageSendList;
import com.syradex.app.entity.GetMessageSendList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PagingSendListFragment extends BaseFragment {
    /**
     * Every method below first asks PatchProxy whether a redirect handles the call through this
     * field. If the result is supported, its value is returned and the method's own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Keys under which newInstance stores the two strings in the arguments Bundle and onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is sent as the keyword filter of every list request.
     */
    private String mParam1;
    private String mParam2;
    private MyAdapter adapter;
    /**
     * Arguments go into a Bundle rather than fields because the framework recreates fragments
     * through the empty constructor and restores setArguments data, so mParam1 survives
     * recreation.
     */
    public static PagingSendListFragment newInstance(String param1, String param2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5819, new Class[]{String.class, String.class}, PagingSendListFragment.class);
        if (proxyResult.isSupported){
            return ((PagingSendListFragment)proxyResult.result);
        }
        PagingSendListFragment fragment = new PagingSendListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PagingSendListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5820, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5821, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(R.layout.fragment_paging_received_list, container, false);
        // Binding must come before the xRecyclerview calls below, since it is what sets that
        // field.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so each view creation must be matched by a destroy.
        EventBus.getDefault().register(this);
        // The adapter holds the same list object as sentMessages, so changes made to sentMessages
        // by responses are what the adapter displays.
        adapter = new MyAdapter(sentMessages);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5826, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A refresh restarts from page 1, which the response handler takes as the signal
                // to clear the list.
                pageindex = 1;
                GetMessageSendList();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5827, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Incremented before the request. If the response has a non-zero Code, the handler
                // steps it back: 3 becomes 2, so the next load-more asks for page 3 again.
                pageindex++;
                GetMessageSendList();
            }
        });
        pageindex = 1;
        GetMessageSendList();

        return view;
    }

    /**
     * Delivered on the main thread. Only an event whose isC() is true triggers a reload, which
     * restarts at page 1 and so replaces the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelCollectionSend(CancelCollectionSend cancelCollectionSend) {
        if (PatchProxy.proxy(new Object[]{cancelCollectionSend}, this, changeQuickRedirect, false, 5822, new Class[]{CancelCollectionSend.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cancelCollectionSend.isC()) {
            pageindex = 1;
            GetMessageSendList();
        }
    }

    /**
     * Accumulates every page loaded so far; it is cleared only when a page-1 response succeeds.
     */
    private List<GetMessageSendList2> sentMessages = new ArrayList<>();

    private void GetMessageSendList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call builds a new request object. The response handler reads pageindex when it
        // runs, not the value that was sent.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Message/GetMessageSendList");
        showProgressDialog("正在加载");
        // pageindex is sent as a string, page size is fixed at 20, and mParam1 is the keyword; the
        // remaining values are the same on every call.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", "20", "keyword", mParam1, "isread", "-1", "sendate", "", "istag", "1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5828, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog opened above is closed as soon as a response arrives, before Code is
                // checked.
                dismissProgressDialog();
                final GetMessageSendList dataModel = new Gson().fromJson(json, GetMessageSendList.class);
                // The list changes only when Code is 0; any other code leaves it as it was and
                // only ends the loading animation.
                if (dataModel.Code == 0) {
                    // List and view changes are posted to handler rather than done inside the
                    // network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5829, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The view may have been destroyed while the request ran.
                            // ButterKnife.unbind nulls xRecyclerview, so the response is dropped
                            // in that case.
                            if (xRecyclerview == null) {
                                return;
                            }
                            // Page 1 replaces the list: the old items are cleared before the new
                            // ones are added below, and the refresh animation ends.
                            if (pageindex == 1) {
                                sentMessages.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // For later pages an empty Data means there are no more pages.
                                // setNoMore(true) stops further load-more, and addAll then adds
                                // nothing.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            sentMessages.addAll(dataModel.Data);
                            // Set after every successful load, so the empty view shows when the
                            // accumulated list has no items.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes the same list object the adapter already holds, so the effect
                            // is notifyDataSetChanged redrawing all rows.
                            adapter.update(sentMessages);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the loading indicator is ended; a failed refresh keeps the old
                            // list on screen.
                            if (pageindex == 1) {
                                if (xRecyclerview != null) {
                                    xRecyclerview.refreshComplete();
                                }
                            } else {
                                // Undoes the increment from onLoadMore so the failed page is
                                // requested again next time.
                                pageindex--;
                                if (xRecyclerview != null) {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override

    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ButterKnife.unbind nulls the bound view fields, and the null checks in the posted
        // runnables rely on that.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(int xRecyclerViewId) {

    }

    @Override
    public View initView() {
        return null;
    }

    /**
     * Adapter over the shared message list. Rows are inflated from adapter_paging_send_list, and
     * the view fields are re-bound for each row in onBindViewHolder instead of being kept per
     * holder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<GetMessageSendList2> list;
        @Bind(R.id.img_weiyue)
        ImageView imgWeiyue;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Keeps a reference to the caller's list, so later changes to sentMessages show up here.
         */
        public MyAdapter(List<GetMessageSendList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5830, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_send_list, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5831, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Re-binding points the five view fields at this row's views, and they keep referring
            // to this row until the next bind.
            ButterKnife.bind(this, holder.getView());
            // A getIs_read() of 0 shows imgWeiyue and any other value hides it. Setting both
            // states also resets a recycled row.
            if (list.get(position).getIs_read() == 0) {
                imgWeiyue.setVisibility(View.VISIBLE);
            } else {
                imgWeiyue.setVisibility(View.GONE);
            }
            tvName.setText(list.get(position).getPerson_names());
            tvDate.setText(list.get(position).getCreate_time());
            tvContent.setText(list.get(position).getTitle());
            // A new listener replaces the row's old one on every bind. A tap opens
            // PagingSendDetailsActivity with the item's message id under "sendid" and request code
            // 2, using the position captured at bind time.
            llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5835, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    startActivityForResult(new Intent(getActivity(), PagingSendDetailsActivity.class).putExtra("sendid", list.get(position).getMsg_id()), 2);
                }
            });

        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5832, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Read from the current list each time, so the count follows items added to the shared
            // list once update notifies.
            return list.size();
        }

        /**
         * Swaps in the given list and redraws every row; no per-item change notifications are
         * sent.
         */
        public void update(List<GetMessageSendList2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 5833, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
