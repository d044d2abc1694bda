/*
 * Shows a paged list of study records for one study id and record type, loaded from the server 20
 * at a time. newInstance stores both values as arguments, and onCreate reads them back.
 * onCreateView binds the views, attaches an adapter that shares the fragment's record list,
 * installs refresh and load-more handlers and makes the first request. Each reply is parsed from
 * JSON and handled on the handler: page 1 replaces the list, a later page adds to it, and a failed
 * load-more steps the page back. The adapter draws each row according to the record type.
 */
package com.syradex.app.fragment;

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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetStudyRecordList;
import com.syradex.app.entity.GetStudyRecordList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线学习列表
 */
public class OnlineStudyListFragment extends BaseFragment {

    /**
     * Redirect read by every PatchProxy.proxy guard in the fragment. When a guard's result reports
     * isSupported, the method returns that result and skips its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Study id, sent as "studyid" with every request.
     */
    private String mParam1;
    /**
     * Record type, sent as "type". The adapter also branches on it: "2" hides the type row, "0"
     * shows change content, and any other value, null included, shows reading duration.
     */
    private String mParam2;

    private MyAdapter adapter;
    /**
     * One list object owned by the fragment. The adapter holds the same reference, so clearing or
     * adding here changes what the adapter shows once it is notified.
     */
    private List<GetStudyRecordList2> getStudyRecordList2s = new ArrayList<GetStudyRecordList2>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OnlineStudyListFragment.
     */
    public static OnlineStudyListFragment newInstance(String param1, String param2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5787, new Class[]{String.class, String.class}, OnlineStudyListFragment.class);
        if (proxyResult.isSupported) {
            return (OnlineStudyListFragment) proxyResult.result;
        }

        // Keeping the values in the arguments bundle rather than in fields lets them survive when
        // the framework recreates the fragment through its no-argument constructor.
        OnlineStudyListFragment fragment = new OnlineStudyListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5788, new Class[]{Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance. Both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5789, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_online_study_list, container, false);
        // Binding has to come before the next lines, which read xRecyclerview; until bind runs
        // that field is null.
        ButterKnife.bind(this, view);
        // The adapter starts on the still-empty shared list and fills up as replies arrive.
        adapter = new MyAdapter(getStudyRecordList2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5793, new Class[0], Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }

                // A refresh restarts at page 1, so its reply clears the list before adding the new
                // records.
                pageindex = 1;
                GetStudyRecordList();
            }

            @Override
            public void onLoadMore() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5794, new Class[0], Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }

                // Load-more asks for the next page. If that request fails, the error paths step
                // pageindex back, so the same page is asked for again next time.
                pageindex++;
                GetStudyRecordList();
            }
        });

        GetStudyRecordList();

        return view;
    }

    @Override
    public void initData(int index) {

    }

    /**
     * Returns null, because this fragment builds its view in onCreateView.
     */
    @Override
    public View initView() {
        return null;
    }

    //  type：0为修订记录  2为下载记录  其余为浏览记录
    private void GetStudyRecordList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5790, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        String url = Constant.GetStudyRecordList;
        final MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The page this request was made for. The callbacks compare it with the live pageindex,
        // which a refresh may have reset in the meantime.
        final int requestPage = pageindex;
        // A failed request or a non-zero Code dismisses the dialog, ends the loading indicators
        // and steps a failed load-more back. The reply below does the same for a non-zero Code;
        // whichever runs second finds the page already stepped back and leaves it.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // The view may be destroyed before the reply comes back. onDestroyView's
                        // unbind has then nulled this field, so the callback stops here.
                        if (xRecyclerview == null) {
                            return;
                        }
                        if (requestPage == 1) {
                            xRecyclerview.refreshComplete();
                        } else {
                            // Example: a load-more for page 3 fails while pageindex is still 3, so
                            // pageindex drops to 2. If a refresh set it to 1 in between, the check
                            // fails and 1 is kept.
                            if (pageindex == requestPage) {
                                pageindex = requestPage - 1;
                            }
                            xRecyclerview.loadMoreComplete();
                        }
                    }
                });
            }
        });
        // Sends the page as text with a fixed page size of 20. For example, the second page goes
        // out as "pageindex", "2".
        myOkHttp.params("studyid", mParam1, "type", mParam2, "pagesize", "20", "pageindex", pageindex + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String s) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 5795, new Class[]{String.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }

                dismissProgressDialog();
                Gson gson = new Gson();
                // The reply is parsed into GetStudyRecordList. Its Code picks the branch below and
                // its Data supplies the records.
                final GetStudyRecordList dataModel = gson.fromJson(s, GetStudyRecordList.class);

                // Any non-zero Code leaves the list unchanged and only ends the loading
                // indicators.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {

                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5796, new Class[0], Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }

                            if (xRecyclerview == null) {
                                return;
                            }
                            // Page 1 empties the shared list first, so a refresh replaces the
                            // records instead of duplicating them.
                            if (pageindex == 1) {
                                getStudyRecordList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // An empty later page ends paging through setNoMore(true). A
                                // non-empty page just closes the load-more footer.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);

                                }
                            }
                            // The records are added after any clear, so page 1 holds only the new
                            // records and later pages extend the list.
                            getStudyRecordList2s.addAll(dataModel.Data);
                            // The empty view is set after every successful reply, so the recycler
                            // can show it when the list is still empty.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes the same list the adapter already holds. What matters here is
                            // the notifyDataSetChanged inside update.
                            adapter.update(getStudyRecordList2s);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerview == null) {
                                return;
                            }
                            if (requestPage == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                if (pageindex == requestPage) {
                                    pageindex = requestPage - 1;
                                }
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }

            }

        });

    }

    @Override
    public void onDestroyView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5791, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        super.onDestroyView();
        // Unbinding nulls the bound views. The posted callbacks test for that null before touching
        // any view.
        ButterKnife.unbind(this);
    }


    /**
     * Adapter for the record rows. The row views live in the adapter's own fields rather than in
     * the holder, and onBindViewHolder re-binds them for each row.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<GetStudyRecordList2> list;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_post)
        TextView tvPost;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.img_type)
        ImageView imgType;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.ll_type)
        LinearLayout llType;

        public MyAdapter(List<GetStudyRecordList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5797, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_online_study_list, parent, false);
            // The holder only carries the inflated row view. Its two extra arguments are passed as
            // null.
            XrecyclerViewHolder vh = new XrecyclerViewHolder(v, null, null);
            return vh;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5798, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            // Repoints the adapter's fields at this holder's views. Every set call below must
            // follow this line, or it would write into the row bound before.
            ButterKnife.bind(this, holder.getView());
            final GetStudyRecordList2 getStudyRecordList2 = list.get(position);

            // The head image is loaded as a bitmap into the circular view. If the load fails, the
            // default user picture is shown instead.
            Glide.with(getActivity())
                    .load(getStudyRecordList2.getHeadImage())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            tvName.setText(getStudyRecordList2.getPersonName());
            // The department is wrapped in parentheses, so a department of "Sales" shows as
            // "(Sales)".
            tvPost.setText("(" + getStudyRecordList2.getDepartment() + ")");
            // The constant is compared against mParam2, so a null type doesn't throw and falls
            // through to the browsing branch.
            if("2".equals(mParam2)){
                llType.setVisibility(View.GONE);
                tvDate.setText("下载时间：" + getStudyRecordList2.getTime());
            }else{
                llType.setVisibility(View.VISIBLE);
                if ("0".equals(mParam2)) {
                    imgType.setImageResource(R.mipmap.new3_xiudingneirong);
                    tvType.setText("修订内容：" + getStudyRecordList2.getChangeContext());
                    tvDate.setText("修订时间：" + getStudyRecordList2.getTime());
                } else {
                    imgType.setImageResource(R.mipmap.new3_baomingjiezhi);
                    tvType.setText("浏览时长：" + getStudyRecordList2.getReadTotleTime());
                    tvDate.setText("浏览时间：" + getStudyRecordList2.getTime());
                }
            }

        }

        @Override
        public int getItemCount() {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5799, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }

            // Counts the list last handed in, which is the fragment's shared record list.
            return list.size();
        }

        public void update(List<GetStudyRecordList2> list) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 5800, new Class[]{List.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            // Replaces the reference and then redraws every row. The fragment passes the list the
            // adapter already holds.
            this.list = list;
            notifyDataSetChanged();
        }
    }

}
