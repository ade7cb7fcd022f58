/*
 * Observable that marks itself changed, so every event reaches its observers.
 */
package unnamed

import java.util.Observable

open class EventObservable : Observable() {

    fun notifyObservers(event: MetadataEvent) {

        setChanged()

        super.notifyObservers(event)

    }

}
