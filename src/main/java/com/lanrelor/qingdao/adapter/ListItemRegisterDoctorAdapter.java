/*
 * Drives a two-level tree of doctors and their clinic schedules. Group rows come from items given
 * to setItems and show name, title and an expand icon. Child rows come from listItems, a
 * SparseArray keyed by group position that starts empty. Expanding a group with no children posts
 * an OnUpdateDoctorEvents on the bus with the group position and doctor name, and addChild stores
 * schedules under a position and refreshes the tree. Both row types reuse convertView and keep
 * their holder in the view's tag.
 */
package com.lanrelor.qingdao.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemDoctorSchedulingModel;
import com.lanrelor.qingdao.model.ListItemRegisterDoctor;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {
    private LayoutInflater mInflater;
    private ArrayList<ListItemRegisterDoctor> items;
    /**
     * Maps each group position to its schedules. A position with no entry counts as not loaded,
     * and getChildrenCount reports it as zero children.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;

    /**
     * Holder for a group row; its views are bound once and found again through the row's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemRegisterDoctor model, int groupPosition, ListItemRegisterDoctorAdapter adapter, boolean isExpand) {
            key.setText(model.doctor_name);
            value.setText(model.doctor_title);
            // The right-hand drawable shows the state: ico_list_item_1 while the group is
            // expanded, ico_list_item while it is collapsed. It is set on every bind because a
            // reused row may still show the other state.
            if (isExpand) {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item_1), null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item), null);
            }
        }
    }

    static class ChildViewHolder {
        @InjectView(R.id.register_list_time)
        TextView time;
        @InjectView(R.id.register_list_time_desc)
        TextView desc;
        @InjectView(R.id.register_list_type)
        TextView type;

        public ChildViewHolder(View view) {
            Views.inject(this, view);
        }

        public void init(ListItemDoctorSchedulingModel model) {
                time.setText(model.clinic_date);
                desc.setText(model.time_desc);
                type.setText(model.clinic_type);
        }
    }


    /**
     * The inflater comes from the given context. The group list stays null until setItems is
     * called, so the tree shows no groups before that.
     */
    public ListItemRegisterDoctorAdapter(TreeView treeView, Context c) {
        super(treeView);
        mInflater = LayoutInflater.from(c);
        listItems = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
    }

    /**
     * Drops the schedules loaded for the previous groups, so each new group posts its own request
     * when expanded. Does not notify the view, so the caller must trigger a refresh after
     * replacing the groups.
     */
    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
        listItems.clear();
    }

    /**
     * Replaces any list already stored for that position and notifies the tree. The position must
     * be the index of the group the schedules belong to, or they appear under the wrong doctor.
     */
    public void addChild(int position, ArrayList<ListItemDoctorSchedulingModel> ls) {
        listItems.put(position, ls);
        notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick(int groupPosition, int status) {
        super.onHeaderClick(groupPosition, status);
        // Request the doctor's schedule when an empty group is expanded
        if ((status == 1) && (getChildrenCount(groupPosition) == 0)) {
            ListItemRegisterDoctor m = getGroup(groupPosition);
            // The check counts children, not whether addChild was called. If addChild stored an
            // empty list, the count is still zero, so the next expansion posts again.
            BusProvider.getInstance().post(
                    new Events.OnUpdateDoctorEvents(groupPosition, m.doctor_name));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View headerView, int groupPosition, int childPosition, int alpha) {
        // View.setAlpha exists only from Honeycomb on, so older devices leave the header
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            headerView.setAlpha(alpha);
        }
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(int groupPosition, int childPosition) {
        // The list is used without a null check, so this relies on callers asking only for
        // children that getChildrenCount has counted.
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, not values taken from the schedule.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder h;
        // A new row is inflated with parent supplying its layout params but is not attached, and
        // its holder goes into the tag. A reused row takes its holder back from the tag, so it
        // must come from this same child layout.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            h = new ChildViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ChildViewHolder) convertView.getTag();
        }
        h.init(getChild(groupPosition, childPosition));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l == null ? 0 : l.size();
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // If no group list has been set, the tree has zero groups.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // isExpanded is passed on so the holder can pick the matching expand icon.
        h.init(getGroup(groupPosition), groupPosition, this, isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
