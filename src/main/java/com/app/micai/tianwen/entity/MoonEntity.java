/*
 * Models a moon-data reply: a status code, a message and a list of moon entries.
 */
package com.app.micai.tianwen.entity;

import java.util.LinkedList;

public class MoonEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reuses the moon-info type nested in StarPlanetEntity, so both replies share one item
         * shape.
         */
        private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moonsInfo;

        public LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> getMoonsInfo() {
            return moonsInfo;
        }
    }
}
