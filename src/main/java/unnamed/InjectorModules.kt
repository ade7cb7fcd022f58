/*
 * Each class is a javax.inject Provider whose get() returns a new subcomponent factory from the
 * shared AppInjectorComponent, passing itself in. The base class serves the init activity. Each
 * subclass only changes which factory get() builds, so all of them share the component property
 * declared in the base. get() returns Any, so the caller must cast the result to the factory type
 * it expects.
 */
package unnamed

import javax.inject.Provider

/*
 * The providers of the component's subcomponent factories, one a class the dispatching injector
 * knows; each hands itself to the factory it makes as its module.
 */

open class ActivityInjectorModule(val component: AppInjectorComponent) : Provider<Any> {
    /**
     * Nothing is cached: every call to get() builds a fresh factory bound to this provider.
     * Subclasses override this method, so only a plain ActivityInjectorModule yields the init
     * factory.
     */
    override fun get(): Any = component.InitActivitySubcomponentFactory(this)
}

/**
 * Subclasses pass the component up to the base constructor and declare no property of their own,
 * so component here is the inherited val.
 */
class LoginActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.LoginActivitySubcomponentFactory(this)
}

class MainActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.MainActivitySubcomponentFactory(this)
}

class AccountsActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.AccountsActivitySubcomponentFactory(this)
}

class SettingsActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.SettingsActivitySubcomponentFactory(this)
}

/**
 * Fragment and page providers extend the same base class as the activity ones, so the base type
 * does not tell which kind of screen a factory serves.
 */
class DrawerFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.DrawerFragmentSubcomponentFactory(this)
}

class NewTokenActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.NewTokenActivitySubcomponentFactory(this)
}

class BackdoorActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.BackdoorActivitySubcomponentFactory(this)
}

class PoopFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.PoopFragmentSubcomponentFactory(this)
}

class PoopPageFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.PoopPageFragmentSubcomponentFactory(this)
}

class PoopSectionFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.PoopSectionFragmentSubcomponentFactory(this)
}

class PoopTabFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.PoopTabFragmentSubcomponentFactory(this)
}

class CreateActivityFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.CreateActivityFragmentSubcomponentFactory(this)
}

class StudentDetailFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.StudentDetailFragmentSubcomponentFactory(this)
}

class ActivityDetailFragmentInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.ActivityDetailFragmentSubcomponentFactory(this)
}

class MediaFullscreenActivityInjectorModule(component: AppInjectorComponent) : ActivityInjectorModule(component) {
    override fun get(): Any = component.MediaFullscreenActivitySubcomponentFactory(this)
}
