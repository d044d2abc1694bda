/*
 * Reads id, parent id and label from each row model by reflection, links the resulting Nodes into
 * a tree and flattens it depth-first into mAllNodes. mNodes is always derived from mAllNodes by
 * checking each entry's parents, and it is rebuilt after every open or close. The ListView's item
 * click handler toggles the tapped entry and then tells onTreeNodeClickListener. getView asks the
 * subclass for the row, then sets the row's left padding from the entry's depth.
 */
package com.syradex.app.widget.treeListview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that shows a list of row models as a tree. Each model marks its id, parent id and label
 * fields with TreeNodeId, TreeNodePid and TreeNodeLabel; a model whose parent id matches no id is
 * a root. Entries down to defaultExpandLevel start open. Tapping an entry opens or closes it;
 * subclasses build each row in getConvertView, and rows are indented by their depth.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /** every entry, parents before their children */
    public List<Node> mAllNodes;
    /** the entries shown: those whose parents are all open */
    protected List<Node> mNodes;
    protected OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, View convertView, int position);
    }

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The tree is built before the click handler is registered, so mNodes exists before any
        // tap; reflection errors from sortedNodes reach the caller of the constructor.
        mAllNodes = sortedNodes(datas, defaultExpandLevel);
        mNodes = visibleNodes();
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling first does not upset the lookup below: opening or closing an entry only
                // adds or removes entries after position, so mNodes.get(position) is still the
                // tapped entry.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), view, position);
                }
            }
        });
    }

    /**
     * Opens the shown entry at position when closed and closes it when open.
     */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        // A leaf has nothing to show or hide, so tapping it changes no state and asks for no
        // redraw.
        if (!node.isLeaf()) {
            node.isExpand = !node.isExpand;
            mNodes = visibleNodes();
            notifyDataSetChanged();
        }
    }

    private List<Node> sortedNodes(List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        Map<Integer, Node> byId = new LinkedHashMap<>();
        List<Node> nodes = new ArrayList<>();
        for (T data : datas) {
            int id = 0;
            int pId = 0;
            String label = null;
            // Only fields declared by the model's own class are read, not inherited ones. A model
            // without an id or parent id field keeps 0 for it, and one without a label field gets
            // a null label.
            for (Field field : data.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    // String.valueOf followed by parseInt accepts int, Integer or numeric String
                    // fields; any other value makes parseInt throw NumberFormatException.
                    id = Integer.parseInt(String.valueOf(field.get(data)));
                } else if (field.getAnnotation(TreeNodePid.class) != null) {
                    pId = Integer.parseInt(String.valueOf(field.get(data)));
                } else if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    // The cast throws ClassCastException when the label field holds something
                    // other than a String.
                    label = (String) field.get(data);
                }
            }
            Node node = new Node(id, pId, label);
            nodes.add(node);
            // With duplicate ids, the later model replaces the earlier one in this map, so every
            // child with that parent id attaches to the later one.
            byId.put(id, node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            Node parent = byId.get(node.getpId());
            // An entry whose parent id matches no id, or matches its own id, becomes a root. For
            // example, ids 1, 2, 3 with parent ids 0, 1, 1 give root 1 with children 2 and 3.
            if (parent != null && parent != node) {
                node.parent = parent;
                parent.children.add(node);
            } else {
                roots.add(node);
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node root : roots) {
            // Roots and children keep the input order, so the flat list is a depth-first walk in
            // that order.
            addWithChildren(sorted, root, 0, defaultExpandLevel);
        }
        return sorted;
    }

    private void addWithChildren(List<Node> sorted, Node node, int level, int defaultExpandLevel) {
        node.level = level;
        // With defaultExpandLevel 1, roots at level 0 start open and every deeper entry starts
        // closed; with 0, only the roots are shown.
        node.isExpand = level < defaultExpandLevel;
        sorted.add(node);
        for (Node child : node.children) {
            addWithChildren(sorted, child, level + 1, defaultExpandLevel);
        }
    }

    private List<Node> visibleNodes() {
        List<Node> visible = new ArrayList<>();
        for (Node node : mAllNodes) {
            Node p = node.parent;
            // Climbs while the parents are open. Reaching null means every ancestor is open and
            // the entry is shown; stopping at a closed parent hides it. Roots have no parent, so
            // they are always shown.
            while (p != null && p.isExpand) {
                p = p.parent;
            }
            if (p == null) {
                visible.add(node);
            }
        }
        return visible;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so they shift whenever entries open or close.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // 20 dp per level: at density 2, a level-2 entry gets 80 px of left padding, replacing any
        // left padding the subclass set.
        int indent = (int) (node.level * 20 * mContext.getResources().getDisplayMetrics().density);
        convertView.setPadding(indent, convertView.getPaddingTop(), convertView.getPaddingRight(),
                convertView.getPaddingBottom());
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
