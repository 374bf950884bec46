/*
 * Adds pull-to-refresh to a ListView. init inflates a header, measures it, hides it above the list
 * with a negative top padding equal to its height, and adds it as a header view. onScroll records
 * whether position 0 is at the top. onTouchEvent takes the drag start from there, moves the header
 * by the drag distance divided by ratio, and switches among PULL, RELEASE and DONE. dealState
 * updates the header for each state, and REFERESHING calls the listener. The drag only moves the
 * header after setOnrefreshListener has been called, and callers must call onRefreshComplete to
 * hide the header again.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.Date;

/**
 * 自定义listview是为下拉刷新
 */
public class MyListView extends ListView implements
AbsListView.OnScrollListener {

	private static final String TAG="MyListView";
	private View view;
	private RotateAnimation realseAnimation;
	private RotateAnimation pullAnimation;
	private boolean isRecoder = false; // 用于记录是否已记录起始位置
	private boolean isOnrefreshListener; //用于记录是否实现了接口
	private float startY;
	private float tempY;
	/**
	 * Measured once in init; a top padding of minus this value puts the header just out of sight.
	 */
	private int headerviewHeigth;
	private boolean isFirstItem = false;
	public static final int PULL = 0;   //下拉中
	public static final int RELEASE = 1;  //释放即可刷新
	public static final int REFERESHING = 2; //正在刷新
	public static final int DONE = 4;  //刷新完毕
	/**
	 * The values are PULL 0, RELEASE 1, REFERESHING 2 and DONE 4; only the constants are compared,
	 * never the numbers.
	 */
	private int state = DONE;  //初始状态设置为DONE
	/**
	 * Stays empty until the first onRefreshComplete, then holds the epoch milliseconds as a
	 * string, shown during the next refresh.
	 */
	private String lastdate ="";

	private OnrefreshListener refreshListener;

	private ImageView iv_arrow;
	private ProgressBar pb;
	private TextView tv_title;
	private TextView tv_last_updatetime;
	/**
	 * Damps the drag: 300 px of finger movement moves the header by 100 px.
	 */
	private float ratio =3;


	public MyListView(Context context) {
		super(context);
		init(context);

	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 初始化listview
	 * 
	 * @param context
	 */
	private void init(Context context) {
		// Inflated with no parent, so measureHeaderview usually finds no layout params and
		// supplies its own.
		view = LayoutInflater.from(context).inflate(
				R.layout.list_refresh_headerview, null);
		iv_arrow = (ImageView) view.findViewById(R.id.arrow);
		pb = (ProgressBar) view.findViewById(R.id.pb_refresh);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_last_updatetime = (TextView) view.findViewById(R.id.tv_last_update);
		measureHeaderview(view);
		headerviewHeigth = view.getMeasuredHeight();
		view.setPadding(0, headerviewHeigth * -1, 0, 0);
		view.invalidate();
		addHeaderView(view);
		this.setOnScrollListener(this);
		this.setCacheColorHint(0);   //透明缓存背景色
		// Turns the arrow from -180 back to 0 degrees over 200 ms; fillAfter keeps the final angle
		// after the animation ends.
		realseAnimation = new RotateAnimation(-180, 0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		realseAnimation.setFillAfter(true);
		realseAnimation.setDuration(200);
		pullAnimation = new RotateAnimation(0f, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		pullAnimation.setFillAfter(true);
		pullAnimation.setDuration(200);


	}

	/**
	 * 测量一个view
	 * 
	 * @param view
	 */
	@SuppressWarnings("deprecation")
	private void measureHeaderview(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp == null) {
			// Used as a default when the header has no params, so the height is measured as
			// wrap-content.
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Passes the parent spec 0 through getChildMeasureSpec; for height, a positive fixed
		// height gives EXACTLY and anything else gives UNSPECIFIED, so the header reports its
		// natural height.
		int childMeasureWidth = ViewGroup.getChildMeasureSpec(0,0,lp.width);
		int childMeasureHeight;
		if(lp.height>0){
			childMeasureHeight= MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		}else{
			childMeasureHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		Log.i(TAG,"width:"+childMeasureWidth+"  height:"+childMeasureHeight);
		view.measure(childMeasureWidth, childMeasureHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// isRecoder is cleared when the finger lifts or a refresh runs, so startY stays fixed
			// from the first recorded touch of a gesture.
			if (isFirstItem && !isRecoder) {
				startY = ev.getY();
				isRecoder = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			// Lifting the finger in RELEASE starts the refresh, in PULL collapses the header, and
			// in other states leaves it as it is.
			isRecoder = false;
			if(state == RELEASE){
				state = REFERESHING;
				dealState(state);
			} else if(state == PULL){
				state = DONE;
				dealState(state);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (isFirstItem && !isRecoder) {
				startY = ev.getY();
				isRecoder = true;
			}
			// Worked example: startY 100, tempY 400 and a header height of 60 give a padding of
			// 300/3 - 60 = 40, and since 100 > 60 the state becomes RELEASE.
			tempY=ev.getY();
			if(isRecoder&&state!=REFERESHING&&isOnrefreshListener){
				view.setPadding(0, (int)((tempY-startY)/ratio-headerviewHeigth), 0, 0);
				// These state blocks run one after another, so one move event can change state and
				// then be checked again by the next block.
				if(state==PULL){
					if(((tempY-startY)/ratio < headerviewHeigth) && (tempY-startY)>0){
					}
					if(((tempY-startY)/ratio > headerviewHeigth)){
						state=RELEASE;
						dealState(state);
					}
					if(tempY-startY<0){
						state=DONE;
						dealState(state);
					}
				}
				if(state == RELEASE){
					if(((tempY-startY)/ratio < headerviewHeigth) && (tempY-startY)>0){
						state = PULL;
						dealState(state);
					}
					if(((tempY-startY)/ratio > headerviewHeigth)){
					}
					if(tempY-startY<0){
						state=DONE;
						dealState(state);
					}
				}
				// From DONE, a downward drag picks PULL or RELEASE by distance; an upward drag
				// changes nothing.
				if(state == DONE){
					if(((tempY-startY)/ratio < headerviewHeigth) && (tempY-startY)>0){
						state = PULL;
						dealState(state);
					}
					if(((tempY-startY)/ratio > headerviewHeigth)){
						state=RELEASE;
						dealState(state);
					}
					if(tempY-startY<0){
					}
				}
			}
		// ACTION_MOVE falls through to here, which only breaks.
		default:
			break;
		}

		// Every event still reaches ListView, so normal scrolling keeps working while the header
		// moves.
		return super.onTouchEvent(ev);
	}

	public void dealState(int state){
		switch(state){
		case DONE:
			pb.setVisibility(View.GONE);
			iv_arrow.clearAnimation();
			iv_arrow.setVisibility(View.VISIBLE);
			tv_title.setText("下拉进行刷新");
			tv_last_updatetime.setVisibility(View.GONE);
			// Hides the header again by restoring the negative top padding.
			view.setPadding(0, headerviewHeigth * -1, 0, 0);
			break;
		case PULL:
			pb.setVisibility(View.GONE);
			iv_arrow.setVisibility(View.VISIBLE);
			tv_title.setText("下拉进行刷新");
			tv_last_updatetime.setVisibility(View.GONE);
			iv_arrow.clearAnimation();
			// PULL turns the arrow back with realseAnimation, and RELEASE flips it with
			// pullAnimation.
			iv_arrow.startAnimation(realseAnimation);
			break;
		case RELEASE:
			pb.setVisibility(View.GONE);
			iv_arrow.setVisibility(View.VISIBLE);
			tv_last_updatetime.setVisibility(View.GONE);
			tv_title.setText("释放进行刷新");
			iv_arrow.clearAnimation();
			iv_arrow.startAnimation(pullAnimation);
			break;
		case REFERESHING:
			pb.setVisibility(View.VISIBLE);
			iv_arrow.clearAnimation();
			iv_arrow.setVisibility(View.GONE);
			tv_title.setVisibility(View.VISIBLE);
			tv_title.setText("正在刷新...");
			tv_last_updatetime.setText(lastdate);
			tv_last_updatetime.setVisibility(View.VISIBLE);
			// Zero padding shows the whole header while refreshing; the listener is called only
			// after the header views are updated.
			view.setPadding(0, 0, 0, 0);
			refresh_();
			break;
		}
	}
	/**
	 * 实现滑动监听
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		Log.i(TAG,"firstVisibleItem:"+firstVisibleItem+"visibleItemCount:"+
			visibleItemCount+"totalItemCount:"+totalItemCount);
		// Only when position 0 is the first visible item can a touch record a drag start.
		if (firstVisibleItem == 0) {
			isFirstItem = true;
		} else {
			isFirstItem = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}


	/**
	 * 回调函数
	 */

	public void refresh_() {
		refreshListener.refresh();
		// Clearing the flag makes the next gesture record a fresh startY.
		isRecoder = false;
	}

	/**
	 * 提供一个接口给调用暴露的方法，需要实现接口的方法
	 * @param refreshlisttener
	 */
	public void setOnrefreshListener(OnrefreshListener refreshlisttener){
		this.refreshListener = refreshlisttener;
		isOnrefreshListener = true;
	}

	/**
	 * 刷新完成后调用的方法，把对应值还原
	 */
	public void onRefreshComplete(){
		state = DONE;
		// The epoch time saved here appears under the title at the next refresh.
		lastdate=""+ new Date().getTime();
		view.setPadding(0, headerviewHeigth*-1, 0, 0);
		dealState(state);
	}

	public interface OnrefreshListener{
		void refresh();
	}
}
