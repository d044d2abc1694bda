/*
 * Shows one innovation proposal, loaded by the innovateId extra, and lets the user either reply to
 * it or confirm its cross-company transfer. initView reads the extras and starts
 * GetMyInnovateListDetail. Its success callback posts UI work to handler, keeps the first Data
 * entry in detail, and fills the text fields, the attachment list (MyAdapter) and the
 * transfer-record list (YijiaoAdapter). detail is shared by onViewClicked and ShowDialog.
 * Comparing the user's deptid with detail's involve deptid decides whether tv_reply opens the
 * reply dialog or the transfer confirmation. A successful reply, transfer dialog or transfer
 * request ends the screen with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.syradex.app.entity.GetInnovateReplyDetail;
import com.syradex.app.entity.GetInnovateReplyDetail2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 创新回复详情
 */
public class InnovateReplyDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and cleared by the binder's unbind.
     * Outside that span they are null.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_yellow)
    RunTextView tvYellow;
    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.img_)
    ImageView img;
    @Bind(R.id.ll_bottom)
    RelativeLayout llBottom;
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_muqian)
    TextView tvMuqian;
    @Bind(R.id.tv_gaishan)
    TextView tvGaishan;
    @Bind(R.id.tv_xiaoyi)
    TextView tvXiaoyi;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_shejigongsi)
    TextView tvShejigongsi;
    @Bind(R.id.tv_shejibumen)
    TextView tvShejibumen;
    @Bind(R.id.myListView)
    MyListView myListView;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.img_turnOver)
    ImageView imgTurnOver;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.img_more)
    ImageView imgMore;
    @Bind(R.id.ll_tibaoren)
    LinearLayout llTibaoren;
    @Bind(R.id.tv_yijiaoshuoming)
    TextView tvYijiaoshuoming;
    @Bind(R.id.ll_yijiaoshuoming)
    LinearLayout llYijiaoshuoming;
    @Bind(R.id.myListView2)
    MyListView myListView2;
    @Bind(R.id.ll_yijiaojilu)
    LinearLayout llYijiaojilu;

    /**
     * Id of the innovation shown. It is sent as "innovateId" when loading and as "innovateid" to
     * both child dialogs and the transfer request. It is null if the extra is absent.
     */
    private String innovateId;
    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before bind, because required lookups throw on
        // missing ids. bind must come before initView, which writes to tvTitle.
        setContentView(R.layout.activity_innovate_reply_details);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("创新详情");
        innovateId = getIntent().getStringExtra("innovateId");
        tag = getIntent().getStringExtra("tag");
        GetMyInnovateListDetail();
    }

    /**
     * Null until a load succeeds with a non-empty Data list. onViewClicked checks it, and
     * ShowDialog reads its involve ids.
     */
    GetInnovateReplyDetail2 detail;

    /**
     * 加载创新详情
     */
    private void GetMyInnovateListDetail() {
        // Sends only innovateId. dismissProgressDialog runs directly in the callback, while every
        // view change is posted to handler.
        String url = Constant.GetInnovateReplyDetail;
        final MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("innovateId", innovateId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetInnovateReplyDetail dataModel = new Gson().fromJson(json, GetInnovateReplyDetail.class);
                // Code 0 is treated as success. With any other code the screen keeps its layout
                // defaults.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or null Data list leaves detail null.
                            // Tapping tv_reply then does nothing.
                            if (dataModel.Data == null || dataModel.Data.size() <= 0) {
                                return;
                            }
                            // Only the first entry of Data is used, even if more are returned.
                            detail = dataModel.Data.get(0);
                            // Concatenating with an empty string turns deptid into text so it can
                            // be compared with getInvolve_deptid. For example, deptid 12 and "12"
                            // match, giving reply mode; "15" differs, giving transfer-confirmation
                            // mode.
                            if (!("" + UserManager.getInstance().mUserData.deptid).equals(detail.getInvolve_deptid())) {
                                // Transfer mode relabels tvReply, shows the transfer record views
                                // and the imgMore toggle, and hides the submission details.
                                tvShuoming.setText("该条创新属于跨公司移交，需总经理确认");
                                tvReply.setText("确认移交");
                                img.setImageResource(R.mipmap.new2_wanchengbaoming);
                                llYijiaojilu.setVisibility(View.VISIBLE);
                                imgMore.setVisibility(View.VISIBLE);
                                llYijiaoshuoming.setVisibility(View.VISIBLE);
                                tvTime.setVisibility(View.GONE);
                                tvShejigongsi.setVisibility(View.GONE);
                                tvShejibumen.setVisibility(View.GONE);
                                myListView.setVisibility(View.GONE);
                                llTibaoren.setVisibility(View.GONE);
                                //显示最新一条移交记录的说明（记录新的在前）
                                if (detail.getTransferRecord() != null &&
                                        detail.getTransferRecord().size() > 0) {
                                    tvYijiaoshuoming.setText(detail.getTransferRecord().get(0).getMsg());
                                }
                                // YijiaoAdapter reports a count of 0 for a null list, so a missing
                                // record list shows no rows.
                                myListView2.setAdapter(new YijiaoAdapter(detail.getTransferRecord()));
                                // One-way reveal: tapping imgMore hides itself and shows the
                                // hidden details again. Nothing in this class hides them
                                // afterwards.
                                imgMore.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        imgMore.setVisibility(View.GONE);
                                        tvTime.setVisibility(View.VISIBLE);
                                        tvShejigongsi.setVisibility(View.VISIBLE);
                                        tvShejibumen.setVisibility(View.VISIBLE);
                                        myListView.setVisibility(View.VISIBLE);
                                        llTibaoren.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            // The following fields are filled in both modes, after the
                            // mode-specific setup.
                            tvTitle1.setText(detail.getTitle());
                            tvType.setText("提案类型：" + detail.getType());
                            tvMuqian.setText("目前状况：" + detail.getZhuangKuang());
                            tvGaishan.setText("改善意见：" + detail.getJianyi());
                            tvXiaoyi.setText("效益估算：" + detail.getGusuan());
                            tvTime.setText("提报时间：" + detail.getCreatetime());
                            tvShejigongsi.setText("涉及公司：" + detail.getForcompany());
                            tvShejibumen.setText("涉及部门：" + detail.getFordepartment());
                            tvName.setText(detail.getPerson());
                            tvDepartment.setText(detail.getPersonpost());
                            // The avatar is loaded as a bitmap, and the default user picture is
                            // shown if loading fails.
                            Glide.with(InnovateReplyDetailsActivity.this)
                                    .load(detail.getPersonimage()).asBitmap().error(R.mipmap.pic_userinfo_default_new)
                                    .into(roundedImageView);
                            // 设置滚动黄条
                            tvYellow.setText(detail.getSystemSoucre());
                            // Names and URLs are comma-separated strings split in parallel, so
                            // name i pairs with url i. For example, "a.pdf,b.doc" with "u1,u2"
                            // gives two rows, and tapping row 2 opens u2. An empty or null name
                            // sets no adapter.
                            if (!TextUtils.isEmpty(detail.getFileName())) {
                                if ((detail.getFileName()).indexOf(",") != -1) {
                                    myListView.setAdapter(new MyAdapter(detail.getFileName().split(","), detail.getFileurl().split(",")));
                                } else {
                                    String strings[] = {detail.getFileName()};
                                    String urls[] = {detail.getFileurl()};
                                    myListView.setAdapter(new MyAdapter(strings, urls));
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Request codes 1 (reply) and 2 (transfer) are the ones onActivityResult checks.
     */
    @OnClick({R.id.img_back, R.id.img_turnOver, R.id.tv_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_turnOver:
                //移交
                startActivityForResult(new Intent(this, InnovationTransferDialog.class).putExtra("innovateid", innovateId), 2);
                break;
            case R.id.tv_reply:
                // 详情尚未加载完成
                if (detail == null) {
                    break;
                }
                // Same department test as in the load. A match opens the reply dialog with request
                // code 1; otherwise the user is asked to confirm the transfer.
                if (("" + UserManager.getInstance().mUserData.deptid).equals(detail.getInvolve_deptid())) {
                    startActivityForResult(new Intent(InnovateReplyDetailsActivity.this, InnovationReplyDialog.class)
                            .putExtra("innovateid", innovateId), 1);
                } else {
                    ShowDialog();
                }
                break;
        }
    }

    /**
     * 确认移交
     */
    private void ShowDialog() {
        // Confirming with 是 posts MoveInnovate with the involve department and company taken from
        // detail. The reason is tvYijiaoshuoming's text, which is the newest transfer record's msg
        // when one exists. 否 has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setMessage("是否确认移交？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = Constant.MoveInnovate;
                MyOkHttp myOkHttp = new MyOkHttp(url);
                showProgressDialog("正在加载");
                myOkHttp.params("innovateid", innovateId,
                        "departmentid", detail.getInvolve_deptid(),
                        "companyid", detail.getInvolve_companyid(),
                        "reason", tvYijiaoshuoming.getText().toString());
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String json) {
                        dismissProgressDialog();
                        GetWorkPlan2 dataModel = new Gson().fromJson(json, GetWorkPlan2.class);
                        // On Code 0 the activity shows a toast, returns RESULT_OK to its caller
                        // and finishes. Any other code leaves the screen as it is.
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("确认移交成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                        }
                    }
                });
            }
        }).setNegativeButton("否", null).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1 and 2 are handled the same way. A result other than RESULT_OK, such as a
        // cancelled dialog, keeps this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 2) {
                //移交成功
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 附件
     */
    class MyAdapter extends BaseAdapter {

        /**
         * Parallel arrays: strings supplies the row labels, and urls[position] is opened when that
         * row is tapped.
         */
        String strings[];
        String urls[];

        public MyAdapter(String[] strings, String urls[]) {
            this.strings = strings;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null names array yields an empty list rather than an exception.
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

        /**
         * Inflates a row only when none is recycled and keeps its ViewHolder in the view tag. The
         * index shown is 1-based, so position 0 displays "1".
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            InnovateReplyDetailsActivity.MyAdapter.ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(InnovateReplyDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                holder = new InnovateReplyDetailsActivity.MyAdapter.ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (InnovateReplyDetailsActivity.MyAdapter.ViewHolder) view.getTag();
            }
            holder.tvIndex1.setText("" + (position + 1));
            holder.tvFujianName.setText(strings[position]);
            holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The listener is set again on every call, so a recycled row opens the URL for its
            // current position, which is captured as final.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(InnovateReplyDetailsActivity.this, AccessoryDetailWebActivity.class)
                            .putExtra("url", urls[position]));
                }
            });
            return view;
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the holder's own
         * ViewBinder.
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

    /**
     * 移交记录
     */
    class YijiaoAdapter extends BaseAdapter {

        /**
         * The list may be null. Per the load code's comment, records arrive newest first, so index
         * 0 is the latest transfer.
         */
        List<GetInnovateReplyDetail2.TransferRecordBean> transferRecordBeans;

        public YijiaoAdapter(List<GetInnovateReplyDetail2.TransferRecordBean> transferRecordBeans) {
            this.transferRecordBeans = transferRecordBeans;
        }

        @Override
        public int getCount() {
            return transferRecordBeans == null ? 0 : transferRecordBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Views are looked up on every call, with no holder. Position 0, the newest record, gets
         * the first icon and darker #494949 text; other rows get the second icon and #929392.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(InnovateReplyDetailsActivity.this).inflate(R.layout.adapter_yijiaojilu, viewGroup, false);
            }
            view.findViewById(R.id.item);
            LinearLayout v1 = (LinearLayout) view.findViewById(R.id.v1);//线
            LinearLayout ll_line = (LinearLayout) view.findViewById(R.id.ll_line);
            LinearLayout v2 = (LinearLayout) view.findViewById(R.id.v2);//线
            ImageView img = (ImageView) view.findViewById(R.id.img_);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            if (position == 0) {
                img.setImageResource(R.mipmap.new4_yijiaojilu);
                tvTitle.setTextColor(Color.parseColor("#494949"));
                tvContent.setTextColor(Color.parseColor("#494949"));
            } else {
                img.setImageResource(R.mipmap.new4_yijiaojilu2);
                tvTitle.setTextColor(Color.parseColor("#929392"));
                tvContent.setTextColor(Color.parseColor("#929392"));
            }
            // Joins source company, department and employee, then 移交到, then target company and
            // department. For example, A, B, C and D, E give "ABC移交到DE". A null part prints as
            // "null".
            tvTitle.setText("" + transferRecordBeans.get(position).getCompanyfromt() + transferRecordBeans.get(position).getDeptfromt() +
                    transferRecordBeans.get(position).getEmpfromt() + "移交到" + transferRecordBeans.get(position).getCompanytot() + transferRecordBeans.get(position).getDepttot());
            tvContent.setText(transferRecordBeans.get(position).getRdt());
            view.measure(0, 0);
            //表格竖线 展示部分代码
            if (getCount() != 0) {
                if (getCount() == 1) {
                    v1.setVisibility(View.INVISIBLE);//隐藏但占位置
                    v2.setVisibility(View.INVISIBLE);//隐藏但占位置
                    ll_line.setVisibility(View.INVISIBLE);//隐藏但占位置
                } else if (getCount() > 1) {
                    if (position == 0) {//第一条
                        v1.setVisibility(View.INVISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        ll_line.setVisibility(View.VISIBLE);
                    } else if (position == getCount() - 1) {//最后一条
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.INVISIBLE);
                        ll_line.setVisibility(View.INVISIBLE);
                    } else {
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        ll_line.setVisibility(View.VISIBLE);
                    }
                }
            }
            return view;
        }
    }

}
