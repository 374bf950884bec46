/*
 * Shows a user's medals in a RecyclerView. Each position is a fixed medal slot, and the list
 * string at that position is its status. Position 0 is the VIP medal, position 1 the
 * medal_study_car_qa medal and position 2 the medal_experience medal. Each slot picks a coloured
 * or gray drawable from its string.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;

import java.util.List;

public class UserInfoMedalAdapter extends RecyclerView.Adapter<UserInfoMedalAdapter.UserInfoMedalViewHolder> {

	private Context context;
	private List<String> list;

	public UserInfoMedalAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}


	@Override
	public UserInfoMedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_info_medal_layout, parent, false);
		return new UserInfoMedalViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(UserInfoMedalViewHolder holder, int position) {
		// Positions past 2 match no case and set no image, so a recycled holder there keeps
		// whatever medal it showed before.
		String langCode = list.get(position);
    switch (position) {
    case 0:
			//人中龙凤
			if ("人中龙凤".equals(langCode)) {
				holder.medalImage.setImageResource(R.drawable.medal_vip);
			} else {
				holder.medalImage.setImageResource(R.drawable.medal_vip_gray);
			}
      break;
    case 1:
			//机动车知识问答
			if (langCode == null) {
				holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_gray);
			} else {
				int level;
				// Maps "1" to "5" onto levels 0 to 4 and any other text to -1. For example, "3"
				// becomes level 2 and shows medal_study_car_qa_3, while "0" or "6" falls through
				// to the gray image.
				switch (langCode) {
					case "1":
						level = 0;
						break;
					case "2":
						level = 1;
						break;
					case "3":
						level = 2;
						break;
					case "4":
						level = 3;
						break;
					case "5":
						level = 4;
						break;
					default:
						level = -1;
						break;
				}
				switch (level) {
					case 0:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_1);
						break;
					case 1:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_2);
						break;
					case 2:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_3);
						break;
					case 3:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_4);
						break;
					case 4:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_5);
						break;
					default:
						holder.medalImage.setImageResource(R.drawable.medal_study_car_qa_gray);
						break;
				}
			}
			break;
    case 2:
			//驾龄勋章
			if (langCode == null) {
				holder.medalImage.setImageResource(R.drawable.medal_experience_gray);
			} else {
				int level;
				switch (langCode) {
					case "1":
						level = 0;
						break;
					case "2":
						level = 1;
						break;
					case "3":
						level = 2;
						break;
					case "4":
						level = 3;
						break;
					case "5":
						level = 4;
						break;
					default:
						level = -1;
						break;
				}
				switch (level) {
					case 0:
						holder.medalImage.setImageResource(R.drawable.medal_experience_1);
						break;
					case 1:
						holder.medalImage.setImageResource(R.drawable.medal_experience_2);
						break;
					case 2:
						holder.medalImage.setImageResource(R.drawable.medal_experience_3);
						break;
					case 3:
						holder.medalImage.setImageResource(R.drawable.medal_experience_4);
						break;
					case 4:
						holder.medalImage.setImageResource(R.drawable.medal_experience_5);
						break;
					default:
						holder.medalImage.setImageResource(R.drawable.medal_experience_gray);
						break;
				}
			}
      break;
    }
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/* ViewHolder */
	static class UserInfoMedalViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.medal_image)
		ImageView medalImage;

		UserInfoMedalViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
