/*
 * Keeps the chosen theme as an int in the private "multiple_theme" preferences and reads it back,
 * defaulting to RED_THEME. The color getters and isDefaultTheme look it up again on every call, so
 * a setTheme call changes what they return next.
 */
package com.ellalix.administrator.switchtheme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeHelper {

    public static final int RED_THEME = 1;
    public static final int GREEN_THEME = 2;
    public static final int BLUE_THEME = 3;

    private static final String CURRENT_THEME = "theme_current";

    public static SharedPreferences getSharePreference(Context context){
        return context.getSharedPreferences("multiple_theme",Context.MODE_PRIVATE);
    }

    public static void setTheme(Context context,int theme){
        // commit writes synchronously on the calling thread, so later reads see the new value; its
        // boolean result is not checked.
        getSharePreference(context).edit().putInt(CURRENT_THEME,theme).commit();
    }

    public static int getTheme(Context context){
        // With nothing stored yet, this returns RED_THEME, so isDefaultTheme is true on first use.
        return getSharePreference(context).getInt(CURRENT_THEME,RED_THEME);
    }


    /**
     * 各种取色
     */
    public static int getCurrentThemeDarkColor(Context context){
        // Each comparison rereads preferences; an id outside 1–3, such as 0, gets
        // R.color.blue_color_primary.
        return getTheme(context) == BLUE_THEME ? R.color.blue_color_primary_dark
                : getTheme(context) == GREEN_THEME ? R.color.green_color_primary_dark :
                getTheme(context) == RED_THEME ? R.color.red_color_primary_dark
                        : R.color.blue_color_primary;
    }

    public static int getCurrentThemeColor(Context context){
        // Any id outside 1–3 also gets the blue primary color.
        return getTheme(context) == BLUE_THEME ? R.color.blue_color_primary : getTheme(context)
                == GREEN_THEME ? R.color.green_color_primary : getTheme(context) == RED_THEME ?
                R.color.red_color_primary : R.color.blue_color_primary;
    }

    public static boolean isDefaultTheme(Context context){
        return getTheme(context)==RED_THEME;
    }


    /**
     * Reads no preferences and only maps the id passed in: 2 gives "THE GREEN", and any unknown id
     * gives "THE RETURN".
     */
    public static String getName(int theme){
        String name;
        switch (theme){
            case RED_THEME:
                name="THE RED";
                break;
            case GREEN_THEME:
                name="THE GREEN";
                break;
            case BLUE_THEME:
                name="THE BLUE";
                break;
            default:
                name="THE RETURN";
                break;
        }
        return name;
    }



}
