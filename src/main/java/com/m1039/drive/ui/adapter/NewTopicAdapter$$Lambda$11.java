/*
 * Listener object that carries a NewTopicAdapter, a TopicBean and one string captured when it is
 * made, and on DateCallBackListener.onSuccess forwards those three together with the two callback
 * strings to the adapter's _lambda$playReward$13.
 */
package com.m1039.drive.ui.adapter;

import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.utils.DateUtil;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$11
    implements DateUtil.DateCallBackListener {
  private final NewTopicAdapter arg$1;
  private final TopicBean arg$2;
  private final String arg$3;

  private NewTopicAdapter$$Lambda$11(NewTopicAdapter adapter, TopicBean bean, String value) {
    this.arg$1 = adapter;
    this.arg$2 = bean;
    this.arg$3 = value;
  }

  private static DateUtil.DateCallBackListener get$Lambda(NewTopicAdapter adapter, TopicBean bean, String value) {
    return new NewTopicAdapter$$Lambda$11(adapter, bean, value);
  }

  public static DateUtil.DateCallBackListener lambdaFactory$(NewTopicAdapter adapter, TopicBean bean, String value) {
    return new NewTopicAdapter$$Lambda$11(adapter, bean, value);
  }

  @LambdaForm$Hidden
  @Override
  public void onSuccess(String cricleId, String isAttention) {
    // Captured values go first and callback arguments last, matching the parameter order of
    // _lambda$playReward$13.
    arg$1._lambda$playReward$13(arg$2, arg$3, cricleId, isAttention);
  }
}
