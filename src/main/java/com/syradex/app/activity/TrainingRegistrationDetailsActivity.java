/*
 * Shows one training notice fetched by trainId and lets the user sign staff up for it, either for
 * the whole training or for each project. initView reads the intent extras, sets the title and the
 * bottom bar, and requests the notice. The success callback stores the first record, fills the
 * header, and lists the projects and attachments through MyAdapter and MyAdapter2. Picking people
 * opens TrainSelectPersonActivity with request code 1 for the whole training or 2 for one project
 * row, and onActivityResult writes the answer into persons and personNum or into that project. The
 * submit view then posts either the whole-training list or every project's list, chosen by the
 * notice's isChose value.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetTrainNoticeByID;
import com.syradex.app.entity.GetTrainNoticeByID2;
import com.syradex.app.entity.TrainPerson;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训报名详情
 */
public class TrainingRegistrationDetailsActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_jiangchengpingjia)
    TextView tvJiangchengpingjia;
    @Bind(R.id.img_)
    ImageView img;
    @Bind(R.id.ll_bottom)
    RelativeLayout llBottom;
    @Bind(R.id.tv_trainTitle)
    TextView tvTrainTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_organizer)
    TextView tvOrganizer;
    @Bind(R.id.tv_trainAddress)
    TextView tvTrainAddress;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_trainTypeName)
    TextView tvTrainTypeName;
    @Bind(R.id.tv_isChoose)
    TextView tvIsChoose;
    @Bind(R.id.tv_isWhole)
    TextView tvIsWhole;
    @Bind(R.id.myListView)
    MyListView myListView;
    /**
     * Taken from the intent extra trainId and sent with the notice request, both submit requests
     * and every child activity this screen starts.
     */
    private String trainId;
    /**
     * First record of the notice response. It stays null until the load callback runs, and some
     * click handlers read it without a null check.
     */
    private GetTrainNoticeByID2 getTrainNoticeByID2;
    @Bind(R.id.tv_maxPersonNum)
    TextView tvMaxPersonNum;
    @Bind(R.id.tv_personNum)
    TextView tvPersonNum;
    @Bind(R.id.img_chosePerson)
    ImageView imgChosePerson;
    @Bind(R.id.img_personNum)
    ImageView imgPersonNum;
    @Bind(R.id.ll_peronNum)
    LinearLayout llPeronNum;
    /**
     * The people picked for the whole training and their count; first copied from the loaded
     * notice, then replaced by a result with request code 1. An empty persons value blocks
     * AddTrainPerson.
     */
    private int personNum;
    private String persons;
    @Bind(R.id.img_isChoose)
    ImageView imgIsChoose;
    /**
     * Index of the project row whose choose button was tapped last, set just before selection is
     * launched with request code 2 and read when that result comes back; a later tap overwrites
     * it, so only one row can be pending at a time.
     */
    private int posintion;
    @Bind(R.id.myListView1)
    MyListView myListView1;
    /**
     * From the isGone extra, default false; when true, the bottom bar and every choose button stay
     * hidden, so the screen only shows details.
     */
    private boolean isGone;

    /**
     * The layout must be set before ButterKnife.bind, which throws if a bound id is missing from
     * it, and binding must happen before initView touches llBottom and tvTitle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_registration_details);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Reads the extras first because the title, the bottom bar and the request all depend on them;
     * the header and lists are filled only later, in the request's success callback.
     */
    @Override
    public void initView() {
        trainId = getIntent().getStringExtra("trainId");
        isGone = getIntent().getBooleanExtra("isGone", false);
        if (isGone) {
            llBottom.setVisibility(View.GONE);
            tvTitle.setText("培训详情");
        } else {
            llBottom.setVisibility(View.VISIBLE);
            tvTitle.setText("培训报名");
        }

        GetTrainNoticeByID2();


    }

    /**
     * One handler for the four views listed in OnClick; it switches on the view id, and any other
     * id falls through with no action.
     */
    @OnClick({R.id.img_back, R.id.img_chosePerson, R.id.tv_personNum, R.id.tv_jiangchengpingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            // Request code 1 marks a whole-training selection; the current persons and personNum
            // are passed so the picker starts from what is already chosen, along with the notice's
            // maxPersonNum.
            case R.id.img_chosePerson:
                startActivityForResult(new Intent(this, TrainSelectPersonActivity.class)
                        .putExtra("maxPersonNum", getTrainNoticeByID2.getMaxPersonNum())
                        .putExtra("persons", persons)
                        .putExtra("personNum", personNum)
                        .putExtra("trainId", trainId), 1);
                break;
            case R.id.tv_personNum:
                // Opens the registered-person list only when personNum is above zero; the persons
                // extra is read from the loaded notice record, not from the persons field.
                if (personNum > 0)
                    startActivity(new Intent(this, TrainRegisteredPersonActivity.class).putExtra("trainId", trainId).putExtra("persons", getTrainNoticeByID2.getPersons()));
                break;
            case R.id.tv_jiangchengpingjia:
                // Taps are ignored until the notice has loaded.
                if (getTrainNoticeByID2 == null)
                    break;
                // When isChose is 1, staff are chosen per project, so every project's selection is
                // submitted; any other value submits the single whole-training list.
                if (getTrainNoticeByID2.getIsChose() == 1)
                    AddTrainItemPerson();
                else
                    AddTrainPerson();
                break;
        }
    }

    /**
     * 不可选报，报名
     */
    private void AddTrainPerson() {
        // A null or empty persons value stops here with a toast asking the user to pick employees,
        // before any dialog is shown or request is made.
        if (TextUtils.isEmpty(persons)) {
            U.ShowToast("请选择参加培训的员工");
            return;
        }
        String api = "https://api.oa.example/api/Z_Train/AddTrainPerson";
        MyOkHttp okHttp = new MyOkHttp(api);
        // The progress dialog is shown before the request and dismissed first thing in the success
        // callback, whatever Code the response carries.
        showProgressDialog("正在加载");
        okHttp.params("trainId", trainId, "persons", persons);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // Only Code 0 counts as success: the screen shows a toast, returns RESULT_OK to
                // its caller and closes; any other Code leaves it open with no message.
                GetWorkPlan2 dataModel = new Gson().fromJson(json, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("报名成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends one entry per project, pairing its projectId with its persons string, even for
     * projects with nobody picked; isSelect counts only projects whose string is non-empty.
     * Example: three projects whose persons are "p1", empty and null give isSelect 1, so the
     * request goes out with all three entries; if all three were empty or null, isSelect would be
     * 0, the toast would show and nothing would be sent.
     */
    private void AddTrainItemPerson() {
        // getTrainNoticeByID2 is non-null here because the only caller checks it before calling.
        List<GetTrainNoticeByID2.TrainProjectBean> trainProjectBeans = getTrainNoticeByID2.getTrainProject();
        List<TrainPerson> trainPeople = new ArrayList<>();
        int isSelect = 0;
        for (GetTrainNoticeByID2.TrainProjectBean trainProjectBean : trainProjectBeans) {
            trainPeople.add(new TrainPerson(trainProjectBean.getProjectId(), trainProjectBean.getPersons()));
            if (!TextUtils.isEmpty(trainProjectBean.getPersons()))
                isSelect++;
        }
        if (isSelect == 0) {
            U.ShowToast("请选择参加培训的员工");
            return;
        }
        String api = "https://api.oa.example/api/Z_Train/AddTrainItemPerson";
        MyOkHttp okHttp = new MyOkHttp(api);
        showProgressDialog("正在加载");
        // The list is serialised with fastjson and sent as the data parameter, while the reply is
        // parsed with Gson into the same result model that AddTrainPerson uses.
        okHttp.params("trainId", trainId, "data", JSON.toJSONString(trainPeople));
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                GetWorkPlan2 dataModel = new Gson().fromJson(json, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("报名成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Only RESULT_OK is handled; a cancelled picker leaves every selection as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1：整个培训选人，2：单个项目选人
            if (requestCode == 1) {
                // Replaces the whole-training selection with what the picker returned; a missing
                // personNum extra reads as 0.
                persons = data.getStringExtra("persons");
                personNum = data.getIntExtra("personNum", 0);
                tvPersonNum.setText("已报:" + personNum + "人");
                // These two branches repeat the styling the load callback applies, so the header
                // looks the same after a change as after a fresh load.
                if (personNum == 0) {
                    imgPersonNum.setImageResource(R.mipmap.new2_yibao);
                    imgChosePerson.setImageResource(R.mipmap.new2_baomingbig);
                    tvPersonNum.setTextColor(Color.parseColor("#929392"));
                } else {
                    imgPersonNum.setImageResource(R.mipmap.new2_yibao2);
                    imgChosePerson.setImageResource(R.mipmap.new2_xiugaibig);
                    tvPersonNum.setTextColor(Color.parseColor("#3ec681"));
                }
            } else if (requestCode == 2) {
                // posintion tells which project the result belongs to. Example: after the third
                // row's button, posintion is 2, so project 2 gets the new persons and personNum,
                // and a new MyAdapter redraws the list from the same project list, now edited.
                List<GetTrainNoticeByID2.TrainProjectBean> trainProject = getTrainNoticeByID2.getTrainProject();
                trainProject.get(posintion).setPersons(data.getStringExtra("persons"));
                trainProject.get(posintion).setPersonNum(data.getIntExtra("personNum", 0));
                myListView.setAdapter(new MyAdapter(trainProject, getTrainNoticeByID2.getIsChose()));
            }
        }
    }


    /**
     * Loads the notice for trainId and, on Code 0, copies its first record into the screen; that
     * record is what the clicks, the results and both submit methods read later.
     */
    private void GetTrainNoticeByID2() {
        String api = "https://api.oa.example/api/Z_Train/GetTrainNoticeByID";
        MyOkHttp okHttp = new MyOkHttp(api);
        showProgressDialog("正在加载");
        okHttp.params("trainId", trainId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                GetTrainNoticeByID dataModel = new Gson().fromJson(json, GetTrainNoticeByID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A missing or empty Data list leaves every field, including
                            // getTrainNoticeByID2, unset, so the screen stays blank and the submit
                            // view ignores taps.
                            if (dataModel.Data == null || dataModel.Data.size() == 0) return;
                            getTrainNoticeByID2 = dataModel.Data.get(0);
                            // Seeds the whole-training selection from the server, so the picker
                            // and AddTrainPerson start from the people already registered.
                            personNum = getTrainNoticeByID2.getPersonNum();
                            persons = getTrainNoticeByID2.getPersons();
                            tvTrainTitle.setText(getTrainNoticeByID2.getTrainTitle());
                            tvDate.setText("培训日期：" + getTrainNoticeByID2.getTrainDate());
                            tvTime.setText("报名截止时间：" + getTrainNoticeByID2.getTrainApplyTime());
                            tvOrganizer.setText("组织方：" + getTrainNoticeByID2.getOrganizer());
                            tvTrainAddress.setText("培训地点：" + getTrainNoticeByID2.getTrainAddress());
                            // A null or empty remark shows a placeholder meaning none instead of a
                            // bare label.
                            if (TextUtils.isEmpty(getTrainNoticeByID2.getRemark())) {
                                tvRemark.setText("备注：无");
                            } else {
                                tvRemark.setText("备注：" + getTrainNoticeByID2.getRemark());
                            }
                            tvTrainTypeName.setText(getTrainNoticeByID2.getTrainTypeName());
                            // With per-project choice, the header's choose button and count row
                            // are hidden and selection moves into each project row; otherwise the
                            // header shows the limit, the count and, unless isGone, the choose
                            // button.
                            if (getTrainNoticeByID2.getIsChose() == 1) {
                                tvIsChoose.setText("可以选报");
                                imgIsChoose.setImageResource(R.mipmap.new2_peixunleiixng);
                                imgChosePerson.setVisibility(View.GONE);
                                llPeronNum.setVisibility(View.GONE);
                            } else {
                                tvIsChoose.setText("不可选报");
                                imgIsChoose.setImageResource(R.mipmap.new2_buke);
                                if (isGone)
                                    imgChosePerson.setVisibility(View.GONE);
                                else
                                    imgChosePerson.setVisibility(View.VISIBLE);
                                llPeronNum.setVisibility(View.VISIBLE);
                                // A maxPersonNum of 0 is shown as no limit rather than as a limit
                                // of 0.
                                if (getTrainNoticeByID2.getMaxPersonNum() == 0) {
                                    tvMaxPersonNum.setText("不限制");
                                } else {
                                    tvMaxPersonNum.setText("限报:" + getTrainNoticeByID2.getMaxPersonNum() + "人");
                                }
                                tvPersonNum.setText("已报:" + getTrainNoticeByID2.getPersonNum() + "人");
                                if (getTrainNoticeByID2.getPersonNum() == 0) {
                                    imgPersonNum.setImageResource(R.mipmap.new2_yibao);
                                    imgChosePerson.setImageResource(R.mipmap.new2_baomingbig);
                                    tvPersonNum.setTextColor(Color.parseColor("#929392"));
                                } else {
                                    imgPersonNum.setImageResource(R.mipmap.new2_yibao2);
                                    imgChosePerson.setImageResource(R.mipmap.new2_xiugaibig);
                                    tvPersonNum.setTextColor(Color.parseColor("#3ec681"));
                                }
                            }
                            if (getTrainNoticeByID2.getIsWhole() == 1) {
                                tvIsWhole.setVisibility(View.VISIBLE);
                            } else {
                                tvIsWhole.setVisibility(View.GONE);
                            }
                            // The adapter holds the notice's own project list, so edits made by
                            // request code 2 change the same list that AddTrainItemPerson later
                            // sends.
                            myListView.setAdapter(new MyAdapter(getTrainNoticeByID2.getTrainProject(), getTrainNoticeByID2.getIsChose()));
                            String[] filenames = null;
                            String[] fileurls = null;
                            // Names and urls are split on commas into arrays matched by position.
                            // Example: names "a.pdf,b.doc" with urls "u1" give two rows, and
                            // tapping the second finds no url at index 1. A single name with no
                            // comma becomes a one-row list, and with no names the attachment list
                            // gets no adapter.
                            if (!TextUtils.isEmpty(getTrainNoticeByID2.getAttachment_names())) {
                                if (getTrainNoticeByID2.getAttachment_names().indexOf(",") != -1) {
                                    filenames = getTrainNoticeByID2.getAttachment_names().split(",");
                                    fileurls = getTrainNoticeByID2.getAttachment_urls().split(",");
                                    myListView1.setAdapter(new MyAdapter2(filenames, fileurls));
                                } else {
                                    filenames = new String[]{getTrainNoticeByID2.getAttachment_names()};
                                    fileurls = new String[]{getTrainNoticeByID2.getAttachment_urls()};
                                    myListView1.setAdapter(new MyAdapter2(filenames, fileurls));
                                }
                            }

                        }
                    });
                }
            }
        });


    }

    /**
     * Lists the notice's projects; isChoose holds the notice's isChose value and is the same for
     * every row, so either all rows show the per-project choose controls or none do.
     */
    class MyAdapter extends BaseAdapter {
        List<GetTrainNoticeByID2.TrainProjectBean> trainProjectBeanList;
        int isChoose;

        public MyAdapter(List<GetTrainNoticeByID2.TrainProjectBean> trainProjectBean, int isChoose) {
            this.trainProjectBeanList = trainProjectBean;
            this.isChoose = isChoose;
        }

        @Override
        public int getCount() {
            return trainProjectBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return trainProjectBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through the holder kept in the view tag, so every visibility, text and
         * listener that can differ between rows is set again on each call.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflating with a null parent drops the layout parameters declared on the row
                // layout's root.
                convertView = LayoutInflater.from(TrainingRegistrationDetailsActivity.this).inflate(R.layout.adapter_training_registration_details, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GetTrainNoticeByID2.TrainProjectBean trainProjectBean = trainProjectBeanList.get(position);
            if (isChoose == 1) {
                holder.llChosePerson.setVisibility(View.VISIBLE);
                if (isGone)
                    holder.imgChosePerson.setVisibility(View.GONE);
                else
                    holder.imgChosePerson.setVisibility(View.VISIBLE);
                if (trainProjectBean.getMaxPersonNum() == 0)
                    holder.tvMaxPersonNum.setText("不限制");
                else
                    holder.tvMaxPersonNum.setText("限报:" + trainProjectBean.getMaxPersonNum() + "人");
                holder.tvPersonNum.setText("已报:" + trainProjectBean.getPersonNum() + "人");
                if (trainProjectBean.getPersonNum() == 0) {
                    holder.imgPersonNum.setImageResource(R.mipmap.new2_yibao);
                    holder.tvPersonNum.setTextColor(Color.parseColor("#929392"));
                    holder.imgChosePerson.setImageResource(R.mipmap.new2_baoming);
                } else {
                    holder.imgPersonNum.setImageResource(R.mipmap.new2_yibao2);
                    holder.tvPersonNum.setTextColor(Color.parseColor("#3ec681"));
                    holder.imgChosePerson.setImageResource(R.mipmap.new2_xiugai);
                }
                // Listeners are replaced on each call and capture this row's bean and position, so
                // a recycled view acts for the row it now shows. Unlike the header count, this one
                // opens the list even when the project has 0 people.
                holder.tvPersonNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(TrainingRegistrationDetailsActivity.this, TrainRegisteredPersonActivity.class).putExtra("trainId", trainId).putExtra("persons", trainProjectBean.getPersons()));
                    }
                });
                holder.imgChosePerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stores the row index before launching so onActivityResult can find the
                        // project; request code 2 keeps this apart from the whole-training picker.
                        posintion = position;
                        startActivityForResult(new Intent(TrainingRegistrationDetailsActivity.this, TrainSelectPersonActivity.class)
                                .putExtra("maxPersonNum", trainProjectBean.getMaxPersonNum())
                                .putExtra("persons", trainProjectBean.getPersons())
                                .putExtra("personNum", trainProjectBean.getPersonNum())
                                .putExtra("trainId", trainId), 2);
                    }
                });
            } else {
                holder.llChosePerson.setVisibility(View.GONE);
            }
            // The last row hides its divider with INVISIBLE, which keeps its space; the other rows
            // show it.
            if (position == trainProjectBeanList.size() - 1) {
                holder.include.setVisibility(View.INVISIBLE);
            } else {
                holder.include.setVisibility(View.VISIBLE);

            }
            // Remaining places are shown only when the value is above 0; 0 or less hides the line.
            if (trainProjectBean.getPersonMax() > 0) {
                holder.tvPersonMax.setText("剩余名额:" + trainProjectBean.getPersonMax() + "人");
                holder.tvPersonMax.setVisibility(View.VISIBLE);
            } else
                holder.tvPersonMax.setVisibility(View.GONE);
            holder.tvProjectName.setText(trainProjectBean.getProjectName());
            holder.tvTime.setText("培训时间：" + trainProjectBean.getProjectTime());
            holder.tvLecturer.setText("讲师：" + trainProjectBean.getLecturer());
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_projectName)
            TextView tvProjectName;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_lecturer)
            TextView tvLecturer;
            @Bind(R.id.tv_maxPersonNum)
            TextView tvMaxPersonNum;
            @Bind(R.id.tv_personNum)
            TextView tvPersonNum;
            @Bind(R.id.img_chosePerson)
            ImageView imgChosePerson;
            @Bind(R.id.img_personNum)
            ImageView imgPersonNum;
            @Bind(R.id.ll_chosePerson)
            LinearLayout llChosePerson;
            @Bind(R.id.include)
            View include;
            @Bind(R.id.tv_personMax)
            TextView tvPersonMax;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Attachment rows; a click indexes urls by the row position, and a row with no url at its
     * position does nothing.
     */
    class MyAdapter2 extends BaseAdapter {
        String[] strings;
        String[] urls;

        public MyAdapter2(String[] list, String[] urls) {
            this.strings = list;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null names array gives an empty list instead of failing.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(TrainingRegistrationDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // position + 1 is added as numbers before the string join, so position 0 shows 1, not
            // 01.
            holder.tvIndex1.setText(position + 1 + "");
            holder.tvFujianName.setText(strings[position]);
            // The underline flag replaces any other paint flags.
            holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The divider is hidden on every attachment row.
            holder.include.setVisibility(View.GONE);
            // The listener is replaced on each call, so a recycled row opens the url for its
            // current position.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(TrainingRegistrationDetailsActivity.this, AccessoryDetailWebActivity.class).putExtra("url", urls[position]));
                }
            });

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;
            @Bind(R.id.line)
            View include;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
