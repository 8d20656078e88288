/*
 * Adapter row entry, where itemType selects the row type and letter and city hold the text.
 */
package com.torrerix.bus.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CityData(override val itemType: Int, val letter : String, val city: String) : MultiItemEntity
