/*
 * Builds object pools that hand out pooled instances or create new ones from a factory.
 * FactoryPool wraps an androidx pool, runs a Resetter on release, and flips a released flag on
 * each Poolable's LazyReleasable, so that set() can detect use after release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Provides APIs to create and manage pools of objects.
 */
public final class ObjectPools {

    public static final Resetter<Object> NO_OP = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) { }
    };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        Pools.Pool<T> sync = new Pools.SynchronizedPool<>(size);
        // The backing pool is synchronized and holds at most size idle objects; NO_OP means
        // released objects go back unchanged.
        return new FactoryPool<T>(sync, factory, (Resetter) NO_OP);
    }

    public interface Poolable {
        @NonNull
        Releasable getReleasable();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // getReleasable must return a LazyReleasable, or this cast throws ClassCastException.
            if (result instanceof ObjectPools.Poolable)
                ((Releasable.LazyReleasable) ((ObjectPools.Poolable) result).getReleasable()).released = false;
            return result;
        }

        @Override
        public boolean release(@NonNull T object) {
            if (object instanceof ObjectPools.Poolable)
                ((Releasable.LazyReleasable) ((ObjectPools.Poolable) object).getReleasable()).released = true;
            resetter.reset(object);
            return pool.release(object);
        }
    }

    private static final String TAG = "FactoryPools";
}
