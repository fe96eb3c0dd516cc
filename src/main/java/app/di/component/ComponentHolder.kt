/*
 * Declares one method through which an implementer hands out a FeatureComponent.
 */
package app.di.component

interface ComponentHolder {
    fun getComponent(): FeatureComponent
}
