/*
 * Shows a list of history entries, passed in the starting Intent, as a vertical timeline. initView
 * reads the list, closes the screen if the list is empty, records its size and whether it holds a
 * single entry, then hands it to MyAdapter. For each row, the adapter binds the row's views into
 * its own fields and styles the row by whether the entry is the user's own. It then picks the
 * connector lines and dot from the row position, together with the activity's size and one fields.
 */
package com.syradex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qzb.richeditor.RE;
import cn.qzb.richeditor.RichEditor;

import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.entity.HistorysBean;

import com.syradex.app.utils.DisplayUtils;

import java.util.List;

public class PagingHistoryActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.list_view)
    RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_history);
        // Binding must come after setContentView and before initView, which reads tvTitle and
        // listView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("沟通记录");
        historys = (List<HistorysBean>) getIntent().getSerializableExtra("Historys");
        // A null or empty extra closes the screen before any adapter is set, so size and one keep
        // their default values.
        if (historys == null || historys.size() == 0) {
            ToastUtils.show(PagingHistoryActivity.this, "没有沟通记录");
            finish();
            return;
        }
        size = historys.size();
        // one marks a single-entry list; for that list the adapter hides both connector lines.
        if (size == 1) one = true;
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new MyAdapter(historys));
    }

    private boolean one;
    private int size;
    private List<HistorysBean> historys;

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<HistorysBean> list;

        public MyAdapter(List<HistorysBean> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_history, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Bind(R.id.line1)
        View line1;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_1)
        LinearLayout ll1;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_form)
        TextView tvForm;
        @Bind(R.id.editor)
        RichEditor editor;
        RE re;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinds the adapter's shared view fields to this holder's row; every field read
            // below refers to this row only until the next bind.
            ButterKnife.bind(this, holder.getView());
            HistorysBean historysBean = list.get(position);
            re = RE.Companion.getInstance(editor);
            // The body is shown read-only, and its HTML comes from the entry's remark.
            re.setEditable(false);

            // An is_own of 1 marks the user's own entry, which gets a fixed label and one colour
            // for label, title, time and body. Other entries show the person's name with their own
            // label style and a separate text colour.
            if (historysBean.getIs_own() == 1) {
                tvForm.setText("我");
                tvForm.setTextColor(Color.parseColor("#909090"));
                tvForm.setBackgroundResource(R.drawable.yj_f9f9f9_9);

                tvTitle.setTextColor(Color.parseColor("#909090"));
                tvTime.setTextColor(Color.parseColor("#909090"));
                editor.setEditorFontColor(Color.parseColor("#909090"));
            } else {
                tvForm.setText(historysBean.getPersonname());
                tvForm.setTextColor(Color.parseColor("#41D98C"));
                tvForm.setBackgroundResource(R.drawable.yj_e6fcf1_9);

                tvTitle.setTextColor(Color.parseColor("#494949"));
                tvTime.setTextColor(Color.parseColor("#494949"));

                editor.setEditorFontColor(Color.parseColor("#494949"));
            }
            editor.setEditorFontSize(14);
            tvTitle.setText(historysBean.getTitleX());
            re.setHtml(historysBean.getRemark());
            tvTime.setText(historysBean.getCreatetime());

            if (one) {
                line1.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.yuan2);
                line2.setVisibility(View.GONE);
            } else {
                // With four entries, position 0 hides line1 but keeps its space and shows line2,
                // positions 1 and 2 show both lines, and position 3 shows line1 and drops line2.
                // So the first row has no upper line and the last row no lower line.
                if (position == 0) {
                    line1.setVisibility(View.INVISIBLE);
                    img.setImageResource(R.mipmap.yuan2);
                    line2.setVisibility(View.VISIBLE);
                } else if (position == size - 1) {
                    line1.setVisibility(View.VISIBLE);
                    img.setImageResource(R.mipmap.yuan1);
                    line2.setVisibility(View.GONE);
                } else {
                    line1.setVisibility(View.VISIBLE);
                    img.setImageResource(R.mipmap.yuan1);
                    line2.setVisibility(View.VISIBLE);
                }
            }
            // Once laid out, stretch the upper line down to the middle of the item
            final LinearLayout rowLl = ll1;
            // Local copies are captured because the adapter fields may already point at another
            // row by the time the posted runnable runs.
            final View rowLine1 = line1;
            rowLl.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rowLine1.getLayoutParams();
                    // Integer half of the row height plus the dp2px result. For a 121-pixel row
                    // with dp2px returning 30, this gives 60 + 30 = 90.
                    layoutParams.height = rowLl.getHeight() / 2 + DisplayUtils.dp2px(PagingHistoryActivity.this, 15);
                    rowLine1.setLayoutParams(layoutParams);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the list and redraws every row.
         */
        public void update(List<HistorysBean> list_) {
            this.list = list_;
            notifyDataSetChanged();
        }
    }
}
