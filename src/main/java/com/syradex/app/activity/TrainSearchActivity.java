/*
 * Screen that searches the current user's staff by name and lists the match. onCreate binds the
 * views, then initView attaches an adapter over peopleArr, and watchSearch arms the search box.
 * Pressing the keyboard's search action stores the keyword and calls initData, which posts it to
 * the server and refills peopleArr from the reply. When the screen is destroyed, onDestroy resets
 * selection state held in the UserManager singleton.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class TrainSearchActivity extends BaseActivity {

	@Bind(R.id.rl_back_button)
	RelativeLayout mRlBackButton;
	@Bind(R.id.tv_title)
	TextView mTvTitle;
	@Bind(R.id.tv_title_right)
	TextView mTvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView mIvTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout mRlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout mRlTitleBg;
	@Bind(R.id.et_search)
	EditText mEtSearch;
	@Bind(R.id.tv_dept_name)
	TextView mTvDeptName;
	@Bind(R.id.list_view)
	ListView mListView;
	@Bind(R.id.submit_btn)
	Button mSubmitBtn;

	private String selectType = "double";// 区别单选和多选
	private SelectPersonAdapter mAdapter;
	private String personid;
	private String mTag;
	private String trainId;
	/**
	 * The adapter holds this same list object, so the screen refills it in place instead of
	 * replacing it, and a notifyDataSetChanged call then shows the new rows.
	 */
	ArrayList<UserModel> peopleArr = new ArrayList<>();
	private String peoples;
    /**
     * Set only when the search action fires, and sent as the "keyword" request parameter.
     */
    private String keyword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the screen opens, even though the search box is on
		// it.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_select_train);
		ButterKnife.bind(this);
		initView();
		watchSearch();

	}

	public void watchSearch() {
		mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is consumed by returning true; other editor actions
				// return false and get default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					//隐藏软键盘
					((InputMethodManager) mEtSearch.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
					keyword = mEtSearch.getText().toString();
                    initData();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void initView() {
		mTvTitle.setText("选择下属");
		// The concatenation turns the value into a String, so a null deptname shows as the text
		// "null".
		mTvDeptName.setText(UserManager.getInstance().mUserData.deptname + "");
		mAdapter = new SelectPersonAdapter(this, peopleArr, null);
		mListView.setAdapter(mAdapter);
	}

	/**
	 * Runs once per search submission; the callback below rebuilds peopleArr from the parsed
	 * DataModel.
	 */
	private void initData() {
		String url = "https://api.oa.example/api/EasyTask/GetMyStaffByName";
		MyOkHttp mMyOkHttp = new MyOkHttp(url);
        mMyOkHttp.params("keyword",keyword);
		mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				Logger.json(result);
				dismissProgressDialog();
				Gson gson = new Gson();
				DataModel forResult = gson.fromJson(result,
						DataModel.class);
					// With any Code other than 0 nothing further happens, and the list keeps the
					// previous search's rows.
					if (forResult.Code==0){
						U.ShowToast("提交成功");
						// Cleared first so the rows of one search never mix with the next; for
						// example, two results followed by one leave a single row.
						peopleArr.clear();
						// Only the first entry of Data is kept; an empty Data list leaves peopleArr empty.
						if (forResult.Data != null && !forResult.Data.isEmpty()) {
							peopleArr.add(forResult.Data.get(0));
						}
						Log.e("peopleArr==========",peopleArr.toString());
						// The refresh is posted through handler rather than made directly inside
						// the network callback.
						handler.post(new Runnable() {
							@Override
							public void run() {
								mAdapter.notifyDataSetChanged();
							}
						});
					}
				}
		});
	}

	@OnClick({R.id.rl_back_button, R.id.submit_btn})
	public void onClick(View view) {
		//判断id
		if (view.getId() == R.id.rl_back_button) {
			finish();

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Writes personid into shared UserManager state and clears its selection set and company
		// person map, so anything read from them later starts empty.
		UserManager.getInstance().currentCompanyId = personid;
		UserManager.getInstance().selectPersonSet.clear();
		UserManager.getInstance().allCompanyPersonMap.clear();
	}

}
