package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.ContributeListFragment;

/**
 * Contribution ranking of the forum in the "type_id" extra, titled with "title"; the list is
 * ContributeListFragment.
 */
public class ContributeListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment);
        ActivityManagerUtils.getInstance().addActivity(this);
        String title = getIntent().getStringExtra("title");
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(title);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.framelayout, ContributeListFragment.newInstance(null, title, getIntent().getStringExtra("type_id")))
                    .commit();
        }
    }
}
