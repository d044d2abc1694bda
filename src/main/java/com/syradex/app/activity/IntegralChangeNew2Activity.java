/*
 * Lets the user record a score addition or deduction for one person, whose id and name arrive as
 * intent extras. Tapping the score row or the reason row fetches an option list from the server
 * and opens SelectOneStringActivity with request code 1 or 2, and onActivityResult writes the pick
 * back into tvScore or tvJifenshiyou. The date row opens a WheelTimePopup, and submit validates
 * five inputs before posting them to AddIntegral, closing with RESULT_OK once the server answers
 * Code 0. Each network callback dismisses the progress dialog and posts its UI work through the
 * inherited handler.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.entity.GetIntegralTypeAll;
import com.syradex.app.entity.GetIntegralTypeAll2;
import com.syradex.app.entity.GetScore;
import com.syradex.app.entity.GetScore2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @类说明   积分加减2
 */
public class IntegralChangeNew2Activity extends BaseActivity {
    /**
     * Robust hot-patch hook; each method first asks PatchProxy whether a patch takes over the call
     * and returns early if so.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.rl_fenzhi)
    LinearLayout rlFenzhi;
    @Bind(R.id.tv_jifenshiyou)
    TextView tvJifenshiyou;
    @Bind(R.id.rl_jifenshiyou)
    LinearLayout rlJifenshiyou;
    @Bind(R.id.tv_shijianriqi)
    TextView tvShijianriqi;
    @Bind(R.id.rl_shijianriqi)
    LinearLayout rlShijianriqi;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Both come from intent extras in initView; id is sent as personid and must be non-empty for
     * submit to proceed.
     */
    private String name;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1112, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // ButterKnife.bind must follow setContentView so the ids exist, and initView must follow
        // bind because it dereferences the bound fields at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_change_new2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1113, new Class[0], void.class).isSupported) {
            return;
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("积分加减");
        // Missing extras leave name and id null; tvName then shows nothing and AddIntegral2 stops
        // at its first check.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        tvName.setText(name);

        rlFenzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetScore();
            }
        });
        rlJifenshiyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetIntegralTypeAll2();
            }
        });
        rlShijianriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time, to the hour, sets the wheel's starting position.
                String currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup pop = new WheelTimePopup(IntegralChangeNew2Activity.this, R.style.AlertNoActionBar, IntegralChangeNew2Activity.this,currentStrDate);
                pop.setLess(true);
                pop.show();

                // The listener is attached after show(); each selection overwrites tvShijianriqi
                // with the picked time string, and the second argument and the return value go
                // unused.
                pop.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String times) {
                        tvShijianriqi.setText(time);
                        return null;
                    }
                });
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddIntegral2();
            }
        });
    }

    /**
     * @类描述  扣分/加分   //分值
     */

    private void GetScore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1114, new Class[0], void.class).isSupported) {
            return;
        }
        // Score options are requested with the reason currently shown, so choosing a reason first
        // narrows this list; with no reason chosen an empty string is sent.
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_Integral/GetScore");
        showProgressDialog("正在加载");
        okHttp.params("reason",tvJifenshiyou.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                dismissProgressDialog();
                final GetScore dataModel = new Gson().fromJson(body, GetScore.class);
                // A nonzero Code only dismisses the dialog, so no picker opens.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<GetScore2> data=dataModel.Data;
                            ArrayList<String> strs = new ArrayList<>();
                            // The "请选择" placeholder always sits at index 0, giving the picker a
                            // way back to an empty field; a null Data list still opens the picker
                            // with the placeholder alone.
                            strs.add("请选择");
                            if (data != null) {

                                    for (GetScore2 s : data) {
                                        strs.add(s.getFraction());
                                    }
                            }
                            // Request code 1 tells onActivityResult to put the choice into
                            // tvScore.
                            startActivityForResult(new Intent(IntegralChangeNew2Activity.this, SelectOneStringActivity.class).putExtra("strings", strs), 1);
                        }
                    });
                }


            }
        });
    }
    /**
     * @类描述  积分事由（加分、扣分）  //事由
     */

    private void GetIntegralTypeAll2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1115, new Class[0], void.class).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_Integral/GetIntegralTypeAll");
        showProgressDialog("正在加载");
        // Mirrors GetScore: reasons are requested with the score currently selected, and an empty
        // string is sent when none is.
        okHttp.params("fraction",tvScore.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                dismissProgressDialog();
                final GetIntegralTypeAll dataModel = new Gson().fromJson(body, GetIntegralTypeAll.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<GetIntegralTypeAll2> data=dataModel.Data;
                            ArrayList<String> strs = new ArrayList<>();
                            strs.add("请选择");
                            if (data != null) {

                                for (GetIntegralTypeAll2 s : data) {
                                    strs.add(s.getReasonTitle());
                                }
                            }
                            // Request code 2 routes the choice into tvJifenshiyou.
                            startActivityForResult(new Intent(IntegralChangeNew2Activity.this, SelectOneStringActivity.class).putExtra("strings", strs), 2);
                        }
                    });
                }


            }
        });
    }

    /**
     * @类描述  增加积分
     */

    private void AddIntegral2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1116, new Class[0], void.class).isSupported) {
            return;
        }
        // Checks run in form order and stop at the first empty input, so one tap shows at most one
        // toast; with a score set but no reason, the user sees only the reason prompt.
        if(TextUtils.isEmpty(id)){
            U.ShowToast("当前人员不存在");
            return;
        }
        if(TextUtils.isEmpty(tvScore.getText().toString())){
            U.ShowToast("请选择分值");
            return;
        }
        if(TextUtils.isEmpty(tvJifenshiyou.getText().toString())){
            U.ShowToast("请选择积分事由");
            return;
        }
        if(TextUtils.isEmpty(tvShijianriqi.getText().toString())){
            U.ShowToast("请选择时间日期");
            return;
        }
        if(TextUtils.isEmpty(etContent.getText().toString())){
            U.ShowToast("请输入详细说明");
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_Integral/AddIntegral");
        showProgressDialog("正在加载");
        // The displayed date text is converted by DateUtil.getStringToDate and turned into a
        // string by concatenating it with an empty string before it is sent.
        String date = "" + DateUtil.getStringToDate(tvShijianriqi.getText().toString(), null);
        okHttp.params("personid",id,//人员id
                "fraction",tvScore.getText().toString(),//分值
                "reason",tvJifenshiyou.getText().toString(),//积分事由
                "date",date,//时间日期
                "detail",etContent.getText().toString());//详细说明
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                dismissProgressDialog();
                // The reply is read only for its Code; on Code 0 the activity returns RESULT_OK to
                // its caller and closes, otherwise it stays open with the form intact.
                final GetWorkPlan2 dataModel = new Gson().fromJson(body, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 1117, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored and leave the fields as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Picking the placeholder clears the field rather than storing the placeholder
                // text, so the matching empty check in AddIntegral2 then blocks submission;
                // picking index 0 after a score was chosen empties tvScore again.
                if ("请选择".equals(data.getStringExtra("name"))) {
                    tvScore.setText("");
                } else {
                    tvScore.setText(data.getStringExtra("name"));
                }
            } else if (requestCode == 2) {
                if ("请选择".equals(data.getStringExtra("name"))) {
                    tvJifenshiyou.setText("");
                } else {
                    tvJifenshiyou.setText(data.getStringExtra("name"));
                }
            }
        }
    }
}
