/*
 * Holds the sign-in reply that SignInFragment parses with Gson; its Code, inherited because this
 * class declares none, decides success.
 */
package com.syradex.app.activity.examin.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到
 */

public class AttenSignIn extends BaseBean {
    /**
     * Data : {"signState":"true","IsWork":"出差","signInID":"签到id","time":"13:02","worktime":"09:00-18:00"}
     */

    public List<AttenSginShfitItem> Data;

    /**
     * A separate type from AttenSginShfit's item despite the same simple name; signState is text
     * such as true, not a boolean.
     */
    public static class AttenSginShfitItem implements Serializable {
        /**
         * signState : true
         * IsWork : 出差
         * signInID : 签到id
         * time : 13:02
         * worktime : 09:00-18:00
         */

        public String signState;
        public String IsWork;
        public String signInID;
        public String time;
        public String worktime;
    }
}
