package unnamed

/**
 * ArrayQueue under its short name: a is the slots, b the head and c the tail.
 */
class jj4<T> : ArrayQueue<T>() {
    var a: Array<Any?>
        get() = elements
        set(value) { elements = value }

    var b: Int
        get() = head
        set(value) { head = value }

    var c: Int
        get() = tail
        set(value) { tail = value }
}
