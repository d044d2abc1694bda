/*
 * Shows a list of message items fetched page by page from a remote endpoint, filtered by the
 * keyword given to newInstance, with pull-to-refresh, load-more and an empty view. onCreateView
 * binds the views, builds the adapter around the shared list getMessageReviceList2s and requests a
 * page at once. Refresh, load-more and a CancelCollectionReceived event all set pageindex and call
 * GetMessageReviceList. Its response work is posted on handler and clears or extends that list,
 * then refreshes the adapter. Tapping a row opens PagingReceivedDetailsActivity with that row's
 * revice_id. onDestroyView unbinds the views and unregisters from EventBus.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.PagingReceivedDetailsActivity;
import com.syradex.app.entity.CancelCollectionReceived;
import com.syradex.app.entity.GetMessageReviceList;
import com.syradex.app.entity.GetMessageReviceList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询结果列表
 */
public class PagingReceivedListFragment extends BaseFragment {
    /**
     * Read by every PatchProxy.proxy call in this class; when a call is reported as supported, the
     * method body is skipped and the proxy's result, if any, is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * the two must match.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * mParam1 is sent as the keyword of each list request.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Values go through setArguments rather than straight into fields, so they survive the
     * framework re-creating the fragment, which restores the arguments Bundle.
     */
    public static PagingReceivedListFragment newInstance(String param1, String param2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5802, new Class[]{String.class, String.class}, PagingReceivedListFragment.class);
        if (proxyResult.isSupported) {
            return (PagingReceivedListFragment) proxyResult.result;
        } else {
            PagingReceivedListFragment fragment = new PagingReceivedListFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5803, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Without arguments both params stay null.
            if (getArguments() != null) {
                mParam1 = getArguments().getString(ARG_PARAM1);
                mParam2 = getArguments().getString(ARG_PARAM2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5804, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Registering here pairs with the unregister in onDestroyView, so a fragment whose
            // view is re-created does not end up registered twice.
            EventBus.getDefault().register(this);//注册
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_paging_received_list, container, false);
            // This must run before xRecyclerview is used below, or that field is still null.
            ButterKnife.bind(this, view);
            // The adapter holds the very list object that the response handler clears and refills,
            // so both always see the same rows.
            adapter = new MyAdapter(getMessageReviceList2s);
            xRecyclerview.setAdapter(adapter);
            // onRefresh resets to page 1 and onLoadMore advances one page. Both reuse
            // GetMessageReviceList, which reads pageindex when it builds the request.
            xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh() {

                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5809, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        //数据归结为第一页
                        pageindex = 1;
                        // 获取消息读取接口列表
                        GetMessageReviceList();
                    }
                }

                @Override
                public void onLoadMore() {

                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5810, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        //数据加1
                        pageindex++;
                        // 获取消息读取接口列表
                        GetMessageReviceList();
                    }
                }
            });
            // Loads the page pageindex currently holds as soon as the view exists; a value of 1
            // makes the handler replace the list.
            GetMessageReviceList();
            return view;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, the same thread as the
     * loading-listener callbacks that also change pageindex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(CancelCollectionReceived event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5805, new Class[]{CancelCollectionReceived.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Only events whose isC() is true trigger a reload. The reload starts over from the
            // first page, so the list is replaced rather than appended to.
            if (event.isC()) {
                pageindex = 1;
                GetMessageReviceList();
            }
        }
    }

    /**
     * Declared below its first use but created when the fragment is constructed, so it exists
     * before onCreateView hands it to the adapter. It accumulates pages: page 1 clears it, and
     * later pages append to it.
     */
    private List<GetMessageReviceList2> getMessageReviceList2s = new ArrayList<>();
    private MyAdapter adapter;

    /**
     * 列表接口
     */
    private void GetMessageReviceList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5806, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // A new MyOkHttp is built per call, so each refresh or load-more sends its own request
            // carrying the pageindex of that moment.
            MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Message/GetMessageReviceList");
            // The dialog opened here is dismissed at the start of the success callback.
            showProgressDialog("正在加载");
            // pageindex becomes a string by concatenation, e.g. 3 becomes "3". pagesize, isread
            // and istag are the same fixed values on every request.
            myOkHttp.params(
                    "pageindex", pageindex + ""
                    , "pagesize", "20"
                    , "keyword", mParam1  //关键字
                    , "isread", "1" //0未读 1已读
                    , "sendate", ""   //发布日期
                    , "istag", "1");     //是否置顶
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(final String result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5811, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // 取消进度条
                        dismissProgressDialog();
                        // The Code and Data fields of the parsed model decide the branch below.
                        Gson gson = new Gson();
                        final GetMessageReviceList dataModel = gson.fromJson(result, GetMessageReviceList.class);
                        // A non-zero Code leaves the list unchanged and only ends the refresh or
                        // load-more spinner, stepping a load-more's page back.
                        if (dataModel.Code == 0) {
                            // List and view changes run only inside the Runnable posted to
                            // handler, never directly in the callback.
                            handler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {

                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5812, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    } else {
                                        // Returning here also skips addAll, so the shared list
                                        // keeps its old rows.
                                        if (xRecyclerview == null) {
                                            return;
                                        }
                                        // Page 1 replaces the list and ends pull-to-refresh. For a
                                        // later page, an empty Data stops further loading: a
                                        // request for page 4 that returns 0 items calls
                                        // setNoMore(true) and leaves the list size unchanged.
                                        if (pageindex == 1) {
                                            getMessageReviceList2s.clear();
                                            xRecyclerview.refreshComplete();
                                        } else {
                                            if (dataModel.Data.size() != 0) {
                                                xRecyclerview.loadMoreComplete();
                                            } else {
                                                xRecyclerview.setNoMore(true);
                                            }
                                        }
                                        // Rows are appended in every case, so for page 1 they make
                                        // up the whole list after the clear above.
                                        getMessageReviceList2s.addAll(dataModel.Data);
                                        // emptyView is attached again after each successful load,
                                        // once the list has been updated.
                                        xRecyclerview.setEmptyView(emptyView);
                                        // 更新数据
                                        adapter.update(getMessageReviceList2s);
                                    }
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed refresh keeps the previous rows; only the spinner
                                    // stops.
                                    if (pageindex == 1) {
                                        // The null check wraps only the view calls, so on a later
                                        // page pageindex is still stepped back after the view is
                                        // gone.
                                        if (xRecyclerview != null) {
                                            xRecyclerview.refreshComplete();
                                        }
                                    } else {
                                        // This keeps the next load-more on the failed page: if
                                        // page 3 fails, pageindex drops to 2, and the next
                                        // onLoadMore raises it to 3 again.
                                        pageindex--;
                                        if (xRecyclerview != null) {
                                            xRecyclerview.loadMoreComplete();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    //初始化View
    @Override
    public View initView() {
        return null;
    }

    //初始化Data
    @Override
    public void initData(int position) {

    }

    /**
     * Unbinds and unregisters after super, so no event arrives once the views are nulled. A
     * response that is still pending is ignored once the views are nulled.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5807, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onDestroyView();
            // 解绑
            ButterKnife.unbind(this);
            EventBus.getDefault().unregister(this);//取消注册
        }
    }

    /**
     * An inner, non-static class. It calls the fragment's getActivity and startActivityForResult,
     * so it can only be created from a fragment instance.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These row views belong to the adapter, not to a holder. onBindViewHolder rebinds them on
         * every call, so they describe only the row being bound and hold a stale row anywhere
         * else.
         */
        @Bind(R.id.img_weiyue)
        ImageView imgWeiyue;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * This is the same object as the fragment's getMessageReviceList2s, because both the
         * constructor and update receive that field.
         */
        List<GetMessageReviceList2> list;

        public MyAdapter(List<GetMessageReviceList2> list) {
            this.list = list;

        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5813, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            } else {
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_received_list, parent, false);
                // The holder only wraps the inflated row. The views are looked up again on every
                // bind instead of being cached in it.
                XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(layout, null, null);
                return xrecyclerViewHolder;
            }
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5814, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                // This call points the fields at this holder's row. Without it, the texts would be
                // written into whichever row was bound last.
                ButterKnife.bind(this, holder.getView());
                // Both branches set visibility because rows are recycled. Without the GONE branch,
                // a read item could keep the marker left over from an earlier unread item.
                if (list.get(position).getIs_read()==0){
                    //未读
                    imgWeiyue.setVisibility(View.VISIBLE);
                }else {
                    //已读
                    imgWeiyue.setVisibility(View.GONE);
                }
                //姓名
                tvName.setText(list.get(position).getPersonname_send());
                //日期
                tvDate.setText(list.get(position).getCreate_time());
                //内容
                tvContent.setText(list.get(position).getTitle());
                //头像
                Glide.with(getActivity()).load(list.get(position).getPersonimage_send()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                //点击 跳转到详细信息
                llItem.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {

                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5818, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            // position was captured when this row was bound. notifyDataSetChanged
                            // rebinds every visible row, so each listener is replaced with one for
                            // the row's current position.
                            startActivityForResult(new Intent(getActivity(), PagingReceivedDetailsActivity.class).putExtra("reviceid", list.get(position).getRevice_id()), 2);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count is read from list on every call, so after update it reflects the new size
            // at once.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5815, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                int size = list.size();
                return size;
            }
        }

        /**
         * The fragment passes the same list the adapter already holds, so the assignment changes
         * nothing. notifyDataSetChanged alone redraws every row with the appended or replaced
         * data.
         */
        public void update(List<GetMessageReviceList2> getMessageReviceList2s) {
            if (PatchProxy.proxy(new Object[]{getMessageReviceList2s}, this, changeQuickRedirect, false, 5816, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            } else {
                this.list = getMessageReviceList2s;
                notifyDataSetChanged();
            }
        }
    }

}
