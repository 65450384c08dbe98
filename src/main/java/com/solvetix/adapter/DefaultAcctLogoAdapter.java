/*
 * Shows eleven built-in avatar drawables in an adapter view. Tapping one broadcasts its file name
 * and resource id under the action takePersonSystemPhoto, limited to this app's package, and then
 * closes the host activity.
 */
package com.solvetix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.view.listener.OnMultiClickListener;

import java.util.HashMap;
import java.util.Map;

public class DefaultAcctLogoAdapter extends BaseAdapter {
	private Activity contex;
	/**
	 * Array order is display order, and position indexes this array directly.
	 */
	private Integer[] imgs = {R.drawable.avatar_1,R.drawable.avatar_2,R.drawable.avatar_3,R.drawable.avatar_4,R.drawable.avatar_5,R.drawable.avatar_6,R.drawable.avatar_7,R.drawable.avatar_8,R.drawable.avatar_9,R.drawable.avatar_10,R.drawable.avatar_11};
	/**
	 * Maps each drawable id to the file name sent in the broadcast; an id missing here would send
	 * a null fileName.
	 */
	private Map<Integer,String> imgsMap = new HashMap<Integer, String>();

	public DefaultAcctLogoAdapter(Activity contex) {
		super();
		this.contex = contex;
		initImgsMap();
	}

	private void initImgsMap(){
		this.imgsMap.put(R.drawable.avatar_1, "avatar_1.png");
		this.imgsMap.put(R.drawable.avatar_2, "avatar_2.png");
		this.imgsMap.put(R.drawable.avatar_3, "avatar_3.png");
		this.imgsMap.put(R.drawable.avatar_4, "avatar_4.png");
		this.imgsMap.put(R.drawable.avatar_5, "avatar_5.png");
		this.imgsMap.put(R.drawable.avatar_6, "avatar_6.png");
		this.imgsMap.put(R.drawable.avatar_7, "avatar_7.png");
		this.imgsMap.put(R.drawable.avatar_8, "avatar_8.png");
		this.imgsMap.put(R.drawable.avatar_9, "avatar_9.png");
		this.imgsMap.put(R.drawable.avatar_10, "avatar_10.png");
		this.imgsMap.put(R.drawable.avatar_11, "avatar_11.png");
	}

	@Override
	public int getCount() {
		return imgs.length;
	}

	/**
	 * Returns the position itself, not the drawable.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Uses the drawable resource id as the row id.
		return imgs[position];
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PersonLogoViewHolder holder =null;
		if(convertView == null){
			convertView = View.inflate(BaseActivity.context, R.layout.item_person_logo, null);
			holder  = new PersonLogoViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			convertView.setTag(holder);
		}else{
			holder = (DefaultAcctLogoAdapter.PersonLogoViewHolder) convertView.getTag();
		}
		holder.icon.setImageResource(this.imgs[position]);
		// The listener is replaced on every bind because the captured position changes when a view
		// is recycled.
		holder.icon.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				int imgsId = imgs[position];
				String fileName = imgsMap.get(imgsId);
				Intent intent = new Intent();
				intent.putExtra("fileName", fileName);
				intent.putExtra("resid", imgsId);
				intent.setAction("takePersonSystemPhoto");
				// Setting the package keeps the broadcast inside this app.
				intent.setPackage(contex.getPackageName());
				contex.sendBroadcast(intent);
				// The activity closes right after the broadcast is sent.
				contex.finish();
			}
		});

		return convertView;
	}

	private class PersonLogoViewHolder{
		public ImageView icon;
	}

}
