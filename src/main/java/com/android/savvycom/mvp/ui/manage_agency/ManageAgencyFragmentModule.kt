/*
 * An empty Dagger module, so ManageAgencyFragment's injector gets no extra bindings.
 */
package com.android.savvycom.mvp.ui.manage_agency

import dagger.Module

@Module
class ManageAgencyFragmentModule
