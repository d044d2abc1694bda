/*
 * Every field has a getter and a setter, so fastjson can write the list out as text and rebuild it
 * with the same values, num and select included.
 */
package com.syradex.app.entity;

import java.io.Serializable;

/**
 * One person in charge of monthly checks with the number of checks he holds this month. select is
 * the screen's own mark of the current person, not server data. Serializable, because it is handed
 * to MonthlyInspectionChangePersonActivity as an extra; setters, because the list goes through
 * fastjson to each page and back.
 */
public class GetAllPic2 implements Serializable {

    private String personid;
    private String personname;
    /**
     * This is an int, so a key missing from the parsed text leaves 0 rather than null.
     */
    private int num;
    /**
     * Defaults to false. It survives the trip between pages only because fastjson writes it along
     * with the server fields.
     */
    private boolean select;

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
