/*
 * Lists chat conversations and opens ChatActivity for the one tapped. Each time the fragment
 * resumes, loadConversations asks the chat client for the usernames that have conversations and
 * turns each into an EaseUser through EaseUserUtils. The tap handler takes the contact at the
 * tapped position from the adapter and passes its username, avatar and nick name on.
 */
package com.community.xinyi.module.TelephoneModule.Message;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.community.xinyi.R;
import com.community.xinyi.adapter.EaseContactAdapter;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.HuanXin.ChatActivity;
import com.community.xinyi.utils.EaseUtils.EaseUser;
import com.community.xinyi.utils.EaseUtils.EaseUserUtils;
import com.dodola.rocoo.Hack;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：和居民的聊天会话，最近的在前，点击进入聊天
 */
public class MessageFragment extends BaseFragment {
    ListView mLvConversation;
    /**
     * Given to the adapter once in initView and refilled in place by loadConversations, never
     * replaced.
     */
    List<EaseUser> mDatas = new ArrayList<>();
    EaseContactAdapter mAdapter;

    public MessageFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_message;
    }

    @Override
    protected void initView() {
        mLvConversation = (ListView) mContentView.findViewById(R.id.lv_conversation);
        mAdapter = new EaseContactAdapter(mContext, R.layout.ease_row_contact, mDatas);
        mLvConversation.setAdapter(mAdapter);
        mLvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getContact must return a non-null user here, or the calls that follow throw.
                EaseUser user = mAdapter.getContact(position);
                Bundle bundle = new Bundle();
                bundle.putString("username", user.getUsername());
                bundle.putString("toHeader", user.getAvatar());
                bundle.putString("toNicker", user.getNick());
                UiUtil.startActivity(mContext, ChatActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    /**
     * 读出聊天会话
     */
    private void loadConversations() {
        mDatas.clear();
        // Row order follows the order in which the chat client returns the usernames, since
        // nothing here sorts them.
        for (String username : EMClient.getInstance().chatManager().getConversationUsernames()) {
            mDatas.add(EaseUserUtils.getUserInfo(username));
        }
        mAdapter.notifyDataSetChanged();
    }
}
