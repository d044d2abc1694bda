/*
 * Shows the contacts screen as two swipeable tabs, company and department, each backed by a
 * BasePager whose view the inner adapter hands to the ViewPager. onCreate binds the views, clears
 * the shared selectPersonSet in UserManager and builds the tab lists. onDestroy clears that set
 * again, so selections do not outlive the screen. The back button closes the screen, and the
 * search box opens the search activity.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.pager.BasePager;
import com.syradex.app.pager.ContactCompanyPager;
import com.syradex.app.pager.ContactDeptPager;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.viewPageView.TabPageIndicator;

import java.util.ArrayList;

public class ContactActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)   RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)         TextView tvTitle;
    @Bind(R.id.indicator)        TabPageIndicator indicator;
    @Bind(R.id.pager)            ViewPager pager;

    private ArrayList<String> mTitleList;
    private ArrayList<BasePager> mArrayList;
    private MyPagerAdapter myPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Must run before tvTitle, pager and indicator are used below, because those fields stay
        // null until they are bound.
        ButterKnife.bind(this);
        UserManager.getInstance().selectPersonSet.clear();
        tvTitle.setText("通讯录");
        initData();
    }

    private void initData(){
        // mTitleList and mArrayList are parallel lists: index 0 is the company tab and index 1 the
        // department tab. They must keep the same length, because getCount reads one list and
        // instantiateItem indexes the other.
        mTitleList  =  new ArrayList<>();
        mArrayList  =  new ArrayList<>();
        mTitleList.add("公司");
        mTitleList.add("部门");

        ContactCompanyPager contactCompanyPager =  new ContactCompanyPager(this);
        ContactDeptPager contactDeptPager =  new ContactDeptPager(this,getSupportFragmentManager());
        mArrayList.add(contactCompanyPager);
        mArrayList.add(contactDeptPager);

        // When called from onCreate, the field is still null and a new adapter is made. Only a
        // repeated call reaches notifyDataSetChanged.
        if(myPagerAdapter == null){
            myPagerAdapter  =  new MyPagerAdapter();
        }else{
            myPagerAdapter.notifyDataSetChanged();
        }
        pager.setAdapter(myPagerAdapter);
        // Called after setAdapter, so the pager already has its adapter when the indicator is
        // attached.
        indicator.setViewPager(pager);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rl_back_button,R.id.et_search_person})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back_button:     //返回
                finish();
                break;
            case R.id.et_search_person:    //查人
                startActivity( new Intent(this,MyContactGroupSearchDetailActivity.class).putExtra("search","search"));
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().selectPersonSet.clear();
    }

    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page reuses the view its BasePager holds. initData(1, null) reloads that page's
            // content every time the ViewPager instantiates this position.
            View view = mArrayList.get(position).getView();
            container.addView(view);
            //立即加载数据
            mArrayList.get(position).initData(1,null);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This holds because instantiateItem returns the page view itself as the key object.
            return (view == object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // The object is the view returned by instantiateItem, so the cast to View is valid.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTitleList.get(position);
        }
    }

}
