/*
 * Holds one entry in public text fields. addTime must be parsed as a long before it can be
 * formatted.
 */
package com.syradex.app.model;

/**
 * One entry of a task's dynamics or progress (TaskModel.dynamic / TaskModel.evolve): who added it
 * (adderid, adder, imageurl), when (addTime, epoch milliseconds in text) and what (evolveIntro).
 */
public class DynamicEnvolveModel {

	public String adderid;
	public String adder;
	public String imageurl;
	public String addTime;
	public String evolveIntro;
}
