package unnamed

typealias KDeclarationContainer = kotlin.reflect.KDeclarationContainer
