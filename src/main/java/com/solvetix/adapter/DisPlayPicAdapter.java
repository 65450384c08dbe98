/*
 * Feeds a grid of product pictures from a list of image infos, showing at most the first ten. Each
 * cell is inflated once, and its ViewHolder is kept in the view's tag for reuse. getView loads a
 * non-empty URL through the application's shared image loader; otherwise it decodes the item's raw
 * bytes into a Bitmap.
 */
package com.solvetix.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.wsbean.info.YoShopProdImgInfo;

import java.util.ArrayList;

public class DisPlayPicAdapter extends BaseAdapter {

	private ArrayList<YoShopProdImgInfo> list;

	public DisPlayPicAdapter(ArrayList<YoShopProdImgInfo> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// Caps the count at ten. With 14 pictures only positions 0 to 9 are requested, so getItem
		// never sees 10 to 13; with 3 pictures the count is 3.
		return list.size()<10 ? list.size():10;
	}

	@Override
	public YoShopProdImgInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	private class ViewHolder {
		ImageView iv_pic;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YoShopProdImgInfo picture = getItem(position);

		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(BaseActivity.context, R.layout.item_grid_morepic, null);
			viewHolder = new ViewHolder();
			viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A URL takes priority over bytes. When the URL is null or empty and the bytes are null,
		// neither branch runs and the image view is not touched.
		if (picture.getImgUrl() != null && !"".equals(picture.getImgUrl())) {
			CommonApplication.getInstance().getImageLoader().displayImage(picture.getImgUrl(), viewHolder.iv_pic, ImageOptionsUtil.getDefaultImageOptions());
		}else if (picture.getImgUrlByte()!=null){
			// decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null)
			// then clears the image.
			Bitmap bitmap = BitmapFactory.decodeByteArray(picture.getImgUrlByte(), 0, picture.getImgUrlByte().length);
			viewHolder.iv_pic.setImageBitmap(bitmap);
		}
		return convertView;
	}

}
