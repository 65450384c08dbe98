/*
 * Backs a list of products held in data, inflating a fresh row for each getView call and filling
 * it from a YoShopProdManageInfo. Tapping a row's checkbox adds or removes that object in
 * checkedItems and reports the count to the hosting ProductReleaseActivity. Tapping the row loads
 * the full product and opens the edit screen. A long press shows the PreviewUtil menu and points
 * its shared buttons at that row's item and position. Moves and deletes first go to the server;
 * only on success is data changed locally and the list refreshed. The batch methods act on
 * whatever is in checkedItems.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.business.YoShopProdBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddProductRelaseActivity;
import com.solvetix.ui.ProductProcurementActivity;
import com.solvetix.ui.ProductReleaseActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for released products. The selection is checkedItems, by object.
 */
public class ProductReleaseAdapter extends BaseAdapter {
	/**
	 * Filled by copying in the two-argument constructor, but setListData and setSearchData replace
	 * it with the caller's own list.
	 */
	private List<YoShopProdManageInfo> data = new ArrayList<>();
	private YoShopBusiness yoShopBusiness = YoShopBusiness.shareInstance();
	private YoShopProdBusiness prodBusiness = YoShopProdBusiness.shareInstance();
	/**
	 * Read only in getView; setEditStatus does not refresh, so rows change only at the next
	 * notifyDataSetChanged.
	 */
	private boolean editStatus;
	/**
	 * Holds the same objects as data, so changes made through the setters here show in the rows;
	 * contains and remove match by equals.
	 */
	private List<YoShopProdManageInfo> checkedItems = new ArrayList<>();
	/**
	 * When non-null it is cast to ProductReleaseActivity on checkbox taps and setAllChecked, so
	 * any other Context type throws ClassCastException there.
	 */
	private Context mContext;
	/**
	 * Scratch slot used only by doItemUp and doItemDown; the local variable in getView shadows it.
	 */
	private YoShopProdManageInfo info;


	/**
	 * Leaves mContext null.
	 */
	public ProductReleaseAdapter() {

	}

	public ProductReleaseAdapter(List<YoShopProdManageInfo> list, Context context) {
		data.addAll(list);
		mContext = context;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public YoShopProdManageInfo getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so it changes when items move.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		final YoShopProdManageInfo info = data.get(position);
		// The convertView argument is ignored and every call inflates a new row, so no state from
		// a previous item can leak in, and each row's listeners capture their own position and
		// info.
		final ViewHolder viewHolder = new ViewHolder();
		View inflate = View.inflate(BaseActivity.context, R.layout.item_productrelease, null);
		viewHolder.tv_productName = (TextView) inflate.findViewById(R.id.tv_productName);
		viewHolder.tv_prodPrice = (TextView) inflate.findViewById(R.id.tv_prodPrice);
		viewHolder.tv_discRate = (TextView) inflate.findViewById(R.id.tv_discRate);
		viewHolder.tv_hot = (TextView) inflate.findViewById(R.id.tv_hot);
		viewHolder.tv_publishState = (TextView) inflate.findViewById(R.id.tv_publishState);
		viewHolder.tv_per = (TextView) inflate.findViewById(R.id.tv_per);
		viewHolder.iv_productCardImage = (ImageView) inflate.findViewById(R.id.iv_productCardImage);
		viewHolder.icbx_status = (ImageView) inflate.findViewById(R.id.cbx_status);
		viewHolder.productCode = (TextView) inflate.findViewById(R.id.productCode);
		viewHolder.rl_backg = (RelativeLayout) inflate.findViewById(R.id.rl_backg);
		viewHolder.ll_prodQty = (LinearLayout) inflate.findViewById(R.id.ll_prodQty);
		viewHolder.tv_zeroQty = (TextView) inflate.findViewById(R.id.tv_zeroQty);
		viewHolder.tv_prodQty = (TextView) inflate.findViewById(R.id.tv_prodQty);
		viewHolder.tvPurchasedGoods=(TextView) inflate.findViewById(R.id.tv_purchased_goods);

		// Quantity is a String matched exactly against "0", so "0.0" takes the normal branch. The
		// grey background is set only here, which is enough because each row is freshly inflated.
		if (info.getProdQty().equals("0")) {
			String prodQty = BaseActivity.context.getString(R.string.prorelase_prodqty);
			String product = prodQty + " " + info.getProdQty();
			viewHolder.tv_zeroQty.setText(product);
			viewHolder.tv_zeroQty.setVisibility(View.VISIBLE);
			viewHolder.ll_prodQty.setVisibility(View.GONE);
			viewHolder.rl_backg.setBackgroundColor(Color.parseColor("#F2F2F2"));
		} else {
			viewHolder.tv_zeroQty.setVisibility(View.GONE);
			viewHolder.ll_prodQty.setVisibility(View.VISIBLE);
		}
		viewHolder.tv_discount = (TextView) inflate.findViewById(R.id.tv_discount);
		viewHolder.tv_productCode = (TextView) inflate.findViewById(R.id.tv_productCode);
		viewHolder.tv_saleQty = (TextView) inflate.findViewById(R.id.tv_saleQty);
		viewHolder.tv_productStyle = (TextView) inflate.findViewById(R.id.tv_productStyle);
		viewHolder.tv_prodPrice.setText("$" + info.getProdPrice());
		viewHolder.tv_productName.setText(info.getProdName());
		viewHolder.tv_productCode.setText(info.getProdCode());
		// When the sale quantity is empty, the layout's default text stays.
		if (!ValidateUtil.validateEmpty(info.getSaleQty())) {
			viewHolder.tv_saleQty.setText(info.getSaleQty());
		}
		viewHolder.tv_prodQty.setText(info.getProdQty());
		if (info.isRecmdStatus()) {
			viewHolder.tv_hot.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tv_hot.setVisibility(View.GONE);
		}

		// getProductGroupInfo must not be null here, or getView throws.
		viewHolder.tv_productStyle.setText(info.getProductGroupInfo().getGrpName());
		String discRate = info.getDiscRate();
		if (!ValidateUtil.validateEmpty(discRate)) {
			// Example: "0" or "0.0" hides the three discount views and "15" shows them, while a
			// non-numeric rate throws NumberFormatException. INVISIBLE keeps their space in the
			// layout.
			if (Float.parseFloat(discRate) == 0f) {
				viewHolder.tv_discRate.setVisibility(View.INVISIBLE);
				viewHolder.tv_discount.setVisibility(View.INVISIBLE);
				viewHolder.tv_per.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.tv_discount.setText(info.getDiscRate());
				viewHolder.tv_discRate.setVisibility(View.VISIBLE);
				viewHolder.tv_discount.setVisibility(View.VISIBLE);
				viewHolder.tv_per.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.tv_discRate.setVisibility(View.INVISIBLE);
			viewHolder.tv_discount.setVisibility(View.INVISIBLE);
			viewHolder.tv_per.setVisibility(View.INVISIBLE);
		}
		CommonApplication.getInstance().getImageLoader()
				.displayImage(info.getImgUrl(), viewHolder.iv_productCardImage, ImageOptionsUtil.getDefaultImageOptions());
		if (info.isDisplayStatus()) {
			viewHolder.tv_publishState.setText(BaseActivity.context.getString(R.string.publish));
			viewHolder.tv_publishState.setBackgroundResource(R.drawable.btn_green_bg);
		} else {
			viewHolder.tv_publishState.setText(BaseActivity.context.getString(R.string.notpublish));
			viewHolder.tv_publishState.setBackgroundResource(R.drawable.bg_publish_status_grey_d9);
		}
		if (editStatus) {
			viewHolder.icbx_status.setVisibility(View.VISIBLE);
		} else {
			viewHolder.icbx_status.setVisibility(View.GONE);
		}
		// The checkbox image follows selection membership even while the checkbox is hidden
		// outside edit mode.
		viewHolder.icbx_status.setImageResource(checkedItems.contains(info) ? R.drawable.selected_no : R.drawable.uncheck_off);
		if (info.isPurchStatus()){
			viewHolder.tvPurchasedGoods.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tvPurchasedGoods.setVisibility(View.GONE);
		}
		viewHolder.icbx_status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads data.get(position) at tap time rather than the captured info, so the item
				// toggled is whatever sits at this position now.
				if (checkedItems.contains(data.get(position))) {
					viewHolder.icbx_status.setImageResource(R.drawable.uncheck_off);
					checkedItems.remove(data.get(position));
				} else {
					viewHolder.icbx_status.setImageResource(R.drawable.selected_no);
					checkedItems.add(data.get(position));
				}
				// Without a Context, the selection still changes but nothing is reported.
				if (mContext != null) {
					((ProductReleaseActivity) mContext).setEnabledVal(true);
					((ProductReleaseActivity) mContext).setCountVal(checkedItems.size());
				}
			}
		});
		inflate.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Products whose type is "8" or "9" ignore a row tap.
				if ("8".equals(info.getProdType()) || "9".equals(info.getProdType())) {
					return;
				}
				Loading.show();
				// The loading indicator is cancelled only inside the success callback.
				yoShopBusiness.getYoShopProdManagerInfo(info.getKeyid(), new SuccessListener<YoShopProdManageInfo>() {
					@Override
					public void onSuccess(YoShopProdManageInfo b) {
						Loading.cancel();
						Intent intent = new Intent(BaseActivity.context, AddProductRelaseActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("prodManageInfo", b);
						intent.putExtras(bundle);
						intent.setFlags(1);
						// The result comes back to BaseActivity.context with request code 0.
						BaseActivity.context.startActivityForResult(intent, 0);
					}
				});

			}
		});

		inflate.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// The menu buttons are static fields shared by all rows, so each long press
				// overwrites the listeners set by the one before. Returning true consumes the
				// press, so no click follows.
				PreviewUtil.operateItems(view, position, data.size(), info.getProdType());
				registerDown(info, position);
				registerUp(info, position);
				registerDelItem(info, position);
		        productProcurementlItem(info,position);
				return true;
			}
		});

		return inflate;
	}

	private class ViewHolder {
		public TextView tv_saleQty;
		public TextView tv_prodPrice;
		public TextView tv_productName;
		public TextView tv_productCode;
		public ImageView iv_productCardImage;
		public TextView tv_productStyle;
		public TextView tv_discRate;
		public ImageView icbx_status;
		public TextView tv_hot;
		public TextView tv_discount;
		public TextView tv_per;
		public TextView tv_publishState;
		public TextView productCode;
		public RelativeLayout rl_backg;
		public LinearLayout ll_prodQty;
		public TextView tv_zeroQty;
		public TextView tv_prodQty;
		public TextView tvPurchasedGoods;
	}

	/**
	 * Swaps the item with the one above; position 0 would index -1 and throw. Example: [A,B,C]
	 * with doItemUp(2) gives [A,C,B].
	 */
	public void doItemUp(int position) {
		YoShopProdManageInfo info1 = data.get(position - 1);
		this.info = data.get(position);
		data.set(position - 1, info);
		data.set(position, info1);
		notifyDataSetChanged();

	}

	/**
	 * Swaps the item with the one below, which requires position + 1 < size. Example: [A,B,C] with
	 * doItemDown(0) gives [B,A,C].
	 */
	public void doItemDown(int position) {
		YoShopProdManageInfo info1 = data.get(position + 1);
		this.info = data.get(position);
		data.set(position + 1, info);
		data.set(position, info1);
		notifyDataSetChanged();

	}

	/**
	 * Sends the key with asc false, then on success swaps locally using the position captured at
	 * the long press.
	 */
	public void registerDown(final YoShopProdManageInfo info, final int position) {
		PreviewUtil.ll_moveDown.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				Loading.show();
				ChangeSortInfo changeSortInfo = new ChangeSortInfo();
				changeSortInfo.setKeyid(info.getKeyid());
				changeSortInfo.setAsc(false);
				prodBusiness.sortProds(changeSortInfo, new SuccessListener<Void>() {
					@Override
					public void onSuccess(Void r) {
						doItemDown(position);
						Loading.cancel();
						PreviewUtil.dismiss();
					}
				});

			}
		});
	}

	public void registerUp(final YoShopProdManageInfo info, final int position) {
		PreviewUtil.ll_up.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// The top row ignores move up, which keeps doItemUp from indexing -1.
				if (position != 0) {
					Loading.show();
					ChangeSortInfo changeSortInfo = new ChangeSortInfo();
					changeSortInfo.setKeyid(info.getKeyid());
					changeSortInfo.setAsc(true);
					prodBusiness.sortProds(changeSortInfo, new SuccessListener<Void>() {
						@Override
						public void onSuccess(Void r) {
							doItemUp(position);
							Loading.cancel();
							PreviewUtil.dismiss();
						}
					});
				}
			}
		});

	}

	/**
	 * Asks for confirmation, deletes this single key on the server, and on success removes the row
	 * by its captured position.
	 */
	public void registerDelItem(final YoShopProdManageInfo info, final int position) {
		PreviewUtil.btn_delItems.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				AlertView.showConfirmDialog(BaseActivity.context.getString(R.string.sureDelete), new ComfirmListener() {
					@Override
					public void doComfirm() {
						String keyids[] = {info.getKeyid()};
						RemoveInfo removeInfo = new RemoveInfo();
						removeInfo.setKeyids(keyids);
						prodBusiness.deleteProd(removeInfo, new SuccessListener<Void>() {
							@Override
							public void onSuccess(Void r) {
								deleteItem(position);
								
								PreviewUtil.dismiss();
							}
						});
					}
				});
			}
		});

	}

	/**
	 * Uses mContext, so this button needs the adapter built with a Context.
	 */
	public void productProcurementlItem(final YoShopProdManageInfo info, final int position) {
		PreviewUtil.but_product_procurement.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
			Intent intent=new Intent(mContext,ProductProcurementActivity.class);
				intent.putExtra("prodkeyid",info.getKeyid());
				mContext.startActivity(intent);

			}
		});

	}


	/**
	 * true selects every item currently in data, in data order; false clears the selection. Either
	 * way the count is reported and the rows are redrawn.
	 */
	public void setAllChecked(boolean status) {
		if (status) {
			checkedItems.clear();
            for (YoShopProdManageInfo yoShopProdManageInfo : data) {
                checkedItems.add(yoShopProdManageInfo);
            }
		} else {
			checkedItems.clear();
		}
		if (mContext != null) {
			((ProductReleaseActivity) mContext).setCountVal(checkedItems.size());
		}
		notifyDataSetChanged();
	}

	/**
	 * Items are removed from data by equals, and the selection is emptied.
	 */
	public void deleteCheckedItems() {
		// Each pass removes only the first equal item from data, and nothing is sent to the server
		// here.
		for (YoShopProdManageInfo info : checkedItems) {
			data.remove(info);
		}
		checkedItems.clear();
		notifyDataSetChanged();
	}

	public void setCheckedItemsRecmd() {
		for (YoShopProdManageInfo info : checkedItems) {
			// These are the same objects as in data, so the hot label appears on the next redraw.
			info.setRecmdStatus(true);
		}
		notifyDataSetChanged();
	}

	public void setCheckedItemsDiscont(String discount) {
		for (YoShopProdManageInfo info : checkedItems) {
			// getView later parses this value as a float, so it must be numeric or empty.
			info.setDiscRate(discount);
		}
		notifyDataSetChanged();
	}

	/**
	 * Keys come out in selection order, which is tap order or data order after setAllChecked.
	 */
	public String[] getCheckedItemsKeyIds() {
		List<String> lists = new ArrayList<>();
		for (YoShopProdManageInfo info : checkedItems) {
			lists.add(info.getKeyid());
		}
		return (String[]) lists.toArray(new String[lists.size()]);
	}

	public List<YoShopProdManageInfo> getCheckedItems() {
		// Returns the live selection list itself, so a caller's changes alter the selection.
		return checkedItems;
	}

	public boolean isEditStatus() {
		return editStatus;
	}

	public void setEditStatus(boolean status) {
		editStatus = status;
	}

	public void deleteItem(int position) {
		// Removes by index, unlike deleteCheckedItems, which removes by equals.
		data.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Shows the given list itself, so that deletes and moves here change it too, while
	 * checkedItems is kept.
	 */
	public void setListData(List<YoShopProdManageInfo> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	/**
	 * 搜索
	 * @param data
	 */
	public void setSearchData(List<YoShopProdManageInfo> data) {
		// Shows the search results themselves.
		this.data = data;
		// The selection is kept, so items chosen before the search stay selected even when the
		// results do not show them.
		notifyDataSetChanged();
	}
}
