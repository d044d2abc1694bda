/*
 * Shows the attendance records for the date passed in the launching intent as a list whose rows
 * can be expanded. initView attaches MyAdapter over the shared list myAttendanceDetail2s and sends
 * the first request, and pull-to-refresh repeats the same request. A response is parsed with Gson
 * and, inside a Runnable posted to handler, merged into the list before the adapter redraws.
 * MyAdapter rebinds its view fields to a row on every bind, and tapping a row flips that record's
 * expanded flag and redraws the whole list.
 */
package com.syradex.app.activity.examin.deprecated;

import android.graphics.Color;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.MyAttendanceDetail;
import com.syradex.app.entity.MyAttendanceDetail2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class AttenDetlieActivity extends BaseActivity {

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
     * One list instance is shared with the adapter: the constructor and update both receive this
     * same object, so clearing it here also empties what the adapter shows.
     */
    private List<MyAttendanceDetail2> myAttendanceDetail2s=new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Read from the intent extra "date" and sent unchanged as the request's date parameter; it is
     * null when the extra is absent.
     */
    private String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atten_detlie);
        // bind must run before initView, which writes to tvTitle and xRecyclerview at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("出勤明细");
        date = getIntent().getStringExtra("date");
        adapter =new MyAdapter(myAttendanceDetail2s);
        xRecyclerview.setAdapter(adapter);
        // With load-more off, onLoadMore stays empty and only pull-to-refresh starts a reload.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                MyAttendanceDetail();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first load starts only after the adapter is attached, so the response has a list to
        // fill.
        MyAttendanceDetail();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 出勤明细
     */
    private void MyAttendanceDetail() {
        MyOkHttp http =new MyOkHttp("https://api.company.example/api/Z_Attendance/MyAttendanceDetail");
        showProgressDialog("正在加载");
        http.params("date",date);
        //成功
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog closes on every response before parsing, so a non-zero Code leaves
                // the list and the empty view as they were, with no message.
                dismissProgressDialog();
                Gson gson =new Gson();
                final MyAttendanceDetail dataModel=gson.fromJson(result,MyAttendanceDetail.class);
                // Only Code 0 leads to any change of the list or the views.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // When pageindex is 1 the old rows are cleared so the new Data
                            // replaces them, and the refresh header is closed; for any other page
                            // an empty Data sets the no-more state and a non-empty one ends
                            // load-more.
                            if (pageindex == 1) {
                                myAttendanceDetail2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            myAttendanceDetail2s.addAll(dataModel.Data);
                            // The empty placeholder shows only when the list is still empty after
                            // the merge, for example page 1 with an empty Data.
                            if (myAttendanceDetail2s!=null&&myAttendanceDetail2s.size()!=0){
                                emptyView.setVisibility(View.GONE);
                            }else{
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            // update hands the adapter the list it already holds and redraws every
                            // row.
                            adapter.update(myAttendanceDetail2s);
                        }
                    });
                }
            }
        });
    }
    /**
     * Adapter that stays in step with the activity's list through the shared reference;
     * getItemCount reads its size at each call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<MyAttendanceDetail2> list;
        public MyAdapter(List<MyAttendanceDetail2> list){
            this.list=list;
        }
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_atten_detlie, parent, false);
            // The holder is built from the row view and two nulls; the row's child views are
            // looked up in onBindViewHolder, not here.
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder viewHolder, final int position) {
            // Rebinds the adapter's shared view fields to this row's views, so every field use
            // below depends on this call coming first.
            ButterKnife.bind(this,viewHolder.getView());
            final  MyAttendanceDetail2 listBean=list.get(position);
            tvBanci.setText(listBean.getAttendaceDetail());
            tvDate.setText(listBean.getDate());
            tvWeek.setText("("+listBean.getWeek()+")");
            // An IsAllDay of 1 shows the full-day label, and any other value shows the half-day
            // label.
            tvIsAllDay.setText(listBean.getIsAllDay()==1?"全天":"半天");
            // Sign-in times come as one comma-separated string. Two parts such as "08:58,12:02"
            // fill tvTime1 and tvTime2 and show only llAm. Four parts fill all four times and show
            // llAm and llPm. An empty string, a string with no comma, or any other part count
            // hides both.
            if (!TextUtils.isEmpty(listBean.getSignInTime())){
                //签到时间
                if (listBean.getSignInTime().indexOf(",")!=-1){
                    String[] strs=listBean.getSignInTime().split(",");
                    if (strs.length==2){
                        llAm.setVisibility(View.VISIBLE);
                        llPm.setVisibility(View.GONE);
                        tvTime1.setText(strs[0]);
                        tvTime2.setText(strs[1]);
                        // The tag icon depends on the part count: new5_lian for two parts,
                        // atten_new5_shang for four.
                        imgBiaoqian.setImageResource(R.mipmap.new5_lian);
                    }else if (strs.length==4){
                        llAm.setVisibility(View.VISIBLE);
                        llPm.setVisibility(View.VISIBLE);
                        tvTime1.setText(strs[0]);
                        tvTime2.setText(strs[1]);
                        tvTime3.setText(strs[2]);
                        tvTime4.setText(strs[3]);
                        imgBiaoqian.setImageResource(R.mipmap.atten_new5_shang);
                    }else{
                        llAm.setVisibility(View.GONE);
                        llPm.setVisibility(View.GONE);
                    }
                }else{
                    llAm.setVisibility(View.GONE);
                    llPm.setVisibility(View.GONE);
                }
            }else{//签到时间
                llAm.setVisibility(View.GONE);
                llPm.setVisibility(View.GONE);
            }
            //箭头显示
            if (TextUtils.isEmpty(listBean.getSignInTime())&&TextUtils.isEmpty(listBean.getAttendaceDetail())){
                // The arrow is hidden only when the sign-in time and the detail text are both
                // empty, the same case in which the click handler below refuses to expand the row.
                imgJiantou.setVisibility(View.GONE);
            }else{
                imgJiantou.setVisibility(View.VISIBLE);
            }
            //异常
            if (listBean.getAbnormalNum()>0){
                imgYichang.setVisibility(View.VISIBLE);
                tvNum1.setVisibility(View.VISIBLE);
                // Appending "" turns the count into text; an int passed alone would be taken as a
                // string resource id.
                tvNum1.setText(listBean.getAbnormalNum()+"");
            }else{
                imgYichang.setVisibility(View.GONE);
                tvNum1.setVisibility(View.GONE);
            }
            //是否伸缩
            if (listBean.isShang()){
                // isShang is the record's expanded flag: true shows llZhankaiinfo with the
                // atten_new_more2 arrow, and false hides it with atten_new_more.
                llZhankaiinfo.setVisibility(View.VISIBLE);
                imgJiantou.setImageResource(R.mipmap.atten_new_more2);
            }else{
                llZhankaiinfo.setVisibility(View.GONE);
                imgJiantou.setImageResource(R.mipmap.atten_new_more);
            }
            //条目点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listBean is the record captured at bind time, so the tap flips that record's
                    // flag, and notifyDataSetChanged redraws every row to show it.
                    if (!TextUtils.isEmpty(listBean.getSignInTime())||!TextUtils.isEmpty(listBean.getAttendaceDetail())){
                        if (listBean.isShang()){
                            listBean.setShang(false);
                        }else {
                            listBean.setShang(true);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            //竖线
            if (list.size()!=0){
                // line1 is hidden on the first row and line2 on the last. With three rows,
                // positions 0, 1 and 2 get (invisible, visible), (visible, visible) and (visible,
                // invisible), and a single row hides both.
                if (list.size()==1){
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                }else{ //多条
                    if (position==0){
                        line1.setVisibility(View.INVISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }else if (position==list.size()-1){
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);
                    }else{
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }
                }
            }
            //颜色
            if (!TextUtils.isEmpty(listBean.getAbnormalIndex())){
                // AbnormalIndex names which of the four times, counted from 1, get the highlight
                // colour #ff5052, and the rest get #929392. A single value such as "2" highlights
                // only tvTime2, and a single value outside 1 to 4 changes no colour.
                if (listBean.getAbnormalIndex().indexOf(",")==-1){//单条
                    if ("1".equals(listBean.getAbnormalIndex())){//第1个
                        tvTime1.setTextColor(Color.parseColor("#ff5052"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    }else if ("2".equals(listBean.getAbnormalIndex())){
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#ff5052"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    }else if ("3".equals(listBean.getAbnormalIndex())){
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#ff5052"));
                        tvTime4.setTextColor(Color.parseColor("#929392"));
                    }else if ("4".equals(listBean.getAbnormalIndex())){
                        tvTime1.setTextColor(Color.parseColor("#929392"));
                        tvTime2.setTextColor(Color.parseColor("#929392"));
                        tvTime3.setTextColor(Color.parseColor("#929392"));
                        tvTime4.setTextColor(Color.parseColor("#ff5052"));
                    }
                }else{//多条
                    // For a list such as "1,3" all four times are reset first, then tvTime1 and
                    // tvTime3 are highlighted; unknown entries are skipped.
                    String[] strings=listBean.getAbnormalIndex().split(",");
                    tvTime1.setTextColor(Color.parseColor("#929392"));
                    tvTime2.setTextColor(Color.parseColor("#929392"));
                    tvTime3.setTextColor(Color.parseColor("#929392"));
                    tvTime4.setTextColor(Color.parseColor("#929392"));
                    for (String str:strings){
                        if ("1".equals(str)){
                            tvTime1.setTextColor(Color.parseColor("#ff5052"));
                        }else if ("2".equals(str)){
                            tvTime2.setTextColor(Color.parseColor("#ff5052"));
                        }else if ("3".equals(str)){
                            tvTime3.setTextColor(Color.parseColor("#ff5052"));
                        }else if ("4".equals(str)){
                            tvTime4.setTextColor(Color.parseColor("#ff5052"));
                        }
                    }
                }
            }else{
                // An empty or null AbnormalIndex resets all four times to the plain colour, which
                // clears highlights left on this reused view by an earlier row.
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
         * Replaces the list reference and redraws all rows; the only call in this file passes the
         * list the adapter already holds.
         */
        public void update(List<MyAttendanceDetail2> list){
            this.list=list;
            notifyDataSetChanged();
        }

        /**
         * ButterKnife.bind in onBindViewHolder fills these fields, so they point at whichever row
         * was bound last.
         */
        @Bind(R.id.line1)
        View line1;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.tv_banci)
        TextView tvBanci;
        @Bind(R.id.tv_is_all_day)
        TextView tvIsAllDay;
        @Bind(R.id.img_jiantou)
        ImageView imgJiantou;
        @Bind(R.id.img_biaoqian)
        ImageView imgBiaoqian;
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
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_yichang)
        ImageView imgYichang;
        @Bind(R.id.tv_num1)
        TextView tvNum1;
        @Bind(R.id.ll_zhankaiinfo)
        LinearLayout llZhankaiinfo;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }
}
