/*
 * Feeds a banner ViewPager with at most three pages built from HomePagerBean entries, reusing the
 * supplied ImageViews by position modulo their count. instantiateItem adds the view to the pager
 * and gives it a click handler. The handler logs an analytics event through MobclickAgent, posts a
 * CommitClmResult for ad entries, and opens NetWorkActivity with the entry's target URL, title and
 * image URL. State saving is off: saveState returns null and restoreState ignores its input.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m1039.drive.bean.HomePagerBean;
import com.m1039.drive.service.CommitClmResult;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LunBoAdapter extends PagerAdapter {

	private List<ImageView> imageViews;
	private Context mContext;
	private List<HomePagerBean> mList;
	public LunBoAdapter(List<HomePagerBean> list, List<ImageView> imageViews,
						Context context) {
		mList=list;
		this.imageViews = imageViews;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// Caps the page count at three; for example, five beans give 3 pages and two beans give 2.
		return mList.size()<=3? mList.size():3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return view == object;
	}


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final int picindex=position;
		// imageViews must be non-empty, or the modulo divides by zero; with three views, pages 0,
		// 1 and 2 use views 0, 1 and 2.
		final ImageView iv = imageViews.get(position % imageViews.size());
		ViewPager vp = (ViewPager) container;
		vp.addView(iv);
		final HomePagerBean homePagerBean = mList.get(position);
		iv.setOnClickListener(v -> {
			MobclickAgent.onEvent(mContext, "iv_customviewpageritem_image");
			String targetUrl = homePagerBean.targeturl;
			// Entries whose parentid is "ad" post "home" when imgtype is "HomePage" and "tuijian"
			// otherwise; other entries post nothing before the page opens.
			if (mList.get(picindex).getParentid().equals("ad")){
				if (mList.get(picindex).getImgtype().equals("HomePage")){
					EventBus.getDefault().post(new CommitClmResult("home"));
				}else {
					EventBus.getDefault().post(new CommitClmResult("tuijian"));
				}
			}
			Intent intent = new Intent();
			intent.putExtra("weburl", targetUrl);
			intent.putExtra("title", homePagerBean.title);
			intent.putExtra("image",homePagerBean.imgurl);
			intent.setClass(mContext, NetWorkActivity.class);
			mContext.startActivity(intent);
		});
		return iv;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		ViewPager vp = (ViewPager) container;
		// The object is the ImageView that instantiateItem returned for this position.
		vp.removeView((View) object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {

		return null;
	}
}
