package com.torrerix.component.data

/**
 * 出行计划：标题、日期（yyyy-MM-dd）、内容
 */
data class PlanData(val title: String = "", val time: String = "", val content: String = "")
