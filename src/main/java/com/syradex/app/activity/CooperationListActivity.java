/*
 * Shows a paged, searchable list of cooperation records in one of six modes, chosen by the integer
 * "type" extra (0 to 5). Each mode has its own title, search hint, row layout and tap actions.
 * initView sets up the search box and the list, then GetCooperationList posts the mode, keyword,
 * filters and page number to the Constant.GetCooperationList endpoint. On a Code 0 reply it
 * replaces or appends rows on the handler and calls MyAdapter.update. Results from the search
 * screen (request 2) and from the detail or operation screens (request 1) come back through
 * onActivityResult. pageindex is shared by refresh, load-more and search, and is set to 1 before
 * any fresh query.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetCooperationList;
import com.syradex.app.entity.GetCooperationList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CooperationListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;

    /**
     * Mode from the launching intent. initView, the request parameters, the row-click intents and
     * every branch of onBindViewHolder read it. A value outside 0 to 5 leaves the title, hint and
     * mode-specific row setup untouched.
     */
    private int type;
    /**
     * The single list instance that MyAdapter also holds. Responses clear or append to it in
     * place, so adapter.update always receives this same object.
     */
    private List<GetCooperationList2> getCooperationList2s = new ArrayList<>();
    private MyAdapter adapter;

    /**
     * Filter values that only the search screen's result (request 2) changes. They are sent with
     * every request, starting as empty strings and "0".
     */
    private String eventdate = "";
    private String initiatedate = "";
    private String isagree = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // A missing extra gives 0, so a launch without "type" behaves as mode 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText("我发起的协作");
            etContent.setHint("被协作人/协作原由");
        } else if (type == 1) {
            tvTitle.setText("我收到的协作");
            etContent.setHint("提交人/协作原由");
        } else if (type == 2) {
            tvTitle.setText("协作查询");
            etContent.setHint("被协作人/协作原由");
        } else if (type == 3) {
            tvTitle.setText("协作回复");
            etContent.setHint("协作原由/具体描述");
        } else if (type == 4) {
            tvTitle.setText("主管评定");
            etContent.setHint("协作原由/被协作人");
        } else if (type == 5) {
            tvTitle.setText("协作处理");
            etContent.setHint("提交人/被协作人");
        }

        // In modes 3 to 5 the user types a keyword directly. In modes 0 to 2 the field cannot take
        // focus, so a tap reaches the click listener below instead of opening the keyboard.
        if (type == 3 || type == 4 || type == 5) {
            etContent.setFocusableInTouchMode(true);
            etContent.setFocusable(true);
        } else {
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
        }

        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only modes 0 to 2 hand off to the search screen. They pass the current keyword
                // and filters so it starts from them, and its result returns as requestCode 2.
                if (type == 0 || type == 1 || type == 2) {
                    startActivityForResult(new Intent(CooperationListActivity.this, CooperationListSearchActivity.class)
                            .putExtra("type", type)
                            .putExtra("keyword", etContent.getText().toString())
                            .putExtra("eventdate", eventdate)
                            .putExtra("initiatedate", initiatedate)
                            .putExtra("isagree", isagree), 2);
                }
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
                // The clear image follows the text only in the typable modes. For example, typing
                // one character shows it and erasing it hides it again. In modes 0 to 2 its
                // visibility is left as it was.
                if (type == 3 || type == 4 || type == 5) {
                    if (TextUtils.isEmpty(s)) {
                        imgDelete.setVisibility(View.GONE);
                    } else {
                        imgDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action restarts at page 1 with the typed keyword.
                // Returning true consumes that action, while any other action returns false and
                // falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetCooperationList();
                    return true;
                }
                return false;
            }
        });

        // The adapter receives the same list object that responses fill, so appending here and
        // calling update is enough to redraw.
        adapter = new MyAdapter(getCooperationList2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1, which the success handler treats as
                // "replace everything".
                pageindex = 1;
                GetCooperationList();
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page of 20. For example, after two load-mores
                // pageindex is 3, which requests rows 41 to 60.
                pageindex++;
                GetCooperationList();
            }
        });

        // The first load runs as soon as setup ends, with the empty default filters and the mode's
        // parameters.
        GetCooperationList();
    }

    /**
     * Sends one page request built from the current state. The keyword is read from the field at
     * call time, and pagesize is fixed at 20. The progress dialog shown here is dismissed only
     * inside the success callback.
     */
    private void GetCooperationList() {
        String url = Constant.GetCooperationList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("type", type + "",
                "keyword", etContent.getText().toString(),
                "eventdate", eventdate,
                "initiatedate", initiatedate,
                "isagree", isagree,
                "pageindex", pageindex + "",
                "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetCooperationList dataModel = gson.fromJson(s, GetCooperationList.class);
                // Any other Code leaves the list and the loading indicators unchanged.
                if (dataModel.Code == 0) {
                    // All list edits and RecyclerView calls are posted together to the handler
                    // rather than run inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the list and ends the refresh indicator before rows
                            // are added. Later pages end the load-more footer when rows arrive. An
                            // empty page calls setNoMore(true) to stop further load-more. For
                            // example, if page 3 returns 0 rows, no rows are added but update
                            // still runs.
                            if (pageindex == 1) {
                                getCooperationList2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // This runs for every page. On page 1 it refills the list that was
                            // just cleared, and on later pages it appends after the existing rows.
                            getCooperationList2s.addAll(dataModel.Data);
                            adapter.update(getCooperationList2s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Both the back and delete images route here. The back image closes the screen.
     */
    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving the child screen with back, change
        // nothing.
        if (resultCode == RESULT_OK) {
            // Request 1 comes from the detail or operation screen. The loop keeps the last row
            // whose cooperationid equals the returned one, and that row is removed locally without
            // reloading.
            if (requestCode == 1) {
                int index = 0;
                for (int i = 0; i < getCooperationList2s.size(); i++) {
                    if (data.getStringExtra("cooperationid").equals(getCooperationList2s.get(i).getCooperationid())) {
                        index = i;
                    }
                }
                getCooperationList2s.remove(index);
                adapter.update(getCooperationList2s);
            } else if (requestCode == 2) {
                etContent.setText(data.getStringExtra("keyword"));
                eventdate = data.getStringExtra("eventdate");
                initiatedate = data.getStringExtra("initiatedate");
                isagree = data.getStringExtra("isagree");
                pageindex = 1;
                GetCooperationList();
            }
        }
    }

    /**
     * Adapter over the activity's record list. Instead of storing views per holder, it binds the
     * row views into its own fields each time a row is bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetCooperationList2> list;

        public MyAdapter(List<GetCooperationList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cooperation_reply, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // This re-points the adapter's view fields at this row's views on every call, so the
            // code below touches only the current row. The listeners capture the final record, so
            // each row's taps use its own cooperationid even after the fields move on to another
            // row.
            ButterKnife.bind(MyAdapter.this, holder.getView());
            final GetCooperationList2 getCooperationList2 = list.get(position);

            // States 1 to 5 map to five fixed labels, which are visible only in modes 0 to 2.
            if (getCooperationList2.getState() == 1) {
                tvState.setText("未回复");
            } else if (getCooperationList2.getState() == 2) {
                tvState.setText("未评定");
            } else if (getCooperationList2.getState() == 3) {
                tvState.setText("未处理");
            } else if (getCooperationList2.getState() == 4) {
                tvState.setText("已成立");
            } else if (getCooperationList2.getState() == 5) {
                tvState.setText("不成立");
            }

            tvType.setText(getCooperationList2.getType());
            tvDate.setText(getCooperationList2.getDate());
            tvContent.setText(getCooperationList2.getTypename());

            // Every branch sets the visibility of each view it relies on, because recycled rows
            // keep whatever the previous mode branch or row left behind. Mode 0 shows the
            // cooperation person with an avatar and a status, and hides the second name column and
            // the score.
            if (type == 0) {
                imgOperation.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                imgState.setVisibility(View.VISIBLE);
                imgCooperation.setVisibility(View.GONE);

                tvName2.setVisibility(View.GONE);
                tvDept2.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                roundedImageView.setVisibility(View.VISIBLE);

                Glide.with(CooperationListActivity.this).load(getCooperationList2.getCooperationpersonImg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                tvName.setText(getCooperationList2.getCooperationperson());
                // A non-empty By_storename replaces the department in the brackets. For example,
                // an empty By_storename with department "Sales" gives "(Sales)".
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept.setText("(" +getCooperationList2.getCooperationpersonDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            } else if (type == 1) {
                // Mode 1 shows the initiator with their avatar, and unlike mode 0 it may show a
                // score.
                imgOperation.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                imgState.setVisibility(View.VISIBLE);
                imgCooperation.setVisibility(View.GONE);

                tvName2.setVisibility(View.GONE);
                tvDept2.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                roundedImageView.setVisibility(View.VISIBLE);

                Glide.with(CooperationListActivity.this).load(getCooperationList2.getCooperationinitiatorImg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                // A score is shown with a minus sign in front, so "5" displays as "-5". An empty
                // score hides the view.
                if (!TextUtils.isEmpty(getCooperationList2.getScore())) {
                    tvScore.setVisibility(View.VISIBLE);
                    tvScore.setText("-" + getCooperationList2.getScore());
                } else {
                    tvScore.setVisibility(View.GONE);
                }
                tvName.setText(getCooperationList2.getCooperationinitiator());
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept.setText("(" + getCooperationList2.getCooperationinitiatorDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            } else if (type == 2) {
                // Mode 2 uses the two-name layout with no avatar: the initiator is on the left and
                // the cooperation person on the right. The left label prefers Storename, while the
                // right label prefers By_storename.
                imgOperation.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                imgState.setVisibility(View.VISIBLE);
                imgCooperation.setVisibility(View.VISIBLE);

                tvName2.setVisibility(View.VISIBLE);
                tvDept2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                roundedImageView.setVisibility(View.GONE);

                tvName.setText(getCooperationList2.getCooperationinitiator());
                if(TextUtils.isEmpty(getCooperationList2.getStorename())) {
                    tvDept.setText("(" + getCooperationList2.getCooperationinitiatorDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getStorename() + ")");
                }
                tvName2.setText(getCooperationList2.getCooperationperson());
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept2.setText("(" + getCooperationList2.getCooperationpersonDept() + ")");
                }else {
                    tvDept2.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            } else if (type == 3) {
                // Modes 3 to 5 swap the status for an action icon, whose image depends on the
                // mode. Mode 3 shows the initiator with an avatar.
                imgOperation.setImageResource(R.mipmap.new4_huifu);
                imgOperation.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.GONE);
                imgCooperation.setVisibility(View.GONE);

                tvName2.setVisibility(View.GONE);
                tvDept2.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                roundedImageView.setVisibility(View.VISIBLE);

                Glide.with(CooperationListActivity.this).load(getCooperationList2.getCooperationinitiatorImg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                tvName.setText(getCooperationList2.getCooperationinitiator());
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept.setText("(" + getCooperationList2.getCooperationinitiatorDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            } else if (type == 4) {
                // Mode 4 shows the cooperation person with an avatar and its own action icon.
                imgOperation.setImageResource(R.mipmap.new4_pingding);
                imgOperation.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.GONE);
                imgCooperation.setVisibility(View.GONE);

                tvName2.setVisibility(View.GONE);
                tvDept2.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                roundedImageView.setVisibility(View.VISIBLE);

                Glide.with(CooperationListActivity.this).load(getCooperationList2.getCooperationpersonImg()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                tvName.setText(getCooperationList2.getCooperationperson());
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept.setText("(" + getCooperationList2.getCooperationpersonDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            } else if (type == 5) {
                // Mode 5 combines mode 2's two-name layout with an action icon.
                imgOperation.setImageResource(R.mipmap.new4_chuli);
                imgOperation.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.GONE);
                imgCooperation.setVisibility(View.VISIBLE);

                tvName2.setVisibility(View.VISIBLE);
                tvDept2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                roundedImageView.setVisibility(View.GONE);

                tvName.setText(getCooperationList2.getCooperationinitiator());
                if(TextUtils.isEmpty(getCooperationList2.getStorename())) {
                    tvDept.setText("(" + getCooperationList2.getCooperationinitiatorDept() + ")");
                }else {
                    tvDept.setText("("  + getCooperationList2.getStorename() + ")");
                }
                tvName2.setText(getCooperationList2.getCooperationperson());
                if(TextUtils.isEmpty(getCooperationList2.getBy_storename())) {
                    tvDept2.setText("(" + getCooperationList2.getCooperationpersonDept() + ")");
                }else {
                    tvDept2.setText("("  + getCooperationList2.getBy_storename() + ")");
                }
            }

            // Tapping the row opens the details screen with request code 1. A RESULT_OK reply that
            // carries this cooperationid then removes the row in onActivityResult.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(CooperationListActivity.this, CooperationDetailsActivity.class)
                            .putExtra("type", type)
                            .putExtra("cooperationid", getCooperationList2.getCooperationid()), 1);
                }
            });
            // The action icon, visible only in modes 3 to 5, opens CooperationOperation with the
            // record's two counts as num1 and num2. It uses the same request code 1, so a
            // successful operation also removes the row.
            imgOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(CooperationListActivity.this, CooperationOperation.class)
                                    .putExtra("type", type)
                                    .putExtra("cooperationid", getCooperationList2.getCooperationid())
                                    .putExtra("num1", getCooperationList2.getSetUpTheNumber())
                                    .putExtra("num2", getCooperationList2.getDeductMarksNumber())
                            , 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * These fields are overwritten on every onBindViewHolder and hold only the views of the
         * row being bound at that moment.
         */
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_dept)
        TextView tvDept;
        @Bind(R.id.img_cooperation)
        ImageView imgCooperation;
        @Bind(R.id.tv_name2)
        TextView tvName2;
        @Bind(R.id.tv_dept2)
        TextView tvDept2;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.img_state)
        ImageView imgState;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.img_operation)
        ImageView imgOperation;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.ll1)
        LinearLayout ll1;
        @Bind(R.id.ll2)
        LinearLayout ll2;

        /**
         * Takes the given list and redraws every row, then shows emptyView for a null or empty
         * list and hides it otherwise. Because the activity always passes its own list, emptyView
         * appears after a load or removal leaves no rows.
         */
        public void update(List<GetCooperationList2> list) {
            this.list = list;
            notifyDataSetChanged();
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
