/*
 * One-to-one text chat with the user named by the "username" extra. initView reads the extras,
 * titles the bar with the nickname or, failing that, the username, and hooks the send button.
 * onResume and each send call loadMessages, which refills mMessages from the chat client's stored
 * conversation. It then refreshes MessageAdapter and scrolls to the newest row. The adapter lays
 * each row out on the right or left depending on whether the sender is the other party.
 */
package com.community.xinyi.module.HuanXin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.minonix.lib.utils.UiUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 与签约居民一对一文字聊天
 */
public class ChatActivity extends BaseActivity {

    TitleBar mTitleBar;
    ListView mLvMessages;
    EditText mEtInput;
    TextView mTvSend;

    private String mToUsername;
    private String mToHeader;
    private List<EMMessage> mMessages = new ArrayList<>();
    private MessageAdapter mAdapter;

    public ChatActivity() {
        // Boolean.FALSE unboxes to false, so this branch never executes and only references Hack.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.tb_title);
        mLvMessages = (ListView) findViewById(R.id.lv_chat_messages);
        mEtInput = (EditText) findViewById(R.id.et_chat_input);
        mTvSend = (TextView) findViewById(R.id.tv_chat_send);

        // The Intent must carry extras, and "username" in particular, because every conversation
        // lookup and send below uses mToUsername.
        Bundle bundle = getIntent().getExtras();
        mToUsername = bundle.getString("username");
        mToHeader = bundle.getString("toHeader");
        String toNicker = bundle.getString("toNicker");
        // Falls back to the username when the nickname extra is null or empty.
        mTitleBar.titleText.setText(TextUtils.isEmpty(toNicker) ? mToUsername : toNicker);

        mAdapter = new MessageAdapter();
        mLvMessages.setAdapter(mAdapter);
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
    }

    private void sendMessage() {
        String text = mEtInput.getText().toString().trim();
        // Text is trimmed first, so input of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            UiUtil.showShortToast("请输入消息内容");
            return;
        }
        EMClient.getInstance().chatManager().sendTextMessage(mToUsername, text);
        mEtInput.setText("");
        // The list is reloaded from the client right after sending, rather than by adding the
        // message locally.
        loadMessages();
    }

    private void loadMessages() {
        // Clearing first and then copying keeps mMessages an exact copy of the stored
        // conversation. A null result leaves it empty.
        mMessages.clear();
        List<EMMessage> messages = EMClient.getInstance().chatManager().getMessages(mToUsername);
        if (messages != null) {
            mMessages.addAll(messages);
        }
        mAdapter.notifyDataSetChanged();
        // Selects the last row so the newest message is in view, and is skipped when the
        // conversation is empty.
        if (mMessages.size() > 0) {
            mLvMessages.setSelection(mMessages.size() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * Pattern of month-day and 24-hour hour:minute, with no year.
         */
        private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd HH:mm");

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every branch below sets gravity, background, text and header
            // visibility again, and no state carries over from a previous message.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_chat_message, null);
            }
            LinearLayout container = (LinearLayout) convertView.findViewById(R.id.ll_chat_message);
            ImageView headerView = (ImageView) convertView.findViewById(R.id.iv_chat_message_header);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_chat_message_text);
            TextView timeView = (TextView) convertView.findViewById(R.id.tv_chat_message_time);

            EMMessage message = mMessages.get(position);
            // A message counts as mine when its sender is anyone other than the chat partner.
            boolean mine = !mToUsername.equals(message.getFrom());
            container.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            textView.setBackgroundResource(mine ? R.drawable.bg_chat_message_mine : R.drawable.bg_chat_message_other);
            textView.setText(message.getText());
            timeView.setText(mFormat.format(new Date(message.getTime())));
            if (mine) {
                headerView.setVisibility(View.GONE);
            } else {
                headerView.setVisibility(View.VISIBLE);
                // Only the partner's avatar is loaded from mToHeader. The default patient header
                // shows while it loads and if it fails.
                Glide.with(mContext).load(mToHeader).placeholder(R.drawable.default_header_patient)
                        .error(R.drawable.default_header_patient).into(headerView);
            }
            return convertView;
        }
    }
}
