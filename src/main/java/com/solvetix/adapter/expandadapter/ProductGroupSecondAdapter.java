/*
 * Binds group rows from secondlist and their child rows from each entry's child list, and turns
 * row gestures into product-group edits. Rename, reorder, delete and add all send a
 * ProductGroupBusiness request first. Only in its success handler is secondlistData changed, at
 * the entry picked by secondPosition, and then OnUpdateTreeListener.onUpdate is called. At each
 * level the last entry is an add placeholder, and each successful add appends a new placeholder so
 * that rule keeps holding. setTreeEditStatue switches between edit mode, with checkboxes and add
 * dialogs, and browse mode, with a long-press action panel.
 */
package com.solvetix.adapter.expandadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductGroupBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.RemoveInfo;

import java.util.List;

/**
 * Every bind inflates a fresh row and wires fresh listeners that capture that row's position and
 * entry, so a row's handlers act on the data as it stood when the row was bound.
 */
public class ProductGroupSecondAdapter extends BaseExpandableListAdapter {

	/**
	 * Called after a new entry made from the group add row has been saved; the entry already
	 * carries the keyid returned by the save and one add-placeholder child.
	 */
	public interface OnAddNewSecondItemListener {
		public void onNewSecondItem(ProductGroupChildInfo child);
	}

	/**
	 * Called after a new child entry has been saved; the entry carries the keyid returned by the
	 * save and has no children.
	 */
	public interface OnAddNewThirdItemListener {
		public void onNewThirdItem(ProductGroupChildInfo child);
	}

	/**
	 * Called at the end of each success handler and each group checkbox cascade, after the local
	 * lists have changed; it is called without a null check, so it must be set before any such
	 * action can finish.
	 */
	public interface OnUpdateTreeListener {
		public void onUpdate();
	}

	/**
	 * Non-static inner class: the constructor reads the adapter's isEditStatue, so checkbox
	 * visibility matches the edit flag at the moment the row is inflated.
	 */
	private class ViewHolder {
		TextView tv_title;
		ImageView iv_icon;
		LinearLayout item_layout;
		RelativeLayout layout_hidefunction;
		LinearLayout layout_edit, layout_up, layout_down;
		TextView tv_delete;
		CheckBox item_checkbox;
		TextView tv_clickHide;

		public ViewHolder(View view) {
			tv_title = (TextView) view.findViewById(R.id.tv_title);
			iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
			layout_hidefunction = (RelativeLayout) view
					.findViewById(R.id.layout_hidefunction);
			layout_edit = (LinearLayout) view.findViewById(R.id.layout_edit);
			layout_up = (LinearLayout) view.findViewById(R.id.layout_up);
			layout_down = (LinearLayout) view.findViewById(R.id.layout_down);
			tv_delete = (TextView) view.findViewById(R.id.tv_delete);
			item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);
			tv_clickHide = (TextView) view.findViewById(R.id.tv_clickHide);
			if (isEditStatue)
				item_checkbox.setVisibility(View.VISIBLE);
			else
				item_checkbox.setVisibility(View.GONE);
		}
	}

	/**
	 * Source of what is displayed: group count, group rows and child rows are all read from this
	 * list and each entry's child list.
	 */
	private List<ProductGroupChildInfo> secondlist;
	/**
	 * List that row actions change in place: renames, swaps, removals and new placeholders are
	 * written here, and secondPosition picks the entry whose children the child rows act on.
	 */
	private List<ProductGroupChildInfo> secondlistData;
	/**
	 * Index into secondlistData; group-row handlers get it instead of the row's own position, and
	 * child-row handlers use it to reach the child list.
	 */
	private int secondPosition;
	/**
	 * Shared business instance used for every save, sort and delete request.
	 */
	private ProductGroupBusiness business = ProductGroupBusiness
			.shareInstance();
	private Context mContext;
	/**
	 * Stored as the parent keyid of each new entry created from the group add row.
	 */
	private String secondParentKeyID;
	private boolean isEditStatue;
	/**
	 * Written into each new entry; it stays null until setTreeEditStatue is called.
	 */
	private String memberCode;
	private OnAddNewSecondItemListener onAddNewSecondItemListener;
	private OnAddNewThirdItemListener onAddNewThirdItemListener;
	private OnUpdateTreeListener onUpdateTreeListener;

	public ProductGroupSecondAdapter(String secondParentKeyID,
			List<ProductGroupChildInfo> secondlistData, int secondPosition,
			List<ProductGroupChildInfo> secondlist) {
		this.secondParentKeyID = secondParentKeyID;
		this.secondlistData = secondlistData;
		this.secondPosition = secondPosition;
		// The context comes from the static BaseActivity.context rather than a parameter, and is
		// used to inflate rows and read resources.
		this.mContext = BaseActivity.context;
		this.secondlist = secondlist;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		System.out.println("count groupPosition=" + groupPosition);
		// A null child list counts as zero children instead of failing.
		return secondlist.get(groupPosition).getListChildGroupInfo() != null ? secondlist
				.get(groupPosition).getListChildGroupInfo().size() : 0;
	}

	@Override
	public String getChild(int groupPosition, int childPosition) {
		System.out.println("Child groupPosition=" + groupPosition
				+ "childPostion=" + childPosition);
		// Returns the child's name, or null when the child list is null or empty; a non-empty list
		// still throws for an out-of-range childPosition.
		if (null != secondlist.get(groupPosition).getListChildGroupInfo()
				&& secondlist.get(groupPosition).getListChildGroupInfo().size() > 0)
			return secondlist.get(groupPosition).getListChildGroupInfo()
					.get(childPosition).getParentProductGroupInfo()
					.getGrpName();
		else
			return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which matches hasStableIds returning false, since a reorder
		// changes them.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		// The recycled view is ignored and a new row is inflated each time, so the ViewHolder
		// applies the current edit flag and no listener from an earlier bind survives.
		view = LayoutInflater.from(mContext).inflate(
				R.layout.item_product_style, null);
		final ViewHolder viewholder = new ViewHolder(view);
		// INVISIBLE rather than GONE keeps the icon's space so child titles stay aligned; the add
		// row makes it visible again.
		viewholder.iv_icon.setVisibility(View.INVISIBLE);
		// Child rows get a wider left padding (width_23_160) than group rows (width_11_160), which
		// indents them under their group.
		viewholder.item_layout.setPadding(mContext.getResources()
				.getDimensionPixelSize(R.dimen.width_23_160), 0, 0, 0);
		viewholder.tv_title.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				mContext.getResources().getDimensionPixelSize(
						R.dimen.width_5_160));
		viewholder.tv_title.setTextColor(mContext.getResources().getColor(
				R.color.gray));
		String title = getChild(groupPosition, childPosition);
		viewholder.tv_title.setText(title);
		viewholder.item_layout.setBackgroundColor(mContext.getResources()
				.getColor(R.color.productStyle_light_gray));
		// Read without the null check getChild uses; a child row is only bound when
		// getChildrenCount found a non-null list.
		final ProductGroupChildInfo thirdInfo = secondlist.get(groupPosition)
				.getListChildGroupInfo().get(childPosition);
		// The checked state is restored before registThirdConverViewListener attaches the change
		// listener, so restoring it does not fire that listener.
		if (isEditStatue) {
			viewholder.item_checkbox.setChecked(thirdInfo.getCheckboxStatue());
		}
		registThirdConverViewListener(view, viewholder, childPosition,
				thirdInfo);

		return view;
	}

	@Override
	public Object getGroup(int groupPosition) {
		if (null != secondlist && secondlist.size() > 0)
			return secondlist.get(groupPosition);
		else
			return null;
	}

	@Override
	public int getGroupCount() {
		return secondlist != null ? secondlist.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
			View view, ViewGroup parent) {
		// Group rows are also inflated fresh on each bind, so the arrow and the toggle listener
		// follow the isExpanded value passed for this bind.
		view = LayoutInflater.from(mContext).inflate(
				R.layout.item_product_style, null);
		final ViewHolder viewholder = new ViewHolder(view);
		viewholder.item_layout.setPadding(mContext.getResources()
				.getDimensionPixelSize(R.dimen.width_11_160), 0, 0, 0);
		viewholder.tv_title.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				mContext.getResources().getDimensionPixelSize(
						R.dimen.width_5_160));
		viewholder.tv_title.setTextColor(mContext.getResources().getColor(
				R.color.gray));
		if (isExpanded)
			viewholder.iv_icon
					.setBackgroundResource(R.drawable.arrowon_c02);
		else
			viewholder.iv_icon
					.setBackgroundResource(R.drawable.arrowoff_c02);

		final ProductGroupChildInfo secondinfo = secondlist
				.get(groupPosition);
		viewholder.tv_title.setText(secondinfo.getParentProductGroupInfo()
				.getGrpName());
		// Restored before registSecondTreeHideListener attaches the change listener; if set
		// afterwards, every bind would fire the cascade and onUpdate.
		if (isEditStatue) {
			viewholder.item_checkbox.setChecked(secondinfo
					.getCheckboxStatue());
		}
		// secondPosition, not groupPosition, is passed on, so the add-row check and every list
		// change index secondlistData by this adapter's own entry.
		registSecondConverViewListener(isExpanded, view, viewholder,
				secondPosition, secondinfo);
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * 二级分类look
	 */
	private void registSecondConverViewListener(final boolean isExpanded,
			View convertView, final ViewHolder viewholder,
			final int groupPosition, final ProductGroupChildInfo secondinfo) {
		// The shared handlers are wired first; for the add row in edit mode, the row click set
		// below then replaces the expand toggle set there, because a view keeps only one click
		// listener.
		registSecondTreeHideListener(isExpanded, convertView, viewholder,
				groupPosition, secondinfo);
		boolean isAddModel = false;
		// The last entry of secondlistData is the add placeholder. Example: with three entries and
		// secondPosition 2, this row is the add row.
		if (groupPosition == secondlistData.size() - 1)
			isAddModel = true;
		if (isAddModel) {
			if (isEditStatue) {
				viewholder.iv_icon
						.setBackgroundResource(R.drawable.icon_add);
				// The placeholder has no group to select, so its checkbox is hidden.
				viewholder.item_checkbox.setVisibility(View.GONE);
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						AlertView
								.showAddEditTextDialog(
										mContext.getString(R.string.prodtype_addsecond),
										mContext.getString(R.string.prodtype_inputMenu),
										new EditComfirmListener() {
											@Override
											public void doComfirm(
													String eidtString) {
												// A blank or whitespace-only name is rejected with a
												// toast and no request is sent.
												if (eidtString.trim().equals(
														"")) {
													ToastView
															.show(mContext
																	.getString(R.string.prodtype_inputMenu));
												} else {
													Loading.show();
													// New entries start with an empty code and keyid;
													// the keyid is filled in from the value the save
													// returns.
													final ProductGroupChildInfo newInfo = new ProductGroupChildInfo();
													newInfo.getParentProductGroupInfo()
															.setGrpCode("");
													newInfo.getParentProductGroupInfo()
															.setGrpName(
																	eidtString
																			.trim());
													newInfo.getParentProductGroupInfo()
															.setKeyid("");
													newInfo.getParentProductGroupInfo()
															.setMemberCode(
																	memberCode);
													System.out
															.println("secondParentKeyID="
																	+ secondParentKeyID);
													newInfo.getParentProductGroupInfo()
															.setParentKeyid(
																	secondParentKeyID);
													// Each new group gets its own add placeholder as its
													// only child, so its child list already ends with
													// the add row.
													ProductGroupChildInfo addThirdInfo = new ProductGroupChildInfo();
													addThirdInfo
															.getParentProductGroupInfo()
															.setGrpName(
																	mContext.getString(R.string.prodtype_addthird));
													newInfo.getListChildGroupInfo()
															.add(addThirdInfo);
													// Only the group info is sent; the placeholder child
													// stays local.
													business.saveOrUpdateProductGroup(
															newInfo.getParentProductGroupInfo(),
															new SuccessListener<String>() {
																@Override
																public void onSuccess(
																		String keyid) {
																	Loading.cancel();
																	// Order here: keyid first, then the owner callback,
																	// then a new trailing placeholder so the add row
																	// stays last, and only then the refresh.
																	newInfo.getParentProductGroupInfo()
																			.setKeyid(
																					keyid);
																	onAddNewSecondItemListener
																			.onNewSecondItem(newInfo);
																	createAddSecondLevelItem();
																	onUpdateTreeListener
																			.onUpdate();
																}
															});
												}
											}
										});
					}
				});
			} else {
				registSecondTreeHideListener(isExpanded, convertView,
						viewholder, groupPosition, secondinfo);
			}
		}
	}

	/**
	 * 二级分类look
	 */
	private void registSecondTreeHideListener(boolean isExpanded,
			final View convertView, final ViewHolder viewholder,
			final int groupPosition, final ProductGroupChildInfo secondinfo) {
		// Rename: the dialog starts with the current name; the input is stored untrimmed, while
		// the add path trims it.
		viewholder.layout_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertView
						.showRewriteEditTextDialog(
								mContext.getString(R.string.prodtype_editTypeName),
								secondinfo.getParentProductGroupInfo()
										.getGrpName(),
								new EditComfirmListener() {
									@Override
									public void doComfirm(
											final String editString) {
										if (editString.trim().equals("")) {
											ToastView
													.show(mContext.getString(R.string.prodtype_inputMenu));
										} else {
											Loading.show();
											// The name is set on the entry before the request so
											// the saved group info carries it; it is set again on
											// success.
											secondinfo
													.getParentProductGroupInfo()
													.setGrpName(editString);
											business.saveOrUpdateProductGroup(
													secondinfo
															.getParentProductGroupInfo(),
													new SuccessListener<String>() {
														@Override
														public void onSuccess(
																String t) {
															Loading.cancel();
															secondinfo
																	.getParentProductGroupInfo()
																	.setGrpName(
																			editString);
															// Writes the same entry object back at its index in
															// secondlistData.
															secondlistData
																	.set(groupPosition,
																			secondinfo);
															onUpdateTreeListener
																	.onUpdate();
														}
													});
										}
									}
								});

			}
		});
		// Moving up is ignored for index 0; otherwise a sort request with asc true is sent, and
		// the local swap happens only once it succeeds.
		viewholder.layout_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (groupPosition != 0) {
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(secondinfo
							.getParentProductGroupInfo().getKeyid());
					changeSortInfo.setAsc(true);
					business.sortProductGroup(changeSortInfo,
							new SuccessListener<Void>() {
								@Override
								public void onSuccess(Void t) {
									@SuppressWarnings("unused")
									ProductGroupChildInfo temp = new ProductGroupChildInfo();
									// Swap with the previous entry. Example: groupPosition 2 swaps
									// indexes 1 and 2, leaving this entry at 1.
									temp = secondlistData
											.get(groupPosition - 1);
									secondlistData.set(groupPosition - 1,
											secondinfo);
									secondlistData.set(groupPosition, temp);
									Loading.cancel();
									onUpdateTreeListener.onUpdate();
								}
							});
				}
			}
		});
		viewholder.layout_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moving down is ignored at the last index; asc false asks the server to move the
				// entry later.
				if (groupPosition != secondlistData.size() - 1) {
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(secondinfo
							.getParentProductGroupInfo().getKeyid());
					changeSortInfo.setAsc(false);
					business.sortProductGroup(changeSortInfo,
							new SuccessListener<Void>() {
								@Override
								public void onSuccess(Void t) {
									@SuppressWarnings("unused")
									ProductGroupChildInfo temp = new ProductGroupChildInfo();
									// Example: groupPosition 1 swaps indexes 1 and 2, leaving this
									// entry at 2.
									temp = secondlistData
											.get(groupPosition + 1);
									secondlistData.set(groupPosition + 1,
											secondinfo);
									secondlistData.set(groupPosition, temp);
									Loading.cancel();
									onUpdateTreeListener.onUpdate();
								}
							});
				}
			}
		});
		// Delete asks for confirmation first; only the confirmed path sends a request.
		viewholder.tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertView.showConfirmDialog(
						mContext.getString(R.string.prodtype_deleteTips),
						new ComfirmListener() {
							@Override
							public void doComfirm() {
								// The action panel closes before the delete request is sent.
								viewholder.layout_hidefunction.setVisibility(View.GONE);
								// The removal request carries this entry's single keyid in an
								// array.
								RemoveInfo removeinfo = new RemoveInfo();
								removeinfo
										.setKeyids(new String[] { secondinfo
												.getParentProductGroupInfo()
												.getKeyid() });
								business.deleteProductGroup(removeinfo,
										new SuccessListener<Void>() {
											@Override
											public void onSuccess(Void t) {
												Loading.cancel();
												// Removing by index shifts every later entry,
												// including the add placeholder, down by one.
												secondlistData
														.remove(groupPosition);
												onUpdateTreeListener.onUpdate();
											}

										});

							}
						});

			}
		});
		// Toggling a group checkbox cascades to its children through
		// setFirstTreeAndChildCheckboxStatue.
		viewholder.item_checkbox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						setFirstTreeAndChildCheckboxStatue(secondinfo,
								isChecked);
					}
				});
		// Closes the action panel without sending any request.
		viewholder.tv_clickHide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewholder.layout_hidefunction.setVisibility(View.GONE);

			}
		});
		// Long press opens the panel that holds the edit, move and delete controls.
		convertView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				viewholder.layout_hidefunction
						.setVisibility(View.VISIBLE);
				// Returning true consumes the long press, so the view's click listener does not
				// also run when the finger lifts.
				return true;
			}
		});
		// Long press is off in edit mode, where rows are chosen by checkbox instead of the panel.
		if (isEditStatue) {
			convertView.setLongClickable(false);

		} else
			convertView.setLongClickable(true);
		// The toggle uses isExpanded as captured at bind time and acts on group 0 of the parent
		// list; the row's parent must be an ExpandableListView or the cast throws.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ExpandableListView listview = (ExpandableListView) convertView
						.getParent();
				if (isExpanded) {
					listview.collapseGroup(0);
				} else {
					listview.expandGroup(0);
				}

			}
		});
	}

	/**
	 * 三级分类look
	 */
	private void registThirdConverViewListener(View convertView,
			final ViewHolder viewholder, final int childPosition,
			final ProductGroupChildInfo thirdInfo) {
		// Shared handlers first, as for groups; the child version sets no row click, so the add
		// click below is the only one.
		registThirdTreeHideListener(convertView, viewholder, childPosition,
				thirdInfo);
		boolean isAddModel = false;
		// The add-row check counts children in secondlistData's entry, not in secondlist. Example:
		// with 4 children, childPosition 3 is the add row.
		if (childPosition == secondlistData.get(secondPosition)
				.getListChildGroupInfo().size() - 1)
			isAddModel = true;
		if (isAddModel) {
			if (isEditStatue) {
				viewholder.iv_icon
						.setBackgroundResource(R.drawable.icon_add);
				// Undoes the INVISIBLE set in getChildView so the add icon shows.
				viewholder.iv_icon.setVisibility(View.VISIBLE);
				viewholder.item_checkbox.setVisibility(View.GONE);
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertView
								.showAddEditTextDialog(
										mContext.getString(R.string.prodtype_addthird),
										mContext.getString(R.string.prodtype_inputMenu),
										new EditComfirmListener() {
											@Override
											public void doComfirm(
													String eidtString) {
												// A blank or whitespace-only name gets a toast and
												// sends no request.
												if (eidtString.trim().equals(
														"")) {
													ToastView
															.show(mContext
																	.getString(R.string.prodtype_inputMenu));
												} else {
													Loading.show();
													final ProductGroupChildInfo newInfo = new ProductGroupChildInfo();
													newInfo.getParentProductGroupInfo()
															.setGrpCode("");
													newInfo.getParentProductGroupInfo()
															.setGrpName(
																	eidtString
																			.trim());
													newInfo.getParentProductGroupInfo()
															.setKeyid("");
													newInfo.getParentProductGroupInfo()
															.setMemberCode(
																	memberCode);

													// The parent keyid comes from this adapter's entry
													// in secondlistData, so the new child is filed under
													// that entry.
													String parentKeyid = secondlistData
															.get(secondPosition)
															.getParentProductGroupInfo()
															.getKeyid();
													newInfo.getParentProductGroupInfo()
															.setParentKeyid(
																	parentKeyid);
													// No placeholder child is attached to a new child
													// entry.
													business.saveOrUpdateProductGroup(
															newInfo.getParentProductGroupInfo(),
															new SuccessListener<String>() {
																@Override
																public void onSuccess(
																		String keyid) {
																	Loading.cancel();
																	// Same order as the group add: keyid, owner
																	// callback, new trailing placeholder, then refresh.
																	newInfo.getParentProductGroupInfo()
																			.setKeyid(
																					keyid);
																	onAddNewThirdItemListener
																			.onNewThirdItem(newInfo);
																	createAddThirdLevelItem();
																	onUpdateTreeListener
																			.onUpdate();
																}
															});
												}
											}
										});
					}
				});
			} else {
				registThirdTreeHideListener(convertView, viewholder,
						childPosition, thirdInfo);
			}
		}
	}

	/**
	 * 三级分类look
	 */
	private void registThirdTreeHideListener(final View convertView,
			final ViewHolder viewholder, final int childPosition,
			final ProductGroupChildInfo thirdinfo) {
		// Child rename matches the group rename but writes back into the child list of
		// secondlistData's entry at secondPosition.
		viewholder.layout_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertView
						.showRewriteEditTextDialog(
								mContext.getString(R.string.prodtype_editTypeName),
								thirdinfo.getParentProductGroupInfo()
										.getGrpName(),
								new EditComfirmListener() {
									@Override
									public void doComfirm(
											final String editString) {
										if (editString.trim().equals("")) {
											ToastView
													.show(mContext
															.getString(R.string.prodtype_inputMenu));
										} else {
											Loading.show();
											thirdinfo
													.getParentProductGroupInfo()
													.setGrpName(editString);
											business.saveOrUpdateProductGroup(
													thirdinfo
															.getParentProductGroupInfo(),
													new SuccessListener<String>() {
														@Override
														public void onSuccess(
																String t) {
															Loading.cancel();
															thirdinfo
																	.getParentProductGroupInfo()
																	.setGrpName(
																			editString);
															secondlistData
																	.get(secondPosition)
																	.getListChildGroupInfo()
																	.set(childPosition,
																			thirdinfo);
															onUpdateTreeListener
																	.onUpdate();
														}
													});
										}
									}
								});
			}
		});
		viewholder.layout_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Child move actions close the panel first, even when the move is ignored at an
				// edge.
				viewholder.layout_hidefunction.setVisibility(View.GONE);
				if (childPosition != 0) {
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(thirdinfo
							.getParentProductGroupInfo().getKeyid());
					changeSortInfo.setAsc(true);
					business.sortProductGroup(changeSortInfo,
							new SuccessListener<Void>() {
								@Override
								public void onSuccess(Void t) {
									@SuppressWarnings("unused")
									ProductGroupChildInfo temp = new ProductGroupChildInfo();
									// Example: childPosition 2 swaps children 1 and 2, leaving
									// this entry at 1.
									temp = secondlistData.get(secondPosition)
											.getListChildGroupInfo()
											.get(childPosition - 1);
									secondlistData
											.get(secondPosition)
											.getListChildGroupInfo()
											.set(childPosition - 1, thirdinfo);
									secondlistData.get(secondPosition)
											.getListChildGroupInfo()
											.set(childPosition, temp);
									Loading.cancel();
									onUpdateTreeListener.onUpdate();
								}
							});
				}
			}
		});
		viewholder.layout_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewholder.layout_hidefunction.setVisibility(View.GONE);
				// Down is ignored for the last child, counted in secondlistData's child list.
				if (childPosition != secondlistData.get(secondPosition)
						.getListChildGroupInfo().size() - 1) {
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(thirdinfo
							.getParentProductGroupInfo().getKeyid());
					changeSortInfo.setAsc(false);
					business.sortProductGroup(changeSortInfo,
							new SuccessListener<Void>() {
								@Override
								public void onSuccess(Void t) {
									@SuppressWarnings("unused")
									ProductGroupChildInfo temp = new ProductGroupChildInfo();
									// Example: childPosition 0 swaps children 0 and 1, leaving
									// this entry at 1.
									temp = secondlistData.get(secondPosition)
											.getListChildGroupInfo()
											.get(childPosition + 1);
									secondlistData
											.get(secondPosition)
											.getListChildGroupInfo()
											.set(childPosition + 1, thirdinfo);
									secondlistData.get(secondPosition)
											.getListChildGroupInfo()
											.set(childPosition, temp);
									Loading.cancel();
									onUpdateTreeListener.onUpdate();
								}
							});
				}
			}
		});
		viewholder.tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertView.showConfirmDialog(
						mContext.getString(R.string.prodtype_deleteTips),
						new ComfirmListener() {
							@Override
							public void doComfirm() {
								// The panel is closed and the loading indicator shown before the
								// request; the success handler cancels it.
								viewholder.layout_hidefunction.setVisibility(View.GONE);
								Loading.show();
								RemoveInfo removeInfo = new RemoveInfo();
								removeInfo
										.setKeyids(new String[] { thirdinfo
												.getParentProductGroupInfo()
												.getKeyid() });
								business.deleteProductGroup(removeInfo,
										new SuccessListener<Void>() {
											@Override
											public void onSuccess(Void t) {
												Loading.cancel();
												// Removes by the position captured at bind time,
												// shifting later children and the placeholder down
												// by one.
												secondlistData
														.get(secondPosition)
														.getListChildGroupInfo()
														.remove(childPosition);
												onUpdateTreeListener.onUpdate();
											}
										});
							}
						});
			}
		});
		// A child checkbox changes only its own entry's flag and does not call onUpdate.
		viewholder.item_checkbox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							thirdinfo.setCheckboxStatue(true);
						} else {
							thirdinfo.setCheckboxStatue(false);
						}
					}
				});
		viewholder.tv_clickHide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewholder.layout_hidefunction.setVisibility(View.GONE);
			}
		});
		convertView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				viewholder.layout_hidefunction
						.setVisibility(View.VISIBLE);
				// Returning false leaves the long press unconsumed, unlike the group row, so the
				// view may still treat the press as a click when it is released.
				return false;
			}
		});
		if (isEditStatue) {
			convertView.setLongClickable(false);
		} else {
			convertView.setLongClickable(true);
		}
	}

	/**
	 * The three listeners are stored as given and called without null checks by the success
	 * handlers.
	 */
	public void setOnUpdateTreeListener(OnUpdateTreeListener listener) {
		this.onUpdateTreeListener = listener;
	}

	public void setOnAddNewSecondItemListener(
			OnAddNewSecondItemListener listener) {
		this.onAddNewSecondItemListener = listener;
	}

	public void setOnAddNewThirdItemListener(OnAddNewThirdItemListener listener) {
		this.onAddNewThirdItemListener = listener;
	}

	/**
	 * Stores the mode and the member code used for new entries; notifyDataSetChanged rebinds every
	 * row, so each fresh ViewHolder picks up the new checkbox visibility and long-click setting.
	 */
	public void setTreeEditStatue(boolean isEdit, String memberCode) {
		this.isEditStatue = isEdit;
		this.memberCode = memberCode;
		notifyDataSetChanged();
	}

	/**
	 * Appends a placeholder with only a name to the end of secondlistData, so after a successful
	 * add the last entry is again the add row.
	 */
	private void createAddSecondLevelItem() {
		ProductGroupChildInfo addSecondInfo = new ProductGroupChildInfo();
		addSecondInfo.getParentProductGroupInfo().setGrpName(
				mContext.getString(R.string.prodtype_addsecond));
		secondlistData.add(addSecondInfo);
	}

	/**
	 * Same as createAddSecondLevelItem, but for the child list of the entry at secondPosition.
	 */
	private void createAddThirdLevelItem() {
		ProductGroupChildInfo addThirdInfo = new ProductGroupChildInfo();
		addThirdInfo.getParentProductGroupInfo().setGrpName(
				mContext.getString(R.string.prodtype_addthird));
		secondlistData.get(secondPosition).getListChildGroupInfo()
				.add(addThirdInfo);
	}

	/**
	 * Sets the entry's own flag, then every child's flag except the last, then asks the owner to
	 * refresh.
	 */
	private void setFirstTreeAndChildCheckboxStatue(
			ProductGroupChildInfo info, boolean isChecked) {
		info.setCheckboxStatue(isChecked);
		// Example: with 4 children the loop sets indexes 0 to 2; with an empty list size() - 1 is
		// -1 and the loop does not run.
		List<ProductGroupChildInfo> listChildGroup = info.getListChildGroupInfo();
		// the last child is the "add" placeholder and is skipped
		for (int i = 0; i < listChildGroup.size() - 1; i++) {
			listChildGroup.get(i).setCheckboxStatue(isChecked);
		}
		onUpdateTreeListener.onUpdate();
	}

}
