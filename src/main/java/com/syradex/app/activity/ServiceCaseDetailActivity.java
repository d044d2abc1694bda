/*
 * Shows one service case fetched by its id. onCreate inflates the layout, binds the views, reads
 * the "newsId" extra and then calls initView and initData in that order. initData sends that id as
 * "caseid" to the case endpoint while a progress dialog shows. Its success callback parses the
 * JSON with Gson and passes the first record through handler to setData, which fills the text
 * views and loads the avatar. newsId is the only state the steps share, so it must be read before
 * initData runs.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.entity.GetServiceCase;
import com.syradex.app.entity.GetServiceCase2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

/*
服务案例详情
 */
public class ServiceCaseDetailActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_news_title)
    TextView tvNewsTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_shangbaotime)
    TextView tvShangbaotime;
    @Bind(R.id.tv_qiyewenhua)
    TextView tvQiyewenhua;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.tv_content)
    TextView tvContent;

    /**
     * Taken from the launching intent; it is null when the extra is absent, and initData passes it
     * to params unchanged.
     */
    private String newsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2859, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_case_detail);
        // Must come before initView, which dereferences tvTitle and imgBack.
        ButterKnife.bind(this);
        newsId = getIntent().getStringExtra("newsId");
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Each method here first offers its call to PatchProxy under its own index (2859 to 2862);
        // a supported result means the replacement already ran, so the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2860, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText("案例详情");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2861, new Class[0], void.class).isSupported) {
            return;
        }
        // Dismissed at the start of the success callback, before the response code is checked.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ServiceCase/GetServiceCase");
        myOkHttp.params("caseid", newsId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                dismissProgressDialog();
                // Only Code 0 is treated as success; the first entry of Data is shown and any
                // others are ignored, and an empty list shows nothing.
                GetServiceCase getServiceCase = new Gson().fromJson(result, GetServiceCase.class);
                if (getServiceCase.Code == 0 && !getServiceCase.Data.isEmpty()) {
                    final GetServiceCase2 model = getServiceCase.Data.get(0);
                    // setData changes views, so it runs through handler rather than directly
                    // inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData(model);
                        }
                    });

                }
            }
        });

    }

    private void setData(GetServiceCase2 model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 2862,
                new Class[]{GetServiceCase2.class}, void.class).isSupported) {
            return;
        }
        tvNewsTitle.setText(model.getTitle());
        // With time "T", name "N" and department "D", this line reads "T N【D】"; a null getter
        // shows as "null" through string concatenation.
        tvTime.setText(model.getTime() + " " + model.getName() + "【" + model.getDepartment() + "】");
        tvContent.setText(model.getContent());
        // The image is loaded as a bitmap, and the default user picture is shown if that load
        // fails.
        Glide.with(this).load(model.getHeadportrait()).asBitmap().error(R.mipmap.pic_userinfo_default_new).
                into(roundedImageView);
        name.setText(model.getReportperson());
        // The labels are fixed in code; the report time and culture values are appended as
        // returned, and null shows as "null".
        tvShangbaotime.setText("上报时间："+model.getReporttime());
        tvQiyewenhua.setText("企业文化："+model.getCorporateculture());


    }
}
