/*
 * Drives the top level of a three-level product-group tree shown in an ExpandableListView. Each
 * group row shows the name and sales-channel tags, and each child slot holds a nested
 * ExpandableListView run by ProductGroupSecondAdapter. The adapter edits the caller's list in
 * place. Server calls go through ProductGroupBusiness, and the in-memory list is changed only in
 * their success callbacks. In edit mode every list level ends with an "add" placeholder entry.
 * setEditStatue adds and removes these placeholders, so the checkbox and delete loops stop at
 * size()-1 to skip them.
 */
package com.solvetix.adapter.expandadapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductGroupBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.ProdTypComfirmListrner;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupFirstAdapter extends BaseExpandableListAdapter {

	/**
	 * Kept by reference from the constructor, so every insert, swap and removal below also changes
	 * the caller's list.
	 */
	private List<ProductGroupChildInfo> firstlist;
	private Context mContext;
	private ProductGroupBusiness business=ProductGroupBusiness.shareInstance();
	/**
	 * Read once when the adapter is built, then stamped on each new first-level group.
	 */
	private String memberCode=LocalParamers.shareInstance().getMertCode();
	// 当前一级列表是否处于编辑状态
	private boolean isEditStatue;
	/**
	 * Reassigned on every getChildView call, so it only refers to the adapter of the child view
	 * built most recently.
	 */
	private ProductGroupSecondAdapter childAdapter;

	public ProductGroupFirstAdapter(List<ProductGroupChildInfo> firstlist) {
		this.firstlist = firstlist;
		this.mContext = BaseActivity.context;
	}

	@Override
	public ProductGroupChildInfo getChild(int groupPosition, int childPosition) {
		return firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose child list is null reports zero children instead of throwing.
		return firstlist.get(groupPosition).getListChildGroupInfo()!=null ? firstlist.get(groupPosition).getListChildGroupInfo().size() : 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		// A fresh nested list view is built for every child slot, and convertView is never reused,
		// so listeners below never leak between slots.
		final ExpandableListView childlistView=getExpandableListView();

		// 为每个二级项新建一个只含该项的集合，作为二级适配器的数据源
		List<ProductGroupChildInfo> list = new ArrayList<>();
		final ProductGroupChildInfo secondInfo = getChild(groupPosition, childPosition);
		list.add(secondInfo);

		String parentKeyid=firstlist.get(groupPosition).getParentProductGroupInfo().getKeyid();
		// The second-level adapter gets the whole sibling list and this child's index, so it can
		// edit siblings, but it displays only the single item in list.
		childAdapter=new ProductGroupSecondAdapter(parentKeyid, firstlist.get(groupPosition).getListChildGroupInfo(), childPosition, list);
		childlistView.setAdapter(childAdapter);
		childAdapter.setTreeEditStatue(isEditStatue, memberCode);
		// Lets the nested adapter ask this adapter to rebind, which rebuilds every child view with
		// new nested adapters.
		childAdapter.setOnUpdateTreeListener(new ProductGroupSecondAdapter.OnUpdateTreeListener() {
			@Override
			public void onUpdate() {
				notifyDataSetChanged();
			}
		});
		childAdapter.setOnAddNewSecondItemListener(new ProductGroupSecondAdapter.OnAddNewSecondItemListener() {
			@Override
			public void onNewSecondItem(ProductGroupChildInfo newSecondItemInfo) {
				List<ProductGroupChildInfo> childInfos=firstlist.get(groupPosition).getListChildGroupInfo();
				// Overwrites the last slot, which in edit mode is the "add second-level"
				// placeholder, with the item just created.
				childInfos.set(childInfos.size()-1,newSecondItemInfo);
			}
		});
		childAdapter.setOnAddNewThirdItemListener(new ProductGroupSecondAdapter.OnAddNewThirdItemListener() {
			@Override
			public void onNewThirdItem(ProductGroupChildInfo newThirdItemInfo) {
				// Same replacement one level down: the last entry of this child's third-level list
				// is the placeholder being swapped out.
				List<ProductGroupChildInfo> childInfos=firstlist.get(groupPosition).getListChildGroupInfo().get(childPosition).getListChildGroupInfo();
				childInfos.set(childInfos.size()-1,newThirdItemInfo);
			}
		});

		childlistView.setOnGroupExpandListener(new OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// The height holds one row for the second-level item plus one per third-level
				// item. For example, 3 third-level entries give 4 × height_10_160 pixels.
				LayoutParams param=new LayoutParams(LayoutParams.MATCH_PARENT,(secondInfo.getListChildGroupInfo().size()+1)*mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
				childlistView.setLayoutParams(param);
			}
		});

		childlistView.setOnGroupCollapseListener(new OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {
				// Collapsed, the nested list shrinks back to a single row, matching the size it
				// was given in getExpandableListView.
				LayoutParams param=new LayoutParams(LayoutParams.MATCH_PARENT,mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
				childlistView.setLayoutParams(param);
			}
		});

		return childlistView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return firstlist.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return firstlist != null ? firstlist.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the holder always matches this row and every
		// listener is registered again.
		final ViewHolder holder = new ViewHolder();
		convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_style, null);
		initView(convertView, holder);
		if (isExpanded) {
			holder.iv_icon.setBackgroundResource(R.drawable.arrowon_c01);
		} else {
			holder.iv_icon.setBackgroundResource(R.drawable.arrowoff_c01);
		}
		
		final ProductGroupChildInfo firstinfo=firstlist.get(groupPosition);
		ProductGroupInfo parentInfo=firstinfo.getParentProductGroupInfo();
		holder.tv_title.setText(parentInfo.getGrpName());

		// 显示当前分组下显示通道标记。
		ProductGroupInfo rootInfor= firstinfo.getParentProductGroupInfo();
		// The tag is hidden in edit mode. Outside it, the tag is shown only if at least one of the
		// three channel flags is set.
		if (isEditStatue) {//编辑状态，不显示特定销售通道。
			holder.tvNotDisplay.setVisibility(View.GONE);
		}else if (rootInfor.isSalesChannelInshop()||rootInfor.isSalesChannelTakeaway()||rootInfor.isSalesChannelPickup()){//查看状态情况。
			holder.tvNotDisplay.setVisibility(View.VISIBLE);
		}else {
			holder.tvNotDisplay.setVisibility(View.GONE);
		}

		// The text is cleared before the tags are added, so the bar is placed only between
		// entries. For example, with in-shop and pickup set, the text becomes the dine-in string,
		// "|", then the self-collect string.
		holder.tvNotDisplay.setText("");

		if (rootInfor.isSalesChannelInshop()){
			holder.tvNotDisplay.setText(mContext.getString(R.string.dineIn));
		}

		if (rootInfor.isSalesChannelTakeaway()){
			if (holder.tvNotDisplay.getText().toString().length()>0) {
				holder.tvNotDisplay.append("|");
			}
			holder.tvNotDisplay.append(mContext.getString(R.string.takeaway));
		}

		if (rootInfor.isSalesChannelPickup()){
			if (holder.tvNotDisplay.getText().toString().length()>0) {
				holder.tvNotDisplay.append("|");
			}
			holder.tvNotDisplay.append(mContext.getString(R.string.takeaway_self_collect));
		}

		//=========================================================
		// 当前列表处于或跳转为编辑状态，显示CheckBox选择框。
		if (isEditStatue) {
			holder.item_checkbox.setVisibility(View.VISIBLE);
			// This runs before registConverViewListener attaches the checkbox listener, so
			// restoring the saved state does not cascade to the children.
			holder.item_checkbox.setChecked(firstinfo.getCheckboxStatue());
		}else {
			holder.item_checkbox.setVisibility(View.GONE);
		}

		// For the last row in edit mode, this call replaces the row's click handler with the "add
		// first-level group" action.
		registConverViewListener(isExpanded, convertView, holder,groupPosition,firstinfo);
		
		return convertView;
	}

	/** 创建用于显示二三级列表的ExpandableListView，并设置指定宽高 */
	private ExpandableListView getExpandableListView() {
		// The starting height is one row, the collapsed size also used by the collapse listener in
		// getChildView.
		LayoutParams param=new LayoutParams(LayoutParams.MATCH_PARENT,mContext.getResources().getDimensionPixelSize(R.dimen.height_10_160));
		ExpandableListView childlistView=new ExpandableListView(mContext);

		childlistView.setLayoutParams(param);
		childlistView.setDividerHeight(0);
		childlistView.setGroupIndicator(null);
		childlistView.setFadingEdgeLength(0);
		childlistView.setCacheColorHint(mContext.getResources().getColor(R.color.white));

		return childlistView;
	}

	/** 初始化控件 */
	private void initView(View convertView, final ViewHolder viewholder) {

		// Binds the holder fields from item_product_style, then indents the row and sets title
		// size and color for the first level.
		viewholder.tv_title=(TextView)convertView.findViewById(R.id.tv_title);
		viewholder.iv_icon=(ImageView)convertView.findViewById(R.id.iv_icon);
		viewholder.item_layout=(LinearLayout)convertView.findViewById(R.id.item_layout);

		viewholder.layout_hidefunction=(RelativeLayout)convertView.findViewById(R.id.layout_hidefunction);
		viewholder.layout_edit=(LinearLayout) convertView.findViewById(R.id.layout_edit);
		viewholder.layout_up=(LinearLayout)convertView.findViewById(R.id.layout_up);
		viewholder.layout_down=(LinearLayout)convertView.findViewById(R.id.layout_down);
		viewholder.tv_delete=(TextView)convertView.findViewById(R.id.tv_delete);
		viewholder.item_checkbox=(CheckBox)convertView.findViewById(R.id.item_checkbox);
		viewholder.tv_clickHide=(TextView)convertView.findViewById(R.id.tv_clickHide);
		viewholder.tvNotDisplay=(TextView) convertView.findViewById(R.id.tv_not_display);

		viewholder.item_layout.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.width_5_160), 0, 0, 0);

		viewholder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.width_6_160));
		viewholder.tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
	}

	/** 这是一个长按的操作事件，主要是编辑，上移，下移，删除，取消*/
	private void registHideClickListener(final boolean isExpanded, final View convertView, final ViewHolder viewholder, final int groupPosition, final ProductGroupChildInfo firstinfo) {
		// 点击编辑 事件
		viewholder.layout_edit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Edit action: the dialog returns the new name and channel flags, and an empty or
				// blank name only shows a toast.
				AlertView.showProductTypeDialogView(mContext.getString(R.string.prodtype_editTypeName), firstinfo.getParentProductGroupInfo(), new ProdTypComfirmListrner() {

					@Override
					public void doComfirm(final String editString, ProductGroupInfo salesChannelInfo) {
						if (ValidateUtil.validateEmpty(editString.trim())) {

							ToastView.show(mContext.getString(R.string.prodtype_inputMenu));
						}else {
							Loading.show();
							// The model is changed before the save request, so the new values
							// already sit in the shared list while the request is pending.
							firstinfo.getParentProductGroupInfo().setGrpName(editString);
							firstinfo.getParentProductGroupInfo().setSalesChannelInshop(salesChannelInfo.isSalesChannelInshop());
							firstinfo.getParentProductGroupInfo().setSalesChannelPickup(salesChannelInfo.isSalesChannelPickup());
							firstinfo.getParentProductGroupInfo().setSalesChannelTakeaway(salesChannelInfo.isSalesChannelTakeaway());
							business.saveOrUpdateProductGroup(firstinfo.getParentProductGroupInfo(), new SuccessListener<String>(){
								@Override
								public void onSuccess(String data) {
									Loading.cancel();
									firstinfo.getParentProductGroupInfo().setGrpName(editString);
									notifyDataSetChanged();
								}
							});
						}
					}
				});
			}
		});
		// 上移
		viewholder.layout_up.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first group cannot move up. For example, moving position 2 up swaps entries
				// 1 and 2 locally, but only after the server confirms the sort.
				if (groupPosition!=0) {
					Loading.show();
					final ChangeSortInfo changeInfo=new ChangeSortInfo();
					changeInfo.setKeyid(firstinfo.getParentProductGroupInfo().getKeyid());
					changeInfo.setAsc(true);
					business.sortProductGroup(changeInfo, new SuccessListener<Void>() {

						@Override
						public void onSuccess(Void data) {

							ProductGroupChildInfo childInfo=new ProductGroupChildInfo();
							childInfo=firstlist.get(groupPosition-1);

							firstlist.set(groupPosition-1, firstinfo);
							firstlist.set(groupPosition, childInfo);

							Loading.cancel();
							notifyDataSetChanged();
						}
					});
				}
			}
		});
		// 下移
		viewholder.layout_down.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moving down is refused for the last index of the list as it stands now, which in
				// edit mode is the placeholder row.
				if (groupPosition!=firstlist.size()-1) {
					Loading.show();
					final ChangeSortInfo changeInfo=new ChangeSortInfo();
					changeInfo.setKeyid(firstinfo.getParentProductGroupInfo().getKeyid());
					changeInfo.setAsc(false);
					business.sortProductGroup(changeInfo, new SuccessListener<Void>() {

						@Override
						public void onSuccess(Void data) {

							ProductGroupChildInfo childInfo=new ProductGroupChildInfo();
							childInfo=firstlist.get(groupPosition+1);

							firstlist.set(groupPosition+1, firstinfo);
							firstlist.set(groupPosition, childInfo);

							Loading.cancel();
							notifyDataSetChanged();
						}
					});
				}
			}
		});
		// 删除
		viewholder.tv_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The group is removed locally only after the server confirms. If that empties the
				// list, a no-data broadcast is sent.
				AlertView.showConfirmDialog(mContext.getString(R.string.prodtype_deleteChecked), new ComfirmListener(){
					@Override
					public void doComfirm() {
						viewholder.layout_hidefunction.setVisibility(View.GONE);
						Loading.show();
						RemoveInfo removeInfo=new RemoveInfo();
						removeInfo.setKeyids(new String[]{firstinfo.getParentProductGroupInfo().getKeyid()});
						business.deleteProductGroup(removeInfo, new SuccessListener<Void>() {
							@Override
							public void onSuccess(Void data) {
								Loading.cancel();
								// groupPosition is the index captured when the row was bound, and
								// it is valid because any change triggers a rebind.
								firstlist.remove(groupPosition);
								if (firstlist.size()<=0) {
									sendNodataBroadCast();
								}
								notifyDataSetChanged();
							}
						});
					}
				});

			}
		});

		// 当前分组查看和编辑状态条目 选择框操作
		viewholder.item_checkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// Checking a group copies its state to all its real second- and third-level
				// descendants.
				setFirstTreeAndChildCheckboxStatue(firstinfo, isChecked);
			}
		});

		// Closes the action layer and restores the channel tag with the same flag test used in
		// getGroupView.
		viewholder.tv_clickHide.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewholder.layout_hidefunction.setVisibility(View.GONE);
				if (firstinfo.getParentProductGroupInfo().isSalesChannelPickup() ||
						firstinfo.getParentProductGroupInfo().isSalesChannelTakeaway() ||
						firstinfo.getParentProductGroupInfo().isSalesChannelInshop()){
					viewholder.tvNotDisplay.setVisibility(View.VISIBLE);
				}else{
					viewholder.tvNotDisplay.setVisibility(View.GONE);
				}
			}
		});

		// A long press swaps the channel tag for the action layer of edit, up, down and delete.
		convertView.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				viewholder.tvNotDisplay.setVisibility(View.GONE);
				viewholder.layout_hidefunction.setVisibility(View.VISIBLE);
				// Returning true consumes the long press, so the same touch does not also
				// deliver a click to the row.
				return true;
			}
		});

		// 当列表处于编辑状态时，不开启长按事件
		if (isEditStatue) {
			// Long presses are turned off in edit mode, so the action layer cannot be opened while
			// checkboxes are in use.
			convertView.setLongClickable(false);
		}else {
			convertView.setLongClickable(true);
		}

		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Expansion is toggled through the parent list view. The isExpanded value comes
				// from binding time, which is current because any expand or collapse rebinds the
				// rows.
				ExpandableListView expandlistview=(ExpandableListView)convertView.getParent();
				if (isExpanded) {
					expandlistview.collapseGroup(groupPosition);
				}else {
					expandlistview.expandGroup(groupPosition);
				}
			}
		});
	}

	/*
	 *
	 *  ------------------------ 一 级分组 操作 处理 范围 开始------------------------
	 *
	 */
	/** 注册每个分组View点击回调 */
	private void registConverViewListener(boolean isExpanded, View convertView, final ViewHolder viewholder, final int groupPosition, final ProductGroupChildInfo firstinfo) {
		// 给每一个一级分组项注册 事件
		registHideClickListener(isExpanded, convertView, viewholder, groupPosition, firstinfo);

		// 最后一条 添加一级分组项 显示添加布局
		boolean isAddItemLine=groupPosition==firstlist.size()-1;
		// The last position is the "add" placeholder only in edit mode. Outside it, the real last
		// group just gets the usual listeners.
		if (isAddItemLine) {
			// 处于编辑状态，点击添加一级分组项
			if (isEditStatue) {
				viewholder.iv_icon.setBackgroundResource(R.drawable.icon_add);
				viewholder.tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
				viewholder.item_checkbox.setVisibility(View.GONE);
				// Only the latest click listener on a View takes effect, so this one replaces the
				// expand toggle set in registHideClickListener.
				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// All three channel flags on the placeholder are set to true before it is
						// handed to the dialog.
						firstinfo.getParentProductGroupInfo().setSalesChannelTakeaway(true);
						firstinfo.getParentProductGroupInfo().setSalesChannelPickup(true);
						firstinfo.getParentProductGroupInfo().setSalesChannelInshop(true);
						AlertView.showProductTypeDialogView(mContext.getString(R.string.prodtype_addfirst), firstinfo.getParentProductGroupInfo(), new ProdTypComfirmListrner() {
							@Override
							public void doComfirm(String addstring, ProductGroupInfo salesChannelInfo) {
								if (ValidateUtil.validateEmpty(addstring.trim())) {
									ToastView.show(mContext.getString(R.string.prodtype_inputMenu));
								}else {
									Loading.show();

									final ProductGroupChildInfo newItemInfo=new ProductGroupChildInfo();

									newItemInfo.getParentProductGroupInfo().setGrpCode("");
									newItemInfo.getParentProductGroupInfo().setGrpName(addstring);
									// Empty key and parent key mark a new top-level group. The
									// server-issued key is filled in on success.
									newItemInfo.getParentProductGroupInfo().setKeyid("");
									newItemInfo.getParentProductGroupInfo().setMemberCode(memberCode);
									newItemInfo.getParentProductGroupInfo().setParentKeyid("");
									newItemInfo.getParentProductGroupInfo().setSalesChannelInshop(salesChannelInfo.isSalesChannelInshop());
									newItemInfo.getParentProductGroupInfo().setSalesChannelPickup(salesChannelInfo.isSalesChannelPickup());
									newItemInfo.getParentProductGroupInfo().setSalesChannelTakeaway(salesChannelInfo.isSalesChannelTakeaway());

									// The new group gets its own "add second-level" placeholder,
									// keeping the edit-mode rule that every child list ends with
									// one.
									ProductGroupChildInfo childItemInfo=new ProductGroupChildInfo();
									childItemInfo.getParentProductGroupInfo().setGrpName(mContext.getString(R.string.prodtype_addsecond));
									newItemInfo.getListChildGroupInfo().add(childItemInfo);

									business.saveOrUpdateProductGroup(newItemInfo.getParentProductGroupInfo(), new SuccessListener<String>(){
										@Override
										public void onSuccess(String data) {
											Loading.cancel();
											// The string returned by the save call is stored as
											// the group's keyid.
											newItemInfo.getParentProductGroupInfo().setKeyid(data);

											// The placeholder in the last slot is replaced by the
											// saved group, and a new placeholder is appended after
											// it.
											firstlist.set(firstlist.size()-1, newItemInfo);
											createAddFirstLevelItem();
											notifyDataSetChanged();
										}
									});


								}
							}
						});
					}
				});
				
			}else {
				registHideClickListener(isExpanded, convertView, viewholder, groupPosition, firstinfo);
			}
		}
	}

	/**
	 * Must be called in alternation, true then false. Exiting removes the last entry at each
	 * level, on the assumption that entering appended exactly one there.
	 */
	public void setEditStatue(boolean isEditStatue) {
		this.isEditStatue=isEditStatue;
		//=========================================================================
		// 一级列表转编辑状态，
		if (isEditStatue) {

			// The order matters. The first-level placeholder is added first, so it also gets a
			// second-level placeholder, and every second-level entry, placeholders included, then
			// gets a third-level one.
			createAddFirstLevelItem();
			addIncreaseItemForAllSecondTree();
			addInreaseItemForAllThirdTree();

		}else {
			// 一级列表转为查看状态，
			setAllItemCheckboxStatue(false);

			// 删除三级列表，二级列表，一级列表中的最后一项
			firstlist.remove(firstlist.size()-1);
			// Undoes the entry step. For a group with children A and B plus placeholder P, P is
			// removed, and then the last third-level entry of A and of B.
			for (int i = 0; i < firstlist.size(); i++) {
				List<ProductGroupChildInfo> secondInfoList=firstlist.get(i).getListChildGroupInfo();
				if (secondInfoList.size()>0) {
					secondInfoList.remove(secondInfoList.size()-1);
				}
				for (int j = 0; j < secondInfoList.size(); j++) {
					List<ProductGroupChildInfo> thirdInfoList=secondInfoList.get(j).getListChildGroupInfo();
					if (thirdInfoList.size()>0 ) {
						thirdInfoList.remove(thirdInfoList.size()-1);
					}
				}
			}
		}
		
		notifyDataSetChanged();
	}

	/** 最后一组添加一个 增加项目 */
	private void createAddFirstLevelItem() {
		// Appends a new "add first-level group" row at the end of the list.
		ProductGroupChildInfo addItemInfo=new ProductGroupChildInfo();
		addItemInfo.getParentProductGroupInfo().setGrpName(mContext.getString(R.string.prodtype_addfirst));
		firstlist.add(addItemInfo);
	}

	private void addIncreaseItemForAllSecondTree() {

		// 二级列表添加'添加二级项'的item
		for (int i = 0; i < firstlist.size(); i++) {
			// Each group's child list gets its own placeholder instance.
			ProductGroupChildInfo addItemInfo=new ProductGroupChildInfo();
			// Each group's child list gets its own placeholder instance.
			addItemInfo.getParentProductGroupInfo().setGrpName(mContext.getString(R.string.prodtype_addsecond));
			firstlist.get(i).getListChildGroupInfo().add(addItemInfo);
		}
	}

	private void addInreaseItemForAllThirdTree() {
		// 三级列表添加'添加三级项'的item

		ProductGroupChildInfo addItemInfo=new ProductGroupChildInfo();
		// One placeholder instance is created here and appended to every second-level entry's
		// third-level list.
		addItemInfo.getParentProductGroupInfo().setGrpName(mContext.getString(R.string.prodtype_addthird));

		for (int i = 0; i < firstlist.size(); i++) {
			for (int j = 0; j < firstlist.get(i).getListChildGroupInfo().size(); j++) {
				firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo().add(addItemInfo);
			}
		}
	}


	public void setAllItemCheckboxStatue(boolean ischecked){
		// 设置全部的一级，二级，三级分组处于指定的 checkbox状态。

		for (int i=0;i<firstlist.size()-1;i++) {// 此处-1，是去掉“添加一级分组项”这一条目。
			// Runs before placeholders are stripped when leaving edit mode, so the size()-1 bounds
			// still skip exactly the placeholders.
			firstlist.get(i).setCheckboxStatue(ischecked);
			List<ProductGroupChildInfo> p2List=firstlist.get(i).getListChildGroupInfo();
			for (int j=0;j<p2List.size()-1;j++){
				p2List.get(j).setCheckboxStatue(ischecked);
				List<ProductGroupChildInfo> p3List=firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
				for (int k=0;k<p3List.size()-1;k++){
					p3List.get(k).setCheckboxStatue(ischecked);
				}
			}
		}

		notifyDataSetChanged();
	}


	/**
	 * 设置一级分组项及其所有子项的选择框状态。
	 * 
	 * @param firstinfo 一级分组项对象
     * @param isChecked 对象、子对象的选择框状态，true 为选中，false 为未选中。
     */
	private void setFirstTreeAndChildCheckboxStatue(ProductGroupChildInfo firstinfo, boolean isChecked) {

		// Sets this group and its real second- and third-level descendants. The size()-1 bounds
		// assume edit-mode placeholders are present.
		firstinfo.setCheckboxStatue(isChecked);
		List<ProductGroupChildInfo> p2InfoList=firstinfo.getListChildGroupInfo();
		for (int i = 0; i < p2InfoList.size()-1; i++) {
			// 设置二级分组项选择框状态。
			p2InfoList.get(i).setCheckboxStatue(isChecked);

			List<ProductGroupChildInfo> p3InfoList=firstinfo.getListChildGroupInfo().get(i).getListChildGroupInfo();
			for (int j = 0; j < p3InfoList.size()-1; j++) {
				// 设置三级分组项选择框状态。
				p3InfoList.get(j).setCheckboxStatue(isChecked);
			}
		}
		notifyDataSetChanged();


	}


	/**
	 * Collects the keys to delete, taking a checked ancestor's key instead of its descendants'
	 * keys. For example, an unchecked group with one checked child adds only that child's key.
	 */
	public void deleteChooseStatueItem() {
		Loading.show();
		List<String> removeIdArray=new ArrayList<String>();
		for (int i = 0; i < firstlist.size()-1; i++) {

			if (firstlist.get(i).getCheckboxStatue()) {
				// 一级分组checked状态被选中，那么其所有子项不用在比较
				removeIdArray.add(firstlist.get(i).getParentProductGroupInfo().getKeyid());
			}else {
				// 一级分组项checked状态没有被选中，则所有子项需要分别比较，确定需要删除的item。
				List<ProductGroupChildInfo> child1Arry=firstlist.get(i).getListChildGroupInfo();
				for (int j = 0; j < child1Arry.size()-1; j++) {
					
					ProductGroupChildInfo info1=child1Arry.get(j);
					if (info1.getCheckboxStatue()) {
						// 二级分组项checked被选中，那么其所有子项不用比较，全部被删除
						removeIdArray.add(info1.getParentProductGroupInfo().getKeyid());
					}else {
						
						// 二级分组checked状态未选中，需要继续深入比较，确定下级分组是否需要删除
						List<ProductGroupChildInfo> child2Array=firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
						for (int k = 0; k < child2Array.size()-1; k++) {
							
							ProductGroupChildInfo info2=child2Array.get(k);
							if (info2.getCheckboxStatue()) {
								// 三级分组checked状态被选中
								removeIdArray.add(info2.getParentProductGroupInfo().getKeyid());
							}
						}
					}
				}
			}
		}

		final RemoveInfo removeInfo=new RemoveInfo();
		String[] idarray=new String[removeIdArray.size()];
		for (int i = 0; i < removeIdArray.size(); i++) {
			idarray[i]=removeIdArray.get(i);
		}
		removeInfo.setKeyids(idarray);
		
		// On success the whole tree is fetched again rather than patched locally. Loading is
		// cancelled only when that fetch succeeds.
		business.deleteProductGroup(removeInfo, new SuccessListener<Void>() {
			@Override
			public void onSuccess(Void data) {
				business.getProductGroups(new SuccessListener<List<ProductGroupChildInfo>>(){

					@Override
					public void onSuccess(List<ProductGroupChildInfo> data) {
						// The list is refilled in place, so the caller's reference stays valid,
						// and the placeholders are added again because this path is used in edit
						// mode.
						firstlist.clear();
						firstlist.addAll(data);
						// 重新为一级、二级、三级列表添加最后的'添加'项
						createAddFirstLevelItem();
						addIncreaseItemForAllSecondTree();
						addInreaseItemForAllThirdTree();
						
						Loading.cancel();
						notifyDataSetChanged();
					}
				});
			}
		});
	}
	/* ------------------------一级分组 操作 处理 范围 结束------------------------ */

	@Override
	public boolean hasStableIds() {
		// Ids are list positions, which change when groups are swapped or removed, so they are not
		// reported as stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// No child row is selectable. Interaction happens inside the nested list views instead.
		return false;
	}

	/** 分组View持有 */
	private class ViewHolder{
		// 名称
		TextView tv_title, tvNotDisplay;
		// 是否展开指示箭头
		ImageView iv_icon;

		// active 编辑状态的条目、不在非编辑状态显示
		CheckBox item_checkbox;
		// 一级分组其中一条的单击操作，编辑，上移，下移，删除，取消的操作层
		RelativeLayout layout_hidefunction;

		LinearLayout item_layout;

		LinearLayout layout_edit;
		LinearLayout layout_up;
		LinearLayout layout_down;
		TextView tv_delete;
		TextView tv_clickHide;
	}

	/**
	 * Tells listeners inside this app package that no first-level groups remain.
	 */
	private void sendNodataBroadCast() {
		Intent notifyIntent = new Intent();
		notifyIntent.setAction("action.producetype.nodata");
		notifyIntent.setPackage(BaseActivity.context.getPackageName());
		mContext.sendBroadcast(notifyIntent);
	}

}
