// Stand-in for the maker's account SDK: the account bound to the app.
package com.relax.game.business.data

class BindAccountData(val nickname: String, val avatar: String)
