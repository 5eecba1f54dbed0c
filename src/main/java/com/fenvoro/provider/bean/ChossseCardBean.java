/*
 * Lists cases offered for choosing, each with id, title, thumb, price, quantum and area name as
 * strings, plus a select flag that the client toggles.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ChossseCardBean {

    private List<caseList> case_choose_list;

    public List<caseList> getCase_choose_list() {
        return case_choose_list;
    }

    /**
     * The nested class name is the lowercase caseList, and references must use that exact
     * spelling. select starts false for every entry.
     */
    public static class caseList {

        private String id;
        private String title;
        private String thumb;
        private String price;
        private String quantum;
        private String area_name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantum() {
            return quantum;
        }

        public String getArea_name() {
            return area_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
