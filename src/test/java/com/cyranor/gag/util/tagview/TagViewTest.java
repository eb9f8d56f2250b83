/*
 * Builds a TagView with two tags styled by tag() and checks three things. Each child view shows
 * its tag's selected colours. A tap reaches OnTagClickListener with the tag, its position and its
 * views, so the listener can flip the tag and redraw it with updateTag. Many tags wrap into
 * several rows within 400 px, which needs real text widths from native graphics.
 */
package com.cyranor.gag.util.tagview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// Text is measured for real only with native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagViewTest {

    private TagView tagView;
    private Tag music;
    private Tag sports;

    private static Tag tag(String text) {
        Tag tag = new Tag(text);
        // Selected and unselected text and fill use different colours, so each assertion shows
        // which state is drawn; every tag starts selected.
        tag.tagTextColor = Color.RED;
        tag.tagTextColorSelected = Color.WHITE;
        tag.layoutColor = Color.WHITE;
        tag.layoutColorSelected = Color.BLUE;
        tag.layoutBorderSize = 1f;
        tag.layoutBorderColor = Color.GRAY;
        tag.layoutBorderColorSelected = Color.BLUE;
        tag.isSelected = true;
        return tag;
    }

    @Before
    public void setUp() {
        tagView = new TagView(RuntimeEnvironment.getApplication());
        music = tag("Music");
        sports = tag("Sports");
        // Children are added in list order, so child 0 is Music and child 1 is Sports.
        tagView.addTags(new ArrayList<>(Arrays.asList(music, sports)));
    }

    private static int backgroundColor(View view) {
        // The tag's background is a GradientDrawable; its fill colour is read from the default
        // state of its colour list.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void eachTagIsShownInItsState() {
        assertEquals(2, tagView.getChildCount());
        TextView text = tagView.getChildAt(1).findViewById(com.cyranor.gag.R.id.tv_tag_item_contain);
        assertEquals("Sports", text.getText().toString());
        // Selected state: white text on a blue fill.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Color.BLUE, backgroundColor(tagView.getChildAt(1)));
    }

    @Test
    public void aTapReportsTheTagWithItsPositionAndUpdateTagShowsTheNewState() {
        // Arrays so the anonymous listener can store what it receives.
        final Object[] clicked = new Object[2];
        final View[] views = new View[2];
        tagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                clicked[0] = tag;
                clicked[1] = position;
            }

            @Override
            public void onTagClickWithView(Tag tag, int position, View parentView, TextView textView) {
                views[0] = parentView;
                views[1] = textView;
                // The listener, not the view, flips the selection, then updateTag redraws the
                // views it was given.
                tag.isSelected = !tag.isSelected;
                tagView.updateTag(tag, textView, parentView);
            }
        });

        View second = tagView.getChildAt(1);
        // performClick fires the click listener of the tag's own view.
        second.performClick();

        assertSame(sports, clicked[0]);
        assertEquals(1, clicked[1]);
        assertSame(second, views[0]);
        assertFalse(sports.isSelected);
        // Unselected state: red text on a white fill.
        assertEquals(Color.RED, ((TextView) views[1]).getCurrentTextColor());
        assertEquals(Color.WHITE, backgroundColor(second));
        // The other tag keeps its state.
        assertTrue(music.isSelected);
        // Child 0 still shows its selected blue fill.
        assertEquals(Color.BLUE, backgroundColor(tagView.getChildAt(0)));
    }

    @Test
    public void tagsFlowIntoRowsThatFitTheWidth() {
        ArrayList<Tag> more = new ArrayList<>();
        // Ten long labels, enough to overflow a single 400 px row.
        for (int i = 0; i < 10; i++) more.add(tag("Topic number " + i));
        tagView.addTags(more);
        int width = 400;
        tagView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout gives the children positions; measure alone gives only sizes.
        tagView.layout(0, 0, width, tagView.getMeasuredHeight());

        int rows = 0;
        int lastTop = -1;
        for (int i = 0; i < tagView.getChildCount(); i++) {
            View child = tagView.getChildAt(i);
            assertTrue(child.getRight() <= width);
            assertTrue(child.getBottom() <= tagView.getMeasuredHeight());
            // Counts each change of top as a new row, which relies on children being placed row by
            // row in order.
            if (child.getTop() != lastTop) {
                rows++;
                lastTop = child.getTop();
            }
        }
        assertTrue("tags should take several rows", rows > 1);
    }
}
