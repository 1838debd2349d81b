// Short name for kotlin.jvm.internal.Ref.ObjectRef.
package refs

typealias ValueHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>
