/*
 * Mirrors the comment replies: DataBean pairs the total count with one page of ListBean comments.
 * Each ListBean can hold its replies as further ListBean in replyList. The like fields are the
 * only ones with setters, so a shown comment can change its like state in place. Everything else
 * is read-only from the reply.
 */
package com.syradex.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of TopComments and TopReplyComments: the number of comments and one page of them in Data.
 */
public class TopDetailCommentsBean extends BaseBean {

    /**
     * Named Data with a capital D, unlike the lower-case data of the mall and work-log beans.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * The total, while list holds one page, so count can be larger than list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One comment. It travels to the reply screen as a Serializable extra. is_praise_api 1 means
         * the user has liked it, i_praise is its number of likes, replyList the replies to it.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String comment;
            private String createtime;
            private String imageurl;
            private String personname;
            /**
             * A missing key leaves it false.
             */
            private boolean is_anonymous;
            /**
             * With setters, a like can show on the same object, e.g. is_praise_api going from 0 to
             * 1 and i_praise from 4 to 5.
             */
            private int i_praise;
            private int is_praise_api;
            /**
             * Same type as the comment, so serializing a comment writes its replies along with it.
             */
            private List<ListBean> replyList;

            public String getId() {
                return id;
            }

            public String getComment() {
                return comment;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getImageurl() {
                return imageurl;
            }

            public String getPersonname() {
                return personname;
            }

            public boolean isIs_anonymous() {
                return is_anonymous;
            }

            public int getI_praise() {
                return i_praise;
            }

            public void setI_praise(int i_praise) {
                this.i_praise = i_praise;
            }

            public int getIs_praise_api() {
                return is_praise_api;
            }

            public void setIs_praise_api(int is_praise_api) {
                this.is_praise_api = is_praise_api;
            }

            public List<ListBean> getReplyList() {
                return replyList;
            }
        }
    }
}
