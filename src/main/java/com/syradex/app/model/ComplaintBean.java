/*
 * Adds the public complaint list to the BaseBean head.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Reply whose Data is a list of complaints.
 */
public class ComplaintBean extends BaseBean {
    public ArrayList<ComplaintModel> Data;
}
