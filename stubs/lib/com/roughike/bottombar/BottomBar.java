/*
 * Stand-in for the BottomBar library (com.roughike.bottombar), which no registry here serves:
 * a row of tabs, one selected at a time, that reports selection and reselection.
 *
 * The tabs come from the XML resource named by the bb_tabXmlResource attribute (or given to
 * setItems). Its format, attributes without a namespace:
 *
 *   <tabs>
 *       <tab id="@+id/bottab_featured" icon="@drawable/ic_featured" title="@string/featured_bottom"/>
 *       <tab id="@+id/bottab_popular" icon="@drawable/ic_popular" title="Popular" visible="false"/>
 *   </tabs>
 *
 * id (required) becomes the tab's view id and is the id the listeners are told; icon is a drawable
 * (optional); title is a string resource or plain text (optional); visible="false" starts the tab
 * hidden (GONE) until setVisibility shows it. Positions count every tab, hidden ones too.
 *
 * Styling comes from the app's R.styleable.BottomBar: bb_activeTabColor / bb_inActiveTabColor tint
 * the selected / other tabs' icon and title, bb_activeTabAlpha / bb_inActiveTabAlpha (default 1 and
 * 0.6) fade them, bb_badgeBackgroundColor colours the badges and bb_titleTextAppearance styles the
 * titles.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.XmlRes;

import com.cyranor.gag.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    Integer activeTabColor;
    Integer inActiveTabColor;
    float activeTabAlpha = 1f;
    float inActiveTabAlpha = 0.6f;
    int badgeBackgroundColor = 0xFFDF1F1F;
    int titleTextAppearance;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar, defStyleAttr, 0);
        int tabXmlResource;
        try {
            if (a.hasValue(R.styleable.BottomBar_bb_activeTabColor)) {
                activeTabColor = a.getColor(R.styleable.BottomBar_bb_activeTabColor, 0);
            }
            if (a.hasValue(R.styleable.BottomBar_bb_inActiveTabColor)) {
                inActiveTabColor = a.getColor(R.styleable.BottomBar_bb_inActiveTabColor, 0);
            }
            activeTabAlpha = a.getFloat(R.styleable.BottomBar_bb_activeTabAlpha, activeTabAlpha);
            inActiveTabAlpha = a.getFloat(R.styleable.BottomBar_bb_inActiveTabAlpha, inActiveTabAlpha);
            badgeBackgroundColor = a.getColor(R.styleable.BottomBar_bb_badgeBackgroundColor, badgeBackgroundColor);
            titleTextAppearance = a.getResourceId(R.styleable.BottomBar_bb_titleTextAppearance, 0);
            tabXmlResource = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        } finally {
            a.recycle();
        }
        if (tabXmlResource != 0) {
            setItems(tabXmlResource);
        }
    }

    /** Replaces the tabs with those of the given tab XML resource and selects the first. */
    public void setItems(@XmlRes int xmlResource) {
        removeAllViews();
        tabs.clear();
        currentTabPosition = 0;
        XmlResourceParser parser = getResources().getXml(xmlResource);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
                if (id == View.NO_ID) {
                    throw new IllegalStateException("A tab in " + getResources().getResourceName(xmlResource) + " has no id");
                }
                int icon = parser.getAttributeResourceValue(null, "icon", 0);
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                BottomBarTab tab = new BottomBarTab(getContext(), this, id, icon, title);
                tab.setVisibility(parser.getAttributeBooleanValue(null, "visible", true) ? View.VISIBLE : View.GONE);
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the tabs of " + getResources().getResourceName(xmlResource), e);
        } finally {
            parser.close();
        }
        updateSelectedStates();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        // The new listener is told at once which tab is selected.
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTab().getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    /** Makes the tab with this id the selected one without telling the listeners. */
    public void setDefaultTab(@IdRes int tabId) {
        currentTabPosition = positionOf(getTabWithId(tabId));
        updateSelectedStates();
    }

    /**
     * Selects the tab at position, telling the select listener; when it is already the selected
     * tab, the reselect listener is told instead.
     */
    public void selectTabAtPosition(int position) {
        BottomBarTab tab = tabs.get(position);
        if (position == currentTabPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        currentTabPosition = position;
        updateSelectedStates();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public BottomBarTab getCurrentTab() {
        return tabs.get(currentTabPosition);
    }

    public BottomBarTab getTabAtPosition(int position) {
        return tabs.get(position);
    }

    /** The tab with this id, or null when no tab has it. */
    public BottomBarTab getTabWithId(@IdRes int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    int positionOf(BottomBarTab tab) {
        int position = tabs.indexOf(tab);
        if (position < 0) {
            throw new IllegalArgumentException("No such tab in this bar");
        }
        return position;
    }

    private void updateSelectedStates() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == currentTabPosition);
        }
    }
}
