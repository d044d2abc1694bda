/*
 * Mutable bean for one meeting room: name, id, two int flags shown as 1 or 0 in the sample, and a
 * local selection mark.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Z_API_Get_MeetRoomList2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * meetroomname : 循环会议室1
     * iscomputer : 1
     * istouying : 1
     */

    private String meetroomname;
    private int iscomputer;
    private int istouying;
    private String meetroomid;

    /**
     * Under JavaBean naming, isSelect and setSelect expose a boolean property named select; the
     * field defaults to false and has no key in the sample above.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    boolean isSelect;

    public String getMeetroomname() {
        return meetroomname;
    }

    public void setMeetroomname(String meetroomname) {
        this.meetroomname = meetroomname;
    }

    public int getIscomputer() {
        return iscomputer;
    }

    public void setIscomputer(int iscomputer) {
        this.iscomputer = iscomputer;
    }

    public int getIstouying() {
        return istouying;
    }

    public void setIstouying(int istouying) {
        this.istouying = istouying;
    }

    public String getMeetroomid() {
        return meetroomid;
    }

    public void setMeetroomid(String meetroomid) {
        this.meetroomid = meetroomid;
    }
}
