/*
 * Adds a long-press menu to the EaseUI conversation list for deleting a conversation. Choosing the
 * item removes the conversation through the Hyphenate chat manager, deletes the invitation records
 * for the same user name through InviteMessgeDao, and refreshes the list.
 */
package com.m1039.drive.ui.fragment;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.m1039.drive.R;
import com.m1039.drive.im.db.InviteMessgeDao;

public class ConversationListFragment extends EaseConversationListFragment {

	@Override
	protected void setUpView() {
		super.setUpView();
	}



	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item){
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The menu info position indexes the conversation list view; a null item ends handling
		// without deleting anything.
		EMConversation tobeDeleteCons = conversationListView.getItem(menuInfo.position);
		if(tobeDeleteCons == null){
			return true;
		}
		try {
			// 删除此会话
			EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.getUserName(), true);
			InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
			inviteMessgeDao.deleteMessage(tobeDeleteCons.getUserName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		refresh();

		return true;
	}

}
