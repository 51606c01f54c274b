package app.pool;

public abstract class Releasable {

    // Throws if the owning object has already been released.
    public abstract void set();

    public static class LazyReleasable extends Releasable {

        /**
         * Volatile so a release on one thread is seen by set() on another.
         */
        public volatile boolean released;

        public LazyReleasable() {
        }

        @Override
        public void set() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

    }
}
