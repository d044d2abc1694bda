/*
 * Shows the user's custom phone book groups. initView requests GetMyPhoneBookGroup with no
 * parameters, and on Code 0 refills arrayList and then, on handler, either shows emptyView in
 * place of the list or sets a new MyGroupAdapter over it. selectType from the launching intent is
 * passed to that adapter. A result with code 22 is relayed to this screen's caller, and the screen
 * then closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.MyGroupAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class MyGroupActivity extends BaseActivity {

    /**
     * Function: 我的群组
     */


    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.lv_list_view)
    ListView lvListView;

    @Bind(R.id.rl_sure_view)
    RelativeLayout rlSureView;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Read from the intent in onCreate; null if the extra is missing.
     */
    private String selectType;
    /**
     * Filled before the post, so the Runnable sees the new size when choosing between list and
     * empty view.
     */
    private ArrayList<UserModel> arrayList = new ArrayList<>();
    Handler handler = new Handler();

    @Override
    public void initView() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Person/GetMyPhoneBookGroup");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {

                Gson gson = new Gson();
                final DataModel dataModels = gson.fromJson(json, DataModel.class);
                // On a nonzero Code nothing changes, and the screen keeps what it showed.
                if (dataModels.Code == 0) {
                    arrayList.clear();
                    arrayList.addAll(dataModels.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (arrayList.size() == 0) {
                                lvListView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);

                            } else {
                                lvListView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                // A new adapter is built on every successful load rather than
                                // updating an earlier one.
                                MyGroupAdapter contactGroupAdapter = new MyGroupAdapter(MyGroupActivity.this, arrayList, selectType);
                                contactGroupAdapter.setActivity(MyGroupActivity.this);
                                lvListView.setAdapter(contactGroupAdapter);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
         ButterKnife.bind(this);
        tvTitle.setText("自定义分组");
        // The confirm bar is hidden on this screen.
        rlSureView.setVisibility(View.GONE);
        selectType = getIntent().getStringExtra("selectType");
        initView();
    }

    @OnClick({R.id.rl_back_button})
    public void onClick() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 22 is handled: its personid and personName extras are copied into a new
        // intent and returned with the same code, and this screen finishes; a null data leaves the
        // screen open.
        if (resultCode==22){
            if (data==null){
                return;
            }
            Intent intent=new Intent();
            intent.putExtra("personid",data.getStringExtra("personid"));
            intent.putExtra("personName",data.getStringExtra("personName"));
            setResult(22,intent);
            finish();
        }
    }
}
