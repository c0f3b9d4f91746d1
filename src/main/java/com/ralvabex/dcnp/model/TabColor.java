/*
 * Holds two integer colors, one for a tab's background and one for its text, set in the
 * constructor and read through getters only.
 */
package com.ralvabex.dcnp.model;

public class TabColor {
    private int bg_color;//背景颜色
    private int text_color;//文字颜色

    public TabColor(int bgColor, int textColor) {
        bg_color = bgColor;
        text_color = textColor;
    }

    public int getBg_color() {
        return bg_color;
    }

    public int getText_color() {
        return text_color;
    }
}
