/*
 * Shows a paged list of innovation records fetched from Constant.SearchInnovateList. The filters
 * (keyword, date, company id, level) are chosen in InnovateSearchActivity and come back through
 * onActivityResult. Each fetch sends the current filters with pageindex and a page size of 20; a
 * pageindex of 1 replaces the list and a higher one appends to it. The activity and MyAdapter
 * share one list object, so clearing and appending in the reply handler change the adapter's data
 * directly before update asks it to redraw. Refresh, load-more and a new search result each reset
 * or move pageindex and then call SearchInnovateList.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.SearchInnovateList;
import com.syradex.app.entity.SearchInnovateList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InnovateQueryActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private MyAdapter adapter;
    /**
     * Filter state sent with every request and handed to the search screen; level starts at "0"
     * and the others start empty until a search result replaces them.
     */
    private String date = "", companyid = "", company = "", level = "0";
    /**
     * The same instance is handed to MyAdapter in initView, so changes to this list are changes to
     * the adapter's data.
     */
    private List<SearchInnovateList2> searchInnovateList2s = new ArrayList<>();

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_query);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses tvTitle and xRecyclerview.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        tvTitle.setText("创新查询");
        adapter = new MyAdapter(searchInnovateList2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at the first page; the reply then clears the old items before
                // adding the new ones.
                pageindex = 1;
                SearchInnovateList();
            }

            @Override
            public void onLoadMore() {
                // The page counter moves before the request, so a failed response leaves it
                // advanced and the next load skips that page.
                pageindex++;
                SearchInnovateList();

            }
        });

         // The first fetch runs with the default filters and whatever pageindex holds at this
         // point.
         SearchInnovateList() ;//请求数据
    }


    /**
     * Builds one request from the current keyword, filters and page, and shows a progress dialog.
     * The reply is handled only through the success callback. The dialog is dismissed as soon as a
     * reply arrives, before its code is checked.
     */
    private void SearchInnovateList() {
        String url = Constant.SearchInnovateList;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.params("keyword", tvSearch.getText().toString(),
                "date", date,
                "companyid", companyid,
                "level", level,
                "pageindex", pageindex + "",
                "pagesize", "20");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final SearchInnovateList dataModel = new Gson().fromJson(json, SearchInnovateList.class);
                // Only Code 0 updates the list; any other code leaves the list as it is, stops the
                // refresh or load-more spinner and steps a load-more page back.
                if (dataModel.Code == 0) {
                    // The list and view changes are posted through handler instead of running
                    // inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list. A later page that returns items ends the
                            // load-more spinner, while one that returns none calls
                            // setNoMore(true), so XRecyclerView stops offering further pages.
                            if (pageindex == 1) {
                                searchInnovateList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            searchInnovateList2s.addAll(dataModel.Data);
                            // Set on each successful reply, so no empty view is registered before
                            // the first one.
                            xRecyclerview.setEmptyView(emptyView); //控件数据显示
                            // Passes the same list the adapter already holds; notifyDataSetChanged
                            // then redraws every row.
                            adapter.update(searchInnovateList2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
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
     * Back closes the screen. The search text opens InnovateSearchActivity preloaded with the
     * current filters and keyword, under request code 1, which onActivityResult matches.
     */
    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                startActivityForResult(new Intent(this, InnovateSearchActivity.class)
                                .putExtra("level",level)
                                .putExtra("date",date)
                                .putExtra("companyid",companyid)
                                .putExtra("company",company)
                                .putExtra("keyword", tvSearch.getText().toString())
                        , 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 replaces all five filters from the returned extras
        // and reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The keyword is kept only as tvSearch's text, which SearchInnovateList reads when it
            // builds each request.
            tvSearch.setText(data.getStringExtra("keyword"));
            level = data.getStringExtra("level");
            date = data.getStringExtra("date");
            companyid = data.getStringExtra("companyid");
            company = data.getStringExtra("company");

            pageindex = 1;
            SearchInnovateList();
        }
    }

    /**
     * Binds rows to the shared result list; the row-view fields below sit on the adapter itself
     * and are re-pointed at each row's views in onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<SearchInnovateList2> list;
        @Bind(R.id.img_level)
        ImageView imgLevel;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_shejibumen)
        TextView tvShejibumen;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public MyAdapter(List<SearchInnovateList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_innovate_query, parent, false);
            // onBindViewHolder gets the inflated row back through holder.getView(); the two extra
            // arguments are passed as null.
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
            // Rebinding on every call moves all of the adapter's view fields to this row's views,
            // so the filling below must come after this line.
            ButterKnife.bind(this, holder.getView());
            final SearchInnovateList2 searchInnovateList2 = list.get(position);
            // The level picks the badge: "其他" gets R.mipmap.qita, an empty level gets
            // R.mipmap.daiping, and A to E get their letter images; any other value sets no image
            // here.
            if ("其他".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.qita);
            }
            if (TextUtils.isEmpty(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.daiping);
            } else if ("A".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.a);
            } else if ("B".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.b);
            } else if ("C".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.c);
            } else if ("D".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.d);
            } else if ("E".equals(searchInnovateList2.getLevel())) {
                imgLevel.setImageResource(R.mipmap.e);
            }
            // The avatar loads as a bitmap from the person's image address and falls back to the
            // default picture when loading fails.
            Glide.with(InnovateQueryActivity.this).load(searchInnovateList2.getPersonimage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            // Example: with no store name, source company X and section Y show as "(X/Y)"; a store
            // name S takes the section's place, giving "(X/S)".
            if (TextUtils.isEmpty(searchInnovateList2.getCreaterStoreName())) {
                tvInfo.setText("(" + searchInnovateList2.getSourceCompany() + "/" + searchInnovateList2.getCreaterSectionName() + ")");
            } else {
                tvInfo.setText("(" + searchInnovateList2.getSourceCompany() + "/" + searchInnovateList2.getCreaterStoreName() + ")");
            }
            tvName.setText(searchInnovateList2.getPerson());
            tvTitle.setText(searchInnovateList2.getTitle());
            tvState.setText(searchInnovateList2.getStatue());
            tvType.setText(searchInnovateList2.getType());
            tvShejibumen.setText("涉及部门:" + searchInnovateList2.getFordepartment());
            tvTime.setText(searchInnovateList2.getCreateTime());
            // The listener captures this position's record, so a tap opens that record's details
            // with the Query flag set to true.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(InnovateQueryActivity.this, InnovateMyDetailsActivity.class)
                    .putExtra("Query",true)
                            .putExtra("innovateId", searchInnovateList2.getInnovateId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Called with the activity's own list, so the reassignment keeps the same object and only
         * the notification has any effect.
         */
        public void update(List<SearchInnovateList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
