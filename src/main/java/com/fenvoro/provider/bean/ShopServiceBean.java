/*
 * Wraps store_service, a list of StoreServiceBean entries, each read through getters only.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class ShopServiceBean {

    private List<StoreServiceBean> store_service;

    public List<StoreServiceBean> getStore_service() {
        return store_service;
    }

    public static class StoreServiceBean {

        private String service_id;
        private String name;
        private String service_price;
        /**
         * success, score and service_price are strings; parse them before any numeric use.
         */
        private String success;
        private String score;
        private String image;
        /**
         * scene is a list of strings here, whereas ServiceBean keeps scene as one string.
         */
        private List<String> scene;
        /**
         * recommen is an int, so an unset value reads as 0.
         */
        private int recommen;

        public String getService_id() {
            return service_id;
        }

        public String getName() {
            return name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getSuccess() {
            return success;
        }

        public String getScore() {
            return score;
        }

        public String getImage() {
            return image;
        }

        public List<String> getScene() {
            return scene;
        }

        public int getRecommen() {
            return recommen;
        }
    }
}
