/*
 * Binds a list of JiaoYouBean posts to rows showing an avatar, nickname, text with emoji, like and
 * comment counts, a day label, a clock time, and either a video thumbnail or an image grid.
 * getView reuses rows through a ViewHolder kept in the view's tag, so every bind resets media
 * visibility and click listeners left over from the row's previous item. Media file names come
 * from the comma-separated talkimg field and are joined onto an upload path under the poster's
 * account. Taps start the video player, the image pager, or the post detail activity. The day
 * label is left blank when the previous item has the same label, so the list's order decides which
 * rows show it.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.ui.activity.ImageViewActivity;
import com.m1039.drive.ui.activity.ShuoContentActivity;
import com.m1039.drive.ui.activity.VideoPlayerActivity;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.m1039.drive.ui.view.NewGridView;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyTalkHuiFuAdapter extends BaseAdapter {
	private Activity mcontext;
	private List<JiaoYouBean> mData;
	private LayoutInflater mInflater;
	private String kemu = "";
	// 网络连接
	private AbHttpUtil mAbHttpUtil = null;

	/**
	 * Keeps the caller's list itself rather than a copy, so later edits to it show after the
	 * adapter is notified. The timeout is set on whatever instance AbHttpUtil.getInstance returns
	 * for this context.
	 */
	public MyTalkHuiFuAdapter(Activity context, List<JiaoYouBean> list) {
		mcontext = context;
		mData = list;
		// 获取AbHttpUtil
		mAbHttpUtil = AbHttpUtil.getInstance(mcontext);
		// 设置超时时间
		mAbHttpUtil.setTimeout(10000);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and has its views looked up; a recycled row gets the same
		// lookups back from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mcontext).inflate(
					R.layout.new_mytaliking, parent, false);
			holder.tvName = (TextView) convertView
					.findViewById(R.id.huifu_tv_name);
			holder.iv_video = (ImageView) convertView
					.findViewById(R.id.iv_video);
			holder.iv_video_start = (ImageView) convertView
					.findViewById(R.id.iv_video_start);
			holder.talktime = (TextView) convertView
					.findViewById(R.id.talktime);
			holder.talktime11 = (TextView) convertView
					.findViewById(R.id.talktime11);
			holder.talktime2 = (TextView) convertView.findViewById(R.id.time);
			holder.talkContent = (TextView) convertView
					.findViewById(R.id.talkcon);
			holder.dianzan = (TextView) convertView.findViewById(R.id.dianzan);
			holder.shanchu = (TextView) convertView.findViewById(R.id.shanchu);
			holder.pinglun = (TextView) convertView.findViewById(R.id.pinglun);
			holder.photo = (RoundImageView) convertView
					.findViewById(R.id.huifu_photo);
			holder.talktie11 = (RelativeLayout) convertView
					.findViewById(R.id.talktie11);
			holder.tupian_rela1 = (RelativeLayout) convertView
					.findViewById(R.id.image_rela);

			// 图片
			holder.gridView = (NewGridView) convertView
					.findViewById(R.id.gridView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final JiaoYouBean bean = mData.get(position);
		// 隐藏删除按钮
		holder.shanchu.setVisibility(View.GONE);
		holder.gridView
				.setOnTouchInvalidPositionListener(new NewGridView.OnTouchInvalidPositionListener() {
					@Override
					public boolean onTouchInvalidPosition(int motionEvent) {
						return false;
					}
				});
		final String id = mData.get(position).id;
		final String commentnum = mData.get(position).commentnum;
		final String talkdate = mData.get(position).talkdate;
		final String user_photo1 = mData.get(position).user_photo;
		final String talkcontent = mData.get(position).talkcontent;
		final String nickname = mData.get(position).nickname;
		final String zan = mData.get(position).zan;
		final String user_account = mData.get(position).user_account;
		String talkimg = mData.get(position).talkimg;

		// Spaces, one leading comma and "&nbsp;" are stripped, so ", a.jpg,b.jpg" becomes
		// "a.jpg,b.jpg" before it is split on commas.
		if (!TextUtils.isEmpty(talkimg)) {
			talkimg = talkimg.replace(" ", "");
			if (",".equals(talkimg.substring(0, 1))) {
				talkimg = talkimg.substring(1, talkimg.length());
			}
			talkimg = talkimg.replace("&nbsp;", "");
		}
		// Hide all media first because a recycled row may still show the previous item's video or
		// grid.
		holder.iv_video.setVisibility(View.GONE);
		holder.iv_video_start.setVisibility(View.GONE);
		holder.gridView.setVisibility(View.GONE);
		// An empty list or the bare "&nbsp;" placeholder means the item has no media, so all three
		// views stay hidden.
		if (TextUtils.isEmpty(talkimg) || "&nbsp;".equals(talkimg)) {
		} else {
			// Any occurrence of "mp4" switches to video mode. The first name is the video and the
			// second, if present, is its thumbnail: "v.mp4,t.jpg" plays upload/<account>/v.mp4 and
			// shows upload/<account>/t.jpg.
			if (talkimg.contains("mp4")) {
				holder.iv_video.setVisibility(View.VISIBLE);
				holder.iv_video_start.setVisibility(View.VISIBLE);
				String str[] = talkimg.split(",");
				final String videoUrl = "http://xy.example:12345/upload/"
						+ user_account + "/" + str[0];

				holder.iv_video_start.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mcontext.startActivity(new Intent(mcontext,
								VideoPlayerActivity.class).putExtra("path",
								videoUrl));
					}
				});
				holder.iv_video.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mcontext.startActivity(new Intent(mcontext,
								VideoPlayerActivity.class).putExtra("path",
								videoUrl));
					}
				});
				if (str.length > 1) {
					String urlImg = "http://xy.example:12345/upload/"
							+ user_account + "/" + str[1];
					Picasso.with(mcontext).load(urlImg).fit()
							.into(holder.iv_video);
				} else {
					// Without a thumbnail, cancel any pending load into this view and clear it, so
					// an older request can't paint another item's image here.
					Picasso.with(mcontext).cancelRequest(holder.iv_video);
					holder.iv_video.setImageDrawable(null);
				}
			} else {
				holder.gridView.setVisibility(View.VISIBLE);
				// The list is captured by the click listener below, so it must stay the full set
				// of names sent to the pager.
				final ArrayList<String> url = new ArrayList<String>();
				String imageNames[] = talkimg.split(",");
				for (int i = 0; i < imageNames.length; i++) {
					url.add(imageNames[i]);
				}
				// 让gridview失去焦点
				holder.gridView.setFocusable(false);
				// A fresh GridAdapter is built on every bind with this item's names and account.
				GridAdapter gridAdapter = new GridAdapter(mcontext, url,
						user_account);
				holder.gridView.setAdapter(gridAdapter);
				holder.gridView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							// This position is the tapped cell's index within the grid, not the
							// row position; the pager opens at that image.
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								Intent intent = new Intent();
								intent.putStringArrayListExtra("infoList", url);
								intent.putExtra("position", position);
								intent.putExtra("user_account", user_account);
								intent.setClass(mcontext,
										ViewPagerImageActivity.class);
								mcontext.startActivity(intent);
							}
						});
			}
		}

		// The server sends "&nbsp;" for empty fields; content falls back to "暂无" and the counts
		// fall back to "0".
		String contentText = null;
		if ("&nbsp;".equals(talkcontent)) {
			contentText = "暂无";
		} else {
			contentText = talkcontent;
		}
		String likeCount = null;
		if ("&nbsp;".equals(zan)) {
			likeCount = "0";
		} else {
			likeCount = zan;
		}
		String commentCount = null;
		if ("&nbsp;".equals(commentnum)) {
			commentCount = "0";
		} else {
			commentCount = commentnum;
		}

		// The avatar is center-cropped to 100 by 100 and shows the loading drawable until Picasso
		// finishes.
		Picasso.with(mcontext).load(user_photo1).resize(100, 100).centerCrop()
				.placeholder(R.drawable.image_loading).into(holder.photo);

		holder.tvName.setText(nickname);

		String time = DateKit.parseTime(talkdate);

		// A later row blanks both label views when its parsed day label equals the previous
		// item's. Otherwise "今天" or "昨天" goes whole into talktime, and any other label is split:
		// its first three characters go to talktime11 and the rest go to talktime.
		if (position > 0) {
			if (DateKit.parseTime(mData.get(position - 1).talkdate).equals(time)) {
				holder.talktime.setText("");
				holder.talktime11.setText("");
			} else {
				if ("今天".equals(time) || "昨天".equals(time)) {
					holder.talktime.setText(time);
					holder.talktime11.setText("");
				} else {
					String monthText = time.substring(0, 3);
					String dayText = time.substring(3, time.length());
					holder.talktime11.setText(monthText);
					holder.talktime.setText(dayText);
				}
			}
		} else {
			if ("今天".equals(time) || "昨天".equals(time)) {
				holder.talktime.setText(time);
				holder.talktime11.setText("");
			} else {
				// The first row catches the exception that substring throws for a label shorter
				// than three characters. It prints the exception and leaves both views with their
				// earlier text.
				try {
					String monthText = time.substring(0, 3);
					String dayText = time.substring(3, time.length());

					holder.talktime11.setText(monthText);
					holder.talktime.setText(dayText);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		Log.e("MyTalkHuiFuAdapter", "talkdate=" + talkdate);
		// The clock time is taken from characters 11 to 15 of the re-formatted date. For a
		// "yyyy-MM-dd HH:mm:ss" layout, that is the HH:mm part.
		Date d = DateKit.strToTime(talkdate);
		String times = DateKit.timeToStr(d);
		String str = times.substring(11, 16);
		holder.talktime2.setText(str);
		// 表情呀什么的
		SpannableString spannableString = null;
		// Emoji conversion runs only on non-empty text; null or empty content is set as-is.
		if (!TextUtils.isEmpty(contentText)) {
			spannableString = FaceConversionUtil.getInstace()
					.getExpressionString(mcontext, contentText);
			holder.talkContent.setText(spannableString);
		} else {
			holder.talkContent.setText(contentText);
		}
		holder.pinglun.setText(commentCount);
		holder.dianzan.setText(likeCount);

		// The bean is read from mData when the tap happens, not at bind time. Passing it as an
		// extra requires JiaoYouBean to be Serializable or Parcelable.
		holder.talktie11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("JiaoYouBean", mData
						.get(position));
				intent.setClass(mcontext, ShuoContentActivity.class);
				mcontext.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Holds the looked-up child views of one inflated row so rebinding skips findViewById.
	 */
	public class ViewHolder {
		private TextView tvName, talktime, talktime11, talktime2, talkContent,
				dianzan, pinglun;
		public TextView shanchu;
		public ImageView iv_video;
		public ImageView iv_video_start;
		private RoundImageView photo;
		private ImageView image1, image2, image3, image4;
		private RelativeLayout talktie11, tupian_rela1;
		public NewGridView gridView;
	}

	// 打开大图
	protected void openImage(String imgurl) {
		Intent intent = new Intent();
		intent.putExtra("photourl", imgurl);
		intent.setClass(mcontext, ImageViewActivity.class);
		mcontext.startActivity(intent);
	}
}
