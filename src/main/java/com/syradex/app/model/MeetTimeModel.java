/*
 * Represents one bookable time slot and decides at construction whether it is unavailable, because
 * an existing booking covers it or because it falls before the given minute value.
 */
package com.syradex.app.model;

import android.text.TextUtils;
import android.util.Log;

import com.syradex.app.utils.DateUtil;

/**
 * 类描述：会议预订-时间段
 */

public class MeetTimeModel{
	public String time;//时间段
	public boolean beSelect;//是否被选择
    public boolean beOrdered=false;//是否已经被预订过了

    public int currentH;
    public int currentM;
    public String currentTime;
    public int timeH;
    public int timeM;

    /**
     * time must be "H:mm" text; with no colon or non-digit parts the parse throws. A null timeList
     * throws, while null or empty entries are skipped.
     */
    public MeetTimeModel(String time, String[] timeList, int h, int m) {
        this.time = time;
        currentH = h;
        currentM = m;

        timeH = Integer.parseInt(time.split(":")[0]);
        // timeM is minutes since midnight: "09:30" gives timeH 9 and timeM 30 + 9 * 60 = 570.
        timeM = Integer.parseInt(time.split(":")[1]) + timeH * 60;

        for (int i = 0; i < timeList.length; i++) {//已经预订过了
            if (!TextUtils.isEmpty(timeList[i])) {
                // Each entry is "start,end" in epoch milliseconds, as DateUtil.getDate takes them.
                long orderStart = Long.parseLong(timeList[i].split(",")[0]);
                long orderEnd = Long.parseLong(timeList[i].split(",")[1]);

                String start = DateUtil.getDate(orderStart,"HH:mm");
                String end = DateUtil.getDate(orderEnd,"HH:mm");

                int startH = Integer.parseInt(start.split(":")[0]);
                int startM = Integer.parseInt(start.split(":")[1]) + startH * 60;

                int endH = Integer.parseInt(end.split(":")[0]);
                int endM = Integer.parseInt(end.split(":")[1]) + endH * 60;

                // Half-open range: a 09:00 to 10:00 booking gives 540 to 600, so slot 570 is
                // booked and slot 600 is free; the first match returns at once, skipping the check
                // below.
                if (startM <= timeM && timeM < endM) {
                    Log.e("lt--startM", "" + startM);
                    Log.e("lt--endM", "" + endM);

                    beOrdered = true;
                    return;
                }
            }
        }

        // m is compared directly with timeM, so with m = 600 a 09:30 slot (570) is marked as
        // ordered.
        if(timeM<m){//已经过期了
            beOrdered=true;
        }
    }


    /**
     * Sets only time and beOrdered; the minute fields stay 0 and beSelect stays false.
     */
    public MeetTimeModel(String time, boolean beOrdered) {
		this.time = time;
		this.beOrdered = beOrdered;
	}
}
