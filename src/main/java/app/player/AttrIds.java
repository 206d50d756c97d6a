/*
 * Holds two constant arrays of attribute ids, in groups of six and four entries.
 */
package app.player;

public final class AttrIds {
    // 第一组的属性id
    public static final int[] attrGroupOne = new int[]{
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
    };

    // 第二组的属性id
    public static final int[] attrGroupTwo = new int[]{
            2130969639,
            2130969640,
            2130969641,
            2130969642,
    };
}
