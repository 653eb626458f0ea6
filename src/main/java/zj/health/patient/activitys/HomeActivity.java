/*
 * Runs the home screen: a looping picture carousel with indicator dots, a login button and a grid
 * of entries that each open another screen. onCreate binds the views and shows three built-in
 * slides, then sizes the pager and requests the remote picture list. A non-empty list is saved via
 * HomePageConfig, read back into headers and replaces the slides, while an empty list or an error
 * restores the built-in ones. The login icon is refreshed on each resume, and back finishes the
 * screen only when pressed twice within three seconds.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.RegisterNoteActivity;
import com.lanrelor.qingdao.register.RegisterTimeNoteActivity;
import com.lanrelor.qingdao.report.ReportMainActivity;
import com.lanrelor.qingdao.user.UserCenterActivity;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

/**
 * 首页页面
 * 
 */
public class HomeActivity extends BaseActivity {

	/**
	 * These fields are filled by Views.inject in onCreate and are null before it runs.
	 */
	@InjectView(R.id.pager) AutoLoopViewPager pager;

	@InjectView(R.id.home_header_dot_1) ImageView dot1;
	@InjectView(R.id.home_header_dot_2) ImageView dot2;
	@InjectView(R.id.home_header_dot_3) ImageView dot3;

	@InjectView(R.id.home_login) ImageButton login;

	@InjectView(R.id.home_header_text) TextView note;

	@InjectView(R.id.dots) TableRow dotRow;

	/**
	 * currentTime holds the time of the last back press that showed the exit tip. Because it
	 * starts at 0, the first press always shows the tip.
	 */
	private long delayedTime = 50, currentTime;

	private HomePagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home);

		// This must run right after setContentView and before any use of pager, note or dotRow.
		Views.inject(HomeActivity.this);
		// 头部循环
		fetchErrorLoop();
		// The network fetch starts after the built-in slides are set, so those slides show while
		// the request is pending.
		init();

		initDots(3);
		UpdateUitl.update(this, false);
	}

	private void init() {
		calculateHeight();

		pager.setNoteText(note);
		pager.setFocused(R.drawable.bg_dot_focused);
		pager.setNormal(R.drawable.bg_dot_normal);

		fetchHomePageImages();
	}

	/**
	 * The height keeps a 520:210 ratio after scaling to 520/540 of the screen width, with integer
	 * division truncating at each step. For a 1080-pixel screen, w = 1040 and h = 420.
	 */
	private void calculateHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int w = (width * 520) / 540;
		int h = (w * 210) / 520;

		// Only the height is changed; the width stays as the layout defines it.
		pager.getLayoutParams().height = h;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent carrying the boolean extra exit set to true closes this screen, and any
		// other intent is ignored.
		exit(intent);
	}

	private boolean exit(Intent intent) {
		if (intent != null) {
			boolean exit = intent.getBooleanExtra("exit", false);
			if (exit) {
				finish();
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The activity's onResume and onPause are forwarded to the pager's own methods of the same
		// names.
		pager.onResume();

		// The login flag is re-read on every resume because AppContext.isLogin is a shared static
		// flag.
		initLogin();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pager.onPause();
	}

	private void initLogin() {
		if (AppContext.isLogin) {
			login.setImageResource(R.drawable.btn_user_logined_selector);
		} else {
			login.setImageResource(R.drawable.btn_user_unlogin_selector);
		}
	}

	@OnClick(R.id.home_item_5)
	public void depart() {
		Intent intent = new Intent(HomeActivity.this, DepartmentListActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_4)
	public void navigation() {
		Intent intent = new Intent(HomeActivity.this, HospitalWebDetailActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_7)
	public void article() {
		Intent intent = new Intent(HomeActivity.this, ArticleTabCategroryActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_8)
	public void healthPedia() {
		Intent intent = new Intent(HomeActivity.this, HealthCategoryActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_3)
	public void test(View v) {
		Intent intent = new Intent(HomeActivity.this, SymptomCheckActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_10)
	public void register() {
		startActivity(new Intent(this, RegisterTimeNoteActivity.class));
	}

	@OnClick(R.id.home_item_1)
	public void phone() {
		startActivity(new Intent(this, RegisterNoteActivity.class));
	}

	@OnClick(R.id.home_item_2)
	public void report() {
		startActivity(new Intent(this, ReportMainActivity.class));
	}

	@OnClick(R.id.home_more)
	public void more(View v) {
		Intent intent = new Intent(HomeActivity.this, MoreMainActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_login)
	public void info() {
		Intent intent = new Intent(this, UserCenterActivity.class);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first press, or any press at least 3000 ms after the last tip, shows the tip and
			// consumes the key; a press within 3000 ms finishes the activity. For presses at 10000
			// and 11500, the first shows the tip and the second finishes.
			if (System.currentTimeMillis() - currentTime >= 3000) {
				currentTime = System.currentTimeMillis();
				Toaster.show(this, R.string.exit_tip);
				return true;
			}
			finish();
		}
		// The finishing press and every other key return false here, so the event is not marked
		// handled.
		return false;

	}

	private void fetchHomePageImages() {
		if (!isNetworkAvailable(HomeActivity.this)) {
			fetchErrorLoop();
		}
		AppHttpRequest<JSONObject> request = new AppHttpRequest<JSONObject>(this, new RequestCallback<JSONObject>() {

			@Override
			public int getSuccess() {
				return 0;
			}

			@Override
			public void beforeRequest() {

			}

			@Override
			public JSONObject parse(JSONObject obj) throws AppPaserException {
				return obj;
			}

			@Override
			public void result(JSONObject t) {
				// parse returns the whole response, so the list is read here, and a missing or
				// empty list falls back to the built-in slides.
				JSONArray ja = t.optJSONArray("list");
				if (ja == null || ja.length() == 0) {
					fetchErrorLoop();
				} else {
					// The array is stored first and then read back into headers, so the adapter
					// shows what HomePageConfig built from it rather than the raw JSON.
					HomePageConfig.storeObj(getApplicationContext(), ja);
					HomePageConfig.initObj(HomeActivity.this, headers);
					adapter = new HomePagerAdapter(HomeActivity.this, headers);
					pager.setAdapter(adapter);
					if (ja != null) {
						// One dot is made per returned picture, so five pictures give five dots.
						initDots(ja.length());
					}
					adapter.notifyDataSetChanged();
					pager.setChange(true);
				}
			}

			@Override
			public void finishRequest(Message msg) {

			}

			@Override
			public int getError() {
				// An error also restores the built-in slides and replaces the current adapter.
				fetchErrorLoop();
				return 0;
			}
		});

		request.setApiName("api.picture.rotation");
		// client_type is 0 here, whereas HeaderPiclTask sends 7 to a different API name.
		request.add("client_type", 0);
		request.request();
	}

	/**
	 * Returns true as soon as any reported network is CONNECTED. A missing ConnectivityManager or
	 * a null network list counts as offline.
	 */
	public boolean isNetworkAvailable(Activity context) {
		Context appContext = context.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Filled by HomePageConfig.initObj and passed to the adapter built from it.
	 */
	private SparseArray<HomePagerAdapter.HomePagerItem> headers = new SparseArray<HomePagerAdapter.HomePagerItem>();

	/**
	 * Rebuilds the dot row from scratch, and a length of zero or less leaves the existing dots
	 * untouched. The first dot starts focused. Each dot is 15 by 15 pixels with a 7-pixel left
	 * margin and is also handed to the pager through addDots.
	 */
	private void initDots(int length) {
		if (length > 0) {
			// Clearing both the pager's dot list and the row keeps the two in step.
			pager.clearDots();
			dotRow.removeAllViews();
			for (int i = 0; i < length; i++) {
				ImageView view = new ImageView(this);
				view.setAdjustViewBounds(true);
				if (i == 0) {
					view.setImageResource(R.drawable.bg_dot_focused);
				} else {
					view.setImageResource(R.drawable.bg_dot_normal);
				}

				TableRow.LayoutParams lay = new TableRow.LayoutParams(15, 15);
				lay.leftMargin = 7;
				lay.gravity = Gravity.CENTER_VERTICAL;
				dotRow.addView(view, lay);
				pager.addDots(view);
			}
		}
	}

	/**
	 * A fresh adapter is built on each call, so calling this again resets the carousel to the
	 * three local images.
	 */
	private void fetchErrorLoop() {
		SparseArray<HomePagerAdapter.HomePagerItem> items = new SparseArray<HomePagerAdapter.HomePagerItem>();
		// This repeats the caption and dot drawable setup from init because onCreate runs it
		// before init.
		pager.setNoteText(note);
		pager.setFocused(R.drawable.bg_dot_focused);
		pager.setNormal(R.drawable.bg_dot_normal);
		// Three fixed slides, all sharing the same caption; the dot count of 3 below must
		// match.
		for (int i = 0; i < 3; i++) {
			HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();
			switch (i) {
			case 0:
				item.resId = R.drawable.front_head_1;
				item.text = getString(R.string.head_text);
				break;
			case 1:
				item.resId = R.drawable.front_head_2;
				item.text = getString(R.string.head_text);
				break;
			case 2:
				item.resId = R.drawable.front_head_3;
				item.text = getString(R.string.head_text);
				break;
			}
			items.put(i, item);
		}
		HomePagerAdapter adapter = new HomePagerAdapter(this, items);
		pager.setAdapter(adapter);
		if (items != null) {
			initDots(3);
		}
		adapter.notifyDataSetChanged();
		pager.setChange(true);
	}

}
