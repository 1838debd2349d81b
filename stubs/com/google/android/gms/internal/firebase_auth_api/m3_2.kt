// R8-merged class hosted in a firebase package, used as foundation text's mouse selection observer: d = the field's
// selection manager, c = extend the selection to a position (internal; a field without a layout keeps its selection).
package com.google.android.gms.internal.firebase_auth_api

class m3_2(@JvmField val d: Any?) {
    fun c(value: Any?, position: Long, isStartOfSelection: Boolean, adjustment: Any?) {
    }
}
