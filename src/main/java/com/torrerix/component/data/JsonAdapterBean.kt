package com.torrerix.component.data

import java.io.Serializable

/**
 * 跳转页面时随 Intent 一起传递的适配数据（ComponentApi.jumpToActivity 的 adapterBean）
 */
class JsonAdapterBean : Serializable
