/*
 * Holds one task's detail as Gson reads it from JSON. Each field takes the value of the JSON key
 * with the same name, and the getters only hand those values back. Nested static classes model the
 * nested objects and arrays: attachments, tags, and the task_bid object, which itself nests the
 * buyer and the case list. Nothing here checks or converts values, so a key the response lacks
 * leaves its String, List or object field null and its int field 0.
 */
package com.fenvoro.provider.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskBean {

    private String id;
    /**
     * uid, catid_1, is_collection and fresh_time are int, so a JSON value that is not a number
     * under one of those keys makes Gson throw instead of returning a bean.
     */
    private int uid;
    private String title;
    private String price_text;
    private String pubtime;
    private int catid_1;
    private String cate_name;
    private String area_name;
    private String hold_areas_name;
    private String related_products;
    private String content;
    private String special_requirements;
    private String capacity_present_situation;
    private String capacity_expect;
    private String requirements_present_situation;
    private String requirements_expect;
    private int is_collection;
    private int fresh_time;
    /**
     * cate_array is declared as a String, so the JSON must carry a string under this key; a JSON
     * array here would not fit the field, and Gson would fail the parse.
     */
    private String cate_array;
    /**
     * tag_array and attaches are null, not empty, when their key is missing, so callers must check
     * before iterating. The getters return the same list object, so changes made through them
     * change the bean.
     */
    private List<TagArrayBean> tag_array;
    private List<AttachesBean> attaches;
    /**
     * task_bid is null when the response has no such object, and none of the TaskBidBean getters
     * can then be reached.
     */
    private TaskBidBean task_bid;

    public String getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getPubtime() {
        return pubtime;
    }

    public int getCatid_1() {
        return catid_1;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getHold_areas_name() {
        return hold_areas_name;
    }

    public String getRelated_products() {
        return related_products;
    }

    public String getContent() {
        return content;
    }

    public String getSpecial_requirements() {
        return special_requirements;
    }

    public String getCapacity_present_situation() {
        return capacity_present_situation;
    }

    public String getCapacity_expect() {
        return capacity_expect;
    }

    public String getRequirements_present_situation() {
        return requirements_present_situation;
    }

    public String getRequirements_expect() {
        return requirements_expect;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public int getFresh_time() {
        return fresh_time;
    }

    public String getCate_array() {
        return cate_array;
    }

    public List<TagArrayBean> getTag_array() {
        return tag_array;
    }

    public List<AttachesBean> getAttaches() {
        return attaches;
    }

    public TaskBidBean getTask_bid() {
        return task_bid;
    }

    /**
     * file_url and file_type are passed through unchanged; this class gives file_type no meaning
     * of its own.
     */
    public static class AttachesBean {

        private String file_url;
        private int file_type;

        public String getFile_url() {
            return file_url;
        }

        public int getFile_type() {
            return file_type;
        }
    }

    public static class TagArrayBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Fields here mix snake_case and camelCase (joinCount, watchContactInfoNum, userFreeJoin)
     * because each must spell its JSON key exactly. Renaming one to match the others stops Gson
     * from filling it.
     */
    public static class TaskBidBean {

        private int task_bid_id;
        private int join_mode;
        private int join_status;
        private int status_time;
        private int is_get_real_mobile;
        private int is_get_real_company;
        private int is_set_notice;
        private int is_feedback;
        private int can_apply_return_auth;
        private int joinCount;
        private int max_join_num;
        private int case_applied_num;
        private int max_case_apply_num;
        private int watchContactInfoNum;
        private int userFreeJoin;
        private int is_same_area;
        private BuyerBean buyer;
        /**
         * case is a Java keyword, so the field is named caseX and this annotation maps it to the
         * JSON key; without the annotation Gson would look for a key named caseX and leave the
         * list null.
         */
        @SerializedName("case")
        private List<CaseBean> caseX;

        public int getTask_bid_id() {
            return task_bid_id;
        }

        public int getJoin_mode() {
            return join_mode;
        }

        public int getJoin_status() {
            return join_status;
        }

        public int getStatus_time() {
            return status_time;
        }

        public int getIs_get_real_mobile() {
            return is_get_real_mobile;
        }

        public int getIs_get_real_company() {
            return is_get_real_company;
        }

        public int getIs_set_notice() {
            return is_set_notice;
        }

        public int getIs_feedback() {
            return is_feedback;
        }

        public int getCan_apply_return_auth() {
            return can_apply_return_auth;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public int getMax_join_num() {
            return max_join_num;
        }

        public int getCase_applied_num() {
            return case_applied_num;
        }

        public int getMax_case_apply_num() {
            return max_case_apply_num;
        }

        public int getWatchContactInfoNum() {
            return watchContactInfoNum;
        }

        public int getUserFreeJoin() {
            return userFreeJoin;
        }

        public int getIs_same_area() {
            return is_same_area;
        }

        public BuyerBean getBuyer() {
            return buyer;
        }

        public List<CaseBean> getCaseX() {
            return caseX;
        }

        /**
         * Each contact value comes as two fields, plain and real_-prefixed, read from separate
         * keys; this class does not choose between them.
         */
        public static class BuyerBean {

            private String company;
            private String real_company;
            private String linkman;
            private String real_linkman;
            private String mobile;
            private String real_mobile;

            public String getCompany() {
                return company;
            }

            public String getReal_company() {
                return real_company;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getReal_linkman() {
                return real_linkman;
            }

            public String getMobile() {
                return mobile;
            }

            public String getReal_mobile() {
                return real_mobile;
            }
        }

        /**
         * CaseBean declares no fields, so Gson makes one empty object per element of the case
         * array and drops the element contents; only the list's size carries information.
         */
        public static class CaseBean {
        }
    }
}
