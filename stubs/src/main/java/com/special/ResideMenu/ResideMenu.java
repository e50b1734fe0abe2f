// Stand-in for ResideMenu, written for this project: a side menu behind the activity's content.
// Opening it shrinks the content and slides it aside to show the menu's items; tapping the
// content closes it again; a swipe from the screen's edge (or anywhere, if set) opens it.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResideMenu extends FrameLayout {
    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    private static final int DIRECTION_LEFT = 0;
    private static final int DIRECTION_RIGHT = 1;
    private static final float CONTENT_SCALE = 0.6f;

    private final View[] menus = new View[2];
    private final ViewGroup[] itemContainers = new ViewGroup[2];
    private View content;
    private int openDirection = -1;
    private OnMenuListener menuListener;
    private boolean useSlideToOpen = true;
    private boolean useEdgeSlideToOpen;
    private float edgeClosenessPercent = 0.1f;
    private boolean use3D;
    private boolean shadowVisible = true;
    private float downX;
    private float downY;
    private boolean swipeMayOpen;
    private boolean closeOnUp;

    public ResideMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** A layout id of zero or below leaves that side without a menu. */
    public ResideMenu(Context context, @LayoutRes int customLeftMenuId, @LayoutRes int customRightMenuId) {
        super(context);
        setUpMenus(customLeftMenuId, customRightMenuId);
    }

    /** For a ResideMenu inflated from a layout: its first child is the content it slides aside. */
    public void initializeResideMenu(@NonNull Activity activity, @LayoutRes int customLeftMenuId, @LayoutRes int customRightMenuId) {
        content = getChildAt(0);
        setUpMenus(customLeftMenuId, customRightMenuId);
    }

    public void attachToActivityWithWindowDecor(@NonNull Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        wrap(decor.getChildAt(0));
    }

    public void attachToActivityWithoutWindowDecor(@NonNull Activity activity, int rootViewId) {
        wrap(activity.findViewById(rootViewId));
    }

    /** Takes the view's place in its parent and holds it as the content. */
    private void wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this, index, params);
        content = view;
    }

    private void setUpMenus(int leftMenuId, int rightMenuId) {
        int[] ids = {leftMenuId, rightMenuId};
        String[] containerNames = {"layout_left_menu", "layout_right_menu"};
        for (int side = DIRECTION_LEFT; side <= DIRECTION_RIGHT; side++) {
            if (ids[side] <= 0) {
                continue;
            }
            View menu = LayoutInflater.from(getContext()).inflate(ids[side], this, false);
            menu.setVisibility(GONE);
            addView(menu, 0);
            menus[side] = menu;
            // The menu layout names its item container by id; a menu without one holds the items itself.
            int containerId = getResources().getIdentifier(containerNames[side], "id",
                    getResources().getResourcePackageName(ids[side]));
            View container = containerId != 0 ? menu.findViewById(containerId) : null;
            itemContainers[side] = container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) menu;
        }
    }

    public void addMenuItem(@NonNull ResideMenuItem item, int direction) {
        itemContainers[direction].addView(item);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setUseSlideToOpen(boolean useSlideToOpen) {
        this.useSlideToOpen = useSlideToOpen;
    }

    public void setUseEdgeSlideToOpen(boolean useEdgeSlideToOpen) {
        this.useEdgeSlideToOpen = useEdgeSlideToOpen;
    }

    /** The share of the width at each edge where a swipe may start, for edge slide. */
    public void setEdgeClosenessPercent(float edgeClosenessPercent) {
        this.edgeClosenessPercent = edgeClosenessPercent;
    }

    public void setUse3D(boolean use3D) {
        this.use3D = use3D;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    public void setResideMenuBackground(@DrawableRes int background) {
        setBackgroundResource(background);
    }

    /** Nothing in this project adds views that swipes ignore, so there are none to clear. */
    public void clearIgnoredViewList() {
    }

    public boolean isOpened() {
        return openDirection >= 0;
    }

    public void openMenu(int direction) {
        if (menus[direction] == null || openDirection == direction) {
            return;
        }
        if (isOpened()) {
            menus[openDirection].setVisibility(GONE);
        }
        openDirection = direction;
        menus[direction].setVisibility(VISIBLE);
        float shift = (direction == DIRECTION_RIGHT ? -0.5f : 0.5f) * getWidth();
        content.setElevation(shadowVisible ? 16 * getResources().getDisplayMetrics().density : 0f);
        content.animate().translationX(shift).scaleX(CONTENT_SCALE).scaleY(CONTENT_SCALE)
                .rotationY(use3D ? (direction == DIRECTION_RIGHT ? 10f : -10f) : 0f);
        if (menuListener != null) {
            menuListener.openMenu();
        }
    }

    public void closeMenu() {
        if (!isOpened()) {
            return;
        }
        final View menu = menus[openDirection];
        openDirection = -1;
        content.animate().translationX(0f).scaleX(1f).scaleY(1f).rotationY(0f).withEndAction(() -> {
            if (!isOpened()) {
                menu.setVisibility(GONE);
                content.setElevation(0f);
            }
        });
        if (menuListener != null) {
            menuListener.closeMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                float edge = edgeClosenessPercent * getWidth();
                swipeMayOpen = !isOpened() && (useSlideToOpen
                        || (useEdgeSlideToOpen && (downX < edge || downX > getWidth() - edge)));
                // While the menu is open, a tap on the shrunk content closes it.
                Rect contentRect = new Rect();
                content.getHitRect(contentRect);
                closeOnUp = isOpened() && contentRect.contains((int) downX, (int) downY);
                return closeOnUp;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (swipeMayOpen && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    swipeMayOpen = false;
                    // A swipe towards the left pulls out the right menu, and the other way round.
                    openMenu(dx < 0 ? DIRECTION_RIGHT : DIRECTION_LEFT);
                    return isOpened();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!closeOnUp) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            closeOnUp = false;
            closeMenu();
        }
        return true;
    }
}
