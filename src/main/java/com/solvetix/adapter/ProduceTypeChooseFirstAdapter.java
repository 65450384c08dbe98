/*
 * Drives a three-level, single-choice product-group picker in an ExpandableListView. Each
 * top-level entry of firstlist is a group row, and each of its children is drawn as a nested
 * ExpandableListView. That nested list is backed by a ProduceTypeChooseSecondAdapter that holds
 * just that one second-level item, and the item's own children form the third level. A checkbox
 * change at any level takes the same path: clear every checkbox flag in the tree, flag the chosen
 * node, record its ProductGroupInfo and a " > "-joined path name, refresh, and pass the name to
 * the registered ProducTypeNemaListener. Callers read the result through getProductGroupInfo,
 * getProdTypeNeame or getChooseTypeKeyID, and can preselect a node by key with
 * setHadChoseTypeCheckBoxStatue.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class ProduceTypeChooseFirstAdapter extends BaseExpandableListAdapter {
	private List<ProductGroupChildInfo> firstlist;
	private CheckBox itemCheckbox;
	/**
	 * Group info of the node picked last through a checkbox; it is set to null when a box is
	 * unchecked while screen mode is off.
	 */
	private ProductGroupInfo productGroupInfo;
	/**
	 * Path label of that node, such as "A > B > C" for a third-level pick; it is empty after an
	 * uncheck while screen mode is off.
	 */
	private String prodTypeNeame;
	private Context mContext;
	private ProduceTypeChooseSecondAdapter childAdapter;
	/**
	 * When true, an uncheck event still keeps the touched node selected, so after the first tap
	 * some node always stays chosen.
	 */
	private boolean isScreen =false;
	private ProducTypeNemaListener producTypeNemaListener;
	private int markPosition = -1;

	public ProduceTypeChooseFirstAdapter(List<ProductGroupChildInfo> list) {
		super();
		this.firstlist = list;
		// The context is taken from BaseActivity.context when the adapter is built, and is then
		// used to inflate rows and read dimensions.
		this.mContext = BaseActivity.context;
	}

	@Override
	public int getGroupCount() {
		return firstlist != null ? firstlist.size() : 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public ProductGroupChildInfo getChild(int groupPosition, int childPosition) {
		return firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition);
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// A top-level entry with a null child list counts as having no children instead of
		// failing.
		return ((firstlist.get(groupPosition).getListChildGroupInfo() != null) ? firstlist.get(groupPosition).getListChildGroupInfo().size() : 0);
	}
	
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return firstlist.get(groupPosition);
	}

	private class ViewHolder {
		TextView tv_title;
		ImageView iv_icon;
		RelativeLayout item_layout;
		CheckBox item_checkbox;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean isExpanded, View convertView,
			ViewGroup parent) {
		// A fresh nested list and adapter are built on every call and convertView is ignored. Each
		// second-level row therefore gets its own one-group list, whose children are the third
		// level.
		final ExpandableListView childlistView = getExpandableListView();
		List<ProductGroupChildInfo> thrieslist = new ArrayList<>();
		final ProductGroupChildInfo secondinfo = getChild(groupPosition, childPosition);
		thrieslist.add(secondinfo);
		// The single-item list makes the nested adapter show only this second-level node; the full
		// sibling list and the position are passed along as well.
		ProduceTypeChooseSecondAdapter adapter = new ProduceTypeChooseSecondAdapter(firstlist.get(groupPosition).getListChildGroupInfo(), childPosition, thrieslist);
		childlistView.setAdapter(adapter);
		adapter.setSecondTreeChooseListener(new ProduceTypeChooseSecondAdapter.OnSecondTreeCheckboxChooseListener() {
			
			@Override
			public void onSecondTreeChoose(int position, boolean isChecked) {
				// groupPosition and childPosition are the outer positions captured when this view
				// was bound. The nested adapter's own position is always 0 here and is not used.
				ProductGroupChildInfo onechildinfo = firstlist.get(groupPosition);
				List<ProductGroupChildInfo> listChildGroupInfo = onechildinfo.getListChildGroupInfo();
				String onegrpName = onechildinfo.getParentProductGroupInfo().getGrpName();
				ProductGroupChildInfo onechildinfot = listChildGroupInfo.get(childPosition);
				productGroupInfo = onechildinfot.getParentProductGroupInfo();
				String towgrpName = productGroupInfo.getGrpName();
				// Example: top group "Food" and second-level "Fruit" give "Food > Fruit".
				prodTypeNeame=onegrpName+" > "+towgrpName;
				if (isScreen) {
					clearAllItemCheckboxStatue();
					// Clearing first keeps the tree single-choice: afterwards only the touched
					// second-level node is flagged.
					firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition).setCheckboxStatue(true);
					notifyDataSetChanged();
				}else {
					if (isChecked) {
						clearAllItemCheckboxStatue();
						firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition).setCheckboxStatue(true);
						notifyDataSetChanged();
					}else {
						productGroupInfo = null;
						prodTypeNeame="";
						clearAllItemCheckboxStatue();
					}
				}
				if (producTypeNemaListener!=null) {
					producTypeNemaListener.producTypeNema(prodTypeNeame);
				}
			}
		});
		// The nested adapter reports its child index as the second argument. It arrives here as
		// thirdPosition and picks the third-level node under this second-level item.
		adapter.setThirdTreeChooseListener(new ProduceTypeChooseSecondAdapter.OnThirdTreeCheckboxChooseListener() {
			
			@Override
			public void onThirdTreeChoose(int position, int thirdPosition, boolean isChecked) {
				ProductGroupChildInfo onechildchildinfo=null;
				ProductGroupChildInfo onechildinfo = firstlist.get(groupPosition);
				String onegrpName = onechildinfo.getParentProductGroupInfo().getGrpName();
				ProductGroupChildInfo twoinfo = onechildinfo.getListChildGroupInfo().get(childPosition);
				String towgrponeName = twoinfo.getParentProductGroupInfo().getGrpName();
				twoinfo.getParentProductGroupInfo().getGrpName();
				onechildchildinfo = twoinfo.getListChildGroupInfo().get(thirdPosition);
				productGroupInfo = onechildchildinfo.getParentProductGroupInfo();
				String threeName = productGroupInfo.getGrpName();
				prodTypeNeame=onegrpName+" > "+towgrponeName+" > "+threeName;
				if (isScreen) {
					clearAllItemCheckboxStatue();

					firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition).getListChildGroupInfo().get(thirdPosition).setCheckboxStatue(true);
					notifyDataSetChanged();
				}else {
					if (isChecked) {
						clearAllItemCheckboxStatue();
						firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition).getListChildGroupInfo().get(thirdPosition).setCheckboxStatue(true);
						notifyDataSetChanged();
					}else {
						productGroupInfo = null;
						prodTypeNeame="";
						clearAllItemCheckboxStatue();
					}
				}
				if (producTypeNemaListener!=null) {
					producTypeNemaListener.producTypeNema(prodTypeNeame);
				}
			}
		});
		childlistView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int messageId) {
				// Expanded height is one row for the second-level header plus one row per
				// third-level child. For example, 3 children give 4 × the height_10_160 dimension.
				// Without this resize the nested list would stay clipped to one row inside the
				// outer list.
				AbsListView.LayoutParams layparms= new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT,(secondinfo.getListChildGroupInfo().size()+1)*mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
				childlistView.setLayoutParams(layparms);
			}
		});
		childlistView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			
			@Override
			public void onGroupCollapse(int arg0) {
				// Collapsing returns the nested list to a single row, matching the height set in
				// getExpandableListView.
				AbsListView.LayoutParams layparms= new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT,mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
				childlistView.setLayoutParams(layparms);
			}
		});
		return childlistView;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
		// Each call inflates a new row and ignores convertView, so the checkbox being bound never
		// carries a listener from an earlier binding.
		ViewHolder holder = new ViewHolder();
		convertView = LayoutInflater.from(mContext).inflate(R.layout.item_producetype_choose, null);
		initView(convertView, holder);
		ProductGroupChildInfo info = firstlist.get(groupPosition);
		final ProductGroupInfo productinfo = info.getParentProductGroupInfo();
		holder.tv_title.setText(productinfo.getGrpName());
		// The expand/collapse icon appears only when this top-level entry has at least one child,
		// and its image follows the expanded state.
		if (info.getListChildGroupInfo() != null && info.getListChildGroupInfo().size() > 0) {
			if (isExpanded) {
				holder.iv_icon.setBackgroundResource(R.drawable.frame_open);
			} else {
				holder.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
			}
			holder.iv_icon.setVisibility(View.VISIBLE);
		} else {
			holder.iv_icon.setVisibility(View.GONE);
		}
		// The checkbox state is applied before registListener attaches its listener, so binding
		// the row does not itself fire a selection callback.
		if (info.getCheckboxStatue()) {
			holder.item_checkbox.setChecked(true);
		}else {
			holder.item_checkbox.setChecked(false);
		}
		registListener(holder, convertView, isExpanded, groupPosition, info);
		return convertView;
	}

	private void registListener(ViewHolder holder, final View convertView,final boolean isExpanded,final int groupPosition,final ProductGroupChildInfo firstinfo) {
		holder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				markPosition = groupPosition;
				prodTypeNeame=firstinfo.getParentProductGroupInfo().getGrpName();
				productGroupInfo = firstinfo.getParentProductGroupInfo();
				// In screen mode the node is reselected even on an uncheck event. Otherwise an
				// uncheck clears the whole selection, and the listener receives an empty name.
				if (isScreen) {
					clearAllItemCheckboxStatue();
					firstinfo.setCheckboxStatue(true);
					notifyDataSetChanged();
				}else {
					if (isChecked) {
						clearAllItemCheckboxStatue();
						firstinfo.setCheckboxStatue(true);
						notifyDataSetChanged();
					}else {
						productGroupInfo = null;
						prodTypeNeame="";
						clearAllItemCheckboxStatue();
					}
				}
				if (producTypeNemaListener!=null) {
					producTypeNemaListener.producTypeNema(prodTypeNeame);
				}
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The outer ExpandableListView is taken as the row's parent. Whether the
						// click collapses or expands comes from isExpanded as it was when the row
						// was bound.
						ExpandableListView parent = (ExpandableListView) ((View) convertView.getParent());
						if (isExpanded) {
							parent.collapseGroup(groupPosition);
						} else {
							parent.expandGroup(groupPosition);
						}
					}
				});
	}
	
	
	private ExpandableListView getExpandableListView() {
		// The collapsed height is exactly one row of the height_10_160 dimension, so only the
		// second-level header shows until the list is expanded. Dividers and the default group
		// indicator are removed so the nested rows draw only with their own icons.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
		ExpandableListView listView = new ExpandableListView(mContext);
		listView.setLayoutParams(params);
		listView.setDividerHeight(0);
		listView.setGroupIndicator(null);
		listView.setFadingEdgeLength(0);
		listView.setCacheColorHint(mContext.getResources().getColor(R.color.white));
		return listView;
	}
	

	
	private void initView(View convertView, ViewHolder holder) {
		holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
		holder.item_layout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
		holder.item_checkbox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
	}
	
	
	/**
	 * Resets every flag at all three levels. Each second- and third-level list must be non-null
	 * here, since size() is called on each without a check.
	 */
	public void clearAllItemCheckboxStatue() {
		for (int i = 0; i < firstlist.size(); i++) {
			firstlist.get(i).setCheckboxStatue(false);
			List<ProductGroupChildInfo> current = firstlist.get(i).getListChildGroupInfo();
			for (int j = 0; j < current.size(); j++) {
				current.get(j).setCheckboxStatue(false);
				List<ProductGroupChildInfo> currenttwo = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
				for (int i2 = 0; i2 < currenttwo.size(); i2++) {
					currenttwo.get(i2).setCheckboxStatue(false);
				}
			}
		}
	}
	
	/**
	 * Searches depth-first in display order: a top-level entry, then each of its second-level
	 * items, each followed by that item's third-level items. It returns the group info of the
	 * first flagged node. When nothing is flagged it returns a new empty ProductGroupInfo, never
	 * null.
	 */
	public ProductGroupInfo getChooseTypeKeyID() {
		ProductGroupInfo productOnelist = new ProductGroupInfo();
		for (int i = 0; i < firstlist.size(); i++) {
			ProductGroupInfo productinfo;
			if (firstlist.get(i).getCheckboxStatue()) {
				productinfo=firstlist.get(i).getParentProductGroupInfo();
				return productinfo;
			}
			List<ProductGroupChildInfo> current = firstlist.get(i).getListChildGroupInfo();
			for (int j = 0; j < current.size(); j++) {
				ProductGroupInfo productTowlist;
				if (current.get(j).getCheckboxStatue()) {
					productTowlist=current.get(j).getParentProductGroupInfo();
					return productTowlist;
				}
				List<ProductGroupChildInfo> currenttwo = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
				for (int i2 = 0; i2 < currenttwo.size(); i2++) {
					ProductGroupInfo producthreelist;
					if (currenttwo.get(i2).getCheckboxStatue()) {
						producthreelist=currenttwo.get(i2).getParentProductGroupInfo();
						return producthreelist;
					}
				}
			}
		}
		return productOnelist;
	}

	/**
	 * Flags the nodes whose key equals keyid. It does not clear earlier flags and does not update
	 * productGroupInfo or prodTypeNeame. Each break leaves only its own loop: a top-level match
	 * ends the whole search, a second-level match moves on to the next top-level entry, and a
	 * third-level match moves on to the next second-level item. Matches in later branches are
	 * therefore flagged too.
	 */
	public void setHadChoseTypeCheckBoxStatue(String  keyid) {
		// A key that ValidateUtil.validateEmpty reports as empty leaves both the tree and the
		// display untouched.
		if (ValidateUtil.validateEmpty(keyid)) {
			return;
		}
		for (int i = 0; i < firstlist.size(); i++) {
			ProductGroupInfo productinfo = firstlist.get(i).getParentProductGroupInfo();
			if (productinfo.getKeyid().equals(keyid)) {
				firstlist.get(i).setCheckboxStatue(true);
				break;
			}
			List<ProductGroupChildInfo> current = firstlist.get(i).getListChildGroupInfo();
			for (int j = 0; j < current.size(); j++) {
				ProductGroupInfo productinfotow = current.get(j).getParentProductGroupInfo();
				if (productinfotow.getKeyid().equals(keyid)) {
					current.get(j).setCheckboxStatue(true);
					break;
				}
				List<ProductGroupChildInfo> currenttwo = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
				for (int i2 = 0; i2 < currenttwo.size(); i2++) {
					ProductGroupInfo productinfothree = currenttwo.get(i2).getParentProductGroupInfo();
					if (productinfothree.getKeyid().equals(keyid)) {
						currenttwo.get(i2).setCheckboxStatue(true);
						break;
					}
				}
			}
		}
		notifyDataSetChanged();
	}

	public ProductGroupInfo getProductGroupInfo() {
		return productGroupInfo;
	}

	public void setProductGroupInfo(ProductGroupInfo productGroupInfo) {
		this.productGroupInfo = productGroupInfo;
	}
	
	public String  getProdTypeNeame() {
		return prodTypeNeame;
	}

	/**
	 * Receives the path label after every checkbox change, or an empty string when the selection
	 * was cleared.
	 */
	public interface ProducTypeNemaListener {
		public void producTypeNema(String prodTypeNeame);
	}
	
	public void setProducTypeNemaListener(ProducTypeNemaListener producTypeNemaListener) {
		this.producTypeNemaListener = producTypeNemaListener;
	}
	
	public void setScreen(boolean isScreen) {
		this.isScreen = isScreen;
	}
	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return false;
	}
}
