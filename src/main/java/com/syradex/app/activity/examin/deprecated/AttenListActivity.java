/*
 * Lists pending abnormal-attendance approvals for the itemsId passed in the intent, and opens
 * ExaminActivity for a tapped entry. initData passes the handler and code 1 to getOkhttpRequest
 * along with a fresh ExaminModel. The handler then stops the loading spinners and, when the
 * model's Code is 0, either replaces the list when pageindex is 1 or appends to it otherwise.
 * Pull-to-refresh and a child result of 777 both reset pageindex to 1 and reload.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.adapter.AttenExaminAdapter;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AttenListActivity extends BaseActivity implements ViewOnItemClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout m_emptyView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    AttenExaminAdapter mAttenAdapter;
    /**
     * Shared by reference with the adapter and also read by item clicks, so row positions map onto
     * this list.
     */
    List<ExaminEntity> mList = new ArrayList<>();
    /**
     * getStringExtra returns null when the extra is missing, so this can become null and be sent
     * as such.
     */
    String itemsId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4888, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atten_list);
        ButterKnife.bind(this);
        itemsId = getIntent().getStringExtra("itemsId");
        initView();

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("异常考勤审批待办");
        mAttenAdapter = new AttenExaminAdapter(mList, R.layout.examinfraglayout, this, this, null);
        iniXrecyclerView(xRecyclerview);
        xRecyclerview.setAdapter(mAttenAdapter);
        xRecyclerview.setLoadingMoreEnabled(true);
        // Loads the first page once the adapter is attached; the listener below handles later
        // refreshes.
        initData();
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4894, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Resetting to 1 makes the handler clear the old rows instead of appending.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flat key/value pairs: even slots hold parameter names and odd slots hold their values.
        String params[] = {"uid", uid, "token", token, "itemsId", itemsId};
        getOkhttpRequest("https://api.oa-server.example/api/ToDo/GetToDoList", handler, 1, new ExaminModel(), params);
    }

    /**
     * Created during field initialisation, this Handler is tied to the looper of the thread that
     * builds the activity.
     */
    Handler handler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4895, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            if (msg.what == 1) {
                if (xRecyclerview != null) {
                    // Stops both spinners and marks the list as having no further pages, whatever
                    // Code the response carries.
                    xRecyclerview.refreshComplete();
                    xRecyclerview.loadMoreComplete();
                    xRecyclerview.setNoMore(true);
                }
                ExaminModel model = (ExaminModel) msg.obj;
                // For any non-zero Code, the list and adapter are left unchanged.
                if (model.Code == 0) {
                    if (pageindex == 1) mList.clear();
                    // Hides the empty view only when at least one row arrived.
                    if (model.getData() != null && model.getData().size() != 0)
                        m_emptyView.setVisibility(View.GONE);
                    if (model.getData() != null) mList.addAll(model.getData());
                    mAttenAdapter.updata(mList);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4891, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the result code is checked, so any child returning 777 triggers a reload from page
        // 1.
        if (resultCode == 777) {
            pageindex = 1;
            initData();
        }
    }

    @Override
    public void OnItemClickListener(View view, int pos) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 4892, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Logger.tag(" pos " + pos);
        Intent intent = new Intent(this, ExaminActivity.class);
        // Click positions count one row ahead of the list, so pos 1 maps to mList index 0.
        intent.putExtra("aid", mList.get(pos - 1).getAbid());
        startActivityForResult(intent, 777);
    }
}
