/*
 * Declares value holders only: WeatherData wraps a string-to-string map inside Data, while Diary
 * groups display settings and nests one TitleTextDetail and one DiaryData.
 */
package com.torrerix.bus.data

import com.relax.game.data.bean.BaseData

class WeatherData(
    val data:Data
):BaseData(){

    data class Data(
        val map:Map<String,String>
    )

    data class Diary(
        val permissionText:String,
        val backgroundImg:String,
        val detailColor: ArrayList<String>,
        val buttonUrl:String,
        val middleImgUrl:String,
        val secondaryBgImg:String,
        val titleTextDetail:TitleTextDetail,
        val diaryData:DiaryData,
    )
    data class DiaryData(
        val isShowUploadImg:Boolean,
        val isShowWeather:Boolean,
        val insertData:ArrayList<String>,
        val inputData:String,
        val inputDataShadow:String
    )

    data class TitleTextDetail(
        val isShow:Boolean,
        val titleTextUrl:String,
        val nullDataImgUrl:String

    )
}
