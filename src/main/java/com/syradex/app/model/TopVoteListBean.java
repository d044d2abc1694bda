/*
 * Mirrors a top story's vote options as rows of a multi-type list: MultiItemEntity lets the
 * adapter ask each DataBean for its type through getItemType. The reply fills the names and
 * counts. select and itemType start as false and 0 and change only through their setters.
 */
package com.syradex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of TopVoteList and TopVoteCount: the options of a top story's vote in Data.
 */
public class TopVoteListBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One vote option. name is the option shown before voting, vote_item_name the one shown with
     * the counts; is_vote_user "1" marks the option the user voted for. itemType is the layout the
     * screen picks for the vote state, select the option ticked before submitting.
     */
    public static class DataBean implements MultiItemEntity {
        private String name;
        private String vote_item_name;
        private String is_vote_user;
        /**
         * Multiply before dividing to get a share: item_count 3 of all_count 12 gives 3 * 100 / 12
         * = 25, while 3 / 12 * 100 is 0 in int arithmetic.
         */
        private int item_count;
        private int all_count;
        private boolean select;
        private int itemType;

        public String getName() {
            return name;
        }

        public String getVote_item_name() {
            return vote_item_name;
        }

        public String getIs_vote_user() {
            return is_vote_user;
        }

        public int getItem_count() {
            return item_count;
        }

        public int getAll_count() {
            return all_count;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Returns 0 until setItemType is called, so every row is of type 0 by default.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
