/*
 * Shows one news item. onCreate binds the views, reads the newsid extra, configures the WebView
 * and back button, then requests the item by id. The JSON response is parsed, and when Code is 0
 * and Data is non-empty its first entry is passed through handler to setData. setData fills the
 * title, the time line, an optional header image scaled to screen width, the attachment list and
 * the HTML body. Attachment names and URLs arrive as parallel comma-separated strings that
 * MyAdapter pairs by index; tapping a row opens AccessoryDetailWebActivity with that URL.
 * onDestroy detaches and destroys the WebView.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_NewsByID;
import com.syradex.app.entity.Z_API_Get_NewsByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ScreenUtils;
import com.syradex.app.widget.MyListView;

public class NewsDetailActivity extends BaseActivity {

    @Bind(R.id.tv_news_title)
    TextView tvNewsTitle;
    @Bind(R.id.iv_news_image)
    ImageView ivNewsImage;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.include)
    View include;
    /**
     * Id of the item to show, taken from the "newsid" intent extra and sent as the only request
     * parameter.
     */
    private String newsid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must follow setContentView, because the generated binder looks each id up in the
        // inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        newsid = intent.getStringExtra("newsid");
        // initView runs before initData so the WebView settings and back button are in place
        // before any data can arrive.
        initView();
        initData();
    }
    private void initData() {
        //获取数据
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.newsapp.example/api/Z_News/Z_API_Get_NewsByID");
        myOkHttp.params("newsid",newsid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                Logger.json(json);
                final Z_API_Get_NewsByID dataModel = new Gson().fromJson(json, Z_API_Get_NewsByID.class);
                // Any Code other than 0 leaves the screen as laid out.
                if (dataModel.Code== 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first entry of Data is shown, and an empty list changes
                            // nothing.
                            if (dataModel.Data.size()!=0){
                                setData(dataModel.Data.get(0));
                            }
                        }
                    });
                }
            }
        });
    }

    private void setData(Z_API_Get_NewsByID2 model) {
        // The image view is shown only when a picture URL exists; if loading fails, Glide falls
        // back to pic_news_carousel.
        if (!TextUtils.isEmpty(model.getPicurl())){
            ivNewsImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(""+model.getPicurl()).asBitmap().error(R.mipmap.pic_news_carousel).
                    into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int screenWidth = ScreenUtils.getScreenWidth(NewsDetailActivity.this);
                            // Keeps the aspect ratio at full screen width, multiplying before
                            // dividing so integer division loses less. For example, an 800x600
                            // image on a 1080-pixel screen gets 600*1080/800 = 810.
                            int newHeight = height*screenWidth/width;
                            ViewGroup.LayoutParams layoutParams = ivNewsImage.getLayoutParams();
                            layoutParams.height = newHeight;
                            layoutParams.width = ScreenUtils.getScreenWidth(NewsDetailActivity.this);
                            ivNewsImage.setImageBitmap(resource);
                        }
                    });
        }
        // Joins edit time, editor name and the department in 【】 brackets on one line.
        tvTime.setText(model.getEdittime() + " " + model.getEditorname() + "【" + model.getDeptname() + "】");
        tvNewsTitle.setText(model.getNewstitle());

    String filenames = model.getFilenames();
        // The include section holds the attachment list and is hidden when there are no file
        // names.
        if (!TextUtils.isEmpty(filenames)){
            include.setVisibility(View.VISIBLE);
            // With a comma, names and URLs are split separately and paired by index, so
            // "a.pdf,b.doc" with "u1,u2" gives two rows. A name without a comma becomes one row
            // with the whole URL string.
            if (model.getFilenames().indexOf(",")!=-1){
                String[] url = model.getFileurl().split(",");
                myListView.setAdapter(new MyAdapter(model.getFilenames().split(","),url));
            }else{
                String[] filename1 = {model.getFilenames()};
                String[] url = {model.getFileurl()};
                myListView.setAdapter(new MyAdapter(filename1,url));
            }
        }else{
            include.setVisibility(View.GONE);
        }
    String s = codePrefixOne+"*{color:#000000;}body{word-wrap:break-word;font-family:Arial}"+codePrefixTwo+model.getDeptname()+codeSubfix;
        String content = model.getNewscontent();
        // Adds width="100%" to every img tag so pictures fill the page width instead of keeping
        // their own size.
        content = content.replaceAll("<img","<img width=\"100%\"");
        // With a null base URL the page loads as about:blank, so relative links in the content
        // have no host to resolve against.
        webView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
    }

    @Override
    public void initView() {
        tvTitle.setText("新闻详情");
        SetWebView();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 配置webview
     */
    private void SetWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // A wide viewport together with overview mode lays the page out at full width and then
        // zooms out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //WebView 设置字体大小
        webView.getSettings().setTextZoom(300);//设置百分比
        // Mixed-content modes exist only from Lollipop; this setting lets a page load http
        // resources alongside https ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
    /**
     * Lists attachments: strings holds the display names and urls the links at the same index,
     * both stored as given.
     */
    class MyAdapter extends BaseAdapter{
        String[] strings;
        String[] urls;
        public MyAdapter(String[] strings,String[] url) {
            this.strings = strings;
            this.urls = url;
        }

        @Override
        public int getCount() {
            // A null name array yields an empty list rather than an exception.
            return strings==null?0:strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings== null?null:strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and its ViewHolder stored in the tag only
            // when convertView is null; otherwise the stored holder is reused.
            if (convertView ==null){
                convertView = LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.adapter_paging_received_details_fujian,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (ViewHolder) convertView.getTag();
            }
            // Numbers rows from 1, so position 0 shows "1".
            viewHolder.tvIndex1.setText((position+1)+"");
            viewHolder.tvFujianName.setText(strings[position]);
            viewHolder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A new listener is set on every call so a recycled row opens the URL of its current
            // position.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When there are fewer URLs than names, taps on rows past the end of urls do
                    // nothing.
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(NewsDetailActivity.this,
                            AccessoryDetailWebActivity.class).putExtra("url",urls[position]));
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
            /**
             * The generated ViewHolder binder fills the three fields from the inflated row.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
        }
    }
    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy so the hierarchy no longer holds
        // it; super.onDestroy runs last.
        if (webView != null) {
            ViewParent p = webView.getParent();
            if (p != null) {
                ViewGroup group = (ViewGroup) p;
                group.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

}
