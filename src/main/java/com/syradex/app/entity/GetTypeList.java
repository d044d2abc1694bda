/*
 * Carries the reply that lists the content kinds. The shared reply fields come from BaseBeanNew
 * and the rows come in data. Each row's show_state and drag and drop flags have setters, so a
 * screen can change them in place, while id, typename and sort stay as received.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

import java.util.List;

/**
 * Reply of GetTypeList: the kinds of content the morning meeting shows, in their display order.
 */
public class GetTypeList extends BaseBeanNew {

    /**
     * This is public and null when the reply has no data key, so check it before iterating.
     */
    public List<GetTypeList2> data;

    /**
     * One kind of content: its id, name, place in the order and show_state (1 shown, 2 hidden, 3
     * fixed and not switchable). The drag and drop flags are only kept on the screen.
     */
    public static class GetTypeList2 {
        private String id;
        private String typename;
        /**
         * This is text, so sorting by it compares characters: "10" comes before "9" unless the
         * value is parsed to a number first.
         */
        private String sort;
        private int show_state;
        private boolean dragEnable;
        private boolean dropEnable;

        public String getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }

        public String getSort() {
            return sort;
        }

        public int getShow_state() {
            return show_state;
        }

        public void setShow_state(int show_state) {
            this.show_state = show_state;
        }

        public boolean isDragEnable() {
            return dragEnable;
        }

        public void setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
        }

        public boolean isDropEnable() {
            return dropEnable;
        }

        public void setDropEnable(boolean dropEnable) {
            this.dropEnable = dropEnable;
        }
    }
}
