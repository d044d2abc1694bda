/*
 * Shows one of four paged recheck lists picked by the type extra: "1" my checks, "2" my rechecks,
 * "3" items to add, "4" summary query. Each type loads its pages from its own endpoint and hands
 * them to ReCheckNewAdapter. onCreate reads type, status, month and keywords from the intent, and
 * the search page can replace all four through onActivityResult. Every reload goes through
 * initData, which reads the shared pageindex: callers set it to 1 to replace the list, or
 * increment it to append the next page. After a successful add, the add page posts
 * ReCheckListRefresh on EventBus, and every registered list page then reloads from page 1.
 */
package com.syradex.app.activity.recheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.R;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.recheck.adapter.ReCheckNewAdapter;
import com.syradex.app.activity.recheck.entity.ReCheckList;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 复检列表页面
 * 检查item 是可以添加的
 * 复检页面是不可以添加
 */

public class ReCheckNewListActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Add button, shown only for type "1"; a tap opens this same activity with type "3".
     */
    @Bind(R.id.ll_add_object)
    LinearLayout llAddOjbect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    /**
     * Set as the recycler view's empty view after each successful load.
     */
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Chooses the endpoint, title, search hint, adapter rows and click behaviour; only the strings
     * "1" to "4" are acted on.
     */
    private String type;
    private String status;
    /**
     * Month filter in yyyy-MM form. It defaults to the current month when the intent gives none,
     * and it decides whether type "1" details allow editing.
     */
    private String month;
    /**
     * Search text, sent as keyword, or as searchWord for type "2"; a null or empty value is sent
     * as an empty string.
     */
    private String keywords;
    public Context mContext;

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    public ReCheckNewAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter when it is built, and again through update
     * after each load.
     */
    public ArrayList<ReCheckList.DataBean> listData = new ArrayList<>();
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Extra keys shared with ReCheckNewSearchActivity: this page sends its filters under them and
     * reads the returned filters back under the same keys.
     */
    public static final String TYPE_REQUEST = "REQ_TYPE";
    public static final String STATUS_REQUEST = "REQ_STATUS";
    public static final String MONETH_REQUEST = "REQ_DATE";
    public static final String KEYWORDS_REQUEST = "REQ_keywords";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_list);
        // Must come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(TYPE_REQUEST);
        status = getIntent().getStringExtra(STATUS_REQUEST);
        month = getIntent().getStringExtra(MONETH_REQUEST);
        keywords = getIntent().getStringExtra(KEYWORDS_REQUEST);
        //注册订阅者
        EventBus.getDefault().register(this);

        // Runs before initData, so types "1" and "4" always send a checkmonth on the first load.
        if(TextUtils.isEmpty(month)) {
            month = DateUtil.getCurrentStrDate("yyyy-MM");
        }

        // Order matters: initView creates mAdapter, setListener attaches listeners to it, and
        // initData's result calls mAdapter.update.
        initView();
        initData();
        setListener();


    }

    /**
     * Builds the request for the current type and pageindex with a fixed page size of 20. A null
     * or empty type returns at once, leaving the search box untouched. Any other type outside "1"
     * to "4" sends nothing but still fills the box.
     */
    private void initData() {
        if (StringUtils.isEmpty(this.type)) return;
        Map<String, String> mMap = new HashMap<>();
        switch (type) {
            case "1":
                //我的检查
                mMap.put("pageindex", String.valueOf(pageindex));
                mMap.put("pagesize", "20");
                mMap.put("keyword", StringUtils.isEmpty(keywords) ? "" : keywords);
                mMap.put("status", StringUtils.isEmpty(status) ? "" : status);
                mMap.put("checkmonth", StringUtils.isEmpty(month) ? "" : month);
                requestMyCheckList("https://api.example/api/Z_ReCheck/GetReCheckMergeList", mMap);
                break;
            case "2":
                //我的复检
                mMap.put("pageindex", String.valueOf(pageindex));
                mMap.put("pagesize", "20");
                mMap.put("searchWord", StringUtils.isEmpty(keywords) ? "" : keywords);
                requestMyCheckList("https://api.example/api/Z_ReCheck/GetReCheckPassList", mMap);
                break;
            case "3":
                //添加
                mMap.put("pageindex", String.valueOf(pageindex));
                mMap.put("pagesize", "20");
                mMap.put("keyword", StringUtils.isEmpty(keywords) ? "" : keywords);
                requestMyCheckList("https://api.example/api/Z_ReCheck/GetReCheckMergeItem", mMap);
                break;
            case "4":
                //检查总帐分页查询
                mMap.put("pageindex", String.valueOf(pageindex));
                mMap.put("pagesize", "20");
                mMap.put("keyword", StringUtils.isEmpty(keywords) ? "" : keywords);
                mMap.put("status", StringUtils.isEmpty(status) ? "" : status);
                mMap.put("checkmonth", StringUtils.isEmpty(month) ? "" : month);
                requestMyCheckList("https://api.example/api/Z_ReCheck/GetReCheckMergeListPage", mMap);
                break;
        }
        // Shows the active keywords in the box; a null keywords leaves it empty.
        etContent.setText(keywords);


    }

    /**
     * Shows a progress dialog and fetches one page from the given url. The result callback closes
     * the dialog; a reply whose Code is not 0 leaves the list and the refresh indicators as they
     * were.
     */
    private void requestMyCheckList(String url, Map<String, String> mMap) {
        MyOkHttp mOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        mOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final ReCheckList dataModel = gson.fromJson(result, ReCheckList.class);
                // Code 0 marks a successful reply.
                if (dataModel.Code == 0) {
                    // The list that the adapter shows is changed on the main thread, with the views:
                    // two reloads at once (the add page reloads itself and through EventBus) then
                    // don't mix their rows.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listData == null) {
                                listData = new ArrayList<>();
                            } else if (pageindex == 1) {
                                listData.clear();
                            }
                            listData.addAll(dataModel.getData());
                            Log.e("--------------", listData.toString());
                            // Ends whichever indicator started this load: pull-to-refresh for page
                            // 1, load-more for later pages.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.getData().size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            xRecyclerview.setEmptyView(emptyView);
                            //刷新list
                            mAdapter.update(listData);
                        }
                    });

                }

            }
        });
        mOkHttp.paramsMap(mMap);
    }

    private void setListener() {
        //列表删除检查
        longClickDelCheck();
        // Item clicks act by type; an index read from listData must match the row the adapter
        // reported.
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int Response) {
                //只针对复检数据处理做个特殊判断

                if ("2".equals(type) && view.getId() == R.id.ll_btn_apporal) {
                    ReCheckList.DataBean reCheckList = listData.get(Response);
                    Intent intent1 = new Intent(ReCheckNewListActivity.this, ReCheckNewReCheckDetailActivity.class);
                    intent1.putExtra("ITEM_TAG", 1);//不显示修改底部栏
                    intent1.putExtra("ITEM_OPERA", reCheckList.getDetailid());//当前复检检查总单操作id
                    intent1.putExtra("DETAID_ID", reCheckList.getDetailid());//检查单id
                    startActivity(intent1);
                    return;
                }


                // Row clicks read listData at Response - 1, the same offset the long-click handler
                // uses.
                ReCheckList.DataBean reCheckList = listData.get(Response - 1);
                switch (type) {
                    case "1":
                        //点击item进入详情
                        Intent intent = new Intent(ReCheckNewListActivity.this, ReCheckNewDetailActivity.class);
                        // itemtag 0 hides editing only when month is set and differs from the
                        // current month. Example: viewing last month gives 0, while the current
                        // month or an empty month gives 1.
                        if (!TextUtils.equals(DateUtil.getCurrentStrDate("yyyy-MM"), month) && !StringUtils.isEmpty(month)) {
                            //如果日期时间在当前之外，那么不显示修改底部栏
                            intent.putExtra("itemtag", 0);//不显示修改底部栏
                        } else {
                            intent.putExtra("itemtag", 1);
                        }
                        intent.putExtra("ITEM_DETAIL", reCheckList);
                        intent.putExtra("itemid", reCheckList.getRecheckid());
                        startActivity(intent);
                        break;
                    case "2":
                        //我的复检跳转详情
                        Intent intent1 = new Intent(ReCheckNewListActivity.this, ReCheckNewReCheckDetailActivity.class);
                        intent1.putExtra("ITEM_TAG", 1);//不显示修改底部栏
                        intent1.putExtra("DETAID_ID", reCheckList.getDetailid());
                        startActivity(intent1);
                        break;
                    case "3":
                        //添加
                        addReCheckItem(reCheckList.getTypeid());
                        break;
                    case "4":
                        // Summary rows always open read-only, whatever the month.
                        Intent intent3 = new Intent(ReCheckNewListActivity.this, ReCheckNewDetailActivity.class);
                        intent3.putExtra("ITEM_DETAIL", reCheckList);
                        intent3.putExtra("itemtag", 0);//不显示修改底部栏
                        intent3.putExtra("itemid", reCheckList.getRecheckid());
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Only type "1" reacts to long clicks, and only a row whose if_del is "1" can be deleted; any
     * other row shows a toast.
     */
    private void longClickDelCheck() {
        mAdapter.setOnlongItemClick(new ViewOnItemLongClick() {
            @Override
            public void setOnItemLongClickListener(View v, int Response) {
                // String.valueOf turns a null type into "null", so no delete is offered when type
                // is missing.
                if ("1".equals(String.valueOf(type))) {

                    final ReCheckList.DataBean checkItem = listData.get(Response - 1);
                    if (!"1".equals(checkItem.getIf_del())) {
                        U.ShowToast("该项不能删除");
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(ReCheckNewListActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除该检查吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete request is sent only after the user confirms. On Code 0
                            // the list reloads from page 1, so the removed row disappears.
                            ReCheckNewListActivity.this.showProgressDialog("正在加载");
                            MyOkHttp okHttp = new MyOkHttp("https://api.example/api/Z_ReCheck/DelReCheckItem");
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("itemId", checkItem.getRecheckid());
                            //删除原因暂时为空
                            mMap.put("deleReason", "");
                            okHttp.paramsMap(mMap);
                            okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                                @Override
                                public void result(String result) {
                                    dismissProgressDialog();
                                    Gson gson = new Gson();
                                    final BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                                    if (baseBean.Code == 0) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                U.ShowToast("删除成功");
                                                pageindex = 1;
                                                initData();
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();


                }
            }
        });
    }

    /**
     * Sends the item id to the add endpoint. On Code 0 it notifies the other list pages through
     * EventBus, then reloads this page from page 1.
     */
    private void addReCheckItem(String item) {
        /**添加复检项目iTEM*/
        MyOkHttp okHttp = new MyOkHttp("https://api.example/api/Z_ReCheck/AddReCheckItem");
        okHttp.params("itemId", item);
        showProgressDialog("正在加载");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                if (baseBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted before this page reloads; each registered receiver, this page
                            // included, runs refreshCurrent on the main thread.
                            EventBus.getDefault().post(new ReCheckListRefresh());

                            pageindex = 1;
                            initData();
                            U.ShowToast("添加成功");
                        }
                    });
                }
            }
        });
    }

    // 定义一个用于交互的一个类
    public static class ReCheckListRefresh {}
    /**
     * Sets the title, the search hint and the visible header controls for the type. The add button
     * starts hidden and only type "1" shows it; type "3" hides the whole search bar.
     */
    private void initHead() {
        llAddOjbect.setVisibility(View.GONE);
        if ("1".equals(String.valueOf(type))) {
            //我的检查
            tvTitle.setText("我的检查");
            etContent.setHint("检查项目");
            llAddOjbect.setVisibility(View.VISIBLE);
        } else if ("2".equals(String.valueOf(type))) {
            tvTitle.setText("我的复检");
            etContent.setHint("检查项目/部门/门店");
        } else if ("3".equals(String.valueOf(type))) {
            tvTitle.setText("检查项目添加");
            etContent.setHint("检查项目");
            llSearch.setVisibility(View.GONE);
        } else if ("4".equals(String.valueOf(type))) {
            tvTitle.setText("汇总查询");
            etContent.setHint("检查项目/检查部门/被检查对象");
        } else {
            tvTitle.setText("我的检查");
            etContent.setHint("检查项目");
        }
        // Only type "2" edits the box in place. The other types keep it unfocusable, so a tap
        // reaches onViewClicked and opens the search page instead.
        if ("2".equals(String.valueOf(type))) {
            //我的复检可以输入
            etContent.setFocusableInTouchMode(true);//设置是否可以触摸获取焦点
            etContent.setFocusable(true);//设置是否可以获得焦点
        } else {
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
        }
        // The keyboard's search action applies the typed text as keywords and reloads from page 1;
        // other actions return false and keep their default handling.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etContent.getText().toString();
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        // Shows the clear button only while the box has text, including text that initData puts
        // there.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initView() {
        initHead();
        // The adapter shares listData and also receives type, so its rows can differ between the
        // four list types.
        mAdapter = new ReCheckNewAdapter(this, listData, type);

        xRecyclerview.setAdapter(mAdapter);
        //按菜单权限决定列表是否可见

        if (!UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4")) {
            if (!UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
                xRecyclerview.setVisibility(View.GONE);
            } else {
                xRecyclerview.setVisibility(View.VISIBLE);
            }
        } else {
            xRecyclerview.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh restarts at page 1 and load-more asks for the next page; both reuse
        // initData with the current filters.
        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });

    }

    @OnClick({R.id.img_back, R.id.ll_add_object, R.id.et_content, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add_object:
                //跳入添加检查项目页面
                Intent intent = new Intent(this, ReCheckNewListActivity.class);
                intent.putExtra(ReCheckNewListActivity.TYPE_REQUEST, "3");
                startActivity(intent);
                break;
            case R.id.et_content:
                if ("2".equals(type)) {
                    //复检状态下不进入搜索页
                    return;
                }
                // Hands over the current filters so the search page starts from them; its result
                // comes back to onActivityResult under request code 1.
                Intent intent2 = new Intent(this, ReCheckNewSearchActivity.class);
                intent2.putExtra(TYPE_REQUEST, type);
                intent2.putExtra(STATUS_REQUEST, status);
                intent2.putExtra(MONETH_REQUEST, month);
                intent2.putExtra(KEYWORDS_REQUEST, keywords);
                startActivityForResult(intent2, 1);
                break;
            // Clearing the box also resets keywords, so the reload sends no keyword.
            case R.id.img_delete:
                keywords = "";
                etContent.setText("");
                pageindex = 1;
                initData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result replaces all four filters, type included, and reloads from page 1;
        // requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            this.type = data.getStringExtra(TYPE_REQUEST);
            this.status = data.getStringExtra(STATUS_REQUEST);
            this.month = data.getStringExtra(MONETH_REQUEST);
            this.keywords = data.getStringExtra(KEYWORDS_REQUEST);
            pageindex = 1;
            initData();

            // 刷新待办列表
            BacklogListActivity.RefreshToDo();

        }
    }

    /**
     * 此方法名可以随意写
     *
     * @ThreadMode：ThreadMode.MainThread：在UI线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshCurrent(ReCheckListRefresh event) {
        // Runs on the main thread for every ReCheckListRefresh posted while this page is
        // registered, including posts from an add page it opened.
        pageindex = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onCreate and removed here, so a finished page no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }
}
