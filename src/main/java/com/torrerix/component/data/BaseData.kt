package com.torrerix.component.data

/**
 * 接口返回数据的基类
 */
open class BaseData
