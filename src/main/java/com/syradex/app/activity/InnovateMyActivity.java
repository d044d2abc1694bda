/*
 * Shows the user's own innovation entries as a paged, pull-to-refresh list filtered by keyword,
 * date and level. Start-up, refresh, load-more and a returning search all go through
 * GetMyInnovateList, which reads pageindex and the filter fields at call time. Its reply is
 * applied on handler, either replacing the list (page 1) or appending to it. Tapping the search
 * text opens InnovateSearchActivity with the current filters, and the list reloads from page 1
 * with whatever that screen returns; MyAdapter draws each entry and opens its details on tap.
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyInnovateList;
import com.syradex.app.entity.GetMyInnovateList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class InnovateMyActivity extends BaseActivity {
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


    /**
     * adapter and getMyInnovateList2s share one list object; the reply handler changes that list
     * and then tells the adapter to redraw.
     */
    private MyAdapter adapter;
    /**
     * Filter values sent with every request; they start as an empty date and level "0" and change
     * only when the search screen returns OK.
     */
    private String date = "";
    private String level = "0";
    private List<GetMyInnovateList2> getMyInnovateList2s = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_my);
        // Binding has to come before initView, which writes to tvTitle and xRecyclerview straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("我的创新");
        adapter = new MyAdapter(getMyInnovateList2s);
        xRecyclerview.setAdapter(adapter);
        // Refresh restarts at page 1; load-more advances the page before asking, so on a failed
        // reply the handler must step it back.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                GetMyInnovateList();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                GetMyInnovateList();
            }
        });
        GetMyInnovateList();
    }

    private void GetMyInnovateList() {

        String url = Constant.GetMyInnovateList;
        MyOkHttp myOkHttp = new MyOkHttp(url);

        showProgressDialog("正在加载");

        // The keyword is read from the search text view, so whatever text it shows is the filter;
        // pages are fixed at 20 entries.
        myOkHttp.params(
                "keyword", tvSearch.getText().toString(),
                "date", date,
                "level", level,
                "pageindex", pageindex + "",
                "pagesize", "20"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String dataSource) {
                dismissProgressDialog();
                // Only Code 0 updates the list. Any other code closes the dialog and ends the
                // refresh or load-more, leaving the list untouched.
                final GetMyInnovateList dataModel = new Gson().fromJson(dataSource, GetMyInnovateList.class);

                if (dataModel.Code == 0) {

                    // pageindex is read when this runnable runs on handler, not when the reply
                    // arrived.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list: clear first, then addAll below refills it.
                            // A later page appends; an empty later page marks the end so load-more
                            // stops firing, otherwise the load-more footer is just reset.
                            if (pageindex == 1) {
                                getMyInnovateList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            getMyInnovateList2s.addAll(dataModel.Data);
                            // XRecyclerView swaps in emptyView when the list holds no entries.
                            xRecyclerview.setEmptyView(emptyView);
                            adapter.update(getMyInnovateList2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment made in onLoadMore: if the request for page
                                // 3 fails, pageindex goes back from 3 to 2, and the next load-more
                                // asks for page 3 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }

            }
        });

    }


    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();

                break;
            case R.id.tv_search:
                // Request code 1 is what onActivityResult matches on; the current level, date and
                // keyword are passed as extras along with type 1.
                startActivityForResult(new Intent(this, InnovateSearchActivity.class)
                        .putExtra("level", level)
                        .putExtra("date", date)
                        .putExtra("type", 1)
                        .putExtra("keyword", tvSearch.getText().toString())
                        , 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result under request code 1 changes the filters; any other result leaves the
        // filters and the list as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                tvSearch.setText(data.getStringExtra("keyword"));
                level = data.getStringExtra("level");
                date = data.getStringExtra("date");
                // Resetting to page 1 makes the reply clear the list, so results under the new
                // filters replace the old ones instead of being appended.
                pageindex = 1;
                GetMyInnovateList();
            }
        }
    }

    /**
     * Binds its own fields to each row's views on every bind, so one set of fields serves all rows
     * and refers to the row being bound at that moment.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMyInnovateList2> list;

        public MyAdapter(List<GetMyInnovateList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_innovate_my, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder mHolder, int position) {
            ButterKnife.bind(this, mHolder.getView());
            final GetMyInnovateList2 getMyInnovateList2 = list.get(position);
            // "其他" is matched first and is neither empty nor one of A to E, so the chain below
            // leaves that icon in place. An empty level gets R.mipmap.daiping and A to E get their
            // own icons. Any other value sets nothing, keeping whatever image the reused row had
            // before.
            if ("其他".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.qita);

            if (TextUtils.isEmpty(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.daiping);
            else if ("A".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.a);
            else if ("B".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.b);
            else if ("C".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.c);
            else if ("D".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.d);
            else if ("E".equals(getMyInnovateList2.getLevel()))
                imgLevel.setImageResource(R.mipmap.e);
            tvTitle.setText(getMyInnovateList2.getTitle());
            tvState.setText(getMyInnovateList2.getStatue());
            tvType.setText(getMyInnovateList2.getType());
            tvShejibumen.setText("涉及部门:" + getMyInnovateList2.getFordepartment());
            tvTime.setText(getMyInnovateList2.getCreatetime());

            // The listener captures this position's entry, and a new listener replaces it on each
            // bind, so a tap opens InnovateMyDetailsActivity for the innovateId of the entry the
            // row currently shows.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(InnovateMyActivity.this, InnovateMyDetailsActivity.class).putExtra("innovateId", getMyInnovateList2.getInnovateId()));

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The activity passes the list object this adapter already holds; the reassignment keeps
         * it pointed at the caller's list, and notifyDataSetChanged redraws every row.
         */
        public void update(List<GetMyInnovateList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Bind(R.id.img_level)
        ImageView imgLevel;
        @Bind(R.id.tv_title)
        TextView tvTitle;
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

    }
}
