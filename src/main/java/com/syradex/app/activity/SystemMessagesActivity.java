/*
 * Shows system messages in three pages, one SystemMessageFragment per label, with the tab strip ct
 * and the pager vp kept on the same index. Tapping llSearch opens SystemMessagesSearchActivity
 * with an isread code taken from the current page. That screen posts a SystemMessageBean on
 * EventBus, and refreshCurrent shows its keyword in tvSearch. Switching page or tab clears that
 * keyword. The activity stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syradex.app.R;
import com.syradex.app.entity.SystemMessageBean;
import com.syradex.app.fragment.SystemMessageFragment;
import com.syradex.app.views.TabEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemMessagesActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvSearch)
    TextView tvSearch;
    @Bind(R.id.llSearch)
    LinearLayout llSearch;
    @Bind(R.id.ct)
    CommonTabLayout ct;
    @Bind(R.id.vp)
    ViewPager vp;

    @Override
    public void finish() {
        // RESULT_OK is set before super.finish, so every exit that goes through finish carries it,
        // including the back image; a caller that started this screen for a result always gets
        // RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_messages);
        // Binding must follow setContentView so the ids resolve, and must come before register and
        // initView, which both use bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(SystemMessageBean messageBean) {
        tvSearch.setText(messageBean.getKeyword());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("系统消息");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("未读", 0, 0));
        tabEntities.add(new TabEntity("已读", 0, 0));
        tabEntities.add(new TabEntity("全部", 0, 0));
        // The tab order here must match the fragment order in flist, since tab positions and pager
        // positions are used interchangeably.
        ct.setTabData(tabEntities);
        ct.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A keyword shown from an earlier search belongs to the old page, so it is cleared
                // before the pager moves.
                tvSearch.setText("");
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        List<String> mList = new ArrayList<>();
        List<Fragment> flist = new ArrayList<>();
        mList.add("未读");
        mList.add("已读");
        mList.add("全部");
        for (int i = 0; i < mList.size(); i++) {
            SystemMessageFragment systemMessageFragment =
                    SystemMessageFragment.newInstance(mList.get(i));
            flist.add(systemMessageFragment);
        }
        MyPagerAdapter adt = new MyPagerAdapter(getSupportFragmentManager(), mList, flist);
        vp.setAdapter(adt);
        // A limit equal to the page count keeps all three fragments alive, so switching pages does
        // not recreate them.
        vp.setOffscreenPageLimit(mList.size());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvSearch.setText("");
                // Swiping changes the page without touching the tabs, so the tab strip is moved
                // here to stay in step.
                ct.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isread;
                // the third tab lists all messages, searched as "-1"
                if (vp.getCurrentItem() == 2) {
                    isread = "-1";
                } else {
                    // Pages 0 and 1 pass their own index as text, so page 0 sends "0" and page 1
                    // sends "1"; page 2 sends "-1" from the branch above.
                    isread = vp.getCurrentItem() + "";
                }
                startActivity(new Intent(SystemMessagesActivity.this,
                        SystemMessagesSearchActivity.class).putExtra("isread", isread));
            }
        });
    }

    /**
     * Serves the prebuilt fragments and titles by position. It keeps the lists it is given instead
     * of copying them, so both lists must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> flist;
        private List<String> mlist;

        private MyPagerAdapter(@NonNull FragmentManager fm, List<String> mList,
                               List<Fragment> flist) {
            super(fm);
            this.mlist = mList;
            this.flist = flist;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mlist.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return flist.get(position);
        }

        @Override
        public int getCount() {
            return flist.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every item's position as unknown, so after a data-set change the
            // pager drops each page and adds it again instead of keeping it in place.
            return POSITION_NONE;
        }
    }
}
