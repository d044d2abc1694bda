/*
 * Screen with two approval lists, attendance and leave, shown as pages of a pager that cannot be
 * swiped, plus a search box and an exception-type filter that trigger reloads of the pages.
 * onCreate reads typeFlag from the intent into anInt, and initView uses it to pick the start page,
 * tab colours and which filter row is visible. Tab taps in onViewClicked then switch the page and
 * update anInt. Search text goes to searchbox and the chosen filter code to abnormaltype; both are
 * set before the fragment's initData is called. ButterKnife.bind must run before initView because
 * initView touches the bound views.
 */
package com.syradex.app.activity.examin.deprecated;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.adapter.ViewPAdapter;
import com.syradex.app.fragment.AttenExaminFragment;
import com.syradex.app.fragment.HolidayExaminFragment;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:考勤审批
 */

public class AttenExaminActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.viewpage)
    NoScrollViewPager mviewpage;
    @Bind(R.id.tv_type)
    TextView m_tvType;
    @Bind(R.id.et_ss)
    EditText m_etSs;
    @Bind(R.id.tv_kaiqin)
    TextView m_tvKaiqin;
    @Bind(R.id.tv_xiujia)
    TextView m_tvXiujia;
    @Bind(R.id.cq_lin)
    View m_cqLin;
    @Bind(R.id.xj_lin)
    View m_xjLin;
    @Bind(R.id.ll_bar)
    LinearLayout llBar;
    ViewPAdapter mVPAdapter;
    AttenExaminFragment fragment;
    HolidayExaminFragment fragment2;
    public int typeFlag;//0考勤  1 休假

    /**
     * Index of the visible page, 0 or 1; it decides which fragment a search reloads.
     */
    int anInt;
    public String searchbox = "";
    /**
     * Empty string means all types; otherwise it is the filter position minus one, as text.
     */
    public String abnormaltype = "";
    NormalListDialog listDialog;
    /**
     * Position 0 is the all-types entry; item clicks in both the popup and the dialog index this
     * array, so its order must match the list they show.
     */
    String arr[] = {"全部类型", "迟到", "早退", "未签到", "未签退"};
    /**
     * Last picked filter index, kept as text and handed to each new PopSelectWindow.
     */
    private String selectPosition = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4875, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atten_examin);
        ButterKnife.bind(this);
        // Defaults to 0, the attendance page, when the extra is absent.
        typeFlag = getIntent().getIntExtra("typeFlag", 0);
        anInt=typeFlag;
        initView();
        dialog();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("考勤审批");
        List<Fragment> list = new ArrayList<>();
        fragment = new AttenExaminFragment();
        fragment2 = new HolidayExaminFragment();
        // Insertion order fixes the page indexes: 0 is the attendance fragment and 1 is the leave
        // fragment. setCurrentItem calls and the anInt checks rely on this.
        list.add(fragment);
        list.add(fragment2);
        mVPAdapter = new ViewPAdapter(getSupportFragmentManager(), list);
        mviewpage.setAdapter(mVPAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so the fragment fields
        // stay usable whichever page is shown.
        mviewpage.setOffscreenPageLimit(2);
        // Any value other than 0 selects the leave page.
        if (anInt == 0) {
            m_tvKaiqin.setTextColor(getResources().getColor(R.color.col_4ba634));
            m_tvXiujia.setTextColor(getResources().getColor(R.color.color_6));
            m_xjLin.setVisibility(View.GONE);
            m_cqLin.setVisibility(View.VISIBLE);
            m_tvType.setVisibility(View.VISIBLE);
            mviewpage.setCurrentItem(0);
            anInt = 0;
            m_etSs.setHint("请填写申请人");
        } else {
            m_tvKaiqin.setTextColor(getResources().getColor(R.color.color_6));
            m_tvXiujia.setTextColor(getResources().getColor(R.color.col_4ba634));
            m_xjLin.setVisibility(View.VISIBLE);
            m_cqLin.setVisibility(View.GONE);
            m_tvType.setVisibility(View.GONE);
            mviewpage.setCurrentItem(1);
            anInt = 1;
            m_etSs.setHint("请填写申请人");
        }

        // Only stores the text; typing alone does not reload anything.
        m_etSs.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4884, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.tag(" " + s);
                searchbox = s.toString();
            }
        });
        m_etSs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For this boolean method, a patch's return value is passed back unchanged.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4885, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the keyboard's search action reloads the visible page and closes the
                // keyboard; returning false for other actions leaves the editor's default handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (anInt == 0) {
                        fragment.initData();
                    } else {
                        fragment2.initData();
                    }
                    U.hideSoftKeyboard(m_etSs);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_kaiqin, R.id.tv_type, R.id.tv_xiujia})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4877, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_kaiqin:
                m_tvKaiqin.setTextColor(getResources().getColor(R.color.col_4ba634));
                m_tvXiujia.setTextColor(getResources().getColor(R.color.color_6));
                m_xjLin.setVisibility(View.GONE);
                m_cqLin.setVisibility(View.VISIBLE);
                m_tvType.setVisibility(View.VISIBLE);
                mviewpage.setCurrentItem(0);
                anInt = 0;
                m_etSs.setHint("请填写申请人");
                break;
            // The type selector is visible only on the attendance page, so only that fragment is
            // reloaded from it.
            case R.id.tv_type:
                selectType();
                break;
            case R.id.tv_xiujia:
                m_tvKaiqin.setTextColor(getResources().getColor(R.color.color_6));
                m_tvXiujia.setTextColor(getResources().getColor(R.color.col_4ba634));
                m_xjLin.setVisibility(View.VISIBLE);
                m_cqLin.setVisibility(View.GONE);
                m_tvType.setVisibility(View.GONE);
                mviewpage.setCurrentItem(1);
                anInt = 1;
                m_etSs.setHint("请填写申请人");

                break;
        }
    }

    private void selectType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4878, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Items shown here must line up with arr, because the click handler reads its text from
        // arr by position.
        String types[] = {"全部类型", "迟到", "早退", "未签到", "未签退"};
        PopSelectWindow popSelectWindow = new PopSelectWindow(this, llBar, types, selectPosition);
        popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(pos), new Long(id)}, this, changeQuickRedirect, false, 4886, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: tapping position 3 stores "3" here, sets abnormaltype to "2", resets
                // pageindex to 1 and reloads the attendance fragment.
                selectPosition = "" + pos;
                m_tvType.setText(arr[pos]);
                // Operator precedence makes this (pos - 1) followed by string concatenation, so
                // position 1 gives "0", not "-1" or "01".
                abnormaltype = pos == 0 ? "" : pos - 1 + "";
                pageindex = 1;
                fragment.initData();
                popSelectWindow.popupWindow.dismiss();
                // Dropping the window reference after dismissing it lets each call to selectType
                // build a fresh popup.
                popSelectWindow.popupWindow = null;
            }
        });
    }

    /**
     * Builds the alternative list dialog for the same filter; its item handler uses the same
     * position mapping but resets neither pageindex nor selectPosition.
     */
    private void dialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listDialog = new NormalListDialog(this, arr);
        listDialog.title("请选择")
                .isTitleShow(false)
                .itemPressColor(Color.parseColor("#85D3EF"))
                .itemTextColor(Color.parseColor("#303030"))
                .itemTextSize(15.0f)
                .cornerRadius(2)
                .widthScale(0.75f);

        listDialog.setOnOperItemClickL(new OnOperItemClickL() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4887, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.tag(" position " + position);
                // Example: position 2 gives "1"; position 0 clears the filter.
                if (position != 0) abnormaltype = position - 1 + "";
                else abnormaltype = "";
                fragment.initData();
                m_tvType.setText(arr[position]);
                listDialog.dismiss();
            }
        });

    }
}
