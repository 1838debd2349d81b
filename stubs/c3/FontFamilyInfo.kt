// Short name for androidx.compose.ui.text.font.GenericFontFamily (familyName).
package c3

open class FontFamilyInfo(@JvmField val familyName: String)
