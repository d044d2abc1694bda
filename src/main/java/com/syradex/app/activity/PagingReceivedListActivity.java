/*
 * Shows received messages as a paged list, fetched from a remote endpoint 20 items per page, with
 * pull-to-refresh, load-more, a filter screen and a detail screen. The page number and three
 * filter values are sent with every request; replies are parsed with Gson and applied on the main
 * thread through handler.post. One list instance is shared with the adapter, so clearing or
 * appending to it and then calling update redraws the rows. Returning from the filter screen
 * restarts at page 1, and returning from the detail screen reloads every page loaded so far in one
 * request.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetMessageReviceList;
import com.syradex.app.entity.GetMessageReviceList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已收寻呼
 */

public class PagingReceivedListActivity extends BaseActivity {
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.img_send)
    ImageView imgSend;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Filter values sent with every request; they travel to the search screen and come back from
     * it in onActivityResult.
     */
    private String keyword = "";
    private String isread="-1";
    private String sendate="";
    /**
     * Same instance the adapter reads, so clearing or appending here changes what the rows show
     * once update is called.
     */
    private List<GetMessageReviceList2> getMessageReviceList2s = new ArrayList();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_received_list);
        // Must run before initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        tvSearch.setHint("标题/发送人");
        tvTitle.setText("已收寻呼");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgSend.setVisibility(View.GONE);

        // The adapter keeps a reference to the shared list, not a copy made here.
        adapter = new MyAdapter(getMessageReviceList2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setPullRefreshNumber(10);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from the first page; the success handler then clears the
                // list instead of appending to it.
                pageindex = 1;
                GetMessageReviceList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the failure branch steps it back so the
                // same page is asked for again.
                pageindex++;
                GetMessageReviceList();
            }
        });


        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is what onActivityResult checks before applying the returned
                // filters.
                startActivityForResult(new Intent(PagingReceivedListActivity.this, PagingSeachActivity.class)
                                .putExtra("Received", true)
                                .putExtra("keyword", keyword)
                                .putExtra("isread", isread)
                                .putExtra("sendate", sendate)
                        , 1);
            }
        });

        GetMessageReviceList();
    }

    private void GetMessageReviceList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Message/GetMessageReviceList");
        showProgressDialog("正在加载");
        // The page size of 20 here is the same factor the detail-screen reload multiplies
        // pageindex by.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", "20", "keyword", keyword, "isread", isread, "sendate", sendate, "istag", "-1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only a Code of 0 updates the list; any other code leaves the current items in
                // place and only ends the pending refresh or load-more.
                final GetMessageReviceList dataModel = new Gson().fromJson(result, GetMessageReviceList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the list so a refresh replaces the rows; a later page
                            // that returns no items marks the end, e.g. page 3 coming back empty
                            // calls setNoMore and appends nothing.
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
                            getMessageReviceList2s.addAll(dataModel.Data);
                            // Set after each success, so the empty layout is used whenever the
                            // list ends up with no items.
                            xRecyclerview.setEmptyView(emptyView);
                            adapter.update(getMessageReviceList2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the advance made in onLoadMore: if loading page 4 fails,
                                // pageindex returns to 3 and the next load-more asks for page 4
                                // again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches page 1 with a caller-chosen size and replaces the whole list, leaving pageindex and
     * the refresh and load-more state untouched; any Code other than 0 only closes the progress
     * dialog.
     */
    private void GetMessageReviceList(String pagesize) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Message/GetMessageReviceList");
        showProgressDialog("正在加载");
        myOkHttp.params("pageindex", "1", "pagesize", pagesize, "keyword", keyword, "isread", isread, "sendate", sendate, "istag", "-1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMessageReviceList dataModel = new Gson().fromJson(result, GetMessageReviceList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMessageReviceList2s.clear();
                            getMessageReviceList2s.addAll(dataModel.Data);
                            adapter.update(getMessageReviceList2s);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With pageindex at 3, returning from the detail screen requests page 1 with pagesize 60,
        // so the 60 rows shown come back in one call and load-more still continues from page 4.
        if (resultCode == RESULT_OK && requestCode == 1) {
            keyword = data.getStringExtra("keyword");
            isread = data.getStringExtra("isread");
            sendate = data.getStringExtra("sendate");
            tvSearch.setText(keyword);
            pageindex = 1;
            GetMessageReviceList();
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // Reload all pages loaded so far in a single request
            GetMessageReviceList(pageindex * 20 + "");
        }
    }

    /**
     * Holds the row view fields itself, so each onBindViewHolder rebinds them to the current row
     * and must use them before any other row is bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMessageReviceList2> list;

        public MyAdapter(List<GetMessageReviceList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_received_list, parent, false);
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Points the adapter's fields at this holder's views; without it they would still
            // refer to whichever row was bound last.
            ButterKnife.bind(this, holder.getView());

            // An is_read of 0 shows the marker and any other value hides it; both branches are
            // needed because a recycled row keeps its previous visibility.
            if(list.get(position).getIs_read()==0) {
                imgWeiyue.setVisibility(View.VISIBLE);
            }else{
                imgWeiyue.setVisibility(View.GONE);
            }

            tvName.setText(list.get(position).getPersonname_send());
            tvDate.setText(list.get(position).getCreate_time());
            tvContent.setText(list.get(position).getTitle());

            // A missing or failed image falls back to the default user picture, so a recycled row
            // never keeps another sender's avatar.
            Glide.with(PagingReceivedListActivity.this)
                    .load(list.get(position).getPersonimage_send())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);

            // The listener captures this row's position; request code 2 makes a successful return
            // reload every loaded page.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(PagingReceivedListActivity.this, PagingReceivedDetailsActivity.class)
                                    .putExtra("reviceid", list.get(position).getRevice_id())
                            , 2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Takes the list by reference and redraws every row, which also covers rows that were
         * cleared or appended.
         */
        public void update(List<GetMessageReviceList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Reassigned on every bind, so they only ever describe the row most recently passed to
         * onBindViewHolder.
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
    }
}
