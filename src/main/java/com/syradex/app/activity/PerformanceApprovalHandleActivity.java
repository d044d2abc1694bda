/*
 * Screen where a supervisor enters a score and picks a meets or does-not-meet verdict for one
 * performance item, then submits both to the server. onCreate reads the prior mark, verdict flag,
 * comment and item id from the launching intent. initView then wires the two verdict rows and the
 * submit button, and initData fills the form from those extras. The tap handlers and the submit
 * request share the isok and markComment fields, so the last choice made is what gets sent, or the
 * intent values if nothing was tapped. A reply with Code 0 closes the screen with result code
 * 7007; any other code keeps it open and shows the server message.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class PerformanceApprovalHandleActivity extends BaseActivity {
    /**
     * Every method and listener first asks PatchProxy, through its own redirect field, whether a
     * patch replaces it, and returns at once if so.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_input_score)
    EditText etInputScore;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.submit_btn)
    Button btnSubmit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    /**
     * isok and markComment start as intent extras. After a row tap, isok holds "1" or "0" and
     * markComment the matching label, and the submit handler reads both.
     */
    private String scoreValue, isok,markComment;
    private String itemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3165, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_approval_handle);
        // Binding must follow setContentView so the views exist. It must also precede initView and
        // initData, which dereference the bound fields.
        ButterKnife.bind(this);
        scoreValue = getIntent().getStringExtra("mark");
        isok = getIntent().getStringExtra("isok");
        markComment=getIntent().getStringExtra("markComment");
        // itemId is sent unchanged as performanceItemID on every submit.
        itemId = getIntent().getStringExtra("performanceItemID");//绩效项ID
        initView();
        initData();

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("主管评分");

        llYes.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3169, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Hides the keyboard raised by the score field, then swaps the two icons so
                // exactly one row shows the selected image.
                U.hideSoftKeyboard(etInputScore);
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                // The "meets standard" label and flag "1" always change together. The No handler
                // sets the opposite pair: "does not meet" and "0".
                markComment="达标";
                isok = "1";

            }
        });

        llNo.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3170, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                U.hideSoftKeyboard(etInputScore);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                markComment="不达标";
                isok = "0";

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3171, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A new request is built on each tap. The score is read from the field at that
                // moment and sent exactly as typed, an empty string included.
                MyOkHttp okHttp = new MyOkHttp("https://api.oa-service.example/api/BeiAn/AddBeiAnScoreManager");
                okHttp.params("performanceItemID", itemId,
                        "adjusterMark", etInputScore.getText().toString(),
                        "isOK", isok,
                        "adjusterMarkComment", markComment);
                okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void result(String response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3172, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The reply is parsed into PerformanceBean, and only Code == 0 counts as
                        // success. Any other code shows Msg and leaves the form open for another
                        // try.
                        PerformanceBean performanceBean = new Gson().fromJson(response, PerformanceBean.class);
                        if (performanceBean.Code == 0) {
                            U.ShowToast("提交成功");
                            // setResult runs before finish, so the launching screen receives 7007
                            // when this one closes after a successful submission.
                            setResult(7007);
                            finish();
                        } else {
                            U.ShowToast("提交失败! " + performanceBean.Msg);
                        }
                    }
                });
            }
        });

    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The previous mark is copied into the field only when the intent carried one. Otherwise
        // the field keeps its layout default.
        if (scoreValue != null && scoreValue != "") {
            etInputScore.setText(scoreValue);
        }
        // TextUtils.equals accepts a null isok. Any value other than "1", including a missing
        // extra, shows the No row as selected. isok itself stays as passed until a row is tapped.
        if (TextUtils.equals("1", isok)) {
            ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
            ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
        } else {
            ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
            ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
        }

    }

}
