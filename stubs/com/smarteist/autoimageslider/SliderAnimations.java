// Stand-in for the image slider library's page transforms (not served): only the names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
