/*
 * Empty Dagger module, so it adds no bindings of its own to the fragment's injector.
 */
package com.android.savvycom.mvp.ui.request_sent

import dagger.Module

@Module
class RequestSentFragmentModule
