// Short name for foundation's TextContextMenuBuilderScope (the real class).
package i0

typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
