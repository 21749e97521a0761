/*
 * Puts a three-button side bar into a FrameLayout and fills its icons and labels from one of two
 * fixed lists of audio apps, one for music and one for radio. The hosting app's package name picks
 * the list, and the button for that app is highlighted. CarNaviBar's constructor builds a
 * LeftNavBar subclass: inflate the layout, bind the views, fill the resources, mark the selected
 * button, then attach the bar as a child. Taps go through onBtnClicked to startActivity. That path
 * does nothing while a phone call is active, and otherwise hands the app to AudioProxy or opens it
 * with an explicit Intent.
 */
package com.draroren.tools.ui.view;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroren.autosdk.R;
import com.draroren.autosdk.audio.AudioProxy;
import com.draroren.autosdk.bt.phone.BtPhoneProxy;
import com.draroren.autosdk.source.SourceConst;
import com.draroren.autosdk.userbehavior.UserBehaviorProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Has only the (Context, AttributeSet) constructor, so it is built by layout inflation. It holds
 * one LeftNavBar for its whole life, chosen once from the application's package name.
 */
public class CarNaviBar extends FrameLayout {
    public static final String TAG = "LeftCarNavigationBar";
    private static final String ONLINE_MUSIC_PACKAGE_NAME = "com.kugou.android.auto";
    private static final String BT_MUSIC_PACKAGE_NAME = "com.draroren.d531mc.bluetooth.music";
    private static final String USB_MUSIC_PACKAGE_NAME = "com.draroren.d531mc.usbmedia";
    private static final String ONLINE_RADIO_PACKAGE_NAME = "com.edog.car";
    private static final String COMMON_RADIO_PACKAGE_NAME = "com.draroren.d531mc.radio";
    private static final String BUBEI_TINGSHU_PACKAGE_NAME = "bubei.tingshu.hd.nissan";
    private static final String ONLINE_MUSIC_ACTIVITY_CLASS = "com.kugou.android.app.MediaActivity";
    private static final String BT_MUSIC_ACTIVITY_CLASS = "com.draroren.d531mc.bluetooth.music.MusicMainActivity";
    private static final String USB_MUSIC_ACTIVITY_CLASS = "com.draroren.d531mc.usbmedia.musicui.lifecycle.MusicActivity";
    private static final String ONLINE_RADIO_ACTIVITY_CLASS = "com.kaolafm.auto.home.HubActivity";
    private static final String COMMON_RADIO_ACTIVITY_CLASS = "com.draroren.d531mc.radio.RadioActivity";
    private static final String BUBEI_TINGSHU_CLASS = "bubei.tingshu.hd.ui.activity.LogoActivity";

    /**
     * Picks which list in sNavBarResData fills the three buttons.
     */
    private enum NavBarType {
        MUSIC_TYPE_NAV_BAR,
        RADIO_TYPE_NAV_BAR
    }

    private enum NavBarLayoutType {
        Layout_2_Btns,
        Layout_3_Btns
    }

    private static final HashMap<String, NavBarType> sTargetPackages;
    static {
        sTargetPackages = new HashMap<>();
        sTargetPackages.put(ONLINE_MUSIC_PACKAGE_NAME, NavBarType.MUSIC_TYPE_NAV_BAR);
        sTargetPackages.put(BT_MUSIC_PACKAGE_NAME, NavBarType.MUSIC_TYPE_NAV_BAR);
        sTargetPackages.put(USB_MUSIC_PACKAGE_NAME, NavBarType.MUSIC_TYPE_NAV_BAR);
        sTargetPackages.put(ONLINE_RADIO_PACKAGE_NAME, NavBarType.RADIO_TYPE_NAV_BAR);
        sTargetPackages.put(COMMON_RADIO_PACKAGE_NAME, NavBarType.RADIO_TYPE_NAV_BAR);
        sTargetPackages.put(BUBEI_TINGSHU_PACKAGE_NAME, NavBarType.RADIO_TYPE_NAV_BAR);
    }

    /**
     * List order is button order: entry 0 goes to the top button, 1 to the middle and 2 to the
     * bottom. Each list must hold no more than three entries, because refreshRes writes
     * mImageViews[index] and the label arrays for every entry.
     */
    private static final HashMap<NavBarType, ArrayList<NavBarResData>> sNavBarResData;
    static {
        sNavBarResData = new HashMap<>(4);
        ArrayList<NavBarResData> musicBtnData = new ArrayList<NavBarResData>();
        // Music order is online music, USB music, then Bluetooth music. ZH_rCN_PACKAGE_NAMES_MUSIC
        // follows the same order.
        musicBtnData.add(new NavBarResData(R.drawable.ic_launcher_online_music, R.string.btn_music_online, ONLINE_MUSIC_PACKAGE_NAME, ONLINE_MUSIC_ACTIVITY_CLASS));
        musicBtnData.add(new NavBarResData(R.drawable.ic_launcher_usb_music, R.string.btn_music_usb, USB_MUSIC_PACKAGE_NAME, USB_MUSIC_ACTIVITY_CLASS));
        musicBtnData.add(new NavBarResData(R.drawable.ic_launcher_bt_music, R.string.btn_music_bt, BT_MUSIC_PACKAGE_NAME, BT_MUSIC_ACTIVITY_CLASS));
        sNavBarResData.put(NavBarType.MUSIC_TYPE_NAV_BAR, musicBtnData);
        ArrayList<NavBarResData> radioBtnData = new ArrayList<NavBarResData>();
        // Radio order is online radio, audiobook app, then common radio.
        // ZH_rCN_PACKAGE_NAMES_RADIO follows the same order.
        radioBtnData.add(new NavBarResData(R.drawable.ic_launcher_online_radio, R.string.btn_radio_online, ONLINE_RADIO_PACKAGE_NAME,
            ONLINE_RADIO_ACTIVITY_CLASS));
        radioBtnData.add(new NavBarResData(R.drawable.ic_launcher_radiosky, R.string.btn_radio_tingshu, BUBEI_TINGSHU_PACKAGE_NAME,
            BUBEI_TINGSHU_CLASS));
        radioBtnData.add(new NavBarResData(R.drawable.ic_launcher_common_radio, R.string.btn_radio_common, COMMON_RADIO_PACKAGE_NAME,
            COMMON_RADIO_ACTIVITY_CLASS));
        sNavBarResData.put(NavBarType.RADIO_TYPE_NAV_BAR, radioBtnData);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        String pkgName = getContext() == null ? null : getContext().getPackageName();
        Log.d(TAG, "NavBarView onConfigurationChanged pkgName = " + pkgName);
        mLeftNavBarBtnsLayout.refreshRes(pkgName);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Set once in the constructor and never replaced, so onConfigurationChanged can use it without
     * a null check.
     */
    private LeftNavBar mLeftNavBarBtnsLayout;

    public CarNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the application context's package name, so the bar marks the button of the app it
        // is embedded in.
        initView(context, context.getApplicationContext().getPackageName());
    }

    private void initView(Context context, String pkgName) {
        // Returns null for any package outside the six known ones.
        NavBarType targetLayoutType = getLayoutType(pkgName);
        Log.d(TAG, "showNavBarView navBarType pkgName = " + pkgName);
        if (NavBarType.MUSIC_TYPE_NAV_BAR == targetLayoutType) {
            // Passing the package name lets the subclass constructor pick its labels in
            // refreshRes(String) before anything is selected.
            mLeftNavBarBtnsLayout = new NavBarMusicBtnsLayout(context, this, pkgName);
        } else {
            // A null type also lands here. For an unknown package the radio list is shown with its
            // default string resources, and setViewSelected finds no match, so all three icons end
            // up unselected and not clickable.
            mLeftNavBarBtnsLayout = new NavBarRadioBtnsLayout(context, this, pkgName);
        }
        // Must come after construction, because selection needs mNavBarResDatas and mImageViews,
        // which the subclass constructor has just filled. The bar is attached only after it is
        // fully filled.
        mLeftNavBarBtnsLayout.setViewSelected(pkgName);
        mLeftNavBarBtnsLayout.addViewFromWindow();
    }

    /**
     * Applies the same package-to-type mapping as sTargetPackages, written as a chain of explicit
     * comparisons. Because it calls equals on the constants, a null pkg just returns null.
     */
    private static NavBarType getLayoutType(String pkg) {
        if (ONLINE_MUSIC_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.MUSIC_TYPE_NAV_BAR;
        } else if (BT_MUSIC_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.MUSIC_TYPE_NAV_BAR;
        } else if (USB_MUSIC_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.MUSIC_TYPE_NAV_BAR;
        } else if (ONLINE_RADIO_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.RADIO_TYPE_NAV_BAR;
        } else if (COMMON_RADIO_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.RADIO_TYPE_NAV_BAR;
        } else if (BUBEI_TINGSHU_PACKAGE_NAME.equals(pkg)) {
            return NavBarType.RADIO_TYPE_NAV_BAR;
        } else {
            return null;
        }
    }

    /**
     * Music variant. It differs from NavBarRadioBtnsLayout only in the NavBarType passed to
     * setNavBarType.
     */
    private static class NavBarMusicBtnsLayout extends LeftNavBar {
        public NavBarMusicBtnsLayout(Context ctx, ViewGroup navBarWindow) {
            super(ctx, navBarWindow);
            setNavBarType(NavBarType.MUSIC_TYPE_NAV_BAR);
        }

        public NavBarMusicBtnsLayout(Context ctx, ViewGroup navBarWindow, String packagename) {
            super(ctx, navBarWindow);
            setNavBarType(NavBarType.MUSIC_TYPE_NAV_BAR, packagename);
        }

        @Override
        void initView() {
            buildNavBarContent(R.layout.left_menu_view);
            mTopBtn = mLeftNavBar.findViewById(R.id.top_btn);
            mMiddleBtn = mLeftNavBar.findViewById(R.id.middle_btn);
            mBottomBtn = mLeftNavBar.findViewById(R.id.bottom_btn);
            mTopBtn.setOnClickListener(this::onBtnClicked);
            mMiddleBtn.setOnClickListener(this::onBtnClicked);
            mBottomBtn.setOnClickListener(this::onBtnClicked);
            mTopImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_top_icon);
            mMiddleImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_middle_icon);
            mBottomImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_bottom_icon);
            mTopTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_top_title);
            mMiddleTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_middle_title);
            mBottomTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_bottom_title);
            // Index order top, middle, bottom matches the list order in sNavBarResData and the
            // order in getClickedViewIndex.
            mImageViews = new ImageView[]{mTopImageView, mMiddleImageView, mBottomImageView};
            mTextViews = new TextView[]{mTopTextView, mMiddleTextView, mBottomTextView};
        }

        @Override
        int getClickedViewIndex(View view) {
            if (view == mTopBtn) {
                return 0;
            } else if (view == mMiddleBtn) {
                return 1;
            } else if (view == mBottomBtn) {
                return 2;
            } else {
                Log.e(TAG, getClass().getName() + " getClickedViewIndex : view exception.");
                return -1;
            }
        }
    }

    /**
     * Radio variant. Its layout and view binding are the same as the music variant.
     */
    private static class NavBarRadioBtnsLayout extends LeftNavBar {

        public NavBarRadioBtnsLayout(Context ctx, ViewGroup navBarWindow) {
            super(ctx, navBarWindow);
            setNavBarType(NavBarType.RADIO_TYPE_NAV_BAR);
        }

        public NavBarRadioBtnsLayout(Context ctx, ViewGroup navBarWindow, String packagename) {
            super(ctx, navBarWindow);
            setNavBarType(NavBarType.RADIO_TYPE_NAV_BAR, packagename);
        }

        @Override
        void initView() {
            buildNavBarContent(R.layout.left_menu_view);
            mTopBtn = mLeftNavBar.findViewById(R.id.top_btn);
            mMiddleBtn = mLeftNavBar.findViewById(R.id.middle_btn);
            mBottomBtn = mLeftNavBar.findViewById(R.id.bottom_btn);
            mTopBtn.setOnClickListener(this::onBtnClicked);
            mMiddleBtn.setOnClickListener(this::onBtnClicked);
            mBottomBtn.setOnClickListener(this::onBtnClicked);
            mTopImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_top_icon);
            mMiddleImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_middle_icon);
            mBottomImageView = (ImageView) mLeftNavBar.findViewById(R.id.iv_bottom_icon);
            mTopTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_top_title);
            mMiddleTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_middle_title);
            mBottomTextView = (TextView) mLeftNavBar.findViewById(R.id.tv_bottom_title);
            mImageViews = new ImageView[]{mTopImageView, mMiddleImageView, mBottomImageView};
            mTextViews = new TextView[]{mTopTextView, mMiddleTextView, mBottomTextView};
        }

        @Override
        int getClickedViewIndex(View view) {
            if (view == mTopBtn) {
                return 0;
            } else if (view == mMiddleBtn) {
                return 1;
            } else if (view == mBottomBtn) {
                return 2;
            } else {
                Log.e(TAG, getClass().getName() + " getClickedViewIndex : view exception.");
                return -1;
            }
        }
    }
    /**
     * Fixed labels, aligned by index with the music and radio lists. refreshRes(String) uses them
     * in place of the string resources when the host is one of the selected online apps.
     */
    private static final String[] ZH_rCN_PACKAGE_NAMES_MUSIC = {"酷狗音乐", "USB音乐", "蓝牙音乐"};
    private static final String[] ZH_rCN_PACKAGE_NAMES_RADIO = {"日产智行电台", "懒人听书", "收音机"};

    /**
     * Owns the inflated bar view, its three buttons and their icon and label views. It also tracks
     * whether the bar is currently a child of mNavBarWindow.
     */
    private abstract static class LeftNavBar {
        Context mContext;
        ViewGroup mNavBarWindow;
        View mLeftNavBar;
        View mTopBtn;
        View mMiddleBtn;
        View mBottomBtn;
        ImageView mTopImageView;
        ImageView mMiddleImageView;
        ImageView mBottomImageView;
        TextView mTopTextView;
        TextView mMiddleTextView;
        TextView mBottomTextView;
        ImageView[] mImageViews;
        TextView[] mTextViews;
        List<NavBarResData> mNavBarResDatas;
        private NavBarType mNavBarType;
        /**
         * Guards addViewFromWindow and removeViewFromWindow so the view is added or removed at
         * most once. Adding a view that already has a parent would throw IllegalStateException.
         */
        private boolean isAddToWindow;

        public LeftNavBar(Context ctx, ViewGroup navBarWindow) {
            mContext = ctx;
            mNavBarWindow = navBarWindow;
            // Calls the subclass's initView during construction. Subclasses must not rely on their
            // own constructor having run inside initView.
            initView();
        }

        public NavBarType getCurrentNavBarType() {
            return mNavBarType;
        }

        public void setNavBarType(NavBarType type) {
            mNavBarType = type;
            setResToBtns(sNavBarResData.get(mNavBarType));
        }

        public void setNavBarType(NavBarType type, String packagename) {
            // Looks up the button list for the type and applies it with package-specific labels. A
            // type with no list leaves mNavBarResDatas null, and then the refresh does nothing.
            mNavBarType = type;
            setResToBtns(sNavBarResData.get(mNavBarType), packagename);
        }

        abstract void initView();
        abstract int getClickedViewIndex(View view);

        public final void setVisibility(int visibility) {
            mLeftNavBar.setVisibility(visibility);
        }

        public final boolean isShowing() {
            // Only GONE counts as hidden; an INVISIBLE bar still reports as showing.
            return mLeftNavBar.getVisibility() == View.VISIBLE ||
                        mLeftNavBar.getVisibility() == View.INVISIBLE;
        }

        public NavBarResData getClickedData(int clickedIndex) {
            // Index must lie in 0..size-1; other values make List.get throw.
            return mNavBarResDatas.get(clickedIndex);
        }

        private void setResToBtns(List<NavBarResData> resData) {
            mNavBarResDatas = resData;
            refreshRes();
        }

        private void setResToBtns(List<NavBarResData> resData, String packagename) {
            mNavBarResDatas = resData;
            refreshRes(packagename);
        }

        public void refreshRes() {
            // Fills every button from its resource ids. With a null list the buttons keep whatever
            // they showed before.
            if (mNavBarResDatas != null) {
                int size = mNavBarResDatas.size();
                for (int index = 0; index < size; index++) {
                    NavBarResData resData = mNavBarResDatas.get(index);
                    mImageViews[index].setImageResource(resData.mImageRes);
                    mTextViews[index].setText(resData.mTextRes);
                    Log.d(TAG, "refreshRes Btn text = " + mContext.getString(resData.mTextRes));
                }
            }
        }

        public void refreshRes(String packageNmae) {
            // Does nothing if either the list or the package name is null. Example: in the radio
            // layout hosted by the online radio app, index 1 gets the audiobook icon as its
            // background and label ZH_rCN_PACKAGE_NAMES_RADIO[1].
            if (mNavBarResDatas != null && packageNmae != null) {
                int size = mNavBarResDatas.size();
                for (int index = 0; index < size; index++) {
                    NavBarResData resData = mNavBarResDatas.get(index);
                    if (packageNmae.equals(ONLINE_MUSIC_PACKAGE_NAME)) { // 酷狗音乐
                        // Clears any background left by the radio branch before setting the icon
                        // as the image.
                        mImageViews[index].setBackgroundResource(0);
                        mImageViews[index].setImageResource(resData.mImageRes);
                        mTextViews[index].setText(ZH_rCN_PACKAGE_NAMES_MUSIC[index]);
                    } else if (packageNmae.equals(ONLINE_RADIO_PACKAGE_NAME) || packageNmae.equals(BUBEI_TINGSHU_PACKAGE_NAME)) { // 日产智行电台 / 懒人听书
                        // This branch sets the icon as the background rather than the image and
                        // leaves the image untouched.
                        mImageViews[index].setBackgroundResource(resData.mImageRes);
                        mTextViews[index].setText(ZH_rCN_PACKAGE_NAMES_RADIO[index]);
                    } else {
                        // Default branch: string resource labels and the icon as the image, with
                        // the background cleared.
                        mImageViews[index].setBackgroundResource(0);
                        mImageViews[index].setImageResource(resData.mImageRes);
                        mTextViews[index].setText(resData.mTextRes);
                    }
                    Log.d(TAG, "refreshRes Btn text = " + mContext.getString(resData.mTextRes) + "reres id:" + resData.mImageRes);
                }
            }
        }

        private void setViewSelected(ImageView clickImageView) {
            if (clickImageView != null && mImageViews != null) {
                for (int i = 0; i < mImageViews.length; i++) {
                    if (mImageViews[i] == clickImageView) {
                        setSelectView(i, true);
                    } else {
                        setSelectView(i, false);
                    }
                }
            }
        }

        private HashSet<String> mNormalBgSets = new HashSet<String>() {
            {
                add(ONLINE_MUSIC_PACKAGE_NAME);
                add(ONLINE_RADIO_PACKAGE_NAME);
            }
        };

        public void setViewSelected(String pkgName) {
            // Example: the USB music package in the music layout matches index 1, so the middle
            // icon becomes selected and clickable and indexes 0 and 2 become unselected and not
            // clickable. Every entry's mPackageName must be non-null, since equals is called on
            // it.
            if (mNavBarResDatas != null && mImageViews != null) {
                for (int i = 0; i < mNavBarResDatas.size(); i++) {
                    if (mNavBarResDatas.get(i).mPackageName.equals(pkgName)) {
                        Log.d(TAG, "setViewSelected true pkgName = " + pkgName + ", mImageView = " + mImageViews[i]);
                        setSelectView(i, true);
                    } else {
                        Log.d(TAG, "setViewSelected false pkgName = " + pkgName + ", mImageView = " + mImageViews[i]);
                        setSelectView(i, false);
                    }
                }
            }
        }

        private void setSelectView(int index, boolean isSelect) {
            // Selection and clickability move together, so only the selected icon stays clickable.
            mImageViews[index].setSelected(isSelect);
            mImageViews[index].setClickable(isSelect);
            Log.d(TAG, "setSelectView " + mImageViews[index] + " , isClickable = " + mImageViews[index].isClickable());
        }

        void buildNavBarContent(int layoutId) {
            // Inflating with a null root drops the layout's root layout_ attributes. When the view
            // is added, FrameLayout then gives it its default MATCH_PARENT size.
            mLeftNavBar = View.inflate(mContext, layoutId, null);
            if (mLeftNavBar == null) {
                throw new RuntimeException("Unable to build left nav bar due to missing layout");
            }
        }

        void removeViewFromWindow() {
            // Detaches the bar from CarNaviBar if it is attached; otherwise it only logs.
            Log.d(TAG, "removeViewFromWindow isAddToWindow = " + isAddToWindow + ", mLeftNavBar = " + mLeftNavBar);
            if (mLeftNavBar != null && isAddToWindow) {
                isAddToWindow = false;
                mNavBarWindow.removeView(mLeftNavBar);
            }
        }

        void addViewFromWindow() {
            // Attaches the bar as a child of CarNaviBar, which was passed in as mNavBarWindow.
            Log.d(TAG, "addViewFromWindow isAddToWindow = " + isAddToWindow + ", mLeftNavBar = " + mLeftNavBar);
            if (mLeftNavBar != null && !isAddToWindow) {
                isAddToWindow = true;
                mNavBarWindow.addView(mLeftNavBar);
            }

        }

        void onBtnClicked(View clickedView) {
            // The button index picks the list entry, and its ComponentName says which app to
            // launch.
            int clickedIndex = getClickedViewIndex(clickedView);
            Log.d(TAG, "onBtnClicke clickedView = " + clickedView + ", clickedIndex = " + clickedIndex);
            startActivity(getClickedData(clickedIndex).mComponentName);
        }

        // 检测蓝牙音乐和USB音乐的活动
        private void userBehaviorMonitor(ComponentName cn) {
            // Records a usage event only for the Bluetooth and USB music entries. Other packages
            // are not recorded.
            if (BT_MUSIC_PACKAGE_NAME.equals(cn.getPackageName())) {
                UserBehaviorProxy.getInstance().gatherBehavior(1,
                    "DataID0109" ,
                    "Click On BT music");
                Log.i(TAG, "Click On BT music");
            } else if (USB_MUSIC_PACKAGE_NAME.equals(cn.getPackageName())) {
                UserBehaviorProxy.getInstance().gatherBehavior(1,
                    "DataID0110" ,
                    "Click On USB music");
                Log.i(TAG, "Click On USB music");
            }
        }

        private void startActivity(ComponentName cn) {
            // The package name is read before the call check, so a null cn throws here even during
            // a call.
            String packageName = cn.getPackageName();
            // Any active call state blocks both the usage event and the launch.
            if (isCallIn()) {
                return;
            }
            userBehaviorMonitor(cn);

            Log.d(TAG, "startActivity getClassName = " + cn.getClassName() + ", packageName = " + packageName);
            // Five of the six known packages are launched through AudioProxy using their
            // SourceConst.App ordinal. Only the common radio entry, or any other component,
            // reaches the Intent branch.
            if (ONLINE_RADIO_PACKAGE_NAME.equals(packageName)) {
                AudioProxy.getInstance().launchApp(SourceConst.App.KAOLA_FM.ordinal(),true);
            } else if (ONLINE_MUSIC_PACKAGE_NAME.equals(packageName)) {
                AudioProxy.getInstance().launchApp(SourceConst.App.KUGOU_MUSIC.ordinal(),true);
            } else if (USB_MUSIC_PACKAGE_NAME.equals(packageName)) {
                Log.d(TAG, "AudioProxy.getInstance().show(true,false)");
                AudioProxy.getInstance().launchApp(SourceConst.App.USB_MUSIC.ordinal(),true);
            } else if (BT_MUSIC_PACKAGE_NAME.equals(packageName)) { // for bt music
                Log.d(TAG, "BTMusicProxy.getInstance().show()");
                AudioProxy.getInstance().launchApp(SourceConst.App.BT_MUSIC.ordinal(),true);
            }else if (BUBEI_TINGSHU_PACKAGE_NAME.equals(packageName)) {
                Log.d(TAG, "TingshuMediaProxy.getInstance().show()");
                AudioProxy.getInstance().launchApp(SourceConst.App.TINGSHU.ordinal(),true);
            } else {
                // Opens the exact activity named by the ComponentName.
                Intent intent = new Intent();
                intent.setComponent(cn);
                // Needed because mContext is not necessarily an Activity; starting an activity
                // from another kind of Context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // A missing activity is caught and only printed, so the tap has no effect.
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        private boolean isCallIn() {
            // Any state other than 0 is treated as a call in progress.
            int callstate = BtPhoneProxy.getInstance().getPhoneState();
            if (callstate != 0) {
                Log.i(TAG, " call state:" + callstate + "  return!!!");
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * One button's resources and launch target, with the ComponentName built once from the package
     * and class name.
     */
    public static class NavBarResData {
        public final int mImageRes;
        public final int mTextRes;
        public final String mPackageName;
        public final String mActivityClassName;
        public final ComponentName mComponentName;

        public NavBarResData(int imageRes, int textRes, String pkgName, String className) {
            mImageRes = imageRes;
            mTextRes = textRes;
            mPackageName = pkgName;
            mActivityClassName = className;
            // Built from the two strings given to the constructor and used as the launch target
            // when a button is tapped.
            mComponentName = new ComponentName(mPackageName, mActivityClassName);
        }
    }
}
