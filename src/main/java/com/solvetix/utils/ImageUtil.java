/*
 * Bitmap helpers for rotation, a two-stage shrink, encoding to byte arrays or Base64, fixed-size
 * scaling, capture of an ImageView's drawing cache, Code 128 barcode rendering with ZXing, and a
 * time-based file name. The shrink runs comp first, which downsamples through BitmapFactory, and
 * then compressImage, which lowers JPEG quality. The path and view helpers all encode through
 * Bitmap2Bytes at quality 100.
 */
package com.solvetix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片类
 * 
 */
public class ImageUtil {

	/***
	 * 生成/调整图片的旋转
	 */
	public static Bitmap getRotateBitmap(Bitmap b, float rotateDegree) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotateDegree);
		// The output takes the rotated bounding box, so a 100x50 bitmap turned 90 degrees comes
		// back 50x100; false turns off filtering.
		Bitmap rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
				b.getHeight(), matrix, false);
		return rotaBitmap;
	}

	 /**
     * 图片压缩
     * @param image
     * @return
     */
    public static  Bitmap comp(Bitmap image) {  
      
        ByteArrayOutputStream baos = new ByteArrayOutputStream();    
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);    
        // Sizes are whole KB by integer division, so 1,049,600 bytes is 1025 KB and triggers the
        // quality-50 re-encode, while 1,048,575 bytes is 1023 KB and does not.
        if( baos.toByteArray().length / 1024>1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出    
            baos.reset();//重置baos即清空baos    
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中    
        }    
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());    
        BitmapFactory.Options newOpts = new BitmapFactory.Options();    
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了    
        newOpts.inJustDecodeBounds = true;    
        // This pass only reads the size: with inJustDecodeBounds set, the decoder returns no
        // bitmap and fills in outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);    
        newOpts.inJustDecodeBounds = false;    
        int w = newOpts.outWidth;    
        int h = newOpts.outHeight; 
        // These are truncated ratios against 480x800; for a 1920x1080 image a is 4 and b is 1.
        int a = (int) (newOpts.outWidth / 480f);
        int b=(int)(newOpts.outHeight / 800f);
        //现在主流手机比较多是800*480分辨率，所以高和宽我们设置为    
        float hh = 800f;//这里设置高度为800f    
        float ww = 480f;//这里设置宽度为480f    
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可    
        int be = 1;//be=1表示不缩放    
        // For 1920x1080 the width branch gives be = 4, and for 1080x1920 the height branch gives
        // 2; a square image matches neither and keeps 1. The decoder rounds other values down to a
        // power of two, so be = 3 samples by 2.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放    
            be = a; //设置缩放比例 
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放    
            be = b;   
        }    
        if (be <= 0)    
            be = 1;    
        newOpts.inSampleSize = be;//设置缩放比例 这个数字越大,图片大小越小.  
          
        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为false    
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;//降低图片从ARGB888到RGB565  
        // A new stream is needed because the bounds pass already read the previous one to its end.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);  
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);    
    }  
      
    
    /**
     * 质量压缩
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {    
        ByteArrayOutputStream baos = new ByteArrayOutputStream();      
        int options = 100;    
        // Lowers JPEG quality in steps of 10 from 100 until the encoded size, in whole KB, is at
        // most 200 or the quality is 0. The bitmap returned is decoded from those bytes, so it
        // carries the compression loss.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中    
        // For example, if quality 100 encodes to 350 KB and quality 90 to 180 KB, one pass runs
        // and 90 is kept. At most ten passes run, ending at quality 0 even if the result is still
        // over 200 KB.
        while ( baos.toByteArray().length / 1024>200 && options > 0) {   //循环判断如果压缩后图片是否大于200kb,大于继续压缩    
            baos.reset();//重置baos即清空baos    
            options -= 10;//每次都减少10    
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中    
        }      
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中    
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片      
        return bitmap;    
    }
    
    /**
     * 图片转字符串
     * @param imageAbsolutePath
     * @return
     */
    public static String byte2string(String imageAbsolutePath){
    	String imgStr = "";

		try {
			File fileimg = new File(imageAbsolutePath);
			if (fileimg.exists()) {
				// The whole file is decoded at full size and re-encoded as PNG, so a JPEG on disk
				// yields PNG bytes.
				Bitmap imgbm = BitmapFactory.decodeFile(imageAbsolutePath);
				byte[] imgByte = Bitmap2BytesPNG(imgbm);
				// NO_WRAP puts the Base64 text on one line without line breaks.
				imgStr = Base64.encodeToString(imgByte, Base64.NO_WRAP);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The empty string means the file is missing or something threw. An existing file that
		// cannot be decoded gives a null bitmap, and the exception raised by compress on it is
		// caught above.
		return imgStr;
    }
    
    /**
     * 图片转字节
     * @param imageAbsolutePath
     * @return
     */
    public static byte[] path2Byte(String imageAbsolutePath){
    	byte[] imgByte = null;

		try {
			File fileimg = new File(imageAbsolutePath);
			if (fileimg.exists()) {
				Bitmap imgbm = BitmapFactory.decodeFile(imageAbsolutePath);
				imgByte = Bitmap2BytesPNG(imgbm);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null when the file is missing or when decoding or encoding threw.
		return imgByte;
    }

	/**
	 * 图片转成byte数组
	 */
	public static byte[] Bitmap2BytesPNG(Bitmap bm){
		return Bitmap2Bytes(bm, Bitmap.CompressFormat.PNG);
	}
	
	/**
	 * 图片转成byte数组
	 */
	public static byte[] Bitmap2BytesJPEG(Bitmap bm){
		return Bitmap2Bytes(bm, Bitmap.CompressFormat.JPEG);
	}
	
	/**
	 * 图片转成byte数组
	 */
	public static byte[] Bitmap2BytesWEBP(Bitmap bm){
		return Bitmap2Bytes(bm, Bitmap.CompressFormat.WEBP);
	}
	
	public static byte[] Bitmap2Bytes(Bitmap bm, Bitmap.CompressFormat format) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 means the least JPEG and WEBP compression; PNG ignores the quality value.
		bm.compress(format, 100, baos);
		return baos.toByteArray();
	}
	

	/**
	 * 创建店铺LOGO文件
	 * 
	 * @return
	 */
	public static Bitmap CreateOutputLogoBitmap(
			Bitmap mbt) {

		int outputLogoWidth = 300;
		int outputLogoHeight = 300;
		// Both sides become 300 whatever the source aspect ratio, so non-square images are
		// stretched.
		Bitmap outputBitmap = Bitmap.createScaledBitmap(mbt, outputLogoWidth,
				outputLogoHeight, false);
		return outputBitmap;
	}

	/** 得到imageview对于的byte */
	public static byte[] getBitmapByte(ImageView image) {

		byte[] b;
		// The drawing cache must be on for getDrawingCache to return the view's rendered bitmap;
		// the PNG bytes are produced before it is turned off again.
		image.setDrawingCacheEnabled(true);
		Bitmap bitmap = image.getDrawingCache();
		bitmap = Bitmap.createBitmap(bitmap);
		b = Bitmap2BytesPNG(bitmap);
		image.setDrawingCacheEnabled(false);
		// String concatenation prints the array's identity, not its contents.
		System.out.println("byte=" + b);
		return b;

	}

	// 生成一维码
		public static Bitmap CreateOneDCode(String str) {
			MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
			Bitmap bitmap = null;
	        BitMatrix matrix;
			try {
				// Asks for a 500x200 Code 128 matrix; the pixel array is sized from the matrix's
				// own width and height.
				matrix = multiFormatWriter.encode(str,BarcodeFormat.CODE_128,500,200);
				int width = matrix.getWidth();  
	            int height = matrix.getHeight();  
	            int[] pixels = new int[width * height];  
	            for (int y = 0; y < height; y++) {  
	                for (int x = 0; x < width; x++) {  
	                    if (matrix.get(x, y)) {  
	                        // Set bits become opaque black and the rest stay 0, which is fully
	                        // transparent in ARGB_8888, so the bars sit on a transparent
	                        // background.
	                        pixels[y * width + x] = 0xff000000;  
	                    }  
	                }  
	            }  
	      
	            bitmap = Bitmap.createBitmap(width, height,  
	                    Bitmap.Config.ARGB_8888);  
	            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);  
			} catch (WriterException e) {
				e.printStackTrace();
			}
			return bitmap;
		}
	public static String createImageNameByCurrentTime() {
		// 以当前时间创建图片的名称
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		// Math.random() * 6, truncated, gives one digit from 0 to 5 after the 14-digit timestamp.
		// Two names made in the same second therefore match with a chance of 1 in 6.
		int emails = (int) (Math.random() * 6);
		String name = formatter.format(new Date()) + emails + ".png";
		return name;
	}
}
