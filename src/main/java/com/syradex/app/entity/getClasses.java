/*
 * Response wrapper whose Data list holds getClasses2 rows, each with a name and Id.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class getClasses extends BaseBean{


    /**
     * Data : [{"ClassesName":"默认班次","Id":"679d13aa898b4d1cbd5302639a155ead"}]
     */


    public ArrayList<getClasses2> Data;
}
