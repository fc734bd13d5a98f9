/*
 * Checks three view helpers under Robolectric, and each test builds its input by hand before
 * asserting on the result. A StateListShape built from one pressed spec and a default shape must
 * answer by state. An InsetLayoutParams copy must carry over the size, margins, insets, flags and
 * anchor. notifyPoolingContainer on a FrameLayout with two TextView children must call every
 * listener that the listen helper tagged on each view, in a fixed order. The tests share no state,
 * since each one builds its own objects.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorInfo;
import unnamed.InsetLayoutParams;
import unnamed.ResourceHelper;
import unnamed.ShapeBuilder;
import unnamed.ShapeModel;
import unnamed.StateListShape;
import unnamed.ViewPoolingHolder;

/** The view helpers: shapes by state, copied layout params, pooling release over a view tree. */
@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {

    @Test
    public void aStateThatNoItemMatchesGetsTheDefaultShape() {
        ShapeBuilder builder = new ShapeBuilder();
        ShapeModel pressed = new ShapeModel(8f);
        ShapeModel fallback = new ShapeModel(2f);
        // Only slot 0 is filled and stateCount is 1, so the lookup has just the pressed spec to
        // match against before it falls back.
        builder.stateSpecs[0] = new int[]{android.R.attr.state_pressed};
        builder.shapes[0] = pressed;
        builder.stateCount = 1;
        builder.defaultShape = fallback;
        StateListShape shapes = new StateListShape(builder);

        assertSame(pressed, shapes.getShapeForState(new int[]{android.R.attr.state_pressed}));
        // state_enabled matches no item, so the fallback must come back; assertSame requires that
        // exact instance, not an equal shape.
        assertSame(fallback, shapes.getShapeForState(new int[]{android.R.attr.state_enabled}));
    }

    @Test
    public void aCopyOfLayoutParamsKeepsMarginsInsetsFlagsAndAnchor() {
        InsetLayoutParams source = new InsetLayoutParams(100, 50);
        source.setMargins(1, 2, 3, 4);
        // Margins and insets get distinct values (1–4 and 5–8), so a copy that swapped or dropped
        // either would fail its assert.
        source.insets.set(5, 6, 7, 8);
        source.insetEnabled = false;
        source.dodgeEnabled = true;
        source.anchorInfo = new AnchorInfo();

        InsetLayoutParams copy = new InsetLayoutParams(source);
        assertEquals(100, copy.width);
        assertEquals(4, copy.bottomMargin);
        assertEquals(source.insets, copy.insets);
        assertFalse(copy.insetEnabled);
        assertTrue(copy.dodgeEnabled);
        // The anchor must be the same instance, while the insets only need to compare equal.
        assertSame(source.anchorInfo, copy.anchorInfo);
    }

    @Test
    public void releasingAViewTreeCallsEveryListenerOfEveryView() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView first = new TextView(root.getContext());
        TextView second = new TextView(root.getContext());
        root.addView(first);
        root.addView(second);
        List<String> released = new ArrayList<>();
        listen(root, released, "root");
        listen(first, released, "first a", "first b");
        listen(second, released, "second");

        ResourceHelper.notifyPoolingContainer(root);
        // Expected order: the root's listener first, then each child in the order it was added,
        // and within one view the last-added listener first ("first b" before "first a").
        assertEquals(List.of("root", "first b", "first a", "second"), released);
    }

    private static void listen(View view, List<String> released, String... names) {
        ViewPoolingHolder holder = new ViewPoolingHolder();
        // The cast gives the lambda PoolingContainerListener as its target type.
        for (String name : names) holder.listeners.add((PoolingContainerListener) () -> released.add(name));
        // Each call makes a new holder and sets it under the pooling tag, so calling listen twice
        // on one view replaces the earlier listeners.
        view.setTag(R.id.pooling_container_listener_holder_tag, holder);
    }
}
