/*
 * Loads the current month's inspection checks for the user's company, filtered by keyword and
 * person id, and shows them in a selectable list. One list instance is shared between the fragment
 * and its adapter. Row clicks and the select-all box change the selected flags and write the count
 * into a label. The confirm button reads that label to decide whether anything is selected.
 * Confirming opens the change-person screen with the GetAllPic2 last received over EventBus. A
 * confirmed result posts the selected ids and the chosen person to the server, and success is
 * reported to the host activity through the listener.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.MonthlyInspectionChangePersonActivity;
import com.syradex.app.entity.CheckManagement;
import com.syradex.app.entity.DataModel2;
import com.syradex.app.entity.GetAllPic2;
import com.syradex.app.entity.GetCheckManagerListByKW;
import com.syradex.app.entity.GetCheckManagerListByKW2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the monthly inspections and lets the user change the person in charge
 * of the selected ones.
 * Activities that contain this fragment must implement the
 * {@link MonthlyInspectionManagementFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MonthlyInspectionManagementFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MonthlyInspectionManagementFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * mParam1 is sent as the keyword filter and is replaced by CheckManagement events. mParam2 is
     * sent as personId, and mParam3 is forwarded as "listStr".
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;

    private OnFragmentInteractionListener mListener;
    private View view;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    /**
     * The adapter is given this same instance, so adding, clearing or reselecting entries here
     * changes what the rows show once the adapter is notified.
     */
    List<GetCheckManagerListByKW2> list=new ArrayList<>();
    private MyAdapter adapter;
    private CheckBox mRbSelectAll;
    private TextView mTvNum;
    private TextView mTvQueding;
    private static String keyword;
    private static String personId;
    private LinearLayout mLlBottom;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Search keyword.
     * @param param2 Person id.
     * @param param3 String passed on to the change-person screen.
     * @return A new instance of fragment MonthlyInspectionManagementFragment.
     */
    public static MonthlyInspectionManagementFragment newInstance(String param1, String param2,String param3) {
        MonthlyInspectionManagementFragment fragment = new MonthlyInspectionManagementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        // These static fields are shared by all instances, and each newInstance call overwrites
        // them.
        keyword=param1;
        personId=param2;
        return fragment;
    }

    public MonthlyInspectionManagementFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_inspection_management, container, false);
        // The guard keeps a recreated view from registering twice with EventBus, which throws on
        // duplicate registration; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mXRecyclerview = (XRecyclerView) view.findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        mRbSelectAll = (CheckBox) view.findViewById(R.id.rb_select_all);
        mTvNum = (TextView) view.findViewById(R.id.tv_num);
        mTvQueding = (TextView) view.findViewById(R.id.tv_queding);
        mLlBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which the response handler treats as replacing the
                // list. A load-more advances the page, and a failed response rolls the page back.
                pageindex = 1;
                GetCheckManagerListByKW();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                GetCheckManagerListByKW();
            }
        });
        adapter = new MyAdapter(list);
        mXRecyclerview.setAdapter(adapter);
        GetCheckManagerListByKW();
        // Pull-refresh and load-more are disabled, so gestures never start the loading listener.
        // Only the first request, with up to 1000 rows, fills the list.
        mXRecyclerview.setPullRefreshEnabled(false);
        mXRecyclerview.setLoadingMoreEnabled(false);
        mRbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If every row is selected, all are cleared; otherwise all are selected. An empty
                // list counts as all selected, since 0 equals 0. Example: 3 rows with 1 selected
                // gives 1 ≠ 3, so all three become selected and the label reads "3项".
                int num=0;
                for (GetCheckManagerListByKW2 bean:list) {
                    if (bean.isSelect()){
                        num++;
                    }
                }
                if (num==list.size()){
                    for (GetCheckManagerListByKW2 bean:list) {
                        if(bean.isSelect()){
                            bean.setSelect(false);
                        }else {
                            bean.setSelect(false);
                        }
                    }
                    mTvNum.setText("0项");
                }else {
                    for (GetCheckManagerListByKW2 bean:list) {
                        if(bean.isSelect()){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(true);
                        }
                    }
                    mTvNum.setText(list.size()+"项");
                }
                adapter.notifyDataSetChanged();
            }
        });
        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count label, not the list, decides whether anything is selected. The
                // select-all box and row clicks keep the label in step with the flags.
                if ("0项".equals(mTvNum.getText().toString())) {
                    U.ShowToast("请选择需要变更的检查");
                } else {
                    // Passes the GetAllPic2 most recently delivered by EventBus, or null if none
                    // has arrived yet. Request code 1 is the one onActivityResult checks for.
                    startActivityForResult(new Intent(getActivity(), MonthlyInspectionChangePersonActivity.class).putExtra("getAllPic2", getAllPic2).putExtra("listStr", mParam3), 1);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the change-person screen (request 1) applies the change.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Joins the selected ids with commas and then drops the trailing comma; ids 5 and 9
            // give "5,9," and then "5,9". This needs at least one selected row, which the confirm
            // button's "0项" check is meant to ensure.
            String ids = "";
            for (GetCheckManagerListByKW2 bean : list) {
                if (bean.isSelect()) {
                    ids += bean.getId() + ",";
                }
            }
            ids = ids.substring(0, ids.length() - 1);
            ChangePicForMonthCheck(ids, data.getStringExtra("changePersonId"));
        }
    }

    @Subscribe
    public void onEventMainThread(CheckManagement bean) {
        // Only the keyword stored for the next list request changes; no reload is started here.
        mParam1=bean.getKeyword();
    }

    GetAllPic2 getAllPic2;
    @Subscribe
    public void onEventMainThread2(GetAllPic2 getAllPic2) {
        // Keeps the latest event so the confirm button can forward it to the change-person screen.
        this.getAllPic2 = getAllPic2;
    }


    @Override
    public void initData(int index) {

    }

    @Override
    public View initView() {
        return null;
    }

    /**
     * Requests one page of checks for the user's company and the current year-month, using
     * mParam1, mParam2 and pageindex with a page size of 1000. List and view changes are posted to
     * handler so they run together on its thread.
     */
    private void GetCheckManagerListByKW() {
        String url = Constant.GetCheckManagerListByKW;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid,
                "month", DateUtil.getCurrentYearMonth(),
                "keyword",mParam1, "personId",mParam2, "pageindex", pageindex + "", "pagesize", "1000");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetCheckManagerListByKW dataModel = gson.fromJson(result, GetCheckManagerListByKW.class);
                // Responses with a non-zero Code leave the list as it was; they close the progress
                // dialog and end the refresh or load-more indicator.
                if (dataModel.Code == 0) {
                    //返回成功
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the list before appending. Later pages append, and an
                            // empty later page tells the recycler there is nothing more to load.
                            if (pageindex == 1) {
                                list.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    mXRecyclerview.setNoMore(true);
                                } else {
                                    mXRecyclerview.loadMoreComplete();
                                }
                            }
                            list.addAll(dataModel.Data);
                            // An empty result shows the empty view and hides the bottom bar with
                            // the select-all box and confirm button.
                            if (list==null ||list.size()==0){
                                mEmptyView.setVisibility(View.VISIBLE);
                                mLlBottom.setVisibility(View.GONE);
                            }else {
                                mEmptyView.setVisibility(View.GONE);
                                mLlBottom.setVisibility(View.VISIBLE);
                            }
                            // The adapter already holds this same list, so update effectively just
                            // redraws the rows.
                            adapter.update(list);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                mXRecyclerview.refreshComplete();
                            } else {
                                // Stepping the page back after a failed load-more makes the next
                                // load-more request the same page again.
                                pageindex--;
                                mXRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the comma-joined check ids and the chosen person id. On Code 0 it shows a toast and
     * reports to the host through onButtonPressed(null). Any other Code only closes the progress
     * dialog and leaves the selection as it was.
     */
    private void ChangePicForMonthCheck(String monthCheckId,String changePersonId) {
        String url = Constant.ChangePicForMonthCheck;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid,
                "monthCheckId",monthCheckId, "changePersonId",changePersonId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel2 dataModel = gson.fromJson(result, DataModel2.class);
                if (dataModel.Code == 0) {
                    //返回成功
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("变更责任人成功");
                            onButtonPressed(null);
                        }
                    });
                }
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Reads rows from the list reference it was given. Its view fields are re-bound to whichever
     * row is being bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetCheckManagerListByKW2> list;

        public MyAdapter(List<GetCheckManagerListByKW2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_monthly_inspection_management, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binding the adapter itself to this holder's view points the @Bind fields below at
            // this row. The click listener works on the captured listBean, not on those fields.
            ButterKnife.bind(this, holder.getView());
            final GetCheckManagerListByKW2 listBean = list.get(position);
            rbYes.setSelected(listBean.isSelect());
            // A departType of 1 shows only the department name. Any other value shows store and
            // department joined by "·", for example "StoreA·Dept1".
            if (listBean.getDepartType() == 1) {
                tvType.setText("部门");
                tvPlanName.setText(listBean.getBycheckdeptname());
            } else {
                tvType.setText("门店");
                tvPlanName.setText(listBean.getBycheckstorename() + "·" + listBean.getBycheckdeptname());
            }
            tvNum.setText("检查项目：" + listBean.getAllnum());
            tvPerson.setText("责任人：" + listBean.getPersonname());
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row, recounts the selected rows across the whole list, and
                    // syncs the select-all box and the count label. Example: with 4 rows and 3
                    // selected after the click, the box is unchecked and the label reads "3项".
                    // notifyDataSetChanged then redraws every row's rbYes state.
                    if (listBean.isSelect()) {
                        listBean.setSelect(false);
                    } else {
                        listBean.setSelect(true);
                    }
                    int num = 0;
                    for (GetCheckManagerListByKW2 bean : list) {
                        if (bean.isSelect()) {
                            num++;
                        }
                    }
                    if (num == list.size()) {
                        mRbSelectAll.setChecked(true);
                    } else {
                        mRbSelectAll.setChecked(false);
                    }
                    mTvNum.setText(num + "项");
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Bind(R.id.rb_yes)
        ImageView rbYes;
        @Bind(R.id.tv_plan_name)
        TextView tvPlanName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Replaces the list reference the adapter reads before redrawing.
         */
        public void update(List<GetCheckManagerListByKW2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * The success path of the change request calls this with a null uri; without an attached
     * listener nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement OnFragmentInteractionListener, or attaching fails
        // with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView. Events keep arriving while the view is gone
        // but the fragment still exists.
        EventBus.getDefault().unregister(this);
    }
}
