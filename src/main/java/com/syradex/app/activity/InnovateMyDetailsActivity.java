/*
 * Shows the details of one innovation proposal whose id arrives in the launching Intent. initView
 * reads the extras and requests the record over HTTP. The success callback parses the JSON with
 * Gson and, when Code is 0, posts a Runnable that fills the bound views from the first entry of
 * Data. The Query extra decides where the department text goes, a non-empty level shows the review
 * block, IsTask 1 shows the task block, and file names become rows in an attachment list. Tapping
 * an attachment opens its URL in AccessoryDetailWebActivity, and the back button closes the
 * screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyInnovateListDetail;
import com.syradex.app.entity.GetMyInnovateListDetail2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields below are filled by ButterKnife in onCreate and stay null until then.
 */
public class InnovateMyDetailsActivity extends BaseActivity {
    /**
     * 返回
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_bumen)
    TextView tvBumen;
    /**
     * 标题
     */
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    /**
     * 提案类型：
     */
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * 目前状况：
     */
    @Bind(R.id.tv_muqian)
    TextView tvMuqian;
    /**
     * 改善意见：
     */
    @Bind(R.id.tv_gaishan)
    TextView tvGaishan;
    /**
     * 效益估算：
     */
    @Bind(R.id.tv_xiaoyi)
    TextView tvXiaoyi;
    /**
     * 提报时间：
     */
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.myListView)
    MyListView myListView;
    /**
     * 评审反馈
     */
    @Bind(R.id.tv_fankui)
    TextView tvFankui;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * 级别：
     */
    @Bind(R.id.tv_jibie)
    TextView tvJibie;
    @Bind(R.id.img_isCaina)
    ImageView imgIsCaina;
    @Bind(R.id.img_isYijiao)
    ImageView imgIsYijiao;
    @Bind(R.id.tv_isYijiao)
    TextView tvIsYijiao;
    @Bind(R.id.ll_green)
    LinearLayout llGreen;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * 任务人部门
     */
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    /**
     * 任务状态
     */
    @Bind(R.id.tv_state)
    TextView tvState;
    /**
     * 期望完成日期
     */
    @Bind(R.id.tv_hopeTime)
    TextView tvHopeTime;
    @Bind(R.id.tv_isCaina)
    TextView tvIsCaina;
    @Bind(R.id.ll_task)
    LinearLayout llTask;
    @Bind(R.id.img_jibie)
    ImageView imgJibie;
    @Bind(R.id.rl_pingshen)
    RelativeLayout rlPingshen;
    /**
     * 涉及公司
     */
    @Bind(R.id.tv_shejigongsi)
    TextView tvShejigongsi;
    /**
     * 涉及部门
     */
    @Bind(R.id.tv_shejibumen)
    TextView tvShejibumen;

    /**
     * Record id sent as the innovateId request parameter; it is null if the Intent carries no such
     * extra.
     */
    private String innovateId;
    /**
     * Read from the Query extra, false by default. True shows company and department in their own
     * views; false writes the department into tvBumen.
     */
    private boolean Query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_my_details);
        // Must follow setContentView, because the binder's required lookups fail if the layout is
        // not in place yet.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        tvTitle.setText("创新详情");
        innovateId = getIntent().getStringExtra("innovateId");
        Query = getIntent().getBooleanExtra("Query", false);
        // The load starts only after innovateId and Query are read, since the request and the
        // callback both use them.
        GetMyInnovateListDetail();
    }

    /**
     * 详情
     */
    private void GetMyInnovateListDetail() {
        String url = Constant.GetMyInnovateListDetail;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog is dismissed only inside the success callback.
        showProgressDialog("正在加载");
        myOkHttp.params("innovateId", innovateId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetMyInnovateListDetail dataModel = gson.fromJson(json, GetMyInnovateListDetail.class);
                // Any other Code leaves the views as the layout defines them, and no message is
                // shown.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty Data list leaves the screen unfilled. When several
                            // entries come back, only the first is shown.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                GetMyInnovateListDetail2 data = dataModel.Data.get(0);
                                if (Query) {
                                    tvShejigongsi.setVisibility(View.VISIBLE);
                                    tvShejibumen.setVisibility(View.VISIBLE);
                                    tvShejigongsi.setText("涉及公司：" + data.getCompanyname());
                                    tvShejibumen.setText("涉及部门：" + data.getFordepartment());
                                } else {
                                    tvBumen.setText("涉及部门：" + data.getFordepartment());
                                }

                                tvTitle1.setText(data.getTitle());
                                tvType.setText("提案类型：" + data.getType());
                                tvMuqian.setText("目前状况：" + data.getZhuangKuang());
                                tvGaishan.setText("改善意见：" + data.getJianyi());
                                tvXiaoyi.setText("效益估算：" + data.getGusuan());
                                tvTime.setText("提报时间：" + data.getCreatetime());
                                // An empty or null level hides the whole review block, so the
                                // feedback, level, adoption and transfer values appear only once a
                                // level exists. Inside the else branch the level is non-empty, so
                                // a level of "A" shows as "A级".
                                if (TextUtils.isEmpty(data.getLevel())) {
                                    rlPingshen.setVisibility(View.GONE);
                                } else {
                                    rlPingshen.setVisibility(View.VISIBLE);
                                    tvFankui.setText("评审反馈：" + data.getEvelute());
                                    imgJibie.setImageResource(TextUtils.isEmpty(data.getLevel()) ? R.mipmap.new2_buke : R.mipmap.new2_peixunleiixng);
                                    tvJibie.setText(TextUtils.isEmpty(data.getLevel()) ? "待评" : data.getLevel() + "级");
                                    // IsPass 1 selects the first icon and text; any other value,
                                    // including 0, selects the second. IsMove below works the same
                                    // way.
                                    imgIsCaina.setImageResource(data.getIsPass() == 1 ? R.mipmap.new2_peixunleiixng : R.mipmap.new2_buke);
                                    tvIsCaina.setText(data.getIsPass() == 1 ? "已采纳" : "不采纳");
                                    imgIsYijiao.setImageResource(data.getIsMove() == 1 ? R.mipmap.new2_peixunleiixng : R.mipmap.new2_buke);
                                    tvIsYijiao.setText(data.getIsMove() == 1 ? "移交总部" : "不移交总部");
                                }

                                // Only IsTask 1 changes the task block. For other values, its
                                // visibility stays as the layout sets it.
                                if (data.getIsTask() == 1) {
                                    llTask.setVisibility(View.VISIBLE);
                                    tvName.setText(data.getTaskPerson());
                                    tvDepartment.setText(data.getTaskPersonPost());
                                    tvState.setText("任务状态：" + data.getTaskStatue());
                                    tvHopeTime.setText("期望完成时间：" + data.getHopeTime());
                                    // Glide decodes the task person's image as a bitmap into the
                                    // circular view, and shows the default user picture if loading
                                    // fails.
                                    Glide.with(InnovateMyDetailsActivity.this)
                                            .load(data.getTaskPersonImage())
                                            .asBitmap()
                                            .error(R.mipmap.pic_userinfo_default_new)
                                            .into(roundedImageView);
                                }

                                // With no file name, no adapter is set and the attachment list
                                // stays empty.
                                if (!TextUtils.isEmpty(data.getFileName())) {
                                    if (data.getFileName().indexOf(",") != -1) {
                                        // Names and URLs are split separately and paired by index,
                                        // e.g. "a.doc,b.pdf" with "u1,u2" gives two rows whose
                                        // clicks open u1 and u2. If the URL string has fewer
                                        // parts, clicking a later row does nothing.
                                        String[] name = data.getFileName().split(",");
                                        String[] url = data.getFileurl().split(",");
                                        MyAdapter myAdapter = new MyAdapter(name, url);
                                        myListView.setAdapter(myAdapter);
                                    } else {
                                        // A single name and URL are wrapped as one-element arrays,
                                        // so the same adapter handles both cases.
                                        String[] name = {data.getFileName()};
                                        String[] url = {data.getFileurl()};
                                        MyAdapter myAdapter = new MyAdapter(name, url);
                                        myListView.setAdapter(myAdapter);
                                    }
                                }


                            }
                        }
                    });
                }
            }
        });

    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Closes the screen. It runs through the debounced listener that the binder wires to
        // img_back.
        finish();
    }


    /**
     * Lists attachment names in order and opens the URL at the same index when a row is tapped.
     * strings drives the row count; urls is read only on click.
     */
    class MyAdapter extends BaseAdapter {
        String[] strings;
        String[] urls;

        public MyAdapter(String[] strings, String[] urls) {
            this.strings = strings;
            this.urls = urls;

        }

        @Override
        public int getCount() {
            // A null name array gives zero rows, so getView is never asked to index into it.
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // New rows are inflated and get a ViewHolder stored as the view's tag. Recycled rows
            // reuse that tag, so each row view's children are looked up only once.
            if (view == null) {
                view = LayoutInflater.from(InnovateMyDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Rows are numbered from 1: position 0 shows "1" and position 2 shows "3".
            viewHolder.tvIndex1.setText(position + 1 + "");
            viewHolder.tvFujianName.setText(strings[position]);
            viewHolder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The listener is set again on every call, so a recycled row opens the URL for its
            // current position, not the one it was first built for.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bounds check against urls, which can hold fewer entries than the name list.
                    if (position >= urls.length) {
                        return;
                    }
                    startActivity(new Intent(InnovateMyDetailsActivity.this, AccessoryDetailWebActivity.class)
                            .putExtra("url", urls[position]));
                }
            });
            return view;
        }

        /**
         * Holds one row's three views, bound by ButterKnife from the inflated row in the
         * constructor.
         */
        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
