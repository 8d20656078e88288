/*
 * Holds one entry's title, image, content and detail strings as a value type that builds its own
 * text form.
 */
package com.torrerix.bus.ui.adapter

import unnamed.StringDecoder

data class FindData(
        val title : String,
        val img : String,
        val content : String,
        val detail : String
){
    override fun toString(): String {
        return (StringDecoder.huren("") + title + StringDecoder.huren("") + img + StringDecoder.huren("") + content + StringDecoder.huren("") + detail + ")")
    }
}
