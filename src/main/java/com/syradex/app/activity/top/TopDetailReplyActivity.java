/*
 * Shows one comment followed by its replies and lets the user reply to that comment or praise it
 * and its replies. initView reads the comment from the intent extra "comment" and puts it at index
 * 0 of list. It then wires the bottom comment sheet and the XRecyclerView and loads the first
 * reply page through getComments. Server replies are appended after index 0, and the adapter draws
 * index 0 with a header layout. Posting a reply (getToComment) or praising (getToDianZan) sends a
 * request; on Code 0 it updates the UI through handler and posts "TopCommentChange" on EventBus.
 * The shared page counter links load-more, error rollback and the reset after posting.
 */
package com.syradex.app.activity.top;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBean;
import com.syradex.app.model.TopDetailCommentsBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.BottomSheetBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 一般回复
 */
public class TopDetailReplyActivity extends BaseActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rvTop)
    XRecyclerView rvTop;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.ivComment)
    ImageView ivComment;
    @Bind(R.id.tvCommentNum)
    TextView tvCommentNum;
    @Bind(R.id.ivZan)
    ImageView ivZan;

    /**
     * The comment being replied to. It stays at list index 0 through every reload, and its id is
     * sent as reply_id with each reply request.
     */
    private TopDetailCommentsBean.DataBean.ListBean intentBean;

    private MyAdapter adapter;
    /**
     * Rows shown by MyAdapter: index 0 is intentBean, the rest are replies in the order their
     * pages arrive.
     */
    private List<TopDetailCommentsBean.DataBean.ListBean> list;
    /**
     * True while the top-bar praise icon may still send a praise for intentBean; set false once
     * that praise succeeds.
     */
    private boolean canZan;
    private BottomSheetBar bottomSheetBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_detail_reply_activity);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Precondition: the starting activity passes the comment as the serializable extra
        // "comment", since intentBean is dereferenced immediately below.
        intentBean = (TopDetailCommentsBean.DataBean.ListBean) getIntent().getSerializableExtra("comment");

        list = new ArrayList<>();
        list.add(intentBean);
        // is_praise_api 1 means already praised; any other value leaves the icon praisable. For
        // example, 1 gives canZan false and the dianzanbig1 image.
        canZan = intentBean.getIs_praise_api() != 1;
        ivZan.setImageResource(canZan ? R.drawable.dianzanbig : R.drawable.dianzanbig1);

        //评论弹窗
        bottomSheetBar = BottomSheetBar.init(this);
        bottomSheetBar.setOnDismissListener(new BottomSheetBar.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Copies the unsent draft into the bar's text view so it stays visible after the
                // sheet closes.
                tvComment.setText(bottomSheetBar.getCommentText());
            }
        });
        bottomSheetBar.getBtnCommit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anonymity is sent as the string "1" or "0" in is_anonymous.
                getToComment(bottomSheetBar.getCommentText(), bottomSheetBar.isNiMing() ? "1" : "0");
            }
        });

        adapter = new MyAdapter();
        rvTop.setLayoutManager(new LinearLayoutManager(this));
        rvTop.setAdapter(adapter);
        // Only load-more is used; the list is reset in code by setting page to 1, not by pulling.
        rvTop.setPullRefreshEnabled(false);
        rvTop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request. A failed or non-zero-Code response
                // rolls it back, so the same page is requested again next time.
                page++;
                getComments();
            }
        });
        // The first load uses page as it stands, and getComments treats page 1 as the first page,
        // replacing rather than appending.
        getComments();
    }

    @OnClick({R.id.ivBack, R.id.tvComment, R.id.ivComment, R.id.ivZan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivComment:
                // Scrolls back to row 0, the comment being replied to.
                rvTop.smoothScrollToPosition(0);
                break;
            case R.id.ivZan: // 点赞
                // Praises position 0, the comment being replied to; once that succeeds canZan
                // turns false and further taps do nothing.
                if (canZan) {
                    getToDianZan(0);
                }
                break;
            case R.id.tvComment:
                bottomSheetBar.show();
                break;
        }
    }

    //取评论
    private void getComments() {
        MyOkHttp http = new MyOkHttp(Constant.TopReplyComments);
        // Captured so that a late error rolls page back only if no other load has moved it since.
        // For example, if a request for page 3 fails while page is still 3, page becomes 2.
        final int requestPage = page;
        // A non-zero Code or a failed request completes the loading indicators and rolls the
        // page back.
        http.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page == requestPage) {
                            page = requestPage - 1;
                        }
                        // Both indicators are completed because the failed request may have been
                        // the initial load or a load-more.
                        rvTop.refreshComplete();
                        rvTop.loadMoreComplete();
                    }
                });
            }
        });
        // Pages hold 20 replies, and pageindex is the current page as text; for example, page 2
        // sends "2".
        http.paramsNew(
                "news_id", getIntent().getStringExtra("newId"),
                "reply_id", intentBean.getId(),
                "pageindex", page + "",
                "pagesize", "20"
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String responseData) {
                // UI changes from this result go through handler.post rather than being made in
                // this callback.
                TopDetailCommentsBean dataModel = new Gson().fromJson(responseData, TopDetailCommentsBean.class);
                // Only Code 0 updates the list.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            rvTop.refreshComplete();
                            // The count drives both the badge and the title. For example, count 5
                            // shows "5" and "5条回复"; with count 0 the title reads "0条回复" and the
                            // badge is left as it was.
                            if (dataModel.getData() != null && dataModel.getData().toString().length() > 0) {
                                if (dataModel.getData().getCount() > 0) {
                                    tvCommentNum.setVisibility(View.VISIBLE);
                                    tvCommentNum.setText(dataModel.getData().getCount() + "");
                                }
                                tvTitle.setText(dataModel.getData().getCount() + "条回复");
                            }
                            if (dataModel.getData() != null && dataModel.getData().toString().length() > 0 && dataModel.getData().getList() != null && !dataModel.getData().getList().isEmpty()) {
                                rvTop.loadMoreComplete();// 成功取评论
                                TopDetailCommentsBean.DataBean data = dataModel.getData();
                                // Page 1 replaces the replies and re-adds intentBean at index 0,
                                // so the header row survives the reload after posting; later pages
                                // append.
                                if (page == 1) {
                                    list.clear();
                                    list.add(intentBean);
                                }
                                list.addAll(data.getList());
                                adapter.notifyDataSetChanged();
                            } else {                    // 返回空数据
                                if (page == 1) {        // 第一页返回空，只保留被回复的评论
                                    // Load-more stays off until a successful post switches it back
                                    // on in getToComment.
                                    rvTop.setLoadingMoreEnabled(false);
                                    list.clear();
                                    list.add(intentBean);
                                    adapter.notifyDataSetChanged();
                                } else {                // 不是第一页返回空
                                    // Marks the end of the list; page keeps the empty page's
                                    // number.
                                    rvTop.setNoMore(true);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    // 评论
    private void getToComment(String reply, String sfnm) {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.TopToComment);
        // reply_level "1" and reply_id send the post as a reply to intentBean within news newId.
        http.paramsNew(
                "news_id", getIntent().getStringExtra("newId"),
                "comment", reply,
                "is_anonymous", sfnm,
                "reply_level", "1",
                "reply_id", intentBean.getId()
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String responseData) {
                // The progress dialog closes as soon as a response arrives, whatever its Code.
                dismissProgressDialog();
                BaseBean b = new Gson().fromJson(responseData, BaseBean.class);
                if (b.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before dismiss matters: dismissing fires onDismiss, which
                            // copies the sheet's text into tvComment, so it now copies an empty
                            // draft.
                            bottomSheetBar.clearCommentText();
                            tvComment.setText("");
                            bottomSheetBar.dismiss();

                            // Re-enables paging that an empty first page may have switched off,
                            // then reloads from page 1 so the new reply appears.
                            rvTop.setLoadingMoreEnabled(true);

                            page = 1;
                            getComments();
                            // Notifies EventBus subscribers that listen for the string
                            // "TopCommentChange".
                            EventBus.getDefault().post("TopCommentChange");
                        }
                    });
                }
            }
        });
    }

    // 点赞
    private void getToDianZan(int position) {
        // position indexes list, where 0 is intentBean and the rest are replies; each row sends
        // its own id as praise_id with praise_type "2".
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.TopToDianZan);
        http.paramsNew(
                "praise_id", list.get(position).getId(),
                "praise_type", "2"
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String responseData) {
                dismissProgressDialog();
                BaseBean b = new Gson().fromJson(responseData, BaseBean.class);
                if (b.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Only the head comment also drives the top-bar icon and canZan and
                            // notifies EventBus subscribers.
                            if (position == 0) {
                                canZan = false;
                                ivZan.setImageResource(R.drawable.dianzanbig1);
                                EventBus.getDefault().post("TopCommentChange");
                            }
                            // Updates the local row instead of reloading: it marks the row praised
                            // and adds one (for example, 4 praises become 5), then redraws all
                            // rows.
                            list.get(position).setIs_praise_api(1);
                            list.get(position).setI_praise(list.get(position).getI_praise() + 1);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    // 回复列表适配器
    private class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Row 0 is the comment being replied to and gets the header layout; every other row
            // uses the reply layout.
            if (position == 0) return 0;
            return 1;
        }

        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_detail_reply_head_item, parent, false);
                // Both layouts must contain every id looked up in onBindViewHolder, since the same
                // binding code runs for each view type.
                return new XrecyclerViewHolder(view, null, null);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_detail_reply_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, int position) {
            CircleImageView ivHead = (CircleImageView) holder.getView(R.id.ivHead);
            TextView tvName = (TextView) holder.getView(R.id.tvName);
            LinearLayout llZanNum = (LinearLayout) holder.getView(R.id.llZanNum);
            TextView tvZanNum = (TextView) holder.getView(R.id.tvZanNum);
            ImageView ivZanNum = (ImageView) holder.getView(R.id.ivZanNum);
            TextView tvContent = (TextView) holder.getView(R.id.tvContent);
            TextView tvDate = (TextView) holder.getView(R.id.tvDate);

            // Anonymous rows show the default avatar and a fixed name instead of the author's
            // image and name.
            if (list.get(position).isIs_anonymous()) {
                Glide.with(TopDetailReplyActivity.this).load(R.mipmap.pic_userinfo_default_new).centerCrop().into(ivHead);
                tvName.setText("匿名用户");
            } else {
                // The image url is relative and prefixed with Constant.BaseImagePath; the default
                // avatar is shown if loading fails.
                Glide.with(TopDetailReplyActivity.this).load(Constant.BaseImagePath + list.get(position).getImageurl()).centerCrop().error(R.mipmap.pic_userinfo_default_new).into(ivHead);
                tvName.setText(list.get(position).getPersonname());
            }
            tvZanNum.setText(list.get(position).getI_praise() + "");
            tvContent.setText(list.get(position).getComment());
            tvDate.setText(list.get(position).getCreatetime());
            ivZanNum.setImageResource(list.get(position).getIs_praise_api() == 1 ? R.drawable.dianzanbig1 : R.drawable.dianzanbig);

            // The position is stored on the view at bind time and read back on click, so a rebound
            // holder praises its current row.
            llZanNum.setTag(R.id.llZanNum, position);
            llZanNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag(R.id.llZanNum);
                    // Only rows with is_praise_api 0 send a request. Tapping the header row's
                    // llZanNum praises intentBean the same way ivZan does.
                    if (list.get(pos).getIs_praise_api() == 0) {
                        getToDianZan(pos);
                    }
                }
            });

        }

        // 返回条数
        @Override
        public int getItemCount() {
            // At least 1 after initView, since every clear of list is followed by re-adding
            // intentBean.
            return list.size();
        }
    }

}
