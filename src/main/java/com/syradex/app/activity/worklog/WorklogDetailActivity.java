/*
 * Shows one day's work log, either read-only or as an editable form, in one RecyclerView that
 * draws a flat list of WorklogAddBean rows. initView picks the mode: an isDetail extra goes
 * straight to the detail request; otherwise a state request decides, where state 2 also leads to
 * the read-only view and any other state builds the editable adapter and loads the day's slots.
 * Row types are 0 for a single leading row that offers an earlier hour, 1 for a time-slot header,
 * and 2 or 3 for entries under a header, with 3 marking entries of the last slot. The map and time
 * fields hold editing state shared by the click handler, the loader and both submit methods, and
 * network replies change views only through runnables posted to handler.
 */
package com.syradex.app.activity.worklog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetWorkDaily_State;
import com.syradex.app.model.BaseBean;
import com.syradex.app.model.WorklogAddBean;
import com.syradex.app.model.WorklogAddBean1;
import com.syradex.app.model.WorklogAddBean2;
import com.syradex.app.model.WorklogAddUpdateBean;
import com.syradex.app.model.WorklogDetailBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorklogDetailActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tvUpdate)
    TextView tvUpdate;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.clUpdate)
    ConstraintLayout clUpdate;

    /**
     * Only one of the two adapters is created per screen, matching the mode chosen in initView or
     * GetWorklogState; the other stays null.
     */
    private DetailAdapter detailAdapter;
    private UpdateAdapter updateAdapter;

    /**
     * Maps a header's slot text to the number of entry rows under it; ivgroupBtn uses it to find
     * the insert position after the existing entries, so getWorklogInfo may only run after
     * GetWorklogState has created the map.
     */
    private Map<String, Integer> map;
    /**
     * Start hour of the slot shown in the leading type-0 row, for example 8 while that row reads
     * "08:00-09:00". It becomes -1 once the "00:00-01:00" slot has been turned into a header, and
     * from then on ivItemBtn does nothing.
     */
    private int time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worklog_detail_activity);
        // bind must come after setContentView because it looks every view up in the inflated
        // layout, and initView needs those fields filled.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("工作日报");
        // With isDetail the layout switches straight to read-only mode and fetches the record
        // named by the id extra; without it, the server's state for the day decides the mode.
        if (getIntent().getBooleanExtra("isDetail", false)) {
            tvHint.setVisibility(View.VISIBLE);
            llDate.setVisibility(View.VISIBLE);
            clUpdate.setVisibility(View.GONE);
            detailAdapter = new DetailAdapter();
            // An empty 24dp view set as the footer leaves space below the last row.
            View v = new View(this);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this, 24)));
            detailAdapter.setFooterView(v);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(detailAdapter);
            getWorklogDetail();
        } else {
            GetWorklogState();
        }
    }

    /**
     * tvUpdate only opens a confirmation dialog, and getWorklogUpdate runs from that dialog's
     * tvSure button; tvSave sends the list at once, with no checks.
     */
    @OnClick({R.id.img_back, R.id.tvUpdate, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvUpdate:
                Dialog dialog = new Dialog(this, R.style.loading_dialog_style);
                dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.worklog_detail_dialog, null));
                dialog.show();
                dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getWorklogUpdate();
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tvSave:
                getWorklogSave();
                break;
        }
    }

    private void GetWorklogState() {
        String url = Constant.GetWorkDaily_State;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // This loading dialog is closed in the non-zero Code branch below, or by the reply of
        // whichever request is chosen next.
        showProgressDialog("正在加载");
        myOkHttp.paramsNew();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                final GetWorkDaily_State dataModel = new Gson().fromJson(data, GetWorkDaily_State.class);
                // A Code of 0 means success; any other code only dismisses the loading dialog and
                // leaves the list empty.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rv.setLayoutManager(new LinearLayoutManager(WorklogDetailActivity.this));
                            // State 2 gets the same read-only setup as the isDetail path; any
                            // other value builds the editable list.
                            if (dataModel.data == 2) {
                                tvHint.setVisibility(View.VISIBLE);
                                llDate.setVisibility(View.VISIBLE);
                                clUpdate.setVisibility(View.GONE);
                                detailAdapter = new DetailAdapter();
                                View v = new View(WorklogDetailActivity.this);
                                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(WorklogDetailActivity.this, 24)));
                                detailAdapter.setFooterView(v);
                                rv.setAdapter(detailAdapter);
                                getWorklogDetail();
                            } else {
                                tvHint.setVisibility(View.GONE);
                                llDate.setVisibility(View.GONE);
                                clUpdate.setVisibility(View.VISIBLE);
                                // The slot-count map is created here, before the loader and the
                                // click handler below use it, so both start from zero counts.
                                map = new HashMap<>();
                                updateAdapter = new UpdateAdapter();
                                View v = new View(WorklogDetailActivity.this);
                                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(WorklogDetailActivity.this, 24)));
                                updateAdapter.setFooterView(v);
                                rv.setAdapter(updateAdapter);

                                // Child clicks come with the adapter position of the row whose
                                // view was tapped. Each case below edits the flat list in place,
                                // so after any insert or remove the positions of later rows shift.
                                updateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.tvDelete:
                                                // find the group header this child belongs to
                                                int a = 0;
                                                // Walks upward to the nearest header (type 1) above
                                                // the deleted entry, and a stays 0 if none is found.
                                                // For example, with headers at 4 and 8, deleting the
                                                // entry at 6 gives a = 4.
                                                for (int i = position-1; i >= 0; i--) {
                                                    if (updateAdapter.getItem(i).getType() == 1) {
                                                        a = i;
                                                        break;
                                                    }
                                                }

                                                // Lowers that header's entry count so a later
                                                // ivgroupBtn inserts at the right place; a slot that
                                                // has no map key is left as it is.
                                                if (map.containsKey(updateAdapter.getItem(a).getTime())){
                                                    map.put(updateAdapter.getItem(a).getTime(), map.get(updateAdapter.getItem(a).getTime()) - 1);
                                                }

                                                // Renumbers the entries after the deleted one, up to
                                                // the next header. For example, deleting entry 1 of
                                                // entries numbered 1, 2, 3 at positions 5, 6, 7
                                                // turns the last two into 1 and 2 before position 5
                                                // is removed.
                                                if (position < updateAdapter.getData().size() - 1 ){
                                                    for (int i = position+1; i < updateAdapter.getData().size() ; i++) {
                                                        if (updateAdapter.getItem(i).getType() != 1){
                                                            updateAdapter.getItem(i).setIndex(updateAdapter.getItem(i).getIndex()-1);
                                                        } else {
                                                            break;
                                                        }
                                                    }
                                                }

                                                updateAdapter.remove(position);
                                                break;
                                            case R.id.tvBoxHigh:
                                                // Efficiency is stored as "2", "1" or "0" for the
                                                // high, middle and low boxes, and tapping the box
                                                // already chosen clears it to an empty string.
                                                // Payload 2 makes convertPayloads refresh only the
                                                // three box states, so the entry's text fields are
                                                // not rebound.
                                                if (TextUtils.equals("2", updateAdapter.getItem(position).getListBean().getEfficiency())) {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("");
                                                } else {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("2");
                                                }
                                                updateAdapter.notifyItemChanged(position, 2);
                                                break;
                                            case R.id.tvBoxCenter:
                                                if (TextUtils.equals("1", updateAdapter.getItem(position).getListBean().getEfficiency())) {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("");
                                                } else {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("1");
                                                }
                                                updateAdapter.notifyItemChanged(position, 2);
                                                break;
                                            case R.id.tvBoxLow:
                                                if (TextUtils.equals("0", updateAdapter.getItem(position).getListBean().getEfficiency())) {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("");
                                                } else {
                                                    updateAdapter.getItem(position).getListBean().setEfficiency("0");
                                                }
                                                updateAdapter.notifyItemChanged(position, 2);
                                                break;
                                            case R.id.ivgroupBtn:
                                                // count is the number of entries the tapped header
                                                // already has, or 0 if its slot has no map key. The
                                                // new blank entry goes right after them with the
                                                // next number: a header at 4 with entries at 5 and 6
                                                // gives count 2, an insert at 7 numbered 3, and a
                                                // map value of 3.
                                                int count = 0;
                                                if (map.containsKey(updateAdapter.getItem(position).getTime())) {
                                                    count = map.get(updateAdapter.getItem(position).getTime());
                                                }
                                                map.put(updateAdapter.getItem(position).getTime(), count + 1);
                                                // Entries under the last header get type 3 and all
                                                // others type 2, the same way getWorklogInfo builds
                                                // them.
                                                updateAdapter.addData(position + count + 1, new WorklogAddBean(updateAdapter.getItem(position).getTime(), new WorklogAddBean1.ListBean("", "", ""), updateAdapter.getItem(position).isLast() ? 3 : 2, count + 1));
                                                // The former last entry, at position + count, is
                                                // refreshed with payload 1. Its background changes
                                                // from a closing shape to top-rounded (entry 1) or
                                                // plain white (later entries), since another entry
                                                // now follows it.
                                                if (count != 0) {
                                                    updateAdapter.notifyItemChanged(position + count, 1);
                                                }
                                                break;
                                            case R.id.ivItemBtn:
                                                // At 0 the leading row already shows "00:00-01:00";
                                                // it is replaced by a header for that slot and time
                                                // drops to -1, so no leading row remains.
                                                if (time == 0) {
                                                    time--;
                                                    updateAdapter.addData(1, new WorklogAddBean("00:00-01:00", 1,false));
                                                    updateAdapter.remove(0);
                                                } else if (time > 0) {
                                                    // With time 8 the leading row reads "08:00-09:00". s
                                                    // becomes "07:00-08:00", a header for 08:00-09:00 is
                                                    // inserted at position 1, the leading row is
                                                    // relabelled to s, and time becomes 7. The 10 case
                                                    // is written out because the last branch would leave
                                                    // the start hour 9 unpadded.
                                                    String s;
                                                    if (time<10) {
                                                        s = "0"+(time-1)+":00-0"+time+":00" ;
                                                    } else if (time==10) {
                                                        s = "09:00-10:00";
                                                    }else {
                                                        s = (time-1)+":00-"+time+":00";
                                                    }
                                                    time--;
                                                    // The new header is never marked last and gets no
                                                    // map key; ivgroupBtn treats a missing key as zero
                                                    // entries.
                                                    updateAdapter.addData(1, new WorklogAddBean(updateAdapter.getItem(0).getTime(), 1,false));
                                                    updateAdapter.getItem(0).setTime(s);
                                                    updateAdapter.notifyItemChanged(0);
                                                }
                                                break;
                                        }
                                    }
                                });
                                // Loading comes after the adapter and the map are set up, because
                                // its reply fills both.
                                getWorklogInfo();
                            }
                        }
                    });


                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    private void getWorklogInfo() {
        showProgressDialog("正在加载");
        String url = Constant.wordlogAddInfo;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        myOkHttp.paramsNew();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final WorklogAddBean2 dataModel = new Gson().fromJson(data, WorklogAddBean2.class);
                if (0 == dataModel.Code) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A missing or empty data list leaves the adapter untouched.
                            if (dataModel.data != null && !dataModel.data.isEmpty()) {
                                List<WorklogAddBean> list = new ArrayList<>();
                                try {
                                    // The first slot's start hour is read from its first two
                                    // characters, so "09:00-10:00" gives 9. For any hour above 0,
                                    // a type-0 row offers the slot one hour earlier, and time is
                                    // left at that slot's start. A slot starting at 00, or a
                                    // prefix that does not parse, adds no leading row.
                                    time = Integer.parseInt(dataModel.data.get(0).getTime().substring(0, 2));
                                    if (time>0) {
                                        String s;
                                        if (time<10) {
                                            s = "0"+(time-1)+":00-0"+time+":00" ;
                                        } else if (time==10) {
                                            s = "09:00-10:00";
                                        }else {
                                            s = (time-1)+":00-"+time+":00";
                                        }
                                        time--;
                                        list.add(new WorklogAddBean(s, 0));
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Each slot becomes a header followed by its entries, numbered
                                // from 1. The map records the entry count of each slot that has
                                // entries, and slots without entries get no key.
                                for (int i = 0; i < dataModel.data.size(); i++) {
                                    list.add(new WorklogAddBean(dataModel.data.get(i).getTime(), 1,i == dataModel.data.size() - 1));
                                    if (dataModel.data.get(i).getList() != null && !dataModel.data.get(i).getList().isEmpty()) {
                                        map.put(dataModel.data.get(i).getTime(), dataModel.data.get(i).getList().size());
                                        for (int j = 0; j < dataModel.data.get(i).getList().size(); j++) {

                                            list.add(new WorklogAddBean(dataModel.data.get(i).getTime(), dataModel.data.get(i).getList().get(j), i == dataModel.data.size() - 1 ? 3 : 2, j + 1));
                                        }
                                    }
                                }

                                // setNewData replaces the whole list, so the positions used by the
                                // click handler start from this layout.
                                updateAdapter.setNewData(list);
                            }
                        }
                    });
                }
            }
        });

    }

    private void getWorklogSave() {
        showProgressDialog("正在加载");
        List<WorklogAddBean1> resultList = new ArrayList<>();
        // Rebuilds the server's shape from the flat list: one WorklogAddBean1 per header, holding
        // every later entry row whose slot text equals the header's, blank or partly filled
        // entries included. A header with no entry row directly after it is sent with an empty
        // list.
        for (int i = 0; i < updateAdapter.getData().size(); i++) {
            WorklogAddBean1 bean = new WorklogAddBean1();
            if (updateAdapter.getItem(i).getType() == 1) {
                bean.setTime(updateAdapter.getItem(i).getTime());
                if (updateAdapter.getData().size() > i + 1 && updateAdapter.getItem(i + 1).getType() != 1) {
                    List<WorklogAddBean1.ListBean> list = new ArrayList<>();
                    for (int j = i + 1; j < updateAdapter.getData().size(); j++) {
                        if (TextUtils.equals(updateAdapter.getItem(i).getTime(), updateAdapter.getItem(j).getTime()))
                            list.add(updateAdapter.getItem(j).getListBean());
                    }
                    bean.setList(list);
                } else {
                    bean.setList(new ArrayList<WorklogAddBean1.ListBean>());
                }
                resultList.add(bean);
            }
        }
        String url = Constant.wordlogAddSave;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The whole list is posted as JSON. Only Code 0 shows the saved toast; other codes just
        // close the loading dialog, with no message.
        myOkHttp.paramsNew(new Gson().toJson(resultList));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                BaseBean dataModel = new Gson().fromJson(data, BaseBean.class);
                if (0 == dataModel.Code) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("保存成功");
                        }
                    });

                }
            }
        });
    }

    private void getWorklogUpdate() {
        showProgressDialog("正在加载");
        List<WorklogAddBean1> resultList = new ArrayList<>();
        for (int i = 0; i < updateAdapter.getData().size(); i++) {
            WorklogAddBean1 bean = new WorklogAddBean1();
            if (updateAdapter.getItem(i).getType() == 1) {
                bean.setTime(updateAdapter.getItem(i).getTime());
                if (updateAdapter.getData().size() > i + 1 && updateAdapter.getItem(i + 1).getType() != 1) {
                    List<WorklogAddBean1.ListBean> list = new ArrayList<>();
                    for (int j = i + 1; j < updateAdapter.getData().size(); j++) {
                        if (TextUtils.equals(updateAdapter.getItem(i).getTime(), updateAdapter.getItem(j).getTime())) {

                            // A field counts as empty when it is null or "". An entry is sent only
                            // when all three fields are filled and dropped when all three are
                            // empty; any mix stops the whole submission with a toast before any
                            // request is made.
                            boolean isContent = updateAdapter.getItem(j).getListBean().getContent() == null || updateAdapter.getItem(j).getListBean().getContent().isEmpty();
                            boolean isCost = updateAdapter.getItem(j).getListBean().getCost() == null || updateAdapter.getItem(j).getListBean().getCost().isEmpty();
                            boolean isEff = updateAdapter.getItem(j).getListBean().getEfficiency() == null || updateAdapter.getItem(j).getListBean().getEfficiency().isEmpty();
                            // fully filled entries are sent, fully empty ones are skipped, partial ones are rejected
                            if (!isContent && !isCost && !isEff) {
                                list.add(updateAdapter.getItem(j).getListBean());
                            } else if (!isContent || !isCost || !isEff) {
                                dismissProgressDialog();
                                U.ShowToast("您有未填写的内容");
                                return;
                            }
                        }
                    }
                    bean.setList(list);
                }
                // Headers whose entries were all blank are left out; if that leaves nothing, the
                // user is told that no report was filled in.
                if (bean.getList() != null && !bean.getList().isEmpty())
                    resultList.add(bean);
            }
        }
        if (resultList.isEmpty()) {
            dismissProgressDialog();
            U.ShowToast("您未填写任何日报");
            return;
        }
        String url = Constant.wordlogAddUpdate;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        myOkHttp.paramsNew(new Gson().toJson(resultList));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final WorklogAddUpdateBean dataModel = new Gson().fromJson(data, WorklogAddUpdateBean.class);
                if (0 == dataModel.Code) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On success the text returned in data is shown in a dialog, and
                            // confirming it hands RESULT_OK back to the caller and closes this
                            // screen.
                            final Dialog dialog = new Dialog(WorklogDetailActivity.this, R.style.loading_dialog_style);
                            dialog.setContentView(LayoutInflater.from(WorklogDetailActivity.this).inflate(R.layout.worklog_detail_dialog1, null));
                            dialog.show();
                            TextView tvContent = dialog.findViewById(R.id.tvContent);
                            tvContent.setText(dataModel.data);
                            dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    setResult(RESULT_OK);
                                    WorklogDetailActivity.this.finish();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void getWorklogDetail() {
        String url = Constant.wordlogDetailInfo;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The record is chosen by the id extra of the launching intent.
        myOkHttp.paramsNew("id", getIntent().getStringExtra("id"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final WorklogDetailBean dataModel = new Gson().fromJson(data, WorklogDetailBean.class);
                if (0 == dataModel.Code) {
                    handler.post(new Runnable() {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void run() {

                            // The summary line joins the reply's empty-time and low-efficiency
                            // percentages with the overtime minutes.
                            tvHint.setText("空白时间占比" + dataModel.getData().getEmpty() + "％ 低效占比" + dataModel.getData().getLow() + "％ 加班时长" + dataModel.getData().getAdditional() + "分钟");
                            tvDate.setText(dataModel.getData().getWorkDay());
                            if (dataModel.getData().getItemlist() != null && !dataModel.getData().getItemlist().isEmpty()) {
                                List<WorklogAddBean> list = new ArrayList<>();

                                // Builds the same header-and-entries rows as getWorklogInfo, but
                                // with no leading row and no map counts, since this list is not
                                // edited.
                                for (int i = 0; i < dataModel.getData().getItemlist().size(); i++) {
                                    list.add(new WorklogAddBean(dataModel.getData().getItemlist().get(i).getTime(), 1, i == dataModel.getData().getItemlist().size() - 1));
                                    if (dataModel.getData().getItemlist().get(i).getList() != null && !dataModel.getData().getItemlist().get(i).getList().isEmpty()) {
                                        for (int j = 0; j < dataModel.getData().getItemlist().get(i).getList().size(); j++) {
                                            list.add(new WorklogAddBean(dataModel.getData().getItemlist().get(i).getTime(), dataModel.getData().getItemlist().get(i).getList().get(j), i == dataModel.getData().getItemlist().size() - 1 ? 3 : 2, j + 1));
                                        }
                                    }
                                }

                                detailAdapter.setNewData(list);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds the editable list; types 2 and 3 share one entry layout and differ only in whether
     * vChild is shown.
     */
    private class UpdateAdapter extends BaseMultiItemQuickAdapter<WorklogAddBean, BaseViewHolder> {


        UpdateAdapter() {
            super(null);
            addItemType(0, R.layout.worklog_add_item_title);
            addItemType(1, R.layout.worklog_add_item_group);
            addItemType(2, R.layout.worklog_add_item_child);
            addItemType(3, R.layout.worklog_add_item_child);
        }

        @Override
        public void convertPayloads(@NonNull BaseViewHolder holder, WorklogAddBean item, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                convert(holder, item);
            } else if ((int)payloads.get(0) == 1){
                // Payload 1 is sent only for an entry that now has another entry after it, so the
                // closing shapes are not needed here.
                if (item.getIndex() == 1){
                    holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_top_radius10);
                } else {
                    holder.setBackgroundColor(R.id.clChild, Color.WHITE);
                }
            }else {
                holder.getView(R.id.tvBoxHigh).setSelected(TextUtils.equals("2", item.getListBean().getEfficiency()));
                holder.getView(R.id.tvBoxCenter).setSelected(TextUtils.equals("1", item.getListBean().getEfficiency()));
                holder.getView(R.id.tvBoxLow).setSelected(TextUtils.equals("0", item.getListBean().getEfficiency()));
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, WorklogAddBean item) {
            if (holder.getItemViewType() == 0){
                // The leading row reports only clicks on ivItemBtn.
                holder .setText(R.id.tvItemDate, item.getTime()).addOnClickListener(R.id.ivItemBtn);
            } else if (holder.getItemViewType() == 1) {
                // vTop is hidden on the first row, and vItem is hidden on the last slot's header.
                holder.setText(R.id.tvGroupDate, item.getTime())
                        .setVisible(R.id.vTop, holder.getAdapterPosition() != 0)
                        .setVisible(R.id.vItem, !item.isLast())
                        .addOnClickListener(R.id.ivgroupBtn);
            } else {
                // vLine shows only on entry number 1, and vChild only on type-2 entries.
                holder.setText(R.id.tvChildNum, item.getIndex() + "")
                        .setGone(R.id.vLine, item.getIndex() != 1)
                        .setVisible(R.id.vChild, holder.getItemViewType() == 2)
                        .addOnClickListener(R.id.tvBoxHigh, R.id.tvBoxCenter, R.id.tvBoxLow, R.id.tvDelete);
                holder.getView(R.id.tvBoxHigh).setSelected(TextUtils.equals("2", item.getListBean().getEfficiency()));
                holder.getView(R.id.tvBoxCenter).setSelected(TextUtils.equals("1", item.getListBean().getEfficiency()));
                holder.getView(R.id.tvBoxLow).setSelected(TextUtils.equals("0", item.getListBean().getEfficiency()));

                // The entries of one slot form a card. Entry 1 is top-rounded when a type-2 entry
                // follows it and fully rounded when alone; later entries are plain white when a
                // type-2 entry follows and bottom-rounded otherwise. Only type 2 counts as a
                // follower, so in the last slot (type 3) entry 1 is fully rounded and later
                // entries are bottom-rounded.
                if (item.getIndex()==1){
                    if (updateAdapter.getData().size() > holder.getAdapterPosition()+1 && updateAdapter.getItem(holder.getAdapterPosition()+1).getType() == 2){
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_top_radius10);
                    } else {
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_radius10);
                    }
                } else {
                    if (updateAdapter.getData().size() > holder.getAdapterPosition()+1 && updateAdapter.getItem(holder.getAdapterPosition()+1).getType() == 2){
                        holder.setBackgroundColor(R.id.clChild, Color.WHITE);
                    } else {
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_bottom_radius10);
                    }
                }

                // Text changes are written back into the item found at the holder's current
                // adapter position, so edits follow the row after inserts or removes above it, and
                // the submit methods read them from the list.
                EditText etContent = holder.getView(R.id.etContent);
                etContent.setText(item.getListBean().getContent());
                etContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateAdapter.getItem(holder.getAdapterPosition()).getListBean().setContent(s.toString());
                    }
                });

                // etTime edits the cost value, which the read-only view labels in minutes.
                EditText etTime = holder.getView(R.id.etTime);
                etTime.setText(item.getListBean().getCost());
                etTime.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateAdapter.getItem(holder.getAdapterPosition()).getListBean().setCost(s.toString());
                    }
                });

            }
        }
    }

    /**
     * Binds the read-only list, which has no leading row, so only types 1 to 3 are registered.
     */
    private class DetailAdapter extends BaseMultiItemQuickAdapter<WorklogAddBean, BaseViewHolder> {


        DetailAdapter() {
            super(null);
            addItemType(1, R.layout.worklog_detail_item_group);
            addItemType(2, R.layout.worklog_detail_item_child);
            addItemType(3, R.layout.worklog_detail_item_child);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, WorklogAddBean item) {

            if (holder.getItemViewType() == 1) {
                holder.setText(R.id.tvGroupDate, item.getTime())
                        .setVisible(R.id.vTop, holder.getAdapterPosition() != 0)
                        .setVisible(R.id.vBottom, !item.isLast());
            } else {
                // Content and cost are shown after fixed labels, with cost followed by a minutes
                // unit; vLine and vChild follow the same rules as in UpdateAdapter.
                holder.setText(R.id.tvChildNum, item.getIndex() + "")
                        .setText(R.id.tvContent, "工作事项：" + item.getListBean().getContent())
                        .setText(R.id.tvTime, "工作时长：" + item.getListBean().getCost() + "分钟")
                        .setGone(R.id.vLine, item.getIndex() != 1)
                        .setVisible(R.id.vChild, holder.getItemViewType() == 2);
                TextView textView = holder.getView(R.id.tvEff);
                // "2" shows the high label and "1" the middle one; any other value, empty or null
                // included, shows the low label.
                if (TextUtils.equals("2", item.getListBean().getEfficiency())) {
                    textView.setText("高");
                    textView.setBackgroundResource(R.drawable.shape_64c043_radius4);
                } else if (TextUtils.equals("1", item.getListBean().getEfficiency())) {
                    textView.setText("中");
                    textView.setBackgroundResource(R.drawable.shape_e9a540_radius4);
                } else {
                    textView.setText("低");
                    textView.setBackgroundResource(R.drawable.shape_8f949a_radius4);
                }

                // Uses the same card-shape rule as UpdateAdapter, checked against this adapter's
                // own rows.
                if (item.getIndex()==1){
                    if (detailAdapter.getData().size() > holder.getAdapterPosition()+1 && detailAdapter.getItem(holder.getAdapterPosition()+1).getType() == 2){
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_top_radius10);
                    } else {
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_radius10);
                    }
                } else {
                    if (detailAdapter.getData().size() > holder.getAdapterPosition()+1 && detailAdapter.getItem(holder.getAdapterPosition()+1).getType() == 2){
                        holder.setBackgroundColor(R.id.clChild, Color.WHITE);
                    } else {
                        holder.setBackgroundRes(R.id.clChild, R.drawable.shape_white_bottom_radius10);
                    }
                }
            }
        }
    }
}
