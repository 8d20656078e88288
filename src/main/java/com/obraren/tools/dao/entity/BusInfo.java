/*
 * Room row for one route, keyed by city, line name and the collect flag, so the same route can
 * hold one collected row and one search row at the same time.
 */
package com.obraren.tools.dao.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 一条公交线路；它的收藏与搜索记录各是本地库中的一条
 */
@Entity(tableName = "bus_info", primaryKeys = {"city", "busStation", "collect"})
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

    /** 是收藏（true）还是搜索记录（false） */
    public boolean collect;

    /** 搜索记录：最近一次从搜索结果打开的时间；收藏为 0 */
    public long searchTime;

    @NonNull
    @Override
    public String toString() {
        return "BusInfo(" + city + ", " + busStation + ", " + startEndRoute + "-" + endStartRoute + ")";
    }
}
