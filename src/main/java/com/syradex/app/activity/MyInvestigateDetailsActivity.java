/*
 * Shows one survey questionnaire, lets the user answer it while its status is "0", and submits the
 * answers. onCreate reads the questionnaire ID from the intent, binds views and loads the
 * questionnaire. The loaded DataBean is kept in listData and read by every adapter row, so no row
 * may be bound before the load completes. MyAdapter lays out two header rows, one row per subject
 * and a footer, and edits the subject and option beans in place as the user types or ticks
 * options. Submitting walks those same beans to build the request, blocks on unanswered required
 * subjects and asks for confirmation when optional ones are blank.
 */
package com.syradex.app.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.entity.GetSurveyQuestionnaireEntity;
import com.syradex.app.model.BaseModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The survey status string drives the whole screen: "0" allows answering and submitting, "1" and
 * "2" show correct answers and scores, "2" also shows the evaluation, and "3" shows the
 * explanation bar.
 */
public class MyInvestigateDetailsActivity extends BaseActivity {

    /**
     * 调研ID
     */
    public final static String TYPE_REQUEST_QUESTIONNAIRE_ID = "questionnaireID";
    /**
     * Read once from the intent in onCreate and sent with both the load and the submit requests.
     */
    private String questionnaireID;
    /**
     * Set from the first entry of the load response; the header, footer and question rows all read
     * the survey status from it.
     */
    public GetSurveyQuestionnaireEntity.DataBean listData;
    /**
     * Created only after a successful load, so the footer's submit button, whose click reads this
     * adapter's list, exists only once the adapter does.
     */
    public MyAdapter mAdapter;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_yellow)
    RunTextView tvYellow;
    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ID is read before initView starts the load, because initData puts it into the
        // request parameters; a missing extra puts a null value in the map.
        questionnaireID = getIntent().getStringExtra(TYPE_REQUEST_QUESTIONNAIRE_ID);
        setContentView(R.layout.activity_my_investigate_details);
        // Binding must follow setContentView so the IDs resolve against the inflated layout, and
        // must come before initView, which uses tvTitle and xRecyclerview.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("调研回复");
        // Pull-to-refresh is turned off; the list is filled only by the load started below.
        xRecyclerview.setPullRefreshEnabled(false);
        initData();
    }

    private void initData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(TYPE_REQUEST_QUESTIONNAIRE_ID, questionnaireID);
        requestSurveyQuestionnaire(paramsMap);
    }

    // 请求数据接口
    private void requestSurveyQuestionnaire(Map<String, String> paramsMap) {
        MyOkHttp myOkHttp = new MyOkHttp("https://service.example/api/Z_Survey/GetSurveyQuestionnaire");
        // The dialog is closed at the start of the success callback, before the Code is checked.
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                GetSurveyQuestionnaireEntity getSurveyQuestionnaireEntity = new Gson().fromJson(json, GetSurveyQuestionnaireEntity.class);
                // Only Code 0 is handled; any other code leaves the list empty with the dialog
                // already closed.
                if (getSurveyQuestionnaireEntity.Code == 0) {
                    // Only the first DataBean is used, so a Code 0 response must carry at least
                    // one.
                    listData = getSurveyQuestionnaireEntity.getData().get(0);
                    // View work is posted through the inherited handler instead of running inside
                    // the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseViewShow(listData);
                            // The adapter starts with an empty list and is then given the subject
                            // list reference itself, so answers entered later are written into
                            // listData's own beans.
                            mAdapter = new MyAdapter(new ArrayList<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean>());
                            mAdapter.update(listData.getSubjectList());
                            // The last subject is marked as the end before setAdapter, so its
                            // first bind already hides the trailing divider under the answer row.
                            if(listData.getSubjectList() !=null && listData.getSubjectList().size() > 0){
                                listData.getSubjectList().get(listData.getSubjectList().size() -1).setEnd(true);
                            }
                            xRecyclerview.setAdapter(mAdapter);
                        }
                    });
                }
            }
        });
        myOkHttp.paramsMap(paramsMap);
    }

    /**
     * Walks mAdapter.list in order and turns each subject into a map of subjecID and selectAnswer,
     * then serialises the list as JSON under contentList. Unanswered required subjects stop the
     * submission, unanswered optional ones trigger a confirmation dialog, and otherwise the
     * request is sent at once.
     */
    private void requestGetSurveySubmit() {
        Map<String, String> paramsMap = new HashMap<>();
        List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean> subjectLists = mAdapter.list;
        paramsMap.put(TYPE_REQUEST_QUESTIONNAIRE_ID, questionnaireID);

        paramsMap.put("contentList", "");
        String contentList = "";
        int subLen = subjectLists.size();
        List<Map<String, String>> subparamsList = new ArrayList<>();
        // Holds the comma-separated 1-based numbers of optional subjects left blank, for use in
        // the confirmation message.
        StringBuilder builderno = new StringBuilder();
        // Index of the first required subject left blank, or -1 while none has been found; only
        // the first is kept, so the list scrolls to the earliest gap.
        int tipeCompleteAnswer = -1;
        for (int i = 0; i < subLen; i++) {
            GetSurveyQuestionnaireEntity.DataBean.SubjectListBean subjectListBean = subjectLists.get(i);
            Map<String, String> subPramsMap = new HashMap<>();
            subPramsMap.put("subjecID", subjectListBean.getSubjecID());
            StringBuilder builder = new StringBuilder();

            // 填空题
            if (TextUtils.equals(subjectListBean.getStatus(), "3")) {
                // An empty input adds nothing, so a blank short answer counts as unanswered below.
                if (!TextUtils.isEmpty(subjectListBean.getInputAnswer())) {
                    builder.append(subjectListBean.getInputAnswer());
                    builder.append(",");
                }
            } else {
                // Choice subjects collect the IDs of options flagged "1"; with options A, B and C
                // where B and C are selected, the builder holds "B,C," before trimming.
                List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean> optionLists = subjectListBean.getOptionList();
                int opLen = optionLists.size();
                for (int j = 0; j < opLen; j++) {
                    GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean optionListsBean = optionLists.get(j);
                    if (TextUtils.equals(optionListsBean.getIsSelectAnswer(), "1")) {
                        builder.append(optionListsBean.getOptionID());
                        builder.append(",");
                    }
                }

            }

            // Each value ends with a comma, so removing the last character leaves a
            // comma-separated list; an empty builder means the subject was not answered.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            } else {
                // 未作答：必答题记录第一个位置，非必答题记录题号
                if (TextUtils.equals(subjectListBean.getIsMust(), "1")) {
                    if (tipeCompleteAnswer == -1) {
                        tipeCompleteAnswer = i;
                    }
                    // Setting the flag makes questionContent draw this subject's title in red
                    // after the refresh below.
                    subjectListBean.setMustAnswer(true);
                } else {
                    // Numbers are 1-based to match the titles, which questionContent prefixes with
                    // index + 1.
                    builderno.append(i + 1);
                    builderno.append(",");
                }
            }

            // Blank subjects are still sent, with an empty selectAnswer.
            subPramsMap.put("selectAnswer", builder.toString());
            subparamsList.add(subPramsMap);
        }
        contentList = new Gson().toJson(subparamsList);
        paramsMap.put("contentList", contentList);
        // Any blank required subject stops submission here: nothing is sent, the list scrolls
        // toward the first such subject, a toast names its 1-based number, and the refresh
        // repaints every flagged title in red.
        if (tipeCompleteAnswer != -1) {
            xRecyclerview.smoothScrollToPosition(tipeCompleteAnswer + 1);
            ToastUtils.show(getApplicationContext(), String.format("第%d题为必答题，请作答。", tipeCompleteAnswer + 1));
            mAdapter.notifyDataSetChanged();
        } else {

            if (builderno.length() > 0) {
                // Example: optional subjects 2 and 4 left blank give "2,4,", which is trimmed to
                // "2,4".
                builderno.deleteCharAt(builderno.length() - 1);
                String contMessage = "您有非必答题（第" + builderno + "题）未作答，确认提交?";
                SpannableString spannableString = new SpannableString(contMessage);
                // Seven characters come before 第 in the message, so the span starts at 第 and
                // covers the numbers plus the 题 after them; for "2,4" it runs from 7 to 12.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")), 7, 7 + builderno.length() + 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Cancel only closes the dialog, leaving the answers and the screen unchanged so
                // the user can keep editing.
                new AlertDialog.Builder(this)
                        .setTitle("非必填答题")
                        .setMessage(spannableString)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showProgressDialog("");
                                requestInterface(paramsMap);
                            }
                        }).create().show();
            } else {
                // No subject is blank, so the request is sent without asking.
                requestInterface(paramsMap);
            }
        }
    }

    /**
     * Sends the prepared parameters; on Code 0 the activity reports RESULT_OK to its caller and
     * closes, while any other Code only dismisses the dialog and keeps the screen open.
     */
    private void requestInterface(Map<String, String> paramsMap) {
        MyOkHttp myOkHttp = new MyOkHttp("https://service.example/api/Z_Survey/GetSurveySubmit");
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                BaseModel baseModel = new Gson().fromJson(json, BaseModel.class);
                if (baseModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
        myOkHttp.paramsMap(paramsMap);
    }

    /**
     * The bar is hidden first and shown, with the explanation text, only when the survey status is
     * "3".
     */
    private void responseViewShow(GetSurveyQuestionnaireEntity.DataBean listData) {
        String typeStatus = listData.getSurveyStatus();
        llYellow.setVisibility(View.GONE);
        if (TextUtils.equals(typeStatus, "3")) {
            llYellow.setVisibility(View.VISIBLE);
            tvYellow.setText(listData.getExplain());
        }
    }

    /**
     * Only the back button is routed here, through the generated binder, and it closes the screen.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * 头布局
         */
        public final static int HEAD = 5;
        /**
         * Body types 1 to 3 equal the subject Status strings "1" to "3", while the header and
         * footer types use values outside that range.
         */
        public final static int HEAD_COMMIT = 4;
        /**
         * 单选
         */
        public final static int BODY_SINGLE = 1;
        /**
         * 多选
         */
        public final static int BODY_MUTILP = 2;
        /**
         * 简答
         */
        public final static int BODY_SHORT_ANWNER = 3;
        /**
         * 底部
         */
        public final static int BOTTOM = 6;
        /**
         * After update this is listData's own subject list, so edits made through the rows change
         * the same beans that submission reads.
         */
        List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean> list;

        public MyAdapter(List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == HEAD) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_head, parent, false);
            } else if (viewType == HEAD_COMMIT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_head_commit, parent, false);
            } else if (viewType == BOTTOM) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_bottom, parent, false);
            } else if (viewType == BODY_SINGLE) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_single, parent, false);
            } else if (viewType == BODY_MUTILP) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_multiple, parent, false);
            } else if (viewType == BODY_SHORT_ANWNER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate_details_short_answer, parent, false);
            }

            return new XrecyclerViewHolder(view, null, null);
        }

        /**
         * Positions 0 and 1 are checked before the footer, so with no subjects the three rows are
         * HEAD, HEAD_COMMIT and BOTTOM. For subject rows the Status string picks the type: "1"
         * single choice, "2" multiple choice, "3" short answer.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEAD;
            } else if (position == 1) {
                return HEAD_COMMIT;
            } else if (position == getItemCount() - 1) {
                return BOTTOM;
            }

            // The header rows take positions 0 and 1, so the subject index is position minus 2;
            // position 5 shows the fourth subject.
            int index = position - 2;

            if (index >= 0 && index < list.size()) {
                GetSurveyQuestionnaireEntity.DataBean.SubjectListBean subjectListBean = list.get(index);
                if (TextUtils.equals(subjectListBean.getStatus(), "1")) {
                    return BODY_SINGLE;
                } else if (TextUtils.equals(subjectListBean.getStatus(), "2")) {
                    return BODY_MUTILP;
                } else if (TextUtils.equals(subjectListBean.getStatus(), "3")) {
                    return BODY_SHORT_ANWNER;
                }
            }

            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            // The header rows read listData directly rather than the list, so they need the loaded
            // DataBean.
            if (holder.getItemViewType() == HEAD) {
                GetSurveyQuestionnaireEntity.DataBean listBean = listData;
                String statusTag = listBean.getSurveyStatus();
                TextView tvRequire = ButterKnife.findById(holder.getView(), R.id.tv_require);
                TextView tvNumber = ButterKnife.findById(holder.getView(), R.id.tv_number);
                TextView tvType = ButterKnife.findById(holder.getView(), R.id.tv_type);
                ImageView imgUnderway = ButterKnife.findById(holder.getView(), R.id.img_underway);
                CircleImageView roundedImageView = ButterKnife.findById(holder.getView(), R.id.roundedImageView);
                TextView tvInitiator = ButterKnife.findById(holder.getView(), R.id.tv_initiator);
                TextView tvTime = ButterKnife.findById(holder.getView(), R.id.tv_time);

                // The underway badge is hidden first and shown only for status "1", because a
                // recycled header may have shown it before.
                imgUnderway.setVisibility(View.GONE);
                if (TextUtils.equals(statusTag, "0")) {

                } else if (TextUtils.equals(statusTag, "1")) {
                    imgUnderway.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(statusTag, "2")) {

                } else if (TextUtils.equals(statusTag, "3")) {

                }

                tvRequire.setText("调研要求：" + listBean.getRequirement());
                tvNumber.setText("问卷编号：" + listBean.getQuestionnaireNumber());
                tvType.setText("调研类型：" + listBean.getType());

                // Glide loads the originator's icon as a bitmap and falls back to the default
                // avatar if the load fails.
                Glide.with(MyInvestigateDetailsActivity.this)
                        .load(listBean.getOriginatorIconUrl())
                        .asBitmap()
                        .error(R.mipmap.pic_userinfo_default_new)
                        .into(roundedImageView);

                tvInitiator.setText("发起人：" + listBean.getOriginatorName());
                tvTime.setText("发起时间：" + listBean.getOriginatorTime());
            } else if (holder.getItemViewType() == BOTTOM) {
                // The submit bar is visible only for status "0"; its click runs the whole
                // check-and-submit flow in requestGetSurveySubmit.
                String statusTag = listData.getSurveyStatus();
                LinearLayout llBtn = ButterKnife.findById(holder.getView(), R.id.ll_btn);
                llBtn.setVisibility(View.GONE);
                if (TextUtils.equals(statusTag, "0")) {
                    llBtn.setVisibility(View.VISIBLE);
                    llBtn.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestGetSurveySubmit();
                        }
                    });
                } else if (TextUtils.equals(statusTag, "1")) {

                } else if (TextUtils.equals(statusTag, "2")) {

                } else if (TextUtils.equals(statusTag, "3")) {

                }
            } else if (holder.getItemViewType() == HEAD_COMMIT) {
                GetSurveyQuestionnaireEntity.DataBean listBean = listData;
                String statusTag = listBean.getSurveyStatus();

                LinearLayout llContent = ButterKnife.findById(holder.getView(), R.id.ll_content);
                TextView tvTitleSubtext = ButterKnife.findById(holder.getView(), R.id.tv_title_subtext);
                TextView tvScore = ButterKnife.findById(holder.getView(), R.id.tv_score);
                TextView tvNote = ButterKnife.findById(holder.getView(), R.id.tv_note);
                ImageView ivState = ButterKnife.findById(holder.getView(), R.id.iv_commit_state);
                TextView tvCommitPerson = ButterKnife.findById(holder.getView(), R.id.tv_commit_person);
                TextView tvCommitTime = ButterKnife.findById(holder.getView(), R.id.tv_commit_time);
                LinearLayout llBottomView = ButterKnife.findById(holder.getView(), R.id.ll_bottom_view);

                // The evaluation block starts hidden and is shown only for status "2", with the
                // good image when EvaluateResult is "1" and the fail image for any other value.
                llBottomView.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                tvTitleSubtext.setText("关于【" + listBean.getType() + "】的调研问卷");
                if (TextUtils.equals(statusTag, "0")) {

                } else if (TextUtils.equals(statusTag, "1")) {

                } else if (TextUtils.equals(statusTag, "2")) {
                    llBottomView.setVisibility(View.VISIBLE);
                    tvScore.setText("得分：" + listBean.getScore());
                    tvNote.setText("评价备注：" + listBean.getRemarks());
                    if(TextUtils.equals("1",listBean.getEvaluateResult())){
                        ivState.setImageResource(R.mipmap.recheck_good);
                    }else {
                        ivState.setImageResource(R.mipmap.recheck_fail);
                    }
                    tvCommitPerson.setText("评价人：" + listBean.getEvaluateName());
                    tvCommitTime.setText("评价时间：" + listBean.getEvaluateTime());
                } else if (TextUtils.equals(statusTag, "3")) {

                }
            } else if (holder.getItemViewType() == BODY_SINGLE || holder.getItemViewType() == BODY_MUTILP || holder.getItemViewType() == BODY_SHORT_ANWNER) {
                // Passes the subject index, not the adapter position.
                questionContent(holder, position - 2);
            }

        }

        /**
         * The adapter's generated binder fills these fields for whichever row was bound last, so
         * they are valid only during a questionContent call.
         */
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_answer)
        TextView tvAnswer;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.ll_question)
        LinearLayout llQuestion;


        /**
         * Fills one subject row: the title colour and number, the answer summary for statuses "1"
         * and "2", then either the option list or the short-answer box; position here is the
         * subject index.
         */
        private void questionContent(XrecyclerViewHolder holder, final int position) {
            // This must come first: it points the shared fields at this row's views, and
            // singleChooseShow below fills llQuestion.
            ButterKnife.bind(this, holder.getView());
            final GetSurveyQuestionnaireEntity.DataBean.SubjectListBean subjectListBeans = list.get(position);
            // Submission sets this flag for blank required subjects and any answer edit clears it,
            // so the title stays red until then.
            if (subjectListBeans.isMustAnswer()) {
                tvTitle.setTextColor(Color.parseColor("#ff5052"));
            } else {
                tvTitle.setTextColor(Color.parseColor("#303030"));
            }
            // The title shows the 1-based subject number; index 0 gives "1·" followed by the
            // title.
            tvTitle.setText(position + 1 + "·" + subjectListBeans.getTitle());
            // The answer row and divider start hidden because the row view may be recycled from a
            // subject with a different status or score.
            tvAnswer.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            String luckDrawStatusTag = listData.getSurveyStatus();
            if (TextUtils.equals(luckDrawStatusTag, "0")) {

            } else if (TextUtils.equals(luckDrawStatusTag, "2") || TextUtils.equals(luckDrawStatusTag, "1")) {
                ButterKnife.findById(holder.getView(), R.id.line).setVisibility(View.VISIBLE);
                // The answer summary appears only when the subject has a score, and the divider
                // under it is hidden for the subject marked as the end.
                if (!TextUtils.isEmpty(subjectListBeans.getScore())) {
                    tvAnswer.setVisibility(View.VISIBLE);

                    if (subjectListBeans.isEnd()) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("正确答案：");
                    stringBuilder.append(subjectListBeans.getAnswer());
                    stringBuilder.append("，");
                    stringBuilder.append("得分：");
                    // tempLen marks where the score starts, so the green span covers the score and
                    // the following "分"; with score "5" and fen zhi "10" the text reads
                    // "正确答案：A，得分：5分（分值：10）" and "5分" is green.
                    int tempLen = stringBuilder.length();
                    stringBuilder.append(subjectListBeans.getScore());
                    stringBuilder.append("分");
                    stringBuilder.append("（");
                    stringBuilder.append("分值：");
                    stringBuilder.append(subjectListBeans.getFenZhi());
                    stringBuilder.append("）");
                    SpannableString spannableString = new SpannableString(stringBuilder);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3ec681")), tempLen, tempLen + subjectListBeans.getScore().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAnswer.setText(spannableString);
                }
            } else if (TextUtils.equals(luckDrawStatusTag, "3")) {

            }

            if (holder.getItemViewType() == BODY_SINGLE) {
                singleChooseShow(holder, subjectListBeans, luckDrawStatusTag, R.layout.item_my_investigate_details_single_option, R.mipmap.wrong);
            } else if (holder.getItemViewType() == BODY_MUTILP) {
                singleChooseShow(holder, subjectListBeans, luckDrawStatusTag, R.layout.item_my_investigate_details_multiple_option, R.mipmap.wrong2);
            } else if (holder.getItemViewType() == BODY_SHORT_ANWNER) {
                // Status "0" makes the text editable and writes typed text back into the bean; any
                // other status shows the stored answer read-only.
                if (TextUtils.equals(luckDrawStatusTag, "0")) {
                    EditText editText = (EditText) holder.getView().findViewById(R.id.et_text);
                    // 复用的输入框先移除上一题的监听，避免把文字写到别的题目里
                    if (editText.getTag() instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    }
                    // The text is restored before the new watcher is attached, so filling the box
                    // does not count as an edit.
                    editText.setText(subjectListBeans.getInputAnswer());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every change stores the full text and clears the red flag, even when
                            // the text is emptied.
                            subjectListBeans.setInputAnswer(s.toString());
                            subjectListBeans.setMustAnswer(false);
                        }
                    };
                    editText.addTextChangedListener(textWatcher);
                    // The watcher is stored as the view's tag so that the next bind of this
                    // recycled box can find and remove it.
                    editText.setTag(textWatcher);
                } else {
                    EditText editText = (EditText) holder.getView().findViewById(R.id.et_text);
                    // The read-only view only turns focus off; the text is still restored from the
                    // bean.
                    editText.setFocusable(false);
                    editText.setText(subjectListBeans.getInputAnswer());
                }
            }


        }

        /**
         * 显示单选/多选题的选项：未提交时可作答，否则只显示结果
         */
        private void singleChooseShow(XrecyclerViewHolder holder, final GetSurveyQuestionnaireEntity.DataBean.SubjectListBean subjectListBeans, String luckDrawStatusTag, int layoutid, int erroid) {

            // A null option list is treated as empty, which gives a container with no options.
            List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean> optionListBeans = subjectListBeans.getOptionList();
            if (optionListBeans == null) {
                optionListBeans = new ArrayList<>();
            }

            int optionListBeansLen = optionListBeans.size();
            // Options are inflated fresh on each bind, so the container is emptied first;
            // otherwise a recycled row would keep the previous subject's options.
            llQuestion.removeAllViews();
            for (int k = 0; k < optionListBeansLen; k++) {
                final GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean single = optionListBeans.get(k);
                View view = LayoutInflater.from(holder.getView().getContext()).inflate(layoutid, null, false);
                final CheckBox viewById = (CheckBox) view.findViewById(R.id.rb_option);
                final View line = view.findViewById(R.id.line);
                viewById.setText(single.getOptionTitle());
                // The tag links the CheckBox back to its option bean for the change listener.
                viewById.setTag(single);

                // The last option hides its divider with INVISIBLE, so the divider's space is
                // kept.
                if (k == optionListBeansLen - 1) {
                    line.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.equals(luckDrawStatusTag, "0")) {
                    // The checked state is set before the listener is attached, so restoring it
                    // does not fire the listener and rewrite the beans.
                    if (TextUtils.equals(single.getIsSelectAnswer(), "1")) {
                        viewById.setChecked(true);
                    } else {
                        viewById.setChecked(false);
                    }
                    viewById.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Single choice clears every option, then selects the tapped one only
                            // if it was not already selected, so tapping the selected option
                            // leaves none selected.
                            if (TextUtils.equals(subjectListBeans.getStatus(), "1")) {
                                CheckBox checkBox = (CheckBox) buttonView;
                                GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean optionListBean = (GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean) checkBox.getTag();
                                String tempStr = optionListBean.getIsSelectAnswer();
                                List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean> optionListBeans = subjectListBeans.getOptionList();
                                int ListBeansLen = optionListBeans.size();
                                for (int j = 0; j < ListBeansLen; j++) {
                                    GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean temp = optionListBeans.get(j);
                                    temp.setIsSelectAnswer("0");
                                }
                                if (!TextUtils.equals("1", tempStr)) {
                                    optionListBean.setIsSelectAnswer("1");
                                }
                            } else if (TextUtils.equals(subjectListBeans.getStatus(), "2")) {
                                CheckBox checkBox = (CheckBox) buttonView;
                                GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean optionListBean = (GetSurveyQuestionnaireEntity.DataBean.SubjectListBean.OptionListBean) checkBox.getTag();
                                // Multiple choice copies the box's state onto the tapped option.
                                optionListBean.setIsSelectAnswer(isChecked ? "1" : "0");

                            }
                            subjectListBeans.setMustAnswer(false);
                            // The full refresh rebinds every row from the beans, which is how the
                            // other options of a single-choice subject become unchecked.
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    // In the result view the boxes are disabled: correct options are checked,
                    // options chosen but wrong get the error icon, and the rest stay unchecked.
                    viewById.setEnabled(false);
                    if (TextUtils.equals(single.getIsSuccessAnswer(), "1")) {
                        viewById.setChecked(true);
                    } else {
                        if (TextUtils.equals(single.getIsSelectAnswer(), "1")) {
                            Drawable drawable = getResources().getDrawable(erroid);
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size first; with no bounds the icon would not
                            // be drawn.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewById.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            viewById.setChecked(false);
                        }
                    }

                }

                llQuestion.addView(view);
            }
        }

        /**
         * Two header rows plus one footer, so 4 subjects give 7 rows.
         */
        @Override
        public int getItemCount() {
            return list.size() + 1 + 2;
        }

        /**
         * Replaces the list reference rather than copying the list, then redraws every row.
         */
        public void update(List<GetSurveyQuestionnaireEntity.DataBean.SubjectListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
