package zj.health.patient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void strings() {
		assertEquals("刚刚", com.pelvofen.utils.TimeUtils.getTimeAgo(System.currentTimeMillis(), RuntimeEnvironment.getApplication()));
	}
}
