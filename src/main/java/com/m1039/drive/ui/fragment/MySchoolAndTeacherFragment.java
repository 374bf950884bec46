/*
 * Shows either the school name or the coach name, both read from the application object, in one
 * text view, and colours the chosen tab label. The tab index is stored before the view check, so a
 * choice made before onCreateView is kept and then shown when onCreateView replays it with the
 * stored index.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;

/**
 * Signup tab for a learner with a bound school: tab 0 shows the school, tab 1 the coach.
 * setDefaultFragment may come before the view exists; the choice is then applied when it does.
 */
public class MySchoolAndTeacherFragment extends Fragment {

    /**
     * Last chosen tab, 0 for school and 1 for coach; it stays 0 until set.
     */
    private int index;
    private TextView schoolTab;
    private TextView teacherTab;
    private TextView content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_my_school_teacher, container, false);
        schoolTab = (TextView) view.findViewById(R.id.tv_my_school);
        teacherTab = (TextView) view.findViewById(R.id.tv_my_teacher);
        content = (TextView) view.findViewById(R.id.tv_my_school_teacher_content);
        schoolTab.setOnClickListener(v -> setDefaultFragment(0));
        teacherTab.setOnClickListener(v -> setDefaultFragment(1));
        setDefaultFragment(index);
        return view;
    }

    public void setDefaultFragment(int index) {
        this.index = index;
        if (content == null) {
            return;
        }
        MjiajiaApplication app = (MjiajiaApplication) getActivity().getApplication();
        String text = index == 0 ? app.sch_name : app.teaname;
        // A missing, empty or "&nbsp;" value shows the placeholder text instead.
        content.setText(TextUtils.isEmpty(text) || "&nbsp;".equals(text) ? "暂无" : text);
        // The chosen tab gets the highlight colour and the other gets the dark grey.
        schoolTab.setTextColor(Color.parseColor(index == 0 ? "#00BCD4" : "#333333"));
        teacherTab.setTextColor(Color.parseColor(index == 1 ? "#00BCD4" : "#333333"));
    }
}
