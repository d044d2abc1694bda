/*
 * Lets the user narrow system messages by keyword and type, then hands the choice back as an
 * event. On start it loads the type list for the isread value in its starting intent. tvState
 * opens SelectOneStringActivity on those type names, and the chosen name is mapped back to typeid.
 * tvQueding posts a SystemMessageBean with the keyword, typeid and isread on EventBus, then closes
 * the screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetRemindType;
import com.syradex.app.entity.GetRemindType2;
import com.syradex.app.entity.SystemMessageBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SystemMessagesSearchActivity extends BaseActivity {
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvChongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tvQueding)
    TextView tvQueding;
    /**
     * "-1" goes with the "全部" choice at start, after a reset and when that name is picked.
     */
    private String typeid = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_messages_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        GetRemindType();
    }


    @OnClick({R.id.ivDelete, R.id.tv_quxiao, R.id.tvState, R.id.tvChongzhi,
              R.id.tvQueding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.ivDelete:
            etSearch.setText("");
            break;
        case R.id.tv_quxiao:
            finish();
            break;
        case R.id.tvState:
            // Entry 0 is always "全部", so the type at list index i appears at index i + 1; with two
            // loaded types the picker gets three strings.
            ArrayList<String> strings = new ArrayList<>();
            strings.add("全部");
            for (GetRemindType2 x : list) {
                strings.add(x.getTypeName());
            }
            startActivityForResult(
                    new Intent(SystemMessagesSearchActivity.this, SelectOneStringActivity.class)
                            .putExtra("strings", strings), 1);
            break;
        case R.id.tvChongzhi:
            etSearch.setText("");
            tvState.setText("全部");
            // A reset restores the state of a fresh screen: an empty keyword, the "全部" label and
            // typeid "-1".
            typeid = "-1";
            break;
        case R.id.tvQueding:
            // isread is passed through unchanged from the starting intent, so the event carries
            // the same code the type list was fetched with.
            EventBus.getDefault().post(
                    new SystemMessageBean(etSearch.getText().toString(), typeid,
                                          getIntent().getStringExtra("isread")));
            finish();
            break;
        }
    }


    private void GetRemindType() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Remind/GetRemindType");
        myOkHttp.params("isread", getIntent().getStringExtra("isread"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                final GetRemindType dataModel = new Gson().fromJson(json, GetRemindType.class);
                // Any non-zero Code leaves list as it was. Before the first success list is empty,
                // so the picker then offers only "全部".
                if (0 != dataModel.Code) {
                    return;
                }
                // Clearing and refilling both happen inside this posted Runnable, so list is
                // replaced in one posted step.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        list.clear();
                        list.addAll(dataModel.Data);
                    }
                });
            }
        });
    }

    private ArrayList<GetRemindType2> list = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && 1 == requestCode) {
            String name = data.getStringExtra("name");
            tvState.setText(name);
            // The name is matched against type names in list order and the first equal one wins; a
            // name with no match leaves typeid at its previous value.
            if (TextUtils.equals("全部", name)) {
                typeid = "-1";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getTypeName(), name)) {
                        typeid = list.get(i).getTypeId();
                        break;
                    }
                }
            }
        }
    }
}
