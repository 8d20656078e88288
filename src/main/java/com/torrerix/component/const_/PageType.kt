package com.torrerix.component.const_

/**
 * ComponentApi.provideFragment 按 url 的 host 提供的页面
 */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel")
}
