/*
 * Supplies the chat presenter to Dagger as ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>. get()
 * takes a concrete ChatPresenter from mainPresenterProvider and passes it through
 * ChatActivityModule.provideMainPresenter$app_release, which decides what is returned under the
 * interface type. A null result is rejected. Both static methods follow the same path as the
 * instance methods, so the factory can be created or the provision run directly.
 */
package com.android.savvycom.mvp.ui.chat;

import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;
import com.android.savvycom.mvp.ui.chat.presenter.ChatMVPPresenter;
import com.android.savvycom.mvp.ui.chat.presenter.ChatPresenter;
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatActivityModule_ProvideMainPresenter$app_releaseFactory implements Factory<ChatMVPPresenter<ChatMVPView, ChatMVPInteractor>> {
    private final ChatActivityModule module;

    /**
     * Yields the concrete presenter with the same type arguments that the interface binding
     * exposes.
     */
    private final Provider<ChatPresenter<ChatMVPView, ChatMVPInteractor> > mainPresenterProvider;

    public ChatActivityModule_ProvideMainPresenter$app_releaseFactory(ChatActivityModule module,
            Provider<ChatPresenter<ChatMVPView, ChatMVPInteractor>> mainPresenterProvider) {
        this.module = module;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> get() {
        // The presenter is resolved on every get(), so whether it is shared follows the provider's
        // scope.
        return provideMainPresenter$app_release(module, mainPresenterProvider.get());
    }

    public static ChatActivityModule_ProvideMainPresenter$app_releaseFactory create(
            ChatActivityModule module,
            Provider<ChatPresenter<ChatMVPView, ChatMVPInteractor>> mainPresenterProvider) {
        return new ChatActivityModule_ProvideMainPresenter$app_releaseFactory(module, mainPresenterProvider);
    }

    public static ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> provideMainPresenter$app_release(
            ChatActivityModule instance,
            ChatPresenter<ChatMVPView, ChatMVPInteractor>  mainPresenter) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideMainPresenter$app_release(mainPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
