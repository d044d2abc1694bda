/*
 * Shows a read-only detail screen for the record whose id arrives as the exposureid extra of the
 * launching intent. onCreate binds the views. initData then sets the header, makes the back image
 * finish the screen, and starts GetExposureByID. That method requests the record with MyOkHttp and
 * parses the reply with Gson. It then posts a runnable through the inherited handler, which copies
 * the title, time, content and creator of the first Data entry into the text views.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.entity.GetExposureByID;
import com.syradex.app.entity.GetExposureByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

/**
 * Extends BaseActivity, which supplies handler, dismissOnError and the progress dialog methods
 * used below.
 */
public class BaoguangtaiDetailsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read from the intent in initData and sent as the only request parameter. It is null if the
     * extra is absent.
     */
    private String exposureid;
    private ImageView mImgBack;
    private TextView mTvContent;
    private TextView mTvPerson;
    private TextView mTvTime;
    private TextView mTvTitle;
    private TextView mTvTitle1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy.proxy reports the call as supported, the body is skipped. Each method
        // and callback in this class starts with this guard.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 313, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoguangtai_details);
        initView();
        // initData relies on the views initView binds, so the order matters.
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mImgBack = (ImageView) findViewById(R.id.img_back);
        this.mTvTitle = (TextView) findViewById(R.id.tv_title);
        this.mTvTitle1 = (TextView) findViewById(R.id.tv_title1);
        this.mTvTime = (TextView) findViewById(R.id.tv_time);
        this.mTvContent = (TextView) findViewById(R.id.tv_content);
        this.mTvPerson = (TextView) findViewById(R.id.tv_person);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.exposureid = getIntent().getStringExtra("exposureid");
        this.mTvTitle.setText("详情");
        this.mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 317, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BaoguangtaiDetailsActivity.this.finish();
            }
        });
        // The request starts only after the header and back listener are set, so the user can
        // leave while it loads.
        GetExposureByID();
    }

    private void GetExposureByID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The progress dialog is dismissed by the success callback, or by the error listener
        // when the request fails; that listener is set before the send, so no failure is missed.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office-portal.example/api/Z_Exposure/GetExposureByID");
        myOkHttp.setLoadError(dismissOnError());
        myOkHttp.params("exposureid", this.exposureid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 318, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                BaoguangtaiDetailsActivity.this.dismissProgressDialog();
                // Declared final so the posted runnable can capture it.
                final GetExposureByID dataModel = new Gson().fromJson(result, GetExposureByID.class);
                // An unknown id can answer Code 0 with an empty or missing Data list: nothing is shown then.
                if (dataModel.Code == 0 && dataModel.Data != null && !dataModel.Data.isEmpty()) {
                    // View updates are posted through the inherited handler rather than applied
                    // inside the network callback.
                    BaoguangtaiDetailsActivity.this.handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 319, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only the first element of Data is shown.
                            GetExposureByID2 getExposureByID2 = dataModel.Data.get(0);
                            BaoguangtaiDetailsActivity.this.mTvTitle1.setText(getExposureByID2.getTitle());
                            // Time must be a numeric string: Long.parseLong converts it, and
                            // DateUtil.getDate formats it with the given pattern. A null or empty
                            // time leaves mTvTime as the layout set it.
                            if (!TextUtils.isEmpty(getExposureByID2.getTime())) {
                                BaoguangtaiDetailsActivity.this.mTvTime.setText(DateUtil.getDate(Long.parseLong(getExposureByID2.getTime()), "yyyy-MM-dd HH:mm:ss"));
                            }
                            BaoguangtaiDetailsActivity.this.mTvContent.setText(getExposureByID2.getCONTENT());
                            // String concatenation turns a null creator into the text "null" after
                            // the prefix, so the field is never blank.
                            BaoguangtaiDetailsActivity.this.mTvPerson.setText("来自于：" + getExposureByID2.getCreator());
                        }
                    });
                }
            }
        });
    }
}
