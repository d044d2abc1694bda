/*
 * Shows one person's performance record and lets the viewer act on it, depending on how the screen
 * was opened. initData reads the intent extras, chooses the title and header layout from the type,
 * and swaps two fragments in and out of one container through the radio group. Loaded record data
 * arrives through one of two setters, which store the state, fill the header and decide whether
 * the menu icon is visible. The menu's popup then offers one action chosen by that state. Every
 * touch event is also passed to any registered listeners before normal dispatch.
 */
package com.syradex.app.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonTotlePerformance2;
import com.syradex.app.entity.PerformanceDetails2;
import com.syradex.app.fragment.PerformanceDetailsFragment;
import com.syradex.app.fragment.PerformancePandectFragment;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PerformanceDetailsActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private ImageView mImgMenu;
    private CircleImageView mRoundedImageView;
    private TextView mTvPosition;
    private TextView mTvPersonName;
    private TextView mTvTime;
    private RadioButton mRbDetails;
    private RadioButton mRbPandect;
    private RadioGroup mRadioGroup;
    private FrameLayout mMainContainer;
    /**
     * The fragment currently shown in the container; switchContentFragment hides it before showing
     * the next one.
     */
    private Fragment mContent;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private PerformanceDetailsFragment performanceDetailsFragment;
    private PerformancePandectFragment performancePandectFragment;
    private String personId;
    private String personid;
    /**
     * Record state copied from whichever setter ran; both the menu icon visibility and the popup
     * action are chosen from it.
     */
    private int state;
    /**
     * Listeners receive every touch event in dispatchTouchEvent, in the order they were
     * registered.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();
    private LinearLayout mLl;
    private LinearLayout mLl2;
    private LinearLayout mLl3;
    /**
     * Screen mode from the intent, 0 when absent; it picks the title, the header layout, menu
     * visibility and the starting tab.
     */
    private int type;
    private String source;
    private String performanceId;
    private String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_details);
        initView();
        initData();
    }

    PerformanceDetails2 performanceDetails2;

    /**
     * Only applies while no GetPersonTotlePerformance2 has been stored, so once one kind of data
     * is in, calls to the other setter are ignored; repeated calls to this same setter still
     * apply.
     */
    public void setPerformanceDetails2(PerformanceDetails2 performanceDetails2) {
        if (getPersonTotlePerformance2 == null) {
            this.performanceDetails2 = performanceDetails2;
            state = performanceDetails2.getState();
            // Menu visibility: in type 0 it shows for states 1, 3, 4, 5 and 8; it is always hidden
            // in types 1 and 5 and always shown in type 3; in any other type it shows only for
            // state 6. For example, type 4 with state 6 shows it, and type 4 with state 5 hides
            // it.
            if (type == 0) {
                if (state == 1 || state == 3 || state == 4 || state == 5 || state == 8) {
                    mImgMenu.setVisibility(View.VISIBLE);
                } else {
                    mImgMenu.setVisibility(View.GONE);
                }
            } else if (type == 1 || type == 5) {
                mImgMenu.setVisibility(View.GONE);
            } else if (type == 3) {//备案
                mImgMenu.setVisibility(View.VISIBLE);
            } else {
                if (state == 6) {//被驳回
                    mImgMenu.setVisibility(View.VISIBLE);
                } else {
                    mImgMenu.setVisibility(View.GONE);
                }
            }
            // An id passed in the intent takes priority; the record's own id is used only when
            // none was given.
            if (TextUtils.isEmpty(performanceId)) {
                performanceId = performanceDetails2.getPerformanceId();
            }
            mTvPersonName.setText(performanceDetails2.getPersonName());
            // The department and post are wrapped in parentheses here, whereas the other setter
            // shows them without.
            mTvPosition.setText("(" + performanceDetails2.getDeptName() + "-" + performanceDetails2.getPostName() + ")");
            Glide.with(PerformanceDetailsActivity.this).load(performanceDetails2.getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(mRoundedImageView);
            mTvTime.setText(performanceDetails2.getDate());
        }
    }

    GetPersonTotlePerformance2 getPersonTotlePerformance2;

    /**
     * Mirror of setPerformanceDetails2 for the other data type, with the same visibility rules; it
     * is ignored once a PerformanceDetails2 has been stored.
     */
    public void setGetPersonTotlePerformance2(GetPersonTotlePerformance2 getPersonTotlePerformance2) {
        if (performanceDetails2 == null) {
            this.getPersonTotlePerformance2 = getPersonTotlePerformance2;
            state = getPersonTotlePerformance2.getState();
            if (type == 0) {
                if (state == 1 || state == 3 || state == 4 || state == 5 || state == 8) {
                    mImgMenu.setVisibility(View.VISIBLE);
                } else {
                    mImgMenu.setVisibility(View.GONE);
                }
            } else if (type == 1 || type == 5) {
                mImgMenu.setVisibility(View.GONE);
            } else if (type == 3) {//备案
                mImgMenu.setVisibility(View.VISIBLE);
            } else {
                if (state == 6) {//被驳回
                    mImgMenu.setVisibility(View.VISIBLE);
                } else {
                    mImgMenu.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(performanceId)) {
                performanceId = getPersonTotlePerformance2.getPerformanceId();
            }
            mTvPersonName.setText(getPersonTotlePerformance2.getPersonName());
            mTvPosition.setText(getPersonTotlePerformance2.getPersonDeptName() + "-" + getPersonTotlePerformance2.getPersonPostName());
            Glide.with(PerformanceDetailsActivity.this).load(getPersonTotlePerformance2.getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(mRoundedImageView);
            mTvTime.setText(getPersonTotlePerformance2.getDate());
        }
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mImgMenu = (ImageView) findViewById(R.id.img_menu);
        mRoundedImageView = (CircleImageView) findViewById(R.id.roundedImageView);
        mTvPosition = (TextView) findViewById(R.id.tv_position);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mRbDetails = (RadioButton) findViewById(R.id.rb_details);
        mRbPandect = (RadioButton) findViewById(R.id.rb_pandect);
        mRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mMainContainer = (FrameLayout) findViewById(R.id.main_container);
        mLl = (LinearLayout) findViewById(R.id.ll);
        mLl2 = (LinearLayout) findViewById(R.id.ll_2);
        mLl3 = (LinearLayout) findViewById(R.id.ll3);
    }

    /**
     * Must run after initView, since it configures the views found there.
     */
    private void initData() {
        personId = getIntent().getStringExtra("personId");
        source = getIntent().getStringExtra("source");
        date = getIntent().getStringExtra("date");
        performanceId = getIntent().getStringExtra("performanceId");
        type = getIntent().getIntExtra("type", 0);
        // Types 0 and 5 hide the whole mLl block; the other types keep it and move the time label
        // out of mLl3 into mLl2.
        if (type == 0 || type == 5) {
            mLl.setVisibility(View.GONE);
        } else {
            // The label has to be removed from its old parent first, because Android throws
            // IllegalStateException when adding a view that already has a parent.
            mLl3.removeView(mTvTime);
            mLl2.addView(mTvTime);
        }
        if (type == 0) {//当前绩效
            mTvTitle.setText("当前绩效");
        } else if (type == 1) {//下属绩效
            mTvTitle.setText("下属绩效");
        } else if (type == 2) {//数据提供
            mTvTitle.setText("数据提供");
        } else if (type == 3) {//备案审批
            mTvTitle.setText("备案审批");
        } else if (type == 4) {
            mTvTitle.setText("绩效审批");
        } else if (type == 5) {
            mTvTitle.setText("历史绩效");
        } else if (type == 6) {
            mTvTitle.setText("绩效退审");
        }
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        // Fragments are created on first selection and cached in fields, so switching tabs back
        // and forth reuses the same instances and keeps their state. The type goes to them as a
        // string.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_details) {
                    mRbDetails.setTextColor(Color.parseColor("#3ec681"));
                    mRbPandect.setTextColor(Color.parseColor("#454545"));
                    if (performanceDetailsFragment == null) {
                        performanceDetailsFragment = PerformanceDetailsFragment.newInstance(type + "", personId, date, performanceId, source);
                    }
                    switchContentFragment(performanceDetailsFragment);
                } else {
                    mRbDetails.setTextColor(Color.parseColor("#454545"));
                    mRbPandect.setTextColor(Color.parseColor("#3ec681"));
                    if (performancePandectFragment == null) {
                        performancePandectFragment = PerformancePandectFragment.newInstance(type + "", personId, date);
                    }
                    switchContentFragment(performancePandectFragment);
                }
            }
        });
        // Checking a button after the listener is attached fires onCheckedChanged, which builds
        // and shows the first fragment; type 5 opens on the pandect tab and every other type opens
        // on details.
        if (type == 5) {
            mRbPandect.setChecked(true);
        } else {
            mRbDetails.setChecked(true);
        }
    }

    /**
     * 添加或者显示碎片
     */
    public void switchContentFragment(Fragment fragment) {
        // On the first call there is no current fragment, so an unattached placeholder is used to
        // give the first transaction something to hide.
        if (mContent == null) {
            mContent = new Fragment();
        }
        // Selecting the fragment that is already shown does nothing.
        if (mContent != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Fragments that are already added are only shown again, so their views and state stay
            // intact instead of being added a second time.
            if (!fragment.isAdded()) { // 先判断是否被add过
                transaction.hide(mContent).add(R.id.main_container, fragment)
                        .commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = fragment;
        }
    }

    /**
     * Builds a new popup on each tap, below the menu icon; its one entry is set up from the
     * current state.
     */
    private void showPopWindow() {
        View popupView = getLayoutInflater().inflate(R.layout.view_performance_menu, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mImgMenu);
        TextView tv_add = (TextView) popupView.findViewById(R.id.tv_add);
        ImageView img_ = (ImageView) popupView.findViewById(R.id.img_);
        // States 0 to 3 offer adding a filing, states 5 and 8 offer reporting a data error in red,
        // and state 6 offers a rejection in red.
        if (state == 1 || state == 2 || state == 3 || state == 0) {
            tv_add.setText("添加备案");
            img_.setImageResource(R.mipmap.android_2x_add_performance);
            tv_add.setTextColor(Color.parseColor("#000000"));
        } else if (state == 5 || state == 8) {
            tv_add.setText("数据提供出错");
            img_.setImageResource(R.mipmap.android_2x_error);
            tv_add.setTextColor(Color.parseColor("#FE3054"));
        } else if (state == 6) {
            tv_add.setText("绩效审批驳回");
            img_.setImageResource(R.mipmap.android_2x_error);
            tv_add.setTextColor(Color.parseColor("#FE3054"));
        }

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click re-checks state with the same grouping used to label the entry, and
                // the popup is closed after any branch.
                if (state == 1 || state == 2 || state == 3 || state == 0) {//添加备案
                    startActivity(new Intent(PerformanceDetailsActivity.this, AddPerformanceActivity.class).putExtra("performanceId", performanceId).putExtra("personId", personId));
                } else if (state == 5 || state == 8) {//数据提供错误
                    new android.app.AlertDialog.Builder(PerformanceDetailsActivity.this)
                            .setMessage("提交后，绩效数据将全部重新提供，是否确认？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ChangeDate();
                                }
                            }).create().show();
                } else if (state == 6) {//绩效审批驳回
                    // Request code 1 ties the result of this screen to the check in
                    // onActivityResult.
                    startActivityForResult(new Intent(PerformanceDetailsActivity.this, JixiaoBohuiActivity.class).putExtra("type", "驳回").putExtra("performanceId", performanceId), 1);
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the rejection screen returns RESULT_OK, this screen passes RESULT_OK to its own
        // caller and closes.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 重新提供绩效数据
     */
    private void ChangeDate() {
        // Asks the server to return the record so its data is provided again, sending
        // performanceId as the only parameter.
        MyOkHttp http = new MyOkHttp("https://api.oa-server.example/api/Z_Performance/ChangeDate");
        showProgressDialog("正在加载");
        http.params("performanceId", performanceId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                // The progress dialog shown before the request is only dismissed here, in the
                // success callback.
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(data, CommonBean.class);
                // Only a response whose Code is 0 leads to the toast and the EventBus event; any
                // other code just closes the dialog.
                if (commonBean.Code == 0) {
                    // The toast and the string event posted to the default EventBus both run
                    // through handler.post.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("退回成功");
                            EventBus.getDefault().post("数据出错");
                        }
                    });
                }
            }
        });
    }


    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    /**
     * 注册触摸事件监听
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        // The same listener added twice is called twice for each event.
        myTouchListeners.add(listener);
    }

    /**
     * 取消注册触摸事件监听
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        // ArrayList.remove drops only the first matching entry.
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners cannot consume the event, since their calls return nothing. They must not
        // register or unregister during this loop, or the for-each over the ArrayList throws
        // ConcurrentModificationException.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        // The event then continues through normal view dispatch whatever the listeners did.
        return super.dispatchTouchEvent(ev);
    }


}
