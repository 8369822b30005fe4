package com.draritra.it.inventory.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * This class represents [PublishSubject] object and it implements singleton design pattern
 */
class EventBus {
    companion object {
        /**
         * One shared PublishSubject. Subscribers receive only events posted after they subscribe,
         * and nothing is replayed.
         */
        val publisher = PublishSubject.create<Any>()
        /**
         * Passes on only the events that are instances of T.
         */
        private inline fun <reified T : Any> subscribe(): Observable<T> = publisher.ofType(T::class.java)
        fun post(event: Any) = publisher.onNext(event)
    }
}
