/*
 * Holds only the label; it has no setter, so the name comes from the parsed reply.
 */
package com.syradex.app.entity;

/**
 * One of the user's common functions (GetAPPFunction.Data), as AddAppFunction recorded it: its menu
 * label, which GongNengActivity maps to an icon and hands back to openActivity.
 */
public class GetAPPFunction2 {

    private String name;

    public String getName() {
        return name;
    }
}
