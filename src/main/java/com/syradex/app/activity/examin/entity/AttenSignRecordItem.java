package com.syradex.app.activity.examin.entity;

/**
 * UI row model for the sign-in screen, built on the client rather than parsed; the state and type
 * values drive which row layout and animation are shown.
 */
public class AttenSignRecordItem {

    public int appealState;
    public String classname;
    public String classid;
    public String onTime;
    public String onClockInTime;
    /**
     * Row state codes; the two comments here list different code sets, so check the adapter before
     * adding a value.
     */
    public int state;//  第一次上班（正常 ：1  异常：2） 第二次上班（正常：3）  之间（第四次下班：4 正常 ：5 异常：6） 第五次上班（正常：7）
    // 1:上午签到 2:休息时间 3:下午签到 4:中间的大框 5,签到按钮 6,绿色下班 7:不在考勤组件 8,异常（有问题的） 9:休息日的上
    public String name;//上班时间，下班时间
    public String exceptionId;
    public String onSignaddress;
    /**
     * Defaults to TYPE_NORMAL (0); TYPE_HOLIDY (1) marks an unscheduled slot.
     */
    public int type = TYPE_NORMAL;//异常中  动画的状态   type:类型 0：正常 1：未安排
    /**
     * Defaults to TIME_AM (1); TIME_PM is 2.
     */
    public int timeSlot = TIME_AM;// 1:上午 2:下午
    public String hoildayName1,hoildayName2;
    public String hoildayTime1;
    public String hoildayTime2;
    public int currentNum;
    public boolean location,circleColor;
    public String btnName;
    public int isFieldClock;
    public static final int TYPE_NORMAL = 0, TYPE_HOLIDY =  1;
    public static final int TIME_AM = 1, TIME_PM = 2;
}
