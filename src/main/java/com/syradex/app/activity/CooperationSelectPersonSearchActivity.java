/*
 * Lets the user pick a person from the company by searching. The screen opens with a search field
 * filled from the "keyword" extra. The search key on the keyboard sends the current company id and
 * the field's text to the server, and for a Code of 0 the returned list is shown in XRecyclerView
 * through a new MyAdapter, with emptyView shown when the list is empty. Tapping a row returns that
 * person's id and name as the "target" and "targetName" extras with RESULT_OK and closes the
 * screen, while tvQuxiao closes it without a result.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.DataModel2;
import com.syradex.app.entity.GetPersonByDeptID;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 合作人选择人员（搜索）
 */

public class CooperationSelectPersonSearchActivity extends BaseActivity {


    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Used only to fill the field at startup; each search reads etContent directly, so user edits
     * take priority.
     */
    private String keyword;
    /**
     * Holds the most recent successful result and is replaced as a whole by every successful
     * search.
     */
    private List<GetPersonByDeptID> getPersonByDeptIDS;

    /**
     * target and targetName are set only in a row's click handler, just before they are returned
     * to the caller.
     */
    private String target;
    private String targetName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_person_search);
        // Has to follow setContentView so the ids exist, and has to come before initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // If the extra is absent, keyword is null and setText(null) leaves the field empty.
        keyword = getIntent().getStringExtra("keyword");
        etContent.setText(keyword);
        // Places the cursor at the end of the text; for example, "ab" gives selection 2.
        etContent.setSelection(etContent.getText().toString().length());
        // The watcher is attached after the setText above, so the delete icon's state for the
        // pre-filled keyword comes from the layout and not from this watcher.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null and "" as empty, so the icon is shown only while
                // at least one character is present.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a request, and returning true consumes it; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetPersonByCompanyID();
                    return true;
                }
                return false;
            }
        });

        // With both load-more and pull-to-refresh turned off, the list changes only through a
        // search.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetPersonByCompanyID();
            }

            @Override
            public void onLoadMore() {

            }
        });


    }

    /**
     * An inner class, so it can reach etContent, the activity as Glide's context, setResult and
     * finish.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * These fields are set again by each onBindViewHolder call and refer to the row bound
         * last, so they are only valid during that call.
         */
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        MyTextView tvPersonName;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_department)
        TextView tvDepartment;
        @Bind(R.id.tv_department2)
        MyTextView tvDepartment2;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        List<GetPersonByDeptID> list;

        public MyAdapter(List<GetPersonByDeptID> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_person3, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points the view fields at this holder's row before they are filled in.
            ButterKnife.bind(this, holder.getView());
            final GetPersonByDeptID getPersonByDeptID = list.get(position);
            // Loads the head image as a bitmap, and the default mipmap stands in when loading
            // fails.
            Glide.with(CooperationSelectPersonSearchActivity.this).load(getPersonByDeptID.getHeadportait()).asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            // Passes the person's name along with the current query to
            // MyTextView.setSpecifiedTextsColor.
            tvPersonName.setSpecifiedTextsColor(getPersonByDeptID.getPersonname(), etContent.getText().toString());
            tvPosition.setText(getPersonByDeptID.getPost());
            // The company is followed by "/", and tvDepartment2 continues it: company "A" with an
            // empty store and department "B" reads "A/" then "B".
            tvDepartment.setText(getPersonByDeptID.getCompany() + "/");

            if (!TextUtils.isEmpty(getPersonByDeptID.getStore())) {
                tvDepartment2.setSpecifiedTextsColor(getPersonByDeptID.getStore(), etContent.getText().toString());
            } else {
                tvDepartment2.setSpecifiedTextsColor(getPersonByDeptID.getDepartment(), etContent.getText().toString());
            }

            // The listener captures the row's final entity, so a tap returns that person even
            // after the view fields have moved on to another row.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target = getPersonByDeptID.getPersonid();
                    targetName = getPersonByDeptID.getPersonname();
                    // The caller receives RESULT_OK together with both extras in onActivityResult.
                    setResult(RESULT_OK, new Intent().putExtra("target", target).putExtra("targetName", targetName));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, for example when the server's Data is null, gives zero rows rather than
            // an exception.
            return list == null ? 0 : list.size();
        }

        public void update(List<GetPersonByDeptID> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @OnClick({R.id.img_delete, R.id.tv_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which hides this same icon.
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no
                // extras.
                finish();
                break;
        }
    }

    /**
     * 模糊搜索员工信息
     */
    private void GetPersonByCompanyID() {
        String url = Constant.GetPersonByCompanyID2;
        MyOkHttp mMyOkHttp = new MyOkHttp(url);
        // The dialog is dismissed only inside the success callback.
        showProgressDialog("正在加载");
        // Arguments go in as key/value pairs; the keyword is the field's live text, which may be
        // empty.
        mMyOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid, "keyword", etContent.getText().toString());
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed before parsing, so it goes away whatever the Code turns out
                // to be.
                dismissProgressDialog();
                final DataModel2 dataModel = new Gson().fromJson(result, DataModel2.class);
                // Only Code 0 updates the list; any other Code leaves the list and emptyView
                // unchanged.
                if (dataModel.Code == 0) {
                    // The UI changes are posted through handler instead of running inline in the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            getPersonByDeptIDS = dataModel.Data;

                            // Each search builds a new adapter around the new list instead of
                            // calling update on the current one.
                            xRecyclerview.setAdapter(new MyAdapter(getPersonByDeptIDS));
                            xRecyclerview.refreshComplete();

                            // Only emptyView's visibility is switched; for example, Data null or a
                            // size of 0 shows it, and three people hide it.
                            if (getPersonByDeptIDS == null || getPersonByDeptIDS.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                        }
                    });
                }
            }
        });
    }
}
