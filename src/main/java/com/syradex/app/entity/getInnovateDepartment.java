/*
 * Response wrapper whose Data list holds getInnovateDepartment2 rows, each pairing an id with a
 * name. The sample shows ids as uppercase GUID-style strings and one name that itself contains a
 * comma, so code reading names should treat a comma as part of the text.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class getInnovateDepartment extends BaseBean{


    /**
     * Data : [{"InnovateDepartmentId":"A1BB2B88-3D7B-4144-ADCD-6B92BC4958BE","InnovateDepartmentName":"HR部"},{"InnovateDepartmentId":"19FA61A2-1C14-4ADB-BB02-36637789EEB2","InnovateDepartmentName":"IT部(技术),IT部（市场部）"},{"InnovateDepartmentId":"D0C36BE6-57C7-4DD8-8135-0B31152C9CA9","InnovateDepartmentName":"采购部"},{"InnovateDepartmentId":"97321904-B578-4DAD-BAAE-3B83AA3F776E","InnovateDepartmentName":"财务"},{"InnovateDepartmentId":"F8FC1D05-7E53-4B8D-9A2F-0FADFBCB7498","InnovateDepartmentName":"办公室"},{"InnovateDepartmentId":"350D88F5-3501-46C8-9079-1229D8B8A5EB","InnovateDepartmentName":"车间"},{"InnovateDepartmentId":"8DA48405-DBE7-4A7C-AB6E-1606B64E4C39","InnovateDepartmentName":"总裁"}]
     */

    public ArrayList<getInnovateDepartment2> Data;
}
