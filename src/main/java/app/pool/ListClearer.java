/*
 * Resetter that empties a list before it returns to a pool.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearer implements ObjectPools.Resetter<List<?>> {
    @Override
    public void reset(@NonNull List<?> list) {
        list.clear();
    }
}
