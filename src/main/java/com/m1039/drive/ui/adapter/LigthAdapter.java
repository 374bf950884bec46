/*
 * Turns each map in the list into a row with a question, up to two images, an answer and an
 * explanation, read from the keys "timu", "img1", "img2", "answ" and "xiangj". setImage resolves
 * image names to drawable resources at bind time and hides any view whose name is empty or not
 * found. Rows are recycled through a tagged ViewHolder, so every bind sets visibility both ways.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;
import java.util.Map;

/**
 * Light-operation exercises: question, up to two pictures named by drawable, answer and explanation.
 */
public class LigthAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Each map is one exercise. A missing key makes get return null: setText then shows nothing,
     * and setImage treats it as no image.
     */
    private List<Map<String, String>> list;

    public LigthAdapter(Activity activity, List<Map<String, String>> list) {
        this.activity = activity;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_new_light, null);
            holder = new ViewHolder();
            holder.question = (TextView) convertView.findViewById(R.id.tv_light_question);
            holder.img1 = (ImageView) convertView.findViewById(R.id.iv_light_img1);
            holder.img2 = (ImageView) convertView.findViewById(R.id.iv_light_img2);
            holder.answer = (TextView) convertView.findViewById(R.id.tv_light_answer);
            holder.details = (TextView) convertView.findViewById(R.id.tv_light_details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder's views are fully rewritten from this map, so nothing from the row's earlier
        // item remains.
        Map<String, String> map = list.get(position);
        holder.question.setText(map.get("timu"));
        setImage(holder.img1, map.get("img1"));
        setImage(holder.img2, map.get("img2"));
        String answer = map.get("answ");
        // A null or empty answer hides the answer line. The text is still set, so a recycled row
        // never keeps an older answer.
        holder.answer.setVisibility(TextUtils.isEmpty(answer) ? View.GONE : View.VISIBLE);
        holder.answer.setText(answer);
        holder.details.setText(map.get("xiangj"));
        return convertView;
    }

    private void setImage(ImageView view, String name) {
        // getIdentifier returns 0 when no drawable of that name exists in the app package, so an
        // unknown name takes the same branch as an empty one.
        int id = TextUtils.isEmpty(name) ? 0
                : activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        if (id == 0) {
            view.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because an earlier row may have hidden this recycled
            // view.
            view.setVisibility(View.VISIBLE);
            view.setImageResource(id);
        }
    }

    private static class ViewHolder {
        TextView question;
        ImageView img1;
        ImageView img2;
        TextView answer;
        TextView details;
    }
}
