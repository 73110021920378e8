/*
 * A mutable holder for a single string, which is set by the constructor or setter and read back
 * through getClicked.
 */
package com.zentetra.smarttext.POJO;

public class ChatHead {
    private String clicked;

    public ChatHead(String clicked) {
        this.clicked = clicked;
    }

    public String getClicked() {
        return clicked;
    }

    public void setClicked(String clicked) {
        this.clicked = clicked;
    }
}
