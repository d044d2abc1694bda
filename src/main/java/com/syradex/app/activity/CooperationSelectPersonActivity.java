/*
 * Shows a company's departments in a list and passes the person picked on a later screen back to
 * the caller. On create it binds the views and loads the departments for the company id taken from
 * the intent. When the JSON reply's Code is 0, its Data becomes the adapter's list, and an empty
 * or null list shows the empty view. Tapping a department or the search box opens another screen
 * with request code 1. An OK result from either screen is copied into this activity's result as
 * target and targetName, and the activity then finishes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syradex.app.entity.getInnovateDepartment;
import com.syradex.app.entity.getInnovateDepartment2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.List;

public class CooperationSelectPersonActivity extends BaseActivity
{
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Id and name of the picked person, set only from an OK result with request code 1 and passed
     * straight on as this activity's result.
     */
    private String target;
    private String targetName;
    /**
     * Departments from the latest successful load; this is null when the reply's Data was null.
     */
    private List<getInnovateDepartment2> getInnovateDepartment2s;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_person);
        // Views must be bound before initView, because initView dereferences tvTitle and
        // xRecyclerview at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView()
    {
        tvTitle.setText("个人");
        // Paging and pull-to-refresh are both switched off, so the list shows one full load. If a
        // refresh does start, onRefresh reloads through the same request.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                getInnovateDepartment();
            }

            @Override
            public void onLoadMore()
            {

            }
        });
        getInnovateDepartment();
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                // Sends the search box's current text as keyword. The answer comes back in
                // onActivityResult under request code 1, the same code that department taps use.
                startActivityForResult(new Intent(CooperationSelectPersonActivity.this, CooperationSelectPersonSearchActivity.class).putExtra("keyword", tvSearch.getText().toString()), 1);
                break;
        }
    }

    private void getInnovateDepartment()
    {
        String url = Constant.getInnovateDepartment;
        MyOkHttp okHttp = new MyOkHttp(url);
        // Only the success callback below dismisses this dialog.
        showProgressDialog("正在加载");
        // The company id is read from the "companyID" extra of the intent that started this
        // activity.
        okHttp.params("companyid", getIntent().getStringExtra("companyID"));
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess()
        {
            @Override
            public void result(final String result)
            {
                dismissProgressDialog();
                // A Code other than 0 leaves the list, the adapter and the empty view as they
                // were.
                final getInnovateDepartment dataModel = new Gson().fromJson(result, getInnovateDepartment.class);
                if (dataModel.Code == 0)
                {
                    // The adapter and view changes are posted through handler instead of being
                    // made directly inside the callback.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getInnovateDepartment2s = dataModel.Data;
                            // Each successful load replaces the adapter with a new one built over
                            // the new list.
                            xRecyclerview.setAdapter(new MyAdapter(getInnovateDepartment2s));
                            xRecyclerview.refreshComplete();
                            // Example: a Data of null or of 0 items shows emptyView, while 3 items
                            // hide it.
                            if (getInnovateDepartment2s == null || getInnovateDepartment2s.size() == 0)
                            {
                                emptyView.setVisibility(View.VISIBLE);
                            } else
                            {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the search screen and the department screen. A cancelled
        // result or one with another request code is ignored, and this screen stays open.
        if (resultCode == RESULT_OK && requestCode == 1)//返回个人信息
        {
            target = data.getStringExtra("target");
            targetName = data.getStringExtra("targetName");
            setResult(RESULT_OK, new Intent().putExtra("target", target).putExtra("targetName", targetName));
            finish();
        }
    }


    /**
     * Adapter over the department rows. tvName is a single adapter field that ButterKnife rebinds
     * to the current row's view on each bind, so it only points at the right row during
     * onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>
    {
        List<getInnovateDepartment2> list;
        @Bind(R.id.tv_name)
        TextView tvName;

        public MyAdapter(List<getInnovateDepartment2> list)
        {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cooperation_select_person, parent, false);
            // The holder gets only the row view; its two other arguments are null.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position)
        {
            // Rebinding here points tvName at this holder's row before the lines below use it.
            ButterKnife.bind(this, holder.getView());
            final getInnovateDepartment2 getInnovateDepartment2 = list.get(position);
            tvName.setText(getInnovateDepartment2.getDepartmentname());//部门名称
            tvName.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the department's screen with the department name as its title and the
                    // departmentid as an extra. That screen's result also arrives under request
                    // code 1.
                    startActivityForResult(new Intent(CooperationSelectPersonActivity.this, CooperationSelectPerson2Activity.class).putExtra("title", getInnovateDepartment2.getDepartmentname()).putExtra("departmentid", getInnovateDepartment2.getDepartmentid()), 1);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // A null list, as from a null Data, counts as zero rows.
            return list == null ? 0 : list.size();
        }

        public void update(List<getInnovateDepartment2> list)
        {
            // Replaces the list and redraws every row.
            this.list = list;
            notifyDataSetChanged();
        }
    }

}
