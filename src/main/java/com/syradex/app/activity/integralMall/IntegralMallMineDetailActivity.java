/*
 * Shows one exchanged points-mall item for the goodsId passed in the launching intent, and lets
 * the user confirm receipt of it. onCreate binds views, and initView sets up the pager and web
 * view and then fetches the detail. On code 0 the success callback posts UI updates through the
 * handler that fill the image pager, title, points, format and HTML description. If the received
 * flag equals "是", the receipt-details group is shown and the bottom bar hidden; otherwise the
 * bottom bar's button opens a bottom dialog. The dialog writes the shared fields isQuestion and
 * remark, which getConfirm sends; a successful confirm reloads the detail and posts an EventBus
 * event.
 */
package com.syradex.app.activity.integralMall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.PhotoListActivity;
import com.syradex.app.model.IntegralMallExchangeBean;
import com.syradex.app.model.IntegralMallMineDetailBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralMallMineDetailActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.vpImg)
    ViewPager vpImg;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvIntegral)
    TextView tvIntegral;
    @Bind(R.id.tvFormat)
    TextView tvFormat;
    @Bind(R.id.wvInfo)
    WebView wvInfo;
    @Bind(R.id.tvQuality)
    TextView tvQuality;
    @Bind(R.id.tvAccept)
    TextView tvAccept;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.group)
    Group group;
    @Bind(R.id.vBottom)
    View vBottom;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Backing list for MyPagerAdapter; each detail load clears and refills it, then notifies the
     * adapter so the page count matches.
     */
    private List<IntegralMallMineDetailBean.DataBean.ImagesBean> imgList = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    /**
     * "1" when the user picks the quality-question option in the dialog, "0" otherwise; sent as
     * is_question by getConfirm.
     */
    private String isQuestion = "0";
    /**
     * Sent as revice_bz; starts as "确认接收", and the submit check rejects it as empty only while
     * isQuestion is "1".
     */
    private String remark = "确认接收";
    /**
     * Created on the first tvBtn tap and reused afterwards, so the chosen option and typed remark
     * persist between openings.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_mall_mine_detail_activity);
        // Binding must come before initView, which uses vpImg and wvInfo right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        pagerAdapter = new MyPagerAdapter();
        vpImg.setAdapter(pagerAdapter);

        WebSettings webSettings = wvInfo.getSettings();
        webSettings.setDisplayZoomControls(false);// 不显示缩放控件
        webSettings.setJavaScriptEnabled(true);// 准许js正确显示.

        // First load of the detail; getConfirm runs it again after a successful confirm.
        getMineDetail();
    }

    @OnClick({R.id.ivBack, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvBtn:
                showDialog();
                break;
        }
    }

    /**
     * description : 获取详情
     */
    private void getMineDetail() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/IntegralMall/GetIntegralGoodsExChangeByID");
        showProgressDialog("正在加载");
        // The item id is the "goodsId" intent extra, the same value getConfirm sends.
        myOkHttp.paramsNew("id", getIntent().getStringExtra("goodsId"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final IntegralMallMineDetailBean dataModel = new Gson().fromJson(result, IntegralMallMineDetailBean.class);
                // Only code 0 changes the screen; any other code just closes the progress dialog.
                if (dataModel.getCode() == 0) {
                    // View updates run in a Runnable posted through the activity's handler, not
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imgList.clear();
                            imgList.addAll(dataModel.getData().getImages());
                            pagerAdapter.notifyDataSetChanged();

                            tvTitle.setText(dataModel.getData().getDetails().getGoodsname());
                            // The points value is drawn with size argument 28 and followed by
                            // plain "积分"; for integralnum "500" that is a large 500 then the
                            // suffix.
                            tvIntegral.setText(new SimplifySpanBuild()
                                    .append(new SpecialTextUnit(dataModel.getData().getDetails().getIntegralnum(), 0, 28.0F)).append("积分")
                                    .build());
                            tvFormat.setText(dataModel.getData().getDetails().getGoodsmodel());
                            // The HTML description is loaded with a null base URL, so it renders
                            // as inline content decoded as UTF-8.
                            wvInfo.loadDataWithBaseURL(null, dataModel.getData().getDetails().getGoodsbz(), "text/html", "UTF-8", null);

                            // Exact match on "是": that value switches to the read-only receipt
                            // details, and any other value, null included, shows the price bar
                            // with the confirm button.
                            if (TextUtils.equals("是", dataModel.getData().getDetails().getIs_revice())) {
                                group.setVisibility(View.VISIBLE);
                                vBottom.setVisibility(View.GONE);
                                llBottom.setVisibility(View.GONE);
                                tvQuality.setText(dataModel.getData().getDetails().getIs_question());
                                tvAccept.setText(dataModel.getData().getDetails().getIs_revice());
                                tvDate.setText(dataModel.getData().getDetails().getRevice_time());
                                tvRemark.setText(dataModel.getData().getDetails().getRevice_bz());
                            } else {
                                group.setVisibility(View.GONE);
                                vBottom.setVisibility(View.VISIBLE);
                                llBottom.setVisibility(View.VISIBLE);
                                // The bottom bar shows integraltotal in the same style as
                                // tvIntegral, with size argument 24.
                                tvPrice.setText(new SimplifySpanBuild()
                                        .append(new SpecialTextUnit(dataModel.getData().getDetails().getIntegraltotal(), 0, 24.0F)).append("积分")
                                        .build());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * description : 显示dialog
     */
    private void showDialog() {
        // The dialog and its listeners are built only once; later taps fall through to show the
        // existing dialog.
        if (null == dialog) {
            dialog = new Dialog(this, R.style.AlertNoActionBar);
            View view = LayoutInflater.from(this).inflate(R.layout.integral_mall_mine_detail_dialog, null);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom2);//添加动画
            window.setContentView(view);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The inner views are looked up through dialog.findViewById after the content view is
            // set and the dialog shown.
            dialog.show();

            final ImageView ivBoxYes = (ImageView) dialog.findViewById(R.id.ivBoxYes);
            final ImageView ivBoxNo = (ImageView) dialog.findViewById(R.id.ivBoxNo);
            final EditText etRemark = (EditText) dialog.findViewById(R.id.etRemark);

            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text falls back by mode: with a question flagged the remark becomes
                    // empty, so submit shows a toast; otherwise it reverts to "确认接收". Example:
                    // isQuestion "1" and the box cleared gives remark "".
                    if (TextUtils.isEmpty(s)) {
                        remark = TextUtils.equals("1", isQuestion) ? "" : "确认接收";
                    } else {
                        remark = s.toString();
                    }
                }
            });

            dialog.findViewById(R.id.llBoxYes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isQuestion = "1";
                    // Copies the current text, possibly empty, so choosing this option with an
                    // empty box blocks submit until something is typed.
                    remark = etRemark.getText().toString();
                    etRemark.setHint("必填");
                    ivBoxYes.setImageResource(R.mipmap.selected_normal2x);
                    ivBoxNo.setImageResource(R.mipmap.unselected_normal2x);
                }
            });

            dialog.findViewById(R.id.llBoxNo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isQuestion = "0";
                    // Switching back restores the default "确认接收" when the box is empty, so this
                    // mode is never left with an empty remark.
                    remark = TextUtils.isEmpty(etRemark.getText().toString()) ? "确认接收" : etRemark.getText().toString();
                    etRemark.setHint("确认接收");
                    ivBoxYes.setImageResource(R.mipmap.unselected_normal2x);
                    ivBoxNo.setImageResource(R.mipmap.selected_normal2x);
                }
            });

            dialog.findViewById(R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A remark is demanded only in question mode; the toast returns early and
                    // leaves the dialog open.
                    if (TextUtils.equals("1", isQuestion) && remark.isEmpty()) {
                        ToastUtils.show(IntegralMallMineDetailActivity.this, "请填写备注信息");
                        return;
                    } else {
                        //网络请求
                        getConfirm();
                        dialog.dismiss();
                    }
                }
            });
        } else {
            dialog.show();
        }
    }

    /**
     * description : 网络请求
     */
    private void getConfirm() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/IntegralMall/RevicetIntegralGoods");
        showProgressDialog("正在加载");
        // Sends the id together with the dialog's current choice and remark as name/value pairs.
        myOkHttp.paramsNew("id", getIntent().getStringExtra("goodsId"), "is_question", isQuestion, "revice_bz", remark);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final IntegralMallExchangeBean bean = new Gson().fromJson(result, IntegralMallExchangeBean.class);
                if (bean.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reload refreshes this screen, and the string event
                            // "integralMallMineGet" reaches any EventBus subscriber listening for
                            // it.
                            getMineDetail();
                            EventBus.getDefault().post("integralMallMineGet");
                        }
                    });
                }
            }
        });
    }

    /**
     * One ImageView page per imgList entry, and the page view doubles as the pager's key object.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Matches because instantiateItem returns the page view itself as the key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, keeping the container in step with the
            // pager.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(IntegralMallMineDetailActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads the entry's filepath and shows the default image both while loading and
            // on error.
            Glide.with(IntegralMallMineDetailActivity.this).load(imgList.get(position).getFilepath()).placeholder(R.mipmap.pic_img_default).error(R.mipmap.pic_img_default).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap sends every image path plus the tapped position; tapping the third of
                    // three pages opens PhotoListActivity with index 2. The list is an ArrayList,
                    // so the Serializable cast holds.
                    List<String> list = new ArrayList<>();
                    for (IntegralMallMineDetailBean.DataBean.ImagesBean bean : imgList) {
                        list.add(bean.getFilepath());
                    }

                    startActivity(new Intent(IntegralMallMineDetailActivity.this, PhotoListActivity.class)
                            .putExtra("imgList", (Serializable) list)
                            .putExtra("index", position));
                }
            });

            // The page must be added to the container before it is returned; destroyItem removes
            // it again.
            container.addView(imageView);
            return imageView;
        }
    }
}
