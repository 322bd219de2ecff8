package com.jallenia.screen;

/**
 * Attribute id arrays. Each entry's position is its index into the obtained values.
 */
public final class R$styleable {
    public static final int[] attrIdsOne = {2130903576, 2130903577, 2130903578, 2130903579, 2130903580};
    public static final int[] attrIdsTwo = {2130904897, 2130904898, 2130904899, 2130904900, 2130904901, 2130904902};
    public static final int[] attrIdsThree = {2130903932, 2130903933, 2130903934, 2130903935, 2130904033, 2130905002};
}
