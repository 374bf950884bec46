/*
 * View click listener holding a NewTopicAdapter and a String array; a click sends the array and
 * the clicked View to _lambda$onBindViewHolder$4.
 */
package com.m1039.drive.ui.adapter;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$5
    implements View.OnClickListener {
  private final NewTopicAdapter arg$1;
  private final String[] arg$2;

  private NewTopicAdapter$$Lambda$5(NewTopicAdapter adapter, String[] values) {
    this.arg$1 = adapter;
    // The array reference is stored, not copied, so element changes made after construction are
    // seen when the click arrives.
    this.arg$2 = values;
  }

  private static View.OnClickListener get$Lambda(NewTopicAdapter adapter, String[] values) {
    return new NewTopicAdapter$$Lambda$5(adapter, values);
  }

  public static View.OnClickListener lambdaFactory$(NewTopicAdapter adapter, String[] values) {
    return new NewTopicAdapter$$Lambda$5(adapter, values);
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(View view) {
    arg$1._lambda$onBindViewHolder$4(arg$2, view);
  }
}
