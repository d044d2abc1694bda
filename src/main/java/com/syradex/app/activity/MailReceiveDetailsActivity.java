/*
 * Shows one received mail: it reads msg_id and is_status from the starting Intent, loads the mail
 * by id over HTTP and, on the UI handler, fills the header, the read-only rich-text body, an
 * attachment list and a list of replies. MyAdapter drives the attachment list from comma-separated
 * name and URL strings, and RecyAdapter drives the reply list. Back and reply clicks go through
 * onViewClicked. A successful reply comes back through onActivityResult and closes this screen,
 * and finish reports RESULT_OK when the mail was opened with the "未阅" status.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qzb.richeditor.RE;
import cn.qzb.richeditor.RichEditor;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.entity.GetMailBoxByID;
import com.syradex.app.entity.GetMailBoxByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.ExpandListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 邮件收件箱 之 详情
 */

public class MailReceiveDetailsActivity extends BaseActivity {
    /**
     * Id of the mail being shown, read from the Intent extra and sent both to the load request and
     * to the reply screen.
     */
    private String msg_id;
    /**
     * Status extra, checked only in finish to choose the result code.
     */
    private String is_status;
    private RecyAdapter adapter;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_send_title)
    TextView tvSendTitle;
    @Bind(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @Bind(R.id.tv_send_name)
    TextView tvSendName;
    @Bind(R.id.tv_send_time)
    TextView tvSendTime;
    @Bind(R.id.expand_listView)
    ExpandListView expandListView;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.btn_reply)
    Button btnReply;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.editor)
    RichEditor editor;
    @Bind(R.id.rv_reply)
    RecyclerView rvReply;
    /**
     * Rich-editor wrapper around editor, used here only in display mode to render the mail body as
     * HTML.
     */
    private RE re;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_receive_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets RESULT_OK before closing when is_status is "未阅", whether the screen closes by system
     * back, the back image or after a reply; any other status leaves the result unchanged.
     */
    @Override
    public void finish() {
        if ("未阅".equals(is_status)){
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Called once from onCreate after binding, so all bound fields are already set; the network
     * load starts before the reply adapter is created.
     */
    @Override
    public void initView() {
        tvTitle.setText("信件详情");
        msg_id = getIntent().getStringExtra("msg_id");
        is_status = getIntent().getStringExtra("is_status");
        re = RE.Companion.getInstance(editor);

        // The body is for display only, and setEditable(false) stops typing into it.
        re.setEditable(false);
        // swallow long clicks on the read-only editor
        editor.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Only starts the request; the views are filled later from the success callback.
        GetMailBoxByID();

        adapter = new RecyAdapter();
        rvReply.setLayoutManager(new LinearLayoutManager(this));
        rvReply.setAdapter(adapter);
    }

    /**
     * Posts msg_id with a progress dialog showing. On success the JSON is parsed with Gson, and
     * only when Code is 0 is the UI work posted to handler, so views are touched on that handler's
     * thread. Only the first element of Data is shown, and an empty or null Data list leaves the
     * screen as laid out.
     */
    private void GetMailBoxByID(){
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.mailhost.example/api/Z_MailBox/GetMailBoxByID_New");
        showProgressDialog("正在加载");
        myOkHttp.params("msg_id",msg_id);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog closes as soon as any success callback arrives, before Code is
                // checked.
                dismissProgressDialog();
                Logger.e(result);
                final GetMailBoxByID dataModel = new Gson().fromJson(result, GetMailBoxByID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                GetMailBoxByID2 getMailBoxByID2 = dataModel.Data.get(0);
                                tvSendTitle.setText(getMailBoxByID2.getMailbox().getTitle());
                                Glide.with(MailReceiveDetailsActivity.this).load(getMailBoxByID2.getMailbox().getImageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(ivHeadImg);
                                tvSendName.setText(getMailBoxByID2.getMailbox().getPersonname());
                                tvSendTime.setText(getMailBoxByID2.getMailbox().getCreatetime());
                                // Adds width="100%" to every <img tag so embedded pictures scale
                                // to the editor width, e.g. <img src="a.png"> becomes <img
                                // width="100%" src="a.png">. The font size and colour are set
                                // after the HTML is loaded.
                                re.setHtml(getMailBoxByID2.getMailbox().getBz().replaceAll("<img", "<img width=\"100%\""));
                                editor.setEditorFontSize(16);
                                editor.setEditorFontColor(Color.parseColor("#616161"));

                                if (!TextUtils.isEmpty(getMailBoxByID2.getMailbox().getAttachment_names())){
                                    MailReceiveDetailsActivity.this.expandListView.setVisibility(View.VISIBLE);
                                    // Several attachments come comma-separated: "a.pdf,b.doc"
                                    // splits into two names, and the URL string is split the same
                                    // way so entries pair up by index. A single name without a
                                    // comma is wrapped as a one-element array instead.
                                    // String.split drops trailing empty entries, so "a.pdf," gives
                                    // one row.
                                    if (getMailBoxByID2.getMailbox().getAttachment_names().indexOf(",") != -1) {
                                        MailReceiveDetailsActivity.this.expandListView.setAdapter(new MyAdapter(getMailBoxByID2.getMailbox().getAttachment_names().split(","),getMailBoxByID2.getMailbox().getAttachment_urls().split(",")));
                                    } else {
                                        String names[]={getMailBoxByID2.getMailbox().getAttachment_names()};
                                        String urls[]={getMailBoxByID2.getMailbox().getAttachment_urls()};
                                        MailReceiveDetailsActivity.this.expandListView.setAdapter(new MyAdapter(names,urls));
                                    }
                                }else{
                                    MailReceiveDetailsActivity.this.expandListView.setVisibility(View.GONE);
                                }

                                // The reply section shows only when the mail has at least one
                                // reply; setNewData replaces whatever the list held before.
                                if (getMailBoxByID2.getReply() != null && !getMailBoxByID2.getReply().isEmpty()) {
                                    llReply.setVisibility(View.VISIBLE);
                                    adapter.setNewData(getMailBoxByID2.getReply());
                                } else {
                                    llReply.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The generated binder routes both ids here.
     */
    @OnClick({R.id.img_back, R.id.btn_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reply:
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(new Intent(this,MailReplyActivity.class).putExtra("msg_id",msg_id),1);
                break;
        }
    }

    /**
     * A reply screen that ends with RESULT_OK closes this screen too, which goes through finish
     * and its result logic.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1){
            finish();
        }
    }

    /**
     * Reply list adapter: each ReplyBean row shows its reply time and text in the
     * mail_receive_details_item layout.
     */
    private class RecyAdapter extends BaseQuickAdapter<GetMailBoxByID2.ReplyBean,BaseViewHolder> {

        RecyAdapter() {
            super(R.layout.mail_receive_details_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GetMailBoxByID2.ReplyBean item) {
            helper.setText(R.id.tv_mail_item_date,item.getReply_time())
                    .setText(R.id.tv_mail_item_content,item.getReplybz());
        }
    }

    /**
     * Attachment list adapter: strings holds the display names and urls the matching links, both
     * indexed by row position.
     */
    class MyAdapter extends BaseAdapter {

        String[] strings;
        String[] urls;

        public MyAdapter(String[] strings, String[] urls) {
            this.strings = strings;
            this.urls = urls;
        }
        @Override
        public int getCount() {
            // A null name array gives an empty list.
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
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated only when none is offered, and its
            // ViewHolder is kept in the tag so reused rows skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(MailReceiveDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.line.setVisibility(View.VISIBLE);
            // Rows are numbered from 1, so position 0 shows "1".
            viewHolder.tvIndex1.setText((position + 1) + "");
            viewHolder.tvFujianName.setText(strings[position]);
            viewHolder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The listener captures this row's position. If urls has no entry at that index,
            // because it is shorter than strings, the click does nothing; otherwise the URL opens
            // in AccessoryDetailWebActivity.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(MailReceiveDetailsActivity.this,AccessoryDetailWebActivity.class).putExtra("url",urls[position]));
                }
            });
            return convertView;
        }
        /**
         * Holds one row's views, bound by ButterKnife when the row is first inflated.
         */
        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;
            @Bind(R.id.line)
            View line;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
