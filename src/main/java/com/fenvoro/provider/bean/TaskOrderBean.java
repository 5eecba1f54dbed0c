/*
 * Holds the task_order list, in which each entry pairs an order_id with an order_name, both kept
 * as strings.
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class TaskOrderBean {

    private List<TaskOrder> task_order;

    /**
     * Returns null when the key was absent.
     */
    public List<TaskOrder> getTask_order() {
        return task_order;
    }

    public static class TaskOrder {

        private String order_id;
        private String order_name;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_name() {
            return order_name;
        }
    }
}
