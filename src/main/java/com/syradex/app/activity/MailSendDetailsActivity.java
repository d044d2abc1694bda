/*
 * Shows one sent mail fetched by msg_id: its title, time, HTML body in a read-only rich editor,
 * its attachment list, and either a read badge or the replies. initView wires the editor and the
 * reply list, then GetMailBoxByID requests the mail and, when Code is zero, fills the views. The
 * withdraw button is visible only while the mail is unread. It asks for confirmation and then
 * calls DelMailBox, which on success returns RESULT_OK to the caller and closes the screen.
 * msg_id, re and adapter are set in initView, and both requests and the response callback rely on
 * them.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MailSendDetailsActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.iv_head_img1)
    CircleImageView ivHeadImg1;
    @Bind(R.id.rv_reply)
    RecyclerView rvReply;
    @Bind(R.id.cl_reply)
    ConstraintLayout clReply;
    /**
     * Read from the launching Intent's msg_id extra and sent unchanged as the msg_id parameter of
     * both requests.
     */
    private String msg_id;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_withdraw)
    TextView tvWithdraw;
    @Bind(R.id.tv_send_title)
    TextView tvSendTitle;
    @Bind(R.id.img_is_look)
    ImageView imgIsLook;
    @Bind(R.id.tv_is_look)
    TextView tvIsLook;
    @Bind(R.id.ll_is_look)
    LinearLayout llIsLook;
    @Bind(R.id.tv_send_time)
    TextView tvSendTime;
    /**
     * Wrapper around editor obtained in initView. The body HTML is set through it, while font size
     * and colour are set on editor directly.
     */
    private RE re;
    @Bind(R.id.editor)
    RichEditor editor;
    @Bind(R.id.expand_listView2)
    ExpandListView expandListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_send_details);
        // Binding must come before initView, which uses editor, rvReply and the other bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        msg_id = getIntent().getStringExtra("msg_id");
        // 我们传递过去的就是只读状态的
        re = RE.Companion.getInstance(editor);
        // re must exist before the response callback calls setHtml on it.
        re.setEditable(false);
        editor.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //返回 true 就 不可以粘贴了
                return true;
            }
        });
        // The adapter has to be set before GetMailBoxByID runs, because the callback calls
        // adapter.setNewData when replies exist.
        adapter = new RecyAdapter();
        rvReply.setLayoutManager(new LinearLayoutManager(this));
        rvReply.setAdapter(adapter);
        GetMailBoxByID();

    }

    private void GetMailBoxByID() {
        MyOkHttp http = new MyOkHttp("https://office.example/api/Z_MailBox/GetMailBoxByID_New");
        // The dialog stays up until the success callback dismisses it.
        showProgressDialog("正在加载");
        http.params("msg_id", msg_id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                // It is dismissed before parsing, so the dialog closes even when Code is non-zero;
                // in that case no view is updated.
                dismissProgressDialog();
                Logger.e(json);
                GetMailBoxByID dataModel = new Gson().fromJson(json, GetMailBoxByID.class);
                if (dataModel.Code == 0) {
                    // The view updates are posted through handler instead of being done inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first element of Data is shown. A null or empty list leaves
                            // the screen as it was laid out.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                GetMailBoxByID2 getMailBoxByID2 = dataModel.Data.get(0);
                                tvSendTitle.setText(getMailBoxByID2.getMailbox().getTitle());
                                tvSendTime.setText(getMailBoxByID2.getMailbox().getCreatetime());
                                // 将文本中的全部图片自动充满宽度
                                re.setHtml(getMailBoxByID2.getMailbox().getBz().replaceAll("<img", "<img width=\"100%\""));
                                // Every tag gains the attribute, so <img src="x"> becomes <img
                                // width="100%" src="x">. Size and colour are then applied to
                                // editor itself.
                                editor.setEditorFontSize(16);
                                editor.setEditorFontColor(Color.parseColor("#616161"));
                                if (!TextUtils.isEmpty(getMailBoxByID2.getMailbox().getAttachment_names())) {
                                    // Names and URLs are parallel comma-separated lists. Names
                                    // "a.doc,b.pdf" with URLs "u1,u2" give two rows, each opening
                                    // its own URL. Without a comma, the whole name string is one
                                    // row and the whole URL string is its link. An empty name
                                    // string shows no list.
                                    if (getMailBoxByID2.getMailbox().getAttachment_names().indexOf(",") != -1) {
                                        expandListView.setAdapter(new MyAdapter(getMailBoxByID2.getMailbox().getAttachment_names().split(","), getMailBoxByID2.getMailbox().getAttachment_urls().split(",")));
                                    } else {
                                        String[] strings = new String[]{getMailBoxByID2.getMailbox().getAttachment_names()};
                                        String[] urls = new String[]{getMailBoxByID2.getMailbox().getAttachment_urls()};
                                        expandListView.setAdapter(new MyAdapter(strings, urls));
                                    }
                                }
                                // There are three states. Unread shows withdraw and the green
                                // unread badge. Read with no replies hides withdraw and shows the
                                // grey read badge. Read with replies hides the badge and shows the
                                // reply block with the manager image and the reply list.
                                if ("未阅".equals(getMailBoxByID2.getMailbox().getIs_status())) {
                                    tvWithdraw.setVisibility(View.VISIBLE);
                                    llIsLook.setVisibility(View.VISIBLE);
                                    imgIsLook.setImageResource(R.mipmap.new5_weiyue2);
                                    tvIsLook.setText("未阅");
                                    tvIsLook.setTextColor(Color.parseColor("#3ec681"));
                                } else {
                                    tvWithdraw.setVisibility(View.GONE);
                                    if (getMailBoxByID2.getReply() == null || getMailBoxByID2.getReply().isEmpty()) {
                                        llIsLook.setVisibility(View.VISIBLE);
                                        imgIsLook.setImageResource(R.mipmap.new3_yiyue2);
                                        tvIsLook.setText("已阅");
                                        tvIsLook.setTextColor(Color.parseColor("#929392"));
                                    } else {
                                        llIsLook.setVisibility(View.GONE);
                                        clReply.setVisibility(View.VISIBLE);
                                        // The manager image is loaded as a bitmap; if the load
                                        // fails, the default user picture is shown instead.
                                        Glide.with(MailSendDetailsActivity.this)
                                                .load(getMailBoxByID2.getMailbox().getManager_image()).asBitmap()
                                                .error(R.mipmap.pic_userinfo_default_new)
                                                .into(ivHeadImg1);
                                        // Replaces the reply list; each row is filled by
                                        // RecyAdapter.convert.
                                        adapter.setNewData(getMailBoxByID2.getReply());
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Also reached through the generated binder's debounced listeners; it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Withdrawal needs confirmation. The negative button has no listener, so it only
            // closes the dialog.
            case R.id.tv_withdraw:
                // 弹窗 是或否
                new AlertDialog.Builder(this).setTitle("提示").setMessage("是否撤回信件？")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DelMailBox();
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * Deletes the mail identified by msg_id. When Code is zero it shows a toast, sets RESULT_OK
     * for the caller and closes the screen. Any other Code only dismisses the progress dialog.
     */
    private void DelMailBox() {
        MyOkHttp http = new MyOkHttp("https://office.example/api/Z_MailBox/DelMailBox");
        showProgressDialog("正在加载");
        http.params("msg_id", msg_id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("撤回成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    private RecyAdapter adapter;

    /**
     * Reply rows for rvReply, built from mail_receive_details_item; each row shows the reply time
     * and the reply text.
     */
    private class RecyAdapter extends BaseQuickAdapter<GetMailBoxByID2.ReplyBean, BaseViewHolder> {

        RecyAdapter() {
            super(R.layout.mail_receive_details_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder h, GetMailBoxByID2.ReplyBean item) {
            h.setText(R.id.tv_mail_item_date, item.getReply_time())
                    .setText(R.id.tv_mail_item_content, item.getReplybz());
        }
    }

    /**
     * Attachment list for expandListView. strings holds the names and urls holds the matching
     * links by index; a null strings gives an empty list.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is cached in the row's tag, so a recycled convertView skips inflation and
            // binding.
            final ViewHolder vh;
            if (convertView == null) {
                // Inflated with a null parent, so layout params from the row's root XML are not
                // applied.
                convertView = LayoutInflater.from(MailSendDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.line.setVisibility(View.VISIBLE);
            // The index is one-based: position 0 shows "1".
            vh.tvIndex1.setText(position + 1 + "");
            vh.tvFujianName.setText(strings[position]);
            // setFlags replaces all paint flags with the underline flag alone.
            vh.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A new listener is set on every getView call, so a recycled row opens the URL for its
            // current position.
            vh.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against fewer URLs than names. With names "a,b" and URLs "u1",
                    // tapping the second row does nothing.
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(MailSendDetailsActivity.this, AccessoryDetailWebActivity.class).putExtra("url", urls[position]));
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
            @Bind(R.id.line)
            View line;

            /**
             * Fills the four row fields through the generated holder binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
