/*
 * Hosts four news tabs, where a radio group picks which child list fragment fills the content
 * frame. Building the view wires the group's listener and then checks the first button, which
 * fires that listener and shows the first tab. Each child is created the first time its button is
 * checked and then reused. switchContentFragment hides the fragment held in mContent and adds or
 * shows the chosen one, so the children stay alive between switches. Each method first asks
 * PatchProxy whether the call is handled; if it is, the method returns that result and skips its
 * own body.
 */
package com.syradex.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

/**
 * 公告
 */
public class NewsFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View view;


    private String mParam1;
    private String mParam2;
    /**
     * Child fragments are created lazily in the radio listener and kept, so switching back to a
     * tab reuses the same instance instead of building a new one.
     */
    News_1Fragment news_1Fragment;
    News_2Fragment news_2Fragment;
    News_4Fragment news_4Fragment;
    News_5Fragment news_5Fragment;
    /**
     * The child currently shown in the content frame; switchContentFragment hides it before
     * showing the next one and then stores the next one here.
     */
    private Fragment mContent;

    private RadioButton mRbGongsigonggao;
    private RadioButton mRbBaoguangtai;
    private RadioButton mRbFuwuanli;
    private RadioButton mRbChuangxinguangrongbang;
    private RadioGroup mRadioGroup;
    private FrameLayout mFlContent;

    public NewsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsFragment.
     */
    public static NewsFragment newInstance(String param1, String param2) {
        // When the proxy reports the call as supported, its result replaces the normal body; every
        // method here starts with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5684, new Class[]{String.class, String.class}, NewsFragment.class);
        if (result.isSupported) {
            return (NewsFragment) result.result;
        }
        NewsFragment fragment = new NewsFragment();
        // param1 and param2 travel in the arguments bundle, which onCreate reads back into mParam1
        // and mParam2.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5685, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the public constructor rather than
        // newInstance, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5686, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5687, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mRbGongsigonggao = view.findViewById(R.id.rb_gongsigonggao);
        mRbBaoguangtai = view.findViewById(R.id.rb_baoguangtai);
        mRbFuwuanli = view.findViewById(R.id.rb_fuwuanli);
        mRbChuangxinguangrongbang = view.findViewById(R.id.rb_chuangxinguangrongbang);
        mRadioGroup = view.findViewById(R.id.radioGroup);
        mFlContent = view.findViewById(R.id.fl_content);

        // Maps each checked radio id to its child fragment; an id not listed here changes nothing.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 5689, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkedId == R.id.rb_gongsigonggao) {
                    if (news_1Fragment == null) news_1Fragment = new News_1Fragment();
                    switchContentFragment(news_1Fragment);
                } else if (checkedId == R.id.rb_baoguangtai) {
                    if (news_2Fragment == null) news_2Fragment = new News_2Fragment();
                    switchContentFragment(news_2Fragment);
                } else if (checkedId == R.id.rb_fuwuanli) {
                    if (news_4Fragment == null) news_4Fragment = new News_4Fragment();
                    switchContentFragment(news_4Fragment);
                } else if (checkedId == R.id.rb_chuangxinguangrongbang) {
                    if (news_5Fragment == null) news_5Fragment = new News_5Fragment();
                    switchContentFragment(news_5Fragment);
                }
            }
        });
        // This must come after the listener is set, because checking the button fires
        // onCheckedChanged, which creates the first child and shows it. If it were checked first,
        // the frame would stay empty until the user taps a tab.
        mRbGongsigonggao.setChecked(true);
    }

    /**
     * 切换内容frament
     */

    public void switchContentFragment(Fragment to) {
        if (PatchProxy.proxy(new Object[]{to}, this, changeQuickRedirect, false, 5688, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before the first switch nothing is shown, so an empty Fragment that is never added to
        // any manager is stored in mContent and gives hide a non-null argument.
        if (mContent == null) {
            mContent = new Fragment();
        }
        // Selecting the fragment already shown does nothing, so no empty transaction is committed.
        if (mContent != to) {
            //判断当前的布局下有没有当前要展示的fragment，如果有就隐藏当前的fragment，展示要展示的fragment，没有就先增加一个
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.fl_content, to).commit();//隐藏当前的fragment，添加下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); //隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }
}
