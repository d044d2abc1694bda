/*
 * Shows one sent paging message read-only and offers favourite, repost, delete, history and
 * read-status actions on it. initView reads the sendid and isNews extras and then calls
 * GetMessageSendByID. The reply fills the header, HTML body and attachment list through handler,
 * and the first record is kept in getMessageSendByID2 for the repost, history and read-status
 * taps. istag1 holds the favourite value to send next and flips after each accepted AddMessageTag
 * call. Delete asks for confirmation, calls DeleteMessageSend and closes the screen, and finish
 * sets RESULT_OK before closing.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import butterknife.OnClick;

import cn.qzb.richeditor.RE;
import cn.qzb.richeditor.RichEditor;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.CancelCollectionSend;
import com.syradex.app.entity.GetMessageSendByID;
import com.syradex.app.entity.GetMessageSendByID2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class PagingSendDetailsActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_paging_title)
    TextView tvPagingTitle;
    @Bind(R.id.tv_persons)
    TextView tvPersons;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.img_shoucang)
    ImageView imgShoucang;
    @Bind(R.id.img_zhuanfa)
    ImageView imgZhuanfa;
    @Bind(R.id.img_shanchu)
    ImageView imgShanchu;
    @Bind(R.id.editor)
    RichEditor editor;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.ll_copy)
    LinearLayout llCopy;

    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * Message id from the launching Intent, used by the load, favourite and delete requests. It is
     * null when the extra is missing.
     */
    private String sendid;
    RE re;
    GetMessageSendByID2 getMessageSendByID2;
    /**
     * The istag value the next favourite tap sends: "0" while the message is favourited and "1"
     * while it is not. It stays null until a successful load sets it.
     */
    private String istag1;
    /**
     * When true, the bottom action bar is hidden. It defaults to false when the extra is absent.
     */
    private boolean isNews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_send_details);
        // Binding must come after setContentView so the ids resolve, and before initView, which
        // uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The RE wrapper is taken for the bound editor and set non-editable, so the message body
        // is display only.
        re = RE.Companion.getInstance(editor);
        re.setEditable(false);
        isNews = getIntent().getBooleanExtra("isNews", false);
        sendid = getIntent().getStringExtra("sendid");
        tvTitle.setText("寻呼详情");
        if (isNews) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        // The load starts only after sendid has been read, and it runs on each onCreate.
        GetMessageSendByID();
    }

    private void GetMessageSendByID() {
        String url = "https://oa.example/api/Z_Message/GetMessageSendByID_New";
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog is closed at the start of the result callback, before the reply is parsed.
        showProgressDialog("正在加载");
        myOkHttp.params("sendid", sendid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMessageSendByID dataModel = new Gson().fromJson(result, GetMessageSendByID.class);
                // Code 0 marks success. Any other code leaves every view at its layout default.
                if (dataModel.Code == 0) {
                    // View updates are posted through handler rather than made directly inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A missing or empty Data list leaves getMessageSendByID2 null, which
                            // the repost and history taps check before using it.
                            if (dataModel.Data == null || dataModel.Data.size() == 0)
                                return;
                            // Only the first entry of Data is used; it also backs the repost,
                            // history and recipient clicks; the recipient click reads it without a null check.
                            getMessageSendByID2 = dataModel.Data.get(0);

                            // Is_secret 1 appends the blind-copy marker to the title. Any other
                            // value shows the plain title.
                            if (getMessageSendByID2.getIs_secret() == 1) {
                                tvPagingTitle.setText(getMessageSendByID2.getTitle()
                                        + "（密送）");
                            } else {
                                tvPagingTitle.setText(getMessageSendByID2.getTitle());
                            }

                            // The CC row appears only when Is_copy is 1, and it shows the CC label
                            // followed by Copy_person.
                            if (getMessageSendByID2.getIs_copy() == 1) {
                                llCopy.setVisibility(View.VISIBLE);
                                tvCopy.setText("抄送人：" + getMessageSendByID2.getCopy_person());
                            } else {
                                llCopy.setVisibility(View.GONE);
                            }

                            // The history entry shows only when the record has at least one
                            // history item, so a tap on it has a list to pass on.
                            if (getMessageSendByID2.getHistorys() == null || getMessageSendByID2.getHistorys().size() <= 0) {
                                llHistory.setVisibility(View.GONE);
                            } else {
                                llHistory.setVisibility(View.VISIBLE);
                            }


                            tvTime.setText(getMessageSendByID2.getCreate_time());
                            tvPersons.setText(getMessageSendByID2.getPerson_names());
                            // For example, Readcount 3 and Readcount_no 5 produce 已阅3人，未阅5人, that
                            // is, 3 read and 5 unread.
                            tvNum.setText("已阅" + getMessageSendByID2.getReadcount()
                                    + "人，未阅" + getMessageSendByID2.getReadcount_no() + "人");
                            // Every "<img" gets width="100%" inserted right after the tag name, so
                            // embedded images scale to the editor width.
                            re.setHtml(getMessageSendByID2.getBz().replaceAll("<img", "<img width=\"100%\""));
                            editor.setEditorFontSize(16);
                            editor.setEditorFontColor(Color.parseColor("#616161"));
                            // Is_tag 1 means favourited: the filled icon shows and istag1 becomes
                            // "0", so the next tap unfavourites. Otherwise the outline icon shows
                            // and istag1 becomes "1".
                            if (getMessageSendByID2.getIs_tag() == 1) {//已收藏
                                imgShoucang.setImageResource(R.mipmap.new_shoucang2);
                                istag1 = "0";
                            } else {
                                imgShoucang.setImageResource(R.mipmap.new_shoucang);
                                istag1 = "1";
                            }
                            // Attachments are listed only when the names string is non-empty.
                            // Names and URLs are comma-separated lists matched by index:
                            // "a.pdf,b.doc" with "u1,u2" gives two rows, and the second row opens
                            // u2.
                            if (!TextUtils.isEmpty(getMessageSendByID2.getAttachment_names())) {
                                // With no comma present, the whole names string and the whole URLs
                                // string each become a single row.
                                if (getMessageSendByID2.getAttachment_names().indexOf(",") != -1) {//两个或多个附件的
                                    myListView.setAdapter(new MyAdapter(getMessageSendByID2.getAttachment_names().split(","), getMessageSendByID2.getAttachment_urls().split(",")));
                                } else {//只有一个附件的时候
                                    String[] strings = {getMessageSendByID2.getAttachment_names()};
                                    String[] urls = {getMessageSendByID2.getAttachment_urls()};
                                    myListView.setAdapter(new MyAdapter(strings, urls));
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * One handler serves every clickable view, and the switch dispatches on the view id.
     */
    @OnClick({R.id.img_back, R.id.img_shoucang, R.id.img_zhuanfa, R.id.img_shanchu, R.id.ll_history, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shoucang://收藏
                // Sends the current istag1. AddMessageTag flips it only after the server accepts
                // the request.
                AddMessageTag(sendid, istag1);
                break;
            case R.id.img_zhuanfa://转发
                // Repost needs the loaded record, so a tap before a successful load does nothing.
                if (getMessageSendByID2 == null) break;
                // FaPagingActivity receives tag "repost", the title, the HTML body and both
                // comma-separated attachment strings.
                startActivity(new Intent(this, FaPagingActivity.class)
                        .putExtra("tag", "repost")
                        .putExtra("title", getMessageSendByID2.getTitle())
                        .putExtra("content", getMessageSendByID2.getBz())
                        .putExtra("attachment_names", getMessageSendByID2.getAttachment_names())
                        .putExtra("attachment_urls", getMessageSendByID2.getAttachment_urls()));
                break;
            case R.id.img_shanchu:
                //正常的删除
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setMessage("是否删除此条寻呼？");
                // The negative button has no listener, so 否 only closes the dialog.
                builder3.setNegativeButton("否", null);
                //设置正面按钮
                builder3.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion runs only after the user confirms.
                        DeleteMessageSend();
                    }
                });
                builder3.create().show();
                break;
            case R.id.ll_history:
                if (getMessageSendByID2 == null) break;
                // The history list is passed as a Serializable extra, so its runtime list type
                // must implement Serializable or the cast fails.
                startActivity(new Intent(this, PagingHistoryActivity.class)
                        .putExtra("Historys", (Serializable) getMessageSendByID2.getHistorys()));
                break;
            case R.id.tv_num:
                //已阅人员详情
                startActivity(new Intent(this, RecipientActivity.class)
                        .putExtra("getMessageSendByID2", getMessageSendByID2));
                break;
        }
    }

    @Override
    public void finish() {
        // Every exit through this method, including the back arrow and a successful delete,
        // reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Lists attachments from two parallel arrays: strings holds the names shown and urls holds the
     * link each row opens. Index i in both arrays describes the same attachment.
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
            // A null names array gives an empty list instead of failing.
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

        /**
         * Rows are recycled. A row is inflated and its ViewHolder stored as the tag only when
         * convertView is null; otherwise the holder is read back from the tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View contentView = convertView;
            ViewHolder viewHolder = null;
            if (contentView == null) {
                // Inflating with a null parent means the row's root layout params from XML are not
                // applied by the list.
                contentView = LayoutInflater.from(PagingSendDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                viewHolder = new ViewHolder(contentView);
                contentView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) contentView.getTag();
            }

            // The index is 1-based: position + 1 is added before the string concatenation, so
            // position 2 shows "3".
            viewHolder.tvIndex1.setText(position + 1 + "");
            viewHolder.tvFujianName.setText(strings[position]);
            viewHolder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A fresh listener is set on every getView call, so a recycled row opens the URL of
            // its current position and not the one it was first built for.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row opens the URL stored at the same index as its name.
                    startActivity(new Intent(PagingSendDetailsActivity.this, AccessoryDetailWebActivity.class)
                            .putExtra("url", urls[position]));
                }
            });
            return contentView;
        }

        /**
         * Caches the three row views. ButterKnife.bind in the constructor fills them through the
         * row ViewBinder.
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

    /**
     * Sets the favourite flag for msgid when istag is "1" and clears it when istag is "0", always
     * sending msgtype "0". The callback compares the final istag to decide which state to show.
     */
    private void AddMessageTag(String msgid, final String istag) {
        String url = "https://oa.example/api/Z_Message/AddMessageTag";
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("msgid", msgid, "msgtype", "0", "istag", istag);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                // A non-zero Code leaves istag1 and the icon unchanged, so the next tap repeats
                // the same request.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On "1" the message is now favourited: the next tap sends "0" and the
                            // filled icon shows.
                            if ("1".equals(istag)) {//变成已收藏
                                istag1 = "0";
                                U.ShowToast("收藏成功");
                                imgShoucang.setImageResource(R.mipmap.new_shoucang2);
                            } else {//变成未收藏
                                EventBus.getDefault().post(new CancelCollectionSend(true));//通知列表取消收藏，更新列表
                                istag1 = "1";
                                U.ShowToast("取消成功");
                                imgShoucang.setImageResource(R.mipmap.new_shoucang);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Removes the message identified by sendid. Only a reply with Code 0 shows the toast and
     * closes the screen, and closing goes through finish, which reports RESULT_OK.
     */
    private void DeleteMessageSend() {
        String url = "https://oa.example/api/Z_Message/DeleteMessageSend";
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("sendid", sendid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("寻呼删除成功");
                            finish();
                        }
                    });
                }
            }
        });
    }

}
