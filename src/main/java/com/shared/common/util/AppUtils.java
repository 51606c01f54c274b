package com.shared.common.util;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;

/**
 * Turns stored items to text and back, and tells the user of a refused permission.
 */
public final class AppUtils {
    private static final Gson GSON = new Gson();

    public static String serialize(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T deserialize(String text, Class<T> type) {
        return GSON.fromJson(text, type);
    }

    public static void handlePermissionDenied(Activity activity) {
        Toast.makeText(activity, "Storage permission denied", Toast.LENGTH_LONG).show();
    }
}
