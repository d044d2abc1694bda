/*
 * Shows a searchable, letter-indexed list of stores for one item id and lets the user tick several
 * of them, keeping the ticks in the host activity's setSelectId set. getData posts the item id,
 * the user's company id and the current keyword. It then replaces mArrUserModel with the response,
 * sorts it, re-ticks rows whose key is already in the host set and hands the list to the adapter.
 * Row clicks toggle a row and its key in that set, the index bar scrolls to the first row whose
 * pinyin starts with the touched letter, and a search action or an emptied search box reloads.
 * List indices are one less than XRecyclerView positions, and selection handling is skipped when
 * the host is not a ReCheckNewSelectDeptOrStoreListActivity.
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
import android.view.animation.OvershootInterpolator;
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
import com.syradex.app.activity.recheck.tool.MyQuickIndexBar;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.nineoldandroids.view.ViewPropertyAnimator.animate;

public class SelectStoreFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.mqib_bar)
    MyQuickIndexBar mqibBar;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    private static final String ARG_PARAM1 = "param1";

    /**
     * Item id read from the arguments in onCreate and sent as the Itemid parameter; it stays null
     * when the fragment was created without arguments.
     */
    private String itemid;
    public ReCheckStoreOrDeptAdapter reCheckStoreOrDeptAdapter;

    /**
     * Rows currently shown. getData replaces the reference instead of editing it, and click
     * handling reads from it, so it must stay the list the adapter was last given.
     */
    public List<DeptOrStore.DeptBean> mArrUserModel = new ArrayList<>();
    boolean isScale;
    /**
     * Host activity, set in onAttach only when the context is of that type and null otherwise.
     */
    ReCheckNewSelectDeptOrStoreListActivity reCheckNewSelectDeptOrStoreListActivity;

    /**
     * Search filter sent as the keyword parameter. An empty value means the unfiltered list, and
     * the value only changes on a search action or when the box is emptied.
     */
    private String keywords = "";
    public SelectStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4998, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof ReCheckNewSelectDeptOrStoreListActivity) {
            reCheckNewSelectDeptOrStoreListActivity = (ReCheckNewSelectDeptOrStoreListActivity) context;
        }
    }


    /**
     * Stores param1 in the arguments bundle so the value survives the system recreating the
     * fragment; onCreate copies it into itemid.
     */
    public static SelectStoreFragment newInstance(String param1) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1}, null, changeQuickRedirect, true, 4999, new Class[]{String.class}, SelectStoreFragment.class);
        if (proxyResult.isSupported) {
            return (SelectStoreFragment) proxyResult.result;
        }
        SelectStoreFragment fragment = new SelectStoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5000, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemid = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5001, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recheck_store_list, container, false);
        // Binding must come before the adapter and listeners are set up, because those steps use
        // the bound views.
        ButterKnife.bind(this, view);
        // The adapter wraps the current, still empty, mArrUserModel; getData later swaps in each
        // response through update.
        reCheckStoreOrDeptAdapter = new ReCheckStoreOrDeptAdapter(getContext(), mArrUserModel, 1);
        // Refresh and load-more are off, so each getData call fetches the whole list in one
        // request.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setAdapter(reCheckStoreOrDeptAdapter);
        listenter();
        // The first load runs with an empty keyword.
        getData();
        return view;
    }

    /**
     * The view is built in onCreateView, so this hook returns null and initData does nothing.
     */
    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int pageSize) {
    }

    private void listenter() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5002, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Toggles the tapped row and mirrors the change into the host set, then asks the host to
        // refresh its selection.
        reCheckStoreOrDeptAdapter.setOnItemClick(new ViewOnItemClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void OnItemClickListener(View view, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 5009, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (reCheckNewSelectDeptOrStoreListActivity != null) {
                    // XRecyclerView positions count one leading row before the data, so the first
                    // store, tapped at position 1, is index 0.
                    DeptOrStore.DeptBean item = mArrUserModel.get(position - 1);
                    item.setSelect(!item.isSelect());
                    // The checkbox in the tapped row is set directly rather than through the
                    // adapter.
                    CheckBox imageView = ButterKnife.findById(view, R.id.rb_select);
                    imageView.setChecked(item.isSelect());
                    if (item.isSelect()) {
                        // The key from getDeptIdJiontStoreId is the same one getData checks when
                        // re-ticking rows after a reload, so selections persist across searches.
                        reCheckNewSelectDeptOrStoreListActivity.setSelectId.add(item.getDeptIdJiontStoreId());
                    } else {
                        reCheckNewSelectDeptOrStoreListActivity.setSelectId.remove(item.getDeptIdJiontStoreId());
                    }
                    reCheckNewSelectDeptOrStoreListActivity.getSelectItem();
                }
            }
        });
        mqibBar.setOnTouchIndexListener(new MyQuickIndexBar.onTouchIndexListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTouchIndex(String word) {
                if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 5010, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The '#' letter is matched against rows whose pinyin begins with '~'.
                if ("#".equals(word)) {
                    word = "~";
                }
                // Scans from the top and stops at the first match, scrolling to the position one
                // past its index. For example, a first B-row at index 3 scrolls to position 4, and
                // a letter with no rows leaves the list where it is.
                for (int i = 0; i < mArrUserModel.size(); i++) {
                    if (word.equals(mArrUserModel.get(i).getPinYin().charAt(0) + "")) {
                        xRecyclerview.scrollToPosition(i + 1);
                        break;
                    }
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 5011, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Only the search key reloads, reading the box at that moment; other actions
                // return false so they are handled normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etContent.getText().toString();
                    getData();
                    return true;
                }
                return false;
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
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 5012, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Emptying the box, by hand or through the delete image, hides the image and
                // reloads with no keyword; typing alone never reloads.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                    keywords = "";
                    getData();
                }
            }
        });
    }


    private void showCurrentWord(String word) {
        if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 5003, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        tvText.setText(word);
        if (!isScale) {
            isScale = true;
            animate(tvText).scaleX(1f).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
            animate(tvText).scaleY(1f).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5013, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                animate(tvText).scaleX(0f).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
                animate(tvText).scaleY(0f).setInterpolator(new OvershootInterpolator()).setDuration(350).start();
                isScale = false;
            }
        }, 200);
    }

    /**
     * Requests the store list with the current itemid, company id and keywords, showing a progress
     * dialog until the response arrives; a response whose Code is not 0 leaves the list as it was.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5004, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        String url;
        url = Constant.reCheckGetStore;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("Itemid", itemid);
        // companyid comes from the logged-in user held by UserManager, so that user data must be
        // loaded before this fragment fetches.
        map.put("companyid", UserManager.getInstance().mUserData.companyid);
        map.put("keyword", keywords);
        myOkHttp.paramsMap(map);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5014, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is closed before Code is checked, so any parsed response ends the
                // loading state.
                dismissProgressDialog();
                Gson gson = new Gson();
                final DeptOrStore dataModel = gson.fromJson(result, DeptOrStore.class);
                if (dataModel.Code == 0) {
                    // The list update is posted through handler instead of running inside the HTTP
                    // callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5015, new Class[]{}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The views may already be unbound if the screen was left while loading.
                            if (xRecyclerview == null) {
                                return;
                            }
                            // An empty or missing result clears the previous rows and shows the
                            // empty view.
                            if (dataModel.getData() == null || dataModel.getData().size() <= 0) {
                                mArrUserModel = new ArrayList<>();
                                reCheckStoreOrDeptAdapter.update(mArrUserModel);
                                xRecyclerview.setEmptyView(emptyView);
                                return;
                            }
                            mArrUserModel = dataModel.getData();
                            // Sorting and re-ticking only happen when a host activity is attached;
                            // without one the rows stay in response order.
                            if (reCheckNewSelectDeptOrStoreListActivity != null && mArrUserModel != null && mArrUserModel.size() > 0) {
                                // Sorted with DeptBean's own compareTo before display, so the
                                // index bar scans rows in that order.
                                Collections.sort(mArrUserModel);
                                for (DeptOrStore.DeptBean item : mArrUserModel) {
                                    if (item != null) {
                                        Set<String> setSelectId = reCheckNewSelectDeptOrStoreListActivity.setSelectId;
                                        if (setSelectId != null && setSelectId.contains(item.getDeptIdJiontStoreId())) {//匹配门店或部分一样就选中去
                                            // Rows whose key is not in the set keep whatever
                                            // select flag came from the parsed JSON.
                                            item.setSelect(true);
                                        }
                                    }
                                }
                            }
                            reCheckStoreOrDeptAdapter.update(mArrUserModel);
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5005, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Unbinding nulls the view fields, which the posted list update checks, so a late response
        // does nothing after the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_delete)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5006, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the text fires afterTextChanged with an empty box, which hides this image and
        // reloads the unfiltered list.
        etContent.setText("");

    }

}
