/*
 * Shows one plan as four swipeable tabs: basic info, check records, exemption requests and plan
 * rewards/penalties. Their pagers are handed references to one another. onCreate reads planId and
 * tag from the launching intent, then builds views, pagers, listeners and finally the starting
 * tab, in that order because each step uses what the one before created. Each pager loads data for
 * planId when the adapter places it, and returning from a child activity reloads chosen pagers by
 * request code.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.pager.BasePager;
import com.syradex.app.pager.CheckPager;
import com.syradex.app.pager.InfoPager;
import com.syradex.app.pager.PlanPager;
import com.syradex.app.pager.ResponsibilityPager;
import com.syradex.app.views.ScrollViewPager;
import com.syradex.app.widget.viewPageView.TabPageIndicator;

import java.util.ArrayList;

public class PlanDetailActivity extends BaseActivity {
	@Bind(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView ivTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout rlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout rlTitleBg;

 	private TabPageIndicator mTabPageIndicator;
	private ScrollViewPager mPager;
	private ArrayList<String> mTitleList;
	private ArrayList<BasePager> mArrayList;
	private InfoPager infoPager;
	private PlanPager planPager;
	private CheckPager checkPager;
	private ResponsibilityPager responsibilityPager;

	private String planId;
	private MyPagerAdapter myPagerAdapter;

    private String tag;
    private boolean beFirst = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_detail);
		ButterKnife.bind(this);
		// Either extra may be missing and come back null; a null tag matches no branch in
		// PlanToDo, so the first tab stays selected.
		planId = getIntent().getStringExtra("planId");
        tag = getIntent().getStringExtra("tag");

		
		Log.d("planId", "planId:"+planId);
		initView();
		initData();
		setListener();
        // Runs last because it needs the adapter and planPager that initData sets up.
        PlanToDo();
    }

    /**
     * 根据传入的 tag 跳转到对应页面
     */
    private void PlanToDo() {
        // Tab indexes follow mArrayList order: 1 is checkPager and 2 is responsibilityPager.
        // "planEvaluate" stays on tab 0 and calls into planPager instead.
        if (TextUtils.equals(tag, "record")){
            mPager.setCurrentItem(1);
        }else if (TextUtils.equals(tag, "planEvaluate")){
            planPager.setPlanPingDing();
        }else if (TextUtils.equals(tag, "planResponsibility")){
            mPager.setCurrentItem(2);
        }
    }

    private void setListener() {

        // The pager buttons exist only after initData constructs the pagers, hence setListener
        // runs after it. Both add buttons open the same screen with request code 1012, whose
        // result reloads infoPager and checkPager.
        checkPager.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PlanDetailActivity.this,PlanDetailExemptionActivity.class)
                        .putExtra("tag","addRecord").putExtra("planId",planId),1012);
            }
        });

        infoPager.btnAddResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PlanDetailActivity.this,PlanDetailExemptionActivity.class)
                        .putExtra("tag","addRecord").putExtra("planId",planId),1012);
            }
        });

        infoPager.btnAddAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is planPager, the last entry in mArrayList.
                mPager.setCurrentItem(3);
            }
        });

    }

    @Override
    public void initView() {
		tvTitle.setText("计划详情");
 		mTabPageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
 		mPager = (ScrollViewPager) findViewById(R.id.pager);
	}
	/**
	 * mTitleList and mArrayList must list the pages in the same order, and the pager
	 * cross-references are set before any page is shown.
	 */
	public void initData() {
		mTitleList = new ArrayList<>();
		mArrayList = new ArrayList<>();
 		mTitleList.add("基本信息");
		mTitleList.add("检查记录");
		mTitleList.add("免责申请");
		mTitleList.add("计划奖罚");
		
		infoPager = new InfoPager(this);
		planPager = new PlanPager(this);
        infoPager.setPlanPager(planPager);
		checkPager = new CheckPager(this);
		responsibilityPager = new ResponsibilityPager(this);
        infoPager.setResponsibilityPager(responsibilityPager);
        checkPager.setResPager(responsibilityPager);
        infoPager.setCheckPager(checkPager);
        mArrayList.add(infoPager);
		mArrayList.add(checkPager);
		mArrayList.add(responsibilityPager);
		mArrayList.add(planPager);

		// The first call creates the adapter; a repeat call reuses it and notifies it instead.
		if (myPagerAdapter == null) {
			myPagerAdapter = new MyPagerAdapter();
		}else{
			myPagerAdapter.notifyDataSetChanged();
		}
		mPager.setAdapter(myPagerAdapter);
		// The indicator is attached after the adapter so it can read the page count and titles.
		mTabPageIndicator.setViewPager(mPager);  
		
	}
	  
	
	class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return mTitleList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the pager's root view itself, so an identity check is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			BasePager basePager = mArrayList.get(position);
			View rootView = basePager.getView();
			container.addView(rootView);
			// Runs each time the page is instantiated, so a page the ViewPager drops and recreates
			// loads again with first argument 0; onActivityResult passes 1.
			mArrayList.get(position).initData(0,planId);
			return rootView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; the BasePager stays in mArrayList and its view is re-added
			// on the next instantiateItem.
			container.removeView((View) object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitleList.get(position);
		}
	}

     @OnClick(R.id.rl_back_button)
     public void onClick() {
          finish();
     }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled child screen still triggers the reload.
        if (requestCode==1010){
            Log.e("lt--","重新加载1010");
            infoPager.initData(1,planId);
        }else if (requestCode==1011){
            responsibilityPager.initData(1,planId);
            planPager.initData(1,planId);
        }else if (requestCode==1012){
            infoPager.initData(1,planId);
            checkPager.initData(1,planId);
        }
    }
}
