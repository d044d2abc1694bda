/*
 * Holds a node's id, parent id and name, each marked with an annotation from the tree list widget
 * package.
 */
package com.syradex.app.model;

import com.syradex.app.widget.treeListview.TreeNodeId;
import com.syradex.app.widget.treeListview.TreeNodeLabel;
import com.syradex.app.widget.treeListview.TreeNodePid;

public class FileBean {

    @TreeNodeId
    private int _id;
    @TreeNodePid
    private int parentId;
    @TreeNodeLabel
    private String name;
    private long length;
    private String desc;

    /**
     * Only this constructor sets the three annotated fields, and no getters exist, so outside code
     * can reach them only through reflection.
     */
    public FileBean(int _id, int parentId, String name) {
        this._id = _id;
        this.parentId = parentId;
        this.name = name;
    }
}
