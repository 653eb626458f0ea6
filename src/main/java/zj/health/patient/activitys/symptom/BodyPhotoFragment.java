/*
 * Shows a front and a rear body image that the user can flip between, switch between male and
 * female versions of, and tap to pick a body region. Each image gets a PhotoViewAttacher, and a
 * tap is matched against polygon areas parsed from XML for the current sex and visible side; a hit
 * is posted on the event bus as a BodyEvent. The chosen sex and age are persisted through
 * SharedPresUtils, and the age picker is a TitlePopup filled from a string array.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements
		PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener {

	@InjectView(R.id.symptom_photo_front)
	ImageView front;
	@InjectView(R.id.symptom_photo_rear)
	ImageView rear;
	@InjectView(R.id.symptom_body_flip)
	Button flip;
	@InjectView(R.id.symptom_age)
	Button age;
	@InjectView(R.id.symptom_sex)
	RadioButton sex;

	private String ageText;

	private PhotoViewAttacher mAttacherFront;
	private PhotoViewAttacher mAttacherRear;
	private String[]  ages;
	private TitlePopup popup;
	/**
	 * True while the male drawables and area lists are loaded; changeSex flips it.
	 */
	private boolean isMan;

	public static BodyPhotoFragment newIntance() {
		BodyPhotoFragment f = new BodyPhotoFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ageText = getActivity().getString(R.string.age);
		ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
		
		// Built in onCreate, so one popup serves every view this fragment instance creates.
		popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
		popup.setItemOnClickListener(this);
		popup.setDirection(TitlePopup.DOWN);
		popup.setListresId(R.id.list_view);
		popup.setItemLayoutId(R.layout.list_item_symptom_age);
		popup.setItemContentId(R.id.symptom_list_item_age);
		popup.addActions(ages);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View mRoot = inflater.inflate(R.layout.layout_symptom_body_photo,
				container, false);
		Views.inject(this, mRoot);
		return mRoot;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isMan = SharedPresUtils.getSymptomSex(getActivity());
		// changeSex() toggles, so invert first to end up at the saved sex
		isMan = !isMan;
		// The attachers wrap the injected image views, so they can only be created after
		// Views.inject has run in onCreateView.
		mAttacherFront = new PhotoViewAttacher(front);
		mAttacherRear = new PhotoViewAttacher(rear);

		mAttacherFront.setOnPhotoTapListener(this);
		mAttacherRear.setOnPhotoTapListener(this);

		changeSex();
		age.setText(String.format(ageText,SharedPresUtils.getSymptomAge(getActivity())));
	}

	@OnClick(R.id.symptom_body_flip)
	public void flip() {
		// The visible image decides the direction: with the front showing it rotates by -90
		// towards the rear, otherwise by +90 back to the front, and the button background switches
		// to match.
		if (front.getVisibility() == View.VISIBLE) {
			AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
			flip.setBackgroundResource(R.drawable.btn_rotate_1);
		} else {
			AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
			flip.setBackgroundResource(R.drawable.btn_rotate);
		}
	}

	@OnClick(R.id.symptom_age)
	public void changeAge(View v) {
		popup.show(v, v);
	}

	@OnClick(R.id.symptom_sex)
	public void changeSex() {
		// Each branch loads the new sex's two drawables, shows them, recycles the other sex's pair
		// and re-parses both polygon lists, so the tap areas match the images on screen.
		if (!isMan) {
			isMan = true;
			sex.setChecked(true);
			mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
			mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
			front.setImageDrawable(mup);
			rear.setImageDrawable(mdown);
			BitmapUtils.recycle(wup);
			BitmapUtils.recycle(wdown);
			mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
			mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
		} else {
			isMan = false;
			sex.setChecked(false);
			wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
			wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
			front.setImageDrawable(wup);
			rear.setImageDrawable(wdown);
			BitmapUtils.recycle(mup);
			BitmapUtils.recycle(mdown);
			mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
			mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Saving here lets the next onViewCreated restore the same sex.
		SharedPresUtils.saveSymptomSex(getActivity(), isMan);
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views.reset nulls the injected views, and all four drawables are recycled because either
		// pair may still be loaded.
		Views.reset(this);
		BitmapUtils.recycle(wup);
		BitmapUtils.recycle(wdown);
		BitmapUtils.recycle(mup);
		BitmapUtils.recycle(mdown);
		mAttacherFront = null;
		mAttacherRear = null;
	}

	/**
	 * mAreaListu is used while the front image is visible and mAreaListd otherwise; both are
	 * replaced on each changeSex.
	 */
	private ArrayList<PolyArea> mAreaListu = null;
	private ArrayList<PolyArea> mAreaListd = null;

	private BitmapDrawable mdown = null;
	private BitmapDrawable mup = null;
	
	private BitmapDrawable wdown = null;
	private BitmapDrawable wup = null;

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// scale the relative tap position to the image map's coordinate space
		float mx = x * 319;
		// For example a relative tap at (0.5, 0.25) becomes (159.5, 145.0) in map coordinates.
		float my = y * 580;
		boolean isin = false;
		PolyArea p = null;
		ArrayList<PolyArea> list;
		if (front.getVisibility() == View.VISIBLE) {
			list = mAreaListu;
		} else {
			list = mAreaListd;
		}
		// The first area containing the point wins; if none does, isin is false after the loop and
		// nothing is posted, the same as when the list is empty.
		for (PolyArea polyArea : list) {

			isin = polyArea.isInArea(mx, my);
			p = polyArea;
			if (isin) {
				break;
			}
		}
		if(isin){
			// Subscribers receive the matched area's id and name through the shared bus.
			BodyEvent event = new BodyEvent(p.id, p.name);
			BusProvider.getInstance().post(event);
		}
	}

	@Override
	public void onItemClick(ActionItem item, int position) {
		// Popup rows map to ages starting at 20, so position 0 gives "20" and position 5 gives
		// "25"; the same string is stored for onViewCreated to show next time.
		age.setText(String.format(ageText, String.valueOf(position + 20)));
		SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 20));
	}

}
