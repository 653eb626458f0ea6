/*
 * Walks the XML resource's pull-parser events once, turning each area start tag into a PolyArea
 * whose coords string is split into alternating x and y values. Any failure while reading, such as
 * a missing coords attribute or a value that is not a number, surfaces as IllegalArgumentException
 * naming the resource id, and the parser is closed in every case.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads an image map from res/xml: {@code <map><area id="0" name="..." aname="..."
 * coords="x1,y1,x2,y2,..."/>...</map>}, one PolyArea an area, in document order.
 */
public final class ParseMap {

	private ParseMap() {
	}

	public static ArrayList<PolyArea> parsePoly(Context context, int xmlResId) {
		ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(xmlResId);
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
					String[] coords = parser.getAttributeValue(null, "coords").split(",");
					// Integer division pairs the values, so an odd count drops the last one: seven
					// numbers give three points.
					float[] xs = new float[coords.length / 2];
					float[] ys = new float[coords.length / 2];
					for (int i = 0; i < xs.length; i++) {
						xs[i] = Float.parseFloat(coords[2 * i].trim());
						ys[i] = Float.parseFloat(coords[2 * i + 1].trim());
					}
					// An area without an id attribute gets id 0.
					areas.add(new PolyArea(parser.getAttributeIntValue(null, "id", 0), parser.getAttributeValue(null, "name"),
							parser.getAttributeValue(null, "aname"), xs, ys));
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("bad image map " + xmlResId, e);
		} finally {
			parser.close();
		}
		return areas;
	}
}
