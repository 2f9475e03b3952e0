// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry):
// one text message, kept in memory by EMChatManager.
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String to;
    private final String text;
    private final long time;

    EMMessage(String from, String to, String text, long time) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.time = time;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    /** Time sent, in milliseconds. */
    public long getTime() {
        return time;
    }
}
