/*
 * Holds final references to a DrawerLayout, four ImageViews, two LinearLayouts, a RecyclerView of
 * tabs, five TextViews and a ViewPager2, all set once in the constructor. No binding variables are
 * declared, and super is given 0 observable fields, so nothing here reacts to data changes.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDrawerAddRemoteControl;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivTitleBarLeft;

    @NonNull
    public final LinearLayout llDeviceCheck;

    @NonNull
    public final TextView tvDrawerCheckDevice;

    @NonNull
    public final TextView tvTitleBarLeft;

    @NonNull
    public final ImageView ivDrawerTitleBack;

    @NonNull
    public final ImageView ivTitleBarRight;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final TextView tvDrawerTitleScene;

    @NonNull
    public final TextView tvDrawerCancel;

    @NonNull
    public final ImageView ivDrawerDelete;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter names do not match the fields they fill, so go by position: menuIcon becomes
     * ivDrawerDelete, searchIcon becomes ivDrawerTitleBack, addIcon becomes ivTitleBarLeft and
     * settingsIcon becomes ivTitleBarRight. leftPanel becomes llDeviceCheck and bottomPanel
     * becomes llDrawerAddRemoteControl. titleText becomes tvDrawerCancel, nameText becomes
     * tvDrawerCheckDevice, tipText becomes tvDrawerTitleScene and refreshText becomes
     * tvTitleBarLeft. Callers must order arguments by the field each position fills, not by the
     * parameter names.
     */
    public FragmentMainBinding(Object obj, View view, DrawerLayout drawerLayout, ImageView menuIcon, ImageView searchIcon, ImageView addIcon, ImageView settingsIcon, LinearLayout leftPanel, LinearLayout bottomPanel, RecyclerView tabRecycler, TextView titleText, TextView nameText, TextView tipText, TextView statusText, TextView refreshText, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.drawerLayout = drawerLayout;
        this.ivDrawerDelete = menuIcon;
        this.ivDrawerTitleBack = searchIcon;
        this.ivTitleBarLeft = addIcon;
        this.ivTitleBarRight = settingsIcon;
        this.llDeviceCheck = leftPanel;
        this.llDrawerAddRemoteControl = bottomPanel;
        this.tabRecycler = tabRecycler;
        this.tvDrawerCancel = titleText;
        this.tvDrawerCheckDevice = nameText;
        this.tvDrawerTitleScene = tipText;
        this.statusText = statusText;
        this.tvTitleBarLeft = refreshText;
        this.viewPager = viewPager;
    }
}
