/*
 * Shows this month's inspection people as a horizontal strip of names above a pager, with one
 * MonthlyInspectionManagementFragment per person, filtered by the keyword in the search box.
 * GetAllPic fetches the list, rebuilds the strip and the pager, and reopens the page at index.
 * Loading a list or tapping a name posts the selected person on EventBus. When the activity is
 * started with the isFirst extra, a dialog first asks for department and store item counts and
 * creates the month's check, and the list loads only after that succeeds. A search, any fragment
 * interaction and a successful create each reload the list.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.CheckManagement;
import com.syradex.app.entity.GetAllPic;
import com.syradex.app.entity.GetAllPic2;
import com.syradex.app.fragment.MonthlyInspectionManagementFragment;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.NoScrollViewPager;
import com.syradex.app.widget.horizontallistview.HorizontalListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionManagementActivity extends BaseActivity implements MonthlyInspectionManagementFragment.OnFragmentInteractionListener {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.horizontalListView)
    HorizontalListView horizontalListView;
    @Bind(R.id.ll_names)
    LinearLayout llNames;
    /**
     * Person list shared by the strip adapter and the pager adapter. It is cleared and refilled in
     * place on each load, so both adapters keep referencing the same list.
     */
    private List<GetAllPic2> getAllPic2s = new ArrayList<>();
    /**
     * One fragment per person, in the same order as getAllPic2s. The pager adapter holds this same
     * list, so its page count is this list's size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Position of the selected person, kept across reloads so a new search or refresh reopens the
     * same page; a shorter new list takes its last page.
     */
    private int index;
    /**
     * Set from the launching intent. True means the month's check must be created before anything
     * is listed.
     */
    private boolean isFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_management);
        //绑定xml中的ContentView
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("检查管理");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pressing the keyboard's search action broadcasts the keyword as a CheckManagement event
        // and then reloads the people with that keyword. Other actions return false, so their
        // default handling runs.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CheckManagement checkManagement = new CheckManagement();
                    checkManagement.setKeyword(etContent.getText().toString());
                    EventBus.getDefault().post(checkManagement);
                    GetAllPic();
                    return true;
                }
                return false;
            }
        });
        if (isFirst) {
            // The names strip stays hidden until CreateMonthChecK succeeds and shows it again.
            llNames.setVisibility(View.GONE);
            ShowDialog();
        } else {
            GetAllPic();
        }
    }

    /**
     * 获取检查项目
     */
    private void GetAllPic() {
        // Requests the people for the current year-month that match the search text. The progress
        // dialog is dismissed on any response, but the strip and pager change only when Code is 0;
        // otherwise the old pages stay.
        String url = Constant.GetAllPic;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params(
                "month", DateUtil.getCurrentYearMonth(),
                "keyword", etContent.getText().toString()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetAllPic getAllPic = new Gson().fromJson(json, GetAllPic.class);
                if (getAllPic.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getAllPic2s.clear();
                            getAllPic2s.addAll(getAllPic.Data);
                            if (getAllPic2s != null && getAllPic2s.size() > 0) {
                                // For example, index 4 with a three-person list becomes min(4, 2)
                                // = 2, while index 1 with the same list stays 1.
                                index = Math.min(index, getAllPic2s.size() - 1);
                                getAllPic2s.get(index).setSelect(true);
                                horizontalListView.setAdapter(new MyAdapter(getAllPic2s));
                                fragments.clear();
                                for (GetAllPic2 getAllPic2 : getAllPic2s) {
                                    // Each page gets the keyword as it was at load time, its
                                    // person's id, and the whole list serialized to JSON with
                                    // fastjson.
                                    fragments.add(MonthlyInspectionManagementFragment.newInstance(etContent.getText().toString(), getAllPic2.getPersonid(), JSON.toJSONString(getAllPic2s)));
                                }
                                // A new pager adapter is set on every reload; the old one removes its
                                // fragments, so the pages follow the new person list.
                                viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), getAllPic2s, fragments));
                                viewPager.setCurrentItem(index);
                                // Announces the initially selected person in the same way a tap on
                                // a name does.
                                EventBus.getDefault().post(getAllPic2s.get(index));
                            } else {
                                // With an empty result, both views are emptied by giving them
                                // adapters over the empty lists. Nothing is selected or posted.
                                fragments.clear();
                                horizontalListView.setAdapter(new MyAdapter(getAllPic2s));
                                viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), getAllPic2s, fragments));
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Adapter for the names strip. A name is green when its item is selected and grey otherwise,
     * and its count badge is hidden when the count is 0.
     */
    class MyAdapter extends BaseAdapter {

        List<GetAllPic2> getAllPic2s;

        public MyAdapter(List<GetAllPic2> getAllPic2s) {
            this.getAllPic2s = getAllPic2s;
        }

        @Override
        public int getCount() {
            return getAllPic2s != null ? getAllPic2s.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders. Rows read getAllPic2s directly by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, so every field and the click listener below are set again on
                // each call, overwriting values left by the previous position.
                convertView = LayoutInflater.from(MonthlyInspectionManagementActivity.this).inflate(R.layout.adapter_inspect_person, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            tv_name.setText(getAllPic2s.get(position).getPersonname());
            if (getAllPic2s.get(position).getNum() == 0) {
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
                // Appending an empty string turns the int count into text, because setText with a
                // bare int would be read as a resource id.
                tv_num.setText(getAllPic2s.get(position).getNum() + "");
            }
            if (getAllPic2s.get(position).isSelect()) {
                tv_name.setTextColor(Color.parseColor("#3ec681"));
            } else {
                tv_name.setTextColor(Color.parseColor("#4a4a4a"));
            }
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the already selected name does nothing. Otherwise the pager moves,
                    // index is remembered for the next reload, only this item keeps the select
                    // flag, the person is posted on EventBus, and the strip redraws to recolor the
                    // names.
                    if (!getAllPic2s.get(position).isSelect()) {
                        viewPager.setCurrentItem(position);
                        index = position;
                        for (GetAllPic2 getAllPic2 : getAllPic2s) {
                            getAllPic2.setSelect(false);
                        }
                        getAllPic2s.get(position).setSelect(true);
                        EventBus.getDefault().post(getAllPic2s.get(index));
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        GetAllPic();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text only hides this icon through the text watcher. It does not
                // reload the list, so the last search's results remain until the next search.
                etContent.setText("");
                break;
        }
    }

    /**
     * Pager adapter over the shared lists. Page count comes from fragments and titles come from
     * getAllPic2s, so both lists must have the same length, as GetAllPic builds them.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        List<GetAllPic2> getAllPic2s;
        List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fragmentManager, List<GetAllPic2> getAllPic2s, List<Fragment> fragments) {
            super(fragmentManager);
            this.getAllPic2s = getAllPic2s;
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getAllPic2s.get(position).getPersonname();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating one, so the page at a position is
            // the fragment made for that person in GetAllPic.
            return fragments.get(position);
        }
    }

    /**
     * 请输入部门项目数等
     */
    private void ShowDialog() {
        // The dialog closes only after a successful create, because CreateMonthChecK receives it
        // and dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.loading_dialog_style);
        View loadingView = LayoutInflater.from(this).inflate(R.layout.view_create_inspect, null);
        final Dialog dialog = builder.create();
        ((AlertDialog) dialog).setView(loadingView);
        dialog.show();
        final EditText et_dept_num = (EditText) loadingView.findViewById(R.id.et_dept_num);
        final EditText et_store_num = (EditText) loadingView.findViewById(R.id.et_store_num);
        TextView tv_tijiao = (TextView) loadingView.findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that both counts are non-empty. The strings are sent as typed.
                if (TextUtils.isEmpty(et_dept_num.getText().toString())) {
                    U.ShowToast("请填写部门项目数");
                } else if (TextUtils.isEmpty(et_store_num.getText().toString())) {
                    U.ShowToast("请填写门店项目数");
                } else {
                    CreateMonthChecK(et_dept_num.getText().toString(), et_store_num.getText().toString(), dialog);
                }
            }
        });
    }

    /**
     * 新建创建月检 接口
     *
     * @param dept_num
     * @param store_num
     */
    private void CreateMonthChecK(String dept_num, String store_num, final Dialog dialog) {
        String url = Constant.CreateMonthChecK;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params(
                "companyid", UserManager.getInstance().mUserData.companyid,
                "departNum", dept_num,
                "storeNumb", store_num,
                "month", DateUtil.getCurrentYearMonth()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                // Only Code 0 completes the step. On any other code the dialog stays open and the
                // names strip stays hidden, so the counts can be submitted again.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("生成检查项成功");
                            dialog.dismiss();
                            GetAllPic();//获取项目
                            llNames.setVisibility(View.VISIBLE);
                            // Marks the activity's result as OK so that the caller learns a check
                            // was created when this screen finishes.
                            setResult(Activity.RESULT_OK);
                        }
                    });
                }
            }
        });
    }
}
