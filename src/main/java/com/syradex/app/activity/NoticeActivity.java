/*
 * A paged list screen that shows one of five feeds, chosen by the integer tabIndex extra. The
 * chosen type fixes the title, the request URL, and every row's layout and binding, because the
 * adapter returns type as the view type of all rows. Pull-to-refresh, load-more and the keyboard
 * search action each set pageindex and call initNoticeData, which sends one page request. Its
 * callback parses the JSON with Gson and, through handler, appends to the list shared with the
 * adapter and closes the refresh, load-more and progress states. Each row's click opens a detail
 * activity for that item.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.entity.GetNoticeList;
import com.syradex.app.entity.GetNoticeList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告页
 */
public class NoticeActivity extends BaseActivity {
    /**
     * Filled by NoticeActivity$$ViewBinder during ButterKnife.bind in onCreate; all of these are
     * null before that call.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Read once from the tabIndex extra. Values 0 to 3 pick specific feeds; any other value,
     * negatives included, falls through to the fifth feed in every switch below.
     */
    private int type;

    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private ArrayList<GetNoticeList2> list;
    private MyAdapter adapter;
    /**
     * Captured only when a page-1 fetch starts, so later pages keep filtering by the same text
     * even after the search box has been edited.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice2);
        // Binding must come before initView, which uses the bound fields straight away.
        ButterKnife.bind(this);

        initView();

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives 0, the first feed.
        type = getIntent().getIntExtra("tabIndex", 0);
        if (type == 0) {
            tvTitle.setText("公司公告");
        } else if (type == 1) {
            tvTitle.setText("新闻");
        } else if (type == 2) {
            tvTitle.setText("曝光台");
        } else if (type == 3) {
            tvTitle.setText("服务案例");
        } else {
            tvTitle.setText("创新榜");
        }


        list = new ArrayList<>();
        adapter = new MyAdapter(list);
        xRecyclerview.setAdapter(adapter);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Page 1 makes initNoticeData reread the search box and, on success, replace the
                // list instead of appending to it.
                pageindex = 1;
                initNoticeData();
            }

            @Override
            public void onLoadMore() {
                // The page number moves forward before the request; a response with a non-zero
                // Code steps it back. For example, a failed page 3 leaves pageindex at 2, so the
                // next load-more asks for page 3 again.
                pageindex++;
                initNoticeData();
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    initNoticeData();
                    return true;
                }
                return false;
            }
        });

        // The clear button is shown only while the field has text. Clearing the text does not
        // start a new search; the next page-1 fetch simply sends an empty keyword.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which hides this button again.
                etContent.setText("");
            }
        });

        // The first fetch runs only after the adapter and all listeners are in place, so its
        // response has somewhere to go.
        initNoticeData();
    }

    /**
     * Fetches one page of 20 items for the current type, filtered by the search box text. The
     * progress dialog shown here is dismissed once the server answers, whatever the Code.
     */
    private void initNoticeData() {
        showProgressDialog("正在加载");
        String url;
        // The branches follow the same type order as the title choice in initView.
        if (type == 0) {
            url = "https://api.oa-portal.example/api/Z_Notice/GetNoticeList";
        } else if (type == 1) {
            url = "https://api.oa-portal.example/api/News/GetCompanyNewsList";
        } else if (type == 2) {
            url = "https://api.oa-portal.example/api/Z_Exposure/GetExposureList";
        } else if (type == 3) {
            url = "https://api.oa-portal.example/api/news/GetViewUnionServiceComplaintList";
        } else {
            url = "https://api.oa-portal.example/api/Innovate/GetInnovateHonorList";
        }
        MyOkHttp okHttp = new MyOkHttp(url);
        // Page 1 is the only point where the keyword is refreshed from the search box.
        if (pageindex == 1) {
            keyword = etContent.getText().toString();
        }
        // Arguments are alternating name and value strings; the page size is always 20.
        okHttp.params(
                "pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", keyword);

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                // Only parsing happens in the callback itself; every list and view change below is
                // posted through handler.
                final GetNoticeList dataModel = new Gson().fromJson(json, GetNoticeList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On page 1 the old rows are dropped before the new ones are added. On
                            // later pages an empty result calls setNoMore instead of
                            // loadMoreComplete. For example, page 2 returning 0 items adds nothing
                            // and marks the end.
                            if (pageindex == 1) {
                                list.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            list.addAll(dataModel.Data);
                            // Attached after each successful response, so the empty layout is tied
                            // to the list only once data has actually arrived.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes the same list object the adapter already holds, so in effect
                            // this only triggers a full redraw.
                            adapter.update(list);
                            dismissProgressDialog();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 is never rolled back, which keeps pageindex at 1 or above.
                            if (pageindex > 1) {
                                pageindex--;
                            }
                            // Both states are closed because this callback does not know whether a
                            // refresh or a load-more started the request.
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }


    /**
     * Shows one kind of row per screen. Types 0 and 1 share one layout, types 2 and 3 share a
     * second, and any other type uses a third. The binding per type reads different fields of
     * GetNoticeList2.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetNoticeList2> items;


        public MyAdapter(List<GetNoticeList2> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Ignores position, so every row on the screen has the same view type, equal to the
            // screen's type.
            return type;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongsigogngao, parent, false);
            } else if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongsigogngao, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baoguangtai, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baoguangtai, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chuangxinguagnrongbang, parent, false);
            }
            return new XrecyclerViewHolder(view, null, null);
        }

        /**
         * Shared fields overwritten on each bind in the type 0 branch. Branches 1 to 3 shadow
         * tv_content with a local, and the last branch shadows all three. The click listeners
         * capture the local final item, not these fields.
         */
        ImageTextView tv_content;
        TextView tv_time;
        LinearLayout ll_item;

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
            // Type 0 rows show a fixed icon through ImageTextView, followed by the appended notice
            // title.
            if (holder.getItemViewType() == 0) {
                tv_content = (ImageTextView) holder.getView(R.id.tv_content);
                tv_time = (TextView) holder.getView(R.id.tv_time);
                ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                final GetNoticeList2 notice = items.get(position);
                tv_content.setImage(R.mipmap.new3_gonggao);
                tv_content.append(notice.getNoticetitle());

                // edittime is a numeric string parsed as a long and formatted as yyyy-MM-dd. When
                // it is empty, tv_time keeps whatever text it already had.
                if (!TextUtils.isEmpty(notice.getEdittime())) {
                    String dateStr = DateUtil.getDate(Long.parseLong(notice.getEdittime()), "yyyy-MM-dd");
                    tv_time.setText(dateStr);
                }


                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives only the notice id under the key noticeid.
                        startActivity(new Intent(NoticeActivity.this, NewResourceNoticeDetailActivity.class)
                                .putExtra("noticeid",notice.getNoticeid())
                        );

                    }
                });
            } else if (holder.getItemViewType() == 1) {
                final TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                tv_time = (TextView) holder.getView(R.id.tv_time);
                ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                final GetNoticeList2 news = items.get(position);
                // News rows use newstitle and creattime, and the click opens NewsDetailActivity
                // with newsid.
                tv_content.setText(news.getNewstitle());
                if (!TextUtils.isEmpty(news.getCreattime())) {
                    String dateStr = DateUtil.getDate(Long.parseLong(news.getCreattime()), "yyyy-MM-dd");
                    tv_time.setText(dateStr);
                }

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NoticeActivity.this, NewsDetailActivity.class);
                        intent.putExtra("newsid", news.getNewsid());
                        startActivity(intent);
                    }
                });

            } else if (holder.getItemViewType() == 2) {
                final TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                tv_time = (TextView) holder.getView(R.id.tv_time);
                ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                final GetNoticeList2 exposure = items.get(position);
                // Exposure rows take their date from time, and the id sent under exposureid comes
                // from getNewsId.
                tv_content.setText(exposure.getTitle());
                if (!TextUtils.isEmpty(exposure.getTime())) {
                    String dateStr = DateUtil.getDate(Long.parseLong(exposure.getTime()), "yyyy-MM-dd");
                    tv_time.setText(dateStr);
                }


                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(NoticeActivity.this, BaoguangtaiDetailsActivity.class)
                                .putExtra("exposureid", exposure.getNewsId())
                        );

                    }
                });
            } else if (holder.getItemViewType() == 3) {
                final TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                tv_time = (TextView) holder.getView(R.id.tv_time);
                ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                final GetNoticeList2 item = items.get(position);
                // fk_flow 0 selects the first bracketed label and any other value selects the
                // second. createtime is shown as it arrives, with no date parsing.
                String fkFlow = item.fk_flow == 0 ? "[服务案例]" : "[客诉分享]";
                tv_content.setText(fkFlow + item.title);
                tv_time.setText(item.createtime);

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fk_flow 0 opens the service case detail by id. Any other value needs a
                        // url: an empty one shows a toast and opens nothing; otherwise the url is
                        // passed under linkUrl.
                        if (item.fk_flow == 0) {
                            startActivity(new Intent(NoticeActivity.this, ServiceCaseDetailActivity.class)
                                    .putExtra("newsId", item.id));
                        } else {
                            if (TextUtils.isEmpty(item.url)) {
                                ToastUtils.show(NoticeActivity.this, "请在pc端查看");
                                return;
                            }
                            startActivity(new Intent(NoticeActivity.this, KesufenxiangDetailsActivity.class)
                                    .putExtra("linkUrl", item.url)
                            );
                        }
                    }
                });
            } else {
                // Handles every type outside 0 to 3, with its own locals for all views instead of
                // the shared fields.
                final ImageView img_jibie = (ImageView) holder.getView(R.id.img_jibie);
                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                TextView tv_tibaoren = (TextView) holder.getView(R.id.tv_tibaoren);
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);

                final GetNoticeList2 honor = items.get(position);
                tv_content.setText(honor.title);
                tv_type.setText(honor.getProposalTypeName());
                tv_tibaoren.setText("提报人：" + honor.getCreater());
                // Other is checked first, then an empty or null level, then the letters A to E.
                // Any other level sets no image.
                if ("其他".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.qita);
                } else if (TextUtils.isEmpty(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.daiping);
                } else if ("A".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.a);
                } else if ("B".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.b);
                } else if ("C".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.c);
                } else if ("D".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.d);
                } else if ("E".equals(honor.getLevel())) {
                    img_jibie.setImageResource(R.mipmap.e);
                }

                // Same conversion as the other feeds: a numeric string parsed as a long and shown
                // as yyyy-MM-dd, with the time left unchanged when it is empty.
                if (!TextUtils.isEmpty(honor.getCreateTime())) {
                    String createTime = honor.getCreateTime();

                    String dateStr = DateUtil.getDate(Long.parseLong(createTime), "yyyy-MM-dd");

                    tv_time.setText(dateStr);

                }


                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Query is always true here, and the record is identified by innovateId.
                        startActivity(new Intent(NoticeActivity.this, InnovateMyDetailsActivity.class)
                                .putExtra("Query", true)
                                .putExtra("innovateId", honor.getInnovateId())
                        );
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list the adapter currently holds, which is the activity's list after both
            // construction and update.
            return items.size();
        }

        /**
         * Replaces the held reference and redraws every row; no per-item change notices are sent.
         */
        public void update(List<GetNoticeList2> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
