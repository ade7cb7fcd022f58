package unnamed

typealias Store = io.noties.markwon.Markwon
