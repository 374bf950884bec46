/*
 * An ImageView that fetches a bitmap from a URL on a background AsyncTask and shows it, or shows a
 * fallback resource if loading returns null or is cancelled. There are two kinds of load: one
 * shrinks the image by a sample size, the other by a requested width and height. Each kind has its
 * own task field, and starting a load cancels only the earlier task of that same kind. Every
 * set-image override calls cancelLoad first. The tasks also show their result through those
 * overrides, so showing a result releases both task references.
 */
package org.dorreto.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.net.MalformedURLException;

import org.dorreto.util.DrawableUtils;

public class AsyncImageView extends ImageView {
	
	private Context context;
	/**
	 * Cache lifetime in milliseconds, one minute by default. Only setCacheLiveTime changes it.
	 */
	private long mCacheLiveTime=1000*60;
	/**
	 * Each slot holds at most one pending task of its kind and is replaced when a new load of that
	 * kind starts.
	 */
	private AsyncLoadImage mAsyncLoad; 
	private AsyncLoadZoomImage mAsyncZoomLoad; 
	
	public AsyncImageView(Context context) {
		super(context);
		this.context=context;
		// Only this constructor sets FIT_START. Views inflated from XML keep the scale type given
		// there, or the default.
		this.setScaleType(ScaleType.FIT_START);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Cancelling first stops a still-running load from later overwriting an image set
		// directly. A null drawable only cancels and leaves the current image in place.
		cancelLoad();
		if (drawable!=null) {
			super.setImageDrawable(drawable);
		}
	}

	@Override
	public void setImageResource(int resId) {
		cancelLoad();
		// -1 means no resource here: the call cancels pending loads but leaves the current image
		// unchanged.
		if (resId!=-1) {
			super.setImageResource(resId);
		}
	}

	@Override
	public void setImageURI(Uri uri) {
		cancelLoad();
		if (uri != null) {
			super.setImageURI(uri);
		}
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		cancelLoad();
		if (bm != null) {
			super.setImageBitmap(bm);
		}
	}
	
	public void cancelLoad(){
		if(mAsyncLoad != null){
			// cancel(true) may interrupt the worker thread. The field is cleared so later calls
			// see no pending load.
			mAsyncLoad.cancel(true);
			mAsyncLoad=null;
		}
		if(mAsyncZoomLoad != null){
			mAsyncZoomLoad.cancel(true);
			mAsyncZoomLoad=null;
		}
	}
	
	/**
	 * Takes seconds and stores milliseconds, so 30 becomes 30000. Negative values leave the
	 * current lifetime unchanged.
	 */
	public void setCacheLiveTime(long second){
		if(second==0){
			mCacheLiveTime=0;
		} else if(second >=0){
			mCacheLiveTime=second*1000;
		}
	}
	
	public void asyncLoadBitmapFromUrl(String url, int defalutImageRid,int inSampleSize){
		if (mAsyncLoad != null) {
			mAsyncLoad.cancel(true);
		}
		mAsyncLoad = new AsyncLoadImage();
		// Null and empty URLs are passed on unchanged. Any other URL has surrounding whitespace
		// trimmed before the task gets it.
		url=(url==null || "".equals(url))?url:url.trim();
		// The parameters are positional (URL, fallback resource id, sample size) and must match
		// the casts in doInBackground.
		mAsyncLoad.execute(url,defalutImageRid,inSampleSize);
	}
	
	public void asyncLoadBitmapFromUrl(String url, int defalutImageRid,int reqWidth,int reqHeigth){
		if (mAsyncZoomLoad != null) {
			mAsyncZoomLoad.cancel(true);
		}
		mAsyncZoomLoad = new AsyncLoadZoomImage();
		url=(url==null || "".equals(url))?url:url.trim();
		mAsyncZoomLoad.execute(url,defalutImageRid,reqWidth,reqHeigth);
	}
	
	protected class AsyncLoadImage extends AsyncTask<Object, Object, Object> {
		
		/**
		 * Set by onCancelled, so a doInBackground that has not started yet skips the download.
		 */
		private boolean isCancel;
		private int defalutImageRid;

		public AsyncLoadImage() {
			isCancel = false;
			defalutImageRid = 0;
		}

		@Override
		protected Bitmap doInBackground(Object... params) {
			Bitmap bitmap = null;
			if (!isCancel) {
				String url = (String) params[0];
				// Kept on the task so that onPostExecute, on the UI thread, knows which fallback
				// to show. It stays 0 if the task was cancelled before reaching this line.
				defalutImageRid = (Integer) params[1];
				int inSampleSize = (Integer) params[2];
				bitmap = getBitmap(url,inSampleSize);
			}
			return bitmap;
		}

		@Override
		protected void onCancelled() {
			isCancel = true;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Passing null only runs cancelLoad, which drops this view's task references without
			// changing the displayed image.
			setImageBitmap(null);
			if (!isCancel && result != null) {
				setImageBitmap((Bitmap) result);
			} else {
				// Reached when the bitmap is null, for example after a malformed URL, or when the
				// task was cancelled.
				setImageResource(defalutImageRid);
			}
		}
	}
	
	protected class AsyncLoadZoomImage extends AsyncTask<Object, Object, Object> {

		private boolean isCancel;
		private int defalutImageRid;
		
		public AsyncLoadZoomImage() {
			isCancel = false;
			defalutImageRid = 0;
		}

		@Override
		protected Bitmap doInBackground(Object... params) {
			Bitmap bitmap = null;
			if (!isCancel) {
				String url = (String) params[0];
				defalutImageRid = (Integer) params[1];
				int reqWidth = (Integer) params[2];
				int reqHeight = (Integer) params[3];
				bitmap = getBitmap(url, reqWidth, reqHeight);
			}
			return bitmap;
		}

		@Override
		protected void onCancelled() {
			isCancel = true;
		}

		@Override
		protected void onPostExecute(Object result) {
			setImageBitmap(null);
			if (!isCancel && result != null) {
				setImageBitmap((Bitmap) result);
			} else {
				setImageResource(defalutImageRid);
			}
		}
	}
	
	private Bitmap getBitmap(String imageUrl,int inSampleSize){
		Bitmap bitmap = null;
		try {
			bitmap = DrawableUtils.loadImgBitmapFromUrl(context,imageUrl, inSampleSize);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	private Bitmap getBitmap(String imageUrl,int reqWidth,int reqHeight){
		Bitmap bitmap = null;
		try {
			bitmap = DrawableUtils.loadImgBitmapFromUrl(context, imageUrl,reqWidth,reqHeight);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
}
