/*
 * Shows the check items of one monthly inspection and lets the user act on them. initView reads
 * the intent extras, sets up the XRecyclerView and calls GetMonthCheckDetailList, which fetches
 * the items, optionally narrows them to one traced item, and hands the shared list to MyAdapter;
 * MyAdapter decides per row, from its status and from type, which details, icons and buttons
 * appear. Row buttons and the add text start other screens with request code 1, and
 * onActivityResult reloads the list on RESULT_OK and reports RESULT_OK to its own caller. A long
 * press on a deletable row calls DelMonthCheckItem, which removes the row locally once the server
 * accepts.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.syradex.app.activity.worktrack.WrokTrackDetailActivity;
import com.syradex.app.entity.GetMonthCheckDetailList;
import com.syradex.app.entity.GetMonthCheckDetailList2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

/**
 * 考核详情
 */

public class MonthlyInspectionDetailsActivity extends BaseActivity {

    /**
     * Set by the ViewBinder in ButterKnife.bind and cleared by its unbind; imgBack and tvAdd
     * deliver clicks to onViewClicked.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Read from intent extras in initView; each is null when its extra is absent.
     */
    private String checkMonthId;
    /**
     * When non-empty, the list shows only the item whose itemId equals it.
     */
    private String traceFromMainID;
    private String targetId;
    /**
     * Defaults to 1 when the extra is missing; only 1 keeps the add text and the per-row operation
     * bar visible, any other value hides both.
     */
    private int type;

    /**
     * The same list instance is passed to MyAdapter, refilled by GetMonthCheckDetailList and
     * shrunk by DelMonthCheckItem, so the adapter sees these changes directly.
     */
    private List<GetMonthCheckDetailList2> getMonthCheckDetailList2s = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_details);
        // Must run before initView, which uses tvAdd and xRecyclerview at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        checkMonthId = getIntent().getStringExtra("checkMonthId");
        targetId = getIntent().getStringExtra("targetId");
        traceFromMainID = getIntent().getStringExtra("traceFromMainID");
        type = getIntent().getIntExtra("type", 1);

        if (type != 1) {
            tvAdd.setVisibility(View.GONE);
        }

        // Pull-to-refresh reloads the whole list; load-more stays empty and is disabled below
        // because one request already asks for up to 1000 items.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetMonthCheckDetailList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        xRecyclerview.setLoadingMoreEnabled(false);
        adapter = new MyAdapter(getMonthCheckDetailList2s);
        xRecyclerview.setAdapter(adapter);
        GetMonthCheckDetailList();
    }


    /**
     * Requests page 1 with page size 1000 for checkMonthId; a second page is never requested. On
     * Code 0 it posts to handler to rebuild the shared list and toggle the empty view; on any
     * other code it only stops the refresh indicator and keeps the old rows.
     */
    private void GetMonthCheckDetailList() {
        String url = Constant.GetMonthCheckDetailList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("checkMonthId", checkMonthId, "pageindex", "1", "pagesize", "1000");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String resultJson) {
                dismissProgressDialog();
                // Code and Data are read inside the posted Runnable, which is why the parsed model
                // is final.
                final GetMonthCheckDetailList dataModel = new Gson().fromJson(resultJson, GetMonthCheckDetailList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerview.refreshComplete();
                            getMonthCheckDetailList2s.clear();
                            // Filter example: Data with itemIds A, B, C and traceFromMainID B
                            // leaves just B; the break keeps only the first match, and no match
                            // leaves the list empty so the empty view shows.
                            if (!TextUtils.isEmpty(traceFromMainID)) {
                                for (GetMonthCheckDetailList2 bean : dataModel.Data) {
                                    if (TextUtils.equals(traceFromMainID, bean.getItemId())) {
                                        getMonthCheckDetailList2s.add(bean);
                                        break;
                                    }
                                }
                            } else {
                                getMonthCheckDetailList2s.addAll(dataModel.Data);
                            }
                            if (getMonthCheckDetailList2s == null || getMonthCheckDetailList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // The argument is the adapter's own list, so this mainly triggers
                            // notifyDataSetChanged.
                            adapter.update(getMonthCheckDetailList2s);
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerview.refreshComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes one item on the server with an empty reason and, on Code 0, removes the row at
     * position from the shared list. position is the index captured when the row was last bound;
     * notifyDataSetChanged then rebinds every row so the remaining long-press handlers get fresh
     * indices. On a non-zero code the row stays and no message is shown.
     */
    private void DelMonthCheckItem(String monthCheckitemid, final int position) {
        String url = Constant.DelMonthCheckItem;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("reason", "", "monthCheckitemid", monthCheckitemid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String resultJson) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(resultJson, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("删除成功");
                            getMonthCheckDetailList2s.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_fenzhi)
        TextView tvFenzhi;
        @Bind(R.id.tv_jieguomiaoshu)
        TextView tvJieguomiaoshu;
        @Bind(R.id.line)
        LinearLayout line;
        @Bind(R.id.tv_jiancharen)
        TextView tvJiancharen;
        @Bind(R.id.tv_jianchariqi)
        TextView tvJianchariqi;
        @Bind(R.id.tv_add_type)
        TextView tvAddType;
        @Bind(R.id.img_state)
        ImageView imgState;
        @Bind(R.id.img_add)
        ImageView imgAdd;
        @Bind(R.id.img_apply)
        ImageView imgApply;
        @Bind(R.id.ll_operation)
        LinearLayout llOperation;
        @Bind(R.id.img_check)
        ImageView imgCheck;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        List<GetMonthCheckDetailList2> list;

        public MyAdapter(List<GetMonthCheckDetailList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_monthly_inspection_details, parent, false);
            // The holder only carries the inflated row; onBindViewHolder reads it back through
            // getView.
            XrecyclerViewHolder holder = new XrecyclerViewHolder(content, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Repoints every field at this row's views; all field use below depends on it and must
            // stay inside this call.
            ButterKnife.bind(this, holder.getView());
            final GetMonthCheckDetailList2 listBean = list.get(position);
            tvTitle.setText(listBean.getTypename());
            // autoadd 1 reads as automatic, any other value as manual.
            tvAddType.setText(listBean.getAutoadd() == 1 ? "添加方式：自动" : "添加方式：手动");
            //隐藏
            if (listBean.getStatus() == 0) {
                // Status 0: every result line and the check icon are hidden, no state icon is
                // shown, and the add and apply bar appears only when type is 1. Statuses outside 0
                // to 4 match no branch, so a reused row keeps the visibility and icons it had
                // before.
                tvFenzhi.setVisibility(View.GONE);
                tvJieguomiaoshu.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvJiancharen.setVisibility(View.GONE);
                tvJianchariqi.setVisibility(View.GONE);
                imgCheck.setVisibility(View.GONE);
                if (type == 1) {
                    llOperation.setVisibility(View.VISIBLE);
                } else {
                    llOperation.setVisibility(View.GONE);
                }
                imgState.setVisibility(View.GONE);
            } else if (listBean.getStatus() == 1) { //已考核

                // Status 1 shows score, remark, checker and date and hides the operation bar; the
                // check icon, which leads to the tracking screen, appears only when the item has a
                // trackid.
                tvFenzhi.setVisibility(View.VISIBLE);
                tvJieguomiaoshu.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvJiancharen.setVisibility(View.VISIBLE);
                tvJianchariqi.setVisibility(View.VISIBLE);

                llOperation.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(listBean.getTrackid())) {
                    imgCheck.setVisibility(View.GONE);
                    imgState.setImageResource(R.mipmap.new5_weizhuizong);
                } else {
                    imgCheck.setVisibility(View.VISIBLE);
                    imgCheck.setImageResource(R.mipmap.new5_chakanzhuizongxinxi);
                    imgState.setImageResource(R.mipmap.new5_yizhuizong);
                }
                tvFenzhi.setText("分值：" + listBean.getFraction());
                tvJieguomiaoshu.setText("结果描述：" + listBean.getCheckremark());
                tvJiancharen.setText("检查人：" + listBean.getCheckpersonname());
                tvJianchariqi.setText("检查日期：" + listBean.getChecktime());
            } else if (listBean.getStatus() == 2) {
                // Statuses 2 and 3 differ only in the state icon; both show the check icon, which
                // opens the disclaimer detail when trackid is empty.
                tvFenzhi.setVisibility(View.GONE);
                tvJieguomiaoshu.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvJiancharen.setVisibility(View.GONE);
                tvJianchariqi.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
                llOperation.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.mipmap.new5_mianzexinxi);
                imgState.setImageResource(R.mipmap.new5_mianzetongguo);
            } else if (listBean.getStatus() == 3) {
                tvFenzhi.setVisibility(View.GONE);
                tvJieguomiaoshu.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvJiancharen.setVisibility(View.GONE);
                tvJianchariqi.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
                llOperation.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.mipmap.new5_mianzexinxi);
                imgState.setImageResource(R.mipmap.new5_mianzedaishen2);
            } else if (listBean.getStatus() == 4) {
                // Status 4 matches 2 and 3 except that the operation bar is shown when type is 1,
                // making the add and apply buttons usable.
                tvFenzhi.setVisibility(View.GONE);
                tvJieguomiaoshu.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvJiancharen.setVisibility(View.GONE);
                tvJianchariqi.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
                if (type == 1) {
                    llOperation.setVisibility(View.VISIBLE);
                } else {
                    llOperation.setVisibility(View.GONE);
                }
                imgState.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.mipmap.new5_mianzexinxi);
                imgState.setImageResource(R.mipmap.new5_mianzebohui);
            }

            // Listeners are replaced on every bind and capture this row's listBean, so a click
            // acts on the item shown now. The execute screen receives typeid as monthCheckitemid
            // plus the itemId; request code 1 makes a RESULT_OK return reload the list.
            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(new Intent(MonthlyInspectionDetailsActivity.this, MonthlyInspectionExecuteOperationActivity.class)
                            .putExtra("monthCheckitemid", listBean.getTypeid())
                            .putExtra("itemId", listBean.getItemId()), 1);
                }
            });

            imgApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here monthCheckitemid carries the itemId, unlike the add button which sends
                    // the typeid.
                    startActivityForResult(new Intent(MonthlyInspectionDetailsActivity.this, MonthlyInspectionDetailsApplyActivity.class)
                            .putExtra("monthCheckitemid", listBean.getItemId()), 1);
                }
            });
            imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty trackid selects the disclaimer detail keyed by freeid; otherwise
                    // the track detail opens with ITEM_TAG 0 and the trackid.
                    if (TextUtils.isEmpty(listBean.getTrackid())) {
                        startActivity(new Intent(MonthlyInspectionDetailsActivity.this, DisclaimerDetailActivity.class)
                                .putExtra("freedutyID", listBean.getFreeid()));
                    } else {
                        Intent intent = new Intent(MonthlyInspectionDetailsActivity.this, WrokTrackDetailActivity.class);
                        intent.putExtra("ITEM_TAG", 0);
                        intent.putExtra("WORK_TRACK_ID", listBean.getTrackid());
                        startActivity(intent);
                    }
                }
            });

            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Only items with canDelete 1 offer deletion; confirming calls
                    // DelMonthCheckItem with the position captured at this bind. Returning false
                    // leaves the long press unconsumed.
                    if (listBean.getCanDelete() == 1) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(MonthlyInspectionDetailsActivity.this);
                        dialog.setTitle("提示");
                        dialog.setMessage("确定要删除吗?");
                        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                DelMonthCheckItem(listBean.getItemId(), position);
                            }
                        });
                        dialog.setNegativeButton("取消", null);
                        dialog.show();
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void update(List<GetMonthCheckDetailList2> list) {
            // Replaces the reference; callers in this activity pass the list it already holds.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Receives debounced clicks from the ViewBinder: back closes the screen, add opens the add
     * screen for targetId with request code 1.
     */
    @OnClick({R.id.img_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(MonthlyInspectionDetailsActivity.this, MonthlyInspectionDetailsAddActivity.class).putExtra("targetId", targetId), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads; all three launches use code 1, and setResult
        // makes this screen also return RESULT_OK to its caller when it finishes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                GetMonthCheckDetailList();
                setResult(RESULT_OK);
            }
        }
    }
}
