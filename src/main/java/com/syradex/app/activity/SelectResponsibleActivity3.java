/*
 * Shows a searchable staff list from which the user picks one responsible person, returning that
 * person's id and name to the calling activity. onCreate inflates the layout, initView binds the
 * views, and initData wires the listeners, attaches the adapter and starts the first load through
 * GetMyStaff2. GetMyStaff2 and GetMyStaffByName both parse a GetMyStaff reply with Gson and, when
 * its Code is 0, refill the shared getMyStaff2s list that MyAdapter reads. Most methods and
 * callbacks first ask PatchProxy whether a patch handles the call and return early if it does.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyStaff;
import com.syradex.app.entity.GetMyStaff2;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectResponsibleActivity3 extends BaseActivity {
    /**
     * Hook passed to every PatchProxy.proxy call in this class and its inner classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtContent;
    private TextView mTvQuxiao;
    private LinearLayout mLlEt;
    private ListView mXRecyclerview;
    private LinearLayout mEmptyView;
    private CheckBox mRbSelectAll;
    private TextView mTvNum;
    private ImageView mTvQueding;
    private LinearLayout mLlBottom;
    private TextView mTvDeptName;
    private View include;
    public UserModel mUserData = new UserModel();

    private MyAdapter adapter;
    /**
     * Single list instance shared with MyAdapter; loaders change it in place with clear and
     * addAll, so it must never be reassigned or the adapter would keep showing the old list.
     */
    private List<GetMyStaff2> getMyStaff2s = new ArrayList<>();
    private String urls = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the patched code has already run, so the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2796, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens over the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_select_responsible);
        // initView must run before initData, because initData sets text and listeners on the views
        // that initView looks up.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvQuxiao = (TextView) findViewById(R.id.tv_quxiao);
        mLlEt = (LinearLayout) findViewById(R.id.ll_et);
        mXRecyclerview = (ListView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mRbSelectAll = (CheckBox) findViewById(R.id.rb_select_all);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvQueding = (ImageView) findViewById(R.id.tv_queding);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mTvDeptName = (TextView) findViewById(R.id.tv_dept_name);
        include = findViewById(R.id.include);
        // The bottom bar holding the select-all box and the counter starts hidden, and nothing in
        // this class shows it again.
        mLlBottom.setVisibility(View.GONE);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvTitle.setText("选择责任人");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2801, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });

        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2802, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cancel restores the header and clears focus; the focus listener reacts only to
                // gaining focus, so clearing it here does not hide the header again.
                mTvQuxiao.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                mEtContent.clearFocus();
            }
        });
        //输入框获得焦点时，隐藏 include 并显示取消按钮
        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2803, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Swaps the header for the cancel button only on the first focus while the header
                // is visible, so repeated focus events do nothing.
                if (hasFocus && include.getVisibility() == View.VISIBLE) {
                    include.setVisibility(View.GONE);
                    mTvQuxiao.setVisibility(View.VISIBLE);
                }
            }
        });


        //点击键盘搜索键时，按姓名搜索
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 2804, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) return (Boolean) proxyResult.result;
                // Only the keyboard's search action starts a name search and is reported as
                // consumed; any other action returns false for default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {

                    GetMyStaffByName();
                    return true;
                }

                return false;
            }
        });

        mRbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2805, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Counts selected rows so the box acts as a toggle: for example, 1 of 3 selected
                // gives index 1, not 3, so all become selected and the counter shows 3.
                int index = 0;


                for (GetMyStaff2 item : getMyStaff2s) {
                    if (item.isSelect()) {
                        index++;
                    }
                }
                // An empty list also matches here (0 equals 0), so it takes the deselect branch
                // and shows zero.
                if (index == getMyStaff2s.size()) {
                    for (GetMyStaff2 item : getMyStaff2s) {
                        item.setSelect(false);
                    }
                    mTvNum.setText("已选择：0项");
                } else {
                    for (GetMyStaff2 item : getMyStaff2s) {
                        item.setSelect(true);
                    }
                    mTvNum.setText("已选择：" + getMyStaff2s.size() + "项");
                }
                adapter.notifyDataSetChanged();

            }
        });

        // The adapter gets the same list object the loaders refill, so notifyDataSetChanged is
        // enough to show new data.
        adapter = new MyAdapter(getMyStaff2s);
        mXRecyclerview.setAdapter(adapter);
        // Department name comes from the logged-in user's data held by UserManager, not from the
        // staff reply.
        mTvDeptName.setText(UserManager.getInstance().mUserData.deptname);
        GetMyStaff2();
    }

    class MyAdapter extends BaseAdapter {

        List<GetMyStaff2> getMyStaff2s;

        public MyAdapter(List<GetMyStaff2> getMyStaff2s) {
            this.getMyStaff2s = getMyStaff2s;
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2810, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) return (Integer) proxyResult.result;
            // A null list is treated as empty, giving zero rows.
            return getMyStaff2s != null ? getMyStaff2s.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2811, new Class[]{Integer.TYPE}, Object.class);
            if (proxyResult.isSupported)
                return proxyResult.result;
            return getMyStaff2s == null ? null : getMyStaff2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids; the position serves as the id.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), view, viewGroup}, this, changeQuickRedirect, false, 2812, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported)
                return (View) proxyResult.result;
            ViewHolder holder = null;
            // A new row view is inflated and tagged with its holder only when the list offers none
            // to reuse; recycled views take their holder back from the tag.
            if (view == null) {
                view = LayoutInflater.from(SelectResponsibleActivity3.this).inflate(R.layout.adapter_select_responsible3, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Loads the avatar as a bitmap into the round image view and shows the default user
            // picture if loading fails.
            Glide.with(SelectResponsibleActivity3.this)
                    .load(getMyStaff2s.get(position).getImageUrl())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(holder.mRoundedImageView);
            holder.mTvName.setText(getMyStaff2s.get(position).getPersonName());

            // The click listener is set again on every bind so that a recycled row always refers
            // to its current position.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2813, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Returns the clicked person's id and name under the keys personid and
                    // personname with RESULT_OK, then closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("personid", getMyStaff2s.get(position).getPersonId());
                    intent.putExtra("personname", getMyStaff2s.get(position).getPersonName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            return view;
        }

        class ViewHolder {
            View view;
            CircleImageView mRoundedImageView;
            TextView mTvName;

            LinearLayout ll_item;

            /**
             * Looks up the row's views once so getView can reuse them without searching the layout
             * again.
             */
            public ViewHolder(View view) {
                this.view = view;
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
                mRoundedImageView = (CircleImageView) view.findViewById(R.id.roundedImageView);
                mTvName = (TextView) view.findViewById(R.id.tv_name);
            }
        }
    }

    private void GetMyStaff2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loads the full staff list with isOwn 0 and searchType 1; the progress dialog stays up
        // until the success callback runs.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.company.example/api/Z_Task/GetMyStaff");
        showProgressDialog("正在加载");
        myOkHttp.params(
                "isOwn", "0",
                "searchType", "1"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2806, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // The dialog is dismissed before parsing, so a reply whose Code is not 0 leaves
                // the current list unchanged with no further message.
                GetMyStaff dataModel = new Gson().fromJson(result, GetMyStaff.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2807, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Clearing before adding replaces the rows rather than appending, and
                            // the change is made inside the posted runnable together with the
                            // adapter refresh.
                            getMyStaff2s.clear();
                            getMyStaff2s.addAll(dataModel.Data);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void GetMyStaffByName() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.company.example/api/Z_Task/GetMyStaffByName");
        showProgressDialog("正在加载");
        // The keyword is the search box text exactly as typed, including an empty string, and is
        // sent with isOwn 2 instead of 0.
        myOkHttp.params(
                "isOwn", "2",
                "searchType", "1",
                "keyword", mEtContent.getText().toString()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2808, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                GetMyStaff dataModel = new Gson().fromJson(result, GetMyStaff.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2809, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            getMyStaff2s.clear();
                            getMyStaff2s.addAll(dataModel.Data);
                            adapter.notifyDataSetChanged();

                            // A new result set replaces all rows, so the select-all box is
                            // unchecked and the counter text reset to zero.
                            if (mRbSelectAll.isChecked()) {
                                mRbSelectAll.setChecked(false);
                            }
                            mTvNum.setText("已选择：0项");
                        }
                    });
                }
            }
        });
    }
}
