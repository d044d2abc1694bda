/*
 * Holds one count from the reply; a missing key leaves it 0, Java's default for int.
 */
package com.syradex.app.model;

/**
 * How many goods of the month's stock check are in one state (getInventory2ListDiff).
 */
public class Inventory2ListNumBean extends BaseBeanNew {

    private int count;

    public int getCount() {
        return count;
    }
}
