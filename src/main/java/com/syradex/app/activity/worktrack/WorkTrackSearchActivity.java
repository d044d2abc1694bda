/*
 * Shows a search-filter screen for work-track lists and returns the chosen filters to the caller
 * as an activity result. initView reads seven values from the launching intent, using the same
 * keys that the result intent uses. It turns the reply, approval and relate codes into labels and
 * fills the keyword and month fields. The three state filters are changed through
 * SelectOneStringActivity, whose chosen label comes back in onActivityResult and is mapped back to
 * a code. Months are changed through WheelMonthPopup. Confirm or the keyboard's search action
 * return all seven values, reset clears them, and cancel closes the screen without setting a
 * result.
 */
package com.syradex.app.activity.worktrack;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

/**
 * @describe :搜索界面
 */

public class WorkTrackSearchActivity extends BaseActivity {


    /**
     * Bound by the ViewBinder in onCreate and cleared to null by its unbind.
     */
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.tv_approval)
    TextView tvApproval;
    @Bind(R.id.ll_apporal)
    LinearLayout llApporal;
    @Bind(R.id.tv_relate)
    TextView tvRelate;
    @Bind(R.id.ll_relate)
    LinearLayout llRelate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_obj_date)
    LinearLayout llObjDate;
    @Bind(R.id.tv_approal_date)
    TextView tvApproalDate;
    @Bind(R.id.ll_apporal_date)
    LinearLayout llApporalDate;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.view_reply)
    View viewReply;
    @Bind(R.id.view_relate)
    View viewRelate;

    /**
     * The same keys serve both the incoming intent and the result intent, so callers should use
     * these constants rather than literal strings.
     */
    public static final String REPLY_REQUEST = "reply";
    public static final String TYPE_REQUEST = "type";
    public static final String MONETH_APPROAL_REQUEST = "approal_month";
    public static final String MONETH_REQUEST = "month";
    public static final String RELATE_REQUEST = "relate";
    public static final String APPROAL_REQUEST = "apporal";
    public static final String KEYWORDS_REQUEST = "keywrods";


    /**
     * reply and approal hold "-1", "1", "0" or empty/null for all; relate holds "1", "0" or
     * empty/null; the two date fields hold a month string or empty/null for all.
     */
    private String reply;
    private String approal;
    private String relate;
    private String monthDate;
    private String approalDate;
    private String type;
    private String keyword;
    /**
     * UIView and onActivityResult compare these labels with equals, so the labels within one group
     * must stay distinct.
     */
    public static final String REPLY_STATE_ALL = "全部";
    public static final String REPLY_STATE_WILL_DO = "未回复";
    public static final String REPLY_STATE_AGRESS = "同意";
    public static final String REPLY_STATE_NO_AGRESS = "不同意";

    /**
     * The request codes 1, 2 and 3 tell onActivityResult which selector returned.
     */
    public static final int REQUEST_REPLY_STATE = 1;
    public static final String APPROAL_STATE_ALL = "全部";
    public static final String APPROAL_STATE_WILL_DO = "未审批";
    public static final String APPROAL_STATE_KOU_FEN = "扣分";
    public static final String APPROAL_STATE_NO_KOU_FEN = "不扣分";
    public static final int REQUEST_APPROAL_STATE = 2;
    public static final String RELATE_STATE_ALL = "全部";
    public static final String RELATE_STATE_NO = "否";
    public static final String RELATE_STATE_YES = "是";
    public static final int REQUEST_RELATE_STATE = 3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_list_find);
        // Binding must come before initView, because initView writes to the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra(TYPE_REQUEST);
        monthDate = getIntent().getStringExtra(MONETH_REQUEST);
        approalDate = getIntent().getStringExtra(MONETH_APPROAL_REQUEST);
        relate = getIntent().getStringExtra(RELATE_REQUEST);
        reply = getIntent().getStringExtra(REPLY_REQUEST);
        approal = getIntent().getStringExtra(APPROAL_REQUEST);
        keyword = getIntent().getStringExtra(KEYWORDS_REQUEST);
        // Switching on a null String throws NullPointerException, so an empty type becomes "a",
        // which matches no case and leaves the layout's hint in place.
        if (TextUtils.isEmpty(type)) {
            type = "a";
        }
        switch (type) {
            case "1":
                etContent.setHint("检查项目/责任人");

                break;
            case "2":
                etContent.setHint("检查项目/责任人");

                break;
            case "3":
                etContent.setHint("检查项目/责任人");

                break;
            case "4":
                etContent.setHint("检查项目/责任人");

                break;
            case "5":
                etContent.setHint("检查项目/追踪人");

                break;
            case "6":
                etContent.setHint("检查项目/追踪人");

                break;
        }
        etContent.setText(keyword);
        // Each call maps the current code to its label, so the text shown matches the intent's
        // filters.
        UIView(tvReply);
        UIView(tvApproval);
        UIView(tvRelate);
        // An empty or missing month shows the same text as the ALL labels, and the field stays
        // empty so that all months are matched.
        if (TextUtils.isEmpty(monthDate)) {
            tvDate.setText("全部");
        } else {
            tvDate.setText(monthDate);
        }
        if (TextUtils.isEmpty(approalDate)) {
            tvApproalDate.setText("全部");

        } else {
            tvApproalDate.setText(approalDate);
        }
        setListener();
        // The guard skips a null keyword, which would throw on length(); the cursor is placed
        // after the restored text.
        if (!StringUtils.isEmpty(keyword)) {

            etContent.setSelection(keyword.length());
        }
        // For type "4" the relate and reply rows and their divider views are hidden, but their
        // codes are still returned unchanged.
        if ("4".equals(type)) {
            llRelate.setVisibility(View.GONE);
            llReply.setVisibility(View.GONE);
            viewReply.setVisibility(View.GONE);
            viewRelate.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        // The keyboard search action returns the same seven extras as the confirm button and
        // closes the screen; other editor actions return false and fall through to default
        // handling.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = etContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra(TYPE_REQUEST, type);
                    intent.putExtra(MONETH_REQUEST, monthDate);
                    intent.putExtra(MONETH_APPROAL_REQUEST, approalDate);
                    intent.putExtra(RELATE_REQUEST, relate);
                    intent.putExtra(REPLY_REQUEST, reply);
                    intent.putExtra(APPROAL_REQUEST, approal);
                    intent.putExtra(KEYWORDS_REQUEST, keyword);
                    setResult(RESULT_OK, intent);
                    finish();

                    return true;
                }
                return false;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text; clearing it through
                // img_delete or reset hides it again through this watcher.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

    }



    /**
     * Maps a code to its label for the view with the matching id; for example reply "1" gives
     * REPLY_STATE_AGRESS, and null, "" or any unknown code gives the ALL label. A view with some
     * other id gets empty text.
     */
    private void UIView(TextView textView) {
        String mode = "";
        if (textView.getId() == R.id.tv_reply) {
            mode = "-1".equals(reply) ? REPLY_STATE_WILL_DO : "1".equals(reply) ?
                    REPLY_STATE_AGRESS : "0".equals(reply) ? REPLY_STATE_NO_AGRESS : REPLY_STATE_ALL;
        } else if (textView.getId() == R.id.tv_relate) {
            mode = "1".equals(relate) ? RELATE_STATE_YES : "0".equals(relate)
                    ? RELATE_STATE_NO : RELATE_STATE_ALL;
        } else if (textView.getId() == R.id.tv_approval) {
            mode = "-1".equals(approal) ? APPROAL_STATE_WILL_DO : "1".equals(approal) ?
                    APPROAL_STATE_KOU_FEN : "0".equals(approal) ? APPROAL_STATE_NO_KOU_FEN : APPROAL_STATE_ALL;
        }
        textView.setText(mode);
    }


    /**
     * A new list is built on every click, and only the three state cases fill it; their order sets
     * the order of choices in the selector.
     */
    @OnClick({R.id.img_delete, R.id.tv_reply, R.id.tv_approval, R.id.tv_relate, R.id.tv_date, R.id.tv_approal_date, R.id.tv_chongzhi, R.id.tv_queding, R.id.tv_quxiao})
    public void onViewClicked(View view) {
        ArrayList<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.tv_reply:
                list.add(REPLY_STATE_ALL);
                list.add(REPLY_STATE_WILL_DO);
                list.add(REPLY_STATE_AGRESS);
                list.add(REPLY_STATE_NO_AGRESS);
                selectMode(REQUEST_REPLY_STATE, list);
                break;
            case R.id.tv_approval:
                list.add(APPROAL_STATE_ALL);
                list.add(APPROAL_STATE_WILL_DO);
                list.add(APPROAL_STATE_KOU_FEN);
                list.add(APPROAL_STATE_NO_KOU_FEN);
                selectMode(REQUEST_APPROAL_STATE, list);
                break;
            case R.id.tv_relate:
                list.add(RELATE_STATE_ALL);
                list.add(RELATE_STATE_YES);
                list.add(RELATE_STATE_NO);
                selectMode(REQUEST_RELATE_STATE, list);
                break;
            case R.id.tv_date:
                selectDate(tvDate, monthDate);

                break;
            case R.id.tv_approal_date:
                selectDate(tvApproalDate, approalDate);
                break;
            case R.id.tv_chongzhi:
                defualt();
                break;
            case R.id.tv_queding:
                // The keyword is read from the edit text at this point, so typed text counts even
                // without a search action; null fields are put into the intent as they are.
                keyword = etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra(TYPE_REQUEST, type);
                intent.putExtra(MONETH_REQUEST, monthDate);
                intent.putExtra(MONETH_APPROAL_REQUEST, approalDate);
                intent.putExtra(RELATE_REQUEST, relate);
                intent.putExtra(REPLY_REQUEST, reply);
                intent.putExtra(APPROAL_REQUEST, approal);
                intent.putExtra(KEYWORDS_REQUEST, keyword);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // With no setResult call the caller receives RESULT_CANCELED, so filter changes made
            // here are dropped.
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }


    private void selectMode(int which, ArrayList<String> list) {
        // The choices go under the "strings" extra, and which becomes the request code that
        // onActivityResult checks.
        startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings",list),which);

    }

    private void selectDate(TextView textView, String month) {
        String currentDate = "";
        // With no month chosen, the popup opens on the current month in yyyy-MM form; the field
        // changes only when the popup reports a selection.
        if (TextUtils.isEmpty(month)) {

            currentDate = DateUtil.getCurrentStrDate("yyyy-MM");
        } else {
            currentDate = month;
        }
        final WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, currentDate);
        wheelMonthPopup.setLess(true);
        wheelMonthPopup.show();
        // The listener picks the field to update by the view's id, so this method works for both
        // date rows; other ids only update the text.
        wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
            @Override
            public void getSelect(String selectDate, String currentDate) {
                if (textView.getId() == R.id.tv_approal_date) {
                    approalDate = selectDate;
                } else if (textView.getId() == R.id.tv_date) {
                    monthDate = selectDate;
                }
                textView.setText(selectDate);
            }
        });
    }

    /**
     * Reset clears every filter to empty, which the labels show as all, but it does not close the
     * screen; the caller sees the cleared values only after confirm or search.
     */
    private void defualt() {
        monthDate = "";
        approalDate = "";
        keyword = "";
        relate = "";
        approal = "";
        reply = "";
        etContent.setText("");
        tvApproalDate.setText("全部");
        tvDate.setText("全部");
        UIView(tvApproval);
        UIView(tvReply);
        UIView(tvRelate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is read only on RESULT_OK, so a cancelled selector leaves the filter as it was.
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            // The label is mapped back to the code UIView expects; for example
            // REPLY_STATE_NO_AGRESS gives reply "0", and the ALL label or any other name gives "".
            // The returned name is shown as it is.
            if (requestCode == REQUEST_REPLY_STATE) {
                if (REPLY_STATE_WILL_DO.equals(name)) {
                    reply = "-1";
                }else if (REPLY_STATE_AGRESS.equals(name)){
                    reply = "1";
                }else if (REPLY_STATE_NO_AGRESS.equals(name)){
                    reply = "0";
                }else{
                    reply = "";
                }
                tvReply.setText(name);
            } else if (requestCode == REQUEST_APPROAL_STATE) {
                if (APPROAL_STATE_WILL_DO.equals(name)) {
                    approal = "-1";
                }else if (APPROAL_STATE_KOU_FEN.equals(name)){
                    approal = "1";
                }else if (APPROAL_STATE_NO_KOU_FEN.equals(name)){
                    approal = "0";
                }else{
                    approal = "";
                }
                tvApproval.setText(name);
            } else if (requestCode == REQUEST_RELATE_STATE) {
                if (RELATE_STATE_YES.equals(name)) {
                    relate = "1";
                }else if (RELATE_STATE_NO.equals(name)){
                    relate = "0";
                }else{
                    relate = "";
                }
                tvRelate.setText(name);
            }
        }
    }

}
