// Short name for androidx.compose.material3.TopAppBarDefaults: Elevation = AppBarTokens.ContainerElevation (0.dp, internal there).
package material

object TopAppBarDefaults {
    @JvmField
    val Elevation: Float = 0f
}
