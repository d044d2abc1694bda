/*
 * Serializable record of one prize-or-punish event, with the people, organisation and timing kept
 * as public String fields.
 */
package com.syradex.app.model;

import java.io.Serializable;

public class RPModel implements Serializable{

    public String prizeOrPunish;
    public String performanceValue;
    public String eventDate;
    public String personId;
    public String companyName;
    public String deptName;
    public String shop;
    public String title;
    public String content;
    public String createTime;
    public String judgeTime;
    public String prizeOrPunishId;
    public String personFromName;
    /**
     * personFromName with personFromImageUrl and personName with personImageUrl form two separate
     * name-and-picture pairs.
     */
    public String personName;
    public String personFromImageUrl;
    public String personImageUrl;
}
