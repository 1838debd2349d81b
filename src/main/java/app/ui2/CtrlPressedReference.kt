package app.ui2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable

// Property reference to the isCtrlPressed extension of a key event
class CtrlPressedReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(receiver, owner, name, signature, flags) {
    override fun computeReflected(): KCallable<*> {
        return Reflection.property1(this)
    }

    override fun get(receiver: Any?): Any? {
        // The receiver must be a KeyEvent. Any other type, or null, makes the cast throw.
        return (receiver as KeyEvent).isCtrlPressed
    }

    override fun invoke(receiver: Any?): Any? {
        return get(receiver)
    }

    companion object {
        @JvmField
        val marker: Int = 0

        init {
            // This runs once, when the companion class loads. The created reference is not kept.
            CtrlPressedReference(
                CallableReference.NO_RECEIVER,
                Class.forName("androidx.compose.ui.input.key.KeyEvent_androidKt"),
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1
            )
        }
    }
}
