/*
 * Shows a paged list of DisclaimerModel records fetched from a remote list endpoint, in a mode
 * taken from the launching intent. Scope "1" lists the user's own records, isShenpiList lists
 * records to approve, and anything else lists subordinates' records. onCreate binds views, reads
 * the mode in initView, builds the adapter over the shared listData, starts a load and installs
 * the row click handler. Refresh, load-more, the search screen and returns from child screens all
 * lead back to initData. initData adjusts the inherited pageindex and rewrites listData.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.DisclaimerBean;
import com.syradex.app.model.DisclaimerModel;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 功能：免责列表
 */
public class DisclaimerListActivity extends BaseActivity {
    public Context mContext;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_menu)
    ImageView imgMenu;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private boolean isShenpiList;//是否是审批列表

    public DisclaimerAdapter mAdapter;
    /**
     * Shared by reference with the adapter through its constructor and update, so clearing or
     * filling it changes what the adapter reads.
     */
    public ArrayList<DisclaimerModel> listData = new ArrayList<>();
    /**
     * initView overwrites this with the intent's "scope" extra, which may be null. Every check
     * uses "1".equals(scope), so null takes the non-"1" branches.
     */
    private String scope="1";
    /**
     * Type filter sent with every list request. It stays "-1" until the search screen returns
     * another value under request code 1.
     */
    private String freedutyType="-1";
    /**
     * Status filter, taken from the intent in initView and from the search screen's result, and
     * sent in each request.
     */
    private String status;
    /**
     * Keeps its view fields on the adapter instead of on holders. Each onBindViewHolder rebinds
     * them to the row being bound, fills that row, and attaches a listener that captures that
     * row's model. After binding, the fields point at the most recently bound row.
     */
    public class DisclaimerAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        private String mTag = "";
        public ArrayList<DisclaimerModel> mData = new ArrayList<>();

        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_mianzeneirong)
        TextView tvMianzeneirong;
        @Bind(R.id.tv_mianzeyuanyin)
        TextView tvMianzeyuanyin;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.img_mianze)
        ImageView llMianze;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_)
        LinearLayout ll;
        @Bind(R.id.ll_2)
        LinearLayout ll2;
        @Bind(R.id.img_state)
        ImageView imgState;


        /**
         * 上下文
         */
        private Context context;
        public ViewOnItemClick onItemClick;
        ViewOnItemLongClick longClick;

        /**
         * Stores the given list by reference. initView passes listData and a null tag.
         */
        public DisclaimerAdapter(Context context,  ArrayList<DisclaimerModel> mData,
                               String mTag) {
            this.context = context;
            this.mData = mData;
            this.mTag = mTag;
        }

        public String getmTag() {
            return mTag;
        }

        /**
         * Replaces the list reference and redraws every row. Callers pass listData itself, so the
         * effect is the notifyDataSetChanged.
         */
        public void update( ArrayList<DisclaimerModel> mData) {
            this.mData = mData;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disclaimer, parent, false);
            // The current onItemClick is handed to each holder as it is created, so it must be set
            // before rows exist; setListener does this in onCreate.
            return new XrecyclerViewHolder(view, onItemClick, longClick);
        }

        //绑定数据
        @TargetApi(21)
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            // Keeps this holder out of the recycle pool and repoints the adapter's fields at its
            // view, so the writes below land on this row.
            holder.setIsRecyclable(false);
            ButterKnife.bind(this, holder.getView());

            final DisclaimerModel data = mData.get(position);
            tvType.setText(data.getFree_typename());
            tvMianzeneirong.setText(data.getAdd_remark());
            // Picks the status icon by status name: "待审" and "通过" each get their own image, and
            // any other name, null included, gets new_bohuijiao.
            if ("待审".equals(data.getStatus_name())) {
                imgState.setImageResource(R.mipmap.new_daishenjiao);
            } else if ("通过".equals(data.getStatus_name())) {
                imgState.setImageResource(R.mipmap.new_tongguojiao);
            } else {
                imgState.setImageResource(R.mipmap.new_bohuijiao);
            }
            tvMianzeyuanyin.setText("免责理由："+data.getAdd_reason());
            tvDate.setText(data.getAdd_time());

            // Own records hide the submitter row ll and the action image, and show the state, the
            // date and ll2. The other modes show the submitter row. The approval list then hides
            // the state, keeps the date's space with INVISIBLE and shows the action image, while
            // the subordinate list shows the state and hides ll2.
            if ("1".equals(scope)) {//我的

                ll.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                tvDate.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                tvDate.setVisibility(View.VISIBLE);
                llMianze.setVisibility(View.GONE);
            } else {
                ll.setVisibility(View.VISIBLE);
                if (isShenpiList) {
                    imgState.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.INVISIBLE);
                    llMianze.setVisibility(View.VISIBLE);

                } else {
                    imgState.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.GONE);
                }


                // Loads the avatar as a bitmap into the circle view, falling back to the default
                // user image if the load fails.
                Glide.with(DisclaimerListActivity.this)
                        .load(data.getAdd_personimage())
                        .asBitmap()
                        .error(R.mipmap.pic_userinfo_default_new)
                        .into(roundedImageView);
                tvPersonName.setText(data.getAdd_personname());
                tvTime.setText(data.getAdd_time());
                // The store name is used when it is non-empty, otherwise the department. For
                // example, an empty store, dept "Sales" and post "Clerk" give "(Sales - Clerk)".
                if(TextUtils.isEmpty(data.getAdd_storename()))
                tvPosition.setText("(" + data.getAdd_deptname() + " - " + data.getAdd_postname() + ")");
                else
                    tvPosition.setText("(" + data.getAdd_storename() + " - " + data.getAdd_postname() + ")");

            }
            // Opens a screen by free type. Type 0 opens the second detail screen with the record
            // id and list mode. Type 1 opens task approval with linkid as taskId, and type 2 opens
            // plan approval with linkid as planId. Type 3 and other types do nothing. Request code
            // 3 makes an OK return reload the rows shown.
            llMianze.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(data.getFree_type()==0){
                        startActivityForResult(
                                new Intent(DisclaimerListActivity.this, DisclaimerDetailActivity2.class)
                                        .putExtra("freedutyID", data.getFree_id())
                                        .putExtra("isShenpiList", isShenpiList), 3);
                    }else if(data.getFree_type()==1){
                        startActivityForResult(new Intent(DisclaimerListActivity.this, MianzeApproveTaskActivity.class)
                                .putExtra("taskId", data.getLinkid()), 3);

                    }else if(data.getFree_type()==2){
                        startActivityForResult(new Intent(DisclaimerListActivity.this, MianzeApproveActivity.class)
                                .putExtra("planId", data.getLinkid()), 3);
                    }else if(data.getFree_type()==3){

                    }else{

                    }
                }
            });
        }


        public void setOnItemClick(ViewOnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_disclaimer_query);
        // Binding must come first because initView writes tvTitle, tvSearch and imgMenu. initView
        // must run before setListener, which uses mAdapter.
        ButterKnife.bind(this);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

                // The click position runs one ahead of listData, so position 1 reads
                // listData.get(0).
                DisclaimerModel model = listData.get(position - 1);
                // Own records open the plain detail screen without waiting for a result. Approval
                // rows dispatch by free type like the row's action image, under code 3.
                // Subordinate rows open the second detail screen without a result.
                if("1".equals(scope)){
                    startActivity(new Intent(DisclaimerListActivity.this,
                            DisclaimerDetailActivity.class).putExtra("freedutyID", model.getFree_id()));
                }else {
                    if(isShenpiList){
                        if (model.getFree_type() == 0) {
                            startActivityForResult(
                                    new Intent(DisclaimerListActivity.this, DisclaimerDetailActivity2.class)
                                            .putExtra("freedutyID", model.getFree_id())
                                            .putExtra("isShenpiList", isShenpiList), 3);
                        } else if (model.getFree_type() == 1) {
                            startActivityForResult(new Intent(DisclaimerListActivity.this, MianzeApproveTaskActivity.class)
                                    .putExtra("taskId", model.getLinkid()), 3);
                        } else if (model.getFree_type() == 2) {
                            startActivityForResult(new Intent(DisclaimerListActivity.this, MianzeApproveActivity.class)
                                    .putExtra("planId", model.getLinkid()), 3);
                        } else if (model.getFree_type() == 3) {

                        } else {//其它审批

                        }
                    }else{
                        startActivity(new Intent(DisclaimerListActivity.this,
                                DisclaimerDetailActivity2.class).putExtra("freedutyID", model.getFree_id()));
                    }
                }

            }
        });
    }


    @Override
    public void initView() {
        // The mode comes only from the launching intent; a missing "isShenpiList" extra means
        // false.
        isShenpiList = getIntent().getBooleanExtra("isShenpiList", false);
        scope=getIntent().getStringExtra("scope");
        status=getIntent().getStringExtra("status");
        if("1".equals(scope)){
            tvTitle.setText("我的免责");
            tvSearch.setHint("免责内容");
            // Only own-records mode shows the menu image, which opens the new-record screen.
            imgMenu.setVisibility(View.VISIBLE);
        }else {
            if (isShenpiList) {//审批
                tvTitle.setText("免责审批");

            } else {
                tvTitle.setText("下属免责");

            }
        }


        mAdapter = new DisclaimerAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which initData treats as replace-all.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and initData steps it back if the response
                // fails.
                pageindex++;
                initData();
            }
        });
    }

    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Free/GetFreeList");
        showProgressDialog("正在加载");
        // Sends the current filters, pageindex, a fixed page size of 20 and the search text as
        // keyword. Each response starts by dismissing the progress dialog.
        myOkHttp.params("scope",scope,
                "freedutyType",freedutyType,
                "status",status,
                "pageindex", "" + pageindex,
                "pagesize", "20",
                "keyword",tvSearch.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                DisclaimerBean parsed;
                try {
                    // Malformed JSON becomes null and takes the same branch as a non-zero Code.
                    parsed = new Gson().fromJson(json, DisclaimerBean.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final DisclaimerBean dataModel = parsed;
                Logger.json(json);
                // Only Code 0 updates the list. Any other code leaves the list as it is, ends the
                // loading indicator and steps a raised page number back.
                if (dataModel != null && dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces listData and later pages append. A later page with
                            // zero rows sets no-more, so load-more stops asking.
                            if(pageindex==1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else{
                                if(dataModel.Data.size()!=0)
                                    xRecyclerview.loadMoreComplete();
                                else xRecyclerview.setNoMore(true);
                            }
                            listData.addAll(dataModel.Data);

                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, if a load-more raised pageindex from 2 to 3 and then
                            // failed, pageindex drops back to 2, so the next load-more asks for
                            // page 3 again.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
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
     * Reloads everything shown so far in one request. It always asks for page 1 with the given
     * page size and replaces listData, leaving pageindex and the refresh and load-more state
     * untouched. With pageindex 3 the caller passes "60", covering three pages of 20.
     */
    private void initData(String pagesize) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Free/GetFreeList");
        showProgressDialog("正在加载");
        myOkHttp.params("scope",scope,
                "freedutyType",freedutyType,
                "status",status,
                "pageindex", "1",
                "pagesize", pagesize,
                "keyword",tvSearch.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                final DisclaimerBean dataModel = new Gson().fromJson(json, DisclaimerBean.class);
                Logger.json(json);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the search screen. Its type, status and keyword are taken
        // back, then the list reloads from page 1.
        if(resultCode == RESULT_OK&&requestCode==1){
            freedutyType=data.getStringExtra("freedutyType");
            status=data.getStringExtra("status");
            tvSearch.setText(data.getStringExtra("keyword"));
            pageindex = 1;
            initData();
        }
        if(resultCode == RESULT_OK&&requestCode==2){//新建返回
            pageindex = 1;
            initData();
        }
        if(resultCode == RESULT_OK&&requestCode==3){//详情返回
            initData(""+pageindex*20);//重新加载
        }
    }

    @OnClick({R.id.img_back, R.id.img_menu, R.id.tv_search})
    public void onViewClicked(View view) {
        // Back closes the screen. Menu opens the new-record screen under code 2. Search opens the
        // search screen with the current mode, filters and keyword under code 1.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_menu:
                startActivityForResult(
                        new Intent(this, FaDisclaimerActivity.class),2);
                break;
            case R.id.tv_search:
                startActivityForResult(
                        new Intent(this, DisclaimerSearchActivity.class)
                        .putExtra("isShenpiList",isShenpiList)
                                .putExtra("scope",scope)
                                .putExtra("freedutyType",freedutyType)
                                .putExtra("status",status)
                                .putExtra("keyword",tvSearch.getText().toString())
                        ,1);
                break;
        }
    }
}
