/*
 * Backs a letter-grouped disease list with sticky headers, a fast-scroll section index and a name
 * filter. Sections are found by comparing each item's first key character with the previous
 * item's, so a letter forms a single section only when its items are contiguous.
 * notifyDataSetChanged rebuilds the index after each change. Once the filter has run, items holds
 * the filtered view, new data goes into mOriginalValues, and publishResults swaps the visible
 * list.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<ListItemDiseaseModel> implements StickyListHeadersAdapter, SectionIndexer, Filterable {
    /**
     * Guards mOriginalValues between the add methods and the filter's performFiltering, which
     * copies from it on the filter's own thread.
     */
    private final Object mLock = new Object();
    /**
     * Start position of each section, in ascending order. Entry i pairs with mSectionLetters[i].
     */
    private int[] mSectionIndices;
    private Character[] mSectionLetters;
    // Copy of the unfiltered items, created the first time the filter runs;
    // items then only holds the filtered values.
    private ArrayList<ListItemDiseaseModel> mOriginalValues;
    private DiseaseLetterFilter mFilter;
    /**
     * Stays false until notifyDataSetChanged first runs. Until then, adds into the unfiltered copy
     * do not trigger a refresh.
     */
    private boolean mNotifyOnChange;

    public DiseaseLetterAdapter(Context context) {
        super(context);
        mSectionIndices = getSectionIndices();
    }

    public DiseaseLetterAdapter(Context context, List<ListItemDiseaseModel> datas) {
        super(context, datas);
        mSectionIndices = getSectionIndices();
    }

    /**
     * Makes one pass over items and records where the first key character changes. For keys Apple,
     * Ant, Bee, Cat, Cow this gives indices [0, 2, 3] and letters [A, B, C]. Every key must be
     * non-empty, because charAt(0) throws on an empty string. When items is empty the result is an
     * empty array and mSectionLetters is left as it was.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        ArrayList<Character> lettersIndices = new ArrayList<>();
        int[] sections;
        if (this.items == null || this.items.isEmpty()) {
            sections = new int[0];
        } else {
            // The first item always opens section 0, so the loop can start comparing from index 1.
            char lastFirstChar = this.items.get(0).key.charAt(0);
            sectionIndices.add(0);
            lettersIndices.add(lastFirstChar);
            int i = 1;
            int lenght = this.items.size();
            while (i < lenght) {
                char c = this.items.get(i).key.charAt(0);
                if (c != lastFirstChar) {
                    lastFirstChar = c;
                    lettersIndices.add(lastFirstChar);
                    sectionIndices.add(i);
                }
                i++;
            }
            sections = new int[sectionIndices.size()];
            i = 0;
            lenght = sectionIndices.size();
            while (i < lenght) {
                sections[i] = sectionIndices.get(i);
                i++;
            }
            mSectionLetters = new Character[sections.length];
            i = 0;
            lenght = lettersIndices.size();
            while (i < lenght) {
                mSectionLetters[i] = lettersIndices.get(i);
                i++;
            }
        }
        return sections;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mNotifyOnChange = true;
        // The index is recomputed after the super call, so section lookups match the items now
        // held.
        mSectionIndices = getSectionIndices();
    }


    @Override
    public void add(ListItemDiseaseModel datas) {
        synchronized (mLock) {
            // A non-null copy means the filter has run and items is the filtered result. The new
            // item goes into the unfiltered copy, and items itself is not changed here.
            if (mOriginalValues != null) {
                mOriginalValues.add(datas);
                if (mNotifyOnChange)
                    notifyDataSetChanged();
            } else {
                super.add(datas);
            }
        }
    }

    @Override
    public void add(ListItemDiseaseModel datas[]) {
        synchronized (mLock) {
            if (mOriginalValues != null) {
                // A null or empty array adds nothing and sends no notification.
                if (datas != null && datas.length > 0) {
                    int lenght = datas.length;
                    for (int i = 0; i < lenght; i++) {
                        mOriginalValues.add(datas[i]);
                    }
                    if (mNotifyOnChange)
                        notifyDataSetChanged();
                }
            } else {
                super.add(datas);
            }
        }
    }

    @Override
    public void addAll(Collection<? extends ListItemDiseaseModel> items) {
        synchronized (mLock) {
            if (mOriginalValues != null) {
                mOriginalValues.addAll(items);
                if (mNotifyOnChange)
                    notifyDataSetChanged();
            } else {
                super.addAll(items);
            }
        }
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {
        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemDiseaseModel e) {
            key.setText(e.name);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            // The inflated header view carries its holder as a tag, so a recycled convertView
            // reuses that holder instead of looking up views again.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.init(this.getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first key character, for example 'A' gives 65.
        // Rows that share a first letter therefore share one sticky header, which shows that row's
        // full key.
        return this.getItem(position).key.charAt(0);
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header) TextView text;

        public HeaderViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemDiseaseModel item) {
            text.setText(item.key);
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped. With indices [0, 2, 3], section 5 becomes 2 and
        // returns position 3, and section -1 becomes 0 and returns position 0.
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < mSectionIndices.length; i++) {
            // Returns the section just before the first start that lies past position. With [0, 2,
            // 3], position 2 passes index 1 and stops at index 2 (2 < 3), returning 1. Position 4
            // never stops, so the last section, 2, is returned.
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    @Override
    public Character[] getSections() {
        return mSectionLetters;
    }

    /**
     * <p>
     * Keeps only the items whose name contains the supplied text, ignoring
     * case. An empty text restores all items.
     * </p>
     */
    @SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first filtering run snapshots the current items, which are unfiltered at that
            // point. Later runs always filter from this snapshot, not from an earlier result.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemDiseaseModel>(
                            items);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemDiseaseModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix
                        .toString().toLowerCase();

                ArrayList<ListItemDiseaseModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
                }

                int count = values.size();
                ArrayList<ListItemDiseaseModel> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ListItemDiseaseModel value = values.get(i);
                    String valueText = value.name.toLowerCase();
                    // The match is a case-insensitive substring test on name, not on key. Typing
                    // "ast" keeps "Gastritis".
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The filtered list becomes items. A non-empty result takes the overridden
            // notifyDataSetChanged, which also rebuilds the sections; an empty one invalidates the
            // list.
            items = (List<ListItemDiseaseModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily and then reused, so every caller shares one filter instance
        // and the single unfiltered snapshot.
        DiseaseLetterFilter filter = mFilter;
        if (filter == null) {
            filter = new DiseaseLetterFilter();
            mFilter = filter;
        }
        return filter;
    }
}
