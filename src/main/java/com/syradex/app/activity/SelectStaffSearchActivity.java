/*
 * Searches the phone book: pressing the keyboard's search action sends the typed keyword to the
 * company list endpoint behind a progress dialog. When the reply has Code 0, its Data list fills
 * the list view. Tapping a row returns that person's id and name as RESULT_OK extras and closes
 * the screen. Back and cancel close it with no result, and the delete icon is shown only while the
 * field holds text.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetPhoneBookCompanyList;
import com.syradex.app.entity.GetPhoneBookCompanyList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择的搜索界面
 */

public class SelectStaffSearchActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtContent;
    private TextView mTvQuxiao;
    private LinearLayout mLlEt;
    private ListView mListView;
    private ImageView mImgDelete;
    /**
     * Text captured at the last search action; GetPhoneBookCompanyList2 reads it to build the
     * request, so it must be set before that call.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2827, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_search);
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvQuxiao = (TextView) findViewById(R.id.tv_quxiao);
        mLlEt = (LinearLayout) findViewById(R.id.ll_et);
        mListView = (ListView) findViewById(R.id.listView);
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
    }

    /**
     * Only registers listeners; nothing is requested until the user triggers the search action.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvTitle.setText("人员选择");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2831, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });

        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2832, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, new Integer(actionId), keyEvent}, this, changeQuickRedirect, false, 2833, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Only the search action is handled; returning true consumes it, and other actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    keyword = mEtContent.getText().toString();
                    GetPhoneBookCompanyList2();
                    return true;
                }
                return false;
            }
        });

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2834, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the text triggers afterTextChanged below, which hides this icon again.
                mEtContent.setText("");
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 2835, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Keeps the delete icon in step with the field: visible for one or more
                // characters, gone when empty.
                if (editable.length() > 0) {
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds and sends one search request; each call replaces the list contents on success.
     */
    private void GetPhoneBookCompanyList2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Person/GetPhoneBookCompanyList");
        // A failed request closes the dialog too; the listener is set before the send, so no
        // failure is missed.
        showProgressDialog("正在加载");
        myOkHttp.setLoadError(dismissOnError());
        // The keyword field is read here, at request time, so a later search action overwrites
        // what the next request sends.
        myOkHttp.params("keyword", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 2836, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before parsing, so it closes whatever Code comes back.
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetPhoneBookCompanyList CommonBean = gson.fromJson(s, GetPhoneBookCompanyList.class);
                // Only Code 0 changes the list; any other code leaves the previous results showing
                // and gives no message.
                switch (CommonBean.Code) {
                    case 0:
                        // The adapter swap is posted to handler rather than done in this callback.
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2837, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                ArrayList<GetPhoneBookCompanyList2> getPhoneBookCompanyList2s = CommonBean.Data;
                                // A fresh adapter per search replaces the previous result set
                                // wholesale rather than appending.
                                mListView.setAdapter(new MyAdapter(getPhoneBookCompanyList2s));
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //------------------------------------列表内部类------------------------------
    class MyAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds the Data list from the reply; a null list is treated as empty by getCount and
         * getItem.
         */
        List<GetPhoneBookCompanyList2> getPhoneBookCompanyList2s;

        public MyAdapter(List<GetPhoneBookCompanyList2> getPhoneBookCompanyList2s) {
            this.getPhoneBookCompanyList2s = getPhoneBookCompanyList2s;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2838, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else if (getPhoneBookCompanyList2s != null) {
                return getPhoneBookCompanyList2s.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2839, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else if (getPhoneBookCompanyList2s == null) {
                return null;
            } else {
                return getPhoneBookCompanyList2s.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2840, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            if (convertView == null) {
                // Inflates only when no recycled row is given; every field below is rebound on
                // each call, so reuse shows the current person.
                convertView = LayoutInflater.from(SelectStaffSearchActivity.this).inflate(R.layout.adapter_select_staff3, null);
            }
            LinearLayout llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView tvPosition = (TextView) convertView.findViewById(R.id.tv_position);
            CircleImageView imgPhoto = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            // Loads the person's avatar as a bitmap, falling back to the default user image on
            // error.
            Glide.with(SelectStaffSearchActivity.this)
                .load(getPhoneBookCompanyList2s.get(position).getImageurl())
                .asBitmap()
                .error(R.mipmap.pic_userinfo_default_new)
                .into(imgPhoto);
            name.setText(getPhoneBookCompanyList2s.get(position).getPersonname());
            // Builds a company/unit/post line: the department is used when it is empty or the
            // store name is "-", otherwise the store. E.g. company C, dept D, store S, post P
            // gives "C/S/P"; with store "-" it gives "C/D/P".
            if (TextUtils.isEmpty(getPhoneBookCompanyList2s.get(position).getDeptname()) || "-".equals(getPhoneBookCompanyList2s.get(position).getStorename())) {
                tvPosition.setText(getPhoneBookCompanyList2s.get(position).getCompanyname()+ "/" +getPhoneBookCompanyList2s.get(position).getDeptname() + "/" + getPhoneBookCompanyList2s.get(position).getPostname());
            } else {
                tvPosition.setText(getPhoneBookCompanyList2s.get(position).getCompanyname()+ "/" +getPhoneBookCompanyList2s.get(position).getStorename() + "/" + getPhoneBookCompanyList2s.get(position).getPostname());
            }
            // The listener is set again on each bind so a recycled row returns the person at its
            // current position.
            llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2841, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intent intent = new Intent();
                    // SelectStaffActivity forwards these two extras to its own caller unchanged.
                    intent.putExtra("dataProvideId", getPhoneBookCompanyList2s.get(position).getPersonid());
                    intent.putExtra("dataProvideName", getPhoneBookCompanyList2s.get(position).getPersonname());
                    // Sets the result before finishing, so the caller receives RESULT_OK with this
                    // intent.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            return convertView;
        }
    }
}
