/*
 * Shows integral records for one year: a total at the top and an expandable list below, with a
 * year picker that reloads both. onCreate sets the layout, binds the views and calls initView,
 * which wires the back and year buttons and starts the first load. GetMyIntegralForMian sends the
 * chosen year as the yearmonth parameter and parses the reply with Gson. When the reply's code is
 * 0, it posts the total and the first entry's record list to the screen. MyAdapter renders each
 * record and keeps each row's expanded state on the record bean itself.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyIntegralForMian;
import com.syradex.app.entity.GetMyIntegralForMian2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelYearPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineIntegralActivity extends BaseActivity {
    /**
     * Robust patch slot shared by this activity's methods; each one asks PatchProxy first and
     * returns early when a patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_jifen)
    TextView tvJifen;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.activity_mine_performance)
    LinearLayout activityMinePerformance;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Holds a four-digit year string. The same value drives the year label and the request
     * parameter, and the picker replaces it.
     */
    String time = DateUtil.getCurrentStrDate("yyyy");//默认当前时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Robust hot-fix hook: a loaded patch may take over this method
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1686,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The order matters: the content view must exist before ButterKnife.bind looks up required
        // views, and initView uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_integral);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1687, new Class[0], void.class).isSupported) {
            return;
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1690,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                finish();
            }
        });
        tvTitle.setText("积分信息");
        // The label is the year followed by the year character, rebuilt the same way whenever a
        // new year is chosen.
        tvYear.setText(time + "年");

        // The whole year arrives in one response, so pull-to-refresh and paging stay off.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);

        tvYear.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1691,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The popup starts from the year currently held in time.
                WheelYearPopup yearPopup = new WheelYearPopup(MineIntegralActivity.this, time);
                yearPopup.showAtLocation(View.inflate(MineIntegralActivity.this, R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The listener is attached after the popup is shown; selection only calls it once
                // the user picks a year.
                yearPopup.setSelectListener(new WheelYearPopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void getSelect(String time1) {
                        if (PatchProxy.proxy(new Object[]{time1}, this, changeQuickRedirect, false, 1692,
                                new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        // The total and list are cleared before the new request, so the previous
                        // year's figures never stay on screen. If the reply has no data, the empty
                        // adapter leaves the empty view showing.
                        time = time1;
                        tvYear.setText(time + "年");
                        tvJifen.setText("");
                        xRecyclerview.setAdapter(new MyAdapter(new ArrayList<GetMyIntegralForMian2.IntgralRecordListBean>()));
                        xRecyclerview.setEmptyView(emptyView);
                        //刷新数据
                        GetMyIntegralForMian();
                    }
                });
            }
        });

        // Initial load for the default year.
        GetMyIntegralForMian();

    }

    /**
     * 获取积分信息
     */
    private void GetMyIntegralForMian() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1688, new Class[0], void.class).isSupported) {
            return;
        }
        String url = Constant.GetMyIntegralForMian;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog is dismissed in the success callback, or by the error listener when the
        // request fails.
        showProgressDialog("正在加载");
        // The shared error listener from the base class handles request failures.
        myOkHttp.setLoadError(dismissOnError());
        // The parameter is named yearmonth but carries only the year string held in time.
        myOkHttp.params("yearmonth", time);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1693,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The dialog is closed before parsing, so it goes away whatever the reply
                // contains.
                dismissProgressDialog();
                final GetMyIntegralForMian dataModel = new Gson().fromJson(json, GetMyIntegralForMian.class);

                // Any code other than 0 leaves the screen unchanged, for example still cleared
                // after a year change.
                if (dataModel.Code == 0) {
                    // The view changes are posted through the inherited handler rather than made
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1694, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }

                            // An empty or missing Data keeps the total and list that were
                            // cleared when the new year was picked.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                // Only the first element of Data is read; any later elements are
                                // ignored.
                                GetMyIntegralForMian2 data = dataModel.Data.get(0);
                                tvJifen.setText(data.getTotal_fraction());
                                // Each successful load installs a fresh adapter instead of calling
                                // update on the old one.
                                xRecyclerview.setAdapter(new MyAdapter(data.getIntgralRecordList()));
                                xRecyclerview.setEmptyView(emptyView);
                            }
                        }
                    });
                }
            }
        });

    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_fenshu)
        TextView tvFenshu;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.img)
        ImageView img;

        /**
         * Backing list, one record per row; getItemCount and onBindViewHolder both read it by
         * position.
         */
        List<GetMyIntegralForMian2.IntgralRecordListBean> list;

        public MyAdapter(List<GetMyIntegralForMian2.IntgralRecordListBean> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A patch that handles this call supplies the holder itself through result.result.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 1695, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent, which RecyclerView does itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mine_integral, parent, false);
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1696,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Points the adapter's fields at this holder's views through MyAdapter$$ViewBinder;
            // every field use below depends on this running first.
            ButterKnife.bind(this, holder.getView());

            // Kept final so the click listener below toggles this exact record.
            final GetMyIntegralForMian2.IntgralRecordListBean data = list.get(position);
            // Loads the person's icon as a bitmap, falling back to the default picture when
            // loading fails.
            Glide.with(MineIntegralActivity.this).load(data.getPersonIcon())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);

            tvPersonName.setText(data.getPersonName());
            // Only positive values get a plus sign: 5 shows "+5", while -3 shows "-3" and 0 shows
            // "0".
            if (data.getAddnum() > 0) {
                tvFenshu.setText("+" + data.getAddnum());
            } else {
                tvFenshu.setText(data.getAddnum() + "");
            }

            tvTime.setText(data.getTime());
            tvRemark.setText(data.getRemark());
            // Html.fromHtml renders the content followed by the do-time in small text, inside
            // full-width brackets and the given font color. For example, content A and do-time B
            // show as "A（B）", with B small.
            tvContent.setText(Html.fromHtml(data.getContext() + "<font color = \"#929392\"><small>（"
                    + data.getDotime() + "）</small></font>"));

            // Expanded rows show the detail block and one arrow icon; collapsed rows hide it with
            // GONE, so it takes no space, and show the other icon.
            if (data.isShow()) {
                llContent.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.new3_xiala);
            } else {
                llContent.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.new_more);
            }

            // The flag is stored on the bean, so a recycled view picks up the right state on its
            // next bind.
            llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1700,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    if (data.isShow()) {
                        data.setShow(false);
                    } else {
                        data.setShow(true);
                    }
                    // Redraws every row, which is how the row just tapped is rebound with its new
                    // expanded state.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1697,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // An empty list gives 0 rows, which lets the XRecyclerView show emptyView.
            return list.size();
        }

        /**
         * Replaces the backing list and redraws all rows without creating a new adapter.
         */
        public void update(List<GetMyIntegralForMian2.IntgralRecordListBean> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1698, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            this.list = list;
            notifyDataSetChanged();
        }
    }

}
