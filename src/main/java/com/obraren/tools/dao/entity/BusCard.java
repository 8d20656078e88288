package com.obraren.tools.dao.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一张 NFC 公交卡
 */
@Entity(tableName = "bus_card")
public class BusCard {

    /** 卡号 */
    @PrimaryKey
    @NonNull
    public String id = "";

    /** 余额 */
    public String money = "";

    /** 卡名 */
    public String name = "";

    /** 封面图片 */
    public int img;

    /** 添加时间 */
    public String date = "";

    /** 1 为默认使用的卡 */
    public int use;
}
