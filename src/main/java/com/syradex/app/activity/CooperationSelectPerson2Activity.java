/*
 * Shows the people of one department, loaded from the server, and returns the person the user taps
 * to the screen that opened it. onCreate binds the views, and initView reads the title and
 * department id from the launching intent and starts the request. The response is parsed with
 * Gson, and on Code 0 the list gets a new MyAdapter and the empty view is shown or hidden. Tapping
 * a row puts "target" and "targetName" in the result intent and closes the screen.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.DataModel2;
import com.syradex.app.entity.GetPersonByDeptID;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CooperationSelectPerson2Activity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Sent as the departmentid request parameter; null when the launching intent carries no such
     * extra.
     */
    private String departmentid;
    private List<GetPersonByDeptID> getPersonByDeptIDS;
    /**
     * Person id and name of the tapped row, kept only to fill the result intent.
     */
    private String target;
    private String targetName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_person2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        departmentid = getIntent().getStringExtra("departmentid");
        // Both pull gestures are off, so the list comes from one request with no paging.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reruns the same request, which replaces the whole list with a new adapter.
                GetPersonByDeptID();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // departmentid has to be read before this first load, because the request sends it as a
        // parameter.
        GetPersonByDeptID();

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Requests the people of departmentid with a progress dialog showing, then fills the list from
     * the reply.
     */
    private void GetPersonByDeptID() {
        String url = Constant.GetPersonByDeptID;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // A failed request closes the dialog too; the error listener is set before the send, so
        // no failure is missed.
        showProgressDialog("正在加载");
        myOkHttp.setLoadError(dismissOnError());
        myOkHttp.params("departmentid", departmentid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String response) {
                        // The dialog closes before parsing, so it goes away whatever Code comes
                        // back; only Code 0 changes the list, and any other code leaves the
                        // current content in place.
                        dismissProgressDialog();
                        final DataModel2 dataModel = new Gson().fromJson(response, DataModel2.class);
                        if (dataModel.Code == 0) {
                            // View changes are posted through the activity's handler instead of
                            // being made in the callback itself.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getPersonByDeptIDS = dataModel.Data;
                                    // Each successful reply gets a new adapter rather than going
                                    // through update, and refreshComplete ends any refresh
                                    // indicator.
                                    xRecyclerview.setAdapter(new MyAdapter(getPersonByDeptIDS));
                                    xRecyclerview.refreshComplete();
                                    // A missing Data and an empty one both count as empty: a reply
                                    // with Data of [] has size 0, so the empty view becomes
                                    // visible.
                                    if (getPersonByDeptIDS == null || getPersonByDeptIDS.size() == 0){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }else {
                                        emptyView.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Row fields are bound onto the adapter itself and reused for each row, instead of being held
     * in a view holder per row.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<GetPersonByDeptID> list;

        public MyAdapter(List<GetPersonByDeptID> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_person3, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points this adapter's fields at the views of the row being bound; they are used at
            // once below, before another row can rebind them.
            ButterKnife.bind(this, holder.getView());
            final GetPersonByDeptID getPersonByDeptID = list.get(position);
            // Loads the avatar URL as a bitmap into the round image and shows the default picture
            // if loading fails.
            Glide.with(CooperationSelectPerson2Activity.this)
                    .load(getPersonByDeptID.getHeadportait())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            tvPersonName.setText(getPersonByDeptID.getPersonname());
            tvPosition.setText(getPersonByDeptID.getPost());
            // The department line uses the store when there is one and the department otherwise:
            // company "A", store "" and department "Sales" give "A/Sales".
            if (!TextUtils.isEmpty(getPersonByDeptID.getStore())) {
                tvDepartment.setText(getPersonByDeptID.getCompany() + "/" + getPersonByDeptID.getStore());
            } else {
                tvDepartment.setText(getPersonByDeptID.getCompany() + "/" + getPersonByDeptID.getDepartment());
            }
            // The listener captures this row's person object, not its position, so a tap reports
            // the person the row was bound to.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target = getPersonByDeptID.getPersonid();
                    targetName = getPersonByDeptID.getPersonname();
                    // The caller reads the chosen person from the "target" and "targetName" extras
                    // of a RESULT_OK result.
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("target",target)
                            .putExtra("targetName",targetName));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The server may send no list at all
            return list == null ? 0 : list.size();
        }

        public void update(List<GetPersonByDeptID> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_department)
        TextView tvDepartment;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }
}
