package com.garsanex.retrofit;

/**
 * A level row asks for that level's members with the given status ("P" upgraded, "T" not).
 */
public interface TeamDetailsListener {
    void getTeamLevel(String key, String status);
}
