/*
 * Screen that lists approval items fetched from the server, filters them by a name keyword, and
 * lets the user approve one item or several at once. GetFreeWorkShenPiList posts the search text,
 * parses the reply with Gson, and on Code 0 refills a list shared with the adapter on the handler
 * thread, toggling the empty view and the batch controls. The isPL flag, shared by the activity
 * and the adapter, decides whether rows show a selection marker or a per-item approve button.
 * Selection lives in each bean's select flag. Confirming sends the chosen ids to
 * AppealApprovalActivity for a result, and a RESULT_OK reply reloads the list.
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
import com.syradex.app.R;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetFreeWorkShenPiList;
import com.syradex.app.entity.GetFreeWorkShenPiList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假/调休审批
 */
public class QingjiaTiaoxiuApproveActivity extends BaseActivity {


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
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_piliangshenpi)
    LinearLayout llPiliangshenpi;

    /**
     * Batch-selection mode. Only the img_piliangshenpi click changes it; onBindViewHolder and the
     * fetch callback read it.
     */
    private boolean isPL = false;
    /**
     * A single list instance shared with the adapter. Fetches clear and refill it in place, so the
     * adapter, select-all and confirm loops all see the same objects.
     */
    private List<GetFreeWorkShenPiList2> GetFreeWorkShenPiList2s = new ArrayList<>();

    /**
     * Built in a field initializer, so the adapter holds the same list reference from the start.
     */
    private MyAdapter adapter = new MyAdapter(GetFreeWorkShenPiList2s);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the views up. initView
        // then relies on those bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overtime_approve);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("请假/调休审批");
        etContent.setHint("姓名");
        // With load-more off, only pull-to-refresh and search trigger fetches, and onLoadMore
        // stays empty.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh refetches using whatever keyword is currently typed.
                GetFreeWorkShenPiList();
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
                // The clear icon is shown only while the search box has text.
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
                // Only the keyboard's search action starts a fetch, and returning true consumes
                // it. Other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetFreeWorkShenPiList();
                    return true;
                }
                return false;
            }
        });
        // Select-all toggles by count. If every bean is selected, all are cleared; otherwise all
        // are selected. For example, with 3 items and 1 selected, all 3 become selected and the
        // count shows 3. On an empty list 0 equals 0, so the clear branch runs.
        rbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = 0;
                for (GetFreeWorkShenPiList2 listBean : GetFreeWorkShenPiList2s) {
                    if (listBean.isSelect()) {
                        number++;
                    }
                }
                if (number == GetFreeWorkShenPiList2s.size()) {
                    for (GetFreeWorkShenPiList2 listBean : GetFreeWorkShenPiList2s) {
                        listBean.setSelect(false);
                    }
                    tvNum.setText("0条");
                } else {
                    for (GetFreeWorkShenPiList2 listBean : GetFreeWorkShenPiList2s) {
                        listBean.setSelect(true);
                    }
                    tvNum.setText(GetFreeWorkShenPiList2s.size() + "条");
                }
                // Redraws the rows so each marker reflects the new flags.
                adapter.notifyDataSetChanged();
            }
        });
        // First load when the screen opens.
        GetFreeWorkShenPiList();
    }

    /**
     * Wired through the binder's debouncing listeners, one per id listed here.
     */
    @OnClick({R.id.img_back, R.id.img_delete, R.id.img_piliangshenpi, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.img_piliangshenpi:
                // Entering batch mode clears every selection, unchecks select-all and resets the
                // counter. Leaving it only hides the bar, so the flags stay as they were.
                if (!isPL) {
                    isPL = true;
                    imgPiliangshenpi.setImageResource(R.mipmap.new5_piliang);
                    llPiliangshenpi.setVisibility(View.VISIBLE);
                    for (GetFreeWorkShenPiList2 listBean : GetFreeWorkShenPiList2s) {
                        listBean.setSelect(false);
                    }
                    rbSelectAll.setChecked(false);
                    tvNum.setText("0条");
                } else {
                    imgPiliangshenpi.setImageResource(R.mipmap.atten_new5_piliangshenpi);
                    isPL = false;
                    llPiliangshenpi.setVisibility(View.GONE);
                }
                // Rebinding is what switches each row between the selection marker and the approve
                // button.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_queding:
                // Ids are joined with a trailing comma, so selected ids 12 and 15 give "12,15,".
                // An empty string means nothing was selected, and a toast is shown instead.
                String workId = "";
                for (GetFreeWorkShenPiList2 listBean : GetFreeWorkShenPiList2s) {
                    if (listBean.isSelect()) {
                        workId += listBean.getFreeWorkId() + ",";
                    }
                }
                if (TextUtils.isEmpty(workId)) {
                    U.ShowToast("请选择审批项");
                } else {
                    // Request code 1 is the one onActivityResult checks. The single-item approve
                    // path uses the same code and type.
                    startActivityForResult(new Intent(this, AppealApprovalActivity.class).putExtra("type", "3").putExtra("workId", workId), 1);
                }
                break;
        }
    }

    /**
     * Shows a progress dialog, posts the keyword, and is dismissed at the start of the success
     * callback.
     */
    private void GetFreeWorkShenPiList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_WorkAttendance/GetFreeWorkShenPiList");
        showProgressDialog("正在加载");
        myOkHttp.params("keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only Code 0 updates the screen. Any other code leaves the list and views as they
                // were.
                final GetFreeWorkShenPiList dataModel = new Gson().fromJson(result, GetFreeWorkShenPiList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // When pageindex is 1, the list is cleared before Data is appended and
                            // the refresh spinner stops. Otherwise Data is appended, and an empty
                            // page marks the end of the list.
                            if (pageindex == 1) {
                                GetFreeWorkShenPiList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            GetFreeWorkShenPiList2s.addAll(dataModel.Data);
                            // An empty result hides the batch button and batch bar and shows the
                            // empty view. A later non-empty result shows the batch button again.
                            if (GetFreeWorkShenPiList2s == null || GetFreeWorkShenPiList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                imgPiliangshenpi.setVisibility(View.GONE);
                                llPiliangshenpi.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                imgPiliangshenpi.setVisibility(View.VISIBLE);
                                llPiliangshenpi.setVisibility(isPL ? View.VISIBLE : View.GONE);
                            }
                            // The list passed in is the adapter's own reference, so this mainly
                            // triggers notifyDataSetChanged.
                            adapter.update(GetFreeWorkShenPiList2s);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both approval launches use request code 1, so any successful approval resets the
        // counter, refetches, and asks BacklogListActivity to refresh its to-do list.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                tvNum.setText("0条");
                GetFreeWorkShenPiList();
                BacklogListActivity.RefreshToDo();
            }
        }
    }

    /**
     * Non-static inner class, so it can read isPL, rbSelectAll and tvNum and start activities
     * through the outer activity. Its bound fields always point at the row most recently bound.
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
        @Bind(R.id.tv_shiduan)
        TextView tvShiduan;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_shensu)
        TextView tvShensu;
        @Bind(R.id.img_shenpi)
        ImageView imgShenpi;
        @Bind(R.id.ll_shenpi)
        LinearLayout llShenpi;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.myListView)
        MyListView myListView;

        /**
         * Same reference as the activity's list until update is called.
         */
        List<GetFreeWorkShenPiList2> list;

        public MyAdapter(List<GetFreeWorkShenPiList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_qingjiatiaoxiu_approve, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Repoints the adapter's fields at this holder's views, so the fields are used only
            // within this call. The listeners capture listBean rather than reading the fields
            // later.
            ButterKnife.bind(this, holder.getView());

            final GetFreeWorkShenPiList2 listBean = list.get(position);
            if (isPL) {
                rbYes.setVisibility(View.VISIBLE);
                llShenpi.setVisibility(View.GONE);
            } else {
                rbYes.setVisibility(View.GONE);
                llShenpi.setVisibility(View.VISIBLE);
            }
            // The marker's selected state mirrors the bean flag, even while the marker is hidden
            // outside batch mode.
            rbYes.setSelected(listBean.isSelect());
            tvName.setText(listBean.getName());
            // The head image loads as a bitmap, with a default picture if loading fails.
            Glide.with(QingjiaTiaoxiuApproveActivity.this).load(listBean.getHeadImage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tvReason.setText("请假原由：" + listBean.getReason());
            tvDate.setText(listBean.getDate());
            tvShiduan.setText(listBean.getTimeIndex());
            tvType.setText(listBean.getType());
            tvShensu.setText("申诉时间 " + listBean.getShenQingTime());
            // Set in both modes. The click flips the bean's flag, recounts, and keeps select-all
            // and the counter in step. For example, selecting the last of 4 rows gives 4 of 4, so
            // select-all becomes checked and the count shows 4.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBean.isSelect()) {
                        listBean.setSelect(false);
                    } else {
                        listBean.setSelect(true);
                    }
                    int number = 0;
                    // This loop variable shadows the captured listBean and is used only for
                    // counting.
                    for (GetFreeWorkShenPiList2 listBean : list) {
                        if (listBean.isSelect()) {
                            number++;
                        }
                    }
                    if (number == list.size()) {
                        rbSelectAll.setChecked(true);
                    } else {
                        rbSelectAll.setChecked(false);
                    }
                    tvNum.setText(number + "条");
                    notifyDataSetChanged();
                }
            });
            imgShenpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-item approval passes one id with no trailing comma, unlike the batch
                    // string.
                    startActivityForResult(new Intent(QingjiaTiaoxiuApproveActivity.this, AppealApprovalActivity.class).putExtra("type", "3").putExtra("workId", listBean.getFreeWorkId()), 1);
                }
            });
            // Attachment names and urls are parallel comma-separated strings. A name string
            // containing a comma splits both, so "a.jpg,b.jpg" gives two entries. Otherwise each
            // string is wrapped whole as a one-element array, and the two arrays are expected to
            // line up by index.
            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(listBean.getAttachment_names().split(","), listBean.getAttachment_urls().split(","), QingjiaTiaoxiuApproveActivity.this));
                } else {
                    String[] names = {listBean.getAttachment_names()};
                    String[] urls = {listBean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(names, urls, QingjiaTiaoxiuApproveActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                // Rows without attachment names hide the list entirely.
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps in the given list and redraws every row.
         */
        public void update(List<GetFreeWorkShenPiList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
