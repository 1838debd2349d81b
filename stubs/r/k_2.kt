// Short name for animation's AnimatedContentScope (the real interface).
package r

typealias k_2 = androidx.compose.animation.AnimatedContentScope
