/*
 * Shows a contacts screen with three radio tabs and a horizontal breadcrumb row, and loads a
 * CompanyFragment into the activity's R.id.content container for the chosen tab or crumb. The
 * crumb list comPanyNames starts with one root entry whose search type follows the checked tab.
 * Each ComPanyNameNew posted on EventBus appends a crumb and swaps the tab panel for the crumb
 * row, and tapping a crumb reloads that level and drops every crumb after it. onCreateView
 * registers with EventBus and binds views before initData wires the listeners. Most methods first
 * hand their call to PatchProxy and return its result instead when it reports isSupported.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.AddressListSearchActivity;
import com.syradex.app.entity.ComPanyNameNew;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.horizontallistview.HorizontalListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddressListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class AddressListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to each PatchProxy.proxy call in this class; the nested adapter and anonymous
     * listeners reach this same static field by its simple name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View view;
    private Fragment mContent;

    private ImageView mImgBack;
    private TextView mTvTitle;

    private RadioButton mRb1;
    private RadioButton mRb2;
    private RadioButton mRb3;

    private RadioGroup mRadioGroup;

    private View mView1;
    private View mView2;
    private View mView3;
    private LinearLayout mLlMain;
    private MyAdapter adapter;
    private HorizontalListView mHorizontalListView;
    private LinearLayout mLl;
    /**
     * Breadcrumb path with the root first; MyAdapter holds this same list instance, so adds and
     * removes here appear after notifyDataSetChanged.
     */
    private List<ComPanyNameNew> comPanyNames = new ArrayList<>();
    private TextView mTvSearch;

    private String mParam1;
    private String mParam2;



    public AddressListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AddressListFragment.
     */
    public static AddressListFragment newInstance(String param1, String param2) {
        // Static form of the proxy call: null target and a true flag; when isSupported, its result
        // is returned in place of a newly built fragment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5491, new Class[]{String.class, String.class}, AddressListFragment.class);
        if (result.isSupported) {
            return (AddressListFragment) result.result;
        }
        AddressListFragment fragment = new AddressListFragment();
        // The two strings travel in the arguments bundle under ARG_PARAM1 and ARG_PARAM2 and are
        // read back in onCreate.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5492, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment comes from the public constructor rather than
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * EventBus delivers each posted ComPanyNameNew here while the fragment is registered, that is,
     * from onCreateView until onDestroy. It relies on mLlMain, mLl and adapter having been set by
     * initView and initData.
     */
    @Subscribe
    public void onEventMainThread(ComPanyNameNew comPanyName) {
        if (PatchProxy.proxy(new Object[]{comPanyName}, this, changeQuickRedirect, false, 5493, new Class[]{ComPanyNameNew.class}, Void.TYPE).isSupported) {
            return;
        }
        //第二层
        mLlMain.setVisibility(View.GONE);
        // Switches from the tab panel to the crumb row; the new entry becomes the last crumb,
        // which getView draws as the current one.
        mLl.setVisibility(View.VISIBLE);
        comPanyNames.add(comPanyName);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5494, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_address_list, container, false);
        // Registration pairs with unregister in onDestroy, so events keep arriving until the
        // fragment is destroyed, not only while its view exists.
        EventBus.getDefault().register(this);
        // initView must run before initData, which uses every field it binds.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5496, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) view.findViewById(R.id.img_back);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mRb1 = (RadioButton) view.findViewById(R.id.rb_1);
        mRb2 = (RadioButton) view.findViewById(R.id.rb_2);
        mRb3 = (RadioButton) view.findViewById(R.id.rb_3);
        mRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

        mView1 = view.findViewById(R.id.view1);
        mView2 = view.findViewById(R.id.view2);
        mView3 = view.findViewById(R.id.view3);

        mLlMain = (LinearLayout) view.findViewById(R.id.ll_main);
        mHorizontalListView = (HorizontalListView) view.findViewById(R.id.horizontalListView);
        mLl = (LinearLayout) view.findViewById(R.id.ll);
        mTvSearch = (TextView) view.findViewById(R.id.tv_search);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack.setVisibility(View.GONE);
        mTvTitle.setText("通讯录");
        // Root crumb: a tap on position 0 passes its empty keyid and the searchtype set by the tab
        // listener to CompanyFragment.
        final ComPanyNameNew comPanyName = new ComPanyNameNew();
        comPanyName.setName("主页");
        comPanyName.setKeyid("");
        // Set before mRb1.setChecked(true) below, so that initial check fires this listener and
        // loads the first tab.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 5498, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Tab to search type: rb_1 gives "1", rb_2 gives "2" or "3" depending on storeid,
                // and any other id gives "4". Each branch also writes that type into the root
                // crumb, always with an empty key and "0" as the third argument.
                if (checkedId == R.id.rb_1) {
                    mView1.setVisibility(View.VISIBLE);
                    mView2.setVisibility(View.INVISIBLE);
                    mView3.setVisibility(View.INVISIBLE);
                    comPanyName.setSearchtype("1");
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, CompanyFragment.newInstance("1", "", "0")).commit();
                } else if (checkedId == R.id.rb_2) {
                    mView1.setVisibility(View.INVISIBLE);
                    mView2.setVisibility(View.VISIBLE);
                    mView3.setVisibility(View.INVISIBLE);
                    // storeid decides both this search type and the rb_2 label set in initData; an
                    // empty or null storeid selects "2".
                    if (TextUtils.isEmpty(UserManager.getInstance().mUserData.storeid)) {
                        comPanyName.setSearchtype("2");
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, CompanyFragment.newInstance("2", "", "0")).commit();
                    } else {
                        //门店
                        comPanyName.setSearchtype("3");
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, CompanyFragment.newInstance("3", "", "0")).commit();
                    }
                } else {
                    mView1.setVisibility(View.INVISIBLE);
                    mView2.setVisibility(View.INVISIBLE);
                    mView3.setVisibility(View.VISIBLE);
                    comPanyName.setSearchtype("4");
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, CompanyFragment.newInstance("4", "", "0")).commit();
                }
            }
        });
        // When rb_1 changes to checked, this fires the listener above, which loads CompanyFragment
        // with type "1".
        mRb1.setChecked(true);
        if (TextUtils.isEmpty(UserManager.getInstance().mUserData.storeid)) {
            mRb2.setText("部门");
        } else {
            mRb2.setText("门店");
        }
        // The root becomes index 0 of the crumb list, before the adapter is attached.
        comPanyNames.add(comPanyName);
        adapter = new MyAdapter(comPanyNames);

        mHorizontalListView.setAdapter(adapter);
        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5499, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                //更新fragment
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, CompanyFragment.newInstance(comPanyNames.get(position).getSearchtype(), comPanyNames.get(position).getKeyid(), "0")).commit();
                // Position 0 is the root crumb, so the tab panel returns and the crumb row hides.
                if (position == 0) {
                    mLlMain.setVisibility(View.VISIBLE);
                    mLl.setVisibility(View.GONE);
                }
                //更新数据集
                for (int i = comPanyNames.size() - 1; i > position; i--) {
                    comPanyNames.remove(i);
                }
                adapter.notifyDataSetChanged();
            }
        });
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5500, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Opens the search screen; nothing is read back from it here.
                startActivity(new Intent(getActivity(), AddressListSearchActivity.class));
            }
        });

    }


    /**
     * Crumb-row adapter over the list it is given, which here is comPanyNames itself, so no copy
     * exists.
     */
    class MyAdapter extends BaseAdapter {

        List<ComPanyNameNew> strings;

        public MyAdapter(List<ComPanyNameNew> strings) {

            this.strings = strings;

        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // A null list counts as zero items.
            return strings != null ? strings.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5502, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return strings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position.
            return position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 5503, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // Reuses convertView when given one; only a null convertView leads to an inflate, and
            // that inflate has no parent.
            if (convertView == null) {

                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_company_name_new, null);
            }
            // Child views are looked up again on every call, because no holder is cached.
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            TextView img_ = (TextView) convertView.findViewById(R.id.img_);
            tv_name.setText(strings.get(position).getName());
            // Only the last crumb is styled as current, with img_ hidden and the first color;
            // every earlier crumb shows img_ and the second color. Because the style depends on
            // list size, each notifyDataSetChanged after an add or truncation restyles the
            // previous last item.
            if (position == strings.size() - 1) {
                img_.setVisibility(View.GONE);
                tv_name.setTextColor(Color.parseColor("#494949"));
            } else {
                img_.setVisibility(View.VISIBLE);
                tv_name.setTextColor(Color.parseColor("#3ec681"));
            }


            return convertView;
        }

    }
}
