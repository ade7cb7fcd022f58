/*
 * Extends Kotlin's reflection KDeclarationContainer with a property that exposes a Java Class
 * object.
 */
package unnamed

import kotlin.reflect.KDeclarationContainer

interface ClassBasedDeclarationContainer : KDeclarationContainer {
    val jClass: Class<*>
}
