// Short name for com.google.firebase.FirebaseApp.initializeApp (hands on to it).
package m8;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppSource {

    private FirebaseAppSource() {
    }

    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
