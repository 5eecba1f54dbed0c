/*
 * Wraps an ArrayList of ListBean entries, each an int id, title and thumb. getList returns that
 * ArrayList itself, or null if unset.
 */
package com.fenvoro.provider.bean;

import java.util.ArrayList;

public class ShopProductBean {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
