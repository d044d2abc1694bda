package com.syradex.app.entity;

/**
 * One page of goods recommended beside a goods (get_inventory_goods_recommend): the same rows as a
 * page of get_inventory_goods_list.
 */
public class InventoryRecommendBean extends InventoryListBean {
}
