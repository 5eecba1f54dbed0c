/*
 * Serializable category data. A CateListBean holds two lists of CateTypeBean groups,
 * automationList and environmentList, alongside a list of CateNameBean names that each carry a
 * select flag.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

public class ExpypeCateBean implements Serializable {

    /**
     * Every nested type must stay Serializable, because serializing this object writes the whole
     * graph and a non-serializable member would throw NotSerializableException.
     */
    private CateListBean cateList;
    private List<CateNameBean> cateNameList;

    public CateListBean getCateList() {
        return cateList;
    }

    public List<CateNameBean> getCateNameList() {
        return cateNameList;
    }

    public static class CateListBean implements Serializable {

        private List<CateTypeBean> automationList;
        private List<CateTypeBean> environmentList;

        public List<CateTypeBean> getAutomationList() {
            return automationList;
        }

        public List<CateTypeBean> getEnvironmentList() {
            return environmentList;
        }
    }

    public static class CateNameBean implements Serializable {

        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
