/*
 * View click listener bound to one NewTopicAdapter and one TopicBean; each click forwards the bean
 * and the clicked View to _lambda$onBindViewHolder$1.
 */
package com.m1039.drive.ui.adapter;

import android.view.View;

import com.m1039.drive.bean.TopicBean;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$2
    implements View.OnClickListener {
  private final NewTopicAdapter arg$1;
  private final TopicBean arg$2;

  /**
   * Both references are final and stored as given, so every click on this listener acts on the
   * same bean object.
   */
  private NewTopicAdapter$$Lambda$2(NewTopicAdapter adapter, TopicBean bean) {
    this.arg$1 = adapter;
    this.arg$2 = bean;
  }

  private static View.OnClickListener get$Lambda(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$2(adapter, bean);
  }

  public static View.OnClickListener lambdaFactory$(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$2(adapter, bean);
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(View view) {
    arg$1._lambda$onBindViewHolder$1(arg$2, view);
  }
}
