/*
 * Carries no data; only its type tells it apart as an event.
 */
package com.android.savvycom.mvp.event

class UpdateProfileTabIconEvent
