/*
 * Shows evaluation records as six month tabs over a pager, one fragment per month, and lets the
 * user pick a new starting month from a wheel popup. initView derives lastMonth from the intent's
 * "month" extra, then builds the adapter, whose constructor fills the shared titles list from
 * lastMonth. Picking a month rewrites titles in place, refreshes the tab labels, returns to the
 * first tab and posts the month on EventBus.
 */
package com.syradex.app.activity.evaluation;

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
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:     评价记录
 */
public class EvaluationGroupRecordActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabDate)
    SlidingTabLayout tabDate;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.vp)
    ViewPager vp;

    private MyPagerAdapter adapter;
    /**
     * Created and filled by the adapter constructor, rewritten by the month picker and read by
     * getPageTitle; entry i is the label of tab i.
     */
    private List<String> titles;
    private WheelMonthPopup wheelMonthPopup;
    private String lastMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_group_record_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("评价记录");

        try {
            // If this call throws, lastMonth stays null and the adapter builds its titles from
            // null.
            lastMonth = DateUtil.getLastMonth(getIntent().getStringExtra("month"), 0, -1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after lastMonth is set, because the adapter constructor reads it to build the
        // titles.
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        vp.setAdapter(adapter);
        // With six pages, a limit of five keeps every month's fragment alive from any position.
        vp.setOffscreenPageLimit(5);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int index;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging past the last tab opens the month picker
                if (vp.getCurrentItem() == 5 && state == 0 && index == 1) {
                    showDialog();
                }
                index = state;
            }
        });


        // Set after the adapter, since the tab layout takes its labels from getPageTitle.
        tabDate.setViewPager(vp);
    }

    @OnClick({R.id.img_back, R.id.llDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.llDate:
                showDialog();
                break;
        }
    }

    /**
     * Creates all six fragments up front; each gets the intent's "id" extra, its month label and
     * its position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();

            for (int i = 0; i < 6; i++) {
                try {
                    titles.add(DateUtil.getLastMonth(lastMonth, 0, -i, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }

            fragments = new ArrayList<>();

            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(0), 0));
            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(1), 1));
            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(2), 2));
            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(3), 3));
            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(4), 4));
            fragments.add(EvaluationGroupRecordFragment.newInstance(getIntent().getStringExtra("id"), titles.get(5), 5));

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE reports every item as moved whenever the adapter's data is declared
            // changed, so the pager requests them again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    private void showDialog() {
        // The popup is built once, starting at lastMonth; later calls only show that same
        // instance.
        if (wheelMonthPopup == null) {
            wheelMonthPopup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, lastMonth);
            wheelMonthPopup.setLess2();
            wheelMonthPopup.show();
            wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                @Override
                public void getSelect(String month, String day) {
                    try {
                        // Rebuilt with offsets 0 to -5 from the chosen month, the same way the
                        // adapter built them from lastMonth.
                        titles.clear();
                        for (int i = 0; i < 6; i++) {
                            titles.add(DateUtil.getLastMonth(month, 0, -i, 0));
                        }
                        // Only the tab labels refresh here; the fragments are not recreated, and
                        // the new month reaches them only through the posted event.
                        tabDate.notifyDataSetChanged();
                        tabDate.setCurrentTab(0);
                        EventBus.getDefault().post(new EvaluationGroupRecordBus(month));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else wheelMonthPopup.show();

    }


    /**
     * Event carrying the month picked in the popup, posted on the default EventBus.
     */
    public static class EvaluationGroupRecordBus {

        private String month;

        public EvaluationGroupRecordBus(String month) {
            this.month = month;
        }

        public String getMonth() {
            return month;
        }
    }
}
