/*
 * Lists make-up sign-in requests awaiting approval, filtered by a name keyword, and sends one or
 * several of them to the approval screen. GetBuQianShenPiList posts the keyword, parses the reply
 * and, on code 0, refreshes the shared list that MyAdapter draws. The isPL flag switches between
 * single approval, via each row's icon, and batch mode, where rows toggle a select flag, the
 * select-all box and count follow it, and confirm sends the joined ids. A successful return from
 * the approval screen, request code 1, reloads the list and refreshes the to-do list. Each row's
 * attachments appear in a nested list built by FujianAdapter, where tapping a name opens its URL.
 */
package com.syradex.app.activity.examin.deprecated;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.BaseAdapter;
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
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetBuQianShenPiList;
import com.syradex.app.entity.GetBuQianShenPiList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 补签审批
 */
public class RetroactiveApproveActivity extends BaseActivity {
    /**
     * These fields are filled by the binder once setContentView has run; before that they are
     * null.
     */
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
     * Created in the constructor so it holds the same list object that the load and the select
     * handlers change.
     */
    private MyAdapter adapter;
    /**
     * True while batch approval is on; read by the adapter to choose between the row marker and
     * the single-approval icon.
     */
    private boolean isPL = false ;//是否批量审批
    /**
     * One list shared by the activity and the adapter; every load, toggle and select-all changes
     * it in place.
     */
    private List<GetBuQianShenPiList2> GetBuQianShenPiList2s = new ArrayList<>();
    public RetroactiveApproveActivity(){
        adapter = new MyAdapter(GetBuQianShenPiList2s);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the overtime screen, so the title and hint are set in code.
        setContentView(R.layout.activity_overtime_approve);
        // Binding must come before initView, which uses the views at once.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
       tvTitle.setText("补签审批");
        etContent.setHint("姓名");
        // Only pull-to-refresh is used; each refresh reloads the whole list with the current
        // keyword.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetBuQianShenPiList();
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
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        //点击搜索键
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key starts a query; returning false for other actions lets the
                // system handle them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetBuQianShenPiList();
                    return true;
                }
                return false;
            }

        });
        rbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box acts as a toggle: if every row is selected it clears all, otherwise it
                // selects all. With 3 rows of which 2 are picked, all 3 become selected and the
                // count reads "3条"; an empty list counts as all selected and shows "0条".
                int num = 0;
                for (GetBuQianShenPiList2 bean : GetBuQianShenPiList2s) {
                    if (bean.isSelect()) {
                        num++;
                    }
                }
                if (num == GetBuQianShenPiList2s.size()) {
                    for (GetBuQianShenPiList2 bean : GetBuQianShenPiList2s) {
                        bean.setSelect(false);
                    }
                    tvNum.setText("0条");
                } else {
                    for (GetBuQianShenPiList2 bean : GetBuQianShenPiList2s) {
                        bean.setSelect(true);
                    }
                    tvNum.setText(GetBuQianShenPiList2s.size()+"条");
                }
                adapter.notifyDataSetChanged();
            }
        });
        GetBuQianShenPiList() ;
    }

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
                // Entering batch mode starts from no selection, so picks from an earlier batch
                // session do not carry over.
                if (!isPL) {
                    isPL = true;
                    imgPiliangshenpi.setImageResource(R.mipmap.new5_piliang);
                    llPiliangshenpi.setVisibility(View.VISIBLE);
                    for (GetBuQianShenPiList2 bean : GetBuQianShenPiList2s) {
                        bean.setSelect(false);
                    }
                    rbSelectAll.setChecked(false);
                    tvNum.setText("0条");
                } else {
                    // Leaving batch mode keeps the select flags but hides the bar; they are
                    // cleared the next time batch mode is entered.
                    imgPiliangshenpi.setImageResource(R.mipmap.atten_new5_piliangshenpi);
                    isPL = false;
                    llPiliangshenpi.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_queding:
                // Selected ids are joined with a trailing comma, so ids 12 and 15 give "12,15,";
                // an empty string means nothing was picked.
                String workIds = "";
                for (GetBuQianShenPiList2 bean : GetBuQianShenPiList2s) {
                    if (bean.isSelect()) {
                        workIds = workIds + bean.getBuQianId() + ",";
                    }
                }
                if (TextUtils.isEmpty(workIds)) {
                    U.ShowToast("请选择审批项");
                } else {
                    // Request code 1 is the one onActivityResult handles to reload after approval;
                    // type "2" is passed for both single and batch approval.
                    startActivityForResult(new Intent(this, AppealApprovalActivity.class).putExtra("type","2")
                            .putExtra("workId",workIds), 1);
                }
                break;
        }
    }
    /**
     * Loads the pending requests filtered by the text in the search box and redraws the list and
     * batch controls.
     */
    private void GetBuQianShenPiList(){
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/GetBuQianShenPiList");
        // The dialog stays up until the success callback or the error handler dismisses it.
        showProgressDialog("正在加载");
        // A failed request or a nonzero Code dismisses the dialog and ends the pull-to-refresh.
        okHttp.setLoadError(endRefreshOnError(xRecyclerview));
        // An empty box sends an empty keyword.
        okHttp.params("keyword", etContent.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // A reply that does not parse makes fromJson throw here, before the code check.
                final GetBuQianShenPiList dataModel = gson.fromJson(result, GetBuQianShenPiList.class);
                // Nonzero codes leave the list as it was.
                if (dataModel.Code == 0) {
                    // UI work for a code 0 reply is posted through the activity's handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex comes from the base class; at 1 the old rows are dropped
                            // so the reply replaces them rather than adding to them.
                            if (pageindex == 1) {
                                GetBuQianShenPiList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // On later pages an empty reply marks the end of the list.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            GetBuQianShenPiList2s.addAll(dataModel.Data);
                            // An empty result hides the batch icon and bar, so batch controls show
                            // only when there are rows to pick.
                            if (GetBuQianShenPiList2s == null || GetBuQianShenPiList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                imgPiliangshenpi.setVisibility(View.GONE);
                                llPiliangshenpi.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                imgPiliangshenpi.setVisibility(View.VISIBLE);
                                // With rows present, the bar follows the current mode, so a
                                // refresh in batch mode keeps it open.
                                llPiliangshenpi.setVisibility(isPL ? View.VISIBLE : View.GONE);
                            }
                            // update receives the same list object the adapter already holds and
                            // only triggers a redraw.
                            adapter.update(GetBuQianShenPiList2s);
                        }
                    });
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with RESULT_OK reloads, so cancelling the approval screen leaves the list
        // and selections as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The count resets because the reload rebuilds the rows, whose select flags
                    // then come from the new data.
                    tvNum.setText("0条");
                    GetBuQianShenPiList();
                    BacklogListActivity.RefreshToDo();
                    break;
            }
        }
    }
    /**
     * Draws each request row; it reads isPL and the activity's select-all box and count, so it
     * must stay an inner class.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetBuQianShenPiList2> list;
        public MyAdapter(List<GetBuQianShenPiList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retroactive_approve, parent, false);
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinds the adapter's own fields to this holder's views, so every field use below
            // refers to the row at position.
            ButterKnife.bind(this, holder.getView());
            final GetBuQianShenPiList2 listBean = list.get(position);
            // In batch mode the row shows its selection marker and hides the single-approval icon;
            // outside it the reverse.
            if (isPL) {
                this.rbYes.setVisibility(View.VISIBLE);
                llShenpi.setVisibility(View.GONE);
            } else {
                this.rbYes.setVisibility(View.GONE);
                llShenpi.setVisibility(View.VISIBLE);
            }
            this.rbYes.setSelected(listBean.isSelect());
            // A non-empty time period replaces the due and make-up times; only one of the two
            // blocks is visible.
            if (TextUtils.isEmpty(listBean.getTimeIndex())) {
                this.llYingqian.setVisibility(View.VISIBLE);
                this.llShiduan.setVisibility(View.GONE);
                tvYingqian.setText("应签时间 " + listBean.getYingqianTime());
                tvBuqian.setText("补签时间 " + listBean.getBuqianTime());
            } else {
                this.llYingqian.setVisibility(View.GONE);
                this.llShiduan.setVisibility(View.VISIBLE);
                tvShiduan.setText(listBean.getTimeIndex());
            }
            tvName.setText(listBean.getPersonname());
            // A missing or failing head image falls back to the default user picture.
            Glide.with(RetroactiveApproveActivity.this).load(listBean.getHeadImage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(this.roundedImageView);
            tvReason.setText("申诉原由：" + listBean.getReason());
            tvDate.setText(listBean.getDate());
            tvBanci.setText(listBean.getBanCi());
            tvShensu.setText("申诉时间 " + listBean.getShenQingTime());
            // A tap toggles this row, recounts all rows and sets the select-all box checked only
            // when every row is selected. With 4 rows and 3 picked, picking the fourth checks the
            // box and shows "4条".
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBean.isSelect()) {
                        listBean.setSelect(false);
                    } else {
                        listBean.setSelect(true);
                    }
                    int num = 0;
                    for (GetBuQianShenPiList2 bean : list) {
                        if (bean.isSelect()) {
                            num++;
                        }
                    }
                    if (num == list.size()) {
                        rbSelectAll.setChecked(true);
                    } else {
                        rbSelectAll.setChecked(false);
                    }
                    tvNum.setText(num + "条");
                    // The redraw updates every row's marker, since the select flags may have
                    // changed on any row.
                    notifyDataSetChanged();
                }
            });
            // Sends this row's single id, without the trailing comma used in batch mode, under the
            // same request code 1.
            imgShenpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(RetroactiveApproveActivity.this, AppealApprovalActivity.class).putExtra("type","2")
                                    .putExtra("workId",listBean.getBuQianId())
                            , 1);
                }
            });
            // Names and URLs are split by comma and matched by position; a name with no URL at its
            // position opens nothing.
            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                String[] fujianNmaes,fujianUrls;
                // Comma-separated names and URLs are split separately; a single name without a
                // comma becomes a one-element array with the whole URL string.
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    fujianNmaes = listBean.getAttachment_names().split(",");
                    fujianUrls = listBean.getAttachment_urls().split(",");
                    myListView.setAdapter(new FujianAdapter(fujianNmaes ,fujianUrls,RetroactiveApproveActivity.this));
                } else {
                    fujianNmaes =new String[1];
                    fujianNmaes[0]=listBean.getAttachment_names();
                    fujianUrls =new String[1];
                    fujianUrls[0]=listBean.getAttachment_urls();
                    myListView.setAdapter(new FujianAdapter(fujianNmaes ,fujianUrls,RetroactiveApproveActivity.this));
                }
                // A new attachment adapter is set on every bind, so a reused row never shows
                // another row's attachments.
                myListView.setVisibility(View.VISIBLE);
            } else {
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the held list and redraws; the activity passes the same list it already shares.
         */
        public void update(List<GetBuQianShenPiList2> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }
        /**
         * These fields belong to the adapter, not to a holder, and are reassigned by each
         * ButterKnife.bind call in onBindViewHolder.
         */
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
        @Bind(R.id.tv_banci)
        TextView tvBanci;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_buqian)
        TextView tvBuqian;
        @Bind(R.id.tv_shensu)
        TextView tvShensu;
        @Bind(R.id.img_shenpi)
        ImageView imgShenpi;
        @Bind(R.id.ll_shenpi)
        LinearLayout llShenpi;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.tv_shiduan)
        TextView tvShiduan;
        @Bind(R.id.ll_shiduan)
        LinearLayout llShiduan;
        @Bind(R.id.ll_yingqian)
        LinearLayout llYingqian;
        @Bind(R.id.myListView)
        MyListView myListView;

    }
    //附件适配器
    public static class FujianAdapter extends BaseAdapter {
        /**
         * Names shown in the rows; the row count follows this array.
         */
        String[] strings;
        /**
         * URLs matched to names by index; this array may be shorter than the names.
         */
        String[] urls;
        Context context;
        public FujianAdapter(String[] strings, String[] urls, Context context) {
            this.strings = strings;
            this.urls = urls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null names array gives an empty list rather than an error.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row view is inflated only when there is none to reuse; a reused view carries
            // its holder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_kaoqin_fujian, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Positions are shown counting from 1, so the first attachment reads "1".
            viewHolder.tvIndex1.setText((position + 1) + "");
            viewHolder.tvFujianName.setText(strings[position]);
            // Sets the name's paint flags to underline so it reads as a link.
            viewHolder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions past the end of the URL array do nothing; with names "a,b" and
                    // URLs "u1", tapping "b" opens nothing.
                    if (position >= urls.length) {
                        return;
                    }
                    context.startActivity(new Intent(context, AccessoryDetailWebActivity.class).putExtra("url",urls[position]));
                }
            });
            return convertView;
        }

        /**
         * Holds the three row views so a reused row does not look them up again; the constructor
         * binds them at once.
         */
        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
