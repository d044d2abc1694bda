/*
 * Holds one tree entry. The id, parent id and label are fixed by the constructor; level, isExpand,
 * parent and children are package fields that the adapter in this package fills when it links the
 * entries into a tree.
 */
package com.syradex.app.widget.treeListview;

import com.syradex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a tree list: id, parent id and label read from a row model, its place in the tree
 * and whether it is open. beCheck is the entry's check mark; notBeCancel marks an entry that stays
 * checked.
 */
public class Node {
    private int id;
    private int pId;
    private String name;
    /**
     * Depth below the root, 0 for roots; the adapter turns it into left indentation.
     */
    int level;
    boolean isExpand;
    Node parent;
    List<Node> children = new ArrayList<>();

    public boolean beCheck;
    public boolean notBeCancel;

    Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    int getpId() {
        return pId;
    }

    boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * -1 for an entry without children, else an arrow that shows whether it is open.
     */
    public int getIcon() {
        // A leaf gets -1 so callers can tell that no arrow goes with it.
        if (isLeaf()) {
            return -1;
        }
        return isExpand ? R.mipmap.iconfont_downgrey : R.mipmap.pic_arrow_right;
    }
}
