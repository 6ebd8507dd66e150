/*
 * A Runnable for MainActivity whose index picks the action: 0 refreshes the first fragment with
 * true, and any other value moves the bottom navigation back to its tab tagged 0. It keeps no
 * state beyond the activity and index given to the constructor. It reads the activity's fragments
 * and binding when it runs, not when it is built.
 */
package app.activity;

import app.view.SpecialTabView;

import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.coroutine.Preconditions;

public final class MainActivityTask implements Runnable {
    public final MainActivity activity;

    public final int index;

    public MainActivityTask(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void run() {
        int index = this.index;
        MainActivity mainActivity = this.activity;

        switch (index) {
            case 0:
                Preconditions.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getFragments()[0].refresh(true);
                return;
            default:
                MainActivity mainActivity1 = this.activity;

                Preconditions.checkNotNullParameter(mainActivity1, "this$0");
                BottomRoundNavigation bottomRoundNavigation = mainActivity1.getBinding().bottomNavigation;
                // When position 0 is already selected nothing happens. Otherwise the children are
                // gathered, narrowed to SpecialTabView instances and searched by tag.
                if (bottomRoundNavigation.selectedPosition != 0) {
                    IntRange childRange = RangesKt.until(0, bottomRoundNavigation.getChildCount());
                    // The initial capacity is the child count, taken from the range 0 until
                    // getChildCount().
                    Collection children = new ArrayList(CollectionsKt.collectionSizeOrDefault(childRange, 10));
                    Iterator iterator = childRange.iterator();

                    while (iterator.hasNext()) {
                        int nextInt = ((IntIterator) iterator).nextInt();
                        children.add(bottomRoundNavigation.getChildAt(nextInt));
                    }

                    Collection tabViews = new ArrayList();
                    Iterator iterator2 = ((Iterable) children).iterator();
                    while (iterator2.hasNext()) {
                        Object child = iterator2.next();
                        if (child instanceof SpecialTabView) {
                            tabViews.add(child);
                        }
                    }

                    // Last tab whose tag is 0
                    SpecialTabView specialTabView = null;
                    Iterator iterator3 = ((Iterable) tabViews).iterator();

                    SpecialTabView specialTabView1;
                    // Scanning does not stop at a match, so a later tab tagged 0 replaces an
                    // earlier one. For example, tags [0, 1, 0] select the third tab. A tag that is
                    // not an Integer never matches.
                    while (iterator3.hasNext()) {
                        specialTabView1 = (SpecialTabView) iterator3.next();
                        Object tag = specialTabView1.getTag();
                        if (tag instanceof Integer && ((Number) tag).intValue() == 0) {
                            specialTabView = specialTabView1;
                        }
                    }

                    specialTabView1 = specialTabView;
                    // If no tab carries tag 0, the current selection is left as it is.
                    if (specialTabView1 != null) {
                        bottomRoundNavigation.selectTab(specialTabView1);
                        return;
                    }
                    return;
                }

                return;
        }

    }
}
