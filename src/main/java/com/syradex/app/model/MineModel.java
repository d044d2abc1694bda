package com.syradex.app.model;

/**
 * 类描述：Msgindex 2:审批 ，7：会议 ，8：日程 ，9：任务
 */

public class MineModel{
    public String title;//标题（升职，加薪）
    public String time;//时间
    /**
     * typeId and msgindex together pick which details request to send for linkId.
     */
    public String typeId;//priceadjust加薪 postrise升职
    public String handelPersonName;//操作人名字
    public String handelPersonId;//操作人iD
    public String isReaded;//1已查看,0未查看
    public String handelTime;//处理时间
    public String personId;//被操作人ID (谁被加薪谁被升职)
    public String messageid;//    摸板ID
    public String linkId;//根据typeid请求详情
    public String msgindex;//2OA。7会议。8日程。9任务	
    public String daysId;//日程id
    public String content;//审批 会议 任务内容
    public String reason;//理由
    public String startDate;//开始时间
    public String endTime;//结束时间
    public String days_num;//请假天数
    public String imageurl;//头像
    public String handelPersonImageUrl;//操作人图像
    public String status;//2 通过
    public String storename;//店名
    public String jobname;//业务名称
    public String postname;//职位名称
    public String deptname;//组别
    public String companyname;//公司名字

    /**
     * beCheck is local selection state, not sent by the server.
     */
    public boolean beCheck=false;//是否选中
    public String ifremind;
    public String messagetypename;
    public String postid;
    public String storeid;
    public String deptid;
    public String companyid;
    public String mainid;
    public String jobid;
    public String eventContent;//事件内容
    public String add_fraction;//操作分值
    public String total_fraction;//总分数
    public String highestMark;//规定最高分
    /**
     * Scores are strings and must be parsed before any math.
     */
    public String lowestMark;//规定最低分加薪 新增  0.5/月   规定最低分：你保持多少低分,就可以有多少次加薪机会,满分额外加0.5
    public String accumulatePoint;//累计操作点数
    public String averageMark;//每月平均分    (低分少点加薪权利,高分多点加薪权利)
    public String goodRate;//整体评价
    public String startTime;//加薪起始时间,最高分和最低分起始时间



    public String monthCount;//监控时间内      优：
    public String monthMax;//监控时间内      良：
    public String monthMin;//监控时间内      加薪机会：：
}
