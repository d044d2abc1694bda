/*
 * Shows one goods item from the points mall and lets the user redeem a chosen quantity of it for
 * points. On creation it binds the views, sets up the image pager and WebView, and requests the
 * item by the goodsId intent extra. The success callback stores price, purchase limit, stock and
 * the user's points in fields and fills the views on the main thread. The minus and plus buttons
 * change goodsNum within those stored limits and redraw the total. The redeem button sends goodsId
 * and goodsNum, then posts a refresh event and closes.
 */
package com.syradex.app.activity.integralMall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.syradex.app.model.IntegralMallDetailBean;
import com.syradex.app.model.IntegralMallExchangeBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralMallDetailActivity extends BaseActivity {

	@Bind(R.id.ivBack)
	ImageView ivBack;
	@Bind(R.id.vpImg)
	ViewPager vpImg;
	@Bind(R.id.tvHint)
	TextView tvHint;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvStock)
	TextView tvStock;
	@Bind(R.id.tvIntegral)
	TextView tvIntegral;
	@Bind(R.id.ivJian)
	ImageView ivJian;
	@Bind(R.id.tvNum)
	TextView tvNum;
	@Bind(R.id.ivAdd)
	ImageView ivAdd;
	@Bind(R.id.tvMyIntegral)
	TextView tvMyIntegral;
	@Bind(R.id.tvFormat)
	TextView tvFormat;
	@Bind(R.id.wvInfo)
	WebView wvInfo;
	@Bind(R.id.tvPrice)
	TextView tvPrice;
	@Bind(R.id.tvBtn)
	TextView tvBtn;

	private MyPagerAdapter pagerAdapter;
	/**
	 * Backing list for the pager adapter; it starts empty and is filled once when the detail
	 * response arrives.
	 */
	private List<IntegralMallDetailBean.DataBean.ImagesBean> imgList = new ArrayList<>();

	/**
	 * Limits read from the detail response; all stay 0 until it arrives, and a maxNum of 0 means
	 * no purchase limit is enforced.
	 */
	private int maxNum;
	private int stockNum;
	private int myIntegral;
	private int price;
	/**
	 * Starts at 1 and, through the buttons, never goes below 1; it is the quantity sent on redeem.
	 */
	private int goodsNum = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integral_mall_detail_activity);
		// Must come before initView, which uses vpImg and wvInfo through the bound fields.
		ButterKnife.bind(this);
		initView();
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void initView() {
		pagerAdapter = new MyPagerAdapter();
		vpImg.setAdapter(pagerAdapter);

		final WebSettings set = wvInfo.getSettings();
		set.setDisplayZoomControls(false); //去掉缩放按钮
		// Turns on JavaScript for the item description HTML that is loaded into wvInfo.
		set.setJavaScriptEnabled(true);

		getIntegralDetail();
	}

	@OnClick({R.id.ivBack, R.id.ivJian, R.id.ivAdd, R.id.tvBtn})
	@SuppressLint("SetTextI18n")
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.ivJian:
				// Decrement only above 1. For example, 2 becomes 1, the total becomes price × 1,
				// and the minus icon switches to the jian1 image.
				if (goodsNum > 1) {
					goodsNum--;
					tvNum.setText(goodsNum + "");
					// Any decrement leaves room to add again, so the plus icon goes back to its
					// normal image.
					ivAdd.setImageResource(R.mipmap.pic_integral_add);
					if (goodsNum <= 1) {
						ivJian.setImageResource(R.mipmap.pic_integral_jian1);
					}
					tvPrice.setText(new SimplifySpanBuild()
							.append(new SpecialTextUnit((price * goodsNum) + "", 0, 24))
							.append("积分").build());
				} else {
					ivJian.setImageResource(R.mipmap.pic_integral_jian1);
				}
				break;
			case R.id.ivAdd:
				// Checks in order: purchase limit (only if maxNum > 0), then stock, then points.
				// For example, with price 100 and myIntegral 350, going from 2 to 3 passes because
				// 300 < 350, but going from 3 to 4 is refused because 400 >= 350.
				if (maxNum > 0 && goodsNum >= maxNum) {
					ToastUtils.show(this, "超过最大限购数量");
					ivAdd.setImageResource(R.mipmap.pic_integral_add1);
				} else if (goodsNum >= stockNum) {
					ToastUtils.show(this, "超过库存数量");
					ivAdd.setImageResource(R.mipmap.pic_integral_add1);
				} else if ((price * (goodsNum + 1)) >= myIntegral) {
					ToastUtils.show(this, "超过我的当前积分可购买上限");
					ivAdd.setImageResource(R.mipmap.pic_integral_add1);
				} else {
					goodsNum++;
					tvNum.setText(goodsNum + "");
					ivJian.setImageResource(R.mipmap.pic_integral_jian);
					tvPrice.setText(new SimplifySpanBuild()
							.append(new SpecialTextUnit((price * goodsNum) + "", 0, 24))
							.append("积分").build());
				}
				break;
			case R.id.tvBtn:
				// Redeems goodsNum units of the item shown.
				getExchange();
				break;
		}
	}

	private void getIntegralDetail() {
		MyOkHttp http = new MyOkHttp("https://api.oa.example/api/IntegralMall/GetIntegralGoodsByID");
		showProgressDialog("正在加载");
		// The same goodsId extra is reused by getExchange, so the activity needs it in its
		// starting intent.
		http.paramsNew("id", getIntent().getStringExtra("goodsId"));
		http.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String responseInfo) {
				dismissProgressDialog();
				final IntegralMallDetailBean dataModel = new Gson().fromJson(responseInfo, IntegralMallDetailBean.class);
				// Only a code of 0 updates the screen; for any other code the progress dialog is
				// closed and nothing else changes.
				if (dataModel.getCode() == 0) {
					// The callback may not run on the UI thread, so field updates and view changes
					// are posted through handler.
					handler.post(new Runnable() {
						@SuppressLint("SetTextI18n")
						@Override
						public void run() {
							price = dataModel.getData().getDetails().getIntegralnum();
							maxNum = dataModel.getData().getDetails().getI_limit_buys();
							stockNum = dataModel.getData().getDetails().getUsemoney();
							myIntegral = dataModel.getData().getMyintegral();

							// The adapter's count is read from imgList, so notifyDataSetChanged
							// must follow the addAll for the pager to show the images.
							imgList.addAll(dataModel.getData().getImages());
							pagerAdapter.notifyDataSetChanged();

							tvTitle.setText(dataModel.getData().getDetails().getGoodsname());
							tvStock.setText("库存：" + stockNum);
							// With a purchase limit the header also shows the limit count; with
							// none only the price and points unit are shown.
							if (maxNum > 0) {
								tvIntegral.setText(new SimplifySpanBuild()
										.append(new SpecialTextUnit(dataModel.getData().getDetails().getIntegralnum() + "", 0, 28))
										.append(new SpecialTextUnit("积分", 0, 18))
										.append("(限购" + maxNum + "份)").build());
							} else {
								tvIntegral.setText(new SimplifySpanBuild()
										.append(new SpecialTextUnit(dataModel.getData().getDetails().getIntegralnum() + "", 0, 28))
										.append(new SpecialTextUnit("积分", 0, 18)).build());
							}
							tvMyIntegral.setText(myIntegral + "");
							tvFormat.setText(dataModel.getData().getDetails().getGoodsmodel());
							tvPrice.setText(new SimplifySpanBuild()
									.append(new SpecialTextUnit((price * goodsNum) + "", 0, 24))
									.append("积分").build());

							// Status "3" shows the hint, and only status "2" enables the redeem
							// button; the button label is the server's status name.
							tvHint.setVisibility(TextUtils.equals("3", dataModel.getData().getDetails().getStatus()) ? View.VISIBLE : View.GONE);
							tvBtn.setEnabled(TextUtils.equals("2", dataModel.getData().getDetails().getStatus()));
							tvBtn.setText(dataModel.getData().getDetails().getStatusname());

							// The description is HTML text, so it is loaded as data with no base
							// URL.
							wvInfo.loadDataWithBaseURL(null, dataModel.getData().getDetails().getGoodsbz(), "text/html", "UTF-8", null);
						}
					});
				}
			}
		});
	}

	private void getExchange() {
		MyOkHttp http = new MyOkHttp("https://api.oa.example/api/IntegralMall/AddIntegralGoods_ExChange_One");
		showProgressDialog("正在加载");
		// The quantity goes as a string built from the current goodsNum.
		http.paramsNew("goods_id", getIntent().getStringExtra("goodsId"),
				"goods_num", goodsNum + "");
		http.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String responseInfo) {
				dismissProgressDialog();
				final IntegralMallExchangeBean dataModel = new Gson().fromJson(responseInfo, IntegralMallExchangeBean.class);
				if (dataModel.getCode() == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.show(IntegralMallDetailActivity.this, dataModel.getMsg());
							// Posts the refreshIntegralMall string to the default EventBus before
							// closing, for whichever screen subscribes to it.
							EventBus.getDefault().post("refreshIntegralMall");
							finish();
						}
					});
				}
			}
		});
	}

	/**
	 * Pages over imgList, building one ImageView per image.
	 */
	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imgList.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// instantiateItem returns the ImageView itself as the page key, so identity comparison
			// is enough.
			return view == object;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, final int position) {
			ImageView v = new ImageView(IntegralMallDetailActivity.this);
			v.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Glide shows pic_img_default while loading and also if loading fails.
			Glide.with(IntegralMallDetailActivity.this).load(imgList.get(position).getFilepath()).placeholder(R.mipmap.pic_img_default)
					.error(R.mipmap.pic_img_default).into(v);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Collects every image path, not just this page's, so the photo list opens
					// with all images and starts at this position.
					List<String> img = new ArrayList<>();
					for (IntegralMallDetailBean.DataBean.ImagesBean item : imgList) {
						img.add(item.getFilepath());
					}
					startActivity(new Intent(IntegralMallDetailActivity.this, PhotoListActivity.class)
							.putExtra("imgList", (Serializable) img)
							.putExtra("index", position));
				}
			});
			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// Removes the ImageView returned for this page by instantiateItem.
			container.removeView((View) object);
		}
	}
}
