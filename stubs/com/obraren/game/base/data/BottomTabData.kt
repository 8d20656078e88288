// Stand-in for the maker's base SDK: one tab of a bottom tab bar.
package com.obraren.game.base.data

import androidx.fragment.app.Fragment

class BottomTabData(val name: String, val selectIcon: Int, val unselectIcon: Int, val fragment: Fragment)
