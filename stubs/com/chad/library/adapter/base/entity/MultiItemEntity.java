/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library.adapter.base.entity),
 * written from this app's callers: the row type of an item in a BaseMultiItemQuickAdapter, which picks
 * the layout registered for it with addItemType.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
