/*
 * Shows complaint records in an XRecyclerView, 20 per page, with pull-to-refresh and load-more.
 * initView wires the adapter and the loading listener and then requests a page. A refresh sets
 * pageindex to 1, a load-more raises it, and initNoticeData sends that page while remembering it
 * as requestPage. A Code 0 reply, applied through handler, replaces listDataReceive on page 1 or
 * extends it, and the adapter binds that same list; a failed request or any other Code ends the
 * indicator and steps a failed load-more back unless pageindex has moved on. A tapped row opens
 * its complaint URL in the detail activity, or shows a toast when there is none, and most methods
 * first let PatchProxy answer through changeQuickRedirect and return early when it does.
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
import com.kcode.lib.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.KesufenxiangDetailsActivity;
import com.syradex.app.entity.GetComplaintList;
import com.syradex.app.entity.GetComplaintList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 客诉列表
 */
public class News_3Fragment extends BaseFragment {
	/**
	 * Consulted by each PatchProxy.proxy call made by the fragment's own methods and by the
	 * anonymous callbacks declared in them; a supported call returns the proxy's result and skips
	 * the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	private View view;

	public News_3Fragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment News_3Fragment.
	 */
	public static News_3Fragment newInstance(String param1, String param2) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5718, new Class[]{String.class, String.class}, News_3Fragment.class);
		if (proxyResult.isSupported) {
			return (News_3Fragment) proxyResult.result;
		}

		News_3Fragment fragment = new News_3Fragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5719, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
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
		// Returns null; onCreateView inflates the same fragment_news_1 layout that the exposure
		// list uses and hands it to initView(View).
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5720, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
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
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5721, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}

		mXRecyclerview = (XRecyclerView) view.findViewById(R.id.x_recyclerview);
		mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
		mLlRecycleViewContent = (LinearLayout) view.findViewById(R.id.ll_recycle_view_content);
		// The adapter is given listDataReceive itself, so rows appended to that list later are
		// exactly what it counts and binds.
		adapter =new MyAdapter(listDataReceive);
		mXRecyclerview.setAdapter(adapter);
		// 设置下拉刷新和加载更多监听
		mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			public void onRefresh() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5723, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// Resetting to 1 makes the success reply clear the old rows before it adds the new
				// page.
				pageindex = 1;
				initNoticeData();
			}

			public void onLoadMore() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5724, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// The page is bumped before the request and is rolled back when the request fails
				// or the server answers with a non-zero code.
				pageindex++;
				initNoticeData();
			}
		});
		initNoticeData();
	}
	private ArrayList<GetComplaintList2> listDataReceive = new ArrayList<>();
	MyAdapter adapter;
	private void initNoticeData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5722, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// The dialog is closed either at the top of the success callback or in the posted error
		// runnable.
		showProgressDialog("正在加载");
		MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Z_Complaint/GetComplaintList");
		// Copy of the page this request asks for; pageindex may move before a reply arrives, so
		// the failure paths compare against this copy rather than the live field.
		final int requestPage = pageindex;
		// A failed request or a non-zero code dismisses the dialog, ends the refresh or load-more
		// and steps a failed load-more back. The reply below does the same for a non-zero code;
		// whichever runs second finds the page already stepped back and leaves it.
		okHttp.setLoadError(new MyOkHttp.IonError() {
			@Override
			public void onError(String errorMsg) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						dismissProgressDialog();
						// requestPage, not the live pageindex, decides whether the failed request
						// was a refresh.
						if (requestPage == 1) {
							mXRecyclerview.refreshComplete();
						} else {
							// If a refresh reset pageindex to 1 before this error arrived, the two
							// values differ and the refresh's page is left untouched.
							if (pageindex == requestPage) {
								pageindex = requestPage - 1;
							}
							mXRecyclerview.loadMoreComplete();
						}
					}
				});
			}
		});
		// Sends the page as a string, with 20 rows per page and empty keyword and date values.
		okHttp.params("page", pageindex + "", "count", "20", "keyword", "", "date", "");
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5725, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}

				dismissProgressDialog();
				Gson gson = new Gson();
				// Code and Data come straight from the Gson model; malformed JSON makes Gson throw
				// JsonSyntaxException before any list change.
				GetComplaintList dataModel = gson.fromJson(result, GetComplaintList.class);
				// Only Code 0 updates the list; any other code just stops the refresh or
				// load-more indicator.
				if (dataModel.Code == 0) {
					// The list and view updates are posted through handler instead of being made
					// inside the network callback.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5726, new Class[0], Void.TYPE).isSupported) {
								return;
							}

							// This branch checks the live pageindex: a reply for page 1 clears the
							// old rows first, and a later page with no rows marks the list as
							// having no more pages and appends nothing.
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
							// The same list object goes back to the adapter, so update just
							// triggers notifyDataSetChanged and every row is rebound.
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
							if (requestPage == 1) {
								mXRecyclerview.refreshComplete();
							} else {
								// Example: page 2 is shown, load-more sends requestPage 3, and the
								// reply has a non-zero Code; pageindex is still 3, so it drops to
								// 2 and the next load-more asks for page 3 again.
								if (pageindex == requestPage) {
									pageindex = requestPage - 1;
								}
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
	 * Adapts GetComplaintList2 records to adapter_kesufenxiang rows; its list reference changes
	 * only through update.
	 */
	public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
		/**
		 * Shadows the outer static field, so the adapter's methods and its click listener consult
		 * this instance field instead.
		 */
		public ChangeQuickRedirect changeQuickRedirect;
		/**
		 * Row views are looked up on every bind and kept here, so these fields refer only to the
		 * last bound row.
		 */
		TextView tv_chuliren;
		TextView tv_tousuduixiang;
		TextView tv_content;
		TextView tv_time;
		LinearLayout ll_item;
		List<GetComplaintList2> complaints;
		public MyAdapter(List<GetComplaintList2> complaints) {
			super();
			this.complaints = complaints;
		}

		@Override
		public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5727, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
			if (proxyResult.isSupported) {
				return (XrecyclerViewHolder) proxyResult.result;
			}

			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kesufenxiang, parent, false);
			XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(v, null, null);
			return xrecyclerViewHolder;
		}

		@Override
		public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5728, new Class[]{XrecyclerViewHolder.class, int.class}, Void.TYPE).isSupported) {
				return;
			}

			tv_chuliren = (TextView) holder.getView(R.id.tv_chuliren);
			tv_tousuduixiang = (TextView) holder.getView(R.id.tv_tousuduixiang);
			tv_content = (TextView) holder.getView(R.id.tv_content);
			tv_time = (TextView) holder.getView(R.id.tv_time);
			ll_item = (LinearLayout) holder.getView(R.id.ll_item);
			// Declared final so the click listener keeps this position's record even after the row
			// is rebound.
			final GetComplaintList2 complaint = complaints.get(position);
			tv_content.setText(complaint.getTitle());
			// The rdt value is shown exactly as received, with no date formatting.
			tv_time.setText(complaint.getRdt());
			tv_tousuduixiang.setText("被投诉对象:"+complaint.getPort_sortt());
			tv_chuliren.setText("处理人:"+complaint.getPersonname());
			ll_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5731, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}

					// TextUtils.isEmpty is true for both a null and an empty URL, and either case
					// shows a toast instead of opening the detail screen.
					if(TextUtils.isEmpty(complaint.getUrl())){
						ToastUtils.show(getActivity(), "请在pc端查看");
						return;
					}
					startActivity(new Intent(getActivity(), KesufenxiangDetailsActivity.class).putExtra("linkUrl", complaint.getUrl()));
				}
			});
		}

		@Override
		public int getItemCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}

			return complaints.size();
		}

		public void update(List<GetComplaintList2> newdatas) {
			if (PatchProxy.proxy(new Object[]{newdatas}, this, changeQuickRedirect, false, 5730, new Class[]{List.class}, Void.TYPE).isSupported) {
				return;
			}

			complaints = newdatas;
			notifyDataSetChanged();
		}
	}
}
