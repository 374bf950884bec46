// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

/** A list of conversations, one row per user name. */
public class EaseConversationList extends ListView {
    private final List<EMConversation> conversations = new ArrayList<>();

    public EaseConversationList(Context context) {
        super(context);
    }

    public void setConversations(List<EMConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        List<String> names = new ArrayList<>();
        for (EMConversation c : list) names.add(c.getUserName());
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public EMConversation getItem(int position) {
        return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
    }
}
