/*
 * Shows one study item, identified by the "studyid" string extra, behind four radio tabs: an info
 * page and three list pages. Each tab has an indicator view below it, and only the indicator of
 * the checked tab is visible. Fragments are created on the first time their tab is selected and
 * then reused. switchContentFragment hides the current fragment and adds or shows the chosen one
 * in the content container. onCreate sets the layout, binds views, then runs initView. initView
 * registers the tab listener before checking the first tab, so the info page appears at once.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.fragment.OnlineStudyInfoFragment;
import com.syradex.app.fragment.OnlineStudyListFragment;

public class OnlineStudyDetailsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.rb_4)
    RadioButton rb4;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Set from the intent in initView and passed to every fragment; it is null if the extra was
     * not supplied.
     */
    private String studyid;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.content)
    FrameLayout content;
    //详情
    private OnlineStudyInfoFragment infoFragment;
    /**
     * The three list fragments differ only in the second argument given to newInstance: "0", "1"
     * or "2" for tabs two to four.
     */
    private OnlineStudyListFragment listFragment1;
    private OnlineStudyListFragment listFragment2;
    private OnlineStudyListFragment listFragment3;
    //当前显示的fragment
    private Fragment mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2149,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // Binding must follow setContentView because the views only exist after inflation, and
        // initView must follow binding because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_details);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2150, new Class[0], void.class).isSupported) {
            return;
        }
        // Read studyid before any tab is checked, since every fragment is built from it.
        tvTitle.setText("文档详情");
        //获取传递的参数
        studyid = getIntent().getStringExtra("studyid");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 2155,
                        new Class[]{RadioGroup.class, int.class}, void.class).isSupported) {
                    return;
                }
                // Each branch shows its own indicator and hides the other three. It creates the
                // tab's fragment only while the field is still null, so returning to a tab reuses
                // the same instance and its state.
                if (checkedId == R.id.rb_1) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    view3.setVisibility(View.INVISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    if (infoFragment == null) {
                        infoFragment = OnlineStudyInfoFragment.newInstance(studyid, "");
                    }
                    switchContentFragment(infoFragment);
                } else if (checkedId == R.id.rb_2) {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.INVISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    if (listFragment1 == null) {
                        listFragment1 = OnlineStudyListFragment.newInstance(studyid, "0");
                    }
                    switchContentFragment(listFragment1);
                } else if (checkedId == R.id.rb_3) {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    if (listFragment2 == null) {
                        listFragment2 = OnlineStudyListFragment.newInstance(studyid, "1");
                    }
                    switchContentFragment(listFragment2);
                } else {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    view3.setVisibility(View.INVISIBLE);
                    view4.setVisibility(View.VISIBLE);
                    if (listFragment3 == null) {
                        listFragment3 = OnlineStudyListFragment.newInstance(studyid, "2");
                    }
                    switchContentFragment(listFragment3);
                }
            }
        });
        // Checking a button inside the group fires the listener above, which builds and shows the
        // info fragment. If this ran before the listener was set, no page would be shown until the
        // user tapped a tab.
        rb1.setChecked(true);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2151, new Class[0], void.class).isSupported) {
            return;
        }
        // Closes this screen and returns to the previous one in the back stack.
        finish();
    }

    /**
     * 切换fragment
     */
    public void switchContentFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 2152,
                new Class[]{Fragment.class}, void.class).isSupported) {
            return;
        }
        // The first call has no current fragment, so a new, never-added Fragment stands in. This
        // gives hide a non-null argument.
        if (mContent == null) {
            mContent = new Fragment();
        }
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (mContent != fragment) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Fragments are only ever hidden, never removed, so each one is added once and
            // afterwards just shown. For example, tab 1, then 2, then 1 adds info, adds list 1,
            // then shows info again.
            if (!fragment.isAdded()) {
                transaction.hide(mContent).add(R.id.content, fragment).commit();
            } else {
                transaction.hide(mContent).show(fragment).commit();
            }
            // Remember the shown fragment so the next switch hides it.
            mContent = fragment;
        }
    }
}
