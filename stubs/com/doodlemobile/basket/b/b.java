// Stand-in for the engine's resource context over the activity.
package com.doodlemobile.basket.b;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class b {
	public final Context a;

	public b(Context context) {
		a = context;
	}

	// The parser of engine XML resource id (a layout or a screen file).
	public XmlResourceParser b(int id) {
		return a.getResources().getXml(id);
	}
}
