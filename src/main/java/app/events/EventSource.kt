/*
 * Holds a PublishSubject that use cases push task events into.
 */
package app.events

import io.reactivex.subjects.PublishSubject

abstract class EventSource<EVENT> {
    val subject = PublishSubject.create<EVENT>()
}
