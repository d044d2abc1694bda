/*
 * Shows one check record and its recheck outcome. onCreate reads a detail id, an operation string
 * and an integer tag from the launching intent, sets the title and requests the record by id. The
 * response is parsed with Gson. On code 0, the first element of its data list is stored in
 * checkItem and copied into the bound views, and rows with empty values are hidden. Depending on
 * the tag and the record's flags, the approval screen is started for a result, either
 * automatically or from the confirm view, and a RESULT_OK from it closes this screen. checkItem is
 * set only after the load, so the display helpers and the confirm handler depend on that load
 * having finished.
 */
package com.syradex.app.activity.recheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.recheck.entity.ReCheckDetails;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class ReCheckNewReCheckDetailActivity extends BaseActivity {
    /**
     * These are the intent extra keys. DETAID_ID is also reused unchanged when launching the
     * approval screen.
     */
    public static final String ITEM_TAG = "ITEM_TAG";
    public static final String DETAID_ID = "DETAID_ID";
    public static final String ITEM_OPERA = "ITEM_OPERA";
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_checker)
    TextView tvChecker;
    @Bind(R.id.tv_check_dept)
    TextView tvCheckDept;
    @Bind(R.id.tv_check_cycle)
    TextView tvCheckCycle;
    @Bind(R.id.tv_starndar)
    TextView tvStarndar;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_check_result_desc)
    TextView tvCheckResultDesc;
    @Bind(R.id.tv_check_person)
    TextView tvCheckPerson;
    @Bind(R.id.tv_check_date)
    TextView tvCheckDate;
    @Bind(R.id.tv_check_result_date)
    TextView tvCheckResultDate;
    @Bind(R.id.iv_status)
    ImageView ivStatus;

    @Bind(R.id.tv_recheck_title)
    TextView tvRecheckTitle;
    @Bind(R.id.tv_recheck_result_desc)
    TextView tvRecheckResultDesc;
    @Bind(R.id.tv_recheck_date)
    TextView tvRecheckDate;
    @Bind(R.id.tv_recheck_person)
    TextView tvRecheckPerson;

    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    TextView btnSure;

    @Bind(R.id.iv_sing)
    ImageView ivSing;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;

    @Bind(R.id.ll_re_check_content)
    LinearLayout llReCheckContent;

    @Bind(R.id.ll_result)
    LinearLayout llResult;
    /**
     * Detail id taken from the intent. It is required, and it is sent both as the request
     * parameter and to the approval screen.
     */
    private String itemID;

    /**
     * First record of the response. It stays null until initDateFillView runs.
     */
    ReCheckDetails.ReCheckDetailsDataBean checkItem;


    /**
     * Tag extra, 0 when absent. A tag of 0 hides the score and rules out both the selection panel
     * and the automatic approval launch.
     */
    private int mTag;
    /**
     * Operation extra. When it is non-empty, the approval screen opens on its own for a failed
     * record whose deduction is still unset.
     */
    private String opera;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4911, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_re_check_details);
        // Binding must come before initView, which writes to tvTitle.
        ButterKnife.bind(this);
        itemID = getIntent().getStringExtra(DETAID_ID);
        opera = getIntent().getStringExtra(ITEM_OPERA);
        mTag = getIntent().getIntExtra(ITEM_TAG,0);
        // StringUtils.isEmpty covers both a missing extra (null) and an empty one. Without an id
        // there is nothing to load, so the screen shows a toast and closes without requesting
        // anything.
        if (!StringUtils.isEmpty(itemID)) {
            initView();
            initData();
        } else {
            U.ShowToast("数据异常");
            finish();
        }
    }

    private void initData() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is dismissed at the start of the success callback, before parsing, so it
        // closes even when the response code is non-zero.
        showProgressDialog("正在加载");
        MyOkHttp MyOkHttp=new MyOkHttp("https://api.oa.example/api/Z_ReCheck/GetReCheckDetailsByID");
        MyOkHttp.params("detailid",itemID);
        MyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4922, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();

                // The whole body is parsed before the code is checked. Only Code 0 leads to a
                // fill; any other code leaves the screen showing just its title.
                final ReCheckDetails dataModel = new Gson().fromJson(response,ReCheckDetails.class);
                if (dataModel.Code == 0) {
                    // The fill is posted to the inherited handler instead of running inside the
                    // network callback, so the view updates run from that handler's queue.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4923, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // An empty data list leaves the screen unfilled and checkItem stays
                            // null.
                            if (dataModel.getData().size() > 0) {
                                initDateFillView(dataModel);
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("检查复检详情");
    }

    /**
     * 详情页填充数据
     * @param dataModel
     */
    private void initDateFillView(ReCheckDetails dataModel) {
        if (PatchProxy.proxy(new Object[]{dataModel}, this, changeQuickRedirect, false, 4914, new Class[]{ReCheckDetails.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first record is shown. The posted runnable calls this method only when the list
        // is non-empty.
        checkItem = dataModel.getData().get(0);

        tvChecker.setText("责任人：" + checkItem.getDutypersonname());
        // The store name is shown when present; otherwise the department name is used.
        if (StringUtils.isEmpty(checkItem.getBycheckstorename())) {
            tvCheckDept.setText(checkItem.getBycheckdeptname());
        } else {
            tvCheckDept.setText(checkItem.getBycheckstorename());
        }
        tvCheckCycle.setText(checkItem.getExeccyclestr());
        tvStarndar.setText(checkItem.getTypeName());

        //显示检查人相关
        if (StringUtils.isEmpty(checkItem.getCheckpersonid())) {
            // The check result block appears only when a checker id is recorded.
            llResult.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.VISIBLE);
        }

        // Tag 0 hides the score and recolours the result text. It also zeroes the top margin on
        // the existing layout params object.
        if (mTag == 0) {
            tvScore.setVisibility(View.GONE);
            tvCheckResultDesc.setTextColor(getResources().getColor(R.color.color_49));
            LinearLayout.LayoutParams set = (LinearLayout.LayoutParams) tvCheckResultDesc.getLayoutParams();
            set.topMargin = 0;

        }
        // The score is written whatever the tag, so with tag 0 it goes into a hidden view.
        tvScore.setText("分值：" + checkItem.getPersonfraction());
        // Each optional row below is filled with a labelled value, or hidden when its value is
        // empty. Nothing in this class makes a hidden row visible again.
        if (!StringUtils.isEmpty(checkItem.getCheckremark())) {
            tvCheckResultDesc.setText("结果描述：" + checkItem.getCheckremark());
        } else {
            tvCheckResultDesc.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(checkItem.getCheckpersonname())) {
            tvCheckPerson.setText("检查人：" + checkItem.getCheckpersonname() + "（" + checkItem.getCheckdeptname() + ")");
        } else {
            tvCheckPerson.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(checkItem.getChecktime())) {
            tvCheckDate.setText("检查日期：" + checkItem.getChecktime());
        } else {
            tvCheckDate.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(checkItem.getAddtime())) {
            tvCheckResultDate.setText("添加结果时间：" + checkItem.getAddtime());
        } else {
            tvCheckResultDate.setVisibility(View.GONE);
        }
        // The status icon and the recheck section both read checkItem, so they must run after it
        // is assigned above.
        statusDisplay(ivStatus);
        rechechDetailsShow();
    }
    /**
     * Maps the record's status code to one of six icons. Any other value, or a missing record,
     * leaves the image unchanged.
     */
    private void statusDisplay(ImageView iv) {
        if (PatchProxy.proxy(new Object[]{iv}, this, changeQuickRedirect, false, 4915, new Class[]{ImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (checkItem == null) return;
        switch (checkItem.getIs_wentistr()) {
            case -1:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck__check_doing));
                break;
            case 0:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck_good));
                break;
            case 1:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck_fail));
                break;
            case 2:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck_disclamiser_doing));
                break;
            case 3:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck_disclamiser_done_good));
                break;
            case 4:
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.recheck_disclamiser_done_fail));
                break;
        }
    }
    /**
     * Decides whether the selection panel shows and whether the approval screen launches
     * automatically, then builds the recheck summary rows.
     */
    private void rechechDetailsShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The panel shows only for a non-zero tag, is_koufen of -1 and status 1. For example, tag
        // 1 with is_koufen -1 and status 1 shows it, while the same record with status 0 hides it.
        if (mTag != 0 && checkItem.getIs_koufen() == -1
                && checkItem.getIs_wentistr() == 1) {
            rlSelectType.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(opera)) {//opera为空不出弹窗
                Intent intent = new Intent(ReCheckNewReCheckDetailActivity.this, ReCheckNewDetailApprolActivity.class);
                intent.putExtra(DETAID_ID, itemID);
                intent.putExtra("is_direct", checkItem.getIs_direct());
                intent.putExtra("personfraction", checkItem.getPersonfraction());
                // This uses request code 1, the same as the confirm path. onActivityResult does
                // not check the code and closes on RESULT_OK.
                startActivityForResult(intent, 1);
            }
        } else {
            rlSelectType.setVisibility(View.GONE);
        }

        //复检界面整体显示
        if (StringUtils.isEmpty(checkItem.getPass_personid())) {//复检信息为空
            llReCheckContent.setVisibility(View.GONE);
        } else {//复检信息填充
            llReCheckContent.setVisibility(View.VISIBLE);
        }

        StringBuilder builder = new StringBuilder();
        // A deduction text is built only when is_koufen is 1. When related is also 1, the
        // supervisor share is half the person's deduction: a fraction of 3 gives 3*10/2/10 = 1.5.
        // The result is appended as a float, so a fraction of 4 prints as 2.0.
        if (checkItem.getIs_koufen() == 1) {
            builder.append("责任人扣");
            builder.append(checkItem.getFraction());
            builder.append("分");
            if (checkItem.getRelated() == 1) {
                builder.append("，连带主管扣");
                builder.append(checkItem.getFraction() * 10F / 2F / 10F);
                builder.append("分");
            }
        }

        // An empty builder means no deduction, so the title row is hidden instead of being shown
        // blank.
        if (builder.length() > 0) {
            tvRecheckTitle.setText(builder);
        } else {
            tvRecheckTitle.setVisibility(View.GONE);
        }

        // These recheck rows are filled whether or not the recheck section is visible.
        tvRecheckResultDesc.setText("结果描述：" + checkItem.getPass_info());
        tvRecheckDate.setText("复检日期：" + checkItem.getPass_time());
        tvRecheckPerson.setText("复检人：" + checkItem.getPass_personname() + "（" + checkItem.getPass_deptname() + ")");


    }

    @OnClick({R.id.img_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4917, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Back closes the screen. The confirm view opens the approval screen with the same extras
        // as the automatic launch in rechechDetailsShow.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_sure://同意审批
                Intent intent = new Intent(ReCheckNewReCheckDetailActivity.this, ReCheckNewDetailApprolActivity.class);
                intent.putExtra(DETAID_ID, itemID);
                // checkItem is dereferenced here. A tap before the data has loaded throws an
                // exception.
                intent.putExtra("is_direct", checkItem.getIs_direct());
                intent.putExtra("personfraction", checkItem.getPersonfraction());
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 4918, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any request closes this screen. Other results, including a cancel,
        // leave it open without reloading.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
