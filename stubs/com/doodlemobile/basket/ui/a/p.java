// Stand-in for the engine's screen reader: reads a screen file of animations, each with a
// duration and the views it shows when it starts and hides when it ends.
package com.doodlemobile.basket.ui.a;

import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public class p {
	public p(com.doodlemobile.basket.b.b context) {
	}

	public j a(XmlPullParser parser) {
		j screen = new j();
		try {
			int[] current = null;
			for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type != XmlPullParser.START_TAG) {
					continue;
				}
				AttributeSet attrs = Xml.asAttributeSet(parser);
				int id = attrs.getAttributeResourceValue(null, "id", -1);
				switch (parser.getName()) {
				case "animation":
					current = new int[] { id, attrs.getAttributeIntValue(null, "duration", 0) };
					screen.animations.put(id, current);
					screen.shows.put(id, new java.util.ArrayList<>());
					screen.hides.put(id, new java.util.ArrayList<>());
					break;
				case "show":
					screen.shows.get(current[0]).add(id);
					break;
				case "hide":
					screen.hides.get(current[0]).add(id);
					break;
				default:
					break;
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException("bad screen file", ex);
		}
		return screen;
	}
}
