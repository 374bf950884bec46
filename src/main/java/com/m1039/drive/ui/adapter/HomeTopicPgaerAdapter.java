/*
 * Supplies pages for a horizontal topic carousel, each page showing one topic post: its text, a
 * thumbnail, the poster's name, a sex icon and the reply count. Page views and post beans come
 * from two parallel lists that are paired by index. The page count is fixed, and positions wrap
 * back onto those entries. Tapping a page opens the post's detail screen with the bean and its
 * like count.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.ui.activity.ShuoContentActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeTopicPgaerAdapter extends PagerAdapter {
    private Context context;
    private List<View> viewList;
    private List<JiaoYouBean> beanList;
    public HomeTopicPgaerAdapter(Context context, List<View> viewList, List<JiaoYouBean> beanList) {
        this.context = context;
        this.viewList = viewList;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // The count does not depend on the list sizes; instantiateItem maps higher positions back
        // onto the entries.
        return 100;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try
        {
            // Pages repeat every 10: page 23 uses entry 3. Shorter lists repeat over their entries.
            final int pos = position % Math.min(10, Math.min(viewList.size(), beanList.size()));
            final View inflate = viewList.get(pos);
            final JiaoYouBean jiaoYouBean = beanList.get(pos);
            // talkimg must not be null, or replace throws and the catch below returns null for the
            // page.
            String tupians = jiaoYouBean.getTalkimg();
            // The "&nbsp;" tokens are removed first, so a value holding only these tokens counts
            // as empty.
            tupians = tupians.replace("&nbsp;","");
            TextView tv_details = (TextView) inflate.findViewById(R.id.tv_topic_details);
            tv_details.setText(jiaoYouBean.getTalkcontent());
            ImageView img = (ImageView) inflate.findViewById(R.id.iv_topic_image);
            if (!TextUtils.isEmpty(tupians)){
                // Image names are comma-separated. If the first one is an .mp4, the second name
                // supplies the picture when present; without it the poster's photo is shown.
                String[] split = tupians.split(",");
                // Example: "a.mp4" alone gives one name, so the poster's photo is used;
                // "a.mp4,b.jpg" loads b.jpg; "c.jpg,d.jpg" loads c.jpg.
                if (split[0].contains(".mp4") && split.length < 2){
                    Picasso.with(context).load(jiaoYouBean.getUser_photo()).placeholder(R.drawable.image_loading).resize(100,100).centerCrop().into(img);
                }else if (split[0].contains(".mp4")){
                    // Uploaded files are addressed by the poster's account folder followed by the
                    // file name.
                    String url1 = "http://drive.example:12345/upload/" + jiaoYouBean.getUseraccount() + "/" + split[1];
                    Picasso.with(context).load(url1).placeholder(R.drawable.image_loading).resize(100,100).centerCrop().into(img);
                }else{
                    String url = "http://drive.example:12345/upload/" + jiaoYouBean.getUseraccount() + "/" + split[0];
                    Picasso.with(context).load(url).placeholder(R.drawable.image_loading).resize(100,100).centerCrop().into(img);
                }
            }else{
                Picasso.with(context).load(jiaoYouBean.getUser_photo()).placeholder(R.drawable.image_loading).resize(100,100).centerCrop().into(img);
            }
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_topic_name);
            tv_name.setText(jiaoYouBean.getNickname());
            ImageView ivSex = (ImageView) inflate.findViewById(R.id.iv_topic_sex);
            TextView tvHuiFu = (TextView) inflate.findViewById(R.id.tv_topic_huifu);
            tvHuiFu.setText(jiaoYouBean.getCommentnum()+"条回复");
            // A user_sex of "1" picks the first icon; any other value, null included, picks the
            // second.
            if (TextUtils.equals("1",jiaoYouBean.getUser_sex())){
                ivSex.setImageResource(R.drawable.dananren);
            }else {
                ivSex.setImageResource(R.drawable.xiaonvren);
            }

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("JiaoYouBean",jiaoYouBean);
                    intent.putExtra("zancon",jiaoYouBean.getZan());
                    intent.setClass(context, ShuoContentActivity.class);
                    context.startActivity(intent);
                }
            });
            // The page view is attached to the container here and returned, so this same view is
            // what the pager compares in isViewFromObject and later passes to destroyItem.
            container.addView(inflate);
            return inflate;
        }catch(Exception e)
        {
            e.printStackTrace();
            try
            {
                return null;
            }catch(Exception e1)
            {
                e1.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views in viewList must be LinearLayouts, because the object is cast to one before it is
        // removed.
        container.removeView((LinearLayout)object);
    }
}
