// Stand-in for the engine's layout inflater: builds the view tree of an engine layout, asking
// the view maker for each tag; a <frame id> child adds a frame to its AnimationView.
package com.doodlemobile.basket.ui;

import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class e {
	private final com.doodlemobile.basket.b.b context;
	private final a_2 maker;

	public e(com.doodlemobile.basket.b.b context, a_2 maker) {
		this.context = context;
		this.maker = maker;
	}

	public d a(XmlPullParser parser) {
		Deque<d> open = new ArrayDeque<>();
		d root = null;
		try {
			for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type == XmlPullParser.START_TAG) {
					AttributeSet attrs = Xml.asAttributeSet(parser);
					d view;
					if (parser.getName().equals("frame")) {
						view = open.peek();
						((AnimationView) view).frames.add(attrs.getAttributeResourceValue(null, "id", -1));
					} else {
						view = maker.a(parser.getName(), context, attrs);
						if (root == null) {
							root = view;
						} else {
							((UIViewGroup) open.peek()).children.add(view);
						}
					}
					open.push(view);
				} else if (type == XmlPullParser.END_TAG) {
					open.pop();
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException("bad engine layout", ex);
		}
		return root;
	}

	public static d a(com.doodlemobile.basket.b.b context, String tag, AttributeSet attrs) {
		switch (tag) {
		case "UIViewGroup":
			return new UIViewGroup(context, attrs);
		case "Panel":
			return new Panel(context, attrs);
		case "Button":
			return new Button(context, attrs);
		case "TextView":
			return new TextView(context, attrs);
		case "ImageView":
			return new ImageView(context, attrs);
		case "AnimationView":
			return new AnimationView(context, attrs);
		default:
			throw new IllegalArgumentException("unknown view " + tag);
		}
	}
}
