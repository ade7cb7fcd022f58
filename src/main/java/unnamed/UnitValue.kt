package unnamed

typealias UnitValue = Unit
