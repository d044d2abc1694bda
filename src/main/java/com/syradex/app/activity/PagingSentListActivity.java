/*
 * Shows a pageable list of sent pagings fetched from the server 20 rows per page, with
 * pull-to-refresh, load-more, a search screen that sets keyword, read-state and date filters, and
 * a long-press menu that deletes a row. The messages list is the only list the adapter displays;
 * requests fill or trim it on the handler and then notify the adapter. pageindex ties the parts
 * together: refresh and new searches reset it to 1, load-more raises it, and a load-more whose
 * response has a nonzero Code lowers it again. An OK result from either screen started with
 * request code 2 reloads every row loaded so far in one request.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.noober.menu.FloatMenu;
import com.syradex.app.R;
import com.syradex.app.entity.GetMessageSendList;
import com.syradex.app.entity.GetMessageSendList2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

//已发寻呼
public class PagingSentListActivity extends BaseActivity {
    /**
     * Filled by the generated view binder when ButterKnife.bind runs in onCreate, so these views
     * are only usable after that call.
     */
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
    private MyAdapter adapter;
    /**
     * Search filters sent with every list request; they start empty, with isread at "-1", and
     * change only when the search screen returns OK.
     */
    private String keyword = "";
    private String isread = "-1";
    private String sendate = "";
    /**
     * Shared with the adapter: page 1 replaces its contents, later pages append to it, and a
     * delete removes one entry by index.
     */
    private List<GetMessageSendList2> messages = new ArrayList<>();
    /**
     * Raw screen position of the latest touch-down, used as the anchor point of the long-press
     * menu.
     */
    private Point point = new Point();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_received_list);
        // Binding must come before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("已发寻呼");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter holds the messages list itself, so later changes to that list appear after a
        // notify.
        adapter = new MyAdapter(messages);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setPullRefreshNumber(10);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler clear the list before adding the
                // response.
                pageindex = 1;
                GetMessageSendList();
            }

            @Override
            public void onLoadMore() {
                // pageindex is advanced before the request, so a load that gets no answer still
                // leaves it one page ahead.
                pageindex++;
                GetMessageSendList();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current filters to the search screen; its answer comes back in
                // onActivityResult under request code 1.
                startActivityForResult(new Intent(PagingSentListActivity.this, PagingSeachActivity.class).putExtra("keyword", keyword).putExtra("isread", isread).putExtra("sendate", sendate), 1);
            }
        });
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 makes an OK result reload the list at its current length.
                startActivityForResult(new Intent(PagingSentListActivity.this, FaPagingActivity.class), 2);
            }
        });
        GetMessageSendList();
    }

    /**
     * 获取已发信息
     */

    private void GetMessageSendList() {
        // Requests page pageindex with 20 rows and the current filters; the progress dialog shown
        // here is dismissed only inside the success callback.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Message/GetMessageSendList");
        showProgressDialog("正在加载");
        myOkHttp.params(
                "pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", keyword,
                "isread", isread,
                "sendate", sendate,
                "istag", "-1"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final GetMessageSendList dataModel = new Gson().fromJson(response,
                        GetMessageSendList.class);
                // On a nonzero Code the list stays as it was, the refresh or load-more state is
                // ended and a load-more's page is stepped back.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 means a refresh or new search, so old rows are cleared; on a
                            // later page an empty Data marks the end, e.g. page 3 returning 0 rows
                            // calls setNoMore and appends nothing.
                            if (pageindex == 1) {
                                messages.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            messages.addAll(dataModel.Data);
                            // The empty view is linked only after a successful load, so it can
                            // replace the list only once data has arrived.
                            xRecyclerview.setEmptyView(emptyView);
                            adapter.update(messages);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment made in onLoadMore, so the next load-more
                                // asks for the same page again.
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
     * 获取已发信息
     */

    private void GetMessageSendList(String pagesize) {
        // Reloads all rows shown so far as a single page 1 request of pagesize rows and replaces
        // the list without changing pageindex. Unlike the paged variant it ends no refresh or
        // load-more state, and a nonzero Code leaves the list as it was.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Message/GetMessageSendList");
        showProgressDialog("正在加载");
        myOkHttp.params(
                "pageindex", "1",
                "pagesize", pagesize,
                "keyword", keyword,
                "isread", isread,
                "sendate", sendate,
                "istag", "-1"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final GetMessageSendList dataModel = new Gson().fromJson(response,
                        GetMessageSendList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            messages.clear();
                            messages.addAll(dataModel.Data);
                            adapter.update(messages);
                        }
                    });
                }
            }
        });
    }

    /**
     * 删除已发寻呼
     */

    private void DeleteMessageSend(String id, final int position) {
        // Deletes one sent paging by its id; on Code 0 the entry at position is removed from
        // messages and the whole adapter is redrawn, otherwise only the dialog is dismissed.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Message/DeleteMessageSend");
        showProgressDialog("正在加载");
        myOkHttp.params(
                "sendid", id
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final GetWorkPlan2 dataModel = new Gson().fromJson(response,
                        GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("寻呼删除成功");
                            messages.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is recorded, before normal dispatch, so the point is where a later long
        // press began.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // A new search replaces all three filters, shows the keyword in the search box and
            // reloads from page 1.
            keyword = data.getStringExtra("keyword");
            isread = data.getStringExtra("isread");
            sendate = data.getStringExtra("sendate");
            tvSearch.setText(keyword);
            pageindex = 1;
            GetMessageSendList();
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // Keeps the count of loaded rows: with pageindex 2 this asks for 40 rows starting at
            // page 1.
            GetMessageSendList(pageindex * 20 + "");
        }
    }

    /**
     * Adapter over the shared messages list; each bind fills one row's views from its entry and
     * wires a click and a long press.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMessageSendList2> list;

        public MyAdapter(List<GetMessageSendList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_send_list, parent, false); //创建视图
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Binds this row's views into the adapter's own fields, which are then used at once
            // within this call.
            ButterKnife.bind(this, holder.getView());
            // An is_read of 0 shows the unread marker; any other value hides it.
            if (list.get(position).getIs_read() == 0) {
                imgWeiyue.setVisibility(View.VISIBLE);
            } else {
                imgWeiyue.setVisibility(View.GONE);
            }
            tvName.setText(list.get(position).getPerson_names());
            tvDate.setText(list.get(position).getCreate_time());
            tvContent.setText(list.get(position).getTitle());
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the row's message id under request code 2, so
                    // an OK return reloads the loaded rows.
                    startActivityForResult(new Intent(PagingSentListActivity.this, PagingSendDetailsActivity.class).putExtra("sendid", list.get(position).getMsg_id()), 2);
                }
            });
            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The menu has a single item, so index 0 is delete; it opens at the last
                    // touch-down point recorded by dispatchTouchEvent.
                    FloatMenu floatMenu = new FloatMenu(PagingSentListActivity.this);
                    floatMenu.items("删除");
                    floatMenu.show(point);
                    floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View view, int position1) {
                            if (position1 == 0) {
                                // The position used here is the one this row was bound with.
                                DeleteMessageSend(list.get(position).getMsg_id(), position);
                            }
                        }
                    });
                    // Returning true consumes the long press, so the row's click does not also
                    // run.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps in the given list and redraws every row; in this activity it is only ever passed
         * messages itself.
         */
        public void update(List<GetMessageSendList2> data) {
            this.list = data;
            notifyDataSetChanged();
        }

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
    }
}
