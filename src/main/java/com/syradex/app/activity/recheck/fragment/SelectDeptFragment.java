/*
 * Shows a searchable, multi-select list of departments for one item id, fetched from the server
 * and kept in step with the host activity's shared set of selected ids. onCreate reads the item id
 * from the arguments, and onCreateView binds the views, sets up the adapter and listeners, and
 * runs the first unfiltered query. Each query replaces the list and re-marks rows whose id is
 * already in the activity's set, so choices survive a new search. A tap toggles a row and adds or
 * removes its id in that set before calling back into the activity.
 */
package com.syradex.app.activity.recheck.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.recheck.ReCheckNewSelectDeptOrStoreListActivity;
import com.syradex.app.activity.recheck.adapter.ReCheckStoreOrDeptAdapter;
import com.syradex.app.activity.recheck.entity.DeptOrStore;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectDeptFragment extends BaseFragment {

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    /**
     * Bundle key under which newInstance stores the item id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Rows currently shown; each successful query replaces the whole list, and item clicks index
     * into it, so it must match what the adapter holds.
     */
    public List<DeptOrStore.DeptBean> mArrUserModel = new ArrayList<>();
    /**
     * Item id from the arguments, sent as the Itemid parameter of every query.
     */
    private String itemid;
    public ReCheckStoreOrDeptAdapter reCheckStoreOrDeptAdapter;
    /**
     * Search text sent with each query; empty means no filter, and it changes only on a search
     * action or when the box is cleared.
     */
    private String keywords = "";
    /**
     * Host activity when it is a ReCheckNewSelectDeptOrStoreListActivity, else null; while it is
     * null, selection tracking is skipped.
     */
    ReCheckNewSelectDeptOrStoreListActivity reCheckNewSelectDeptOrStoreListActivity;

    /**
     * The only argument is the item id, passed through the arguments bundle so it comes back when
     * the fragment is recreated.
     */
    public static SelectDeptFragment newInstance(String param1) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1}, null, changeQuickRedirect, true, 4984, new Class[]{String.class}, SelectDeptFragment.class);
        if (proxyResult.isSupported) {
            return (SelectDeptFragment) proxyResult.result;
        } else {
            SelectDeptFragment fragment = new SelectDeptFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4985, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onAttach(context);
            // Any other host leaves the reference null, which turns item taps and preselection
            // into no-ops.
            if (context instanceof ReCheckNewSelectDeptOrStoreListActivity) {
                reCheckNewSelectDeptOrStoreListActivity = (ReCheckNewSelectDeptOrStoreListActivity) context;
            }
        }

    }

    /**
     * Returns null; the view is built in onCreateView instead.
     */
    @Override
    public View initView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4986, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Without arguments itemid stays null and is still put into the query parameters.
            if (getArguments() != null) {
                itemid = getArguments().getString(ARG_PARAM1);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4987, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_recheck_dept_list, container, false);
            // Binding must come before any use of xRecyclerview, etContent or imgDelete below.
            ButterKnife.bind(this, view);
            // The adapter starts with the same list object, still empty, and later receives each
            // new list through update.
            reCheckStoreOrDeptAdapter = new ReCheckStoreOrDeptAdapter(getContext(), mArrUserModel, 2);
            // Pull-to-refresh and load-more are both off, so the list reloads only through the
            // search box.
            xRecyclerview.setPullRefreshEnabled(false);
            xRecyclerview.setLoadingMoreEnabled(false);
            xRecyclerview.setAdapter(reCheckStoreOrDeptAdapter);
            reCheckStoreOrDeptAdapter.setOnItemClick(new ViewOnItemClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void OnItemClickListener(View view, int position) {
                    if (PatchProxy.proxy(new Object[]{view, position}, this, changeQuickRedirect, false, 4993, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        if (reCheckNewSelectDeptOrStoreListActivity != null) {
                            // the list has a header row, so positions start at 1
                            DeptOrStore.DeptBean deptBean = mArrUserModel.get(position - 1);
                            // Flips the row's flag, then sets the tapped row's checkbox directly
                            // rather than redrawing the list.
                            deptBean.setSelect(!deptBean.isSelect());

                            ((CheckBox) ButterKnife.findById(view, R.id.rb_select)).setChecked(deptBean.isSelect());
                            // The activity's set holds the value from getDeptIdJiontStoreId;
                            // adding an id twice or removing one that is absent leaves the set
                            // unchanged.
                            if (deptBean.isSelect()) {
                                reCheckNewSelectDeptOrStoreListActivity.setSelectId.add(deptBean.getDeptIdJiontStoreId());
                            } else {

                                reCheckNewSelectDeptOrStoreListActivity.setSelectId.remove(deptBean.getDeptIdJiontStoreId());
                            }
                            // Called after every toggle, both on selecting and on clearing, once
                            // the set already reflects the change.
                            reCheckNewSelectDeptOrStoreListActivity.getSelectItem();
                        }

                    }
                }
            });

            etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, actionId, event}, this, changeQuickRedirect, false, 4994, new Class[]{TextView.class, int.class, KeyEvent.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        // Only the search action runs a query, using the box's current text;
                        // returning true consumes it, and other actions return false so default
                        // handling goes on.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            keywords = etContent.getText().toString();
                            getData();
                            return true;
                        }
                        return false;
                    }
                }
            });
            etContent.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 4995, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Typing only shows the delete icon; no query runs until search is
                        // pressed.
                        if (editable.length() > 0) {
                            imgDelete.setVisibility(View.VISIBLE);
                        } else {
                            // An empty box resets the filter and reloads the full list, for
                            // example after the delete icon clears the text.
                            imgDelete.setVisibility(View.GONE);
                            keywords = "";
                            getData();
                        }
                    }
                }
            });

            // First load runs with keywords still empty, so the whole list for the item id is
            // fetched.
            getData();
            return view;
        }

    }

    /**
     * Each call builds a new request with the item id, the current user's company id and the
     * keyword, shows a progress dialog, and on success replaces the list.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4988, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            //查询部门
            MyOkHttp myOkHttp = new MyOkHttp(Constant.reCheckGetDept);
            showProgressDialog("\u6b63\u5728\u52a0\u8f7d");
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("Itemid", itemid);
            mapParams.put("companyid", UserManager.getInstance().mUserData.companyid);
            mapParams.put("keyword", keywords);
            myOkHttp.paramsMap(mapParams);
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(final String json) {
                    if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 4996, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        dismissProgressDialog();
                        // The dialog is closed before parsing, so it goes away even when Code is
                        // not 0, in which case the list is left as it was.
                        final DeptOrStore dataModel = new Gson().fromJson(json, DeptOrStore.class);
                        if (dataModel.Code == 0) {
                            // Parsing happens in the callback, while list and view changes are
                            // posted to the fragment's handler.
                            handler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4997, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    } else {
                                        // An empty result replaces the previous rows and shows the
                                        // empty view; nothing is done once the views are unbound.
                                        if (xRecyclerview != null && dataModel.getData() != null) {
                                            mArrUserModel = dataModel.getData();
                                            // Example: a department picked and then filtered out
                                            // by a search comes back checked when the box is
                                            // cleared, because its id stayed in the activity's
                                            // set.
                                            if (reCheckNewSelectDeptOrStoreListActivity != null && mArrUserModel != null && mArrUserModel.size() > 0) {
                                                for (DeptOrStore.DeptBean item : mArrUserModel) {
                                                    if (item != null) {
                                                        Set<String> getItem = reCheckNewSelectDeptOrStoreListActivity.setSelectId;
                                                        // Flags are only ever set to true here, never
                                                        // cleared.
                                                        if (getItem != null && getItem.contains(item.getDeptIdJiontStoreId())) {
                                                            item.setSelect(true);
                                                        }
                                                    }


                                                }
                                            }
                                            // The adapter gets the same list object mArrUserModel
                                            // now points at, so click positions index the rows on
                                            // screen.
                                            reCheckStoreOrDeptAdapter.update(mArrUserModel);
                                            // Set only after data arrives, so the empty view never
                                            // shows before the first result.
                                            xRecyclerview.setEmptyView(emptyView);
                                        }
                                    }
                                }
                            });
                        }
                    }

                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4989, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onDestroyView();
            // Unbinding nulls the view fields, and the xRecyclerview check in a late response
            // relies on that.
            ButterKnife.unbind(this);
        }

    }

    @Override
    public void initData(int position) {

    }

    /**
     * Bound to the delete icon through the generated binder; clearing the text fires the text
     * watcher, which hides the icon and reloads the unfiltered list.
     */
    @OnClick(R.id.img_delete)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4990, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            etContent.setText("");
        }
    }
}
