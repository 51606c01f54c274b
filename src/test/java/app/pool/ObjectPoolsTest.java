/*
 * Tests ObjectPools.createPool with a counting factory, and tests ListClearer. The pool calls the
 * factory only when it is empty and returns a released item on the next acquire. A released item's
 * LazyReleasable throws IllegalStateException on set until the item is acquired again.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolsTest {
    static class Item implements ObjectPools.Poolable {
        final Releasable.LazyReleasable releasable = new Releasable.LazyReleasable();

        @NonNull
        @Override
        public Releasable getReleasable() {
            return releasable;
        }
    }

    @Test
    public void poolBuildsWhenEmptyAndMarksReleasedObjects() {
        // An array so the lambda can change the count.
        final int[] built = {0};
        Pools.Pool<Item> pool = ObjectPools.createPool(2, () -> {
            built[0]++;
            return new Item();
        });
        final Item item = pool.acquire();
        assertEquals(1, built[0]);
        // Before release, set succeeds.
        item.getReleasable().set();

        assertTrue(pool.release(item));
        assertThrows(IllegalStateException.class, () -> item.getReleasable().set());

        // The same object comes back and the factory is not called again. The set that follows
        // must not throw once the item is acquired.
        assertSame(item, pool.acquire());
        assertEquals(1, built[0]);
        item.getReleasable().set();
    }

    @Test
    public void listClearerEmptiesTheList() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        new ListClearer().reset(list);
        assertTrue(list.isEmpty());
    }
}
