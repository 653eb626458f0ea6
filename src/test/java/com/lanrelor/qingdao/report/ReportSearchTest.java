/*
 * Tests the report menu and searches, each by building a screen from the intent the previous
 * screen started: open() turns any started intent into a created and resumed activity, and
 * receiveResult carries results back by hand. The barcode test feeds BarCodeActivity synthetic
 * camera frames from frame(), so the scanner decodes a real CODE 128 image without a camera.
 * mark() reads which drawable a lab item's status icon was made from.
 */
package com.lanrelor.qingdao.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.call.CallNumberMainActivity;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.pelvofen.updata.manager.UpdataConfig;
import com.pelvofen.widget.HackyViewPager;
import com.pelvofen.widget.LinearListView;
import com.pelvofen.zxing.BarCodeActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import uk.co.senab.photoview.PhotoViewAttacher;
import zj.health.patient.Until;
import zj.health.patient.activitys.ImagesActivity;

/**
 * The report menu and the report searches of ReportSearchMainActivity against the backend
 * stand-in: a lab report by a scanned barcode, the radiology detail, picture checks and their
 * zoomable photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSearchTest {

	@Before
	public void setUp() {
		// Each test's screens send their requests to the local BackendServer.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) {
		try {
			// The activity class comes from the intent's component name, so only explicit intents
			// work; a missing class fails the test as an AssertionError.
			return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static Intent intent(Class<?> cls) {
		return new Intent(RuntimeEnvironment.getApplication(), cls);
	}

	public static String title(Activity activity) {
		// Reads the title text of the shared header that the screens show.
		return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
	}

	/** A camera preview frame (NV21, 640x480 as the camera gives) showing a CODE 128 barcode, or nothing. */
	private static byte[] frame(String code) throws Exception {
		// NV21 has a full-size luma plane of 640*480 = 307200 bytes followed by interleaved chroma
		// at quarter resolution, half as many bytes again (153600), for 460800 bytes in all.
		byte[] frame = new byte[640 * 480 * 3 / 2];
		// Luma 255 makes the frame white, and chroma 128 is the neutral value, which gives no
		// colour.
		Arrays.fill(frame, (byte) 255);
		Arrays.fill(frame, 640 * 480, frame.length, (byte) 128);
		if (code != null) {
			// Bars 480 wide and 120 high leave (640-480)/2 = 80 columns and (480-120)/2 = 180 rows
			// around them, so the offsets below centre the code.
			BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 480, 120);
			for (int y = 0; y < bars.getHeight(); y++) {
				for (int x = 0; x < bars.getWidth(); x++) {
					if (bars.get(x, y)) {
						// A dark module sets luma 0 at row 180+y, column 80+x of the plane.
						frame[(180 + y) * 640 + 80 + x] = 0;
					}
				}
			}
		}
		return frame;
	}

	@Test
	public void theMenuOpensEachSearch() {
		ReportMainActivity menu = Robolectric.setupActivity(ReportMainActivity.class);
		int[] searches = {R.id.report_main_inspect, R.id.report_main_ray, R.id.report_main_check_1, R.id.report_main_check_2};
		// Each of the four menu buttons starts ReportSearchMainActivity with type 1 to 4 in order;
		// next keeps the last one, whose screen shows the second picture check title.
		Intent next = null;
		for (int i = 0; i < searches.length; i++) {
			menu.findViewById(searches[i]).performClick();
			next = shadowOf(menu).getNextStartedActivity();
			assertEquals(ReportSearchMainActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(i + 1, next.getIntExtra("type", 0));
		}
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_picture_check_2_title), title(open(next)));
		menu.findViewById(R.id.report_main_patient).performClick();
		assertEquals(ReportSearchActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.report_main_call).performClick();
		assertEquals(CallNumberMainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aScannedBarcodeFindsTheLabReportWithItsHighAndLowMarks() throws Exception {
		ReportSearchMainActivity search = open(intent(ReportSearchMainActivity.class).putExtra("type", 1));
		search.findViewById(R.id.zxing_carmera).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(search).getNextStartedActivityForResult();
		// The search screen asks for the scan with request code 100.
		assertEquals(100, scan.requestCode);
		BarCodeActivity scanner = open(scan.intent);
		// A blank frame leaves the scanner open; the frame with the code finishes it with a
		// result.
		scanner.onPreviewFrame(frame(null), null);
		assertFalse("a frame without a code is skipped", scanner.isFinishing());
		scanner.onPreviewFrame(frame("2014030100012"), null);
		assertTrue(scanner.isFinishing());
		// The scanner's result code and intent are handed back to the search screen, which puts
		// the code in the first field.
		shadowOf(search).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		assertEquals("2014030100012", ((EditText) search.findViewById(R.id.report_input_1)).getText().toString());

		// Submit stays disabled until the name field has text.
		assertFalse(search.findViewById(R.id.submit).isEnabled());
		((EditText) search.findViewById(R.id.report_input_2)).setText("张三");
		search.findViewById(R.id.submit).performClick();
		ReportJYDetailActivity report = open(shadowOf(search).getNextStartedActivity());
		LinearListView items = (LinearListView) report.findViewById(R.id.report_report_jy_list_item);
		Until.met(() -> items.getChildCount() == 4);
		assertEquals("白细胞计数", ((TextView) items.getChildAt(0).findViewById(R.id.report_jy_item_name)).getText().toString());
		// Row 0 is marked high, row 1 has no mark, and row 2 is marked low.
		assertEquals(R.drawable.ico_report_height, mark(items, 0));
		assertEquals(0, mark(items, 1));
		assertEquals(R.drawable.ico_report_lower, mark(items, 2));
		LinearListView info = (LinearListView) report.findViewById(R.id.report_report_jy_info);
		assertEquals("血常规", ((TextView) info.getChildAt(0).findViewById(R.id.value)).getText().toString());
	}

	private static int mark(LinearListView items, int row) {
		ImageView status = (ImageView) items.getChildAt(row).findViewById(R.id.report_jy_item_status);
		// getCreatedFromResId gives the resource the drawable was loaded from; an empty icon
		// counts as 0, which no resource id equals.
		return status.getDrawable() == null ? 0 : shadowOf(status.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aLabReportOfAnotherNameIsRefused() {
		// The barcode's report belongs to another name, so the search is refused with a toast and
		// the content stays hidden.
		ReportJYDetailActivity report = open(intent(ReportJYDetailActivity.class).putExtra("code", "2014030100012").putExtra("name", "李四"));
		Until.met(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("没有查到报告", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, report.findViewById(R.id.report_jy_content).getVisibility());
	}

	@Test
	public void aRadiologyReportShowsItsFindings() {
		ReportRayDetailActivity detail = open(intent(ReportRayDetailActivity.class).putExtra("id", "5"));
		ListView list = (ListView) detail.findViewById(R.id.list_view);
		Until.met(() -> list.getAdapter() != null);
		// Item 0 is the examination name and item 3 is its finding.
		assertEquals("膝关节MRI", ((KeyValueModel) list.getAdapter().getItem(0)).value);
		assertEquals("内侧半月板后角II度损伤。", ((KeyValueModel) list.getAdapter().getItem(3)).value);
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void aPictureCheckOpensItsPhotosZoomable() {
		ReportChecksListActivity checks = open(intent(ReportChecksListActivity.class).putExtra("no", "8000001")
				.putExtra("name", "张三").putExtra("check_type", "1").putExtra("no_type", "2"));
		ListView list = (ListView) checks.findViewById(R.id.list_view);
		Until.met(() -> list.getCount() - list.getFooterViewsCount() == 10);
		// Clicking the third of ten checks starts the image viewer with every photo URL, the third
		// being the ultrasound file.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		Intent next = shadowOf(checks).getNextStartedActivity();
		assertTrue(next.getStringArrayExtra("urls")[2].endsWith("/files/check_ultrasound.png"));

		ImagesActivity images = open(next);
		// The title is the current index plus one over the URL count, so index 2 reads 3/10 and
		// index 3 reads 4/10.
		assertEquals("3/10", title(images));
		HackyViewPager pager = (HackyViewPager) images.findViewById(R.id.pager);
		assertEquals(2, pager.getCurrentItem());
		// The pager keeps the current page and its neighbours as three children; the wait lasts
		// until the first child's image has loaded.
		Until.met(() -> pager.getChildCount() == 3 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
		ImageView photo = (ImageView) pager.getChildAt(0);
		// Each photo's PhotoViewAttacher is kept in the view's tag, and scaling through it shows
		// that the photo zooms.
		PhotoViewAttacher zoom = (PhotoViewAttacher) photo.getTag();
		zoom.setScale(2f);
		assertEquals(2f, zoom.getScale(), 0.01f);
		pager.setCurrentItem(3);
		assertEquals("4/10", title(images));
	}

	@Test
	public void anUnknownCardFindsNoPictureCheck() {
		// Card 8000009 with check type 2 has no checks, so the empty view shows list_no_data and
		// no row can be clicked to start anything.
		ReportChecksListActivity checks = open(intent(ReportChecksListActivity.class).putExtra("no", "8000009")
				.putExtra("name", "张三").putExtra("check_type", "2").putExtra("no_type", "2"));
		TextView empty = (TextView) checks.findViewById(R.id.emptyview);
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.list_no_data), empty.getText().toString());
		assertNull(shadowOf(checks).getNextStartedActivity());
	}
}
