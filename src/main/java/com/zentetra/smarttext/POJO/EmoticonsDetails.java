/*
 * A mutable holder that pairs a title string with an emoticons string; the constructor sets both,
 * and each can then be read or replaced through its getter and setter.
 */
package com.zentetra.smarttext.POJO;

public class EmoticonsDetails {

    private String title;
    private String emoticons;

    public EmoticonsDetails(String title, String emoticons) {
        this.title = title;
        this.emoticons = emoticons;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(String emoticons) {
        this.emoticons = emoticons;
    }
}
