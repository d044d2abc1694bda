/*
 * Shows the notices list from one unpaged request, with a progress dialog opened in initView.
 * onCreateView binds the views and starts the request. It also sets the title, hides the back
 * button and attaches an adapter with load-more turned off. The reply is parsed with Gson inside
 * the success callback. List and view changes are then posted through handler. Pull-to-refresh
 * runs the same request again and replaces the whole list.
 */
package com.syradex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.adapter.ResourceAdapter;
import com.syradex.app.model.ResourceBean;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class ResourceFragment extends BaseFragment {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    private ResourceAdapter resourceAdapter;
    /**
     * Shared with resourceAdapter, which is given this same list on each update.
     */
    private ArrayList<ResourceModel> listNoticeData = new ArrayList<>();

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.layout_fragment_resource, null);
        // The dialog opened here is closed when a reply is applied, whether or not Code is 0.
        showProgressDialog("正在加载");
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initNoticeData();
        tvTitle.setText("新闻");
        rlBackButton.setVisibility(View.GONE);
        resourceAdapter = new ResourceAdapter(mContext, listNoticeData, null);
        xRecyclerview.setAdapter(resourceAdapter);
        // Load-more is off, so the empty onLoadMore below is not reached from scrolling.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // pageindex is reset, but the request built in initNoticeData sends no page
                // parameter.
                pageindex = 1;
                initNoticeData();

            }

            @Override
            public void onLoadMore() {

            }
        });
        return view;
    }

    @Override
    public void initData(int page) {
    }

    /**
     * 获取公告信息
     */
    public void initNoticeData() {
        MyOkHttp okHttp = new MyOkHttp("https://oa-server.example/api/Notice/API_Get_Notice3");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                Gson gson = new Gson();
                // Parsing runs in the callback before any posting; only the list and view changes
                // are handed to handler.
                final ResourceBean dataModel = gson.fromJson(data, ResourceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each reply holds the full list, so the old rows are cleared rather
                            // than appended to.
                            listNoticeData.clear();
                            listNoticeData.addAll(dataModel.Data);
                            // The dialog is dismissed before the null check, so it closes even
                            // when the view has been destroyed meanwhile.
                            dismissProgressDialog();
                            // xRecyclerview is null once ButterKnife.unbind has run in
                            // onDestroyView, and then the adapter and views are left alone.
                            if (xRecyclerview == null) {
                                return;
                            }
                            resourceAdapter.update(listNoticeData);
                            xRecyclerview.setVisibility(View.VISIBLE);
                            xRecyclerview.refreshComplete();

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            if (xRecyclerview != null) {
                                xRecyclerview.refreshComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the posted runnables check for before touching
        // views.
        ButterKnife.unbind(this);
    }

}
