package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 工作日志通用  比如 发起人/改进人
 */
public class WorklogDetailedList extends BaseBean {
    /**
     * {
     "ResultCode": 200, 返回状态
     "ResultMsg": "操作成功", 返回信息
     "data": [
     {
     "image": "#",工作项图片  （暂时取不到 为预留）
     "title": "团建1111",工作项标题
     "isSub": "0", 是否也申请费用 0：未申请， 1：申请
     "subCost": 0, 申请金额
     "enddate": "2017-10-22", 工作完成时间
     "isEdit": 1, 是否可修改 0-不可修改 1-能修改
     "contentID": "ffff", 工作内容的ID
     "pstar": 0, 评价星
     "pvtype": 0, 操作类型（0-提交 1-修改） 暂时没用
     “situation”:和上次相比，中间的小标签背景颜色；
     "createTime": 2017-10-24  提交时间
     },
     {
     "image": "#",
     "title": "接受今天",
     "isSub": "1",
     "subCost": 100,
     "enddate":2017-10-22,
     "isEdit": 1,
     "contentID": "55",
     "pstar": 5,
     "pvtype": 1,
     “DEF_3”;打回原因
     “situation”;跟上周相比，中间小标签背景颜色判断条件；
     "createTime": 2017-10-24
     }
     ]
     }
     */
    public ArrayList<WorklogDetailedList2> data;


}
