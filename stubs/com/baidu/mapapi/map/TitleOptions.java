// Stand-in for the Baidu map SDK's TitleOptions (com.baidu.mapapi.map): a text label's look.
package com.baidu.mapapi.map;

public final class TitleOptions {
    public String text;
    public int titleBgColor, titleFontSize;

    public TitleOptions text(String text) {
        this.text = text;
        return this;
    }

    public TitleOptions titleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    public TitleOptions titleFontSize(int size) {
        this.titleFontSize = size;
        return this;
    }
}
