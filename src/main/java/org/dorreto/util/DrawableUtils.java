package org.dorreto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class DrawableUtils {

	/** the image at the url, decoded with the given sample size; null when it can't be read */
	public static Bitmap loadImgBitmapFromUrl(Context context, String imageUrl, int inSampleSize) throws MalformedURLException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = Math.max(1, inSampleSize);
		return decode(new URL(imageUrl), options);
	}

	/** the image at the url, sampled down to about reqWidth x reqHeight; null when it can't be read */
	public static Bitmap loadImgBitmapFromUrl(Context context, String imageUrl, int reqWidth, int reqHeight) throws MalformedURLException {
		URL url = new URL(imageUrl);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(url, options);
		int sample = 1;
		while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return decode(url, options);
	}

	private static Bitmap decode(URL url, BitmapFactory.Options options) {
		try {
			InputStream in = url.openStream();
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			LogUtil.e("DrawableUtils", e.toString());
			return null;
		}
	}
}
