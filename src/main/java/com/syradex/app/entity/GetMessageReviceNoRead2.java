package com.syradex.app.entity;

/**
 * One row of GetMessageReviceNoRead's Data. No screen reads GetMessageReviceNoRead, so no field of
 * the row is known.
 */
public class GetMessageReviceNoRead2 {
}
