/*
 * Shows a searchable, paged list of draft messages that can be opened or deleted. Refresh,
 * load-more and the keyboard search action call GetMessageSendTempList, which sends pageindex, a
 * page size of 20 and a keyword, then replaces or extends pagingDraftss through handler. The
 * adapter holds that same list, so updates, removals and the empty view act on shared state. A
 * tapped row opens FaPagingActivity with request code 1, and a RESULT_OK return reloads through
 * the one-argument overload; a long press confirms and then calls DeleteSendMessageTemp.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.syradex.app.entity.PagingDrafts;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class PagingDraftsActivity extends BaseActivity {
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
    private MyAdapter adapter;
    /**
     * The adapter keeps a reference to this same object, so clear, addAll and remove change what
     * it shows once it is notified.
     */
    private List<PagingDrafts.PagingDrafts2> pagingDraftss = new ArrayList<>();
    /**
     * Frozen at each page-1 load and reused for later pages, so text typed without searching does
     * not change load-more results.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_drafts);
        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // come before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("草稿箱");
        adapter = new MyAdapter(pagingDraftss);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setPullRefreshNumber(10);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the fetch reread the box text and replace the list rather
                // than append to it.
                pageindex = 1;
                GetMessageSendTempList();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request; a non-zero Code rolls it back, a failed
                // call does not, so the next load-more then skips that page.
                pageindex++;
                GetMessageSendTempList();
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads; returning false leaves other actions to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetMessageSendTempList();
                    return true;
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The clear icon tracks whether the box has text; tapping it sets empty text,
                // which lands here with length 0 and hides the icon.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        GetMessageSendTempList();
    }

    /**
     * Fetches page pageindex of 20 drafts that match the box text taken at page 1. Page 1 replaces
     * the list, later pages append. An empty later page tells XRecyclerView there is no more to load.
     */
    private void GetMessageSendTempList() {
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/Z_Message/GetMessageSendTempList");
        showProgressDialog("正在加载");
        if (pageindex == 1) {
            keyword = etContent.getText().toString();
        }
        // Example: after a search for abc, the second load-more sends pageindex 3, pagesize 20 and
        // keyword abc.
        http.params("pageindex", "" + pageindex, "pagesize", "20", "keyword", keyword);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final PagingDrafts dataModel = new Gson().fromJson(result, PagingDrafts.class);
                // Code 0 counts as success; any other code goes to the branch that ends the
                // loading state.
                if (dataModel.Code == 0) {
                    // The posted block reads pageindex when it runs, so the branch follows the
                    // page that was requested.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears before addAll, so a refresh or a new search replaces
                            // the list; later pages keep the old rows and append.
                            if (pageindex == 1) {
                                pagingDraftss.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // Example: page 3 returning 5 rows just ends the loading footer,
                                // while 0 rows calls setNoMore(true) and XRecyclerView stops
                                // offering load-more.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            pagingDraftss.addAll(dataModel.Data);
                            // Judged on the merged list, so an empty later page does not show the
                            // empty view while earlier rows remain.
                            if (pagingDraftss == null || pagingDraftss.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                            adapter.update(pagingDraftss);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment from onLoadMore so the next load-more asks
                                // for the same page again.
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
     * Reloads page pageindex with the stored keyword and replaces the whole list with that one
     * page, without rereading the search box or touching the loading footer or empty view.
     */
    private void GetMessageSendTempList(String index) {
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/Z_Message/GetMessageSendTempList");
        showProgressDialog("正在加载");
        http.params("pageindex", "" + pageindex, "pagesize", "20", "keyword", keyword);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final PagingDrafts dataModel = new Gson().fromJson(result, PagingDrafts.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with pageindex 3 and 60 rows shown, the list holds only the
                            // 20 rows of page 3 after this reload.
                            pagingDraftss.clear();
                            pagingDraftss.addAll(dataModel.Data);
                            adapter.update(pagingDraftss);
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes draft id on the server and, on Code 0, removes the row at position, the adapter
     * position captured when that row was last bound.
     */
    private void DeleteSendMessageTemp(final int position, String id) {
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/Z_Message/DeleteSendMessageTemp");
        showProgressDialog("正在加载");
        http.params("tempid", id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Removing by index shifts later rows up; notifyDataSetChanged then
                            // rebinds every row, so their captured positions match the new order.
                            pagingDraftss.remove(position);
                            adapter.notifyDataSetChanged();
                            if (pagingDraftss == null || pagingDraftss.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clears only the box; the list stays until the next search or refresh reloads
                // with the empty keyword.
                etContent.setText("");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1, the launch from a row tap, causes a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The argument is 20 times pageindex as text, e.g. 60 for page 3.
                    GetMessageSendTempList(20 * pageindex + "");
                    break;
            }
        }
    }

    /**
     * The view fields are not per holder: each onBindViewHolder rebinds them to the row being
     * bound, so they are valid only within that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        List<PagingDrafts.PagingDrafts2> list;

        public MyAdapter(List<PagingDrafts.PagingDrafts2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_drafts, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Must run before the setText calls, as it points the four fields at this holder's
            // views.
            ButterKnife.bind(this, holder.getView());
            // position and listBean are final so the click handlers below keep this binding's row.
            final PagingDrafts.PagingDrafts2 listBean = list.get(position);
            tvPerson.setText(listBean.getPersonnames());
            tvTime.setText(listBean.getCreate_time());
            tvContent.setText(listBean.getTitle());
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the draft by tempid with tag Drafts; request code 1 is the one
                    // onActivityResult answers.
                    startActivityForResult(new Intent(PagingDraftsActivity.this, FaPagingActivity.class)
                            .putExtra("tempid", listBean.getTempid())
                            .putExtra("tag", "Drafts"), 1);
                }
            });

            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(PagingDraftsActivity.this);
                    alertDialog.setMessage("是否删除此条寻呼？");
                    alertDialog.setNegativeButton("否", null);
                    alertDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DeleteSendMessageTemp(position, listBean.getTempid());
                        }
                    });
                    alertDialog.create().show();
                    // Returning true consumes the long press, so the tap handler does not also
                    // fire.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the reference and redraws every row; the activity passes in the list this
         * adapter already holds.
         */
        public void update(List<PagingDrafts.PagingDrafts2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
