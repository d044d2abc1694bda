package com.syradex.app.model;

/**
 * One item of XqContentBean's list. No screen reads XqContentBean, so no field of the item is
 * known.
 */
public class XqContentData {
}
