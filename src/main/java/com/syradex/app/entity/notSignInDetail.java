/*
 * Response wrapper whose Data list holds notSignInDetail2 rows; the sample gives each a day, start
 * and end times, a remark and sign times.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class notSignInDetail extends BaseBean {

    /**
     * Data : [{"Date":"2017-10-19","DT_RowId":1,"Btime":"08:30","Etime":"08:30","Remark":"null","SignTime":"null,11:51"}]
     */


    public ArrayList<notSignInDetail2> Data;
}
