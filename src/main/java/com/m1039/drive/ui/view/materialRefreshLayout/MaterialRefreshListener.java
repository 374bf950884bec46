package com.m1039.drive.ui.view.materialRefreshLayout;

/**
 * Told when a {@link MaterialRefreshLayout} starts refreshing.
 */
public interface MaterialRefreshListener {
    void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
