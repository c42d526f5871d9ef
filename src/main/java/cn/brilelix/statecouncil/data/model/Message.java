/*
 * Carries one message's title and date, both read-only through getters.
 */
package cn.brilelix.statecouncil.data.model;

/**
 * 留言
 */
public class Message {
    private String title;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
