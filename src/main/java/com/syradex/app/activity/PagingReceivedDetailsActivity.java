/*
 * Shows one received paging message: the sender, time, title, rich HTML body, recipients,
 * attachments and history. From here the user can favourite the message, toggle its to-do state,
 * forward it or reply. onCreate binds the views and calls initView, which wires the buttons and
 * starts GetMessageReviceByID; that request's success callback fills getMessageReviceByID2 and the
 * view state through handler. Forward, reply and history do nothing until that object is set,
 * while favourite and to-do rely on istag1 and isDaiban, which each successful response flips.
 * Every request shows a progress dialog and dismisses it in its success callback.
 */
package com.syradex.app.activity;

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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.CancelCollectionReceived;
import com.syradex.app.entity.GetMessageReviceByID;
import com.syradex.app.entity.GetMessageReviceByID2;
import com.syradex.app.model.BaseBean;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已收寻呼详情
 */
public class PagingReceivedDetailsActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.tv_all_person)
    TextView tvAllPerson;
    @Bind(R.id.img_shoucang)
    ImageView imgShoucang;
    @Bind(R.id.img_zhuanfa)
    ImageView imgZhuanfa;
    @Bind(R.id.img_huifu)
    ImageView imgHuifu;
    @Bind(R.id.img_daiban)
    ImageView imgDaiban;
    @Bind(R.id.tv_paging_title)
    TextView tvPagingTitle;
    @Bind(R.id.include)
    View include;
    @Bind(R.id.editor)
    RichEditor editor;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.ll_all_person)
    LinearLayout llAllPerson;
    /**
     * Holds the first record of the last successful detail response. It is null until that
     * response arrives, and forward, reply and history return early while it is null.
     */
    GetMessageReviceByID2 getMessageReviceByID2;
    /**
     * Wrapper over editor; initView makes it read-only, and the detail load feeds it the message
     * HTML.
     */
    RE re;

    /**
     * The message id read from the launching intent under "reviceid"; both the detail request and
     * the to-do request send it.
     */
    private String reviceid;
    /**
     * The istag value the next favourite tap will send: "0" when the message is currently tagged
     * (is_tag 1), and "1" otherwise. It stays null until the detail response arrives.
     */
    private String istag1;
    /**
     * Local to-do state, seeded from is_todo and flipped after each successful to-do request.
     */
    private boolean isDaiban = false;
    /**
     * Used to hand the reply recipient to the next screen under the key "selectPersonLists".
     */
    private ACache aCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_received_details);
        aCache = ACache.get(this);
        // Must run before initView, which reads editor and every button field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        re = RE.Companion.getInstance(editor);
        re.setEditable(false);
        reviceid = getIntent().getStringExtra("reviceid");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("寻呼详情");
        //收藏
        imgShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends istag1 as it stands now; a tap before the detail load finishes sends null.
                AddMessageTag(reviceid, istag1);
            }
        });
        //转发
        imgZhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageReviceByID2 == null) return;
                // Forwarding passes the title, the body HTML and both comma-joined attachment
                // strings, with tag "repost".
                startActivity(new Intent(PagingReceivedDetailsActivity.this, FaPagingActivity.class)
                        .putExtra("tag", "repost")
                        .putExtra("title", getMessageReviceByID2.getTitle())
                        .putExtra("content", getMessageReviceByID2.getBz())
                        .putExtra("attachment_names", getMessageReviceByID2.getAttachment_names())
                        .putExtra("attachment_urls", getMessageReviceByID2.getAttachment_urls()));
            }
        });
        //回复
        imgHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageReviceByID2 == null) return;
                List list = new ArrayList();
                // The reply recipient is stored as a single "name,id" string built from the
                // sender's name and id.
                list.add(getMessageReviceByID2.getPersonname_send() + "," + getMessageReviceByID2.getPersonid_send());
                // Written before FaPagingActivity starts, so the list is already in the cache when
                // that screen opens.
                aCache.putList("selectPersonLists", list);
                startActivity(new Intent(PagingReceivedDetailsActivity.this, FaPagingActivity.class)
                        .putExtra("tag", "reply")
                        .putExtra("title", getMessageReviceByID2.getTitle())
                        .putExtra("pid", getMessageReviceByID2.getSend_id()));
            }
        });
        //待办
        imgDaiban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDaiban sends the same request for both directions; isDaiban alone decides
                // which way the icon and state flip.
                setDaiban();
            }
        });
        //获取呼详情数据
        GetMessageReviceByID();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getMessageReviceByID2 != null) {
            // is_todo "1" means to-do on the server. A mismatch with isDaiban means the user
            // toggled the state an odd number of times on this screen.
            if (TextUtils.equals("1", getMessageReviceByID2.getIs_todo()) != isDaiban) {
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * Loads the message detail for reviceid and fills every view from the first record in Data.
     */
    private void GetMessageReviceByID() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Message/GetMessageReviceByID_New");
        showProgressDialog("正在加载");
        myOkHttp.params("reviceid", reviceid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetMessageReviceByID dataModel = new Gson().fromJson(result, GetMessageReviceByID.class);
                // Code 0 means success. Any other code leaves the screen unchanged, and the dialog
                // is already dismissed.
                if (dataModel.Code == 0) {
                    // All view work is posted through handler instead of running directly in the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or missing Data list returns without setting
                            // getMessageReviceByID2, so the forward, reply and history actions
                            // keep returning early.
                            if (dataModel.Data == null || dataModel.Data.size() == 0) return;
                            getMessageReviceByID2 = dataModel.Data.get(0);
                            Glide.with(PagingReceivedDetailsActivity.this).load(getMessageReviceByID2.getPersonimage_send()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                            // When is_todo is "1" the icon offers cancelling the to-do; otherwise
                            // it offers converting the message to a to-do.
                            if (TextUtils.equals("1", getMessageReviceByID2.getIs_todo())) {
                                isDaiban = true;
                                imgDaiban.setImageResource(R.mipmap.new_quxiaodaiban);
                            } else {
                                isDaiban = false;
                                imgDaiban.setImageResource(R.mipmap.new_zhuandaiban);
                            }
                            // For a secret message (is_secret 1) the title gets a suffix and the
                            // recipient row is hidden, so other recipients' names are not shown.
                            if (getMessageReviceByID2.getIs_secret() == 1) {
                                tvPagingTitle.setText(getMessageReviceByID2.getTitle() + "（密送）");
                                llAllPerson.setVisibility(View.GONE);
                            } else {
                                tvPagingTitle.setText(getMessageReviceByID2.getTitle());
                                llAllPerson.setVisibility(View.VISIBLE);
                                tvAllPerson.setText(getMessageReviceByID2.getPerson_names());
                            }
                            // The history row appears only when there is at least one history
                            // entry.
                            if (getMessageReviceByID2.getHistorys() != null && getMessageReviceByID2.getHistorys().size() > 0)
                                llHistory.setVisibility(View.VISIBLE);
                            else llHistory.setVisibility(View.GONE);
                            tvTime.setText(getMessageReviceByID2.getCreate_time());
                            // The sender line shows store_send in place of dept_send when
                            // store_send is non-empty, giving name(post-company/store) instead of
                            // name(post-company/dept).
                            if (TextUtils.isEmpty(getMessageReviceByID2.getStore_send())) {
                                tvPersonInfo.setText(getMessageReviceByID2.getPersonname_send() + "(" + getMessageReviceByID2.getPost_send() + "-" + getMessageReviceByID2.getCompany_send() + "/" + getMessageReviceByID2.getDept_send() + ")");
                            } else {
                                tvPersonInfo.setText(getMessageReviceByID2.getPersonname_send() + "(" + getMessageReviceByID2.getPost_send() + "-" + getMessageReviceByID2.getCompany_send() + "/" + getMessageReviceByID2.getStore_send() + ")");
                            }
                            // Adds width="100%" to every <img tag so images fit the editor's
                            // width; for example, <img src=a> becomes <img width="100%" src=a>.
                            re.setHtml(getMessageReviceByID2.getBz().replaceAll("<img", "<img width=\"100%\""));
                            editor.setEditorFontSize(16);
                            editor.setEditorFontColor(Color.parseColor("#616161"));
                            // is_tag 1 means the message is already favourited, so the next tap
                            // sends istag "0" to untag it; otherwise the next tap sends "1".
                            if (getMessageReviceByID2.getIs_tag() == 1) {
                                imgShoucang.setImageResource(R.mipmap.new_shoucang2);
                                istag1 = "0";
                            } else {
                                imgShoucang.setImageResource(R.mipmap.new_shoucang);
                                istag1 = "1";
                            }
                            // Names and urls are comma-separated lists matched by index. For
                            // example, names "a.doc,b.pdf" with urls "u1,u2" give two rows, and
                            // the second row opens u2.
                            if (!TextUtils.isEmpty(getMessageReviceByID2.getAttachment_names())) {
                                include.setVisibility(View.VISIBLE);
                                // Without a comma, both strings go in as single-element arrays,
                                // which gives one row, just as split would.
                                if (getMessageReviceByID2.getAttachment_names().indexOf(",") != -1) {
                                    myListView.setAdapter(new MyAdapter(getMessageReviceByID2.getAttachment_names().split(","), getMessageReviceByID2.getAttachment_urls().split(",")));
                                } else {
                                    String[] names = {getMessageReviceByID2.getAttachment_names()};
                                    String[] urls = {getMessageReviceByID2.getAttachment_urls()};
                                    myListView.setAdapter(new MyAdapter(names, urls));
                                }
                            } else include.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * 消息收藏
     */
    private void AddMessageTag(String messageId, final String istag) {
        // Sends msgid, msgtype "1" and istag; by the branch below, "1" tags the message and any
        // other value untags it.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Message/AddMessageTag");
        showProgressDialog("正在加载");
        myOkHttp.params("msgid", messageId,
                "msgtype", "1",
                "istag", istag);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only Code is read from the parsed GetWorkPlan2.
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The UI follows the istag value that was sent, not a flag from the
                            // server. After sending "1", the icon shows tagged and istag1 becomes
                            // "0", ready to untag.
                            if ("1".equals(istag)) {
                                istag1 = "0";
                                U.ShowToast("收藏成功");
                                imgShoucang.setImageResource(R.mipmap.new_shoucang2);
                            } else {
                                istag1 = "1";
                                U.ShowToast("取消成功");
                                imgShoucang.setImageResource(R.mipmap.new_shoucang);
                                // Only untagging posts CancelCollectionReceived(true) on the
                                // default EventBus, so subscribers learn that the message left the
                                // favourites.
                                EventBus.getDefault().post(new CancelCollectionReceived(true));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 待办
     */
    private void setDaiban() {
        // One endpoint toggles the to-do state in both directions; the request carries only
        // reviceid.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Message/ReviceMessageToDo");
        showProgressDialog("正在加载");
        myOkHttp.params("reviceid", reviceid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                BaseBean dataModel = new Gson().fromJson(result, BaseBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The flip is based on the local isDaiban, so two taps whose requests
                            // both succeed flip the state twice.
                            if (isDaiban) {
                                isDaiban = false;
                                U.ShowToast("已取消待办");
                                imgDaiban.setImageResource(R.mipmap.new_zhuandaiban);
                            } else {
                                isDaiban = true;
                                U.ShowToast("已转为待办");
                                imgDaiban.setImageResource(R.mipmap.new_quxiaodaiban);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Reached through the debounced listener that the binder installs on ll_history.
     */
    @OnClick(R.id.ll_history)
    public void onViewClicked() {
        if (getMessageReviceByID2 == null) return;
        // Passes the history list to PagingHistoryActivity as a Serializable extra under
        // "Historys".
        startActivity(new Intent(this, PagingHistoryActivity.class).putExtra("Historys", (Serializable) getMessageReviceByID2.getHistorys()));
    }

    /**
     * Every finish, whether from the back button or from imgBack, reports RESULT_OK to the caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Lists attachments: strings holds the display names and urls holds the links, matched by
     * position.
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
            // A null name array gives zero rows.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each row is inflated once, and its holder is kept in the view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(PagingReceivedDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Shows a 1-based number, so position 0 displays "1".
            holder.tvIndex1.setText(position + 1 + "");
            holder.tvFujianName.setText(strings[position]);
            holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A fresh listener is set on every call, so a reused row opens the url for its current
            // position.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // urls can be shorter than the names when the two comma lists differ in
                    // length. With 3 names and 2 urls, the row at position 2 does nothing when
                    // tapped.
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(PagingReceivedDetailsActivity.this, AccessoryDetailWebActivity.class)
                            .putExtra("url", urls[position]));
                }
            });
            return convertView;
        }

        /**
         * Holds one row's views, filled by the ViewBinder when the holder is constructed.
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
