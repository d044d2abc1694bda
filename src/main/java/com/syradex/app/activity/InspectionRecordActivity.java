/*
 * Shows the inspection records of one work plan in a pull-to-refresh list, with each record's
 * attachments listed underneath it. initData reads planId from the launching intent, attaches
 * MyAdapter to the activity's own record list, wires the refresh listener and sends the first
 * request. GetWorkPlanRecordByID2 posts planId, parses the JSON reply into InspectionRecord and,
 * through handler, rebuilds the list and toggles the empty view. MyAdapter binds each record and
 * gives its nested list a FujianAdapter, whose rows open AccessoryDetailWebActivity with the URL
 * at the same index. getFileName is a separate static helper that takes a download name from HTTP
 * response headers.
 */
package com.syradex.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.entity.InspectionRecord;
import com.syradex.app.entity.InspectionRecord2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**检查记录*/

public class InspectionRecordActivity extends BaseActivity  {
    /**
     * 返回
     */
    private ImageView mImgBack;
    /**
     * 检查记录
     */
    private TextView mTvTitle;
    private XRecyclerView mXRecyclerview;
    private MyAdapter adapter;
    /**
     * One list shared with the adapter by reference, so clearing or appending here changes what
     * the adapter shows once update notifies it.
     */
    private List<InspectionRecord2> inspectionRecord2s = new ArrayList<>();
    private String planId;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because findViewById only finds views after the layout is
        // inflated.
        setContentView(R.layout.activity_inspection_record);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
    }

    private void initData() {
        mTvTitle.setText("检查记录");

        // Read before the first request at the end of this method; it is sent exactly as received,
        // even when the extra is missing.
        planId=getIntent().getStringExtra("planId");
        adapter = new MyAdapter(inspectionRecord2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setRefreshing(true);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With load more off, requests come only from this initial call and from pull-to-refresh.
        mXRecyclerview.setLoadingMoreEnabled(false);



        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list before appending, so a
                // refresh replaces rows instead of duplicating them.
                pageindex = 1;
                GetWorkPlanRecordByID2();
            }
            @Override
            public void onLoadMore() {
                pageindex+=1;
                GetWorkPlanRecordByID2();
            }
        });
        GetWorkPlanRecordByID2();
    }


    /**
     * 获取检查记录
     */
    private void GetWorkPlanRecordByID2() {
        // The dialog is dismissed only in the success callback; no failure path in this file
        // closes it.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_WorkPlan/GetWorkPlanRecordByID");
        // Only planId is sent, so pageindex affects how the reply is merged but not what the
        // server returns.
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                dismissProgressDialog();
                final InspectionRecord inspectionRecord = new Gson().fromJson(result, InspectionRecord.class);
                // On a non-zero Code the list keeps its rows; the refresh indicator is completed
                // and the empty view follows the current list.
                if (inspectionRecord.Code == 0) {
                    // View changes are posted through handler so they run on that handler's
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the contents: 5 old rows followed by a reply of 3
                            // leaves 3 rows.
                            if(pageindex==1){
                                inspectionRecord2s.clear();
                                mXRecyclerview.refreshComplete();
                            }else{
                                // On later pages an empty Data marks the list as having no more
                                // rows, and a non-empty one just ends the load-more indicator.
                                if(inspectionRecord.Data.size()!=0){
                                    mXRecyclerview.loadMoreComplete();
                                }else{
                                    mXRecyclerview.setNoMore(true);
                                }
                            }

                            inspectionRecord2s.addAll(inspectionRecord.Data);

                            adapter.update(inspectionRecord2s);
                            // Checked after the merge, so the empty view reflects the final row
                            // count.
                            if(inspectionRecord2s.size()==0){
                                mEmptyView.setVisibility(View.VISIBLE);
                            }else{
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mXRecyclerview.refreshComplete();
                            mEmptyView.setVisibility(inspectionRecord2s.size()==0 ? View.VISIBLE : View.GONE);
                        }
                    });
                }

            }
        });
    }


    /**
     * 从url响应头中取文件名，取不到时使用url最后一段
     *
     */
    public static String getFileName(String path) {
        String filetitle = "";

        try {
            URL url = new URL(path);
            // openConnection and getHeaderFields do network I/O, which Android does not allow on
            // the main thread.
            URLConnection urlConnection = url.openConnection();
            if(urlConnection == null){
                return null;
            }
            Map<String, List<String>> hf =  urlConnection.getHeaderFields();
            if(hf == null){
                return null;
            }
            Set<String> key = hf.keySet();
            if(key == null){
                return null;
            }

            boolean getFileName = false;
            for(Iterator<String> it = key.iterator(); it.hasNext();){
                String skey = it.next();
                List<String> values = hf.get(skey);
                for(String  value : values){
                    try {
                        // Header text is treated as ISO-8859-1 bytes and decoded again as GBK, so
                        // Chinese file names sent in GBK appear correctly.
                        value = new String (value.getBytes("ISO-8859-1"),"GBK");
                        String con = "filename";
                        int position = value.indexOf(con);
                        if(position >= 0){
                            // For "attachment; filename=report.pdf", the text after "filename" is
                            // "=report.pdf" and the text after '=' is "report.pdf"; surrounding
                            // quotes are kept.
                            filetitle = value.substring(position + con.length());
                            filetitle = filetitle.substring(filetitle.indexOf("=") + 1);
                            getFileName = true;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
                // The loop stops after the first header that contains a match; if that header has
                // several matching values, the last one wins.
                if(getFileName){
                    break;
                }

            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback when no header matched or a connection error occurred: "/files/a.doc" gives
        // "a.doc".
        if(filetitle == null || "".equals(filetitle)){
            filetitle = path.substring(path.lastIndexOf("/")+1);
        }
        return filetitle;
    }
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * Replaced by update; the activity passes the same list object back each time.
         */
        List<InspectionRecord2> inspectionRecord2s;
        /**
         * These view fields are reassigned on every bind, so they only ever refer to the most
         * recently bound row.
         */
        TextView mTvTime;
        TextView mTvJilushijian;
        TextView mTvJindu;
        TextView mTvJianchajilu;
        LinearLayout mLlItem;
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inspection_record, parent,
                    false);
            //实例化viewholder
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }
        MyListView fujian;
        public MyAdapter(List<InspectionRecord2> inspectionRecord2s) {
            this.inspectionRecord2s = inspectionRecord2s;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            mTvTime =  holder.getView(R.id.tv_time);
            mTvJilushijian =  holder.getView(R.id.tv_jilushijian);
            mTvJindu =  holder.getView(R.id.tv_jindu);
            mTvJianchajilu =  holder.getView(R.id.tv_jianchajilu);
            mLlItem = (LinearLayout) holder.getView(R.id.ll_item);
            fujian =  holder.getView(R.id.fujian);

            // Shows the record's period as start time, "至", end time.
            mTvTime.setText(inspectionRecord2s.get(position).getStartTime()+"至"+inspectionRecord2s.get(position).getEndTime());
            mTvJilushijian.setText("记录时间 "+inspectionRecord2s.get(position).getAddTime());
            // The finishing rate is shown as received, followed by a percent sign.
            mTvJindu.setText("进度 "+inspectionRecord2s.get(position).getTotalFinishingRate()+"%");
            mTvJianchajilu.setText(inspectionRecord2s.get(position).getWorkIntro());
            if(!TextUtils.isEmpty(inspectionRecord2s.get(position).getAttachmentName())){
                fujian.setVisibility(View.VISIBLE);
                // Names and URLs are split on ',' separately and matched by index; a name without
                // a matching URL does nothing on click.
                if(inspectionRecord2s.get(position).getAttachmentName().indexOf(",")!=-1){
                    fujian.setAdapter(new FujianAdapter(inspectionRecord2s.get(position).getAttachmentName().split(","),inspectionRecord2s.get(position).getAttachment().split(",")));
                }else{
                    // Without a comma the attachment string is used whole as the single URL, even
                    // if it contains commas itself.
                    String[] names={inspectionRecord2s.get(position).getAttachmentName()};
                    String[] urls={inspectionRecord2s.get(position).getAttachment()};
                    fujian.setAdapter(new FujianAdapter(names,urls));
                }
            }else{
                // Hidden for records without attachment names, so a recycled row never shows the
                // previous record's attachments.
                fujian.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return inspectionRecord2s.size();
        }

        public void update(List<InspectionRecord2> inspectionRecord2s) {
            this.inspectionRecord2s = inspectionRecord2s;
            // Rebinds every visible row, because no finer change events are sent.
            notifyDataSetChanged();
        }
    }
    class FujianAdapter extends BaseAdapter {
        String[] strings;
        String[] urls;
        public FujianAdapter(String[] strings,String[] urls) {
            this.strings = strings;
            this.urls=urls;
        }

        @Override
        public int getCount() {
            // A null name array gives an empty list instead of an exception.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings[position];
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when no recycled view is offered; the holder travels on
            // the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(InspectionRecordActivity.this).inflate(
                        R.layout.adapter_jianchajilu_fujian, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The displayed index starts at 1, so position 0 shows "1".
            holder.tvIndex1.setText((position+1) +"");
            holder.tvFujianName.setText(strings[position]);
            // Draws the attachment name underlined.
            holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against a shorter URL array: with names "a,b" and attachment "u1",
                    // tapping "b" does nothing.
                    if (urls == null || position >= urls.length) {
                        return;
                    }
                    // The URL at the row's index is passed as the "url" extra.
                    startActivity(new Intent(InspectionRecordActivity.this,AccessoryDetailWebActivity.class)
                    .putExtra("url",urls[position]));
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;

            ViewHolder(View view) {
                // Fills the three annotated fields from the given row view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
