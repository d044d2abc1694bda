/*
 * Lets the user search people and departments by keyword and returns the chosen person to the
 * screen that started it. The keyword arrives as an intent extra and prefills the search box. A
 * request is sent only on the keyboard's search action or when the list asks for more, and each
 * GetPersonByCompanyID call asks for the page held in the inherited pageindex field. Results are
 * appended to personList, which MyAdapter reads directly. Picking a person row, or a person from
 * the department sub-picker opened with request code 1, sets a RESULT_OK intent with target,
 * targetName and director and closes the screen.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.entity.WorkTrackCheckSelectPersonEntity;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkTrackSelectPersonOrStoreSearchActivity extends BaseActivity {
    /**
     * Robust patch hook; each method below first calls PatchProxy.proxy, and when a patch reports
     * isSupported, its result is used and the local body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Created in onCreate after binding and before initView attaches it to xRecyclerview.
     */
    MyAdapter myAdapter;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * The same list instance the adapter holds, so clearing or appending here changes what the
     * adapter shows without handing it a new list.
     */
    private List<WorkTrackCheckSelectPersonEntity.DataBean> personList = new ArrayList<>();
    /**
     * target and targetName hold the latest selection just long enough to build the result intent.
     */
    private String target;
    private String targetName;
    /**
     * Initial search text from the launching intent; later requests read the text box instead of
     * this field.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5317, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cooperation_select_person_search);
            // Binding must come before initView, which dereferences the bound views.
            ButterKnife.bind(this);
            myAdapter = new MyAdapter(personList);
            initView();
        }
    }

    @Override
    public void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5318, new Class[0], Void.TYPE).isSupported) {
            keyword = getIntent().getStringExtra("keyword");
            etContent.setText(keyword);
            // Puts the cursor after the prefilled keyword; for example, a five-character keyword
            // leaves the cursor at position 5.
            etContent.setSelection(etContent.getText().toString().length());
            // Registered after the prefilled setText, so the clear icon reacts only to later
            // edits, and typing alone never starts a request.
            etContent.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 5325, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        // TextUtils.isEmpty treats null and zero length alike, so the icon is
                        // hidden exactly when the box is empty.
                        if (TextUtils.isEmpty(editable)) {
                            imgDelete.setVisibility(View.GONE);
                        } else {
                            imgDelete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Only EditorInfo.IME_ACTION_SEARCH is consumed. Other actions
                // return false so the system keeps its default handling.
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, new Integer(actionId), keyEvent}, this, changeQuickRedirect, false, 5326, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                    if (!(actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        return false;
                    }
                    // A new search starts again from page 1, so its response replaces the list
                    // instead of appending to it.
                    pageindex = 1;
                    GetPersonByCompanyID();
                    return true;
                }
            });
            // Pull-to-refresh is off, which leaves load-more as the only list gesture that sends a
            // request.
            xRecyclerview.setLoadingMoreEnabled(true);
            xRecyclerview.setPullRefreshEnabled(false);
            xRecyclerview.setAdapter(myAdapter);
            xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5327, new Class[0], Void.TYPE).isSupported) {
                        pageindex = 1;
                        GetPersonByCompanyID();
                    }
                }

                @Override
                public void onLoadMore() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5328, new Class[0], Void.TYPE).isSupported) {
                        // Advances before the request, for example from 1 to 2, so the response
                        // handler appends instead of clearing.
                        pageindex++;
                        GetPersonByCompanyID();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_quxiao, R.id.img_delete})
    public void onViewClicked(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5319, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Clearing the text fires afterTextChanged, which hides the icon, but no new request
            // is sent, so the previous results stay listed.
            switch (view.getId()) {
                case R.id.img_delete:
                    etContent.setText("");
                    return;
                case R.id.tv_quxiao:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sends one page request for the current box text and merges a Code 0 response into
     * personList.
     */
    private void GetPersonByCompanyID() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5320, new Class[0], Void.TYPE).isSupported) {
            // A fresh request object is built on each call; the keyword is read from the box as it
            // is at call time.
            MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Track/GetTrackingResponsibility");
            showProgressDialog("正在加载");
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("StoreID", "");
            hashMap.put("keyword", etContent.getText().toString());//关键字
            hashMap.put("pageindex", pageindex + "");
            // StoreID is always sent empty, and each page asks for up to 1000 rows.
            hashMap.put("pagesize", "1000");
            myOkHttp.paramsMap(hashMap);
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void result(String result) {
                    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5329, new Class[]{String.class}, Void.TYPE).isSupported) {
                        // The dialog is dismissed before parsing, whatever Code the response
                        // carries.
                        dismissProgressDialog();
                        WorkTrackCheckSelectPersonEntity workTrackCheckSelectPersonEntity = new Gson().fromJson(result, WorkTrackCheckSelectPersonEntity.class);
                        // A non-zero Code leaves the list and the recycler's loading state as they
                        // are.
                        if (workTrackCheckSelectPersonEntity.Code == 0) {
                            // List and view changes are posted through handler, so they run on
                            // that handler's thread rather than inside the network callback.
                            handler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;
                                @Override
                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5330, new Class[0], Void.TYPE).isSupported) {
                                        // Page 1 clears the list first. On a later page, an empty
                                        // result calls setNoMore so load-more stops, and a
                                        // non-empty result just ends the loading state. Example: a
                                        // search returns 30 rows, then page 2 returns 0 rows, so
                                        // setNoMore(true) runs and personList stays at 30.
                                        if (pageindex == 1) {
                                            xRecyclerview.refreshComplete();
                                            personList.clear();
                                        } else if (workTrackCheckSelectPersonEntity.getData().size() != 0) {
                                            xRecyclerview.loadMoreComplete();
                                        } else {
                                            xRecyclerview.setNoMore(true);
                                        }
                                        // Appended for every page, including page 1 after the
                                        // clear.
                                        personList.addAll(workTrackCheckSelectPersonEntity.getData());
                                        xRecyclerview.setEmptyView(emptyView);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Request code 1 is the department sub-picker. On RESULT_OK its target, targetName and
     * director are passed back to this screen's caller, and this screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5321, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            super.onActivityResult(requestCode, resultCode, data);
            // All three conditions must hold; a cancelled return or one without data leaves this
            // screen open so another row can be picked.
            if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
                target = data.getStringExtra("target");
                targetName = data.getStringExtra("targetName");
                String director = data.getStringExtra("director");
                // Forwards the sub-picker's extras under the same keys a direct person pick uses,
                // so the caller receives one result shape from both paths.
                setResult(RESULT_OK, new Intent().putExtra("target", target).putExtra("targetName", targetName).putExtra("director", director));
                finish();
            }
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Starts as the activity's personList; once update swaps in another list, later changes to
         * personList no longer reach this adapter.
         */
        List<WorkTrackCheckSelectPersonEntity.DataBean> list;

        public MyAdapter(List<WorkTrackCheckSelectPersonEntity.DataBean> list) {
            this.list = list;
        }

        @Override
        @NonNull
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, @NonNull int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 5331, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxy.isSupported) {
                return (XrecyclerViewHolder) proxy.result;
            }
            // viewType 0 inflates the person row and any other value inflates the department row,
            // as decided by getItemViewType.
            View itemView = viewType == 0 ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_track_select_person3, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_track_select_dept, viewGroup, false);
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder xrecyclerViewHolder, int position) {
            if (!PatchProxy.proxy(new Object[]{xrecyclerViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 5332, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                // position indexes the list directly, so it must lie within the current list's
                // bounds.
                WorkTrackCheckSelectPersonEntity.DataBean person = list.get(position);
                // Branches on the holder's view type rather than the item, so each holder is
                // filled using the layout it was inflated with.
                if (xrecyclerViewHolder.getItemViewType() == 0) {
                    CircleImageView circleImageView = (CircleImageView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.roundedImageView);
                    MyTextView tvPersonName = (MyTextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_person_name);
                    TextView tvPosition = (TextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_position);
                    TextView tvDepartment = (TextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_department);
                    MyTextView tvDepartment2 = (MyTextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_department2);
                    LinearLayout linearLayout = (LinearLayout) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.ll_item);
                    // Glide shows the default avatar when the image URL fails to load.
                    Glide.with(WorkTrackSelectPersonOrStoreSearchActivity.this).load(person.getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
                    // The name and department views receive the search text as it is at bind time,
                    // together with their values.
                    tvPersonName.setSpecifiedTextsColor(person.getName(), etContent.getText().toString());
                    tvPosition.setText(person.getPosition());
                    // The company is shown with a trailing slash ahead of the separate department
                    // view; for example, company A is shown as "A/".
                    tvDepartment.setText(person.getCompany() + "/");
                    tvDepartment2.setSpecifiedTextsColor(person.getDepartmentName(), etContent.getText().toString());
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View view) {
                            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5336, new Class[]{View.class}, Void.TYPE).isSupported) {
                                // A tap anywhere on the row returns this person directly, without
                                // the sub-picker.
                                target = person.getPersonID();
                                targetName = person.getName();
                                setResult(RESULT_OK, new Intent().putExtra("target", target).putExtra("targetName", targetName).putExtra("director", person.getDirector()));
                                finish();
                            }
                        }
                    });
                    return;
                }
                // Department row: the plain name view is hidden, and tvName2 shows the department
                // name with the search text.
                WorkTrackCheckSelectPersonEntity.DataBean department = list.get(position);
                TextView tvName = (TextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_name);
                tvName.setVisibility(View.GONE);
                MyTextView tvName2 = (MyTextView) ButterKnife.findById(xrecyclerViewHolder.getView(), R.id.tv_name2);
                tvName2.setSpecifiedTextsColor(department.getDepartmentName(), etContent.getText().toString());
                tvName2.setVisibility(View.VISIBLE);
                // tvName is GONE, so only the listener on tvName2 can receive taps; both listeners
                // open the same sub-picker.
                tvName.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5337, new Class[]{View.class}, Void.TYPE).isSupported) {
                            // Request code 1 is the code onActivityResult matches when the
                            // sub-picker returns.
                            startActivityForResult(new Intent(WorkTrackSelectPersonOrStoreSearchActivity.this, WorkTrackSelectPerson2Activity.class)
                                    .putExtra("title", department.getDepartmentName())
                                    .putExtra("departmentid", department.getDepartmentid()), 1);
                        }
                    }
                });
                tvName2.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5338, new Class[]{View.class}, Void.TYPE).isSupported) {
                            startActivityForResult(new Intent(WorkTrackSelectPersonOrStoreSearchActivity.this, WorkTrackSelectPerson2Activity.class)
                                    .putExtra("title", department.getDepartmentName())
                                    .putExtra("departmentid", department.getDepartmentid()), 1);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5333, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Counts the list held right now, which grows as posted responses append pages.
            return list.size();
        }

        public void update(List<WorkTrackCheckSelectPersonEntity.DataBean> newList) {
            if (!PatchProxy.proxy(new Object[]{newList}, this, changeQuickRedirect, false, 5334, new Class[]{List.class}, Void.TYPE).isSupported) {
                // Replaces the reference rather than copying the list, then redraws every row.
                list = newList;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemViewType(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5335, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // A null list or an out-of-range position falls back to the base adapter's type, which
            // is 0 and so selects the person layout.
            if (list == null || position <= -1 || list.size() <= position) {
                return super.getItemViewType(position);
            }
            WorkTrackCheckSelectPersonEntity.DataBean item = list.get(position);
            // Is_dept 0 marks a person; any other value, for example 1, marks a department.
            if (item.getIs_dept() == 0) {
                return 0;
            }
            return 1;
        }
    }
}
