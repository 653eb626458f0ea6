/*
 * Holds the list plumbing behind the public list fragments. onCreateView builds the views;
 * onActivityCreated makes the rows, the adapter and the loader once per instance and asks for the
 * first page. The loader reports back through show, onLoadFinish and dismiss. The loading and
 * failed flags, set in show and dismiss, decide whether onScroll may ask for the next page, and
 * the paged flag, fixed by each subclass's constructor, chooses between appending pages and
 * replacing the rows.
 */
package zj.health.patient.ui;

import java.util.List;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.ItemsAdapter;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.ViewUtils;

/**
 * What the list fragments share: a list filled by the subclass's loader, a progress while the
 * first page loads, the empty text when nothing came. A paged list asks for the next page when
 * its last row shows, has more and no request runs; a failed page is asked again only after the
 * user scrolls.
 */
abstract class ItemsFragment<E extends List<T>, T> extends BaseFragment implements
		OnLoadingDialogListener<E>, AbsListView.OnScrollListener {

	/**
	 * True adds the footer and the scroll listener and keeps earlier pages on each load; false
	 * replaces the rows on each load.
	 */
	private final boolean paged;

	ListView listView;
	TextView emptyView;
	private View progress;
	private View footer;
	private TextView footerText;

	List<T> items;
	private ItemsAdapter<T> adapter;
	private ListPagerRequestListener loader;
	private int emptyText = R.string.list_no_data;
	/**
	 * loading runs from show to dismiss; failed is set by a dismiss whose message is not 200 and
	 * is cleared by a scroll or by forceRefresh.
	 */
	private boolean loading;
	private boolean failed;

	ItemsFragment(boolean paged) {
		this.paged = paged;
	}

	protected abstract List<T> createListData();

	protected abstract ListPagerRequestListener createLoader();

	/** Builds the adapter (over items) through the subclass's createAdapter. */
	abstract ItemsAdapter<T> newAdapter(List<T> items);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_list_items, container, false);
		listView = (ListView) view.findViewById(R.id.list_view);
		emptyView = (TextView) view.findViewById(R.id.emptyview);
		progress = view.findViewById(R.id.listview_loading);
		if (paged) {
			View row = inflater.inflate(R.layout.layout_list_footer, listView, false);
			footer = row.findViewById(R.id.list_footer);
			footerText = (TextView) row.findViewById(R.id.list_footer_text);
			// The footer is not selectable, and onScroll leaves it out when it checks whether the
			// last row shows.
			listView.addFooterView(row, null, false);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// When the view is built again for the same fragment, the existing rows and adapter are
		// kept, so loaded pages are not lost.
		if (items == null) {
			items = createListData();
			adapter = newAdapter(items);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onListItemClick((ListView) parent, view, position, id);
			}
		});
		if (paged) {
			int text = getLoadingText();
			// A subclass returning 0 from getLoadingText gets the default loading text.
			footerText.setText(text == 0 ? R.string.dialog_loading_text : text);
			listView.setOnScrollListener(this);
		}
		// The first page is asked for only once per fragment instance. A subclass returning null
		// from createLoader loads nothing, and its list keeps whatever createListData returned.
		if (loader == null) {
			loader = createLoader();
			if (loader != null) {
				loader.requestIndex();
			}
		}
	}

	/**
	 * emptyView exists only after onCreateView, so this must be called after it. Storing the id
	 * lets dismiss show the same text again after every load.
	 */
	public void setEmptyText(int resId) {
		emptyText = resId;
		emptyView.setText(resId);
	}

	public boolean isUsable() {
		return isAdded() && getActivity() != null;
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	public ListPagerRequestListener getLoader() {
		return loader;
	}

	/** Drops the rows and loads the first page again, e.g. after the loader got new params. */
	public void forceRefresh() {
		// items and adapter exist only after onActivityCreated. Clearing failed lets scrolling ask
		// for pages again once the new first page has loaded.
		items.clear();
		adapter.notifyDataSetChanged();
		failed = false;
		if (loader != null) {
			loader.requestIndex();
		}
	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void show() {
		loading = true;
		ViewUtils.setGone(emptyView, true);
		// With no rows the full-size progress shows; otherwise the footer under the last row does.
		// In an unpaged list footer is null, which setGone ignores.
		ViewUtils.setGone(isEmpty() ? progress : footer, false);
	}

	@Override
	public void dismiss(Message msg) {
		loading = false;
		// Any status but 200 marks the load as failed, so onScroll does not ask again right away.
		failed = msg.what != 200;
		ViewUtils.setGone(progress, true);
		ViewUtils.setGone(footer, true);
		emptyView.setText(emptyText);
		// The empty text shows only when no rows are held, whether the load failed or returned
		// nothing.
		ViewUtils.setGone(emptyView, !isEmpty());
	}

	@Override
	public void onLoadFinish(E data) {
		// Paged lists append each page; unpaged ones drop the old rows first.
		if (!paged) {
			items.clear();
		}
		adapter.addAll(data);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			// Any drag or fling clears failed, so a page that failed is asked for again only when
			// the user scrolls.
			failed = false;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first visible row 10, 6 rows visible, 17 in total with 1 footer gives 16 >= 16,
		// so the last data row shows.
		boolean lastShown = firstVisibleItem + visibleItemCount >= totalItemCount - listView.getFooterViewsCount();
		// With no rows, a new request is left to requestIndex, so an empty list never asks for a
		// second page.
		if (lastShown && !loading && !failed && !isEmpty() && loader != null && loader.hasMore()) {
			loader.requestNext();
		}
	}
}
