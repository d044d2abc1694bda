/*
 * Shows a searchable list of overtime records awaiting approval and lets the user approve either
 * one record or a selected batch. GetAddWorkShenPiList sends the search box text to the server and
 * parses the reply with Gson. On Code 0 it refills getAddWorkShenPiList2s through handler, and
 * MyAdapter renders that same list. The isPL flag switches between per-row approve buttons and a
 * batch mode: row taps toggle each record's select flag, the select-all box and tvNum show the
 * selection, and the confirm button joins the selected IDs. Both approval paths open
 * AppealApprovalActivity with request code 1, and a RESULT_OK return clears the count, reloads and
 * refreshes the to-do list.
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
import com.syradex.app.entity.GetAddWorkShenPiList;
import com.syradex.app.entity.GetAddWorkShenPiList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加班审批
 */
public class OvertimeApproveActivity extends BaseActivity {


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

    /**
     * Read by MyAdapter.onBindViewHolder on every bind, so after changing it notifyDataSetChanged
     * must run for rows to switch between the selection marker and the approve button.
     */
    private boolean isPL = false;   //是否是批量审批

    /**
     * Selection state lives in each element's select flag, so toggling an element and calling
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<GetAddWorkShenPiList2> getAddWorkShenPiList2s = new ArrayList<>();
    /**
     * Built in the field initializer with the same list instance; the list field is never
     * reassigned here, so the adapter and the activity see the same elements.
     */
    private MyAdapter adapter = new MyAdapter(getAddWorkShenPiList2s);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overtime_approve);
        // Must precede initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("加班审批");

        // Only pull-to-refresh is used; load-more is switched off and onLoadMore is empty.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the search with whatever text etContent currently holds.
                GetAddWorkShenPiList();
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

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text; TextUtils.isEmpty treats
                // null and an empty string alike.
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
                // The search key on the soft keyboard starts a new query; returning true consumes
                // it, and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetAddWorkShenPiList();
                    return true;
                }
                return false;
            }
        });
        rbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the selected rows, then flips the whole list. With 3 rows and 2 selected,
                // a is 2, not 3, so all become selected and tvNum reads 3条; with all 3 selected
                // they are all cleared. An empty list counts as fully selected (0 == 0) and shows
                // 0条. The checkbox's own checked state is left to its default toggle.
                int a = 0;
                for (GetAddWorkShenPiList2 listBean : getAddWorkShenPiList2s) {
                    if (listBean.isSelect()) {
                        a++;
                    }
                }
                //如果之前已经是全选的情况，那么现在就全部取消。否则就全部选中
                if (a == getAddWorkShenPiList2s.size()) {
                    for (GetAddWorkShenPiList2 listBean : getAddWorkShenPiList2s) {
                        listBean.setSelect(false);
                    }
                    tvNum.setText("0条");
                } else {
                    for (GetAddWorkShenPiList2 listBean : getAddWorkShenPiList2s) {
                        listBean.setSelect(true);
                    }
                    tvNum.setText(getAddWorkShenPiList2s.size() + "条");
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Initial load, run once the listeners are in place.
        GetAddWorkShenPiList();
    }


    /**
     * These IDs match the four views the binder wires up; each click arrives here through its
     * debouncing listener.
     */
    @OnClick({R.id.img_back, R.id.img_delete, R.id.img_piliangshenpi, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();

                break;
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which hides this icon again; it does
                // not rerun the search.
                etContent.setText("");
                break;
            case R.id.img_piliangshenpi:
                //批量审批
                if (!isPL) {
                    isPL = true;
                    imgPiliangshenpi.setImageResource(R.mipmap.new5_piliang);
                    llPiliangshenpi.setVisibility(View.VISIBLE);
                    for (GetAddWorkShenPiList2 listBean : getAddWorkShenPiList2s) {
                        listBean.setSelect(false);
                    }
                    rbSelectAll.setChecked(false);
                    tvNum.setText("0条");
                } else {
                    imgPiliangshenpi.setImageResource(R.mipmap.atten_new5_piliangshenpi);
                    isPL = false;
                    llPiliangshenpi.setVisibility(View.GONE);
                }
                // Rows read isPL while binding, so all of them must be rebound after the switch.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_queding:
                //批量审批
                String id = "";
                // Joins the IDs of selected rows with a trailing comma, so rows 12 and 15 selected
                // give "12,15,". The selection is read regardless of isPL.
                for (GetAddWorkShenPiList2 listBean : getAddWorkShenPiList2s) {
                    if (listBean.isSelect()) {
                        id = id + listBean.getAddWorkId() + ",";
                    }
                }
                // With no row selected id stays empty, so only a toast is shown.
                if (TextUtils.isEmpty(id)) {
                    U.ShowToast("请选择审批项");
                    return;
                }
                // Same type "1" and request code 1 as the single-row path, so onActivityResult
                // treats both alike.
                startActivityForResult(new Intent(OvertimeApproveActivity.this, AppealApprovalActivity.class)
                        .putExtra("type", "1")
                        .putExtra("workId", id), 1);
                break;
        }
    }


    private void GetAddWorkShenPiList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/GetAddWorkShenPiList");
        // The dialog is dismissed only inside the success callback, as its first step.
        showProgressDialog("正在加载");
        // The current search text, possibly empty, is the only parameter.
        myOkHttp.params("keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                // The reply is parsed before the Code check; only Code 0 changes the list, and any
                // other value leaves the list and the refresh indicator as they were.
                final GetAddWorkShenPiList dataModel = new Gson().fromJson(response, GetAddWorkShenPiList.class);
                if (dataModel.Code == 0) {
                    // List and view changes are posted through handler rather than made inside the
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex 1 means a fresh load: old rows are dropped and the
                            // pull-to-refresh indicator is stopped. On any other page, an empty
                            // result marks the end of the list.
                            if (pageindex == 1) {
                                getAddWorkShenPiList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Rows are appended to the shared list, so after a page-1 load it
                            // holds just the returned records.
                            getAddWorkShenPiList2s.addAll(dataModel.Data);
                            // On an empty result the batch toggle and batch bar are hidden, but
                            // isPL is not reset. A later non-empty load shows them again.
                            if (getAddWorkShenPiList2s == null || getAddWorkShenPiList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);

                                imgPiliangshenpi.setVisibility(View.GONE);
                                llPiliangshenpi.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                imgPiliangshenpi.setVisibility(View.VISIBLE);
                                if (isPL) {
                                    llPiliangshenpi.setVisibility(View.VISIBLE);
                                }
                            }
                            // Passes the list the adapter already holds, so the call's effect is
                            // the notifyDataSetChanged inside update.
                            adapter.update(getAddWorkShenPiList2s);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the approval screen under request code 1 resets the count,
        // reloads the list and calls BacklogListActivity.RefreshToDo.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                tvNum.setText("0条");
                GetAddWorkShenPiList();
                BacklogListActivity.RefreshToDo();
            }
        }
    }


    /**
     * Inner class, so it reads isPL, rbSelectAll and tvNum of the enclosing activity directly. Its
     * view fields are rebound to one row at a time in onBindViewHolder and point at the correct
     * row only during that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.rb_yes)
        ImageView rbYes;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_reason)
        TextView tvReason;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_duration)
        TextView tvDuration;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_shiqian)
        TextView tvShiqian;
        @Bind(R.id.img_shenpi)
        ImageView imgShenpi;
        @Bind(R.id.ll_shenpi)
        LinearLayout llShenpi;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Same object as getAddWorkShenPiList2s unless update is given another list.
         */
        List<GetAddWorkShenPiList2> list;

        public MyAdapter(List<GetAddWorkShenPiList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_overtime_approve, parent, false);
            // The holder gets no extra listeners; clicks are wired on each bind.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points this adapter's fields at the current row's views, so everything below must
            // use them before the next bind replaces them. The click listeners capture listBean,
            // not the fields, so each stays tied to its own record.
            ButterKnife.bind(this, holder.getView());
            final GetAddWorkShenPiList2 listBean = list.get(position);

            // Batch mode shows the selection marker and hides the single-approve button; normal
            // mode does the reverse.
            if (isPL) {
                rbYes.setVisibility(View.VISIBLE);
                llShenpi.setVisibility(View.GONE);
            } else {
                rbYes.setVisibility(View.GONE);
                llShenpi.setVisibility(View.VISIBLE);
            }
            // Mirrors the record's flag, and is set even while the marker is hidden.
            rbYes.setSelected(listBean.isSelect());
            tvName.setText(listBean.getName());
            // Falls back to the default avatar when the head image fails to load.
            Glide.with(OvertimeApproveActivity.this).load(listBean.getHeadImage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tvReason.setText("加班原由：" + listBean.getReason());
            tvDate.setText(listBean.getDate());
            tvDuration.setText(listBean.getLongTime());
            tvYingqian.setText("应签时间 " + listBean.getYingQianTime());
            tvShiqian.setText("实签时间 " + listBean.getShiQianTime());

            // Runs in either mode: it toggles this record, recounts all records and checks the
            // select-all box only when every record is selected. With 4 records and 2 selected,
            // tapping an unselected one makes a 3, shows 3条 and leaves the box unchecked.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.isSelect()) {
                        listBean.setSelect(false);
                    } else {
                        listBean.setSelect(true);
                    }
                    int a = 0;
                    for (GetAddWorkShenPiList2 listBean : list) {
                        if (listBean.isSelect()) {
                            a++;
                        }
                    }
                    if (a == list.size()) {
                        rbSelectAll.setChecked(true);
                    } else {
                        rbSelectAll.setChecked(false);
                    }
                    tvNum.setText(a + "条");
                    notifyDataSetChanged();
                }
            });
            // Approves this single record; request code 1 routes its result to onActivityResult.
            imgShenpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(OvertimeApproveActivity.this, AppealApprovalActivity.class)
                            .putExtra("type", "1")
                            .putExtra("workId", listBean.getAddWorkId()), 1);
                }
            });


        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the held list reference and redraws all rows.
         */
        public void update(List<GetAddWorkShenPiList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
