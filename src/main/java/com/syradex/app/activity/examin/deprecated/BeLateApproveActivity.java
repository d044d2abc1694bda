/*
 * Shows a searchable list of late and early-leave appeals awaiting approval, and lets the user
 * approve them one at a time or several at once. initView sets up the list, the search box and the
 * select-all box, then starts the first fetch. GetWorkLateShenPiList loads rows filtered by the
 * typed name into a shared list that the inner adapter draws. The isPL flag switches between
 * single mode, where each row has its own approve button, and batch mode, where rows become
 * selectable and a bar with select-all, a count and a confirm button appears. Both modes open
 * AppealApprovalActivity with request code 1, and a successful result clears the count and
 * reloads.
 */
package com.syradex.app.activity.examin.deprecated;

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
import android.widget.CheckBox;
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
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetWorkLateShenPiList;
import com.syradex.app.entity.GetWorkLateShenPiList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BeLateApproveActivity extends BaseActivity {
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
    @Bind(R.id.img_piliangshenpi)
    ImageView imgPiliangshenpi;
    @Bind(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.ll_piliangshenpi)
    LinearLayout llPiliangshenpi;
    @Bind(R.id.tv_yellow)
    RunTextView tvYellow;
    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    /**
     * True while batch mode is on. onBindViewHolder reads it to choose, per row, between the
     * selection marker and the single approve area; the load callback reads it to decide whether
     * the batch bar shows.
     */
    private boolean isPL = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initView,
        // because initView uses the bound fields at once.
        setContentView(R.layout.activity_overtime_approve);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        llYellow.setVisibility(View.VISIBLE);
        tvTitle.setText("迟到/早退审批");
        etContent.setHint("姓名");

        // Loading more is switched off, so only pull-to-refresh re-runs the fetch; onLoadMore is
        // left empty.
        xRecyclerview.setLoadingMoreEnabled(false);
        // adapter already exists here because field initializers run when the activity object is
        // constructed, before onCreate.
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetWorkLateShenPiList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The clear icon is visible exactly when the box holds text; typing alone does not
            // start a search.
            @Override
            public void afterTextChanged(Editable s) {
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
                // Only the keyboard's search action fetches with the current text. Returning true
                // consumes that action; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetWorkLateShenPiList();
                    return true;
                }
                return false;
            }
        });
        // Toggles between all-selected and none-selected. With 3 rows of which 3 are selected, all
        // are cleared and the count reads 0; with 2 of 3 selected, all 3 become selected and the
        // count reads 3. An empty list counts as fully selected (0 equals 0), so the click only
        // resets the count.
        rbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                for (GetWorkLateShenPiList2 item : GetWorkLateShenPiList2s) {
                    if (item.isSelect()) {
                        num++;
                    }
                }
                if (num == GetWorkLateShenPiList2s.size()) {
                    for (GetWorkLateShenPiList2 item : GetWorkLateShenPiList2s) {
                        item.setSelect(false);
                    }
                    tvNum.setText("0条");
                } else {
                    for (GetWorkLateShenPiList2 item : GetWorkLateShenPiList2s) {
                        item.setSelect(true);
                    }
                    tvNum.setText(GetWorkLateShenPiList2s.size() + "条");
                }
                // Redraws every row so each selection marker matches the new flags.
                adapter.notifyDataSetChanged();
            }
        });
        GetWorkLateShenPiList();
    }

    @OnClick({R.id.img_back, R.id.img_piliangshenpi, R.id.img_delete, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text only hides the clear icon through the text watcher; the list
                // keeps the previous search's results until a new search runs.
                etContent.setText("");
                break;
            case R.id.img_piliangshenpi:
                // Entering batch mode always starts with nothing selected, so choices from an
                // earlier batch session are not carried over. Leaving it keeps the flags but hides
                // the bar.
                if (!isPL) {
                    isPL = true;
                    imgPiliangshenpi.setImageResource(R.mipmap.new5_piliang);
                    llPiliangshenpi.setVisibility(View.VISIBLE);
                    for (GetWorkLateShenPiList2 item : GetWorkLateShenPiList2s) {
                        item.setSelect(false);
                    }
                    rbSelectAll.setChecked(false);
                    tvNum.setText("0条");
                } else {
                    imgPiliangshenpi.setImageResource(R.mipmap.atten_new5_piliangshenpi);
                    isPL = false;
                    llPiliangshenpi.setVisibility(View.GONE);
                }
                // Needed in both directions, because onBindViewHolder reads isPL to show either
                // the selection marker or the approve area on each row.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_queding:
                // comma-separated ids of the selected items
                String id = "";
                // With rows whose late ids are 7 and 9 selected, id becomes "7,9," with a trailing
                // comma, and it is passed on unchanged as workId.
                for (GetWorkLateShenPiList2 item : GetWorkLateShenPiList2s) {
                    if (item.isSelect()) {
                        id += item.getLateId() + ",";
                    }
                }
                // An empty string means nothing is selected, so no approval screen opens.
                if (TextUtils.isEmpty(id)) {
                    U.ShowToast("请选择审批项");
                    return;
                }
                // Uses the same type "4" and request code 1 as the per-row approve button, so
                // onActivityResult handles both paths alike.
                startActivityForResult(new Intent(BeLateApproveActivity.this, AppealApprovalActivity.class).putExtra("type", "4").putExtra("workId", id), 1);
                break;
            default:
                break;
        }
    }

    /**
     * Declared before adapter so the list already exists when the adapter's initializer passes it
     * in; the adapter and the activity then share this one list object.
     */
    private List<GetWorkLateShenPiList2> GetWorkLateShenPiList2s = new ArrayList<>();
    private MyAdapter adapter = new MyAdapter(GetWorkLateShenPiList2s);

    /**
     * Binds row views into its own fields on each onBindViewHolder call instead of keeping them in
     * the holder. Those fields therefore always point at the most recently bound row, and all of a
     * row's data must be written within that same call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetWorkLateShenPiList2> list;

        public MyAdapter(List<GetWorkLateShenPiList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_belate_approve, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinding on every call is what makes the fields below refer to this position's row,
            // including when a recycled view is reused.
            ButterKnife.bind(this, holder.getView());
            final GetWorkLateShenPiList2 bean = list.get(position);
            // In batch mode the row offers the selection marker and hides its own approve area;
            // otherwise it does the reverse.
            if (isPL) {
                rbYes.setVisibility(View.VISIBLE);
                llShenpi.setVisibility(View.GONE);
            } else {
                rbYes.setVisibility(View.GONE);
                llShenpi.setVisibility(View.VISIBLE);
            }
            // Set on every bind so a recycled row never shows the selection of the item it held
            // before.
            rbYes.setSelected(bean.isSelect());
            tvYingqian.setText("应签时间 " + bean.getYingQian());
            tvBuqian.setText("实签时间 " + bean.getShiQian());
            tvName.setText(bean.getName());
            Glide.with(BeLateApproveActivity.this).load(bean.getHeadImage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tvReason.setText("申诉原由：" + bean.getReason());
            tvDate.setText(bean.getDate());
            tvBanci.setText(bean.getBanCi());
            tvShichang.setText(bean.getLongTime());
            tvType.setText(bean.getType());
            tvShensu.setText("申诉时间 " + bean.getAddTime());
            // Tapping a row flips its selection and recounts the whole list. With 4 rows,
            // selecting the fourth when three are already selected sets the count to 4 and checks
            // select-all; deselecting any row then unchecks it. The listener is attached whether
            // or not batch mode is on.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }

                    int num = 0;
                    for (GetWorkLateShenPiList2 item : list) {
                        if (item.isSelect()) {
                            num++;
                        }
                    }
                    if (num == list.size()) {
                        rbSelectAll.setChecked(true);
                    } else {
                        rbSelectAll.setChecked(false);
                    }
                    tvNum.setText(num + "条");
                    // Redraws all rows so the tapped row's marker reflects its new flag.
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
            imgShenpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approves just this item, passing its late id alone as workId under the same
                    // type and request code as the batch confirm.
                    startActivityForResult(new Intent(BeLateApproveActivity.this, AppealApprovalActivity.class).putExtra("type", "4").putExtra("workId", bean.getLateId()), 1);
                }
            });
            // Names and URLs are split on commas separately and passed as two arrays in their
            // original order, so "a.pdf,b.jpg" gives two names. A value without a comma is wrapped
            // into one-element arrays. The URL string is split only when the names contain a
            // comma.
            if (!TextUtils.isEmpty(bean.getAttachment_names())) {
                if (bean.getAttachment_names().indexOf(",") != -1) {
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(bean.getAttachment_names().split(","), bean.getAttachment_urls().split(","), BeLateApproveActivity.this));
                } else {
                    String[] n = {bean.getAttachment_names()};
                    String[] u = {bean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(n, u, BeLateApproveActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                // Hidden whenever there are no attachment names, whatever the URL field holds.
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Bind(R.id.rb_yes)
        ImageView rbYes;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.tv_reason)
        TextView tvReason;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_banci)
        TextView tvBanci;
        @Bind(R.id.tv_shichang)
        TextView tvShichang;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_buqian)
        TextView tvBuqian;
        @Bind(R.id.ll_yingqian)
        LinearLayout llYingqian;
        @Bind(R.id.tv_shensu)
        TextView tvShensu;
        @Bind(R.id.img_shenpi)
        ImageView imgShenpi;
        @Bind(R.id.ll_shenpi)
        LinearLayout llShenpi;
        @Bind(R.id.myListView)
        MyListView myListView;

        /**
         * Replaces the adapter's list reference and redraws. The load callback passes the
         * activity's shared list, so adapter and activity keep working on one object.
         */
        public void update(List<GetWorkLateShenPiList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Fetches the whole list filtered by the name keyword. A progress dialog is shown for the
     * request and dismissed when the reply arrives; a failed request or a nonzero Code also ends the
     * pull-to-refresh.
     */
    private void GetWorkLateShenPiList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/GetWorkLateShenPiList");
        showProgressDialog("正在加载");
        myOkHttp.setLoadError(endRefreshOnError(xRecyclerview));
        // The current search text is sent as keyword on every fetch, so a pull-to-refresh reuses
        // whatever is in the box, and an empty box sends an empty keyword.
        myOkHttp.params("keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed as soon as a reply arrives, before the Code is checked.
                dismissProgressDialog();
                final GetWorkLateShenPiList dataModel = new Gson().fromJson(result, GetWorkLateShenPiList.class);
                // Any Code other than 0 leaves the list unchanged; the error listener ends the refresh.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On the first page the old rows are dropped before the new ones are
                            // added, so a search or refresh replaces the list. On other pages rows
                            // are appended, and an empty page marks the end.
                            if (pageindex == 1) {
                                GetWorkLateShenPiList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else if (dataModel.Data.size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }
                            GetWorkLateShenPiList2s.addAll(dataModel.Data);
                            // With no rows, the empty view shows and both batch controls hide.
                            // With rows, the batch bar follows isPL, so a reload during batch mode
                            // keeps the bar shown.
                            if (GetWorkLateShenPiList2s == null || GetWorkLateShenPiList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                imgPiliangshenpi.setVisibility(View.GONE);
                                llPiliangshenpi.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                imgPiliangshenpi.setVisibility(View.VISIBLE);
                                llPiliangshenpi.setVisibility(isPL ? View.VISIBLE : View.GONE);
                            }
                            adapter.update(GetWorkLateShenPiList2s);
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
            tvNum.setText("0条");
            GetWorkLateShenPiList();
            BacklogListActivity.RefreshToDo();
        }
    }
}
