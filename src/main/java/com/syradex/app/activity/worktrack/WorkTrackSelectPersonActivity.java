/*
 * Loads every person and department offered as a work-track responsible party in one request and
 * lets the user pick one. initView sets up the list with paging and pull refresh off and calls
 * getTrackingResponsibility, which replaces list with the reply and notifies MyAdapter. Picking a
 * person finishes at once. The department and search screens are started for a result, and
 * onActivityResult relays whatever they return and finishes, so the caller only ever sees one
 * result from this screen.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.entity.WorkTrackCheckSelectPersonEntity;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the person responsible for a new work track (选择责任人). Lists the people and departments
 * the server offers for tracking; a person returns at once, a department opens its people in
 * WorkTrackSelectPerson2Activity and the search label opens WorkTrackSelectPersonOrStoreSearchActivity.
 * The pick goes back to the caller with RESULT_OK and the extras "target", "targetName" and
 * "director".
 */
public class WorkTrackSelectPersonActivity extends BaseActivity {
    private TextView tvSearch;
    private XRecyclerView xRecyclerview;
    private View emptyView;
    /**
     * Backing data for MyAdapter, filled only by getTrackingResponsibility; people and departments
     * share it and are told apart by is_dept.
     */
    private List<WorkTrackCheckSelectPersonEntity.DataBean> list = new ArrayList<>();
    private MyAdapter myAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_select_person);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择责任人");
        tvSearch = (TextView) findViewById(R.id.tv_search);
        xRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Request code 1 is shared with the department screen, so both results go back the same way.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's current text goes along as keyword, so the search starts from
                // whatever it shows.
                startActivityForResult(new Intent(WorkTrackSelectPersonActivity.this, WorkTrackSelectPersonOrStoreSearchActivity.class).putExtra("keyword", tvSearch.getText().toString()), 1);
            }
        });
        myAdapter = new MyAdapter();
        // Paging and pull refresh are both off because this screen makes a single request for up
        // to 1000 rows.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setAdapter(myAdapter);
        getTrackingResponsibility();
    }

    private void getTrackingResponsibility() {
        // No parameter depends on user input: StoreID and keyword are set as shown, and the
        // request asks for page 1 of at most 1000 rows.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Track/GetTrackingResponsibility");
        showProgressDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("StoreID", "");
        map.put("keyword", "");
        map.put("pageindex", "1");
        map.put("pagesize", "1000");
        myOkHttp.paramsMap(map);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final WorkTrackCheckSelectPersonEntity dataModel = new Gson().fromJson(data, WorkTrackCheckSelectPersonEntity.class);
                // Code is read from BaseBean; on any other value nothing is posted and the list
                // stays as it was.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared before adding, so a second load replaces rows rather than
                            // appending them; a null Data leaves the list empty and the empty view
                            // showing.
                            list.clear();
                            if (dataModel.getData() != null) {
                                list.addAll(dataModel.getData());
                            }
                            myAdapter.notifyDataSetChanged();
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be present because the three extras are copied from it. They are passed on as
        // they are, null included, and finishing here returns the pick past this screen.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            setResult(RESULT_OK, new Intent().putExtra("target", data.getStringExtra("target")).putExtra("targetName", data.getStringExtra("targetName")).putExtra("director", data.getStringExtra("director")));
            finish();
        }
    }

    /**
     * View type 0 is a person row (is_dept 0), any other is_dept a department row.
     */
    private class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Person rows inflate item_work_track_select_person3 and department rows
            // item_work_track_select_dept, so the view ids bound below exist only in the matching
            // layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_work_track_select_person3 : R.layout.item_work_track_select_dept, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            final WorkTrackCheckSelectPersonEntity.DataBean bean = list.get(position);
            if (getItemViewType(position) == 0) {
                // The avatar falls back to the default user picture on a failed load. The
                // department line joins company and department with a slash, so "HQ" and "Sales"
                // give "HQ/Sales", and a null part prints as null.
                Glide.with(WorkTrackSelectPersonActivity.this).load(bean.getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into((ImageView) holder.getView(R.id.roundedImageView));
                ((TextView) holder.getView(R.id.tv_person_name)).setText(bean.getName());
                ((TextView) holder.getView(R.id.tv_position)).setText(bean.getPosition());
                ((TextView) holder.getView(R.id.tv_department)).setText(bean.getCompany() + "/" + bean.getDepartmentName());
                // The whole row picks the person. The extras match those onActivityResult
                // forwards, so the caller reads both paths the same way.
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK, new Intent().putExtra("target", bean.getPersonID()).putExtra("targetName", bean.getName()).putExtra("director", bean.getDirector()));
                        finish();
                    }
                });
            } else {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                tvName.setText(bean.getDepartmentName());
                // Only the name text is clickable on a department row; it opens that department's
                // people with request code 1.
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(WorkTrackSelectPersonActivity.this, WorkTrackSelectPerson2Activity.class).putExtra("title", bean.getDepartmentName()).putExtra("departmentid", bean.getDepartmentid()), 1);
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only 0 is a person row; every other is_dept value, not just 1, is a department.
            return list.get(position).getIs_dept() == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
