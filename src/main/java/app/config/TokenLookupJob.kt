package app.config

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/** Firebase sign-in and ID token lookups. */
object TokenLookupJob {
    /** Signs in anonymously (reusing a signed-in anonymous user) and returns the user's uid. */
    suspend fun signInAnonymously(): String? =
        FirebaseAuth.getInstance().signInAnonymously().await().user?.uid

    /** Returns the current user's ID token without forcing a refresh, or null when nobody is signed in. */
    suspend fun currentIdToken(): String? {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return null
        // Without a forced refresh, a cached token is returned unless it expired. The await throws
        // if the task fails.
        return firebaseUser.getIdToken(false)?.await()?.token
    }

    /**
     * Zero and negative counts give false.
     */
    val isPositive: suspend (Int) -> Boolean = { count -> count > 0 }
}
