/*
 * Shows a paged list of track records, filtered by a track type, an approval status and a typed
 * keyword. onCreate binds the views, attaches an adapter to the shared listData and calls
 * initView, which picks the filter entries from the user's rights and wires the enter key and
 * pull-to-refresh before the first fetch. Every fetch goes through initData, which reads the
 * shared fields pageindex, type and status. Each call bumps requestSeq, so only the newest reply
 * changes the list. Filter popups, the enter key and certain returns from the detail or add
 * screens all reset to page one and fetch again.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.WorkTrackAddActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

@Deprecated
public class WorkTrackActivity extends BaseActivity {
	@Bind(R.id.rl_input_search)
	RelativeLayout rlInputSearch;
	@Bind(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.btn_faqi)
	Button btnFaQi;
	@Bind(R.id.et_search_person)
	EditText etSearchPerson;
	@Bind(R.id.tv_track)
	TextView tvTrack;
	@Bind(R.id.rl_track)
	RelativeLayout rlTrack;
	@Bind(R.id.tv_approval)
	TextView tvApproval;
	@Bind(R.id.rl_approval)
	RelativeLayout rlApproval;
	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	@Bind(R.id.empty_view)
	LinearLayout emptyView;
	
	public Context mContext;
	public View view;
	public WorkTrackAdapter mAdapter;
	public ArrayList<UserModel> listData = new ArrayList<>();
	public DataModel dataModel = new DataModel();
	/**
	 * Both are sent as request parameters. The track popup sets type to "0" through "3", and the
	 * approval popup sets status to the index of the chosen entry.
	 */
	public String type = "1",status = "1";
	/**
	 * Incremented by each initData call. Each reply compares its captured value with this field to
	 * tell whether a newer request has started since it was sent.
	 */
	private int requestSeq;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_track);
		ButterKnife.bind(this);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The adapter and this activity share listData. Replies refill it in place and then pass
		// it to update.
		mAdapter = new WorkTrackAdapter(this,listData,"WorkTrack");
		xRecyclerview.setAdapter(mAdapter);
		xRecyclerview.setRefreshing(true);
		
		initView();
		
		initData();
		
		setListener();
	}
	
	
	@Override
	public void initView() {
		// Holders of this authority see the add button. The same check below also decides which
		// track filter entries are shown.
		if (UserManager.getInstance().beAuthority("81bb3d5e38a8460993c3c3fb055ae5db")){
			btnFaQi.setVisibility(View.VISIBLE);
		}else {
			btnFaQi.setVisibility(View.GONE);
		}
		
		// The three checks run in order, and each later match overwrites title. A manager gets the
		// entries that map to types 0, 1 and 2, an authority holder gets 0, 1 and 3, and a user
		// who is both ends with all four.
		if (!TextUtils.isEmpty(UserManager.getInstance().mUserData.ismanager) && UserManager.getInstance().mUserData.ismanager.equals("1")){
			rlTrack.setVisibility(View.VISIBLE);
			title = new String[]{"全部","我被追踪","我被连带"};
		}
		
		if (UserManager.getInstance().beAuthority("81bb3d5e38a8460993c3c3fb055ae5db")){
			rlTrack.setVisibility(View.VISIBLE);
			title = new String[]{"全部","我被追踪","我发起的"};
		}
		
		
		if (UserManager.getInstance().beAuthority("81bb3d5e38a8460993c3c3fb055ae5db") && !TextUtils.isEmpty(UserManager.getInstance().mUserData.ismanager) && UserManager.getInstance().mUserData.ismanager.equals("1")){
			rlTrack.setVisibility(View.VISIBLE);
			title = new String[]{"全部","我被追踪","我被连带","我发起的"};
		}
		
		etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter restarts from page one and empties the list first, so old rows are not
				// shown under a new keyword.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					pageindex = 1;
					listData.clear();
					initData();
					return true;
				}
				return false;
			}
			
		});
		
		xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener(){
			@Override
			public void onRefresh(){
				pageindex = 1;
				initData();
			}
			
			@Override
			public void onLoadMore() {
				// pageindex is advanced before the fetch. A failed reply for the latest request
				// steps it back again.
				pageindex++;
				initData();
			}
		});
	}
	
	/**
	 * Sends the current type, keyword, status and page to the list endpoint. Only the latest reply
	 * with Code 0 changes the list; any other code closes the progress dialog, ends the loading
	 * state and steps a load-more page back.
	 */
	private void initData() {
		final MyOkHttp myOkHttp = new MyOkHttp("https://api.workoffice.example/api/Track/GetTrackListByPerson");
		// The page is captured now, because pageindex can change before the reply arrives.
		final int requestPage = pageindex;
		final int seq = ++requestSeq;
		showProgressDialog("正在加载");
		myOkHttp.params("type",type,
				"keyword",etSearchPerson.getText().toString(),
				"status",status,
				"page","" + pageindex,
				"count","20");
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(final String result) {
				Logger.json(result);
				dismissProgressDialog();
				// This local shadows the dataModel field, which this method leaves untouched.
				final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
				
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A stale reply leaves the list alone and only ends a load-more
							// indicator. For example, if page 2 is sent as request 5 and a filter
							// change then sends request 6, reply 5 just calls loadMoreComplete.
							if (seq != requestSeq) {
								if (requestPage != 1) {
									xRecyclerview.loadMoreComplete();
								}
								return;
							}
							// Page one replaces the list and later pages append to it. An empty
							// later page sets the no-more state, so further scrolling stops
							// asking.
							if (requestPage == 1) {
								listData.clear();
								xRecyclerview.refreshComplete();
							} else {
								if (dataModel.Data.size() != 0) {
									xRecyclerview.loadMoreComplete();
								} else {
									xRecyclerview.setNoMore(true);
								}
							}
							
							listData.addAll(dataModel.Data);
							xRecyclerview.setEmptyView(emptyView);
							mAdapter.update(listData);
						}
					});
				} else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (requestPage == 1) {
								if (seq == requestSeq) {
									xRecyclerview.refreshComplete();
								}
							} else {
								if (seq == requestSeq) {
									// Only the latest request steps the page back, so the next
									// load-more asks for the same page again. For example, if page
									// 3 fails, pageindex returns to 2 and the next scroll requests
									// 3.
									pageindex--;
								}
								xRecyclerview.loadMoreComplete();
							}
						}
					});
				}
			}
		});
	}
	
	private void setListener() {
		mAdapter.setOnItemClick(new ViewOnItemClick() {
			@Override
			public void OnItemClickListener(View view, int position) {
				// the position counts the list's refresh header
				UserModel model = listData.get(position - 1);
				startActivityForResult(new Intent(WorkTrackActivity.this,
						WorkTrackDetailActivity.class).putExtra("id", model.trackid)
						,1300);
			}
		});
	}
	
	@OnClick({R.id.rl_input_search, R.id.rl_back_button, R.id.rl_track, R.id.rl_approval, R.id.btn_faqi, R.id.et_search_person})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_track:
				final PopSelectWindow trackPopup = new PopSelectWindow(this,rlTrack,title,type);
				trackPopup.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						tvTrack.setText(title[position]);
						// Each label maps to a fixed type code. The match is on the label text, so
						// the mapping holds whatever order initView put the entries in.
						switch (title[position]){
							case "全部":
								type = "0";
								break;
							case "我发起的":
								type = "3";
								break;
							case "我被追踪":
								type = "1";
								break;
							case "我被连带":
								type = "2";
								break;
						}
						// A new filter restarts at page one, and the page-one reply clears the old
						// rows.
						pageindex = 1;
						initData();
						trackPopup.popupWindow.dismiss();
						trackPopup.popupWindow = null;
					}
				});
				
				break;
			case R.id.rl_approval:
				final String[] title2 = {"全部", "待回复", "待审批", "审批扣分", "审批不扣分", "同意自动扣分"};
				final PopSelectWindow approvalPopup = new PopSelectWindow(this,rlApproval,title2,status);
				approvalPopup.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						tvApproval.setText(title2[position]);
						// The status is the entry's index, so the third entry sends "2".
						status = "" + position;
						pageindex = 1;
						initData();
						approvalPopup.popupWindow.dismiss();
						approvalPopup.popupWindow = null;
					}
				});
				
				break;
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.rl_input_search:
				
				break;
			case R.id.btn_faqi:
				// Opens the add screen under request code 1400.
				startActivityForResult(new Intent(this, WorkTrackAddActivity.class),1400);
				break;
		}
	}
	
	private String[] title;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any one of these three result codes reloads the list from page one.
		if (resultCode == 88) {
			pageindex = 1;
			initData();
		}
		
		if (resultCode == 1400) {
			pageindex = 1;
			initData();
		}
		
		if (resultCode == 1300) {
			pageindex = 1;
			initData();
		}
	}
}
