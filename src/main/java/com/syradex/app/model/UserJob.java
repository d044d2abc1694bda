/*
 * Serializable menu entry holding a name, id, key and button ids, which UserModel keeps in its
 * cData list.
 */
package com.syradex.app.model;

import java.io.Serializable;

public class UserJob implements Serializable {

	public String menuname;
	public String id;
	public String menukey;
	public String buttonids;
	
}
