/*
 * Builds a contacts screen with a title bar, a search field and a two-tab pager, one tab for the
 * company and one for departments. onCreateView inflates the layout and clears UserManager's
 * shared selectPersonSet. It then calls initView to look up the widgets and initData to fill in
 * the titles and pages, so initView must run first. MyPagerAdapter reads the parallel lists
 * mTitleList and mArrayList, where the entries at the same index give a tab's title and its
 * BasePager. Tapping the search field opens MyContactGroupSearchDetailActivity, and onDestroy
 * clears the selection set again.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.MyContactGroupSearchDetailActivity;
import com.syradex.app.pager.BasePager;
import com.syradex.app.pager.ContactCompanyPager;
import com.syradex.app.pager.ContactDeptPager;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.viewPageView.TabPageIndicator;

import java.util.ArrayList;

public class ContactFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private View view;
    private RelativeLayout mRlBackButton;


    public ContactFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ContactFragment.
     */
    public static ContactFragment newInstance(String param1, String param2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 6733, new Class[]{String.class, String.class}, ContactFragment.class);
        if (proxy.isSupported) {
            return (ContactFragment) proxy.result;
        }
        // Arguments set here are restored by the system along with the fragment, unlike
        // constructor parameters.
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6734, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6735, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact, container, false);

        // Clearing the shared selection set before the tabs are built means each fresh view starts
        // with nobody selected.
        UserManager.getInstance().selectPersonSet.clear();

        // initView must come before initData, which dereferences every widget found here; a
        // missing id would leave a null field that fails there.
        initView(view);

        initData();

        return view;
    }

    private RelativeLayout mRlTitleBg;
    private TextView mTvTitle;
    private TextView mTvTitleRight;
    private ImageView mIvTitleRight;
    private RelativeLayout mRlNextButton;
    private EditText mEtSearchPerson;
    private TabPageIndicator mIndicator;
    private ViewPager mPager;

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6736, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup returns null if the layout lacks the id, and the casts assume the types
        // declared in fragment_contact.
        mRlBackButton = (RelativeLayout) view.findViewById(R.id.rl_back_button);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvTitleRight = (TextView) view.findViewById(R.id.tv_title_right);
        mIvTitleRight = (ImageView) view.findViewById(R.id.iv_title_right);
        mRlNextButton = (RelativeLayout) view.findViewById(R.id.rl_next_button);
        mRlTitleBg = (RelativeLayout) view.findViewById(R.id.rl_title_bg);
        mEtSearchPerson = (EditText) view.findViewById(R.id.et_search_person);
        mIndicator = (TabPageIndicator) view.findViewById(R.id.indicator);
        mPager = (ViewPager) view.findViewById(R.id.pager);
    }

    /**
     * Parallel lists: index 0 is the company tab and index 1 the department tab. getCount uses
     * mTitleList, so the two lists must keep the same length.
     */
    private ArrayList<String> mTitleList;
    private ArrayList<BasePager> mArrayList;
    private MyPagerAdapter myPagerAdapter;

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRlBackButton.setVisibility(View.GONE);
        mTvTitle.setText("通讯录");

        // Both lists are rebuilt on each call, so a re-created view gets new pager objects rather
        // than the old ones.
        mTitleList = new ArrayList<>();
        mArrayList = new ArrayList<>();
        String company = "公司";
        String dept = "部门";
        mTitleList.add(company);
        mTitleList.add(dept);

        ContactCompanyPager contactCompanyPager = new ContactCompanyPager(getActivity());
        mArrayList.add(contactCompanyPager);
        // The department pager also takes the activity's support FragmentManager, which the
        // company pager does not.
        ContactDeptPager contactDeptPager = new ContactDeptPager(getActivity(), getActivity().getSupportFragmentManager());
        mArrayList.add(contactDeptPager);

        // The adapter lives on as a field across view re-creation. On a later call the existing
        // adapter is told the data changed before it is set on the new pager.
        if (myPagerAdapter == null) {
            myPagerAdapter = new MyPagerAdapter();
        } else {
            myPagerAdapter.notifyDataSetChanged();
        }

        mPager.setAdapter(myPagerAdapter);
        // setViewPager comes after setAdapter, so the indicator can take its tab titles from
        // getPageTitle.
        mIndicator.setViewPager(mPager);

        mEtSearchPerson.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6739, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The "search" extra carries the literal value "search" to the search screen.
                startActivity(new Intent(getActivity(), MyContactGroupSearchDetailActivity.class).putExtra("search", "search"));
            }
        });

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6738, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        UserManager.getInstance().selectPersonSet.clear();
    }

    /**
     * Serves the BasePager views from mArrayList as pages, with their titles from mTitleList.
     */
    class MyPagerAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyPagerAdapter() {
        }

        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6740, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // initData adds two titles, so the pager shows two pages.
            return mTitleList.size();
        }

        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6741, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // The page view comes from the BasePager at the same index and is added to container.
            // initData(1, null) then runs on that pager every time the page is instantiated, for
            // example when ViewPager re-creates a tab it had destroyed.
            View view = (mArrayList.get(position)).getView();
            container.addView(view);
            (mArrayList.get(position)).initData(1, null);
            return view;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, Integer.valueOf(position), object}, this, changeQuickRedirect, false, 6742, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // Removes the view that instantiateItem returned; the BasePager object stays in
            // mArrayList for reuse.
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself, so an identity
            // comparison is enough.
            return view == object;
        }

        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6743, new Class[]{Integer.TYPE}, CharSequence.class);
            if (proxy.isSupported) {
                return (CharSequence) proxy.result;
            }
            // Titles feed the tab indicator: position 0 gives 公司 and position 1 gives 部门.
            return mTitleList.get(position);
        }
    }

}
