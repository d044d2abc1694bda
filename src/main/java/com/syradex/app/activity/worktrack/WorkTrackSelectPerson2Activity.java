/*
 * Shows the people of the department passed in the departmentid extra in a paged XRecyclerView and
 * lets the user pick one. GetPersonByDeptID posts StoreID, an empty keyword, pageindex and a page
 * size of 1000, then parses the reply with Gson. When Code is 0, the rows are added to personList,
 * which MyAdapter reads directly. The load-more listener advances pageindex and repeats the
 * request, while a request for page 1 clears the list first. A tap on a row ends the activity with
 * that row's person.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.entity.WorkTrackCheckSelectPersonEntity;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that lists the people of one department and returns the chosen one to the caller with
 * RESULT_OK and the extras "target", "targetName" and "director".
 */
public class WorkTrackSelectPerson2Activity extends BaseActivity {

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
     * MyAdapter holds this same list object, so rows added here reach the adapter without update
     * being called.
     */
    private List<WorkTrackCheckSelectPersonEntity.DataBean> personList=new ArrayList<>();
    MyAdapter myAdapter;
    private String departmentid;
    /**
     * target and targetName get values only when a row is tapped, just before the activity
     * finishes.
     */
    private String target;
    private String targetName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_person2);
        ButterKnife.bind(this);

        // Created before initView so that setAdapter there receives a non-null adapter.
        myAdapter = new MyAdapter(personList);

        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        departmentid = getIntent().getStringExtra("departmentid");

        xRecyclerview.setLoadingMoreEnabled(true);
        // With pull-to-refresh off, the first page comes from the direct call at the end of
        // initView, and later pages come from onLoadMore.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setAdapter(myAdapter);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                GetPersonByDeptID();
            }

            @Override
            public void onLoadMore() {
                // Example: after the first load pageindex is 1. Scrolling to the end makes it 2
                // and requests the second block of up to 1000 people.
                pageindex++;
                GetPersonByDeptID();
            }
        });

        // The first load runs after the adapter and the listener are in place.
        GetPersonByDeptID();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
    /**
     * Requests one page for departmentid using the inherited pageindex, so callers set pageindex
     * before calling this.
     */
    private void GetPersonByDeptID() {
        MyOkHttp Http = new MyOkHttp("https://oa-api.example/api/Z_Track/GetTrackingResponsibility");
        showProgressDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("StoreID", departmentid);
        map.put("keyword", "");
        map.put("pageindex", pageindex+"");
        map.put("pagesize", "1000");

        Http.paramsMap(map);

        Http.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String data) {
                // The dialog closes before parsing, so it also closes when Code is not 0.
                dismissProgressDialog();

                Gson GetWorkToburl = new Gson();
                final WorkTrackCheckSelectPersonEntity dataModel = GetWorkToburl.fromJson(data, WorkTrackCheckSelectPersonEntity.class);

                // A Code other than 0 leaves the list and the loading state as they were.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If pageindex is 1, the list is replaced. A later page that has rows
                            // ends the load-more spinner, and an empty later page marks the end of
                            // the list. In each case the new rows are then appended.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                                personList.clear();
                            } else if (dataModel.getData().size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }
                            personList.addAll(dataModel.getData());
                            // After each successful load, emptyView becomes the view XRecyclerView
                            // uses when the list has no rows.
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    });
                }
            }
        });
    }

    /**
     * Its view fields are re-pointed at the current row's views on every onBindViewHolder, so they
     * refer to that row only during that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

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
        List<WorkTrackCheckSelectPersonEntity.DataBean> list;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_select_person3, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        public MyAdapter(List<WorkTrackCheckSelectPersonEntity.DataBean> list) {
            this.list = list;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Points the adapter's fields at this row's views before they are filled in; the click
            // listener captures person and not the row position.
            ButterKnife.bind(this, holder.getView());
            final WorkTrackCheckSelectPersonEntity.DataBean person = list.get(position);

            // If the image URL fails to load, the default avatar from error is shown instead.
            Glide.with(WorkTrackSelectPerson2Activity.this)
                    .load(person.getImageUrl())
                    .asBitmap()//强制Glide返回一个Bitmap对象
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);

            tvPersonName.setText(person.getName());
            tvPosition.setText(person.getPosition());
            tvDepartment.setText(person.getDepartmentName());
            // This overwrites the line above, so the department text shows company and department
            // joined by a slash, for example "Head Office/Sales".
            tvDepartment.setText(person.getCompany() + "/" + person.getDepartmentName());
            //注册点击监听器
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked values are also kept in the activity's fields before the result
                    // is set.
                    target = person.getPersonID();
                    targetName = person.getName();
                    String director = person.getDirector();
                    // "director" is passed on exactly as the row holds
                    // it, even when it is null.
                    setResult(RESULT_OK, new Intent().putExtra("target", target).putExtra("targetName", targetName).putExtra("director", director));
                    finish();
                }
            });

        }

        @Override
        public int getItemCount() {
            //返回列表的数量
            return list.size();
        }

        /**
         * Swaps in a new list and redraws every row. After this call, the activity's personList is
         * no longer the list being shown.
         */
        public void update(List<WorkTrackCheckSelectPersonEntity.DataBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

    }
}
