// Stand-in for the image slider library's indicator animations (not served): only the names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
