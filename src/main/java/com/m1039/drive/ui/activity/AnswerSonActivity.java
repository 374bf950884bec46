package com.m1039.drive.ui.activity;

import android.os.Bundle;

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolQuestionBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.SchoolQuestionsDetailsFragment;

/**
 * One student question, from the extras TeacherAnswerAdapter hands it, shown with its answers and the reply box by
 * SchoolQuestionsDetailsFragment (as the school's question list shows one). The screen closes when the fragment's
 * back leaves nothing on the stack.
 */
public class AnswerSonActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        ActivityManagerUtils.getInstance().addActivity(this);
        SchoolQuestionBean question = new SchoolQuestionBean();
        question.id = extra("id");
        question.nickname = extra("nickname");
        question.userask = extra("userask");
        question.asktime = extra("asktime");
        question.answers = extra("answers");
        getFragmentManager().addOnBackStackChangedListener(() -> {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.framelayout, SchoolQuestionsDetailsFragment.newInstance("学车问答详情", question))
                    .addToBackStack(null)
                    .commit();
        }
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
