package com.torrerix.bus.data

/** The kinds of rows in the city list (CityData.itemType). */
enum class CityItemType(val type: Int) {
    LOCATION(0),
    HOT(1),
    LETTER(2),
    CITY(3)
}
