/*
 * Static helpers that each build a Helvetica Neue Typeface, in light, medium or thin weight, from
 * a font file in the app's assets. Every call creates a new Typeface, because nothing is cached.
 */
package co.uk.norvevo.BackToAction.assets;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Used for setting custom fonts.
 */
public class FontClass {
	
	public static Typeface getHelveticaLight(Context con)
	{
		return Typeface.createFromAsset(con.getAssets(), "fonts/HelveticaNeue-Light.otf");
	}
	
	public static Typeface getHelveticaMedium(Context con)
	{
		return Typeface.createFromAsset(con.getAssets(), "fonts/HelveticaNeue-Medium.otf");
	}
	public static Typeface getHelveticaThin(Context con)
	{
		return Typeface.createFromAsset(con.getAssets(), "fonts/HelveticaNeue-Thin.otf");
	}

}
