/*
 * Maps Compose font requests to Android Typeface objects. A generic family name, a weight and a
 * style index become a platform typeface. createNamed adds a suffix chosen by weight, builds the
 * typeface through createTypeface, and rejects any result equal to the plain default for that
 * style. When the suffixed variant is rejected, it falls back to the bare family name. The
 * companion object also builds a ViewModelProvider from a store owner and a NavBackStackEntry with
 * a random id, while the scroll feedback and font request callbacks do nothing.
 */
package app.font

import text.AndroidFontUtils
import lifecycle.DefaultViewModelProviderFactory
import font.PlatformTypefaces
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Lifecycle
import b4.FontRequestCallback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import view.ScrollFeedbackProviderImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import java.util.UUID
import androidx.lifecycle.viewmodel.CreationExtras

class TypefaceResolver : PlatformTypefaces, FontRequestCallback, ScrollFeedbackProviderImpl {

    /**
     * Passing a null family makes createTypeface return Typeface.DEFAULT or the default family in
     * the computed style.
     */
    override fun createDefault(familyIndex: Int, c: FontWeight): Typeface? {
        return createTypeface(null, c, familyIndex)
    }

    override fun createNamed(
        family: GenericFontFamily,
        c: FontWeight,
        familyIndex: Int
    ): Typeface? {
        var name = family.name
        // Integer division puts weights into hundreds buckets: 350 gives 3 and "-light", 450 gives
        // 4 and no suffix, 700 gives 7 and no suffix. A weight of 1100 or more gives no suffix
        // either.
        val weightBucket = c.weight / 100

        if (weightBucket in 0..1) {
            name += "-thin"
        } else if (weightBucket in 2..3) {
            name += "-light"
        } else if (weightBucket == 4) {
            // base
        } else if (weightBucket == 5) {
            name += "-medium"
        } else if (weightBucket in 6..7) {
            // base
        } else if (weightBucket in 8..10) {
            name += "-black"
        }

        // The name is empty only when the family name is empty and no suffix was added; that case
        // skips straight to the fallback.
        val t = if (name.isNotEmpty()) {
            // Typeface.create with an unknown family name returns a default face. A result equal
            // to either default form is therefore treated as the suffixed variant being
            // unavailable.
            createTypeface(name, c, familyIndex)?.takeIf { tf ->
                tf != Typeface.create(Typeface.DEFAULT, AndroidFontUtils.typefaceStyle(familyIndex, c)) &&
                        tf != createTypeface(null, c, familyIndex)
            }
        } else {
            null
        }

        // Example: if "sans-serif-thin" resolves only to the default face, t is null and the plain
        // "sans-serif" family is created in the same style.
        return t ?: createTypeface(family.name, c, familyIndex)
    }

    /**
     * These callback overrides are intentionally empty, so release and every scroll or font result
     * event is ignored.
     */
    override fun release() {}

    override fun onScrollLimit(event: Int, state: Int, param: Int, limit: Boolean) {}

    override fun onScrollProgress(event: Int, state: Int, param: Int, progress: Int) {}

    override fun onResult(resolved: Int, data: Any?) {}

    companion object {
        // Bit 2 of defaults means the factory falls back to the owner's default factory
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            defaults: Int
        ): ViewModelProvider {
            // Bit 2 overrides the caller's factory. With defaults = 2, the owner's default
            // factory, or the shared default instance, wins even over a non-null factory argument.
            var providerFactory: ViewModelProvider.Factory? = factory
            if ((defaults and 2) != 0) {
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelProviderFactory.INSTANCE
                }
            }
            // Creation extras come from the owner whenever it provides defaults, whatever the flag
            // bits say.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // With a null factory and bit 2 clear, the non-null assertion throws
            // NullPointerException here.
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        @JvmStatic
        fun createSession(
            context: Context?,
            options: NavDestination,
            arguments: Bundle?,
            lifecycleState: Lifecycle.State,
            callback: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // A fresh random UUID gives every created back stack entry a distinct id.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(NavContext(context), options, arguments, lifecycleState, callback, id, null)
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface? {
            // Shortcut: no name, style 0 and the Normal weight map straight to Typeface.DEFAULT.
            if (familyName.isNullOrEmpty() && style == 0 && weight == FontWeight.Normal) {
                return Typeface.DEFAULT
            }

            // The style is computed once and used for both the default-family and the named-family
            // branch.
            val typefaceStyle = AndroidFontUtils.typefaceStyle(style, weight)
            return if (familyName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(familyName, typefaceStyle)
            }
        }
    }
}
