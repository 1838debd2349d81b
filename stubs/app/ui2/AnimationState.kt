// Short name for foundation text's LegacyTextFieldState as the decoration box captures it (no members are called here).
package app.ui2

open class AnimationState
