/*
 * Shows second-level product groups and highlights the one tapped. A group with no children
 * completes the selection: it broadcasts its code and path and finishes the current activity. A
 * group with children is broadcast under a separate second-group action, together with its
 * extended path. Holder views are found by id when a row is inflated and stored as the row tag, so
 * recycled rows skip the lookups. The parent path is fixed when the adapter is built.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.List;

public class ProdSecondGroupAdapter extends BaseAdapter {
	private Context mContext;
	private List<YoShopProdGroupInfo> groupInfos;
	private String parentName;
	/**
	 * The value -1 matches no row, so nothing is highlighted until the first tap.
	 */
	private int selectPosition = -1;

	public ProdSecondGroupAdapter(String parentName, List<YoShopProdGroupInfo> groupInfos) {
		mContext = BaseActivity.context;
		this.groupInfos = groupInfos;
		this.parentName = parentName;
	}

	@Override
	public int getCount() {
		return groupInfos.size();
	}

	@Override
	public YoShopProdGroupInfo getItem(int position) {
		return groupInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int index = position;
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_prodgroup, null);
			holder.tv_prodName = (TextView) convertView.findViewById(R.id.tv_prodName);
			holder.iv_childGroup = (ImageView) convertView.findViewById(R.id.iv_childGroup);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final YoShopProdGroupInfo info = getItem(index);
		holder.tv_prodName.setText(info.getGrpName());
		// Colours and arrow are set in both branches, because a recycled row may still carry
		// another row's highlight.
		if (index == selectPosition) {
			holder.tv_prodName.setTextColor(mContext.getResources().getColor(R.color.green));
			holder.tv_prodName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			holder.iv_childGroup.setBackgroundResource(R.drawable.jiao_green);
		} else {
			holder.tv_prodName.setTextColor(mContext.getResources().getColor(R.color.light_drak));
			holder.tv_prodName.setBackgroundColor(mContext.getResources().getColor(R.color.separate_view));
			holder.iv_childGroup.setBackgroundResource(R.drawable.jiao_grey);
		}
		if (info.getChildQty() > 0) {
			holder.iv_childGroup.setVisibility(View.VISIBLE);
		} else {
			holder.iv_childGroup.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (info.getChildQty() <= 0) {
					Intent intent = new Intent();
					intent.setAction("action.selectedGroup.produce");
					intent.putExtra("selectedGrpCode", info.getGrpCode());
					// Row 0 reports only parentName. Other rows append '>' and their name, for
					// example 'Drinks>Juice'.
					if (index == 0) {
						intent.putExtra("selectedGroupName", parentName);
					} else {
						intent.putExtra("selectedGroupName", parentName + ">" + info.getGrpName());
					}
					intent.setPackage(mContext.getPackageName());
					mContext.sendBroadcast(intent);
					BaseActivity.context.finish();
				} else {
					Intent intent = new Intent();
					// This action string differs from the one ProdSalesTypChooseAdapter uses, so
					// only receivers registered for this one react to it.
					intent.setAction("action.secondGroup.produce");
					intent.putExtra("secondGroupProduce", info);
					intent.putExtra("secondGroupName", parentName + ">" + info.getGrpName());
					intent.setPackage(mContext.getPackageName());
					mContext.sendBroadcast(intent);
				}
				// The tapped index is stored and all rows are redrawn, so exactly one row shows
				// the highlight.
				selectPosition = index;
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView tv_prodName;
		ImageView iv_childGroup;
	}

}
