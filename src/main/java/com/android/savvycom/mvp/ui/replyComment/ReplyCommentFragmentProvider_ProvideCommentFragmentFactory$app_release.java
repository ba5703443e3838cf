/*
 * Registers an injector factory for ReplyCommentFragment in Dagger's class-keyed map. Requests to
 * inject that fragment class then reach a subcomponent built from ReplyCommentFragmentModule. The
 * private constructor stops the class from being instantiated; it only carries the binding and the
 * subcomponent declaration.
 */
package com.android.savvycom.mvp.ui.replyComment;

import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent.class)
public abstract class ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release {
  private ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release() {
  }

  /**
   * The map key is the fragment's class, so only one factory can be bound into this map for
   * ReplyCommentFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplyCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplyCommentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ReplyCommentFragmentModule.class
  )
  public interface ReplyCommentFragmentSubcomponent extends AndroidInjector<ReplyCommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReplyCommentFragment> {
    }
  }
}
