/*
 * Shows a paged list of honor records from a server in an XRecyclerView, with an empty view when
 * nothing is loaded. The view setup wires the adapter and loading listener and requests the first
 * page. Refresh resets the inherited pageindex to 1, and load-more advances it. initNoticeData
 * fetches 20 items per page through MyOkHttp, parses the reply with Gson and, on the handler,
 * clears or appends to listDataReceive. The adapter renders each record with a level badge and a
 * date, and a tap opens that record's details.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.InnovateMyDetailsActivity;
import com.syradex.app.entity.GetInnovateHonorList;
import com.syradex.app.entity.GetInnovateHonorList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class News_5Fragment extends BaseFragment{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private View view;
    /**
     * The list the adapter is built on. A page-1 reply clears it and every successful reply
     * appends that page's items.
     */
    private ArrayList<GetInnovateHonorList2> listDataReceive = new ArrayList<GetInnovateHonorList2>();
    MyAdapter adapter;

    public News_5Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment News_5Fragment.
     */
    public static News_5Fragment newInstance(String param1, String param2) {
        News_5Fragment fragment = new News_5Fragment();
        Bundle args = new Bundle();
        // The two strings come back into mParam1 and mParam2 in onCreate; nothing else here reads
        // them.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_1, container, false);
        // Each view creation rebuilds the adapter and requests the page pageindex currently holds.
        initView(view);

        return view;
    }


    private void initView(View view) {
        mXRecyclerview = view.findViewById(R.id.x_recyclerview);
        mEmptyView = view.findViewById(R.id.empty_view);
        mLlRecycleViewContent = view.findViewById(R.id.ll_recycle_view_content);
        adapter = new MyAdapter(listDataReceive);
        mXRecyclerview.setAdapter(adapter);

        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1; the success path clears the list when
                // pageindex is 1.
                pageindex = 1;
                initNoticeData();
            }

            @Override
            public void onLoadMore() {
                // The index is advanced before the request and rolled back only on a non-zero
                // Code; after a failed request the next load-more skips that page.
                pageindex += 1;
                initNoticeData();
            }
        });

        // The first page is requested as soon as the view is wired.
        initNoticeData();
    }

    private void initNoticeData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Innovate/GetInnovateHonorList");
        // Page size is fixed at 20 and the keyword is sent empty. pageindex goes as its decimal
        // string.
        myOkHttp.params(
                "pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", ""
        );
        // Only a reply callback is registered, and both branches finish their work on the handler.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetInnovateHonorList dataModel = new Gson().fromJson(json, GetInnovateHonorList.class);
                // Only a Code of 0 changes the list.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex is read when the runnable runs. Page 1 clears the old rows
                            // first. A later empty page calls setNoMore(true) so no further
                            // load-more is offered.
                            if (pageindex == 1) {
                                listDataReceive.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            // A refresh returning 5 items leaves 5 rows. A second full page after
                            // a full first page leaves 40.
                            listDataReceive.addAll(dataModel.Data);
                            adapter.update(listDataReceive);

                            // The empty view shows only when no rows remain, for example a refresh
                            // that returns nothing.
                            if (listDataReceive.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                mXRecyclerview.refreshComplete();
                            } else {
                                // A later page with a non-zero Code steps pageindex back by one,
                                // so 3 becomes 2 and the next load-more asks for 3 again.
                                pageindex -= 1;
                                mXRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * These BaseFragment overrides are empty; setup and loading go through onCreateView and
     * initNoticeData.
     */
    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int pageindex) {

    }

    /**
     * Binds each honor into an adapter_chuangxinguagnrongbang row. update swaps in the list it
     * reads from.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * Reassigned on every bind, so after binding they refer to the last bound row; the click
         * listener captures the honor, not these fields.
         */
        TextView tv_type, tv_tibaoren, tv_content, tv_time;
        ImageView img_jibie;
        LinearLayout ll_item;
        List<GetInnovateHonorList2> honors;

        public MyAdapter(List<GetInnovateHonorList2> honors) {
            this.honors = honors;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chuangxinguagnrongbang, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            img_jibie = (ImageView) holder.getView(R.id.img_jibie);
            tv_type = (TextView) holder.getView(R.id.tv_type);
            tv_tibaoren = (TextView) holder.getView(R.id.tv_tibaoren);
            tv_content = (TextView) holder.getView(R.id.tv_content);
            tv_time = (TextView) holder.getView(R.id.tv_time);
            ll_item = (LinearLayout) holder.getView(R.id.ll_item);

            final GetInnovateHonorList2 honor = honors.get(position);
            tv_content.setText(honor.getTitle());
            tv_type.setText(honor.getProposalTypeName());
            tv_tibaoren.setText("提报人：" + honor.getCreater());
            // The level picks the badge. 其他 is checked first, then a null or empty level gives the
            // daiping image, then A through E each get their own image. Any other level sets no
            // image in this bind.
            if ("其他".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.qita);
            } else if (TextUtils.isEmpty(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.daiping);
            } else if ("A".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.a);
            } else if ("B".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.b);
            } else if ("C".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.c);
            } else if ("D".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.d);
            } else if ("E".equals(honor.getLevel())) {
                img_jibie.setImageResource(R.mipmap.e);
            }

            // A null or empty time leaves tv_time as it was. Otherwise the string is parsed with
            // Long.parseLong, which throws NumberFormatException on non-numeric text, and DateUtil
            // formats the number as yyyy-MM-dd.
            if (!TextUtils.isEmpty(honor.getCreateTime())) {
                String date = DateUtil.getDate(Long.parseLong(honor.getCreateTime()), "yyyy-MM-dd");
                tv_time.setText(date);
            }

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens InnovateMyDetailsActivity with Query set to true and this row's
                    // innovateId. The honor is final, so each row's listener keeps its own record.
                    startActivity(new Intent(getActivity(), InnovateMyDetailsActivity.class)
                            .putExtra("Query", true)
                            .putExtra("innovateId",honor.getInnovateId())
                    );
                }
            });

        }


        @Override
        public int getItemCount() {
            return honors.size();
        }

        /**
         * Callers pass listDataReceive, so the reference stays the same and notifyDataSetChanged
         * redraws every row.
         */
        public void update(List<GetInnovateHonorList2> honors) {
            this.honors = honors;
            notifyDataSetChanged();
        }
    }
}
