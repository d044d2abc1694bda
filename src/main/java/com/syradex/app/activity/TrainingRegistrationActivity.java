/*
 * Shows a searchable list of training notices and opens a notice's details screen when a row is
 * tapped. onCreate binds the views, then initView sets up the list, the search box and its clear
 * button, and runs a first fetch. Each fetch sends the search text as keyword and parses the reply
 * with Gson. On a zero code it refills the list shared with the adapter and toggles the empty
 * view. Pull-to-refresh, the keyboard search action and an OK return from the details screen all
 * run the same fetch.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.syradex.app.R;
import com.syradex.app.entity.GetTrainNotice;
import com.syradex.app.entity.GetTrainNotice2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * oa培训报名列表页
 */
public class TrainingRegistrationActivity extends BaseActivity {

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
     * The adapter holds this same list object, so the fetch clears and refills it in place rather
     * than replacing it.
     */
    private List<GetTrainNotice2> getTrainNotice2s = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_registration);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("培训报名");

        adapter = new MyAdapter(getTrainNotice2s);
        xRecyclerview.setAdapter(adapter);
        // Load-more is off, so onLoadMore stays empty and only pull-to-refresh reloads.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetTrainNotice();
            }

            @Override
            public void onLoadMore() {

            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box has text: typing one letter shows
                // it, and emptying the box hides it again.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action fetches and consumes the event; other actions
                // return false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetTrainNotice();
                    return true;
                }
                return false;
            }
        });


        GetTrainNotice();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Emptying the text fires afterTextChanged with length 0, which hides this button;
                // it does not refetch.
                etContent.setText("");
                break;
        }
    }

    /**
     * The progress dialog is shown before the request and dismissed first thing in the success
     * callback.
     */
    private void GetTrainNotice() {
        MyOkHttp m = new MyOkHttp("https://api.oa.example/api/Z_Train/GetTrainNotice");
        showProgressDialog("正在加载");
        m.params("keyword", etContent.getText().toString());
        m.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {

                        dismissProgressDialog();

                        // Gson fills GetTrainNotice from the reply; only Code 0 touches the list,
                        // and any other code leaves it as it was.
                        final GetTrainNotice dataModel = new Gson().fromJson(result, GetTrainNotice.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getTrainNotice2s.clear();
                                    xRecyclerview.refreshComplete();
                                    getTrainNotice2s.addAll(dataModel.Data);
                                    // update receives the same list the adapter already holds, so
                                    // its effect is notifyDataSetChanged. The empty view then
                                    // shows only for an empty Data: zero notices shows it, three
                                    // hide it.
                                    adapter.update(getTrainNotice2s);
                                    if (getTrainNotice2s.size() > 0) {
                                        emptyView.setVisibility(View.GONE);
                                    } else {
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Binds each GetTrainNotice2 to a row. The view fields below belong to the adapter as a whole
     * and are rebound on every onBindViewHolder call, so they refer to whichever row was bound
     * last.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<GetTrainNotice2> list;

        public MyAdapter(List<GetTrainNotice2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_training_registration, parent, false);
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Points the adapter's fields at this row's views; every set call below depends on
            // this happening first.
            ButterKnife.bind(this, holder.getView());
            tvTitle.setText(list.get(position).getTrainTitle());
            tvDate.setText("培训日期：" + list.get(position).getTrainDate());
            tvTime.setText("报名截止时间：" + list.get(position).getTrainApplyTime());
            // TrainStatus 0 gets the not-registered label, its color and the register icon; any
            // other value gets the registered label, the other color and the edit icon.
            if (list.get(position).getTrainStatus() == 0) {
                tvState.setText("未报名");
                tvState.setTextColor(Color.parseColor("#3ec681"));
                imgOperation.setImageResource(R.mipmap.new2_baoming);
            } else {
                tvState.setText("已报名");
                tvState.setTextColor(Color.parseColor("#929392"));
                imgOperation.setImageResource(R.mipmap.new2_xiugai);
            }

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time to open the details screen with that
                    // row's trainId under request code 1, which onActivityResult checks before
                    // refetching.
                    startActivityForResult(new Intent(TrainingRegistrationActivity.this, TrainingRegistrationDetailsActivity.class)
                            .putExtra("trainId", list.get(position).getTrainId()), 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void update(List<GetTrainNotice2> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.img_operation)
        ImageView imgOperation;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1, the code used when a row opens the details screen,
        // reloads the list using the current search text.
        if (resultCode == RESULT_OK && requestCode == 1) {
            GetTrainNotice();//刷新
        }
    }
}
