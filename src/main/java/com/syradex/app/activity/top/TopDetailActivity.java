/*
 * Shows one headline item, named by the "newId" intent extra, with its article text, an optional
 * vote panel, a paged comment list and like and comment actions. onCreate binds the views,
 * registers for EventBus and calls initView. initView wires the adapters, installs the WebView
 * client and then fires getDetail and getIsDianZan. The detail response picks the layout and vote
 * mode. Comments load after the page finishes rendering, or at once when no page is shown, and
 * reload on load-more, after posting, or on a "TopCommentChange" event. Every network callback
 * hands its UI work to the handler, and all of them share the page, list, voteType, canZan and
 * zanNum fields.
 */
package com.syradex.app.activity.top;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBean;
import com.syradex.app.model.TopDetailBean;
import com.syradex.app.model.TopDetailBean1;
import com.syradex.app.model.TopDetailCommentsBean;
import com.syradex.app.model.TopIsDianZanBean;
import com.syradex.app.model.TopVoteListBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.views.BottomSheetBar;
import com.syradex.app.views.CircleProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopDetailActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @Bind(R.id.tvHeadDate)
    TextView tvHeadDate;
    @Bind(R.id.tvHeadRead)
    TextView tvHeadRead;
    @Bind(R.id.wvHead)
    WebView wvHead;
    @Bind(R.id.tvVote)
    TextView tvVote;
    @Bind(R.id.rvVote)
    RecyclerView rvVote;
    @Bind(R.id.tvVoteBtn)
    TextView tvVoteBtn;
    @Bind(R.id.llVote)
    LinearLayout llVote;
    @Bind(R.id.tvHeadComment)
    TextView tvHeadComment;
    @Bind(R.id.tvHeadZan)
    TextView tvHeadZan;
    @Bind(R.id.rvComment)
    XRecyclerView rvComment;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.ivComment)
    ImageView ivComment;
    @Bind(R.id.tvCommentNum)
    TextView tvCommentNum;
    @Bind(R.id.ivZan)
    ImageView ivZan;
    /**
     * Backs MyAdapter directly, so every change to list must be followed by a notify call on
     * adapter.
     */
    private MyAdapter adapter;
    private List<TopDetailCommentsBean.DataBean.ListBean> list;
    private BottomSheetBar bottomSheetBar;
    /**
     * The comment page number, starting at 1. Load-more increments it, posting a comment or a
     * refresh event resets it to 1, and a failed request rolls it back.
     */
    private int page = 1;
    /**
     * A one-shot flag set for channels other than "401" and "402", so that the vote panel appears
     * only after the WebView finishes loading the article.
     */
    private boolean showVote;
    /**
     * The like count shown in tvHeadZan. It is parsed from the detail response and incremented
     * when a comment like succeeds.
     */
    private int zanNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_detail_activity);
        // Must run before initView, which reads the bound fields straight away.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy; refreshCurrent receives the posted String
        // events.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("头条详情");
        list = new ArrayList<>();
        adapter = new MyAdapter();
        // Pull-to-refresh is off, so only the load-more gesture triggers onLoadMore; onRefresh is
        // never expected to do work.
        rvComment.setPullRefreshEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(adapter);
        rvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if it fails, getComments' error handler
                // steps it back so the same page is asked for again.
                page++;
                getComments();
            }
        });

        bottomSheetBar = BottomSheetBar.init(this);
        bottomSheetBar.setOnDismissListener(new BottomSheetBar.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Copies the unsent draft into tvComment, so the text stays visible after the
                // sheet closes.
                tvComment.setText(bottomSheetBar.getCommentText());
            }
        });

        bottomSheetBar.getBtnCommit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymity choice is sent as "1" or "0" in is_anonymous.
                getToComment(bottomSheetBar.getCommentText(), bottomSheetBar.isNiMing() ? "1" : "0");
            }
        });

        voteAdapter = new VoteAdapter();
        // Keeps at most one vote option selected. Tapping the selected option does nothing.
        // Otherwise every selected option is cleared and the tapped one is selected. For example,
        // with option 0 selected, tapping option 2 clears 0 and selects 2. The payload 1 sends
        // both refreshes to convertPayloads' partial branch.
        voteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final TopVoteListBean.DataBean item = (TopVoteListBean.DataBean) adapter.getItem(position);
                if (item.isSelect()) {
                    return;
                }
                for (int i = 0; i < voteAdapter.getData().size(); i++) {
                    if (voteAdapter.getItem(i).isSelect()) {
                        voteAdapter.getItem(i).setSelect(false);
                        voteAdapter.notifyItemChanged(i, 1);
                    }
                }
                item.setSelect(true);
                voteAdapter.notifyItemChanged(position, 1);
            }
        });

        // setWebView must come before getDetail: the client it installs is what calls getComments
        // once the article has rendered.
        setWebView();
        getDetail();
        getIsDianZan();
    }

    @OnClick({R.id.img_back, R.id.tvComment, R.id.ivComment, R.id.ivZan})
    public void onViewClicked(View view) {
        // The comment icon scrolls the list to its first item with a 48dp offset. The like icon
        // acts only while canZan is true, and canZan stays false until getIsDianZan reports that
        // the article is not yet liked.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvComment:
                bottomSheetBar.show();
                break;
            case R.id.ivComment:
                LinearLayoutManager layoutManager2 = (LinearLayoutManager) rvComment.getLayoutManager();
                layoutManager2.scrollToPositionWithOffset(0, DisplayUtils.dp2px(this, 48));
                break;
            case R.id.ivZan:
                if (canZan) {
                    getToDianZan();
                }
                break;
        }
    }

    /**
     * Runs on the main thread for any String posted on the default bus. Only "TopCommentChange"
     * acts: it re-enables load-more, which an empty first page may have switched off, and reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(String data) {
        if (TextUtils.equals("TopCommentChange", data)) {
            rvComment.setLoadingMoreEnabled(true);
            page = 1;
            getComments();
        }
    }

    /**
     * Sets text zoom to 300 percent, lays content out in a single column and turns pinch zoom off.
     * With focus disabled, the WebView does not take focus from the surrounding views.
     */
    private void setWebView() {
        wvHead.setFocusable(false);
        wvHead.setFocusableInTouchMode(false);
        wvHead.getSettings().setTextZoom(300);
        wvHead.getSettings().setJavaScriptEnabled(true);
        wvHead.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvHead.getSettings().setDomStorageEnabled(true);
        wvHead.getSettings().setUseWideViewPort(true);
        wvHead.getSettings().setLoadWithOverviewMode(true);

        wvHead.getSettings().setSupportZoom(false);
        wvHead.getSettings().setBuiltInZoomControls(false);

        wvHead.getSettings().setDisplayZoomControls(true);
        wvHead.getSettings().setLoadsImagesAutomatically(true);

        wvHead.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvHead.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // When the article finishes loading, the first comment page is requested and a pending
        // vote panel is revealed once; clearing showVote keeps a later onPageFinished from showing
        // it again.
        wvHead.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getComments();
                if (showVote) {
                    showVote = false;
                    llVote.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The vote mode, 1 to 4. Modes 1 and 2 mean the user can still vote: the option list and
     * submit button are shown. Modes 3 and 4 mean the user has voted and results are shown. It
     * also serves as the item view type of VoteAdapter.
     */
    private int voteType;

    /**
     * Fetches the article by newId and shows a progress dialog that only the success callback
     * dismisses.
     */
    private void getDetail() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopDetail);
        myOkHttp.params("newsid", getIntent().getStringExtra("newId"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final TopDetailBean1 dataModel = new Gson().fromJson(data, TopDetailBean1.class);
                // Any non-zero Code is ignored, and the screen keeps its empty views.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Only the first entry of Data is used.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                TopDetailBean bean = dataModel.Data.get(0);
                                try {
                                    // If i_praise is not a number, zanNum falls back to 0, while
                                    // tvHeadZan still shows the raw text.
                                    zanNum = Integer.parseInt(bean.getI_praise());
                                } catch (NumberFormatException e) {
                                    zanNum = 0;
                                }
                                tvHeadTitle.setText(bean.getNewstitle());
                                tvHeadDate.setText(bean.getEditorname() + " " + bean.getEdittime());
                                tvHeadRead.setText(bean.getI_view() + " 阅读");
                                tvHeadZan.setText(bean.getI_praise() + " 赞");
                                // Channel "401" shows the article only. "402" shows the vote only;
                                // with no page loading, onPageFinished never fires, so comments
                                // are fetched here. Any other channel shows the article and defers
                                // the vote panel through showVote.
                                if (TextUtils.equals("401", bean.getChannel_secondid())) {
                                    wvHead.setVisibility(View.VISIBLE);
                                    llVote.setVisibility(View.GONE);
                                    // Adds width="100%" to every img tag, so images scale to the
                                    // view width. With a null base URL, relative links have no
                                    // origin to resolve against.
                                    wvHead.loadDataWithBaseURL(null, bean.getNewscontent().replaceAll("<img", "<img width=\"100%\""), "text/html", "utf-8", null);
                                } else if (TextUtils.equals("402", bean.getChannel_secondid())) {
                                    wvHead.setVisibility(View.GONE);
                                    llVote.setVisibility(View.VISIBLE);
                                    getComments();
                                } else {
                                    showVote = true;
                                    wvHead.setVisibility(View.VISIBLE);
                                    wvHead.loadDataWithBaseURL(null, bean.getNewscontent().replaceAll("<img", "<img width=\"100%\""), "text/html", "utf-8", null);
                                }
                                if (!TextUtils.equals("401", bean.getChannel_secondid())) {
                                    // Is_vote "0" gives 1 or 2 and any other value gives 3 or 4;
                                    // in each pair Is_show_vote picks the higher number. For
                                    // example, Is_vote "0" with Is_show_vote true gives 2.
                                    voteType = TextUtils.equals("0", bean.getIs_vote()) ? (bean.getIs_show_vote() ? 2 : 1) : (bean.getIs_show_vote() ? 4 : 3);
                                    tvVote.setText(bean.getVote_title());
                                    tvVoteBtn.setVisibility(voteType == 1 || voteType == 2 ? View.VISIBLE : View.GONE);
                                    tvVoteBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // type becomes the 1-based position of the first
                                            // selected option; for example, the third option sends
                                            // vote_item 3. If nothing is selected, type stays -1
                                            // and a toast asks the user to choose.
                                            int type = -1;
                                            for (int i = 0; i < voteAdapter.getData().size(); i++) {
                                                if (voteAdapter.getItem(i).isSelect()) {
                                                    type = i + 1;
                                                    break;
                                                }
                                            }
                                            if (type == -1) {
                                                ToastUtils.show(TopDetailActivity.this, "请选择选项后提交");
                                            } else {
                                                getVoteUpdate(type);
                                            }
                                        }
                                    });
                                    rvVote.setNestedScrollingEnabled(false);
                                    rvVote.setLayoutManager(new LinearLayoutManager(TopDetailActivity.this));
                                    rvVote.setAdapter(voteAdapter);
                                    // Modes 1 and 2 load the selectable options; modes 3 and 4
                                    // load the counts.
                                    if (voteType == 1 || voteType == 2) {
                                        getVoteList();
                                    } else {
                                        getVoteCount();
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
     * Requests the current page of 20 comments. It is called from onPageFinished, the "402"
     * branch, load-more, the refresh event and a successful post.
     */
    private void getComments() {
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopComments);
        // The page number is captured at request time so the error handler can tell whether page
        // has moved on since.
        final int requestPage = page;
        // A non-zero Code or a failed request completes the loading footer and rolls the page
        // back, so the same page is requested again next time.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is stepped back only if nothing has changed it since the
                        // request. For example, page 3 fails while page is still 3, so page
                        // becomes 2 and the next load-more asks for 3 again. If a reset to 1 came
                        // first, page is left alone.
                        if (page == requestPage) {
                            page = requestPage - 1;
                        }
                        rvComment.loadMoreComplete();
                    }
                });
            }
        });
        myOkHttp.paramsNew("news_id", getIntent().getStringExtra("newId"), "pageindex", "" + page, "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                // Also closes a progress dialog left open by getDetail in the "402" path.
                dismissProgressDialog();
                final TopDetailCommentsBean dataModel = new Gson().fromJson(data, TopDetailCommentsBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            if (dataModel.getData() != null && dataModel.getData().toString().length() > 0) {
                                // The count badge is shown only for a count above zero; the header
                                // label is updated for any count.
                                if (dataModel.getData().getCount() > 0) {
                                    tvCommentNum.setVisibility(View.VISIBLE);
                                    tvCommentNum.setText(dataModel.getData().getCount() + "");
                                }
                                tvHeadComment.setText("评论 " + dataModel.getData().getCount());
                            }
                            // A non-empty page replaces the list when page is 1 and is appended
                            // otherwise. An empty first page clears the list and disables
                            // load-more. An empty later page marks the end with setNoMore. The
                            // branch reads the current page, not the captured one.
                            if (dataModel.getData() != null && dataModel.getData().toString().length() > 0 && dataModel.getData().getList() != null && !dataModel.getData().getList().isEmpty()) {
                                rvComment.loadMoreComplete();
                                TopDetailCommentsBean.DataBean data1 = dataModel.getData();
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(data1.getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                if (page == 1) {
                                    rvComment.setLoadingMoreEnabled(false);
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    rvComment.setNoMore(true);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * False until getIsDianZan reports zero likes. It is set back to false after a successful
     * like, so the article can be liked once per visit.
     */
    private boolean canZan;

    /**
     * praise_type "1" targets the article, and "2" targets a comment in getListDianZan. A Data
     * value above zero means already liked, which shows the filled icon and blocks liking.
     */
    private void getIsDianZan() {
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopIsDianZan);
        myOkHttp.paramsNew("praise_id", getIntent().getStringExtra("newId"), "praise_type", "1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                final TopIsDianZanBean dataModel = new Gson().fromJson(data, TopIsDianZanBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel.getData() > 0) {
                                canZan = false;
                                ivZan.setImageResource(R.drawable.dianzanbig1);
                            } else {
                                canZan = true;
                                ivZan.setImageResource(R.drawable.dianzanbig);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * On success, only the icon and canZan change; tvHeadZan is not updated here.
     */
    private void getToDianZan() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopToDianZan);
        myOkHttp.paramsNew("praise_id", getIntent().getStringExtra("newId"), "praise_type", "1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                BaseBean dataModel = new Gson().fromJson(data, BaseBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            canZan = false;
                            ivZan.setImageResource(R.drawable.dianzanbig1);
                        }
                    });
                }
            }
        });
    }

    /**
     * position is the comment's index in list at click time. On success, that comment is marked
     * liked, its count rises by one, zanNum and tvHeadZan rise by one, and the whole list is
     * rebound.
     */
    private void getListDianZan(final int position) {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopToDianZan);
        myOkHttp.paramsNew("praise_id", list.get(position).getId(), "praise_type", "2");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                BaseBean dataModel = new Gson().fromJson(data, BaseBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            zanNum++;
                            tvHeadZan.setText(zanNum + " 赞");
                            list.get(position).setIs_praise_api(1);
                            list.get(position).setI_praise(list.get(position).getI_praise() + 1);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds each comment in list to an inflated top_detail_item row, read by position.
     */
    private class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_detail_item, parent, false);
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final XrecyclerViewHolder holder, final int position) {
            CircleImageView ivHead = (CircleImageView) holder.getView(R.id.ivHead);
            TextView tvName = (TextView) holder.getView(R.id.tvName);
            LinearLayout llZanNum = (LinearLayout) holder.getView(R.id.llZanNum);
            TextView tvZanNum = (TextView) holder.getView(R.id.tvZanNum);
            ImageView ivZanNum = (ImageView) holder.getView(R.id.ivZanNum);
            TextView tvContent = (TextView) holder.getView(R.id.tvContent);
            TextView tvReply = (TextView) holder.getView(R.id.tvReply);
            TextView tvDate = (TextView) holder.getView(R.id.tvDate);

            // Anonymous comments get the default avatar and a fixed name. Other comments load
            // BaseImagePath plus the image URL, with the default avatar on error.
            if (list.get(position).isIs_anonymous()) {
                Glide.with(TopDetailActivity.this).load(R.mipmap.pic_userinfo_default_new).centerCrop().into(ivHead);
                tvName.setText("匿名用户");
            } else {
                Glide.with(TopDetailActivity.this).load(Constant.BaseImagePath + list.get(position).getImageurl()).centerCrop().error(R.mipmap.pic_userinfo_default_new).into(ivHead);
                tvName.setText(list.get(position).getPersonname());
            }
            tvZanNum.setText(list.get(position).getI_praise() + "");
            tvContent.setText(list.get(position).getComment());
            tvDate.setText(list.get(position).getCreatetime());
            // With replies, the label is the count followed by the label text, for example "3回复"
            // for three replies; without replies, it is the bare label.
            tvReply.setText(list.get(position).getReplyList().size() > 0 ? (list.get(position).getReplyList().size() + "回复") : "回复");
            ivZanNum.setImageResource(list.get(position).getIs_praise_api() == 1 ? R.drawable.dianzanbig1 : R.drawable.dianzanbig);

            // The position is stored as a tag keyed by the view's id and read back at click time.
            // The reply screen receives newId and the comment itself as a Serializable extra.
            tvReply.setTag(R.id.tvReply, position);
            tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag(R.id.tvReply);
                    startActivity(new Intent(TopDetailActivity.this, TopDetailReplyActivity.class).putExtra("newId", getIntent().getStringExtra("newId")).putExtra("comment", (Serializable) list.get(tag)));
                }
            });
            llZanNum.setTag(R.id.llZanNum, position);
            llZanNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag(R.id.llZanNum);
                    // A like is sent only when the comment is not yet liked (0), so the count
                    // cannot be raised twice from this screen.
                    if (list.get(tag).getIs_praise_api() == 0) {
                        getListDianZan(tag);
                    }
                }
            });
        }
    }

    /**
     * On success, clears the draft in the sheet and in tvComment before dismissing, so the dismiss
     * listener copies empty text, and then reloads the comments from page 1.
     */
    private void getToComment(String comment, String isNM) {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopToComment);
        myOkHttp.paramsNew("news_id", getIntent().getStringExtra("newId"), "comment", comment, "is_anonymous", isNM);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                BaseBean dataModel = new Gson().fromJson(data, BaseBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bottomSheetBar.clearCommentText();
                            tvComment.setText("");
                            bottomSheetBar.dismiss();
                            rvComment.setLoadingMoreEnabled(true);
                            page = 1;
                            getComments();
                        }
                    });
                }
            }
        });
    }

    /**
     * Five ARGB colours cycled by adapter position modulo 5 for the result rings; for example,
     * position 6 uses the second colour.
     */
    private int[] colors = new int[]{0xFFEFA451, 0xFF3679CA, 0xFFE76C42, 0xFF32B16C, 0xFF8D35BF};

    /**
     * Item types 1 to 3 share the option layout and type 4 uses the result layout. getVoteList and
     * getVoteCount set each item's type from voteType before handing the data over.
     */
    private class VoteAdapter extends BaseMultiItemQuickAdapter<TopVoteListBean.DataBean, BaseViewHolder> {

        VoteAdapter() {
            super(new ArrayList<TopVoteListBean.DataBean>());
            addItemType(1, R.layout.top_detail_vote_item);
            addItemType(2, R.layout.top_detail_vote_item);
            addItemType(3, R.layout.top_detail_vote_item);
            addItemType(4, R.layout.top_detail_vote_item1);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, TopVoteListBean.DataBean bean) {
            switch (holder.getItemViewType()) {
                case 1:
                case 2:
                    // Only modes 1 and 2 register llBox as a child click target, so only they
                    // reach the selection listener in initView.
                    holder.setText(R.id.tvBox, bean.getName()).addOnClickListener(R.id.llBox);
                    break;
                case 3:
                    holder.setText(R.id.tvBox, bean.getVote_item_name());
                    // In mode 3, the option the user voted for (Is_vote_user "1") is drawn
                    // selected.
                    holder.getView(R.id.llBox).setSelected(TextUtils.equals("1", bean.getIs_vote_user()));
                    holder.getView(R.id.ivBox).setSelected(TextUtils.equals("1", bean.getIs_vote_user()));
                    break;
                case 4:
                    // Integer percentage, truncated: 3 of 8 votes gives 300 / 8 = 37. An All_count
                    // of 0 throws ArithmeticException.
                    int i = bean.getItem_count() * 100 / bean.getAll_count();
                    holder.setText(R.id.tvItem, bean.getVote_item_name()).setText(R.id.tvNum, "(" + bean.getItem_count() + "人)" + i + "%");
                    CircleProgressBar pb = holder.getView(R.id.pbItem);
                    pb.setProgress(i);
                    pb.setProgressColor(colors[holder.getAdapterPosition() % 5]);
                    break;
            }
        }

        @Override
        public void convertPayloads(@NonNull BaseViewHolder helper, TopVoteListBean.DataBean item, @NonNull List<Object> payloads) {
            // An empty payload means a full bind. Any payload, such as the 1 sent from the
            // selection listener, updates only the selected state of the box and icon.
            if (payloads.isEmpty()) {
                convert(helper, item);
            } else {
                helper.getView(R.id.llBox).setSelected(item.isSelect());
                helper.getView(R.id.ivBox).setSelected(item.isSelect());
            }
        }
    }

    private VoteAdapter voteAdapter;

    /**
     * Loads the selectable options, tags each one with the current voteType so the adapter picks
     * its layout, and replaces the adapter data.
     */
    private void getVoteList() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopVoteList);
        myOkHttp.paramsNew("news_id", getIntent().getStringExtra("newId"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final TopVoteListBean dataModel = new Gson().fromJson(data, TopVoteListBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < dataModel.getData().size(); i++) {
                                dataModel.getData().get(i).setItemType(voteType);
                            }
                            voteAdapter.setNewData(dataModel.getData());
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as getVoteList but from the count endpoint, used for modes 3 and 4 and after a vote is
     * submitted.
     */
    private void getVoteCount() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopVoteCount);
        myOkHttp.paramsNew("news_id", getIntent().getStringExtra("newId"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final TopVoteListBean dataModel = new Gson().fromJson(data, TopVoteListBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < dataModel.getData().size(); i++) {
                                dataModel.getData().get(i).setItemType(voteType);
                            }
                            voteAdapter.setNewData(dataModel.getData());
                        }
                    });
                }
            }
        });
    }

    /**
     * type is the 1-based option number. On success, mode 1 becomes 3 and any other mode becomes
     * 4. The submit button is hidden, the server's Msg is shown and the counts are loaded.
     */
    private void getVoteUpdate(final int type) {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.TopVoteUpdate);
        myOkHttp.paramsNew("news_id", getIntent().getStringExtra("newId"), "vote_item", "" + type);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final BaseBean dataModel = new Gson().fromJson(data, BaseBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            voteType = voteType == 1 ? 3 : 4;
                            tvVoteBtn.setVisibility(View.GONE);
                            ToastUtils.show(TopDetailActivity.this, dataModel.Msg);
                            getVoteCount();
                        }
                    });
                }
            }
        });
    }

    /**
     * The WebView is removed from its parent before destroy is called. EventBus is unregistered to
     * match the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wvHead != null) {
            ViewGroup parent = (ViewGroup) wvHead.getParent();
            if (parent != null) {
                parent.removeView(wvHead);
            }
            wvHead.removeAllViews();
            wvHead.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
