/*
 * Renders one second-level product group as the only group of a nested ExpandableListView, with
 * that group's children as the third level. All rows use the same layout, indented by level. The
 * adapter keeps no selection state of its own: each checkbox change is forwarded to the second- or
 * third-tree listener set by the owning ProduceTypeChooseFirstAdapter. That owner updates the
 * shared checkbox flags and refreshes. Both listeners must be set before any row is bound, because
 * the checkbox handlers call them without a null check.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.ProductGroupChildInfo;

import java.util.List;

public class ProduceTypeChooseSecondAdapter extends BaseExpandableListAdapter {

	private int secondPosition;
	private int twoPosition = -1;
	private int threePosition = -1;
	private Context mContext;
	private OnThirdTreeCheckboxChooseListener thirdTreelistener;
	private OnSecondTreeCheckboxChooseListener secondTreelistener;
	/**
	 * Nodes shown as groups. In use this list holds just one item, so the group position is always
	 * 0.
	 */
	private List<ProductGroupChildInfo> secondlist;
	private List<ProductGroupChildInfo> secondlistData;

	public ProduceTypeChooseSecondAdapter(List<ProductGroupChildInfo> allSecondlist, int secondPosition, List<ProductGroupChildInfo> secondlist) {
		this.secondlistData = allSecondlist;
		this.secondPosition = secondPosition;
		this.mContext = BaseActivity.context;
		this.secondlist = secondlist;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null child list yields zero children instead of failing.
		return (secondlist.get(groupPosition).getListChildGroupInfo() != null) ? secondlist.get(groupPosition).getListChildGroupInfo().size() : 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public String getChild(int groupPosition, int childPosition) {
		// Returns the child's group name, or null when the group has no children.
		if (secondlist.get(groupPosition).getListChildGroupInfo() != null && secondlist.get(groupPosition).getListChildGroupInfo().size() > 0) {
			return secondlist.get(groupPosition).getListChildGroupInfo().get(childPosition).getParentProductGroupInfo().getGrpName();
		}
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return (secondlist != null && secondlist.size() > 0) ? secondlist.get(groupPosition) : null;
	}

	@Override
	public int getGroupCount() {
		return (secondlist != null) ? secondlist.size() : 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getChildView(final  int groupPosition,final int childPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.item_producetype_choose, null);
		ViewHolder holder = new ViewHolder(convertView);
		// The icon is made invisible rather than gone, so leaf rows keep the space the icon takes
		// in the layout.
		holder.iv_icon.setVisibility(View.INVISIBLE);
		// Third-level rows are indented by dp_30, deeper than the dp_20 used for the second-level
		// header.
		holder.item_layout.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_30), 0, 0, 0);
		String child = getChild(groupPosition, childPosition);
		holder.tv_title.setText(child);
		// Only a true flag is applied; otherwise the freshly inflated checkbox keeps its layout
		// state. The listener is attached afterwards, so this call does not fire it.
		if (secondlist.get(groupPosition).getListChildGroupInfo().get(childPosition).getCheckboxStatue()) {
			holder.item_checkbox.setChecked(true);
		}
		holder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// childPosition is the third-level index the owner uses to find the node under
				// this group.
				thirdTreelistener.onThirdTreeChoose(groupPosition, childPosition, isChecked);
			}
		});
		return convertView;
	}

	@Override
	public View getGroupView(final int groupPosition,final boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_producetype_choose, null);
			holder = new ViewHolder(convertView);
			// The second-level header is indented by dp_20 so it sits inside the top-level row.
			holder.item_layout.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
			ProductGroupChildInfo productGroupChildInfo = secondlist.get(groupPosition);
			holder.tv_title.setText(productGroupChildInfo.getParentProductGroupInfo().getGrpName());
			if (productGroupChildInfo.getListChildGroupInfo() != null && productGroupChildInfo.getListChildGroupInfo().size() > 0) {
				if (isExpanded) {
					holder.iv_icon.setBackgroundResource(R.drawable.frame_open);
				} else {
					holder.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
				}
				holder.iv_icon.setVisibility(View.VISIBLE);
			} else {
				holder.iv_icon.setVisibility(View.GONE);
			}
			// As with child rows, the flag is applied before the listener is registered below, so
			// binding does not trigger a callback.
			if (productGroupChildInfo.getCheckboxStatue()) {
				holder.item_checkbox.setChecked(true);
			}
			
			if (groupPosition == twoPosition) {
				ExpandableListView listView2 = (ExpandableListView) convertView.getParent();
				if (listView2!=null) {
					listView2.collapseGroup(0);
				}
			}
			registSecondConverViewListener(isExpanded, convertView, holder, secondPosition, productGroupChildInfo,groupPosition);
		return convertView;
	}

	private void registSecondConverViewListener(final boolean isExpanded,final View convertView,final ViewHolder holder,final int secondPosition,final ProductGroupChildInfo productGroupChildInfo,final int groupPosition) {
		holder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				secondTreelistener.onSecondTreeChoose(groupPosition, isChecked);
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The parent is the nested list. Since that list has one group, index 0 is always
				// the row being toggled, in the direction given by the expanded state at bind
				// time.
				ExpandableListView expandableList = (ExpandableListView) convertView.getParent();
				if (isExpanded) {
					expandableList.collapseGroup(0);
				} else {
					expandableList.expandGroup(0);
				}
			}
		});
	}
	
	public void setSecondTreeChooseListener(OnSecondTreeCheckboxChooseListener secondTreelistener) {
		this.secondTreelistener=secondTreelistener;
	}
	
	public void setThirdTreeChooseListener(OnThirdTreeCheckboxChooseListener thirdTreelistener) {
		this.thirdTreelistener=thirdTreelistener;
	}
	
	public interface OnSecondTreeCheckboxChooseListener {
		void onSecondTreeChoose(int secondPosition,boolean isChecked);
	}
	
	public interface OnThirdTreeCheckboxChooseListener {
		void onThirdTreeChoose(int groupPosition,int childPosition,boolean isChecked);
	}
	
	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return false;
	}
	
	private class ViewHolder {
		TextView tv_title;
		ImageView iv_icon;
		RelativeLayout item_layout;
		CheckBox item_checkbox;

		public ViewHolder(View view) {
			this.tv_title = (TextView) view.findViewById(R.id.tv_title);
			this.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			this.item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);
			this.item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);
		}
	}
}
