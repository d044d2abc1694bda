/*
 * Shows the people registered for one training item, with a count of how many of them appear in an
 * id list supplied by the caller. initView reads the persons and trainId extras, attaches
 * MyAdapter to the recycler view and starts GetMyTrainPerson, which runs again on each
 * pull-to-refresh. On a response with Code 0, the full list is stored and then filtered into the
 * adapter's list: assigned entries are kept, along with entries whose id is in persons, and the
 * number of matches fills tvPersonNum. Tapping a row opens AddressListCallActivity for that
 * person, and the back image finishes the activity.
 */
package com.syradex.app.activity;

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
import com.syradex.app.R;
import com.syradex.app.entity.GetMyTrainPerson;
import com.syradex.app.entity.GetMyTrainPerson2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已报名人员
 */

public class TrainRegisteredPersonActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_personNum)
    TextView tvPersonNum;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Holds the whole parsed response; getMyTrainPerson2s2 below is the filtered list that the
     * adapter shows.
     */
    private List<GetMyTrainPerson2> getMyTrainPerson2s = new ArrayList<>();
    private List<GetMyTrainPerson2> getMyTrainPerson2s2 = new ArrayList<>();
    /**
     * persons is a comma-separated list of person ids, and trainId is sent as the request's only
     * parameter; both come from the launching intent.
     */
    private String persons,trainId;
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_registered_person);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("已报名人员");
        persons = getIntent().getStringExtra("persons");
        trainId = getIntent().getStringExtra("trainId");
        // The adapter keeps this same list object, so clearing and refilling it in
        // GetMyTrainPerson is what changes the rows once notifyDataSetChanged runs.
        adapter = new MyAdapter(getMyTrainPerson2s2);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetMyTrainPerson();
            }

            @Override
            public void onLoadMore() {

            }
        });
        GetMyTrainPerson();
    }

    private void GetMyTrainPerson() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Z_Train/GetMyTrainPerson");
        showProgressDialog("正在加载");
        myOkHttp.params("trainId", trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // dismissProgressDialog runs before parsing, so the dialog closes whatever Code
                // the response carries; a non-zero Code leaves the lists and views as they were.
                final GetMyTrainPerson dataModel = new Gson().fromJson(result, GetMyTrainPerson.class);
                if (dataModel.Code == 0) {
                    // All list and view changes happen inside the Runnable posted to handler
                    // rather than directly in the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMyTrainPerson2s.clear();
                            xRecyclerview.refreshComplete();
                            getMyTrainPerson2s.addAll(dataModel.Data);
                            // With no persons extra, the filtered list, the count and the adapter
                            // are left untouched, so the rows stay empty on the first load.
                            if (!TextUtils.isEmpty(persons)) {
                                String[] pids = persons.split(",");
                                int personNum = 0;
                                getMyTrainPerson2s2.clear();
                                // Example: persons "a,b" with entries X(id a, assigned), Y(id b,
                                // not assigned) and Z(id c, not assigned) gives the list [X, Y]
                                // and a count of 2, and Z is dropped. An assigned entry is shown
                                // even when its id is not in persons, but it is counted only when
                                // its id is there. An id listed twice counts its entry twice and,
                                // if that entry is unassigned, adds it twice.
                                for (GetMyTrainPerson2 person : getMyTrainPerson2s) {
                                    if (person.getIsAssign() == 1) {
                                        getMyTrainPerson2s2.add(person);
                                    }
                                    for (String pid : pids) {
                                        if (person.getPersonId().equals(pid)) {
                                            personNum++;
                                            if (person.getIsAssign() != 1) {
                                                getMyTrainPerson2s2.add(person);
                                            }
                                        }
                                    }
                                }
                                tvPersonNum.setText("已报（" + personNum + "）");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Row fields live on the adapter rather than on a view holder, so onBindViewHolder rebinds
     * them to the current row's view before setting any text.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.img_contact)
        ImageView imgContact;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.img_zhiding)
        ImageView imgZhiding;
        List<GetMyTrainPerson2> list;

        public MyAdapter(List<GetMyTrainPerson2> list1) {
            list = list1;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_train_person, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            ButterKnife.bind(this, holder.getView());
            // When the portrait fails to load, Glide shows the default user picture instead.
            Glide.with(TrainRegisteredPersonActivity.this).load(list.get(position).getPersonHeadPortrait()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);

            tvPersonName.setText(list.get(position).getPersonName());
            tvPosition.setText(list.get(position).getPersonPost());
            // The marker image is shown only for entries whose isAssign is 1, and hidden for every
            // other value.
            if (list.get(position).getIsAssign() == 1) {
                imgZhiding.setVisibility(View.VISIBLE);
            } else {
                imgZhiding.setVisibility(View.GONE);
            }

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the position passed to this bind, and when clicked it
                    // reads the id, phone and name from that index of list.
                    startActivity(new Intent(TrainRegisteredPersonActivity.this, AddressListCallActivity.class).putExtra("personid", list.get(position).getPersonId()).putExtra("phone", list.get(position).getPhone()).putExtra("personname", list.get(position).getPersonName()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * update swaps in a new list reference, so later changes to the activity's
         * getMyTrainPerson2s2 no longer reach this adapter.
         */
        public void update(List<GetMyTrainPerson2> list1) {
            list = list1;
            notifyDataSetChanged();
        }
    }
}
