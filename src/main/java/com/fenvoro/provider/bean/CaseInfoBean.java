/*
 * Read-only model of one case that exposes its fields through getters and turns the comma-joined
 * media strings into URL lists. getThumbUrlList and both getVideoUrlList overloads all delegate to
 * pairUp, which merges a watermarked string with its plain counterpart position by position. The
 * nested StoreInfoBean holds the owning store's id, name, logo, validation flag and level. Nothing
 * here writes the fields, so every value comes from deserialization and keeps its Java default
 * when a key is missing.
 */
package com.fenvoro.provider.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One case as the case detail and case edit pages read it. thumb_new / video_new hold
 * comma-separated URLs; the *_wm strings hold watermarked URLs at the same positions.
 */
public class CaseInfoBean {

    /**
     * int fields read 0 and String fields read null when their key is absent, so a status of 0
     * cannot be told apart from a missing one.
     */
    private int status;
    private int site_status;
    private String title;
    private String share_url;
    private String price;
    private int price_secret;
    private String quantum_new;
    private String content;
    private String result;
    private String arrange_zdh;
    private String product_name;
    private int main_sort;
    private int project_land;
    private String project_results;
    private String tech_process;
    private String catid_1;
    private String catid_2;
    private String catid_3;
    private String catid_4;
    private String name_c1;
    private String name_c2;
    private String name_c3;
    private String name_c4;
    private String tagid_2;
    private String name_t2;
    private int custom_tag_id;
    private String name_custom_tag;
    private int area_pid;
    private int area_cid;
    private int area_aid;
    private String pname;
    private String cname;
    private String aname;
    private String thumb_new;
    private String thumb_new_wm;
    private String video_new;
    private String video_new_wm;
    /**
     * Gson's annotation maps the key store_info onto this field, so renaming the field does not
     * change the key it reads.
     */
    @SerializedName("store_info")
    private StoreInfoBean storeInfoBean;

    public int getStatus() {
        return status;
    }

    public int getSite_status() {
        return site_status;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_secret() {
        return price_secret;
    }

    public String getQuantum_new() {
        return quantum_new;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getArrange_zdh() {
        return arrange_zdh;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getMain_sort() {
        return main_sort;
    }

    public int getProject_land() {
        return project_land;
    }

    public String getProject_results() {
        return project_results;
    }

    public String getTech_process() {
        return tech_process;
    }

    public String getCatid_1() {
        return catid_1;
    }

    public String getCatid_2() {
        return catid_2;
    }

    public String getCatid_3() {
        return catid_3;
    }

    public String getCatid_4() {
        return catid_4;
    }

    public String getName_c1() {
        return name_c1;
    }

    public String getName_c2() {
        return name_c2;
    }

    public String getName_c3() {
        return name_c3;
    }

    public String getName_c4() {
        return name_c4;
    }

    public String getTagid_2() {
        return tagid_2;
    }

    public String getName_t2() {
        return name_t2;
    }

    public int getCustom_tag_id() {
        return custom_tag_id;
    }

    public String getName_custom_tag() {
        return name_custom_tag;
    }

    public int getArea_pid() {
        return area_pid;
    }

    public int getArea_cid() {
        return area_cid;
    }

    public int getArea_aid() {
        return area_aid;
    }

    public String getPname() {
        return pname;
    }

    public String getCname() {
        return cname;
    }

    public String getAname() {
        return aname;
    }

    public String getThumb_new() {
        return thumb_new;
    }

    public String getThumb_new_wm() {
        return thumb_new_wm;
    }

    public String getVideo_new() {
        return video_new;
    }

    public String getVideo_new_wm() {
        return video_new_wm;
    }

    public StoreInfoBean getStoreInfoBean() {
        return storeInfoBean;
    }

    /**
     * The picture URLs: each watermarked entry, or the plain entry at the same position where the
     * watermarked one is empty. Without watermarked URLs, the plain ones. Never null.
     */
    public ArrayList<String> getThumbUrlList() {
        return pairUp(thumb_new_wm, thumb_new);
    }

    /**
     * The video URLs, built like getThumbUrlList.
     */
    public ArrayList<String> getVideoUrlList() {
        return pairUp(video_new_wm, video_new);
    }

    /**
     * With original true, only the plain (not watermarked) video URLs, as the edit page stores them
     * back; otherwise the same as getVideoUrlList().
     */
    public ArrayList<String> getVideoUrlList(boolean original) {
        // Passing null as the watermarked string sends pairUp down its plain-only branch, which
        // drops blank entries.
        return original ? pairUp(null, video_new) : getVideoUrlList();
    }

    /**
     * Builds a fresh list on every call, so callers may modify the result without touching the
     * bean.
     */
    private static ArrayList<String> pairUp(String watermarked, String plain) {
        ArrayList<String> urls = new ArrayList<>();
        // The -1 limit keeps trailing empty entries so positions in the two strings stay aligned:
        // "a," splits into two entries rather than one.
        String[] plainUrls = plain == null || plain.isEmpty() ? new String[0] : plain.split(",", -1);
        // With no watermarked string, the plain entries are copied in order and blanks are
        // skipped, so "a,,b" gives [a, b].
        if (watermarked == null || watermarked.isEmpty()) {
            for (String url : plainUrls) {
                if (!url.isEmpty()) urls.add(url);
            }
            return urls;
        }
        String[] wmUrls = watermarked.split(",", -1);
        // Iteration follows the watermarked array, so its length decides the result. Watermarked
        // "w1,,w3" with plain "p1,p2" yields [w1, p2, w3], while watermarked "w1" with plain
        // "p1,p2" yields only [w1].
        for (int i = 0; i < wmUrls.length; i++) {
            // A blank watermarked slot falls back to the plain entry at the same index. If that
            // entry is missing or blank too, nothing is added, so the result can be shorter than
            // either input.
            if (!wmUrls[i].isEmpty()) urls.add(wmUrls[i]);
            else if (i < plainUrls.length && !plainUrls[i].isEmpty()) urls.add(plainUrls[i]);
        }
        return urls;
    }

    /**
     * is_validate and level_value are ints that read 0 when absent.
     */
    public static class StoreInfoBean {

        private String id;
        private int is_validate;
        private String name;
        private String logo_full;
        private int level_value;

        public String getId() {
            return id;
        }

        public int getIs_validate() {
            return is_validate;
        }

        public String getName() {
            return name;
        }

        public String getLogo_full() {
            return logo_full;
        }

        public int getLevel_value() {
            return level_value;
        }
    }
}
