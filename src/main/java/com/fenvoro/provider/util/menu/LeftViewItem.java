/*
 * A plain data holder for one left-column menu entry: a name, a display title, a selected flag
 * that LeftAdapter uses to colour the text, and a list of child RightViewItem entries.
 */
package com.fenvoro.provider.util.menu;

import java.util.List;

public class LeftViewItem {

    private String name;

    private String title;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Set by the constructor and changed only through setSelected.
     */
    private boolean selected;
    /**
     * Stored as passed in and returned as is, so the caller and this object share the same list.
     */
    private List<RightViewItem> children;

    public LeftViewItem(String name, String title, boolean selected, List<RightViewItem> children) {
        this.name = name;
        this.title = title;
        this.selected = selected;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RightViewItem> getChildren() {
        return children;
    }

    public void setChildren(List<RightViewItem> children) {
        this.children = children;
    }
}
