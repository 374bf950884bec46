/*
 * View click listener holding only a NewTopicAdapter; a click passes the clicked View to
 * _lambda$onBindViewHolder$3 with no topic data captured.
 */
package com.m1039.drive.ui.adapter;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$4
    implements View.OnClickListener {
  private final NewTopicAdapter arg$1;

  private NewTopicAdapter$$Lambda$4(NewTopicAdapter adapter) {
    this.arg$1 = adapter;
  }

  private static View.OnClickListener get$Lambda(NewTopicAdapter adapter) {
    return new NewTopicAdapter$$Lambda$4(adapter);
  }

  public static View.OnClickListener lambdaFactory$(NewTopicAdapter adapter) {
    return new NewTopicAdapter$$Lambda$4(adapter);
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(View view) {
    // With nothing item-specific stored, one instance behaves the same on any row.
    arg$1._lambda$onBindViewHolder$3(view);
  }
}
