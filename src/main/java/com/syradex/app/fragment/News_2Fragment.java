/*
 * Shows exposure records in an XRecyclerView, 20 per page, with pull-to-refresh and load-more.
 * onCreateView inflates the layout, and initView wires the adapter and the loading listener and
 * then requests a page. A refresh sets the shared pageindex to 1, a load-more raises it, and
 * initNoticeData sends that page. A Code 0 reply is parsed with Gson and applied through handler:
 * it replaces listDataReceive on page 1 and extends it otherwise, and the adapter binds that same
 * list. A tapped row opens the detail activity for that record's id, and most methods first let
 * PatchProxy answer through changeQuickRedirect and return early when it does.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaoguangtaiDetailsActivity;
import com.syradex.app.entity.GetExposureList;
import com.syradex.app.entity.GetExposureList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 曝光台
 */
public class News_2Fragment extends BaseFragment {
	/**
	 * Passed to each PatchProxy.proxy call made by the fragment's own methods and by the anonymous
	 * classes declared in them; when the proxy reports isSupported, the calling method returns the
	 * proxy's result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	private View view;

	public News_2Fragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment News_2Fragment.
	 */
	public static News_2Fragment newInstance(String param1, String param2) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5704, new Class[]{String.class, String.class}, News_2Fragment.class);
		if (proxyResult.isSupported) {
			return (News_2Fragment) proxyResult.result;
		}

		// The values go into the arguments bundle rather than into constructor fields because the
		// framework recreates fragments through the empty constructor and hands the same bundle
		// back.
		News_2Fragment fragment = new News_2Fragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5705, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View initView() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5706, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_news_1, container, false);

		initView(view);
		return view;
	}

	private XRecyclerView mXRecyclerview;
	private LinearLayout mEmptyView;
	private LinearLayout mLlRecycleViewContent;
	private void initView(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5707, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}

		mXRecyclerview = (XRecyclerView) view.findViewById(R.id.x_recyclerview);
		mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
		mLlRecycleViewContent = (LinearLayout) view.findViewById(R.id.ll_recycle_view_content);
		// The adapter receives listDataReceive itself, so rows appended to that list are exactly
		// what getItemCount and onBindViewHolder see.
		adapter =new MyAdapter(listDataReceive);
		mXRecyclerview.setAdapter(adapter);
		// 设置下拉刷新和加载更多监听
		mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			public void onRefresh() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5709, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// A refresh always restarts at page 1, and the reply treats page 1 as the cue to
				// clear the old rows before adding new ones.
				pageindex = 1;
				initNoticeData();
			}

			public void onLoadMore() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5710, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// The page is bumped before the request and is rolled back only when the server
				// answers with a non-zero code; other failures skip that page next time.
				pageindex++;
				initNoticeData();
			}
		});
		// The first page is requested as soon as the views are wired, before any pull gesture,
		// using whatever pageindex currently holds.
		initNoticeData();
	}
	private ArrayList<GetExposureList2> listDataReceive = new ArrayList<>();
	MyAdapter adapter;
	private void initNoticeData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5708, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		showProgressDialog("正在加载");
		MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Z_Exposure/GetExposureList");
		// Sends the current page as a string, with a fixed page size of 20 and an empty keyword.
		okHttp.params("pageindex", pageindex + "", "pagesize", "20", "keyword", "");
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5711, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}

				dismissProgressDialog();
				Gson gson = new Gson();
				// Code and Data are read straight from the parsed model; malformed JSON makes Gson
				// throw JsonSyntaxException before any list or view change.
				GetExposureList dataModel = gson.fromJson(result, GetExposureList.class);
				// Only Code 0 updates the list; any other code completes the refresh or
				// load-more indicator and steps a load-more page back.
				if (dataModel.Code == 0) {
					// The list and view changes are posted through handler instead of being made
					// inside this network callback.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Void.TYPE).isSupported) {
								return;
							}

							// Example: after a pull, pageindex is 1, so the old rows are cleared
							// and the 20 new ones replace them; a load-more for page 3 that
							// returns no rows marks the list as having no more pages and appends
							// nothing.
							if (pageindex == 1) {
								listDataReceive.clear();
								mXRecyclerview.refreshComplete();
							} else {
								if (dataModel.Data.size() != 0) {
									mXRecyclerview.loadMoreComplete();
								} else {
									mXRecyclerview.setNoMore(true);
								}
							}
							listDataReceive.addAll(dataModel.Data);
							// The same list object is passed back, so update only triggers
							// notifyDataSetChanged, which rebinds every row.
							adapter.update(listDataReceive);

							if(listDataReceive.size()==0){
								mEmptyView.setVisibility(View.VISIBLE);
							}else{
								mEmptyView.setVisibility(View.GONE);
							}
						}
					});
				} else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (pageindex == 1) {
								mXRecyclerview.refreshComplete();
							} else {
								// Example: with page 2 shown, load-more sends page 3; a non-zero
								// Code brings pageindex back to 2, so the next load-more asks for
								// page 3 again.
								pageindex--;
								mXRecyclerview.loadMoreComplete();
							}
						}
					});
				}
			}
		});
	}
	@Override
	public void initData(int index) {

	}
	/**
	 * Adapts GetExposureList2 records to adapter_baoguangtai rows; its list reference changes only
	 * through update.
	 */
	public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
		/**
		 * This instance field shadows the outer static one, so the adapter's methods and its click
		 * listener consult this field instead.
		 */
		public ChangeQuickRedirect changeQuickRedirect;
		/**
		 * Row views are looked up again on every bind and stored here, so these fields only refer
		 * to the most recently bound row.
		 */
		TextView tv_content;
		TextView tv_time;
		LinearLayout ll_item;
		List<GetExposureList2> exposures;
		public MyAdapter(List<GetExposureList2> exposures) {
			super();
			this.exposures = exposures;
		}

		@Override
		public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5713, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
			if (proxyResult.isSupported) {
				return (XrecyclerViewHolder) proxyResult.result;
			}

			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baoguangtai, parent, false);
			XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(v, null, null);
			return xrecyclerViewHolder;
		}

		@Override
		public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5714, new Class[]{XrecyclerViewHolder.class, int.class}, Void.TYPE).isSupported) {
				return;
			}

			tv_content = (TextView) holder.getView(R.id.tv_content);
			tv_time = (TextView) holder.getView(R.id.tv_time);
			ll_item = (LinearLayout) holder.getView(R.id.ll_item);
			// Declared final so the click listener below keeps the record for this position, not
			// whatever record is bound later.
			final GetExposureList2 exposure = exposures.get(position);
			tv_content.setText(exposure.getTitle());
			// Empty or null times are skipped; otherwise the string is parsed as a long and
			// formatted by DateUtil.getDate with a yyyy-MM-dd pattern, and a non-numeric value
			// makes Long.parseLong throw NumberFormatException.
			if (!TextUtils.isEmpty(exposure.getTime())) {
				String date = DateUtil.getDate(Long.parseLong(exposure.getTime()), "yyyy-MM-dd");
				tv_time.setText(date);
			}
			ll_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5717, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}

					startActivity(new Intent(getActivity(), BaoguangtaiDetailsActivity.class).putExtra("exposureid", exposure.getNewsId()));
				}
			});
		}

		@Override
		public int getItemCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5715, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}

			return exposures.size();
		}

		public void update(List<GetExposureList2> newdatas) {
			if (PatchProxy.proxy(new Object[]{newdatas}, this, changeQuickRedirect, false, 5716, new Class[]{List.class}, Void.TYPE).isSupported) {
				return;
			}

			// Replaces the reference and redraws every row; because the list is shared, this is a
			// full rebind and not an incremental change.
			exposures = newdatas;
			notifyDataSetChanged();
		}
	}
}
