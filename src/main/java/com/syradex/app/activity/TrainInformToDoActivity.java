/*
 * Shows the training sign-up to-do list (培训报名). onCreate binds the views, sets up the title bar
 * and an XRecyclerView whose TrainInformAdapter shows modelArrayList, opens a progress dialog,
 * requests the list and attaches the item click listener. initView has to run before setListener
 * because mAdapter is created there. The response is parsed with Gson into TrainInformBean, and on
 * Code 0 its Data replaces the list contents. Tapping an item opens TrainInformDetailActivity with
 * that item's trainId, and the right title button opens TrainInformActivity.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.TrainInformAdapter;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 培训报名待办列表
 */
public class TrainInformToDoActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * The same list object is shared by mAdapter and the item click handler. It is cleared and
     * refilled on each successful load, never replaced.
     */
    private ArrayList<TrainInformModel> modelArrayList = new ArrayList<>();
    private TrainInformAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_wait_to_do);
        ButterKnife.bind(this);

        initView();
        // The dialog is closed in the success callback set up by initData.
        showProgressDialog("正在加载");
        initData(false);
        setListener();
    }

    @Override
    public void initView() {
        rlNextButton.setVisibility(View.VISIBLE);
        tvTitleRight.setText("查看所有");
        tvTitle.setText("培训报名");
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));

        // The adapter receives the same list instance, which is still empty at this point; the
        // third argument is null.
        mAdapter = new TrainInformAdapter(this, modelArrayList, null);
        xRecyclerview.setAdapter(mAdapter);
        // With pull refresh and load-more both off, the list changes only through initData.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onClick(View view) {
        // Only the two ids registered through @OnClick arrive here; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                startActivity(new Intent(TrainInformToDoActivity.this, TrainInformActivity.class));
                break;
        }
    }

    private void initData(boolean isRefresh) {
        // Builds the request with the single parameter itemsId; the response body arrives as a
        // string in the success callback below.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.sample-office.example/api/ToDo/GetToDoList");
        myOkHttp.params("itemsId","27");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed before parsing, whatever Code turns out to be. Only Code 0
                // changes the list; any other code leaves it as it was.
                dismissProgressDialog();
                final TrainInformBean dataModel = new Gson().fromJson(result,TrainInformBean.class);
                switch (dataModel.Code){
                    case 0:
                        // The list and the adapter are changed inside handler.post, so these
                        // updates run from the handler's queue instead of directly in the network
                        // callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                modelArrayList.clear();
                                modelArrayList.addAll(dataModel.Data);
                                // The empty view is attached once data has arrived, so emptyView
                                // appears when Data holds no items.
                                xRecyclerview.setEmptyView(emptyView);
                                mAdapter.update(modelArrayList);
                            }
                        });
                        break;
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The reported position is one past the list index, so position 1 opens
                // modelArrayList.get(0).
                TrainInformModel model = modelArrayList.get(position - 1);
                Intent intent = new Intent(TrainInformToDoActivity.this, TrainInformDetailActivity.class);
                intent.putExtra("trainId", model.trainId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1001 reloads the list; every other result leaves it unchanged.
        if (resultCode == 1001){
            initData(true);
        }
    }
}
