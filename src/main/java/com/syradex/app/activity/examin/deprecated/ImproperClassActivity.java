/*
 * Shows a month's list of records fetched from a server endpoint, with tv_date choosing the month
 * and img_buqian opening AddImproperClassActivity. onCreate binds the views and calls initView,
 * which shows the current month, hooks pull-to-refresh to GetFeiZhengChangWorkList and runs the
 * first load. Each load posts the month, parses the reply with Gson and, when Code is 0, refills
 * the list through handler. That list object is shared with MyAdapter, so clearing or adding to it
 * changes what the adapter shows. MyAdapter renders each record as an expandable row whose
 * expanded state is stored on the record itself.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetFeiZhengChangWorkList;
import com.syradex.app.entity.GetFeiZhengChangWorkList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 非正常出勤
 */
public class ImproperClassActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.img_buqian)
    ImageView imgBuqian;
    /**
     * Single list instance that the adapter also holds; loads clear and refill it in place instead
     * of replacing it.
     */
    private List<GetFeiZhengChangWorkList2> getFeiZhengChangWorkList2s = new ArrayList<>();
    /**
     * Month sent as the request parameter and shown in tvDate; starts from DateUtil's current
     * year-month and is replaced by the popup's selection.
     */
    private String month = DateUtil.getCurrentYearMonth();
    /**
     * Field initialisers run in declaration order, so the list above already exists when the
     * adapter takes it here.
     */
    private MyAdapter adapter = new MyAdapter(getFeiZhengChangWorkList2s);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind can find the views, and initView
        // uses the bound fields, so these steps keep this order.
        setContentView(R.layout.activity_improper_class);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvDate.setText(month);
        // Only pull-to-refresh is used; onLoadMore is left empty.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads whatever month is currently selected.
                GetFeiZhengChangWorkList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The adapter is attached before the first load so the posted update has a list view to
        // redraw.
        xRecyclerview.setAdapter(adapter);
        GetFeiZhengChangWorkList();
    }

    @OnClick({R.id.img_back, R.id.img_buqian, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_buqian:
                Intent intent = new Intent(this, AddImproperClassActivity.class);
                // Request code 1 is matched in onActivityResult to reload the list after the add
                // screen returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_date:

                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this,
                        R.style.AlertNoActionBar, this, month);
                wheelMonthPopup.setLess2();
                wheelMonthPopup.show();
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String time, String time2) {
                        // The chosen month replaces the field before the reload, so later
                        // refreshes and returns from the add screen keep using it.
                        month = time;
                        String times[] = time.split("-");
                        tvDate.setText(time);
                        GetFeiZhengChangWorkList();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 reloads; cancelling the add screen leaves the list
        // as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                GetFeiZhengChangWorkList();
            }
        }
    }

    private void GetFeiZhengChangWorkList() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-server.example/api/Z_WorkAttendance/GetFeiZhengChangWorkList");
        // The dialog is shown before the request is set up and dismissed at the start of the
        // success callback, before the reply is parsed.
        showProgressDialog("正在加载");
        okHttp.params("month", month);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                GetFeiZhengChangWorkList dataModel = new Gson().fromJson(json, GetFeiZhengChangWorkList.class);
                // Only Code 0 changes the list; any other code leaves the previous rows on screen.
                if (dataModel.Code == 0) {
                    // The list and view changes are posted through handler rather than made
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With pageindex 1 the old rows are cleared first, so a reload
                            // replaces the month's rows; otherwise the new rows are appended, and
                            // an empty batch marks the end of the list.
                            if (pageindex == 1) {
                                getFeiZhengChangWorkList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            getFeiZhengChangWorkList2s.addAll(dataModel.Data);
                            // Checked after appending, so emptyView shows only when the month has
                            // no rows at all, for example a reply with an empty Data list on a
                            // reload.
                            if(getFeiZhengChangWorkList2s == null ||getFeiZhengChangWorkList2s.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                            }
                            // Passes the same shared list object back, so the call's effect is to
                            // trigger notifyDataSetChanged.
                            adapter.update(getFeiZhengChangWorkList2s);
                        }
                    });
                }
            }
        });

    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetFeiZhengChangWorkList2> list;

        public MyAdapter(List<GetFeiZhengChangWorkList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_improper_class, parent, false);
            // The holder is used only for its root view, which onBindViewHolder reads back to bind
            // the fields.
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Repoints the adapter's fields at this row's views; every field access below depends
            // on this call coming first.
            ButterKnife.bind(this, holder.getView());
            final GetFeiZhengChangWorkList2 listBean = list.get(position);
            if (!TextUtils.isEmpty(listBean.getDate())) {
                // A date such as "A（B）" is split at the full-width bracket: tvDate shows "A" and
                // tvWeek shows "(B)" with ASCII brackets; without that bracket the whole value
                // goes to tvDate and tvWeek is cleared.
                if (listBean.getDate().indexOf("（") != -1) {
                    tvDate.setText(listBean.getDate().substring(0, listBean.getDate().indexOf("（")));
                    tvWeek.setText(listBean.getDate().substring(listBean.getDate().indexOf("（"), listBean.getDate().length()).replace("（", "(").replace("）", ")"));
                } else {
                    tvDate.setText(listBean.getDate());
                    tvWeek.setText("");
                }
            }
            tvBanci.setText(listBean.getName());
            // Comma-separated sign-in times choose the rows: two parts such as "08:30,17:30" show
            // only llAm with tvTime1 and tvTime2, four parts fill both llAm and llPm, and any
            // other count hides both.
            if (!TextUtils.isEmpty(listBean.getSignInTime())) {
                if (listBean.getSignInTime().indexOf(",") != -1) {
                    String array[] = listBean.getSignInTime().split(",");
                    if (array.length == 2) {
                        llAm.setVisibility(View.VISIBLE);
                        llPm.setVisibility(View.GONE);
                        tvTime1.setText(array[0]);
                        tvTime2.setText(array[1]);
                    } else if (array.length == 4) {
                        llAm.setVisibility(View.VISIBLE);
                        llPm.setVisibility(View.VISIBLE);
                        tvTime1.setText(array[0]);
                        tvTime2.setText(array[1]);
                        tvTime3.setText(array[2]);
                        tvTime4.setText(array[3]);
                    } else {
                        llPm.setVisibility(View.GONE);
                        llAm.setVisibility(View.GONE);
                    }
                }
            } else {
                llPm.setVisibility(View.GONE);
                llAm.setVisibility(View.GONE);
            }
            // A positive count shows imgYichang and tvNum1 with the number, so 3 shows "3"; zero
            // or less hides both.
            if (listBean.getNum() > 0) {
                imgYichang.setVisibility(View.VISIBLE);
                tvNum1.setVisibility(View.VISIBLE);
                tvNum1.setText(listBean.getNum() + "");
            } else {
                imgYichang.setVisibility(View.GONE);
                tvNum1.setVisibility(View.GONE);
            }
            // The arrow shows only when there is a sign-in time or a name to expand, the same test
            // the click handler uses before toggling.
            if ((TextUtils.isEmpty(listBean.getSignInTime())) && TextUtils.isEmpty(listBean.getName())) {
                imgJiantou.setVisibility(View.GONE);
            } else {
                imgJiantou.setVisibility(View.VISIBLE);
            }
            // isShang is the expanded flag kept on the record, so the state survives view
            // recycling and is reapplied here together with the matching arrow image.
            if (listBean.isShang()) {
                llZhankaiinfo.setVisibility(View.VISIBLE);
                imgJiantou.setImageResource(R.mipmap.atten_new_more2);
            } else {
                llZhankaiinfo.setVisibility(View.GONE);
                imgJiantou.setImageResource(R.mipmap.atten_new_more);
            }
            // A new listener is set on every bind and captures this row's record, so a click
            // toggles that record and notifyDataSetChanged redraws all rows.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((!TextUtils.isEmpty(listBean.getSignInTime())) || !TextUtils.isEmpty(listBean.getName())) {
                        if (listBean.isShang()) {
                            listBean.setShang(false);
                        } else {
                            listBean.setShang(true);
                        }
                        notifyDataSetChanged();
                    }
                }
            });

            // line1 and line2 are connector lines: a single row hides both, the first row hides
            // line1, the last hides line2 and middle rows show both; with three rows, position 0
            // hides line1, 1 shows both and 2 hides line2.
            if (list.size() != 0) {
                if (list.size() == 1) {
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                } else {
                    if (position == 0) {
                        line1.setVisibility(View.INVISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    } else if (position == (list.size() - 1)) {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }
                }

            }
            // AbnormalIndex lists 1-based positions among the four times to mark, so "1,3" gives
            // tvTime1 and tvTime3 the abnormal colour while tvTime2 and tvTime4 keep the normal
            // one.
            if (!TextUtils.isEmpty(listBean.getAbnormalIndex())) {
                if (listBean.getAbnormalIndex().indexOf(",") != -1) {
                    // reset colours of recycled views before marking the abnormal times
                    tvTime1.setTextColor(Color.parseColor("#929392"));
                    tvTime2.setTextColor(Color.parseColor("#929392"));
                    tvTime3.setTextColor(Color.parseColor("#929392"));
                    tvTime4.setTextColor(Color.parseColor("#929392"));
                    String s_index[] = listBean.getAbnormalIndex().split(",");
                    for (int i = 0; i < s_index.length; i++) {
                        if ("1".equals(s_index[i])) {
                            tvTime1.setTextColor(Color.parseColor("#ff5052"));
                        } else if ("2".equals(s_index[i])) {
                            tvTime2.setTextColor(Color.parseColor("#ff5052"));
                        } else if ("3".equals(s_index[i])) {
                            tvTime3.setTextColor(Color.parseColor("#ff5052"));
                        } else if ("4".equals(s_index[i])) {
                            tvTime4.setTextColor(Color.parseColor("#ff5052"));
                        }
                    }
                }else{
                    // Without a comma the whole value is compared as one position, so "2" marks
                    // only tvTime2 and sets the other three to normal.
                    if ("1".equals(listBean.getAbnormalIndex())) {
                        tvTime1.setTextColor(Color.parseColor("#ff5052"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    } else if ("2".equals(listBean.getAbnormalIndex())) {
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#ff5052"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    } else if ("3".equals(listBean.getAbnormalIndex())) {
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#ff5052"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    } else if ("4".equals(listBean.getAbnormalIndex())) {
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#ff5052"));
                    }
                }

            } else {
                // An empty index puts all four times in the normal colour.
                tvTime1.setTextColor(Color.parseColor("#929392"));
                tvTime2.setTextColor(Color.parseColor("#929392"));
                tvTime3.setTextColor(Color.parseColor("#929392"));
                tvTime4.setTextColor(Color.parseColor("#929392"));
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Takes the list by reference and redraws every row; later changes to that list appear
         * after the next notify.
         */
        public void update(List<GetFeiZhengChangWorkList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Assigned by the MyAdapter view binder on each bind, so these point at the views of the
         * row bound most recently.
         */
        @Bind(R.id.line1)
        View line1;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_yichang)
        ImageView imgYichang;
        @Bind(R.id.tv_num1)
        TextView tvNum1;
        @Bind(R.id.tv_is_all_day)
        TextView tvIsAllDay;
        @Bind(R.id.img_jiantou)
        ImageView imgJiantou;
        @Bind(R.id.ll_zhankai)
        LinearLayout llZhankai;
        @Bind(R.id.tv_time1)
        TextView tvTime1;
        @Bind(R.id.tv_time2)
        TextView tvTime2;
        @Bind(R.id.ll_am)
        LinearLayout llAm;
        @Bind(R.id.tv_time3)
        TextView tvTime3;
        @Bind(R.id.tv_time4)
        TextView tvTime4;
        @Bind(R.id.ll_pm)
        LinearLayout llPm;
        @Bind(R.id.ll_zhankaiinfo)
        LinearLayout llZhankaiinfo;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.tv_banci)
        TextView tvBanci;
    }
}
