/*
 * Shows a screen with a fixed title and two tabs over a ViewPager, where each page is a
 * DongTaiFragment for the taskId passed in the intent. onCreate sets the layout, initView finds
 * the four views, and initData, which needs those views, wires the back button, title and adapter,
 * then links the TabLayout to the pager. TabFragmentAdapter takes its page count and titles from a
 * label list and passes each page position to the fragment as a string.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.fragment.DongTaiFragment;

import java.util.ArrayList;
import java.util.List;

public class DongtaiJinzhanActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Read in initData before the adapter is created; getItem reads it through the outer activity.
     */
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 641, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dongtai_jinzhan);
        // initData must follow initView, because it calls methods on the views that initView looks
        // up.
        initView();
        initData();

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }


    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 644, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
        mTvTitle.setText("动态进展");

        // A missing extra gives null, which is passed unchanged to every page.
        taskId = getIntent().getStringExtra("taskId");
        //TabLayout
        List<String> strings = new ArrayList<>();
        strings.add("动态");
        strings.add("进展");
        // The adapter's page count and tab titles come from this two-label list, so adding a label
        // adds a page.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(strings, getSupportFragmentManager());
        mViewPager.setAdapter(tabFragmentAdapter);
        // setupWithViewPager builds the tabs from getPageTitle, so the tab texts are "动态" and
        // "进展".
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Declared as an inner class rather than a static one so that getItem can read the activity's
     * taskId.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<String> strings;

        public TabFragmentAdapter(List<String> strings, FragmentManager fm) {
            super(fm);
            this.strings = strings;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 645, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // FragmentPagerAdapter calls this when a page has no fragment yet; position 0 becomes
            // "0" and position 1 becomes "1".
            return DongTaiFragment.newInstance(taskId, position + "");
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 646, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // With the list built in initData this returns 2.
            return strings.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 647, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // Titles are taken from the list by position, so the list order sets the tab order.
            return strings.get(position);
        }
    }
}
