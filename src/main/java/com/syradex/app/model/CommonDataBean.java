/*
 * Adds the list of types to BaseBean. Check Code before reading Data.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Reply whose Data is a list of innovation types (Innovate/GetInnovateTypeAll).
 */
public class CommonDataBean extends BaseBean {
    public ArrayList<CommonDataModel> Data;
}
