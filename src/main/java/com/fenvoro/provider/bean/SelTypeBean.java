/*
 * Models a category tree exactly four levels deep: SelTypeBean holds childs2 nodes, which hold
 * childs3, which hold childs4 leaves. Every level has an id and cate_name.
 */
package com.fenvoro.provider.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every level implements Serializable because serializing the root also writes all nested lists. A
 * non-serializable node would make it throw NotSerializableException.
 */
public class SelTypeBean implements Serializable {

    private String id;
    private String cate_name;
    /**
     * Each getChilds returns null when a level was given no children, so walking down needs a
     * check at every level.
     */
    private List<childs2> childs;

    public String getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public List<childs2> getChilds() {
        return childs;
    }

    public static class childs2 implements Serializable {

        private String id;
        private String cate_name;
        private List<childs3> childs;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<childs3> getChilds() {
            return childs;
        }

        public static class childs3 implements Serializable {

            private String id;
            private String cate_name;
            private List<childs4> childs;

            public String getId() {
                return id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public List<childs4> getChilds() {
                return childs;
            }

            /**
             * childs4 has no childs field, so the tree stops here.
             */
            public static class childs4 implements Serializable {

                private String id;
                private String cate_name;

                public String getId() {
                    return id;
                }

                public String getCate_name() {
                    return cate_name;
                }
            }
        }
    }
}
