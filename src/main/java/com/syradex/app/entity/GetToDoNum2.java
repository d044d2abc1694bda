/*
 * Holds a set of counters, a title and a list of function entries, each as a private field with a
 * plain getter and setter pair and no logic. Most counters are ints, but yingxiunum and yixiuNum
 * are Strings, so callers must parse those two before adding them to the others. The nested
 * FunctionBean pairs a type string with a name string, and the function list is returned as the
 * same reference it was set to.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetToDoNum2 extends BaseBean {

    private int mailboxNum;//邮箱

    public int getMailboxNum() {
        return mailboxNum;
    }

    public void setMailboxNum(int mailboxNum) {
        this.mailboxNum = mailboxNum;
    }

    /**
     * weiqiandaoNum : 0
     * weiqiantuiNum : 0
     * daibanNum : 4
     * xunhuNum : 1
     * yichangchuqinNum : 1
     * xiaoxiNum : 2
     * appTitle :
     */
    private int daibanNum;
    /**
     * Int counters default to 0 when never set, so a missing count shows as zero rather than
     * failing.
     */
    private int xunhuNum;
    private int yichangchuqinNum;
    private int xiaoxiNum;

    public int getDaibanNum() {
        return daibanNum;
    }

    public void setDaibanNum(int daibanNum) {
        this.daibanNum = daibanNum;
    }

    public int getXunhuNum() {
        return xunhuNum;
    }

    public void setXunhuNum(int xunhuNum) {
        this.xunhuNum = xunhuNum;
    }

    public int getYichangchuqinNum() {
        return yichangchuqinNum;
    }

    public void setYichangchuqinNum(int yichangchuqinNum) {
        this.yichangchuqinNum = yichangchuqinNum;
    }

    public int getXiaoxiNum() {
        return xiaoxiNum;
    }

    public void setXiaoxiNum(int xiaoxiNum) {
        this.xiaoxiNum = xiaoxiNum;
    }

    private String appTitle;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    /**
     * Kept as strings, unlike the int counters; note the lower-case n in yingxiunum against
     * yixiuNum, and any lookup by accessor name must match each spelling exactly.
     */
    private String yingxiunum;
    private String yixiuNum;

    public String getYingxiunum() {
        return yingxiunum;
    }

    public void setYingxiunum(String yingxiunum) {
        this.yingxiunum = yingxiunum;
    }

    public String getYixiuNum() {
        return yixiuNum;
    }

    public void setYixiuNum(String yixiuNum) {
        this.yixiuNum = yixiuNum;
    }

    private int weiqiandaoNum;
    private int weiqiantuiNum;

    public int getWeiqiandaoNum() {
        return weiqiandaoNum;
    }

    public void setWeiqiandaoNum(int weiqiandaoNum) {
        this.weiqiandaoNum = weiqiandaoNum;
    }

    public int getWeiqiantuiNum() {
        return weiqiantuiNum;
    }

    public void setWeiqiantuiNum(int weiqiantuiNum) {
        this.weiqiantuiNum = weiqiantuiNum;
    }

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<FunctionBean> function;

    public List<FunctionBean> getFunction() {
        return function;
    }

    public void setFunction(List<FunctionBean> function) {
        this.function = function;
    }

    /**
     * Two plain strings with no constraint; nothing here checks that type values are known or
     * unique within the list.
     */
    public static class FunctionBean{
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
