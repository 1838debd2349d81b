/*
 * Continuation for the importConfig suspend function. Each resume saves the delivered value in
 * result, sets the sign bit of labelBits, and calls importConfig again with this object as its
 * continuation.
 */
package app.config.importer;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportSuspendContinuation extends ContinuationImpl {
    /**
     * Label word shared with importConfig. This class only ORs the sign bit into it and never
     * clears it.
     */
    public int labelBits;
    public Object result;

    public ImportSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets the sign bit of the label before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume. The value to continue with travels in result,
        // which is set just above.
        return ImportConfigKt.importConfig(null, null, this);
    }
}
