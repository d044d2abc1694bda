/*
 * Shows a searchable, paged list of people with their point totals and opens screens that change
 * those points. onCreate inflates the layout and binds the views, then initView wires the
 * listeners and sends the first request. Every reload goes through GetIntegralPersonList, which
 * sends the keyword, the shared pageindex and a page size of 20. On success it replaces or appends
 * rows in getIntegralPersonList2s, the same list instance that MyAdapter holds. Search,
 * pull-to-refresh and a RESULT_OK return from either change screen reset pageindex to 1, while
 * load-more increments it and a failed page rolls it back.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.entity.GetIntegralPersonList;
import com.syradex.app.entity.GetIntegralPersonList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class IntegralNewActivity extends BaseActivity {
    /**
     * Robust hook: while it is null, or does not handle a method, each PatchProxy.proxy call below
     * reports false and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate and stay null until then.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.img_change)
    ImageView imgChange;
    @Bind(R.id.ll_recycle_view_content)
    RelativeLayout llRecycleViewContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1158, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // The layout must be set before ButterKnife.bind, because the binder throws for any id
            // it cannot find. initView comes last because it dereferences the bound views.
            setContentView(R.layout.activity_integral_new);
            ButterKnife.bind(this);
            initView();
        }
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1159, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            imgBack.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1163, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        finish();
                    }
                }
            });
            tvTitle.setText("积分加减");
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
                    if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 1164, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // The clear icon follows whether the box holds text: typing "a" shows it,
                        // and deleting back to nothing hides it, since TextUtils.isEmpty treats
                        // null and zero length alike.
                        if (TextUtils.isEmpty(editable)) {
                            imgDelete.setVisibility(View.GONE);
                        } else {
                            imgDelete.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            imgChange.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1165, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Request code 1 ties a RESULT_OK from this screen to the reload branch in
                        // onActivityResult.
                        startActivityForResult(new Intent(IntegralNewActivity.this, IntegralChangeNewActivity.class), 1);
                    }
                }
            });
            imgDelete.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1166, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Clearing the text triggers afterTextChanged, which hides this icon
                        // again. It does not reload the list.
                        etContent.setText("");
                    }
                }
            });
            etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // When a patch handles the call, it supplies the boolean returned to the
                    // editor instead of the logic below.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 1167, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Only the keyboard search action starts a new query from page 1 with the
                    // current text. Returning true consumes that action, while any other action
                    // returns false and keeps the editor's default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        pageindex = 1;
                        GetIntegralPersonList();
                        return true;
                    }
                    return false;
                }
            });
            // The adapter keeps a reference to getIntegralPersonList2s itself, so the later clear
            // and addAll calls on that list are what it shows after notifyDataSetChanged.
            adapter = new MyAdapter(getIntegralPersonList2s);
            xRecyclerview.setAdapter(adapter);
            xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1168, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Restarting at page 1 makes the success path clear the old rows before
                        // adding the new ones.
                        pageindex = 1;
                        GetIntegralPersonList();
                    }
                }

                @Override
                public void onLoadMore() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1169, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        // pageindex is incremented before the request, and the failure branch
                        // decrements it so the same page is requested on the next load-more. For
                        // example, with page 2 shown, load-more asks for 3; if Code is not 0,
                        // pageindex returns to 2.
                        pageindex++;
                        GetIntegralPersonList();
                    }
                }
            });
            // The first request runs as soon as all the listeners are in place.
            GetIntegralPersonList();
        }
    }

    /**
     * This is the single backing list shared with the adapter, and it is cleared only when a
     * page-1 response succeeds.
     */
    private List<GetIntegralPersonList2> getIntegralPersonList2s = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Sends one page request with the current search text and pageindex, and shows a progress
     * dialog until the response arrives. Changes to the list and the XRecyclerView are then posted
     * through handler.
     */
    private void GetIntegralPersonList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1160, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            MyOkHttp httpGetDetail = new MyOkHttp("https://api.oa.example/api/Z_Integral/GetIntegralList");
            showProgressDialog("正在加载");
            // pageindex is sent as its decimal string and pagesize is fixed at 20. The end of the
            // list is detected only by an empty later page: a 7-row page 2 leaves load-more on,
            // and only a 0-row page 3 sets no-more.
            httpGetDetail.params("keyword", etContent.getText().toString(), "pageindex", "" + pageindex, "pagesize", "20");
            httpGetDetail.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(String bodyString) {
                    if (PatchProxy.proxy(new Object[]{bodyString}, this, changeQuickRedirect, false, 1170, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // The dialog is dismissed before the code is checked, so it closes on both
                        // outcomes.
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        GetIntegralPersonList dataModel = gson.fromJson(bodyString, GetIntegralPersonList.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1171, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    } else {
                                        // Page 1 replaces the rows and ends the pull-to-refresh. A
                                        // later page appends its rows and ends load-more, or turns
                                        // load-more off when the page is empty.
                                        if (pageindex == 1) {
                                            getIntegralPersonList2s.clear();
                                            xRecyclerview.refreshComplete();
                                        } else {
                                            if (dataModel.Data.size() == 0) {
                                                xRecyclerview.setNoMore(true);
                                            } else {
                                                xRecyclerview.loadMoreComplete();
                                            }
                                        }
                                        // Adding after the clear means page 1 shows only the fresh
                                        // rows, while later pages grow the list.
                                        getIntegralPersonList2s.addAll(dataModel.Data);
                                        // The empty view is registered on every success, so
                                        // XRecyclerView has it whenever the merged list has no
                                        // rows.
                                        xRecyclerview.setEmptyView(emptyView);
                                        // The same list instance is passed back, so this call only
                                        // triggers the redraw.
                                        adapter.update(getIntegralPersonList2s);
                                    }
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On failure, page 1 just ends the refresh and keeps the old
                                    // rows. A later page undoes its increment so that page is
                                    // requested again.
                                    if (pageindex == 1) {
                                        xRecyclerview.refreshComplete();
                                    } else {
                                        pageindex--;
                                        xRecyclerview.loadMoreComplete();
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1161, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // 结果码为 RESULT_OK 时刷新列表
            if (resultCode == RESULT_OK) {
                // Code 1 comes back from IntegralChangeNewActivity and code 2 from a row's
                // IntegralChangeNew2Activity. Both reload from page 1 with the current search
                // text; any other request code is ignored.
                if (requestCode == 1) {
                    pageindex=1;
                    GetIntegralPersonList();
                } else if (requestCode == 2) {
                    pageindex=1;
                    GetIntegralPersonList();
                }
            }
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_integral)
        TextView tvIntegral;
        @Bind(R.id.img_add)
        ImageView imgAdd;
        /**
         * Holds whatever list was last passed to the constructor or to update; from the activity,
         * that is always getIntegralPersonList2s.
         */
        List<GetIntegralPersonList2> list;

        public MyAdapter(List<GetIntegralPersonList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1172, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_integral_new, parent, false);
                // Inflating against parent with attachToRoot false gives the row its layout params
                // and leaves attaching it to RecyclerView.
                return new XrecyclerViewHolder(view, null, null);
            }
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1173, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                // Binding must come first, so that the fields below point at this holder's views
                // rather than the previously bound row's.
                ButterKnife.bind(this, holder.getView());
                GetIntegralPersonList2 getIntegralPersonList2 = list.get(position);

                tvName.setText(getIntegralPersonList2.getPersonName());
                tvNo.setText(getIntegralPersonList2.getPersonNumber());
                // Joins post and department with a slash, for example Manager and Sales give
                // "Manager/Sales".
                tvPosition.setText(getIntegralPersonList2.getPostname() + "/" + getIntegralPersonList2.getDeptname());
                // Shows the point total followed by a fixed suffix.
                tvIntegral.setText(getIntegralPersonList2.getAccumulatePoint() + "积分");
                // If the image fails to load, the default user picture is shown instead.
                Glide.with(IntegralNewActivity.this).load(getIntegralPersonList2.getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                // A new listener is made on each bind and captures this row's item, so a tap sends
                // that person's name and id extras with request code 2.
                imgAdd.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1177, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        startActivityForResult(new Intent(IntegralNewActivity.this, IntegralChangeNew2Activity.class).putExtra("name", getIntegralPersonList2.getPersonName()).putExtra("id", getIntegralPersonList2.getPersonid()), 2);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1174, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else {
                // The row count follows the list's current size, which the activity grows or
                // clears in place.
                return list.size();
            }
        }

        /**
         * Swaps in the given list and redraws every row; no per-item change events are sent.
         */
        public void update(List<GetIntegralPersonList2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1175, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            } else {
                this.list = list;
                notifyDataSetChanged();
            }
        }
    }
}
