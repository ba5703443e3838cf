/*
 * Event list categories: upcoming events and the user's own events.
 */
package com.android.savvycom.mvp.data.model

enum class EventType {
    UPCOMMING_EVENT,
    MY_EVENT
}
