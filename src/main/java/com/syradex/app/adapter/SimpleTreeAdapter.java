package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;
import com.syradex.app.widget.treeListview.Node;
import com.syradex.app.widget.treeListview.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the nodes of a tree list as rows with an optional icon, a name and a selection mark, and
 * handles two kinds of taps. With any tag other than "single", a tap on the row toggles the node's
 * beCheck flag, unless notBeCancel holds it as selected. With "single", the mark is hidden and a
 * row tap passes the node to the FinishClickListener instead. A tap on the rl_button area expands
 * or collapses the node and then reports it to onTreeNodeClickListener. Each row tap ends in
 * notifyDataSetChanged, so every mark is redrawn from the node flags.
 */
public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ArrayList<UserModel> modelArrayList;
    private String mTag;
    FinishClickListener finishClickListener;


    public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, String tag)
            throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
        mTag = tag;
        // This cast fails with ClassCastException unless datas is an ArrayList. Its element type
        // is not checked here.
        modelArrayList = (ArrayList<UserModel>) datas;
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{node, new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6562, new Class[]{Node.class, Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        final ViewHolder viewHolder;
        // A row is inflated and its child views are looked up only once. Recycled rows get them
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_month_recheck_target, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView)convertView.findViewById(R.id.iv_select_icon_left);
            viewHolder.ivSelectIcon = (ImageView)convertView.findViewById(R.id.iv_select_icon_right);
            viewHolder.label = (TextView)convertView.findViewById(R.id.tv_dept_name);
            viewHolder.rlButton = (RelativeLayout)convertView.findViewById(R.id.rl_button);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        if (node.getIcon() == -1) {
            // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when
            // a node has no icon.
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        viewHolder.label.setText(node.getName());
        // A notBeCancel node shows the selected image whatever beCheck says. Every branch sets an
        // image, so a recycled row never keeps the previous node's mark.
        if(node.notBeCancel){
            viewHolder.ivSelectIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.select_people_true));
        }else {
            if(!node.beCheck){
                viewHolder.ivSelectIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
            }else {
                viewHolder.ivSelectIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.select_people_true));
            }
        }

        // A null tag counts as multi-select, so the mark stays visible.
        if (mTag != null && mTag.equals("single")) {
            viewHolder.ivSelectIcon.setVisibility(View.GONE);
        } else {
            viewHolder.ivSelectIcon.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind. It replaces the one from the row's previous
        // use and captures this node.
        convertView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6563, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // single-select mode hands the node back instead of toggling its check state
                if (mTag != null && mTag.equals("single")) {
                    if (finishClickListener != null) {
                        finishClickListener.onFinishClick(node);

                    }
                } else {
                    // Nodes with notBeCancel set ignore the tap, so their beCheck never changes
                    // here.
                    if (!node.notBeCancel) {
                        if (!node.beCheck) {
                            node.beCheck = true;
                        } else {
                            node.beCheck = false;
                        }
                    }
                }
                // This runs in both modes, so the list redraws even after a single-mode selection.
                notifyDataSetChanged();
            }
        });

        // convertView is reassigned above, so the anonymous listener needs this final copy to
        // refer to the row.
        final View finalConvertView = convertView;
        viewHolder.rlButton.setOnClickListener(new View.OnClickListener()
        {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v)
            {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6564, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // position is the one captured at bind time. The node passed on is read from
                // mNodes after expandOrCollapse has run, not taken from the node parameter.
                expandOrCollapse(position);

                if (onTreeNodeClickListener != null)
                {
                    onTreeNodeClickListener.onClick(mNodes.get(position), finalConvertView, position);

                }
            }
        });
        return convertView;
    }

    /**
     * Caches the four child views of a row so getConvertView avoids repeated findViewById calls.
     */
    private final class ViewHolder {
        ImageView icon;
        ImageView ivSelectIcon;
        TextView label;
        RelativeLayout rlButton;
    }

    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }

    /**
     * Called only in "single" mode, with the node whose row was tapped.
     */
    public interface FinishClickListener {
        void onFinishClick(Node node);
    }
}
