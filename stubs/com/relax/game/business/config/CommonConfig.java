// Stand-in for the maker's business SDK: the city the app falls back to when none is located.
package com.relax.game.business.config;

public final class CommonConfig {

    public static String city = "北京";

    private CommonConfig() {
    }

    public static String getCity() {
        return city;
    }
}
