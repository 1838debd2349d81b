// Stand-in for Firebase sign-in (not served here): one anonymous user, signed in from the start, with a local ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private final FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(new AuthResult(user));
    }
}
