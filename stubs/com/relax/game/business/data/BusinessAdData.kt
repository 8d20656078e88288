// Stand-in for the maker's ad SDK: what an ad request asks for.
package com.relax.game.business.data

class BusinessAdData(val type: Int, val position: String, val count: Int)
