/*
 * Lists disclaimer records, with one item_disclaimer row per DisclaimerModel, in one of two modes
 * chosen at construction by isShenpiList. update replaces the list in mData, and getItemCount and
 * onBindViewHolder read it by position. Binding attaches the row's views to the adapter's
 * annotated fields through ButterKnife. It then fills in the type, remark, reason and date text,
 * picks a status image, and switches llMianze and the date between the two modes. In each proxied
 * method PatchProxy.proxy runs first, and a supported result is returned instead of running the
 * body.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.DisclaimerModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 免责列表
 *
 *
 *
 */
public class DisclaimerAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private String mTag = "";

    public DisclaimerAdapter(Context context, ArrayList<DisclaimerModel>disclaimers, String mTag, boolean isShenpiList) {
        this.isShenpiList = isShenpiList;
        this.context = context;
        // Field initializers run before this body, so the empty list given to mData at its
        // declaration is replaced here. Passing null leaves mData null, and getItemCount would
        // then fail.
        this.mData = disclaimers;
        this.mTag = mTag;
    }

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<DisclaimerModel> disclaimers) {
        if (PatchProxy.proxy(new Object[]{disclaimers}, this, changeQuickRedirect, false, 6189, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        // The caller's list object itself is kept, and notifyDataSetChanged makes every visible
        // row rebind from it.
        this.mData = disclaimers;
        notifyDataSetChanged();
    }


    public ArrayList<DisclaimerModel> mData = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6190, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this,
                changeQuickRedirect, false, 6191, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The click listeners
        // passed are the ones set at creation time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disclaimer, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, this.longClick);
    }


    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_mianzeneirong)
    TextView tvMianzeneirong;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.tv_mianzeyuanyin)
    TextView tvMianzeyuanyin;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_mianze)
    LinearLayout llMianze;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_)
    LinearLayout ll;
    private boolean isShenpiList;// true 表示审批列表

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6192,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Marking the holder as not recyclable stops RecyclerView from reusing this row for
        // another position.
        holder.setIsRecyclable(false);
        // Points the adapter's fields at this holder's views; the view updates below rely on this
        // running first.
        ButterKnife.bind(this, holder.getView());
        DisclaimerModel model = mData.get(position);
        tvType.setText(model.getFree_typename());
        tvMianzeneirong.setText(model.getAdd_remark());
        // Chooses the status image by exact match on the status name: "待审" gives new_daishenjiao,
        // "通过" gives new_tongguojiao, and any other value gives new_bohuijiao. A null status also
        // gives new_bohuijiao, because the literal's equals returns false for null.
        if ("待审".equals(model.getStatus_name())) {
            imgState.setImageResource(R.mipmap.new_daishenjiao);
        } else if ("通过".equals(model.getStatus_name())) {
            imgState.setImageResource(R.mipmap.new_tongguojiao);
        } else {
            imgState.setImageResource(R.mipmap.new_bohuijiao);
        }

        tvMianzeyuanyin.setText("免责理由：" + model.getAdd_reason());
        tvDate.setText(model.getAdd_time());
        // When isShenpiList is true, llMianze shows and the date becomes INVISIBLE but keeps its
        // space. Otherwise llMianze is GONE and takes no space, and the date shows.
        if (isShenpiList) {
            llMianze.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.INVISIBLE);
        } else {
            llMianze.setVisibility(View.GONE);
            tvDate.setVisibility(View.VISIBLE);
        }
        llMianze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
