/*
 * Keeps the asset paths of the bundled TrueType fonts and loads any of them as a Typeface.
 */
package de.melsatro.dailymisfortune.constants;

import android.content.Context;
import android.graphics.Typeface;

public class Fonts {
    public static final String VILTSTIFT = "fonts/viltstift.ttf";
    public static final String BALPEN = "fonts/balpen.ttf";
    public static final String POTLOOD = "fonts/potlood.ttf";

    /**
     * The path is relative to the app's assets folder, and this method caches nothing.
     */
    public static Typeface getFont(Context context, String path){
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
