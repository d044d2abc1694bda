/*
 * Shows a searchable, paged list of notices and opens a detail screen for the one tapped.
 * onCreateView binds the views, installs the adapter and listeners, then loads a page.
 * Pull-to-refresh, the search key and load-more all call initNoticeData, which sends the inherited
 * pageindex and the current search text. Its success callback parses the JSON and, on handler,
 * replaces or extends listDataReceive, which MyAdapter2 holds as the same list object. A tapped
 * row starts NewResourceNoticeDetailActivity with that notice's id.
 */
package com.syradex.app.fragment;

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
import com.syradex.app.R;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.entity.GetNoticeList;
import com.syradex.app.entity.GetNoticeList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通告管理
 */
public class NoticeFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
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
    private MyAdapter2 adapter2;
    /**
     * MyAdapter2 is built with this same instance, so clear and addAll in initNoticeData change
     * the adapter's data directly, and only a redraw is needed afterwards.
     */
    private ArrayList<GetNoticeList2> listDataReceive = new ArrayList<>();

    public NoticeFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the argument bundle, so they come back through getArguments in onCreate
     * even when the fragment is recreated.
     */
    public static NoticeFragment newInstance(String param1, String param2) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mian3, container, false);
        // Must run before any use of the @Bind fields below, which are null until then.
        ButterKnife.bind(this, view);
        adapter2 = new MyAdapter2(listDataReceive);
        xRecyclerview.setAdapter(adapter2);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page one makes the result handler clear the list before adding the
                // new rows.
                pageindex = 1;
                initNoticeData();

            }

            @Override
            public void onLoadMore() {
                // pageindex is advanced before the request and is not rolled back if the request
                // fails; a non-zero Code steps it back.
                pageindex++;
                initNoticeData();
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按搜索键后从第一页重新加载
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    initNoticeData();
                    return true;
                }
                return false;
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button again; the
                // list is not reloaded.
                etContent.setText("");
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);

                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        initNoticeData();
        return view;
    }

    /**
     * Requests one page of 20 notices. Worked example: after a refresh and two load-mores that
     * each return full pages, pageindex is 3 and listDataReceive holds 60 rows; if page 3's reply
     * has a non-zero Code, pageindex drops back to 2, so the next load-more asks for page 3 again.
     */
    private void initNoticeData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/Z_Notice/GetNoticeList");
        // The keyword is read from the box when the request is built, so typing without pressing
        // search leaves the shown results as they are.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", "20", "keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetNoticeList dataModel = new Gson().fromJson(result, GetNoticeList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // After onDestroyView, unbind has nulled the bound fields, so a reply
                            // that arrives late stops here instead of touching views that are
                            // gone.
                            if (xRecyclerview == null) {
                                return;
                            }
                            // Page one replaces the list. A later page with no rows marks the end
                            // and adds nothing. Any other page is appended.
                            if (pageindex == 1) {
                                //第一页
                                listDataReceive.clear();
                                xRecyclerview.refreshComplete();
                            } else if (dataModel.Data.size() == 0) {
                                //没有数据了
                                xRecyclerview.setNoMore(true);
                            } else {
                                xRecyclerview.loadMoreComplete();
                            }
                            listDataReceive.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            // The list passed in is the one the adapter already holds, so this
                            // mainly triggers notifyDataSetChanged.
                            adapter2.update(listDataReceive);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerview == null) {
                                return;
                            }
                            // A failed first page only ends the refresh. A failed later page also
                            // undoes the increment made in onLoadMore.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so callbacks still queued after this see xRecyclerview as null
        // and return.
        ButterKnife.unbind(this);
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int savedInstanceState) {

    }

    /**
     * Adapter over GetNoticeList2 rows. Each row inflates one layout, and onBindViewHolder fills
     * it from the notice at the same position in notices.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetNoticeList2> notices;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongsigogngao, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        public MyAdapter2(List<GetNoticeList2> notices) {
            this.notices = notices;
        }

        /**
         * These three fields are overwritten on every bind, so they only ever hold the views of
         * the row bound most recently.
         */
        ImageTextView tv_content;
        TextView tv_time;
        LinearLayout ll_item;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder viewHolder, int position) {
            tv_content = (ImageTextView) viewHolder.getView(R.id.tv_content);
            tv_time = (TextView) viewHolder.getView(R.id.tv_time);
            ll_item = (LinearLayout) viewHolder.getView(R.id.ll_item);

            final GetNoticeList2 notice = notices.get(position);
            tv_content.setImage(R.mipmap.new3_gonggao);
            tv_content.append(notice.getNoticetitle());
            // Edittime must be a numeric string, because Long.parseLong throws on anything else;
            // when it is empty, tv_time is left as it was.
            if (!TextUtils.isEmpty(notice.getEdittime())) {
                String dateN = DateUtil.getDate(Long.parseLong(notice.getEdittime()), "yyyy-MM-dd");
                tv_time.setText(dateN);
            }
            // The listener captures this row's notice, so a tap opens the detail screen with that
            // notice's id under the key noticeid.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), NewResourceNoticeDetailActivity.class)
                            .putExtra("noticeid", notice.getNoticeid()));
                }
            });
        }


        @Override
        public int getItemCount() {
            return notices.size();
        }

        public void update(List<GetNoticeList2> notices) {
            this.notices = notices;
            notifyDataSetChanged();
        }
    }
}
