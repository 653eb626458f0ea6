package com.pelvofen.widget.imagemap;

/**
 * An area of an image map: a polygon in the map's coordinate space, with the id and name that a
 * tap inside it reports.
 */
public class PolyArea {
	public int id;
	public String name;
	public String aname;
	private final float[] xs;
	private final float[] ys;

	public PolyArea(int id, String name, String aname, float[] xs, float[] ys) {
		this.id = id;
		this.name = name;
		this.aname = aname;
		this.xs = xs;
		this.ys = ys;
	}

	/** Whether the point lies inside the polygon (even-odd rule). */
	public boolean isInArea(float x, float y) {
		boolean in = false;
		// j trails i, so the last edge joins the last point back to the first.
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			// Counts edges that cross a ray to the right of the point. The first test excludes
			// horizontal edges, so the division never sees a zero.
			if ((ys[i] > y) != (ys[j] > y) && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
				in = !in;
			}
		}
		return in;
	}
}
