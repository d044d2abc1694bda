/*
 * Shows a paged, searchable list of received mail, filtered to unread, read or all by the type
 * extra, and opens a detail screen for a tapped row. initView maps type to a title and an
 * is_status filter, wires the search box and the refreshable list, then asks for the first page.
 * Each page request sends pageindex, a page size of 20, the search text and is_status. On a Code
 * of 0 it clears or appends to mailBoxReviceList through the handler. Returning from a detail
 * screen reloads every loaded row in one request, and finish always reports RESULT_OK.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetMailBoxReviceList;
import com.syradex.app.entity.GetMailBoxReviceList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 小邮差-收件信件列表（未阅/已阅/全部）
 */
public class MailReceiveListActivity extends BaseActivity {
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
    /**
     * Holds 1, 2 or 3 from the intent extra. The adapter also reads it to decide whether the
     * unread marker may show.
     */
    private int type;
    private String is_status;
    /**
     * The one list that both request paths write into. The adapter holds this same object.
     */
    private List<GetMailBoxReviceList2> mailBoxReviceList = new ArrayList<>();
    private MyAdapter adapter = new MyAdapter(mailBoxReviceList);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_receive_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText("未阅信件");
            is_status = "0";
        } else if (type == 2) {
            tvTitle.setText("已阅信件");
            is_status = "1";
        } else if (type == 3) {
            tvTitle.setText("全部信件");
            is_status = "-1";
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box has text.
                if (TextUtils.isEmpty(editable)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. It starts again from page 1
                // with the current text as keyword. Other actions return false, so their default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetMailBoxReviceList();
                    return true;
                }
                return false;
            }
        });
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes the success handler drop the old rows
                // before adding.
                pageindex = 1;
                GetMailBoxReviceList();
            }

            @Override
            public void onLoadMore() {
                // Bumped before the request is sent. If the request fails or returns a nonzero
                // Code, the error listener steps pageindex back.
                pageindex++;
                GetMailBoxReviceList();
            }
        });
        GetMailBoxReviceList();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Setting empty text fires afterTextChanged, which hides this icon. The list is
                // not reloaded until the next search or refresh.
                etContent.setText("");
                break;
        }
    }

    //分页请求数据
    private void GetMailBoxReviceList() {
        MyOkHttp http = new MyOkHttp("https://api.mailbox-service.example/api/Z_MailBox/GetMailBoxReviceList");
        showProgressDialog("正在加载");
        // Records the page this request asks for, so the error listener can tell whether pageindex
        // has moved since.
        final int requestPage = pageindex;
        // A failed request or a nonzero Code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back, so the same page is asked for next time.
        http.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
            @Override
            public void run() {
                // Only a failed load-more that is still the latest request is undone. Example:
                // loading page 3 fails while pageindex is 3, so it goes back to 2. If a refresh
                // has set pageindex to 1 in the meantime, nothing changes. A failure on page 1 is
                // never stepped back.
                if (requestPage > 1 && pageindex == requestPage) {
                    pageindex = requestPage - 1;
                }
            }
        }));
        http.params("pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", etContent.getText().toString(),
                "is_status", is_status);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only a Code of 0 updates the list. Any other Code leaves the list unchanged; the
                // error listener ends the refresh or load-more.
                final GetMailBoxReviceList dataModel = new Gson().fromJson(result, GetMailBoxReviceList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The branch is chosen by pageindex as it stands when the runnable
                            // runs. On page 1 the old rows are dropped. On a later page, an empty
                            // Data marks the end with setNoMore; otherwise the load-more ends
                            // normally.
                            if (pageindex == 1) {
                                mailBoxReviceList.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            mailBoxReviceList.addAll(dataModel.Data);
                            // The empty view shows only when no rows remain after adding, e.g. a
                            // page-1 search with no matches.
                            if (mailBoxReviceList == null || mailBoxReviceList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.update(mailBoxReviceList);
                        }
                    });
                }
            }
        });
    }

    //从第一页起重新加载已加载过的全部数据
    private void GetMailBoxReviceList(String pagesize) {
        // Fetches page 1 with a page size large enough to cover every row already loaded, and
        // replaces the list with the result. pageindex, the refresh state and the empty view are
        // left as they are. On error only the dialog is dismissed.
        MyOkHttp http = new MyOkHttp("https://api.mailbox-service.example/api/Z_MailBox/GetMailBoxReviceList");
        showProgressDialog("正在加载");
        http.setLoadError(dismissOnError());
        http.params("pageindex", "1",
                "pagesize", pagesize,
                "keyword", etContent.getText().toString(),
                "is_status", is_status);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMailBoxReviceList dataModel = new Gson().fromJson(result, GetMailBoxReviceList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mailBoxReviceList.clear();
                            mailBoxReviceList.addAll(dataModel.Data);
                            adapter.update(mailBoxReviceList);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Request code 1 is the detail screen opened from a row. pageindex pages of 20 are
            // reloaded in one request, so the list keeps its length while its rows are fetched
            // again. Example: after three pages, pagesize is "60".
            GetMailBoxReviceList(pageindex * 20 + "");
        }
    }

    @Override
    public void finish() {
        // Every exit, including the back icon, reports RESULT_OK to whatever started this screen.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Binds rows from the list it holds. Its view fields are rebound to each row in
     * onBindViewHolder rather than kept in the holder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMailBoxReviceList2> list;

        public MyAdapter(List<GetMailBoxReviceList2> list) {
            this.list = list;
        }

        //加载布局
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new XrecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mail_receive_list,
                    parent, false), null, null);
        }

        //加载数据
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points this adapter's fields at the row being bound. They refer to this row only
            // until the next bind.
            ButterKnife.bind(this, holder.getView());
            final GetMailBoxReviceList2 listBean = list.get(position);
            Glide.with(MailReceiveListActivity.this)
                    .load(listBean.getImageurl())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(ivHeadImg);
            tvTitle.setText(listBean.getPersonname());
            tvDate.setText(listBean.getCreatetime());
            tvContent.setText(listBean.getTitle());

            // The unread marker appears only in the all-mail list (type 3), and there only for
            // rows whose status text is 未阅. The unread and read lists always hide it.
            if (type == 3) {
                if ("未阅".equals(listBean.getIs_status())) {
                    imgIsLook.setVisibility(View.VISIBLE);
                } else {
                    imgIsLook.setVisibility(View.GONE);
                }
            } else {
                imgIsLook.setVisibility(View.GONE);
            }

            // The listener captures listBean rather than a field, so each row opens its own
            // message. Request code 1 brings the result back to onActivityResult.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(MailReceiveListActivity.this, MailReceiveDetailsActivity.class)
                            .putExtra("msg_id", listBean.getMsg_id())
                            .putExtra("is_status", listBean.getIs_status()), 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * It is called with mailBoxReviceList, the same object the adapter already holds, so the
         * assignment keeps the reference. notifyDataSetChanged then redraws every row.
         */
        public void update(List<GetMailBoxReviceList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Bind(R.id.iv_head_img)
        CircleImageView ivHeadImg;
        @Bind(R.id.img_is_look)
        ImageView imgIsLook;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }
}
