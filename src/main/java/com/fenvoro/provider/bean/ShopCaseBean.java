/*
 * Models a list of case records: the outer object carries a count and a list of DataBean entries,
 * and each DataBean is a flat record of ids, status ints, text fields, media lists and category
 * labels. Each DataBean String getter turns a null field into "", so callers never get null from
 * them, while the setters store whatever they receive, null included. getThumbUrlList and
 * getVideoUrlList split comma-separated fields into lists, taking each slot from the _wm field and
 * falling back to the plain field at the same position. getCatid_2_text falls back to the first
 * category label. Nothing links count to the size of data, and no method relies on a call order.
 */
package com.fenvoro.provider.bean;

import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCaseBean {

    /**
     * Kept as set; it is not derived from or checked against data.size(), so the two can disagree.
     */
    private int count;
    /**
     * May be null until setData runs, and getData hands back that same reference with no
     * empty-list default, unlike the String getters in DataBean.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single case entry; its int fields default to 0 and its String fields to null when never
     * set, though the String getters report null as "".
     */
    public static class DataBean {

        private int id;
        private int uid;
        private int status;
        private int site_status;
        private int user_status;
        private String title;
        private String share_url;
        private String reason;
        private String title_ik;
        /**
         * createtime and createtime_text, like updatetime and updatetime_text, are set on their
         * own; no code here derives the text from the int or keeps the two in step.
         */
        private int createtime;
        private String createtime_text;
        private int updatetime;
        private String updatetime_text;
        /**
         * Held as a String, as is quantum_new, so getPrice returns the text unparsed and any
         * numeric handling is left to the caller.
         */
        private String price;
        private String quantum_new;
        private String content;
        private String content_ik;
        private String result;
        private String result_ik;
        private String arrange_zdh;
        private String arrange_zdh_ik;
        private String product_name;
        private String product_name_ik;
        private int main_sort;
        private String industry;
        private String industry_ik;
        /**
         * The three area ids and their _text labels are independent fields; changing an id does
         * not refresh its label.
         */
        private int area_pid;
        private int area_cid;
        private int area_aid;
        private String area_pid_text;
        private String area_cid_text;
        private String area_aid_text;
        /**
         * getThumbUrlList reads thumb_new and thumb_new_wm as comma-separated lists whose
         * positions line up slot by slot.
         */
        private String thumb_new;
        private String thumb_new_wm;
        /**
         * video_new and video_new_wm follow the same comma-separated, slot-aligned layout and are
         * read by getVideoUrlList.
         */
        private String video_new;
        private String video_new_wm;
        private int likenum;//点赞数
        private int collect;//收藏数
        private String tdk_title;
        private String tdk_keywords;
        private String tdk_description;
        private String category_ids;
        private String category_relations;
        private String case_type;
        /**
         * catid_1 to catid_4 are ints while tagid_1 and tagid_2 are Strings; the matching _text
         * fields are set separately, and only catid_2_text has a fallback in its getter.
         */
        private int catid_1;
        private int catid_2;
        private int catid_3;
        private int catid_4;
        private String tagid_1;
        private String tagid_2;
        private String catid_1_text;
        private String catid_2_text;
        private String catid_3_text;
        private String catid_4_text;
        private String tagid_1_text;
        private String tagid_2_text;
        private int hits;//浏览量
        /**
         * An int flag returned as stored; nothing in this class reads it or filters on it.
         */
        private int is_delete;
        /**
         * Because the field is named isSelect, its accessors are isSelect() and
         * setSelect(boolean); nothing in this class changes it, so it stays false unless set.
         */
        private boolean isSelect;

        /**
         * main_sort and recommend are plain ints passed through unchanged; nothing in this class
         * orders or filters by them.
         */
        private int recommend;

        public int getMain_sort() {
            return main_sort;
        }

        public void setMain_sort(int main_sort) {
            this.main_sort = main_sort;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        /**
         * Returns "" for null, so getThumbUrlList only has to test for one empty case before
         * splitting.
         */
        public String getThumb_new_wm() {
            return thumb_new_wm == null ? "" : thumb_new_wm;
        }

        public void setThumb_new_wm(String thumb_new_wm) {
            this.thumb_new_wm = thumb_new_wm;
        }

        public String getVideo_new_wm() {
            return video_new_wm == null ? "" : video_new_wm;
        }

        public void setVideo_new_wm(String video_new_wm) {
            this.video_new_wm = video_new_wm;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSite_status() {
            return site_status;
        }

        public void setSite_status(int site_status) {
            this.site_status = site_status;
        }

        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        /**
         * Uses the same null-to-"" rule as every other String getter here except getCatid_2_text.
         * The setter still stores null, so the raw field can be null even though the getter never
         * returns it.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_url() {
            return share_url == null ? "" : share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTitle_ik() {
            return title_ik == null ? "" : title_ik;
        }

        public void setTitle_ik(String title_ik) {
            this.title_ik = title_ik;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime_text() {
            return createtime_text == null ? "" : createtime_text;
        }

        public void setCreatetime_text(String createtime_text) {
            this.createtime_text = createtime_text;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdatetime_text() {
            return updatetime_text == null ? "" : updatetime_text;
        }

        public void setUpdatetime_text(String updatetime_text) {
            this.updatetime_text = updatetime_text;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantum_new() {
            return quantum_new == null ? "" : quantum_new;
        }

        public void setQuantum_new(String quantum_new) {
            this.quantum_new = quantum_new;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_ik() {
            return content_ik == null ? "" : content_ik;
        }

        public void setContent_ik(String content_ik) {
            this.content_ik = content_ik;
        }

        public String getResult() {
            return result == null ? "" : result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult_ik() {
            return result_ik == null ? "" : result_ik;
        }

        public void setResult_ik(String result_ik) {
            this.result_ik = result_ik;
        }

        public String getArrange_zdh() {
            return arrange_zdh == null ? "" : arrange_zdh;
        }

        public void setArrange_zdh(String arrange_zdh) {
            this.arrange_zdh = arrange_zdh;
        }

        public String getArrange_zdh_ik() {
            return arrange_zdh_ik == null ? "" : arrange_zdh_ik;
        }

        public void setArrange_zdh_ik(String arrange_zdh_ik) {
            this.arrange_zdh_ik = arrange_zdh_ik;
        }

        public String getProduct_name() {
            return product_name == null ? "" : product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_name_ik() {
            return product_name_ik == null ? "" : product_name_ik;
        }

        public void setProduct_name_ik(String product_name_ik) {
            this.product_name_ik = product_name_ik;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustry_ik() {
            return industry_ik == null ? "" : industry_ik;
        }

        public void setIndustry_ik(String industry_ik) {
            this.industry_ik = industry_ik;
        }

        public int getArea_pid() {
            return area_pid;
        }

        public void setArea_pid(int area_pid) {
            this.area_pid = area_pid;
        }

        public int getArea_cid() {
            return area_cid;
        }

        public void setArea_cid(int area_cid) {
            this.area_cid = area_cid;
        }

        public int getArea_aid() {
            return area_aid;
        }

        public void setArea_aid(int area_aid) {
            this.area_aid = area_aid;
        }

        public String getArea_pid_text() {
            return area_pid_text == null ? "" : area_pid_text;
        }

        public void setArea_pid_text(String area_pid_text) {
            this.area_pid_text = area_pid_text;
        }

        public String getArea_cid_text() {
            return area_cid_text == null ? "" : area_cid_text;
        }

        public void setArea_cid_text(String area_cid_text) {
            this.area_cid_text = area_cid_text;
        }

        public String getArea_aid_text() {
            return area_aid_text == null ? "" : area_aid_text;
        }

        public void setArea_aid_text(String area_aid_text) {
            this.area_aid_text = area_aid_text;
        }

        public String getThumb_new() {
            return thumb_new == null ? "" : thumb_new;
        }

        public void setThumb_new(String thumb_new) {
            this.thumb_new = thumb_new;
        }

        /**
         * Builds a fresh list on each call from thumb_new_wm and thumb_new. For each slot of the
         * _wm list it uses a non-empty _wm entry, otherwise the plain entry at the same index if
         * one exists and is non-empty. If the _wm field is empty, the plain entries are used on
         * their own. Example: _wm "a,,c" and plain "x,y" give [a, y, c].
         */
        public ArrayList<String> getThumbUrlList() {
            ArrayList<String> arrayList = new ArrayList<>();

            String thumbUrlStr_wm = getThumb_new_wm();
            String[] thumbUrlArray_wm = null;
            // Split with limit -1 so trailing empty slots survive and indexes stay aligned with
            // the other list. For example, _wm "a," with plain "x,y" splits to [a, ""] and yields
            // [a, y], whereas a default split would give [a] and drop y.
            if (!StringUtil.isEmptyOrNull(thumbUrlStr_wm))
                thumbUrlArray_wm = thumbUrlStr_wm.split(",", -1);
            String thumbUrlStr_new = getThumb_new();
            String[] thumbUrlArray_new = null;
            if (!StringUtil.isEmptyOrNull(thumbUrlStr_new))
                thumbUrlArray_new = thumbUrlStr_new.split(",", -1);

            // prefer the watermarked url, fall back to the plain one at the same index
            if (thumbUrlArray_wm != null) {
                // Only the _wm list's length drives this loop, so plain entries past its end are
                // ignored: _wm "a" with plain "x,y,z" yields just [a].
                for (int i = 0; i < thumbUrlArray_wm.length; i++) {
                    String thumbUrl = thumbUrlArray_wm[i];
                    if (!StringUtil.isEmptyOrNull(thumbUrl))
                        arrayList.add(thumbUrl);
                    else if (thumbUrlArray_new != null && thumbUrlArray_new.length > i) {
                        String thumbUrl_new = thumbUrlArray_new[i];
                        if (!StringUtil.isEmptyOrNull(thumbUrl_new))
                            arrayList.add(thumbUrl_new);
                    }
                }
            } else {
                // With no _wm value, every plain entry is kept in order except those
                // StringUtil.isEmptyOrNull flags, so "x,,y" yields [x, y].
                if (thumbUrlArray_new != null) {
                    for (String thumbUrl_new : thumbUrlArray_new)
                        if (!StringUtil.isEmptyOrNull(thumbUrl_new))
                            arrayList.add(thumbUrl_new);
                }
            }

            // A new ArrayList is returned each time, so callers can change it without touching the
            // bean; it is an empty list, not null, when both fields are empty.
            return arrayList;
        }

        public String getVideo_new() {
            return video_new == null ? "" : video_new;
        }

        public void setVideo_new(String video_new) {
            this.video_new = video_new;
        }


        /**
         * Applies the same per-slot rule as getThumbUrlList to video_new_wm and video_new.
         * Example: _wm "v1,," with plain "p1,p2,p3" gives [v1, p2, p3]. With an empty _wm, the
         * non-empty plain entries come back in their original order.
         */
        public ArrayList<String> getVideoUrlList() {
            ArrayList<String> arrayList = new ArrayList<>();

            String videoUrlStr_wm = getVideo_new_wm();
            String[] videoUrlArray_wm = null;
            // Limit -1 keeps trailing empty slots, so a blank last _wm entry still falls back to
            // the plain entry at that index.
            if (!StringUtil.isEmptyOrNull(videoUrlStr_wm))
                videoUrlArray_wm = videoUrlStr_wm.split(",", -1);

            String videoUrlStr = getVideo_new();
            String[] videoUrlArray = null;
            if (!StringUtil.isEmptyOrNull(videoUrlStr))
                videoUrlArray = videoUrlStr.split(",", -1);

            // prefer the watermarked url, fall back to the plain one at the same index
            if (videoUrlArray_wm != null) {
                // Iteration follows the _wm list's length, so plain entries beyond it never
                // appear.
                for (int i = 0; i < videoUrlArray_wm.length; i++) {
                    String videoUrl_wm = videoUrlArray_wm[i];
                    if (!StringUtil.isEmptyOrNull(videoUrl_wm))
                        arrayList.add(videoUrl_wm);
                    else if (videoUrlArray != null && videoUrlArray.length > i) {
                        String videoUrl = videoUrlArray[i];
                        if (!StringUtil.isEmptyOrNull(videoUrl))
                            arrayList.add(videoUrl);
                    }
                }
            } else {
                // Reached when video_new_wm is empty; all non-empty plain entries are kept in
                // their original order.
                if (videoUrlArray != null) {
                    for (String videoUrl : videoUrlArray)
                        if (!StringUtil.isEmptyOrNull(videoUrl))
                            arrayList.add(videoUrl);
                }
            }

            return arrayList;
        }

        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getTdk_title() {
            return tdk_title == null ? "" : tdk_title;
        }

        public void setTdk_title(String tdk_title) {
            this.tdk_title = tdk_title;
        }

        public String getTdk_keywords() {
            return tdk_keywords == null ? "" : tdk_keywords;
        }

        public void setTdk_keywords(String tdk_keywords) {
            this.tdk_keywords = tdk_keywords;
        }

        public String getTdk_description() {
            return tdk_description == null ? "" : tdk_description;
        }

        public void setTdk_description(String tdk_description) {
            this.tdk_description = tdk_description;
        }

        public String getCategory_ids() {
            return category_ids == null ? "" : category_ids;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        public String getCategory_relations() {
            return category_relations == null ? "" : category_relations;
        }

        public void setCategory_relations(String category_relations) {
            this.category_relations = category_relations;
        }

        public String getCase_type() {
            return case_type == null ? "" : case_type;
        }

        public void setCase_type(String case_type) {
            this.case_type = case_type;
        }

        public int getCatid_1() {
            return catid_1;
        }

        public void setCatid_1(int catid_1) {
            this.catid_1 = catid_1;
        }

        public int getCatid_2() {
            return catid_2;
        }

        public void setCatid_2(int catid_2) {
            this.catid_2 = catid_2;
        }

        public int getCatid_3() {
            return catid_3;
        }

        public void setCatid_3(int catid_3) {
            this.catid_3 = catid_3;
        }

        public int getCatid_4() {
            return catid_4;
        }

        public void setCatid_4(int catid_4) {
            this.catid_4 = catid_4;
        }

        public String getTagid_1() {
            return tagid_1 == null ? "" : tagid_1;
        }

        public void setTagid_1(String tagid_1) {
            this.tagid_1 = tagid_1;
        }

        public String getTagid_2() {
            return tagid_2 == null ? "" : tagid_2;
        }

        public void setTagid_2(String tagid_2) {
            this.tagid_2 = tagid_2;
        }

        public String getCatid_1_text() {
            return catid_1_text == null ? "" : catid_1_text;
        }

        public void setCatid_1_text(String catid_1_text) {
            this.catid_1_text = catid_1_text;
        }

        /**
         * Falls back to getCatid_1_text when catid_2_text is null or flagged empty. With
         * catid_2_text "" and catid_1_text "A" the result is "A"; with both null it is "". The
         * null test short-circuits the StringUtil.isEmptyOrNull call for null.
         */
        public String getCatid_2_text() {
            return catid_2_text == null || StringUtil.isEmptyOrNull(catid_2_text) ?
                    getCatid_1_text() : catid_2_text;
        }

        public void setCatid_2_text(String catid_2_text) {
            this.catid_2_text = catid_2_text;
        }

        public String getCatid_3_text() {
            return catid_3_text == null ? "" : catid_3_text;
        }

        public void setCatid_3_text(String catid_3_text) {
            this.catid_3_text = catid_3_text;
        }

        public String getCatid_4_text() {
            return catid_4_text == null ? "" : catid_4_text;
        }

        public void setCatid_4_text(String catid_4_text) {
            this.catid_4_text = catid_4_text;
        }

        public String getTagid_1_text() {
            return tagid_1_text == null ? "" : tagid_1_text;
        }

        public void setTagid_1_text(String tagid_1_text) {
            this.tagid_1_text = tagid_1_text;
        }

        public String getTagid_2_text() {
            return tagid_2_text == null ? "" : tagid_2_text;
        }

        public void setTagid_2_text(String tagid_2_text) {
            this.tagid_2_text = tagid_2_text;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
