/*
 * Connects the child views of one task-list row to the fields of
 * TaskListAdapter.TaskListViewHolder, and later clears them. The constructor looks up each
 * required id in the inflated row, stores the view in the matching holder field and keeps the
 * holder as its target. unbind drops the target first and then nulls all eight fields.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class TaskListAdapter$TaskListViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapter.TaskListViewHolder target;

  @UiThread
  public TaskListAdapter$TaskListViewHolder_ViewBinding(TaskListAdapter.TaskListViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. Butter Knife fails with the quoted field name when the id is
    // absent from source or the view is not of the given class, so the layout must contain all
    // eight ids.
    target.taskIcon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'taskIcon'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskRemark = Utils.findRequiredViewAsType(source, R.id.task_remark, "field 'taskRemark'", TextView.class);
    target.taskCoinNum = Utils.findRequiredViewAsType(source, R.id.task_coin_num, "field 'taskCoinNum'", TextView.class);
    target.jiabi = Utils.findRequiredViewAsType(source, R.id.jiabi, "field 'jiabi'", ImageView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.taskState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'taskState'", ImageView.class);
    target.taskInfo = Utils.findRequiredViewAsType(source, R.id.task_info, "field 'taskInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.TaskListViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskIcon = null;
    target.taskName = null;
    target.taskRemark = null;
    target.taskCoinNum = null;
    target.jiabi = null;
    target.taskTime = null;
    target.taskState = null;
    target.taskInfo = null;
  }
}
