/*
 * Screen for picking people, with two tabs: a radio group switches the content area between a
 * person list and a company list. Each list is created on first use and kept alive by hiding it
 * rather than removing it. onCreate sets the layout and binds views, initView reads the intent
 * extras, and initData wires the listeners; its final check of rb1 shows the person tab first.
 * Leaving by the back image or the hardware back key writes the incoming selection list to the
 * ACache store under "selectPersonLists". A search screen is opened for a result, and a RESULT_OK
 * from it closes this screen with RESULT_OK too.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.fragment.CompanyFragment;
import com.syradex.app.fragment.PersonFragment;
import com.syradex.app.utils.ACache.ACache;

import java.util.List;

public class SelectPersonNewActivity extends BaseActivity {
    /**
     * Hot-patch hook used by every method here: each one asks PatchProxy first and returns early
     * when a patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    /**
     * Created lazily the first time its tab is selected and reused afterwards, so each keeps its
     * state across tab switches.
     */
    private PersonFragment personFragment;
    private CompanyFragment companyFragment;
    /**
     * The fragment currently shown in R.id.content. switchContentFragment compares against it and
     * hides it before showing the next one.
     */
    private Fragment mContent;
    private ACache aCache;
    /**
     * The list passed in by the caller, or null when the extra is absent. It is written back to
     * the cache unchanged when the screen is left.
     */
    private List<String> selectPersonList;
    /**
     * Read from the intent, defaulting to false, and handed to PersonFragment when that fragment
     * is created.
     */
    private boolean ChaoSong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2727, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since every bound view is a required
        // lookup in it.
        setContentView(R.layout.activity_select_person_new);
        ButterKnife.bind(this);

        // Fragments restored by the system after recreation are removed; initData adds fresh ones.
        if (savedInstanceState != null) {
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : restored) {
                    // getFragments can return a list that contains null entries, so these are
                    // skipped.
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commit();
            }
        }

        // initView must run first, because the listeners set up in initData read aCache, ChaoSong
        // and selectPersonList.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        aCache = ACache.get(this);
        ChaoSong = getIntent().getBooleanExtra("ChaoSong", false);//是否为抄送转发过来的
        selectPersonList = getIntent().getStringArrayListExtra("selectPersonList");
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2734, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Performs the same cache write as the hardware back path in onKeyDown, then
                // closes the screen.
                aCache.putList("selectPersonLists", selectPersonList);
                SelectPersonNewActivity.this.finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 2735, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only rb_1 selects the person tab; any other checked id, including rb_2, falls
                // through to the company tab. The checked button's text grows to 18 and the
                // other's returns to 16.
                if (checkedId == R.id.rb_1) {
                    rb1.setTextSize(18);
                    rb2.setTextSize(16);
                    if (personFragment == null) {
                        personFragment = PersonFragment.newInstance("", "", ChaoSong);
                    }
                    switchContentFragment(personFragment);
                } else {
                    rb1.setTextSize(16);
                    rb2.setTextSize(18);
                    if (companyFragment == null) {
                        companyFragment = CompanyFragment.newInstance("4", "", "0", "SelectPerson");
                    }
                    switchContentFragment(companyFragment);
                }
            }
        });
        // Checking rb1 after the listener is attached fires onCheckedChanged, which creates
        // personFragment and shows it as the initial content. Done in the reverse order, no
        // callback would fire and the content area would stay empty until a tab is tapped.
        rb1.setChecked(true);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2736, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(SelectPersonNewActivity.this, SelectPersonSearchActivity.class);
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(intent, 1);
            }
        });
    }

    public void switchContentFragment(Fragment to) {
        if (PatchProxy.proxy(new Object[]{to}, this, changeQuickRedirect, false, 2730, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before the first switch nothing is current, so a new empty Fragment is assigned to give
        // hide() an object.
        if (mContent == null) {
            mContent = new Fragment();
        }
        // Choosing the tab already shown does nothing. Example: the first switch adds
        // personFragment. Picking the company tab hides personFragment and adds companyFragment.
        // Picking the person tab again hides companyFragment and shows the still-added
        // personFragment.
        if (mContent != to) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(mContent).add(R.id.content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2731, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the search screen under request code 1 is passed up, without a
        // data intent, and this screen closes. Cancelled or other results leave it open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 2732, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // On the back key the list is cached just as the back image does. The event still goes to
        // super, so default back handling proceeds and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            aCache.putList("selectPersonLists", selectPersonList);
        }
        return super.onKeyDown(keyCode, event);
    }
}
