/*
 * Transfer record row with five public String fields and no logic.
 */
package com.syradex.app.model;

public class TransferRecordModel {
	public String rdt;
	public String emptot;//"转交人:";
	public String EmpTo;//"转交给:";
	public String empfromt;//"操作:";
	public String msg;
}
