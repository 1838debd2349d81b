/*
 * Holds the paused state of FirestoreClient.fetchSubscription between suspensions; invokeSuspend
 * stores the resumed result, sets label's high bit, and calls that method again with this object
 * so it continues where it stopped.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class FetchSubscriptionContinuation extends ContinuationImpl
{
  public Deferred scope;
  public Object result;
  public int label;
  public final FirestoreClient client;

  public FetchSubscriptionContinuation(FirestoreClient client, ContinuationImpl completion)
  {
    super(completion);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= 0x80000000;
    return this.client.fetchSubscription(null, null, null, null, null, null, this);
  }
}
