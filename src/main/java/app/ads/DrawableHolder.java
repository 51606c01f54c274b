/*
 * Mutable holder for one Drawable, null until assigned.
 */
package app.ads;

import android.graphics.drawable.Drawable;

public class DrawableHolder {
    public Drawable drawable;
}
