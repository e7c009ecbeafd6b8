/*
 * Abstract type that extends BaseRegistryEntry without adding any members.
 */
package app.ui

abstract class BaseHandler : BaseRegistryEntry()
