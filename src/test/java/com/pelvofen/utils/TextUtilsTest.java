/*
 * Checks both colour overloads of TextUtils.getSpannableStringForC on one label.
 */
package com.pelvofen.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coloured strings: the part after the split point is coloured, on its own line when asked. */
@RunWith(RobolectricTestRunner.class)
public class TextUtilsTest {

	private static String coloured(SpannableString ss) {
		// Takes the first colour span and returns the text it covers.
		ForegroundColorSpan span = ss.getSpans(0, ss.length(), ForegroundColorSpan.class)[0];
		return ss.subSequence(ss.getSpanStart(span), ss.getSpanEnd(span)).toString();
	}

	@Test
	public void theRightPartIsColouredBelowTheNewline() {
		// Splitting at 3 keeps the label's three characters, puts a newline after them and colours
		// the remaining two.
		SpannableString byName = TextUtils.getSpannableStringForC("姓名：张三", 3, "#ff0000", true);
		assertEquals("姓名：\n张三", byName.toString());
		assertEquals("张三", coloured(byName));
		SpannableString byValue = TextUtils.getSpannableStringForC("姓名：张三", 3, Color.RED, true);
		assertEquals("张三", coloured(byValue));
	}
}
