// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry):
// conversations kept in memory (no chat server), one per other user, in the order they were last used.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    // insertion order = order of the last message; the newest conversation is moved to the end
    private final Map<String, List<EMMessage>> conversations = new LinkedHashMap<>();

    /** Messages live in memory only, so they are loaded already. */
    public void loadAllConversations() {
    }

    public synchronized void sendTextMessage(String toUsername, String text) {
        EMMessage message = new EMMessage(EMClient.getInstance().getCurrentUser(), toUsername, text,
                System.currentTimeMillis());
        List<EMMessage> messages = conversations.remove(toUsername);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
        conversations.put(toUsername, messages);
    }

    /** The messages exchanged with this user, oldest first; empty when there are none. */
    public synchronized List<EMMessage> getMessages(String username) {
        List<EMMessage> messages = conversations.get(username);
        return messages == null ? new ArrayList<EMMessage>() : new ArrayList<>(messages);
    }

    /** The users with a conversation, newest first. */
    public synchronized List<String> getConversationUsernames() {
        List<String> names = new ArrayList<>(conversations.keySet());
        Collections.reverse(names);
        return names;
    }
}
