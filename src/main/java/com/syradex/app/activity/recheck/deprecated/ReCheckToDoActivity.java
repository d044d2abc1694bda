/*
 * Shows a paged list of UserModel rows loaded from a server endpoint, with pull-to-refresh and
 * load-more. onCreate binds the views, and initView sets up the list and its loading listener.
 * onCreate then shows a progress dialog and requests the first page through initData. Each
 * response is merged into modelArrayList, which the adapter holds as the same instance, and view
 * updates are queued on the inherited handler. The inherited pageindex is the page cursor shared
 * by refresh, load-more, result handling and the request itself, so each path sets it before
 * calling initData.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

@Deprecated
public class ReCheckToDoActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private ReCheckToDoAdapter mAdapter;
    /**
     * Backing list for the adapter, which receives this exact instance in initView and again in
     * every update. Clearing or appending here changes what the list shows once
     * notifyDataSetChanged runs.
     */
    private ArrayList<UserModel> modelArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5683, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Views must exist before ButterKnife.bind, and initView needs the bound fields, so
        // setContentView, bind and initView have to run in this order.
        setContentView(R.layout.activity_complaint_wait_to_do);
        ButterKnife.bind(this);
        initView();
        showProgressDialog("正在加载");
        initData(false);
        // setListener dereferences mAdapter, which initView creates, so it cannot move above
        // initView.
        setListener();
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                UserModel userModel = modelArrayList.get(position - 1);
            }
        });
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rlNextButton.setVisibility(View.GONE);
        tvTitle.setText("复检待办");
        // The adapter is built with the activity's own list and a null tag.
        mAdapter = new ReCheckToDoAdapter(this, modelArrayList, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1; initData's success path then clears the list and
                // ends the refresh animation.
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                // pageindex is bumped before the request, and it is rolled back only when the
                // server answers with a non-zero code.
                pageindex++;//页码+1，然后重新调用接口
                initData(false);
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5686, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the back button has an action here; the next button also routes to this method but
        // is hidden by initView and has no branch.
        if (view.getId() == R.id.rl_back_button) {
            finish();
        }
    }

    private void initData(final boolean isReload) {
        if (PatchProxy.proxy(new Object[]{new Byte(isReload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5687, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/GetReCheckPassList");
        // pageindex is read when the request is built, so callers must set it first. With the page
        // size of 10, two successful pages of 10 rows leave 20 rows in modelArrayList.
        okHttp.params("searchWord", "", "pageindex", pageindex + "", "pagesize", "10");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                // Gson may return null for an empty body, and a non-zero Code only ends the
                // spinner, without any message.
                final DataModel dataModel = new Gson().fromJson(response, DataModel.class);
                if (dataModel.Code == 0) {
                    if (pageindex == 1) {//从第一页开始刷新，重新加载
                        modelArrayList.clear();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                xRecyclerview.refreshComplete();
                            }
                        });
                    } else {//直接加载更多
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // For later pages, an empty Data list marks the end through
                                // setNoMore, while any rows just end the load-more spinner.
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    Log.e("lt--", "no__data");
                                    xRecyclerview.setNoMore(true);
                                }

                            }
                        });

                    }
                    // isReload is true only from onActivityResult, which also resets pageindex to
                    // 1 before calling.
                    if (isReload){
                        modelArrayList.clear();
                    }
                    modelArrayList.addAll(dataModel.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The empty view is attached on every successful response, after the
                            // rows are in place, and update hands the adapter the same list
                            // instance it already holds.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(modelArrayList);
                        }
                    });

                } else {
                    // isFirstPage is captured before pageindex is rolled back, so the posted
                    // runnable ends the right spinner. A failed load of page 3 sets pageindex to 2
                    // and calls loadMoreComplete, while a failed page 1 keeps pageindex at 1 and
                    // calls refreshComplete.
                    final boolean isFirstPage = pageindex == 1;
                    if (!isFirstPage) {
                        pageindex--;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFirstPage) {
                                xRecyclerview.refreshComplete();
                            } else {
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5688, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // requestCode is not checked, so any launched activity that returns the matching result
        // code triggers the reload.
        super.onActivityResult(requestCode, resultCode, data);
        //结果码为1001时从第一页重新加载数据
        if (resultCode == 1001) {
            pageindex = 1;
            initData(true);
        }
    }
}
