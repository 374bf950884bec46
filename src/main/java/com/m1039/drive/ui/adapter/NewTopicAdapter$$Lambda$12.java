/*
 * Listener object pairing a NewTopicAdapter with one TopicBean; when DateUtil signals success it
 * passes that bean plus the callback's uid and isAttention strings to the adapter's
 * _lambda$attention$14.
 */
package com.m1039.drive.ui.adapter;

import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.utils.DateUtil;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$12
    implements DateUtil.DateCallBackListener {
  private final NewTopicAdapter arg$1;
  private final TopicBean arg$2;

  private NewTopicAdapter$$Lambda$12(NewTopicAdapter adapter, TopicBean bean) {
    this.arg$1 = adapter;
    this.arg$2 = bean;
  }

  private static DateUtil.DateCallBackListener get$Lambda(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$12(adapter, bean);
  }

  public static DateUtil.DateCallBackListener lambdaFactory$(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$12(adapter, bean);
  }

  @LambdaForm$Hidden
  @Override
  public void onSuccess(String uid, String isAttention) {
    // All handling lives in the adapter method, so this object holds nothing beyond its two final
    // references.
    arg$1._lambda$attention$14(arg$2, uid, isAttention);
  }
}
