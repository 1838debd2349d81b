// Snackbar colours read through a composition local: contentColor fills the bar, disabledColor is its text and action colour.
package app.render

class ButtonStyle(@JvmField val contentColor: Long, @JvmField val disabledColor: Long)
