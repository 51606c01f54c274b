// Test-only shim: Robolectric 4.18.1's wallpaper shadow names this class of Android 16, which the
// SDK 35 runtime lacks, so WallpaperManager can't load under the tests without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
