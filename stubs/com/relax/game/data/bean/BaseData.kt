// Stand-in for the maker's network SDK: the base of the answers it parses.
package com.relax.game.data.bean

open class BaseData
