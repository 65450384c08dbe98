/*
 * Lists third-level product groups by name. Every tap ends the selection: it broadcasts the group
 * code and display path within the app's package and finishes the current activity.
 * setParentGroupName must be called before any tap, because the path is read only when the click
 * happens. Rows are recycled through a holder stored as the row tag.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.List;

public class ProdThirdGroupAdapter extends BaseAdapter {
	private Context mContext;
	private List<YoShopProdGroupInfo> thirdGrouplist;
	private String parentName;

	public ProdThirdGroupAdapter(List<YoShopProdGroupInfo> thirdGrouplist) {
		mContext = BaseActivity.context;
		this.thirdGrouplist = thirdGrouplist;
	}

	public void setParentGroupName(String parentName) {
		this.parentName = parentName;
	}

	@Override
	public int getCount() {
		return thirdGrouplist.size();
	}

	@Override
	public YoShopProdGroupInfo getItem(int position) {
		return thirdGrouplist.get(position);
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
			// Only the name view is looked up. The layout's arrow view is left as it was inflated.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final YoShopProdGroupInfo thirdGroupInfo = getItem(index);
		holder.tv_prodName.setText(thirdGroupInfo.getGrpName());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction("action.selectedGroup.produce");
				intent.setPackage(mContext.getPackageName());
				intent.putExtra("selectedGrpCode", thirdGroupInfo.getGrpCode());
				// Row 0 reports the parent path alone, and other rows append their name, for
				// example 'Snacks>Chips'. If parentName has not been set, the concatenated text
				// becomes 'null>Chips'.
				if (index == 0) {
					intent.putExtra("selectedGroupName", parentName);
					mContext.sendBroadcast(intent);
				} else {
					intent.putExtra("selectedGroupName", parentName + ">" + thirdGroupInfo.getGrpName());
					mContext.sendBroadcast(intent);
				}
				// In both branches the activity is finished only after the broadcast has been
				// sent.
				BaseActivity.context.finish();
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView tv_prodName;
	}
}
