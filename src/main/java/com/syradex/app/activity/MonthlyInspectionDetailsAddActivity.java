/*
 * Lets the user pick a monthly-inspection item to add to a target. On start it reads targetId from
 * the launching intent and fetches that target's item list, filtered by the search box text, into
 * an XRecyclerView. Tapping a row posts that item's id to the add endpoint and, on success,
 * finishes with RESULT_OK. Network callbacks post their list and view changes through handler. A
 * search action on the keyboard repeats the fetch with the current keyword.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMonthCheckItemList;
import com.syradex.app.entity.GetMonthCheckItemList2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionDetailsAddActivity extends BaseActivity {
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
    @Bind(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read once in initView and sent with both the list request and the add request. A launch
     * without the extra leaves it null.
     */
    private String targetId;

    private MyAdapter adapter;
    /**
     * One list shared with the adapter: fetches clear and refill it in place, and select-all walks
     * it, so both always see the same items.
     */
    private List<GetMonthCheckItemList2> getMonthCheckItemList2s = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_details_add);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("添加项目");

        targetId = getIntent().getStringExtra("targetId");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text. Clearing the text through
                // img_delete fires this watcher again, which hides the icon.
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
                // Only the search key triggers a reload. Returning true marks that action as
                // handled, and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetMonthCheckItemList();
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh and load-more are both off, so the list is filled by the first fetch and
        // by keyword searches. The listener below would reset or advance pageindex before running
        // the same fetch.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                GetMonthCheckItemList();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                GetMonthCheckItemList();
            }
        });

        // The adapter gets the same list object the activity keeps, so in-place changes show up
        // after notifyDataSetChanged.
        adapter = new MyAdapter(getMonthCheckItemList2s);
        xRecyclerview.setAdapter(adapter);

        // Hides the bottom bar that holds select-all and the count; rows are added one at a time
        // by tapping them.
        llBottom.setVisibility(View.GONE);

        GetMonthCheckItemList();
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.rb_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.rb_select_all:
                // Toggle rule: if every item is already selected, all are cleared; otherwise all
                // are selected. With 3 items of which 2 are selected, count 2 differs from size 3,
                // so all become selected and the label reads 3项. An empty list gives 0 == 0, so
                // the label reads 0项.
                int count = 0;
                for (GetMonthCheckItemList2 itemList2 : getMonthCheckItemList2s) {
                    if (itemList2.isSelect())
                        count++;
                }

                if (count == getMonthCheckItemList2s.size()) {
                    for (GetMonthCheckItemList2 itemList2 : getMonthCheckItemList2s) {
                        itemList2.setSelect(false);
                    }
                    tvNum.setText("0项");
                } else {
                    for (GetMonthCheckItemList2 itemList2 : getMonthCheckItemList2s) {
                        itemList2.setSelect(true);
                    }
                    tvNum.setText(getMonthCheckItemList2s.size() + "项");
                }
                // Redraws the rows so each row's rbYes shows the new selection state.
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Sends targetId and the search text as it stands at call time. The progress dialog is
     * dismissed on any reply, but the list changes only when Code is 0; any other code leaves the
     * previous rows on screen.
     */
    private void GetMonthCheckItemList() {
        String url = Constant.GetMonthCheckItemList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("targetId", targetId, "keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMonthCheckItemList dataModel = new Gson().fromJson(result, GetMonthCheckItemList.class);
                if (dataModel.Code == 0) {
                    // The list and view changes are posted through handler rather than made
                    // directly inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces the contents instead of appending, so repeated searches do
                            // not stack their results.
                            getMonthCheckItemList2s.clear();
                            getMonthCheckItemList2s.addAll(dataModel.Data);
                            adapter.update(getMonthCheckItemList2s);

                            // The empty view appears when the reply holds no items, for example
                            // when a keyword matches nothing.
                            if (getMonthCheckItemList2s == null || getMonthCheckItemList2s.size() == 0) {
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

    /**
     * Posts the chosen item id as monthCheckid together with targetId. On Code 0 it shows a toast
     * and finishes with RESULT_OK for the launching screen to receive. On any other code only the
     * dialog closes and the user stays on this screen.
     */
    private void AddMonthCheckItem(String monthCheckId) {
        String url = Constant.AddMonthCheckItem;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("targetId", targetId, "monthCheckid", monthCheckId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("添加成功");

                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * A non-static inner class, so a row click can call the activity's AddMonthCheckItem directly.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMonthCheckItemList2> list;

        public MyAdapter(List<GetMonthCheckItemList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_monthly_inspection_details_add, parent, false);
            // The holder does not keep the row's views; onBindViewHolder finds them again on every
            // bind.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binds the row's views onto this adapter's own fields and overwrites those of the
            // previous row, so the fields are valid only for the row being bound during this call.
            ButterKnife.bind(this, holder.getView());

            // Captured as final so the click listener below adds the item that this row showed
            // when it was bound.
            final GetMonthCheckItemList2 listBean = list.get(position);

            // The row's selection flag is shown through the image view's selected state.
            rbYes.setSelected(listBean.isSelect());
            tvName.setText(listBean.getName());

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddMonthCheckItem(listBean.getCobjid());
                }
            });
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps in the given list and redraws. The activity passes its own shared list, so the
         * reference does not actually change.
         */
        public void update(List<GetMonthCheckItemList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Bind(R.id.rb_yes)
        ImageView rbYes;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }

}
