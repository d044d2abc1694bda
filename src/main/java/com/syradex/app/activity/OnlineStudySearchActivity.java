/*
 * Lets the user edit a study-search keyword and pick a course type, then hands keyword, Type and
 * Name back to the starting activity as a RESULT_OK result. initView seeds the field and the type
 * label from the launching intent's extras. Clicking the type label fetches the type list from the
 * server and shows it in SelectOneStringActivity under request code 1, and onActivityResult maps
 * the chosen name back to an id. Type and Name are state shared by the reset button, the picker
 * result, the confirm button and the keyboard search key, so whichever changes them last decides
 * what is returned.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetAllStudyType;
import com.syradex.app.entity.GetAllStudyType2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class OnlineStudySearchActivity extends BaseActivity {


    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    private String Type;//课程分类传空为全部
    private String Name;
    /**
     * Holds the last fetched types in the same order as the names in strings; onActivityResult
     * searches it to turn a picked name back into its id.
     */
    private List<GetAllStudyType2> getAllStudyType2s = new ArrayList<GetAllStudyType2>();
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {


        Type = getIntent().getStringExtra("Type");
        Name = getIntent().getStringExtra("Name");
        etContent.setText(getIntent().getStringExtra("keyword"));
        // Moves the cursor to the end of the prefilled keyword; a missing keyword extra leaves the
        // field empty with the cursor at 0.
        etContent.setSelection(etContent.getText().toString().length());

        if (TextUtils.isEmpty(Name)) {
            tvType.setText("全部");
        } else {
            tvType.setText(Name);
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key returns the same result as the confirm button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent();
                    intent.putExtra("keyword", etContent.getText().toString());
                    intent.putExtra("Type", Type);
                    intent.putExtra("Name", Name);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Registered after the prefill above, so the prefill itself does not change the delete
        // icon; from then on the icon shows only while the field holds text.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @OnClick({R.id.tv_quxiao, R.id.img_delete, R.id.tv_type, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // Cancel finishes without setResult, so the caller receives RESULT_CANCELED and no
                // extras.
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text also fires the watcher, which hides the delete icon.
                etContent.setText("");
                break;
            case R.id.tv_type:
                GetAllStudyType();
                break;
            // Reset clears the keyword and sets the type back to "全部", as choosing it in the picker does.
            case R.id.tv_chongzhi:
                tvType.setText("全部");
                Type = "";
                Name = "全部";
                etContent.setText("");
                break;
            case R.id.tv_queding:
                Intent intent = new Intent();
                intent.putExtra("keyword", etContent.getText().toString());
                intent.putExtra("Type", Type);
                intent.putExtra("Name", Name);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    private void GetAllStudyType() {
        String url = Constant.GetAllStudyType;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final GetAllStudyType dataModel = new Gson().fromJson(response, GetAllStudyType.class);
                // The progress dialog is already dismissed before parsing, so a non-zero Code just
                // closes it and opens no picker.
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            strings.clear();
                            getAllStudyType2s.clear();
                            getAllStudyType2s.addAll(dataModel.Data);
                            GetAllStudyType2 mo = new GetAllStudyType2();
                            mo.setOnlineCourseTypeId("");
                            mo.setOnlineCourseTypeName("全部");
                            // The server's first entry is overwritten by a "全部" entry with an
                            // empty id, so picking it sets Type to "" and Name to "全部", the same
                            // state the reset button produces.
                            getAllStudyType2s.set(0, mo);
                            for (GetAllStudyType2 g2 : getAllStudyType2s) {
                                strings.add(g2.getOnlineCourseTypeName());
                            }

                            // Launched with request code 1, which onActivityResult checks before
                            // reading the "name" extra.
                            startActivityForResult(new Intent(OnlineStudySearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);

                        }
                    });
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            tvType.setText(data.getStringExtra("name"));
            // Looks the returned name up among the fetched types. With duplicate names the last
            // match wins, and a name with no match changes the label but keeps the previous Type
            // and Name.
            for (GetAllStudyType2 g : getAllStudyType2s
                    ) {
                if (data.getStringExtra("name").equals(g.getOnlineCourseTypeName())) {
                    Type = g.getOnlineCourseTypeId();
                    Name = g.getOnlineCourseTypeName();
                }
            }

        }

    }
}
