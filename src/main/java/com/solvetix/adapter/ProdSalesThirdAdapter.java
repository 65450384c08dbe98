/*
 * Lists product groups as rows that show each group's name. Tapping a row broadcasts the group
 * code and a display path, then finishes the activity held in BaseActivity.context. The parent
 * path must be set through setParentGroupName before any tap, because the click handler reads it
 * only when the click happens. Rows are recycled through a ViewHolder that ButterKnife binds and
 * that is kept as the row's tag.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.List;

public class ProdSalesThirdAdapter extends BaseAdapter {
    private Context mContext;
    private ProduceTypeChooseSecondAdapter childAdapter;
    private String parentName;
    private List<YoShopProdGroupInfo> firstlist;

    public ProdSalesThirdAdapter(List<YoShopProdGroupInfo> firstlist) {
        this.firstlist = firstlist;
        // The context is taken from the static BaseActivity.context, so the adapter must be built
        // while that field is set. The same context supplies the package name that limits the
        // broadcast to this app.
        mContext = BaseActivity.context;
    }

    @Override
    public int getCount() {
        return firstlist.size();
    }

    @Override
    public YoShopProdGroupInfo getItem(int position) {
        return firstlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int index = position;
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder is stored as the tag. A recycled row reuses its
        // holder, so every value shown must be set again below.
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_child_prodgroup, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final YoShopProdGroupInfo yoShopProdGroupInfo = getItem(position);
        viewHolder.tvProdName.setText(yoShopProdGroupInfo.getGrpName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("action.selectedGroup.produce");
                intent.putExtra("selectedGrpCode", yoShopProdGroupInfo.getGrpCode());
                intent.setPackage(mContext.getPackageName());
                // Row 0 reports only the parent path, so parent 'Food' gives 'Food'. Any other row
                // appends its own name, giving for example 'Food>Fruit'.
                if (index == 0) {
                    intent.putExtra("selectedGroupName", parentName);
                    mContext.sendBroadcast(intent);
                } else {
                    intent.putExtra("selectedGroupName", parentName + ">" + yoShopProdGroupInfo.getGrpName());
                    mContext.sendBroadcast(intent);
                }
                BaseActivity.context.finish();
            }
        });
        return convertView;
    }

    public void setParentGroupName(String parentName) {
        this.parentName = parentName;
    }

    class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
