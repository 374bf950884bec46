package com.m1039.drive.service;

/**
 * EventBus event. Posted with the index of the main tab to switch to (e.g. 2).
 */
public class CheckStudyCar {

    private final int tabIndex;

    public CheckStudyCar(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
