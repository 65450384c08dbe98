/*
 * Feeds a grid of product images, showing at most ten cells however many images the list holds.
 * Each cell loads its image from a URL through the application's image loader, or decodes it from
 * stored bytes when there is no URL. A new cell view is inflated on every call, so the holder set
 * as its tag is never reused.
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

import java.util.List;

public class ProdReleaseGridAdapter extends BaseAdapter {

   /**
    * Static, so every instance of this adapter and any other class using this field share one
    * list; building a new adapter replaces it for all of them.
    */
   public static List<YoShopProdImgInfo> list;

    public ProdReleaseGridAdapter(List<YoShopProdImgInfo> list) {
        ProdReleaseGridAdapter.list = list;
    }

    @Override
    public int getCount() {
         // Caps the cell count at ten; with 12 images only the first ten are shown, and with 3
         // images all three are.
         return list.size()<10?list.size():10;
    }

    @Override
    public YoShopProdImgInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YoShopProdImgInfo imginfo = getItem(position);
        // The passed convertView is ignored and overwritten, so each call builds a fresh cell.
        convertView = View.inflate(BaseActivity.context, R.layout.item_prodrelease_gridview, null);
        ViewHolder holder = new ViewHolder();
        holder.iv_prodImage = (ImageView) convertView.findViewById(R.id.iv_prodImage);

        convertView.setTag(holder);

        // A URL that is null or empty falls through to the byte array; if both are absent, the
        // cell keeps its layout's default image.
        if (imginfo.getImgUrl() != null && !"".equals(imginfo.getImgUrl())) {
            CommonApplication.getInstance().getImageLoader().
                    displayImage(imginfo.getImgUrl(), holder.iv_prodImage, ImageOptionsUtil.getDefaultImageOptions());
        } else if (imginfo.getImgUrlByte() != null){
            byte[] byeArray = imginfo.getImgUrlByte();
            // BitmapFactory returns null for bytes it cannot decode, which leaves the ImageView
            // with no image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(byeArray, 0, byeArray.length);
            holder.iv_prodImage.setImageBitmap(bitmap);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_prodImage;
    }

}
