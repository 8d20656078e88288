// Stand-in for the maker's ad SDK: the ad types.
package com.ju.lang.ad.constants

enum class TorreRixAdType(val type: Int) {
    INTERACTION(2)
}
