package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m1039.drive.R;

/**
 * First-run guide shown by BasicActivity after an install or update. Entering the app stores the
 * version code as "app_version" in "myjiajia", so MainActivity does not show the guide again for
 * this version.
 */
public class GuidanceViewFragment extends Fragment {

    public static GuidanceViewFragment newInstance(int appVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_version", appVersion);
        GuidanceViewFragment fragment = new GuidanceViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_guidance, container, false);
        view.findViewById(R.id.btn_guidance_enter).setOnClickListener(v -> {
            getActivity().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                    .putInt("app_version", getArguments().getInt("app_version")).apply();
            getActivity().finish();
        });
        return view;
    }
}
