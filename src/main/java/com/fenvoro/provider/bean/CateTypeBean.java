/*
 * Serializable category group with an id, a title, a list of child entries and a select flag. Each
 * child ListBean has its own select flag, so group and child selection are tracked separately.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

public class CateTypeBean implements Serializable {

    private int id;
    private String title;
    private List<ListBean> list;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String cate_name;
        private String tag_name;
        private boolean select;

        /**
         * The only constructor takes a name. A child built in code therefore has id 0 until setId
         * is called, and its tag_name stays null because it has no setter.
         */
        public ListBean(String cate_name) {
            this.cate_name = cate_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getTag_name() {
            return tag_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
