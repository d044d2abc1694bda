/*
 * Lists to-do items from a server endpoint, filtered by the search box text and a category id, and
 * sends a tap on each row to a screen chosen by the item's small-type code. initData wires the
 * controls and issues the first GetToDoByMine request. The same request reruns on search,
 * pull-to-refresh, a category pick, an OK result from screens opened with request codes 2 or 3,
 * and the string event posted by RefreshToDo. GetALLTypeList fills getALLTypeList2s and opens a
 * picker, and onActivityResult maps the chosen name back to typeid. The activity and MyAdapter
 * share one list object, which each Code-0 load clears and refills before the adapter is notified.
 */
package com.syradex.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.evaluation.EvaluationGroupEvaluationActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffDetailActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffEvaluationActivity;
import com.syradex.app.activity.examin.deprecated.BeLateApproveActivity;
import com.syradex.app.activity.examin.deprecated.OvertimeApproveActivity;
import com.syradex.app.activity.examin.deprecated.QingjiaTiaoxiuApproveActivity;
import com.syradex.app.activity.examin.deprecated.RetroactiveApproveActivity;
import com.syradex.app.activity.expiring.ExpiringGroupGoodsActivity;
import com.syradex.app.activity.expiring.ExpiringGroupRemindActivity;
import com.syradex.app.activity.integralMall.IntegralMallMineDetailActivity;
import com.syradex.app.activity.inventory2.Inventory2GroupListActivity;
import com.syradex.app.activity.recheck.ReCheckNewListActivity;
import com.syradex.app.activity.worklog.WorklogDetailActivity;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivityApproal;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivityReply;
import com.syradex.app.entity.GetALLTypeList;
import com.syradex.app.entity.GetALLTypeList2;
import com.syradex.app.entity.GetToDoByMine;
import com.syradex.app.entity.GetToDoByMine2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BacklogListActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtContent;
    private ImageView mImgDelete;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private TextView mTvAllCategories;
    private XRecyclerView mXRecyclerview;
    /**
     * Backing list handed to MyAdapter at construction and again through update. GetToDoByMine
     * refills this same object in place, so the activity and the adapter always read the same
     * rows.
     */
    List<GetToDoByMine2> getToDoByMine2s = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Category entries from the last successful GetALLTypeList response. It is null until then,
     * which onActivityResult checks before matching a picked name.
     */
    List<GetALLTypeList2> getALLTypeList2s;
    /**
     * Category id sent with every to-do request. "-1" is the starting value and is restored
     * whenever the picker returns 全部, so it goes with the all choice.
     */
    private String typeid = "-1";
    /**
     * Search text captured from mEtContent at the start of each GetToDoByMine call.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: initView needs the layout set here so findViewById can find the
        // views, and initData uses every view initView looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backlog_list);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Each lookup refers to activity_backlog_list. Called before setContentView, every one of
        // these fields would be null.
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
        mTvAllCategories = (TextView) findViewById(R.id.tv_all_categories);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
    }

    private void initData() {
        mTvTitle.setText("待办事项");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden finish below, so closing with the back arrow also
                // reports RESULT_OK.
                finish();
            }
        });
        // Tapping the category label first fetches the category list. The picker opens only after
        // that request comes back with Code 0.
        mTvAllCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetALLTypeList();
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning true consumes that
                // action; every other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetToDoByMine();
                    return true;
                }
                return false;
            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box does not reload the list; the next search or refresh sends the
                // empty keyword. The watcher below reacts to this change and hides the icon again.
                mEtContent.setText("");
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds at least one character.
                if (s.length() > 0) {
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete.setVisibility(View.GONE);
                }
            }
        });
        // The adapter keeps a reference to getToDoByMine2s itself, so the in-place refills in
        // GetToDoByMine are what it displays.
        adapter = new MyAdapter(getToDoByMine2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the whole query with the current box text and typeid.
                GetToDoByMine();
            }

            @Override
            public void onLoadMore() {
                // Requests carry no page parameter, so each load brings the full result. Load-more
                // is therefore switched off at once instead of fetching anything.
                mXRecyclerview.setNoMore(true);
            }
        });
        // First load when the screen opens, with typeid still "-1" and whatever text the box
        // holds.
        GetToDoByMine();
    }


    //获取待办事件
    private void GetToDoByMine() {
        // Reads the box at call time, so every trigger (search key, refresh, category pick,
        // returned result or event) queries with the text shown at that moment, even text never
        // submitted with the search key.
        keyword = mEtContent.getText().toString();
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ToDo/GetToDoByMine");
        // The dialog opened here is closed first thing in the success callback, before the Code
        // check, so it closes for any response that arrives there.
        showProgressDialog("正在加载");
        // Parameters go as name/value pairs, keyword then typeid; on the first load with an empty
        // box that is an empty keyword and "-1".
        myOkHttp.params("keyword", keyword, "typeid", typeid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String json) {
                dismissProgressDialog();
                // The body is parsed with Gson. Only a Code of 0 changes the screen; any other
                // code leaves the list, the empty view and the refresh indicators as they were.
                final GetToDoByMine CommonBean = new Gson().fromJson(json, GetToDoByMine.class);
                if (CommonBean.Code == 0) {
                    // Screen updates go through the inherited handler instead of running directly
                    // inside this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {


                            // Both indicators are reset because this one method serves the first
                            // load, search and pull-to-refresh alike.
                            mXRecyclerview.refreshComplete();
                            mXRecyclerview.loadMoreComplete();


                            // Refilling in place keeps the single list shared with MyAdapter.
                            // update then hands that same object back and calls
                            // notifyDataSetChanged so every row is redrawn.
                            getToDoByMine2s.clear();
                            getToDoByMine2s.addAll(CommonBean.Data);
                            adapter.update(getToDoByMine2s);
                            // The empty view shows only when the response holds zero items, and it
                            // is hidden again by the next non-empty load.
                            if (getToDoByMine2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }


                        }
                    });
                }

            }
        });
    }


    /**
     * Fetches every category and opens the single-choice picker with their names; request code 1
     * ties the chosen name back to onActivityResult.
     */
    private void GetALLTypeList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_ToDo/GetALLTypeList");
        showProgressDialog("正在加载");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String json) {
                dismissProgressDialog();
                // Parsed with Gson like the to-do response. A non-zero Code leaves
                // getALLTypeList2s unchanged and opens no picker, so the tap then only shows and
                // closes the dialog.
                final GetALLTypeList CommonBean = new Gson().fromJson(json, GetALLTypeList.class);
                if (CommonBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Kept so onActivityResult can match the picked name against these
                            // entries and read its bigType.
                            getALLTypeList2s = CommonBean.Data;

                            ArrayList<String> list = new ArrayList<>();
                            // 全部 always comes first, then each type name in response order; types
                            // A and B give the picker the list 全部, A, B.
                            list.add("全部");
                            for (GetALLTypeList2 getALLTypeList2 : getALLTypeList2s) {
                                list.add(getALLTypeList2.getTypeName());
                            }

                            // The names go to the picker as the "strings" extra; onActivityResult
                            // reads the choice from a "name" extra.
                            startActivityForResult(new Intent(BacklogListActivity.this, SelectOneStringActivity.class).putExtra("strings", list), 1);

                        }
                    });
                }

            }
        });
    }


    /**
     * Acts only on RESULT_OK. Any other result, such as a cancelled picker, leaves typeid, the
     * label and the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The super call runs first, so the base class sees every result before this one filters
        // by code.
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 is the category picker; codes 2 and 3 are
        // detail screens opened from the list, and they trigger a reload.
        if (resultCode == RESULT_OK && requestCode == 1 && getALLTypeList2s != null) {

            // Scans every category and sets typeid to the text form of the bigType whose name
            // equals the pick; with duplicate names the last match wins. Picking a type whose
            // bigType is 45 gives typeid "45", and a name with no match leaves typeid as it was.
            for (GetALLTypeList2 getALLTypeList2 : getALLTypeList2s) {
                if (intent.getStringExtra("name").equals(getALLTypeList2.getTypeName())) {
                    typeid = "" + getALLTypeList2.getBigType();
                }
            }

            // 全部 matches no category in the scan, so this branch resets typeid to "-1" and puts
            // the label back to 类型; any other pick shows its own name on the label.
            if ("全部".equals(intent.getStringExtra("name"))) {
                mTvAllCategories.setText("类型");
                typeid = "-1";
            } else {
                mTvAllCategories.setText(intent.getStringExtra("name"));
            }

            // Reloads with the new typeid and the current box text.
            GetToDoByMine();

        } else if (resultCode == RESULT_OK && requestCode == 2) {
            GetToDoByMine();
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            GetToDoByMine();
        }
    }


    /**
     * Handles string events on the main thread. Only the exact 刷新待办 text posted by RefreshToDo
     * reloads; other strings are ignored. Events arrive only while this activity is registered
     * with the default EventBus.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        if ("刷新待办".equals(msg)) {
            GetToDoByMine();
        }
    }


    @Override
    public void finish() {
        // setResult has to come before super.finish for the result to reach the screen that
        // started this one, so every close through finish reports RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }


    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * The same object as the activity's getToDoByMine2s, both after construction and after
         * update.
         */
        List<GetToDoByMine2> list;

        public MyAdapter(List<GetToDoByMine2> list) {
            this.list = list;

        }


        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, so the RecyclerView attaches the row itself when
            // it places it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_daiban, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Points the @Bind fields below at this row's views through
            // BacklogListActivity$MyAdapter$$ViewBinder. Everything after this line writes to this
            // row, so the fields must not be relied on for another row outside this call.
            ButterKnife.bind(this, holder.getView());

            // CreateTime holds a number as text. It is parsed with Long.valueOf and formatted as
            // yyyy-MM-dd; an empty value skips the call, and non-numeric text makes Long.valueOf
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
                tvTime.setText(DateUtil.getDate(Long.valueOf(list.get(position).getCreateTime()), "yyyy-MM-dd"));
            }

            // Only an Is_new of exactly 1 shows the marker. Every other value hides it, which also
            // clears it from a recycled row.
            if (list.get(position).getIs_new() == 1) {
                imgNew.setVisibility(View.VISIBLE);
            } else {
                imgNew.setVisibility(View.GONE);
            }


            // Picks the row icon from BigType. 21 and 38 share one icon, as do 10 and 37, and 50
            // chooses by SmallType 50001 or 50002, setting no icon for any other SmallType. Any
            // BigType not listed, such as 999, gets the final default new_qita.
            if (list.get(position).getBigType() == 45) {
                tvName.setImage(R.mipmap.new_buliangfanying);
            } else if (list.get(position).getBigType() == 29) {
                tvName.setImage(R.mipmap.new_chuangxinaa);
            } else if (list.get(position).getBigType() == 50) {
                if (TextUtils.equals("50001", list.get(position).getSmallType())) {
                    tvName.setImage(R.mipmap.new_fuwuanli);
                } else if (TextUtils.equals("50002", list.get(position).getSmallType())) {
                    tvName.setImage(R.mipmap.new_toutiao);
                }

            } else if (list.get(position).getBigType() == 11) {
                tvName.setImage(R.mipmap.new_gongzuozhuizong);
            } else if (list.get(position).getBigType() == 44) {
                tvName.setImage(R.mipmap.new_guanggaowei);
            } else if (list.get(position).getBigType() == 32) {
                tvName.setImage(R.mipmap.new_hetong);
            } else if (list.get(position).getBigType() == 41) {
                tvName.setImage(R.mipmap.new_huiyiaa);
            } else if (list.get(position).getBigType() == 14) {
                tvName.setImage(R.mipmap.new_jianchafujian);
            } else if (list.get(position).getBigType() == 48) {
                tvName.setImage(R.mipmap.new_jiangchengaa);
            } else if (list.get(position).getBigType() == 46) {
                tvName.setImage(R.mipmap.new_jiankangjihua);
            } else if (list.get(position).getBigType() == 51) {
                tvName.setImage(R.mipmap.new_jifenshangcheng);
            } else if (list.get(position).getBigType() == 21 || list.get(position).getBigType() == 38) {
                tvName.setImage(R.mipmap.new_jihua);
            } else if (list.get(position).getBigType() == 22) {
                tvName.setImage(R.mipmap.new_jixiao);
            } else if (list.get(position).getBigType() == 52) {
                tvName.setImage(R.mipmap.new_jixiaozhenggai);
            } else if (list.get(position).getBigType() == 42) {
                tvName.setImage(R.mipmap.new_kaoqin);
            } else if (list.get(position).getBigType() == 33) {
                tvName.setImage(R.mipmap.new_liuchengguanli);
            } else if (list.get(position).getBigType() == 36) {
                tvName.setImage(R.mipmap.new_mianzeaa);
            } else if (list.get(position).getBigType() == 24) {
                tvName.setImage(R.mipmap.new_peihuo);
            } else if (list.get(position).getBigType() == 5) {
                tvName.setImage(R.mipmap.new_peixun);
            } else if (list.get(position).getBigType() == 100) {
                tvName.setImage(R.mipmap.new_renliziyuan);
            } else if (list.get(position).getBigType() == 10 || list.get(position).getBigType() == 37) {
                tvName.setImage(R.mipmap.new_renwuaa);
            } else if (list.get(position).getBigType() == 18) {
                tvName.setImage(R.mipmap.new_xiezuoaa);
            } else if (list.get(position).getBigType() == 43) {
                tvName.setImage(R.mipmap.new_xitongyijian);
            } else if (list.get(position).getBigType() == 101) {
                tvName.setImage(R.mipmap.new_yuangongbaoxian);
            } else if (list.get(position).getBigType() == 25) {
                tvName.setImage(R.mipmap.new_yuedujianchaaa);
            } else if (list.get(position).getBigType() == 47) {
                tvName.setImage(R.mipmap.new_zhiliangshangbao);
            } else if (list.get(position).getBigType() == 49) {
                tvName.setImage(R.mipmap.new_zijinjihua);
            } else if (list.get(position).getBigType() == 109) {
                tvName.setImage(R.mipmap.dy2);
            } else if (list.get(position).getBigType() == 136) {
                tvName.setImage(R.mipmap.new_xunhu);
            } else if (list.get(position).getBigType() == 141) {
                tvName.setImage(R.mipmap.new_ribao);
            } else if (list.get(position).getBigType() == 206) {
                tvName.setImage(R.mipmap.new_jinxiaoyujing);
            } else if (list.get(position).getBigType() == 207) {
                tvName.setImage(R.mipmap.new_zhuangtaipingjia);
            } else if (list.get(position).getBigType() == 56) {
                tvName.setImage(R.mipmap.new_pandian);
            } else {
                tvName.setImage(R.mipmap.new_qita);
            }

            // Both branches call append; an empty or null Bz passes an empty string in place of
            // the value.
            if (TextUtils.isEmpty(list.get(position).getBz())) {
                tvName.append("");
            } else {
                tvName.append(list.get(position).getBz());
            }

            // The listener reads the item at the position captured when the row was bound and
            // chooses a screen from its SmallType string.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each SmallType code opens one screen, mostly passing LinkID as the record
                    // id, or shows the 请在PC端操作 message. Request code 2 or 3 makes an OK result
                    // reload the list. Branches using plain startActivity (14007, 14008, 10502,
                    // 10504, 10505, 10506) do not reload on return.
                    if (list.get(position).getSmallType().equals("5010")) {//培训申请
                        startActivityForResult(new Intent(BacklogListActivity.this, TrainingRegistrationDetailsActivity.class).putExtra("trainId", list.get(position).getLinkID()), 2);
                    } else if (list.get(position).getSmallType().equals("5011")) {

                        // 5011 only shows the 请在PC端操作 message, the same handling the final else
                        // gives unlisted codes.
                        U.ShowToast("请在PC端操作");


                    } else if (list.get(position).getSmallType().equals("10011")) {//待办提醒任务
                        // 10011, 10012 and 10013 open the same task detail screen with the same
                        // taskId and source "daiban"; only the code differs.
                        startActivityForResult(new Intent(BacklogListActivity.this, TaskDetailsActivity.class).putExtra("taskId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("10012")) {//待执行任务审批
                        startActivityForResult(new Intent(BacklogListActivity.this, TaskDetailsActivity.class).putExtra("taskId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("10013")) {//进行中任务审批

                        startActivityForResult(new Intent(BacklogListActivity.this, TaskDetailsActivity.class).putExtra("taskId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("10014")) {//任务免责
                        // 10014 opens a different approval screen, still keyed by taskId and
                        // without the source extra.
                        startActivityForResult(new Intent(BacklogListActivity.this, MianzeApproveTaskActivity.class).putExtra("taskId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("11021")) {//工作追踪回复
                        Intent intent = new Intent(BacklogListActivity.this, WrokTrackDetailActivityReply.class);
                        // The reply and approval screens get the same three extras: ITEM_TAG 1,
                        // with LinkID under both WORK_TRACK_ID and OPER_TAG.
                        intent.putExtra("ITEM_TAG", 1);
                        intent.putExtra("WORK_TRACK_ID", list.get(position).getLinkID());
                        intent.putExtra("OPER_TAG", list.get(position).getLinkID());
                        startActivityForResult(intent, 2);
                    } else if (list.get(position).getSmallType().equals("11022")) {//工作追踪审批
                        Intent intent = new Intent(BacklogListActivity.this, WrokTrackDetailActivityApproal.class);
                        intent.putExtra("ITEM_TAG", 1);
                        intent.putExtra("WORK_TRACK_ID", list.get(position).getLinkID());
                        intent.putExtra("OPER_TAG", list.get(position).getLinkID());
                        startActivityForResult(intent, 2);
                    } else if (list.get(position).getSmallType().equals("14006")) {
                        Intent intent = new Intent(BacklogListActivity.this, ReCheckNewListActivity.class);
                        // 14006 and 14007 open the same list screen with REQ_TYPE "2" and "1".
                        // Only 14006 waits for a result, so only it reloads on return.
                        intent.putExtra("REQ_TYPE", "2");
                        startActivityForResult(intent, 2);
                    } else if (list.get(position).getSmallType().equals("14007")) {
                        Intent intent = new Intent(BacklogListActivity.this, ReCheckNewListActivity.class);
                        intent.putExtra("REQ_TYPE", "1");
                        startActivity(intent);
                    } else if (list.get(position).getSmallType().equals("14008")) {
                        // Plain startActivity, so coming back from this screen does not reload the
                        // list.
                        startActivity(new Intent(BacklogListActivity.this, DisclaimerDetailActivity.class)
                                .putExtra("freedutyID", list.get(position).getLinkID())
                        );
                    } else if (list.get(position).getSmallType().equals("16002")) {
                        U.ShowToast("请在PC端处理");
                    } else if (list.get(position).getSmallType().equals("18013")) {//合作流程待办
                        // The three cooperation codes differ only in the type extra: 18013 sends
                        // 3, 18015 sends 4 and 18016 sends 5.
                        startActivityForResult(new Intent(BacklogListActivity.this, CooperationDetailsActivity.class).putExtra("cooperationid", list.get(position).getLinkID()).putExtra("type", 3), 2);
                    } else if (list.get(position).getSmallType().equals("18015")) {//合作流程待办
                        startActivityForResult(new Intent(BacklogListActivity.this, CooperationDetailsActivity.class).putExtra("cooperationid", list.get(position).getLinkID()).putExtra("type", 4), 2);
                    } else if (list.get(position).getSmallType().equals("18016")) {//合作流程待办
                        startActivityForResult(new Intent(BacklogListActivity.this, CooperationDetailsActivity.class).putExtra("cooperationid", list.get(position).getLinkID()).putExtra("type", 5), 2);
                    } else if (list.get(position).getSmallType().equals("21004")) {//计划审批
                        // 21004 uses an approval screen keyed by planId. 21005, 21006 and 21008
                        // below share the plan detail screen with source "daiban".
                        startActivityForResult(new Intent(BacklogListActivity.this, MianzeApproveActivity.class).putExtra("planId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("21005")) {//进行中审批
                        startActivityForResult(new Intent(BacklogListActivity.this, PlanDetailsActivity.class).putExtra("planId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);


                    } else if (list.get(position).getSmallType().equals("21006")) {

                        startActivityForResult(new Intent(BacklogListActivity.this, PlanDetailsActivity.class).putExtra("planId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);


                    } else if (list.get(position).getSmallType().equals("21008")) {

                        startActivityForResult(new Intent(BacklogListActivity.this, PlanDetailsActivity.class).putExtra("planId", list.get(position).getLinkID()).putExtra("source", "daiban"), 2);
                    } else if (list.get(position).getSmallType().equals("22002")) {//绩效审批

                        // The performance codes pass the same date, performanceId, personId and
                        // source extras and differ in type: 0 for 22002, 22006 and 22008, 3 for
                        // 22005 and 4 for 22009. 22007 goes to a separate data screen with
                        // performanceId only.
                        startActivityForResult(new Intent(BacklogListActivity.this, PerformanceDetailsActivity.class)
                                .putExtra("type", 0)
                                .putExtra("date", list.get(position).getPerformanceDate())
                                .putExtra("performanceId", list.get(position).getLinkID())
                                .putExtra("personId", list.get(position).getPersonId())
                                .putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("22005")) { //绩效评价
                        startActivityForResult(new Intent(BacklogListActivity.this, PerformanceDetailsActivity.class)
                                        .putExtra("type", 3)
                                        .putExtra("date", list.get(position).getPerformanceDate())
                                        .putExtra("performanceId", list.get(position).getLinkID())
                                        .putExtra("personId", list.get(position).getPersonId())
                                        .putExtra("source", "daiban"),
                                2);
                    } else if (list.get(position).getSmallType().equals("22006")) { //绩效评分等级
                        startActivityForResult(new Intent(BacklogListActivity.this, PerformanceDetailsActivity.class)
                                .putExtra("type", 0)
                                .putExtra("date", list.get(position).getPerformanceDate())
                                .putExtra("performanceId", list.get(position).getLinkID())
                                .putExtra("personId", list.get(position).getPersonId())
                                .putExtra("source", "daiban"), 2);
                    } else if (list.get(position).getSmallType().equals("22007")) { //绩效数据提供
                        startActivityForResult(new Intent(BacklogListActivity.this, DataProvideActivity.class)
                                        .putExtra("performanceId", list.get(position).getLinkID())
                                        .putExtra("source", "daiban"),
                                2);
                    } else if (list.get(position).getSmallType().equals("22008")) {//月绩效评分项审批

                        startActivityForResult(new Intent(BacklogListActivity.this, PerformanceDetailsActivity.class)
                                .putExtra("type", 0)
                                .putExtra("date", list.get(position).getPerformanceDate())
                                .putExtra("performanceId", list.get(position).getLinkID())
                                .putExtra("personId", list.get(position).getPersonId())
                                .putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("22009")) {//接过程估分审批

                        startActivityForResult(new Intent(BacklogListActivity.this, PerformanceDetailsActivity.class)
                                .putExtra("type", 4)
                                .putExtra("date", list.get(position).getPerformanceDate())
                                .putExtra("performanceId", list.get(position).getLinkID())
                                .putExtra("personId", list.get(position).getPersonId())
                                .putExtra("source", "daiban"), 2);

                    } else if (list.get(position).getSmallType().equals("24001")) {
                        U.ShowToast("请在PC端操作");

                    } else if (list.get(position).getSmallType().equals("24002")) {
                        U.ShowToast("请在PC端操作");

                    } else if (list.get(position).getSmallType().equals("24003")) {
                        U.ShowToast("请在PC端操作");

                    } else if (list.get(position).getSmallType().equals("25002")) {//月检查执行
                        // 25002 and 25005 send no LinkID, so the screens they open get no record
                        // id from this row.
                        startActivityForResult(new Intent(BacklogListActivity.this, MonthlyInspectionManagementActivity.class).putExtra("isFirst", true), 2);

                    } else if (list.get(position).getSmallType().equals("25003")) {
                        // 25003 passes LinkID as freedutyID; 36001 below opens the same screen and
                        // adds isShenpiList true.
                        startActivityForResult(new Intent(BacklogListActivity.this, DisclaimerDetailActivity2.class).putExtra("freedutyID", list.get(position).getLinkID()), 2);
                    } else if (list.get(position).getSmallType().equals("25005")) {//月检查详情
                        startActivityForResult(new Intent(BacklogListActivity.this, MonthlyInspectionExecuteActivity.class), 2);

                    } else if (list.get(position).getSmallType().equals("29001")) {//创新反馈
                        // 29001, 29003 and 29004 all open the same reply details screen with
                        // LinkID as innovateId.
                        startActivityForResult(new Intent(BacklogListActivity.this, InnovateReplyDetailsActivity.class).
                                putExtra("innovateId", list.get(position).getLinkID()), 2);
                    } else if (list.get(position).getSmallType().equals("29003")) {//创新审批
                        startActivityForResult(new Intent(BacklogListActivity.this, InnovateReplyDetailsActivity.class).
                                putExtra("innovateId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("29004")) {//改进审批
                        startActivityForResult(new Intent(BacklogListActivity.this, InnovateReplyDetailsActivity.class).
                                putExtra("innovateId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("32002")) {
                        U.ShowToast("请在PC端操作");

                    } else if (list.get(position).getSmallType().equals("33001")) {

                        // 33001 opens the flow screen only when LinkID is not empty, passing it as
                        // linkUrl. An empty LinkID gets the 请在PC端操作 message.
                        if (list.get(position).getLinkID().equals("")) {
                            U.ShowToast("请在PC端操作");
                        } else {
                            startActivityForResult(new Intent(BacklogListActivity.this, FlowDetailActivity.class).
                                    putExtra("linkUrl", list.get(position).getLinkID()), 2);
                        }
                    } else if (list.get(position).getSmallType().equals("36001")) {
                        startActivityForResult(new Intent(BacklogListActivity.this, DisclaimerDetailActivity2.class).putExtra("isShenpiList", true).putExtra("freedutyID", list.get(position).getLinkID()), 2);
                    } else if (list.get(position).getSmallType().equals("37001")) {//任务执行中必评

                        startActivityForResult(new Intent(BacklogListActivity.this, TaskEvaluateActivity.class).putExtra("taskId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("37003")) {//季度奖惩评定

                        startActivityForResult(new Intent(BacklogListActivity.this, TaskJiangchengPingdingActivity.class).putExtra("taskId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("38001")) {//预评个人评估

                        startActivityForResult(new Intent(BacklogListActivity.this, PlanEvaluateActivity.class).putExtra("planId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("38003")) {//预评奖惩评定

                        startActivityForResult(new Intent(BacklogListActivity.this, PlanJiangchengPingdingActivity.class).putExtra("planId", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("38005")) {

                        U.ShowToast("请在PC端操作");

                    } else if (list.get(position).getSmallType().equals("41001")) {//我要参与

                        startActivityForResult(new Intent(BacklogListActivity.this, MeetingIJoinedDetailsActivity.class).putExtra("meetingid", list.get(position).getLinkID()), 2);

                    } else if (list.get(position).getSmallType().equals("41004")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("42005")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("42006")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("42007")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("43001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("44001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("45001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("46001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("46002")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("47001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("48001")) {
                        // this type has no action on the app

                    } else if (list.get(position).getSmallType().equals("1000001")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("1000002")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("10502")) {//加班申请审批  已废除
                        // 10502, 10504, 10505 and 10506 open their screens with no extras and
                        // without a result, so returning does not reload.
                        startActivity(new Intent(BacklogListActivity.this, OvertimeApproveActivity.class));
                    } else if (list.get(position).getSmallType().equals("10504")) {//请假调休审批  已废除

                        startActivity(new Intent(BacklogListActivity.this, QingjiaTiaoxiuApproveActivity.class));
                    } else if (list.get(position).getSmallType().equals("10505")) {//补签卡审批  已废除

                        startActivity(new Intent(BacklogListActivity.this, RetroactiveApproveActivity.class));
                    } else if (list.get(position).getSmallType().equals("10506")) {//迟到早退审批   已废除

                        startActivity(new Intent(BacklogListActivity.this, BeLateApproveActivity.class));
                    } else if (list.get(position).getSmallType().equals("10801")) {//邮件审批

                        // 10801 opens the mail list with type 1 and the is_status value 未阅, not a
                        // single record.
                        startActivityForResult(new Intent(BacklogListActivity.this, MailReceiveListActivity.class).putExtra("type", 1).putExtra("is_status", "未阅"), 2);
                    } else if (list.get(position).getSmallType().equals("10901")) {

                        startActivityForResult(new Intent(BacklogListActivity.this, MyInvestigateDetailsActivity.class).putExtra("questionnaireID", list.get(position).getLinkID()), 2);
                    } else if (list.get(position).getSmallType().equals("10902")) {

                        U.ShowToast("请在PC端操作");
                    } else if (list.get(position).getSmallType().equals("50001")) {//服务案例审批

                        startActivityForResult(new Intent(BacklogListActivity.this, ServiceCasesApprovalActivity.class), 2);
                    } else if (list.get(position).getSmallType().equals("13601")) {

                        // From here to the end the launches use request code 3. On RESULT_OK it
                        // reloads exactly like code 2.
                        startActivityForResult(new Intent(BacklogListActivity.this, PagingReceivedDetailsActivity.class).putExtra("reviceid", list.get(position).getLinkID()), 3);


                    } else if (list.get(position).getSmallType().equals("14101")) {

                        startActivityForResult(new Intent(BacklogListActivity.this, WorklogDetailActivity.class), 3);

                    } else if (list.get(position).getSmallType().equals("51001")) {//兑奖提醒

                        startActivityForResult(new Intent(BacklogListActivity.this, IntegralMallMineDetailActivity.class).putExtra("goodsId", list.get(position).getLinkID()), 3);


                    } else if (list.get(position).getSmallType().equals("20601")) {

                        // 20601 opens the goods screen on tab 1 with no record id, while 20602
                        // passes LinkID as linkId.
                        startActivityForResult(new Intent(BacklogListActivity.this, ExpiringGroupGoodsActivity.class).putExtra("tab", 1), 3);


                    } else if (list.get(position).getSmallType().equals("20602")) {

                        startActivityForResult(new Intent(BacklogListActivity.this, ExpiringGroupRemindActivity.class).putExtra("linkId", list.get(position).getLinkID()), 3);

                    } else if (list.get(position).getSmallType().equals("20701")) {//个人绩效评价

                        startActivityForResult(new Intent(BacklogListActivity.this, EvaluationStaffEvaluationActivity.class), 3);

                    } else if (list.get(position).getSmallType().equals("20702")) {//小组内部评价

                        startActivityForResult(new Intent(BacklogListActivity.this, EvaluationGroupEvaluationActivity.class).putExtra("id", list.get(position).getLinkID()), 3);

                    } else if (list.get(position).getSmallType().equals("20703")) {//绩效等级评定

                        try {
                            // 20703 passes a date built by DateUtil from the current year-month.
                            // Any exception from building it or from the launch is caught and
                            // ignored, so the tap then does nothing.
                            startActivityForResult(new Intent(BacklogListActivity.this, EvaluationStaffDetailActivity.class).putExtra("date", DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0)), 3);

                        } catch (Exception e) {

                        }

                    } else if (list.get(position).getSmallType().equals("56003")) {//填写库存单

                        // 56003 opens the inventory group list with no extras.
                        startActivityForResult(new Intent(BacklogListActivity.this, Inventory2GroupListActivity.class), 3);

                    } else {
                        // Any SmallType not matched above gets the 请在PC端操作 message.
                        U.ShowToast("请在PC端操作");
                    }
                }
            });
        }


        /**
         * Row views set by ButterKnife.bind in onBindViewHolder and cleared only by the binder's
         * unbind. Between binds they point at the last row bound.
         */
        @Bind(R.id.img_new)
        ImageView imgNew;
        @Bind(R.id.tv_name)
        ImageTextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        @Override
        public int getItemCount() {
            // Counts the shared list, so a refill shows up in the count once notifyDataSetChanged
            // runs.
            return list.size();
        }

        /**
         * Replaces the list reference and redraws every row. GetToDoByMine passes the object the
         * adapter already holds, so the reference stays the same and only the redraw matters.
         */
        public void update(List<GetToDoByMine2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }


    /**
     * Lets other screens ask this one to reload by posting the 刷新待办 string on the default
     * EventBus. onEventMainThread compares against the same literal, so the two strings must stay
     * identical.
     */
    public static void RefreshToDo() {
        EventBus.getDefault().post("刷新待办");
    }

}
