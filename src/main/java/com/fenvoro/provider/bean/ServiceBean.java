/*
 * Wraps a list of ListBean services, each with id, name, scene, recent_trade, score_avg,
 * service_price and image kept as strings.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ServiceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String scene;
        private String recent_trade;
        /**
         * score_avg and service_price are strings, so any numeric sorting or arithmetic must parse
         * them first and handle null or bad text.
         */
        private String score_avg;
        private String service_price;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getScene() {
            return scene;
        }

        public String getRecent_trade() {
            return recent_trade;
        }

        public String getScore_avg() {
            return score_avg;
        }

        public String getService_price() {
            return service_price;
        }

        public String getImage() {
            return image;
        }
    }
}
