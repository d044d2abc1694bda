/*
 * Shows a searchable, paged list of sent mail and lets the user open an item or start a new
 * message. initView wires the search box and the pull-to-refresh list, then fires the first
 * request. GetMailBoxSendList sends pageindex and the search text, parses the reply with Gson and,
 * on Code 0, merges Data into getMailBoxSendList2s through handler. MyAdapter renders that same
 * list. Returning with RESULT_OK from compose (request 1) or detail (request 2) reloads it, the
 * second by refetching every loaded row in one request.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetMailBoxSendList;
import com.syradex.app.entity.GetMailBoxSendList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MailSendListActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.tv_img_send_mail)
    ImageView tvImgSendMail;

    /**
     * The only backing list: the adapter holds this same instance, and both request paths clear
     * and refill it rather than replacing it.
     */
    private List<GetMailBoxSendList2> getMailBoxSendList2s = new ArrayList<>();
    /**
     * Declared after the list so the initializer sees it non-null; MyAdapter is an inner class, so
     * creating it here ties it to this activity instance.
     */
    private MyAdapter adapter = new MyAdapter(getMailBoxSendList2s);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_send_list);
        // Binding must come before initView, which dereferences tvTitle, etContent and the list
        // view at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("信件查询");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while there is text; img_delete sets empty text,
                // which hides it again through this watcher.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search restarts at page 1 so the response clears old results, and returning true
                // consumes the action; other IME actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetMailBoxSendList();
                    return true;
                }
                return false;
            }
        });

        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                GetMailBoxSendList();
            }

            @Override
            public void onLoadMore() {
                // Load-more bumps the page before requesting, so the response appends instead of
                // clearing; after pages 1 and 2 this asks for page 3 with 20 rows.
                pageindex++;
                GetMailBoxSendList();
            }
        });
        // The first request uses whatever pageindex holds at this point.
        GetMailBoxSendList();
    }


    private void GetMailBoxSendList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_MailBox/GetMailBoxSendList");
        showProgressDialog("正在加载");
        // keyword is read at request time, so a load-more after editing the box pages through the
        // new search while keeping the old page number.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", "20", "keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                // Dismissed before parsing, so the dialog closes for any reply that reaches this
                // callback, including one with a nonzero Code that changes nothing.
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetMailBoxSendList dataModel = gson.fromJson(json, GetMailBoxSendList.class);
                if (dataModel.Code == 0) {
                    // List and view changes go through handler rather than running inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh animation; later pages
                            // end the load-more footer, or call setNoMore when the page came back
                            // empty so the list stops asking for more.
                            if (pageindex == 1) {
                                getMailBoxSendList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            getMailBoxSendList2s.addAll(dataModel.Data);
                            // Checked after merging, so the empty view shows only when the whole
                            // list, not just this page, has no rows.
                            if (getMailBoxSendList2s == null || getMailBoxSendList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Passes the list the adapter already holds, so this mainly triggers
                            // notifyDataSetChanged.
                            adapter.update(getMailBoxSendList2s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches rows 1..pagesize as a single page 1 and replaces the list. pageindex is left as is,
     * so with pageindex 3 it fetches 60 rows and the next scroll requests page 4 at 20 per page.
     * Unlike the paged version, it touches neither the refresh state nor the empty view.
     */
    private void GetMailBoxSendList(String pagesize) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_MailBox/GetMailBoxSendList");
        showProgressDialog("正在加载");
        myOkHttp.params("pageindex", "1", "pagesize", pagesize, "keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetMailBoxSendList dataModel = gson.fromJson(json, GetMailBoxSendList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMailBoxSendList2s.clear();
                            getMailBoxSendList2s.addAll(dataModel.Data);
                            adapter.update(getMailBoxSendList2s);
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_img_send_mail})
    public void onViewClicked(View view) {
        // The ids match the three views the generated binder routes here.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.tv_img_send_mail:
                // Request code 1 marks the compose screen; onActivityResult reloads from page 1
                // when it returns RESULT_OK.
                startActivityForResult(new Intent(this, FaMailActivity.class), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled returns leave the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                pageindex = 1;
                GetMailBoxSendList();
            } else if (requestCode == 2) {
                // reload every page loaded so far in one request
                GetMailBoxSendList(pageindex * 20 + "");
            }

        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMailBoxSendList2> list;

        public MyAdapter(List<GetMailBoxSendList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mail_send_list, parent, false);
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binds the row's views into this adapter's own fields on every call, so tvTitle,
            // tvDate, tvContent and llItem refer to the row being bound and are used right away.
            ButterKnife.bind(this, holder.getView());
            final GetMailBoxSendList2 listBean = list.get(position);
            tvTitle.setText(listBean.getTitle());
            tvDate.setText(listBean.getCreatetime());
            tvContent.setText(listBean.getRemark_short());

            // listBean is captured per bind, so a recycled row opens the item it currently shows,
            // and request code 2 triggers the full reload on return.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(MailSendListActivity.this, MailSendDetailsActivity.class).putExtra("msg_id", listBean.getMsg_id()), 2);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Swaps the reference and redraws every row; with the activity's own list passed in, only
         * the redraw has an effect.
         */
        public void update(List<GetMailBoxSendList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
