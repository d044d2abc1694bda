/*
 * Shows two score lists, a paged personal list and a single department list, with tabs to switch
 * between them. onCreate binds the views, sets up the adapters and listeners in initView, then
 * starts both requests. Each reply is parsed with Gson and, on Code 0, posted to handler to refill
 * a backing list and update its adapter. pageindex is shared by the pull-to-refresh and load-more
 * listeners and the personal-list reply, and decides whether data replaces or extends the list.
 * Search opens another screen, and result code 5555 reloads the personal list from page one.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.IntegralDeptAdapter;
import com.syradex.app.adapter.IntegralPersonAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class IntegralActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_company_btn)
    TextView tvCompanyBtn;
    @Bind(R.id.tv_person_btn)
    TextView tvPersonBtn;
    @Bind(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;

    @Bind(R.id.tv_company_view)
    TextView tvCompanyView;//公司名称
    @Bind(R.id.x_recyclerview_one)//个人积分
            XRecyclerView xRecyclerviewOne;
    @Bind(R.id.x_recyclerview_two)//部门积分
            XRecyclerView xRecyclerviewTwo;
    private IntegralPersonAdapter mAdapter;
    private IntegralDeptAdapter mDeptAdapter;
    /**
     * The backing lists are handed to the adapters in initView, then refilled in place and passed
     * again to update.
     */
    private ArrayList<IntegralModel> listDataPerson = new ArrayList<IntegralModel>();
    private ArrayList<IntegralModel> listDataDept = new ArrayList<IntegralModel>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1474, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Binding has to come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
        // The dialog is dismissed by the personal-list request, on its reply or its failure. The
        // department request never dismisses it.
        showProgressDialog("正在加载");
        // initView must already have run, because the reply handlers call update on the adapters
        // it creates.
        initData(false);
        initDataDept();
    }

    private void initData(final boolean isReload) {
		if (PatchProxy.proxy(new Object[]{new Byte(isReload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1475, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Integral/GetIntegralPersonList");
        // Captured when the request is sent, so the error handler can tell whether pageindex still
        // refers to this request; for example, a failed load-more of page 3 while pageindex is
        // still 3 moves it back to 2.
        final int requestPage = pageindex;
        // A failed request or a non-zero Code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back, so the same page is asked for next time.
        myOkHttp.setLoadError(endPageOnError(xRecyclerviewOne, new Runnable() {
            @Override
            public void run() {
                // Page 1 is never stepped back, and a pageindex already changed by a later refresh
                // or load-more is left alone.
                if (requestPage > 1 && pageindex == requestPage) {
                    pageindex = requestPage - 1;
                }
            }
        }));
        // Pages are requested twenty rows at a time, with pageindex sent as text.
        myOkHttp.params(
                "pageindex", pageindex + "",
                "pagesize", "20"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1485, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
                // Any reply that reaches this handler dismisses the dialog before its Code is
                // checked.
                dismissProgressDialog();
                Gson gson = new Gson();
                // Gson fills IntegralBean from the JSON text; this handler changes the list only
                // when Code is 0.
                final IntegralBean integralBean = gson.fromJson(result, IntegralBean.class);
                if (integralBean.Code == 0) {
                    // The list change is posted through handler, so it runs on handler's thread
                    // rather than on the thread delivering this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1486, new Class[0], Void.TYPE).isSupported) {
								return;
							}
                            // pageindex is read when the posted task runs. Page 1 empties the list
                            // and ends pull-to-refresh; a later page ends load-more, or, if it
                            // came back empty, marks the list as having no more data. For example,
                            // page 4 with 0 rows calls setNoMore(true) and appends nothing.
                            if (pageindex == 1) {
                                listDataPerson.clear();
                                xRecyclerviewOne.refreshComplete();
                            } else {
                                if (integralBean.Data.size() != 0)
                                    xRecyclerviewOne.loadMoreComplete();
                                else
                                    xRecyclerviewOne.setNoMore(true);
                            }
                            // isReload empties the list whatever the page, so a successful reload
                            // replaces the rows rather than appending to them.
                            if (isReload) {
                                listDataPerson.clear();
                            }
                            listDataPerson.addAll(integralBean.Data);
                            // update receives the same list object the adapter was built with.
                            mAdapter.update(listDataPerson);
                        }
                    });
                }
            }
        });
    }

    private void initDataDept() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        // The department list for the user's company id is fetched once, with iscompany sent as 2.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Dept/GetDeptByid");
        myOkHttp.params("deptid", UserManager.getInstance().mUserData.companyid);
        myOkHttp.params("iscompany", "2");
        // Unlike initData, this request registers no setLoadError handler.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1487, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
                Gson gson = new Gson();
                final IntegralBean integralBean = gson.fromJson(result, IntegralBean.class);
                if (integralBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1488, new Class[0], Void.TYPE).isSupported) {
								return;
							}
                            // The department list is not paged: each Code 0 reply replaces it
                            // completely.
                            listDataDept.clear();
                            listDataDept.addAll(integralBean.Data);
                            mDeptAdapter.update(listDataDept);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        // The department list loads only once, so pull-to-refresh and load-more are both turned
        // off on its view.
        xRecyclerviewTwo.setLoadingMoreEnabled(false);
        xRecyclerviewTwo.setPullRefreshEnabled(false);
        //个人积分
        mAdapter = new IntegralPersonAdapter(this, listDataPerson);
        mAdapter.setIntegralActivity(this);
        xRecyclerviewOne.setAdapter(mAdapter);
        //部门积分
        tvCompanyView.setText(UserManager.getInstance().mUserData.companyname);
        mDeptAdapter = new IntegralDeptAdapter(this, listDataDept, "integral");
        xRecyclerviewTwo.setAdapter(mDeptAdapter);
        xRecyclerviewOne.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1489, new Class[0], Void.TYPE).isSupported) {
					return;
				}
                // A refresh restarts at page 1, which the success handler treats as replacing the
                // list.
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1490, new Class[0], Void.TYPE).isSupported) {
					return;
				}
                // Incremented before the request is sent. A failed request steps it back, so the
                // next load-more asks for the same page again.
                pageindex += 1;
                initData(false);
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.tv_company_btn, R.id.tv_person_btn,
            R.id.et_search_person})
    public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1478, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
        switch (view.getId()) {
            case R.id.rl_back_button://返回
                finish();
                break;

            case R.id.tv_company_btn://个人积分
                // This tab shows xRecyclerviewOne, the list filled by initData, and hides the
                // company name; the other tab does the reverse and shows xRecyclerviewTwo.
                llTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title1));
                tvCompanyBtn.setTextColor(getResources().getColor(R.color.white));
                tvPersonBtn.setTextColor(getResources().getColor(R.color.color_3));

                xRecyclerviewOne.setVisibility(View.VISIBLE);
                xRecyclerviewTwo.setVisibility(View.GONE);
                tvCompanyView.setVisibility(View.GONE);

                break;
            case R.id.tv_person_btn://部门积分
                llTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title2));
                tvCompanyBtn.setTextColor(getResources().getColor(R.color.color_3));
                tvPersonBtn.setTextColor(getResources().getColor(R.color.white));

                tvCompanyView.setVisibility(View.VISIBLE);
                xRecyclerviewOne.setVisibility(View.GONE);
                xRecyclerviewTwo.setVisibility(View.VISIBLE);

                break;
            case R.id.et_search_person://搜索
                // Opens the search screen; no extras are put on the intent.
                Intent intent = new Intent(IntegralActivity.this, IntegralSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1479, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
        // Every result is passed to the superclass first, before this activity checks the result
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5555 triggers a reload. It resets pageindex to 1 with isReload=true,
        // so the list restarts from the first page and load-more continues from there.
        switch (resultCode) {
            case 5555:
                pageindex = 1;
                initData(true);
                break;
        }
    }
}
