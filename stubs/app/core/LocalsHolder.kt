// Short name for the value RenderLambda kind 1 hands to its content (material3 internal; plain holder).
package app.core

open class LocalsHolder
