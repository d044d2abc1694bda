/*
 * Drives a staff picker whose header shows either a company/department switch or a breadcrumb of
 * company levels, and whose content container holds a fragment listing the chosen level. The
 * breadcrumb list comPanyNames starts with a root entry of id "0". Each EventBus ComPanyName event
 * appends a level and swaps the switch for the breadcrumb. Tapping a crumb reloads that level and
 * drops every later crumb. Tapping the search field opens the search screen for a result, and a
 * successful result is handed unchanged to this screen's caller before it closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.ComPanyName;
import com.syradex.app.fragment.SelectStaffFragment;
import com.syradex.app.fragment.SelectStaffFragment2;
import com.syradex.app.widget.horizontallistview.HorizontalListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择一级界面
 */

public class SelectStaffActivity extends BaseActivity {
    /**
     * Hook read by every PatchProxy.proxy check in this class; when the check reports isSupported,
     * patched code has already run and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mEtContent;
    private ImageView mImgDelete;
    private TextView mTvQuxiao;
    private RadioButton mRbGongsi;
    private RadioButton mRbBumen;
    private ListView mListView;
    private RadioGroup mRadioGroup;
    private HorizontalListView mHorizontalListView;
    /**
     * Breadcrumb path from the root to the current level. Index 0 is the root added in initData
     * and is never removed, since the trim loop stops above the tapped position. The adapter holds
     * this same list, so changes appear after notifyDataSetChanged.
     */
    private List<ComPanyName> comPanyNames = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Holds the breadcrumb strip; it is visible only while below the root, and the radio group
     * takes its place at the root.
     */
    private LinearLayout breadcrumbLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2814, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff);
        // Pairs with the unregister in onDestroy, so events posted after this screen is gone no
        // longer reach it.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选中下一级公司时回调，加入导航并刷新
     */
    @Subscribe
    public void onEventMainThread(ComPanyName comPanyName) {
        if (PatchProxy.proxy(new Object[]{comPanyName}, this, changeQuickRedirect, false, 2816, new Class[]{ComPanyName.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entering any sub-level hides the company/department switch and shows the breadcrumb
        // instead.
        mRadioGroup.setVisibility(View.GONE);
        breadcrumbLayout.setVisibility(View.VISIBLE);
        // No duplicate check: the same company posted twice yields two crumbs.
        comPanyNames.add(comPanyName);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only looks up views; initData must run after this because it dereferences these fields.
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtContent = (TextView) findViewById(R.id.et_content);
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
        mTvQuxiao = (TextView) findViewById(R.id.tv_quxiao);
        mRbGongsi = (RadioButton) findViewById(R.id.rb_gongsi);
        mRbBumen = (RadioButton) findViewById(R.id.rb_bumen);
        mListView = (ListView) findViewById(R.id.listView);
        mRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.horizontalListView);
        breadcrumbLayout = (LinearLayout) findViewById(R.id.ll);
    }

    /**
     * Wires the listeners, seeds the root crumb, then checks the company button, which loads the
     * first fragment through the checked-change listener.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvTitle.setText("人员选择");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2820, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, checkedId}, this, changeQuickRedirect, false, 2821, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The company tab loads the level with id "0", the same id as the root crumb, so
                // both routes show the same list; any other checked id loads the department
                // fragment.
                if (checkedId == R.id.rb_gongsi) {
                    //公司
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, SelectStaffFragment.newInstance("0", "")).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, SelectStaffFragment2.newInstance("", "")).commit();
                }
            }
        });
        mEtContent.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2822, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(SelectStaffActivity.this, SelectStaffSearchActivity.class);
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(intent, 1);
            }
        });
        ComPanyName comPanyName = new ComPanyName();
        comPanyName.setName("人员选择");
        comPanyName.setId("0");
        comPanyNames.add(comPanyName);
        // Fires the checked-change listener set above, so the company fragment is loaded right
        // away; setting the listener after this line would leave the content empty.
        mRbGongsi.setChecked(true);
        // The adapter keeps a reference to comPanyNames rather than a copy, which is why later add
        // and remove calls on the field show up in the strip.
        adapter = new MyAdapter(comPanyNames);
        mHorizontalListView.setAdapter(adapter);
        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 2823, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Reloads the content for the tapped crumb's id before the list is trimmed, so
                // position still refers to the tapped entry.
                getSupportFragmentManager().beginTransaction().replace(R.id.content, SelectStaffFragment.newInstance(comPanyNames.get(position).getId(), "")).commit();

                // Back at the root, the switch returns and the breadcrumb hides, matching the
                // state after initData.
                if (position == 0) {
                    mRadioGroup.setVisibility(View.VISIBLE);
                    breadcrumbLayout.setVisibility(View.GONE);
                }

                // 移除点击项之后的导航层级
                for (int i = comPanyNames.size() - 1; i > position; i--) {
                    // Walking from the end keeps lower indices valid; e.g. with 4 crumbs and a tap
                    // at position 1, indices 3 and 2 go, leaving 2 crumbs.
                    comPanyNames.remove(i);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 2819, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves this screen open; only RESULT_OK for request 1 is forwarded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Passes the search screen's intent, with its dataProvideId and
                    // dataProvideName extras, straight on as this screen's result.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    /**
     * Renders each breadcrumb entry as a name with a separator image, reading the list shared with
     * the activity.
     */
    class MyAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<ComPanyName> strings;

        public MyAdapter(List<ComPanyName> strings) {
            this.strings = strings;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2824, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                // A patch may supply the count, bypassing the size check below.
                return ((Integer) result.result).intValue();
            } else if (strings != null) {
                return strings.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2825, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return strings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they shift when crumbs are trimmed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2826, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // Views are reused, so both branches below must set visibility and colour on every
            // call or a recycled row keeps a previous crumb's style.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectStaffActivity.this).inflate(R.layout.view_company_name, null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            ImageView imgy = (ImageView) convertView.findViewById(R.id.img_);
            tvName.setText(strings.get(position).getName());
            // The last crumb is the current level: no separator, grey text. With 3 crumbs,
            // position 2 is grey, and positions 0 and 1 are blue with separators.
            if (position == strings.size() - 1) {
                imgy.setVisibility(View.GONE);
                tvName.setTextColor(Color.parseColor("#BBBBBB"));
            } else {
                imgy.setVisibility(View.VISIBLE);
                tvName.setTextColor(Color.parseColor("#5F9AD7"));
            }
            return convertView;
        }
    }
}
