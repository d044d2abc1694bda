/*
 * Shows the signed-in user's profile on the mine tab and opens other screens from its rows. The
 * layout is inflated in initView, bound in onCreateView and filled from UserManager's current user
 * data, both there and in initData. initData runs again on every onResume, whenever the fragment
 * is shown after being hidden, and after a result code of 10001. One onViewClicked method switches
 * on the clicked view's id to start the matching activity; the sign-in row also reads uid and time
 * from the MainActivity kept since onAttach.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.MineIntegralActivity;
import com.syradex.app.activity.MinePerformanceActivity;
import com.syradex.app.activity.MinePositionsSwitchActivity;
import com.syradex.app.activity.MineSettingActivity;
import com.syradex.app.activity.PagingCollectionActivity;
import com.syradex.app.activity.SalaryBaseInfoActivity;
import com.syradex.app.activity.ScheduleActivity;
import com.syradex.app.activity.SystemMessagesAllActivity;
import com.syradex.app.activity.examin.deprecated.MyAttenActivity;
import com.syradex.app.model.MineModel;
import com.syradex.app.user.UserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 我的 fragment
 */
public class MineFragment extends BaseFragment {
    /**
     * Assigned only in initView.
     */
    public View mView;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.iv_day)
    ImageView mIvDay;
    @Bind(R.id.ll_day_btn)
    LinearLayout mLlDayBtn;
    @Bind(R.id.iv_performance)
    ImageView mIvPerformance;
    @Bind(R.id.ll_performance)
    LinearLayout mLlPerformance;
    @Bind(R.id.iv_integral)
    ImageView mIvIntegral;
    @Bind(R.id.ll_integral)
    LinearLayout mLlIntegral;
    @Bind(R.id.ll_mine_news)
    LinearLayout mLlMineNews;
    @Bind(R.id.tv_collect)
    TextView mTvCollect;
    @Bind(R.id.ll_collect)
    LinearLayout mLlCollect;
    @Bind(R.id.ll_setting)
    LinearLayout mLlSetting;
    /**
     * Receives the avatar loaded by Glide and is also one of the click sources.
     */
    @Bind(R.id.iv_edit_profile)
    CircleImageView mIvEditProfile;
    @Bind(R.id.ll_salary)
    LinearLayout mLlSalary;
    @Bind(R.id.tv_post)
    TextView mTvPost;
    /**
     * 主页面
     */
    MainActivity mainActivity;

    /**
     * Inflating with a null parent gives the root no layout params from a container, which is why
     * onCreateView sets explicit MATCH_PARENT params on the view it returns.
     */
    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.layout_mine_fragment, null);

        return mView;
    }

    /**
     * code is never read here, so the calls passing 1 and 3 behave the same; if the avatar load
     * fails, the default profile picture is shown instead.
     */
    @Override
    public void initData(int code) {
        mTvName.setText(UserManager.getInstance().mUserData.personname);
        mTvDepartment.setText(UserManager.getInstance().mUserData.deptname + " " + UserManager.getInstance().mUserData.postname);
        mTvCompany.setText(UserManager.getInstance().mUserData.companyname);
        Glide.with(mContext).load("" + UserManager.getInstance().mUserData.imageurl).asBitmap()
                .error(R.mipmap.pic_userinfo_default_new).into(mIvEditProfile);
        // Only the exact string 1 shows the position switch label; null or any other value sets it
        // GONE, so it also takes up no space.
        if(TextUtils.equals(UserManager.getInstance().mUserData.multiaccount,"1")){
            mTvPost.setVisibility(View.VISIBLE);
        }else{
            mTvPost.setVisibility(View.GONE);
        }
    }

    private long noRead;



    public ArrayList<MineModel> listNoData = new ArrayList<>();

    /**
     * The cast requires the host to be a MainActivity, otherwise it throws ClassCastException; the
     * reference is kept for the uid and time used by the sign-in row.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the writes below, because every bound field is null until
        // ButterKnife fills it from view.
        ButterKnife.bind(this, view);
        // Replaces whatever params the root had with MATCH_PARENT in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // This repeats what initData sets, so a change to how the profile is shown has to be made
        // in both places.
        mTvName.setText(UserManager.getInstance().mUserData.personname);
        mTvDepartment.setText(UserManager.getInstance().mUserData.deptname + " " + UserManager.getInstance().mUserData.postname);
        mTvCompany.setText(UserManager.getInstance().mUserData.companyname);

        if(TextUtils.equals(UserManager.getInstance().mUserData.multiaccount,"1")){
            mTvPost.setVisibility(View.VISIBLE);
        }else{
            mTvPost.setVisibility(View.GONE);
        }
        Glide.with(mContext).load("" + UserManager.getInstance().mUserData.imageurl).asBitmap()
                .error(R.mipmap.pic_userinfo_default_new).into(mIvEditProfile);
        return view;

    }


    /**
     * Hiding and showing a fragment does not call onResume, so this refresh covers switching back
     * to the tab; becoming hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData(3);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, the bound view fields are null.
        ButterKnife.unbind(this);
    }

    /**
     * The switch matches on the clicked view's id; an id that has no case falls through and
     * nothing is started.
     */
    @OnClick({R.id.iv_edit_profile, R.id.ll_day_btn, R.id.ll_performance,
            R.id.ll_integral, R.id.ll_mine_news, R.id.ll_collect, R.id.ll_setting,
            R.id.ll_salary,R.id.ll_mine_sign,R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_day_btn:
                //日程安排页面
                startActivity(new Intent(mContext, ScheduleActivity.class));
                break;
            case R.id.ll_performance:
                //绩效考核页面
                startActivity(new Intent(mContext, MinePerformanceActivity.class));
                break;
            case R.id.ll_integral:
                //积分管理页面
                startActivity(new Intent(mContext, MineIntegralActivity.class));
                break;
            case R.id.ll_mine_news:
                //消息管理页面
                startActivity(new Intent(mContext, SystemMessagesAllActivity.class));
                break;
            case R.id.ll_collect:
                //收藏管理页面
                startActivity(new Intent(mContext, PagingCollectionActivity.class));
                break;
            case R.id.ll_setting:
                //设置页面
                startActivity(new Intent(mContext, MineSettingActivity.class));
                break;
            case R.id.ll_salary:
                Intent intent1 = new Intent(mContext, SalaryBaseInfoActivity.class);
                startActivity(intent1);//薪资信息
                break;
            case R.id.ll_mine_sign:
                //签到考勤组件
                Intent intent = new Intent(getActivity(), MyAttenActivity.class);
                intent.putExtra("tid", mainActivity.uid);
                intent.putExtra("time", ((MainActivity) mainActivity).time);

                startActivity(intent);
                break;
            case R.id.tv_post:
                Intent intent2 = new Intent(mContext, MinePositionsSwitchActivity.class);
                // Started for a result with request code 123, but onActivityResult branches on
                // resultCode alone, not on this request code.
                startActivityForResult(intent2,123);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in any screen opened from here are shown on
        // return.
        initData(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 10001 reloads every profile field, while 1444 reloads only the avatar;
        // the two ifs are independent and any other code changes nothing.
        if(resultCode == 10001){
           initData(1);
        }
        if(resultCode == 1444){
            Glide.with(mContext).load(UserManager.getInstance().mUserData.imageurl).asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new).into(mIvEditProfile);
        }
    }
}
