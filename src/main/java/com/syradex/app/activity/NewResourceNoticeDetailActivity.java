/*
 * Shows one notice in detail. It reads the notice id from the launching intent, requests that
 * notice from the server, and fills in the priority icon, title, time line, body and an attachment
 * list. onCreate must set the layout and bind the views before initView runs, because initView
 * uses imgBack and tvTitle at once. MyAdapter drives the attachment list: it pairs file names with
 * URLs by index and opens the chosen URL in AccessoryDetailWebActivity.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.syradex.app.R;
import com.syradex.app.entity.GetNoticeByID;
import com.syradex.app.entity.GetNoticeByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyListView;

//最新资讯通知详情
public class NewResourceNoticeDetailActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    ImageTextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.tv_content)
    TextView tvContent;

    private String noticeid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_resource_notice_detail);
        // Binding must come after setContentView and before initView; otherwise the bound fields
        // are still null when initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // getStringExtra gives null when the intent lacks the extra, and that value goes on
        // unchanged to the request.
        noticeid = getIntent().getStringExtra("noticeid");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("公告详情");
        GetNoticeByID();
    }

    /**
     * Wraps the attachment section, which is shown or hidden as a whole depending on whether the
     * notice has file names.
     */
    @Bind(R.id.include)
    View include;


    //获取公告
    private void GetNoticeByID() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Notice/GetNoticeByID");
        showProgressDialog("正在加载");
        http.params("noticeid", noticeid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before parsing, so it closes even when Code is nonzero
                // and nothing else is filled.
                dismissProgressDialog();
                final GetNoticeByID dataModel = new Gson().fromJson(result, GetNoticeByID.class);
                // Only Code 0 leads to filling the views; any other code leaves only the title
                // set.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                // Only the first record of Data is shown; any further records are
                                // ignored.
                                GetNoticeByID2 dataModel2 = dataModel.Data.get(0);
                                // Levels 1 and 2 each pick their own icon; every other level,
                                // including 0 or a negative value, falls to new3_jinji.
                                if (dataModel2.getNoticelevel() == 1) {
                                    tvName.setImage(R.mipmap.new3_yiban);
                                } else if (dataModel2.getNoticelevel() == 2) {
                                    tvName.setImage(R.mipmap.new3_zhongyao);
                                } else {
                                    tvName.setImage(R.mipmap.new3_jinji);
                                }
                                // Appended, so the title text follows the icon just set.
                                tvName.append(dataModel2.getNoticetitle());

                                // With edittime "T", editorname "N" and deptname "D", this shows
                                // "T N【D】"; string concatenation prints a null part as "null".
                                tvTime.setText(dataModel2.getEdittime() + " " + dataModel2.getEditorname() + "【" + dataModel2.getDeptname() + "】");
                                if (TextUtils.isEmpty(dataModel2.getNoticecontext())) {
                                    tvContent.setVisibility(View.GONE);
                                } else {
                                    // append adds to any text tvContent already holds rather than
                                    // replacing it.
                                    tvContent.append(dataModel2.getNoticecontext());
                                    tvContent.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(dataModel2.getFilenames())) {
                                    include.setVisibility(View.VISIBLE);
                                    // Names and URLs are split on commas and paired by index, so
                                    // "a.doc,b.pdf" with "u1,u2" gives two rows; names without a
                                    // matching URL are not shown.
                                    if (dataModel2.getFilenames().indexOf(",") != -1) {
                                        // An empty fileurl becomes an empty URL array here, so
                                        // getCount returns 0 and no rows appear even though names
                                        // exist.
                                        myListView.setAdapter(new MyAdapter(dataModel2.getFilenames().split(","), TextUtils.isEmpty(dataModel2.getFileurl()) ? new String[0] : dataModel2.getFileurl().split(",")));
                                    } else {
                                        // Without a comma there is exactly one name and one URL,
                                        // even when fileurl is null; the row is still shown, and
                                        // its click passes that null as the url extra.
                                        String[] fileNames = new String[]{dataModel2.getFilenames()};
                                        String[] fileUrls = new String[]{dataModel2.getFileurl()};
                                        myListView.setAdapter(new MyAdapter(fileNames, fileUrls));
                                    }
                                } else {
                                    include.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    //适配器
    class MyAdapter extends BaseAdapter {
        /**
         * strings holds the display names and urls the link targets; the same index refers to the
         * same attachment.
         */
        String[] strings;
        String[] urls;

        public MyAdapter(String[] strings, String[] urls) {
            this.strings = strings;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // The row count follows the shorter of the names and URL arrays.
            return strings == null ? 0 : Math.min(strings.length, urls.length);
        }

        @Override
        public Object getItem(int position) {
            // Returns the file name, not its URL.
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // A row is inflated only when no recycled view is given; the holder travels in the
            // view's tag, so recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(NewResourceNoticeDetailActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // The index is shown 1-based: position 0 displays "1".
            vh.tvIndex1.setText(position + 1 + "");
            vh.tvFujianName.setText(strings[position]);
            // setFlags sets the paint's flags to just the underline flag, and this is reapplied on
            // each bind of a recycled row.
            vh.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A new listener is set on each bind, so a recycled row always opens the URL for its
            // current position.
            vh.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the click when the URL array has no entry at this position.
                    if (position >= urls.length) {
                        return;
                    }
                    // The chosen URL goes to AccessoryDetailWebActivity under the "url" extra.
                    startActivity(new Intent(NewResourceNoticeDetailActivity.this, AccessoryDetailWebActivity.class).putExtra("url", urls[position]));
                }
            });
            return convertView;
        }

        /**
         * Its fields are filled by the generated binder when the constructor runs.
         */
        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
