/*
 * Shows a month calendar above one day's list of schedule entries and keeps both in step with the
 * server. onCreate binds the views and builds the calendar header and adapter in initView. It then
 * loads today's entries with initData and the current month's marked days with initSchedule; both
 * requests share one progress dialog and pass their results to the UI through handler. Calendar
 * page changes and date taps re-run these loads and update the shared year, month, strDate and
 * selectTimel fields, which later callbacks and onActivityResult read. Tapping a row either
 * deletes the entry after confirmation or opens a meeting's details.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norreren.calendar.component.MonthView;
import com.norreren.calendar.entity.CalendarInfo;
import com.norreren.calendar.views.GridCalendarView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.MineBean;
import com.syradex.app.model.MineModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ScheduleActivity extends BaseActivity {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_addSchedule)
    ImageView imgAddSchedule;
    /**
     * Created in initView; the initData callback calls its update, so initView must run before any
     * response arrives.
     */
    public MyAdapter mAdapter;
    /**
     * The adapter holds this same list object, so clearing and refilling it changes what the rows
     * show.
     */
    public ArrayList<MineModel> listData = new ArrayList<>();

    /**
     * Selected day as yyyy-MM-dd, set only by a date tap; it stays null until then and is passed
     * to AddScheduleActivity as it is.
     */
    private String strDate;
 private String typeId;

    /**
     * Day reloaded after AddScheduleActivity returns; starts as today and changes on each date
     * tap.
     */
    private long selectTimel = DateUtil.GetToday();
    private GridCalendarView calendarView;
    /**
     * Marked days of the shown month, rebuilt by initSchedule and handed to the calendar.
     */
    List<CalendarInfo> list = new ArrayList<>();
    /**
     * Year and month are read when the month response is handled, not when the request is sent.
     */
    private String year;
    private String month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Binding must come first, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
        showProgressDialog("正在加载");
        initData(DateUtil.GetToday());
        // The pattern gives a four-digit year and a zero-padded two-digit month, split at the
        // dash. The fields are set before initSchedule is called, so its response can read them.
        String sysTimeType = DateUtil.getSysTimeType("yyyy-MM");
        year=sysTimeType.split("-")[0];
        month=sysTimeType.split("-")[1];
        initSchedule(DateUtil.getSysTimeType("yyyy-MM"));
    }


    /**
     * Fetches one day's entries, sending the long date as its decimal string. On Code 0, the
     * response's Data replaces listData and the adapter redraws; any other code leaves the list as
     * it was. The progress dialog is dismissed before parsing, so whichever of this and
     * initSchedule answers first hides it.
     */
    private void initData(long date) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MyDays/GetMyDays");
        myOkHttp.params("date", date + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final MineBean dataModel = new Gson().fromJson(json, MineBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });

    }

    @Override
    public void initView() {
        tvTitle.setText("日程");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgAddSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ScheduleActivity.this,AddScheduleActivity.class).putExtra("strDate",strDate),3010);
            }
        });
        // Paging and pull-to-refresh are off, so the list changes only through initData and
        // deletes.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        // The calendar is the recycler's header view: it scrolls with the list and is not one of
        // the adapter's rows.
        calendarView = new GridCalendarView(ScheduleActivity.this);
        xRecyclerview.addHeaderView(calendarView);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        calendarView.setLayoutParams(layoutParams);
        calendarView.setListener(new GridCalendarView.LoadDataListener() {
            @Override
            public void onLoadListener(String date) {
                Log.e("this--", date);
                long stringToDate = DateUtil.getStringToDate(date, "yyyy-MM-dd");
                initData(stringToDate);
                String[] t = date.split("-");
                String dateTime = t[0] + "-" + t[1];
                year=t[0];
                month=t[1];
                initSchedule(dateTime);
            }
        });
        calendarView.setDateClick(new MonthView.IDateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {
                Log.e("lt--", year + "-" + month + "-" + day);
                // Pads the month and day, so month 3 and day 7 become "-03-07". The month field
                // below keeps the unpadded "3", so a later onActivityResult sends "year-3".
                strDate = year + "-" + (month <= 9 ? "0" + month : month) + "-" + (day <= 9 ? "0" + day : day);
                ScheduleActivity.this.year=year+"";
                ScheduleActivity.this.month=month+"";
                Log.e("this--", strDate);
                long stringToDate = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                // Kept so that returning from AddScheduleActivity reloads this day.
                selectTimel = stringToDate;
                initData(stringToDate);
            }
        });
        // The adapter shares listData rather than holding a copy.
        mAdapter = new MyAdapter(listData);
        xRecyclerview.setAdapter(mAdapter);

    }

    /**
     * Fetches the marked days for a yyyy-MM month. Only the first Data element's days_num is used:
     * a comma-separated list of day numbers, with duplicates removed through a HashSet. For
     * example, "3,15,3" yields CalendarInfo entries for days 3 and 15 in the current year and
     * month. If Data or days_num is empty, list keeps its contents and setCalendarInfos is not
     * called.
     */
    private void initSchedule(String s) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MyDays/GetMyDaysByMonth");
        myOkHttp.params("date", s+"");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final MineBean dataModel = new Gson().fromJson(json, MineBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(dataModel.Data!=null&&dataModel.Data.size()>0){
                                String days_num = dataModel.Data.get(0).days_num;
                                if(!TextUtils.isEmpty(days_num)){
                                    String[] split = days_num.split(",");
                                    HashSet<String> setData = new HashSet<String>();
                                    // Each piece must be a plain integer, because parseInt throws
                                    // NumberFormatException on text such as " 15".
                                    for(String s : split){
                                        setData.add(s);
                                    }

                                    list.clear();
                                    // HashSet order is unspecified, so the entries are not in day
                                    // order.
                                    Iterator<String> iterator = setData.iterator();
                                    while (iterator.hasNext()) {
                                        String next = iterator.next();
                                        // year and month are the field values at this moment,
                                        // which a later date tap or page change may already have
                                        // changed.
                                        list.add(new CalendarInfo(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(next), ""));
                                    }
                                    calendarView.setCalendarInfos(list);
                                }
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==3010){
            showProgressDialog("正在加载");
            initData(selectTimel);
            initSchedule(year+"-"+month);
        }
    }

    /**
     * Adapter over MineModel rows that binds the row views into its own fields on each
     * onBindViewHolder. Those fields therefore describe only the row being bound, which is why
     * each click listener uses its row's model through a final local.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<MineModel> list;

        public MyAdapter(List<MineModel> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_schedule, parent, false);
            // The holder carries only the inflated view; the other two arguments are null.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            ButterKnife.bind(this, holder.getView());
            final MineModel mineModel = list.get(position);
            tvTitle.setText(mineModel.title);
            tvTime1.setText(mineModel.startTime);
            tvTime2.setText(mineModel.endTime);
            tvTitle.setText(mineModel.title);
            // INVISIBLE rather than GONE keeps the content line's space when there is no text.
            if(TextUtils.isEmpty(mineModel.content)){
                tvContent.setVisibility(View.INVISIBLE);
            }else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(mineModel.content);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // typeId "0" asks to delete the entry, "1" opens the meeting given by linkId,
                    // and any other value does nothing. typeId must be non-null, since equals is
                    // called on it.
                    if(mineModel.typeId.equals("0")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(ScheduleActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("确定删除吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MyDays/DeleteMyDays");
                                // Deletion is requested by daysId without a progress dialog, and
                                // the row is removed locally only when the reply's Code is 0.
                                myOkHttp.params("dayId",mineModel.daysId);
                                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                                    @Override
                                    public void result(String json) {
                                        MineBean mineBean = new Gson().fromJson(json, MineBean.class);
                                        if(mineBean.Code==0){
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Removes the entry itself, not the position captured
                                                    // at bind time; the list is the same object as listData
                                                    // after update, so listData shrinks too.
                                                    list.remove(mineModel);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }else if(mineModel.typeId.equals("1")){
                        startActivity(new Intent(ScheduleActivity.this,MeetingIJoinedDetailsActivity.class).putExtra("meetingid",mineModel.linkId));
                    }

                }
            });
            // Hides v1 on the first row and v2 on the last row, and hides both on a single row.
            // With three rows: position 0 shows v2 only, position 1 shows both, and position 2
            // shows v1 only.
            if (list.size() != 0) {
                if (list.size() == 1) {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                } else {
                    if (position == 0) {
                        v1.setVisibility(View.INVISIBLE);
                        v2.setVisibility(View.VISIBLE);
                    } else if (position == list.size() - 1) {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.INVISIBLE);
                    } else {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps the reference and redraws. initData passes listData itself, so the adapter keeps
         * sharing that list.
         */
        public void update(List<MineModel> data) {
            this.list = data;
            notifyDataSetChanged();
        }

        /**
         * Overwritten on each bind by the generated binder and read right away within
         * onBindViewHolder.
         */
        @Bind(R.id.ll1)
        LinearLayout ll1;
        @Bind(R.id.tv_time1)
        TextView tvTime1;
        @Bind(R.id.tv_time2)
        TextView tvTime2;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.v1)
        View v1;
        @Bind(R.id.v2)
        View v2;
        @Bind(R.id.item)
        RelativeLayout item;
    }
}
