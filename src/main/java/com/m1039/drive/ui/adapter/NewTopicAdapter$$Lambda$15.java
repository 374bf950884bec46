/*
 * Action-sheet item listener holding a NewTopicAdapter and a TopicBean; a click on a sheet item
 * hands that bean and the item index to the adapter's _lambda$null$8.
 */
package com.m1039.drive.ui.adapter;

import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.ui.view.ActionSheetDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class NewTopicAdapter$$Lambda$15
    implements ActionSheetDialog.OnSheetItemClickListener {
  private final NewTopicAdapter arg$1;
  private final TopicBean arg$2;

  private NewTopicAdapter$$Lambda$15(NewTopicAdapter adapter, TopicBean bean) {
    this.arg$1 = adapter;
    this.arg$2 = bean;
  }

  private static ActionSheetDialog.OnSheetItemClickListener get$Lambda(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$15(adapter, bean);
  }

  public static ActionSheetDialog.OnSheetItemClickListener lambdaFactory$(NewTopicAdapter adapter, TopicBean bean) {
    return new NewTopicAdapter$$Lambda$15(adapter, bean);
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(int which) {
    // which is forwarded as is, so the index range is whatever ActionSheetDialog supplies and
    // _lambda$null$8 must interpret it.
    arg$1._lambda$null$8(arg$2, which);
  }
}
