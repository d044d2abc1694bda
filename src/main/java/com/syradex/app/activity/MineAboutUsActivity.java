/*
 * Shows the app's version history. On create, the activity binds its views, sets the title and
 * requests the version list from the server with type "0" while a progress dialog is shown. The
 * success callback parses the JSON reply with Gson, and only when Code is 0 does it post a task
 * that installs a new MyAdapter on the recycler view. MyAdapter re-binds its field views to each
 * row before filling them, so the fields always point at the row currently being bound.
 * Pull-refresh and load-more are switched off, so the list loads once per activity creation.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.syradex.app.entity.GetAPPVersionList;
import com.syradex.app.entity.GetAPPVersionList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MineAboutUsActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.activity_mine_about_us)
    LinearLayout activityMineAboutUs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the required-view lookups find
        // nothing and binding fails.
        setContentView(R.layout.activity_mine_about_us);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("版本记录");
        // The request runs asynchronously, so the two switches below take effect before any reply
        // arrives and the adapter is attached later.
        GetAPPVersionList();

        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();

    }

    private void GetAPPVersionList() {


        String url = Constant.GetAPPVersionList;
        MyOkHttp myOkHttp = new MyOkHttp(url);

        // The success callback dismisses this dialog before parsing, whatever Code turns out to
        // be.
        showProgressDialog("正在加载");

        myOkHttp.params("type", "0");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                GetAPPVersionList dataModel = new Gson().fromJson(data, GetAPPVersionList.class);
                // Any non-zero Code leaves the recycler view without an adapter, so no rows are
                // shown.
                if (dataModel.Code == 0) {
                    // The adapter is installed through the base activity's handler instead of
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<GetAPPVersionList2> list = dataModel.Data;

                            xRecyclerview.setAdapter(new MyAdapter(list));
                        }
                    });

                }

            }

        });

    }


    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        
        List<GetAPPVersionList2> list;
        @Bind(R.id.tv_versionNumber)
        TextView tvVersionNumber;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_versionExplain)
        TextView tvVersionExplain;


        public MyAdapter(List<GetAPPVersionList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_colophon, parent, false);

            // The holder is built from the inflated row view; the other two constructor arguments
            // are passed as null.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points the adapter's shared text fields at this holder's view before writing to
            // them. Without this, they would still refer to an earlier row or be null.
            ButterKnife.bind(this, holder.getView());
            GetAPPVersionList2 getAPPVersionList2 = list.get(position);
            // For example, a versionnumber of "2.1" is shown as "Version 2.1".
            tvVersionNumber.setText("Version " + getAPPVersionList2.getVersionnumber());

            tvDate.setText(getAPPVersionList2.getVersiondate());
            tvVersionExplain.setText(getAPPVersionList2.getVersionexplain());
        }

        @Override
        public int getItemCount() {
            // There is one row per entry in the list handed to the constructor or to update.
            return list.size();
        }

        /**
         * Swaps in a new backing list and redraws every row through notifyDataSetChanged.
         */
        public void update(List<GetAPPVersionList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

}
