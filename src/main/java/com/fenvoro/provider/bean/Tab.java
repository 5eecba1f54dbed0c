/*
 * Binds an int title, an int icon and a fragment Class, all fixed at construction.
 */
package com.fenvoro.provider.bean;

public class Tab {

    private int title;
    private int icon;
    /**
     * fragment is a Class, not an instance; callers create it.
     */
    private Class<?> fragment;

    public Tab(int title, int icon, Class<?> fragment) {
        this.title = title;
        this.icon = icon;
        this.fragment = fragment;
    }

    public int getTitle() {
        return title;
    }

    public Class<?> getFragment() {
        return fragment;
    }
}
