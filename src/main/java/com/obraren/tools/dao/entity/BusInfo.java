package com.obraren.tools.dao.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 一条公交线路；收藏与搜索记录存在本地库中
 */
@Entity(tableName = "bus_info", primaryKeys = {"city", "busStation"})
public class BusInfo implements Serializable {

    /** 所在城市 */
    @NonNull
    public String city = "";

    /** 线路名 */
    @NonNull
    public String busStation = "";

    /** 运营时间 */
    public String runningTime = "";

    /** 票价 */
    public String ticketPrice = "";

    /** 起点站 */
    public String startEndRoute = "";

    /** 终点站 */
    public String endStartRoute = "";

    /** 起点到终点的站点 */
    public String startEndRouteInfo = "";

    /** 终点到起点的站点 */
    public String endStartRouteInfo = "";

    /** 是否收藏 */
    public boolean collect;

    /** 最近一次从搜索结果打开的时间，0 表示不在搜索记录中 */
    public long searchTime;

    @NonNull
    @Override
    public String toString() {
        return "BusInfo(" + city + ", " + busStation + ", " + startEndRoute + "-" + endStartRoute + ")";
    }
}
