/*
 * Supplies the chat screen's interactor to Dagger as the ChatMVPInteractor interface. get() pulls
 * a ChatInteractor from mainInteractorProvider and passes it to
 * ChatActivityModule.provideMainInteractor$app_release, and returns the result only if it is
 * non-null. The static methods let the factory be built, or the provision be run, without an
 * instance.
 */
package com.android.savvycom.mvp.ui.chat;

import com.android.savvycom.mvp.ui.chat.interator.ChatInteractor;
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatActivityModule_ProvideMainInteractor$app_releaseFactory implements Factory<ChatMVPInteractor> {
    private final ChatActivityModule module;

    private final Provider<ChatInteractor> mainInteractorProvider;

    public ChatActivityModule_ProvideMainInteractor$app_releaseFactory(ChatActivityModule module,
            Provider<ChatInteractor> mainInteractorProvider) {
        this.module = module;
        this.mainInteractorProvider = mainInteractorProvider;
    }

    @Override
    public ChatMVPInteractor get() {
        // Each call asks mainInteractorProvider again, so whether callers share one ChatInteractor
        // depends on how that provider is scoped.
        return provideMainInteractor$app_release(module, mainInteractorProvider.get());
    }

    public static ChatActivityModule_ProvideMainInteractor$app_releaseFactory create(
            ChatActivityModule module, Provider<ChatInteractor> mainInteractorProvider) {
        return new ChatActivityModule_ProvideMainInteractor$app_releaseFactory(module, mainInteractorProvider);
    }

    public static ChatMVPInteractor provideMainInteractor$app_release(ChatActivityModule instance,
            ChatInteractor mainInteractor) {
        // If the module returns null, a NullPointerException with this message is thrown and the
        // null never reaches the caller.
        return Preconditions.checkNotNull(instance.provideMainInteractor$app_release(mainInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
