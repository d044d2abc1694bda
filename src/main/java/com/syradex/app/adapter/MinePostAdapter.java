/*
 * Shows a list of MineModel entries as rows, each with a post name and status, a company /
 * department / store path, and a check icon, and lets the user pick one row. onBindViewHolder
 * rebinds the adapter's view fields to each row's view before filling it in. A row tap clears
 * every model's beCheck flag, sets the tapped one and redraws the whole list, so after a tap only
 * the tapped row is checked. update swaps in a new list and redraws.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.MineModel;

import java.util.ArrayList;

public class MinePostAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>
{
    @Bind(R.id.iv_base_select_icon)
    ImageView mIvBaseSelectIcon;
    @Bind(R.id.tv_person)
    TextView mTvPerson;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    private Context context;
    private String mTag = "";
    /**
     * Must be non-null by the time the list is drawn, since getItemCount calls size() on it;
     * update replaces this reference with the caller's list.
     */
    private ArrayList<MineModel> mArrUserModel = null;

    public MinePostAdapter(Context context, ArrayList<MineModel> arrUserModel, String tag)
    {
        this.context = context;
        mArrUserModel = arrUserModel;
        mTag = tag;
    }

    public String getmTag()
    {
        return mTag;
    }

    public int getItemCount()
    {
        return mArrUserModel.size();
    }

    public void update(ArrayList<MineModel> arrUserModel)
    {
        mArrUserModel = arrUserModel;
        this.notifyDataSetChanged();
    }

    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_register_change, parent, false);
        // The click listeners are handed to the holder when it is created, so setOnItemClick only
        // reaches holders made after it is called.
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    // 提供给外部设置item监听器的方法
    public ViewOnItemClick onItemClick;

    public void setOnItemClick(ViewOnItemClick onItemClick)
    {
        this.onItemClick = onItemClick;
    }

    ViewOnItemLongClick longClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position)
    {
        // The @Bind fields live on the adapter, not the holder, so they must point at this row's
        // view before any of them is written below.
        ButterKnife.bind(this, holder.getView());
        Logger.d("here");
        Logger.d(position);
        final MineModel mineModel = mArrUserModel.get(position);
        // TextUtils.equals is null-safe: a status of "1" shows 主职, and any other value, null
        // included, shows 兼职.
        mTvPerson.setText(mineModel.postname + " | " + (TextUtils.equals("1",mineModel.status) ? "主职" : "兼职"));
        mTvCompany.setText(mineModel.companyname + " / " +  mineModel.deptname + " / " + mineModel.storename);
        if (mineModel.beCheck)
        {
            mIvBaseSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
        } else
        {
            mIvBaseSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
        }
        holder.getView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing every flag first keeps the choice single: tapping row 2 after row 0
                // leaves only row 2 with beCheck true, and notifyDataSetChanged redraws both
                // icons.
                for (MineModel model : mArrUserModel)
                {
                    model.beCheck = false;
                }
                mineModel.beCheck = true;
                notifyDataSetChanged();
            }
        });
    }
}
