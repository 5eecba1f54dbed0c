/*
 * A list of HangyeBean entries, each with a string id, a name and a select flag. InterestTagBean
 * holds only a select flag.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class HanYeBean {

    private List<HangyeBean> hangye;

    public List<HangyeBean> getHangye() {
        return hangye;
    }

    public static class HangyeBean {

        private String id;
        private String name;
        /**
         * select is not derived from id or name. It starts false and changes only through
         * setSelect.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class InterestTagBean {

        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
