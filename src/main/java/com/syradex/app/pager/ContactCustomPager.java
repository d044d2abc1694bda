/*
 * Shows the current user's phone book groups in a plain ListView inside the shared contact layout.
 * initView inflates the layout, binds the views and hides the search bar and recycler view.
 * initData then requests the group list and parses the JSON reply with Gson. On a zero Code it
 * posts an update that refills arrayList and either gives the list a MyGroupAdapter or shows the
 * empty view. getView returns the view built by initView, so initView has to run before the other
 * two are useful.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.MyGroupAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * desc：自定义界面
 */
public class ContactCustomPager extends BasePager {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.lv_list_view)
    ListView lvListView;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;

    /**
     * Backing list for the adapter; it is cleared and refilled on each successful load, so
     * repeated loads do not duplicate groups.
     */
    private ArrayList<UserModel> arrayList = new ArrayList<>();

    public ContactCustomPager(Context mContext) {
        super(mContext);
    }

    @Override
    public View initView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7241, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        view = View.inflate(mContext, R.layout.layout_pager_contact, null);
        ButterKnife.bind(this, view);
        // The department pager inflates the same layout; this page uses only the ListView, so the
        // search bar and recycler view are hidden.
        rlSearchView.setVisibility(View.GONE);
        xRecyclerview.setVisibility(View.GONE);
        lvListView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void initData(int flag, String tabName) {
        if (PatchProxy.proxy(new Object[]{new Integer(flag), tabName}, this, changeQuickRedirect, false, 7242, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Person/GetMyPhoneBookGroup");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7244, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lt--wo_lian", result);
                final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // Any nonzero Code leaves the current list and views untouched.
                if (dataModel.Code == 0) {
                    // The views are changed through handler rather than directly inside the
                    // network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7245, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            arrayList.clear();
                            arrayList.addAll(dataModel.Data);
                            if (arrayList.size() > 0) {
                                lvListView.setVisibility(View.VISIBLE);
                                // A new adapter, tagged "contact", is built on each load over the
                                // same arrayList instance.
                                MyGroupAdapter adapter = new MyGroupAdapter(mContext, arrayList, null);
                                adapter.setTag("contact");
                                lvListView.setAdapter(adapter);
                            } else {
                                // With zero groups the list is hidden and the empty view is shown
                                // in its place.
                                lvListView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取界面对象
     */
    @Override
    public View getView() {
        return view;
    }
}
