/*
 * Shows one service case in detail. On creation it sets the layout, binds the views, then requests
 * the case named by the "newsid" intent extra and fills the views from the first record of the
 * reply. The success callback posts to handler before it dismisses the progress dialog and writes
 * to the views. The back image closes the activity. Every method first asks PatchProxy whether a
 * redirect handles it.
 */
package com.syradex.app.activity.fuwuanli;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.FuwuanliDetailBean;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

public class FuwuanliDetailActivity extends BaseActivity {
	/**
	 * Redirect slot that PatchProxy consults for this class; the anonymous classes below each have
	 * their own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * These fields are filled by ButterKnife.bind in onCreate and hold views only while bound.
	 */
	@Bind(R.id.ivBack)
	ImageView ivBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.rlTitle)
	RelativeLayout rlTitle;
	@Bind(R.id.tvDetailTitle)
	TextView tvDetailTitle;
	@Bind(R.id.tvDetailLabel)
	TextView tvDetailLabel;
	@Bind(R.id.tvDetailPeople)
	TextView tvDetailPeople;
	@Bind(R.id.tvDetailDate)
	TextView tvDetailDate;
	@Bind(R.id.tvDetailContent)
	TextView tvDetailContent;
	@Bind(R.id.ivDetailHead)
	CircleImageView ivDetailHead;
	@Bind(R.id.tvDetailName)
	TextView tvDetailName;
	@Bind(R.id.tvDetailTime)
	TextView tvDetailTime;
	@Bind(R.id.tvDetailCulture)
	TextView tvDetailCulture;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4339, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// setContentView must come before ButterKnife.bind, because bind requires every view to
		// exist. initView runs last, so the request's callback can write to fields that are
		// already bound.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fuwuanli_detail);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4340, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Views are filled only when the response arrives, not here.
		getData();
	}
 
	@OnClick(R.id.ivBack)
	public void onViewClicked() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4341, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Reached from the back image click, which the binder wires with a debounced listener.
		finish();
	}

	private void getData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4342, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Only the success callback below dismisses this dialog.
		showProgressDialog("正在加载");
		MyOkHttp okHttp = new MyOkHttp(Constant.GetServiceCaseByNewID);
		// Parameters are passed as alternating name and value pairs. The server key is "newsId",
		// while the intent key read is "newsid"; a missing extra yields null.
		okHttp.params("uid", uid,
				"token", token,
				"newsId", getIntent().getStringExtra("newsid"));
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void result(final String json) {
				if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 4345, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				// The view updates run in a Runnable posted to handler, not directly in the result
				// callback.
				handler.post(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4346, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						dismissProgressDialog();
						Gson gson = new Gson();
						FuwuanliDetailBean bean = gson.fromJson(json, FuwuanliDetailBean.class);
						// Only Code 0 fills the views; any other code leaves them unchanged, with
						// the dialog already closed.
						if (bean.Code == 0) {
							// Expects at least one record; get(0) on an empty list throws.
							FuwuanliDetailBean.FuwuanliDetailBean1 fuwuanliDetailBean1 = bean.getData().get(0);
							tvDetailTitle.setText(fuwuanliDetailBean1.getTitle());
							tvDetailLabel.setText(fuwuanliDetailBean1.getTypename());
							// Manager, report time and culture values are shown after fixed text
							// labels. Title, type name, date and content are shown as they are.
							tvDetailPeople.setText("责任人：" + fuwuanliDetailBean1.getCaseManager());
							tvDetailDate.setText(fuwuanliDetailBean1.getCaseTime());
							tvDetailContent.setText(fuwuanliDetailBean1.getCaseBz());
							// Loads the creator's picture into the round head view and shows the
							// default user picture if the load fails.
							Glide.with(FuwuanliDetailActivity.this)
									.load(fuwuanliDetailBean1.getCreatorImg())
									.error(R.mipmap.pic_userinfo_default_new)
									.into(ivDetailHead);
							tvDetailName.setText(fuwuanliDetailBean1.getCreator());
							tvDetailTime.setText("上报时间：" + fuwuanliDetailBean1.getCreateTime());
							tvDetailCulture.setText("涉及企业文化：" + fuwuanliDetailBean1.getCulture());
						}
					}
				});
			}
		});
	}
}
