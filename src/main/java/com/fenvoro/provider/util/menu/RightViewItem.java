/*
 * Holds a name and a title that are set once in the constructor and only read back, since there
 * are no setters; either value may be null.
 */
package com.fenvoro.provider.util.menu;

/**
 * One entry of the right-hand list shown for a LeftViewItem.
 */
public class RightViewItem {

    private String name;
    private String title;

    public RightViewItem(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
