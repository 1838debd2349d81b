// Short name for an androidx.compose.ui.autofill value holder (a = the AutofillValue).
package p1

open class f_2(@JvmField val a: android.view.autofill.AutofillValue)
