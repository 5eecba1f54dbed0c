/*
 * Holds one process step's text, which also tells a multi-type RecyclerView adapter which layout
 * to use. The class is Serializable, so a step can go through Java serialization.
 */
package com.fenvoro.provider.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TechnologicalProcessBean implements Serializable, MultiItemEntity {

    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Setting null or an empty string switches the item type back to 0, and a row already shown
     * keeps its old layout until the adapter binds it again.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 0 (no-data layout) while the step has no text, 1 (have-data layout) once it has some.
     */
    @Override
    public int getItemType() {
        return content == null || content.isEmpty() ? 0 : 1;
    }
}
