/*
 * Shows one category of training items, chosen by the integer "type" extra, in a pull-to-refresh
 * list filtered by keyword and, for type 2, by year and month. Every reload goes through
 * GetMyTrain, which sends the four filter values to the server and parses the JSON reply into
 * GetMyTrain. On Code 0 it refills the shared getMyTrain2s list on the handler's thread for
 * MyAdapter to draw. Loads start from initView, the keyboard's search action, a pull to refresh,
 * and a result from TrainNewSearchActivity. MyAdapter renders each row and opens
 * MyTrainDetailsActivity on tap.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyTrain;
import com.syradex.app.entity.GetMyTrain2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MyTrainListActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Read once from the intent: 0 and 1 pick the first two titles, and any other value the third;
     * 1 and 2 also change how rows are drawn.
     */
    private int type;
    /**
     * Owned by the activity and shared by reference with the adapter; each successful load clears
     * and refills it in place.
     */
    private List<GetMyTrain2> getMyTrain2s = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Current filters, empty until a search action or a search-screen result sets them, and sent
     * with every load.
     */
    private String keyword = "", year = "", month = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Like every method here, this returns early when a Robust patch handles the call,
        // skipping setContentView and binding.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2048, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_train_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2049, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText("待参训");
        } else if (type == 1) {
            tvTitle.setText("未参训");
        } else {
            tvTitle.setText("已参训");
        }

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {

                // For a boolean method the patch's own return value is passed back when it handles
                // the call.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, new Integer(actionId), keyEvent}, this, changeQuickRedirect, false, 2055, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }

                // Only the keyboard's search action reloads, reading keyword from the box at that
                // moment, so typing alone filters nothing; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etContent.getText().toString();
                    GetMyTrain();
                    return true;
                }
                return false;
            }
        });
        //输入框焦点监听
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {

                if (PatchProxy.proxy(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2056, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // For type 2 the box acts as a button: gaining focus opens TrainNewSearchActivity
                // with the current filters under request code 1, which onActivityResult checks.
                if (hasFocus && type == 2) {
                    startActivityForResult(new Intent(MyTrainListActivity.this, TrainNewSearchActivity.class)
                            .putExtra("keyword", keyword)
                            .putExtra("year", year)
                            .putExtra("month", month), 1);
                    // Dropping focus right away lets a later tap gain focus again and reopen the
                    // search screen.
                    etContent.clearFocus();
                }
            }
        });
        //输入框内容监听
        etContent.addTextChangedListener(new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 2057, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The clear icon is visible only while the box has text, including text placed
                // there by onActivityResult.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        //删除
        imgDelete.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2058, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Only empties the box; keyword keeps its old value until the next search action
                // or search result, so the list is not reloaded.
                etContent.setText("");
            }
        });
        //适配器
        adapter = new MyAdapter(getMyTrain2s);
        // The adapter gets the same list object that GetMyTrain clears and refills.
        xRecyclerview.setAdapter(adapter);
        //禁止加载更多
        xRecyclerview.setLoadingMoreEnabled(false);
        // Pull to refresh reloads with the current filters; onLoadMore stays empty because loading
        // more is turned off above.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {

                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2059, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                GetMyTrain();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // First load, with keyword, year and month still empty.
        GetMyTrain();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {

        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2050, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 that ends with RESULT_OK changes the filters.
        if (resultCode == RESULT_OK && requestCode == 1) {
            keyword = data.getStringExtra("keyword");
            year = data.getStringExtra("year");
            month = data.getStringExtra("month");
            // Setting the text also updates the clear icon through the text watcher.
            etContent.setText(keyword);
            GetMyTrain();
        }
    }

    /**
     * 获取数据
     */
    private void GetMyTrain() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2051, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A new request object is built for each load, and the progress dialog shown next is
        // dismissed in the success callback.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Train/GetMyTrain");
        showProgressDialog("正在加载");
        // Copies keep year and month exactly as the search screen returned them, so they go back
        // unchanged when it reopens. The request gets them with the 年 and 月 characters removed,
        // e.g. a month of "3月" is sent as "3".
        String yearTemp = year;
        String monthTemp = month;
        if (!TextUtils.isEmpty(yearTemp)) {
            yearTemp = yearTemp.replace("年", "");
        }
        if (!TextUtils.isEmpty(monthTemp)) {
            monthTemp = monthTemp.replace("月", "");
        }
        // Parameters alternate name and value; type goes as its decimal string, e.g. 2 is sent as
        // "2".
        myOkHttp.params("keyword", keyword
                , "year", yearTemp
                , "month", monthTemp
                , "type", type + "");
        // View changes in this callback are posted through handler rather than made directly.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String value) {

                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 2060, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                dismissProgressDialog();
                Gson gson = new Gson();
                // Code and Data are read from the parsed GetMyTrain model.
                final GetMyTrain dataModel = gson.fromJson(value, GetMyTrain.class);
                // When Code is not 0, only the pull-to-refresh header is completed.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {

                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {

                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2061, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // Clearing and refilling in place keeps the adapter's reference valid.
                            // A reply whose Data is empty leaves size 0 and shows the empty view.
                            getMyTrain2s.clear();
                            xRecyclerview.refreshComplete();
                            getMyTrain2s.addAll(dataModel.Data);
                            // update reassigns the same list object and calls
                            // notifyDataSetChanged, so every row is redrawn.
                            adapter.update(getMyTrain2s);
                            if (getMyTrain2s.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Ends the refresh animation without touching the current list.
                            xRecyclerview.refreshComplete();
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2052, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reached through the ViewBinder's debounced listener on the back button.
        finish();
    }

    /**
     * Inner, non-static class, so rows can read the activity's type and start activities from it.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These fields are retargeted to one row at a time by the ButterKnife.bind call in
         * onBindViewHolder and are used immediately after it.
         */
        @Bind(R.id.img_isToTurnArchives)
        ImageView imgIsToTurnArchives;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_performance)
        TextView tvPerformance;
        @Bind(R.id.tv_integral)
        TextView tvIntegral;
        @Bind(R.id.ll_finish)
        LinearLayout llFinish;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * The list read by getItemCount and by each row; set by the constructor and by update.
         */
        List<GetMyTrain2> list;

        public MyAdapter(final List<GetMyTrain2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2062, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_train_list, parent, false);
            // The holder keeps the inflated row view, and onBindViewHolder reads it back through
            // getView; the other two arguments are null.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {

            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2063, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // The adapter's own fields are bound to the views of the current item
            ButterKnife.bind(this, holder.getView());
            // The archive marker shows only for type 1 rows whose isToTurnArchives is nonzero.
            // Every other case hides it explicitly, because row views are reused.
            if (type == 1) {
                if (list.get(position).getIsToTurnArchives() == 0) {
                    imgIsToTurnArchives.setVisibility(View.GONE);
                } else {
                    imgIsToTurnArchives.setVisibility(View.VISIBLE);
                }
            } else {
                imgIsToTurnArchives.setVisibility(View.GONE);
            }
            // Score and points appear only for type 2. A positive integral gets an explicit plus
            // sign: 5 shows as +5, while 0 and -3 show as 0 and -3.
            if (type == 2) {
                tvPerformance.setText("成绩：" + list.get(position).getPerformance() + "分");
                if (list.get(position).getIntegral() > 0) {
                    tvIntegral.setText("积分加减：+" + list.get(position).getIntegral());
                } else {
                    tvIntegral.setText("积分加减：" + list.get(position).getIntegral());
                }
                llFinish.setVisibility(View.VISIBLE);
            } else {
                llFinish.setVisibility(View.GONE);
            }
            tvTitle.setText(list.get(position).getProjectName());
            tvTime.setText("培训时间：" + list.get(position).getProjectTime());
            tvAddress.setText("培训地点：" + list.get(position).getTrainAddress());
            // A new listener is set on each bind, replacing the one left by the row's previous
            // item, and it captures this position.
            llItem.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(final View view) {

                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2067, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The details screen receives the item's project id, the list type and its
                    // archive flag.
                    startActivity(new Intent(MyTrainListActivity.this, MyTrainDetailsActivity.class)
                            .putExtra("projectId", list.get(position).getProjectId())
                            .putExtra("type", type)
                            .putExtra("isToTurnArchives", list.get(position).getIsToTurnArchives())
                    );
                }
            });
        }

        @Override
        public int getItemCount() {

            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2064, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            // Counts the adapter's own list, which after update is getMyTrain2s.
            return list.size();
        }

        /**
         * 更新
         */
        public void update(List<GetMyTrain2> getMyTrain2List) {

            if (PatchProxy.proxy(new Object[]{getMyTrain2List}, this, changeQuickRedirect, false, 2065, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }

            list = getMyTrain2List;
            // Redraws every row, since no finer change information is kept.
            notifyDataSetChanged();
        }
    }
}
