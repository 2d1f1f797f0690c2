/*
 * Serializable description of one coin task: its name, icon, description text, points, interval,
 * event code and completion flag. Gson maps each field from the JSON key in its @SerializedName,
 * so the icon comes from "ticon".
 */
package com.lansavik.modules.coin.model;

import com.c.b.a.a.c_2;
import com.c.b.a.a.k;
import com.c.b.a.a.l;
import com.c.b.a.a.m;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 任务信息
 *
 */
@m(a = "taskInfo")
public class TaskInfo implements Serializable {

    @c_2(a = "name")
    @SerializedName("name")
    public String name;

    @c_2(a = "ticon")
    @SerializedName("ticon")
    public String icon;

    @c_2(a = "description")
    @SerializedName("description")
    public String description;

    @c_2(a = "points")
    @SerializedName("points")
    public int points;

    @c_2(a = "interval")
    @SerializedName("interval")
    public int interval;

    /**
     * Of all the fields, only eventCode also carries the k annotation with l.BY_MYSELF.
     */
    @c_2(a = "eventcode")
    @k(a = l.BY_MYSELF)
    @SerializedName("eventcode")
    public String eventCode;

    @c_2(a = "isdone")
    @SerializedName("isdone")
    public boolean done;

}
