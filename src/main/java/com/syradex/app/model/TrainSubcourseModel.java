/*
 * One subcourse session with schedule, teacher and capacity as Strings, and a personList of Gson
 * LinkedTreeMap entries that each map String keys to String values in insertion order.
 */
package com.syradex.app.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class TrainSubcourseModel {
	public String subcourseFrom;
	public String subcourseTo;
	public String subcourseName;
	public String subcourseContent;
	public String teacherName;
	public String totalNum;
	public String galleryful;
	public String itemId;
	public String signStatus;
	public String myPeople;
	public ArrayList<LinkedTreeMap<String, String>> personList;
	
	public String myPeopleCounts;
	public String teacherImageUrl;
}
