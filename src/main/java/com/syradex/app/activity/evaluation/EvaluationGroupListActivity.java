/*
 * Shows a month-filtered, searchable list of group evaluations split over three tabs, and
 * broadcasts the current filter over the default EventBus. The tab strip and ViewPager each set
 * the other's position from their listeners, so both stay in step. The chosen month and the search
 * text travel together in an EvaluationGroupBus event, posted when a month is picked, when the
 * keyboard search action fires, and on every onResume. The three pages are
 * EvaluationGroupListFragment instances created with indexes 0 to 2 in the pager adapter.
 */
package com.syradex.app.activity.evaluation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.TabEntity;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluationGroupListActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView   ivBack;
    @Bind(R.id.tvMonth)
    TextView    tvMonth;
    @Bind(R.id.etSearch)
    EditText    etSearch;
    @Bind(R.id.ivClear)
    ImageView   ivClear;
    @Bind(R.id.tab)
    CommonTabLayout tab;
    @Bind(R.id.vp)
    ViewPager       vp;

    /**
     * Holds the selected month and is sent in every event; it stays null if DateUtil throws during
     * initView.
     */
    private String month;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.evaluation_group_list_activity);
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {


        // Label order must match the adapter's titles and fragments, because both listeners pass
        // positions straight across.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("全部", 0, 0));
        tabs.add(new TabEntity("未自评", 0, 0));
        tabs.add(new TabEntity("未评价", 0, 0));
        tab.setTabData(tabs);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with three pages keeps every fragment alive while swiping between them.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A DateUtil failure is caught so the screen still opens, leaving tvMonth with its layout
        // text and month null.
        try {
            month = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
            tvMonth.setText(month);
        } catch (Exception e) {
            e.printStackTrace();
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text; the empty setText from ivClear
                // also passes through here and hides it.
                if (editable != null && editable.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBus.getDefault()
                            .post(new EvaluationGroupBus(month, etSearch.getText()
                                    .toString()));
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 定义数据总线
     */
    public static class EvaluationGroupBus {
        /**
         * Both values are copied from the activity at post time, so later edits to the search box
         * do not change an event already sent.
         */
        private String month;
        private String name;//成员名字

        public EvaluationGroupBus(String month, String name) {
            this.month = month;
            this.name = name;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Reached through the binder's debounced listeners for the three ids listed here.
     */
    @OnClick({R.id.ivBack, R.id.tvMonth, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvMonth://选择月份
                // The popup opens on the current month; the listener is set after show, but it
                // only runs once the user selects a value.
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, month);
                wheelMonthPopup.setLess2();
                wheelMonthPopup.show();
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String select, String code) {
                        // Updates both the stored month and its label, then reposts with the
                        // current search text so subscribers see the new pair.
                        month = select;
                        tvMonth.setText(month);
                        EventBus.getDefault()
                                .post(new EvaluationGroupBus(month, etSearch.getText()
                                        .toString()));
                    }
                });
                break;
            case R.id.ivClear:
                // Clearing the box posts no event, so any subscriber keeps the old search text
                // until the next search action, month pick or resume.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 定义Adapter
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        //定义一个数组存放title集合
        private List<String> titles;
        //定义一个数组存放Fragment的集合
        private List<Fragment> fragments;

        /**
         * All three fragments are created once here, and getItem returns these same instances
         * instead of building new ones.
         */
        private MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            titles.add("全部");
            titles.add("未自评");
            titles.add("未评价");
            fragments = new ArrayList<>();
            fragments.add(EvaluationGroupListFragment.newInstance(0));
            fragments.add(EvaluationGroupListFragment.newInstance(1));
            fragments.add(EvaluationGroupListFragment.newInstance(2));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //返回title的时候只需要对应position位置的title 即可
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            //返回position为对应角标的Fragment
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            //返回页面的个数
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs just after onCreate, so subscribers receive the initial month and an
        // empty name when the screen first appears.
        EventBus.getDefault().post(new EvaluationGroupBus(month, etSearch.getText()
                .toString()));
    }
}
