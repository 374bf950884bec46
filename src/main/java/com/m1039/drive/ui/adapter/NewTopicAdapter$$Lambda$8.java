/*
 * View click listener holding a NewTopicAdapter, a NewTopicViewHolder and an int position; a click
 * forwards holder, position and the clicked View to _lambda$onBindViewHolder$10.
 */
package com.m1039.drive.ui.adapter;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$8
    implements View.OnClickListener {
  private final NewTopicAdapter arg$1;
  private final NewTopicAdapter.NewTopicViewHolder arg$2;
  /**
   * position is copied as an int at construction, so a listener made with 3 keeps passing 3 no
   * matter what changes afterwards; only a new listener carries a new value.
   */
  private final int arg$3;

  private NewTopicAdapter$$Lambda$8(NewTopicAdapter adapter, NewTopicAdapter.NewTopicViewHolder holder, int position) {
    this.arg$1 = adapter;
    this.arg$2 = holder;
    this.arg$3 = position;
  }

  private static View.OnClickListener get$Lambda(NewTopicAdapter adapter, NewTopicAdapter.NewTopicViewHolder holder, int position) {
    return new NewTopicAdapter$$Lambda$8(adapter, holder, position);
  }

  public static View.OnClickListener lambdaFactory$(NewTopicAdapter adapter, NewTopicAdapter.NewTopicViewHolder holder, int position) {
    return new NewTopicAdapter$$Lambda$8(adapter, holder, position);
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(View view) {
    arg$1._lambda$onBindViewHolder$10(arg$2, arg$3, view);
  }
}
