/*
 * Fills a ListView with circle entries from a list of QuanZiInfoBean. Each row shows the text
 * content, a type icon and a picture. getView reuses a row through the ViewHolder stored as the
 * view's tag. It picks a built-in icon and picture from the circle name, then replaces the picture
 * with the bean's own background image when one is given. The literal "&nbsp;" is treated as no
 * value for both content and image.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.QuanZiInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class QuanZiListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Set to the bean of the position being drawn on every getView call. It is used only within
     * that call.
     */
    private QuanZiInfoBean bean;
    private List<QuanZiInfoBean> list;

    public QuanZiListAdapter(Context mContext, List<QuanZiInfoBean> mlist) {
        super();
        context = mContext;
        list = mlist;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        bean = list.get(position);
        // A new row is inflated without a parent and its views are looked up once and kept in the
        // tag. A recycled row reuses those views instead of looking them up again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_quanzi, null);
            viewHolder.quanzi_one_content = (TextView) convertView.findViewById(R.id.quanzi_one_content);
            viewHolder.quanzi_iv_one = (ImageView) convertView.findViewById(R.id.quanzi_iv_one);
            viewHolder.quan_iv_type = (ImageView) convertView.findViewById(R.id.quan_iv_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Example: content "&nbsp;" clears the text, so a reused row does not keep the previous
        // entry's words.
        if (!"&nbsp;".equals(bean.getContent())) {
            viewHolder.quanzi_one_content.setText(bean.getContent());
        } else {
            viewHolder.quanzi_one_content.setText("");
        }

        // Each known circle name sets a matching type icon and loads a bundled picture. Example:
        // "同一城市" gives quanzi_city and quanzi_five. Any other name clears both images and cancels
        // a pending picture load for this view, so a reused row shows neither the old icon nor a
        // late-arriving old picture.
        switch (bean.getCirclename()) {
            case "同一科目":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_kemu);
                Picasso.with(context).load(R.drawable.quanzi_four).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            case "同一城市":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_city);
                Picasso.with(context).load(R.drawable.quanzi_five).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            case "我的驾校":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_school);
                Picasso.with(context).load(R.drawable.quanzi_three).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            case "我的关注":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_guanzhu);
                Picasso.with(context).load(R.drawable.quanzi_one).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            case "女神专栏":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_nvshen);
                Picasso.with(context).load(R.drawable.quanzi_six).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            case "我的驾友":
                viewHolder.quan_iv_type.setImageResource(R.drawable.quanzi_friend);
                Picasso.with(context).load(R.drawable.quanzi_two).fit().centerCrop().into(viewHolder.quanzi_iv_one);
                break;
            default:
                viewHolder.quan_iv_type.setImageDrawable(null);
                Picasso.with(context).cancelRequest(viewHolder.quanzi_iv_one);
                viewHolder.quanzi_iv_one.setImageDrawable(null);
                break;
        }
        // Runs after the switch and targets the same ImageView, so a non-empty bgimg replaces the
        // bundled picture while the type icon stays. Example: "我的驾校" with a bgimg URL shows
        // quanzi_school as the icon and the loaded URL image as the picture.
        if (!TextUtils.isEmpty(bean.getBgimg()) && !"&nbsp;".equals(bean.getBgimg()))
            Picasso.with(context).load(bean.getBgimg()).fit().centerCrop().into(viewHolder.quanzi_iv_one);
        return convertView;
    }

    static class ViewHolder {
        private TextView quanzi_one_content;
        private ImageView quanzi_iv_one, quan_iv_type;
    }
}
