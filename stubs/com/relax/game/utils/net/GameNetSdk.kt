// Stand-in for the maker's network SDK setup: keeps the settings that RequestNetData uses.
package com.relax.game.utils.net

object GameNetSdk {
    var enableLog = false
        private set
    var needRetry = false
        private set

    @JvmStatic
    fun init(builder: ParamsBuilder) {
        enableLog = builder.log
        needRetry = builder.retry
    }

    class ParamsBuilder {
        internal var log = false
        internal var retry = false

        fun enableLog(b: Boolean): ParamsBuilder = apply { log = b }

        fun needRetry(b: Boolean): ParamsBuilder = apply { retry = b }
    }
}
