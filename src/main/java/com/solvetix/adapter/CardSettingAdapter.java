/*
 * Lists point cards in a ListView with each card's image, name, validity text and held versus
 * published quantity, plus up and down arrows for reordering. getView binds each row through a
 * cached ViewHolder and greys any arrow that cannot move the card further. It wires three click
 * targets per row. Tapping the row opens AddVipCardActivity with the card as an extra. Tapping an
 * arrow sends a sort request through YoPointCardBussiness, and only on success swaps the card with
 * its neighbour in the backing list and redraws.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddVipCardActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;

import java.util.List;

public class CardSettingAdapter extends BaseAdapter {

    /**
     * Backing list. The arrow handlers reorder it in place with set, so whoever handed in this
     * list object sees the swaps too.
     */
    private List<YoPointCardInfo> mlist;
    /**
     * Taken from BaseActivity.context when the adapter is built, and used for inflation, string
     * lookups and starting the edit screen.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Shared instance through which the reorder requests are sent.
     */
    private YoPointCardBussiness bussiness;

    public CardSettingAdapter(List<YoPointCardInfo> list) {
        bussiness = YoPointCardBussiness.shareInstance();
        mlist = list;
        mContext = BaseActivity.context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the ListView keeps
     * showing the old rows until something triggers a refresh.
     */
    public void updateList(List<YoPointCardInfo> list) {
        this.mlist = list;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a card's id changes whenever it is swapped.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Child views are looked up only when a row is first inflated. Recycled rows take the
        // holder stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_vipcard, null);
            holder.iv_vipcard = convertView.findViewById(R.id.iv_vipcard);
            holder.tv_vipcardName = convertView.findViewById(R.id.tv_vipcardName);
            holder.tv_titleDesc = convertView.findViewById(R.id.tv_titleDesc);
            holder.tv_endDate = convertView.findViewById(R.id.tv_endDate);
            holder.tv_cardHaveNumb =  convertView.findViewById(R.id.tv_cardHaveNumb);
            holder.tv_cardAllNumb =  convertView.findViewById(R.id.tv_cardAllNumb);
            holder.iv_uplevel =  convertView.findViewById(R.id.iv_uplevel);
            holder.iv_downlevel =  convertView.findViewById(R.id.iv_downlevel);
            holder.layout_uplevel =  convertView.findViewById(R.id.layout_uplevel);
            holder.layout_downlevel =  convertView.findViewById(R.id.layout_downlevel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YoPointCardInfo yopointinfo = mlist.get(position);
        // Only the exact empty string counts as a missing image; a null URL also goes to the image
        // loader.
        if (!"".equals(yopointinfo.getCardImgUrl())) {
            CommonApplication.getInstance().getImageLoader().displayImage
                    (yopointinfo.getCardImgUrl(), holder.iv_vipcard, ImageOptionsUtil.getCardImageOptions());
        } else {
            // Drops any load still pending for the row's previous item and restores the
            // layout's placeholder.
            CommonApplication.getInstance().getImageLoader().cancelDisplayTask(holder.iv_vipcard);
            holder.iv_vipcard.setImageResource(R.drawable.nopic);
        }
        holder.tv_vipcardName.setText(yopointinfo.getCardName());
        // An expiry date takes priority over a year count. If both are empty, the title and date
        // texts are cleared.
        if (!ValidateUtil.validateEmpty(yopointinfo.getEndDate())) {
            holder.tv_titleDesc.setText(mContext.getString(R.string.tv_ExpiryDate));
            holder.tv_endDate.setText(yopointinfo.getEndDate());
        } else if (!ValidateUtil.validateEmpty(yopointinfo.getEndYearValue())) {
            holder.tv_titleDesc.setText(mContext.getString(R.string.avail_year));
            String in2 = yopointinfo.getEndYearValue() + mContext.getString(R.string.year);
            holder.tv_endDate.setText(in2);
        } else {
            holder.tv_titleDesc.setText("");
            holder.tv_endDate.setText("");
        }
        holder.tv_cardHaveNumb.setText(yopointinfo.getHoldQty());
        holder.tv_cardAllNumb.setText(yopointinfo.getPublishQty());

        // First-row up arrows and last-row down arrows are grey, all others green. With 4 cards:
        // row 0 is grey/green, rows 1 and 2 green/green, row 3 green/grey. A single card gets
        // grey/grey.
        if (mlist.size() == 1) {
            holder.iv_uplevel.setBackgroundResource(R.drawable.aup_grey);
            holder.iv_downlevel.setBackgroundResource(R.drawable.adown_grey);
        }else if (mlist.size() == 2) {
            if (position == 0) {
                holder.iv_uplevel.setBackgroundResource(R.drawable.aup_grey);
                holder.iv_downlevel.setBackgroundResource(R.drawable.adown_green);
            } else  if(position == 1){
                holder.iv_uplevel.setBackgroundResource(R.drawable.aup_green);
                holder.iv_downlevel.setBackgroundResource(R.drawable.adown_grey);
            }
        } else if (mlist.size() > 2) {
            if (position == 0) {
                holder.iv_uplevel.setBackgroundResource(R.drawable.aup_grey);
                holder.iv_downlevel.setBackgroundResource(R.drawable.adown_green);
            } else if (position > 0 && position < (mlist.size() - 1)) {
                holder.iv_uplevel.setBackgroundResource(R.drawable.aup_green);
                holder.iv_downlevel.setBackgroundResource(R.drawable.adown_green);
            } else if (position == mlist.size() - 1) {
                holder.iv_uplevel.setBackgroundResource(R.drawable.aup_green);
                holder.iv_downlevel.setBackgroundResource(R.drawable.adown_grey);
            }
        }

        // A new listener is attached on every bind, so a recycled row opens the card it currently
        // shows.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(mContext, AddVipCardActivity.class);
                intent.putExtra("yopointinfo", yopointinfo);
                mContext.startActivity(intent);
            }
        });
        // Moves the card one place up, and the first row ignores the tap. The loading indicator is
        // shown before the request and cancelled only inside onSuccess.
        holder.layout_uplevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    Loading.show();
                    ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                    changeSortInfo.setKeyid(yopointinfo.getKeyid());
                    changeSortInfo.setAsc(true);
                    // setAsc(true) is the move-up request. The local list changes only after this
                    // call reports success.
                    bussiness.sortVipCard(changeSortInfo, new SuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            YoPointCardInfo info = new YoPointCardInfo();
                            // Swaps with the card above. At position 2, the cards at 1 and 2 trade
                            // places, and notifyDataSetChanged rebinds both rows and their arrows.
                            info = mlist.get(position - 1);
                            mlist.set(position - 1, yopointinfo);
                            mlist.set(position, info);
                            notifyDataSetChanged();
                            Loading.cancel();
                        }
                    });
                }
            }
        });
        // Mirror of the up handler: the last row ignores the tap, and setAsc(false) requests a
        // move down.
        holder.layout_downlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != mlist.size() - 1) {
                    Loading.show();
                    ChangeSortInfo changeSortInfo = new ChangeSortInfo();
                    changeSortInfo.setKeyid(yopointinfo.getKeyid());
                    changeSortInfo.setAsc(false);
                    bussiness.sortVipCard(changeSortInfo, new SuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            YoPointCardInfo info = new YoPointCardInfo();
                            // Swaps with the card below. At position 1, the cards at 1 and 2 trade
                            // places.
                            info = mlist.get(position + 1);
                            mlist.set(position + 1, yopointinfo);
                            mlist.set(position, info);
                            notifyDataSetChanged();
                            Loading.cancel();
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so a recycled row skips the findViewById calls.
     */
    private class ViewHolder {

        ImageView iv_vipcard,iv_uplevel,iv_downlevel;
        TextView  tv_vipcardName,tv_titleDesc,tv_endDate,tv_cardHaveNumb,tv_cardAllNumb;
        LinearLayout layout_uplevel,layout_downlevel;
    }

}
