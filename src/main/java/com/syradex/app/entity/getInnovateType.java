/*
 * Response wrapper whose Data list holds getInnovateType2 rows; in the sample the ids are numeric
 * strings and two different ids share the same name, so names are not unique keys.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class getInnovateType extends BaseBean {

    /**
     * Data : [{"InnovateTypeId":"1","InnovateTypeName":"信息类"},{"InnovateTypeId":"2","InnovateTypeName":"信息类"},{"InnovateTypeId":"3","InnovateTypeName":"服务类"},{"InnovateTypeId":"4","InnovateTypeName":"生产类"},{"InnovateTypeId":"5","InnovateTypeName":"销售类"},{"InnovateTypeId":"6","InnovateTypeName":"管理工作类"},{"InnovateTypeId":"7","InnovateTypeName":"进度类 类"}]
     */

    public ArrayList<getInnovateType2> Data;
}
