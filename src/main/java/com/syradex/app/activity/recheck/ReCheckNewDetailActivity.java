/*
 * Shows one re-check item as a list: a header row built from the item, then its check objects.
 * Each row offers delete, a waiver request, adding more objects, and selection for entering
 * results. onCreate either takes the item from the intent and runs initView then initData, or
 * fetches the item by id first and then runs the same pair. initView must come first because the
 * fetch callback uses mAdapter and xRecyclerview. listData is the list the adapter shows, and
 * selections survive reloads through listSelectDataId. Successful deletes, waivers, returned
 * results and EventBus events reload the list and post ReCheckListRefresh.
 */
package com.syradex.app.activity.recheck;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.recheck.adapter.ReCheckDetailAdapter;
import com.syradex.app.activity.recheck.entity.CheckDetails;
import com.syradex.app.activity.recheck.entity.ReCheckList;
import com.syradex.app.entity.GetRecheckMininum2;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReCheckNewDetailActivity extends BaseActivity {
    /**
     * Intent key for a serializable ReCheckList.DataBean. If the extra is missing or has another
     * type, onCreate fetches the item by id instead.
     */
    public static final String ITEM_DETAIL = "ITEM_DETAIL";
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.iv_select_All)
    CheckBox ivSelectAll;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuan;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.rl_select_type)
    LinearLayout rlSelectType;
    private ReCheckDetailAdapter mAdapter;
    public static final String ITEM_TAG = "itemtag";
    /**
     * Read from ITEM_TAG with default 0. With 0 the selection bar is hidden and a row click opens
     * a detail screen; with any other value a row click toggles selection.
     */
    private int mTag;//阅览

    /**
     * Source of the header row. It comes from the intent extra or from the first entry of the
     * fetch by id.
     */
    private ReCheckList.DataBean dataBean;
    public static final String ITEM_ID = "itemid";
    /**
     * Replaced in onCreate by the ITEM_ID extra. The same value is sent as itemId, recheckid and
     * detailid by the three requests.
     */
    private String itemId = "";//详情id

    /**
     * The same list object the adapter displays. After initView, index 0 holds the header,
     * followed by the server rows or a single empty placeholder.
     */
    public ArrayList<CheckDetails.DataBean> listData = new ArrayList<>();
    /**
     * Detail ids of selected rows from index 1 onward. selectCheckBox rebuilds it, and initData
     * uses it to mark reloaded rows as selected again.
     */
    public ArrayList<String> listSelectDataId = new ArrayList<>();

    /**
     * EventBus registration happens before any request, so refreshDetails can receive events while
     * the screen is open. onDestroy undoes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4827, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_check_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTag = getIntent().getIntExtra(ITEM_TAG, 0);
        itemId = getIntent().getStringExtra(ITEM_ID);
        // instanceof is also false when the extra is absent. In that case the views are only set
        // up after initReCheckDetailsData succeeds.
        if(getIntent().getSerializableExtra(ITEM_DETAIL) instanceof ReCheckList.DataBean ){
        dataBean = (ReCheckList.DataBean) getIntent().getSerializableExtra(ITEM_DETAIL);
        initView();
        initData();
        }
        else{
            initReCheckDetailsData();
        }
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("检查复检");
        // In mode 0 the selection and confirm bar is hidden, so only viewing is possible.
        if (mTag == 0) {//阅览
            rlSelectType.setVisibility(View.GONE);
        }
        mAdapter = new ReCheckDetailAdapter(this, listData);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(false);

        // The header is added before any data arrives, so the item summary shows while initData is
        // still loading.
        CheckDetails.DataBean headerBean=new CheckDetails.DataBean();
        headerBean.setDataBean(dataBean);
        listData.add(headerBean);
        mAdapter.update(listData);
        mAdapter.setmTag(mTag);
        // One listener serves every row. It branches on the id of the clicked child view, and any
        // other id counts as a click on the row itself.
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 4842, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (v.getId() == R.id.tv_operation_del) {//删除
                    CheckDetails.DataBean bean = listData.get(position);
                    // Delete is only offered for status -1 or 4; clicks on rows with any other
                    // status are ignored.
                    if (bean.getIs_wentistr() == -1 || bean.getIs_wentistr() == 4)
                        applyDel(bean);
                } else if (v.getId() == R.id.tv_operation_dismaler) {//申请免责
                    CheckDetails.DataBean bean = listData.get(position);
                    // The waiver dialog is not opened directly. GetRecheckMininum with type 1 asks
                    // the server first and only opens it on Code 0.
                    GetRecheckMininum(1, bean, null);
                } else if (v.getId() == R.id.ll_btn_add_check_object) {//继续添加复检对象
                    Intent intent = new Intent(ReCheckNewDetailActivity.this, ReCheckNewSelectDeptOrStoreListActivity.class);
                    intent.putExtra("ITEM_TAG", itemId);
                    // onActivityResult reloads on RESULT_OK for any request code, so objects added
                    // on this screen show up on return.
                    startActivityForResult(intent, 1005);
                } else {//明细
                    CheckDetails.DataBean bean = listData.get(position-1);
                    // Rows without a detail id do nothing when clicked.
                    if (bean != null && !StringUtils.isEmpty(bean.getDetailid())) {
                        if (mTag == 0) {
                            Intent intent = new Intent(ReCheckNewDetailActivity.this, ReCheckNewReCheckDetailActivity.class);
                            intent.putExtra("DETAID_ID", bean.getDetailid());
                            startActivity(intent);
                        } else {
                            // The bean and the row's checkbox are flipped in place with no adapter
                            // update, then selectCheckBox recounts the selection.
                            CheckBox checkBox = ButterKnife.findById(v, R.id.rb_select);
                            bean.setSelect(!bean.isSelect());
                            checkBox.setChecked(bean.isSelect());
                            selectCheckBox();
                        }
                    }
                }
            }
        });

        ivSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4843, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every entry is set, header and placeholder included. selectCheckBox starts at
                // index 1, so the header never affects the count.
                for (CheckDetails.DataBean bean : listData) {
                    bean.setSelect(isChecked);
                }
                selectCheckBox();
                mAdapter.update(listData);
            }
        });

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4844, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Pull-to-refresh refetches the whole list. Load-more is disabled above, so
                // onLoadMore stays empty.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Asks the server about this item (recheckid = itemId) before an action. On Code 0, type 1
     * opens the waiver dialog for dataBean, and any other type opens the result screen with
     * detaid_id. Each caller passes only the argument its type uses: 1 with a bean and null ids, 2
     * with null and the joined ids. On a non-zero Code the progress dialog closes and nothing else
     * happens.
     */
    private void GetRecheckMininum(int type, CheckDetails.DataBean dataBean, StringBuilder detaid_id) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), dataBean, detaid_id}, this, changeQuickRedirect, false, 4829, new Class[]{Integer.TYPE, CheckDetails.DataBean.class, StringBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ReCheck/GetRecheckMininum");
        showProgressDialog("正在加载");
        myOkHttp.params("recheckid", itemId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4845, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                GetRecheckMininum2 model = gson.fromJson(result, GetRecheckMininum2.class);
                if (model.Code == 0) {
                    // The dialog and the activity launch are posted to handler, so they run on
                    // that handler's thread rather than inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4846, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (type == 1)
                                applydismaler(dataBean);
                            else {
                                //跳转到详情
                                Intent intent = new Intent(ReCheckNewDetailActivity.this, ReCheckNewDetailResultActivity.class);
                                intent.putExtra("DETAID_ID", detaid_id.toString());
                                // Request code 1 has no special case; a RESULT_OK return reloads
                                // the list through onActivityResult.
                                startActivityForResult(intent, 1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds listSelectDataId from every selected row after the header, but the shown count only
     * includes selected rows with status -1 or 4. For example, selected rows with status -1 and 2
     * and an unselected row with status 4 give two ids and a count of 1.
     */
    private void selectCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listSelectDataId.clear();
        int dtwzgzs = 0;
        for (int i = 1; i < listData.size(); i++) {
            CheckDetails.DataBean bean = listData.get(i);
            if (bean.isSelect()) {
                if (bean.getIs_wentistr() == -1 || bean.getIs_wentistr() == 4) {
                    dtwzgzs++;
                }
                listSelectDataId.add(bean.getDetailid());
            }
        }
        tvSelectCount.setText(dtwzgzs + "个检查对象");
    }

    //删除复检
    private void applyDel(CheckDetails.DataBean dataBean) {
        // Opens a full-width dialog at the bottom asking for a delete reason, then posts targetId,
        // deleReason and empty itemId and time. The dialog stays open until the server returns
        // Code 0.
        if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 4831, new Class[]{CheckDetails.DataBean.class}, Void.TYPE).isSupported) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View conentView = LayoutInflater.from(this).inflate(R.layout.dialog_recheck_del, null);
        dialog.setContentView(conentView);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width is set to the display width after show(), and setAttributes applies it to the
        // already visible window.
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(params);

        final EditText et_content = (EditText) conentView.findViewById(R.id.et_content);
        TextView tv_ok = (TextView) conentView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4847, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty reason shows a toast and returns, leaving the dialog open for another
                // try.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请输入删除原因");
                    return;
                }
                showProgressDialog("正在加载");
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/DelReCheck");
                Map<String, String> map = new HashMap<>();
                map.put("itemId", "");
                map.put("targetId", dataBean.getDetailid());
                map.put("deleReason", et_content.getText().toString());
                map.put("time", "");
                myOkHttp.paramsMap(map);
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4848, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        BaseBean dataModel = gson.fromJson(result, BaseBean.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4849, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // On success the list screen is told to refresh, then the
                                    // dialog closes and this screen reloads its rows.
                                    EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());
                                    U.ShowToast("删除成功");
                                    dialog.dismiss();
                                    initData();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    //免责
    private void applydismaler(CheckDetails.DataBean dataBean) {
        // Same flow as applyDel, with its own layout, submit view and endpoint, and the reason
        // sent as reliefIntro. It is only reached after GetRecheckMininum returns Code 0.
        if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 4832, new Class[]{CheckDetails.DataBean.class}, Void.TYPE).isSupported) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View conentView = LayoutInflater.from(this).inflate(R.layout.dialog_recheck_dismaler, null);
        dialog.setContentView(conentView);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(params);

        final EditText et_content = (EditText) conentView.findViewById(R.id.et_content);
        TextView tv_ok = (TextView) conentView.findViewById(R.id.tv_tijiao);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4850, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty waiver reason keeps the dialog open and sends nothing.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请输入免责原因");
                    return;
                }
                showProgressDialog("正在加载");
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ReCheck/AddFree");
                Map<String, String> map = new HashMap<>();
                map.put("itemId", "");
                map.put("targetId", dataBean.getDetailid());
                map.put("reliefIntro", et_content.getText().toString());
                map.put("time", "");
                myOkHttp.paramsMap(map);
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4851, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        BaseBean dataModel = gson.fromJson(result, BaseBean.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4852, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // On success the toast shows first, then the list refresh is
                                    // posted, then the dialog closes and the rows reload.
                                    U.ShowToast("申请免责成功");
                                    EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());
                                    dialog.dismiss();
                                    initData();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the check objects for itemId and rebuilds listData. It needs mAdapter and
     * xRecyclerview from initView, and dataBean for the header.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ReCheck/GetReCheckDetails");
        myOkHttp.params("itemId", itemId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4853, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                CheckDetails model = gson.fromJson(result, CheckDetails.class);
                if (model.Code == 0) {
                        // The adapter shows listData itself: it is cleared and refilled on the
                        // main thread, where the list lays it out.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4854, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                listData.clear();
                                // A fresh header is built from dataBean on every reload, so index
                                // 0 always holds the item summary.
                                CheckDetails.DataBean headerBean=new CheckDetails.DataBean();
                                headerBean.setDataBean(dataBean);
                                listData.add(headerBean);
                                listData.addAll(model.getData());
                                // With no server rows, a single placeholder marked empty is added,
                                // so the list still has one row below the header.
                                if(listData.size()==1){
                                    //添加一个空格
                                    CheckDetails.DataBean emptyBean = new CheckDetails.DataBean();
                                    emptyBean.setEmpty(true);
                                    listData.add(emptyBean);
                                }
                                //筛选已选中
                                for (CheckDetails.DataBean bean : listData) {
                                    if (listSelectDataId.contains(bean.getDetailid())) {
                                        bean.setSelect(true);
                                    }
                                }
                                mAdapter.update(listData);
                                // Ends the pull-to-refresh indicator when the reload was started
                                // by a pull.
                                xRecyclerview.refreshComplete();
                                // Recounts, and also drops ids of rows that are no longer in the
                                // reloaded list.
                                selectCheckBox();

                            }
                        });
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4834, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Back finishes the screen. Confirm gathers the selected rows that can take a result.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sure:
                //判断是否有未提交的
                StringBuilder detaid_id = new StringBuilder();
                // Only selected rows with status -1 or 4 are joined. For example, eligible ids a
                // and b give "a,b,", and the trailing comma is removed next.
                for (CheckDetails.DataBean bean : listData) {
                    if (bean.isSelect() && (bean.getIs_wentistr() == -1 || bean.getIs_wentistr() == 4)) {
                        detaid_id.append(bean.getDetailid());
                        detaid_id.append(",");
                    }
                }
                // The length check keeps deleteCharAt from running on an empty builder.
                if (detaid_id.length() > 0)
                    detaid_id.deleteCharAt(detaid_id.length() - 1);
                if (detaid_id.length() == 0) {
                    U.ShowToast("没有选中需要添加结果的项目");
                    return;
                }
                // Type 2 passes no bean, and the joined ids go to the result screen once the
                // server returns Code 0.
                GetRecheckMininum(2, null, detaid_id);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4835, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The result is checked, not the request code, so both the add-objects screen and the
        // result screen lead to a reload and a list refresh.
        if (resultCode == RESULT_OK) {
            initData();
            EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());

        }
    }

    /**
     * Delivered on the main thread. A result-details event reloads this screen and passes a
     * refresh on to the list screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshDetails(ReCheckNewDetailResultActivity.ReCheckDetails detaid) {
        if (PatchProxy.proxy(new Object[]{detaid}, this, changeQuickRedirect, false, 4836, new Class[]{ReCheckNewDetailResultActivity.ReCheckDetails.class}, Void.TYPE).isSupported) {
            return;
        }
        initData();
        EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregisters to match the registration in onCreate, so no further events reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //通过id获取复检详情
    private void initReCheckDetailsData() {
        // Used when the intent holds no item. It looks the item up with itemId sent as detailid,
        // keeps the first entry as dataBean, and only then runs initView and initData.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ReCheck/GetReCheckDetailsByID");
        myOkHttp.params("detailid", itemId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4855, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                ReCheckList dataModel = gson.fromJson(result, ReCheckList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4856, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // If the response has no entries, neither initView nor initData runs,
                            // so the list and the select-all listener are never set up.
                            if(dataModel.getData().size()>0){
                                dataBean = dataModel.getData().get(0);
                                initView();
                                initData();
                            }
                        }
                    });
                }
            }
        });
    }
}
